/*
 * Drives the app's userinfo screens end to end under Robolectric, against a StubServer started
 * before each test and stopped after it. Every journey begins at mePage, which sets the fiest_app
 * preference, builds the splash screen, takes the MainActivity it leads to, signs PHONE in and
 * selects the third tab; from there the tests tap through to refunds, real-name certification or
 * feedback. Screens that load asynchronously are awaited with runUntil, which polls visibleTexts
 * or other conditions. Results are checked both on screen and in the server's stored lists and
 * member records. The camera, the picture picker and OCR are answered by hand: the test writes the
 * output file itself, queues the OCR card and feeds the result back with receiveResult.
 */
package com.example.sjt.user;

import static com.example.sjt.user.AppDriver.follow;
import static com.example.sjt.user.AppDriver.runUntil;
import static com.example.sjt.user.AppDriver.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.ocr.sdk.OCR;
import com.billy.cc.core.component.CC;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.example.sjt.user.ui.avtivity.MainActivity;
import com.example.sjt.user.ui.avtivity.SafeActivity;
import com.example.sjt.user.ui.avtivity.SplashActivity;
import com.example.sjt.user.ui.avtivity.WeActivity;
import com.example.sjt.user.utils.PrefUtils;
import com.example.userinfo.ui.activity.AuthenticationErrorActivity;
import com.example.userinfo.ui.activity.AuthenticationSuccessActivity;
import com.example.userinfo.ui.activity.AuthenticationTypeActivity;
import com.example.userinfo.ui.activity.IDCheckActivity;
import com.example.userinfo.ui.activity.IDCheckSendActivity;
import com.example.userinfo.ui.activity.OpinionFeedBackSuccessActivity;
import com.example.userinfo.ui.activity.OpinionFeedbackActivity;
import com.example.userinfo.ui.activity.RefundOrderActivity;
import com.example.userinfo.ui.activity.RefundOrderDetailActivity;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;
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
 * U1–U4: the userinfo module (refunds, real-name authentication, opinion feedback), reached from the Me page through
 * the CC component userinfo_main.
 */
@RunWith(RobolectricTestRunner.class)
public class UserinfoTest {
    /**
     * The member every test signs in as. Its 11 digits also pass the feedback screen's phone
     * check, and with "#7" appended it keys the SMS code the server records.
     */
    private static final String PHONE = "13800000001";
    /**
     * Assigned before each test and stopped after it. Tests read and change its lists and member
     * records directly to set up or verify state.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppDriver.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
        // The queued OCR card is static, so clearing it stops a card queued but never read in one
        // test from answering the next test's read.
        OCR.setNextIDCard(null);
    }

    /** The main screen, signed in, on its Me tab. */
    private MainActivity mePage() {
        // Written before SplashActivity is built, so the preference is already in place when the
        // splash screen starts.
        PrefUtils.putBoolean("fiest_app", false, RuntimeEnvironment.getApplication());
        // setup() takes the splash screen through create, start and resume; follow then takes the
        // MainActivity the splash screen launches.
        Robolectric.buildActivity(SplashActivity.class).setup();
        MainActivity main = follow(MainActivity.class);
        // Sign-in happens before the Me tab is selected.
        AppDriver.signIn(server, PHONE);
        ((TabLayout) main.findViewById(R.id.sliding_tabs)).getTabAt(2).select();
        return main;
    }

    /**
     * Opens the refund list from the Me page and waits until the row for 老街火锅 has loaded, so
     * callers can use the RecyclerView's children at once.
     */
    private RefundOrderActivity refundList() {
        mePage().findViewById(R.id.ll_tp).performClick();
        RefundOrderActivity list = follow(RefundOrderActivity.class);
        assertTrue(runUntil(() -> visibleTexts(list).contains("老街火锅")));
        return list;
    }

