/*
 * Shows a pull-to-refresh, paged list of shops for one category, and lets the user narrow it with
 * a category popup, a sort popup, a nearby toggle and a filter panel fragment. Every control
 * writes into the one shared ShopListParameter, mainShopListParameter, and then calls autoRefresh;
 * the refresh handler passes that object to the presenter, and load-more passes the same object.
 * The presenter is built with this activity as its IMerChant, and those callbacks update the
 * screen: showList replaces the items, showMoreList appends, onItemEnd stops paging, and Empty and
 * onError swap the list for the empty view. The category list arrives as JSON in the launching
 * Intent and is filtered before it feeds the category popup.
 */
package com.example.sjt.user.ui.avtivity;

import android.annotation.SuppressLint;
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.example.sjt.user.presenter.IMerChantShopListPresenter;
import com.example.sjt.user.presenter.implPresenter.MerChantShopPresenterImpl;
import com.example.sjt.user.presenter.implView.IMerChant;
import com.example.sjt.user.ui.fragment.FilterFragment;
import com.example.sjt.user.ui.view.TriangleView;
import com.example.sjt.user.utils.PrefUtils;
import com.example.sjt.user.utils.UiUtils;
import com.example.sjt.user.utils.cache.CoordinateCache;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Arrays;
import java.util.List;

public class SecondaryCommodityListActivity extends BaseActivity implements IMerChant {

    //商户类型id
    private int type;
    @BindView(R.id.recycler_view_frame)
    PtrClassicFrameLayout ptrClassicFrameLayout;
    @BindView(R.id.rv_recycler)
    RecyclerView mRecycler;
    @BindView(R.id.empty_view)
    CustomEmptyView mEmptyView;
    @BindView(R.id.head_back)
    ImageView mHeadBack;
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
    @BindView(R.id.tv_near)
    TextView tv_near;
    @BindView(R.id.ll_near)
    LinearLayout ll_near;
    @BindView(R.id.tv_rank)
    TextView tv_rank;
    @BindView(R.id.ll_root_filtrate)
    LinearLayout ll_root_filtrate;
    @BindView(R.id.iv_rank)
    ImageView iv_rank;
    @BindView(R.id.editTextSearch)
    EditText editTextSearch;
    @BindView(R.id.fl_content)
    FrameLayout fl_content;
    @BindView(R.id.tr_type_class)
    TriangleView tr_type_class;
    @BindView(R.id.tr_credits)
    TriangleView tr_credits;
    /**
     * Index of the chosen sort option, 0 or 1, handed to FiltrateListRankAdapter each time the
     * sort popup opens so the adapter can mark the current choice.
     */
    private int mRankPosition = 0;
    private boolean typeclass = false;
    private boolean credits = false;
    private boolean circle = false;
    /**
     * True while the filter fragment is shown in fl_content. The ll_rank handler, hiderank and
     * setShopListParameter flip it, and the ll_rank handler uses it to decide whether to hide or
     * show.
     */
    private boolean bl_rank = false;
    private boolean isFiltrate = false;
    private SecondaryCommodityAdapter secondaryCommodityAdapter;
    private RecyclerAdapterWithHF mAdapter;
    /**
     * Replaced by a new instance in initDate. The click handlers read this field only when they
     * run, so they always write into the instance that is current at that moment.
     */
    private ShopListParameter mainShopListParameter = new ShopListParameter();//商户列表的参数

    private IMerChantShopListPresenter mIMerChantShopListPresenter;
    private Fragment filterFragment;
    /**
     * A new transaction is begun before each show or hide, because a FragmentTransaction can be
     * committed only once.
     */
    private FragmentTransaction transaction;
    private float longlng;
    private float latlng;
    private boolean mNear = false;

    /**
     * Categories for the popup after filtering; index 0 is the added entry with id 0.
     */
    private List<Category.DataBean> mClazz;

