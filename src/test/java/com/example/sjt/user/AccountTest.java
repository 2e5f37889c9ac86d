/*
 * Drives the app's account screens in Robolectric against a StubServer that is started fresh for
 * each test, pressing views and typing as a user would. Helpers open the Me tab past the splash,
 * signed in or not, then step through screens with AppDriver.follow and poll with runUntil until
 * the UI, the prefs or the server records reach the expected state. Assertions read the stub's
 * members, its sessions keyed by the device token and its SMS codes keyed as phone#kind, so each
 * flow is checked both on screen and on the server. Dialogs, toasts and activity results are
 * reached through Robolectric shadows.
 */
package com.example.sjt.user;

import static com.example.sjt.user.AppDriver.follow;
import static com.example.sjt.user.AppDriver.runUntil;
import static com.example.sjt.user.AppDriver.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.AuthTask;
import com.example.baselibrary.base.App;
import com.example.sjt.user.ui.avtivity.ChangeLoginPwdActivity;
import com.example.sjt.user.ui.avtivity.ChangeLoginPwdEndActivity;
import com.example.sjt.user.ui.avtivity.ChangePayPwdEndActivity;
import com.example.sjt.user.ui.avtivity.LoginActivity;
import com.example.sjt.user.ui.avtivity.ApplyJoinSJOActivity;
import com.example.sjt.user.ui.avtivity.BindingAliWeiChatActivity;
import com.example.sjt.user.ui.avtivity.CreateGestureActivity;
import com.example.sjt.user.ui.avtivity.GestureLoginActivity;
import com.example.sjt.user.ui.avtivity.ICOActivity;
import com.example.sjt.user.ui.avtivity.MoneyActivity;
import com.example.sjt.user.ui.avtivity.ManagerPwdActivity;
import com.example.sjt.user.ui.avtivity.MyInfoActivity;
import com.example.sjt.user.ui.avtivity.SetGestureActivity;
import com.example.sjt.user.ui.avtivity.UserBindingActivity;
import com.example.sjt.user.ui.avtivity.WeActivity;
import com.example.sjt.user.ui.view.LockPatternView;
import com.example.sjt.user.ui.bankcard.activity.BankCardRealNameAuthenticationActivity;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.google.gson.JsonObject;
import com.tencent.tauth.Tencent;
import com.example.sjt.user.ui.avtivity.SafeActivity;
import com.example.sjt.user.ui.avtivity.SendMsgActivity;
import com.example.sjt.user.ui.avtivity.SendSmsCheckActivity;
import com.example.sjt.user.ui.avtivity.SetPayNotPwdActivity;
import com.example.sjt.user.ui.avtivity.SetPayPassActivity;
import com.example.sjt.user.ui.avtivity.SetPwdOneActivity;
import com.example.sjt.user.ui.avtivity.MainActivity;
import com.example.sjt.user.ui.avtivity.SplashActivity;
import com.example.sjt.user.ui.avtivity.UserFindLoginPwdActivity;
import com.example.sjt.user.ui.avtivity.UserRegisterActivity;
import com.example.sjt.user.utils.PrefUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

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
    /**
     * Phone of the member the stub server is seeded with. As the tests show, its login and pay
     * passwords are both 123456 and its nickname is shown as 小明.
     */
    private static final String PHONE = "13800000001";
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppDriver.startServer();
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
        // Set before the splash is built; the follow below then expects MainActivity to be the
        // next screen the splash starts.
        PrefUtils.putBoolean("fiest_app", false, RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(SplashActivity.class).setup();
        if (signedIn) {
            // Sign-in is tied to the device token, so this waits until the server has issued
            // App.token.
            assertTrue(runUntil(() -> server.tokens.containsKey(App.token)));
            AppDriver.signIn(server, PHONE);
        }
        MainActivity main = follow(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.sliding_tabs)).getTabAt(2).select();
        // Tab index 2 is the Me tab. Waiting for its 安全中心 row means the caller can click its views
        // at once.
        assertTrue(runUntil(() -> visibleTexts(main).contains("安全中心")));
        return main;
    }

    /** From the logged-out Me tab, "请点击登录" opens the login screen, which then holds its own device token. */
    private LoginActivity openLogin(MainActivity main) {
        TextView prompt = main.findViewById(R.id.tv_phone);
        // Fails early if a member is already signed in, because this prompt text is what opens the
        // login screen.
        assertEquals("请点击登录", prompt.getText().toString());
        prompt.performClick();
        return AppDriver.followLogin();
    }

    /** The view with this id, on the pager page shown now when the screen has pages. */
    private static View find(Activity activity, int id) {
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                // getUserVisibleHint marks the pager page on screen. Neighbour pages stay attached
                // with the same ids, and activity.findViewById would return the first match in the
                // tree, which may be on a hidden page; ChangeLoginPwdEndActivity, for one, has
                // et_pwd on both of its pages.
                if (f.getUserVisibleHint() && f.getView() != null && f.getView().findViewById(id) != null) {
                    return f.getView().findViewById(id);
                }
            }
        }
        // Screens without fragments, and ids outside them, are looked up on the whole activity.
        return activity.findViewById(id);
    }

    private static void type(Activity activity, int id, String text) {
        EditText field = (EditText) find(activity, id);
        field.requestFocus();
        field.setText(text);
    }

    private static void click(Activity activity, int id) {
        // performClick fires the listener even on a disabled view, so this check makes a test fail
        // wherever a user could not press the button.
        assertTrue(find(activity, id).isEnabled());
        find(activity, id).performClick();
    }

    @Test
    public void passwordLoginShowsTheMemberOnTheMeTab() {
        MainActivity main = openMeTab();
        LoginActivity login = openLogin(main);
        // The login screen opens in SMS-code mode, and this switches it to password mode; the SMS
        // test below skips this click.
        click(login, R.id.tv_msgcode);
        type(login, R.id.et_username, PHONE);
        type(login, R.id.et_password, "123456");
        click(login, R.id.bt_login);

        assertTrue(runUntil(login::isFinishing));
        assertTrue(PrefUtils.getBoolean("islogin", false, main));
        // the member is signed in on the device token
        assertEquals(App.token, PrefUtils.getString("token", "", main));
        // Identity comparison: the session must point at the seed member's own record.
        assertTrue(runUntil(() -> server.sessions.get(App.token) == server.memberByPhone(PHONE)));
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
        // The refusal keeps the login screen open and the member signed out.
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
        // while the countdown runs, typing the number again sends no second code
        type(login, R.id.et_username, "13900000002");
        assertFalse(login.findViewById(R.id.tv_getcode).isEnabled());
        // Codes are stored under phone#kind. The login screen's code is kind 9, the same kind the
        // binding screens use below.
        assertTrue(runUntil(() -> server.smsCodes.containsKey("13900000002#9")));
        // the number is unknown, so the invite field is offered
        assertTrue(runUntil(() -> login.findViewById(R.id.ll_invite).isShown()));
        String code = server.smsCodes.get("13900000002#9");
        // Builds a code that is sure to differ from the real one: 1111 if the real code is 0000,
        // and 0000 otherwise.
        type(login, R.id.et_password, code.equals("0000") ? "1111" : "0000");
        click(login, R.id.bt_login);
        assertTrue(runUntil(() -> text(login, R.id.tv_error).contains("验证码错误")));
        // A wrong code must not create the member.
        assertEquals(null, server.memberByPhone("13900000002"));
        type(login, R.id.et_password, code);
        click(login, R.id.bt_login);

        assertTrue(runUntil(login::isFinishing));
        // The right code both registers the unknown number and signs it in.
        assertTrue(server.memberByPhone("13900000002") != null);
        assertTrue(runUntil(() -> visibleTexts(main).contains("13900000002")));
    }

    /** Presses the positive button of the latest dialog once it shows this message. */
    private static void confirm(String message) {
        assertTrue(runUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            TextView shown = d == null ? null : d.findViewById(android.R.id.message);
            // Matches only a showing AlertDialog whose message view holds exactly this text. Any
            // other dialog kind, or an older dialog, keeps the wait going.
            return d instanceof AlertDialog && d.isShowing() && shown != null
                    && message.equals(shown.getText().toString());
        }));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Waits for the step pager to show this page. */
    private static void waitForPage(Activity activity, int page) {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // Pages count from 0. In the three-step screens, page 1 takes the SMS code and page 2 the
        // password.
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
        // Kind 1 is the registration code.
        type(reg, R.id.et_code, server.smsCodes.get("13900000003#1"));
        click(reg, R.id.bt_next);
        waitForPage(reg, 2);
        type(reg, R.id.et_password, "abc123");
        click(reg, R.id.bt_submit);
        confirm("恭喜您注册成功");

        assertTrue(runUntil(login::isFinishing));
        // The stub keeps the password as typed, so it can be compared directly.
        assertEquals("abc123", server.memberByPhone("13900000003").get("Password").getAsString());
        assertTrue(runUntil(() -> visibleTexts(main).contains("13900000003")));
        // the new member's wallet rows (balances at zero)
        assertTrue(runUntil(() -> visibleTexts(main).containsAll(Arrays.asList("余额", "红包", "银两", "铜板"))));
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
        // The leading * is part of the screen's error text.
        assertTrue(runUntil(() -> visibleTexts(reg).contains("*验证码错误")));

        type(reg, R.id.et_code, code);
        click(reg, R.id.bt_next);
        waitForPage(reg, 2);
        type(reg, R.id.et_password, "abc");
        click(reg, R.id.bt_submit);
        // Checked without waiting, because the length rule is applied on the screen; no member is
        // created.
        assertTrue(visibleTexts(reg).contains("*您输入的密码格式有误，请输入6-15位密码"));
        assertEquals(null, server.memberByPhone("13900000003"));
    }

    /** 忘记密码 on the login screen: the phone, the SMS code it was sent, then the new password's page. */
    private UserFindLoginPwdActivity newPasswordStep(LoginActivity login) {
        login.findViewById(R.id.tv_forpwd).performClick();
        UserFindLoginPwdActivity find = follow(UserFindLoginPwdActivity.class);
        type(find, R.id.et_phone, PHONE);
        click(find, R.id.bt_sendcode);
        waitForPage(find, 1);
        // Kind 2 is the code for resetting the login password, and SendMsgActivity uses it too
        // below.
        type(find, R.id.et_code, server.smsCodes.get(PHONE + "#2"));
        click(find, R.id.bt_next);
        waitForPage(find, 2);
        return find;
    }

    @Test
    public void forgottenPasswordIsResetBySmsAndLogsIn() {
        MainActivity main = openMeTab();
        LoginActivity login = openLogin(main);
        UserFindLoginPwdActivity find = newPasswordStep(login);
        type(find, R.id.et_password, "newpass1");
        type(find, R.id.et_repassword, "newpass2");
        click(find, R.id.bt_submit);
        // The mismatch is reported on the screen at once, without waiting.
        assertTrue(visibleTexts(find).contains("*您两次输入的密码不一致，请重新输入6-15位密码"));
        type(find, R.id.et_repassword, "newpass1");
        click(find, R.id.bt_submit);
        confirm("恭喜您密码修改成功");

        assertEquals("newpass1", server.memberByPhone(PHONE).get("Password").getAsString());
        // After the reset, the login screen closes and the member shows on the Me tab.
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
        // Logout keeps the stored phone under "tel" while it clears the signed-in flag and every
        // server session.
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
        // row is ll_loginpwd or ll_paypwd; both lead to the same screen, whose title follows the
        // choice.
        manager.findViewById(row).performClick();
        return follow(SetPwdOneActivity.class);
    }

    /** Types digits on the pay-password keypad that pops up over this screen. */
    private static void keypad(Activity activity, String digits) {
        // A one-slot array lets the polling lambda hand the dialog out. The loop keeps the last
        // showing keypad owned by this activity.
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
            // Maps each digit character to its key: '7' minus '0' is 7, so tv_key_7 is pressed.
            // Only the digits 0-9 index into the array.
            keys.findViewById(ids[c - '0']).performClick();
        }
    }

    private static boolean toasted(String text) {
        // other screens' toasts may follow it, so every toast shown counts
        return runUntil(() -> ShadowToast.showedToast(text));
    }

    @Test
    public void loginPasswordIsChangedWithTheOldOne() {
        SetPwdOneActivity choose = openPasswordMenu(R.id.ll_loginpwd);
        assertEquals("重置登录密码", text(choose, R.id.tv_title));
        choose.findViewById(R.id.bt_remember).performClick();
        ChangeLoginPwdActivity verify = follow(ChangeLoginPwdActivity.class);
        type(verify, R.id.et_pwd, "111111");
        click(verify, R.id.login_pwd_modify_btn);
        // A wrong old password is refused with a toast and the screen stays, so the right one can
        // be typed next.
        assertTrue(toasted("登录密码错误"));
        type(verify, R.id.et_pwd, "123456");
        click(verify, R.id.login_pwd_modify_btn);

        ChangeLoginPwdEndActivity end = follow(ChangeLoginPwdEndActivity.class);
        type(end, R.id.et_pwd, "123456");
        click(end, R.id.bt_next);
        // Reusing the current password is refused in a dialog before the second page opens.
        confirm("新旧登录密码相同，请重新设置");
        type(end, R.id.et_pwd, "abc1234");
        click(end, R.id.bt_next);
        waitForPage(end, 1);
        type(end, R.id.et_pwd, "abc1235");
        click(end, R.id.bt_next);
        // A mismatch on page 1 leaves the pager there, so only the confirmation is retyped.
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
        // There is no submit button: six digits on the keypad send the check by themselves.
        keypad(verify, "111111");
        assertTrue(toasted("支付密码错误"));
        keypad(verify, "123456");
        // The right pay password moves on to the screen that takes the new one twice.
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
        // Kind 3 is the pay-password code.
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
    public void theSmsCheckScreenSendsItsCodeOnOpeningAndKeepsATaskDialogOpen() {
        openMeTab(true);
        // The screen sends its code to the number saved under "account", as the PHONE#3 wait below
        // shows.
        PrefUtils.putString("account", PHONE, RuntimeEnvironment.getApplication());
        // the change completes a task this time
        server.on("api/user/SetPayPassword", r -> {
            JsonObject task = new JsonObject();
            task.addProperty("HasCompleteTask", true);
            JsonObject data = new JsonObject();
            data.add("hasCompleteTask", task);
            return data;
        });
        // Built directly with the new pay password in the "pwd" extra; the screen sends its code
        // on creation, with no press needed.
        SendSmsCheckActivity check = Robolectric.buildActivity(SendSmsCheckActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SendSmsCheckActivity.class).putExtra("pwd", "246810")).setup().get();
        assertTrue(runUntil(() -> server.smsCodes.containsKey(PHONE + "#3")));
        type(check, R.id.find_pwd_verify, server.smsCodes.get(PHONE + "#3"));
        click(check, R.id.bt_find_pwd_next);
        assertTrue(toasted("修改成功"));
        // The task dialog holds the screen open after success, and closing it is what finishes the
        // activity.
        assertFalse(check.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_close).performClick();
        assertTrue(check.isFinishing());
    }

    @Test
    public void loginPasswordIsResetWithAnSmsCode() {
        SetPwdOneActivity choose = openPasswordMenu(R.id.ll_loginpwd);
        choose.findViewById(R.id.bt_notremember).performClick();
        SendMsgActivity sms = follow(SendMsgActivity.class);
        assertEquals("重置登录密码", text(sms, R.id.tv_title));
        click(sms, R.id.bt_send);
        // Kind 2 again, as in the forgotten-password flow.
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
        // The seed member starts without password-free payment.
        assertTrue(runUntil(() -> "未启用".equals(text(safe, R.id.tv_notpwdpayinfo))));
        safe.findViewById(R.id.ll_notpwdpay).performClick();
        SetPayNotPwdActivity free = follow(SetPayNotPwdActivity.class);
        // The limit field starts at 0.
        assertTrue(runUntil(() -> "0".equals(text(free, R.id.et_money))));
        // Turning the switch on asks for the pay password on the keypad.
        free.findViewById(R.id.s_pwd).performClick();
        keypad(free, "123456");
        assertTrue(toasted("开启成功"));
        assertTrue(server.memberByPhone(PHONE).get("IsFreePay").getAsBoolean());
        type(free, R.id.et_money, "");
        // An empty limit is refused.
        click(free, R.id.bt_change);
        assertTrue(toasted("金额不可为空"));
        type(free, R.id.et_money, "150");
        click(free, R.id.bt_change);
        assertTrue(toasted("金额修改成功"));
        // The security centre shows the new limit per payment.
        assertTrue(runUntil(() -> "150/笔".equals(text(safe, R.id.tv_notpwdpayinfo))));
        // a new limit typed over the whole old one replaces it
        EditText money = free.findViewById(R.id.et_money);
        money.getText().replace(0, money.length(), "80");
        assertEquals("80", money.getText().toString());
    }

    /** Draws a stroke over these dots (0-8, row by row) of the pattern view. */
    private static void draw(Activity activity, int... cells) {
        LockPatternView view = activity.findViewById(R.id.lockPatternView);
        // size is one cell's side: the smaller of the inner width and height, divided by 3.
        float size = Math.min(view.getWidth() - view.getPaddingLeft() - view.getPaddingRight(),
                view.getHeight() - view.getPaddingTop() - view.getPaddingBottom()) / 3f;
        // A size of zero means the view has not been laid out, and every touch would land on its
        // top-left padding corner.
        assertTrue(size > 0);
        for (int i = 0; i <= cells.length; i++) {
            int cell = cells[Math.min(i, cells.length - 1)];
            // Sends cells.length + 1 events: DOWN on the first cell, MOVE over the rest, then UP
            // on the last cell again because the index is clamped. Cells 0, 1 give DOWN at 0, MOVE
            // at 1 and UP at 1.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == cells.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Touches each cell's centre. Cell 5, for example, is column 2, row 1, so it is
            // touched at left padding + 2.5 size and top padding + 1.5 size.
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, view.getPaddingLeft() + size * (cell % 3 + 0.5f),
                    view.getPaddingTop() + size * (cell / 3 + 0.5f), 0));
        }
    }

    @Test
    public void aGestureIsCreatedThenGuardsTheSecurityCentre() {
        SafeActivity safe = openSafe();
        assertEquals("未设置", text(safe, R.id.tv_gestureinfo));
        safe.findViewById(R.id.ll_gesturepwd).performClick();
        SetGestureActivity settings = follow(SetGestureActivity.class);
        settings.findViewById(R.id.rl_pwd).performClick();
        CreateGestureActivity create = follow(CreateGestureActivity.class);
        draw(create, 0, 1);
        // Two dots are too few for a gesture.
        assertEquals(create.getString(R.string.create_gesture_less_error), text(create, R.id.messageTv));
        draw(create, 0, 1, 2, 5);
        // The same pattern is drawn twice: once to create it and once to confirm it.
        draw(create, 0, 1, 2, 5);
        assertTrue(create.isFinishing());
        // only the hex SHA-1 of cells 0, 1, 2, 5 is stored, not the pattern
        assertEquals("1024c46d8fa47d947acb4adbc9db06a41e600c65", PrefUtils.getString("GesturePassword", "", settings));
        // Robolectric does not deliver results by itself, so the creator's result is handed to the
        // settings screen here.
        shadowOf(settings).receiveResult(shadowOf(settings).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, shadowOf(create).getResultIntent());
        assertTrue(PrefUtils.getBoolean("setgesture", false, settings));
        assertEquals("已设置", text(safe, R.id.tv_gestureinfo));

        // the gate: the Me tab's 安全中心 now asks for the gesture first
        PrefUtils.putBoolean("gesture", false, safe);
        MainActivity main = openMeTabAgain();
        main.findViewById(R.id.ll_safe).performClick();
        GestureLoginActivity gate = follow(GestureLoginActivity.class);
        draw(gate, 0, 3, 6);
        // A wrong pattern keeps the gate up and shows its error.
        assertEquals(gate.getString(R.string.gesture_error), text(gate, R.id.messageTv));
        draw(gate, 0, 1, 2, 5);
        follow(SafeActivity.class);
        assertTrue(PrefUtils.getBoolean("gesture", false, gate));
    }

    /** The main screen started again in the same session (prefs and sign-in kept). */
    private MainActivity openMeTabAgain() {
        // Builds MainActivity directly, skipping the splash, so this test's prefs and sign-in stay
        // in place.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.sliding_tabs)).getTabAt(2).select();
        assertTrue(runUntil(() -> visibleTexts(main).contains("安全中心")));
        return main;
    }

    @Test
    public void theProfileShowsTheMemberAndSavesANewNickname() {
        MainActivity main = openMeTab(true);
        assertTrue(runUntil(() -> visibleTexts(main).contains("小明")));
        find(main, R.id.tv_name).performClick();
        MyInfoActivity info = follow(MyInfoActivity.class);
        // The profile shows the seed member's phone and sex.
        assertTrue(runUntil(() -> PHONE.equals(text(info, R.id.tv_tel)) && "男".equals(text(info, R.id.tv_sex))));
        info.findViewById(R.id.bt_edit).performClick();
        // A blank nickname is refused.
        type(info, R.id.tv_nickname, " ");
        info.findViewById(R.id.bt_edit).performClick();
        assertTrue(toasted("昵称不能为空"));
        type(info, R.id.tv_nickname, "大明");
        info.findViewById(R.id.bt_edit).performClick();
        assertTrue(toasted("修改成功"));
        assertEquals("大明", server.memberByPhone(PHONE).get("NickName").getAsString());

        // a new head picture: the system picker answers with a picture file
        info.findViewById(R.id.iv_pic).performClick();
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A real 8 by 8 PNG in the cache directory, so the screen has a readable file to upload.
        File picture = new File(info.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
                    .compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // Answers the pending picker request with the file's URI, as the system picker would.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        assertTrue(toasted("头像修改成功"));
        // The stub now records a head picture, so the upload reached the server.
        assertFalse(server.memberByPhone(PHONE).get("HeadImage").getAsString().isEmpty());
    }

    @Test
    public void bindingsAreListedUnboundAndAlipayCancelsABinding() {
        JsonObject ali = new JsonObject();
        // Type 3 is the kind an Alipay binding is stored as, as the Alipay sign-in test checks.
        ali.addProperty("Type", 3);
        ali.addProperty("OpenId", "2088000000000001");
        server.memberByPhone(PHONE).getAsJsonArray("Oauths").add(ali);
        MainActivity main = openMeTab(true);
        main.findViewById(R.id.ll_binding).performClick();
        BindingAliWeiChatActivity bindings = follow(BindingAliWeiChatActivity.class);
        // Only the Alipay row starts bound.
        assertTrue(runUntil(() -> "已绑定".equals(text(bindings, R.id.tv_ali_state))));
        assertEquals("未绑定", text(bindings, R.id.tv_weichat_state));

        bindings.findViewById(R.id.ll_alipay).performClick();
        // The dialog's positive button confirms the unbinding.
        confirmAny();
        assertTrue(toasted("解绑成功"));
        assertTrue(runUntil(() -> "未绑定".equals(text(bindings, R.id.tv_ali_state))));
        // Unbinding removes the entry from the member's list.
        assertEquals(0, server.memberByPhone(PHONE).getAsJsonArray("Oauths").size());

        // binding again goes through Alipay, which answers cancelled here
        bindings.findViewById(R.id.ll_alipay).performClick();
        assertTrue(toasted("用户取消"));
        bindings.findViewById(R.id.ll_weichat).performClick();
        // No WeChat app is installed under Robolectric, so binding stops at this toast.
        assertTrue(toasted("您还未安装微信客户端"));
    }

    /** Presses the positive button of the latest dialog. */
    private static void confirmAny() {
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void aboutOpensTheMerchantApplication() {
        MainActivity main = openMeTab();
        main.findViewById(R.id.lay_set).performClick();
        WeActivity about = follow(WeActivity.class);
        assertEquals("关于我们", text(about, R.id.tv_title));
        about.findViewById(R.id.ll_apply).performClick();
        ApplyJoinSJOActivity apply = follow(ApplyJoinSJOActivity.class);
        type(apply, R.id.et_commercialname, "老街火锅");
        apply.findViewById(R.id.bt_confirm).performClick();
        // With only the shop name filled in, the missing applicant name is refused.
        assertTrue(toasted("申请人姓名不可为空"));
        type(apply, R.id.et_applyname, "王老板");
        type(apply, R.id.et_phone, "13900000009");
        type(apply, R.id.et_address, "解放路1号");
        apply.findViewById(R.id.bt_confirm).performClick();
        // The application is stored exactly once on the server.
        assertTrue(runUntil(() -> server.list("businessApplications").size() == 1));
        assertEquals("王老板", server.list("businessApplications").get(0).getAsJsonObject().get("ProposerName").getAsString());
        // The flow ends on a shown dialog that contains tv_dismiss.
        assertTrue(runUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.tv_dismiss) != null;
        }));
    }

    @Test
    public void qqSignInAnswersNotSignedInThenSignsInTheMemberWhoBoundIt() {
        MainActivity main = openMeTab();
        LoginActivity login = openLogin(main);
        login.findViewById(R.id.iv_qq).performClick();
        // The QQ attempt answers without signing in and shows no toast, so the test lets two
        // seconds of main-looper time pass and then checks that nothing changed.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertFalse(login.isFinishing());
        assertFalse(PrefUtils.getBoolean("islogin", false, login));

        // signed in to QQ with an account the seed member has bound
        JsonObject qq = new JsonObject();
        // Type 2 is the QQ kind.
        qq.addProperty("Type", 2);
        qq.addProperty("OpenId", "015A22DED93BD15E0E6B0DDB3E59DE2D");
        server.memberByPhone(PHONE).getAsJsonArray("Oauths").add(qq);
        // Sign-in is tied to the device token, so this waits for the server to hold it.
        assertTrue(runUntil(() -> server.tokens.containsKey(App.token)));
        // The next QQ sign-in answers with this open id, which the seed member has now bound.
        Tencent.setNextSignIn("015A22DED93BD15E0E6B0DDB3E59DE2D");
        login.findViewById(R.id.iv_qq).performClick();
        assertTrue(runUntil(login::isFinishing));
        assertTrue(runUntil(() -> server.sessions.get(App.token) == server.memberByPhone(PHONE)));
        assertTrue(runUntil(() -> visibleTexts(main).contains("小明")));
    }

    @Test
    public void alipaySignInAnswersNotSignedInThenBindsAPhoneAndSignsIn() {
        MainActivity main = openMeTab();
        LoginActivity login = openLogin(main);
        login.findViewById(R.id.iv_alipay).performClick();
        // With no sign-in prepared, the Alipay attempt answers as cancelled.
        assertTrue(toasted("用户取消"));
        assertFalse(login.isFinishing());
        assertFalse(PrefUtils.getBoolean("islogin", false, login));

        // signed in to Alipay with an account no member has bound: the app asks for a phone to bind it to
        String openId = "20881001757376426161095132517425";
        assertTrue(runUntil(() -> server.tokens.containsKey(App.token)));
        AuthTask.setNextSignIn(openId);
        login.findViewById(R.id.iv_alipay).performClick();
        // An open id that no member has bound leads to the binding screen.
        UserBindingActivity bind = follow(UserBindingActivity.class);
        assertEquals("登录绑定", text(bind, R.id.tv_title));
        type(bind, R.id.et_username, PHONE);
        click(bind, R.id.tv_getcode);
        // The binding screen's code is kind 9, like the SMS login's.
        assertTrue(runUntil(() -> server.smsCodes.containsKey(PHONE + "#9")));
        type(bind, R.id.et_password, server.smsCodes.get(PHONE + "#9"));
        click(bind, R.id.bt_commit);
        assertTrue(toasted("绑定成功"));
        // The binding is the member's first Oauths entry, holding Alipay's kind and the open id.
        JsonObject oauth = server.memberByPhone(PHONE).getAsJsonArray("Oauths").get(0).getAsJsonObject();
        assertEquals(3, oauth.get("Type").getAsInt());
        assertEquals(openId, oauth.get("OpenId").getAsString());
        assertTrue(bind.isFinishing());

        // back on the login screen, Alipay now signs the member in
        AuthTask.setNextSignIn(openId);
        login.findViewById(R.id.iv_alipay).performClick();
        // With the binding stored, the same open id signs the member in and closes the login
        // screen.
        assertTrue(runUntil(login::isFinishing));
        assertTrue(runUntil(() -> server.sessions.get(App.token) == server.memberByPhone(PHONE)));
        assertTrue(runUntil(() -> visibleTexts(main).contains("小明")));
    }

    @Test
    public void weChatSignInAnswersNotSignedIn() {
        LoginActivity login = openLogin(openMeTab());
        login.findViewById(R.id.iv_weichat).performClick();
        // Without a WeChat app, the sign-in stops at this toast and the screen stays.
        assertTrue(toasted("您还未安装微信客户端"));
        assertFalse(login.isFinishing());
    }

    @Test
    public void bankCardCertificationThroughTheMainComponent() {
        SafeActivity safe = openSafe();
        assertTrue(runUntil(() -> "未认证".equals(text(safe, R.id.tv_verification))));
        // the userinfo module's authentication-type screen opens it through CC main_main
        CCResult[] result = new CCResult[1];
        // Opens the screen through the main component, the way other modules reach it. The
        // callback stores the result in the one-slot array on the main thread.
        CC.obtainBuilder("main_main").setActionName("BankCardRealNameAuthenticationActivity").build()
                .callAsyncCallbackOnMainThread((cc, r) -> result[0] = r);
        BankCardRealNameAuthenticationActivity card = follow(BankCardRealNameAuthenticationActivity.class);
        type(card, R.id.et_name, "张三");
        type(card, R.id.et_id, "110101199001011234");
        type(card, R.id.et_card, "6222020000000000001");
        type(card, R.id.et_iphone, PHONE);
        click(card, R.id.tv_getcode);
        // Kind 7 is the bank-card code.
        assertTrue(runUntil(() -> server.smsCodes.containsKey(PHONE + "#7")));
        // Submit stays off until a code is typed.
        assertFalse(card.findViewById(R.id.bt_submit).isEnabled());
        type(card, R.id.et_code, "0000".equals(server.smsCodes.get(PHONE + "#7")) ? "1111" : "0000");
        click(card, R.id.bt_submit);
        assertTrue(runUntil(() -> text(card, R.id.tv_error).contains("验证码错误")));
        type(card, R.id.et_code, server.smsCodes.get(PHONE + "#7"));
        click(card, R.id.bt_submit);

        // Success is reported back to the component's caller.
        assertTrue(runUntil(() -> result[0] != null && result[0].isSuccess()));
        assertTrue(card.isFinishing());
        assertTrue(server.memberByPhone(PHONE).get("Bankcard4IsPassed").getAsBoolean());
        // A new security centre is built so that its status is read again.
        SafeActivity again = Robolectric.buildActivity(SafeActivity.class).setup().get();
        assertTrue(runUntil(() -> "已认证".equals(text(again, R.id.tv_verification))));
    }

    @Test
    public void aForgottenGestureIsReplacedAfterAnSmsCheck() {
        // a gesture was set earlier in this session (as aGestureIsCreatedThenGuardsTheSecurityCentre sets one)
        PrefUtils.putBoolean("setgesture", true, RuntimeEnvironment.getApplication());
        PrefUtils.putBoolean("isgesture", true, RuntimeEnvironment.getApplication());
        PrefUtils.putString("GesturePassword", "1024c46d8fa47d947acb4adbc9db06a41e600c65", RuntimeEnvironment.getApplication());
        MainActivity main = openMeTab(true);
        main.findViewById(R.id.ll_safe).performClick();
        GestureLoginActivity gate = follow(GestureLoginActivity.class);
        gate.findViewById(R.id.forgetGestureBtn).performClick();
        UserBindingActivity check = follow(UserBindingActivity.class);
        // The check screen fills in the signed-in member's phone.
        assertEquals(PHONE, text(check, R.id.et_username));
        click(check, R.id.tv_getcode);
        // Kind 9, as on the SMS login.
        assertTrue(runUntil(() -> server.smsCodes.containsKey(PHONE + "#9")));
        type(check, R.id.et_password, server.smsCodes.get(PHONE + "#9"));
        click(check, R.id.bt_commit);
        assertTrue(toasted("验证成功"));
        follow(CreateGestureActivity.class);
        // The gate closes once the screen for the replacement gesture opens.
        assertTrue(gate.isFinishing());
    }

    @Test
    public void theMainComponentOpensLoginAndThePayPasswordReset() {
        openMeTab(true);
        // as the movie module's seat and ticket-payment screens call it
        CC.obtainBuilder("main_main").setActionName("loginactivity").build().callAsyncCallbackOnMainThread((cc, r) -> { });
        follow(LoginActivity.class);
        // type 1 opens the pay-password reset, as its title shows.
        CC.obtainBuilder("main_main").setActionName("SendMsgActivity").addParam("type", 1).build().call();
        SendMsgActivity sms = follow(SendMsgActivity.class);
        assertEquals("重置支付密码", text(sms, R.id.tv_title));
    }

    @Test
    public void aPasswordResetThatCannotReachTheServerIsTold() {
        UserFindLoginPwdActivity find = newPasswordStep(openLogin(openMeTab()));
        // the server drops the connection from here on
        server.on("api/user/SetLoginPassword", r -> {
            throw new IllegalStateException("connection dropped");
        });
        type(find, R.id.et_password, "newpass1");
        type(find, R.id.et_repassword, "newpass1");
        click(find, R.id.bt_submit);
        // the app retries three times, 3 s apart, before it gives up
        assertTrue(runUntil(() -> text(find, R.id.tv_error1).startsWith("*"))
                || runUntil(() -> text(find, R.id.tv_error1).startsWith("*")));
        // The failed reset leaves the old password in place.
        assertEquals("123456", server.memberByPhone(PHONE).get("Password").getAsString());
    }
}
