/*
 * Tests the merchant tab and every screen reached from it, against StubServer data: search, the
 * filtered results, a category's shops, shop detail, favourites, the nearby map, and the shop
 * album. Most tests begin with merchantTab, which launches to main, selects tab 1 and waits until
 * shops are bound. From there they click through by text, follow started screens with
 * AppDriver.follow or next, and poll asynchronous loads with runUntil. Results are checked on
 * screen, in the server's "favoriteShops" records, or in the GreenDao search history. The map test
 * calls BaiduMap's marker listener directly and reads its private fields through reflection.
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

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.Marker;
import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.example.sjt.user.db.GreenDaoManager;
import com.example.sjt.user.model.sql.SearchResult;
import com.example.sjt.user.ui.avtivity.ClientDetailActivity;
import com.example.sjt.user.ui.avtivity.ClientPhotoActivity;
import com.example.sjt.user.ui.avtivity.LoginActivity;
import com.example.sjt.user.ui.avtivity.MainActivity;
import com.example.sjt.user.ui.avtivity.MapActivity;
import com.example.sjt.user.ui.avtivity.MapNearbyMerchantActivity;
import com.example.sjt.user.ui.avtivity.MemberClientFavoriteActivity;
import com.example.sjt.user.ui.avtivity.NewPayActivity;
import com.example.sjt.user.ui.avtivity.OrderCommentListActivity;
import com.example.sjt.user.ui.avtivity.PhotoViewActivity;
import com.example.sjt.user.ui.avtivity.SearchActivity;
import com.example.sjt.user.ui.avtivity.SearchResultActivity;
import com.example.sjt.user.ui.avtivity.SecondaryCommodityListActivity;
import com.example.sjt.user.ui.view.PullZoomRecyclerView;
import com.google.gson.JsonElement;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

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
 * H5–H11 and H18: the merchant tab, search, search results with their filters, a category's shop list, the shop
 * detail, favourite shops, the nearby map, and the food category and shop album screens nothing starts.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantsTest {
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
    public void merchantTabListsTheNearestShopsAndLoadsTheNextPage() {
        MainActivity main = merchantTab();
        RecyclerView list = main.findViewById(R.id.list);
        // 12 shops, 10 a page: the farthest one comes with the second page, loaded at the end of the list
        assertTrue(runUntil(() -> {
            // Each poll scrolls to whatever the last position is now. When the next page arrives
            // the count grows, and the following poll scrolls further down.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return visibleTexts(main).contains("足疗会所");
        }));
    }

    @Test
    public void searchSuggestsShopsKeepsHistoryAndRefusesAnEmptyKey() {
        MainActivity main = merchantTab();
        main.findViewById(R.id.editTextSearch).performClick();
        SearchActivity search = follow(SearchActivity.class);
        // The suggestions are loaded when the search screen opens, before anything is typed.
        assertTrue(runUntil(() -> visibleTexts(search).contains("影城")));

        EditText box = search.findViewById(R.id.actv_search);
        // the search key is pressed on the keyboard of the focused box (Robolectric tracks the activity's focus apart)
        box.requestFocus();
        shadowOf(search).setCurrentFocus(box);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // With the box still empty, the search key must not queue any activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        box.setText("火锅");
        // Typing alone brings up matching shops, with no search key pressed.
        assertTrue(runUntil(() -> visibleTexts(search).contains("老街火锅")));
        clickRow(search.findViewById(R.id.recyclerview), "老街火锅");
        follow(ClientDetailActivity.class);
        // Opening a suggestion stores it in the local history with its name and shop id 100.
        assertEquals("老街火锅", lastHistory().getName());
        assertEquals(100L, (long) lastHistory().getShopid());

        // The box still holds "火锅", so this search key opens the results screen.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchResultActivity results = follow(SearchResultActivity.class);
        assertTrue(runUntil(() -> visibleTexts(results).contains("老街火锅")));
    }

    @Test
    public void searchResultsAreFilteredAndSorted() {
        SearchResultActivity results = searchFor("影");
        RecyclerView list = results.findViewById(R.id.list);
        // Both cinemas must be listed before any sort or filter is applied.
        assertTrue(runUntil(() -> rowTexts(list).contains("城市影院") && rowTexts(list).contains("星光影城")));

        results.findViewById(R.id.ll_credits).performClick();
        popupList().performItemClick(null, 0, 0); // 人气最高: most sales first
        // After the sort, "城市影院" must be the top row.
        assertTrue(runUntil(() -> rowTexts(list).indexOf("城市影院") == 0));

        results.findViewById(R.id.ll_rank).performClick();
        // The filter panel's options load after the tab is tapped, so the test polls for them.
        assertTrue(runUntil(() -> visibleTexts(results).contains("三星")));
        // clickText climbs from the text up to its nearest clickable ancestor.
        clickText(results.findViewById(R.id.fl_content), "三星");
        results.findViewById(R.id.btn_confirm).performClick();
        // Compares against the whole list, so the filter must leave exactly one shop.
        assertTrue(runUntil(() -> rowTexts(list).equals(listOf("星光影城"))));
        // the panel closed with the confirm, so one tap on the filter tab opens it again
        View confirm = results.findViewById(R.id.btn_confirm);
        assertTrue(runUntil(() -> !confirm.isShown()));
        results.findViewById(R.id.ll_rank).performClick();
        assertTrue(runUntil(confirm::isShown));

        clickRow(list, "星光影城");
        ClientDetailActivity detail = follow(ClientDetailActivity.class);
        // The detail shows the filtered shop's own phone number.
        assertTrue(runUntil(() -> visibleTexts(detail).contains("021-88886602")));
    }

    @Test
    public void aCategoryListsOnlyItsShopsAndAFailedRequestIsTold() {
        MainActivity main = merchantTab();
        RecyclerView shops = main.findViewById(R.id.list);
        GridView[] found = new GridView[1];
        assertTrue(runUntil(() -> {
            // Each poll scrolls back to the top, where the grid sits among the list's first rows.
            // find returns the first GridView reached depth first.
            shops.scrollToPosition(0);
            found[0] = find(shops, GridView.class);
            // The test waits until the grid's adapter has items, not merely until the grid exists.
            return found[0] != null && found[0].getAdapter() != null && found[0].getAdapter().getCount() > 0;
        }));
        GridView grid = found[0];
        grid.performItemClick(null, 0, 0); // 美食
        SecondaryCommodityListActivity category = follow(SecondaryCommodityListActivity.class);
        RecyclerView list = category.findViewById(R.id.rv_recycler);
        assertTrue(runUntil(() -> rowTexts(list).contains("粤港茶餐厅")));
        // The category list must not include a shop from another category.
        assertFalse(rowTexts(list).contains("星光影城"));

        // fail() is installed only after the first load succeeded, so only the request made by
        // tapping ll_near fails.
        server.fail("api/List/getAppShopList", "服务器繁忙");
        category.findViewById(R.id.ll_near).performClick();
        assertTrue(runUntil(() -> "服务器繁忙".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void shopDetailShowsTheShopAndItsCommentsAndKeepsTheFavourite() {
        MainActivity main = merchantTab();
        // Signs in after the tab has loaded, so the shop detail opens for a member.
        AppDriver.signIn(server, "13800000001");
        ClientDetailActivity detail = openShop(main, "老街火锅");
        assertTrue(runUntil(() -> visibleTexts(detail).containsAll(listOf("021-88886600", "新店开业", "满100减10"))));
        // Scrolling has to happen on the RecyclerView that PullZoomRecyclerView wraps.
        RecyclerView rows = ((PullZoomRecyclerView) detail.findViewById(R.id.recycler_view)).getRecyclerView();
        assertTrue(runUntil(() -> {
            // The comments come last in the detail, so the test scrolls to the end until one is
            // bound.
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            return visibleTexts(detail).contains("毛肚新鲜，还会再来");
        }));

        detail.findViewById(R.id.iv_love).performClick();
        assertTrue(runUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast())));
        // The server must now hold a favourite of shop 100 for member 1. The second tap must
        // remove it again.
        assertTrue(favourites().contains(100));
        detail.findViewById(R.id.iv_love).performClick();
        assertTrue(runUntil(() -> "已经取消收藏".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(favourites().contains(100));

        // Scrolls back to the top so that the header row is bound before it is looked up.
        rows.scrollToPosition(0);
        assertTrue(runUntil(() -> detail.findViewById(R.id.rl_header) != null));
        detail.findViewById(R.id.rl_header).performClick();
        PhotoViewActivity photos = follow(PhotoViewActivity.class);
        assertTrue(visibleTexts(photos).contains("1/3"));
    }

    @Test
    public void shopDetailOpensTheMapAndThePaymentAndAsksAGuestToLogIn() {
        ClientDetailActivity detail = openShop(merchantTab(), "老街火锅");
        // ll_gps only appears once the detail has loaded.
        assertTrue(runUntil(() -> detail.findViewById(R.id.ll_gps) != null && detail.findViewById(R.id.ll_gps).isShown()));
        detail.findViewById(R.id.ll_gps).performClick();
        MapActivity map = follow(MapActivity.class);
        assertEquals("老街火锅", map.getIntent().getStringExtra("name"));
        detail.findViewById(R.id.rl_evaluate).performClick();
        // next drops any other queued intents, such as the one for MapActivity, until it reaches
        // an OrderCommentListActivity intent. That intent must carry cid 100.
        assertEquals(100, next(OrderCommentListActivity.class).getIntExtra("cid", 0));

        detail.findViewById(R.id.iv_love).performClick();
        // A guest's favourite tap goes to login, and the server keeps no favourite.
        next(LoginActivity.class);
        assertFalse(favourites().contains(100));

        AppDriver.signIn(server, "13800000001");
        detail.findViewById(R.id.bt_sale).performClick();
        // After sign-in, the buy button passes both the shop id and the name to NewPayActivity.
        Intent pay = next(NewPayActivity.class);
        assertEquals(100, pay.getIntExtra("cid", 0));
        assertEquals("老街火锅", pay.getStringExtra("name"));
    }

    @Test
    public void favouritesListTheMembersShopsAndALongPressDeletesOne() {
        MainActivity main = merchantTab();
        AppDriver.signIn(server, "13800000001");
        main.findViewById(R.id.iv_more).performClick();
        popupList().performItemClick(null, 3, 3); // 我的收藏
        MemberClientFavoriteActivity favourites = follow(MemberClientFavoriteActivity.class);
        RecyclerView list = favourites.findViewById(R.id.rv_recycler);
        assertTrue(runUntil(() -> rowTexts(list).contains("粤港茶餐厅")));

        // A long press asks for confirmation; the positive button deletes the favourite.
        rowWithText(list, "粤港茶餐厅").performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // showedToast looks at every toast shown so far, not only the latest one.
        assertTrue(runUntil(() -> ShadowToast.showedToast("删除成功")));
        // Shop 105 must be gone from member 1's records on the server.
        assertFalse(favourites().contains(105));
        assertTrue(runUntil(() -> !rowTexts(list).contains("粤港茶餐厅")));
    }

    @Test
    public void favouritesReloadWhenTheShopDetailDropsOne() {
        MainActivity main = merchantTab();
        AppDriver.signIn(server, "13800000001");
        main.findViewById(R.id.iv_more).performClick();
        popupList().performItemClick(null, 3, 3);
        MemberClientFavoriteActivity favourites = follow(MemberClientFavoriteActivity.class);
        clickRow(favourites.findViewById(R.id.rv_recycler), "粤港茶餐厅");
        ClientDetailActivity detail = follow(ClientDetailActivity.class);
        assertTrue(runUntil(() -> visibleTexts(detail).contains("粤港茶餐厅")));

        detail.findViewById(R.id.iv_love).performClick();
        assertTrue(runUntil(() -> "已经取消收藏".equals(ShadowToast.getTextOfLatestToast())));
        // Dropping the favourite in the detail makes the favourites screen underneath reload. It
        // then shows its empty-list text.
        assertTrue(runUntil(() -> visibleTexts(favourites).contains("您还没有相关商家收藏")));
    }

    @Test
    public void favouritesAskAGuestToLogInAndTellAFailedLoad() {
        MainActivity main = merchantTab();
        main.findViewById(R.id.iv_more).performClick();
        popupList().performItemClick(null, 3, 3);
        // A guest picking favourites is sent to login.
        next(LoginActivity.class);

        AppDriver.signIn(server, "13800000001");
        // The failure is set after signing in, so the second try reaches the request and must show
        // the server's message.
        server.fail("api/user/GetFavoriteShopList", "服务器繁忙");
        main.findViewById(R.id.iv_more).performClick();
        popupList().performItemClick(null, 3, 3);
        follow(MemberClientFavoriteActivity.class);
        assertTrue(runUntil(() -> "服务器繁忙".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void nearbyMapMarksEachLoadedShopOnceAndNamesATappedOne() throws Exception {
        MainActivity main = merchantTab();
        // all pages are in first, so that none of them comes back after the refresh below
        RecyclerView list = main.findViewById(R.id.list);
        assertTrue(runUntil(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return visibleTexts(main).contains("查看全部分类 >");
        }));
        main.findViewById(R.id.ll_address).performClick();
        MapNearbyMerchantActivity map = follow(MapNearbyMerchantActivity.class);
        // All 12 loaded shops reach the map through the "mName" extra.
        assertEquals(12, map.getIntent().getStringArrayListExtra("mName").size());

        // the map's list starts again with each refresh of the tab
        ((PtrClassicFrameLayout) main.findViewById(R.id.recycler_view_frame)).autoRefresh(true);
        // The test waits until the refreshed list holds more than 12 items before opening the map
        // again.
        assertTrue(runUntil(() -> list.getAdapter().getItemCount() > 12));
        main.findViewById(R.id.ll_address).performClick();
        MapNearbyMerchantActivity again = follow(MapNearbyMerchantActivity.class);
        List<String> names = again.getIntent().getStringArrayListExtra("mName");
        // A set the same size as the list means no name appears twice after the refresh.
        assertEquals(names.size(), new HashSet<>(names).size());

        BaiduMap baiduMap = ((com.baidu.mapapi.map.MapView) again.findViewById(R.id.bmapView)).getMap();
        // There must be one overlay for each passed name.
        List<?> overlays = (List<?>) field(baiduMap, "overlays");
        assertEquals(names.size(), overlays.size());
        ((BaiduMap.OnMarkerClickListener) field(baiduMap, "markerClickListener")).onMarkerClick((Marker) overlays.get(0));
        InfoWindow window = (InfoWindow) field(baiduMap, "infoWindow");
        // The info window's content object keeps the label in its own "view" field.
        TextView label = (TextView) field(field(window, "content"), "view");
        // The label is "你好这里是" and the shop name, joined by a newline.
        assertEquals("你好这里是\n老街火锅", label.getText().toString());
    }

    @Test
    public void shopAlbumWorksThoughNothingStartsIt() {
        // Copied into an ArrayList because putStringArrayListExtra needs one, and listOf returns a
        // fixed-size list.
        ArrayList<String> pictures = new ArrayList<>(listOf("a.jpg", "b.jpg"));
        ClientPhotoActivity album = Robolectric.buildActivity(ClientPhotoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClientPhotoActivity.class).putStringArrayListExtra("image", pictures))
                .setup().get();
        assertTrue(visibleTexts(album).contains("商家相册"));
        RecyclerView grid = album.findViewById(R.id.rv_recycler);
        // Tapping the second picture must open the viewer at "2/2".
        grid.getChildAt(1).findViewById(R.id.item_live_layout).performClick();
        PhotoViewActivity photo = follow(PhotoViewActivity.class);
        assertTrue(visibleTexts(photo).contains("2/2"));
    }

    // ---- helpers ----

    /** The main screen on its merchant tab, with the first shops shown. */
    private MainActivity merchantTab() {
        MainActivity main = AppDriver.launchToMain();
        ((TabLayout) main.findViewById(R.id.sliding_tabs)).getTabAt(1).select();
        RecyclerView shops = main.findViewById(R.id.list);
        assertTrue(runUntil(() -> {
            // Each poll scrolls to position 3 so that the first rows are bound and their names can
            // be seen.
            shops.scrollToPosition(3);
            return visibleTexts(main).contains("老街火锅");
        }));
        return main;
    }

    private ClientDetailActivity openShop(MainActivity main, String name) {
        // clickRow waits until a bound row shows the name, so an unloaded list retries rather than
        // failing at once.
        clickRow(main.findViewById(R.id.list), name);
        ClientDetailActivity detail = follow(ClientDetailActivity.class);
        assertTrue(runUntil(() -> visibleTexts(detail).contains(name)));
        return detail;
    }

    private SearchResultActivity searchFor(String key) {
        MainActivity main = merchantTab();
        main.findViewById(R.id.editTextSearch).performClick();
        SearchActivity search = follow(SearchActivity.class);
        ((EditText) search.findViewById(R.id.actv_search)).setText(key);
        search.findViewById(R.id.tv_search).performClick();
        return follow(SearchResultActivity.class);
    }

    private List<Integer> favourites() {
        List<Integer> shops = new ArrayList<>();
        for (JsonElement f : server.list("favoriteShops")) {
            // Keeps only the shop ids of records whose MemberId is 1.
            if (f.getAsJsonObject().get("MemberId").getAsInt() == 1) shops.add(f.getAsJsonObject().get("ShopId").getAsInt());
        }
        return shops;
    }

    private static SearchResult lastHistory() {
        List<SearchResult> all = GreenDaoManager.getInstance().getmDaoSession().getSearchResultDao().loadAll();
        // Takes the last record loadAll returns. An empty history makes get(-1) throw.
        return all.get(all.size() - 1);
    }

    private static Intent next(Class<? extends Activity> activityClass) {
        Intent[] found = new Intent[1];
        assertTrue(runUntil(() -> {
            // Drains the queue, discarding every intent for another class. A later check can no
            // longer see those intents.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            while (intent != null && !activityClass.getName().equals(intent.getComponent().getClassName())) {
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            found[0] = intent;
            return intent != null;
        }));
        return found[0];
    }

    private static ListView popupList() {
        // The most recent popup must exist. Its first ListView, found depth first, is the list
        // that gets clicked.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        return find(popup.getContentView(), ListView.class);
    }

    /** The texts of the rows the list shows, each row's first text (the shop name), top to bottom. */
    private static List<String> rowTexts(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only bound children are read, so rows scrolled off screen are missing. Rows without
            // a tv_name, or with an empty one, are skipped.
            TextView name = list.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null && name.getText().length() > 0) names.add(name.getText().toString());
        }
        return names;
    }

    private static View rowWithText(RecyclerView list, String text) {
        View[] row = new View[1];
        assertTrue(runUntil(() -> {
            // Returns the first bound child that has the text anywhere inside it.
            for (int i = 0; i < list.getChildCount(); i++) {
                if (hasText(list.getChildAt(i), text)) {
                    row[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        }));
        return row[0];
    }

    private static void clickRow(RecyclerView list, String text) {
        rowWithText(list, text).performClick();
    }

    /** Clicks the clickable view that holds a text view with exactly this text. */
    private static void clickText(View root, String text) {
        View[] found = new View[1];
        assertTrue(runUntil(() -> (found[0] = findText(root, text)) != null));
        View v = found[0];
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    private static View findText(View view, String text) {
        // contentEquals compares the CharSequence directly and needs the whole text to match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean hasText(View view, String text) {
        return findText(view, text) != null;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Depth first, checking the view itself before its children, and returns the first match.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A private field of a map stand-in (the stand-in draws nothing a test could tap). */
    private static Object field(Object target, String name) throws Exception {
        // getDeclaredField looks only in the object's own runtime class, not its superclasses. A
        // missing field throws NoSuchFieldException, which reaches the test.
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    @SafeVarargs
    private static <T> List<T> listOf(T... items) {
        // Arrays.asList gives a fixed-size list backed by the argument array.
        return java.util.Arrays.asList(items);
    }
}
