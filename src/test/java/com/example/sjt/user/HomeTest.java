/*
 * Drives the user app under Robolectric from the splash screen to the main screen's home tab and
 * the message screens behind it. Each test checks what those screens show, which activities their
 * taps start, and what changed in the StubServer's JSON lists. startServer gives every test a
 * fresh server and stopServer stops it afterwards. mainScreen builds SplashActivity, optionally
 * waits for App.token before signing in, then follows to MainActivity. Started activities are read
 * off the shadow application's queue with nextStarted and checked by assertStarted, while row and
 * shows find views by their exact text.
 */
package com.example.sjt.user;

import static com.example.sjt.user.AppDriver.follow;
import static com.example.sjt.user.AppDriver.runUntil;
import static com.example.sjt.user.AppDriver.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.example.baselibrary.base.App;
import com.example.sjt.user.shop.activity.WebViewX5ShopActivity;
import com.example.sjt.user.sports.activity.SportsMainActivity;
import com.example.sjt.user.task.activity.MyTaskActivity;
import com.example.sjt.user.movie.activity.MovieMainAcitivty;
import com.example.sjt.user.ui.avtivity.BillListActivity;
import com.example.sjt.user.ui.avtivity.CaptureActivity;
import com.example.sjt.user.ui.avtivity.EventNotificationActivity;
import com.example.sjt.user.ui.avtivity.GestureLoginActivity;
import com.example.sjt.user.ui.avtivity.LoginActivity;
import com.example.sjt.user.ui.avtivity.MainActivity;
import com.example.sjt.user.ui.avtivity.MemberClientFavoriteActivity;
import com.example.sjt.user.ui.avtivity.MessageActivity;
import com.example.sjt.user.ui.avtivity.MessageOrderDetailTPPPActivity;
import com.example.sjt.user.ui.avtivity.MyOrderActivity;
import com.example.sjt.user.ui.avtivity.OrderMessageActivity;
import com.example.sjt.user.ui.avtivity.PayQRCodeActivity;
import com.example.sjt.user.ui.avtivity.RecyclerViewChatActivity;
import com.example.sjt.user.ui.avtivity.SearchActivity;
import com.example.sjt.user.ui.avtivity.SplashActivity;
import com.example.sjt.user.ui.avtivity.VoideoVipListActivity;
import com.example.sjt.user.ui.avtivity.WebViewX5Activity;
import com.example.sjt.user.utils.PrefUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.time.Duration;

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
 * H2–H4, H12–H15: the update download, the home tab's feed, shortcuts and top bar, and the messages reached from it
 * (order notifications, bill detail, service messages, activity notices), against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Phone passed to AppDriver.signIn on every signed-in path, including the sign-in after a
     * refused tap in the login test.
     */
    private static final String PHONE = "13800000001";
    private StubServer server;
    /**
     * Shared by the PrefUtils reads and writes and by the shadow whose queue records each started
     * activity.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        server = AppDriver.startServer();
        // Written before any activity is built, so every test's splash reads this value from its
        // start.
        PrefUtils.putBoolean("fiest_app", false, app);
    }

    @After
    public void stopServer() {
        // Runs after every test, pass or fail, so no server outlives its test.
        server.stop();
    }

    /** From the launcher to the main screen, signed in (once the splash holds its device token) when asked. */
    private MainActivity mainScreen(boolean signedIn) {
        // setup() takes the splash through create, start and resume; the screens it then opens are
        // picked up later by follow.
        Robolectric.buildActivity(SplashActivity.class).setup();
        if (signedIn) {
            // The wait is asserted, so a splash that never gets its token fails here rather than
            // inside signIn.
            assertTrue(runUntil(() -> !TextUtils.isEmpty(App.token)));
            AppDriver.signIn(server, PHONE);
        }
        return follow(MainActivity.class);
    }

    private Intent nextStarted() {
        // Removes and returns the oldest started intent not yet read, so each call consumes one;
        // null when the queue is empty.
        return shadowOf(app).getNextStartedActivity();
    }

    private static void assertStarted(Intent intent, Class<?> activity) {
        // A null intent fails with the expected activity's name instead of a NullPointerException
        // on getComponent below.
        assertNotNull("nothing started, expected " + activity.getSimpleName(), intent);
        assertEquals(activity.getName(), intent.getComponent().getClassName());
    }

    /** The row (a direct child of the list) that shows this text, scrolling the list until it is there. */
    private static View row(RecyclerView list, String text) {
        // One-slot array, because a lambda may only capture effectively final locals; it carries
        // the matched row out of the lambda.
        View[] found = new View[1];
        assertTrue("no row " + text, runUntil(() -> {
            // Each pass scrolls to every adapter position in turn and stops once a row matches; a
            // null adapter or zero items leaves found empty, so runUntil calls again later.
            for (int p = 0; list.getAdapter() != null && p < list.getAdapter().getItemCount() && found[0] == null; p++) {
                list.scrollToPosition(p);
                // Measuring and laying out by hand at the list's current size makes the rows near
                // the scrolled-to position exist as child views before they are searched.
                list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
                list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
                for (int i = 0; i < list.getChildCount(); i++) {
                    // Only direct children are kept, even when the text sits deep inside one, so
                    // callers get a whole row to click; a later match in the same pass replaces an
                    // earlier one.
                    if (shows(list.getChildAt(i), text)) found[0] = list.getChildAt(i);
                }
            }
            return found[0] != null;
        }));
        return found[0];
    }

    private static boolean shows(View view, String text) {
        // Whole-text equality: a view showing the amount with any extra character around it does
        // not match.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        // Depth-first through every descendant, returning at the first match.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private JsonObject appVersion() {
        // The first entry of the server's appVersions list; the update test sets its fields before
        // the splash is built.
        return server.list("appVersions").get(0).getAsJsonObject();
    }

    @Test
    public void updateDownloadSavesTheOfferedVersionInDownloads() {
        // Set before SplashActivity is built, so the offer is in place from the splash's first
        // request.
        appVersion().addProperty("VersionNum", "361");
        appVersion().addProperty("VersionCode", "v3.6.1");
        appVersion().addProperty("VersionDesc", "修复已知问题");
        // The download path here plus ".apk" is the file name checked in the downloads folder
        // below.
        appVersion().addProperty("DownloadUrl", server.url() + "download/sjt_v3.6.1");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // Waits until the latest dialog is an AlertDialog, then reads it once to check its title
        // text and press its positive button.
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shows(dialog.getWindow().getDecorView(), "更新提示:v3.6.1"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "sjt_v3.6.1.apk");
        // The wait ends only when the saved file holds exactly 300000 bytes.
        assertTrue(runUntil(() -> apk.length() == 300000));
        assertTrue(PrefUtils.getBoolean("isupdata", false, app));
        // the start goes on as before: the download does not start the welcome advert's countdown a second time
        Button skip = splash.findViewById(R.id.jump_btn);
        // The skip button must be shown with its countdown ending in 5 before any time is moved
        // forward.
        assertTrue(runUntil(() -> skip.isShown() && skip.getText().toString().endsWith("5")));
        // Moving exactly one second of main-looper time lets one tick run, so the text must go
        // from ending in 5 to ending in 4.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(skip.getText().toString().endsWith("4"));
        // The splash still hands over to MainActivity after the download.
        follow(MainActivity.class);
    }

    @Test
    public void homeFeedShowsAdvertsTheMembersMonthsAndTheUnreadCount() {
        MainActivity main = mainScreen(true);
        RecyclerView feed = main.findViewById(R.id.recyclerview);
        // row fails the test when the advert never appears, so its result needs no check here.
        row(feed, "会员日全场返利翻倍");
        View month = row(feed, "12月账单");
        // Both amounts are looked for inside the same month row, not anywhere on the screen.
        assertTrue(shows(month, "-118.00"));
        assertTrue(shows(month, "+5.90"));
        // 2 order notifications, 1 service message and 2 activity notices are unread
        TextView dot = main.findViewById(R.id.view_dot);
        // 5 is 2 + 1 + 2 of the unread counts above, and the dot must also be shown, not just hold
        // the text.
        assertTrue(runUntil(() -> dot.isShown() && "5".equals(dot.getText().toString())));
        // the member's info: a pay password is set, and the rebates of the bills add up
        assertTrue(runUntil(() -> "8.90".equals(PrefUtils.getString("allamount", "", app))));
        assertTrue(PrefUtils.getBoolean("haspaypassword", false, app));
    }

    @Test
    public void homeShortcutsTopBarAndFeedRowsOpenTheirScreens() {
        MainActivity main = mainScreen(true);
        RecyclerView feed = main.findViewById(R.id.recyclerview);
        // The grid is looked up only after the wait, since it is not found when the main screen
        // first appears.
        assertTrue(runUntil(() -> main.findViewById(R.id.my_gridview) != null));
        GridView grid = main.findViewById(R.id.my_gridview);
        // Indexed by grid position: the activity the shortcut at each position must start.
        Class<?>[] byId = {SportsMainActivity.class, WebViewX5ShopActivity.class, WebViewX5ShopActivity.class,
                MovieMainAcitivty.class, MyOrderActivity.class, CaptureActivity.class, WebViewX5ShopActivity.class,
                VoideoVipListActivity.class, MyTaskActivity.class};
        for (int i = 0; i < grid.getCount(); i++) {
            // Passes the adapter's item id for the position, as a real tap would.
            grid.performItemClick(grid.getChildAt(i), i, grid.getItemIdAtPosition(i));
            // Each click's intent is read at once; an extra start would shift every later check by
            // one.
            assertStarted(nextStarted(), byId[i]);
        }
        // topBar and opens are parallel arrays: the view at topBar[i] must start opens[i].
        int[] topBar = {R.id.rl_msg, R.id.rl_qr, R.id.rl_task, R.id.rl_san, R.id.ll_sign_menu, R.id.rl_scan};
        Class<?>[] opens = {MessageActivity.class, PayQRCodeActivity.class, MemberClientFavoriteActivity.class,
                CaptureActivity.class, WebViewX5ShopActivity.class, SearchActivity.class};
        for (int i = 0; i < topBar.length; i++) {
            main.findViewById(topBar[i]).performClick();
            assertStarted(nextStarted(), opens[i]);
        }

        row(feed, "12月账单").performClick();
        Intent bills = nextStarted();
        assertStarted(bills, BillListActivity.class);
        // The month row passes its month to the bill list as the Date extra, in year-month form.
        assertEquals("2026-12", bills.getStringExtra("Date"));
        row(feed, "商城年货节").performClick();
        assertStarted(nextStarted(), WebViewX5ShopActivity.class);
        // an advert row opens its page through the CC component webComponent
        row(feed, "会员日全场返利翻倍").performClick();
        // follow returns the running WebViewX5Activity, so its WebView can be inspected.
        WebViewX5Activity web = follow(WebViewX5Activity.class);
        WebView page = web.findViewById(R.id.webview);
        // getLastLoadedUrl is the last URL the activity passed to the WebView to load.
        assertEquals("https://www.example.com/activity/member-day", shadowOf(page).getLastLoadedUrl());
        // another site's page gets no bridge to the app
        assertNull(shadowOf(page).getJavascriptInterface("android"));
    }

    @Test
    public void payCodeBehindAGestureLockOpensOnceUnlocked() {
        // Turned on before the main screen exists, so the pay-code button goes through
        // GestureLoginActivity.
        PrefUtils.putBoolean("setgesture", true, app);
        // the hex SHA-1 of cells 0, 4, 8, as CreateGestureActivity stores a gesture
        PrefUtils.putString("GesturePassword", "b39bbf0e7773cf6048a3b003d484f1639a67e30b", app);
        MainActivity main = mainScreen(true);
        main.findViewById(R.id.rl_qr).performClick();
        GestureLoginActivity gesture = follow(GestureLoginActivity.class);
        // Draws the top-left to bottom-right diagonal; the unlock is proven only by
        // PayQRCodeActivity starting next.
        draw(gesture.findViewById(R.id.lockPatternView), 0, 4, 8);
        follow(PayQRCodeActivity.class);
    }

    /** Draws a pattern through these cells (0-8, row by row) of a 3x3 lock view. */
    private static void draw(View lock, int... cells) {
        // Cell size is a third of the smaller padded side; for example a 900x1200 view with no
        // padding gives 300, so cell 4 is touched at (450, 450) from 4 % 3 = 1 and 4 / 3 = 1.
        float size = Math.min(lock.getWidth() - lock.getPaddingLeft() - lock.getPaddingRight(),
                lock.getHeight() - lock.getPaddingTop() - lock.getPaddingBottom()) / 3f;
        // Every event shares one time stamp taken here.
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            float x = lock.getPaddingLeft() + size * (cells[i] % 3 + 0.5f);
            float y = lock.getPaddingTop() + size * (cells[i] / 3 + 0.5f);
            // The first cell presses down and each later one moves, so the cells join one stroke.
            lock.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            // The finger lifts at the last cell's center; a single cell gets DOWN then UP at the
            // same point.
            if (i == cells.length - 1) lock.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        }
    }

    private MessageActivity messages(MainActivity main) {
        // Callers must be signed in, since a signed-out tap starts LoginActivity instead, as the
        // login test shows.
        main.findViewById(R.id.rl_msg).performClick();
        return follow(MessageActivity.class);
    }

    @Test
    public void messageHubShowsTheUnreadDotsAndTheServiceMessages() {
        MessageActivity hub = messages(mainScreen(true));
        TextView order = hub.findViewById(R.id.dot_oder);
        TextView service = hub.findViewById(R.id.dot_msg);
        TextView activity = hub.findViewById(R.id.dot_activity);
        // Only the order dot is waited for; the service and activity dots are then expected to be
        // set already.
        assertTrue(runUntil(() -> "2".equals(order.getText().toString()) && order.isShown()));
        assertTrue(service.isShown() && "1".equals(service.getText().toString()));
        assertTrue(activity.isShown() && "2".equals(activity.getText().toString()));

        hub.findViewById(R.id.ll_serve_msg).performClick();
        // The service dot is hidden by the click itself, before the chat screen is followed.
        assertFalse(service.isShown());
        RecyclerViewChatActivity chat = follow(RecyclerViewChatActivity.class);
        assertTrue(runUntil(() -> visibleTexts(chat).contains("余额变动提醒")));
        assertTrue(visibleTexts(chat).contains("欢迎加入"));
    }

    @Test
    public void orderNotificationsListTheBillsAndLowerTheHomeCount() {
        MainActivity main = mainScreen(true);
        TextView dot = main.findViewById(R.id.view_dot);
        // The count must be 5 before the hub opens, so the drop to 3 below comes from the order
        // list.
        assertTrue(runUntil(() -> "5".equals(dot.getText().toString())));
        messages(main).findViewById(R.id.ll_order).performClick();
        OrderMessageActivity orders = follow(OrderMessageActivity.class);
        RecyclerView list = orders.findViewById(R.id.rv_recycler);
        // Each notification row must show both the shop name and its status text.
        assertTrue(shows(row(list, "老街火锅"), "付款成功"));
        assertTrue(shows(row(list, "川味小馆"), "退款成功"));
        // opening the list marks the order notifications read: the home count drops by them
        assertTrue(runUntil(() -> "3".equals(dot.getText().toString())));
        // Every bill in the server's list must be read, not only the rows shown.
        for (JsonElement bill : server.list("messageBills")) {
            assertTrue(bill.getAsJsonObject().get("Read").getAsBoolean());
        }
    }

    @Test
    public void billDetailIsFetchedByTheNotificationsBillCode() {
        MessageActivity hub = messages(mainScreen(true));
        hub.findViewById(R.id.ll_order).performClick();
        OrderMessageActivity orders = follow(OrderMessageActivity.class);
        row(orders.findViewById(R.id.rv_recycler), "老街火锅").performClick();
        MessageOrderDetailTPPPActivity detail = follow(MessageOrderDetailTPPPActivity.class);
        // The bill code is waited for first, as the sign that the detail has loaded; the other
        // texts are checked after it.
        assertTrue(runUntil(() -> visibleTexts(detail).contains("SJ202612050001")));
        assertTrue(visibleTexts(detail).contains("订单详情"));
        assertTrue(visibleTexts(detail).contains("128.00"));
        assertTrue(visibleTexts(detail).contains("118.00"));
        assertTrue(visibleTexts(detail).contains("老街火锅"));
    }

    @Test
    public void activityNoticesOpenTheirPageAndAreMarkedRead() {
        MessageActivity hub = messages(mainScreen(true));
        hub.findViewById(R.id.ll_msg).performClick();
        EventNotificationActivity notices = follow(EventNotificationActivity.class);
        row(notices.findViewById(R.id.list), "会员日全场返利翻倍").performClick();
        WebViewX5Activity web = follow(WebViewX5Activity.class);
        assertTrue(visibleTexts(web).contains("会员日全场返利翻倍"));
        assertEquals("https://www.example.com/activity/member-day",
                shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        for (JsonElement notice : server.list("activityNotices")) {
            // Each notice's ReadBy array must hold exactly one entry after a single opening.
            assertEquals(1, notice.getAsJsonObject().getAsJsonArray("ReadBy").size());
        }
    }

    @Test
    public void messagesNeedALoginAndAFailedListIsTold() {
        // Signed out, so the message button starts LoginActivity.
        MainActivity main = mainScreen(false);
        main.findViewById(R.id.rl_msg).performClick();
        assertStarted(nextStarted(), LoginActivity.class);

        AppDriver.signIn(server, PHONE);
        // The order list's request now fails with this message, which must reach a toast.
        server.fail("api/Message/getMessageBillList", "服务器繁忙");
        // The same main activity is used; after signIn its message button reaches MessageActivity.
        messages(main).findViewById(R.id.ll_order).performClick();
        follow(OrderMessageActivity.class);
        assertTrue(runUntil(() -> "服务器繁忙".equals(ShadowToast.getTextOfLatestToast())));
    }
}