    @Test
    public void refundListShowsTheMembersRefundsAndDeletesOne() {
        RefundOrderActivity list = refundList();
        // The message argument prints every visible text if the check fails.
        assertTrue(visibleTexts(list).toString(), visibleTexts(list).containsAll(Arrays.asList("星光影城", "退款金额：¥86.00", "退款中")));
        RecyclerView rows = list.findViewById(com.example.userinfo.R.id.recyclerView);

        // Row 0 is 老街火锅's refund: after it is deleted that name disappears, while the other two
        // shops remain.
        rows.getChildAt(0).findViewById(com.example.userinfo.R.id.bt_delete).performClick();
        // The delete button opens a confirmation dialog; only pressing its positive button sends
        // the delete.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(runUntil(() -> !visibleTexts(list).contains("老街火锅")));
        assertTrue(visibleTexts(list).containsAll(Arrays.asList("星光影城", "悦动健身")));
        // The server starts with three refunds (anEmptyRefundListSaysSo removes three to empty
        // it), so 2 shows the delete reached the server.
        assertEquals(2, server.list("refunds").size());
    }

    @Test
    public void refundDetailShowsStateStepsAndMoney() {
        RefundOrderActivity list = refundList();
        RecyclerView rows = list.findViewById(com.example.userinfo.R.id.recyclerView);
        // Row 1 is the refund whose detail shows 已退款.
        rows.getChildAt(1).findViewById(com.example.userinfo.R.id.bt_detail).performClick();

        RefundOrderDetailActivity detail = follow(RefundOrderDetailActivity.class);
        assertTrue(runUntil(() -> visibleTexts(detail).contains("已退款")));
        assertTrue(visibleTexts(detail).contains("退款已原路退回"));
        assertTrue(visibleTexts(detail).contains("微信支付"));

        // its order opens through main_main's OrderDrtailActivity (the orders area's)
        detail.findViewById(com.example.userinfo.R.id.bt_detail).performClick();
        // The call to OrderDrtailActivity is not answered here, so it is looked for among CC's
        // pending calls, and runUntil polls until it appears.
        assertTrue(runUntil(() -> pendingCall("OrderDrtailActivity") != null));
        // The bill parameter carries the refund's order number.
        assertEquals("SO202611020002", pendingCall("OrderDrtailActivity").getParamItem("bill"));
    }

    /** The CC call with this action still waiting for its answer, or null. */
    @SuppressWarnings("unchecked")
    private static CC pendingCall(String action) {
        try {
            // PENDING is a private static field of CC, so it is read by reflection, and get(null)
            // needs no instance.
            Field pending = CC.class.getDeclaredField("PENDING");
            pending.setAccessible(true);
            // The first pending call with a matching action name is returned. With none, the
            // method returns null, which keeps runUntil polling.
            for (CC cc : ((Map<String, CC>) pending.get(null)).values()) {
                if (action.equals(cc.getActionName())) return cc;
            }
            return null;
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field fails the test instead of being read as "no call".
            throw new AssertionError(e);
        }
    }

    @Test
    public void anEmptyRefundListSaysSo() {
        // Three removals at index 0 empty the three stored refunds, because each removal shifts
        // the rest down to index 0.
        server.list("refunds").remove(0);
        server.list("refunds").remove(0);
        server.list("refunds").remove(0);
        // refundList is not used here because it waits for 老街火锅, which no longer exists.
        mePage().findViewById(R.id.ll_tp).performClick();
        RefundOrderActivity list = follow(RefundOrderActivity.class);
        assertTrue(runUntil(() -> visibleTexts(list).contains("暂无退款单")));
    }

