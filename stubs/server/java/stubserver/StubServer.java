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
        /** The body as text (a multipart body's part headers can be read here). */
        public String text = "";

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
        if (!handlers.containsKey(key("api/user/getMemberMoneyList"))) {
            on("api/user/getMemberMoneyList", r -> memberMoney(member(r)));
        }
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
            String[][] moneys = {{"moneyb", "Rebate"}, {"moneyc", "GiftCard"}, {"moneyd", "IntegralMoney"}};
            for (String[] mm : moneys) {
                java.math.BigDecimal used = r.body.has(mm[0]) ? r.body.get(mm[0]).getAsBigDecimal().setScale(2, java.math.BigDecimal.ROUND_HALF_UP) : java.math.BigDecimal.ZERO;
                if (used.compareTo(m.get(mm[1]).getAsBigDecimal()) > 0) throw new Failure("抵扣金额超过可用余额");
                detail.addProperty(mm[0], money(used));
                pay = pay.subtract(used);
            }
            if (pay.signum() < 0) throw new Failure("抵扣金额超过订单金额");
            JsonObject order = new JsonObject();
            int billid = nextId(list("shopOrders"), "billid");
            order.addProperty("billid", billid);
            order.addProperty("billcode", String.format(Locale.ROOT, "SO%tY%<tm%<td%05d", new java.util.Date(), billid));
            order.addProperty("billdate", String.format(Locale.ROOT, "%tF %<tT", new java.util.Date()));
            order.add("memberid", m.get("Id"));
            order.addProperty("shopid", 0);
            order.addProperty("scoreType", integral ? 1 : 0);
            order.addProperty("status", 0);
            order.addProperty("amount", money(amount));
            order.addProperty("amountnotjoin", money(amount));
            order.addProperty("payamount", money(pay));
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
            for (String[] mm : new String[][]{{"2", "返利", "moneyb"}, {"3", "礼品卡", "moneyc"}, {"4", "积分金", "moneyd"}}) {
                JsonObject used = new JsonObject();
                used.addProperty("Id", Integer.parseInt(mm[0]));
                used.addProperty("Name", mm[1]);
                used.add("Money", detail.get(mm[2]));
                mList.add(used);
            }
            order.add("mList", mList);
            for (JsonElement e : items) e.getAsJsonObject().addProperty("billid", billid);
            order.add("order_item_shop_goods", items);
            list("shopOrders").add(order);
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
        Handler otherPay = handlers.get(key("api/order/OrderSalePay"));
        on("api/order/OrderSalePay", r -> {
            JsonObject order = null;
            for (JsonElement e : list("shopOrders")) {
                if (e.getAsJsonObject().get("billcode").getAsString().equals(r.param("BillCode"))) order = e.getAsJsonObject();
            }
            if (order == null) {
                if (otherPay != null) return otherPay.handle(r);
                throw new Failure("订单不存在");
            }
            return payShopOrder(member(r), order, r);
        });
        on("api/order/GetOrderItemShopList", r -> {
            JsonArray found = new JsonArray();
            JsonArray all = where(list("shopOrders"), "memberid", member(r).get("Id").getAsString());
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject o = all.get(i).getAsJsonObject();
                if (o.get("scoreType").getAsInt() != r.intParam("scoreType", 0)) continue;
                if (r.intParam("status", -1) != -1 && o.get("status").getAsInt() != r.intParam("status", -1)) continue;
                found.add(o);
            }
            return page(found, r.intParam("pageindex", 1), r.intParam("pagesize", 10));
        });
        on("api/grade/AppApiOrderDetail", r -> envelope(shopOrder(member(r), r.param("billcode"))));
        on("api/grade/AppApiOrderDelete", r -> {
            JsonObject order = shopOrder(member(r), r.param("billid"));
            list("shopOrders").remove(order);
            return envelope(JsonNull.INSTANCE);
        });
        on("api/grade/upLoadImg", r -> {
            JsonArray urls = new JsonArray();
            java.util.regex.Matcher files = java.util.regex.Pattern.compile("name=\"pics\"; filename=\"([^\"]+)\"").matcher(r.text);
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

    /** The member's balances as getMemberMoneyList gives them (ids 1 balance, 2 rebate, 3 gift card, 4 integral, 5 points). */
    private JsonObject memberMoney(JsonObject m) {
        JsonArray moneys = new JsonArray();
        String[][] kinds = {{"1", "余额", "Balance"}, {"2", "返利", "Rebate"}, {"3", "礼品卡", "GiftCard"}, {"4", "积分金", "IntegralMoney"}, {"5", "积分", "Points"}};
        for (String[] k : kinds) {
            JsonObject money = new JsonObject();
            money.addProperty("Id", Integer.parseInt(k[0]));
            money.addProperty("Name", k[1]);
            money.addProperty("Money", k[0].equals("5") ? m.get(k[2]).getAsString() : money(m.get(k[2]).getAsBigDecimal()));
            money.addProperty("IsUse", true);
            moneys.add(money);
        }
        JsonObject data = new JsonObject();
        data.addProperty("HasPayPassword", m.has("PayPassword") && !m.get("PayPassword").getAsString().isEmpty());
        data.addProperty("IsFingerPrintPay", false);
        data.addProperty("IsFreePay", false);
        data.addProperty("MaxFreePayMoney", 0);
        data.add("MoneyList", moneys);
        return data;
    }

    /** Pays a goods order with the balance (PayType 5): the pay password is checked, then the deductions and points are taken. */
    private JsonObject payShopOrder(JsonObject m, JsonObject order, Request r) {
        if (!order.get("memberid").getAsString().equals(m.get("Id").getAsString())) throw new Failure("订单不存在");
        if (order.get("status").getAsInt() != 0) throw new Failure("订单已支付");
        if (r.intParam("PayType", 0) != 5) throw new Failure("不支持的支付方式");
        if (!m.get("PayPassword").getAsString().equals(r.param("PayPassword"))) throw new Failure("支付密码错误");
        java.math.BigDecimal pay = new java.math.BigDecimal(order.get("payamount").getAsString());
        if (pay.compareTo(m.get("Balance").getAsBigDecimal()) > 0) throw new Failure("余额不足");
        int points = order.get("bonus").getAsInt();
        if (points > m.get("Points").getAsInt()) throw new Failure("积分不足");
        JsonObject detail = order.getAsJsonObject("order_item_shop_detail");
        String[][] moneys = {{"moneyb", "Rebate"}, {"moneyc", "GiftCard"}, {"moneyd", "IntegralMoney"}};
        for (String[] mm : moneys) {
            if (detail.get(mm[0]).getAsBigDecimal().compareTo(m.get(mm[1]).getAsBigDecimal()) > 0) throw new Failure("余额不足");
        }
        for (String[] mm : moneys) {
            m.addProperty(mm[1], m.get(mm[1]).getAsBigDecimal().subtract(detail.get(mm[0]).getAsBigDecimal()));
        }
        m.addProperty("Balance", m.get("Balance").getAsBigDecimal().subtract(pay));
        m.addProperty("Points", m.get("Points").getAsInt() - points);
        order.addProperty("status", 2);
        order.addProperty("paytype", 5);
        order.addProperty("paytypestr", "余额支付");
        order.addProperty("paydate", String.format(Locale.ROOT, "%tF %<tT", new java.util.Date()));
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
        for (JsonElement e : where(list("shopOrders"), "memberid", m.get("Id").getAsString())) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("billcode").getAsString().equals(bill) || o.get("billid").getAsString().equals(bill)) return o;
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

    /** Tasks, points, privileges and the member centre (issue 15). */
    private void registerTasks() {
        if (!handlers.containsKey(key("api/user/getMemberInfo"))) {
            on("api/user/getMemberInfo", r -> {
                JsonObject m = member(r);
                JsonObject data = new JsonObject();
                data.add("NickName", m.get("NickName"));
                data.add("MobilePhone", m.get("MobilePhone"));
                data.addProperty("HeadImage", m.has("HeadImage") ? m.get("HeadImage").getAsString() : "");
                return data;
            });
        }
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
        on("api/SJTask/QueryPrivilegeRewardByTaskId", r -> where(list("taskPrivileges"), "TaskId", String.valueOf(task(r.intParam("taskid", 0)).get("Id"))));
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
                for (JsonElement e : where(list("taskPrivileges"), "TaskId", task.get("Id").getAsString())) {
                    if (e.getAsJsonObject().get("Id").getAsInt() == r.intParam("privilegeId", 0)) privilege = e.getAsJsonObject();
                }
                if (privilege == null) throw new Failure("请选择一个会员卡");
                java.util.Calendar day = java.util.Calendar.getInstance();
                JsonObject owned = new JsonObject();
                owned.add("MemberId", m.get("Id"));
                owned.add("Id", privilege.get("Id"));
                owned.addProperty("BeginDate", String.format(Locale.ROOT, "%tF", day));
                day.add(java.util.Calendar.DAY_OF_MONTH, privilege.get("Days").getAsInt());
                owned.addProperty("EndDate", String.format(Locale.ROOT, "%tF", day));
                list("memberPrivileges").add(owned);
            }
            int bonus = task.get("Bonus").getAsInt();
            if (bonus > 0) {
                m.addProperty("Points", m.get("Points").getAsInt() + bonus);
                JsonObject record = new JsonObject();
                record.add("MemberId", m.get("Id"));
                record.addProperty("Content", task.get("Title").getAsString());
                record.addProperty("BonusValue", bonus);
                record.addProperty("Date", String.format(Locale.ROOT, "%tF %<tT", new java.util.Date()));
                list("bonusRecords").add(record);
            }
            m.addProperty("Exp", m.get("Exp").getAsInt() + task.get("Experience").getAsInt());
            progress.addProperty("Status", 3);
            return "";
        });
        Handler otherPrivilege = handlers.get(key("api/user/queryAsServicePrivilegeDetailById"));
        on("api/user/queryAsServicePrivilegeDetailById", r -> {
            for (JsonElement e : list("taskPrivileges")) {
                JsonObject privilege = e.getAsJsonObject();
                if (privilege.get("Id").getAsInt() != r.intParam("id", 0)) continue;
                JsonObject data = new JsonObject();
                data.add("Id", privilege.get("Id"));
                data.add("Name", privilege.get("Name"));
                data.add("Remark", privilege.get("Remark"));
                data.add("Picturebg", privilege.get("Icon"));
                data.addProperty("IsOpen", false);
                for (JsonElement o : where(list("memberPrivileges"), "MemberId", member(r).get("Id").getAsString())) {
                    if (o.getAsJsonObject().get("Id").getAsInt() == privilege.get("Id").getAsInt()) {
                        data.addProperty("IsOpen", true);
                        data.add("BeginDate", o.getAsJsonObject().get("BeginDate"));
                        data.add("EndDate", o.getAsJsonObject().get("EndDate"));
                    }
                }
                return data;
            }
            if (otherPrivilege != null) return otherPrivilege.handle(r);
            throw new Failure("会员卡不存在");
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
        request.text = text;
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
