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
    }

    /** Orders and comments (issue 10). */
    private void registerOrders() {
    }

    /** Films, cinemas, seats, ticket orders and vouchers (issue 11). */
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
            data.addProperty("Payamount", order == null ? "0" : order.get("Payamount").getAsString());
            data.addProperty("Billid", order == null ? 0 : order.get("Billid").getAsInt());
            data.addProperty("Billcode", order == null ? "" : order.get("Billcode").getAsString());
            return data;
        });
        on("api/CinemaJava/CancelOrderCinemaTicket", r -> {
            JsonObject member = member(r);
            for (JsonElement e : list("movieOrders")) {
                JsonObject order = e.getAsJsonObject();
                if (order.get("Billid").getAsInt() == r.intParam("billid", 0)
                        && order.get("MemberId").getAsInt() == member.get("Id").getAsInt()
                        && "unpaid".equals(order.get("State").getAsString())) {
                    order.addProperty("State", "cancelled");
                    return new JsonObject();
                }
            }
            throw new Failure("订单不存在或已支付");
        });
        on("api/CinemaJava/GetPayWaysAndDeCoins", r -> store.get("moviePayWays"));
        if (handlers.get(key("api/user/getMemberMoneyList")) == null) {
            on("api/user/getMemberMoneyList", r -> {
                JsonObject member = member(r);
                JsonObject data = new JsonObject();
                data.addProperty("IsFreePay", false);
                data.addProperty("MaxFreePayMoney", "0");
                data.addProperty("IsFingerPrintPay", false);
                data.addProperty("HasPayPassword", member.has("PayPassword") && !member.get("PayPassword").getAsString().isEmpty());
                JsonArray moneys = new JsonArray();
                JsonObject balance = new JsonObject();
                balance.addProperty("Id", 1);
                balance.addProperty("Name", "余额");
                balance.addProperty("Money", member.get("Balance").getAsBigDecimal().setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
                balance.addProperty("IsUse", true);
                moneys.add(balance);
                for (JsonElement e : movieCoins(member)) moneys.add(e);
                data.add("MoneyList", moneys);
                return data;
            });
        }
        if (handlers.get(key("api/Grade/getAllCouponListByShopAndType")) == null) {
            on("api/Grade/getAllCouponListByShopAndType", r -> {
                JsonObject member = member(r);
                JsonArray found = new JsonArray();
                for (JsonElement e : list("movieCoupons")) {
                    JsonObject c = e.getAsJsonObject();
                    if (c.get("MemberId").getAsInt() != member.get("Id").getAsInt()) continue;
                    if (c.get("TypeID").getAsInt() != r.intParam("TypeID", 0)) continue;
                    if (c.get("State").getAsInt() != r.intParam("state", 1)) continue;
                    found.add(c);
                }
                JsonObject data = new JsonObject();
                data.add("List", found);
                return data;
            });
        }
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
                if (used.compareTo(movieCoin(member, Integer.parseInt(slot[1]))) > 0) throw new Failure("抵扣金额超出可用余额");
                deductions.addProperty(slot[1], used.toPlainString());
                pay = pay.subtract(used);
            }
            int couponId = r.intParam("couponid", 0);
            if (couponId != 0) {
                JsonObject coupon = null;
                for (JsonElement e : list("movieCoupons")) {
                    JsonObject c = e.getAsJsonObject();
                    if (c.get("ID").getAsInt() == couponId && c.get("MemberId").getAsInt() == member.get("Id").getAsInt()
                            && c.get("State").getAsInt() == 1) coupon = c;
                }
                if (coupon == null || amount.compareTo(coupon.get("Quota").getAsBigDecimal()) < 0) throw new Failure("优惠券不可用");
                pay = pay.subtract(coupon.get("Amount").getAsBigDecimal());
            }
            if (pay.signum() < 0) throw new Failure("抵扣金额超出订单金额");
            int billId = list("movieOrders").size() + 1;
            JsonObject order = new JsonObject();
            order.addProperty("Billid", billId);
            order.addProperty("Billcode", String.format(Locale.ROOT, "CT%08d", billId));
            order.addProperty("MemberId", member.get("Id").getAsInt());
            order.addProperty("ShowId", show.get("Id").getAsInt());
            order.add("Seats", codes);
            order.addProperty("SeatInfoStr", r.param("info") == null ? "" : r.param("info"));
            order.addProperty("Amount", amount.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
            order.addProperty("Payamount", pay.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
            order.add("Deductions", deductions);
            order.addProperty("Couponid", couponId);
            order.addProperty("Mobilephone", r.param("mobilephone") == null ? "" : r.param("mobilephone"));
            order.addProperty("State", "unpaid");
            list("movieOrders").add(order);
            JsonObject data = new JsonObject();
            data.addProperty("HasNotPaidOrder", false);
            data.add("Payamount", order.get("Payamount"));
            data.addProperty("Billid", billId);
            data.add("Billcode", order.get("Billcode"));
            return data;
        });
        Handler otherSalePay = handlers.get(key("api/order/OrderSalePay"));
        on("api/order/OrderSalePay", r -> {
            JsonObject order = null;
            for (JsonElement e : list("movieOrders")) {
                if (e.getAsJsonObject().get("Billcode").getAsString().equals(r.param("BillCode"))) order = e.getAsJsonObject();
            }
            if (order == null) {
                // not a ticket order: the payments area answers it
                if (otherSalePay != null) return otherSalePay.handle(r);
                throw new Failure("订单不存在");
            }
            JsonObject member = member(r);
            if (order.get("MemberId").getAsInt() != member.get("Id").getAsInt()) throw new Failure("订单不存在");
            if (!"unpaid".equals(order.get("State").getAsString())) throw new Failure("订单已支付或已取消");
            if (movieAmount(r.param("PayAmount")).compareTo(order.get("Payamount").getAsBigDecimal()) != 0) {
                throw new Failure("支付金额有误");
            }
            if (!member.get("PayPassword").getAsString().equals(r.param("PayPassword"))) throw new Failure("支付密码错误");
            moviePay(member, order);
            return new JsonObject();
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
        on("api/CinemaJava/ShowTicketCode", r -> {
            JsonObject member = member(r);
            for (JsonElement e : list("movieOrders")) {
                JsonObject order = e.getAsJsonObject();
                if (!order.get("Billcode").getAsString().equals(r.param("BillCode"))
                        || order.get("MemberId").getAsInt() != member.get("Id").getAsInt()) continue;
                if (!"paid".equals(order.get("State").getAsString())) throw new Failure("订单未支付");
                return movieTicketCode(r, order);
            }
            throw new Failure("订单不存在");
        });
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
        for (JsonElement e : list("movieOrders")) {
            JsonObject order = e.getAsJsonObject();
            if (order.get("ShowId").getAsInt() != show.get("Id").getAsInt() || "cancelled".equals(order.get("State").getAsString())) continue;
            for (JsonElement seat : order.getAsJsonArray("Seats")) taken.add(seat.getAsString());
        }
        return taken;
    }

    private JsonObject movieUnpaidOrder(JsonObject member) {
        for (JsonElement e : list("movieOrders")) {
            JsonObject order = e.getAsJsonObject();
            if (order.get("MemberId").getAsInt() == member.get("Id").getAsInt() && "unpaid".equals(order.get("State").getAsString())) {
                return order;
            }
        }
        return null;
    }

    /** The member's deduction coins (money ids 2, 3, 4). */
    private JsonArray movieCoins(JsonObject member) {
        for (JsonElement e : list("movieMemberCoins")) {
            if (e.getAsJsonObject().get("MemberId").getAsInt() == member.get("Id").getAsInt()) {
                return e.getAsJsonObject().getAsJsonArray("MoneyList");
            }
        }
        return new JsonArray();
    }

    private java.math.BigDecimal movieCoin(JsonObject member, int id) {
        for (JsonElement e : movieCoins(member)) {
            if (e.getAsJsonObject().get("Id").getAsInt() == id) return e.getAsJsonObject().get("Money").getAsBigDecimal();
        }
        return java.math.BigDecimal.ZERO;
    }

    /** Marks the order paid: its coins and coupon are spent, a pickup code and a verify code are issued. */
    private void moviePay(JsonObject member, JsonObject order) {
        for (Map.Entry<String, JsonElement> used : order.getAsJsonObject("Deductions").entrySet()) {
            java.math.BigDecimal amount = used.getValue().getAsBigDecimal();
            if (amount.compareTo(movieCoin(member, Integer.parseInt(used.getKey()))) > 0) throw new Failure("余额不足");
        }
        for (Map.Entry<String, JsonElement> used : order.getAsJsonObject("Deductions").entrySet()) {
            for (JsonElement e : movieCoins(member)) {
                JsonObject coin = e.getAsJsonObject();
                if (coin.get("Id").getAsInt() == Integer.parseInt(used.getKey())) {
                    coin.addProperty("Money", coin.get("Money").getAsBigDecimal().subtract(used.getValue().getAsBigDecimal()).toPlainString());
                }
            }
        }
        for (JsonElement e : list("movieCoupons")) {
            if (e.getAsJsonObject().get("ID").getAsInt() == order.get("Couponid").getAsInt()) e.getAsJsonObject().addProperty("State", 2);
        }
        order.addProperty("State", "paid");
        order.addProperty("PrintCode", String.format(Locale.ROOT, "%08d", random.nextInt(100000000)));
        order.addProperty("VerifyCode", String.format(Locale.ROOT, "%06d", random.nextInt(1000000)));
        order.addProperty("Paydate", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new java.util.Date()));
    }

    private JsonObject movieTicketCode(Request r, JsonObject order) {
        JsonObject show = movieShow(order.get("ShowId").getAsInt());
        JsonObject film = movieFilm(show.get("FilmId").getAsInt());
        JsonObject cinema = movieCinema(show.get("CinemaId").getAsInt());
        JsonObject data = new JsonObject();
        data.add("Billid", order.get("Billid"));
        data.add("Billcode", order.get("Billcode"));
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
        data.add("Amount", order.get("Amount"));
        data.add("Paydate", order.get("Paydate"));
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
