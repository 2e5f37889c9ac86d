/*
 * Robolectric tests drive the order screens through AppDriver against a StubServer, checking both
 * what the screens show and what the server stores afterwards. Each test signs in, opens My Orders
 * and polls with runUntil until the asynchronous loads have filled a ViewPager page. It then
 * clicks rows or buttons found by their shown text, and uses follow to pick up the activity each
 * click starts. Where an action should change data, the test reads the server's records back
 * through AppDriver.order or server.list. The helpers at the bottom locate a pager page by its
 * fragment tag and a row inside that page's RecyclerView.
 */
package com.example.sjt.user;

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
import android.content.DialogInterface;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.example.sjt.user.ui.avtivity.ClientDetailActivity;
import com.example.sjt.user.ui.avtivity.CommodityOrderActivity;
import com.example.sjt.user.ui.avtivity.MainActivity;
import com.example.sjt.user.ui.avtivity.MyOrderActivity;
import com.example.sjt.user.ui.avtivity.OrderCommentActivity;
import com.example.sjt.user.ui.avtivity.OrderCommentListActivity;
import com.example.sjt.user.ui.avtivity.OrderDrtailActivity;
import com.example.sjt.user.ui.avtivity.PaySuccessActivity;
import com.example.sjt.user.ui.avtivity.PayTypeActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * My orders by state, order detail, goods order, receipt, rating an order and a shop's reviews, against
 * the stand-in backend's seed orders (member 13800000001) and comments.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3200dp") // a tall screen: every order row of a page is laid out
public class OrdersTest {
    /**
     * Holds the server for the current test only; assertions read its orders and comments back,
     * and fail() makes one of its endpoints return an error.
     */
    private StubServer server;

    /**
     * Runs before every test, so each test gets its own startServer call rather than sharing a
     * server across the class.
     */
    @Before
    public void startServer() throws Exception {
        server = AppDriver.startServer();
    }

    /**
     * JUnit runs this after failing tests too, so a failed assertion does not leave the server
     * running.
     */
    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void myOrdersFromTheMeTabListTheMembersOrdersByState() {
        MyOrderActivity orders = openMyOrders();
        // The list loads asynchronously, so this polls; until the page fragment exists pageTexts
        // returns an empty list and containsAll is simply false.
        assertTrue(runUntil(() -> pageTexts(orders, 0).containsAll(List.of("老街火锅", "川味小馆", "保温杯", "运动毛巾"))));
        // a paid goods row shows its own date
        assertTrue(pageTexts(orders, 0).containsAll(List.of("共1件商品，已付款：40.00", "2026-12-01 10:00:00")));

        // Tab 1 keeps the unpaid orders of both kinds, so the paid shop order listed on tab 0 must
        // be absent here.
        selectTab(orders, 1);
        assertTrue(runUntil(() -> pageTexts(orders, 1).containsAll(List.of("老街火锅", "待付款", "保温杯"))));
        assertFalse(pageTexts(orders, 1).contains("川味小馆"));

        selectTab(orders, 2);
        assertTrue(runUntil(() -> pageTexts(orders, 2).contains("未评价")));
        // the paid shop order not yet rated, only
        assertEquals(1, pageTexts(orders, 2).stream().filter("川味小馆"::equals).count());
        assertFalse(pageTexts(orders, 2).contains("老街火锅"));
    }

