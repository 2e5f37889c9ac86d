package com.example.sjt.user;

import static com.example.sjt.user.AppDriver.follow;
import static com.example.sjt.user.AppDriver.runUntil;
import static com.example.sjt.user.AppDriver.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.widget.EditText;
import android.widget.TextView;

import com.example.sjt.user.ui.avtivity.LoginActivity;
import com.example.sjt.user.ui.avtivity.MainActivity;
import com.example.sjt.user.ui.avtivity.SplashActivity;
import com.example.sjt.user.utils.PrefUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * The Me tab (我的) and the account and security jobs it opens: login, registration, passwords, pay password,
 * gestures, security centre, bindings, certification, profile, about, feedback, invite and logout.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private static final String PHONE = "13800000001";
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Starts the app past the splash and shows the Me tab. */
    private MainActivity openMeTab() {
        PrefUtils.putBoolean("fiest_app", false, RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(SplashActivity.class).setup();
        MainActivity main = follow(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.sliding_tabs)).getTabAt(2).select();
        assertTrue(runUntil(() -> visibleTexts(main).contains("安全中心")));
        return main;
    }

    /** From the logged-out Me tab, "请点击登录" opens the login screen. */
    private LoginActivity openLogin(MainActivity main) {
        TextView prompt = main.findViewById(R.id.tv_phone);
        assertEquals("请点击登录", prompt.getText().toString());
        prompt.performClick();
        return follow(LoginActivity.class);
    }

    private static void type(Activity activity, int id, String text) {
        EditText field = activity.findViewById(id);
        field.requestFocus();
        field.setText(text);
    }

    private static void click(Activity activity, int id) {
        assertTrue(activity.findViewById(id).isEnabled());
        activity.findViewById(id).performClick();
    }

    @Test
    public void passwordLoginShowsTheMemberOnTheMeTab() {
        MainActivity main = openMeTab();
        LoginActivity login = openLogin(main);
        click(login, R.id.tv_msgcode);
        type(login, R.id.et_username, PHONE);
        type(login, R.id.et_password, "123456");
        click(login, R.id.bt_login);

        assertTrue(runUntil(login::isFinishing));
        assertTrue(PrefUtils.getBoolean("islogin", false, main));
        assertTrue(runUntil(() -> visibleTexts(main).contains("小明") && visibleTexts(main).contains(PHONE)));
        assertTrue(visibleTexts(main).contains("退出登录"));
    }

    @Test
    public void wrongPasswordIsRefused() {
        LoginActivity login = openLogin(openMeTab());
        click(login, R.id.tv_msgcode);
        type(login, R.id.et_username, PHONE);
        type(login, R.id.et_password, "654321");
        click(login, R.id.bt_login);

        TextView error = login.findViewById(R.id.tv_error);
        assertTrue(runUntil(() -> error.getText().toString().contains("用户名或密码错误")));
        assertFalse(login.isFinishing());
        assertFalse(PrefUtils.getBoolean("islogin", false, login));
        // a password shorter than 6 keeps the button off
        type(login, R.id.et_password, "123");
        assertFalse(login.findViewById(R.id.bt_login).isEnabled());
    }

    @Test
    public void smsCodeLoginRegistersAnUnknownNumber() {
        MainActivity main = openMeTab();
        LoginActivity login = openLogin(main);
        type(login, R.id.et_username, "13900000002");
        click(login, R.id.tv_getcode);
        assertTrue(runUntil(() -> server.smsCodes.containsKey("13900000002#9")));
        // the number is unknown, so the invite field is offered
        assertTrue(runUntil(() -> login.findViewById(R.id.ll_invite).isShown()));
        type(login, R.id.et_password, server.smsCodes.get("13900000002#9"));
        click(login, R.id.bt_login);

        assertTrue(runUntil(login::isFinishing));
        assertTrue(server.memberByPhone("13900000002") != null);
        assertTrue(runUntil(() -> visibleTexts(main).contains("13900000002")));
    }
}
