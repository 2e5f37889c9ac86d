package com.example.sjt.user.ui.avtivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.model.HomeMessage;
import com.example.sjt.user.presenter.IMessagePresenter;
import com.example.sjt.user.presenter.implPresenter.IMessagePresenterImpl;
import com.example.sjt.user.presenter.implView.IMessage;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class MessageActivity extends BaseActivity implements IMessage {
    @BindView(R.id.linea_back)
    LinearLayout mBack;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.ll_order)
    LinearLayout mOrder;
    @BindView(R.id.ll_serve_msg)
    LinearLayout mServeMsg;
    @BindView(R.id.ll_msg)
    LinearLayout ll_msg;
    @BindView(R.id.tv_oder_info_title)
    TextView tv_oder_info_title;
    @BindView(R.id.tv_oder_info_title2)
    TextView tv_oder_info_title2;
    @BindView(R.id.tv_msg_title)
    TextView tv_msg_title;
    @BindView(R.id.tv_msg_title2)
    TextView tv_msg_title2;
    @BindView(R.id.tv_activity_title)
    TextView tv_activity_title;
    @BindView(R.id.tv_activity_title2)
    TextView tv_activity_title2;
    @BindView(R.id.dot_oder)
    TextView dot_oder;
    @BindView(R.id.dot_msg)
    TextView dot_msg;
    @BindView(R.id.dot_activity)
    TextView mDot_activity;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {


    }

    @Override
    protected void initToolBar() {

        mBack.setOnClickListener((v) -> finish());
        mTitle.setText("消息");
        mOrder.setOnClickListener(v -> {
            MobclickAgent.onEvent(MessageActivity.this,"12");
            dot_oder.setVisibility(View.GONE);
            startActivity(new Intent(MessageActivity.this, OrderMessageActivity.class));

        });
        mServeMsg.setOnClickListener(v -> {
            MobclickAgent.onEvent(MessageActivity.this,"13");
            dot_msg.setVisibility(View.GONE);
            startActivity(new Intent(MessageActivity.this, RecyclerViewChatActivity.class));
        });
        ll_msg.setOnClickListener(v -> {
            MobclickAgent.onEvent(MessageActivity.this,"14");
            mDot_activity.setVisibility(View.GONE);
            startActivity(new Intent(MessageActivity.this,EventNotificationActivity.class));

        });

    }


    @Override
    protected void initDate() {
        IMessagePresenter iMessagePresenter = new IMessagePresenterImpl(this);
        iMessagePresenter.getMessage();
    }

    @Override
    public void onFailed(String error) {

    }

    @Override
    public void showDialog(String msg) {

    }

    @Override
    public void dismessDialog() {

    }

    @Override
    public void showMesage(HomeMessage homeMessage) {
        List<HomeMessage.DataBean.RowsBean> rows = homeMessage.getData().getRows();
        for (HomeMessage.DataBean.RowsBean row : rows) {
            switch (row.getType()) {

                case 1:
                        if (row.getBadge() ==0){
                            dot_oder.setVisibility(View.GONE);
                        }else {
                            if (row.getBadge()>9){
                                dot_oder.setVisibility(View.VISIBLE);
                                dot_oder.setText("9+");
                            }else {
                                dot_oder.setVisibility(View.VISIBLE);
                                dot_oder.setText(row.getBadge()+"");
                            }
                        }

                    break;
                case 2:
                    if (row.getBadge() ==0){
                        dot_msg.setVisibility(View.GONE);
                    }else {
                        if (row.getBadge()>9){
                            dot_msg.setVisibility(View.VISIBLE);
                            dot_msg.setText("9+");
                        }else {
                            dot_msg.setVisibility(View.VISIBLE);
                            dot_msg.setText(row.getBadge()+"");
                        }
                    }

                    break;
                case 3:
                    if (row.getBadge() ==0){
                        mDot_activity.setVisibility(View.GONE);
                    }else {
                        if (row.getBadge()>9){
                            mDot_activity.setVisibility(View.VISIBLE);
                            mDot_activity.setText("9+");
                        }else {
                            mDot_activity.setVisibility(View.VISIBLE);
                            mDot_activity.setText(row.getBadge()+"");
                        }
                    }

                    break;
            }
        }


    }
}
