/*
 * Drives the mall checkout flows of the user app under Robolectric. Each test opens a mall page
 * from the home grid with mall, takes the AndroidShopInterface the page's WebView exposes as
 * "android", and calls its methods as the page's script would. The screens those calls open are
 * followed and operated, and results are checked on screen and in the StubServer's JSON: orders,
 * addresses, the member's points and money, comments. startServer moves RxJava's computation
 * scheduler onto the main thread; stopServer undoes that and clears the geocoder's canned places,
 * so each test begins alike. Helpers type into the pay password dialog, find views by exact text
 * and read the cashier call pending in CC.
 */
package com.example.sjt.user;

import static com.example.sjt.user.AppDriver.follow;
import static com.example.sjt.user.AppDriver.runUntil;
import static com.example.sjt.user.AppDriver.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.core.PoiInfo;
import com.billy.cc.core.component.CC;
import com.example.baselibrary.widget.TradePasswdDialog;
import com.example.sjt.user.shop.activity.AddAddressActivity;
import com.example.sjt.user.shop.activity.AddressListActivity;
import com.example.sjt.user.shop.activity.IntegralExchangeActivity;
import com.example.sjt.user.shop.activity.MapAddressLocationActivity;
import com.example.sjt.user.shop.activity.MyShopOrderActivity;
import com.example.sjt.user.shop.activity.OrderCommentShopActivity;
import com.example.sjt.user.shop.activity.OrderCommodityPayActivity;
import com.example.sjt.user.shop.activity.WebViewX5ShopActivity;
import com.example.sjt.user.shop.bean.AndroidShopInterface;
import com.example.sjt.user.ui.avtivity.CommodityOrderActivity;
import com.example.sjt.user.ui.avtivity.MainActivity;
import com.example.sjt.user.utils.PrefUtils;
import com.github.ornolfr.ratingview.RatingView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.plugins.RxJavaHooks;
import stubserver.StubServer;

