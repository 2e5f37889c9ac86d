/*
 * Binds each limit-detail row of a member's money list to a card with a two-colour progress bar, a
 * money text, a name and an icon picked by the row's id. The bar's two colours are parsed from
 * colour strings, and its progress is the usable percentage.
 */
package com.example.sjt.user.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.sjt.user.R;
import com.example.sjt.user.model.GetMemberMoneyListNew;

import java.util.List;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class GatherPayItemAdapter extends BaseQuickAdapter<GetMemberMoneyListNew.DataBean.LimitInfoBean.DetailListBean, BaseViewHolder> {
    public GatherPayItemAdapter(@Nullable List<GetMemberMoneyListNew.DataBean.LimitInfoBean.DetailListBean> data) {
        super(R.layout.item_gather_pay_limit_info, data);
    }

    /**
     * Color.parseColor throws IllegalArgumentException when a colour string is not in a form it
     * accepts, so both colour fields must hold parseable values.
     */
    @Override
    protected void convert(BaseViewHolder helper, GetMemberMoneyListNew.DataBean.LimitInfoBean.DetailListBean item) {
        ((ZzHorizontalProgressBar)helper.getView(R.id.pb)).setProgressColor(Color.parseColor(item.getCanUseProgressBarColor()));
        ((ZzHorizontalProgressBar)helper.getView(R.id.pb)).setBgColor(Color.parseColor(item.getUsedProgressBarColor()));
        ((ZzHorizontalProgressBar)helper.getView(R.id.pb)).setProgress(item.getCanUseProgressBarPercent());
        helper.setText(R.id.tv_info,item.getMoneyDetail());
        helper.setText(R.id.tv_name,item.getName());
        // Ids other than 2, 3 and 4 set no background, so the icon keeps whatever a recycled view
        // last showed.
        switch (item.getId()){
            case 2://礼金提醒
                helper.setBackgroundRes(R.id.iv_icon,R.mipmap.icon_gift_card);
                break;
            case 3://释放返现
                helper.setBackgroundRes(R.id.iv_icon,R.drawable.ic_icon_rebate);
                break;
            case 4://积分
                helper.setBackgroundRes(R.id.iv_icon,R.drawable.icon_integral);

                break;
        }
    }


}
