/*
 * Checks the base library's DataManager against a local StubServer under Robolectric. Each test
 * takes the DataManager from the app's component, composes RxUtil's helpers onto a request, and
 * waits through await for a value or an error. One server serves the whole class: it starts before
 * the first test and stops after the last. Data written by one test, such as sent SMS codes, is
 * therefore still there for later ones.
 */
package com.example.baselibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.baselibrary.base.App;
import com.example.baselibrary.base.Empty;
import com.example.baselibrary.model.DataManager;
import com.example.baselibrary.model.bean.movietticket.GetHotFilms;
import com.example.baselibrary.net.http.exception.ApiException;
import com.example.baselibrary.utils.RxUtil;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.subscribers.TestSubscriber;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * The base library as the app joins it: the manifest's Application builds the AppComponent, whose
 * DataManager calls the (stand-in) backend through Retrofit and RxUtil.
 */
@RunWith(RobolectricTestRunner.class)
public class DataManagerTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static <T> TestSubscriber<T> await(Flowable<T> flowable) {
        TestSubscriber<T> subscriber = flowable.test();
        // Polls up to 200 times at 20 ms, about 4 s in all, and stops once a value or an error has
        // arrived. Each round idles Robolectric's main looper, which otherwise runs nothing posted
        // to it, such as results observed on the main thread. After a timeout the subscriber is
        // returned as is, and the asserts that follow report the failure.
        for (int i = 0; i < 200 && subscriber.valueCount() == 0 && subscriber.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return subscriber;
    }

    @Test
    public void hotFilmsComeBackParsed() {
        DataManager dataManager = App.getAppComponent().getDataManager();
        TestSubscriber<List<GetHotFilms>> films = await(dataManager.GetHotFilms()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<List<GetHotFilms>>handleResult()));

        films.assertNoErrors();
        List<String> names = new ArrayList<>();
        for (GetHotFilms film : films.values().get(0)) {
            names.add(film.getFilmName());
        }
        // The count must equal the server's own hotFilms list, and the first film's name and id
        // must match that list's first entry.
        assertEquals(server.list("hotFilms").size(), names.size());
        assertEquals("流浪星河", names.get(0));
        assertEquals(101, films.values().get(0).get(0).getId());
    }

    @Test
    public void failedResponseBecomesApiExceptionAndRightCodePasses() {
        DataManager dataManager = App.getAppComponent().getDataManager();
        // Sending a code of type 7 first makes the server hold a code that the right-code half
        // below can read.
        await(dataManager.sendMsgToPhone("13800000001", 7)
                .compose(RxUtil.<String>handleResult())).assertNoErrors();

        TestSubscriber<Empty> wrong = await(dataManager.ValidateSMS(smsBody("13800000001", "not-a-code"))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<Empty>handleResult()));
        // handleResult turns the server's failure reply into an ApiException whose message is the
        // server's text.
        wrong.assertError(ApiException.class);
        assertEquals("验证码错误", wrong.errors().get(0).getMessage());

        // Codes are stored under the key "number#type", so this reads the code sent above.
        String code = server.smsCodes.get("13800000001#7");
        TestSubscriber<Empty> right = await(dataManager.ValidateSMS(smsBody("13800000001", code))
                .compose(RxUtil.<Empty>handleResult()));
        right.assertNoErrors();
        assertTrue(right.valueCount() == 1);
    }

    private static RequestBody smsBody(String tel, String code) {
        JsonObject object = new JsonObject();
        object.addProperty("Tel", tel);
        object.addProperty("Code", code);
        // Type 7 matches the type the code was sent with above.
        object.addProperty("Type", 7);
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), object.toString());
    }
}
