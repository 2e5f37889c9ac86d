/*
 * Renders task rows from item_task with a title, a circular icon, an HTML progress line, a grid of
 * rewards and a subtitle that opens or closes with the issubVisibility flag. The status field
 * decides which of tv_type, bt_underway, bt_get and bt_go_set is visible. For status 1 the task id
 * also decides whether bt_go_set appears and which screen it opens. Taps on bt_get go to the
 * adapter's item-child listener, while bt_go_set gets its own listener that starts an activity
 * directly, or shows an agreement dialog first for id 9.
 */
package com.example.sjt.user.task.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.sjt.user.R;
import com.example.sjt.user.adapter.TaskAwardAdapter;
import com.example.sjt.user.task.bean.TaskList;
import com.example.sjt.user.ui.avtivity.MyInfoActivity;
import com.example.sjt.user.ui.avtivity.SendMsgActivity;
import com.example.sjt.user.ui.avtivity.SetPayNotPwdActivity;
import com.example.sjt.user.ui.bankcard.activity.BankCardRealNameAuthenticationActivity;
import com.example.sjt.user.ui.view.CircleImageView;
import com.example.sjt.user.ui.view.MyGridView;
import com.example.sjt.user.ui.view.dialog.AgreementWebDialog;

import java.util.ArrayList;
import java.util.List;

public class TaskListAdapter extends BaseQuickAdapter<TaskList.DataBean,BaseViewHolder> {

