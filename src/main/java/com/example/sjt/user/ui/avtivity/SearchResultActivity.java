/*
 * Shows the stores that match a search key, in a pull-to-refresh list that pages through results
 * from the merchant presenter. initDate reads the key, adds it to the search history and builds
 * one shared ShopListParameter from the cached coordinates and that key. Each header control (near
 * toggle, category popup, rank popup, filter fragment) edits that same parameter and then calls
 * autoRefresh, whose handler asks for the list again with every filter chosen so far. The
 * presenter answers through the IMerChant callbacks: showList replaces the rows, showMoreList
 * appends rows, onItemEnd stops paging and Empty shows the empty view in place of the list. The
 * category popup lists nothing until showCategoryList has filled mData.
 */
package com.example.sjt.user.ui.avtivity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.example.baselibrary.widget.CustomEmptyView;
import com.example.sjt.user.R;
import com.example.sjt.user.adapter.FiltrateListClazzAdapter;
import com.example.sjt.user.adapter.FiltrateListRankAdapter;
import com.example.sjt.user.adapter.SecondaryCommodityAdapter;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.db.GreenDaoManager;
import com.example.sjt.user.model.AdvertPosition;
import com.example.sjt.user.model.AppHomeListOne;
import com.example.sjt.user.model.Category;
import com.example.sjt.user.model.ClientPageList;
import com.example.sjt.user.model.ShopListParameter;
import com.example.sjt.user.model.sql.SearchResult;
import com.example.sjt.user.presenter.IMerChantShopListPresenter;
import com.example.sjt.user.presenter.implPresenter.MerChantShopPresenterImpl;
import com.example.sjt.user.presenter.implView.IMerChant;
import com.example.sjt.user.ui.fragment.FilterSearchFragment;
import com.example.sjt.user.ui.view.TriangleView;
import com.example.sjt.user.utils.PrefUtils;
import com.example.sjt.user.utils.UiUtils;
import com.example.sjt.user.utils.cache.CoordinateCache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 搜索结果页
 */

public class SearchResultActivity extends BaseActivity implements IMerChant {


    @BindView(R.id.iv_back)
    ImageView mBack;

    @BindView(R.id.editTextSearch)
    EditText mSearch;

    @BindView(R.id.ll_rank)
    LinearLayout ll_rank;

    @BindView(R.id.ll_credits)
    LinearLayout ll_credits;

    @BindView(R.id.ll_type_class)
    LinearLayout ll_type_class;

    @BindView(R.id.tv_type_class)
    TextView tv_type_class;

    @BindView(R.id.tv_credits)
    TextView tv_credits;

    @BindView(R.id.tv_rank)
    TextView tv_rank;

    @BindView(R.id.iv_rank)
    ImageView iv_rank;




    /**
     * Begun again before each show or hide of the filter fragment, because a FragmentTransaction
     * can be committed only once; the one begun in initToolBar is replaced before it is ever
     * committed.
     */
    private FragmentTransaction transaction;
    /**
     * One instance, created in initToolBar and reused; it is added to fl_content on the first tap
     * of ll_rank, and after that it is only hidden and shown.
     */
    private Fragment filterFragment;
    private boolean typeclass = false;
    private boolean credits = false;
    private boolean circle = false;

    /**
     * Name of the Intent extra under which launch puts the search key and initDate reads it back.
     */
    private static final String SEARCHKEY = "KEY";

    private static final String ID = "id";


    @BindView(R.id.recycler_view_frame)
    PtrClassicFrameLayout ptrClassicFrameLayout;
    @BindView(R.id.list)
    RecyclerView mLRecyclerView;
    @BindView(R.id.empty_view)
    CustomEmptyView mEmptyView;
    @BindView(R.id.tr_type_class)
    TriangleView tr_type_class;
    @BindView(R.id.tr_credits)
    TriangleView tr_credits;
    @BindView(R.id.fl_content)
    FrameLayout fl_content;

    private SecondaryCommodityAdapter secondaryCommodityAdapter;

    private RecyclerAdapterWithHF mAdapter;

    private IMerChantShopListPresenter mIMerChantShopListPresenter;

    /**
     * Category id last picked in the class popup; it starts at 0, the same id as the leading 全部分类
     * entry, and is handed to the popup adapter together with mData.
     */
    private int type;

    private String key;

    private ShopListParameter shopListParameter;

    /**
     * Read from CoordinateCache in initDate, with a default of 0 when nothing is cached.
     */
    private float longlng;
    private float latlng;
    /**
     * True while the filter fragment is shown; flipped by the ll_rank tap and set back to false by
     * hiderank and setShopListParameter.
     */
    private boolean bl_rank = false;
    /**
     * Rows for the class popup, filled by showCategoryList; the list stays empty until the
     * category request answers.
     */
    private List<Category.DataBean> mData = new ArrayList<>();