    /** From the security centre's certification row, through the SMS code (its first send fails), to the ID card screen. */
    private IDCheckActivity idCheck(SafeActivity[] safeOut) {
        mePage().findViewById(R.id.ll_safe).performClick();
        SafeActivity safe = follow(SafeActivity.class);
        // The security centre is handed back through the array because the method already returns
        // the ID screen; one caller later checks that it shows 已认证.
        safeOut[0] = safe;
        safe.findViewById(R.id.ll_certification).performClick();
        // The certification row opens a dialog, and its bt_ok leads on to
        // AuthenticationTypeActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok).performClick();

        AuthenticationTypeActivity type = follow(AuthenticationTypeActivity.class);
        assertTrue(runUntil(() -> visibleTexts(type).contains("未认证")));
        // The first SendSMS call is made to fail, so the send screen opens with its code button
        // enabled and labelled 重新获取.
        server.fail("api/sms/SendSMS", "短信发送失败");
        type.findViewById(com.example.userinfo.R.id.ll_id).performClick();

        IDCheckSendActivity send = follow(IDCheckSendActivity.class);
        TextView resend = send.findViewById(com.example.userinfo.R.id.tv_code);
        assertTrue(runUntil(() -> resend.isEnabled() && "重新获取".equals(resend.getText().toString())));
        // With null the failure is cleared, so the next tap that gets through reaches the server.
        server.fail("api/sms/SendSMS", null);
        // taps within a second of the first send are dropped by the screen's throttle
        assertTrue(runUntil(() -> {
            // Taps repeat until the server records a code. Because taps inside the throttle are
            // dropped, a single tap might send nothing.
            if (resend.isEnabled()) resend.performClick();
            return server.smsCodes.containsKey(PHONE + "#7");
        }));
        ((EditText) send.findViewById(com.example.userinfo.R.id.et_code)).setText(server.smsCodes.get(PHONE + "#7"));
        return follow(IDCheckActivity.class);
    }