    public TaskListAdapter(@Nullable List<TaskList.DataBean> data) {
        super(R.layout.item_task, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskList.DataBean item) {
        helper.setText(R.id.tv_title,item.getTitle());
        TextView mProgress =  helper.getView(R.id.tv_progress);
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(item.getIcon()).apply(requestOptions).into((CircleImageView)helper.getView(R.id.iv_head));
        // With current progress 3 and overall 5 this shows 完成 3/5, with only the 3 in #FFA53A.
        // Status 0 writes the same text again, and the default status replaces it.
        mProgress.setText(Html.fromHtml("完成 <font color='#FFA53A'>"+item.getCurrentProgress()+"</font>/"+item.getOverallProgress()));
        MyGridView gridView = helper.getView(R.id.gridview);
        gridView.setFocusable(false);
        // A new TaskAwardAdapter is built on every bind. A null reward list is replaced by an
        // empty list, so the grid shows no cells instead of being given null.
        TaskAwardAdapter adapter = new TaskAwardAdapter(mContext,item.getRewardList()!=null?item.getRewardList():new ArrayList<>());
        gridView.setAdapter(adapter);
        helper.setText(R.id.tv_subtitle,item.getTaskInfo());
        // One flag drives both the subtitle container's visibility and the triangle arrow, which
        // points up when the subtitle is open and down when it is closed. Toggling the flag and
        // rebinding the row keeps the two in step.
        helper.setVisible(R.id.helper, item.isIssubVisibility());
        helper.setBackgroundRes(R.id.tv_triangle_icon, item.isIssubVisibility() ? R.mipmap.triangle_up : R.mipmap.triangle_down);
        // Taps on bt_get are delivered, with this row's position, to whatever item-child click
        // listener the owner sets on this adapter.
        helper.addOnClickListener(R.id.bt_get);
        // bt_go_set is hidden at the start of every bind because holders are recycled. Only the
        // status 1 cases for ids 2, 4, 5 and 9 show it again, so no other row is left with a stale
        // button.
        helper.setVisible(R.id.bt_go_set,false);
        // Status 0 and the default case show the status name in tv_type with no button. Status 1
        // shows an in-progress or setup button, and status 2 shows the claim button.
        switch (item.getStatus()){
            case 0:
                helper.setVisible(R.id.tv_type,true);
                mProgress.setText(Html.fromHtml("完成 <font color='#FFA53A'>"+item.getCurrentProgress()+"</font>/"+item.getOverallProgress()));
                helper.setVisible(R.id.bt_get,false);
                helper.setVisible(R.id.bt_underway,false);
                helper.setText(R.id.tv_type,item.getStatusName());
                break;
            case 1: //进行中
                helper.setVisible(R.id.tv_type,false);
                helper.setVisible(R.id.bt_underway,true);
                helper.setVisible(R.id.bt_get,false);
                helper.setText(R.id.bt_underway,item.getStatusName());
                // Within status 1, ids 2, 4, 5 and 9 replace the in-progress button with
                // bt_go_set. Any other id keeps bt_underway, which shows the status name.
                switch (item.getId()){
                    case 2:
                        helper.setText(R.id.bt_go_set,"去设置");
                        helper.setVisible(R.id.bt_underway,false);
                        helper.setVisible(R.id.bt_go_set,true);
                        // The click listener is replaced on every bind, so a reused row that shows
                        // bt_go_set again opens the screen for its current task.
                        helper.getView(R.id.bt_go_set).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mContext.startActivity(new Intent(mContext, MyInfoActivity.class));
                            }
                        });
                        break;
                    case 4:
                        helper.setText(R.id.bt_go_set,"去设置");
                        helper.setVisible(R.id.bt_underway,false);
                        helper.setVisible(R.id.bt_go_set,true);
                        helper.getView(R.id.bt_go_set).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mContext.startActivity(new Intent(mContext, SendMsgActivity.class).putExtra("type",1));
                            }
                        });
                        break;
                    case 5: //去设置支付密码
                        helper.setText(R.id.bt_go_set,"去设置");
                        helper.setVisible(R.id.bt_underway,false);
                        helper.setVisible(R.id.bt_go_set,true);
                        helper.getView(R.id.bt_go_set).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mContext.startActivity(new Intent(mContext, SetPayNotPwdActivity.class));

                            }
                        });
                        break;
                    case 9: //去认证银行卡
                        helper.setText(R.id.bt_go_set,"去认证");
                        helper.setVisible(R.id.bt_underway,false);
                        helper.setVisible(R.id.bt_go_set,true);
                        helper.getView(R.id.bt_go_set).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // For id 9, the bank card screen opens only through the dialog's
                                // agreement callback below, not directly from the tap.
                                AgreementWebDialog dialog = new AgreementWebDialog(mContext, "https://api.example/p/news/1055","隐私协议");
                                dialog.setOnAgreementOnclickListener(new AgreementWebDialog.OnAgreementOnclickListener() {
                                    @Override
                                    public void onClick() {
                                        mContext.startActivity(new Intent(mContext, BankCardRealNameAuthenticationActivity.class));
                                    }
                                });
                                // After show(), the dialog window gets a transparent background,
                                // fills the parent in both directions and dims the content behind
                                // it by 0.2.
                                dialog.show();
                                Window win = dialog.getWindow();
                                win.setBackgroundDrawableResource(android.R.color.transparent);
                                WindowManager.LayoutParams lp = win.getAttributes();


                                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                                lp.dimAmount = 0.2f;
                                win.setAttributes(lp);
                            }
                        });

                        break;
                    default:
                        helper.setVisible(R.id.bt_underway,true);
                        helper.setVisible(R.id.bt_go_set,false);
                        break;
                }
                break;
            case 2: //领取奖励
                helper.setVisible(R.id.tv_type,false);
                helper.setVisible(R.id.bt_underway,false);
                helper.setVisible(R.id.bt_get,true);
                // Radio tasks get the red button background and other tasks get the privilege
                // background. Both show 领取奖励, so only the background differs.
                if(item.isIsRadioTask()){
                    helper.setBackgroundRes(R.id.bt_get,R.drawable.btn_task_red);
                    helper.setText(R.id.bt_get,"领取奖励");
                }else{

                    helper.setBackgroundRes(R.id.bt_get,R.drawable.btn_privilege);
                    helper.setText(R.id.bt_get,"领取奖励");
                }
                break;
            // Any status other than 0, 1 or 2 shows the status name and reduces the progress text
            // to just 完成, dropping the counts written earlier.
            default:
                helper.setVisible(R.id.tv_type,true);
                mProgress.setText("完成");
                helper.setVisible(R.id.bt_get,false);
                helper.setVisible(R.id.bt_underway,false);
                helper.setText(R.id.tv_type,item.getStatusName());
                break;
        }
    }
}
