// Stand-in for the app's own backend servers (they can't be had here): a small in-memory HTTP server on a free
// loopback port, seeded from seed.json beside it, that answers each endpoint a job calls in the shape its bean reads.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public class StubServer {

    /** One request: its query parameters, JSON body and headers. */
    public static class Request {
        public final Map<String, String> query = new HashMap<>();
        public JsonObject body = new JsonObject();
        public final Map<String, String> headers = new HashMap<>();

        public String param(String name) {
            for (Map.Entry<String, String> e : query.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
            }
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isJsonNull()) return e.getValue().getAsString();
            }
            return null;
        }

        public int intParam(String name, int def) {
            String v = param(name);
            return v == null || v.isEmpty() ? def : Integer.parseInt(v);
        }
    }

    /** A refused request: answered with Successed false and this message. */
    public static class Failure extends RuntimeException {
        public Failure(String message) {
            super(message);
        }
    }

    public interface Handler {
        Object handle(Request request);
    }

    private final HttpServer server;
    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private final Map<String, String> failures = new ConcurrentHashMap<>();
    /** The seed data, changed in place by the requests that change the store. */
    public final JsonObject store;
    /** SMS codes issued, by phone number (no SMS can be sent: tests read them here). */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** Device tokens issued, with the device id each was issued to. */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Signed-in members, by the token their requests carry (a login binds the member to the device token). */
    public final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    private final Random random = new Random();
    private final Gson gson = new Gson();

    private StubServer() throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            store = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        registerBase();
        registerStart();
        registerHome();
        registerMerchants();
        registerAccount();
        registerMoney();
        registerOrders();
        registerMovie();
        registerUserinfo();
        registerSports();
        registerShop();
        registerTasks();
    }

    /** Starts a server and points the app's base URLs (setting api.url) at it. */
    public static StubServer start() throws IOException {
        StubServer s = new StubServer();
        s.server.start();
        System.setProperty("api.url", s.url());
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Adds (or replaces) the answer to a path, matched without case as the servers do. */
    public void on(String path, Handler handler) {
        handlers.put(key(path), handler);
    }

    /** Makes a path answer Successed false with this message until cleared with null. */
    public void fail(String path, String message) {
        if (message == null) failures.remove(key(path)); else failures.put(key(path), message);
    }

    public JsonArray list(String name) {
        return store.getAsJsonArray(name);
    }

    /** The seed member with this phone number. */
    public JsonObject memberByPhone(String phone) {
        for (JsonElement m : list("members")) {
            if (m.getAsJsonObject().get("MobilePhone").getAsString().equals(phone)) return m.getAsJsonObject();
        }
        return null;
    }

    /** The member signed in on the request's token; refused when there is none. */
    public JsonObject member(Request r) {
        JsonObject m = sessions.get(String.valueOf(r.headers.get("token")));
        if (m == null) throw new Failure("请先登录");
        return m;
    }

    private static String key(String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        return p.toLowerCase(Locale.ROOT);
    }

    private void registerBase() {
        on("api/CinemaJava/GetHotFilms", r -> list("hotFilms"));
        on("api/sms/SendSMS", r -> {
            String tel = r.param("Tel");
            if (tel == null || !tel.matches("1\\d{10}")) throw new Failure("手机号码格式不正确");
            String code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
            smsCodes.put(tel + "#" + r.param("Type"), code);
            return "";
        });
        on("api/sms/ValidateSMS", r -> {
            String code = smsCodes.get(r.param("Tel") + "#" + r.param("Type"));
            if (code == null || !code.equals(r.param("Code"))) throw new Failure("验证码错误");
            // the code stays issued: the step after the check (register, new password) sends it again
            return new JsonObject();
        });
    }

    /** The start and the three tabs of the main screen. */
    private void registerStart() {
        on("api/list/getAppVersion", r -> {
            for (JsonElement v : list("appVersions")) {
                if (v.getAsJsonObject().get("PlatformType").getAsInt() == r.intParam("Type", 0)) return v;
            }
            throw new Failure("没有该平台的版本信息");
        });
        on("api/Grade/getNewYearSkinDict", r -> store.get("skin"));
        on("api/oauth/GETTOKEN", r -> {
            JsonObject device = r.body.getAsJsonObject("DeviceInfo");
            if (r.param("ApplicationId") == null || device == null || !device.has("DeviceId")
                    || device.get("DeviceId").getAsString().isEmpty()) {
                throw new Failure("设备信息不完整");
            }
            String token = java.util.UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, device.get("DeviceId").getAsString());
            JsonObject data = new JsonObject();
            data.addProperty("Token", token);
            return data;
        });
        on("api/Advertisement/GetAdvertPositionWelcome", r -> {
            JsonObject data = new JsonObject();
            data.add("ImageUris", list("welcomeImages"));
            return data;
        });
        on("api/Advertisement/GetAdvertPosition", r -> {
            JsonObject data = new JsonObject();
            data.add("Advertisements", store.getAsJsonObject("adPositions").getAsJsonArray(r.param("id")));
            if (data.get("Advertisements").isJsonNull()) throw new Failure("广告位不存在");
            return data;
        });
        on("api/list/getHomeNavigationList", r -> list("navigation"));
        on("api/message/getHomeMsgAndAdv", r -> {
            JsonObject data = new JsonObject();
            data.add("rows", list("homeAdverts"));
            return data;
        });
        on("api/list/getHomeTypeList_V_3_1", r -> where(list("categories"), "ParentId", r.param("parentid")));
        on("api/list/getAppHomeListOne", r -> list("newShops"));
        on("api/user/GetAllNotes", r -> list("notes"));
        on("api/List/getAppShopList", r -> {
            JsonArray found = new JsonArray();
            String key = r.param("Key");
            int category = r.intParam("Categoryid", 0);
            for (JsonElement e : list("shops")) {
                JsonObject shop = e.getAsJsonObject();
                if (key != null && !shop.get("Name").getAsString().contains(key)) continue;
                if (category != 0 && shop.get("CategoryId").getAsInt() != category) continue;
                found.add(shop);
            }
            return page(found, r.intParam("Page", 1), r.intParam("Size", 10));
        });
    }

    /** The elements whose field equals the value (all of them when the value is null). */
    static JsonArray where(JsonArray all, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : all) {
            if (value == null || e.getAsJsonObject().get(field).getAsString().equals(value)) out.add(e);
        }
        return out;
    }

    /** The home tab's messages, notices, web pages and the update download (issue 6). */
    private void registerHome() {
        // the home feed: it replaces registerStart's answer, adding to its adverts the feed's other adverts and, for a
        // signed-in member, one row a month summing the member's payments
        on("api/message/getHomeMsgAndAdv", r -> {
            JsonArray rows = new JsonArray();
            rows.addAll(list("homeAdverts"));
            rows.addAll(list("homeFeedAdverts"));
            JsonObject m = sessions.get(String.valueOf(r.headers.get("token")));
            if (m != null) rows.addAll(monthRows(m));
            JsonObject data = new JsonObject();
            data.add("rows", rows);
            return data;
        });
        // the signed-in home's member info: whether a pay password is set and the member's money kinds (the wallet's
        // register method may answer this path more fully: it is registered later and then replaces this answer)
        on("api/user/getMemberMoneyList", r -> {
            JsonObject m = member(r);
            JsonObject data = new JsonObject();
            data.addProperty("HasPayPassword", m.has("PayPassword") && !m.get("PayPassword").getAsString().isEmpty());
            data.addProperty("IsFingerPrintPay", false);
            data.addProperty("MaxFreePayMoney", 0);
            data.addProperty("IsFreePay", false);
            JsonArray money = new JsonArray();
            JsonObject balance = new JsonObject();
            balance.addProperty("Id", 1);
            balance.addProperty("Name", "余额");
            balance.addProperty("Money", String.format(Locale.ROOT, "%.2f", m.get("Balance").getAsDouble()));
            balance.addProperty("IsUse", true);
            money.add(balance);
            data.add("MoneyList", money);
            return data;
        });
        // the member's rebates: those of yesterday's bills, and all of them
        on("api/user/getMemberYesterdayMoney", r -> {
            String yesterday = java.time.LocalDate.now().minusDays(1).toString();
            double all = 0;
            double ofYesterday = 0;
            for (JsonObject bill : messagesOf(1, member(r))) {
                if (bill.get("Type").getAsInt() != 1) continue;
                for (JsonElement x : bill.getAsJsonArray("rList")) {
                    double money = x.getAsJsonObject().get("money").getAsDouble();
                    all += money;
                    if (bill.get("Addtime").getAsString().startsWith(yesterday)) ofYesterday += money;
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("YesterdayMoney", ofYesterday);
            data.addProperty("AllAmount", all);
            return data;
        });
        // the unread counts: 1 order notifications, 2 service messages, 3 activity notices
        on("api/message/getHomeMessageList", r -> {
            JsonObject m = member(r);
            JsonArray rows = new JsonArray();
            for (int type = 1; type <= 3; type++) {
                int badge = 0;
                for (JsonObject e : messagesOf(type, m)) {
                    if (!isRead(type, e, m)) badge++;
                }
                JsonObject row = new JsonObject();
                row.addProperty("type", type);
                row.addProperty("badge", badge);
                rows.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("rows", rows);
            return data;
        });
        on("api/message/updateMessageBadge", r -> {
            JsonObject m = member(r);
            int type = r.intParam("Type", 0);
            if (type < 1 || type > 3) throw new Failure("消息类型不正确");
            for (JsonObject e : messagesOf(type, m)) {
                if (type == 3) {
                    if (!isRead(type, e, m)) e.getAsJsonArray("ReadBy").add(m.get("Id"));
                } else {
                    e.addProperty("Read", true);
                }
            }
            return new JsonObject();
        });
        on("api/Message/getMessageBillList", r -> {
            JsonArray bills = new JsonArray();
            for (JsonObject e : messagesOf(1, member(r))) bills.add(e);
            return newestFirst(bills, "Addtime");
        });
        on("api/order/getOrderDetailById", r -> {
            JsonObject m = member(r);
            for (JsonObject bill : messagesOf(1, m)) {
                if (!bill.get("BillCode").getAsString().equals(r.param("billcode"))) continue;
                JsonObject d = new JsonObject();
                d.add("billid", bill.get("BillId"));
                d.add("billcode", bill.get("BillCode"));
                d.add("billtype", bill.get("Type"));
                d.add("billname", bill.get("BillName"));
                d.addProperty("status", 1);
                d.add("shopid", bill.get("ShopId"));
                d.add("shopname", bill.get("ShopName"));
                d.add("mobilephone", m.get("MobilePhone"));
                d.add("billdate", bill.get("Addtime"));
                d.add("paytime", bill.get("Addtime"));
                d.addProperty("amount", bill.get("Amount").getAsDouble());
                d.addProperty("payamount", bill.get("PayAmount").getAsDouble());
                d.add("mList", bill.get("mList"));
                d.add("rList", bill.get("rList"));
                return d;
            }
            throw new Failure("订单不存在");
        });
        // the service messages in the order they were sent (the chat screen shows the last one at the bottom)
        on("api/Message/getMessageMsgList", r -> {
            JsonArray messages = new JsonArray();
            for (JsonObject e : messagesOf(2, member(r))) messages.add(e);
            JsonArray sorted = newestFirst(messages, "Addtime");
            JsonArray out = new JsonArray();
            for (int i = sorted.size() - 1; i >= 0; i--) out.add(sorted.get(i));
            return out;
        });
        on("api/Message/getMsgAndAdv", r -> {
            JsonObject data = new JsonObject();
            data.add("rows", newestFirst(list("activityNotices"), "addtime"));
            return data;
        });
        // the files the app versions offer (DownloadUrl <server>/download/<Name>)
        for (JsonElement e : list("appFiles")) {
            JsonObject file = e.getAsJsonObject();
            on("download/" + file.get("Name").getAsString(), r -> fileContent(file));
        }
    }

    /** The messages of a badge type the member sees: his bills (1), his service messages (2), the notices (3). */
    private java.util.List<JsonObject> messagesOf(int type, JsonObject member) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        JsonArray all = list(type == 1 ? "messageBills" : type == 2 ? "serviceMessages" : "activityNotices");
        for (JsonElement e : all) {
            JsonObject o = e.getAsJsonObject();
            if (type == 3 || o.get("MemberId").getAsInt() == member.get("Id").getAsInt()) out.add(o);
        }
        return out;
    }

    private static boolean isRead(int type, JsonObject message, JsonObject member) {
        return type == 3 ? message.getAsJsonArray("ReadBy").contains(member.get("Id")) : message.get("Read").getAsBoolean();
    }

    /** The elements sorted by a date-time text field, newest first. */
    private static JsonArray newestFirst(JsonArray all, String field) {
        java.util.List<JsonElement> sorted = new java.util.ArrayList<>();
        all.forEach(sorted::add);
        sorted.sort((a, b) -> b.getAsJsonObject().get(field).getAsString()
                .compareTo(a.getAsJsonObject().get(field).getAsString()));
        JsonArray out = new JsonArray();
        sorted.forEach(out::add);
        return out;
    }

    /** The home feed's bill rows (type 2): one a month, newest first, with the month's payments and rebates. */
    private JsonArray monthRows(JsonObject member) {
        Map<String, JsonObject> months = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
        for (JsonObject bill : messagesOf(1, member)) {
            if (bill.get("Type").getAsInt() != 1) continue;
            String month = bill.get("Addtime").getAsString().substring(0, 7);
            JsonObject row = months.get(month);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("type", 2);
                row.addProperty("logo", "");
                row.addProperty("addtime", bill.get("Addtime").getAsString());
                row.addProperty("title", Integer.parseInt(month.substring(5)) + "月账单");
                row.addProperty("payAmount", 0.0);
                row.addProperty("payName", "消费");
                row.addProperty("rebateAmount", 0.0);
                row.addProperty("rebateName", "返利");
                row.addProperty("billDate", month);
                months.put(month, row);
            }
            if (bill.get("Addtime").getAsString().compareTo(row.get("addtime").getAsString()) > 0) {
                row.add("addtime", bill.get("Addtime"));
            }
            row.addProperty("payAmount", row.get("payAmount").getAsDouble() + bill.get("PayAmount").getAsDouble());
            double rebate = 0;
            for (JsonElement x : bill.getAsJsonArray("rList")) rebate += x.getAsJsonObject().get("money").getAsDouble();
            row.addProperty("rebateAmount", row.get("rebateAmount").getAsDouble() + rebate);
        }
        JsonArray out = new JsonArray();
        months.values().forEach(out::add);
        return out;
    }

    /** A download's bytes: its name repeated to its size. */
    private static byte[] fileContent(JsonObject file) {
        byte[] name = file.get("Name").getAsString().getBytes(StandardCharsets.UTF_8);
        byte[] out = new byte[file.get("Size").getAsInt()];
        for (int i = 0; i < out.length; i++) out[i] = name[i % name.length];
        return out;
    }

    /** Merchants, search, shop detail, favourites and the nearby map (issue 7). */
    private void registerMerchants() {
        // the shop list with its search key, category, filter list and sort (near, sale, evaluate) honoured
        on("api/List/getAppShopList", this::shopList);
        on("api/list/getSearchKeyList", r -> list("searchKeys"));
        on("api/list/getSearchConditionList", r -> list("searchConditions"));
        on("api/List/getShopDetail", r -> {
            JsonObject shop = shopById(r.intParam("shopid", 0));
            if (shop == null) throw new Failure("门店不存在");
            JsonObject detail = withDistance(shop, r);
            for (JsonElement e : list("shopDetails")) {
                if (e.getAsJsonObject().get("ShopId").getAsInt() == shop.get("ShopId").getAsInt()) {
                    for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) detail.add(f.getKey(), f.getValue());
                }
            }
            int comments = 0;
            for (JsonElement c : list("orderComments")) {
                if (c.getAsJsonObject().get("shopid").getAsInt() == shop.get("ShopId").getAsInt()) comments++;
            }
            detail.addProperty("Comment", comments);
            JsonObject m = sessions.get(String.valueOf(r.headers.get("token")));
            detail.addProperty("IsFavorite", m != null && favoriteIndex(m, shop.get("ShopId").getAsInt()) >= 0);
            return detail;
        });
        on("api/user/AddFavoriteShop", r -> {
            JsonObject m = member(r);
            int shopId = r.intParam("Shopid", 0);
            if (shopById(shopId) == null) throw new Failure("门店不存在");
            if (favoriteIndex(m, shopId) >= 0) throw new Failure("已经收藏过该商家");
            JsonObject f = new JsonObject();
            f.addProperty("MemberId", m.get("Id").getAsInt());
            f.addProperty("ShopId", shopId);
            list("favoriteShops").add(f);
            return "";
        });
        on("api/user/DeleteFavoriteShop", r -> {
            JsonObject m = member(r);
            int i = favoriteIndex(m, r.intParam("Shopid", 0));
            if (i < 0) throw new Failure("没有收藏该商家");
            list("favoriteShops").remove(i);
            return "";
        });
        on("api/user/GetFavoriteShopList", r -> {
            JsonObject m = member(r);
            JsonArray found = new JsonArray();
            for (JsonElement e : list("favoriteShops")) {
                JsonObject f = e.getAsJsonObject();
                if (f.get("MemberId").getAsInt() == m.get("Id").getAsInt()) {
                    found.add(withDistance(shopById(f.get("ShopId").getAsInt()), r));
                }
            }
            return page(found, 1, 20);
        });
    }

    private JsonArray shopList(Request r) {
        String key = r.param("Key");
        int category = r.intParam("Categoryid", 0);
        JsonArray filters = r.body.has("List") && r.body.get("List").isJsonArray() ? r.body.getAsJsonArray("List") : new JsonArray();
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonElement e : list("shops")) {
            JsonObject shop = e.getAsJsonObject();
            if (key != null && !key.isEmpty() && !shop.get("Name").getAsString().contains(key)
                    && !shop.get("ClientCategoryName").getAsString().contains(key)) continue;
            if (category != 0 && shop.get("CategoryId").getAsInt() != category) continue;
            if (!matches(shop, filters)) continue;
            found.add(withDistance(shop, r));
        }
        // sorts applied from the weakest to the strongest (the sort is stable): rating, sales, then distance
        if (r.intParam("Evaluate", 0) == 1) {
            found.sort(java.util.Comparator.comparingInt((JsonObject s) -> -s.get("StarLevel").getAsInt())
                    .thenComparingInt(s -> -s.get("Comment").getAsInt()));
        }
        if (r.intParam("Sale", 0) == 1) found.sort(java.util.Comparator.comparingInt(s -> -s.get("Sales").getAsInt()));
        if (r.intParam("Near", 0) == 1) found.sort(java.util.Comparator.comparingDouble(StubServer::km));
        JsonArray all = new JsonArray();
        found.forEach(all::add);
        // a size of 0 (a parameter object sent with no size set) asks for the default page of 10
        int size = r.intParam("Size", 10);
        return page(all, Math.max(1, r.intParam("Page", 1)), size > 0 ? size : 10);
    }

    /** Whether the shop passes every filter group; a group whose values are empty or hold 0 (不限) passes all. */
    private static boolean matches(JsonObject shop, JsonArray filters) {
        for (JsonElement e : filters) {
            JsonObject f = e.getAsJsonObject();
            if (!f.has("Value") || f.getAsJsonArray("Value").size() == 0) continue;
            java.util.Set<Integer> values = new java.util.HashSet<>();
            for (JsonElement v : f.getAsJsonArray("Value")) values.add(v.getAsInt());
            if (values.contains(0)) continue;
            String field = f.get("Key").getAsString();
            boolean ok = false;
            if ("MoneyId".equals(field)) {
                for (JsonElement money : shop.getAsJsonArray("MoneyList")) ok |= values.contains(money.getAsJsonObject().get("Id").getAsInt());
            } else if (shop.has(field)) {
                ok = values.contains(shop.get(field).getAsInt());
            }
            if (!ok) return false;
        }
        return true;
    }

    /** A copy of the shop whose Len is its distance from the request's longitude/latitude (kept as stored when none is sent). */
    private static JsonObject withDistance(JsonObject shop, Request r) {
        JsonObject copy = shop.deepCopy();
        double lon = Double.parseDouble(r.param("longitude") == null ? "0" : r.param("longitude"));
        double lat = Double.parseDouble(r.param("latitude") == null ? "0" : r.param("latitude"));
        if (lon != 0 || lat != 0) {
            double dLat = Math.toRadians(shop.get("Latitude").getAsDouble() - lat);
            double dLon = Math.toRadians(shop.get("Longitude").getAsDouble() - lon);
            double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat))
                    * Math.cos(Math.toRadians(shop.get("Latitude").getAsDouble())) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
            copy.addProperty("Len", String.format(Locale.ROOT, "%.1fkm", 6371 * 2 * Math.asin(Math.sqrt(a))));
        }
        return copy;
    }

    private static double km(JsonObject shop) {
        return Double.parseDouble(shop.get("Len").getAsString().replace("km", ""));
    }

    private JsonObject shopById(int shopId) {
        for (JsonElement e : list("shops")) {
            if (e.getAsJsonObject().get("ShopId").getAsInt() == shopId) return e.getAsJsonObject();
        }
        return null;
    }

    /** The index of the member's favourite of this shop in favoriteShops, or -1. */
    private int favoriteIndex(JsonObject member, int shopId) {
        JsonArray all = list("favoriteShops");
        for (int i = 0; i < all.size(); i++) {
            JsonObject f = all.get(i).getAsJsonObject();
            if (f.get("MemberId").getAsInt() == member.get("Id").getAsInt() && f.get("ShopId").getAsInt() == shopId) return i;
        }
        return -1;
    }

    /** Login, registration, passwords, security, profile and the Me page (issue 8). */
    private void registerAccount() {
        on("api/user/Login", r -> {
            JsonObject m = memberByPhone(String.valueOf(r.param("username")));
            if (m == null || !m.get("Password").getAsString().equals(r.param("password"))) {
                throw new Failure("用户名或密码错误");
            }
            return signIn(r, m);
        });
        on("api/User/CheckMemeberExists", r -> {
            JsonObject data = new JsonObject();
            data.addProperty("IsExists", memberByPhone(String.valueOf(r.param("MobilePhone"))) != null);
            return data;
        });
        on("api/user/LoginOrRegister", r -> {
            String phone = r.param("MobilePhone");
            takeCode(phone, 9, r.param("Code"));
            JsonObject m = memberByPhone(phone);
            if (m == null) m = addMember(phone, "", r.param("InvitationCodeOrMobilePhone"));
            return signIn(r, m);
        });
        on("api/user/Register", r -> {
            String phone = r.param("MobilePhone");
            if (memberByPhone(String.valueOf(phone)) != null) throw new Failure("该手机号已注册");
            String password = String.valueOf(r.param("Password"));
            if (password.length() < 6 || password.length() > 15) throw new Failure("密码长度为6-15位");
            takeCode(phone, 1, r.param("Code"));
            addMember(phone, password, null);
            JsonObject data = new JsonObject();
            data.addProperty("RegisterRewardTip1", "注册成功");
            data.addProperty("RegisterRewardTip2", "欢迎加入");
            data.addProperty("RegisterRewardPic", "");
            return data;
        });
        on("api/user/SetLoginPassword", r -> {
            String phone = r.param("Tel");
            JsonObject m = memberByPhone(String.valueOf(phone));
            if (m == null) throw new Failure("该手机号未注册");
            String password = String.valueOf(r.param("Password"));
            if (password.length() < 6 || password.length() > 15) throw new Failure("密码长度为6-15位");
            takeCode(phone, 2, r.param("Code"));
            m.addProperty("Password", password);
            return "";
        });
        on("api/user/getMemberInfo", r -> {
            JsonObject m = member(r);
            JsonObject data = new JsonObject();
            for (String f : new String[]{"Id", "NickName", "MobilePhone", "HeadImage", "Sex"}) data.add(f, m.get(f));
            return data;
        });
        on("api/user/LoginOut", r -> {
            sessions.remove(String.valueOf(r.headers.get("token")));
            return "";
        });
        on("api/user/VerificationLoginPwd", r -> {
            if (!member(r).get("Password").getAsString().equals(r.param("Password"))) throw new Failure("登录密码错误");
            return "";
        });
        on("api/user/ModifyPassword", r -> {
            JsonObject m = member(r);
            if (!m.get("Password").getAsString().equals(r.param("oldpassword"))) throw new Failure("原登录密码错误");
            String password = String.valueOf(r.param("newpassword"));
            if (password.length() < 6 || password.length() > 15) throw new Failure("密码长度为6-15位");
            m.addProperty("Password", password);
            return "";
        });
        on("api/user/VerificationPayPwd", r -> {
            JsonObject m = member(r);
            if (m.get("PayPassword").isJsonNull() || !m.get("PayPassword").getAsString().equals(r.param("PayPassword"))) {
                throw new Failure("支付密码错误");
            }
            return "";
        });
        on("api/user/UpdatePayPassword", r -> {
            JsonObject m = member(r);
            if (m.get("PayPassword").isJsonNull() || !m.get("PayPassword").getAsString().equals(r.param("OldPayPassword"))) {
                throw new Failure("原支付密码错误");
            }
            return setPayPassword(m, r.param("Password"));
        });
        on("api/user/SetPayPassword", r -> {
            JsonObject m = member(r);
            takeCode(m.get("MobilePhone").getAsString(), 3, r.param("Code"));
            return setPayPassword(m, r.param("Password"));
        });
        on("api/user/getMemberMoneyList", r -> {
            JsonObject m = member(r);
            JsonObject data = new JsonObject();
            data.addProperty("HasPayPassword", !m.get("PayPassword").isJsonNull());
            data.addProperty("IsFingerPrintPay", false);
            data.add("IsFreePay", m.get("IsFreePay"));
            data.add("MaxFreePayMoney", m.get("MaxFreePayMoney"));
            JsonArray moneys = new JsonArray();
            String[] names = {"余额", "红包", "银两", "铜板"};
            String[] fields = {"Balance", "Moneyb", "Moneyc", "Moneyd"};
            for (int i = 0; i < names.length; i++) {
                JsonObject money = new JsonObject();
                money.addProperty("Id", i + 1);
                money.addProperty("Name", names[i]);
                money.addProperty("IsUse", m.has(fields[i]));
                money.addProperty("Money", String.format(Locale.ROOT, "%.2f", m.has(fields[i]) ? m.get(fields[i]).getAsDouble() : 0));
                moneys.add(money);
            }
            data.add("MoneyList", moneys);
            return data;
        });
        on("api/user/SetFreePay", r -> {
            JsonObject m = member(r);
            // SetPay is the new state: true switches password-free payment on, false off
            boolean free = Boolean.parseBoolean(r.param("SetPay"));
            if (free && m.get("PayPassword").isJsonNull()) throw new Failure("请先设置支付密码");
            m.addProperty("IsFreePay", free);
            return taskData(false);
        });
        on("api/user/SetFreePayAmount", r -> {
            JsonObject m = member(r);
            double amount = Double.parseDouble(String.valueOf(r.param("Amount")));
            if (amount <= 0 || amount > 200) throw new Failure("免密金额为0-200元");
            m.addProperty("MaxFreePayMoney", amount);
            return "";
        });
        on("api/user/ModifyMemberInfo", r -> {
            JsonObject m = member(r);
            String nick = r.param("NickName");
            if (nick == null || nick.trim().isEmpty()) throw new Failure("昵称不能为空");
            m.addProperty("NickName", nick);
            m.addProperty("Sex", r.intParam("Sex", 0));
            return "";
        });
        on("api/user/UpdateUserHeadImg", r -> {
            JsonObject m = member(r);
            m.addProperty("HeadImage", url() + "head/" + m.get("Id").getAsString() + "-" + System.nanoTime() + ".png");
            return taskData(false);
        });
        on("api/user/LoginAuth", r -> {
            JsonObject m = memberByOauth(r.intParam("Type", 0), r.param("OpenId"));
            if (m == null) throw new Failure("该账号尚未绑定手机号");
            return signIn(r, m);
        });
        on("api/User/RegisterOrBindAuth", r -> {
            String phone = r.param("MobilePhone");
            String openId = r.param("OpenId");
            if (openId == null || openId.isEmpty()) throw new Failure("授权信息无效");
            takeCode(phone, 9, r.param("Code"));
            JsonObject m = memberByPhone(String.valueOf(phone));
            if (m == null) m = addMember(phone, "", r.param("InvitationCodeOrMobilePhone"));
            bindOauth(m, r.intParam("Type", 0), openId);
            return "";
        });
        on("api/User/GetMemberOauthLists", r -> member(r).getAsJsonArray("Oauths"));
        on("api/User/UnbindMemberOauth", r -> {
            JsonArray oauths = member(r).getAsJsonArray("Oauths");
            for (int i = 0; i < oauths.size(); i++) {
                if (oauths.get(i).getAsJsonObject().get("Type").getAsInt() == r.intParam("Type", 0)) {
                    oauths.remove(i);
                    return "";
                }
            }
            throw new Failure("尚未绑定该账号");
        });
        on("api/User/BindMemberOauthAggre", r -> {
            String openId = r.param("OpenId");
            if (openId == null || openId.isEmpty()) throw new Failure("授权信息无效");
            bindOauth(member(r), r.intParam("Type", 0), openId);
            return "";
        });
        on("api/user/getAliAuth", r -> "apiname=com.alipay.account.auth&app_id=YOUR_ALIPAY_APP_ID&auth_type=AUTHACCOUNT"
                + "&target_id=" + Long.toHexString(System.nanoTime()));
        on("api/user/GetMemberCertificationStatus", r -> {
            JsonObject data = new JsonObject();
            data.add("RealNameAuthenticationIsPassed", member(r).get("RealNameAuthenticationIsPassed"));
            return data;
        });
        on("api/User/RealNameAuthentication", r -> {
            JsonObject m = member(r);
            for (String f : new String[]{"RealName", "IdCard", "BankCard", "MobilePhone", "Code"}) {
                if (r.param(f) == null || r.param(f).trim().isEmpty()) throw new Failure("请填写完整的认证信息");
            }
            if (!r.param("IdCard").matches("\\d{17}[\\dXx]")) throw new Failure("身份证号码格式不正确");
            takeCode(r.param("MobilePhone"), 7, r.param("Code"));
            m.addProperty("RealName", r.param("RealName"));
            m.addProperty("IdCard", r.param("IdCard"));
            m.addProperty("BankCard", r.param("BankCard"));
            m.addProperty("RealNameAuthenticationIsPassed", true);
            return taskData(false);
        });
        on("api/MemberCertification/IsMememberCertification", r -> {
            JsonObject m = member(r);
            JsonObject data = new JsonObject();
            data.add("memberid", m.get("Id"));
            data.addProperty("status", m.get("MemberCertification").getAsBoolean() ? 1 : 0);
            data.add("isCertification", m.get("MemberCertification"));
            return data;
        });
        on("api/MemberCertification/MememberCertification", r -> {
            member(r).addProperty("MemberCertification", true);
            return "";
        });
        on("api/AppBase/BusinessEnterAdd", r -> {
            JsonObject application = new JsonObject();
            for (String f : new String[]{"BusinessName", "ProposerName", "MobilePhone", "Address"}) {
                if (r.param(f) == null || r.param(f).trim().isEmpty()) throw new Failure("请填写完整的申请信息");
                application.addProperty(f, r.param(f));
            }
            list("businessApplications").add(application);
            return "";
        });
        on("api/message/tellToMe", r -> {
            String remark = r.param("remark");
            if (remark == null || remark.trim().isEmpty()) throw new Failure("反馈内容不能为空");
            JsonObject feedback = new JsonObject();
            JsonObject m = sessions.get(String.valueOf(r.headers.get("token")));
            if (m != null) feedback.add("MemberId", m.get("Id"));
            feedback.addProperty("Remark", remark);
            list("feedbacks").add(feedback);
            return "";
        });
        on("api/order/getMemberMoneyBalanceList", r -> {
            JsonObject m = member(r);
            java.util.List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonElement e : list("moneyRecords")) {
                JsonObject rec = e.getAsJsonObject();
                if (rec.get("MemberId").getAsInt() == m.get("Id").getAsInt()
                        && rec.get("MoneyType").getAsInt() == r.intParam("type", 1)) rows.add(rec);
            }
            rows.sort((a, b) -> b.get("BillDate").getAsString().compareTo(a.get("BillDate").getAsString()));
            JsonArray all = new JsonArray();
            double income = 0;
            double monthIncome = 0;
            String month = java.time.YearMonth.now().toString();
            for (JsonObject rec : rows) {
                all.add(rec);
                if (rec.get("Type").getAsInt() == 1 || rec.get("Type").getAsInt() == 2) {
                    income += rec.get("Amount").getAsDouble();
                    if (rec.get("BillDate").getAsString().startsWith(month)) monthIncome += rec.get("Amount").getAsDouble();
                }
            }
            JsonObject data = new JsonObject();
            data.add("Row", page(all, r.intParam("PageIndex", 1), r.intParam("PageSize", 10)));
            data.addProperty("AllAmount", income);
            data.addProperty("MonthAmount", monthIncome);
            return data;
        });
        on("api/ActivityRecommend/GetMemberId", r -> {
            JsonObject data = new JsonObject();
            data.add("RecommenderIdStr", member(r).get("RecommenderIdStr"));
            return data;
        });
    }

    /** The member who bound this third-party account (Type 1 WeChat, 2 QQ, 3 Alipay). */
    private JsonObject memberByOauth(int type, String openId) {
        for (JsonElement e : list("members")) {
            if (!e.getAsJsonObject().has("Oauths")) continue;
            for (JsonElement o : e.getAsJsonObject().getAsJsonArray("Oauths")) {
                JsonObject oauth = o.getAsJsonObject();
                if (oauth.get("Type").getAsInt() == type && oauth.get("OpenId").getAsString().equals(openId)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private void bindOauth(JsonObject m, int type, String openId) {
        if (type < 1 || type > 3) throw new Failure("不支持的账号类型");
        JsonObject other = memberByOauth(type, openId);
        if (other != null && other != m) throw new Failure("该账号已绑定其他手机号");
        for (JsonElement o : m.getAsJsonArray("Oauths")) {
            if (o.getAsJsonObject().get("Type").getAsInt() == type) throw new Failure("已绑定该类型账号");
        }
        JsonObject oauth = new JsonObject();
        oauth.addProperty("Type", type);
        oauth.addProperty("OpenId", openId);
        m.getAsJsonArray("Oauths").add(oauth);
    }

    /** Binds the member to the request's device token and answers the login. */
    private JsonObject signIn(Request r, JsonObject m) {
        String token = String.valueOf(r.headers.get("token"));
        if (!tokens.containsKey(token)) throw new Failure("设备未授权");
        sessions.put(token, m);
        JsonObject data = new JsonObject();
        data.add("Id", m.get("Id"));
        data.add("MobilePhone", m.get("MobilePhone"));
        return data;
    }

    /** Checks the SMS code issued to the phone for this purpose, and uses it up. */
    private void takeCode(String phone, int type, String code) {
        String issued = smsCodes.get(phone + "#" + type);
        if (issued == null || !issued.equals(code)) throw new Failure("验证码错误");
        smsCodes.remove(phone + "#" + type);
    }

    /** A new member with this phone and login password, no pay password yet. */
    private JsonObject addMember(String phone, String password, String invitedBy) {
        if (phone == null || !phone.matches("1\\d{10}")) throw new Failure("手机号码格式不正确");
        JsonObject m = new JsonObject();
        int id = 1;
        for (JsonElement e : list("members")) id = Math.max(id, e.getAsJsonObject().get("Id").getAsInt() + 1);
        m.addProperty("Id", id);
        m.addProperty("MobilePhone", phone);
        m.addProperty("Password", password);
        m.add("PayPassword", com.google.gson.JsonNull.INSTANCE);
        m.addProperty("NickName", "");
        m.addProperty("Balance", 0.0);
        m.addProperty("Sex", 0);
        m.addProperty("HeadImage", "");
        m.addProperty("IsFreePay", false);
        m.addProperty("MaxFreePayMoney", 0.0);
        m.add("Oauths", new JsonArray());
        m.addProperty("RealNameAuthenticationIsPassed", false);
        m.addProperty("MemberCertification", false);
        m.addProperty("RecommenderIdStr", String.format(Locale.ROOT, "SJ%06d", id));
        if (invitedBy != null) m.addProperty("InvitedBy", invitedBy);
        list("members").add(m);
        return m;
    }

    /** Sets a 6-digit pay password; the answer tells no task completed. */
    private JsonObject setPayPassword(JsonObject m, String password) {
        if (password == null || !password.matches("\\d{6}")) throw new Failure("支付密码为6位数字");
        m.addProperty("PayPassword", password);
        return taskData(false);
    }

    private static JsonObject taskData(boolean completed) {
        JsonObject task = new JsonObject();
        task.addProperty("CompleteTaskCount", completed ? 1 : 0);
        task.addProperty("HasCompleteTask", completed);
        JsonObject data = new JsonObject();
        data.add("hasCompleteTask", task);
        return data;
    }

    /** Payments, wallet, bills and coupons (issue 9). */
    private void registerMoney() {
    }

    /** Orders and comments (issue 10). */
    private void registerOrders() {
        // the member's orders ("orders": rows as OrderList reads them), newest first; type 1 unpaid, 2 to rate
        on("api/order/GetMemberOrderList", r -> {
            int type = r.intParam("type", 0);
            JsonArray found = new JsonArray();
            for (JsonObject o : memberOrders(member(r))) {
                int status = o.get("status").getAsInt();
                int billtype = o.get("billtype").getAsInt();
                if (type == 1 && status != 0) continue;
                if (type == 2 && (status == 0 || rated(o)
                        || billtype == 6 || billtype == 7 || billtype == 11 || billtype == 12)) continue;
                found.add(o);
            }
            JsonObject data = new JsonObject();
            data.addProperty("total", found.size());
            data.add("rows", page(found, r.intParam("PageIndex", 1), r.intParam("PageSize", 10)));
            return data;
        });
        // the order lists' bills; the message bills (registerHome) are answered by the handler there
        Handler messageBill = handlers.get(key("api/order/getOrderDetailById"));
        on("api/order/getOrderDetailById", r -> {
            JsonObject member = member(r);
            if (messageBill != null && !hasOrder(member, r.param("billcode"))) return messageBill.handle(r);
            JsonObject o = memberOrder(member, "billcode", r.param("billcode"));
            JsonObject detail = o.deepCopy();
            detail.addProperty("mobilephone", member.get("MobilePhone").getAsString());
            detail.add("paytime", o.get("paydate"));
            if (!detail.has("activityInfo")) {
                JsonObject activity = new JsonObject();
                activity.addProperty("joinActivity", false);
                detail.add("activityInfo", activity);
            }
            JsonObject task = new JsonObject();
            task.addProperty("hasCompleteTask", false);
            detail.add("hasCompleteTask", task);
            return detail;
        });
        on("api/order/deleteOrder", r -> {
            memberOrder(member(r), "billcode", r.param("billcode")).addProperty("isdelete", 1);
            return new JsonObject();
        });
        // a comment on a paid order, kept with the shop's reviews ("orderComments")
        on("api/order/OrderComment", r -> {
            JsonObject member = member(r);
            JsonObject o = memberOrder(member, "billcode", r.param("billcode"));
            int star = r.intParam("star", 0);
            if (star < 1 || star > 5) throw new Failure("请为商家评分");
            if (o.get("status").getAsInt() == 0) throw new Failure("订单未支付，不能评价");
            if (rated(o)) throw new Failure("该订单已评价");
            o.addProperty("iscomment", true);
            o.addProperty("star", star);
            JsonObject comment = new JsonObject();
            comment.add("shopid", o.get("shopid"));
            comment.addProperty("billcode", o.get("billcode").getAsString());
            comment.addProperty("username", member.get("NickName").getAsString());
            comment.addProperty("picture", member.has("HeadPic") ? member.get("HeadPic").getAsString() : "");
            comment.addProperty("starcount", star);
            comment.addProperty("addtime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT)
                    .format(new java.util.Date()));
            comment.addProperty("content", r.param("remark") == null ? "" : r.param("remark"));
            list("orderComments").add(comment);
            return new JsonObject();
        });
        // a shop's reviews, newest first; type 1 good (4-5 stars), 2 middling (3), 3 poor (1-2)
        on("api/order/GetOrderEvaluateList", r -> {
            int shopid = r.intParam("Shopid", 0);
            int type = r.intParam("Type", 0);
            java.util.List<JsonObject> shown = new java.util.ArrayList<>();
            for (JsonElement e : list("orderComments")) {
                JsonObject c = e.getAsJsonObject();
                int star = c.get("starcount").getAsInt();
                if (c.get("shopid").getAsInt() != shopid) continue;
                if (type == 1 && star < 4 || type == 2 && star != 3 || type == 3 && star > 2) continue;
                shown.add(c);
            }
            shown.sort((a, b) -> b.get("addtime").getAsString().compareTo(a.get("addtime").getAsString()));
            JsonArray found = new JsonArray();
            shown.forEach(found::add);
            JsonObject data = new JsonObject();
            data.add("rows", page(found, Math.max(1, r.intParam("Page", 1)), r.intParam("Size", 10)));
            return data;
        });
        // the receipt of an invited member's order records who invited them ("spreadRecords")
        on("api/Grade/saveSpreadRecord", r -> {
            JsonObject member = member(r);
            memberOrder(member, "billcode", r.param("billCode"));
            if (r.param("inviterId") == null || r.param("inviterId").isEmpty()) throw new Failure("邀请人不能为空");
            JsonObject record = r.body.deepCopy();
            record.add("inviteeId", member.get("Id"));
            list("spreadRecords").add(record);
            return new JsonObject();
        });
        // goods orders (billtype 11/12) by bill code, delete (status 4) and cancel (status 100) by bill id;
        // these answers wrap the mall's own envelope in data
        on("api/grade/AppApiOrderDetail", r -> mallAnswer(memberOrder(member(r), "billcode", r.param("billcode"))));
        on("api/grade/AppApiOrderDelete", r -> {
            memberOrder(member(r), "billid", r.param("billid")).addProperty("isdelete", 1);
            return mallAnswer(new JsonObject());
        });
        on("api/grade/AppApiOrderCancel", r -> {
            JsonObject o = memberOrder(member(r), "billid", r.param("billid"));
            if (o.get("status").getAsInt() != 0) return mallFailure("订单已支付，不能取消");
            o.addProperty("status", 100);
            return mallAnswer(new JsonObject());
        });
    }

    /** The member's orders not deleted (as the lists show them), newest first. */
    private java.util.List<JsonObject> memberOrders(JsonObject member) {
        java.util.List<JsonObject> mine = new java.util.ArrayList<>();
        for (JsonElement e : list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("memberid").getAsInt() == member.get("Id").getAsInt()
                    && (!o.has("isdelete") || o.get("isdelete").getAsInt() == 0)) mine.add(o);
        }
        mine.sort((a, b) -> b.get("billdate").getAsString().compareTo(a.get("billdate").getAsString()));
        return mine;
    }

    /** The member's order (a deleted one too: it is only hidden from the lists) whose field has this value. */
    private JsonObject memberOrder(JsonObject member, String field, String value) {
        for (JsonElement e : list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("memberid").getAsInt() == member.get("Id").getAsInt()
                    && o.has(field) && o.get(field).getAsString().equals(value)) return o;
        }
        throw new Failure("订单不存在");
    }

    private boolean hasOrder(JsonObject member, String billcode) {
        try {
            memberOrder(member, "billcode", billcode);
            return true;
        } catch (Failure f) {
            return false;
        }
    }

    private static boolean rated(JsonObject order) {
        return order.has("iscomment") && order.get("iscomment").getAsBoolean();
    }

    private static JsonObject mallAnswer(JsonObject data) {
        JsonObject inner = new JsonObject();
        inner.addProperty("Successed", true);
        inner.addProperty("Message", "");
        inner.addProperty("ResultType", 0);
        inner.add("Data", data);
        JsonObject outer = new JsonObject();
        outer.add("data", inner);
        return outer;
    }

    private static JsonObject mallFailure(String message) {
        JsonObject inner = new JsonObject();
        inner.addProperty("Successed", false);
        inner.addProperty("Message", message);
        inner.addProperty("ResultType", 0);
        JsonObject outer = new JsonObject();
        outer.add("data", inner);
        return outer;
    }

    /** Films, cinemas, seats, ticket orders and vouchers (issue 11). */
    private void registerMovie() {
    }

    /** Refunds, real-name authentication and opinion feedback (issue 12). */
    private void registerUserinfo() {
    }

    /** Sports and VIP cards (issue 13). */
    private void registerSports() {
    }

    /** The mall's checkout, addresses and goods orders (issue 14). */
    private void registerShop() {
    }

    /** Tasks, points, privileges and the member centre (issue 15). */
    private void registerTasks() {
    }

    /** Page number page (from 1) of size elements. */
    static JsonArray page(JsonArray all, int page, int size) {
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) out.add(all.get(i));
        return out;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Request request = new Request();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) request.query.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"),
                        URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
        for (Map.Entry<String, java.util.List<String>> h : exchange.getRequestHeaders().entrySet()) {
            request.headers.put(h.getKey().toLowerCase(Locale.ROOT), h.getValue().get(0));
        }
        String text = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) request.body = JsonParser.parseString(text).getAsJsonObject();

        String path = key(exchange.getRequestURI().getPath());
        Handler handler = handlers.get(path);
        int status = 200;
        JsonObject answer = new JsonObject();
        if (handler == null) {
            status = 404;
            answer.addProperty("Successed", false);
            answer.addProperty("Message", "未找到接口 " + path);
        } else if (failures.containsKey(path)) {
            answer.addProperty("Successed", false);
            answer.addProperty("Message", failures.get(path));
        } else {
            try {
                Object data = handler.handle(request);
                if (data instanceof byte[]) {
                    // a file: sent as it is, outside the answer envelope
                    exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
                    exchange.sendResponseHeaders(200, ((byte[]) data).length);
                    try (OutputStream os = exchange.getResponseBody()) {
                        os.write((byte[]) data);
                    }
                    return;
                }
                answer.addProperty("Successed", true);
                answer.addProperty("Message", "");
                answer.add("Data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
            } catch (Failure f) {
                answer.addProperty("Successed", false);
                answer.addProperty("Message", f.getMessage());
            }
        }
        answer.addProperty("ResultType", 0);
        // the older replies (model.BaseModel) read the same status in lower case
        answer.addProperty("success", answer.get("Successed").getAsBoolean());
        answer.addProperty("message", answer.get("Message").getAsString());
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) bos.write(buf, 0, n);
        return bos.toByteArray();
    }
}