    /** Takes the ID card's picture: the camera's answer, with the card the OCR reads from it. */
    private void photograph(IDCheckActivity check, String idNumber) throws IOException {
        // Queued before the camera is opened, so the OCR read that follows the camera result
        // returns this card. Only the ID number varies between calls.
        OCR.setNextIDCard(new IDCardResult("张三", idNumber, "男", "汉", "19900307", "江苏省宿迁市"));
        check.findViewById(com.example.userinfo.R.id.iv_camera).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.example.userinfo.R.id.tv_go).performClick();
        Intent camera = shadowOf(check).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        // The screen names the output file in the camera intent. A few bytes are written there so
        // that a picture file exists when the result comes back.
        try (FileOutputStream out = new FileOutputStream(camera.getStringExtra(CameraActivity.KEY_OUTPUT_FILE_PATH))) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        // The front-of-card content type tells the screen which side of the card was taken.
        shadowOf(check).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_FRONT));
        // The screen shows the recognised number as 身份证： followed by the number.
        assertTrue(runUntil(() -> visibleTexts(check).contains("身份证：" + idNumber)));
    }

    @Test
    public void idCardCertificationPassesAndTheSecurityCentreShowsIt() throws IOException {
        SafeActivity[] safe = new SafeActivity[1];
        IDCheckActivity check = idCheck(safe);
        // This number passes the screen's format check, while the nearly equal number ending in 1
        // in the next test is refused.
        photograph(check, "11010519491231002X");
        check.findViewById(com.example.userinfo.R.id.bt_submit).performClick();

        follow(AuthenticationSuccessActivity.class);
        JsonObject member = server.memberByPhone(PHONE);
        // The member record shows what was submitted: the passed flag and the name from the queued
        // OCR card.
        assertTrue(member.get("IdCardIsPassed").getAsBoolean());
        assertEquals("张三", member.get("RealName").getAsString());
        // The security centre opened earlier must come to show 已认证; runUntil waits for it.
        assertTrue(runUntil(() -> visibleTexts(safe[0]).contains("已认证")));
    }

    @Test
    public void anIdNumberOfTheWrongFormIsRefusedAndNothingReadIsTold() throws IOException {
        // A throwaway array is passed because this test never looks at the security centre.
        IDCheckActivity check = idCheck(new SafeActivity[1]);
        // nothing read from the picture: the screen tells so and stays
        check.findViewById(com.example.userinfo.R.id.iv_camera).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.example.userinfo.R.id.tv_go).performClick();
        // No OCR card is queued and no file is written, so nothing is read and a toast says so.
        Intent camera = shadowOf(check).getNextStartedActivity();
        shadowOf(check).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_FRONT));
        assertEquals("未识别到身份证信息", ShadowToast.getTextOfLatestToast());

        // Next comes a number that OCR does read but that fails the format check.
        photograph(check, "110105194912310021");
        check.findViewById(com.example.userinfo.R.id.bt_submit).performClick();
        AuthenticationErrorActivity error = follow(AuthenticationErrorActivity.class);
        assertTrue(visibleTexts(error).contains("身份证号码格式不正确"));
        // has() is false: a refused number never sets IdCardIsPassed on the member.
        assertTrue(!server.memberByPhone(PHONE).has("IdCardIsPassed"));
    }

    private OpinionFeedbackActivity feedback() {
        // The settings row leads to WeActivity, and its opinion row opens the feedback screen.
        mePage().findViewById(R.id.lay_set).performClick();
        follow(WeActivity.class).findViewById(R.id.ll_opinion_feedback).performClick();
        return follow(OpinionFeedbackActivity.class);
    }

    private void pickType(OpinionFeedbackActivity page, int position) {
        // The title tap is repeated until the application has a popup window, so a tap that shows
        // nothing yet does not fail the test.
        assertTrue(runUntil(() -> {
            page.findViewById(com.example.userinfo.R.id.ll_root_title).performClick();
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        }));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView types = popup.getContentView().findViewById(com.example.userinfo.R.id.listView);
        // The position doubles as the item id. The row must already be a laid-out child, or
        // getChildAt returns null.
        types.performItemClick(types.getChildAt(position), position, position);
    }

    @Test
    public void feedbackWithAPictureIsStored() throws IOException {
        OpinionFeedbackActivity page = feedback();
        // Picking position 1 is stored as IssSubTypeId 2, as checked below.
        pickType(page, 1);
        ((EditText) page.findViewById(com.example.userinfo.R.id.editText)).setText("付款后没有收到通知");
        ((EditText) page.findViewById(com.example.userinfo.R.id.et_phone)).setText(PHONE);

        RecyclerView pictures = page.findViewById(com.example.userinfo.R.id.recyclerView);
        // The first cell of the pictures grid opens the picker.
        pictures.getChildAt(0).performClick();
        Intent picker = shadowOf(page).getNextStartedActivity();
        // The picked image is made in the app's cache dir and returned as a file URI, as a gallery
        // answer would be.
        File photo = new File(page.getCacheDir(), "shot.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{9, 8, 7});
        }
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        page.findViewById(com.example.userinfo.R.id.bt_commit).performClick();
        follow(OpinionFeedBackSuccessActivity.class);
        // issues starts empty (the validation test expects 0), so get(0) is this feedback.
        JsonObject iss = server.list("issues").get(0).getAsJsonObject();
        assertEquals("付款后没有收到通知", iss.get("Content").getAsString());
        assertEquals(2, iss.get("IssSubTypeId").getAsInt());
        assertEquals(1, iss.getAsJsonArray("Images").size());
    }

    @Test
    public void feedbackChecksTypePhoneAndDetail() {
        OpinionFeedbackActivity page = feedback();
        // The checks run in the order type, phone, detail, and each toast appears only once the
        // earlier checks pass.
        page.findViewById(com.example.userinfo.R.id.bt_commit).performClick();
        assertEquals("请选择反馈类型", ShadowToast.getTextOfLatestToast());

        pickType(page, 0);
        ((EditText) page.findViewById(com.example.userinfo.R.id.et_phone)).setText("1380000");
        // A 7-digit number fails the 11-digit check.
        page.findViewById(com.example.userinfo.R.id.bt_commit).performClick();
        assertEquals("请输入11位手机号码", ShadowToast.getTextOfLatestToast());

        ((EditText) page.findViewById(com.example.userinfo.R.id.et_phone)).setText(PHONE);
        page.findViewById(com.example.userinfo.R.id.bt_commit).performClick();
        assertEquals("请输入反馈详情", ShadowToast.getTextOfLatestToast());
        // None of the refused attempts reached the server.
        assertEquals(0, server.list("issues").size());
    }
}
