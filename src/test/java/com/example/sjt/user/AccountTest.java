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
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.TextView;

import com.example.baselibrary.base.App;
import com.example.sjt.user.ui.avtivity.ChangeLoginPwdActivity;
import com.example.sjt.user.ui.avtivity.ChangeLoginPwdEndActivity;
import com.example.sjt.user.ui.avtivity.ChangePayPwdEndActivity;
import com.example.sjt.user.ui.avtivity.LoginActivity;
import com.example.sjt.user.ui.avtivity.ManagerPwdActivity;
import com.example.sjt.user.ui.avtivity.SafeActivity;
import com.example.sjt.user.ui.avtivity.SendMsgActivity;
import com.example.sjt.user.ui.avtivity.SetPayNotPwdActivity;
import com.example.sjt.user.ui.avtivity.SetPayPassActivity;
import com.example.sjt.user.ui.avtivity.SetPwdOneActivity;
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
import org.robolectric.shadows.ShadowToast;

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
        if (signedIn) {
            assertTrue(runUntil(() -> server.tokens.containsKey(App.token)));
            AppDriver.signIn(server, PHONE);
        }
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

    /** The view with this id, on the pager page shown now when the screen has pages. */
    private static View find(Activity activity, int id) {
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f.getUserVisibleHint() && f.getView() != null && f.getView().findViewById(id) != null) {
                    return f.getView().findViewById(id);
                }
            }
        }
        return activity.findViewById(id);
    }

    private static void type(Activity activity, int id, String text) {
        EditText field = (EditText) find(activity, id);
        field.requestFocus();
        field.setText(text);
    }

    private static void click(Activity activity, int id) {
        assertTrue(find(activity, id).isEnabled());
        find(activity, id).performClick();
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

    /** Signed in, from the Me tab's 安全中心 to the security centre. */
    private SafeActivity openSafe() {
        MainActivity main = openMeTab(true);
        main.findViewById(R.id.ll_safe).performClick();
        return follow(SafeActivity.class);
    }

    /** From the security centre's password menu to the screen that asks whether the old password is known. */
    private SetPwdOneActivity openPasswordMenu(int row) {
        openSafe().findViewById(R.id.ll_changelogin).performClick();
        ManagerPwdActivity manager = follow(ManagerPwdActivity.class);
        manager.findViewById(row).performClick();
        return follow(SetPwdOneActivity.class);
    }

    /** Types digits on the pay-password keypad that pops up over this screen. */
    private static void keypad(Activity activity, String digits) {
        Dialog[] shown = new Dialog[1];
        assertTrue(runUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.getOwnerActivity() == activity && d.findViewById(R.id.tv_key_0) != null) {
                    shown[0] = d;
                }
            }
            return shown[0] != null;
        }));
        Dialog keys = shown[0];
        int[] ids = {R.id.tv_key_0, R.id.tv_key_1, R.id.tv_key_2, R.id.tv_key_3, R.id.tv_key_4, R.id.tv_key_5,
                R.id.tv_key_6, R.id.tv_key_7, R.id.tv_key_8, R.id.tv_key_9};
        for (char c : digits.toCharArray()) {
            keys.findViewById(ids[c - '0']).performClick();
        }
    }

    private static boolean toasted(String text) {
        return runUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void loginPasswordIsChangedWithTheOldOne() {
        SetPwdOneActivity choose = openPasswordMenu(R.id.ll_loginpwd);
        assertEquals("重置登录密码", text(choose, R.id.tv_title));
        choose.findViewById(R.id.bt_remember).performClick();
        ChangeLoginPwdActivity verify = follow(ChangeLoginPwdActivity.class);
        type(verify, R.id.et_pwd, "111111");
        click(verify, R.id.login_pwd_modify_btn);
        assertTrue(toasted("登录密码错误"));
        type(verify, R.id.et_pwd, "123456");
        click(verify, R.id.login_pwd_modify_btn);

        ChangeLoginPwdEndActivity end = follow(ChangeLoginPwdEndActivity.class);
        type(end, R.id.et_pwd, "123456");
        click(end, R.id.bt_next);
        confirm("新旧登录密码相同，请重新设置");
        type(end, R.id.et_pwd, "abc1234");
        click(end, R.id.bt_next);
        waitForPage(end, 1);
        type(end, R.id.et_pwd, "abc1235");
        click(end, R.id.bt_next);
        assertTrue(toasted("两次输入的密码不同"));
        type(end, R.id.et_pwd, "abc1234");
        click(end, R.id.bt_next);
        assertTrue(toasted("修改成功"));
        assertEquals("abc1234", server.memberByPhone(PHONE).get("Password").getAsString());
        assertTrue(end.isFinishing());
    }

    @Test
    public void payPasswordIsChangedWithTheOldOne() {
        openSafe().findViewById(R.id.ll_paypwd).performClick();
        SetPayPassActivity verify = follow(SetPayPassActivity.class);
        keypad(verify, "111111");
        assertTrue(toasted("支付密码错误"));
        keypad(verify, "123456");
        ChangePayPwdEndActivity end = follow(ChangePayPwdEndActivity.class);
        keypad(end, "654321");
        waitForPage(end, 1);
        keypad(end, "654321");
        assertTrue(toasted("修改成功"));
        assertEquals("654321", server.memberByPhone(PHONE).get("PayPassword").getAsString());
        assertTrue(end.isFinishing());
    }

    @Test
    public void payPasswordIsSetWithAnSmsCode() {
        SetPwdOneActivity choose = openPasswordMenu(R.id.ll_paypwd);
        choose.findViewById(R.id.bt_notremember).performClick();
        SendMsgActivity sms = follow(SendMsgActivity.class);
        assertEquals("重置支付密码", text(sms, R.id.tv_title));
        click(sms, R.id.bt_send);
        assertTrue(runUntil(() -> server.smsCodes.containsKey(PHONE + "#3")));
        type(sms, R.id.et_code, "12");
        click(sms, R.id.tv_next);
        assertTrue(toasted("验证码不正确"));
        type(sms, R.id.et_code, server.smsCodes.get(PHONE + "#3"));
        click(sms, R.id.tv_next);

        ChangePayPwdEndActivity end = follow(ChangePayPwdEndActivity.class);
        keypad(end, "246810");
        waitForPage(end, 1);
        keypad(end, "246810");
        assertTrue(toasted("修改成功"));
        assertEquals("246810", server.memberByPhone(PHONE).get("PayPassword").getAsString());
    }

    @Test
    public void loginPasswordIsResetWithAnSmsCode() {
        SetPwdOneActivity choose = openPasswordMenu(R.id.ll_loginpwd);
        choose.findViewById(R.id.bt_notremember).performClick();
        SendMsgActivity sms = follow(SendMsgActivity.class);
        assertEquals("重置登录密码", text(sms, R.id.tv_title));
        click(sms, R.id.bt_send);
        assertTrue(runUntil(() -> server.smsCodes.containsKey(PHONE + "#2")));
        type(sms, R.id.et_code, server.smsCodes.get(PHONE + "#2"));
        click(sms, R.id.tv_next);

        ChangeLoginPwdEndActivity end = follow(ChangeLoginPwdEndActivity.class);
        type(end, R.id.et_pwd, "reset99");
        click(end, R.id.bt_next);
        waitForPage(end, 1);
        type(end, R.id.et_pwd, "reset99");
        click(end, R.id.bt_next);
        assertTrue(toasted("修改成功"));
        assertEquals("reset99", server.memberByPhone(PHONE).get("Password").getAsString());
    }

    @Test
    public void passwordFreePaymentIsSwitchedOnWithThePayPasswordAndItsLimitSet() {
        SafeActivity safe = openSafe();
        assertTrue(runUntil(() -> "未启用".equals(text(safe, R.id.tv_notpwdpayinfo))));
        safe.findViewById(R.id.ll_notpwdpay).performClick();
        SetPayNotPwdActivity free = follow(SetPayNotPwdActivity.class);
        assertTrue(runUntil(() -> "0".equals(text(free, R.id.et_money))));
        free.findViewById(R.id.s_pwd).performClick();
        keypad(free, "123456");
        assertTrue(toasted("开启成功"));
        assertTrue(server.memberByPhone(PHONE).get("IsFreePay").getAsBoolean());
        type(free, R.id.et_money, "");
        click(free, R.id.bt_change);
        assertTrue(toasted("金额不可为空"));
        type(free, R.id.et_money, "150");
        click(free, R.id.bt_change);
        assertTrue(toasted("金额修改成功"));
        assertTrue(runUntil(() -> "150/笔".equals(text(safe, R.id.tv_notpwdpayinfo))));
    }
}
