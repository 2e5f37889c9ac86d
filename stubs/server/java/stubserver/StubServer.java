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

    /** Sports and VIP cards (issue 13). */
    private void registerSports() {
        on("api/AdultInfo/AdImgInfoGetList", r -> list("sportsAds"));
        on("api/AdultInfo/PackagesList", r -> page(where(list("sportsPackages"), "Type", r.param("type")),
                r.intParam("page", 1), r.intParam("size", 10)));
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
            int id = nextId(list("sportsChildren"));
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
            owner.addProperty("Id", nextId(list("sportsFamilies")));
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
                entry.addProperty("Id", nextId(list("sportsFamilies")));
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
            for (JsonElement e : list("vipCards")) {
                JsonObject card = new JsonObject();
                card.add("Privilegedetailid", e.getAsJsonObject().get("Id"));
                card.add("BgImg", e.getAsJsonObject().get("Picturebg"));
                cards.add(card);
            }
            member(r);
            return page(cards, r.intParam("page", 1), r.intParam("size", 10));
        });
        on("api/user/queryAsServicePrivilegeDetailById", r -> {
            JsonObject m = member(r);
            for (JsonElement e : list("vipCards")) {
                JsonObject card = e.getAsJsonObject().deepCopy();
                if (card.get("Id").getAsInt() != r.intParam("id", 0)) continue;
                JsonObject held = null;
                for (JsonElement h : where(list("vipCardHolders"), "MemberId", m.get("Id").getAsString())) {
                    if (h.getAsJsonObject().get("CardId").getAsInt() == card.get("Id").getAsInt()) held = h.getAsJsonObject();
                }
                card.addProperty("IsOpen", held != null);
                card.addProperty("IsRenewal", held != null);
                card.addProperty("BeginDate", held == null ? "" : held.get("BeginDate").getAsString());
                card.addProperty("EndDate", held == null ? "" : held.get("EndDate").getAsString());
                return card;
            }
            throw new Failure("会员卡不存在");
        });
        on("api/AdultInfo/VenuePackList", r -> list("venuePacks"));
        on("api/AdultInfo/ContentGetOne", r -> {
            for (JsonElement e : list("sportsContents")) {
                if (e.getAsJsonObject().get("Type").getAsString().equals(r.param("type"))) return e;
            }
            throw new Failure("内容不存在");
        });
        on("api/user/getPrivilegeOrderList", r -> page(where(list("privilegeOrders"), "MemberId", member(r).get("Id").getAsString()),
                r.intParam("pageindex", 1), r.intParam("pagesize", 10)));
        on("api/Grade/carduseRecgetList", r -> page(where(list("cardUseRecords"), "MemberId", member(r).get("Id").getAsString()),
                r.intParam("pageindex", 1), r.intParam("pagesize", 10)));
        // the venue tickets' order (the cashier's own area may serve it too: theirs stays)
        handlers.putIfAbsent(key("api/order/OrderSaleCreate"), r -> {
            JsonObject m = member(r);
            double amount = Double.parseDouble(String.valueOf(r.param("Amount")));
            if (amount <= 0) throw new Failure("订单金额信息不正确");
            if (where(list("shops"), "ShopId", r.param("Shopid")).size() == 0
                    && !venueOf(r.intParam("Shopid", 0))) throw new Failure("商家不存在");
            if (!store.has("saleOrders")) store.add("saleOrders", new JsonArray());
            JsonObject order = r.body.deepCopy();
            String billCode = String.format(Locale.ROOT, "SO%d%04d", System.currentTimeMillis(), list("saleOrders").size() + 1);
            order.addProperty("BillCode", billCode);
            order.addProperty("MemberId", m.get("Id").getAsInt());
            order.addProperty("Paid", false);
            list("saleOrders").add(order);
            JsonObject data = new JsonObject();
            data.addProperty("BillCode", billCode);
            return data;
        });
        handlers.putIfAbsent(key("api/user/VerificationPayPwd"), r -> {
            if (!member(r).get("PayPassword").getAsString().equals(r.param("PayPassword"))) throw new Failure("支付密码错误");
            return new JsonObject();
        });
    }

    /** Whether a venue of the ticket packages has this business id. */
    private boolean venueOf(int businessId) {
        for (JsonElement e : list("venuePacks")) {
            if (e.getAsJsonObject().getAsJsonObject("VenueInfo").get("BusinessId").getAsInt() == businessId) return true;
        }
        return false;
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

    private static int nextId(JsonArray all) {
        int max = 0;
        for (JsonElement e : all) max = Math.max(max, e.getAsJsonObject().get("Id").getAsInt());
        return max + 1;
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
