/*
 * Lists merchants for one category in a 12-column grid, with pull-to-refresh, load-more paging,
 * and a filter fragment inside a side drawer. A refresh asks the presenter for the category list
 * of the intent's code. showCategoryList hands that list to the adapter and then requests the
 * first page, which arrives in showList. Later pages arrive in showMoreList and are appended, and
 * onItemEnd turns paging off. The adapter's four filter callbacks scroll one fixed position to the
 * top, using moveToPosition together with RecyclerViewListener, which finishes scrolls that need a
 * layout pass first. The presenter is created in initViews, used by the refresh and load
 * callbacks, and unsubscribed in onDestroy.
 */
package com.example.sjt.user.ui.avtivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.example.sjt.user.R;
import com.example.sjt.user.adapter.MeiShiAdapter;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.model.AdvertPosition;
import com.example.sjt.user.model.AppHomeListOne;
import com.example.sjt.user.model.Category;
import com.example.sjt.user.model.ClientPageList;
import com.example.sjt.user.model.ShopListParameter;
import com.example.sjt.user.presenter.IMerChantShopListPresenter;
import com.example.sjt.user.presenter.implPresenter.MerChantShopPresenterImpl;
import com.example.sjt.user.presenter.implView.IMerChant;
import com.example.sjt.user.ui.fragment.FilterFragment;
import com.example.sjt.user.utils.PrefUtils;
import com.example.sjt.user.utils.cache.CoordinateCache;

public class MeiShiActivity extends BaseActivity implements IMerChant, MeiShiAdapter.OnClickFiltrate {
    /**
     * Created in initViews; it must exist before the delayed autoRefresh posted in initDate fires.
     */
    IMerChantShopListPresenter mIMerChantShopListPresenter;
    @BindView(R.id.list)
    RecyclerView mLRecyclerView;
    @BindView(R.id.recycler_view_frame)
    PtrClassicFrameLayout ptrClassicFrameLayout;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    private GridLayoutManager layout;
    private RecyclerAdapterWithHF mAdapter;
    @BindView(R.id.head_back)
    ImageView mBack;

    private MeiShiAdapter mMeiShiAdapter;
    @BindView(R.id.drawer_content)
    FrameLayout mDrawerContent;
    @BindView(R.id.editTextSearch)
    EditText editText;
    /**
     * Set when the target position was below the screen, so the scroll listener has to finish
     * aligning it after layout.
     */
    private boolean move = false;
    /**
     * True while the child under the list's top edge has a content description.
     */
    private boolean isFiltrateGone = true;
    @Override
    protected void initToolBar() {
        mBack.setOnClickListener(v -> finish());
        Fragment newFragment = new FilterFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        Bundle bundle = new Bundle();
        // The filter fragment starts with an empty department name.
        bundle.putString("departmentName", "");
        newFragment.setArguments(bundle);
        fragmentManager.beginTransaction()
                .replace(R.id.drawer_content, newFragment).commit();
    }

