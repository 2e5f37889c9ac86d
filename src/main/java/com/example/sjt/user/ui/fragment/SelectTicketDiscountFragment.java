/*
 * Shows a list of coupons and, when the "type" flag is true, lets the user pick one and sends the
 * choice back to the caller. newInstance packs the flag, order amount, list and preselected index
 * into arguments; finishCreateView unpacks them; lazyLoad builds the list once the views are ready
 * and visible. An empty list shows only the empty view. When the flag is false, no click listener
 * is set, so the list is display only. A pick returns the chosen index (or -1 for no coupon)
 * through CC and finishes the activity.
 */
package com.example.sjt.user.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.example.baselibrary.widget.CustomEmptyView;
import com.example.sjt.user.R;
import com.example.sjt.user.adapter.SelectTicketDiscountAdapter;
import com.example.sjt.user.base.RxLazyFragment;
import com.example.sjt.user.model.CouponListBean;
import com.example.sjt.user.utils.UiUtils;

import java.io.Serializable;
import java.util.List;

public class SelectTicketDiscountFragment extends RxLazyFragment {

    @BindView(R.id.list)
    RecyclerView mRecyclerView;
    @BindView(R.id.empty_view)
    CustomEmptyView mCustomEmptyView;
    private boolean mType;
    private List<CouponListBean.DataBean.ListBean> mList;
    private int mPosition;
    private String mMoney;
    /**
     * Index returned to the caller; it stays -1 when the tap deselects the current choice.
     */
    private int mPositionTmpe = -1;

    /**
     * 选择优惠券
     */
    public static SelectTicketDiscountFragment newInstance(boolean isuser, List<CouponListBean.DataBean.ListBean> list, String paymoney, int position) {
        SelectTicketDiscountFragment oredCommentListFragment = new SelectTicketDiscountFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("type", isuser);
        bundle.putString("amount", paymoney);
        // The cast requires the caller's list to implement Serializable; any other List
        // implementation throws ClassCastException here.
        bundle.putSerializable("list", (Serializable) list);
        bundle.putInt("position", position);
        oredCommentListFragment.setArguments(bundle);
        return oredCommentListFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_select_ticket_discount;
    }

    @Override
    public void finishCreateView(Bundle state) {
        if (getArguments() != null) {
            mType = getArguments().getBoolean("type");
            // Arguments are read only when present; initView later relies on mList and mMoney
            // having been set here.
            mList = (List<CouponListBean.DataBean.ListBean>) getArguments().getSerializable("list");
            mMoney = getArguments().getString("amount");
            mPosition = getArguments().getInt("position");
        }
        isPrepared = true;
        lazyLoad();
    }


    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        } else {
            // The flag is cleared before initView so the list is built only once.
            isPrepared = false;
            initView();
        }
    }

    private void initView() {
        mCustomEmptyView.setEmptyImage(R.mipmap.bill_empty);
        mCustomEmptyView.setEmptyText("暂无可用优惠券");
        mCustomEmptyView.hideReloadButton();
        if (mList.size() == 0) {
            mCustomEmptyView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mCustomEmptyView.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            // Parsed once and captured by the click lambda; both "0" and "0.00" compare equal to 0
            // and block selection.
            float money = Float.parseFloat(mMoney);
            SelectTicketDiscountAdapter selectTicketDiscountAdapter = new SelectTicketDiscountAdapter(mList, mType);
            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),
                    LinearLayoutManager.VERTICAL, false);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            mRecyclerView.setAdapter(selectTicketDiscountAdapter);
            if (mType) {
                if (mPosition != -1) {
                    // Marks the caller's earlier choice so that it appears selected; -1 means
                    // nothing was chosen.
                    mList.get(mPosition).setSelect(true);
                }
                selectTicketDiscountAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if (money == 0) {
                        UiUtils.showToast(getContext(), "订单金额为0元，请返回填写订单金额");
                    } else {
                        // Example: with mPosition 2, tapping row 2 deselects it and returns -1;
                        // tapping row 0 clears every row, selects row 0 and returns 0.
                        if (mPosition == position) {
                            mList.get(position).setSelect(false);
                            selectTicketDiscountAdapter.notifyDataSetChanged();
                            mPositionTmpe = -1;
                        } else {
                            for (CouponListBean.DataBean.ListBean bean : mList) {
                                bean.setSelect(false);
                            }
                            mList.get(position).setSelect(true);
                            selectTicketDiscountAdapter.notifyDataSetChanged();
                            mPositionTmpe = position;
                        }
                        CCResult result = CCResult.success("position", mPositionTmpe);
                        // Delivers the result to the CC call that opened this activity, and then
                        // closes the activity.
                        CC.sendCCResult(CCUtil.getNavigateCallId(getActivity()), result);
                        getActivity().finish();
                    }
                });
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
