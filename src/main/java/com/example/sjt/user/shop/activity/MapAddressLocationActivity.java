/*
 * Lets the user choose an address from a map. A Baidu LocationClient gets the device position,
 * which is converted from gcj02 to bd09, shown as the location marker and used to center the map.
 * A reverse geocode of that point then fills the RecyclerView with nearby POIs, and whenever a map
 * drag or animation finishes, the new map center is reverse-geocoded and the list is replaced. The
 * field poiInfos is shared by the result callbacks, the item clicks and the search box, and
 * choosing a list item or any RESULT_OK from SearchAddressActivity ends the screen with a
 * "poiInfo" extra. initListener needs initViews to have created mSearch, mBaiduMap and
 * layoutManager first.
 */
package com.example.sjt.user.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.LogoPosition;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.shop.adapter.POIAddressAdapter;
import com.example.sjt.user.shop.utils.CoordinateConvertUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The class implements the geocoder and click listener interfaces, but those overrides are empty.
 * Geocoder results go to the listener field registered in initListener, and clicks go to the
 * lambdas set in initViews.
 */
public class MapAddressLocationActivity extends BaseActivity implements OnGetGeoCoderResultListener, View.OnClickListener {


    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.iv_site_shadow)
    ImageView ivSiteShadow;
    @BindView(R.id.rl_relocate)
    RelativeLayout mReLocate;
    @BindView(R.id.iv_site_marker)
    ImageView ivSiteMarker;
    @BindView(R.id.recyclerview)
    RecyclerView rvSiteList;
    @BindView(R.id.editTextSearch)
    EditText editTextSearch;
    @BindView(R.id.back)
    ImageView back;
    BaiduMap mBaiduMap = null;
    //定位相关
    public LocationClient mLocationClient = null;
    /**
     * Raw latitude and longitude of the latest fix, in the gcj02 system the client is configured
     * for; 0.0 until the first callback.
     */
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;

    private MyLocationListener locationListener = new MyLocationListener();
    /**
     * Last map center used for reverse geocoding, set from a finished map status or from the first
     * POI of a reverse geocode.
     */
    private LatLng mapCenterLatlng;
    /**
     * Device position converted to bd09, the form used here for the map marker and camera.
     */
    private LatLng myLocLatlng;
    private GeoCoder mSearch;
    private MyLocationData locData;

    private POIAddressAdapter mAdapter;
    private LinearLayoutManager layoutManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map_address_location;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        back.setOnClickListener(view -> onBackPressed());

        // The adapter starts with the current empty poiInfos list. Later results reassign poiInfos
        // and pass that same list to setNewData, so poiInfos.get(position) in the click handler
        // indexes the rows on screen.
        mAdapter = new POIAddressAdapter(poiInfos);
        rvSiteList.setAdapter(mAdapter);
        layoutManager = new LinearLayoutManager(this);
        rvSiteList.setLayoutManager(layoutManager);
        mAdapter.bindToRecyclerView(rvSiteList);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            // PoiInfo travels as a Parcelable under the "poiInfo" key, the same key
            // onActivityResult reads back with getParcelableExtra.
            intent.putExtra("poiInfo", poiInfos.get(position));
            setResult(RESULT_OK, intent);
            finish();

        });

        // 初始化POI检索模块
        mPoiSearch = PoiSearch.newInstance();


        //初始化地图相关
        mBaiduMap = mMapView.getMap();

        //设置地图logo位置
        mMapView.setLogoPosition(LogoPosition.logoPostionRightBottom);
        mMapView.showScaleControl(false);
        //创建GeoCoder实例对象
        mSearch = GeoCoder.newInstance();
        // 设置最大最小缩放
        mBaiduMap.setMaxAndMinZoomLevel(20, 10);
        //开启地图的定位图层,显示定位图标
        //定位
        mBaiduMap.setMyLocationEnabled(true);
        //创建定位客户端
        mLocationClient = new LocationClient(this);
        //注册定位监听
        mLocationClient.registerLocationListener(locationListener);

        mMapView.showZoomControls(false);

        //配置定位参数
        LocationClientOption locationClientOption = new LocationClientOption();
        // 设定定位模式为高精度
        locationClientOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //返回坐标类型为gcj02坐标系
        locationClientOption.setCoorType("gcj02");
        //设置打开GPS
        locationClientOption.setOpenGps(true);
        locationClientOption.SetIgnoreCacheException(false);
        locationClientOption.setIsNeedAddress(true);//设置是否需要地址描述
        locationClientOption.setIsNeedAltitude(true);//设置是否需要海拔高度信息
        locationClientOption.setIsNeedLocationDescribe(true);//设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到
        locationClientOption.setIsNeedLocationPoiList(true);//设置是否需要POI结果
        //完成参数设置
        mLocationClient.setLocOption(locationClientOption);

        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        //开启定位
        mLocationClient.start();

        // 重置定位
        mReLocate.setOnClickListener(view -> {
            // 开启定位图层
            mBaiduMap.setMyLocationEnabled(true);
            //开启定位
            mLocationClient.start();
        });
        editTextSearch.setOnClickListener(view -> {
            // When a list exists, its first POI is handed to the search screen. Both branches use
            // request code 1, and onActivityResult relays that screen's result.
            if (poiInfos.size() != 0) {
                startActivityForResult(new Intent(this, SearchAddressActivity.class).putExtra("poiInfo", poiInfos.get(0)), 1);
            } else {
                startActivityForResult(new Intent(this, SearchAddressActivity.class), 1);
            }
        });
    }

    @Override
    protected void initToolBar() {

    }

    @Override
    protected void initDate() {
        // Registers the geocoder and map-status listeners. mSearch and mBaiduMap must already be
        // built by initViews, or this throws NullPointerException.
        initListener();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

    }

    /**
     * 定位监听
     */
    class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            //Receive Location
            if (location == null || mMapView == null) {
                // A missing location, or an mMapView already nulled by onDestroy, drops the
                // callback before any field changes.
                Log.e("----------", "获取当前位置失败");
                return;
            }
            // The coordinates are stored before the type check, so the branches that return early
            // still leave mCurrentLat and mCurrentLon set from this fix.
            mCurrentLat = location.getLatitude();
            mCurrentLon = location.getLongitude();
            // Types 61 and 161 stop further updates and go on to place the marker. 62 shows a
            // toast and restarts the client, while 63 and 68 only show a toast; all three return
            // before the map changes. Any other type continues without stopping the client.
            switch (location.getLocType()) {
                case 61:
                    mLocationClient.stop();
                    break;
                case 62:
                    Toast.makeText(MapAddressLocationActivity.this, "定位失败,错误码:62", Toast.LENGTH_SHORT).show();
                    mLocationClient.start();
                    return;
                case 63:
                    Toast.makeText(MapAddressLocationActivity.this, "定位失败,错误码:63", Toast.LENGTH_SHORT).show();
                    return;
                case 68:
                    Toast.makeText(MapAddressLocationActivity.this, "定位失败,错误码:68", Toast.LENGTH_SHORT).show();
                    return;
                case 161:
                    mLocationClient.stop();
                    break;
                default:
                    break;
            }

            //gcj02坐标转bd09坐标
            myLocLatlng = CoordinateConvertUtil.LatLngConvertFromGcjToBd(new LatLng(mCurrentLat, mCurrentLon));


            // 构造定位数据
            locData = new MyLocationData.Builder()
                    .latitude(myLocLatlng.latitude)
                    .longitude(myLocLatlng.longitude).build();
            // 设置定位数据
            mBaiduMap.setMyLocationData(locData);

            //移动到我的位置中心点
            MapStatus.Builder builder = new MapStatus.Builder();
            // Zoom 20 equals the maximum set by setMaxAndMinZoomLevel(20, 10), so each fix shows
            // the closest view.
            builder.target(myLocLatlng).zoom(20.0f);
            mBaiduMap.animateMapStatus(com.baidu.mapapi.map.MapStatusUpdateFactory.newMapStatus(builder.build()));
            // A fix reverse-geocodes only while poiInfos is empty, so once the list is filled,
            // this callback no longer replaces it.
            if (poiInfos.size() == 0) {
                // 反地理编码，获取周边poi列表
                mSearch.reverseGeoCode((new ReverseGeoCodeOption())
                        .location(myLocLatlng));
            }

        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    }

    /**
     * 滚动地图
     */
    TimerTask timerTask;

    /**
     * One Timer serves every gesture; each gesture start schedules a new TimerTask on it.
     */
    Timer timer = new Timer();

    /**
     * 提示信息
     */
    private AlertDialog.Builder builder;

    /**
     * Starts empty. Its size decides whether a location fix reverse-geocodes and whether the
     * search screen receives a starting POI.
     */
    private List<PoiInfo> poiInfos = new ArrayList<>();

    private PoiSearch mPoiSearch;
    /**
     * 反地理编码监听
     */
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
            //详细地址编码
            if (result != null && result.error != SearchResult.ERRORNO.NO_ERROR) {
                //详细地址解析失败
                return;
            }
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {

            if (result != null) {
                if (result.error != SearchResult.ERRORNO.NO_ERROR) {
                    //反地理编码失败

                }
            }
            // The list is replaced only when the reverse geocode returns at least one POI, so an
            // empty result keeps the previous rows on screen. The first POI's location becomes
            // mapCenterLatlng.
            if (result.getPoiList() != null && result.getPoiList().size() > 0) {
                PoiInfo poiInfo = result.getPoiList().get(0);
                //更新位置信息
                mapCenterLatlng = poiInfo.location;

                poiInfos = result.getPoiList();
                if (poiInfos == null || poiInfos.size() == 0) {
                    Log.e("--------------", " poiInfos == null || poiInfos.size() ==0");
                } else {

                    mAdapter.setNewData(poiInfos);
                }
            }
        }
    };
    /**
     * POI检索监听
     */
    OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult result) {
            // A missing result or POI list empties the adapter through setNewData(null).
            if (result == null || result.getAllPoi() == null) {
                Log.e("--------------", "result==null||result.getAllPoi()==null");
                mAdapter.setNewData(null);
                return;
            }
            poiInfos = result.getAllPoi();
            if (poiInfos == null || poiInfos.size() == 0) {
                Log.e("--------------", " poiInfos == null || poiInfos.size() ==0");
                mAdapter.setNewData(null);
            } else {
                mAdapter.setNewData(poiInfos);
            }
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

        }
    };

    protected void initListener() {

        // Results of mSearch.reverseGeoCode go to the listener field, not to the activity's own
        // empty overrides.
        mSearch.setOnGetGeoCodeResultListener(listener);

        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
                Log.e("--------mBaidumap", "onMapStatusChangeStart");
                // A fresh TimerTask is made at each gesture start; the runnable it posts to the UI
                // thread has an empty body.
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // 需要在主线程中更新UI的方法 可以在runOnUiThread中处理
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {


                            }
                        });
                    }
                };

                // The task runs at once (delay 0), then every 250 ms until onMapStatusChangeFinish
                // cancels it.
                timer.scheduleAtFixedRate(timerTask, 0, 250);// 每间隔250ms执行一次run方法
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {


            }


            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                Log.e("--------mBaidumap", "onMapStatusChangeFinish");
                // Cancelling the task stops its repeats but leaves the shared Timer usable for the
                // next gesture.
                timerTask.cancel();
                mapCenterLatlng = mapStatus.target;
                // Scrolls back to the first row so the list starts at the top when the new POIs
                // arrive.
                layoutManager.scrollToPositionWithOffset(0, 0);
                //动画结束后，根据经纬度，获取POI（反地理编码）
                mSearch.reverseGeoCode((new ReverseGeoCodeOption())
                        .location(mapCenterLatlng));
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The request code is not checked, so any RESULT_OK result is relayed. Its "poiInfo" extra
        // is copied into a new Intent and this screen finishes, passing the choice straight to its
        // own caller.
        if (resultCode == RESULT_OK) {
            Intent intent = new Intent();
            PoiInfo poiInfo = data.getParcelableExtra("poiInfo");
            intent.putExtra("poiInfo", poiInfo);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The listener is unregistered and the client stopped before the map view is destroyed, so
        // no fix is applied to a destroyed map. Both search objects are released here too.
        mLocationClient.unRegisterLocationListener(locationListener);
        mLocationClient.stop();
        mBaiduMap.setMyLocationEnabled(false);
        mSearch.destroy();
        mPoiSearch.destroy();
        mMapView.onDestroy();
        // With mMapView null, any later onReceiveLocation call returns at its null check.
        mMapView = null;
        super.onDestroy();
    }
}
