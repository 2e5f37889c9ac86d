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
            String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
            smsCodes.put(tel + "#" + r.param("Type"), code);
            return "";
        });
        on("api/sms/ValidateSMS", r -> {
            String code = smsCodes.get(r.param("Tel") + "#" + r.param("Type"));
            if (code == null || !code.equals(r.param("Code"))) throw new Failure("验证码错误");
            smsCodes.remove(r.param("Tel") + "#" + r.param("Type"));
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
    }

    /** Payments, wallet, bills and coupons (issue 9). */
    private void registerMoney() {
        on("api/user/getMemberMoneyList", r -> {
            JsonObject m = member(r);
            JsonObject data = new JsonObject();
            data.addProperty("HasPayPassword", m.has("PayPassword") && !m.get("PayPassword").getAsString().isEmpty());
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
            // top-up by Alipay/WeChat is not offered here
            data.addProperty("AIsOPen", false);
            return data;
        });
        // the bill centre: the member's paid bills, newest first, 10 a page, grouped by month
        on("api/order/getMemberBalanceList", r -> {
            JsonObject m = member(r);
            String date = r.param("Date");
            String month = date == null || date.length() < 7 ? null : date.substring(0, 7);
            JsonArray paid = new JsonArray();
            for (int i = list("saleOrders").size() - 1; i >= 0; i--) {
                JsonObject o = list("saleOrders").get(i).getAsJsonObject();
                if (o.get("MemberId").getAsInt() != m.get("Id").getAsInt() || o.get("Status").getAsInt() != 1) continue;
                if (month != null && !o.get("BillDate").getAsString().startsWith(month)) continue;
                paid.add(o);
            }
            JsonArray months = new JsonArray();
            JsonObject current = null;
            for (JsonElement e : page(paid, r.intParam("PageIndex", 1), 10)) {
                JsonObject o = e.getAsJsonObject();
                String key = o.get("BillDate").getAsString().substring(0, 7);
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
                double pay = o.get("Amount").getAsDouble() - o.get("CouponAmount").getAsDouble();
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
            if (shop == null) throw new Failure("该店铺信息不存在");
            JsonObject order = new JsonObject();
            order.addProperty("MemberId", m.get("Id").getAsInt());
            order.addProperty("ShopId", shop.get("ShopId").getAsInt());
            order.addProperty("ShopName", shop.get("Name").getAsString());
            order.addProperty("Logo", shop.get("AppListPicture").getAsString());
            order.addProperty("AmountNotJoin", number(r, "AmountNotJoin"));
            order.addProperty("BillType", 1);
            order.addProperty("TypeName", "消费");
            return createOrder(m, order, amount, r.intParam("CouponId", 0),
                    new double[]{number(r, "Moneya"), number(r, "Moneyb"), number(r, "Moneyc"), number(r, "Moneyd")});
        });
        on("api/Order/GetPayTypeList", r -> {
            JsonObject m = member(r);
            JsonObject order = order(m, r.param("billcode"));
            JsonObject data = new JsonObject();
            data.addProperty("Deadine", "请在15分钟内完成支付");
            data.addProperty("CouponIsUsed", couponTaken(order));
            data.add("PayTypeList", list("payTypes"));
            return data;
        });
        on("api/order/OrderSalePay", r -> {
            JsonObject m = member(r);
            JsonObject order = order(m, r.param("BillCode"));
            if (order.get("Status").getAsInt() == 1) throw new Failure("该订单已支付");
            if (couponTaken(order)) throw new Failure("请重新下单");
            int payType = r.intParam("PayType", 0);
            String need = String.format(Locale.ROOT, "%.2f", order.get("NeedPay").getAsDouble());
            switch (payType) {
                case 5:
                    payWithBalance(m, order, r.param("PayPassword"));
                    return null;
                case 2:
                case 13:
                    // handed to the payment app; the order stays unpaid until its notice comes
                    return "out_trade_no=" + order.get("BillCode").getAsString() + "&total_amount=" + need;
                case 1:
                case 3: {
                    JsonObject data = new JsonObject();
                    data.addProperty("type", 0);
                    data.addProperty("prepayid", "wx" + order.get("BillCode").getAsString());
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
            JsonObject order = new JsonObject();
            order.addProperty("ShopId", 0);
            order.addProperty("ShopName", p.get("Name").getAsString());
            order.addProperty("Logo", "");
            order.addProperty("BillType", 6);
            order.addProperty("TypeName", "视听会员");
            order.addProperty("PackageId", p.get("Id").getAsInt());
            order.addProperty("MobilePhone", phone);
            JsonObject data = createOrder(m, order, amount, r.intParam("CouponId", 0),
                    new double[]{0, number(r, "MoneyB"), number(r, "MoneyC"), number(r, "MoneyD")});
            data.addProperty("BillId", order.get("BillId").getAsInt());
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
            JsonObject money = moneyOf(m, 1);
            double amount = card.get("Amount").getAsDouble();
            money.addProperty("Money", Math.round((money.get("Money").getAsDouble() + amount) * 100) / 100.0);
            m.addProperty("Balance", money.get("Money").getAsDouble());
            card.addProperty("Used", true);
            JsonObject rec = new JsonObject();
            rec.addProperty("MemberId", m.get("Id").getAsInt());
            rec.addProperty("MoneyId", 1);
            rec.addProperty("Amount", amount);
            rec.addProperty("Source", "兑换卡充值");
            rec.addProperty("BillDate", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new java.util.Date()));
            rec.addProperty("IsRecharge", true);
            rec.addProperty("ShopName", card.get("Name").getAsString());
            rec.addProperty("BillCode", "");
            list("moneyRecords").add(rec);
            return cardDetail(card);
        });
        // privilege cards: what a card can be upgraded to (paying the difference), the member's card and its uses
        on("api/user/getMemberPrivilegeDetailListV3_1_1", r -> {
            member(r);
            JsonObject from = privilegeDetail(r.intParam("PrivilegeidDetailId", 0));
            JsonArray out = new JsonArray();
            java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
            for (JsonElement e : list("privilegeDetails")) {
                JsonObject d = e.getAsJsonObject();
                boolean upgrade = false;
                for (JsonElement f : d.getAsJsonArray("UpgradeFrom")) upgrade |= f.getAsInt() == from.get("Id").getAsInt();
                if (!upgrade) continue;
                JsonObject row = new JsonObject();
                for (String k : new String[]{"Id", "Name", "Title", "Remark", "Icon", "PaymoneyidList"}) row.add(k, d.get(k));
                row.addProperty("Price", d.get("Price").getAsDouble() - from.get("Price").getAsDouble());
                row.addProperty("BeginDate", day.format(new java.util.Date()));
                row.addProperty("EndDate", day.format(new java.util.Date(System.currentTimeMillis() + d.get("Days").getAsLong() * 86400000L)));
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
            JsonObject order = new JsonObject();
            order.addProperty("ShopId", 0);
            order.addProperty("ShopName", d.get("Name").getAsString());
            order.addProperty("Logo", d.get("Icon").getAsString());
            order.addProperty("BillType", 2);
            order.addProperty("TypeName", "特权订购");
            order.addProperty("PrivilegeDetailId", d.get("Id").getAsInt());
            order.addProperty("OldPrivilegeId", r.intParam("oldPrivilegeId", 0));
            return createOrder(m, order, amount, r.intParam("CouponId", 0),
                    new double[]{number(r, "Moneya"), number(r, "Moneyb"), number(r, "Moneyc"), number(r, "Moneyd")});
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

    private JsonObject memberPrivilege(JsonObject m, int detailId) {
        for (JsonElement e : list("memberPrivileges")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("MemberId").getAsInt() == m.get("Id").getAsInt() && c.get("PrivilegeDetailId").getAsInt() == detailId) return c;
        }
        return null;
    }

    /** A paid privilege order: the card is opened, renewed (its end moved on) or upgraded (the old card replaced). */
    private void grantPrivilege(JsonObject m, JsonObject order) {
        JsonObject d = privilegeDetail(order.get("PrivilegeDetailId").getAsInt());
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        JsonObject card = memberPrivilege(m, d.get("Id").getAsInt());
        JsonObject old = memberPrivilege(m, order.get("OldPrivilegeId").getAsInt());
        if (card == null && old != null) {
            card = old;
            card.addProperty("PrivilegeDetailId", d.get("Id").getAsInt());
            card.addProperty("Enddate", day.format(new java.util.Date()));
        }
        long days = d.get("Days").getAsLong() * 86400000L;
        if (card == null) {
            card = new JsonObject();
            card.addProperty("MemberId", m.get("Id").getAsInt());
            card.addProperty("PrivilegeDetailId", d.get("Id").getAsInt());
            card.addProperty("Begindate", day.format(new java.util.Date()));
            card.addProperty("Enddate", day.format(new java.util.Date()));
            card.addProperty("Barcode", String.format(Locale.ROOT, "31%06d%06d", d.get("Id").getAsInt(), list("memberPrivileges").size() + 1));
            list("memberPrivileges").add(card);
        }
        long end = Math.max(System.currentTimeMillis(), parseDate(card.get("Enddate").getAsString()).getTime());
        card.addProperty("Enddate", day.format(new java.util.Date(end + days)));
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
        for (JsonElement e : list("moneyRecords")) {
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
     * Adds an unpaid order: checks the coupon (valid, quota reached) and that each deduction (money ids 1-4, in
     * that order) is covered by its balance; what the coupon and the deductions leave is paid later.
     */
    private JsonObject createOrder(JsonObject m, JsonObject order, double amount, int couponId, double[] deductions) {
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
        int id = list("saleOrders").size() + 1;
        String date = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new java.util.Date());
        order.addProperty("MemberId", m.get("Id").getAsInt());
        order.addProperty("BillId", id);
        order.addProperty("BillCode", "S" + date.replaceAll("\\D", "").substring(0, 8) + String.format(Locale.ROOT, "%04d", id));
        order.addProperty("Amount", amount);
        order.addProperty("MoneyA", deductions[0]);
        order.addProperty("MoneyB", deductions[1]);
        order.addProperty("MoneyC", deductions[2]);
        order.addProperty("MoneyD", deductions[3]);
        order.addProperty("CouponId", couponId);
        order.addProperty("CouponAmount", coupon);
        order.addProperty("NeedPay", Math.max(0, Math.round(need * 100) / 100.0));
        order.addProperty("Status", 0);
        order.addProperty("PayType", 0);
        order.addProperty("PayName", "");
        order.addProperty("BillDate", date);
        list("saleOrders").add(order);
        JsonObject data = new JsonObject();
        data.addProperty("BillCode", order.get("BillCode").getAsString());
        return data;
    }

    /** The member's order with this bill code. */
    private JsonObject order(JsonObject m, String billCode) {
        for (JsonElement e : list("saleOrders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("BillCode").getAsString().equals(billCode) && o.get("MemberId").getAsInt() == m.get("Id").getAsInt()) {
                return o;
            }
        }
        throw new Failure("订单不存在");
    }

    /** An unpaid order whose coupon has meanwhile been used by another order. */
    private boolean couponTaken(JsonObject order) {
        int couponId = order.get("CouponId").getAsInt();
        if (couponId == 0 || order.get("Status").getAsInt() == 1) return false;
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
        double need = order.get("NeedPay").getAsDouble();
        boolean free = m.has("IsFreePay") && m.get("IsFreePay").getAsBoolean()
                && need <= m.get("MaxFreePayMoney").getAsDouble();
        if (password == null || password.isEmpty()) {
            if (!free) throw new Failure("请输入支付密码");
        } else if (!password.equals(m.get("PayPassword").getAsString())) {
            throw new Failure("支付密码错误");
        }
        double[] take = {need + order.get("MoneyA").getAsDouble(), order.get("MoneyB").getAsDouble(),
                order.get("MoneyC").getAsDouble(), order.get("MoneyD").getAsDouble()};
        for (int i = 0; i < 4; i++) {
            if (take[i] > moneyOf(m, i + 1).get("Money").getAsDouble() + 1e-9) {
                throw new Failure(moneyOf(m, i + 1).get("Name").getAsString() + "不足");
            }
        }
        String date = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new java.util.Date());
        for (int i = 0; i < 4; i++) {
            if (take[i] <= 0) continue;
            JsonObject money = moneyOf(m, i + 1);
            double left = Math.round((money.get("Money").getAsDouble() - take[i]) * 100) / 100.0;
            money.addProperty("Money", left);
            if (i == 0) m.addProperty("Balance", left);
            JsonObject rec = new JsonObject();
            rec.addProperty("MemberId", m.get("Id").getAsInt());
            rec.addProperty("MoneyId", i + 1);
            rec.addProperty("Amount", -take[i]);
            rec.addProperty("Source", order.get("TypeName").getAsString());
            rec.addProperty("BillDate", date);
            rec.addProperty("IsRecharge", false);
            rec.addProperty("ShopName", order.get("ShopName").getAsString());
            rec.addProperty("BillCode", order.get("BillCode").getAsString());
            list("moneyRecords").add(rec);
        }
        if (order.get("CouponId").getAsInt() != 0) couponOf(m, order.get("CouponId").getAsInt()).addProperty("State", 4);
        order.addProperty("Status", 1);
        order.addProperty("PayType", 5);
        order.addProperty("PayName", "余额支付");
        order.addProperty("PayDate", date);
        if (order.has("PrivilegeDetailId")) grantPrivilege(m, order);
    }

    /** A bill as the bill centre lists it. */
    private JsonObject billRow(JsonObject o) {
        JsonObject row = new JsonObject();
        row.addProperty("BillId", o.get("BillId").getAsInt());
        row.addProperty("BillCode", o.get("BillCode").getAsString());
        row.addProperty("ShopName", o.get("ShopName").getAsString());
        row.addProperty("Logo", o.get("Logo").getAsString());
        row.addProperty("Amount", o.get("Amount").getAsDouble());
        row.addProperty("Type", o.get("BillType").getAsInt());
        row.addProperty("IsIncome", false);
        row.addProperty("TypeName", o.get("TypeName").getAsString());
        row.addProperty("PayName", o.get("PayName").getAsString());
        row.addProperty("BillDate", o.get("BillDate").getAsString());
        row.addProperty("Week", new java.text.SimpleDateFormat("EEEE", Locale.CHINA).format(parseDate(o.get("BillDate").getAsString())));
        row.addProperty("MoneyA", String.format(Locale.ROOT, "%.2f", o.get("NeedPay").getAsDouble() + o.get("MoneyA").getAsDouble()));
        row.addProperty("MoneyB", String.format(Locale.ROOT, "%.2f", o.get("MoneyB").getAsDouble()));
        row.addProperty("MoneyC", String.format(Locale.ROOT, "%.2f", o.get("MoneyC").getAsDouble()));
        row.addProperty("MoneyD", String.format(Locale.ROOT, "%.2f", o.get("MoneyD").getAsDouble()));
        row.addProperty("CouponAmount", String.format(Locale.ROOT, "%.2f", o.get("CouponAmount").getAsDouble()));
        row.addProperty("PayType", o.get("PayType").getAsInt());
        row.addProperty("PayAmount", String.format(Locale.ROOT, "%.2f", o.get("NeedPay").getAsDouble()));
        JsonArray moneyList = new JsonArray();
        String[] keys = {"MoneyA", "MoneyB", "MoneyC", "MoneyD"};
        for (int i = 0; i < 4; i++) {
            double v = i == 0 ? o.get("NeedPay").getAsDouble() + o.get("MoneyA").getAsDouble() : o.get(keys[i]).getAsDouble();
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

    private static java.util.Date parseDate(String date) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(date);
        } catch (java.text.ParseException e) {
            throw new Failure("日期格式不正确");
        }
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
