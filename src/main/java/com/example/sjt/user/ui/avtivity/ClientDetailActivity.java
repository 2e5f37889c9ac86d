/*
 * Shows a merchant detail page for the shop id passed as the "merchantinfo" navigation parameter.
 * It asks the presenter for the detail using the cached coordinates. When the detail arrives,
 * showPageData fills the adapter, title and favorite state, then requests comments, which go into
 * the same adapter. Scrolling the list fades in the status bar, header and title, and swaps the
 * back and favorite icons between two sets around an alpha of 0.3. Favorite toggles and RxBus
 * event 1006 (open NewPayActivity) both read state saved by showPageData; the presenter and the
 * subscription are released in onDestroy.
 */
package com.example.sjt.user.ui.avtivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.billy.cc.core.component.CCUtil;
import com.example.sjt.user.R;
import com.example.sjt.user.adapter.ClientDetailAdapter;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.model.ClientDetail;
import com.example.sjt.user.model.DiscountBean;
import com.example.sjt.user.model.OrderComment;
import com.example.sjt.user.model.modelnew.BaseModel;
import com.example.sjt.user.presenter.IClientDetailPresenter;
import com.example.sjt.user.presenter.implPresenter.ClientDetailPresenterImpl;
import com.example.sjt.user.presenter.implView.IClientDetail;
import com.example.sjt.user.rx.RxBus;
import com.example.sjt.user.ui.view.PullZoomRecyclerView;
import com.example.sjt.user.utils.CheckStartActivity;
import com.example.sjt.user.utils.UiUtils;
import com.example.sjt.user.utils.cache.CoordinateCache;
import com.google.gson.Gson;

import rx.Subscription;
import rx.functions.Action1;

public class ClientDetailActivity extends BaseActivity implements IClientDetail {

    private IClientDetailPresenter iClientDetailPresenter;
    private ClientDetailAdapter clientDetailAdapter;
    /**
     * Falls back to 0 when the navigation parameter is absent; used for every presenter call and
     * for the pay intent.
     */
    private int shopId;
    @BindView(R.id.recycler_view)
    PullZoomRecyclerView mPullZoomRecyclerView;
    /**
     * True while the header alpha is at most 0.3, which selects the icon set for an unscrolled
     * page.
     */
    private boolean isChange;
    @BindView(R.id.v_statusbar)
    View mStatusbar;
    @BindView(R.id.head_back)
    ImageView mHeadBack;
    @BindView(R.id.linea_back)
    LinearLayout mLinea_back;
    @BindView(R.id.iv_love)
    ImageView mIv_love;
    @BindView(R.id.iv_back)
    ImageView mIv_back;
    @BindView(R.id.tv_title)
    TextView mTv_title;
    /**
     * Latest detail from the presenter; stays null until showPageData runs, and the 1006 handler
     * reads it.
     */
    private ClientDetail mClientDetail1;
    /**
     * Changed only by the presenter callbacks, never by the click itself, so it follows the
     * server's result.
     */
    private boolean isFavorite = false;
    private Subscription subscription;

    @Override
    protected void initToolBar() {
        isStatusBar = false;
        iClientDetailPresenter = new ClientDetailPresenterImpl(this);
        // Sizes the placeholder view to the system status bar height so the header sits below the
        // system bar.
        ViewGroup.LayoutParams layoutParams = mStatusbar.getLayoutParams();
        layoutParams.height = getStatusBarHeight();
        mStatusbar.setLayoutParams(layoutParams);
    }

