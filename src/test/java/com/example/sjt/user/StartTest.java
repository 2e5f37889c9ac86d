/*
 * Checks the launch path and the first data loads against a StubServer that each test starts fresh
 * and stops afterwards. Every test builds SplashActivity and then uses follow to take the next
 * screen of the named class. It then polls with runUntil until the expected text or toast appears.
 * The "fiest_app" preference chooses between the guide path and the advert countdown path, so
 * tests that skip the guide set it to false before the splash is built.
 */
package com.example.sjt.user;

import static com.example.sjt.user.AppDriver.follow;
import static com.example.sjt.user.AppDriver.runUntil;
import static com.example.sjt.user.AppDriver.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import com.example.sjt.user.base.AppApplication;
import com.example.sjt.user.ui.avtivity.GuideActivity;
import com.example.sjt.user.ui.avtivity.MainActivity;
import com.example.sjt.user.ui.avtivity.SplashActivity;
import com.example.sjt.user.utils.PrefUtils;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * H1: the app starts from its launcher (splash), passes the guide on a first launch or shows the welcome advert's
 * countdown on a later one, and lands on the main screen, whose tabs load their data from the (stand-in) backend.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Replaced in every test by startServer and stopped by stopServer, so no server state carries
     * over between tests.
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

    @Test
    public void firstLaunchPassesTheGuideToTheHomeGrid() {
        // setup runs create, start and resume, which is what makes the splash move on to the
        // guide.
        Robolectric.buildActivity(SplashActivity.class).setup();
        GuideActivity guide = follow(GuideActivity.class);
        guide.findViewById(R.id.bt_guide_start).performClick();
        // The start button must write false to "fiest_app". The default of true means an absent
        // flag still counts as a first launch.
        assertFalse(PrefUtils.getBoolean("fiest_app", true, guide));

        MainActivity main = follow(MainActivity.class);
        // "运动健身" is the first item of the home grid, so seeing it shows the grid's data came back.
        assertTrue(runUntil(() -> visibleTexts(main).contains("运动健身")));
        // the splash asked for a device token, and the app keeps it for its request headers
        assertTrue(server.tokens.containsKey(AppApplication.token));
        // The token the server handed out is held both in the static AppApplication.token and in
        // preferences. Both must match what the server recorded.
        assertEquals(AppApplication.token, PrefUtils.getString("token", "", guide));
    }

    @Test
    public void laterLaunchCountsDownTheAdvertThenTheMerchantTabLoadsShops() {
        // Written before the splash is built, because the splash reads the flag when it starts.
        PrefUtils.putBoolean("fiest_app", false, RuntimeEnvironment.getApplication());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Button skip = splash.findViewById(R.id.jump_btn);
        // Passes once the skip button is shown and its countdown text starting with "跳过" has been
        // set. A hidden button or empty text keeps the polling going.
        assertTrue(runUntil(() -> skip.isShown() && skip.getText().toString().startsWith("跳过")));

        MainActivity main = follow(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.sliding_tabs)).getTabAt(1).select();
        RecyclerView shops = main.findViewById(R.id.list);
        // banner, categories and new shops come first; the shop rows follow them
        assertTrue(runUntil(() -> {
            // Done inside the poll so that the scroll is repeated once the adapter has rows.
            // Position 3 is past the banner, categories and new shops.
            shops.scrollToPosition(3);
            return visibleTexts(main).contains("老街火锅");
        }));
    }

    @Test
    public void aFailedRequestIsToldAndTheScreenStaysUsable() {
        // Makes this one endpoint answer with a failure carrying the message "服务器繁忙". The app is
        // expected to show that message as a toast.
        server.fail("api/list/getHomeNavigationList", "服务器繁忙");
        PrefUtils.putBoolean("fiest_app", false, RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(SplashActivity.class).setup();

        MainActivity main = follow(MainActivity.class);
        assertTrue(runUntil(() -> "服务器繁忙".equals(ShadowToast.getTextOfLatestToast())));
        // Other home content still arrives after the failed request, which shows that one failure
        // does not block the remaining loads.
        assertTrue(runUntil(() -> visibleTexts(main).contains("会员日活动")));
    }
}
