/*
 * Runs a one-second CountDownTimer from start(): the view is disabled and relabelled on each tick,
 * and onFinish() enables it again and shows the finish text. mTimer holds the running timer, and
 * both start() and onFinish() cancel it first, so only one ever counts. setTotalTime takes effect
 * at the next start(), since the timer is built with the value current then; the texts are read at
 * each tick and at finish.
 */
package com.example.sjt.user.ui.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * A "send code" text that counts down before it can be tapped again: a tap (or start()) disables it
 * and shows prefix + seconds left + postfix each second; at the end it shows the finish text and is
 * enabled again. The listener hears the start, each tick and the finish.
 */
public class CounterDownTextView extends TextView {

    public interface OnCountDownListener {
        void onStart(View view);

        void onTick(View view, long millisUntilFinished);

        void onFinish(View view);
    }

    private String mFinishText = "";
    private String mTickTextPrefix = "";
    private String mTickTextPostfix = "";
    private long mTotalTime = 60 * 1000;
    private CountDownTimer mTimer;
    private OnCountDownListener mListener;

    public CounterDownTextView(Context context) {
        this(context, null);
    }

    public CounterDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view is its own click handler; because it is disabled during the countdown, a second
        // tap cannot restart it.
        setOnClickListener(v -> start());
    }

    public void setFinishText(String finishText) {
        mFinishText = finishText;
    }

    public void setTickTextPrefix(String prefix) {
        mTickTextPrefix = prefix;
    }

    public void setTickTextPostfix(String postfix) {
        mTickTextPostfix = postfix;
    }

    public void setTotalTime(long totalTime) {
        mTotalTime = totalTime;
    }

    public void setOnCountDownListener(OnCountDownListener listener) {
        mListener = listener;
    }

    public void start() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        setEnabled(false);
        if (mListener != null) {
            mListener.onStart(this);
        }
        mTimer = new CountDownTimer(mTotalTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Seconds are cut down to whole numbers, e.g. 59400 ms left shows prefix + 59 +
                // postfix.
                setText(mTickTextPrefix + (millisUntilFinished / 1000) + mTickTextPostfix);
                if (mListener != null) {
                    mListener.onTick(CounterDownTextView.this, millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                CounterDownTextView.this.onFinish();
            }
        };
        mTimer.start();
    }

    /**
     * Public so callers can end the countdown early; the timer's own finish also comes through
     * here.
     */
    public void onFinish() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        setEnabled(true);
        setText(mFinishText);
        if (mListener != null) {
            mListener.onFinish(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mTimer != null) {
            // Stops ticks from reaching a view that has left the window.
            mTimer.cancel();
        }
    }
}