    @Test
    public void orderDetailOpensFromTheListAndDeletesTheOrder() {
        MyOrderActivity orders = openMyOrders();
        assertTrue(runUntil(() -> pageTexts(orders, 0).contains("￥58.00")));
        // Rows are found by a text unique to them, here the paid amount of a shop order.
        clickRow(orders, 0, "￥58.00");

        OrderDrtailActivity detail = follow(OrderDrtailActivity.class);
        assertTrue(runUntil(() -> visibleTexts(detail).contains("B202612080002")));
        assertTrue(visibleTexts(detail).containsAll(List.of("订单详情", "川味小馆", "实付金额：", "58.00", "立即评价",
                "支付时间：2026-12-08 12:06:10")));

        // Deleting first asks for confirmation; the latest dialog is the one this click just
        // opened.
        detail.findViewById(R.id.bt_delet).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(runUntil(() -> ShadowToast.showedToast("删除订单成功")));
        // The detail screen closes itself after a successful delete, while the orders activity
        // underneath stays alive and is polled next.
        assertTrue(detail.isFinishing());
        // the list reloads without it
        assertTrue(runUntil(() -> !pageTexts(orders, 0).contains("￥58.00") && pageTexts(orders, 0).contains("老街火锅")));
    }

    @Test
    public void aShopGoodsOrderOpenedFromTheListShowsNoLinkToTheShop() {
        MyOrderActivity orders = openMyOrders();
        assertTrue(runUntil(() -> pageTexts(orders, 0).contains("￥32.00")));
        // the list passes type 6 with the call for a shop's goods order
        clickRow(orders, 0, "￥32.00");

        OrderDrtailActivity detail = follow(OrderDrtailActivity.class);
        assertTrue(runUntil(() -> visibleTexts(detail).contains("B202612070006")));
        // isShown is false when the view or any ancestor is hidden, so this checks that the shop
        // link is really not visible to the user.
        assertFalse(detail.findViewById(R.id.ll_goclient).isShown());
        assertFalse(visibleTexts(detail).contains("立即评价"));
    }

    /**
     * 待付款 → an unpaid goods order's 去支付 → the cashier takes the balance; an unpaid shop order's the same
     * way → the receipt, which leads to rating.
     */
    @Test
    public void anUnpaidOrderIsPaidFromTheListAndItsReceiptLeadsToRating() {
        MyOrderActivity orders = openMyOrders();
        selectTab(orders, 1);
        assertTrue(runUntil(() -> pageTexts(orders, 1).containsAll(List.of("老街火锅", "保温杯"))));
        // The pay button inside the row is clicked, not the row itself, which would open the
        // detail instead.
        clickButtonInRow(orders, 1, "保温杯", R.id.bt_pay);
        PayTypeActivity goodsCashier = follow(PayTypeActivity.class);
        tapPayType(goodsCashier, "余额支付");
        typePassword(goodsCashier, "123456");
        // A goods order's cashier just finishes, with no receipt screen; the stored status is then
        // checked on the server.
        assertTrue(runUntil(goodsCashier::isFinishing));
        assertEquals(2, AppDriver.order(server, "S202612090004").get("status").getAsInt());

        clickButtonInRow(orders, 1, "老街火锅", R.id.bt_pay);
        PayTypeActivity cashier = follow(PayTypeActivity.class);
        tapPayType(cashier, "余额支付");
        typePassword(cashier, "123456");
        // Paying a shop order leads on to the receipt screen, unlike the goods order above.
        PaySuccessActivity receipt = follow(PaySuccessActivity.class);
        assertTrue(runUntil(() -> visibleTexts(receipt).contains("B202612100001")));
        assertTrue(visibleTexts(receipt).containsAll(List.of("老街火锅", "86.00", "到店消费", "支付成功")));
        assertEquals(1, AppDriver.order(server, "B202612100001").get("status").getAsInt());

        receipt.findViewById(R.id.bt_evaluate).performClick();
        OrderCommentActivity rate = follow(OrderCommentActivity.class);
        // The rating screen gets the order code through the "billcode" extra, so the comment can
        // be tied to this order.
        assertEquals("B202612100001", rate.getIntent().getStringExtra("billcode"));
        assertTrue(visibleTexts(rate).contains("老街火锅"));
    }

