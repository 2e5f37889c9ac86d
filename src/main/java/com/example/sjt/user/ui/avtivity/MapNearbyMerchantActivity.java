/*
 * Shows a Baidu map, follows the device location on it, and places one marker for each coordinate
 * passed in the starting intent, each labelled with the name at the same index. initToolBar reads
 * the intent extras, and initDate then builds the markers from them, so initDate relies on
 * initToolBar having run first. initDate also starts a location client that feeds
 * MyLocationListenner about once a second and installs a marker click listener. That listener
 * finds the clicked marker's name in mMarker, the list initDate fills. The lifecycle overrides
 * forward pause, resume and destroy to the MapView, register and unregister the orientation
 * sensor, and stop location updates.
 */
package com.example.sjt.user.ui.avtivity;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.model.MarkerName;
import com.example.sjt.user.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class MapNearbyMerchantActivity extends BaseActivity implements SensorEventListener {
    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.authorize_return)
    ImageView mBack;
    @BindView(R.id.iv_gps)
    ImageView mGps;
    /**
     * Last fix as handed to the map's location layer; rebuilt on every callback.
     */
    private MyLocationData locData;

    LocationClient mLocClient;
    private SensorManager mSensorManager;
    private MyLocationConfiguration.LocationMode mCurrentMode;
    /**
     * One icon shared by every marker added in initDate.
     */
    BitmapDescriptor bd = BitmapDescriptorFactory
            .fromResource(R.mipmap.icon_gcoding);       //戴上个标记
    /**
     * Registered with mLocClient in initDate; it receives every location fix.
     */
    public MyLocationListenner myListener = new MyLocationListenner();


    private float mCurrentAccracy;
    private BaiduMap mBaiduMap = null;

    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;
    /**
     * Passed as the heading of each fix; nothing in this class changes it, so the layer always
     * shows direction 0.
     */
    private int mCurrentDirection = 0;

    /**
     * Stays true until the first fix arrives, so the camera is recentred once only and later fixes
     * do not pull the view back while the user pans.
     */
    boolean isFirstLoc = true;
    private String name;
    private double longlng;
    private double latlng;
    private List<LatLng> mLatLng;
    private List<LatLng> mLatLng1;
    private ArrayList<String> mName;
    /**
     * Pairs each added Marker with its label; the click listener matches on object identity, not
     * position.
     */
    private List<MarkerName> mMarker = new ArrayList<>();

    private InfoWindow mInfoWindow;

    @Override
    protected void initToolBar() {
        isStatusBar = false;
        mBack.setOnClickListener(v -> finish());
        // Missing extras fall back to 0.
        longlng = getIntent().getDoubleExtra("longLng", 0);
        latlng = getIntent().getDoubleExtra("latLng", 0);
        name = getIntent().getStringExtra("name");
        // mLatLng1 and mName are parallel lists: marker i is placed at mLatLng1.get(i) and
        // labelled mName.get(i), so mName needs at least as many entries.
        mLatLng1 = getIntent().getParcelableArrayListExtra("LatLngList");
        mName = getIntent().getStringArrayListExtra("mName");

    }

    @Override
    protected void initDate() {
        mGps.setVisibility(View.GONE);
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
        // The map must be taken from the view before the location layer, the listener and the
        // markers below use it.
        mBaiduMap = mMapView.getMap();
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // 定位初始化
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        // Fixes are requested as bd09ll, Baidu's latitude/longitude coordinates.
        option.setCoorType("bd09ll"); // 设置坐标类型
        // A scan span of 1000 ms makes the client report a fix about every second, so
        // onReceiveLocation runs repeatedly, not once.
        option.setScanSpan(1000);
        mLocClient.setLocOption(option);
        mLocClient.start();


        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {

                // A linear search over mMarker; a marker that is not in the list, if any, opens no
                // window.
                for (int i = 0; i < mMarker.size(); i++) {
                    if (marker == mMarker.get(i).getMarker()) {
                        //创建InfoWindow展示的view
                        TextView TextView = new TextView(getApplicationContext());
                        TextView.setBackgroundResource(R.drawable.popup);
                        TextView.setText("你好这里是\n" + mMarker.get(i).getName());
                        TextView.setTextColor(0xFF000000);
                        // Width is in pixels; the TextView is turned into a bitmap below, so it is
                        // never attached to a layout.
                        TextView.setWidth(300);
                        TextView.setPadding(0, 0, 0, UiUtils.dip2px(6));
                        TextView.setGravity(Gravity.CENTER);
                        //定义用于显示该InfoWindow的坐标点
                        LatLng ll = marker.getPosition();
                        //创建InfoWindow的点击事件监听者
                        InfoWindow.OnInfoWindowClickListener listener = new InfoWindow.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick() {
                            }
                        };

                        //创建InfoWindow ，传入 view， 地理坐标， y 轴偏移量
                        mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(TextView), ll, -47, listener);
                        //显示InfoWindow
                        mBaiduMap.showInfoWindow(mInfoWindow);
                    }
                }
                return false;
            }

        });

        // One marker per entry of mLatLng1, drawn at z-index 9 with the shared icon;
        // draggable(true) lets the user move it.
        for (int i = 0; i < mLatLng1.size(); i++) {
            /**
             * 定义Maker坐标点
             * 构建MarkerOption，用于在地图上添加Marker
             */
            OverlayOptions option1 = new MarkerOptions()
                    .position(mLatLng1.get(i))
                    .icon(bd)
                    .zIndex(9)
                    .draggable(true);
            /**
             * 在地图上添加Marker，并显示
             */
            Marker m = (Marker) mBaiduMap.addOverlay(option1);
            // The name comes from the same index i, which keeps marker and label paired for the
            // click listener.
            mMarker.add(new MarkerName(m, mName.get(i)));
        }

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map;
    }

    /**
     * 定位SDK监听函数
     */
    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || mMapView == null) {
                return;
            }

            mCurrentLat = location.getLatitude();
            mCurrentLon = location.getLongitude();
            mCurrentAccracy = location.getRadius();
            locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);


            // On the first fix only: the camera centres on it at zoom 18 and the flag is cleared.
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {
        }
    }

    @Override
    protected void onPause() {
        // MapView的生命周期与Activity同步，当activity挂起时需调用MapView.onPause()
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // MapView的生命周期与Activity同步，当activity恢复时需调用MapView.onResume()
        mMapView.onResume();
        super.onResume();
        //为系统的方向传感器注册监听器
        mSensorManager.registerListener(this,
                mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onDestroy() {
        // 退出时销毁定位
        mLocClient.stop();
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
        super.onDestroy();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    protected void onStop() {
        //取消注册传感器监听
        mSensorManager.unregisterListener(this);
        super.onStop();
    }
}
