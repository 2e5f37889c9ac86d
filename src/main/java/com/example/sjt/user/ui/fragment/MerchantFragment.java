/*
 * Runs a merchant home screen: a 10-span grid whose first three rows are a banner, a category
 * strip and a new-merchant strip, followed by shop rows paged in from a presenter. lazyLoad calls
 * initViews and then initDate once, because the listeners built in initDate use the presenter and
 * popup menu made in initViews. A pull, or the automatic pull after setup, resets the three
 * placeholder rows and sends four presenter requests. The presenter answers through the IMerChant
 * callbacks, which fill placeholders by index or append shop rows to the list the adapter shares.
 * A location client caches the first fix that has a district, and each refresh reads those
 * coordinates into the shop query.
 */
package com.example.sjt.user.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.PtrUIHandler;
import com.chanven.lib.cptr.indicator.PtrIndicator;
import com.example.sjt.user.R;
import com.example.sjt.user.adapter.MerchantMultipleAdapter;
import com.example.sjt.user.base.BaseBanner;
import com.example.sjt.user.base.RxLazyFragment;
import com.example.sjt.user.db.GreenDaoManager;
import com.example.sjt.user.model.AdvertPosition;
import com.example.sjt.user.model.AppHomeListOne;
import com.example.sjt.user.model.Category;
import com.example.sjt.user.model.ClientPageList;
import com.example.sjt.user.model.MultipleItem;
import com.example.sjt.user.model.ShopListParameter;
import com.example.sjt.user.presenter.IMerChantShopListPresenter;
import com.example.sjt.user.presenter.implPresenter.MerChantShopPresenterImpl;
import com.example.sjt.user.presenter.implView.IMerChant;
import com.example.sjt.user.ui.avtivity.MapNearbyMerchantActivity;
import com.example.sjt.user.ui.avtivity.MemberClientFavoriteActivity;
import com.example.sjt.user.ui.avtivity.MyOrderActivity;
import com.example.sjt.user.ui.avtivity.SearchActivity;
import com.example.sjt.user.ui.avtivity.SecondaryCommodityListActivity;
import com.example.sjt.user.ui.view.BaseSimpleLoadMoreView;
import com.example.sjt.user.ui.view.popupwindow.PopMenu;
import com.example.sjt.user.utils.CheckStartActivity;
import com.example.sjt.user.utils.CusPtrClassicFrameLayout;
import com.example.sjt.user.utils.PrefUtils;
import com.example.sjt.user.utils.UiUtils;
import com.example.sjt.user.utils.cache.CoordinateCache;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class MerchantFragment extends RxLazyFragment implements IMerChant {

    @BindView(R.id.list)
    RecyclerView mLRecyclerView;

    @BindView(R.id.recycler_view_frame)
    CusPtrClassicFrameLayout ptrClassicFrameLayout;

    @BindView(R.id.tv_area)
    TextView mTv_area;

    @BindView(R.id.editTextSearch)
    EditText mSearch;

    @BindView(R.id.iv_gps)
    ImageView mGps;
    @BindView(R.id.fl_bar)
    FrameLayout mBar;
    /**
     * Set on every scroll: true while the header fade ratio is at most 0.3, which picks the light
     * icon set.
     */
    private boolean isChange;
    @BindView(R.id.head_back)
    ImageView mBack;
    @BindView(R.id.iv_more)
    ImageView mMore;
    @BindView(R.id.fake_status_bar)
    View mStatus;
    @BindView(R.id.view)
    View mView;
    /**
     * The adapter holds this same list. Indexes 0 to 2 are the banner, category and new-merchant
     * placeholders, and shop rows follow from index 3. The span lookup reads it by adapter
     * position.
     */
    private List<MultipleItem> mMultipleItems;


    IMerChantShopListPresenter mIMerChantShopListPresenter;


    @BindView(R.id.ll_address)
    LinearLayout mAddress;
    /**
     * One query object is reused for the first page and for every load-more. Only its coordinates
     * are rewritten, on each refresh.
     */
    private ShopListParameter mainShopListParameter;

    private PopMenu popMenu;
    private MerchantMultipleAdapter merchantMultipleAdapter;
    /**
     * The request code that onActivityResult checks for.
     */
    private static final int SCANNIN_GREQUEST_CODE = 1;

    private LocationClient mLocationClient = null;
    /**
     * Only the first fix with a non-null district updates the area label and the coordinate cache.
     * Later fixes update only the static fields.
     */
    private boolean mIsFirst = true;
    private BDLocationListener myListener = new MyLocationListener();
    /**
     * Latitude from the latest non-null fix. It stays 0.0 until the first fix arrives.
     */
    public static double latLng = 0.0;

    public static double longLng = 0.0;

    /**
     * Parallel to mLatLng: index i of both lists is the same shop. Both are appended together,
     * cleared together on refresh, and handed to the map screen.
     */
    private ArrayList<String> mName = new ArrayList<>();
    private List<LatLng> mLatLng = new ArrayList<>();
    /**
     * The last category response, or null until showCategoryList runs. The end-of-list footer
     * reads it.
     */
    private Category mCategory;

    /**
     * Starts location updates, builds the shop query, wires every listener and the adapter, and
     * then schedules the first refresh. popMenu and the presenter must already exist.
     */
    protected void initDate() {
        mLocationClient = new LocationClient(getApplicationContext());
        mLocationClient.registerLocationListener(myListener);
        //注册监听函数
        mLocationClient.start();
        initLocation();
        mainShopListParameter = new ShopListParameter();
        mainShopListParameter.setSize(10);
        mainShopListParameter.setIsrecommend(true);
        // Until a fix has been cached, for example on a first launch, both coordinates fall back
        // to 0.0.
        mainShopListParameter.setLongitude(CoordinateCache.getFloat("longLng",(float)0.0,getContext()));
        mainShopListParameter.setLatitude(CoordinateCache.getFloat("latLng",(float)0.0,getContext()));
        mainShopListParameter.setNear(1);
        mainShopListParameter.setEvaluate(1);
        mainShopListParameter.setSale(1);

        mSearch.setOnClickListener(v -> {
                MobclickAgent.onEvent(getContext(), "5");
                startActivity(new Intent(getActivity(), SearchActivity.class));
        });

        mMore.setOnClickListener(v -> {
            popMenu.showAsDropDown(v);
            // Dims the host window to half opacity while the menu is open. The dismiss listener
            // set in initViews restores 1.0.
            backgroundAlpha(0.5f);
        });





        mMultipleItems = new ArrayList<>();
        // Ten spans per row. The lookup below lets each item pick its width, and every show method
        // sets 10, which is a full-width row.
        GridLayoutManager layout = new GridLayoutManager(getActivity(),10);

        layout.setOrientation(GridLayoutManager.VERTICAL);
        mLRecyclerView.setLayoutManager(layout);
        merchantMultipleAdapter = new MerchantMultipleAdapter(  mMultipleItems, PrefUtils.getBoolean("islogin", false, getApplicationContext()));
        LoadMoreView mLoadMoreView = new BaseSimpleLoadMoreView();
        merchantMultipleAdapter.setLoadMoreView(mLoadMoreView);
        merchantMultipleAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
               return mMultipleItems.get(position).getSpanSize();
            }
        });

        merchantMultipleAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mIMerChantShopListPresenter.getMoreClientPageList(mainShopListParameter);
            }
        },mLRecyclerView);

        mLRecyclerView.setAdapter(merchantMultipleAdapter);
        // The first load goes through the same onRefreshBegin path as a manual pull, 150 ms after
        // setup.
        ptrClassicFrameLayout.postDelayed(() -> ptrClassicFrameLayout.autoRefresh(true), 150);
        ptrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The three placeholders must be re-added before the requests go out. showBaner,
                // showCategoryList and showNewMerchant write into indexes 0, 1 and 2, so an empty
                // list would throw IndexOutOfBounds. Load-more stays off until showList registers
                // its listener again, so no next page is asked for before the first one.
                mMultipleItems.clear();
                mMultipleItems.add(new MultipleItem(1,10));
                mMultipleItems.add(new MultipleItem(2,10));
                mMultipleItems.add(new MultipleItem(3,10));
                merchantMultipleAdapter.setEnableLoadMore(false);

                // Re-read on every pull, so a fix cached since the last refresh is used.
                mainShopListParameter.setLongitude(CoordinateCache.getFloat("longLng",(float)0.0,getContext()));
                mainShopListParameter.setLatitude(CoordinateCache.getFloat("latLng",(float)0.0,getContext()));
                mIMerChantShopListPresenter.getBanner("index_slider");
                mIMerChantShopListPresenter.getClientCategoryList("0");
                // The first page appends shop rows directly after the placeholders; the map's
                // points and names start again with it.
                mLatLng.clear();
                mName.clear();
                mIMerChantShopListPresenter.getClientPageList(mainShopListParameter);
                mIMerChantShopListPresenter.getNewShop();
            }
        });
        ptrClassicFrameLayout.addPtrUIHandler(new PtrUIHandler() {
            @Override
            public void onUIReset(PtrFrameLayout frame) {

            }

            @Override
            public void onUIRefreshPrepare(PtrFrameLayout frame) {

            }

            @Override
            public void onUIRefreshBegin(PtrFrameLayout frame) {

            }

            @Override
            public void onUIRefreshComplete(PtrFrameLayout frame) {

            }

            @Override
            public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
                // The top bar is hidden while the pull header is displaced (non-zero Y) and shown
                // again once it is back at rest.
                int currentPosY = ptrIndicator.getCurrentPosY();
                if (currentPosY == 0){
                    if (mBar.getVisibility() == View.GONE){
                        mBar.setVisibility(View.VISIBLE);
                    }
                }else {
                    if (mBar.getVisibility() != View.GONE){
                        mBar.setVisibility(View.GONE);
                    }
                }
            }
        });
        mLRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int position = layout.findFirstVisibleItemPosition();
                View firstVisiableChildView = layout.findViewByPosition(position);
                int itemHeight = firstVisiableChildView.getHeight();
                // This is an approximate offset, not pixels scrolled. Each row before the first
                // visible one counts as 1000, plus how far that row's top has gone above the list.
                // For example, row 0 with top -60 gives y = 60.
                int y = (position) * 1000 - firstVisiableChildView.getTop();

                // The fade ratio: y = 60 gives 0.2, and y = 150 gives 0.5. Once row 1 or later is
                // first, y is at least 1000 whenever its top is at or above the list top.
                float num = (float) y / 300;
                mStatus.setAlpha(num);
                mBack.setAlpha(num);
                mView.setAlpha(num);
                // A ratio of 0.3 corresponds to y = 90.
                if (num > 0.3) {
                    isChange = false;
                } else {
                    isChange = true;
                }
                // Near the top the header is mostly transparent, so the white icons, white area
                // text and black search hint are used. Past the threshold the dark set is used.
                if (isChange){
                    mGps.setImageResource(R.mipmap.icon_ic_map);
                    mMore.setImageResource(R.mipmap.icon_more_white);
                    mTv_area.setTextColor(getContext().getResources().getColor(R.color.white));
                    mSearch.setBackgroundResource(R.drawable.bg_search_shape);
                    mSearch.setHintTextColor(getResources().getColor(R.color.black));
                    Drawable drawable = getResources().getDrawable(R.drawable.search_black);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mSearch.setCompoundDrawables(drawable,null,null,null);
                }else {
                    mGps.setImageResource(R.mipmap.icon_ic_map_main_black);
                    mMore.setImageResource(R.mipmap.icon_more_black);
                    mTv_area.setTextColor(getContext().getResources().getColor(R.color.black_text2));
                    mSearch.setBackgroundResource(R.drawable.bg_search_shape_gray);
                    mSearch.setHintTextColor(getResources().getColor(R.color.white));
                    Drawable drawable = getResources().getDrawable(R.drawable.search_white);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mSearch.setCompoundDrawables(drawable,null,null,null);
                }
            }
        });


        mAddress.setOnClickListener(v -> {
            // The cast to ArrayList holds because mLatLng is created as an ArrayList. The two
            // lists go over in index order.
            startActivity(new Intent(getContext(), MapNearbyMerchantActivity.class).putParcelableArrayListExtra("LatLngList", ( ArrayList<com.baidu.mapapi.model.LatLng>) mLatLng).putStringArrayListExtra("mName",mName));
        });


    }

    /**
     * Creates the presenter, which reports back through this fragment's IMerChant methods, and the
     * popup menu. It must run before initDate.
     */
    protected void initViews() {
        mIMerChantShopListPresenter = new MerChantShopPresenterImpl(this);


        popMenu = new PopMenu(getContext());
        // Four labels and four icons in the same order. Positions 0 to 3 match the switch in
        // popmenuItemClickListener.
        popMenu.addItems(new String[]{"待付款", "待评价", "我的订单", "我的收藏"}, new int[]{R.mipmap.not_pay, R.mipmap.not_evaluate, R.mipmap.my_order, R.mipmap.my_like});
        popMenu.setOnItemClickListener(popmenuItemClickListener);
        popMenu.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Undoes the 0.5 dimming applied when the menu opens.
                backgroundAlpha(1.0f);
            }
        });


    }


    @Override
    public void showLoading() {

    }

    @Override
    public void showData() {

    }

    /**
     * Fills placeholder 1 and keeps the response for the footer click. In this class only this
     * callback, onFailed and onError end the refresh indicator.
     */
    @Override
    public void showCategoryList(Category category) {
        mCategory = category;
        MultipleItem multipleItem = mMultipleItems.get(1);
        multipleItem.setItemType(2);
        multipleItem.setSpanSize(10);
        multipleItem.setDate(category.getData());
        merchantMultipleAdapter.notifyDataSetChanged();
        ptrClassicFrameLayout.refreshComplete();
    }

    /**
     * Copies the image, link and title of each advertisement into a banner entry and fills
     * placeholder 0. It does not notify the adapter, so the banner appears on the next
     * notifyDataSetChanged from another callback.
     */
    @Override
    public void showBaner(AdvertPosition advertPosition) {
        List<BaseBanner> mListBanner = new ArrayList<>();
        for (int i = 0; i < advertPosition.getData().getAdvertisements().size(); i++) {
            BaseBanner baseBanner = new BaseBanner();
            baseBanner.img = advertPosition.getData().getAdvertisements().get(i).getImageUrl();
            baseBanner.link = advertPosition.getData().getAdvertisements().get(i).getLinkUrl();
            baseBanner.title = advertPosition.getData().getAdvertisements().get(i).getTitle();
            mListBanner.add(baseBanner);
        }
        MultipleItem multipleItem = mMultipleItems.get(0);
        multipleItem.setItemType(1);
        multipleItem.setSpanSize(10);
        multipleItem.setDate(mListBanner);
    }

    /**
     * Handles the first page of a refresh. Registering the listener again lets paging resume. The
     * footer from an earlier last page is removed, and the stored money records and login flag are
     * passed to the adapter again before the rows are added.
     */
    @Override
    public void showList(ClientPageList clientPageList) {
        merchantMultipleAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mIMerChantShopListPresenter.getMoreClientPageList(mainShopListParameter);
            }
        },mLRecyclerView);
        merchantMultipleAdapter.removeAllFooterView();
        merchantMultipleAdapter.setMoneys(GreenDaoManager.getInstance().getmDaoSession().getMoneyDao().loadAll(), PrefUtils.getBoolean("islogin", false, getApplicationContext()));
        // Each shop adds one row of type 5 and span 10, plus its point and name, which keeps the
        // three lists in step.
        for (ClientPageList.DataBean item:clientPageList.getData()
             ) {
            mLatLng.add(new LatLng(item.getLatitude(), item.getLongitude()));
            mName.add(item.getName());
            mMultipleItems.add(new MultipleItem(5,10,item));
        }
        merchantMultipleAdapter.loadMoreEnd(false);
        merchantMultipleAdapter.loadMoreComplete();
        merchantMultipleAdapter.notifyDataSetChanged();

    }

    /**
     * Fills placeholder 2 with the new-merchant data and redraws the list.
     */
    @Override
    public void showNewMerchant(AppHomeListOne appHomeListOne) {
        MultipleItem multipleItem = mMultipleItems.get(2);
        multipleItem.setItemType(3);
        multipleItem.setSpanSize(10);
        multipleItem.setDate(appHomeListOne.getData());
        merchantMultipleAdapter.notifyDataSetChanged();

    }

    /**
     * Appends the next page after the existing rows with the same bookkeeping as showList. Nothing
     * checks for duplicates, so a page that arrives twice is shown twice.
     */
    @Override
    public void showMoreList(ClientPageList clientPageList) {
        for (ClientPageList.DataBean item:clientPageList.getData()
                ) {
            mLatLng.add(new LatLng(item.getLatitude(), item.getLongitude()));
            mName.add(item.getName());
            mMultipleItems.add(new MultipleItem(5,10,item));
        }
        merchantMultipleAdapter.notifyDataSetChanged();
        merchantMultipleAdapter.loadMoreComplete();
    }

    /**
     * Ends the refresh indicator and shows the error text.
     */
    @Override
    public void onFailed(String error) {
        ptrClassicFrameLayout.refreshComplete();
        UiUtils.showToast(getContext(),error);
    }

    @Override
    public void onError() {
        ptrClassicFrameLayout.refreshComplete();
    }


    @Override
    public void onItemEnd() {
        // On the last page, an "all categories" footer is shown. If mCategory is not set yet, the
        // click does nothing.
        View view = View.inflate(getContext(), R.layout.item_load_all_merchant_bottom, null);
        view.findViewById(R.id.load_more_load_end_view).setOnClickListener(v -> {
            if (mCategory == null) {
                return;
            }
            // The category data is serialized with Gson so it can travel as a string extra.
            startActivity(new Intent(getContext(), SecondaryCommodityListActivity.class).putExtra("type", 0).putExtra("title", "全部分类").putExtra("class", new Gson().toJson(mCategory.getData())));
        });
        merchantMultipleAdapter.addFooterView(view);
        // The argument true hides the adapter's own end view, leaving this footer as the last row.
        merchantMultipleAdapter.loadMoreEnd(true);
    }

    @Override
    public void Empty() {

    }




    /**
     * Requests bd09ll coordinates once every 1000 ms, with address, location description and POI
     * results. Address data must be included for getDistrict in the listener to return a district.
     */
    private void initLocation(){
        LocationClientOption option = new LocationClientOption();
//设置返回经纬度坐标类型
//gcj02：国测局坐标；
//bd09ll：百度经纬度坐标；
//bd09：百度墨卡托坐标；
        option.setCoorType("bd09ll");
//设置发起定位请求的间隔，单位ms
        int span=1000;
        option.setScanSpan(span);
        //设置是否当GPS有效时按照1S/1次频率输出GPS结果
        option.setLocationNotify(true);
        //设置是否在stop的时候杀死定位SDK的进程
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        //是否收集Crash信息
        option.setIsNeedAddress(true);
        //是否需要地址信息
        option.setIsNeedLocationDescribe(true);
        //是否需要位置语义化结果
        option.setIsNeedLocationPoiList(true);
        //是否需要POI结果
        mLocationClient.setLocOption(option);

    }


    /**
     * Called for each location fix once the client has started.
     */
    public class MyLocationListener implements BDLocationListener {


        @Override
        public void onReceiveLocation(final BDLocation location) {

            if (location != null) {
                latLng = location.getLatitude();

                longLng = location.getLongitude();

                final String address = location.getDistrict();

                if (address != null && mIsFirst) {
                    // post runs the label update on the UI thread, whichever thread delivers the
                    // fix.
                    mTv_area.post(() -> mTv_area.setText(address));
                    // Cast to float: near 116 degrees a float step is about 7.6e-6 degrees, which
                    // is the precision kept in the cache.
                    CoordinateCache.putFloat("longLng",(float)longLng,getContext());
                    CoordinateCache.putFloat("latLng",(float)latLng,getContext());
                    mIsFirst = false;
                }





            }

        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    }





    /**
     * Stops location updates when the fragment stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_merchant;
    }

    /**
     * Marks the view as ready and tries lazyLoad, which only proceeds if the fragment is also
     * visible.
     */
    @Override
    public void finishCreateView(Bundle state) {
        if (getArguments() != null) {
        }

        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
    }



    @Override
    protected void lazyLoad() {
        // isPrepared is set in finishCreateView and cleared below, so setup runs at most once
        // after each finishCreateView, even if lazyLoad is called again.
        if (!isPrepared || !isVisible) {
            return;
        }
        MobclickAgent.onEvent(getContext(), "2");
        initViews();
        initDate();
        isPrepared = false;
    }

    /**
     * Drops the presenter's pending subscriptions so no callbacks reach a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mIMerChantShopListPresenter != null) {
            mIMerChantShopListPresenter.unsubcrible();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SCANNIN_GREQUEST_CODE:
                // The "value" extra is read only for SCANNIN_GREQUEST_CODE with RESULT_OK.
                if (resultCode == Activity.RESULT_OK) {
                    data.getStringExtra("value");
                }
                break;
            default:
                break;
        }
    }


    /**
     * Every click is logged and then checked by CheckStartActivity. Positions 0, 1 and 2 open
     * orders with page 1, 2 and 0, and position 3 opens favorites. The menu is dismissed whether
     * or not the check passes.
     */
    AdapterView.OnItemClickListener popmenuItemClickListener = (parent, view, position, id) -> {
        MobclickAgent.onEvent(getContext(), "16");
        if (CheckStartActivity.checkStartActivity(getApplicationContext())) {
            switch (position) {
                case 0:
                    Intent intent = new Intent(getActivity(), MyOrderActivity.class).putExtra("page", 1);
                    startActivity(intent);
                    break;
                case 1:
                    intent = new Intent(getActivity(), MyOrderActivity.class).putExtra("page", 2);
                    startActivity(intent);

                    break;
                case 2:
                    intent = new Intent(getActivity(), MyOrderActivity.class).putExtra("page", 0);
                    startActivity(intent);
                    break;
                case 3:
                    Intent intent1 = new Intent(getActivity(), MemberClientFavoriteActivity.class);
                    startActivity(intent1);
                    break;
                default:
                    break;
            }
        }
        popMenu.dismiss();
    };

    /**
     * Sets the host activity's window alpha: 0.5 dims it behind the popup, and 1.0 restores it. It
     * needs an attached activity.
     */
    public void backgroundAlpha(float bgAlpha) {

        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);


    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