    /**
     * Index of the chosen sort option, 0 or 1, handed to the rank popup adapter each time the
     * popup opens.
     */
    private int mRankPosition;

    @BindView(R.id.ll_near)
    LinearLayout ll_near;
    @BindView(R.id.tv_near)
    TextView tv_near;

    /**
     * Near toggle state, sent to the server as 1 or 0.
     */
    private boolean mNear = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_searchresult;
    }

    @Override
    protected void initToolBar() {
        // Both the back icon and the search box close this screen, so a tap on the search box goes
        // back to the previous screen rather than editing the key here.
        mBack.setOnClickListener(v -> finish());
        mSearch.setOnClickListener(v -> finish());

        filterFragment = new FilterSearchFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();

        Bundle bundle = new Bundle();
        bundle.putString("departmentName", "");
        filterFragment.setArguments(bundle);
        transaction = fragmentManager.beginTransaction();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }
    @Override
    protected void initDate() {
        // Null if the activity was started without the extra; saveSearchHistory skips null or
        // empty keys.
        key = getIntent().getStringExtra(SEARCHKEY);

        mEmptyView.setEmptyImage(R.mipmap.icon_ic_list_client);
        mEmptyView.setEmptyText("暂无相关门店");
        mEmptyView.hideReloadButton();
        mEmptyView.setVisibility(View.GONE);


        saveSearchHistory(key);
        mSearch.setText(key);
        shopListParameter = new ShopListParameter();
        longlng = CoordinateCache.getFloat("longLng", 0, this);
        latlng = CoordinateCache.getFloat("latLng", 0, this);
        //获取经纬度缓存的对象
        shopListParameter.setLongitude(longlng);
        shopListParameter.setLatitude(latlng);
        shopListParameter.setKey(key);
        // Page size 10; evaluate starts at 1, the value that the second rank option also sets.
        shopListParameter.setSize(10);
        shopListParameter.setEvaluate(1);
        mIMerChantShopListPresenter = new MerChantShopPresenterImpl(this);
        // The reply arrives in showCategoryList.
        mIMerChantShopListPresenter.getClientCategoryList("0");

        secondaryCommodityAdapter = new SecondaryCommodityAdapter(this, PrefUtils.getBoolean("islogin", false, this));
        mAdapter = new RecyclerAdapterWithHF(secondaryCommodityAdapter);
        mLRecyclerView.setAdapter(mAdapter);
        LinearLayoutManager layout = new LinearLayoutManager(this);
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        mLRecyclerView.setLayoutManager(layout);

        // Posting the first automatic refresh 150 ms later makes it run after this method has
        // installed the refresh handler below.
        ptrClassicFrameLayout.postDelayed(() -> ptrClassicFrameLayout.autoRefresh(true), 150);
        ptrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Sends the shared parameter again, so every filter set so far applies; the reply
                // comes back in showList, Empty, onFailed or onError.
                mIMerChantShopListPresenter.getClientPageList(shopListParameter);
            }
        });

        // Load-more sends the same parameter object; its pages arrive in showMoreList, and
        // onItemEnd turns load-more off.
        ptrClassicFrameLayout.setOnLoadMoreListener(() -> mIMerChantShopListPresenter.getMoreClientPageList(shopListParameter));


        // Toggles the filter fragment and the rank tab colors. This does not reload the list;
        // setShopListParameter reloads it once filters are applied.
        ll_rank.setOnClickListener(v -> {
            transaction = getSupportFragmentManager().beginTransaction();
            if (bl_rank) {
                tv_rank.setTextColor(getResources().getColor(R.color.black_text3));
                iv_rank.setImageResource(R.drawable.ic_filtrate_black);
                transaction.hide(filterFragment).commit();
            } else {
                tv_rank.setTextColor(getResources().getColor(R.color.colorHeadBg));
                iv_rank.setImageResource(R.drawable.ic_filtrate_red);
                if (!filterFragment.isAdded()) {
                    transaction.add(R.id.fl_content, filterFragment).commit();
                } else {
                    // Hide followed by show in one transaction leaves the fragment visible.
                    transaction.hide(filterFragment).show(filterFragment).commit();
                }
            }
            bl_rank = !bl_rank;
        });

        // Example: the first tap sets mNear true, highlights the label, sends near=1 and reloads;
        // a second tap sends near=0 and reloads again.
        ll_near.setOnClickListener(v -> {
            mNear = !mNear;
            if (mNear) {
                tv_near.setTextColor(Color.parseColor("#dd4e40"));
            } else {
                tv_near.setTextColor(Color.parseColor("#333333"));

            }
            shopListParameter.setNear(mNear?1:0);
            ptrClassicFrameLayout.autoRefresh(true);
        });

        ll_credits.setOnClickListener(v -> showRankPopupWindow());

        ll_type_class.setOnClickListener(v -> showClassPopupWindow());
    }
    /**
     * Skips null or empty keys, so a launch without a key records no history row.
     */
    private void saveSearchHistory(String key){
        if(!TextUtils.isEmpty(key))
            GreenDaoManager.getInstance().getmDaoSession().getSearchResultDao().insert(new SearchResult(null,key,new Long(0)));
    }

    /**
     * Entry point for other screens; the key travels under SEARCHKEY.
     */
    public static void launch(Activity activity,String key){
        Intent intent = new Intent(activity, SearchResultActivity.class);
        intent.putExtra(SEARCHKEY,key);
        activity.startActivity(intent);
    }

    @Override
    public void showLoading() {


    }

    @Override
    public void showData() {

    }

    @Override
    public void showCategoryList(Category category) {
        // Rebuilds mData from the server list. Rows named 电影 are removed, and a 全部分类 row with id 0
        // is put at position 0, so picking the first popup row sends categoryid 0.
        mData.clear();


        for (int i = 0; i < category.getData().size(); i++) {
            if (category.getData().get(i).getName().equals("电影")) {
                category.getData().remove(i);
            }
        }
        Category.DataBean categorybean = new Category.DataBean();
        categorybean.setName("全部分类");
        categorybean.setId(0);
        category.getData().add(0, categorybean);
        // The server list is changed in place before its rows are copied into mData.
        mData.addAll(category.getData());
    }

    @Override
    public void showBaner(AdvertPosition advertPosition) {

    }

    @Override
    public void showList(ClientPageList clientPageList) {

        // Shows the list again in case Empty hid it on an earlier refresh.
        mEmptyView.setVisibility(View.GONE);
        ptrClassicFrameLayout.setVisibility(View.VISIBLE);

        secondaryCommodityAdapter.setListItem(clientPageList.getData());
        // Money rows are loaded from the local database on every refresh, together with the
        // current login flag.
        secondaryCommodityAdapter.setMoneys(GreenDaoManager.getInstance().getmDaoSession().getMoneyDao().loadAll(),PrefUtils.getBoolean("islogin", false, this));
        ptrClassicFrameLayout.refreshComplete();
        // Turns load-more back on, since onItemEnd may have turned it off on an earlier pass.
        ptrClassicFrameLayout.setLoadMoreEnable(true);
    }

    @Override
    public void showNewMerchant(AppHomeListOne appHomeListOne) {

    }

    @Override
    public void showMoreList(ClientPageList clientPageList) {
        // Ends the load-more state and appends the new page; load-more stays on.
        ptrClassicFrameLayout.loadMoreComplete(true);
        secondaryCommodityAdapter.addListItem(clientPageList.getData());
    }

    @Override
    public void onFailed(String error) {
        UiUtils.showToast(this, error);
        // Stops the refresh indicator; the rows already shown stay as they are.
        ptrClassicFrameLayout.refreshComplete();
    }

    @Override
    public void onError() {
        ptrClassicFrameLayout.refreshComplete();
    }

    @Override
    public void onItemEnd() {
        ptrClassicFrameLayout.loadMoreComplete(true);
        // Stays off until the next showList turns it back on.
        ptrClassicFrameLayout.setLoadMoreEnable(false);
    }

    @Override
    public void Empty() {
        // Empty view in, list out; showList reverses both.
        mEmptyView.setVisibility(View.VISIBLE);

        ptrClassicFrameLayout.refreshComplete();
        ptrClassicFrameLayout.setVisibility(View.GONE);

    }

    /**
     * Called with the choices from the filter fragment. It applies them, hides the fragment and
     * resets the header labels and the filter tab to their neutral state.
     */
    public void setShopListParameter(List<ShopListParameter.ListBean> list) {

        // Stored before autoRefresh below, so the refresh request carries the chosen filters.
        shopListParameter.setList(list);
        transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(filterFragment).commit();
        tv_type_class.setTextColor(getResources().getColor(R.color.black_text3));

        tv_credits.setTextColor(getResources().getColor(R.color.black_text3));
        tv_rank.setTextColor(getResources().getColor(R.color.black_text3));
        iv_rank.setImageResource(R.drawable.ic_filtrate_black);
        // Must be cleared here, because the fragment was hidden outside the ll_rank toggle;
        // otherwise the next tap would take the hide branch and leave the fragment closed.
        bl_rank = false;
        ptrClassicFrameLayout.autoRefresh(true);
    }

    /**
     * Closes the filter fragment and restores the rank tab only when it is open; when it is
     * closed, it does nothing.
     */
    private void hiderank() {
        if (bl_rank) {
            tv_rank.setTextColor(getResources().getColor(R.color.black_text3));
            iv_rank.setImageResource(R.drawable.ic_filtrate_black);
            transaction = getSupportFragmentManager().beginTransaction();
            transaction.hide(filterFragment).commit();
            bl_rank = !bl_rank;
        }
    }



    /**
     * Full-screen popup listing mData under ll_type_class. A tap on the root layout dismisses it,
     * and dismissing restores the label color and the triangle. Example: with mData [全部分类(0),
     * X(5)], tapping position 1 sets type to 5, shows X on the tab, sends categoryid 5 and
     * reloads.
     */
    private void showClassPopupWindow(){
        tv_type_class.setTextColor(Color.parseColor("#dd4e40"));
        tr_type_class.setUp(true);
        // 一个自定义的布局，作为显示的内容
        View view = View.inflate(this, R.layout.popup_window_filtrate, null);
        final android.widget.ListView mPopListView = (android.widget.ListView) view.findViewById(R.id.list);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tv_type_class.setTextColor(Color.parseColor("#333333"));
                tr_type_class.setUp(false);
            }
        });
        view.findViewById(R.id.rl_root).setOnClickListener(v -> popupWindow.dismiss());
        // A background drawable is set so that touches outside the popup can dismiss it on older
        // Android versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.update();
        // The popup is new and not yet showing, so this call always shows it.
        showAsDropDown(popupWindow, ll_type_class, 0, 0);
        final FiltrateListClazzAdapter filtrateListAdapter = new FiltrateListClazzAdapter(this, mData, type);
        mPopListView.setAdapter(filtrateListAdapter);
        mPopListView.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, View view,
                                    int position, long id) {
                type = mData.get(position).getId();
                tv_type_class.setText(mData.get(position).getName());
                filtrateListAdapter.notifyDataSetChanged();
                shopListParameter.setCategoryid(type);
                ptrClassicFrameLayout.autoRefresh(true);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Popup with two fixed sort options, built the same way as the class popup. Position 0 sends
     * sale 1 and evaluate 0, position 1 sends sale 0 and evaluate 1, and either choice then
     * reloads the list.
     */
    private void showRankPopupWindow(){
        tv_credits.setTextColor(Color.parseColor("#dd4e40"));
        View view = View.inflate(this, R.layout.popup_window_filtrate, null);
        final android.widget.ListView mPopListView = (android.widget.ListView) view.findViewById(R.id.list);
        tr_credits.setUp(true);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(() -> {
            tv_credits.setTextColor(Color.parseColor("#333333"));
            tr_credits.setUp(false);
        });
        view.findViewById(R.id.rl_root).setOnClickListener(v -> popupWindow.dismiss());
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.update();
        showAsDropDown(popupWindow, ll_type_class, 0, 0);
        final String[] strings = {"人气最高", "好评优先"};

        final FiltrateListRankAdapter filtrateListAdapter = new FiltrateListRankAdapter(this, Arrays.asList(strings), mRankPosition);
        mPopListView.setAdapter(filtrateListAdapter);
        mPopListView.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, View view,
                                    int position, long id) {
                mRankPosition = position;
                tv_credits.setText(strings[position]);
                filtrateListAdapter.notifyDataSetChanged();
                if (position == 0) {
                    shopListParameter.setSale(1);
                    shopListParameter.setEvaluate(0);
                } else {
                    shopListParameter.setSale(0);
                    shopListParameter.setEvaluate(1);
                }
                ptrClassicFrameLayout.autoRefresh(true);
                popupWindow.dismiss();
            }
        });
    }




    //在锚点下方显示PopupWindow，已显示时则关闭
    public void showAsDropDown(PopupWindow popupWindow, View anchor, int xoff, int yoff) {
        // A popup that is already showing is dismissed instead of shown again. On API 24 and above
        // its height is set to the space below the anchor's visible bottom; for example, a screen
        // height of 1920 px and an anchor bottom at 300 px give a 1620 px popup.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            if (Build.VERSION.SDK_INT >= 24) {
                Rect visibleFrame = new Rect();
                anchor.getGlobalVisibleRect(visibleFrame);
                int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
                popupWindow.setHeight(height);
                popupWindow.showAsDropDown(anchor, xoff, yoff);
            } else {
                popupWindow.showAsDropDown(anchor, xoff, yoff);
            }
        }
    }
}