    private String mSid;
    private float longlng, latlng;
    @Override
    protected void initDate() {
        mSid = PrefUtils.getString("sid","",this);

        // Cached coordinates, 0 when none are stored.
        longlng = CoordinateCache.getFloat("longLng",0,this);
        latlng = CoordinateCache.getFloat("latLng",0,this);
        final String code = getIntent().getStringExtra("code");

        mMeiShiAdapter = new MeiShiAdapter(this);
        mAdapter = new RecyclerAdapterWithHF(mMeiShiAdapter);
        mLRecyclerView.setAdapter(mAdapter);
        mMeiShiAdapter.setOncliFiltrate(this);
        // 12 spans per row; getSpanSize from the adapter decides the width of each item, e.g. a
        // span of 12 fills the row and a span of 4 fits three items per row.
        layout = new GridLayoutManager(this,12);
        layout.setOrientation(GridLayoutManager.VERTICAL);

        // After 150 ms the list refreshes itself, which calls onRefreshBegin and loads the
        // category list for code.
        ptrClassicFrameLayout.postDelayed(() -> ptrClassicFrameLayout.autoRefresh(true), 150);
        ptrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mIMerChantShopListPresenter.getClientCategoryList(code);
            }
        });

        // Each load-more asks for the next page with a default ShopListParameter.
        ptrClassicFrameLayout.setOnLoadMoreListener(() -> mIMerChantShopListPresenter.getMoreClientPageList(new ShopListParameter()));
        layout.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return mMeiShiAdapter.getSpanSize(position);
            }
        });
        // The span lookup is set before the manager is attached, so the first layout already uses
        // the adapter's span sizes.
        mLRecyclerView.setLayoutManager(layout);
        mLRecyclerView.addOnScrollListener(new RecyclerViewListener());
        // The search box does not take input here; tapping it opens SearchActivity.
        editText.setOnClickListener(v -> startActivity(new Intent(this,SearchActivity.class)));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mIMerChantShopListPresenter = new MerChantShopPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_meishi;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showData() {

    }

    @Override
    public void showCategoryList(Category category) {
        // The first page of merchants is requested only after the categories arrive; load-more is
        // switched back on in case an earlier onItemEnd switched it off.
        mMeiShiAdapter.setEntrance(category.getData());
        mIMerChantShopListPresenter.getClientPageList(new ShopListParameter());

        ptrClassicFrameLayout.refreshComplete();
        ptrClassicFrameLayout.setLoadMoreEnable(true);
    }

    @Override
    public void showBaner(AdvertPosition advertPosition) {

    }

    @Override
    public void showList(ClientPageList clientPageList) {
        mMeiShiAdapter.setListItem(clientPageList.getData());
    }

    @Override
    public void showNewMerchant(AppHomeListOne appHomeListOne) {

    }

    @Override
    public void showMoreList(ClientPageList clientPageList) {
        // Ends the load-more indicator before the new page is appended to the adapter.
        ptrClassicFrameLayout.loadMoreComplete(true);
        mMeiShiAdapter.addListItem(clientPageList.getData());
    }

    @Override
    public void onFailed(String error) {
        // A failed request still ends the pull-to-refresh spinner, so the list is not stuck
        // refreshing.
        ptrClassicFrameLayout.refreshComplete();
    }

    @Override
    public void onError() {
        ptrClassicFrameLayout.refreshComplete();
    }

    @Override
    public void onItemEnd() {
        // No more pages: paging stays off until the next showCategoryList turns it back on.
        ptrClassicFrameLayout.loadMoreComplete(true);
        ptrClassicFrameLayout.setLoadMoreEnable(false);
    }

    @Override
    public void Empty() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mIMerChantShopListPresenter.unsubcrible();
    }
    private int mIndex = 0;
    /**
     * Brings adapter position n to the top of the list. With items 3 to 9 visible: n=2 jumps
     * straight there; n=5 is child 5-3=2, and scrolling by its top lifts it to the top; n=11 is
     * off screen, so scrollToPosition only brings it into view and move=true lets the listener
     * finish the scroll.
     */
    private void moveToPosition(int n) {
        mIndex = n;
        int firstItem = layout.findFirstVisibleItemPosition();
        int lastItem = layout.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mLRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            // Child indexes start at the first visible item, hence n - firstItem.
            int top = mLRecyclerView.getChildAt(n - firstItem).getTop();
            mLRecyclerView.scrollBy(0, top);
        } else {
            mLRecyclerView.scrollToPosition(n);
            move = true;
        }
    }

    class RecyclerViewListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // Runs once a scroll settles, aligning mIndex to the top with a smooth scroll if it is
            // now laid out.
            if (move && newState == RecyclerView.SCROLL_STATE_IDLE) {
                move = false;
                //获取要置顶的项在当前屏幕的位置，mIndex是位间距，记录目标项位置
                int n = mIndex - layout.findFirstVisibleItemPosition();
                if (0 <= n && n < mLRecyclerView.getChildCount()) {
                    //获取要置顶的项顶部离RecyclerView顶部的距离
                    int top = mLRecyclerView.getChildAt(n).getTop();
                    //最后的移动
                    mLRecyclerView.smoothScrollBy(0, top);
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Looks at the child at the horizontal centre, 5 px below the list's top edge.
            View stickyInfoView = recyclerView.findChildViewUnder(mLRecyclerView.getMeasuredWidth() / 2, 5);
            if (stickyInfoView != null && stickyInfoView.getContentDescription() != null) {
                    if (!isFiltrateGone){
                        isFiltrateGone = true;
                    }
            } else {
                if (isFiltrateGone){
                    isFiltrateGone = false;
                }
            }

            // The first onScrolled after scrollToPosition does the final alignment; move is
            // cleared first, so the scroll this block starts does not run it again.
            if (move) {
                move = false;
                //获取要置顶的项在当前屏幕的位置，mIndex是位间距，记录目标项位置
                int n = mIndex - layout.findFirstVisibleItemPosition();
                if (0 <= n && n < mLRecyclerView.getChildCount()) {
                    //获取要置顶的项顶部离RecyclerView顶部的距离
                    int top = mLRecyclerView.getChildAt(n).getTop();
                    //最后的移动
                    mLRecyclerView.scrollBy(0, top);
                }
            }
        }
    }

    private int type = 0,circleid = 0,moneyid = 0,sorttype = 0;
    private int [] pos = new int[4];
    @Override
    public void onAll() {
        moveToPosition(11);
    }

    @Override
    public void onSq() {
        moveToPosition(11);

    }

    @Override
    public void onClazz() {
        moveToPosition(11);
    }

    @Override
    public void onPx() {
        moveToPosition(11);
    }


}
