/*
 * Renders purchasable sports card packages. For each package, convert writes the title, price,
 * remark and an action label chosen by type, then rebuilds a nested list of activity rows inside
 * ll_all_activitys. Each activity row shows or hides its quota section depending on
 * getDirectSubsidy. Tapping a row opens a dialog with that activity's remark. setType switches the
 * action label for every row.
 */
package com.example.sjt.user.sports.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.sjt.user.R;
import com.example.sjt.user.sports.bean.PackagesBean;
import com.example.baselibrary.base.BaseDialog;

import java.util.List;

public class PackagesAdapter extends BaseQuickAdapter<PackagesBean.DataBean, BaseViewHolder> {
    /**
     * 0 selects the first action label, and any other value selects the second.
     */
    private int type = 0;

    public PackagesAdapter(@Nullable List<PackagesBean.DataBean> data) {
        super(R.layout.item_packages_sports, data);

    }

    public PackagesAdapter(@Nullable List<PackagesBean.DataBean> data, int type) {
        super(R.layout.item_packages_sports, data);
        this.type = type;

    }

    @Override
    protected void convert(BaseViewHolder helper, PackagesBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_money, item.getMoney());
        helper.setText(R.id.card_type,type == 0?"开通":"续费");
        helper.setText(R.id.tv_remark, "购卡说明:" + item.getRemark());
        // Clicks on the action label reach the caller through BaseQuickAdapter's item-child click
        // listener.
        helper.addOnClickListener(R.id.card_type);
        LinearLayout activitys = helper.getView(R.id.ll_all_activitys);
        // Rows are recycled, so activity views left from a previously bound package must be
        // cleared, or they would pile up under this one.
        activitys.removeAllViews();
        for (PackagesBean.DataBean.ActivitysBean activitysBean : item.getActivitys()) {
            View view = View.inflate(mContext, R.layout.item_percentage_activitys_sports, null);
            // A value of 1 hides the count, progress and remaining blocks. Any other value shows
            // them. The count is maxEnjoyPeopleNum minus joinTimes, so 50 and 12 show 38. The
            // progress bar takes joinPercentage cast to int on a 0–100 scale. The numbers are
            // concatenated with an empty string so they are passed to setText as text.
            if (activitysBean.getDirectSubsidy() == 1) {
                view.findViewById(R.id.ll_count).setVisibility(View.GONE);
                view.findViewById(R.id.rl_progressbar).setVisibility(View.GONE);
                view.findViewById(R.id.ll_remain).setVisibility(View.GONE);
            } else {
                view.findViewById(R.id.ll_count).setVisibility(View.VISIBLE);
                view.findViewById(R.id.rl_progressbar).setVisibility(View.VISIBLE);
                view.findViewById(R.id.ll_remain).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.tv_surplus)).setText("" + (activitysBean.getRemainTimes()));
                ((ProgressBar) view.findViewById(R.id.progressBar2)).setProgress((int) activitysBean.getJoinPercentage());
                //默认 100
                ((ProgressBar) view.findViewById(R.id.progressBar2)).setMax(100);
                ((TextView) view.findViewById(R.id.tv_count)).setText("" + (activitysBean.getMaxEnjoyPeopleNum() - activitysBean.getJoinTimes()));

            }
            ((TextView) view.findViewById(R.id.tv_typename)).setText(activitysBean.getPayTypeName());
            ((TextView) view.findViewById(R.id.tv_remark)).setText(activitysBean.getActivityName());
            // Each activity row gets its own listener that captures its bean, so the dialog shows
            // that activity's remark. The dialog's tv_dismiss button closes it.
            view.setOnClickListener(v -> {
                //提示弹框
                BaseDialog dialog = new BaseDialog.Builder(mContext)
                        .cancelTouchout(false)
                        .view(R.layout.dialog_question)
                        .heightpx(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .widthpx(300)
                        .style(R.style.Dialog)
                        .build();
                ((TextView) dialog.getView().findViewById(R.id.tv_content)).setText(activitysBean.getRemark());
                dialog.getView().findViewById(R.id.tv_dismiss).setOnClickListener(v1 -> {
                    dialog.dismiss();
                });
                dialog.show();

            });
            activitys.addView(view);
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, so all action labels switch to the new type.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }
}
