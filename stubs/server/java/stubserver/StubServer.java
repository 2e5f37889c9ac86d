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
    }

    /** Merchants, search, shop detail, favourites and the nearby map (issue 7). */
    private void registerMerchants() {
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
