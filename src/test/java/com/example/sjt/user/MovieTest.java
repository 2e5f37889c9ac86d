/*
 * Walks the film-ticket module and the app's movie voucher screens under Robolectric, checking
 * screen texts along with the StubServer's orders, balances, coupons and vouchers. Tests run in
 * name order. Each starts in startServer, which also resets the screens' static first-visit fields
 * and clears the CC pending-call map, so nothing from an earlier test leaks in. The navigation
 * helpers chain: main, filmHome, filmDetails or cinemaDetails, seatBuying, payScreen, with the
 * signedIn field deciding whether main() and seatBuying sign the seed member in. arrive and await
 * retry AppDriver's follow and runUntil, and the view helpers find and tap views by shown text or
 * by computed seat position.
 */
package com.example.sjt.user;

import static com.example.sjt.user.AppDriver.follow;
import static com.example.sjt.user.AppDriver.runUntil;
import static com.example.sjt.user.AppDriver.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.SwitchCompat;
import android.view.MotionEvent;
import android.widget.Button;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.billy.cc.core.component.CC;
import com.example.baselibrary.base.App;
import com.example.baselibrary.widget.TradePasswdDialog;
import com.example.movietickets.ui.activity.CinemaDetailsActivity;
import com.example.movietickets.ui.activity.CinemaTicketActivity;
import com.example.movietickets.ui.activity.FilmHomeActivity;
import com.example.movietickets.ui.activity.FilmIntroductionDetailActivity;
import com.example.movietickets.ui.activity.MovieDetailsActivity;
import com.example.movietickets.ui.activity.PayTicketsActivity;
import com.example.movietickets.ui.activity.SeatBuyingAvtivity;
import com.example.movietickets.ui.view.DialogView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.kokozu.widget.seatview.SeatView;
import com.example.sjt.user.movie.activity.MovieMainAcitivty;
import com.example.sjt.user.movie.activity.UseMoiveTicketActivity;
import com.example.sjt.user.movie.activity.MoiveTicketTypeListActivity;
import com.example.sjt.user.movie.activity.MoiveTiketInfoActivity;
import com.example.sjt.user.movie.activity.PayTicketActivity;
import com.example.sjt.user.ui.avtivity.MainActivity;
import com.example.sjt.user.ui.avtivity.SplashActivity;
import com.example.sjt.user.utils.PrefUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/**
 * V1–V11: the film tickets module (film home, film and cinema details, seats, ticket order and pay, pickup code)
 * and the app's voucher screens, from the main screen against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MovieTest {
    /**
     * Set anew before each test; coin, ticketOrder and the voucher checks read its lists directly.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppDriver.startServer();
        // each test is a fresh start of the program: the screens' static first-visit flags start over (the tests'
        // activities are never destroyed, which is where the screens reset them)
        setStatic(FilmHomeActivity.class, "isFirstEnter", true);
        setStatic(MovieDetailsActivity.class, "isFirstEnter", true);
        // A value left in this static field by an earlier test would otherwise carry over into the
        // next film details screen.
        setStatic(MovieDetailsActivity.class, "timePosition", 0);
        // A call left pending by an earlier test would otherwise be matched by pendingCall in the
        // cashier test.
        pendingCalls().clear();
    }

    /**
     * Sets a static field by name, private ones included; the null target works only for static
     * fields, and any reflection failure becomes an AssertionError.
     */
    private static void setStatic(Class<?> type, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Whether the test's member signs in once the main screen is there. */
    private boolean signedIn;

    /** The main screen the test started from. */
    private MainActivity mainScreen;

    private MainActivity main() {
        // The 'fiest_app' flag is cleared before the splash is built and run through its
        // lifecycle, so its start leads to MainActivity.
        PrefUtils.putBoolean("fiest_app", false, RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(SplashActivity.class).setup();
        MainActivity main = arrive(MainActivity.class);
        // Kept so a test can go back to the main screen's tabs after a flow, as
        // pickupCodeOfAPaidOrder does.
        mainScreen = main;
        if (signedIn) {
            // once the start has its device token from this server: the session is bound to it
            assertTrue(await(() -> server.tokens.containsKey(App.token)));
            AppDriver.signIn(server, "13800000001");
        }
        return main;
    }

    /** The merchant tab's "电影" category opens the film home through CC movietickets_main. */
    private FilmHomeActivity filmHomeFromTheMerchantTab() {
        MainActivity main = main();
        ((TabLayout) main.findViewById(R.id.sliding_tabs)).getTabAt(1).select();
        // the merchant list (the home tab's grid also has a "电影" entry)
        RecyclerView merchants = main.findViewById(R.id.list);
        // One-element arrays let the lambda keep the found grid and its poll count between runs of
        // the condition.
        GridView[] grid = new GridView[1];
        int[] step = {0};
        assertTrue(await(() -> {
            grid[0] = find(merchants, GridView.class, "电影");
            // On every 50th poll without the grid, the list scrolls to position 1 and each child
            // asks for layout again; polling goes on either way until await gives up.
            if (grid[0] == null && ++step[0] % 50 == 0) {
                // the categories' pager shows its pages on the next layout
                merchants.scrollToPosition(1);
                for (int i = 0; i < merchants.getChildCount(); i++) {
                    merchants.getChildAt(i).requestLayout();
                }
            }
            return grid[0] != null;
        }));
        // The child index of the 电影 cell is passed as both the item position and the id.
        int position = indexOfText(grid[0], "电影");
        grid[0].performItemClick(grid[0].getChildAt(position), position, position);
        return arrive(FilmHomeActivity.class);
    }

    /**
     * From the main screen, the film home through the call the merchant tab's "电影" category makes (V1 taps it; the
     * merchant tab's grid is not dependable once earlier tests of the same run left their screens open).
     */
    private FilmHomeActivity filmHome() {
        main();
        // The same CC call the category makes: component movietickets_main, action
        // movietickets_home, coordinates 0 and 0; the empty callback ignores the result, and
        // arrive waits for the film home it starts.
        CC.obtainBuilder("movietickets_main").setActionName("movietickets_home")
                .addParam("longLng", 0f).addParam("latLng", 0f)
                .build().callAsyncCallbackOnMainThread((cc, result) -> {
                });
        return arrive(FilmHomeActivity.class);
    }

    @Test
    public void filmHomeShowsHotFilmsAndCinemas() {
        // Only this test takes the tap path; the hot film and the cinema load separately, so both
        // names are awaited together.
        FilmHomeActivity home = filmHomeFromTheMerchantTab();
        assertTrue(await(() -> visibleTexts(home).contains("流浪星河") && visibleTexts(home).contains("星光影城")));
        assertTrue(visibleTexts(home).contains("￥30起"));
        assertTrue(visibleTexts(home).contains("正在热映"));
    }

    @Test
    public void filmDetailsListCinemasPerDate() {
        MovieDetailsActivity details = filmDetails();
        // The details show both show dates, the score, the showtimes joined by slashes with a
        // trailing one, and the lowest price.
        List<String> texts = visibleTexts(details);
        assertTrue(texts.contains("2026-12-20"));
        assertTrue(texts.contains("2026-12-21"));
        assertTrue(texts.contains("8.6"));
        assertTrue(texts.contains("19:30/21:40/"));
        assertTrue(texts.contains("￥30起"));
    }

    @Test
    public void filmIntroductionShowsIntroAndCast() {
        MovieDetailsActivity details = filmDetails();
        // ll_next opens the introduction page with the synopsis and the cast.
        details.findViewById(com.example.movietickets.R.id.ll_next).performClick();
        FilmIntroductionDetailActivity intro = arrive(FilmIntroductionDetailActivity.class);
        assertTrue(await(() -> visibleTexts(intro).contains("一支远航舰队在星河深处寻找新的家园。")));
        assertTrue(visibleTexts(intro).contains("林远"));
        // the cast row shows its names side by side, not one a screen
        assertTrue(visibleTexts(intro).contains("周晴"));
    }

    @Test
    public void cinemaDetailsShowTimesOfTheCentredFilm() {
        CinemaDetailsActivity cinema = cinemaDetails();
        // The cinema page shows its address, the centred film's score, an end time marked 散场 and a
        // seat price of 35.
        List<String> texts = visibleTexts(cinema);
        assertTrue(texts.contains("延安路100号"));
        assertTrue(texts.contains("8.6分"));
        assertTrue(texts.contains("21:35散场"));
        assertTrue(texts.contains("￥35"));
    }

    @Test
    public void seatSelectionOpensThePayScreenWithTheSeats() {
        signedIn = true;
        SeatBuyingAvtivity seats = seatBuying();
        Button confirm = seats.findViewById(com.example.movietickets.R.id.bt_confirm_seat_selection);
        // no seat chosen: nothing to confirm
        assertFalse(confirm.isEnabled());
        // With no seat picked, the confirm button is disabled and asks for seats first.
        assertEquals("请先选座", confirm.getText().toString());

        tapSeat(seats, 3, 1);
        tapSeat(seats, 3, 2);
        // Two seats at 35 each: 2 × 35 = 70 on the button.
        assertEquals("￥70 确认选座", confirm.getText().toString());
        assertTrue(visibleTexts(seats).contains("3排1座"));
        confirm.performClick();
        PayTicketsActivity pay = arrive(PayTicketsActivity.class);
        // On the pay screen, X2 and ￥35 show at once, while 70 − 10 for the coupon = 60.00 shows
        // only after the coupon loads.
        assertTrue(await(() -> visibleTexts(pay).contains("X2")));
        assertTrue(visibleTexts(pay).contains("￥35"));
        assertTrue(await(() -> visibleTexts(pay).contains("￥60.00")));
    }

    @Test
    public void seatsMayLeaveNoSingleGap() {
        signedIn = true;
        SeatBuyingAvtivity seats = seatBuying();
        // A lone seat 2 in row 2 leaves seat 1 of that row free beside it, so confirm is refused
        // with a toast and no ticket order is made.
        tapSeat(seats, 2, 2);
        seats.findViewById(com.example.movietickets.R.id.bt_confirm_seat_selection).performClick();
        assertEquals("座位旁边请不要留空", ShadowToast.getTextOfLatestToast());
        assertTrue(ticketOrder() == null);
    }

    @Test
    public void payTheOrderWithTheBalancesAndThePayPassword() {
        signedIn = true;
        PayTicketsActivity pay = payScreen();
        ((SwitchCompat) pay.findViewById(com.example.movietickets.R.id.sc_tb)).setChecked(true);
        // sc_tb pays from a balance; it covers the 60.00, leaving ￥0.00, and the record below
        // shows money id 4 was used.
        assertTrue(await(() -> visibleTexts(pay).contains("￥0.00")));
        pay.findViewById(com.example.movietickets.R.id.bt_pay).performClick();

        TradePasswdDialog[] dialog = new TradePasswdDialog[1];
        // The condition both finds the showing dialog and keeps it for the digit entry.
        assertTrue(await(() -> (dialog[0] = passwordDialog()) != null));
        // a wrong pay password is refused: nothing is paid and the digits are cleared for another try
        for (char digit : "654321".toCharArray()) {
            // onAdd is called per digit instead of tapping the pad; the sixth digit sends the
            // password.
            dialog[0].getInputPwdView().onAdd(String.valueOf(digit));
        }
        assertTrue(await(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast())));
        JsonObject order = ticketOrder();
        // Status 0 and balance 4 still at 100.00 show nothing was paid, and getPassword is empty
        // again.
        assertEquals(0, order.get("status").getAsInt());
        assertEquals("100.00", coin(4));
        assertEquals("", dialog[0].getInputPwdView().getPassword());

        for (char digit : "123456".toCharArray()) {
            dialog[0].getInputPwdView().onAdd(String.valueOf(digit));
        }
        assertTrue(await(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast())));
        // Status becomes 2, balance 4 goes 100 − 60 = 40.00, the coupon's State is 4 and the last
        // balance record is −60 against id 4.
        assertEquals(2, order.get("status").getAsInt());
        assertEquals("40.00", coin(4));
        assertEquals(4, server.list("coupons").get(0).getAsJsonObject().get("State").getAsInt());
        JsonObject record = server.list("balanceRecords").get(server.list("balanceRecords").size() - 1).getAsJsonObject();
        assertEquals(4, record.get("MoneyId").getAsInt());
        assertEquals(-60.0, record.get("Amount").getAsDouble(), 0.001);
    }

    @Test
    public void orderLeftToTheCashierBlocksTheNextUntilCancelled() {
        signedIn = true;
        SeatBuyingAvtivity seats = seatBuying();
        PayTicketsActivity pay = payScreen(seats);
        // Without sc_tb on, bt_pay leaves the full 60.00 to the cashier.
        pay.findViewById(com.example.movietickets.R.id.bt_pay).performClick();
        // the amount is left to pay: the cashier (main_main paytypeactivity) gets the new order's bill
        CC[] cashier = new CC[1];
        // The cashier call is found in CC's pending map by component and action; its bill and
        // money params must match the order's billcode and payamount.
        assertTrue(await(() -> (cashier[0] = pendingCall("main_main", "paytypeactivity")) != null));
        JsonObject order = ticketOrder();
        assertEquals(order.get("billcode").getAsString(), cashier[0].getParamItem("bill"));
        assertEquals("60.00", order.get("payamount").getAsString());
        assertEquals("60.00", cashier[0].getParamItem("money"));

        // back on the seat screen: the unpaid order holds its seats and blocks a second order
        tapSeat(seats, 3, 1);
        tapSeat(seats, 3, 2);
        tapSeat(seats, 4, 1);
        seats.findViewById(com.example.movietickets.R.id.bt_confirm_seat_selection).performClick();
        Dialog[] notPaid = new Dialog[1];
        assertTrue(await(() -> (notPaid[0] = ShadowDialog.getLatestDialog()) instanceof DialogView && notPaid[0].isShowing()));
        assertTrue(AppDriver.shownTexts(notPaid[0].getWindow().getDecorView()).contains("您之前锁定的电影票还未付款"));
        // dialog_tv_cancle cancels the unpaid order, which then has status 100.
        notPaid[0].findViewById(com.example.movietickets.R.id.dialog_tv_cancle).performClick();
        assertTrue(await(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(100, order.get("status").getAsInt());
    }

    @Test
    public void pickupCodeOfAPaidOrder() {
        signedIn = true;
        PayTicketsActivity pay = payScreen();
        ((SwitchCompat) pay.findViewById(com.example.movietickets.R.id.sc_tb)).setChecked(true);
        // Same balance payment as the pay test, with the right password at once.
        pay.findViewById(com.example.movietickets.R.id.bt_pay).performClick();
        TradePasswdDialog[] dialog = new TradePasswdDialog[1];
        assertTrue(await(() -> (dialog[0] = passwordDialog()) != null));
        for (char digit : "123456".toCharArray()) {
            dialog[0].getInputPwdView().onAdd(String.valueOf(digit));
        }
        assertTrue(await(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast())));
        JsonObject order = ticketOrder();

        // Me tab → 我的订单: the paid ticket's row opens its pickup code
        ((android.support.design.widget.TabLayout) mainScreen.findViewById(R.id.sliding_tabs)).getTabAt(2).select();
        // mainScreen is still the main screen from main(); tab 2 holds ll_order.
        mainScreen.findViewById(R.id.ll_order).performClick();
        com.example.sjt.user.ui.avtivity.MyOrderActivity orders = arrive(com.example.sjt.user.ui.avtivity.MyOrderActivity.class);
        assertTrue(await(() -> findText(orders.getWindow().getDecorView(), "查看取票码") != null));
        // findText runs again because the view found inside the await is not kept.
        findText(orders.getWindow().getDecorView(), "查看取票码").performClick();
        CinemaTicketActivity ticket = arrive(CinemaTicketActivity.class);
        // The ticket shows the order's PrintCode and VerifyCode after two spaces each, and 2张 for
        // the two seats.
        assertTrue(await(() -> visibleTexts(ticket).contains("取票码  " + order.get("PrintCode").getAsString())));
        assertTrue(visibleTexts(ticket).contains("验证码  " + order.get("VerifyCode").getAsString()));
        assertTrue(visibleTexts(ticket).contains("2张电影票"));
    }

    @Test
    public void myVouchersFromTheHomeGrid() {
        MovieMainAcitivty vouchers = myVouchers();
        assertTrue(visibleTexts(vouchers).contains("2D通兑券"));
    }

    @Test
    public void useAVoucher() {
        MovieMainAcitivty vouchers = myVouchers();
        // Tapping the voucher's row opens its use screen.
        tap(vouchers, "星光影城观影券");
        UseMoiveTicketActivity use = arrive(UseMoiveTicketActivity.class);
        // opening an unseen voucher marks it seen, "使用" asks first and then marks it used
        JsonObject voucher = server.list("movieUserVouchers").get(0).getAsJsonObject();
        // Type is 1 once the voucher is opened; after 使用 is confirmed with the AlertDialog's
        // positive button it is 2 and bt_use is hidden.
        assertTrue(await(() -> voucher.get("Type").getAsInt() == 1));
        use.findViewById(R.id.bt_use).performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(await(() -> voucher.get("Type").getAsInt() == 2 && !use.findViewById(R.id.bt_use).isShown()));
    }

    @Test
    public void buyVouchersFromAVoucherOrder() {
        // an earlier voucher order of the cinema (bill type 9) leads to its voucher types
        JsonObject earlier = server.list("orders").get(1).getAsJsonObject().deepCopy();
        earlier.addProperty("billcode", "TK202612120001");
        earlier.addProperty("billtype", 9);
        earlier.addProperty("shopid", 201);
        earlier.addProperty("shopname", "星光影城");
        earlier.addProperty("iscomment", true);
        earlier.addProperty("billdate", "2026-12-12 10:00:00");
        server.list("orders").add(earlier);
        // signedIn is set before main() so that the order list loads for the member.
        signedIn = true;
        MainActivity main = main();
        ((TabLayout) main.findViewById(R.id.sliding_tabs)).getTabAt(2).select();
        main.findViewById(R.id.ll_order).performClick();
        com.example.sjt.user.ui.avtivity.MyOrderActivity orders = arrive(com.example.sjt.user.ui.avtivity.MyOrderActivity.class);
        assertTrue(await(() -> visibleTexts(orders).contains("星光影城")));
        tap(orders, "星光影城");
        com.example.sjt.user.ui.avtivity.OrderDrtailActivity detail = arrive(com.example.sjt.user.ui.avtivity.OrderDrtailActivity.class);
        assertTrue(await(() -> visibleTexts(detail).contains("TK202612120001")));
        // ll_goclient on the order detail leads to the cinema's voucher types.
        detail.findViewById(R.id.ll_goclient).performClick();

        MoiveTicketTypeListActivity types = arrive(MoiveTicketTypeListActivity.class);
        assertTrue(await(() -> visibleTexts(types).contains("有效期：2026-12-01至2027-03-01")));
        tap(types, "有效期：2026-12-01至2027-03-01");
        MoiveTiketInfoActivity info = arrive(MoiveTiketInfoActivity.class);
        assertTrue(await(() -> visibleTexts(info).contains("延安路100号")));
        info.findViewById(R.id.bt_buy).performClick();
        // The quantity dialog's own bt_buy confirms one voucher.
        Dialog quantity = ShadowDialog.getLatestDialog();
        assertTrue(quantity.isShowing());
        quantity.findViewById(R.id.bt_buy).performClick();

        // one voucher (35): the 红包 (20) and 银两 (15 of 30) pay it
        PayTicketActivity pay = arrive(PayTicketActivity.class);
        // Both switches on: 红包 gives 20 and 银两 15, covering 35, so 实付金额 is 0.00 and tv_pay
        // finishes without a cashier.
        assertTrue(await(() -> visibleTexts(pay).contains("(共20.00，可抵20.00)")));
        ((com.rm.rmswitch.RMSwitch) pay.findViewById(R.id.sw_rebate)).setChecked(true);
        ((com.rm.rmswitch.RMSwitch) pay.findViewById(R.id.rw_giftcard)).setChecked(true);
        assertTrue(visibleTexts(pay).contains("实付金额：0.00"));
        pay.findViewById(R.id.tv_pay).performClick();
        assertTrue(await(pay::isFinishing));
        // Balance 2 ends at 20 − 20 = 0.00 and balance 3 at 30 − 15 = 15.00.
        assertEquals("0.00", coin(2));
        assertEquals("15.00", coin(3));
        // Three user vouchers are now stored, and the voucher type's RemainCount is 4.
        assertEquals(3, server.list("movieUserVouchers").size());
        assertEquals(4, movieVoucher().get("RemainCount").getAsInt());
    }

    /** The app's cinema list (MovieMainAcitivty without isticket): nothing in the app starts it, so it is opened here directly. */
    @Test
    public void theCinemaListShowsTheStoresCinemasAndLeadsToTheirVouchers() {
        signedIn = true;
        main();
        // Started with setup() after main(), with no intent extras.
        MovieMainAcitivty cinemas = Robolectric.buildActivity(MovieMainAcitivty.class).setup().get();
        assertTrue(await(() -> visibleTexts(cinemas).contains("星光影城") && visibleTexts(cinemas).contains("时代电影院")));
        // the cheapest voucher of the cinema and its offer
        assertTrue(visibleTexts(cinemas).contains("35.0"));
        assertTrue(visibleTexts(cinemas).contains("新用户立减5元"));
        // the banner pages through the store's two carousel pictures
        android.support.v4.view.ViewPager banner = (android.support.v4.view.ViewPager) ((ViewGroup) cinemas.findViewById(R.id.banner)).getChildAt(0);
        assertTrue(await(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 2));
        tap(cinemas, "星光影城");
        MoiveTicketTypeListActivity types = arrive(MoiveTicketTypeListActivity.class);
        assertTrue(await(() -> visibleTexts(types).contains("有效期：2026-12-01至2027-03-01")));
    }

    /** The member's ticket order (billtype 14) in the store's orders, or null. */
    private JsonObject ticketOrder() {
        // The first order with billtype 14; seatsMayLeaveNoSingleGap relies on the null when none
        // exists.
        for (com.google.gson.JsonElement e : server.list("orders")) {
            if (e.getAsJsonObject().get("billtype").getAsInt() == 14) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject movieVoucher() {
        // The first voucher type in the store; buyVouchersFromAVoucherOrder reads its RemainCount.
        return server.list("movieVouchers").get(0).getAsJsonObject();
    }

    /** The home grid's 电影 opens my vouchers, once they are listed. */
    private MovieMainAcitivty myVouchers() {
        // Signs in by itself, so callers need not set signedIn.
        signedIn = true;
        MainActivity main = main();
        GridView[] grid = new GridView[1];
        // The grid is searched over the whole window here, so the home tab's 电影 entry is found;
        // the item id comes from the adapter.
        assertTrue(await(() -> (grid[0] = find(main.getWindow().getDecorView(), GridView.class, "电影")) != null));
        int position = indexOfText(grid[0], "电影");
        grid[0].performItemClick(grid[0].getChildAt(position), position, grid[0].getAdapter().getItemId(position));
        MovieMainAcitivty vouchers = arrive(MovieMainAcitivty.class);
        assertTrue(await(() -> visibleTexts(vouchers).contains("星光影城观影券")));
        return vouchers;
    }

    // ---- the way there ----

    private MovieDetailsActivity filmDetails() {
        FilmHomeActivity home = filmHome();
        assertTrue(await(() -> visibleTexts(home).contains("流浪星河")));
        tap(home, "流浪星河");
        MovieDetailsActivity details = arrive(MovieDetailsActivity.class);
        // The cinema name appears only once the details have loaded their cinema list.
        assertTrue(await(() -> visibleTexts(details).contains("星光影城")));
        return details;
    }

    private CinemaDetailsActivity cinemaDetails() {
        FilmHomeActivity home = filmHome();
        assertTrue(await(() -> visibleTexts(home).contains("星光影城")));
        tap(home, "星光影城");
        CinemaDetailsActivity cinema = arrive(CinemaDetailsActivity.class);
        // The 19:30 showtime appears only once the cinema's shows have loaded.
        assertTrue(await(() -> visibleTexts(cinema).contains("19:30")));
        return cinema;
    }

    private SeatBuyingAvtivity seatBuying() {
        CinemaDetailsActivity cinema = cinemaDetails();
        // The 19:30 showtime opens the seat screen; the film title shows once the screen has its
        // data.
        tap(cinema, "19:30");
        SeatBuyingAvtivity seats = arrive(SeatBuyingAvtivity.class);
        assertTrue(await(() -> visibleTexts(seats).contains("流浪星河")));
        if (signedIn) {
            // the main screen's own member requests, answered late, may have dropped the login it had before
            AppDriver.signIn(server, "13800000001");
        }
        return seats;
    }

    /** Two seats of show 301 (35 each) taken to the pay screen. */
    private PayTicketsActivity payScreen() {
        return payScreen(seatBuying());
    }

    private PayTicketsActivity payScreen(SeatBuyingAvtivity seats) {
        // Seats 3-1 and 3-2 sit side by side, so the no-gap rule is met.
        tapSeat(seats, 3, 1);
        tapSeat(seats, 3, 2);
        seats.findViewById(com.example.movietickets.R.id.bt_confirm_seat_selection).performClick();
        PayTicketsActivity pay = arrive(PayTicketsActivity.class);
        // the balances are loaded when their switches show, the one usable coupon (10 off) is taken at once
        assertTrue(await(() -> pay.findViewById(com.example.movietickets.R.id.sc_hb).isShown()
                && visibleTexts(pay).stream().anyMatch(t -> t.startsWith("已抵:"))));
        return pay;
    }

    // ---- helpers ----

    /** The pay password dialog on screen (its number pad opens over it). */
    private static TradePasswdDialog passwordDialog() {
        // getShownDialogs also lists dialogs shown earlier; only a TradePasswdDialog that is still
        // showing is returned, else null.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof TradePasswdDialog && dialog.isShowing()) {
                return (TradePasswdDialog) dialog;
            }
        }
        return null;
    }

    /** follow, given more real time: the request before the start can take a while on a busy machine. */
    private static <T extends Activity> T arrive(Class<T> activityClass) {
        // Three tries in all: the first two AssertionErrors are swallowed and the third is
        // rethrown.
        for (int i = 0; ; i++) {
            try {
                return follow(activityClass);
            } catch (AssertionError e) {
                if (i == 2) {
                    throw e;
                }
            }
        }
    }

    /** runUntil, given more real time: the requests answer on other threads of a busy machine. */
    private static boolean await(java.util.function.BooleanSupplier condition) {
        // Up to three runUntil rounds; true at the first success, false only when all three time
        // out.
        for (int i = 0; i < 3; i++) {
            if (runUntil(condition)) {
                return true;
            }
        }
        return false;
    }

    /** Taps the list row (or else the clickable view) showing the text. */
    private static void tap(Activity activity, String text) {
        // The view found is often a TextView inside a row, so the loop climbs to the first
        // clickable ancestor; it stops at a RecyclerView's direct child, so the row itself gets
        // the click, and it stops at the root.
        View view = findText(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        View target = view;
        while (target.getParent() instanceof View && !(target.getParent() instanceof RecyclerView) && !target.isClickable()) {
            target = (View) target.getParent();
        }
        target.performClick();
    }

    private static View findText(View root, String text) {
        // A hidden view ends the search below it, so text under a hidden tab is never found; the
        // walk is depth-first and returns the first match.
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A tap on the seat in the seat view's grid (cells as the seat view lays them out). */
    private static void tapSeat(SeatBuyingAvtivity activity, int row, int col) {
        // The grid is assumed to be 5 rows by 8 seats, laid out with one extra cell column on the
        // left.
        SeatView view = activity.findViewById(com.example.movietickets.R.id.seat_view);
        assertTrue(view.getWidth() > 0 && view.getHeight() > 0);
        float density = view.getResources().getDisplayMetrics().density;
        // The header is 12 sp times 3, in pixels.
        float header = 12 * view.getResources().getDisplayMetrics().scaledDensity * 3;
        int rows = 5;
        int cols = 8;
        // Cell size fits both ways, is clamped to between 1 px and 40 dp, and the grid is centred.
        // For example, a view 900 by 600 at density and scaledDensity 2 gives header 72 and cell
        // min(100, 105.6) = 100, clamped to 80; left is (900 − 720) / 2 + 80 = 170, so seat 3-1 is
        // tapped at x 210, y 272.
        float cell = Math.min(view.getWidth() / (cols + 1f), (view.getHeight() - header) / rows);
        cell = Math.max(1, Math.min(cell, 40 * density));
        float left = (view.getWidth() - cell * (cols + 1)) / 2 + cell;
        MotionEvent up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, left + (col - 0.5f) * cell, header + (row - 0.5f) * cell, 0);
        // Only an up event is dispatched; no down event comes before it.
        view.dispatchTouchEvent(up);
    }

    /** The CC calls waiting for their answers (the stand-in keeps them in a static map). */
    @SuppressWarnings("unchecked")
    private static Map<String, CC> pendingCalls() {
        try {
            // PENDING is read by reflection; the returned map is the live one, so clear() in
            // startServer empties it.
            Field pending = CC.class.getDeclaredField("PENDING");
            pending.setAccessible(true);
            return (Map<String, CC>) pending.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The CC call to this component and action that waits for its answer. */
    private static CC pendingCall(String component, String action) {
        try {
            // componentName is private, so it is read by reflection, while the action comes from
            // getActionName.
            Field name = CC.class.getDeclaredField("componentName");
            name.setAccessible(true);
            for (CC cc : pendingCalls().values()) {
                // The first match in the map's iteration order is returned; null when there is
                // none.
                if (component.equals(name.get(cc)) && action.equals(cc.getActionName())) {
                    return cc;
                }
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private String coin(int id) {
        // Reads the first member in the server's members list and returns null for a missing id.
        for (JsonElement e : server.list("members").get(0).getAsJsonObject().getAsJsonArray("Moneys")) {
            if (e.getAsJsonObject().get("Id").getAsInt() == id) {
                // Locale.ROOT keeps a dot as the decimal separator whatever the default locale.
                return String.format(java.util.Locale.ROOT, "%.2f", e.getAsJsonObject().get("Money").getAsDouble());
            }
        }
        return null;
    }

    /** The first view of the type under root whose subtree shows the text. */
    private static <T extends View> T find(View root, Class<T> type, String text) {
        // root is cast to ViewGroup, so callers pass ViewGroup types such as GridView; only a
        // shown view with a direct child holding the text matches, searched depth-first.
        if (type.isInstance(root) && root.isShown() && indexOfText((ViewGroup) root, text) >= 0) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static int indexOfText(ViewGroup parent, String text) {
        // Returns the index of the direct child whose subtree holds the text; callers use it as
        // the grid position.
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (hasText(parent.getChildAt(i), text)) {
                return i;
            }
        }
        return -1;
    }

    private static boolean hasText(View view, String text) {
        // Depth-first over the subtree; unlike findText it ignores visibility.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