/**
 * P1–P6: the mall pages (home grid 商城 / 积分商城 → WebViewX5ShopActivity) call the JavaScript bridge
 * AndroidShopInterface, which opens checkout, points exchange, order lists and order detail; addresses,
 * map pick and goods comments follow from there, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    private static final String TOWEL = "{\"wareId\":\"502\",\"name\":\"运动毛巾\",\"realPrice\":\"19.90\",\"number\":2,"
            + "\"properties\":\"1\",\"propertiesName\":\"蓝色\",\"isVirtual\":0,\"thumbnail\":\"\"}";
    /**
     * CUP and SPEAKER are the goods passed to pay and integralPay; realPrice is a string, and
     * SPEAKER's 20000 is what the points exchange deducts, 50000 before and 30000 after.
     */
    private static final String CUP = "{\"wareId\":\"501\",\"name\":\"保温杯\",\"realPrice\":\"59.90\",\"number\":1,"
            + "\"properties\":\"2\",\"propertiesName\":\"白色\",\"isVirtual\":0,\"thumbnail\":\"\"}";
    private static final String SPEAKER = "{\"wareId\":\"601\",\"name\":\"蓝牙音箱\",\"realPrice\":\"20000\",\"number\":1,"
            + "\"properties\":\"3\",\"propertiesName\":\"黑色\",\"isVirtual\":0,\"thumbnail\":\"\"}";

    private StubServer server;
    /**
     * The member's JSON on the server; tests set its fields before opening the mall and read them
     * back after paying.
     */
    private JsonObject member;

    @Before
    public void startServer() throws Exception {
        // The checkout's fields take their values 300 ms after the last change (RxJava 1 debounce, on the computation
        // scheduler): on the main looper that time is the app time runUntil lets pass, so a wait sees the screen after
        // every change due by then, never a deduction's recount before the total's own (which clears the switches).
        RxJavaHooks.setOnComputationScheduler(computation -> AndroidSchedulers.mainThread());
        server = AppDriver.startServer();
        // Looked up by the same phone that mall signs in with.
        member = server.memberByPhone("13800000001");
    }

    @After
    public void stopServer() {
        // Passing null restores RxJava's default computation scheduler for the next test.
        RxJavaHooks.setOnComputationScheduler(null);
        // Clears the canned reverse-lookup places set by the map test.
        GeoCoder.answerReverseLookupsWith(null);
        server.stop();
    }

    /** From the start to the mall page of the home grid item, signed in; the bridge the page calls. */
    private AndroidShopInterface mall(String gridItem) {
        MainActivity main = AppDriver.launchToMain();
        // Waits for the item's label before signing in, so the grid is laid out when its children
        // are read.
        assertTrue(runUntil(() -> visibleTexts(main).contains(gridItem)));
        AppDriver.signIn(server, "13800000001");
        GridView grid = main.findViewById(R.id.my_gridview);
        // visibleTexts lists texts in view order, and 运动健身 is taken as the first grid label, so
        // the item's position is the difference of the indexes; for example 12 and 13 give
        // position 1.
        int position = visibleTexts(main).indexOf(gridItem) - visibleTexts(main).indexOf("运动健身");
        // The position also serves as the item id.
        grid.performItemClick(grid.getChildAt(position), position, position);
        WebViewX5ShopActivity page = follow(WebViewX5ShopActivity.class);
        WebView web = page.findViewById(R.id.webview);
        // The bridge object registered under the name android; the tests call its methods
        // directly.
        return (AndroidShopInterface) shadowOf(web).getJavascriptInterface("android");
    }

    private static void typePassword(String password) {
        // Scans every dialog shown so far and keeps the last one still showing.
        TradePasswdDialog dialog = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof TradePasswdDialog && d.isShowing()) dialog = (TradePasswdDialog) d;
        }
        assertNotNull("the pay password dialog is shown", dialog);
        // Feeds one character at a time through the dialog's input view, as key taps would.
        for (char c : password.toCharArray()) dialog.getInputPwdView().onAdd(String.valueOf(c));
    }

    /** The call to the cashier (CC main_main/paytypeactivity) still waiting for its answer. */
    @SuppressWarnings("unchecked")
    private static CC pendingCashierCall() throws Exception {
        // Reads the private static map PENDING of CC by reflection to reach calls not yet
        // answered.
        Field pending = CC.class.getDeclaredField("PENDING");
        pending.setAccessible(true);
        for (CC cc : ((Map<String, CC>) pending.get(null)).values()) {
            // Returns the first pending call whose action is paytypeactivity, or null when none is
            // waiting.
            if ("paytypeactivity".equals(cc.getActionName())) return cc;
        }
        return null;
    }

    private static void clickText(Activity activity, String text) {
        View found = find(activity.getWindow().getDecorView(), text);
        assertNotNull(text, found);
        while (!found.hasOnClickListeners()) found = (View) found.getParent();
        found.performClick();
    }

    private static View find(View view, String text) {
        // Depth-first, returning the first view whose whole text equals the argument, or null.
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lets the requests still under way answer (about a second of app time). */
    private static void settle() {
        int[] steps = {0};
        // The condition turns true on its eleventh call; the result is ignored, since there is
        // nothing to assert.
        runUntil(() -> ++steps[0] > 10);
    }

    private JsonObject lastOrder() {
        // The newest order is the last entry in the server's orders list.
        return server.list("orders").get(server.list("orders").size() - 1).getAsJsonObject();
    }

    @Test
    public void checkoutWithDefaultAddressAndFreightGoesToTheCashier() throws Exception {
        // pay sends the cup as a single-goods checkout.
        mall("商城").pay(CUP);
        OrderCommodityPayActivity pay = follow(OrderCommodityPayActivity.class);
        View submit = pay.findViewById(R.id.tv_pay);
        // default address, freight 8.00 of the cup, balances loaded
        boolean ok = runUntil(() -> submit.isEnabled() && visibleTexts(pay).contains("8.00")
                && visibleTexts(pay).contains("实付金额：67.90"));
        // 67.90 is the 59.90 cup plus the 8.00 freight; on timeout the message carries the visible
        // texts, the button state and the last toast.
        assertTrue(visibleTexts(pay) + " " + submit.isEnabled() + ShadowToast.getTextOfLatestToast(), ok);
        assertTrue(visibleTexts(pay).contains("地址:人民路10号"));
        submit.performClick();

        // The checkout finishes once it has handed the order to the cashier.
        assertTrue(runUntil(pay::isFinishing));
        JsonObject order = lastOrder();
        assertEquals("67.90", order.get("payamount").getAsString());
        // Status 0 here, against 2 after a completed payment in the tests below.
        assertEquals(0, order.get("status").getAsInt());
        CC cashier = pendingCashierCall();
        assertNotNull(cashier);
        // The cashier call must carry the new order's bill code, the same amount and payType 3.
        assertEquals(order.get("billcode").getAsString(), cashier.getParamItem("bill"));
        assertEquals("67.90", cashier.getParamItem("money"));
        assertEquals(Integer.valueOf(3), cashier.getParamItem("payType"));
    }

    @Test
    public void aFreightTheServerRejectsIsTold() {
        // Every calCarriage request fails with this message, which must reach a toast.
        server.on("api/Grade/calCarriage", r -> {
            throw new StubServer.Failure("运费计算失败");
        });
        mall("商城").pay(CUP);
        follow(OrderCommodityPayActivity.class);
        assertTrue(runUntil(() -> ShadowToast.showedToast("运费计算失败")));
    }

    @Test
    public void cartCheckoutPaidWholeByRebateAndPointsTakesThePayPassword() {
        // 40.00 in the rebate is more than the 34.80 left after points, so the rebate can cover
        // the rest.
        rebate().addProperty("Money", 40.0);
        // Two towels at 19.90 make the 39.80 total checked below.
        mall("商城").cartpay("[{\"cartId\":11,\"name\":\"运动毛巾\",\"realPrice\":\"19.90\",\"number\":2,\"thumbnail\":\"\"}]");
        OrderCommodityPayActivity pay = follow(OrderCommodityPayActivity.class);
        // Set on the live checkout, so the whole deduction asks for the password rather than for
        // setting one.
        PrefUtils.putBoolean("haspaypassword", true, pay);
        assertTrue(visibleTexts(pay).toString(), runUntil(() -> pay.findViewById(R.id.tv_pay).isEnabled() && visibleTexts(pay).contains("实付金额：39.80")));
        // points first (50000 points are worth 5.00), then the rebate covers what is left
        ((com.rm.rmswitch.RMSwitch) pay.findViewById(R.id.rs_integral)).setChecked(true);
        // Points switched on: 39.80 minus 5.00 gives 34.80.
        assertTrue(runUntil(() -> visibleTexts(pay).contains("实付金额：34.80")));
        ((com.rm.rmswitch.RMSwitch) pay.findViewById(R.id.sw_rebate)).setChecked(true);
        // The rebate then covers the 34.80 left, bringing the amount to 0.00.
        assertTrue(runUntil(() -> visibleTexts(pay).contains("实付金额：0.00")));
        pay.findViewById(R.id.tv_pay).performClick();

        assertTrue(runUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof TradePasswdDialog && d.isShowing())));
        // A wrong password is typed first and must be rejected with a toast before the right one
        // is tried.
        typePassword("654321");
        assertTrue(runUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast())));
        typePassword("123456");
        assertTrue(runUntil(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(2, lastOrder().get("status").getAsInt());
        // 40.00 minus 34.80 leaves 5.20; formatting to two places keeps the check off raw double
        // equality.
        assertEquals("5.20", String.format("%.2f", rebate().get("Money").getAsDouble()));
        // All 50000 points were spent on the 5.00 deduction, leaving 0.
        assertEquals(0, member.get("Points").getAsInt());
        // Paying the cart empties the server's cart.
        assertEquals(0, server.list("shopCart").size());
    }

    /** The member's rebate: money id 2 of the wallet's Moneys, which the checkout's rebate switch deducts. */
    private JsonObject rebate() {
        // Fails the test, rather than returning null, when the member has no money with Id 2.
        for (com.google.gson.JsonElement e : member.getAsJsonArray("Moneys")) {
            if (e.getAsJsonObject().get("Id").getAsInt() == 2) return e.getAsJsonObject();
        }
        throw new AssertionError("no rebate");
    }

    @Test
    public void aWholeDeductionWithoutAPayPasswordAsksToSetOne() {
        // Order count before checkout, to prove the dialog's answer creates no order.
        int orders = server.list("orders").size();
        member.addProperty("PayPassword", "");
        // 100.00 covers the whole 67.90, so the rebate switch alone brings the amount to 0.00.
        rebate().addProperty("Money", 100.0);
        mall("商城").pay(CUP);
        OrderCommodityPayActivity pay = follow(OrderCommodityPayActivity.class);
        assertTrue(runUntil(() -> pay.findViewById(R.id.tv_pay).isEnabled() && visibleTexts(pay).contains("实付金额：67.90")));
        ((com.rm.rmswitch.RMSwitch) pay.findViewById(R.id.sw_rebate)).setChecked(true);
        assertTrue(visibleTexts(pay).toString(), runUntil(() -> visibleTexts(pay).contains("实付金额：0.00")));
        pay.findViewById(R.id.tv_pay).performClick();

        // Read right after the click with no wait, so the dialog must already be shown.
        android.support.v7.app.AlertDialog ask = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        com.example.sjt.user.ui.avtivity.SendMsgActivity set = follow(com.example.sjt.user.ui.avtivity.SendMsgActivity.class);
        assertEquals(1, set.getIntent().getIntExtra("type", 0));
        // No order was placed, so the count is unchanged.
        assertEquals(orders, server.list("orders").size());
    }

    @Test
    public void pointsExchangeIsPaidWithThePayPassword() {
        // integralPay opens the points exchange for the speaker.
        mall("积分商城").integralPay(SPEAKER);
        IntegralExchangeActivity exchange = follow(IntegralExchangeActivity.class);
        assertTrue(runUntil(() -> visibleTexts(exchange).contains("地址:人民路10号")));
        // Lets pending requests answer so the commit acts on a loaded screen.
        settle();
        exchange.findViewById(R.id.bt_commit).performClick();
        assertTrue(runUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof TradePasswdDialog && d.isShowing())));
        typePassword("123456");
        assertTrue(runUntil(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast())));
        // 50000 points minus the speaker's 20000 leaves 30000.
        assertEquals(30000, member.get("Points").getAsInt());
        // The order is stored with scoreType 1 and, once paid, status 2.
        assertEquals(1, lastOrder().get("scoreType").getAsInt());
        assertEquals(2, lastOrder().get("status").getAsInt());
    }

    @Test
    public void aVirtualPaymentIsExchangedForTheFamilyMemberPicked() {
        // isVirtual 1 with virtualType 11 gives an exchange whose screen lists family members to
        // pick.
        mall("积分商城").integralPay("{\"wareId\":\"602\",\"name\":\"水电费代缴\",\"realPrice\":\"5000\",\"number\":1,"
                + "\"properties\":\"\",\"propertiesName\":\"\",\"isVirtual\":1,\"virtualType\":11,\"thumbnail\":\"\"}");
        IntegralExchangeActivity exchange = follow(IntegralExchangeActivity.class);
        assertTrue(runUntil(() -> visibleTexts(exchange).contains("小明妈妈")));
        RecyclerView family = exchange.findViewById(R.id.recyclerview);
        // Picks the member at adapter position 1; the order then records selectedUser 2.
        family.findViewHolderForAdapterPosition(1).itemView.performClick();
        settle();
        exchange.findViewById(R.id.bt_commit).performClick();
        assertTrue(runUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof TradePasswdDialog && d.isShowing())));
        typePassword("123456");
        assertTrue(runUntil(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(2, lastOrder().get("selectedUser").getAsInt());
        // 50000 minus this item's 5000 leaves 45000.
        assertEquals(45000, member.get("Points").getAsInt());
    }

    @Test
    public void notEnoughPointsIsRefused() {
        int orders = server.list("orders").size();
        // 100 points are far below the speaker's 20000, so the exchange is refused and no order is
        // made.
        member.addProperty("Points", 100);
        mall("积分商城").integralPay(SPEAKER);
        IntegralExchangeActivity exchange = follow(IntegralExchangeActivity.class);
        assertTrue(runUntil(() -> visibleTexts(exchange).contains("地址:人民路10号")));
        settle();
        exchange.findViewById(R.id.bt_commit).performClick();
        assertTrue(runUntil(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(orders, server.list("orders").size());
    }

    /** The checkout's address row opens the address list, with the default address shown. */
    private static AddressListActivity addressList(OrderCommodityPayActivity pay) {
        // Waits for the checkout to show its default address before opening the list.
        assertTrue(runUntil(() -> visibleTexts(pay).contains("地址:人民路10号")));
        pay.findViewById(R.id.cv_address).performClick();
        AddressListActivity addresses = follow(AddressListActivity.class);
        assertTrue(runUntil(() -> visibleTexts(addresses).contains("人民路10号")));
        return addresses;
    }

    /** The place the map offers for the new address. */
    private static PoiInfo xuefuGarden() {
        // The same name and area are later checked in the saved address.
        PoiInfo place = new PoiInfo();
        place.name = "学府花园";
        place.address = "江苏省宿迁市宿豫区";
        place.location = new LatLng(33.95, 118.3);
        return place;
    }

    /**
     * P3 + P4: from checkout to the address list; a new address whose place is picked on the map (the test is the
     * location device and the geocoder's places); then the checkout's address is deleted from the list.
     */
    @Test
    public void addAnAddressPickedOnTheMapThenDeleteTheChosenOne() {
        mall("商城").pay(CUP);
        OrderCommodityPayActivity pay = follow(OrderCommodityPayActivity.class);
        AddressListActivity addresses = addressList(pay);

        // clickText taps the add row by its text, through its clickable ancestor.
        clickText(addresses, "+ 新增收货地址");
        AddAddressActivity add = follow(AddAddressActivity.class);
        ((EditText) add.findViewById(R.id.et_name)).setText("小红");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13900000002");
        ((EditText) add.findViewById(R.id.et_address)).setText("3号楼201");
        // The name, phone and street lines are filled before the map is opened.
        add.findViewById(R.id.ll_choose_address).performClick();
        MapAddressLocationActivity map = follow(MapAddressLocationActivity.class);
        PoiInfo place = xuefuGarden();
        // The geocoder answers every reverse lookup with this one place until stopServer clears
        // it.
        GeoCoder.answerReverseLookupsWith(Collections.singletonList(place));
        BDLocation fix = new BDLocation();
        fix.setLatitude(33.95);
        fix.setLongitude(118.3);
        fix.setLocType(161);
        // mLocationClient is a field of the map activity, so the location reaches it with no real
        // location service.
        map.mLocationClient.deliver(fix);
        assertTrue(runUntil(() -> visibleTexts(map).contains("学府花园")));
        RecyclerView places = map.findViewById(R.id.recyclerview);
        // Tapping the first place finishes the map with it as the result.
        places.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(map.isFinishing());
        // Robolectric does not hand results between activities on its own, so the map's result
        // code and intent are passed to the add screen by hand.
        shadowOf(add).receiveResult(map.getIntent(), shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        assertTrue(visibleTexts(add).contains("学府花园"));
        add.findViewById(R.id.bt_submit).performClick();
        assertTrue(runUntil(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast())));
        // The new address is the second entry, after the default one.
        JsonObject saved = server.list("shopAddresses").get(1).getAsJsonObject();
        assertEquals("学府花园", saved.get("addressName").getAsString());
        assertEquals("江苏省宿迁市宿豫区", saved.get("area").getAsString());

        // The add screen's result is passed back the same way, so the list shows the new address.
        shadowOf(addresses).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        assertTrue(runUntil(() -> visibleTexts(addresses).contains("3号楼201")));
        // swipe the first row open, then tap its 删除
        com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView rows = addresses.findViewById(R.id.recycler_view);
        // Opens the swipe menu of row 0, the default address that is deleted below.
        rows.smoothOpenRightMenu(0);
        com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout row =
                (com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout) rows.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(runUntil(() -> {
            // Steps the row's scroller on each wait pass until the menu counts as open.
            row.computeScroll();
            return row.isMenuOpen();
        }));
        View delete = find(row, "删除");
        while (!delete.hasOnClickListeners()) delete = (View) delete.getParent();
        delete.performClick();
        assertTrue(runUntil(() -> !visibleTexts(addresses).contains("人民路10号")));
        // Only the new address is left on the server.
        assertEquals(1, server.list("shopAddresses").size());
        addresses.onBackPressed();
        // The list's result after going back is handed to the checkout by hand.
        shadowOf(pay).receiveResult(addresses.getIntent(), shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        // the checkout's address is gone: it asks for one again
        assertTrue(runUntil(() -> !pay.findViewById(R.id.ll_address).isShown() && pay.findViewById(R.id.ll_empty).isShown()));
    }

    @Test
    public void anEmptyFieldOrAWrongPhoneIsRefused() {
        mall("商城").pay(CUP);
        OrderCommodityPayActivity pay = follow(OrderCommodityPayActivity.class);
        AddressListActivity addresses = addressList(pay);
        clickText(addresses, "+ 新增收货地址");
        AddAddressActivity add = follow(AddAddressActivity.class);

        ((EditText) add.findViewById(R.id.et_name)).setText("小红");
        // With only a name set, the toast asks for the phone.
        add.findViewById(R.id.bt_submit).performClick();
        assertEquals("请输入电话", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_phone)).setText("1390000");
        ((EditText) add.findViewById(R.id.et_address)).setText("3号楼201");
        add.findViewById(R.id.bt_submit).performClick();
        // no place picked on the map yet
        assertEquals("请选择地址", ((android.widget.TextView) add.findViewById(R.id.tv_choose_address)).getError().toString());
        add.findViewById(R.id.ll_choose_address).performClick();
        MapAddressLocationActivity map = follow(MapAddressLocationActivity.class);
        PoiInfo place = xuefuGarden();
        // The map's answer is given directly: RESULT_OK with the place under the poiInfo extra.
        shadowOf(add).receiveResult(map.getIntent(), Activity.RESULT_OK, new Intent().putExtra("poiInfo", place));
        add.findViewById(R.id.bt_submit).performClick();
        // A seven-digit phone passes the empty check but fails the format check, whose toast is
        // waited for.
        assertTrue(runUntil(() -> "手机号码格式不正确".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(add.isFinishing());
        // Only the default address stays on the server.
        assertEquals(1, server.list("shopAddresses").size());
    }

    @Test
    public void orderListsByStateAndDeleteAFinishedOrder() {
        // shoppingOrder opens the order list from the bridge.
        mall("商城").shoppingOrder();
        MyShopOrderActivity orders = follow(MyShopOrderActivity.class);
        assertTrue(runUntil(() -> visibleTexts(orders).contains("完成") && visibleTexts(orders).contains("运动毛巾")));
        RecyclerView list = orders.findViewById(R.id.list);
        // the finished order of 2026-12-01 10:30
        int row = 0;
        while (!"2026-12-01 10:30:00".equals(((TextView) list.getChildAt(row).findViewById(R.id.tv_date)).getText().toString())) row++;
        // The scan above walks the laid-out rows until one shows the finished order's time, then
        // taps that row's delete button.
        list.getChildAt(row).findViewById(R.id.bt_delete).performClick();
        android.support.v7.app.AlertDialog confirm = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(runUntil(() -> ShadowToast.showedToast("删除成功")));
        // The order is marked with isdelete 1 on the server.
        assertEquals(1, AppDriver.order(server, "SO2026120100001").get("isdelete").getAsInt());
    }

    @Test
    public void commentAGoodsOfAFinishedOrder() {
        // orderDetail opens the detail screen for the given bill code.
        mall("商城").orderDetail("SO2026120100001");
        CommodityOrderActivity detail = follow(CommodityOrderActivity.class);
        assertTrue(runUntil(() -> visibleTexts(detail).contains("订单编号:  SO2026120100001")));
        RecyclerView goods = detail.findViewById(R.id.recyclerview);
        // The goods list fills after its request answers, so the first holder is waited for.
        assertTrue(runUntil(() -> goods.findViewHolderForAdapterPosition(0) != null));
        goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bt_evaluate).performClick();
        OrderCommentShopActivity comment = follow(OrderCommentShopActivity.class);

        ((EditText) comment.findViewById(R.id.et_context)).setText("很好用");
        // Saving with text but no score is refused with a toast, read right after the click.
        comment.findViewById(R.id.bt_save).performClick();
        assertEquals("请评分", ShadowToast.getTextOfLatestToast());
        ((RatingView) comment.findViewById(R.id.rb_ratingbar)).setRating(4);
        // With a rating of 4 set, the save goes through and the comment screen finishes.
        comment.findViewById(R.id.bt_save).performClick();
        assertTrue(runUntil(comment::isFinishing));
        JsonElement saved = server.list("shopComments").get(0);
        assertEquals(4, saved.getAsJsonObject().get("score").getAsInt());
        // The order's first goods item is also flagged as commented.
        assertTrue(AppDriver.order(server, "SO2026120100001").getAsJsonArray("order_item_shop_goods")
                .get(0).getAsJsonObject().get("isCommented").getAsBoolean());
    }
}
