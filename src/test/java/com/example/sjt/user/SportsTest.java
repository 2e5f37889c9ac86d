/*
 * Drives the sports card flows under Robolectric, from the home grid's first item to the sports
 * home and on to packages, face checks, the QR code, venue tickets, children, family, records and
 * more-cards. Helpers reach a screen and wait until it has loaded; AppDriver's cashier helpers pay
 * through the balance and the pay password. Results from screens started for a result are fed back
 * by hand with receiveResult. Checks read the stub server's lists, uploads and issued QR codes,
 * and the field main keeps the home activity for helpers that open 我的订单 from it.
 */
package com.example.sjt.user;

import static com.example.sjt.user.AppDriver.cashier;
import static com.example.sjt.user.AppDriver.follow;
import static com.example.sjt.user.AppDriver.runUntil;
import static com.example.sjt.user.AppDriver.tapPayType;
import static com.example.sjt.user.AppDriver.typePassword;
import static com.example.sjt.user.AppDriver.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.billy.cc.core.component.CC;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.sjt.user.movie.activity.CodeDetailActivity;
import com.example.sjt.user.sports.bean.FamilyBean;
import com.example.sjt.user.sports.activity.AddChildrenActivity;
import com.example.sjt.user.sports.activity.AddFamilyActivity;
import com.example.sjt.user.sports.activity.ChildrenSportsMainActivity;
import com.example.sjt.user.sports.activity.DetectActivity;
import com.example.sjt.user.sports.activity.DetectFaceResultActivity;
import com.example.sjt.user.sports.activity.RecordActivity;
import com.example.sjt.user.sports.activity.SportsMainActivity;
import com.example.sjt.user.sports.activity.SportsTicketActivity;
import com.example.sjt.user.ui.avtivity.MainActivity;
import com.example.sjt.user.ui.avtivity.MyOrderActivity;
import com.example.sjt.user.ui.avtivity.PayPrivilegeSuccessActivity;
import com.example.sjt.user.ui.avtivity.PayTypeActivity;
import com.example.sjt.user.ui.avtivity.PrivillegePayActivity;
import com.example.sjt.user.ui.avtivity.PrivillegeupgradeActivity;
import com.example.sjt.user.vipcard.activity.VipCardInfoActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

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
 * S1–S8: the sports card home reached from the home grid's 运动健身, its packages, face verification, member QR code,
 * venue tickets, children and family circle, consumption records and VIP card detail.
 */
@RunWith(RobolectricTestRunner.class)
public class SportsTest {
    /**
     * The phone number of the member signIn uses; every test that signs in uses this member.
     */
    private static final String PHONE = "13800000001";
    /**
     * A fresh server for each test, so changes such as removing venue packs never carry over to
     * another test.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppDriver.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Set by sportsHome and by the signed-out test; payment tests open 我的订单 from it.
     */
    private MainActivity main;

    /** The sports card home, opened from the home grid by the signed-in member, with its card loaded. */
    private SportsMainActivity sportsHome() {
        // Signed in before the grid is used, so the sports home opens with the member's card.
        main = AppDriver.launchToMain();
        AppDriver.signIn(server, PHONE);
        assertTrue(runUntil(() -> visibleTexts(main).contains("运动健身")));
        GridView grid = main.findViewById(R.id.my_gridview);
        // Child 0 of the grid is 运动健身.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        SportsMainActivity home = follow(SportsMainActivity.class);
        // The card's end-date text is shown only after the card has loaded, so later steps can use
        // it.
        assertTrue(runUntil(() -> visibleTexts(home).contains("截至2027-06-30到期")));
        return home;
    }

    /** The camera's answer to the face capture: a photo. */
    private static void takePhoto(DetectActivity detect) {
        // Takes the capture intent the detect screen started for a result, and checks that it asks
        // the camera for a photo.
        Intent camera = shadowOf(detect).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Bitmap face = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        face.eraseColor(Color.rgb(230, 190, 160));
        // The bitmap goes back under the data extra, the key where a capture without an output
        // file returns its thumbnail.
        shadowOf(detect).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", face));
    }

