package com.example.sjt.user;

import static com.example.sjt.user.AppDriver.follow;
import static com.example.sjt.user.AppDriver.runUntil;
import static com.example.sjt.user.AppDriver.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.baselibrary.widget.PwdDialogFragment;
import com.example.sjt.user.ui.avtivity.CaptureActivity;
import com.example.sjt.user.ui.avtivity.MainActivity;
import com.example.sjt.user.ui.avtivity.NewPayActivity;
import com.example.sjt.user.ui.avtivity.PaySuccessActivity;
import com.example.sjt.user.ui.avtivity.PayTypeActivity;
import com.example.sjt.user.ui.avtivity.SplashActivity;
import com.example.sjt.user.utils.PrefUtils;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Payments, wallet, bills and coupons (jobs M-A1 to M-E2), each from the main screen against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class MoneyTest {
    private StubServer server;
    private JsonObject member;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
        member = server.memberByPhone("13800000001");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The main screen, signed in as the seed member. */
    private MainActivity signedInMain() {
        PrefUtils.putBoolean("fiest_app", false, RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(SplashActivity.class).setup();
        MainActivity main = follow(MainActivity.class);
        AppDriver.signIn(server, "13800000001");
        return main;
    }

    private double money(int id) {
        for (com.google.gson.JsonElement e : member.getAsJsonArray("Moneys")) {
            if (e.getAsJsonObject().get("Id").getAsInt() == id) return e.getAsJsonObject().get("Money").getAsDouble();
        }
        throw new AssertionError("no money " + id);
    }

    /** Scans a shop's fixed-amount pay code from the home screen and lands on the pay screen. */
    private NewPayActivity scanShopCode(MainActivity main, String code) {
        main.findViewById(R.id.rl_san).performClick();
        CaptureActivity capture = follow(CaptureActivity.class);
        capture.handleResult(new Result(code, null, null, BarcodeFormat.QR_CODE));
        return follow(NewPayActivity.class);
    }

    /** Taps the cashier row with this name once the pay types are shown. */
    private void tapPayType(PayTypeActivity cashier, String name) {
        assertTrue(runUntil(() -> visibleTexts(cashier).contains(name)));
        for (int id : new int[]{R.id.rv_recommend, R.id.rv_notrecommend}) {
            RecyclerView list = cashier.findViewById(id);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (name.equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) {
                    row.performClick();
                    return;
                }
            }
        }
        throw new AssertionError("no pay type " + name);
    }

    /** Types the pay password on the keypad the password dialog brings up. */
    private void typePassword(AppCompatActivity activity, String password) {
        assertTrue(runUntil(() -> keypad(activity) != null));
        Dialog keypad = keypad(activity);
        for (char c : password.toCharArray()) {
            keypad.findViewById(new int[]{R.id.tv_key_0, R.id.tv_key_1, R.id.tv_key_2, R.id.tv_key_3, R.id.tv_key_4,
                    R.id.tv_key_5, R.id.tv_key_6, R.id.tv_key_7, R.id.tv_key_8, R.id.tv_key_9}[c - '0']).performClick();
        }
    }

    private static Dialog keypad(AppCompatActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof PwdDialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                return ((DialogFragment) f).getDialog();
            }
        }
        return null;
    }

    /** M-A2, M-A3, M-B1, M-D2: scan a shop's code, the coupon comes off, the cashier takes the rest from the balance. */
    @Test
    public void scanAShopCodeAndPayTheRestWithTheBalance() {
        MainActivity main = signedInMain();
        NewPayActivity pay = scanShopCode(main, "SJT100088");
        // the one coupon this amount reaches is taken off by itself
        assertTrue(runUntil(() -> visibleTexts(pay).contains("实付金额：78.00")));
        pay.findViewById(R.id.tv_pay).performClick();

        PayTypeActivity cashier = follow(PayTypeActivity.class);
        assertTrue(visibleTexts(cashier).contains("¥78.00"));
        tapPayType(cashier, "余额支付");
        typePassword(cashier, "123456");

        follow(PaySuccessActivity.class);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(422.0, money(1), 0.001);
        assertEquals(4, server.list("coupons").get(0).getAsJsonObject().get("State").getAsInt());
        assertTrue(pay.isFinishing());
    }
}
