package com.example.sjt.user;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.baselibrary.base.App;
import com.example.baselibrary.widget.PwdDialogFragment;
import com.example.sjt.user.ui.avtivity.LoginActivity;
import com.example.sjt.user.ui.avtivity.MainActivity;
import com.example.sjt.user.ui.avtivity.MyOrderActivity;
import com.example.sjt.user.ui.avtivity.PayTypeActivity;
import com.example.sjt.user.ui.avtivity.SplashActivity;
import com.example.sjt.user.utils.PrefUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * Drives the app as a user would under Robolectric: lets the main looper's time run (requests answer on RxJava's IO
 * threads and come back to it) and follows the activities the app starts.
 */
public final class AppDriver {

    /**
     * Only static helpers; no instance is ever made.
     */
    private AppDriver() {
    }

    /**
     * Starts the stand-in backend for one test. The app's event buses are statics that outlive a Robolectric test, so
     * they are renewed first: the screens earlier tests left open no longer hear this test's events. ButterKnife's
     * click debounce is a static flag that a click re-enables on the next main-looper turn; a test that ends right
     * after a click leaves it off, so it is turned on again.
     */
    public static StubServer startServer() throws IOException {
        // The field is static, so the receiver passed to setBoolean is null; a missing field fails
        // the test at setup as an AssertionError instead of leaving clicks silently ignored.
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Each app bus gets a fresh serialized subject of its own RxJava flavour, since events may
        // be posted from the IO threads and from the main looper at once.
        renew(com.example.sjt.user.rx.RxBus.getDefault(), rx.subjects.PublishSubject.create().toSerialized());
        renew(com.example.baselibrary.component.RxBus.getDefault(),
                io.reactivex.processors.PublishProcessor.create().toSerialized());
        // The server starts only after the reset, so none of its responses reach buses the earlier
        // tests' screens still subscribe to.
        return StubServer.start();
    }

