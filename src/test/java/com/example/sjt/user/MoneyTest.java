/*
 * Drives the user app under Robolectric from a signed-in main screen through its money flows: shop
 * pay codes, the cashier paying by balance, by PayTask or without a password, the wallet, coupons,
 * a video VIP package and exchange cards. It checks both what the screens show and what the
 * StubServer holds afterwards. Each test gets its server in startServer and stops it in
 * stopServer, and keeps the seed member's JSON object so money() can read balances after a flow.
 * The helpers build on each other: signedInMain, then scanShopCode, then shopPayScreen. After
 * them, AppDriver.cashier opens the pay-type screen, where tapPayType and typePassword act.
 */
package com.example.sjt.user;

import static com.example.sjt.user.AppDriver.cashier;
import static com.example.sjt.user.AppDriver.follow;
import static com.example.sjt.user.AppDriver.keypad;
import static com.example.sjt.user.AppDriver.runUntil;
import static com.example.sjt.user.AppDriver.tapPayType;
import static com.example.sjt.user.AppDriver.typePassword;
import static com.example.sjt.user.AppDriver.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.example.sjt.user.ui.avtivity.BillListActivity;
import com.example.sjt.user.ui.avtivity.CaptureActivity;
import com.example.sjt.user.ui.avtivity.CardDetailActivity;
import com.example.sjt.user.ui.avtivity.CardImportActivity;
import com.example.sjt.user.ui.avtivity.ICOActivity;
import com.example.sjt.user.ui.avtivity.MainActivity;
import com.example.sjt.user.ui.avtivity.MoneyActivity;
import com.example.sjt.user.ui.avtivity.MyOrderActivity;
import com.example.sjt.user.ui.avtivity.MyTicketDiscountActivity;
import com.example.sjt.user.ui.avtivity.MyTicketDiscountLoseActivity;
import com.example.sjt.user.ui.avtivity.NewPayActivity;
import com.example.sjt.user.ui.avtivity.PayQRCodeActivity;
import com.example.sjt.user.ui.avtivity.PaySuccessActivity;
import com.example.sjt.user.ui.avtivity.PayTypeActivity;
import com.example.sjt.user.ui.avtivity.PayPrivilegeSuccessActivity;
import com.example.sjt.user.ui.avtivity.PayVoideoVIPActivity;
import com.example.sjt.user.ui.avtivity.VoideoVipDetailActivity;
import com.example.sjt.user.ui.avtivity.VoideoVipListActivity;
import com.example.sjt.user.ui.avtivity.UseTicketDiscountActivity;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Payments, wallet, bills and coupons, each from the main screen against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class MoneyTest {
    /**
     * Set anew before each test and stopped after it; coupon states are read from its coupons
     * list.
     */
    private StubServer server;
    /**
     * The seed member found by phone in startServer; money() reads its Moneys array, and two tests
     * edit it directly before driving the app.
     */
    private JsonObject member;

    @Before
    public void startServer() throws Exception {
        server = AppDriver.startServer();
        member = server.memberByPhone("13800000001");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The main screen, signed in as the seed member. */
    private MainActivity signedInMain() {
        // The main screen is launched before signing in, and the returned activity is the one
        // later helpers click on.
        MainActivity main = AppDriver.launchToMain();
        AppDriver.signIn(server, "13800000001");
        return main;
    }

    /**
     * Returns the Money of the Moneys entry whose Id matches, read from the member object kept
     * since startServer. A missing id fails the test with an AssertionError instead of returning a
     * default, so a changed id or field name shows at once.
     */
    private double money(int id) {
        for (com.google.gson.JsonElement e : member.getAsJsonArray("Moneys")) {
            if (e.getAsJsonObject().get("Id").getAsInt() == id) return e.getAsJsonObject().get("Money").getAsDouble();
        }
        throw new AssertionError("no money " + id);
    }

    /** Scans a shop's fixed-amount pay code from the home screen and lands on the pay screen. */
    private NewPayActivity scanShopCode(MainActivity main, String code) {
        // rl_san opens the scanner; the scan is then handed straight to
        // CaptureActivity.handleResult as a QR_CODE Result with no raw bytes or points, so no
        // camera is involved.
        main.findViewById(R.id.rl_san).performClick();
        CaptureActivity capture = follow(CaptureActivity.class);
        capture.handleResult(new Result(code, null, null, BarcodeFormat.QR_CODE));
        // follow waits for the started pay screen; the caller still has to wait for its amount to
        // load.
        return follow(NewPayActivity.class);
    }

    /** The pay screen of shop 老街火锅's fixed 88.00 code, once the one coupon this amount reaches is taken off by itself. */
    private NewPayActivity shopPayScreen(MainActivity main) {
        NewPayActivity pay = scanShopCode(main, "SJT100088");
        // 88.00 less the 10 off of 满50减10, the only listed coupon that 88.00 reaches, gives 78.00;
        // a failed wait fails the test here rather than at the cashier.
        assertTrue(runUntil(() -> visibleTexts(pay).contains("实付金额：78.00")));
        return pay;
    }

    /** Scan a shop's code, the coupon comes off, the cashier takes the rest from the balance. */
    @Test
    public void scanAShopCodeAndPayTheRestWithTheBalance() {
        MainActivity main = signedInMain();
        NewPayActivity pay = shopPayScreen(main);
        // The cashier must show the 78.00 after the coupon, not the scanned 88.00.
        PayTypeActivity cashier = cashier(pay);
        assertTrue(visibleTexts(cashier).contains("¥78.00"));
        tapPayType(cashier, "余额支付");
        typePassword(cashier, "123456");

        PaySuccessActivity receipt = follow(PaySuccessActivity.class);
        assertTrue(ShadowToast.showedToast("支付成功"));
        // Balance id 1 drops from the seed 500 by the 78.00 paid: 500 − 78 = 422.
        assertEquals(422.0, money(1), 0.001);
        // The first coupon's State is 4 once paid; the refusal test shows it still at 2 when
        // nothing went through.
        assertEquals(4, server.list("coupons").get(0).getAsJsonObject().get("State").getAsInt());
        // The pay screen closes along with the cashier once the payment succeeds.
        assertTrue(pay.isFinishing());
        // the receipt shows the bill, and 我的订单 lists it paid
        assertTrue(runUntil(() -> visibleTexts(receipt).containsAll(java.util.List.of("老街火锅", "88.00", "消费"))));
        // The order list is opened from main, which is still alive under the receipt; it lists the
        // full 88.00 bill, not the 78.00 paid.
        MyOrderActivity orders = AppDriver.myOrders(main);
        assertTrue(runUntil(() -> visibleTexts(orders).contains("已付款：￥88.00")));
    }
    /** A wrong pay password and a balance that does not cover the rest are refused; nothing is taken. */
    @Test
    public void theBalanceRefusesAWrongPasswordAndAShortBalance() {
        MainActivity main = signedInMain();
        NewPayActivity pay = shopPayScreen(main);
        PayTypeActivity cashier = cashier(pay);
        tapPayType(cashier, "余额支付");
        typePassword(cashier, "111111");
        // The check answers asynchronously, hence runUntil; the balance stays at the seed 500.
        assertTrue(runUntil(() -> ShadowToast.showedToast("支付密码错误")));
        assertEquals(500.0, money(1), 0.001);

        // The first Moneys entry, which money(1) then reads as 50, is cut below the 78.00 due; the
        // retry uses the right password, so only the balance can refuse it.
        member.getAsJsonArray("Moneys").get(0).getAsJsonObject().addProperty("Money", 50.0);
        typePassword(cashier, "123456");
        assertTrue(runUntil(() -> ShadowToast.showedToast("余额不足")));
        assertEquals(50.0, money(1), 0.001);
        // Neither refusal moves the coupon from State 2, and the cashier stays open for another
        // try.
        assertEquals(2, server.list("coupons").get(0).getAsJsonObject().get("State").getAsInt());
        assertTrue(!cashier.isFinishing());
    }

    /** Alipay answers unpaid (no payment app here), the app says so and the order stays unpaid; paid only when the test says. */
    @Test
    public void alipayLeavesTheOrderUnpaidUnlessItAnswersPaid() {
        MainActivity main = signedInMain();
        NewPayActivity pay = shopPayScreen(main);
        PayTypeActivity cashier = cashier(pay);
        tapPayType(cashier, "支付宝支付");
        // The first tap gets an unpaid result, so the app toasts and keeps the cashier open
        // without touching the balance.
        assertTrue(runUntil(() -> ShadowToast.showedToast("支付宝支付未完成，订单未支付")));
        assertTrue(!cashier.isFinishing());
        assertEquals(500.0, money(1), 0.001);

        // setNextResultStatus sets what the next PayTask call returns; with it the second tap
        // reaches the success screen and the pay screen closes.
        com.alipay.sdk.app.PayTask.setNextResultStatus("9000");
        tapPayType(cashier, "支付宝支付");
        follow(PaySuccessActivity.class);
        assertTrue(pay.isFinishing());
    }

    /** A shop's aggregate pay code opens the pay screen; an empty amount is refused, a typed one goes to the cashier. */
    @Test
    public void payAShopsAggregateCodeWithATypedAmount() {
        MainActivity main = signedInMain();
        // An aggregate code is a URL carrying no amount, so the screen waits for the amount to be
        // typed; 红包 shows once its balances are loaded.
        NewPayActivity pay = scanShopCode(main, "https://th.sjto.example/pay/AGG100");
        assertTrue(runUntil(() -> visibleTexts(pay).contains("红包")));
        // tv_pay with an empty et_paymoney is refused before any cashier opens.
        pay.findViewById(R.id.tv_pay).performClick();
        assertTrue(ShadowToast.showedToast("付款金额不可以为空"));

        ((TextView) pay.findViewById(R.id.et_paymoney)).setText("30");
        assertTrue(runUntil(() -> visibleTexts(pay).contains("实付金额：30.00")));
        PayTypeActivity cashier = cashier(pay);
        assertTrue(runUntil(() -> visibleTexts(cashier).contains("¥30.00")));
    }

    /** The wallet's balance page shows the balance and its latest changes. */
    @Test
    public void theWalletShowsTheBalanceAndItsChanges() {
        MainActivity main = signedInMain();
        ((TabLayout) main.findViewById(R.id.sliding_tabs)).getTabAt(2).select();
        main.findViewById(R.id.ll_money).performClick();
        MoneyActivity money = follow(MoneyActivity.class);
        // Balance id 1 shows as 500.00 and the change list holds the seed's consumption row at the
        // shop.
        assertTrue(runUntil(() -> visibleTexts(money).contains("500.00")));
        assertTrue(runUntil(() -> visibleTexts(money).contains("消费（老街火锅）")));
        // ll_more opens the full list in ICOActivity, whose recharge row has an empty name in its
        // parentheses.
        money.findViewById(R.id.ll_more).performClick();
        ICOActivity all = follow(ICOActivity.class);
        assertTrue(runUntil(() -> visibleTexts(all).contains("充值（）")));
    }

    /** The pay code screen shows the member's code as a QR image. */
    @Test
    public void thePayCodeIsShown() {
        MainActivity main = signedInMain();
        // rl_qr opens the member's pay code; the QR image is set asynchronously, so the test waits
        // for a drawable rather than checking at once.
        main.findViewById(R.id.rl_qr).performClick();
        PayQRCodeActivity code = follow(PayQRCodeActivity.class);
        android.widget.ImageView qr = code.findViewById(R.id.iv_QRCode);
        assertTrue(runUntil(() -> qr.getDrawable() != null));
    }

    /** My coupons lists the valid ones. */
    @Test
    public void myCouponsListsTheValidOnes() {
        MainActivity main = signedInMain();
        ((TabLayout) main.findViewById(R.id.sliding_tabs)).getTabAt(2).select();
        main.findViewById(R.id.ll_ticket_discount).performClick();
        MyTicketDiscountActivity coupons = follow(MyTicketDiscountActivity.class);
        // 满50减10 and 满100减20 are valid in the seed; 满30减5 is not and must be missing from this
        // list.
        assertTrue(runUntil(() -> visibleTexts(coupons).contains("满50减10")));
        assertTrue(visibleTexts(coupons).contains("满100减20"));
        assertTrue(!visibleTexts(coupons).contains("满30减5"));
        // the list's end offers the expired ones
        assertTrue(runUntil(() -> coupons.findViewById(R.id.tv_lose_efficacy) != null));
        coupons.findViewById(R.id.tv_lose_efficacy).performClick();
        MyTicketDiscountLoseActivity expired = follow(MyTicketDiscountLoseActivity.class);
        assertTrue(runUntil(() -> visibleTexts(expired).contains("满30减5")));
    }
    /** The coupon picker hands back the choice; dropping the coupon puts the full amount back. */
    @Test
    public void theCouponPickerChangesTheAmountToPay() {
        MainActivity main = signedInMain();
        NewPayActivity pay = shopPayScreen(main);
        // cv_select_ticket opens the picker with the coupon that was taken off listed first.
        pay.findViewById(R.id.cv_select_ticket).performClick();
        UseTicketDiscountActivity pick = follow(UseTicketDiscountActivity.class);
        assertTrue(runUntil(() -> visibleTexts(pick).contains("满50减10")));
        RecyclerView usable = pick.findViewById(R.id.list);
        // Tapping that row, child 0, drops the coupon: the picker finishes and the amount goes
        // back to the full 88.00.
        usable.getChildAt(0).performClick();
        assertTrue(pick.isFinishing());
        assertTrue(runUntil(() -> visibleTexts(pay).contains("实付金额：88.00")));
    }
    /** A video VIP package from the home grid, the phone checked, paid at the cashier with the balance. */
    @Test
    public void buyAVideoVipPackage() {
        MainActivity main = signedInMain();
        android.widget.GridView grid = main.findViewById(R.id.my_gridview);
        // The home grid has 9 entries once its adapter loads; position 7 opens the video VIP list
        // and is passed as both position and id, with no view.
        assertTrue(runUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 9));
        grid.performItemClick(null, 7, 7);
        VoideoVipListActivity types = follow(VoideoVipListActivity.class);
        assertTrue(runUntil(() -> visibleTexts(types).contains("腾讯视频VIP")));
        ((RecyclerView) types.findViewById(R.id.recyclerview)).getChildAt(0).performClick();

        VoideoVipDetailActivity detail = follow(VoideoVipDetailActivity.class);
        assertTrue(runUntil(() -> visibleTexts(detail).contains("腾讯视频VIP月卡")));
        detail.findViewById(R.id.tv_pay).performClick();
        // tv_pay with no phone is refused with the 11-digit toast; the member's own phone is then
        // typed.
        assertTrue(ShadowToast.showedToast("请输入11位手机号"));
        ((TextView) detail.findViewById(R.id.et_phone)).setText("13800000001");
        detail.findViewById(R.id.tv_pay).performClick();

        PayVoideoVIPActivity pay = follow(PayVoideoVIPActivity.class);
        // 19.80 is the package price to pay; the balance later drops by exactly that: 500 − 19.80
        // = 480.20.
        assertTrue(runUntil(() -> visibleTexts(pay).contains("实付金额：19.80")));
        // money id 2 (the rebate row, 20.00 in the seed) is 红包
        assertTrue(runUntil(() -> visibleTexts(pay).contains("(共20.00，可抵20.00)")));
        java.util.List<String> texts = visibleTexts(pay);
        // In visibleTexts order the label just before the amount text is 红包, so that row belongs
        // to money id 2.
        assertEquals("红包", texts.get(texts.indexOf("(共20.00，可抵20.00)") - 1));
        PayTypeActivity cashier = cashier(pay);
        tapPayType(cashier, "余额支付");
        typePassword(cashier, "123456");
        follow(PayPrivilegeSuccessActivity.class);
        // 500 − 19.80 = 480.20, so the package was paid from balance id 1 and the 红包 row was left
        // unused.
        assertEquals(480.2, money(1), 0.001);
        assertTrue(pay.isFinishing());
    }
    /** An exchange card entered from the scanner; a wrong card password is refused; its value goes to the balance once. */
    @Test
    public void exchangeACardIntoTheBalance() {
        MainActivity main = signedInMain();
        main.findViewById(R.id.rl_san).performClick();
        // bt_import on the scanner opens card entry by number instead of a scan.
        follow(CaptureActivity.class).findViewById(R.id.bt_import).performClick();
        CardImportActivity card = follow(CardImportActivity.class);
        ((TextView) card.findViewById(R.id.et_card)).setText("3100000000000001");
        card.findViewById(R.id.bt_commit).performClick();

        CardDetailActivity detail = follow(CardDetailActivity.class);
        // typePassword works on the card screen too; a wrong password gets its own toast.
        typePassword(detail, "111111");
        assertTrue(runUntil(() -> ShadowToast.showedToast("兑换卡密码错误")));
        typePassword(detail, "654321");
        // Only the right password shows the card's kind 储值卡; after that bt_commit redeems it.
        assertTrue(runUntil(() -> visibleTexts(detail).contains("储值卡")));
        detail.findViewById(R.id.bt_commit).performClick();
        // The card adds 100: 500 + 100 = 600, awaited because the write is not immediate.
        assertTrue(runUntil(() -> money(1) == 600.0));
        // A second bt_commit on the same card is refused and the balance stays at 600, so a card
        // is credited once.
        detail.findViewById(R.id.bt_commit).performClick();
        assertTrue(runUntil(() -> ShadowToast.showedToast("该卡已兑换")));
        assertEquals(600.0, money(1), 0.001);
    }
    /** Within the member's password-free limit the balance pays without asking for the password. */
    @Test
    public void withinTheFreePayLimitNoPasswordIsAsked() {
        // Set before signedInMain, so they are in place when the member signs in; the 78.00 due is
        // within the 100 limit.
        member.addProperty("IsFreePay", true);
        member.addProperty("MaxFreePayMoney", 100.0);
        MainActivity main = signedInMain();
        NewPayActivity pay = shopPayScreen(main);
        PayTypeActivity cashier = cashier(pay);
        tapPayType(cashier, "余额支付");
        follow(PaySuccessActivity.class);
        // keypad(cashier) is null because no password pad was ever shown, yet the 78.00 is still
        // taken from the seed 500.
        assertEquals(null, keypad(cashier));
        assertEquals(422.0, money(1), 0.001);
    }
}