    private static TextView findText(View view, String text) {
        // contentEquals compares by characters, so a styled or spanned text still matches its
        // plain string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void sportsHomeShowsTheCardPackagesChildrenAndMoreCards() {
        SportsMainActivity home = sportsHome();
        // 小宝 is the member's child, listed in the children row.
        assertTrue(runUntil(() -> visibleTexts(home).contains("小宝")));
        // the packages and the more-cards row come with requests of their own
        assertTrue(runUntil(() -> visibleTexts(home).contains("成人运动年卡")));
        // Only the adult package is offered to this member, not the children's.
        assertFalse(visibleTexts(home).contains("儿童运动年卡"));
        // The more-cards row is shown only after its own request answers.
        assertTrue(runUntil(() -> home.findViewById(R.id.rv_more_vip_card).isShown()));
    }

    @Test
    public void aSignedOutVisitorSeesThePackagesAndTheLoginButton() {
        main = AppDriver.launchToMain();
        assertTrue(runUntil(() -> visibleTexts(main).contains("运动健身")));
        GridView grid = main.findViewById(R.id.my_gridview);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        SportsMainActivity home = follow(SportsMainActivity.class);
        // A visitor who is not signed in still gets the package list, and the login button in
        // place of a card.
        assertTrue(runUntil(() -> visibleTexts(home).contains("成人运动季卡")));
        assertTrue(home.findViewById(R.id.bt_login).isShown());
    }

    @Test
    public void renewingAPackageGoesToThePrivilegeCardPayment() {
        SportsMainActivity home = sportsHome();
        RecyclerView packages = home.findViewById(R.id.rv_sports_card);
        assertTrue(runUntil(() -> packages.getChildCount() > 0));
        TextView renew = packages.getChildAt(0).findViewById(R.id.card_type);
        // The first package is the one the member already holds, so its button reads 续费.
        assertEquals("续费", renew.getText().toString());
        renew.performClick();

        PrivillegePayActivity pay = follow(PrivillegePayActivity.class);
        assertEquals("成人运动年卡", pay.getIntent().getStringExtra("name"));
        assertEquals(1, pay.getIntent().getIntExtra("cid", 0));
        assertEquals(11, pay.getIntent().getIntExtra("privillege_id", 0));
        // The money extra is the package's price data passed on to the payment screen.
        assertTrue(pay.getIntent().getStringExtra("money").contains("365"));
        // paid at the cashier: the card's end moves on by the package's year
        payAtTheCashier(pay, "355.00");
        // The sports home refreshes after payment and shows the card's end moved on by a year.
        assertTrue(runUntil(() -> visibleTexts(home).contains("截至2028-06-29到期")));
        // 我的订单 lists it first (newest first), paid, with nothing to rate
        MyOrderActivity orders = AppDriver.myOrders(main);
        assertTrue(runUntil(() -> visibleTexts(orders).contains("成人运动年卡")));
        View row = findText(orders.getWindow().getDecorView(), "成人运动年卡");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // The row shows the full 365.00 paid, and no rate button.
        assertTrue(AppDriver.shownTexts(row).containsAll(List.of("交易完成", "已付款：￥365.00")));
        assertFalse(row.findViewById(R.id.bt_evaluate).isShown());
    }

    /** Once the amount to pay (the price less the coupon the screen picks) is worked out: 付款 → the cashier takes the balance. */
    private static void payAtTheCashier(PrivillegePayActivity pay, String amount) {
        // The cashier opens only after the payable amount is shown, so the wait also checks the
        // coupon sum.
        assertTrue(runUntil(() -> visibleTexts(pay).contains("实付金额：" + amount)));
        PayTypeActivity cashier = cashier(pay);
        tapPayType(cashier, "余额支付");
        typePassword(cashier, "123456");
        // The success page shows that the balance payment went through; tests then check the
        // updated screens.
        follow(PayPrivilegeSuccessActivity.class);
    }