    @Override
    protected void initDate() {
        // Kept in a field so onDestroy can unsubscribe it; the integer payload of event 1006 is
        // not used.
        subscription = RxBus.getDefault().toObservable(1006, Integer.class).
                subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer id) {
                        DiscountBean discountBean;
                        // Without an activity result, a default discount is sent with an empty
                        // title, proportion "0", false flags and zero ids.
                        if (mClientDetail1.getData().getBusinessAcResult() != null) {
                            discountBean = new DiscountBean(mClientDetail1.getData().getBusinessAcResult().getTitle(), mClientDetail1.getData().getBusinessAcResult().getProportion() + "",
                                    true, mClientDetail1.getData().getBusinessAcResult().getAcTypeId(), mClientDetail1.getData().getBusinessAcResult().isTakePart(),
                                    mClientDetail1.getData().getBusinessAcResult().getRewardMoneyId(),
                                    mClientDetail1.getData().getBusinessAcResult().getIcon());
                        } else {
                            discountBean = new DiscountBean("", "0", false, 0, false, 0, "");
                        }
                        // Money list and discount travel as JSON strings, so the receiving screen
                        // must parse them back with Gson.
                        startActivity(new Intent(ClientDetailActivity.this,
                                NewPayActivity.class)
                                .putExtra("cid", shopId).putExtra("name",
                                        mClientDetail1.getData().getName())
                                .putExtra("money", new Gson().toJson(mClientDetail1.getData().getMoneyList()))
                                .putExtra("discount", new Gson().toJson(discountBean)));
                    }
                });
        // Read before the presenter call and the adapter constructor, both of which take shopId.
        shopId = CCUtil.getNavigateParam(this, "merchantinfo", 0);
        mPullZoomRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Longitude and latitude both default to 0 when nothing is cached.
        iClientDetailPresenter.getClientDetail(shopId, CoordinateCache.getFloat("longLng",
                0, this), CoordinateCache.getFloat("latLng", 0, this));
        // Created here but attached to the list only in showPageData, once data exists.
        clientDetailAdapter = new ClientDetailAdapter(this, mPullZoomRecyclerView, shopId);
        mIv_love.setOnClickListener((v) -> {
            // The toggle fires only when CheckStartActivity approves; otherwise the click does
            // nothing here.
            if (CheckStartActivity.checkStartActivity(this)) {
                if (isFavorite) {
                    iClientDetailPresenter.getMemberClientFavoriteDelete(shopId);
                } else {
                    iClientDetailPresenter.getMemberClientFavoriteAdd(shopId);
                }
            }
        });
        mIv_back.setOnClickListener((v) -> finish());
        // A 12-column grid where the adapter gives each position its span, so a span of 12 fills a
        // row and 6 fills half. This layout manager replaces the linear one set earlier.
        GridLayoutManager layout = new GridLayoutManager(this, 12);  //列出数目
        layout.setOrientation(GridLayoutManager.VERTICAL);
        layout.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return clientDetailAdapter.getSpanSize(position);
            }
        });
        mPullZoomRecyclerView.setLayoutManager(layout);
        mPullZoomRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //得到第一个可见的Item位置
                int position = layout.findFirstVisibleItemPosition();
                View firstVisiableChildView = layout.findViewByPosition(position);
                int itemHeight = firstVisiableChildView.getHeight();
                // Estimates the scrolled distance from the first visible item. For example,
                // position 2 with height 300 and top -40 gives 600 + 40 = 640, and position 0 with
                // top -30 gives 30.
                int y = position * itemHeight - firstVisiableChildView.getTop(); //这个y就是当前滑动的距离
                // Each 100 px of scroll adds 1.0 alpha, so y = 30 gives 0.3 and y = 50 gives 0.5.
                float num = y / 100f;
                mStatusbar.setAlpha(num);
                mHeadBack.setAlpha(num);
                mTv_title.setAlpha(num);
                // At exactly 0.3 isChange stays true, keeping the first icon set; any value above
                // it switches to the second set.
                if (num > 0.3) {
                    isChange = false;
                } else {
                    isChange = true;
                }
                if (isChange) {
                    mIv_back.setImageResource(R.drawable.backwhite_bgblack_30dp);
                    if (!isFavorite) {
                        mIv_love.setImageResource(R.drawable.xinwhite_30dp);
                    } else {
                        mIv_love.setImageResource(R.mipmap.like_xinpress);
                    }
                } else {
                    mIv_back.setImageResource(R.drawable.back_red_30dp);
                    if (!isFavorite) {
                        mIv_love.setImageResource(R.drawable.xinblack_30dp);
                    } else {
                        mIv_love.setImageResource(R.drawable.xinpress);
                    }
                }
            }

        });

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_detail;
    }

    @Override
    public void showPageData(ClientDetail clientDetail) {
        // Saved for the 1006 pay handler, which dereferences it.
        mClientDetail1 = clientDetail;
        clientDetailAdapter.setShowView(clientDetail.getData());
        // The adapter is attached only after its data is set, so the first layout already has the
        // content.
        mPullZoomRecyclerView.setAdapter(clientDetailAdapter);
        mTv_title.setText(clientDetail.getData().getName());
        isFavorite = clientDetail.getData().isIsFavorite();
        // Only the favorite case changes the icon here; otherwise the current icon stays. The 0.3
        // header-alpha test matches the scroll listener's threshold.
        if (isFavorite) {
            if (mHeadBack.getAlpha() > 0.3) {
                mIv_love.setImageResource(R.drawable.xinpress);
            } else {
                mIv_love.setImageResource(R.mipmap.like_xinpress);
            }
        }
        // Comments are requested only after the detail loads; the reply arrives in
        // showCommentData.
        iClientDetailPresenter.getOrderCommentList(3, shopId, 0);
    }

    @Override
    public void onDeleteFavorite(BaseModel baseModel) {
        isFavorite = false;
        // Picks the icon set from the current header alpha, using the same threshold as the scroll
        // listener.
        if (mHeadBack.getAlpha() > 0.3) {
            mIv_love.setImageResource(R.drawable.xinblack_30dp);
        } else {
            mIv_love.setImageResource(R.drawable.xinwhite_30dp);
        }
        UiUtils.showToast(this, "已经取消收藏");
        // Posts event key 1005 with value 1, the same post as onAddFavorite.
        RxBus.getDefault().post(1005, 1);
    }

    @Override
    public void onAddFavorite(BaseModel baseModel) {
        isFavorite = true;
        if (mHeadBack.getAlpha() > 0.3) {
            mIv_love.setImageResource(R.drawable.xinpress);
        } else {
            mIv_love.setImageResource(R.mipmap.like_xinpress);
        }
        UiUtils.showToast(this, "收藏成功");
        RxBus.getDefault().post(1005, 1);
    }


    @Override
    public void onFailed(String msg) {

    }

    @Override
    public void showCommentData(OrderComment orderComment) {
        // Hands only the row list of the comment page to the adapter.
        clientDetailAdapter.setComment(orderComment.getData().getRows());
    }

    @Override
    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's own dimension resource; if it is not found the id is 0 and the
        // height stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the presenter's work and the 1006 subscription so neither calls back into a
        // destroyed activity.
        iClientDetailPresenter.unsubcrible();
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
