/*
 * Drives the app end to end under Robolectric against a StubServer that is started fresh for each
 * test. It checks the task list, task rewards, the member-card pick, the member centre, push
 * routing and the JavaScript bridges that web pages get. Most tests enter through start, which
 * builds the splash screen, follows to MainActivity and signs in if asked; myTasks builds on start
 * to reach a loaded task list. Assertions read both the visible texts and the server's JSON
 * records. AppDriver's follow and runUntil link the screens by taking the next started activity
 * and waiting on conditions.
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

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.GridView;

import com.example.baselibrary.widget.view.HintDialog;
import com.example.sjt.user.movie.activity.PlayMoiveActivity;
import com.example.sjt.user.rx.RxBus;
import com.example.sjt.user.servier.PushIntentService;
import com.example.sjt.user.shop.activity.MyShopIntegralOrderActivity;
import com.example.sjt.user.shop.activity.WebViewX5ShopActivity;
import com.example.sjt.user.shop.bean.AndroidShopInterface;
import com.example.sjt.user.sports.widget.TaskSportsDialog;
import com.example.sjt.user.task.activity.GetPrivilegeListActivity;
import com.example.sjt.user.task.activity.GetPrivilegesucceedActivity;
import com.example.sjt.user.task.activity.MyTaskActivity;
import com.example.sjt.user.task.activity.VipInfoActivity;
import com.example.sjt.user.ui.avtivity.MainActivity;
import com.example.sjt.user.ui.avtivity.SplashActivity;
import com.example.sjt.user.ui.avtivity.WebViewX5Activity;
import com.example.sjt.user.utils.PrefUtils;
import com.example.sjt.user.webviewinterface.AndroidInterface;
import com.google.gson.JsonObject;
import com.igexin.sdk.PushManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import stubserver.StubServer;

/**
 * T1, T3, T4 (tasks, task privilege pick, member centre; T2's points detail is hidden by the first commit), N1 (push
 * routing) and N2/N3 (the web pages' JavaScript bridges), from the start against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class TasksTest {
    private StubServer server;
    private JsonObject member;

    @Before
    public void startServer() throws Exception {
        // Started before each test and stopped in stopServer after it, so every test gets its own
        // server.
        server = AppDriver.startServer();
        // The seed member's JSON record; the reward test reads its Points and Exp after the reward
        // is collected.
        member = server.memberByPhone("13800000001");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** From the start to the main screen; signed in unless told otherwise. */
    private MainActivity start(boolean signedIn) {
        // Set before the splash screen is built, so the launch is not treated as the first, and
        // the next line expects MainActivity to follow.
        PrefUtils.putBoolean("fiest_app", false, RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(SplashActivity.class).setup();
        MainActivity main = follow(MainActivity.class);
        // Waiting for the 任务 grid item means the home grid is up before anything clicks it;
        // sign-in comes only after, so signed-out tests reach the same screen.
        assertTrue(runUntil(() -> visibleTexts(main).contains("任务")));
        if (signedIn) AppDriver.signIn(server, "13800000001");
        return main;
    }

    private static void clickGrid(MainActivity main, String item) {
        GridView grid = main.findViewById(R.id.my_gridview);
        // Grid child positions count from the first grid item, so the item's index among the
        // visible texts is offset by the index of 运动健身, taken as the first grid label; e.g. 运动健身
        // at text 4 and 任务 at text 6 gives position 2. This needs the grid labels to appear in a
        // row in visibleTexts.
        int position = visibleTexts(main).indexOf(item) - visibleTexts(main).indexOf("运动健身");
        // getChildAt only finds laid-out children; position is passed as both the adapter position
        // and the item id.
        grid.performItemClick(grid.getChildAt(position), position, position);
    }

    /** Home grid 任务 → my tasks, with the task rows loaded. */
    private MyTaskActivity myTasks() {
        clickGrid(start(true), "任务");
        MyTaskActivity tasks = follow(MyTaskActivity.class);
        // 消费满3笔 is one task label, and its appearance means the rows have loaded, so
        // clickTaskButton can find their view holders.
        assertTrue(runUntil(() -> visibleTexts(tasks).contains("消费满3笔")));
        return tasks;
    }

    private static void clickTaskButton(MyTaskActivity tasks, int row) {
        RecyclerView list = tasks.findViewById(R.id.recyclerview);
        // findViewHolderForAdapterPosition returns null for a row that is not bound, so the row
        // must already be on screen.
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.bt_get).performClick();
    }

    private static <T extends Dialog> T shown(Class<T> type) {
        // Takes the first dialog of the type that is still showing, or null, so callers can poll
        // it inside runUntil.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) return type.cast(d);
        }
        return null;
    }

    /** The Me tab marks "我的任务" while a task done waits for its reward (the seed member has two). */
    @Test
    public void theMeTabMarksTasksWhoseRewardWaits() {
        MainActivity main = start(true);
        ((TabLayout) main.findViewById(R.id.sliding_tabs)).getTabAt(2).select();
        assertTrue(runUntil(() -> main.findViewById(R.id.task_finish).isShown()));
    }

    @Test
    public void receivingATaskRewardAddsPointsAndExperience() {
        MyTaskActivity tasks = myTasks();
        // Row 0's button reads 去设置 before the click; once the reward dialog shows, the row is
        // expected to read 已完成.
        assertTrue(visibleTexts(tasks).contains("去设置"));
        clickTaskButton(tasks, 0);
        assertTrue(runUntil(() -> shown(TaskSportsDialog.class) != null));
        assertTrue(runUntil(() -> visibleTexts(tasks).contains("已完成")));
        // Expected totals on the seed record after the reward: 50050 points and 310 experience.
        assertEquals(50050, member.get("Points").getAsInt());
        assertEquals(310, member.get("Exp").getAsInt());
    }

    @Test
    public void aRadioTaskRewardIsTheMemberCardPicked() {
        int held = server.list("memberPrivileges").size();
        MyTaskActivity tasks = myTasks();
        clickTaskButton(tasks, 1);
        GetPrivilegeListActivity pick = follow(GetPrivilegeListActivity.class);
        // 健身月卡 showing means the card list has loaded; the card at position 1 is picked, and the
        // new record must carry PrivilegeDetailId 202.
        assertTrue(runUntil(() -> visibleTexts(pick).contains("健身月卡")));
        RecyclerView cards = pick.findViewById(R.id.list);
        cards.findViewHolderForAdapterPosition(1).itemView.performClick();
        pick.findViewById(R.id.bt_open).performClick();
        // shown returns null if the HintDialog is not up, so a missing dialog fails here with an
        // exception.
        shown(HintDialog.class).findViewById(R.id.tv_confirm).performClick();

        GetPrivilegesucceedActivity done = follow(GetPrivilegesucceedActivity.class);
        assertTrue(runUntil(() -> visibleTexts(done).contains("健身月卡")));
        // The last memberPrivileges entry is the one just granted; its dates, joined as begin, two
        // spaces, 至, two spaces, end, must appear on the success screen.
        JsonObject owned = server.list("memberPrivileges").get(server.list("memberPrivileges").size() - 1).getAsJsonObject();
        assertEquals(202, owned.get("PrivilegeDetailId").getAsInt());
        assertTrue(visibleTexts(done).contains(owned.get("Begindate").getAsString() + "  至  " + owned.get("Enddate").getAsString()));
        // The pick screen must be finishing once the success screen has opened.
        assertTrue(pick.isFinishing());
    }

    @Test
    public void noCardPickedIsTold() {
        int held = server.list("memberPrivileges").size();
        MyTaskActivity tasks = myTasks();
        // Counted after the list has loaded, so the comparison covers only what pressing bt_open
        // with no card chosen does.
        int cards = server.list("memberPrivileges").size();
        clickTaskButton(tasks, 1);
        GetPrivilegeListActivity pick = follow(GetPrivilegeListActivity.class);
        assertTrue(runUntil(() -> visibleTexts(pick).contains("健身月卡")));
        pick.findViewById(R.id.bt_open).performClick();
        // The latest dialog is cast to AlertDialog so its shadow can give back the message.
        AlertDialog told = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("请选择一个会员卡", shadowOf(told).getMessage().toString());
        assertEquals(cards, server.list("memberPrivileges").size());
    }

    /** The member centre's only starter is the gesture gate's type 16, which nothing sends: it is opened here directly. */
    @Test
    public void memberCentreShowsTheGradeAndItsServicesPaddedToSix() {
        start(true);
        // Built directly with no intent extras; the start call above has already signed in.
        VipInfoActivity vip = Robolectric.buildActivity(VipInfoActivity.class).setup().get();
        assertTrue(runUntil(() -> visibleTexts(vip).contains("生日礼包")));
        List<String> texts = visibleTexts(vip);
        assertTrue(texts.contains("普通会员"));
        // The grade and the progress line: 普通会员, with 200 experience still needed for 白银会员.
        assertTrue(texts.contains("再获取200经验值升级为白银会员"));
        RecyclerView services = vip.findViewById(R.id.recyclerview);
        // Six services are expected, matching the padding the test name states.
        assertEquals(6, services.getAdapter().getItemCount());
    }

    @Test
    public void aPushMessageOpensTheScreenItsTypeNames() {
        start(true);
        // Delivers a raw payload as if received by the push SDK; Type 3 with Url and Title is
        // expected to open the web page screen.
        PushManager.getInstance().deliverMessage(RuntimeEnvironment.getApplication(), "task1", "msg1",
                "{\"Type\":3,\"Url\":\"https://api.host.example/p/news/70\",\"Title\":\"会员日\"}".getBytes(StandardCharsets.UTF_8));
        Intent delivered = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(delivered);
        // the intent service hands the message on from its worker thread
        Robolectric.buildService(PushIntentService.class, delivered).create().startCommand(0, 1);
        WebViewX5Activity page = follow(WebViewX5Activity.class);
        // The page's url and title extras carry the payload's Url and Title unchanged.
        assertEquals("https://api.host.example/p/news/70", page.getIntent().getStringExtra("url"));
        assertEquals("会员日", page.getIntent().getStringExtra("title"));
    }

    @Test
    public void thePageBridgeRefreshesTheUserAndShares() {
        MyTaskActivity tasks = myTasks();
        tasks.findViewById(R.id.tv_explain).performClick();
        WebViewX5Activity page = follow(WebViewX5Activity.class);
        // The object the page registered under the name android, so its methods can be called as
        // the page's script would call them.
        AndroidInterface bridge = (AndroidInterface) shadowOf((WebView) page.findViewById(R.id.webview)).getJavascriptInterface("android");

        List<Integer> events = new ArrayList<>();
        // Listens for code 113 on the bus; refreshUserInfo must post exactly one event, and
        // unsubscribing afterwards keeps later posts out of the list.
        Subscription refresh = RxBus.getDefault().toObservable(113, Integer.class).subscribe(events::add);
        bridge.refreshUserInfo();
        assertTrue(runUntil(() -> events.size() == 1));
        refresh.unsubscribe();

        // shareUrl should show a share dialog, recognised by its ll_friend view.
        bridge.shareUrl("88");
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.ll_friend) != null));

        bridge.shareVideoUrl("https://video.example/1.mp4");
        // shareVideoUrl must open the player with the link as its uri extra.
        PlayMoiveActivity video = follow(PlayMoiveActivity.class);
        assertEquals("https://video.example/1.mp4", video.getIntent().getStringExtra("uri"));
    }

    @Test
    public void theMallBridgeOpensThePointsOrdersAndAsksSignedOutUsersToLogIn() {
        // Starts signed out, so the first integralOrder call is expected to lead to login.
        MainActivity main = start(false);
        clickGrid(main, "积分商城");
        WebViewX5ShopActivity mall = follow(WebViewX5ShopActivity.class);
        WebView page = mall.findViewById(R.id.webview);
        AndroidShopInterface bridge = (AndroidShopInterface) shadowOf(page).getJavascriptInterface("android");
        // a link to another site leaves the bridged mall for the browser
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://pay.other.test/"));
        // For the outside link the mall starts a plain ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(mall).getNextStartedActivity().getAction());
        // A link on the mall's own host returns false, so the WebView loads it in place.
        assertFalse(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://mall.example/#/cart"));
        bridge.integralOrder();
        // While signed out, the order call leads to the login screen instead of the orders.
        AppDriver.followLogin();

        AppDriver.signIn(server, "13800000001");
        // After sign-in the same call opens the points orders, whose 全部 label shows they have
        // loaded.
        bridge.integralOrder();
        MyShopIntegralOrderActivity orders = follow(MyShopIntegralOrderActivity.class);
        assertTrue(runUntil(() -> visibleTexts(orders).contains("全部")));
        // orderBack is expected to finish the mall activity.
        bridge.orderBack();
        assertTrue(runUntil(mall::isFinishing));
    }
}
