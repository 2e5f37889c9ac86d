/*
 * Lists the user's vouchers of one type, loads further pages on scroll and opens a voucher's
 * detail screen on tap. finishCreateView calls lazyLoad, which runs initDate only when the view is
 * ready and visible. It then clears isPrepared, so initDate runs once. initDate builds the
 * presenter and adapter and subscribes to RxBus event 2111 to reload the first page. Presenter
 * results come back through the IMoiveTicket callbacks, which switch between the progress, empty
 * and data views.
 */
package com.example.sjt.user.movie.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.example.baselibrary.widget.CustomEmptyView;
import com.example.sjt.user.R;
import com.example.sjt.user.base.RxLazyFragment;
import com.example.sjt.user.movie.activity.UseMoiveTicketActivity;
import com.example.sjt.user.movie.adapter.MoiveTicketAdapter;
import com.example.sjt.user.movie.bean.UserVoucherList;
import com.example.sjt.user.movie.presenter.IMoiveTicketPresenter;
import com.example.sjt.user.movie.presenter.implPresenter.MoiveTicketPresenterImpl;
import com.example.sjt.user.movie.presenter.implView.IMoiveTicket;
import com.example.sjt.user.rx.RxBus;
import com.example.sjt.user.ui.view.CircleProgressView;
import com.example.sjt.user.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 观影券列表
 */
public class MoiveListFragment extends RxLazyFragment implements IMoiveTicket{
    /**
     * Voucher type read from the "type" argument and passed unchanged to every presenter request.
     * It stays 0 when no arguments are set.
     */
    private int mType;
    @BindView(R.id.rc_recyc)
    RecyclerView recyclerView;
    /*进度条*/
    @BindView(R.id.circle_progress)
    CircleProgressView mProgress;

    /*空视图*/
    @BindView(R.id.empty_view)
    CustomEmptyView mEmptyView;
    /**
     * The adapter receives this same list, and the item-click handler reads the tapped voucher
     * from it by position.
     */
    List<UserVoucherList.DataBean> mDatas = new ArrayList<>();
    private IMoiveTicketPresenter iMoiveTicketPresenter;
    private MoiveTicketAdapter moiveTicketAdapter;


    /**
     * Kept so that onDestroy can unsubscribe the RxBus listener.
     */
    private Subscription xSubscription;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_moivelist;
    }

    /**
     * The type is stored in the arguments Bundle so the fragment can be recreated by the system
     * and still read it.
     */
    public static MoiveListFragment newInstance( int type) {
        MoiveListFragment moiveListFragment = new MoiveListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        moiveListFragment.setArguments(bundle);
        return moiveListFragment;
    }

    @Override
    public void finishCreateView(Bundle state) {
        if (getArguments() != null) {
            mType = getArguments().getInt("type");
        }
            // Set whether or not arguments exist. lazyLoad still waits until the fragment is
            // visible.
            isPrepared = true;
            lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        }
        initDate();
        // Cleared so later visibility changes do not build the adapter and subscription again.
        isPrepared = false;
    }

    private void initDate() {
        showProgressBar();
        // Every Integer event posted under code 2111 reloads page 1 with a page size of 10. The
        // result replaces the list through ShowMoiveTicket.
        xSubscription = RxBus.getDefault().toObservable(2111, Integer.class).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer code) {
                iMoiveTicketPresenter.getMoiveTicket(mType, 1,10);
            }
        });
        iMoiveTicketPresenter = new MoiveTicketPresenterImpl(this);
        // First request is page 1 with size 10. Load-more passes only the type and size, so page
        // counting is left to the presenter.
        iMoiveTicketPresenter.getMoiveTicket(mType, 1,10);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        moiveTicketAdapter = new MoiveTicketAdapter(mDatas);
        recyclerView.setAdapter(moiveTicketAdapter);
        moiveTicketAdapter.setOnLoadMoreListener(() -> iMoiveTicketPresenter.getMoreMoiveTicket(mType,10),recyclerView);
       // Passes the tapped voucher's fields to UseMoiveTicketActivity. After setNewData(mDatas),
       // mDatas is the adapter's own list, so rows appended by load-more are found here too.
       moiveTicketAdapter.setOnItemClickListener((adapter, view, position) -> startActivity(new Intent(getContext(), UseMoiveTicketActivity.class)
               .putExtra("isExpired",mDatas.get(position).isIsExpired())
               .putExtra("id",mDatas.get(position).getId())
               .putExtra("barcode",mDatas.get(position).getBarCode())
               .putExtra("image",mDatas.get(position).getDetailImageUrl())
               .putExtra("type",mDatas.get(position).getType())));
    }

    @Override
    public void onFailed(String error) {
        // With items already listed the list stays visible and load-more is marked failed;
        // otherwise the empty view is shown.
        if (mDatas.isEmpty()) {
            showEmpty();
        } else {
            moiveTicketAdapter.loadMoreFail();
        }
        UiUtils.showToast(getContext(),error);
    }

    @Override
    public void showDialog(String msg) {

    }

    @Override
    public void dismessDialog() {

    }

    /**
     * 显示进度条
     */
    private void showProgressBar() {
        // Also prepares the empty view's image and text, so showEmpty only needs to make it
        // visible.
        mEmptyView.setEmptyImage(R.mipmap.bill_empty);
        mEmptyView.setEmptyText("暂无观影券");
        mEmptyView.hideReloadButton();
        mEmptyView.setVisibility(View.GONE);
        mProgress.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        mProgress.spin();
    }

    /**
     * 显示空
     */
    private void showEmpty() {
        mEmptyView.setVisibility(View.VISIBLE);
        mProgress.stopSpinning();
        recyclerView.setVisibility(View.GONE);
        mProgress.setVisibility(View.GONE);
    }
    /**
     * 显示数据
     */
    private void showData() {
        mEmptyView.setVisibility(View.GONE);
        mProgress.stopSpinning();
        recyclerView.setVisibility(View.VISIBLE);
        mProgress.setVisibility(View.GONE);
    }

    @Override
    public void ShowMoiveTicket(List<UserVoucherList.DataBean> datas) {
        // An empty first page ends load-more and shows the empty view instead of the list.
        if (datas.size() == 0) {
            NoMore();
            showEmpty();
        } else {
            showData();
            // Refilled in place rather than replaced, because the adapter and the click handler
            // both hold this list.
            mDatas.clear();
            mDatas.addAll(datas);
            moiveTicketAdapter.setNewData(mDatas);
            moiveTicketAdapter.loadMoreComplete();
        }

    }

    @Override
    public void MoreShowMoiveTicket(List<UserVoucherList.DataBean> datas) {
       // addData appends to the adapter's list, which is mDatas itself, so clicks on the new rows
       // resolve correctly.
       moiveTicketAdapter.addData(datas);
       moiveTicketAdapter.loadMoreComplete();
    }

    @Override
    public void NoMore() {
        // Marks the end of the data, so the adapter stops requesting more pages.
        moiveTicketAdapter.loadMoreEnd();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops RxBus events from reaching the presenter after the fragment is destroyed.
        // xSubscription is still null if initDate never ran.
        if (xSubscription!=null && !xSubscription.isUnsubscribed()){
            xSubscription.unsubscribe();
        }
    }
}
