/*
 * Screen opened by OpinionFeedbackActivity once feedback is created; it only supplies its layout
 * and sets the bar title.
 */
package com.example.userinfo.ui.activity;

import com.example.baselibrary.base.SimpleActivity;
import com.example.userinfo.R;

public class OpinionFeedBackSuccessActivity extends SimpleActivity {

    @Override
    protected int getLayout() {
        return R.layout.userinfo_opinion_feedback_success_activity;
    }

    @Override
    protected void initEventAndData() {
        setBar("意见反馈");
    }
}
