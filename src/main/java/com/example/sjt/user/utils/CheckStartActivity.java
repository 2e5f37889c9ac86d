/*
 * Guards features that need a login. It returns the stored "islogin" flag and, when that flag is
 * false or absent, also opens LoginActivity.
 */
package com.example.sjt.user.utils;

import android.content.Context;
import android.content.Intent;

import com.example.sjt.user.ui.avtivity.LoginActivity;

public class CheckStartActivity {

    public static boolean checkStartActivity(Context mContext){
        boolean islogin = false;
        if (PrefUtils.getBoolean("islogin",false,mContext)){
            islogin = true;
        }else {
            // FLAG_ACTIVITY_NEW_TASK lets the activity start from a context that is not an
            // Activity, such as the application context.
            mContext.startActivity(new Intent(mContext, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        return islogin;
    }
}
