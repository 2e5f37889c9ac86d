/*
 * Turns accelerometer readings into shake events. Between onResume() and onPause() it is
 * registered as a sensor listener, works out the magnitude of each reading, and calls the
 * OnShakeListener when that passes the threshold, at most once per second. mLastShake is the only
 * state carried from one reading to the next.
 */
package com.example.sjt.user.ui.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

/**
 * Detects a shake of the phone from the accelerometer. Call onResume() / onPause() from the
 * activity's own to listen only while it is shown.
 */
public class ShakeUtils implements SensorEventListener {

    /** Acceleration (m/s², gravity included) above which a movement counts as a shake. */
    private static final float SHAKE_THRESHOLD = 19f;
    /**
     * Minimum time between two reported shakes, so one hard movement that spans many readings
     * fires only once.
     */
    private static final long MIN_GAP_MILLIS = 1000;

    private final SensorManager mSensorManager;
    private OnShakeListener mOnShakeListener;
    private long mLastShake;

    public ShakeUtils(Context context) {
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void setOnShakeListener(OnShakeListener onShakeListener) {
        mOnShakeListener = onShakeListener;
    }

    public void onResume() {
        // With no sensor service nothing is registered, and shakes are then never reported.
        if (mSensorManager == null) {
            return;
        }
        Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            mSensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void onPause() {
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
            return;
        }
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // Gravity is part of the reading, so a still phone gives about 9.8; e.g. (15, 10, 9.8)
        // gives about 20.5, above 19, while (12, 10, 9.8) gives about 18.4 and is ignored.
        double force = Math.sqrt(x * x + y * y + z * z);
        // elapsedRealtime never goes backwards. mLastShake starts at 0, so the first shake passes
        // the gap check once the device has been up for more than a second.
        long now = SystemClock.elapsedRealtime();
        if (force > SHAKE_THRESHOLD && now - mLastShake > MIN_GAP_MILLIS) {
            mLastShake = now;
            if (mOnShakeListener != null) {
                mOnShakeListener.onShake();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public interface OnShakeListener {
        void onShake();
    }
}
