/*
 * Places a marker on the Baidu map at the place taken from the Intent. When a name is given, it
 * adds a label rendered from a TextView into a bitmap info window. It then animates the map to
 * that place at zoom 18. The activity's lifecycle callbacks are forwarded to MapView, which needs
 * them to pause, resume and free its rendering.
 */
package com.example.sjt.user.ui.avtivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.utils.UiUtils;

/**
 * Shows one place on the map: a marker at the "latLng"/"longLng" extras with the "name" extra in
 * its info window. The GPS button moves the map back to that place.
 */
public class MapActivity extends BaseActivity {
    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.authorize_return)
    ImageView mBack;
    @BindView(R.id.iv_gps)
    ImageView mGps;

    private BaiduMap mBaiduMap;
    private LatLng mPlace;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolBar() {
        isStatusBar = false;
        mBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void initDate() {
        // Missing extras default to 0, so a launch without coordinates puts the marker at latitude
        // 0, longitude 0 instead of failing.
        mPlace = new LatLng(getIntent().getDoubleExtra("latLng", 0), getIntent().getDoubleExtra("longLng", 0));
        String name = getIntent().getStringExtra("name");
        mBaiduMap = mMapView.getMap();
        mBaiduMap.addOverlay(new MarkerOptions()
                .position(mPlace)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_gcoding))
                .zIndex(9));
        if (!TextUtils.isEmpty(name)) {
            // The label is never attached to a window; BitmapDescriptorFactory.fromView renders it
            // into a bitmap, so its size comes only from its text, background and padding.
            TextView label = new TextView(getApplicationContext());
            label.setBackgroundResource(R.drawable.popup);
            label.setText(name);
            label.setTextColor(0xFF000000);
            label.setPadding(0, 0, 0, UiUtils.dip2px(6));
            label.setGravity(Gravity.CENTER);
            // The window is anchored at mPlace with a y offset of -47 and a null click listener,
            // so tapping it does nothing.
            mBaiduMap.showInfoWindow(new InfoWindow(BitmapDescriptorFactory.fromView(label), mPlace, -47, null));
        }
        moveToPlace();
        mGps.setOnClickListener(v -> moveToPlace());
    }

    private void moveToPlace() {
        MapStatus.Builder builder = new MapStatus.Builder();
        // The zoom is fixed at 18. The GPS button reuses this method, so it returns to the stored
        // place, not to the device's location.
        builder.target(mPlace).zoom(18.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mMapView.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        mMapView.onDestroy();
        super.onDestroy();
    }
}
