/*
 * Handles the openUrl action by opening WebViewX5Activity with the url param. Every call is
 * answered synchronously with either a success or an error result.
 */
package com.example.sjt.user.Interface;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.example.sjt.user.ui.avtivity.WebViewX5Activity;

public class WebComponent implements IComponent {
    @Override
    public String getName() {
        return "webComponent";
    }

    @Override
    public boolean onCall(CC cc) {
        switch (cc.getActionName()) {
            case "openUrl":
                Context context = cc.getContext();
                Intent intent = new Intent(context, WebViewX5Activity.class)
                        .putExtra("url", cc.<String>getParamItem("url"));
                // Starting an Activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK,
                // or Android refuses the start.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
                CC.sendCCResult(cc.getCallId(), CCResult.success());
                // The result has already been sent, so false tells CC not to wait for a later one.
                // Any other action falls through to the error result below.
                return false;
        }
        CC.sendCCResult(cc.getCallId(), CCResult.error("no action: " + cc.getActionName()));
        return false;
    }
}
