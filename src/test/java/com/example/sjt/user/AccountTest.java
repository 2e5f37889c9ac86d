package com.example.sjt.user;

import static com.example.sjt.user.AppDriver.follow;
import static com.example.sjt.user.AppDriver.runUntil;
import static com.example.sjt.user.AppDriver.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.CheckBox;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.TextView;

import com.example.baselibrary.base.App;
import com.example.sjt.user.ui.avtivity.LoginActivity;
import com.example.sjt.user.ui.avtivity.MainActivity;
import com.example.sjt.user.ui.avtivity.SplashActivity;
import com.example.sjt.user.ui.avtivity.UserFindLoginPwdActivity;
import com.example.sjt.user.ui.avtivity.UserRegisterActivity;
import com.example.sjt.user.utils.PrefUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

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
        return openMeTab(false);
    }

    /** As above, signed in as the seed member once the app holds its device token. */
    private MainActivity openMeTab(boolean signedIn) {
        PrefUtils.putBoolean("fiest_app", false, RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(SplashActivity.class).setup();
        MainActivity main = follow(MainActivity.class);
        if (signedIn) {
            assertTrue(runUntil(() -> server.tokens.containsKey(App.token)));
            AppDriver.signIn(server, PHONE);
        }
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

    /** Presses the positive button of the latest dialog once it shows this message. */
    private static void confirm(String message) {
        assertTrue(runUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            TextView shown = d == null ? null : d.findViewById(android.R.id.message);
            return d instanceof AlertDialog && d.isShowing() && shown != null
                    && message.equals(shown.getText().toString());
        }));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Waits for the step pager to show this page. */
    private static void waitForPage(Activity activity, int page) {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertTrue(runUntil(() -> pager.getCurrentItem() == page));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void registrationInThreeStepsLogsTheNewMemberIn() {
        MainActivity main = openMeTab();
        LoginActivity login = openLogin(main);
        login.findViewById(R.id.tv_reg).performClick();
        UserRegisterActivity reg = follow(UserRegisterActivity.class);
        ((CheckBox) reg.findViewById(R.id.checkBox)).setChecked(true);
        type(reg, R.id.et_phone, "13900000003");
        click(reg, R.id.bt_sendcode);
        waitForPage(reg, 1);
        type(reg, R.id.et_code, server.smsCodes.get("13900000003#1"));
        click(reg, R.id.bt_next);
        waitForPage(reg, 2);
        type(reg, R.id.et_password, "abc123");
        click(reg, R.id.bt_submit);
        confirm("恭喜您注册成功");

        assertTrue(runUntil(login::isFinishing));
        assertEquals("abc123", server.memberByPhone("13900000003").get("Password").getAsString());
        assertTrue(runUntil(() -> visibleTexts(main).contains("13900000003")));
    }

    @Test
    public void registrationRefusesAWrongCodeAndAShortPassword() {
        LoginActivity login = openLogin(openMeTab());
        login.findViewById(R.id.tv_reg).performClick();
        UserRegisterActivity reg = follow(UserRegisterActivity.class);
        type(reg, R.id.et_phone, "13900000003");
        // the agreement must be ticked first
        assertFalse(reg.findViewById(R.id.bt_sendcode).isEnabled());
        ((CheckBox) reg.findViewById(R.id.checkBox)).setChecked(true);
        click(reg, R.id.bt_sendcode);
        waitForPage(reg, 1);
        String code = server.smsCodes.get("13900000003#1");
        type(reg, R.id.et_code, code.equals("0000") ? "1111" : "0000");
        click(reg, R.id.bt_next);
        assertTrue(runUntil(() -> visibleTexts(reg).contains("*验证码错误")));

        type(reg, R.id.et_code, code);
        click(reg, R.id.bt_next);
        waitForPage(reg, 2);
        type(reg, R.id.et_password, "abc");
        click(reg, R.id.bt_submit);
        assertTrue(visibleTexts(reg).contains("*您输入的密码格式有误，请输入6-15位密码"));
        assertEquals(null, server.memberByPhone("13900000003"));
    }

    @Test
    public void forgottenPasswordIsResetBySmsAndLogsIn() {
        MainActivity main = openMeTab();
        LoginActivity login = openLogin(main);
        login.findViewById(R.id.tv_forpwd).performClick();
        UserFindLoginPwdActivity find = follow(UserFindLoginPwdActivity.class);
        type(find, R.id.et_phone, PHONE);
        click(find, R.id.bt_sendcode);
        waitForPage(find, 1);
        type(find, R.id.et_code, server.smsCodes.get(PHONE + "#2"));
        click(find, R.id.bt_next);
        waitForPage(find, 2);
        type(find, R.id.et_password, "newpass1");
        type(find, R.id.et_repassword, "newpass2");
        click(find, R.id.bt_submit);
        assertTrue(visibleTexts(find).contains("*您两次输入的密码不一致，请重新输入6-15位密码"));
        type(find, R.id.et_repassword, "newpass1");
        click(find, R.id.bt_submit);
        confirm("恭喜您密码修改成功");

        assertEquals("newpass1", server.memberByPhone(PHONE).get("Password").getAsString());
        assertTrue(runUntil(login::isFinishing));
        assertTrue(runUntil(() -> visibleTexts(main).contains("小明")));
    }

    @Test
    public void logoutClearsTheMeTab() {
        MainActivity main = openMeTab(true);
        assertTrue(runUntil(() -> visibleTexts(main).contains("小明")));
        main.findViewById(R.id.bt_exit).performClick();
        confirm("您是否退出登录！");

        assertTrue(runUntil(() -> "请点击登录".equals(text(main, R.id.tv_phone))));
        assertFalse(PrefUtils.getBoolean("islogin", false, main));
        assertEquals(PHONE, PrefUtils.getString("tel", "", main));
        assertTrue(server.sessions.isEmpty());
        assertFalse(visibleTexts(main).contains("退出登录"));
    }
}