    @Test
    public void theCardsFaceVerificationStoresThePhotoWithTheMember() {
        SportsMainActivity home = sportsHome();
        View verify = findText(home.getWindow().getDecorView(), "去认证");
        assertNotNull(verify);
        verify.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        takePhoto(follow(DetectActivity.class));
        follow(DetectFaceResultActivity.class).findViewById(R.id.bt_commit).performClick();
        // Read before the wait; this is the server's own object, so the face and status fields set
        // during the wait show up in it.
        JsonObject card = server.list("sportsCards").get(0).getAsJsonObject();
        assertTrue(runUntil(() -> visibleTexts(home).contains("认证中")));
        assertTrue(server.uploads.containsKey(card.get("FaceImage").getAsString()));
        // Status 1 is the state the home shows as 认证中.
        assertEquals(1, card.getAsJsonObject("AuthState").get("Status").getAsInt());
    }

    @Test
    public void aChildsFailedFaceCheckIsTakenAgain() {
        SportsMainActivity home = sportsHome();
        RecyclerView children = home.findViewById(R.id.rv_intimacy_card);
        assertTrue(runUntil(() -> children.getChildCount() > 0));
        children.getChildAt(0).performClick();
        ChildrenSportsMainActivity child = follow(ChildrenSportsMainActivity.class);
        // The child's face check failed, so the child page offers to capture again.
        assertTrue(runUntil(() -> visibleTexts(child).contains("认证失败>")));

        child.findViewById(R.id.ll_face).performClick();
        takePhoto(follow(DetectActivity.class));
        follow(DetectFaceResultActivity.class).findViewById(R.id.bt_commit).performClick();
        assertTrue(runUntil(() -> visibleTexts(child).contains("认证中")));
        JsonObject stored = server.list("sportsChildren").get(0).getAsJsonObject();
        // The new photo's key is stored on the child and points to an uploaded file.
        assertTrue(server.uploads.containsKey(stored.get("FaceImage").getAsString()));
    }

    @Test
    public void theMemberQrCodeIsIssuedAndOpensFullSize() {
        SportsMainActivity home = sportsHome();
        home.findViewById(R.id.card_view).performClick();
        // Clicking the card asks the server to issue a code; the wait ends once one is recorded.
        assertTrue(runUntil(() -> !server.qrCodes.isEmpty()));
        String code = server.qrCodes.keySet().iterator().next();
        // The server records the value 1:11 against the code, and the test checks it as given.
        assertEquals("1:11", server.qrCodes.get(code));

        View qr = ShadowDialog.getLatestDialog().findViewById(R.id.one_code);
        // The click is repeated on each check until it has started the code detail page; peek
        // leaves the started intent in the queue.
        assertTrue(runUntil(() -> {
            qr.performClick();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && CodeDetailActivity.class.getName().equals(next.getComponent().getClassName());
        }));
        // Takes that intent off the queue; it carries the same code the server issued.
        assertEquals(code, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("code"));
    }

    private SportsTicketActivity venueTickets() {
        SportsMainActivity home = sportsHome();
        ViewGroup banner = home.findViewById(R.id.banner);
        // The banner's pager is nested inside it, so the first ViewPager found depth-first is the
        // one clicked.
        android.support.v4.view.ViewPager pages = findPager(banner);
        assertTrue(runUntil(() -> pages.getChildCount() > 0));
        // Page 0 is the one whose click opens venue tickets.
        pages.setCurrentItem(0);
        pages.getChildAt(0).performClick();
        return follow(SportsTicketActivity.class);
    }

    @Test
    public void venueTicketsOrderTheChosenTicketsForTheCashier() {
        SportsTicketActivity tickets = venueTickets();
        assertTrue(runUntil(() -> visibleTexts(tickets).contains("游泳单次票") && visibleTexts(tickets).contains("购买次票得积分")));
        tickets.findViewById(R.id.tv_add).performClick();
        // One tap on add gives 60.00, worked out on the screen without a request.
        assertEquals("实付金额：60.00", ((TextView) tickets.findViewById(R.id.tv_resultmoney)).getText().toString());
        int before = server.list("orders").size();
        tickets.findViewById(R.id.tv_pay).performClick();

        // Waits for one new order; it sits at index before, since the server appends.
        assertTrue(runUntil(() -> server.list("orders").size() == before + 1));
        JsonObject order = server.list("orders").get(before).getAsJsonObject();
        assertEquals("60.00", order.get("amount").getAsString());
        assertEquals(7, order.get("shopid").getAsInt());
        // The server's record of the new order: amount, the venue's shopid 7 and a subTicketCount
        // of 2.
        assertEquals(2, order.get("subTicketCount").getAsInt());
        // the order goes on to the cashier (main_main's paytypeactivity, the payments area's)
        assertTrue(runUntil(() -> cashierCall(order.get("billcode").getAsString()) != null));
        assertEquals("60.00", cashierCall(order.get("billcode").getAsString()).getParamItem("money"));
    }