    @Test
    public void goodsOrderOpensFromTheListShowsItsGoodsAndIsDeleted() {
        MyOrderActivity orders = openMyOrders();
        assertTrue(runUntil(() -> pageTexts(orders, 0).contains("2026-12-01 10:00:00")));
        clickRow(orders, 0, "2026-12-01 10:00:00");

        CommodityOrderActivity goods = follow(CommodityOrderActivity.class);
        assertTrue(runUntil(() -> visibleTexts(goods).contains("订单编号:  S202612010005")));
        assertTrue(visibleTexts(goods).containsAll(List.of("运动毛巾", "已完成", "实付金额：40.00", "10.00")));

        // Same confirm-then-positive pattern as the shop order's delete, with this screen's own
        // button id.
        goods.findViewById(R.id.bt_del).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(runUntil(() -> ShadowToast.showedToast("删除成功")));
        assertTrue(goods.isFinishing());
        // The order record is still returned after the delete, now carrying an isdelete flag of 1.
        assertEquals(1, AppDriver.order(server, "S202612010005").get("isdelete").getAsInt());
    }

    @Test
    public void ratingAnOrderFromTheToRateTabStoresTheComment() {
        MyOrderActivity orders = openMyOrders();
        selectTab(orders, 2);
        assertTrue(runUntil(() -> pageTexts(orders, 2).contains("去评价")));
        clickButtonInRow(orders, 2, "川味小馆", R.id.bt_evaluate);

        OrderCommentActivity rate = follow(OrderCommentActivity.class);
        ((EditText) rate.findViewById(R.id.et_context)).setText("麻辣鲜香，下次再来");
        // Saving without a rating is checked right after the click, without polling, so this
        // refusal is shown without waiting for the server.
        rate.findViewById(R.id.bt_save).performClick();
        assertEquals("请为商家评分", ShadowToast.getTextOfLatestToast());
        ((RatingBar) rate.findViewById(R.id.rb_ratingbar)).setRating(4);
        rate.findViewById(R.id.bt_save).performClick();
        // With a rating set, the save goes to the server, so the success toast is awaited.
        assertTrue(runUntil(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(rate.isFinishing());
        assertTrue(AppDriver.order(server, "B202612080002").get("iscomment").getAsBoolean());
        // kept with the shop's reviews
        JsonArray comments = server.list("orderComments");
        // The comment this test stored is taken to be the last entry of the server's comment list.
        JsonObject comment = comments.get(comments.size() - 1).getAsJsonObject();
        assertEquals(101, comment.get("shopid").getAsInt());
        assertEquals(4, comment.get("starcount").getAsInt());
        assertEquals("麻辣鲜香，下次再来", comment.get("content").getAsString());
        assertEquals("小明", comment.get("username").getAsString());
        // the to-rate tab reloads without it
        assertTrue(runUntil(() -> !pageTexts(orders, 2).contains("川味小馆")));
    }

    @Test
    public void shopReviewsListTheShopsCommentsByKind() {
        MyOrderActivity orders = openMyOrders();
        assertTrue(runUntil(() -> pageTexts(orders, 0).contains("￥58.00")));
        clickRow(orders, 0, "￥58.00");
        OrderDrtailActivity detail = follow(OrderDrtailActivity.class);
        // The shop link only appears once the order details have loaded, so it must be waited for
        // before it is clicked.
        assertTrue(runUntil(() -> detail.findViewById(R.id.ll_goclient).isShown()));
        // the order's shop page opens its reviews
        detail.findViewById(R.id.ll_goclient).performClick();
        ClientDetailActivity shop = follow(ClientDetailActivity.class);
        // The reviews entry exists only once the shop page has built its layout.
        assertTrue(runUntil(() -> shop.findViewById(R.id.rl_evaluate) != null));
        shop.findViewById(R.id.rl_evaluate).performClick();
        OrderCommentListActivity reviews = follow(OrderCommentListActivity.class);
        assertTrue(runUntil(() -> pageTexts(reviews, 0).containsAll(List.of("味道正宗，上菜很快", "排队太久了", "小明"))));
        assertTrue(visibleTexts(reviews).containsAll(List.of("用户评价", "全部", "好评", "中评", "差评")));

        // Tab 3 holds a single comment, the one the shop's other comment is filtered from; tab 2
        // has none and shows the empty view.
        selectTab(reviews, 3);
        assertTrue(runUntil(() -> pageTexts(reviews, 3).contains("排队太久了")));
        assertFalse(pageTexts(reviews, 3).contains("味道正宗，上菜很快"));

        selectTab(reviews, 2);
        assertTrue(runUntil(() -> pageTexts(reviews, 2).contains("没有相关评价")));
    }

    @Test
    public void myOrdersNeedASignInAndAFailedListIsToldWithTheEmptyView() {
        MainActivity main = main();
        // Index 2 of the main screen's tabs is the Me tab that holds the orders entry.
        selectTab(main, 2);
        main.findViewById(R.id.ll_order).performClick();
        // Tapping the orders entry while signed out must route to the login screen, which
        // followLogin completes.
        AppDriver.followLogin();

        // The failure is set up before the list is opened, so the very first list request gets it.
        server.fail("api/order/GetMemberOrderList", "服务器繁忙");
        MyOrderActivity orders = openMyOrders();
        assertTrue(runUntil(() -> "服务器繁忙".equals(ShadowToast.getTextOfLatestToast())));
        // A failed load still ends on the empty view, rather than leaving the page blank.
        assertTrue(runUntil(() -> pageTexts(orders, 0).contains("没有相关订单")));
    }

    // --- helpers

    private MainActivity main() {
        return AppDriver.launchToMain();
    }

    private MainActivity signedInMain() {
        MainActivity main = main();
        // after the splash: the sign-in binds the member to the device token the splash asked for
        AppDriver.signIn(server, "13800000001");
        return main;
    }

    /** Me tab → 我的订单. */
    private MyOrderActivity openMyOrders() {
        // Signing in has to come first, because the orders list is requested for the signed-in
        // member.
        return AppDriver.myOrders(signedInMain());
    }

    /**
     * Works with a TabLayout or, where the view under that id is not one, by moving the ViewPager
     * directly.
     */
    private static void selectTab(Activity activity, int position) {
        View tabs = activity.findViewById(R.id.sliding_tabs);
        if (tabs instanceof TabLayout) {
            ((TabLayout) tabs).getTabAt(position).select();
        } else {
            ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(position);
        }
        // Idling the main looper runs the work posted by the page change before the caller asserts
        // anything.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The shown texts of one page of the activity's ViewPager. */
    private static List<String> pageTexts(FragmentActivity activity, int position) {
        // A page whose fragment has not been created yet yields an empty list instead of null, so
        // a polling condition never throws.
        View page = page(activity, position);
        return page == null ? new ArrayList<>() : AppDriver.shownTexts(page);
    }

    private static View page(FragmentActivity activity, int position) {
        // FragmentPagerAdapter tags its fragments "android:switcher:" plus the pager's id, a colon
        // and the item id, which defaults to the position. Only pages already instantiated are
        // found.
        android.support.v4.app.Fragment fragment = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position);
        return fragment == null ? null : fragment.getView();
    }

    /** The list row (of the page's RecyclerView) showing this text. */
    private static View row(FragmentActivity activity, int position, String text) {
        // Only laid-out children are searched, which is why the class asks for a tall screen. The
        // page must already exist, or this throws a NullPointerException.
        RecyclerView list = page(activity, position).findViewById(R.id.list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppDriver.shownTexts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // Throwing AssertionError fails the test with the missing text named in the message.
        throw new AssertionError("no row shows " + text);
    }

    private static void clickRow(FragmentActivity activity, int position, String text) {
        row(activity, position, text).performClick();
    }

    private static void clickButtonInRow(FragmentActivity activity, int position, String text, int buttonId) {
        View button = row(activity, position, text).findViewById(buttonId);
        // Fails clearly when the matched row has no such button, for example a row kind that lacks
        // a pay button.
        assertNotNull(button);
        button.performClick();
    }
}
