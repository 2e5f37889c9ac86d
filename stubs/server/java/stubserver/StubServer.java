// Stand-in for the app's own backend servers (they can't be had here): a small in-memory HTTP server on a free
// loopback port, seeded from seed.json beside it, that answers each endpoint a job calls in the shape its bean reads.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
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
        /** The body as sent (multipart uploads are read from it). */
        public byte[] raw = new byte[0];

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
        registerVoucherCinemas();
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
        on("api/list/getHomeTypeList_V_3_1", r -> where(list("categories"), "ParentId", r.param("parentid")));
        on("api/list/getAppHomeListOne", r -> list("newShops"));
        on("api/user/GetAllNotes", r -> list("notes"));
    }

    /** The elements whose field equals the value (all of them when the value is null). */
    static JsonArray where(JsonArray all, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : all) {
            if (value == null || e.getAsJsonObject().has(field) && e.getAsJsonObject().get(field).getAsString().equals(value)) out.add(e);
        }
        return out;
    }

    /** The home tab's messages, notices, web pages and the update download. */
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

    /** Merchants, search, shop detail, favourites and the nearby map. */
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

    /** Login, registration, passwords, security, profile and the Me page. */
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
            m.addProperty("Bankcard4IsPassed", true);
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
        int id = nextId(list("members"), "Id");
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
        m.addProperty("Bankcard4IsPassed", false);
        m.addProperty("MemberCertification", false);
        m.addProperty("RecommenderIdStr", String.format(Locale.ROOT, "SJ%06d", id));
        // the four balances (ids 1-4, named as the seed member's), the points and the experience, all at zero
        JsonArray moneys = new JsonArray();
        for (String name : new String[]{"余额", "红包", "银两", "铜板"}) {
            JsonObject money = new JsonObject();
            money.addProperty("Id", moneys.size() + 1);
            money.addProperty("Name", name);
            money.addProperty("Money", 0.0);
            moneys.add(money);
        }
        m.add("Moneys", moneys);
        m.addProperty("Points", 0);
        m.addProperty("Exp", 0);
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

    /** Payments, wallet, bills and coupons. */
    private void registerMoney() {
        on("api/user/getMemberMoneyList", r -> {
            JsonObject m = member(r);
            JsonObject data = new JsonObject();
            data.addProperty("HasPayPassword", !m.get("PayPassword").isJsonNull() && !m.get("PayPassword").getAsString().isEmpty());
            data.addProperty("IsFingerPrintPay", false);
            data.addProperty("IsFreePay", m.has("IsFreePay") && m.get("IsFreePay").getAsBoolean());
            data.addProperty("MaxFreePayMoney", m.has("MaxFreePayMoney") ? m.get("MaxFreePayMoney").getAsFloat() : 0f);
            JsonArray moneys = new JsonArray();
            for (JsonElement e : m.getAsJsonArray("Moneys")) {
                JsonObject money = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.addProperty("Id", money.get("Id").getAsInt());
                row.addProperty("Name", money.get("Name").getAsString());
                row.addProperty("Money", String.format(Locale.ROOT, "%.2f", money.get("Money").getAsDouble()));
                row.addProperty("IsUse", true);
                moneys.add(row);
            }
            // the points (the member's Points, kept with the tasks and grades) as money id 5, which the checkout reads
            JsonObject points = new JsonObject();
            points.addProperty("Id", 5);
            points.addProperty("Name", "积分");
            points.addProperty("Money", m.get("Points").getAsString());
            points.addProperty("IsUse", true);
            moneys.add(points);
            data.add("MoneyList", moneys);
            return data;
        });
        on("api/user/GetMemberMoneyListNew", r -> {
            JsonObject m = member(r);
            JsonArray details = new JsonArray();
            for (JsonElement e : m.getAsJsonArray("Moneys")) {
                JsonObject money = e.getAsJsonObject();
                if (money.get("Id").getAsInt() == 1) continue;
                JsonObject row = new JsonObject();
                row.addProperty("Id", money.get("Id").getAsInt());
                row.addProperty("Name", money.get("Name").getAsString());
                row.addProperty("MoneyDetail", String.format(Locale.ROOT, "可用%.2f", money.get("Money").getAsDouble()));
                row.addProperty("CanUseProgressBarColor", "#FFB300");
                row.addProperty("UsedProgressBarColor", "#E0E0E0");
                row.addProperty("CanUseProgressBarPercent", 100);
                details.add(row);
            }
            JsonObject limit = new JsonObject();
            limit.add("DetailList", details);
            JsonObject data = new JsonObject();
            data.add("LimitInfo", limit);
            return data;
        });
        on("api/user/getMemberQrcode", r -> {
            JsonObject m = member(r);
            JsonObject data = new JsonObject();
            data.addProperty("PayCode", String.format(Locale.ROOT, "28%06d%010d", m.get("Id").getAsInt(),
                    Math.abs(random.nextLong() % 10000000000L)));
            return data;
        });
        // the wallet pages: one kind of money's changes, newest first, with this month's and all income
        on("api/order/getMemberMoneyBalanceList", r -> {
            JsonObject m = member(r);
            int moneyId = r.intParam("type", 1);
            JsonArray rows = new JsonArray();
            double all = 0, month = 0;
            String thisMonth = new java.text.SimpleDateFormat("yyyy-MM", Locale.ROOT).format(new java.util.Date());
            for (JsonObject rec : moneyRecords(m, moneyId)) {
                double amount = rec.get("Amount").getAsDouble();
                JsonObject row = new JsonObject();
                row.addProperty("Type", amount >= 0 ? 1 : 3);
                row.addProperty("Amount", Math.abs(amount));
                row.addProperty("BillDate", rec.get("BillDate").getAsString());
                row.addProperty("TypeName", rec.get("Source").getAsString());
                row.addProperty("ShopName", rec.get("ShopName").getAsString());
                rows.add(row);
                if (amount > 0) {
                    all += amount;
                    if (rec.get("BillDate").getAsString().startsWith(thisMonth)) month += amount;
                }
            }
            JsonObject data = new JsonObject();
            data.add("Row", page(rows, r.intParam("PageIndex", 1), r.intParam("PageSize", 10)));
            data.addProperty("AllAmount", all);
            data.addProperty("MonthAmount", month);
            return data;
        });
        on("api/order/GetMemberBalancePageList", r -> {
            JsonObject m = member(r);
            JsonArray rows = new JsonArray();
            for (JsonObject rec : moneyRecords(m, r.intParam("moneyid", 1))) {
                double amount = rec.get("Amount").getAsDouble();
                JsonObject row = new JsonObject();
                row.addProperty("sign", amount >= 0 ? "收" : "支");
                row.addProperty("bgcolor", amount >= 0 ? "#3F8CFF" : "#FF5A5A");
                row.addProperty("source", rec.get("Source").getAsString());
                row.addProperty("isrecharge", amount >= 0);
                row.addProperty("amount", Math.abs(amount));
                row.addProperty("billdate", rec.get("BillDate").getAsString());
                rows.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("rows", page(rows, r.intParam("pageindex", 1), r.intParam("pagesize", 20)));
            return data;
        });
        on("api/order/getChargeBalance", r -> {
            member(r);
            JsonObject data = new JsonObject();
            // whether the balance kind asked about (Type) can be topped up by Alipay/WeChat: the store's setting
            JsonElement open = store.getAsJsonObject("topUpOpen").get(String.valueOf(r.intParam("Type", 0)));
            data.addProperty("AIsOPen", open != null && open.getAsBoolean());
            return data;
        });
        // the bill centre: the member's paid bills, newest first, 10 a page, grouped by month
        on("api/order/getMemberBalanceList", r -> {
            JsonObject m = member(r);
            String date = r.param("Date");
            String month = date == null || date.length() < 7 ? null : date.substring(0, 7);
            JsonArray paid = new JsonArray();
            for (JsonObject o : memberOrders(m)) {
                if (o.get("status").getAsInt() == 0 || o.get("status").getAsInt() == 100) continue;
                if (month != null && !o.get("billdate").getAsString().startsWith(month)) continue;
                paid.add(o);
            }
            JsonArray months = new JsonArray();
            JsonObject current = null;
            for (JsonElement e : page(paid, r.intParam("PageIndex", 1), 10)) {
                JsonObject o = e.getAsJsonObject();
                String key = o.get("billdate").getAsString().substring(0, 7);
                if (current == null || !current.get("Month").getAsString().equals(key)) {
                    current = new JsonObject();
                    current.addProperty("Month", key);
                    current.addProperty("MonthName", Integer.parseInt(key.substring(5)) + "月");
                    current.addProperty("PayName", "支出");
                    current.addProperty("RebateName", "返利");
                    current.addProperty("PayAmount", "0.00");
                    current.addProperty("RebateAmount", "0.00");
                    current.add("List", new JsonArray());
                    months.add(current);
                }
                double pay = o.get("amount").getAsDouble() - num(o, "couponamount");
                current.addProperty("PayAmount", String.format(Locale.ROOT, "%.2f",
                        Double.parseDouble(current.get("PayAmount").getAsString()) + pay));
                current.getAsJsonArray("List").add(billRow(o));
            }
            return months;
        });
        on("api/order/getShopByCode", r -> {
            for (JsonElement e : list("shopPayCodes")) {
                if (e.getAsJsonObject().get("Code").getAsString().equals(r.param("Code"))) return e;
            }
            throw new Failure("该店铺信息不存在");
        });
        on("api/Grade/getAllCouponListByShopAndType", r -> {
            JsonObject m = member(r);
            int state = r.intParam("state", 2);
            int shopId = r.intParam("ShopID", 0);
            int typeId = r.intParam("TypeID", 0);
            JsonArray found = new JsonArray();
            for (JsonElement e : list("coupons")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("MemberId").getAsInt() != m.get("Id").getAsInt()) continue;
                boolean valid = c.get("State").getAsInt() == 2;
                if (state == 3 ? valid : !valid) continue;
                if (state == 1 && (c.get("ShopID").getAsInt() != 0 && c.get("ShopID").getAsInt() != shopId
                        || c.get("TypeID").getAsInt() != 0 && c.get("TypeID").getAsInt() != typeId)) continue;
                JsonObject row = c.deepCopy();
                row.addProperty("IsCanUse", valid);
                found.add(row);
            }
            int size = r.intParam("pagesize", 0);
            JsonObject data = new JsonObject();
            data.add("List", size <= 0 ? found : page(found, r.intParam("pageindex", 0) + 1, size));
            return data;
        });
        // a shop order: the coupon and the deductions (money ids 2-4) are kept with it until it is paid
        on("api/order/OrderSaleCreate", r -> {
            JsonObject m = member(r);
            double amount = number(r, "Amount");
            if (amount <= 0) throw new Failure("订单金额不正确");
            JsonObject shop = null;
            for (JsonElement e : list("shops")) {
                if (e.getAsJsonObject().get("ShopId").getAsInt() == r.intParam("Shopid", 0)) shop = e.getAsJsonObject();
            }
            JsonObject venue = venue(r.intParam("Shopid", 0));
            if (shop == null && venue != null) {
                // a sports venue's tickets (the venue packages' BusinessId) are ordered as the venue's shop order
                shop = new JsonObject();
                shop.add("ShopId", venue.get("BusinessId"));
                shop.add("Name", venue.get("VenueName"));
                shop.addProperty("AppListPicture", "");
            }
            if (shop == null) throw new Failure("该店铺信息不存在");
            JsonObject order = createOrder(m, 1, "消费", shop.get("ShopId").getAsInt(), shop.get("Name").getAsString(),
                    shop.get("AppListPicture").getAsString(), amount, r.intParam("CouponId", 0),
                    new double[]{number(r, "Moneya"), number(r, "Moneyb"), number(r, "Moneyc"), number(r, "Moneyd")});
            order.addProperty("amountnotjoin", String.format(Locale.ROOT, "%.2f", number(r, "AmountNotJoin")));
            order.addProperty("subTicketCount", r.intParam("subTicketCount", 0));
            return billCode(order);
        });
        on("api/Order/GetPayTypeList", r -> {
            JsonObject m = member(r);
            JsonObject order = memberOrder(m, "billcode", r.param("billcode"));
            JsonObject data = new JsonObject();
            data.addProperty("Deadine", "请在15分钟内完成支付");
            data.addProperty("CouponIsUsed", couponTaken(order));
            data.add("PayTypeList", list("payTypes"));
            return data;
        });
        on("api/order/OrderSalePay", r -> {
            JsonObject m = member(r);
            JsonObject order = memberOrder(m, "billcode", r.param("BillCode"));
            if (order.get("billtype").getAsInt() == 14) return payTicket(m, order, r);
            if (order.has("order_item_shop_goods")) return payShopOrder(m, order, r);
            if (order.get("status").getAsInt() != 0) throw new Failure("该订单已支付");
            if (couponTaken(order)) throw new Failure("请重新下单");
            int payType = r.intParam("PayType", 0);
            String need = String.format(Locale.ROOT, "%.2f", order.get("payamount").getAsDouble());
            switch (payType) {
                case 5:
                    payWithBalance(m, order, r.param("PayPassword"));
                    return null;
                case 2:
                case 13:
                    // handed to the payment app; the order stays unpaid until its notice comes
                    return "out_trade_no=" + order.get("billcode").getAsString() + "&total_amount=" + need;
                case 1:
                case 3: {
                    JsonObject data = new JsonObject();
                    data.addProperty("type", 0);
                    data.addProperty("prepayid", "wx" + order.get("billcode").getAsString());
                    data.addProperty("total_amount", need);
                    return data;
                }
                default:
                    throw new Failure("不支持的支付方式");
            }
        });
        on("api/Video/GetVideoTypes", r -> {
            JsonArray types = new JsonArray();
            for (JsonElement e : list("videoTypes")) {
                JsonObject t = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                for (String k : new String[]{"Id", "Logo", "Title", "Desc"}) row.add(k, t.get(k));
                types.add(row);
            }
            return types;
        });
        on("api/Video/GetVideoDetailByPackageIdOrTypeId", r -> {
            int id = r.intParam("id", 0);
            boolean isPackage = Boolean.parseBoolean(r.param("isPackageId"));
            int typeId = id;
            if (isPackage) typeId = videoPackage(id).get("TypeId").getAsInt();
            JsonObject type = null;
            for (JsonElement e : list("videoTypes")) {
                if (e.getAsJsonObject().get("Id").getAsInt() == typeId) type = e.getAsJsonObject();
            }
            if (type == null) throw new Failure("视频会员不存在");
            JsonObject data = new JsonObject();
            for (String k : new String[]{"Logo", "Title", "Desc", "Content"}) data.add(k, type.get(k));
            JsonArray packages = new JsonArray();
            for (JsonElement e : list("videoPackages")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("TypeId").getAsInt() != typeId || isPackage && p.get("Id").getAsInt() != id) continue;
                JsonObject row = new JsonObject();
                for (String k : new String[]{"Id", "Name", "Price", "CoinTypes"}) row.add(k, p.get(k));
                packages.add(row);
            }
            data.add("Packages", packages);
            return data;
        });
        on("api/order/OrderVideoCreate", r -> {
            JsonObject m = member(r);
            JsonObject p = videoPackage(r.intParam("PackageId", 0));
            double amount = number(r, "Amount");
            if (Math.abs(amount - Double.parseDouble(p.get("Price").getAsString())) > 0.001) throw new Failure("订单金额信息不正确");
            String phone = r.param("MobilePhone");
            if (phone == null || !phone.matches("1\\d{10}")) throw new Failure("请输入11位手机号");
            JsonObject order = createOrder(m, 7, "视听会员", p.get("Id").getAsInt(), p.get("Name").getAsString(), "", amount,
                    r.intParam("CouponId", 0), new double[]{0, number(r, "MoneyB"), number(r, "MoneyC"), number(r, "MoneyD")});
            order.addProperty("MobilePhone", phone);
            JsonObject data = billCode(order);
            data.addProperty("BillId", order.get("billid").getAsInt());
            return data;
        });
        on("api/AppCard/getCardInfoByCardnumberOrBarcode", r -> {
            JsonObject data = new JsonObject();
            data.addProperty("Type", rechargeCard(r.param("cardnumber")).get("Type").getAsInt());
            return data;
        });
        on("api/order/getCardChargeDetail", r -> {
            member(r);
            return cardDetail(checkedCard(r));
        });
        // an exchange card's value goes to the balance (money id 1), once
        on("api/order/CardRecharge", r -> {
            JsonObject m = member(r);
            JsonObject card = checkedCard(r);
            changeMoney(m, 1, card.get("Amount").getAsDouble(), "兑换卡充值", card.get("Name").getAsString(), "", null);
            card.addProperty("Used", true);
            return cardDetail(card);
        });
        // privilege cards: what a card can be upgraded to (paying the difference), the member's card and its uses
        on("api/user/getMemberPrivilegeDetailListV3_1_1", r -> {
            member(r);
            JsonObject from = privilegeDetail(r.intParam("PrivilegeidDetailId", 0));
            JsonArray out = new JsonArray();
            for (JsonObject d : upgradesFrom(from)) {
                JsonObject row = new JsonObject();
                for (String k : new String[]{"Id", "Name", "Title", "Remark", "Icon", "PaymoneyidList"}) row.add(k, d.get(k));
                row.addProperty("Price", d.get("Price").getAsDouble() - from.get("Price").getAsDouble());
                row.addProperty("BeginDate", now());
                row.addProperty("EndDate", extended(row.get("BeginDate").getAsString(), d.get("Days").getAsLong()));
                out.add(row);
            }
            return out;
        });
        on("api/user/getPrivilegeDetail", r -> {
            JsonObject m = member(r);
            int id = r.intParam("PrivilegeDetailId", 0);
            JsonObject card = memberPrivilege(m, id);
            if (card == null) throw new Failure("您尚未开通该特权");
            JsonObject d = privilegeDetail(id);
            JsonObject data = new JsonObject();
            data.add("Icon", d.get("Icon"));
            data.add("Pname", d.get("Pname"));
            data.add("PdetailName", d.get("Name"));
            data.add("Remark", d.get("Remark"));
            data.add("Begindate", card.get("Begindate"));
            data.add("Enddate", card.get("Enddate"));
            data.add("Barcode", card.get("Barcode"));
            return data;
        });
        on("api/user/getPrivilegeUseList", r -> {
            JsonObject m = member(r);
            int id = r.intParam("PrivilegeDetailId", 0);
            JsonArray uses = new JsonArray();
            for (JsonElement e : list("privilegeUses")) {
                JsonObject u = e.getAsJsonObject();
                if (u.get("MemberId").getAsInt() != m.get("Id").getAsInt() || u.get("PrivilegeDetailId").getAsInt() != id) continue;
                JsonObject row = new JsonObject();
                row.add("Begindate", u.get("Begindate"));
                row.add("Enddate", u.get("Enddate"));
                uses.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("Data", uses);
            return data;
        });
        // opening (operationType 1) or upgrading (2) a privilege card: an order for the card, granted once paid
        on("api/order/OrderPrivailegeCreateNew", r -> {
            JsonObject m = member(r);
            JsonObject d = privilegeDetail(r.intParam("PrivilegeDetailId", 0));
            double amount = number(r, "Amount");
            if (amount <= 0) throw new Failure("付款金额不可以为空");
            JsonObject order = createOrder(m, 6, "特权订购", d.get("Id").getAsInt(), d.get("Name").getAsString(), d.get("Icon").getAsString(),
                    amount, r.intParam("CouponId", 0), new double[]{number(r, "Moneya"), number(r, "Moneyb"), number(r, "Moneyc"), number(r, "Moneyd")});
            order.addProperty("PrivilegeDetailId", d.get("Id").getAsInt());
            order.addProperty("OldPrivilegeId", r.intParam("oldPrivilegeId", 0));
            order.addProperty("ChildId", r.intParam("ChildId", 0));
            return billCode(order);
        });
        // a shop's aggregate pay code: the shop, whether it takes payments, and how much of money ids 2-4 it takes today
        on("api/Aggregate/GetShopInfoByAggRegateQrcode", r -> {
            JsonObject m = member(r);
            JsonObject code = null;
            for (JsonElement e : list("aggregatePayCodes")) {
                if (e.getAsJsonObject().get("Code").getAsString().equals(r.param("Code"))) code = e.getAsJsonObject();
            }
            if (code == null) throw new Failure("该店铺信息不存在");
            JsonObject shop = null;
            for (JsonElement e : list("shops")) {
                if (e.getAsJsonObject().get("ShopId").getAsInt() == code.get("ShopId").getAsInt()) shop = e.getAsJsonObject();
            }
            if (shop == null) throw new Failure("该店铺信息不存在");
            JsonObject info = new JsonObject();
            info.addProperty("AggregatePayQRCode", code.get("Code").getAsString());
            info.add("IsEnabled", code.get("IsEnabled"));
            for (String k : new String[]{"MoneyBLimitDaily", "MoneyCLimitDaily", "MoneyDLimitDaily", "PlatformFee"}) info.add(k, code.get(k));
            JsonObject simple = new JsonObject();
            JsonArray funds = new JsonArray();
            String[] keys = {"MoneyB", "MoneyC", "MoneyD"};
            for (int i = 0; i < 3; i++) {
                double amount = Math.min(code.get(keys[i] + "LimitDaily").getAsDouble(), moneyOf(m, i + 2).get("Money").getAsDouble());
                simple.addProperty(keys[i], amount);
                JsonObject fund = new JsonObject();
                fund.addProperty("Id", i + 2);
                fund.addProperty("Amount", amount);
                funds.add(fund);
            }
            JsonObject available = new JsonObject();
            available.add("MoneyInfoSimple", simple);
            available.add("MoneyInfoList", funds);
            JsonObject data = new JsonObject();
            data.add("Id", shop.get("ShopId"));
            data.add("Name", shop.get("Name"));
            data.add("Address", shop.get("Address"));
            data.add("AppListPicture", shop.get("AppListPicture"));
            data.addProperty("IsShopAggregatePay", true);
            data.add("ShopAggregatePayInfo", info);
            data.add("ClientShopAggPayAvailableFund", available);
            return data;
        });
    }

    private JsonObject privilegeDetail(int id) {
        for (JsonElement e : list("privilegeDetails")) {
            if (e.getAsJsonObject().get("Id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new Failure("特权不存在");
    }

    /** The privileges a holder of this one may upgrade to. */
    private java.util.List<JsonObject> upgradesFrom(JsonObject from) {
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonElement e : list("privilegeDetails")) {
            for (JsonElement f : e.getAsJsonObject().getAsJsonArray("UpgradeFrom")) {
                if (f.getAsInt() == from.get("Id").getAsInt()) found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    private JsonObject memberPrivilege(JsonObject m, int detailId) {
        for (JsonElement e : list("memberPrivileges")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("MemberId").getAsInt() == m.get("Id").getAsInt() && c.get("PrivilegeDetailId").getAsInt() == detailId) return c;
        }
        return null;
    }

    /**
     * A paid privilege order: a sports package moves the end of the member's sports card (or the child's) on; any
     * other card is opened, renewed (its end moved on) or upgraded (the old card replaced).
     */
    private void grantPrivilege(JsonObject m, JsonObject order) {
        JsonObject d = privilegeDetail(order.get("PrivilegeDetailId").getAsInt());
        if ("sports".equals(d.get("Kind").getAsString())) {
            JsonObject held = order.get("ChildId").getAsInt() != 0 ? child(m, order.get("ChildId").getAsInt()) : adultCard(m);
            held.addProperty("EndDate", extended(held.get("EndDate").getAsString(), d.get("Days").getAsLong()));
            held.add("UseState", state(1, "使用中"));
            order.addProperty("Begindate", now());
            order.add("Enddate", held.get("EndDate"));
            return;
        }
        JsonObject old = memberPrivilege(m, order.get("OldPrivilegeId").getAsInt());
        if (memberPrivilege(m, d.get("Id").getAsInt()) == null && old != null) {
            old.addProperty("PrivilegeDetailId", d.get("Id").getAsInt());
            old.addProperty("Enddate", now());
        }
        JsonObject card = holdPrivilege(m, d);
        order.add("Begindate", card.get("Begindate"));
        order.add("Enddate", card.get("Enddate"));
    }

    /** The member holds the card a further term (its Days); a card not held yet is issued from now. */
    private JsonObject holdPrivilege(JsonObject m, JsonObject d) {
        JsonObject card = memberPrivilege(m, d.get("Id").getAsInt());
        if (card == null) {
            card = new JsonObject();
            card.addProperty("MemberId", m.get("Id").getAsInt());
            card.addProperty("PrivilegeDetailId", d.get("Id").getAsInt());
            card.addProperty("Begindate", now());
            card.addProperty("Enddate", card.get("Begindate").getAsString());
            card.addProperty("Barcode", String.format(Locale.ROOT, "31%06d%06d", d.get("Id").getAsInt(), list("memberPrivileges").size() + 1));
            list("memberPrivileges").add(card);
        }
        card.addProperty("Enddate", extended(card.get("Enddate").getAsString(), d.get("Days").getAsLong()));
        return card;
    }

    /** An end date moved on by some days from itself or, once passed, from now; written in the form it had. */
    private static String extended(String end, long days) {
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        long from = System.currentTimeMillis();
        try {
            if (end.length() >= 10) from = Math.max(from, day.parse(end.substring(0, 10)).getTime());
        } catch (java.text.ParseException e) {
            throw new Failure("日期格式不正确");
        }
        return day.format(new java.util.Date(from + days * 86400000L)) + (end.length() > 10 ? end.substring(10) : "");
    }

    private JsonObject rechargeCard(String number) {
        for (JsonElement e : list("rechargeCards")) {
            if (e.getAsJsonObject().get("CardNumber").getAsString().equals(number)) return e.getAsJsonObject();
        }
        throw new Failure("卡号不存在");
    }

    /** The unused exchange card whose number and password the request gives. */
    private JsonObject checkedCard(Request r) {
        JsonObject card = rechargeCard(r.param("CardNumber"));
        if (!card.get("Password").getAsString().equals(r.param("PassWord"))) throw new Failure("兑换卡密码错误");
        if (card.get("Used").getAsBoolean()) throw new Failure("该卡已兑换");
        return card;
    }

    private static JsonObject cardDetail(JsonObject card) {
        JsonObject data = new JsonObject();
        data.addProperty("Amount", card.get("Amount").getAsDouble());
        data.addProperty("Name", card.get("Name").getAsString());
        return data;
    }

    private JsonObject videoPackage(int id) {
        for (JsonElement e : list("videoPackages")) {
            if (e.getAsJsonObject().get("Id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new Failure("无可开通套餐");
    }

    /** The member's changes of one kind of money, newest first. */
    private java.util.List<JsonObject> moneyRecords(JsonObject m, int moneyId) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : list("balanceRecords")) {
            JsonObject rec = e.getAsJsonObject();
            if (rec.get("MemberId").getAsInt() == m.get("Id").getAsInt() && rec.get("MoneyId").getAsInt() == moneyId) {
                out.add(0, rec);
            }
        }
        return out;
    }

    private static double number(Request r, String name) {
        String v = r.param(name);
        return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    private JsonObject moneyOf(JsonObject m, int id) {
        for (JsonElement e : m.getAsJsonArray("Moneys")) {
            if (e.getAsJsonObject().get("Id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new Failure("账户不存在");
    }

    private JsonObject couponOf(JsonObject m, int id) {
        for (JsonElement e : list("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("ID").getAsInt() == id && c.get("MemberId").getAsInt() == m.get("Id").getAsInt()) return c;
        }
        throw new Failure("优惠券不存在");
    }

    /**
     * Adds an unpaid order of this kind to the member's orders: checks the coupon (valid, quota reached) and that each
     * deduction (money ids 1-4, in that order) is covered by its balance; what the coupon and the deductions leave
     * (payamount) is paid later.
     */
    private JsonObject createOrder(JsonObject m, int billtype, String billname, int shopid, String shopname, String shoppic,
                                   double amount, int couponId, double[] deductions) {
        double coupon = 0;
        if (couponId != 0) {
            JsonObject c = couponOf(m, couponId);
            if (c.get("State").getAsInt() != 2) throw new Failure("优惠券已失效");
            if (Double.parseDouble(c.get("Quota").getAsString()) > amount) throw new Failure("未达到优惠券使用条件");
            coupon = Math.min(amount, Double.parseDouble(c.get("Amount").getAsString()));
        }
        double need = amount - coupon;
        for (int i = 0; i < 4; i++) {
            if (deductions[i] < 0 || deductions[i] > moneyOf(m, i + 1).get("Money").getAsDouble() + 1e-9) {
                throw new Failure(moneyOf(m, i + 1).get("Name").getAsString() + "不足");
            }
            need -= deductions[i];
        }
        if (need < -1e-9) throw new Failure("抵扣金额超过订单金额");
        JsonObject order = addOrder(m, "S", billtype, billname, shopid, shopname, shoppic,
                String.format(Locale.ROOT, "%.2f", amount), String.format(Locale.ROOT, "%.2f", Math.max(0, need)));
        String[] keys = {"moneya", "moneyb", "moneyc", "moneyd"};
        for (int i = 0; i < 4; i++) order.addProperty(keys[i], deductions[i]);
        order.addProperty("couponid", couponId);
        order.addProperty("couponamount", coupon);
        order.addProperty("paytype", 0);
        order.addProperty("paytypestr", "");
        return order;
    }

    /**
     * Adds an unpaid order to the member's orders ("orders", the one store every order endpoint reads), with the
     * fields the order lists read; its bill code is the prefix, the day and its bill id.
     */
    private JsonObject addOrder(JsonObject m, String prefix, int billtype, String billname, int shopid, String shopname,
                                String shoppic, String amount, String payamount) {
        int billid = nextId(list("orders"), "billid");
        String date = now();
        JsonObject order = new JsonObject();
        order.addProperty("billid", billid);
        order.addProperty("billcode", prefix + date.replaceAll("\\D", "").substring(0, 8) + String.format(Locale.ROOT, "%05d", billid));
        order.addProperty("billtype", billtype);
        order.addProperty("billname", billname);
        order.add("memberid", m.get("Id"));
        order.addProperty("shopid", shopid);
        order.addProperty("shopname", shopname);
        order.addProperty("shoppic", shoppic);
        order.addProperty("status", 0);
        order.addProperty("amount", amount);
        order.addProperty("payamount", payamount);
        order.addProperty("stramount", "￥" + amount);
        order.addProperty("amountnotjoin", "0.00");
        order.addProperty("billdate", date);
        order.add("paydate", JsonNull.INSTANCE);
        order.addProperty("iscomment", false);
        order.addProperty("isHasRefund", false);
        order.addProperty("isdelete", 0);
        order.addProperty("scoreType", 0);
        order.add("mList", new JsonArray());
        order.add("rList", new JsonArray());
        list("orders").add(order);
        return order;
    }

    private static JsonObject billCode(JsonObject order) {
        JsonObject data = new JsonObject();
        data.addProperty("BillCode", order.get("billcode").getAsString());
        return data;
    }

    /** A number field of an order, 0 where the order has none. */
    private static double num(JsonObject order, String field) {
        return order.has(field) ? order.get(field).getAsDouble() : 0;
    }

    /** An unpaid order whose coupon has meanwhile been used by another order. */
    private boolean couponTaken(JsonObject order) {
        int couponId = (int) num(order, "couponid");
        if (couponId == 0 || order.get("status").getAsInt() != 0) return false;
        for (JsonElement e : list("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("ID").getAsInt() == couponId) return c.get("State").getAsInt() != 2;
        }
        return true;
    }

    /**
     * Pays an order from the member's balances: the pay password (none needed within the free-pay limit), then the
     * balance (money id 1) for what is left and money ids 2-4 for the deductions; writes the changes and the bill.
     */
    private void payWithBalance(JsonObject m, JsonObject order, String password) {
        double need = order.get("payamount").getAsDouble();
        boolean free = m.has("IsFreePay") && m.get("IsFreePay").getAsBoolean()
                && need <= m.get("MaxFreePayMoney").getAsDouble();
        if (password == null || password.isEmpty()) {
            if (!free) throw new Failure("请输入支付密码");
        } else if (!password.equals(m.get("PayPassword").getAsString())) {
            throw new Failure("支付密码错误");
        }
        double[] take = {need + num(order, "moneya"), num(order, "moneyb"), num(order, "moneyc"), num(order, "moneyd")};
        for (int i = 0; i < 4; i++) {
            if (take[i] > moneyOf(m, i + 1).get("Money").getAsDouble() + 1e-9) {
                throw new Failure(moneyOf(m, i + 1).get("Name").getAsString() + "不足");
            }
        }
        String date = now();
        JsonArray used = new JsonArray();
        for (int i = 0; i < 4; i++) {
            if (take[i] <= 0) continue;
            changeMoney(m, i + 1, -take[i], order.get("billname").getAsString(), order.get("shopname").getAsString(),
                    order.get("billcode").getAsString(), used);
        }
        if (num(order, "couponid") != 0) couponOf(m, (int) num(order, "couponid")).addProperty("State", 4);
        order.addProperty("status", 1);
        order.addProperty("paytype", 5);
        order.addProperty("paytypestr", "余额支付");
        order.addProperty("paydate", date);
        order.add("mList", used);
        if (order.has("PrivilegeDetailId")) grantPrivilege(m, order);
    }

    /** A bill as the bill centre lists it. */
    private JsonObject billRow(JsonObject o) {
        JsonObject row = new JsonObject();
        row.addProperty("BillId", o.get("billid").getAsInt());
        row.addProperty("BillCode", o.get("billcode").getAsString());
        row.addProperty("ShopName", o.get("shopname").getAsString());
        row.addProperty("Logo", o.get("shoppic").getAsString());
        row.addProperty("Amount", o.get("amount").getAsDouble());
        row.addProperty("Type", o.get("billtype").getAsInt());
        row.addProperty("IsIncome", false);
        row.addProperty("TypeName", o.get("billname").getAsString());
        row.addProperty("PayName", o.has("paytypestr") ? o.get("paytypestr").getAsString() : "");
        row.addProperty("BillDate", o.get("billdate").getAsString());
        row.addProperty("Week", new java.text.SimpleDateFormat("EEEE", Locale.CHINA).format(parseDate(o.get("billdate").getAsString())));
        double need = o.get("payamount").getAsDouble();
        row.addProperty("MoneyA", String.format(Locale.ROOT, "%.2f", need + num(o, "moneya")));
        row.addProperty("MoneyB", String.format(Locale.ROOT, "%.2f", num(o, "moneyb")));
        row.addProperty("MoneyC", String.format(Locale.ROOT, "%.2f", num(o, "moneyc")));
        row.addProperty("MoneyD", String.format(Locale.ROOT, "%.2f", num(o, "moneyd")));
        row.addProperty("CouponAmount", String.format(Locale.ROOT, "%.2f", num(o, "couponamount")));
        row.addProperty("PayType", (int) num(o, "paytype"));
        row.addProperty("PayAmount", String.format(Locale.ROOT, "%.2f", need));
        JsonArray moneyList = new JsonArray();
        String[] keys = {"moneya", "moneyb", "moneyc", "moneyd"};
        for (int i = 0; i < 4; i++) {
            double v = i == 0 ? need + num(o, "moneya") : num(o, keys[i]);
            if (v <= 0) continue;
            JsonObject money = new JsonObject();
            money.addProperty("MoneyId", i + 1);
            money.addProperty("MoneyName", new String[]{"余额", "红包", "银两", "铜板"}[i]);
            money.addProperty("Price", String.format(Locale.ROOT, "%.2f", v));
            money.addProperty("Icon", "");
            moneyList.add(money);
        }
        row.add("MoneyList", moneyList);
        return row;
    }

    /**
     * Changes one of the member's balances by the amount (below 0: taken) and writes the change to the balance records;
     * what is taken is also listed in used (the order's mList), when given.
     */
    private void changeMoney(JsonObject m, int moneyId, double amount, String source, String shopName, String billCode, JsonArray used) {
        JsonObject money = moneyOf(m, moneyId);
        money.addProperty("Money", Math.round((money.get("Money").getAsDouble() + amount) * 100) / 100.0);
        if (moneyId == 1) m.addProperty("Balance", money.get("Money").getAsDouble());
        JsonObject rec = new JsonObject();
        rec.addProperty("MemberId", m.get("Id").getAsInt());
        rec.addProperty("MoneyId", moneyId);
        rec.addProperty("Amount", amount);
        rec.addProperty("Source", source);
        rec.addProperty("BillDate", now());
        rec.addProperty("IsRecharge", amount > 0);
        rec.addProperty("ShopName", shopName);
        rec.addProperty("BillCode", billCode);
        list("balanceRecords").add(rec);
        if (used == null) return;
        JsonObject line = new JsonObject();
        line.add("name", money.get("Name"));
        line.addProperty("money", -amount);
        used.add(line);
    }

    /** This moment as the store writes dates. */
    private static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new java.util.Date());
    }

    private static java.util.Date parseDate(String date) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(date);
        } catch (java.text.ParseException e) {
            throw new Failure("日期格式不正确");
        }
    }

    /** Orders and comments. */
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
        // any of the member's bills: those the order lists and the order messages show, and the receipts after paying
        on("api/order/getOrderDetailById", r -> {
            JsonObject member = member(r);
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
            comment.addProperty("addtime", now());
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
        // goods orders (billtype 11/12) by bill code or bill id (the list screens send either): detail, delete
        // (hidden from the lists) and cancel (status 100); these answers wrap the mall's own envelope in data
        on("api/grade/AppApiOrderDetail", r -> envelope(shopOrder(member(r), r.param("billcode"))));
        on("api/grade/AppApiOrderDelete", r -> {
            shopOrder(member(r), r.param("billid")).addProperty("isdelete", 1);
            return envelope(new JsonObject());
        });
        on("api/grade/AppApiOrderCancel", r -> {
            JsonObject o = shopOrder(member(r), r.param("billid"));
            if (o.get("status").getAsInt() != 0) return mallFailure("订单已支付，不能取消");
            o.addProperty("status", 100);
            return envelope(new JsonObject());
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

    private static boolean rated(JsonObject order) {
        return order.has("iscomment") && order.get("iscomment").getAsBoolean();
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

    /** Films, cinemas, seats, ticket orders and vouchers. */
    private void registerMovie() {
        on("api/CinemaJava/GetCarousls", r -> list("movieCarousels"));
        on("api/CinemaJava/GetCinemaList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : list("movieCinemas")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("Id", c.get("Id").getAsInt());
                item.addProperty("CinemaName", c.get("Name").getAsString());
                item.addProperty("Distance", movieDistance(r, c));
                item.addProperty("TradeArea", c.get("TradeArea").getAsString());
                item.addProperty("LowestPrice", movieLowestPrice(c.get("Id").getAsInt(), 0, null));
                item.addProperty("PreferImg", c.get("PreferImg").getAsString());
                item.addProperty("PreferTitle", c.get("PreferTitle").getAsString());
                out.add(item);
            }
            return out;
        });
        on("api/CinemaJava/GetDetailById", r -> {
            JsonObject film = movieFilm(r.intParam("FilmId", 0));
            JsonObject data = new JsonObject();
            data.add("Film", film);
            JsonArray groups = new JsonArray();
            for (String date : movieDates(0, film.get("Id").getAsInt())) {
                JsonArray cinemas = new JsonArray();
                for (JsonElement e : list("movieCinemas")) {
                    JsonObject c = e.getAsJsonObject();
                    JsonArray times = new JsonArray();
                    for (JsonObject show : movieShows(c.get("Id").getAsInt(), film.get("Id").getAsInt(), date)) {
                        times.add(show.get("ShowTime").getAsString());
                    }
                    if (times.size() == 0) continue;
                    JsonObject cinema = new JsonObject();
                    cinema.addProperty("Id", c.get("Id").getAsInt());
                    cinema.addProperty("Name", c.get("Name").getAsString());
                    cinema.addProperty("LowestPrice", movieLowestPrice(c.get("Id").getAsInt(), film.get("Id").getAsInt(), date));
                    cinema.addProperty("Distance", movieDistance(r, c));
                    cinema.addProperty("TradeArea", c.get("TradeArea").getAsString());
                    cinema.add("RecentShowTimes", times);
                    cinemas.add(cinema);
                }
                JsonObject group = new JsonObject();
                group.addProperty("Date", date);
                group.add("Cinemas", cinemas);
                groups.add(group);
            }
            data.add("CinemaGroups", groups);
            return data;
        });
        on("api/CinemaJava/GetCinemaDetail", r -> {
            JsonObject c = movieCinema(r.intParam("CinemaId", 0));
            JsonObject data = new JsonObject();
            for (String field : new String[]{"Name", "Tel", "TradeArea", "Address", "Lng", "Lat"}) {
                data.add(field, c.get(field));
            }
            data.addProperty("Distance", movieDistance(r, c));
            JsonArray films = new JsonArray();
            for (JsonElement e : list("movieFilms")) {
                JsonObject film = e.getAsJsonObject();
                if (movieShows(c.get("Id").getAsInt(), film.get("Id").getAsInt(), null).isEmpty()) continue;
                JsonObject arranged = new JsonObject();
                arranged.addProperty("Id", film.get("Id").getAsInt());
                arranged.addProperty("PosterImg", film.get("Poster").getAsString());
                arranged.addProperty("IsPreSale", film.get("IsPreSale").getAsBoolean());
                films.add(arranged);
            }
            data.add("ArrangeFilms", films);
            return data;
        });
        on("api/CinemaJava/GetShowGroupsByCinemaIdAndFilmId", r -> {
            int cinemaId = movieCinema(r.intParam("CinemaId", 0)).get("Id").getAsInt();
            JsonObject film = movieFilm(r.intParam("FilmId", 0));
            JsonObject data = new JsonObject();
            data.addProperty("FilmName", film.get("Name").getAsString());
            data.add("Grade", film.get("Grade"));
            data.add("Duration", film.get("Duration"));
            data.add("Types", film.get("Types"));
            JsonArray casts = new JsonArray();
            for (JsonElement cast : film.getAsJsonArray("Casts")) casts.add(cast.getAsJsonObject().get("Name"));
            data.add("Casts", casts);
            JsonArray groups = new JsonArray();
            for (String date : movieDates(cinemaId, film.get("Id").getAsInt())) {
                JsonArray shows = new JsonArray();
                for (JsonObject show : movieShows(cinemaId, film.get("Id").getAsInt(), date)) {
                    JsonObject item = new JsonObject();
                    for (String field : new String[]{"Id", "ShowTime", "StopSellTime", "Language", "ShowType", "HallName", "Price"}) {
                        item.add(field, show.get(field));
                    }
                    shows.add(item);
                }
                JsonObject group = new JsonObject();
                group.addProperty("Date", date);
                group.add("Data", shows);
                groups.add(group);
            }
            data.add("ShowGroups", groups);
            return data;
        });
        on("api/CinemaJava/GetShowSeats", r -> {
            JsonObject show = movieShow(r.intParam("showId", 0));
            JsonObject film = movieFilm(show.get("FilmId").getAsInt());
            JsonObject cinema = movieCinema(show.get("CinemaId").getAsInt());
            JsonObject data = new JsonObject();
            data.add("CinemaId", show.get("CinemaId"));
            data.add("CinemaName", cinema.get("Name"));
            data.add("ShowId", show.get("Id"));
            data.add("FilmId", film.get("Id"));
            data.add("FilmName", film.get("Name"));
            data.add("FilmPoster", film.get("Poster"));
            data.add("Duration", film.get("Duration"));
            data.add("ShowDate", show.get("Date"));
            data.add("ShowTime", show.get("ShowTime"));
            data.addProperty("ShowDateTime", show.get("Date").getAsString() + " " + show.get("ShowTime").getAsString());
            for (String field : new String[]{"Language", "ShowType", "HallName", "Price"}) {
                data.add(field, show.get(field));
            }
            java.util.Set<String> taken = movieTakenSeats(show);
            JsonArray rows = new JsonArray();
            for (int row = 1; row <= show.get("Rows").getAsInt(); row++) {
                JsonArray seats = new JsonArray();
                for (int col = 1; col <= show.get("Cols").getAsInt(); col++) {
                    String code = show.get("Id").getAsInt() + "-" + row + "-" + col;
                    JsonObject seat = new JsonObject();
                    seat.addProperty("RowNum", String.valueOf(row));
                    seat.addProperty("ColNum", String.valueOf(col));
                    seat.addProperty("Code", code);
                    // "1" can be chosen, "0" is sold or held by an order
                    seat.addProperty("Status", taken.contains(code) ? "0" : "1");
                    String love = movieLoverSeat(show, row, col);
                    seat.addProperty("LoveCode", love == null ? "" : show.get("Id").getAsInt() + "-L" + row);
                    seat.addProperty("LoveSeatClass", love == null ? "" : love);
                    seat.addProperty("GroupCode", "01");
                    seat.addProperty("Xcoord", row);
                    seat.addProperty("Ycoord", col);
                    seats.add(seat);
                }
                rows.add(seats);
            }
            data.add("Seats", rows);
            return data;
        });
        on("api/CinemaJava/GetNotPaidOrderCinemaTicket", r -> {
            JsonObject order = movieUnpaidOrder(member(r));
            JsonObject data = new JsonObject();
            data.addProperty("HasNotPaidOrder", order != null);
            data.addProperty("Payamount", order == null ? "0" : order.get("payamount").getAsString());
            data.addProperty("Billid", order == null ? 0 : order.get("billid").getAsInt());
            data.addProperty("Billcode", order == null ? "" : order.get("billcode").getAsString());
            return data;
        });
        on("api/CinemaJava/CancelOrderCinemaTicket", r -> {
            JsonObject order = movieUnpaidOrder(member(r));
            if (order == null || order.get("billid").getAsInt() != r.intParam("billid", 0)) throw new Failure("订单不存在或已支付");
            order.addProperty("status", 100);
            return new JsonObject();
        });
        on("api/CinemaJava/GetPayWaysAndDeCoins", r -> store.get("moviePayWays"));
        on("api/Order/OrderCreateCinemaNew", r -> {
            JsonObject member = member(r);
            if (movieUnpaidOrder(member) != null) throw new Failure("您有未支付的电影票订单");
            JsonObject show = movieShow(r.intParam("showId", 0));
            JsonArray chosen = r.body.getAsJsonArray("seatInfoList");
            if (chosen == null || chosen.size() == 0) throw new Failure("请选择座位");
            java.util.Set<String> taken = movieTakenSeats(show);
            JsonArray codes = new JsonArray();
            for (JsonElement e : chosen) {
                String code = e.getAsJsonObject().get("code").getAsString();
                if (taken.contains(code) || !code.startsWith(show.get("Id").getAsInt() + "-")) throw new Failure("座位已被售出");
                codes.add(code);
            }
            java.math.BigDecimal amount = show.get("Price").getAsBigDecimal().multiply(new java.math.BigDecimal(chosen.size()));
            java.math.BigDecimal pay = amount;
            JsonObject deductions = new JsonObject();
            String[][] slots = {{"moneyb", "2"}, {"moneyc", "3"}, {"moneyd", "4"}};
            for (String[] slot : slots) {
                java.math.BigDecimal used = movieAmount(r.param(slot[0]));
                if (used.compareTo(moneyOf(member, Integer.parseInt(slot[1])).get("Money").getAsBigDecimal()) > 0) throw new Failure("抵扣金额超出可用余额");
                deductions.addProperty(slot[1], used.toPlainString());
                pay = pay.subtract(used);
            }
            int couponId = r.intParam("couponid", 0);
            if (couponId != 0) {
                JsonObject coupon = couponOf(member, couponId);
                if (coupon.get("State").getAsInt() != 2 || amount.compareTo(coupon.get("Quota").getAsBigDecimal()) < 0) throw new Failure("优惠券不可用");
                pay = pay.subtract(coupon.get("Amount").getAsBigDecimal());
            }
            if (pay.signum() < 0) throw new Failure("抵扣金额超出订单金额");
            JsonObject cinema = movieCinema(show.get("CinemaId").getAsInt());
            // a ticket order (billtype 14) is listed with the pickup code's button, never to be rated
            JsonObject order = addOrder(member, "CT", 14, "电影票", cinema.get("Id").getAsInt(), cinema.get("Name").getAsString(), "",
                    amount.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString(), pay.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
            order.addProperty("iscomment", true);
            order.addProperty("ShowId", show.get("Id").getAsInt());
            order.add("Seats", codes);
            order.addProperty("SeatInfoStr", r.param("info") == null ? "" : r.param("info"));
            order.add("Deductions", deductions);
            order.addProperty("couponid", couponId);
            order.addProperty("Mobilephone", r.param("mobilephone") == null ? "" : r.param("mobilephone"));
            JsonObject data = new JsonObject();
            data.addProperty("HasNotPaidOrder", false);
            data.add("Payamount", order.get("payamount"));
            data.add("Billid", order.get("billid"));
            data.add("Billcode", order.get("billcode"));
            return data;
        });
        on("api/Cinema/GetUserVoucherList", r -> {
            JsonObject member = member(r);
            JsonArray found = new JsonArray();
            for (JsonElement e : list("movieUserVouchers")) {
                JsonObject v = e.getAsJsonObject();
                if (v.get("MemberId").getAsInt() != member.get("Id").getAsInt()) continue;
                // list type 0: not used yet (voucher type 0 new, 1 seen); 1: used (type 2)
                boolean used = v.get("Type").getAsInt() == 2;
                if (used != (r.intParam("type", 0) == 1)) continue;
                found.add(v);
            }
            return page(found, r.intParam("page", 1), r.intParam("pageSize", 10));
        });
        on("api/Cinema/UpdateMeMemberCinemaTicketType", r -> {
            JsonObject member = member(r);
            for (JsonElement e : list("movieUserVouchers")) {
                JsonObject v = e.getAsJsonObject();
                if (v.get("Id").getAsInt() != r.intParam("id", 0)
                        || v.get("MemberId").getAsInt() != member.get("Id").getAsInt()) continue;
                // 1 seen, 2 used; a used voucher stays used
                if (v.get("Type").getAsInt() < r.intParam("type", 0)) v.addProperty("Type", r.intParam("type", 0));
                return new JsonObject();
            }
            throw new Failure("观影券不存在");
        });
        on("api/Cinema/GetVoucherList", r -> {
            JsonArray found = new JsonArray();
            for (JsonElement e : list("movieVouchers")) {
                if (e.getAsJsonObject().get("CinemaId").getAsInt() == r.intParam("cinemaId", 0)) found.add(e);
            }
            return found;
        });
        on("api/Cinema/GetVoucherDetail", r -> movieVoucherDetail(movieFind("movieVouchers", "Id", r.intParam("voucherId", 0), "观影券不存在")));
        on("api/order/OrderTicketCreate", r -> {
            JsonObject member = member(r);
            JsonObject voucher = movieFind("movieVouchers", "Id", r.intParam("voucherId", 0), "观影券不存在");
            int quantity = r.intParam("quantity", 0);
            if (quantity < 1) throw new Failure("请选择购买数量");
            if (quantity > voucher.get("RemainCount").getAsInt()) throw new Failure("余票不足");
            java.math.BigDecimal amount = voucher.get("Price").getAsBigDecimal().multiply(java.math.BigDecimal.valueOf(quantity))
                    .setScale(2, java.math.RoundingMode.HALF_UP);
            if (movieAmount(r.param("Amount")).setScale(2, java.math.RoundingMode.HALF_UP).compareTo(amount) != 0) {
                throw new Failure("订单金额有误");
            }
            // Moneyb/Moneyc/Moneyd: the balances 2, 3 and 4; together they pay the order
            String[] fields = {null, null, "Moneyb", "Moneyc", "Moneyd"};
            java.math.BigDecimal paid = java.math.BigDecimal.ZERO;
            for (int id = 2; id <= 4; id++) {
                java.math.BigDecimal take = movieAmount(r.param(fields[id])).setScale(2, java.math.RoundingMode.HALF_UP);
                if (take.signum() < 0) throw new Failure("金额格式不正确");
                if (take.compareTo(moneyOf(member, id).get("Money").getAsBigDecimal()) > 0) {
                    throw new Failure(moneyOf(member, id).get("Name").getAsString() + "不足");
                }
                paid = paid.add(take);
            }
            if (paid.compareTo(amount) != 0) throw new Failure("抵扣金额与订单金额不符");
            movieVoucherOrder(r, member, voucher, quantity, amount, fields);
            return new JsonObject();
        });
        on("api/CinemaJava/ShowTicketCode", r -> {
            JsonObject order = memberOrder(member(r), "billcode", r.param("BillCode"));
            if (order.get("billtype").getAsInt() != 14) throw new Failure("订单不存在");
            if (order.get("status").getAsInt() != 2) throw new Failure("订单未支付");
            return movieTicketCode(r, order);
        });
    }

    /** A voucher type with its cinema's address, phone and place. */
    private JsonObject movieVoucherDetail(JsonObject voucher) {
        JsonObject out = voucher.deepCopy();
        JsonObject cinema = movieCinema(voucher.get("CinemaId").getAsInt());
        out.addProperty("Address", cinema.get("Address").getAsString());
        out.addProperty("Tel", cinema.get("Tel").getAsString());
        out.addProperty("Longitude", cinema.get("Lng").getAsString());
        out.addProperty("Latitude", cinema.get("Lat").getAsString());
        return out;
    }

    /** Takes the balances, issues the member's vouchers and writes the paid voucher order (bill type 9). */
    private void movieVoucherOrder(Request r, JsonObject member, JsonObject voucher, int quantity,
                                   java.math.BigDecimal amount, String[] fields) {
        JsonObject cinema = movieCinema(voucher.get("CinemaId").getAsInt());
        JsonObject order = addOrder(member, "TK", 9, "观影券", cinema.get("Id").getAsInt(), cinema.get("Name").getAsString(), "",
                amount.toPlainString(), "0.00");
        String date = order.get("billdate").getAsString();
        JsonArray used = new JsonArray();
        for (int id = 2; id <= 4; id++) {
            java.math.BigDecimal take = movieAmount(r.param(fields[id])).setScale(2, java.math.RoundingMode.HALF_UP);
            if (take.signum() == 0) continue;
            changeMoney(member, id, -take.doubleValue(), "观影券", cinema.get("Name").getAsString(), order.get("billcode").getAsString(), used);
        }
        voucher.addProperty("RemainCount", voucher.get("RemainCount").getAsInt() - quantity);
        for (int i = 0; i < quantity; i++) {
            JsonObject mine = new JsonObject();
            mine.addProperty("Id", nextId(list("movieUserVouchers"), "Id"));
            mine.addProperty("MemberId", member.get("Id").getAsInt());
            mine.addProperty("Name", voucher.get("Name").getAsString());
            mine.addProperty("ListImageUrl", voucher.get("Image").getAsString());
            mine.addProperty("DetailImageUrl", voucher.get("Image").getAsString());
            mine.addProperty("StartDate", date);
            mine.addProperty("EndDate", voucher.get("EndDate").getAsString());
            mine.addProperty("TicketType", voucher.get("TicketType").getAsString());
            mine.addProperty("IsExpired", false);
            mine.addProperty("Type", 0);
            mine.addProperty("BarCode", String.format(Locale.ROOT, "88%010d", random.nextInt(1000000000)));
            list("movieUserVouchers").add(mine);
        }
        order.addProperty("status", 1);
        order.addProperty("paydate", date);
        order.addProperty("iscomment", true);
        order.add("mList", used);
    }

    private JsonObject movieFind(String name, String field, int id, String missing) {
        for (JsonElement e : list(name)) {
            if (e.getAsJsonObject().get(field).getAsInt() == id) return e.getAsJsonObject();
        }
        throw new Failure(missing);
    }

    private JsonObject movieFilm(int id) {
        return movieFind("movieFilms", "Id", id, "影片不存在");
    }

    private JsonObject movieCinema(int id) {
        return movieFind("movieCinemas", "Id", id, "影院不存在");
    }

    private JsonObject movieShow(int id) {
        return movieFind("movieShows", "Id", id, "场次不存在");
    }

    /** The shows of a cinema (0: any) and film (0: any) on a date (null: any), by date and time. */
    private java.util.List<JsonObject> movieShows(int cinemaId, int filmId, String date) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : list("movieShows")) {
            JsonObject show = e.getAsJsonObject();
            if (cinemaId != 0 && show.get("CinemaId").getAsInt() != cinemaId) continue;
            if (filmId != 0 && show.get("FilmId").getAsInt() != filmId) continue;
            if (date != null && !show.get("Date").getAsString().equals(date)) continue;
            out.add(show);
        }
        out.sort(java.util.Comparator.comparing((JsonObject s) -> s.get("Date").getAsString())
                .thenComparing(s -> s.get("ShowTime").getAsString()));
        return out;
    }

    private java.util.List<String> movieDates(int cinemaId, int filmId) {
        java.util.List<String> dates = new java.util.ArrayList<>();
        for (JsonObject show : movieShows(cinemaId, filmId, null)) {
            if (!dates.contains(show.get("Date").getAsString())) dates.add(show.get("Date").getAsString());
        }
        return dates;
    }

    private String movieLowestPrice(int cinemaId, int filmId, String date) {
        java.math.BigDecimal lowest = null;
        for (JsonObject show : movieShows(cinemaId, filmId, date)) {
            java.math.BigDecimal price = show.get("Price").getAsBigDecimal();
            if (lowest == null || price.compareTo(lowest) < 0) lowest = price;
        }
        return lowest == null ? "" : lowest.toPlainString();
    }

    /** Straight-line distance from the request's Lng/Lat to the place, "" when the request has none. */
    private static String movieDistance(Request r, JsonObject place) {
        double lng = movieAmount(r.param("Lng")).doubleValue();
        double lat = movieAmount(r.param("Lat")).doubleValue();
        if (lng == 0 && lat == 0) return "";
        double dLat = Math.toRadians(place.get("Lat").getAsDouble() - lat);
        double dLng = Math.toRadians(place.get("Lng").getAsDouble() - lng);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat))
                * Math.cos(Math.toRadians(place.get("Lat").getAsDouble())) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return String.format(Locale.ROOT, "%.1fkm", 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    private static java.math.BigDecimal movieAmount(String text) {
        try {
            return text == null || text.trim().isEmpty() ? java.math.BigDecimal.ZERO : new java.math.BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            throw new Failure("金额格式不正确");
        }
    }

    /** "love-lf"/"love-rt" for the halves of the show's lover seats, null for other seats. */
    private static String movieLoverSeat(JsonObject show, int row, int col) {
        if (!show.has("LoverRow") || show.get("LoverRow").getAsInt() != row) return null;
        int first = show.get("LoverCol").getAsInt();
        return col == first ? "love-lf" : col == first + 1 ? "love-rt" : null;
    }

    /** Seats sold before (seed) plus those held by unpaid or paid orders. */
    private java.util.Set<String> movieTakenSeats(JsonObject show) {
        java.util.Set<String> taken = new java.util.HashSet<>();
        for (JsonElement e : show.getAsJsonArray("Sold")) taken.add(e.getAsString());
        for (JsonElement e : list("orders")) {
            JsonObject order = e.getAsJsonObject();
            if (!order.has("ShowId") || order.get("ShowId").getAsInt() != show.get("Id").getAsInt() || order.get("status").getAsInt() == 100) continue;
            for (JsonElement seat : order.getAsJsonArray("Seats")) taken.add(seat.getAsString());
        }
        return taken;
    }

    private JsonObject movieUnpaidOrder(JsonObject member) {
        for (JsonObject order : memberOrders(member)) {
            if (order.get("billtype").getAsInt() == 14 && order.get("status").getAsInt() == 0) return order;
        }
        return null;
    }

    /** Pays a ticket order (billtype 14) with the member's balances behind the pay password. */
    private JsonObject payTicket(JsonObject member, JsonObject order, Request r) {
        if (order.get("status").getAsInt() != 0) throw new Failure("订单已支付或已取消");
        if (movieAmount(r.param("PayAmount")).compareTo(order.get("payamount").getAsBigDecimal()) != 0) {
            throw new Failure("支付金额有误");
        }
        if (!member.get("PayPassword").getAsString().equals(r.param("PayPassword"))) throw new Failure("支付密码错误");
        moviePay(member, order);
        return new JsonObject();
    }

    /**
     * Marks the order paid: the amount left to pay is taken from the balance (money id 1) and the deductions from
     * money ids 2-4, each change written to the balance records; the coupon is spent, a pickup code and a verify
     * code are issued.
     */
    private void moviePay(JsonObject member, JsonObject order) {
        java.math.BigDecimal[] take = new java.math.BigDecimal[5];
        take[1] = order.get("payamount").getAsBigDecimal();
        for (Map.Entry<String, JsonElement> used : order.getAsJsonObject("Deductions").entrySet()) {
            take[Integer.parseInt(used.getKey())] = used.getValue().getAsBigDecimal();
        }
        for (int id = 1; id <= 4; id++) {
            if (take[id] != null && take[id].compareTo(moneyOf(member, id).get("Money").getAsBigDecimal()) > 0) {
                throw new Failure(moneyOf(member, id).get("Name").getAsString() + "不足");
            }
        }
        String date = now();
        JsonArray used = new JsonArray();
        for (int id = 1; id <= 4; id++) {
            if (take[id] == null || take[id].signum() <= 0) continue;
            changeMoney(member, id, -take[id].doubleValue(), "电影票", order.get("shopname").getAsString(), order.get("billcode").getAsString(), used);
        }
        if (order.get("couponid").getAsInt() != 0) couponOf(member, order.get("couponid").getAsInt()).addProperty("State", 4);
        order.addProperty("status", 2);
        order.add("mList", used);
        order.addProperty("PrintCode", String.format(Locale.ROOT, "%08d", random.nextInt(100000000)));
        order.addProperty("VerifyCode", String.format(Locale.ROOT, "%06d", random.nextInt(1000000)));
        order.addProperty("paydate", date);
    }

    private JsonObject movieTicketCode(Request r, JsonObject order) {
        JsonObject show = movieShow(order.get("ShowId").getAsInt());
        JsonObject film = movieFilm(show.get("FilmId").getAsInt());
        JsonObject cinema = movieCinema(show.get("CinemaId").getAsInt());
        JsonObject data = new JsonObject();
        data.add("Billid", order.get("billid"));
        data.add("Billcode", order.get("billcode"));
        // 1: the film is not on yet
        data.addProperty("Showinfo", film.get("IsPreSale").getAsBoolean() ? 1 : 2);
        data.add("Filmname", film.get("Name"));
        data.addProperty("Showtime", show.get("Date").getAsString() + " " + show.get("ShowTime").getAsString());
        data.addProperty("Showtype", show.get("Language").getAsString() + show.get("ShowType").getAsString());
        data.add("CinemaName", cinema.get("Name"));
        data.add("Moviehallname", show.get("HallName"));
        StringBuilder seats = new StringBuilder();
        for (JsonElement seat : order.getAsJsonArray("Seats")) {
            String[] parts = seat.getAsString().split("-");
            seats.append(parts[1]).append("排").append(parts[2]).append("座 ");
        }
        data.addProperty("SeatInfoStr", seats.toString().trim());
        data.addProperty("Qrcode", order.get("PrintCode").getAsString() + "|" + order.get("VerifyCode").getAsString());
        data.addProperty("Sellcount", order.getAsJsonArray("Seats").size());
        data.add("PrintCode", order.get("PrintCode"));
        data.add("VerifyCode", order.get("VerifyCode"));
        data.add("Amount", order.get("amount"));
        data.add("Paydate", order.get("paydate"));
        data.add("Mobilephone", order.get("Mobilephone"));
        JsonObject info = new JsonObject();
        info.addProperty("Distance", movieDistance(r, cinema));
        info.add("TradeArea", cinema.get("TradeArea"));
        info.add("Address", cinema.get("Address"));
        info.add("Tel", cinema.get("Tel"));
        data.add("CinemaInfo", info);
        JsonObject answer = new JsonObject();
        // 4: the tickets are issued
        answer.addProperty("Type", 4);
        answer.add("Data", data);
        return answer;
    }

    /** Refunds, real-name authentication and opinion feedback. */
    private void registerUserinfo() {
        on("api/Order/GetPageResultOrderRefund", r -> {
            JsonObject data = new JsonObject();
            data.add("Data", page(refundsOf(member(r)), r.intParam("pageIndex", 1), r.intParam("pageSize", 10)));
            return data;
        });
        on("api/Order/GetDetailOrderRefund", r -> refund(member(r), r.param("billid")));
        on("api/Order/DeleteOrderRefund", r -> {
            list("refunds").remove(refund(member(r), r.param("billid")));
            return new JsonObject();
        });
        on("api/user/GetMemberCertificationStatus", r -> {
            JsonObject m = member(r);
            JsonObject data = new JsonObject();
            boolean id = m.has("IdCardIsPassed") && m.get("IdCardIsPassed").getAsBoolean();
            boolean bank = m.has("Bankcard4IsPassed") && m.get("Bankcard4IsPassed").getAsBoolean();
            data.addProperty("IdCardIsPassed", id);
            data.addProperty("Bankcard4IsPassed", bank);
            data.addProperty("RealNameAuthenticationIsPassed", id || bank);
            return data;
        });
        on("api/user/AdjustIdCardCertificationStatus", r -> {
            JsonObject m = member(r);
            if (m.has("IdCardIsPassed") && m.get("IdCardIsPassed").getAsBoolean()) throw new Failure("您已通过身份证认证");
            return new JsonObject();
        });
        on("api/user/UploadImage", r -> {
            member(r);
            JsonObject data = new JsonObject();
            data.add("FileUrl", upload(r, "pics").get(0));
            return data;
        });
        on("api/user/IdCardCertification", r -> {
            JsonObject m = member(r);
            String name = r.param("RealName");
            String idCard = r.param("IdCard");
            if (name == null || name.trim().isEmpty()) throw new Failure("姓名不能为空");
            if (idCard == null || !validIdCard(idCard)) throw new Failure("身份证号码格式不正确");
            if (r.param("FrontImage") == null || r.param("FrontImage").isEmpty()) throw new Failure("请上传身份证照片");
            if (r.param("Code") == null || r.param("Code").isEmpty()) throw new Failure("验证码错误");
            for (JsonElement e : list("members")) {
                JsonObject other = e.getAsJsonObject();
                if (other != m && other.has("IdCard") && other.get("IdCard").getAsString().equalsIgnoreCase(idCard)) {
                    throw new Failure("该身份证已被其他账号认证");
                }
            }
            m.addProperty("RealName", name.trim());
            m.addProperty("IdCard", idCard.toUpperCase(Locale.ROOT));
            m.addProperty("IdCardFrontImage", r.param("FrontImage"));
            m.addProperty("IdCardIsPassed", true);
            return new JsonObject();
        });
        on("api/Iss/GetIssTypes", r -> list("issTypes"));
        on("api/Iss/Upload", r -> upload(r, "file"));
        on("api/Iss/CreateIss", r -> {
            String mobile = r.param("mobile");
            String content = r.param("content");
            int type = r.intParam("issSubTypeId", 0);
            if (where(list("issTypes"), "Id", String.valueOf(type)).size() == 0) throw new Failure("请选择反馈类型");
            if (mobile == null || !mobile.matches("1\\d{10}")) throw new Failure("请输入11位手机号码");
            if (content == null || content.trim().isEmpty()) throw new Failure("请输入反馈详情");
            JsonObject iss = new JsonObject();
            iss.addProperty("Id", list("issues").size() + 1);
            JsonObject m = sessions.get(String.valueOf(r.headers.get("token")));
            if (m != null) iss.addProperty("MemberId", m.get("Id").getAsInt());
            iss.addProperty("Mobile", mobile);
            iss.addProperty("Content", content);
            iss.addProperty("IssSubTypeId", type);
            iss.add("Images", JsonParser.parseString(r.param("images") == null ? "[]" : r.param("images")));
            list("issues").add(iss);
            return new JsonObject();
        });
    }

    /** The member's refunds, newest first as stored. */
    private JsonArray refundsOf(JsonObject member) {
        return where(list("refunds"), "MemberId", member.get("Id").getAsString());
    }

    /** The member's refund of this order (bill id). */
    private JsonObject refund(JsonObject member, String billid) {
        for (JsonElement e : refundsOf(member)) {
            if (e.getAsJsonObject().get("Billid").getAsString().equals(billid)) return e.getAsJsonObject();
        }
        throw new Failure("退款单不存在");
    }

    /** An 18-character ID number: a known birth date and the check character of GB 11643. */
    private static boolean validIdCard(String id) {
        if (!id.matches("\\d{17}[\\dXx]")) return false;
        try {
            java.time.LocalDate.parse(id.substring(6, 14), java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
        } catch (java.time.format.DateTimeParseException e) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * weights[i];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    /** Files uploaded, by the address they were given. */
    public final Map<String, byte[]> uploads = new ConcurrentHashMap<>();

    /** The parts of a multipart body: name, file name (null for a text field) and content bytes. */
    private static java.util.List<Object[]> multipart(Request r) {
        java.util.List<Object[]> parts = new java.util.ArrayList<>();
        String type = String.valueOf(r.headers.get("content-type"));
        int b = type.indexOf("boundary=");
        if (b < 0) return parts;
        String sep = "--" + type.substring(b + 9).replace("\"", "").trim();
        String body = new String(r.raw, StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(sep))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) continue;
            String head = part.substring(0, end);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            byte[] content = part.substring(end + 4, Math.max(end + 4, part.length() - 2)).getBytes(StandardCharsets.ISO_8859_1);
            parts.add(new Object[]{name.group(1), file.find() ? file.group(1) : null, content});
        }
        return parts;
    }

    /** A text field of a multipart body, or null. */
    private static String formField(Request r, String name) {
        for (Object[] part : multipart(r)) {
            if (part[1] == null && name.equals(part[0])) return new String((byte[]) part[2], StandardCharsets.UTF_8);
        }
        return null;
    }

    /** Keeps the files sent in the multipart parts of this name and answers their addresses; none sent is refused. */
    private JsonArray upload(Request r, String partName) {
        JsonArray urls = new JsonArray();
        for (Object[] part : multipart(r)) {
            if (!partName.equals(part[0]) || part[1] == null || ((byte[]) part[2]).length == 0) continue;
            String url = url() + "files/" + (uploads.size() + 1) + ".jpg";
            uploads.put(url, (byte[]) part[2]);
            urls.add(url);
        }
        if (urls.size() == 0) throw new Failure("请选择要上传的图片");
        return urls;
    }

    /** Sports and VIP cards. */
    private void registerSports() {
        on("api/AdultInfo/AdImgInfoGetList", r -> list("sportsAds"));
        on("api/AdultInfo/PackagesList", r -> {
            JsonArray packages = new JsonArray();
            for (JsonElement e : where(where(list("privilegeDetails"), "Kind", "sports"), "Type", r.param("type"))) {
                JsonObject row = new JsonObject();
                for (String k : new String[]{"Id", "Type", "Title", "Money", "DikouTypes", "Remark", "Activitys"}) row.add(k, e.getAsJsonObject().get(k));
                packages.add(row);
            }
            return page(packages, r.intParam("page", 1), r.intParam("size", 10));
        });
        on("api/AdultInfo/AdultInfo", r -> adultCard(member(r)));
        on("api/AdultInfo/AuthImgUrl", r -> {
            JsonObject card = adultCard(member(r));
            JsonArray photos = upload(r, "pics");
            card.addProperty("FaceImage", photos.get(photos.size() - 1).getAsString());
            card.add("AuthState", state(1, "认证中"));
            return new JsonObject();
        });
        on("api/AdultInfo/GetQrCode", r -> {
            JsonObject m = member(r);
            int type = r.intParam("type", 1);
            int pid = r.intParam("pid", 0);
            JsonObject holder = type == 1 ? adultCard(m) : child(m, pid);
            if (holder.get("Id").getAsInt() != pid) throw new Failure("会员卡不存在");
            if (holder.getAsJsonObject("UseState").get("Status").getAsInt() != 1) throw new Failure("会员卡未开通");
            String code = String.format(Locale.ROOT, "SJT%d%06d%06d", type, pid, random.nextInt(1000000));
            qrCodes.put(code, type + ":" + pid);
            return code;
        });
        on("api/AdultInfo/ChildQueryList", r -> where(list("sportsChildren"), "MainUserId", member(r).get("Id").getAsString()));
        on("api/AdultInfo/ChildQueryOne", r -> child(member(r), r.intParam("id", 0)));
        on("api/AdultInfo/ChildAdd", r -> {
            JsonObject m = member(r);
            String name = formField(r, "babyName");
            String shipName = formField(r, "shipName");
            if (name == null || name.trim().isEmpty() || "null".equals(name)) throw new Failure("请输入家人姓名");
            if (shipName == null || shipName.trim().isEmpty() || "null".equals(shipName)) throw new Failure("请输入家长昵称");
            JsonArray photos;
            try {
                photos = upload(r, "pics");
            } catch (Failure f) {
                throw new Failure("请上传人脸照片");
            }
            JsonObject child = new JsonObject();
            int id = nextId(list("sportsChildren"), "Id");
            child.addProperty("Id", id);
            child.addProperty("MainUserId", m.get("Id").getAsInt());
            child.addProperty("BabyName", name.trim());
            child.addProperty("BabySex", "2".equals(formField(r, "babySex")) ? 2 : 1);
            child.addProperty("BgImgUrl", "");
            child.addProperty("EndDate", "");
            child.addProperty("FaceImage", photos.get(0).getAsString());
            child.add("UseState", state(0, "未开通"));
            child.add("AuthState", state(1, "认证中"));
            list("sportsChildren").add(child);
            JsonObject owner = new JsonObject();
            owner.addProperty("Id", nextId(list("sportsFamilies"), "Id"));
            owner.addProperty("Sid", id);
            owner.addProperty("UserId", m.get("Id").getAsInt());
            owner.addProperty("ShipName", shipName.trim());
            owner.addProperty("Phone", m.get("MobilePhone").getAsString());
            owner.addProperty("HeadImage", "");
            owner.addProperty("Subject", true);
            list("sportsFamilies").add(owner);
            return new JsonObject();
        });
        on("api/AdultInfo/ChildAuth", r -> {
            JsonObject child = child(member(r), Integer.parseInt(String.valueOf(formField(r, "id")).trim()));
            JsonArray photos = upload(r, "pics");
            child.addProperty("FaceImage", photos.get(photos.size() - 1).getAsString());
            child.add("AuthState", state(1, "认证中"));
            return new JsonObject();
        });
        on("api/AdultInfo/GetFamilyList", r -> {
            child(member(r), r.intParam("sid", 0));
            return where(list("sportsFamilies"), "Sid", r.param("sid"));
        });
        on("api/AdultInfo/FamilyTisSaveOrUpdate", r -> {
            JsonObject m = member(r);
            int sid = r.intParam("sid", 0);
            child(m, sid);
            String phone = r.param("phone");
            String shipName = r.param("shipName");
            if (shipName == null || shipName.trim().isEmpty()) throw new Failure("请输入家人昵称");
            if (phone == null || !phone.matches("1\\d{10}")) throw new Failure("请输入11位手机号码");
            JsonObject entry = null;
            for (JsonElement e : where(list("sportsFamilies"), "Sid", String.valueOf(sid))) {
                JsonObject f = e.getAsJsonObject();
                if (r.param("id") != null && f.get("Id").getAsInt() == r.intParam("id", 0)) entry = f;
                else if (f.get("Phone").getAsString().equals(phone)) throw new Failure("该手机号已在亲情圈中");
            }
            if (r.param("id") != null && entry == null) throw new Failure("家庭成员不存在");
            if (entry == null) {
                entry = new JsonObject();
                entry.addProperty("Id", nextId(list("sportsFamilies"), "Id"));
                entry.addProperty("Sid", sid);
                JsonObject invited = memberByPhone(phone);
                entry.addProperty("UserId", invited == null ? 0 : invited.get("Id").getAsInt());
                entry.addProperty("HeadImage", "");
                entry.addProperty("Subject", false);
                list("sportsFamilies").add(entry);
            }
            entry.addProperty("Phone", phone);
            entry.addProperty("ShipName", shipName.trim());
            return new JsonObject();
        });
        on("api/AdultInfo/FamilyTisDeleteFamily", r -> {
            child(member(r), r.intParam("sid", 0));
            for (JsonElement e : where(list("sportsFamilies"), "Sid", r.param("sid"))) {
                if (e.getAsJsonObject().get("Id").getAsInt() != r.intParam("id", 0)) continue;
                if (e.getAsJsonObject().get("Subject").getAsBoolean()) throw new Failure("主卡成员不能删除");
                list("sportsFamilies").remove(e);
                return new JsonObject();
            }
            throw new Failure("家庭成员不存在");
        });
        on("api/AdultInfo/AdultList", r -> {
            JsonArray cards = new JsonArray();
            for (JsonElement e : where(list("privilegeDetails"), "Kind", "vip")) {
                JsonObject card = new JsonObject();
                card.add("Privilegedetailid", e.getAsJsonObject().get("Id"));
                card.add("BgImg", e.getAsJsonObject().get("Picturebg"));
                cards.add(card);
            }
            member(r);
            return page(cards, r.intParam("page", 1), r.intParam("size", 10));
        });
        // a card (a VIP card, or one a task gives) with whether the member holds it and may upgrade it; what a task gives is not sold
        on("api/user/queryAsServicePrivilegeDetailById", r -> {
            JsonObject d;
            try {
                d = privilegeDetail(r.intParam("id", 0));
            } catch (Failure f) {
                throw new Failure("会员卡不存在");
            }
            JsonObject held = memberPrivilege(member(r), d.get("Id").getAsInt());
            JsonObject card = new JsonObject();
            for (String k : new String[]{"Id", "Picturebg", "Name", "Remark", "Price", "PaymoneyidList"}) card.add(k, d.get(k));
            card.addProperty("IsOpen", held != null);
            card.addProperty("IsUpgradable", held != null && !upgradesFrom(d).isEmpty());
            card.addProperty("IsRenewal", held != null && d.get("Price").getAsDouble() > 0);
            card.addProperty("BeginDate", held == null ? "" : held.get("Begindate").getAsString());
            card.addProperty("EndDate", held == null ? "" : held.get("Enddate").getAsString());
            return card;
        });
        on("api/AdultInfo/VenuePackList", r -> list("venuePacks"));
        on("api/AdultInfo/ContentGetOne", r -> {
            for (JsonElement e : list("sportsContents")) {
                if (e.getAsJsonObject().get("Type").getAsString().equals(r.param("type"))) return e;
            }
            throw new Failure("内容不存在");
        });
        // the member's paid privilege orders
        on("api/user/getPrivilegeOrderList", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject o : memberOrders(member(r))) {
                if (!o.has("PrivilegeDetailId") || o.get("status").getAsInt() != 1) continue;
                JsonObject row = new JsonObject();
                String[][] fields = {{"Name", "shopname"}, {"Billdate", "paydate"}, {"Begindate", "Begindate"}, {"Enddate", "Enddate"}, {"PaymentTerm", "amount"}};
                for (String[] f : fields) row.add(f[0], o.get(f[1]));
                rows.add(row);
            }
            return page(rows, r.intParam("pageindex", 1), r.intParam("pagesize", 10));
        });
        on("api/Grade/carduseRecgetList", r -> page(where(list("cardUseRecords"), "MemberId", member(r).get("Id").getAsString()),
                r.intParam("pageindex", 1), r.intParam("pagesize", 10)));
        handlers.putIfAbsent(key("api/user/VerificationPayPwd"), r -> {
            if (!member(r).get("PayPassword").getAsString().equals(r.param("PayPassword"))) throw new Failure("支付密码错误");
            return new JsonObject();
        });
    }

    /** The venue of the ticket packages with this business id, or null. */
    private JsonObject venue(int businessId) {
        for (JsonElement e : list("venuePacks")) {
            JsonObject venue = e.getAsJsonObject().getAsJsonObject("VenueInfo");
            if (venue.get("BusinessId").getAsInt() == businessId) return venue;
        }
        return null;
    }

    /** QR codes issued to cards, with the card each stands for ("type:id"). */
    public final Map<String, String> qrCodes = new ConcurrentHashMap<>();

    /** The member's adult sports card. */
    private JsonObject adultCard(JsonObject member) {
        JsonArray cards = where(list("sportsCards"), "UserId", member.get("Id").getAsString());
        if (cards.size() == 0) throw new Failure("您还没有运动卡");
        return cards.get(0).getAsJsonObject();
    }

    /** A child card of the member, or of a family circle the member is in. */
    private JsonObject child(JsonObject member, int id) {
        for (JsonElement e : list("sportsChildren")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("Id").getAsInt() != id) continue;
            if (c.get("MainUserId").getAsInt() == member.get("Id").getAsInt()) return c;
            for (JsonElement f : where(list("sportsFamilies"), "Sid", String.valueOf(id))) {
                if (f.getAsJsonObject().get("Phone").getAsString().equals(member.get("MobilePhone").getAsString())) return c;
            }
        }
        throw new Failure("儿童卡不存在");
    }

    private static JsonObject state(int status, String msg) {
        JsonObject s = new JsonObject();
        s.addProperty("Status", status);
        s.addProperty("Msg", msg);
        return s;
    }

    /** The mall's checkout, addresses and goods orders. */
    private void registerShop() {
        on("api/grade/getSignLogData", r -> {
            JsonObject m = member(r);
            JsonObject data = new JsonObject();
            data.addProperty("BaseBonusUse", store.getAsJsonObject("shopConfig").get("BaseBonusUse").getAsInt());
            data.addProperty("BonusValue", m.get("Points").getAsInt());
            return data;
        });
        on("api/grade/show", r -> {
            JsonObject data = new JsonObject();
            data.add("config", store.getAsJsonObject("shopConfig"));
            return data;
        });
        on("api/grade/AppShopAddrGetList", r -> {
            JsonArray mine = where(list("shopAddresses"), "memberId", member(r).get("Id").getAsString());
            return nested("content", nested("content", page(mine, r.intParam("page", 1), r.intParam("size", 10))));
        });
        on("api/grade/AppShopAddrDefaultAddress", r -> {
            JsonArray mine = where(list("shopAddresses"), "isdefault", "1");
            JsonElement found = where(mine, "memberId", member(r).get("Id").getAsString()).size() == 0 ? null
                    : where(mine, "memberId", member(r).get("Id").getAsString()).get(0);
            return nested("content", found);
        });
        on("api/grade/AppShopAddrMerge", r -> {
            JsonObject m = member(r);
            for (String f : new String[]{"name", "mobile", "addr"}) {
                if (r.param(f) == null || r.param(f).trim().isEmpty()) throw new Failure("收货信息不完整");
            }
            if (!r.param("mobile").matches("1\\d{10}")) throw new Failure("手机号码格式不正确");
            JsonObject address;
            if (r.intParam("id", 0) == 0) {
                address = new JsonObject();
                address.addProperty("id", nextId(list("shopAddresses"), "id"));
                address.add("memberId", m.get("Id"));
                list("shopAddresses").add(address);
            } else {
                address = shopAddress(m, r.intParam("id", 0));
            }
            for (String f : new String[]{"name", "mobile", "addr", "addressName", "area", "latitude", "longitude", "updatetime"}) {
                address.addProperty(f, r.param(f));
            }
            address.addProperty("flag", r.intParam("flag", 0));
            address.addProperty("isdefault", r.intParam("isdefault", 0));
            if (r.intParam("isdefault", 0) == 1) {
                for (JsonElement e : where(list("shopAddresses"), "memberId", m.get("Id").getAsString())) {
                    if (e != address) e.getAsJsonObject().addProperty("isdefault", 0);
                }
            }
            JsonObject data = new JsonObject();
            data.add("id", address.get("id"));
            return data;
        });
        on("api/grade/AppShopAddrDel", r -> {
            list("shopAddresses").remove(shopAddress(member(r), r.intParam("ids", 0)));
            return "";
        });
        on("api/Grade/calCarriage", r -> {
            JsonObject data = new JsonObject();
            data.addProperty("carFee", money(freight(shopItems(member(r), r.body, false))));
            return data;
        });
        on("api/grade/AppApiOrderOrderShopSaleCreate", r -> {
            JsonObject m = member(r);
            JsonArray items = shopItems(m, r.body, true);
            boolean integral = r.intParam("isIntegral", 0) == 1;
            boolean virtual = true;
            for (JsonElement e : items) virtual &= e.getAsJsonObject().get("isvirtual").getAsBoolean();
            JsonObject address = virtual ? null : shopAddress(m, r.intParam("addressId", 0));
            java.math.BigDecimal goods = java.math.BigDecimal.ZERO;
            int points = 0;
            for (JsonElement e : items) {
                JsonObject item = e.getAsJsonObject();
                goods = goods.add(new java.math.BigDecimal(item.get("price").getAsString()).multiply(java.math.BigDecimal.valueOf(item.get("num").getAsInt())));
                points += ware(item.get("wareId").getAsString()).get("integralPrice").getAsInt() * item.get("num").getAsInt();
            }
            java.math.BigDecimal freight = integral ? java.math.BigDecimal.ZERO : freight(items);
            java.math.BigDecimal amount = integral ? java.math.BigDecimal.ZERO : goods.add(freight);
            int rate = store.getAsJsonObject("shopConfig").get("BaseBonusUse").getAsInt();
            java.math.BigDecimal pointsMoney = java.math.BigDecimal.ZERO;
            if (!integral) {
                // integralAmount is the points field times BaseBonusUse; the points are worth points / BaseBonusUse
                points = (int) (r.body.has("integralAmount") ? r.body.get("integralAmount").getAsDouble() / rate : 0);
                pointsMoney = java.math.BigDecimal.valueOf(points).divide(java.math.BigDecimal.valueOf(rate), 2, java.math.BigDecimal.ROUND_DOWN);
            }
            if (points > m.get("Points").getAsInt()) throw new Failure("积分不足");
            JsonObject detail = new JsonObject();
            java.math.BigDecimal pay = amount.subtract(pointsMoney);
            // moneyb/c/d are the member's money ids 2, 3, 4 (the Moneys the wallet keeps)
            String[] moneys = {"moneyb", "moneyc", "moneyd"};
            for (int i = 0; i < moneys.length; i++) {
                java.math.BigDecimal used = r.body.has(moneys[i]) ? r.body.get(moneys[i]).getAsBigDecimal().setScale(2, java.math.BigDecimal.ROUND_HALF_UP) : java.math.BigDecimal.ZERO;
                if (used.compareTo(moneyOf(m, i + 2).get("Money").getAsBigDecimal()) > 0) throw new Failure("抵扣金额超过可用余额");
                detail.addProperty(moneys[i], money(used));
                pay = pay.subtract(used);
            }
            if (pay.signum() < 0) throw new Failure("抵扣金额超过订单金额");
            JsonObject order = addOrder(m, "SO", 11, "商城订单", 0, "云帆商城", "", money(amount), money(pay));
            int billid = order.get("billid").getAsInt();
            order.addProperty("scoreType", integral ? 1 : 0);
            order.addProperty("amountnotjoin", money(amount));
            order.addProperty("paytype", 0);
            order.addProperty("paytypestr", "");
            order.addProperty("bonus", points);
            order.addProperty("bonusdeductionAmount", money(pointsMoney));
            order.addProperty("totalfreight", money(freight));
            order.addProperty("RebackBonus", 0);
            order.addProperty("orderIsCommented", false);
            order.addProperty("iscomment", false);
            if (address != null) {
                order.add("addressName", address.get("name"));
                order.add("mobile", address.get("mobile"));
                order.add("area", address.get("area"));
                order.add("addr", address.get("addr"));
                order.addProperty("flag", address.get("flag").getAsString());
            }
            if (r.intParam("selectedUser", 0) != 0) {
                if (where(where(list("familyPayees"), "MemberId", m.get("Id").getAsString()), "Id", r.param("selectedUser")).size() == 0) {
                    throw new Failure("请选择代缴的家人");
                }
                order.addProperty("selectedUser", r.intParam("selectedUser", 0));
            }
            detail.addProperty("billid", billid);
            detail.addProperty("moneya", "0.00");
            order.add("order_item_shop_detail", detail);
            JsonArray mList = new JsonArray();
            for (int i = 0; i < moneys.length; i++) {
                JsonObject used = new JsonObject();
                used.addProperty("Id", i + 2);
                used.add("Name", moneyOf(m, i + 2).get("Name"));
                used.add("Money", detail.get(moneys[i]));
                mList.add(used);
            }
            order.add("mList", mList);
            for (JsonElement e : items) e.getAsJsonObject().addProperty("billid", billid);
            order.add("order_item_shop_goods", items);
            JsonObject bill = new JsonObject();
            bill.add("BillCode", order.get("billcode"));
            return envelope(bill);
        });
        on("api/AppCard/GetFamilyMemberList", r -> {
            JsonObject m = member(r);
            JsonArray out = new JsonArray();
            JsonObject self = new JsonObject();
            self.add("Id", m.get("Id"));
            self.addProperty("Text", "本人(" + m.get("NickName").getAsString() + ")");
            out.add(self);
            out.addAll(where(list("familyPayees"), "MemberId", m.get("Id").getAsString()));
            return out;
        });
        on("api/order/GetOrderItemShopList", r -> {
            JsonArray found = new JsonArray();
            for (JsonObject o : memberOrders(member(r))) {
                if (!o.has("order_item_shop_goods") || o.get("scoreType").getAsInt() != r.intParam("scoreType", 0)) continue;
                if (r.intParam("status", -1) != -1 && o.get("status").getAsInt() != r.intParam("status", -1)) continue;
                found.add(o);
            }
            return page(found, r.intParam("pageindex", 1), r.intParam("pagesize", 10));
        });
        on("api/grade/upLoadImg", r -> {
            JsonArray urls = new JsonArray();
            java.util.regex.Matcher files = java.util.regex.Pattern.compile("name=\"pics\"; filename=\"([^\"]+)\"").matcher(new String(r.raw, StandardCharsets.UTF_8));
            while (files.find()) urls.add("https://img.example/comment/" + files.group(1));
            if (urls.size() == 0) throw new Failure("没有图片");
            return nested("data", urls);
        });
        on("api/grade/commentSave", r -> {
            JsonObject order = shopOrder(member(r), r.param("orderId"));
            if (r.intParam("score", 0) < 1 || r.intParam("score", 0) > 5) throw new Failure("请评分");
            JsonObject goods = null;
            boolean all = true;
            for (JsonElement e : order.getAsJsonArray("order_item_shop_goods")) {
                if (e.getAsJsonObject().get("wareId").getAsInt() == r.intParam("wareId", 0)) goods = e.getAsJsonObject();
                else all &= e.getAsJsonObject().get("isCommented").getAsBoolean();
            }
            if (goods == null) throw new Failure("订单中没有该商品");
            if (goods.get("isCommented").getAsBoolean()) throw new Failure("该商品已评价");
            goods.addProperty("isCommented", true);
            order.addProperty("orderIsCommented", all);
            order.addProperty("iscomment", all);
            list("shopComments").add(r.body);
            return "";
        });
    }

    /** Pays a goods order with the balance (PayType 5): the pay password is checked, then the deductions and points are taken. */
    private JsonObject payShopOrder(JsonObject m, JsonObject order, Request r) {
        if (!order.get("memberid").getAsString().equals(m.get("Id").getAsString())) throw new Failure("订单不存在");
        if (order.get("status").getAsInt() != 0) throw new Failure("订单已支付");
        if (r.intParam("PayType", 0) != 5) throw new Failure("不支持的支付方式");
        if (!m.get("PayPassword").getAsString().equals(r.param("PayPassword"))) throw new Failure("支付密码错误");
        int points = order.get("bonus").getAsInt();
        if (points > m.get("Points").getAsInt()) throw new Failure("积分不足");
        JsonObject detail = order.getAsJsonObject("order_item_shop_detail");
        // the balance (money id 1) pays what is left, moneyb/c/d come off money ids 2, 3, 4
        java.math.BigDecimal[] take = {new java.math.BigDecimal(order.get("payamount").getAsString()),
                detail.get("moneyb").getAsBigDecimal(), detail.get("moneyc").getAsBigDecimal(), detail.get("moneyd").getAsBigDecimal()};
        for (int i = 0; i < take.length; i++) {
            if (take[i].compareTo(moneyOf(m, i + 1).get("Money").getAsBigDecimal()) > 0) throw new Failure(moneyOf(m, i + 1).get("Name").getAsString() + "不足");
        }
        for (int i = 0; i < take.length; i++) {
            if (take[i].signum() > 0) changeMoney(m, i + 1, -take[i].doubleValue(), "商城订单", "商城", order.get("billcode").getAsString(), null);
        }
        m.addProperty("Points", m.get("Points").getAsInt() - points);
        order.addProperty("status", 2);
        order.addProperty("paytype", 5);
        order.addProperty("paytypestr", "余额支付");
        order.addProperty("paydate", now());
        return new JsonObject();
    }

    /** The goods of an order request: en (type 1) or the member's cart rows (type 0), as order goods rows. */
    private JsonArray shopItems(JsonObject m, JsonObject body, boolean takeFromCart) {
        JsonArray items = new JsonArray();
        if (body.has("en") && body.get("en").isJsonObject() && (!body.has("type") || body.get("type").getAsInt() == 1)) {
            JsonObject en = body.getAsJsonObject("en");
            items.add(goodsRow(ware(en.get("wareId").getAsString()), en.has("propertiesName") ? en.get("propertiesName").getAsString() : "",
                    en.has("properties") ? en.get("properties").getAsString() : "", en.get("number").getAsInt()));
        } else if (body.has("cars") && body.get("cars").isJsonArray()) {
            for (JsonElement c : body.getAsJsonArray("cars")) {
                JsonObject cart = null;
                for (JsonElement e : where(list("shopCart"), "memberId", m.get("Id").getAsString())) {
                    if (e.getAsJsonObject().get("cartId").getAsInt() == c.getAsJsonObject().get("carId").getAsInt()) cart = e.getAsJsonObject();
                }
                if (cart == null) throw new Failure("购物车中没有该商品");
                items.add(goodsRow(ware(cart.get("wareId").getAsString()), cart.get("propertiesName").getAsString(),
                        cart.get("properties").getAsString(), c.getAsJsonObject().get("num").getAsInt()));
                if (takeFromCart) list("shopCart").remove(cart);
            }
        }
        if (items.size() == 0) throw new Failure("请选择商品");
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get("num").getAsInt() < 1) throw new Failure("商品数量不正确");
        }
        return items;
    }

    private JsonObject goodsRow(JsonObject ware, String propertiesName, String properties, int num) {
        JsonObject row = new JsonObject();
        row.addProperty("wareId", ware.get("wareId").getAsInt());
        row.add("goodName", ware.get("name"));
        row.add("images", ware.get("thumbnail"));
        row.addProperty("attrValuesIds", properties);
        row.addProperty("attrsValuesDesc", propertiesName);
        row.addProperty("num", num);
        row.add("price", ware.get("realPrice"));
        row.add("freight", ware.get("freight"));
        row.addProperty("isFreeSend", ware.get("freight").getAsBigDecimal().signum() == 0);
        row.addProperty("isCommented", false);
        row.addProperty("isvirtual", ware.get("isVirtual").getAsInt() == 1);
        row.addProperty("virtualtype", 0);
        row.addProperty("virtualid", 0);
        row.addProperty("isSupportReturn", false);
        row.addProperty("serviceCharge", "0");
        row.addProperty("otherCharge", "0");
        return row;
    }

    /** Freight: each kind of goods carries its own freight once. */
    private static java.math.BigDecimal freight(JsonArray items) {
        java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (JsonElement e : items) {
            if (seen.add(e.getAsJsonObject().get("wareId").getAsString())) sum = sum.add(e.getAsJsonObject().get("freight").getAsBigDecimal());
        }
        return sum;
    }

    private JsonObject ware(String wareId) {
        for (JsonElement e : list("shopGoods")) {
            if (e.getAsJsonObject().get("wareId").getAsString().equals(wareId)) return e.getAsJsonObject();
        }
        throw new Failure("商品不存在");
    }

    private JsonObject shopAddress(JsonObject m, int id) {
        for (JsonElement e : where(list("shopAddresses"), "memberId", m.get("Id").getAsString())) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new Failure("请选择收货地址");
    }

    /** The member's goods order with this bill code or bill id (the list screens send either). */
    private JsonObject shopOrder(JsonObject m, String bill) {
        for (JsonElement e : where(list("orders"), "memberid", m.get("Id").getAsString())) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("order_item_shop_goods") && (o.get("billcode").getAsString().equals(bill) || o.get("billid").getAsString().equals(bill))) return o;
        }
        throw new Failure("订单不存在");
    }

    private static int nextId(JsonArray all, String field) {
        int max = 0;
        for (JsonElement e : all) max = Math.max(max, e.getAsJsonObject().get(field).getAsInt());
        return max + 1;
    }

    private static String money(java.math.BigDecimal value) {
        return value.setScale(2, java.math.BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private static JsonObject nested(String name, Object value) {
        JsonObject o = new JsonObject();
        o.add(name, value == null ? JsonNull.INSTANCE : value instanceof JsonElement ? (JsonElement) value : new Gson().toJsonTree(value));
        return o;
    }

    /** The mall server's own answer, wrapped once more as the goods-order beans read it (Data.data.Data). */
    private static JsonObject envelope(JsonElement data) {
        JsonObject inner = new JsonObject();
        inner.add("Data", data);
        inner.addProperty("Message", "");
        inner.addProperty("Successed", true);
        inner.addProperty("ResultType", 0);
        return nested("data", inner);
    }

    /** Tasks, points, privileges and the member centre. */
    private void registerTasks() {
        on("api/SJTask/QueryTaskList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : where(list("memberTasks"), "MemberId", member(r).get("Id").getAsString())) {
                JsonObject progress = e.getAsJsonObject();
                JsonObject task = task(progress.get("TaskId").getAsInt()).deepCopy();
                task.add("MemberTaskId", progress.get("MemberTaskId"));
                task.add("CurrentProgress", progress.get("CurrentProgress"));
                task.add("Status", progress.get("Status"));
                task.addProperty("StatusName", new String[]{"未开始", "进行中", "领取奖励", "已完成"}[progress.get("Status").getAsInt()]);
                out.add(task);
            }
            return out;
        });
        on("api/SJTask/QueryPrivilegeRewardByTaskId", r -> where(list("privilegeDetails"), "TaskId", String.valueOf(task(r.intParam("taskid", 0)).get("Id"))));
        on("api/SJTask/ReceivePrivilegeReward", r -> {
            JsonObject m = member(r);
            JsonObject task = task(r.intParam("TaskId", 0));
            JsonObject progress = null;
            for (JsonElement e : where(list("memberTasks"), "MemberId", m.get("Id").getAsString())) {
                if (e.getAsJsonObject().get("TaskId").getAsInt() == task.get("Id").getAsInt()) progress = e.getAsJsonObject();
            }
            if (progress == null || progress.get("Status").getAsInt() < 2) throw new Failure("任务尚未完成");
            if (progress.get("Status").getAsInt() == 3) throw new Failure("奖励已领取");
            if (task.get("IsRadioTask").getAsBoolean()) {
                JsonObject privilege = null;
                for (JsonElement e : where(list("privilegeDetails"), "TaskId", task.get("Id").getAsString())) {
                    if (e.getAsJsonObject().get("Id").getAsInt() == r.intParam("privilegeId", 0)) privilege = e.getAsJsonObject();
                }
                if (privilege == null) throw new Failure("请选择一个会员卡");
                holdPrivilege(m, privilege);
            }
            int bonus = task.get("Bonus").getAsInt();
            if (bonus > 0) {
                m.addProperty("Points", m.get("Points").getAsInt() + bonus);
                JsonObject record = new JsonObject();
                record.add("MemberId", m.get("Id"));
                record.addProperty("Content", task.get("Title").getAsString());
                record.addProperty("BonusValue", bonus);
                record.addProperty("Date", now());
                list("bonusRecords").add(record);
            }
            m.addProperty("Exp", m.get("Exp").getAsInt() + task.get("Experience").getAsInt());
            progress.addProperty("Status", 3);
            return "";
        });
        on("api/Grade/getBonusRecordByMemberID", r -> {
            JsonArray mine = where(list("bonusRecords"), "MemberId", member(r).get("Id").getAsString());
            JsonArray newest = new JsonArray();
            for (int i = mine.size() - 1; i >= 0; i--) newest.add(mine.get(i));
            return page(newest, r.intParam("pageIndex", 1), r.intParam("pageSize", 10));
        });
        on("api/Grade/getExpOrBonusByMemberID", r -> {
            JsonObject m = member(r);
            int exp = m.get("Exp").getAsInt();
            JsonArray grades = list("memberGrades");
            int current = 0;
            for (int i = 0; i < grades.size(); i++) {
                if (grades.get(i).getAsJsonObject().get("MinExp").getAsInt() <= exp) current = i;
            }
            JsonObject grade = grades.get(current).getAsJsonObject();
            JsonObject next = grades.get(Math.min(current + 1, grades.size() - 1)).getAsJsonObject();
            JsonObject data = new JsonObject();
            data.add("MemberID", m.get("Id"));
            data.addProperty("ExpValue", exp);
            data.add("BonusValue", m.get("Points"));
            data.add("CurrentGradeID", grade.get("GradeID"));
            data.add("CurrentGradeName", grade.get("GradeName"));
            data.add("NextGradeID", next.get("GradeID"));
            data.add("NextGradeName", next.get("GradeName"));
            data.add("NextGradeValue", next.get("MinExp"));
            data.addProperty("CurrentNextValue", Math.max(0, next.get("MinExp").getAsInt() - exp));
            return data;
        });
        on("api/Grade/getAchievementDataByGradeID", r -> {
            member(r);
            return where(list("gradeAchievements"), "GradeID", r.param("GradeID"));
        });
        on("api/grade/subInfogetList", r -> {
            JsonArray goods = new JsonArray();
            for (JsonElement e : list("shopGoods")) {
                JsonObject ware = e.getAsJsonObject();
                if (ware.get("integralPrice").getAsInt() == 0) continue;
                JsonObject row = new JsonObject();
                row.addProperty("id", ware.get("wareId").getAsInt());
                row.add("name", ware.get("name"));
                row.addProperty("realPrice", ware.get("integralPrice").getAsString());
                row.add("thumbnail", ware.get("thumbnail"));
                goods.add(row);
            }
            JsonArray groups = new JsonArray();
            groups.add(nested("goodsList", goods));
            return nested("data", groups);
        });
        // the Me tab's mark on "我的任务": the member's tasks done whose reward waits to be received (status 2)
        on("api/SJTask/QueryHasCompleteTask", r -> {
            int done = 0;
            for (JsonElement e : where(list("memberTasks"), "MemberId", member(r).get("Id").getAsString())) {
                if (e.getAsJsonObject().get("Status").getAsInt() == 2) done++;
            }
            JsonObject data = new JsonObject();
            data.addProperty("HasCompleteTask", done > 0);
            data.addProperty("CompleteTaskCount", done);
            return data;
        });
    }

    private JsonObject task(int id) {
        for (JsonElement e : list("tasks")) {
            if (e.getAsJsonObject().get("Id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new Failure("任务不存在");
    }

    /** Page number page (from 1) of size elements. */
    static JsonArray page(JsonArray all, int page, int size) {
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) out.add(all.get(i));
        return out;
    }

    /** The app's own cinema list (MoiveMainFragment, a cinema leads to its vouchers) and its banner. */
    private void registerVoucherCinemas() {
        on("api/Cinema/GetCarFigureList", r -> {
            JsonArray ads = new JsonArray();
            for (JsonElement e : list("movieCarousels")) ads.add(nested("ImageUrl", e.getAsJsonObject().get("Img")));
            return nested("Advertisements", ads);
        });
        on("api/Cinema/GetCinemaDetailList", r -> {
            Request at = new Request();
            at.query.put("Lng", r.param("longitude"));
            at.query.put("Lat", r.param("latitude"));
            java.util.List<JsonObject> cinemas = new java.util.ArrayList<>();
            for (JsonElement e : list("movieCinemas")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.add("Id", c.get("Id"));
                item.add("CinemaName", c.get("Name"));
                // the store keeps no cinema logo
                item.addProperty("CinemaLogo", "");
                item.addProperty("Distance", movieDistance(at, c));
                // from the cheapest of its vouchers (its cheapest show when it sells none); the balances its vouchers take
                java.math.BigDecimal price = null;
                JsonArray coins = new JsonArray();
                for (JsonElement v : where(list("movieVouchers"), "CinemaId", c.get("Id").getAsString())) {
                    java.math.BigDecimal p = v.getAsJsonObject().get("Price").getAsBigDecimal();
                    if (price == null || p.compareTo(price) < 0) price = p;
                    for (JsonElement coin : v.getAsJsonObject().getAsJsonArray("CoinTypeList")) {
                        if (!coins.contains(coin)) coins.add(coin);
                    }
                }
                item.addProperty("Price", price != null ? price : movieAmount(movieLowestPrice(c.get("Id").getAsInt(), 0, null)));
                JsonArray labels = new JsonArray();
                if (!c.get("PreferTitle").getAsString().isEmpty()) {
                    JsonObject label = nested("Content", c.get("PreferTitle"));
                    label.add("Icon", c.get("PreferImg"));
                    labels.add(label);
                }
                item.add("LabelList", labels);
                item.add("CoinTypeList", coins);
                cinemas.add(item);
            }
            // nearest first when the request gives a place
            cinemas.sort(java.util.Comparator.comparing((JsonObject c) -> movieAmount(c.get("Distance").getAsString().replace("km", ""))));
            JsonArray all = new JsonArray();
            for (JsonObject c : cinemas) all.add(c);
            return page(all, r.intParam("page", 1), r.intParam("pagesize", 10));
        });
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
        request.raw = readAll(exchange.getRequestBody());
        String text = new String(request.raw, StandardCharsets.UTF_8).trim();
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
        if (answer.has("Data")) answer.add("data", answer.get("Data"));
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
