/*
 * Answers component calls addressed to the name "userinfo_main". For each call it opens the screen
 * whose class name equals the action name, using CCUtil.navigateTo with the calling CC.
 */
package com.example.userinfo.Interface;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCUtil;
import com.billy.cc.core.component.IComponent;
import com.example.userinfo.ui.activity.AuthenticationTypeActivity;
import com.example.userinfo.ui.activity.OpinionFeedbackActivity;
import com.example.userinfo.ui.activity.RefundOrderActivity;
import com.example.userinfo.ui.activity.RefundOrderDetailActivity;

public class UserinfoComponent implements IComponent {
    @Override
    public String getName() {
        // Callers must use this exact name to reach the switch below.
        return "userinfo_main";
    }

    @Override
    public boolean onCall(CC cc) {
        // An action that is not listed falls out of the switch without opening anything, and
        // onCall still returns true for it.
        switch (cc.getActionName()) {
            case "RefundOrderActivity":
                CCUtil.navigateTo(cc, RefundOrderActivity.class);
                break;
            case "RefundOrderDetailActivity":
                CCUtil.navigateTo(cc, RefundOrderDetailActivity.class);
                break;
            case "AuthenticationTypeActivity":
                CCUtil.navigateTo(cc, AuthenticationTypeActivity.class);
                break;
            case "OpinionFeedbackActivity":
                CCUtil.navigateTo(cc, OpinionFeedbackActivity.class);
                break;
        }
        return true;
    }
}