    /** The call to the cashier for this bill still waiting for its answer, or null. */
    @SuppressWarnings("unchecked")
    private static CC cashierCall(String bill) {
        try {
            // Reads CC's private static PENDING map of calls still waiting for a result;
            // reflection failures become test failures.
            Field pending = CC.class.getDeclaredField("PENDING");
            pending.setAccessible(true);
            for (CC cc : ((Map<String, CC>) pending.get(null)).values()) {
                // Both the action and the bill have to match; null when no pending call is for
                // this bill.
                if ("paytypeactivity".equals(cc.getActionName()) && bill.equals(cc.getParamItem("bill"))) return cc;
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void noVenueTicketToChooseIsTold() {
        // Index 1 goes first, so removing index 0 afterwards still takes the original first pack
        // and leaves the list empty.
        server.list("venuePacks").remove(1);
        server.list("venuePacks").remove(0);
        SportsTicketActivity tickets = venueTickets();
        // pay is wired when the (empty) ticket list arrives
        RecyclerView list = tickets.findViewById(R.id.recyclerview);
        assertTrue(runUntil(() -> visibleTexts(tickets).contains("购买次票得积分") && list.getAdapter() != null));
        // With no ticket chosen, pay is refused with a toast.
        tickets.findViewById(R.id.tv_pay).performClick();
        assertTrue(runUntil(() -> "请选择次票".equals(ShadowToast.getTextOfLatestToast())));
    }

    private static android.support.v4.view.ViewPager findPager(View view) {
        // Depth-first, returning the first ViewPager found; null if there is none.
        if (view instanceof android.support.v4.view.ViewPager) return (android.support.v4.view.ViewPager) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.support.v4.view.ViewPager found = findPager(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aChildIsAddedWithAFacePhotoAndListedAfter() {
        SportsMainActivity home = sportsHome();
        home.findViewById(R.id.sb_add_children).performClick();
        AddChildrenActivity add = follow(AddChildrenActivity.class);

        // Checks run in order: the name first, then the face photo.
        add.findViewById(R.id.bt_add).performClick();
        assertEquals("请输入家人姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_name)).setText("小贝");
        ((EditText) add.findViewById(R.id.et_nickname)).setText("爸爸");
        add.findViewById(R.id.bt_add).performClick();
        assertEquals("请采集家人人脸照片", ShadowToast.getTextOfLatestToast());

        add.findViewById(R.id.ll_face).performClick();
        // Robolectric only records activities started for a result, so the detect screen is built
        // from that intent and its result fed back by hand.
        Intent detectIntent = shadowOf(add).getNextStartedActivityForResult().intent;
        DetectActivity detect = Robolectric.buildActivity(DetectActivity.class, detectIntent).setup().get();
        takePhoto(detect);
        // The detect screen's result carries the photo to the add screen, so the face check passes
        // on the next tap.
        shadowOf(add).receiveResult(detectIntent, shadowOf(detect).getResultCode(), shadowOf(detect).getResultIntent());
        add.findViewById(R.id.bt_add).performClick();

        assertTrue(runUntil(add::isFinishing));
        // The add screen finishing sends RESULT_OK to the home, which reloads the children row.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        RecyclerView children = home.findViewById(R.id.rv_intimacy_card);
        // Two children: 小宝 and the new one.
        assertTrue(runUntil(() -> ((BaseQuickAdapter) children.getAdapter()).getData().size() == 2));
        JsonObject child = null;
        for (JsonElement e : server.list("sportsChildren")) {
            // Found by name in the server's list, whatever the order of entries.
            if ("小贝".equals(e.getAsJsonObject().get("BabyName").getAsString())) child = e.getAsJsonObject();
        }
        assertNotNull(child);
        // The face photo was uploaded, and its key is stored with the child.
        assertTrue(server.uploads.containsKey(child.get("FaceImage").getAsString()));
    }

    @Test
    public void aFamilyMemberIsAddedAfterThePayPasswordAndListedAfter() {
        SportsMainActivity home = sportsHome();
        RecyclerView children = home.findViewById(R.id.rv_intimacy_card);
        assertTrue(runUntil(() -> children.getChildCount() > 0));
        children.getChildAt(0).performClick();
        ChildrenSportsMainActivity child = follow(ChildrenSportsMainActivity.class);
        assertTrue(runUntil(() -> visibleTexts(child).contains("爸爸")));
        RecyclerView family = child.findViewById(R.id.rv_intimacy_card);
        // The child already has two family members before the add.
        assertEquals(2, ((BaseQuickAdapter) family.getAdapter()).getData().size());

        child.findViewById(R.id.sb_add_children).performClick();
        AddFamilyActivity add = follow(AddFamilyActivity.class);
        ((EditText) add.findViewById(R.id.et_nickname)).setText("奶奶");
        ((EditText) add.findViewById(R.id.et_phone)).setText("1390000");
        add.findViewById(R.id.bt_add).performClick();
        // A 7-digit account is refused at once; an account must have 11 digits.
        assertEquals("请输入11位云帆账户", ShadowToast.getTextOfLatestToast());

        ((EditText) add.findViewById(R.id.et_phone)).setText("13900000003");
        add.findViewById(R.id.bt_add).performClick();
        // A valid form opens a password keypad as a popup, not a dialog.
        PopupWindow password = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // split("") yields each digit as its own string, and each is tapped on the keypad by its
        // label.
        for (String digit : "123456".split("")) {
            findText(password.getContentView(), digit).performClick();
        }
        // On failure, the message shows the latest toast.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), runUntil(add::isFinishing));
        // The add screen's result makes the child page reload its family list.
        shadowOf(child).receiveResult(shadowOf(child).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertTrue(runUntil(() -> ((BaseQuickAdapter) family.getAdapter()).getData().size() == 3));
        // The new member is appended third, after the two existing ones.
        assertEquals("奶奶", ((FamilyBean.DataBean) ((BaseQuickAdapter) family.getAdapter()).getData().get(2)).getShipName());
    }

    @Test
    public void aWrongPayPasswordAddsNoFamilyMember() {
        SportsMainActivity home = sportsHome();
        RecyclerView children = home.findViewById(R.id.rv_intimacy_card);
        assertTrue(runUntil(() -> children.getChildCount() > 0));
        children.getChildAt(0).performClick();
        ChildrenSportsMainActivity child = follow(ChildrenSportsMainActivity.class);
        assertTrue(runUntil(() -> child.findViewById(R.id.sb_add_children).isShown()));
        child.findViewById(R.id.sb_add_children).performClick();
        AddFamilyActivity add = follow(AddFamilyActivity.class);
        ((EditText) add.findViewById(R.id.et_nickname)).setText("奶奶");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13900000003");
        add.findViewById(R.id.bt_add).performClick();
        PopupWindow password = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        for (String digit : "654321".split("")) {
            findText(password.getContentView(), digit).performClick();
        }
        assertTrue(runUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast())));
        // After a wrong password the server's family list keeps its two entries.
        assertEquals(2, server.list("sportsFamilies").size());
    }

    @Test
    public void consumptionRecordsListPurchasesAndUses() {
        SportsMainActivity home = sportsHome();
        // tv_help is the entry to the consumption records.
        home.findViewById(R.id.tv_help).performClick();
        RecordActivity records = follow(RecordActivity.class);
        assertTrue(runUntil(() -> visibleTexts(records).contains("成人运动年卡")));
    }

    /** The card at this position of the sports home's more-cards row, opened. */
    private static VipCardInfoActivity openMoreCard(SportsMainActivity home, int position) {
        RecyclerView cards = home.findViewById(R.id.rv_more_vip_card);
        // Waits until the row's adapter has an item at this position.
        assertTrue(runUntil(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() > position));
        assertTrue(runUntil(() -> {
            // Scrolls and checks again each time until the row at position is bound, since an
            // off-screen row has no view holder.
            cards.scrollToPosition(position);
            return cards.findViewHolderForAdapterPosition(position) != null;
        }));
        // The click opens the card's detail for that item.
        cards.findViewHolderForAdapterPosition(position).itemView.performClick();
        return follow(VipCardInfoActivity.class);
    }

    /** The member's own card 升级 → the upgrade list → the agreement → the difference at the cashier. */
    @Test
    public void aHeldCardIsUpgradedAtTheCashier() {
        SportsMainActivity home = sportsHome();
        VipCardInfoActivity card = openMoreCard(home, 0);
        assertTrue(runUntil(() -> visibleTexts(card).contains("运动健身月卡")));
        card.findViewById(R.id.bt_pay).performClick();
        PrivillegeupgradeActivity upgrades = follow(PrivillegeupgradeActivity.class);
        assertTrue(runUntil(() -> visibleTexts(upgrades).contains("运动健身年卡")));
        upgrades.findViewById(R.id.bt_pay).performClick();
        Dialog agreement = ShadowDialog.getLatestDialog();
        // read to the end, then agree
        agreement.findViewById(R.id.baseweb_webview).scrollTo(0, 1);
        assertTrue(agreement.findViewById(R.id.bt_ok).isEnabled());
        agreement.findViewById(R.id.bt_ok).performClick();
        PrivillegePayActivity pay = follow(PrivillegePayActivity.class);
        // 501 is the id of the year card offered as the upgrade; 290.00 is the difference the
        // cashier takes.
        assertEquals(501, pay.getIntent().getIntExtra("privillege_id", 0));
        payAtTheCashier(pay, "290.00");
        // the year card is held from the month card's start; the month card is no longer held
        VipCardInfoActivity upgraded = openMoreCard(home, 1);
        // The upgraded card sits at position 1; its period starts where the month card's did.
        assertTrue(runUntil(() -> visibleTexts(upgraded).stream().anyMatch(t -> t.startsWith("2026-12-01 00:00:00-----"))));
        VipCardInfoActivity old = openMoreCard(home, 0);
        // The month card is no longer held, so its detail offers bt_open in its place.
        assertTrue(runUntil(() -> old.findViewById(R.id.bt_open).isShown()));
    }

    @Test
    public void aMoreCardOpensItsDetail() {
        SportsMainActivity home = sportsHome();
        VipCardInfoActivity detail = openMoreCard(home, 2);
        assertTrue(runUntil(() -> visibleTexts(detail).contains("游泳畅享卡")));
        // The detail shows the card's start and end as one range text.
        assertTrue(visibleTexts(detail).contains("2026-07-01 00:00:00-----2027-06-30 23:59:59"));

        detail.findViewById(R.id.bt_renew).performClick();
        PrivillegePayActivity pay = follow(PrivillegePayActivity.class);
        assertEquals(41, pay.getIntent().getIntExtra("cid", 0));
        // Renewing opens the payment with card id 41 and a price of 99.0; 99 less a coupon of 10
        // is the 89.00 paid.
        assertTrue(pay.getIntent().getStringExtra("money").contains("\"Price\":99.0"));
        // renewed at the cashier: the card's detail closes, and shows the card held a year longer
        payAtTheCashier(pay, "89.00");
        // The detail closes on a successful renewal; reopening it reloads the card.
        assertTrue(runUntil(detail::isFinishing));
        VipCardInfoActivity again = openMoreCard(home, 2);
        // Same start, and the end moved on by a year.
        assertTrue(runUntil(() -> visibleTexts(again).contains("2026-07-01 00:00:00-----2028-06-29 23:59:59")));
    }
}