    @Override
    protected void initToolBar() {

        // 获取到类型的名称和id
        mIMerChantShopListPresenter = new MerChantShopPresenterImpl(this);


        // Defaults to 0 when the extra is missing, which is the id of the catch-all entry added
        // below.
        type = getIntent().getIntExtra("type", 0);

        String clazz = getIntent().getStringExtra("class");
        mClazz = new Gson().fromJson(clazz, new TypeToken<List<Category.DataBean>>() {
        }.getType());

        // Entries whose module type is 1 are removed in place, and i is stepped back so the entry
        // that slides into the slot is still checked. Example: for [A(type 1), B, C], A is removed
        // at i=0, i becomes -1 and then 0, and B is examined next.
        for (int i = 0; i < mClazz.size(); i++) {
            if (mClazz.get(i).getModuleType() == 1) {
                mClazz.remove(i);
                i--;
                continue;
            }
            // The header label takes the name of the entry whose id matches type; if none matches,
            // the label keeps its layout text.
            if (mClazz.get(i).getId() == type) {
                tv_type_class.setText(mClazz.get(i).getName());
            }
        }

        Category.DataBean category = new Category.DataBean();
        category.setName("全部分类");
        category.setId(0);
        // Inserted after the loop so it always sits first and is never removed by the module-type
        // filter.
        mClazz.add(0, category);



        // Flips the nearby flag, switches the label between the highlight and the default colour,
        // stores it as near 1 or 0, and reloads through the refresh handler.
        ll_near.setOnClickListener(v -> {
            mNear = !mNear;
            if (mNear) {
                tv_near.setTextColor(Color.parseColor("#dd4e40"));
            } else {
                tv_near.setTextColor(Color.parseColor("#333333"));
            }
            mainShopListParameter.setNear(mNear ? 1 : 0);
            ptrClassicFrameLayout.autoRefresh(true);
        });


        mHeadBack.setOnClickListener(v -> {
            finish();
        });

        editTextSearch.setOnClickListener(v -> {
            startActivity(new Intent(SecondaryCommodityListActivity.this, SearchActivity.class));
        });

        ll_credits.setOnClickListener(v -> {
            showRankPopupWindow();
        });

        //分类
        ll_type_class.setOnClickListener(v -> {
            showClassPopupWindow();
        });

    }

