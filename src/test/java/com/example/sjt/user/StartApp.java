/*
 * Drives the app from its launcher through the splash, the guide's start button and onto the main
 * screen, all under Robolectric with native graphics so a real screenshot can be drawn. It waits
 * for the main screen to fill with text, then prints its class, its visible texts and where the
 * screenshot was written.
 */
package com.example.sjt.user;

import android.app.Activity;

import com.example.sjt.user.ui.avtivity.GuideActivity;
import com.example.sjt.user.ui.avtivity.MainActivity;
import com.example.sjt.user.ui.avtivity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/**
 * The start (README): runs the launcher under Robolectric with the manifest's Application against the stand-in
 * backend, goes through the splash and the first-launch guide, then prints the screen it lands on and saves a
 * screenshot to target/start.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Started directly, unlike the tests, which go through AppDriver.startServer.
        StubServer server = StubServer.start();
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppDriver.follow(GuideActivity.class).findViewById(R.id.bt_guide_start).performClick();
        Activity screen = AppDriver.follow(MainActivity.class);
        // More than six visible texts means the home tabs have drawn data from the server, so the
        // printout and screenshot show a loaded screen.
        AppDriver.runUntil(() -> AppDriver.visibleTexts(screen).size() > 6);
        System.out.println("Screen: " + screen.getClass().getName());
        System.out.println("Texts: " + AppDriver.visibleTexts(screen));
        System.out.println("Screenshot: " + AppDriver.screenshot(screen, "target/start.png"));
        server.stop();
    }
}
