/*
 * Routes CC component calls, chosen by action name, to the app's screens. Most actions are handed
 * to CCUtil.navigateTo with the target Activity class. The map action instead builds its own
 * Intent from the call's params.
 */
package com.example.sjt.user.Interface;

import android.content.Intent;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCUtil;
import com.billy.cc.core.component.IComponent;
import com.example.sjt.user.ui.avtivity.ClientDetailActivity;
import com.example.sjt.user.ui.avtivity.LoginActivity;
import com.example.sjt.user.ui.avtivity.MapActivity;
import com.example.sjt.user.ui.avtivity.OrderDrtailActivity;
import com.example.sjt.user.ui.avtivity.PhotoViewActivity;
import com.example.sjt.user.ui.avtivity.PayTypeActivity;
import com.example.sjt.user.ui.avtivity.SendMsgActivity;
import com.example.sjt.user.ui.avtivity.UseTicketDiscountActivity;
import com.example.sjt.user.ui.bankcard.activity.BankCardRealNameAuthenticationActivity;

public class MainComponent implements IComponent {
    @Override
    public String getName() {
        // Callers address this component by this exact name.
        return "main_main";
    }

    @Override
    public boolean onCall(CC cc) {
        // Action names are matched exactly and case-sensitively, so callers must use the mixed
        // spellings below as written. An unmatched action starts nothing.
        switch (cc.getActionName()) {
            case "loginactivity":
                CCUtil.navigateTo(cc, LoginActivity.class);
                break;
            case "SendMsgActivity":
                CCUtil.navigateTo(cc, SendMsgActivity.class);
                break;
            case "BankCardRealNameAuthenticationActivity":
                CCUtil.navigateTo(cc, BankCardRealNameAuthenticationActivity.class);
                break;
            case "OrderDrtailActivity":
                CCUtil.navigateTo(cc, OrderDrtailActivity.class);
                break;
            case "ClientDetailActivity":
                CCUtil.navigateTo(cc, ClientDetailActivity.class);
                break;
            case "PhotoViewActivity":
                CCUtil.navigateTo(cc, PhotoViewActivity.class);
                break;
            case "paytypeactivity":
                CCUtil.navigateTo(cc, PayTypeActivity.class);
                break;
            case "UseTicketDiscountActivity":
                CCUtil.navigateTo(cc, UseTicketDiscountActivity.class);
                break;
            // latLng and longLng must be present and numeric, or parseDouble throws. The (Object)
            // cast makes String.valueOf take its Object overload rather than the char[] one, so a
            // Double or String param becomes text. FLAG_ACTIVITY_NEW_TASK is set because the
            // call's context may not be an Activity.
            case "map_activity":
                // MapActivity reads plain intent extras, not the navigate params
                cc.getContext().startActivity(new Intent(cc.getContext(), MapActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("latLng", Double.parseDouble(String.valueOf((Object) cc.getParamItem("latLng"))))
                        .putExtra("longLng", Double.parseDouble(String.valueOf((Object) cc.getParamItem("longLng"))))
                        .putExtra("name", String.valueOf((Object) cc.getParamItem("name"))));
                break;
        }
        // true is returned for every action, matched or not.
        return true;
    }
}