    @Override
    protected void initDate() {

        //商户列表参数设置
        mainShopListParameter = new ShopListParameter();
        // Each page request asks for 10 shops.
        mainShopListParameter.setSize(10);
        mainShopListParameter.setCategoryid(type);
        // Coordinates come from CoordinateCache and fall back to 0 when nothing is stored.
        mainShopListParameter.setLongitude(CoordinateCache.getFloat("longLng", 0, this));
        mainShopListParameter.setLatitude(CoordinateCache.getFloat("latLng", 0, this));

        // The first load is sorted with evaluate set to 1 until the sort popup changes it.
        mainShopListParameter.setEvaluate(1);

        // Needs filterFragment, which initViews creates. The first time it opens, the fragment is
        // added to fl_content; after that it is only hidden or shown.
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
                    transaction.hide(filterFragment).show(filterFragment).commit();
                }
            }
            bl_rank = !bl_rank;

        });

        longlng = PrefUtils.getFloat("longLng", 0, this);
        latlng = PrefUtils.getFloat("latLng", 0, this);

        // The login flag is read once here; showList reads it again on each load.
        secondaryCommodityAdapter = new SecondaryCommodityAdapter(this, PrefUtils.getBoolean("islogin", false, this));
        // The RecyclerView holds the wrapper, while item changes go through
        // secondaryCommodityAdapter.
        mAdapter = new RecyclerAdapterWithHF(secondaryCommodityAdapter);
        mRecycler.setAdapter(mAdapter);
        mEmptyView.setEmptyImage(R.mipmap.icon_ic_list_client);
        mEmptyView.setEmptyText("暂无相关门店");
        mEmptyView.hideReloadButton();
        // Hidden until Empty shows it in place of the list.
        mEmptyView.setVisibility(View.GONE);
        //vertical
        final LinearLayoutManager layout = new LinearLayoutManager(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        mRecycler.setLayoutManager(layout);
        // The first load is posted 150 ms ahead. It runs after this method returns, so the refresh
        // handler set just below is already in place when autoRefresh fires.
        ptrClassicFrameLayout.postDelayed(() -> ptrClassicFrameLayout.autoRefresh(true), 150);
        ptrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Each refresh, started by a pull or by autoRefresh, sends the current shared
                // parameter.
                mIMerChantShopListPresenter.getClientPageList(mainShopListParameter);
            }
        });
        // Load-more sends the same parameter object, so paging uses whatever filters and sort are
        // current.
        ptrClassicFrameLayout.setOnLoadMoreListener(() -> mIMerChantShopListPresenter.getMoreClientPageList(mainShopListParameter));

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The filter fragment gets an empty departmentName argument and is not attached until
        // ll_rank is first tapped.
        filterFragment = new FilterFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putString("departmentName", "");
        filterFragment.setArguments(bundle);
        transaction = fragmentManager.beginTransaction();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_secondary_commodity_list;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showData() {

    }

    @Override
    public void showCategoryList(Category category) {

    }

    @Override
    public void showBaner(AdvertPosition advertPosition) {

    }

    @Override
    public void showList(ClientPageList clientPageList) {
        // The list and the empty view are kept mutually exclusive: this shows the list, and Empty
        // does the reverse.
        mEmptyView.setVisibility(View.GONE);
        ptrClassicFrameLayout.setVisibility(View.VISIBLE);
        secondaryCommodityAdapter.setListItem(clientPageList.getData());
        // All Money records are loaded from the local database on each refresh and passed to the
        // adapter with a fresh login flag.
        secondaryCommodityAdapter.setMoneys(GreenDaoManager.getInstance().getmDaoSession().getMoneyDao().loadAll(), PrefUtils.getBoolean("islogin", false, this));
        ptrClassicFrameLayout.refreshComplete();
        // Re-enables paging, which onItemEnd may have turned off for the previous result set.
        ptrClassicFrameLayout.setLoadMoreEnable(true);
    }

    @Override
    public void showNewMerchant(AppHomeListOne appHomeListOne) {

    }

    @Override
    public void showMoreList(ClientPageList clientPageList) {
        // Appends the next page to the existing items instead of replacing them.
        ptrClassicFrameLayout.loadMoreComplete(true);
        secondaryCommodityAdapter.addListItem(clientPageList.getData());
    }

    @Override
    public void onFailed(String error) {
        UiUtils.showToast(this, error);
        // On failure only the spinner stops; the current list stays on screen.
        ptrClassicFrameLayout.refreshComplete();
    }

    @Override
    public void onError() {
        ptrClassicFrameLayout.refreshComplete();
        // A failed load ends the spinner and replaces the list with the empty view.
        Empty();
    }

    @Override
    public void onItemEnd() {

        ptrClassicFrameLayout.loadMoreComplete(true);
        // Paging stays off until the next successful refresh reaches showList.
        ptrClassicFrameLayout.setLoadMoreEnable(false);
    }

    @Override
    public void Empty() {
        mEmptyView.setVisibility(View.VISIBLE);
        ptrClassicFrameLayout.setVisibility(View.GONE);

    }

    /**
     * 筛选
     */
    public void setShopListParameter(List<ShopListParameter.ListBean> list) {
        // Stores the filter selections in the shared parameter, closes the filter panel, resets
        // the three header labels and the filter icon, flips bl_rank as closing would, marks that
        // a filter is applied and reloads.
        mainShopListParameter.setList(list);

        transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(filterFragment).commit();
        tv_type_class.setTextColor(getResources().getColor(R.color.black_text3));
        tv_credits.setTextColor(getResources().getColor(R.color.black_text3));
        tv_rank.setTextColor(getResources().getColor(R.color.black_text3));
        iv_rank.setImageResource(R.drawable.ic_filtrate_black);
        bl_rank = !bl_rank;
        isFiltrate = true;
        ptrClassicFrameLayout.autoRefresh(true);

    }

    private void hiderank() {
        // Closes the filter panel and flips bl_rank only when it is open; if it is closed, nothing
        // happens.
        if (bl_rank) {
            tv_rank.setTextColor(getResources().getColor(R.color.black_text3));
            iv_rank.setImageResource(R.drawable.ic_filtrate_black);
            transaction = getSupportFragmentManager().beginTransaction();
            transaction.hide(filterFragment).commit();
            bl_rank = !bl_rank;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    private void showClassPopupWindow() {
        // A new popup is built on each call. The label turns to the highlight colour and the
        // triangle points up, and the dismiss listener restores both.
        tv_type_class.setTextColor(Color.parseColor("#dd4e40"));
        tr_type_class.setUp(true);
        // 加载布局
        @SuppressLint("InflateParams") final View view = View.inflate(this, R.layout.popup_window_filtrate, null);
        // 加载布局中的控件
        final ListView mPopListView = (ListView) view.findViewById(R.id.list);
        // The popup fills the width and height, and tapping its rl_root background dismisses it.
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
        view.findViewById(R.id.rl_root).setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        // A background drawable is set so that outside touches can dismiss the popup on older
        // platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.update();
        showAsDropDown(popupWindow, ll_type_class, 0, 0);
        // Receives mClazz and the current type so the list can mark the selected category.
        final FiltrateListClazzAdapter filtrateListAdapter = new FiltrateListClazzAdapter(this, mClazz, type);
        mPopListView.setAdapter(filtrateListAdapter);
        mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a category updates type, the header label and the parameter's category
                // id, then reloads and closes the popup.
                type = mClazz.get(position).getId();

                tv_type_class.setText(mClazz.get(position).getName());
                filtrateListAdapter.notifyDataSetChanged();

                mainShopListParameter.setCategoryid(type);
                ptrClassicFrameLayout.autoRefresh(true);
                popupWindow.dismiss();

            }


        });

    }

    /**
     * Builds the sort popup the same way as the category popup, and it is also anchored below
     * ll_type_class.
     */
    private void showRankPopupWindow() {
        tv_credits.setTextColor(Color.parseColor("#dd4e40"));

        // 加载布局
        final View view = View.inflate(this, R.layout.popup_window_filtrate, null);
        // 加载布局中的控件
        ListView mPopListView = view.findViewById(R.id.list);

        tr_credits.setUp(true);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(() -> {
            tv_credits.setTextColor(Color.parseColor("#333333"));
            tr_credits.setUp(false);

        });
        view.findViewById(R.id.rl_root).setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.update();
        showAsDropDown(popupWindow, ll_type_class, 0, 0);
        final String[] strings = new String[]{"人气最高", "好评优先"};
        final FiltrateListRankAdapter filtrateListAdapter = new FiltrateListRankAdapter(this, Arrays.asList(strings), mRankPosition);
        mPopListView.setAdapter(filtrateListAdapter);
        mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                mRankPosition = position;
                tv_credits.setText(strings[position]);
                filtrateListAdapter.notifyDataSetChanged();

                // Position 0 sets sale=1 and evaluate=0; position 1 sets sale=0 and evaluate=1.
                // Only one of the two flags is set at a time.
                if (position == 0) {
                    mainShopListParameter.setSale(1);
                    mainShopListParameter.setEvaluate(0);
                } else {
                    mainShopListParameter.setSale(0);
                    mainShopListParameter.setEvaluate(1);

                }
                ptrClassicFrameLayout.autoRefresh(true);
                popupWindow.dismiss();

            }
        });


    }


    private void showAsDropDown(PopupWindow popupWindow, View anchor, int xoff, int yoff) {
        // Acts as a toggle: a popup that is already showing is dismissed instead of shown again.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            // On API 24 and up, the height is set to the space below the anchor. Example: with a
            // 1920 px screen and an anchor whose visible bottom is at 400 px, the height becomes
            // 1520 px.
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