    /**
     * Looks up a field named bus on the instance's runtime class; if the fresh object does not fit
     * that field's type, Field.set throws IllegalArgumentException, which is not caught here.
     */
    private static void renew(Object rxBus, Object freshBus) {
        try {
            java.lang.reflect.Field bus = rxBus.getClass().getDeclaredField("bus");
            bus.setAccessible(true);
            bus.set(rxBus, freshBus);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper in steps of 100 ms of app time until the condition holds (at most about 60 s of app time). */
    public static boolean runUntil(BooleanSupplier condition) {
        // 600 steps of 100 ms give the 60 s of app time; the 10 ms real sleep each step lets
        // IO-thread work finish in wall time, so a full run waits roughly 6 s of real time plus
        // looper work.
        for (int i = 0; i < 600; i++) {
            // what is due now runs first (ButterKnife's click debounce is lifted by such a post)
            shadowOf(Looper.getMainLooper()).idle();
            // The condition is checked before time moves, so a condition that already holds
            // returns without advancing the clock.
            if (condition.getAsBoolean()) {
                return true;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The last step's advance is still checked once before giving up.
        return condition.getAsBoolean();
    }

    /** A later launch (the guide passed before): the splash runs out to the main screen. */
    public static MainActivity launchToMain() {
        // Writing false under this key makes the splash treat the guide as passed, so it goes on
        // to the main screen.
        PrefUtils.putBoolean("fiest_app", false, RuntimeEnvironment.getApplication());
        // setup runs the splash through create, start and resume; any activity it starts is
        // recorded in the application's started-activity queue, which follow reads.
        Robolectric.buildActivity(SplashActivity.class).setup();
        return follow(MainActivity.class);
    }

    /** Waits for the app to start an activity of the given class, then creates and shows it. */
    public static <T extends Activity> T follow(Class<T> activityClass) {
        // One-element array so the lambda can hand back the intent it found.
        Intent[] next = new Intent[1];
        boolean started = runUntil(() -> {
            // Intents with no component or for another class are drained and lost. For example,
            // with a queue of [Guide, Main], follow(MainActivity.class) discards Guide, and a
            // later follow for it would never see it.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            while (intent != null && (intent.getComponent() == null
                    || !activityClass.getName().equals(intent.getComponent().getClassName()))) {
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            next[0] = intent;
            return intent != null;
        });
        if (!started) {
            throw new AssertionError("the app did not start " + activityClass.getSimpleName());
        }
        // The activity is built from the captured intent so its extras arrive, and it is taken
        // through the lifecycle up to resumed.
        return Robolectric.buildActivity(activityClass, next[0]).setup().get();
    }

    /**
     * Follows the app to its login screen and waits for the device token that screen asks for as it opens to replace
     * the one held before: a login, or a sign-in, sent before that binds the member to a token the app then drops.
     */
    public static LoginActivity followLogin() {
        // Read before following, since the login screen asks for a new token as it opens; a null
        // value here still works, because only the new token is dereferenced.
        String before = App.token;
        LoginActivity login = follow(LoginActivity.class);
        if (!runUntil(() -> App.token != null && !App.token.equals(before))) {
            throw new AssertionError("the login screen got no device token of its own");
        }
        return login;
    }

    /** The texts of the TextViews (buttons included) shown on the activity's screen. */
    public static List<String> visibleTexts(Activity activity) {
        return shownTexts(activity.getWindow().getDecorView());
    }

    /** The texts of the TextViews shown in this view and below it. */
    public static List<String> shownTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not shown hides its whole subtree, so its children are skipped without
        // being visited.
        if (!view.isShown()) {
            return;
        }
        // Texts are collected depth first, a parent's before its children's, and empty texts are
        // left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Leaves the app as a password login with the seed member's phone leaves it: the stand-in binds the member to the
     * app's current token, and the app keeps the login in its preferences.
     */
    public static void signIn(StubServer server, String phone) {
        Context app = RuntimeEnvironment.getApplication();
        // The session is keyed by the token the app holds at this moment, so call this after the
        // token is settled, for instance after followLogin.
        server.sessions.put(App.token, server.memberByPhone(phone));
        // Only preferences are written; no login request is sent.
        PrefUtils.putString("account", phone, app);
        PrefUtils.putString("tel", phone, app);
        PrefUtils.putBoolean("islogin", true, app);
    }

    /** Me tab → 我的订单. */
    public static MyOrderActivity myOrders(MainActivity main) {
        ((TabLayout) main.findViewById(R.id.sliding_tabs)).getTabAt(2).select();
        // Runs the work the tab switch posts before the order entry is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        // performClick calls the listener directly; it does not check whether the view is visible.
        main.findViewById(R.id.ll_order).performClick();
        return follow(MyOrderActivity.class);
    }

    /** 付款 on a pay screen opens the cashier. */
    public static PayTypeActivity cashier(Activity pay) {
        pay.findViewById(R.id.tv_pay).performClick();
        return follow(PayTypeActivity.class);
    }

    /** Taps the cashier row with this name once the pay types are shown. */
    public static void tapPayType(PayTypeActivity cashier, String name) {
        // Waiting on the visible texts is how the helper knows the pay types have loaded.
        assertTrue(runUntil(() -> visibleTexts(cashier).contains(name)));
        // The recommended list is searched first and the first matching row wins; only the rows
        // the RecyclerView has attached are seen.
        for (int id : new int[]{R.id.rv_recommend, R.id.rv_notrecommend}) {
            RecyclerView list = cashier.findViewById(id);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (name.equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) {
                    row.performClick();
                    return;
                }
            }
        }
        throw new AssertionError("no pay type " + name);
    }

    /** Types the pay password on the keypad the password dialog brings up. */
    public static void typePassword(AppCompatActivity activity, String password) {
        // The dialog is looked up again below because the polling lambda keeps no result.
        assertTrue(runUntil(() -> keypad(activity) != null));
        Dialog keypad = keypad(activity);
        // Each digit picks its key by c - '0'; for example '7' gives index 7, tv_key_7. A
        // character that is not a digit falls outside 0..9 and throws
        // ArrayIndexOutOfBoundsException.
        for (char c : password.toCharArray()) {
            keypad.findViewById(new int[]{R.id.tv_key_0, R.id.tv_key_1, R.id.tv_key_2, R.id.tv_key_3, R.id.tv_key_4,
                    R.id.tv_key_5, R.id.tv_key_6, R.id.tv_key_7, R.id.tv_key_8, R.id.tv_key_9}[c - '0']).performClick();
        }
    }

    /**
     * Returns the dialog of the first top-level PwdDialogFragment whose dialog is showing, or
     * null, so it works both as a polling condition and as a getter.
     */
    public static Dialog keypad(AppCompatActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof PwdDialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                return ((DialogFragment) f).getDialog();
            }
        }
        return null;
    }

    /** The store's order with this bill code. */
    public static com.google.gson.JsonObject order(StubServer server, String billcode) {
        // Linear scan; each stored order must be an object with a string billcode.
        for (com.google.gson.JsonElement e : server.list("orders")) {
            if (e.getAsJsonObject().get("billcode").getAsString().equals(billcode)) return e.getAsJsonObject();
        }
        throw new AssertionError("no order " + billcode);
    }

    /** Draws the activity's window into a PNG file. */
    public static File screenshot(Activity activity, String path) throws IOException {
        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor's laid-out size; a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File(path);
        // The path must name a parent directory; missing directories are created, and the result
        // of mkdirs is not checked.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
