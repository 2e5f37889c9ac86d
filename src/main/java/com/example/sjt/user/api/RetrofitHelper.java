/*
 * Builds one Retrofit service for the app and wraps each endpoint of the Api interface in a method
 * that turns plain arguments into the request shape that endpoint takes. Every instance shares one
 * static OkHttpClient, created lazily by the first constructor call, with a 100 MiB disk cache, an
 * interceptor that stamps identity headers and rewrites cache rules, a network-level cache
 * rewriter, basic logging, retries and fixed timeouts. A wrapper either passes its arguments
 * straight to the Api proxy, builds a JSON body from a Gson JsonObject or a serialized bean, or
 * assembles multipart parts from files. Each wrapper returns the Api's Observable unchanged, so
 * nothing is sent until a caller subscribes. builder() is the usual entry point and targets the
 * URL constant.
 */
package com.example.sjt.user.api;

import android.text.TextUtils;

import com.example.baselibrary.base.App;
import com.example.baselibrary.net.http.module.HttpModule;
import com.example.sjt.user.model.AdList;
import com.example.sjt.user.model.AdvertPosition;
import com.example.sjt.user.model.Advertisement;
import com.example.sjt.user.model.AppHomeListOne;
import com.example.sjt.user.model.BalancePageList;
import com.example.sjt.user.model.BaseGetTaskMode;
import com.example.sjt.user.model.BillType;
import com.example.sjt.user.model.CardTypeInfo;
import com.example.sjt.user.model.Category;
import com.example.sjt.user.model.ChargeBalance;
import com.example.sjt.user.model.ClientDetail;
import com.example.sjt.user.model.ClientMode;
import com.example.sjt.user.model.ClientPageList;
import com.example.sjt.user.model.ClientPictureList;
import com.example.sjt.user.model.CommentCount;
import com.example.sjt.user.model.CouponListBean;
import com.example.sjt.user.model.CreateSale;
import com.example.sjt.user.model.FamilyMemberLIst;
import com.example.sjt.user.model.GetMemberMoneyListNew;
import com.example.sjt.user.model.GetVideoDetailBase;
import com.example.sjt.user.model.GetVideoTypesBean;
import com.example.sjt.user.model.GuidAndBar;
import com.example.sjt.user.model.HomeMessage;
import com.example.sjt.user.model.HomeMsg;
import com.example.sjt.user.model.IsPayPassword;
import com.example.sjt.user.model.LoginData;
import com.example.sjt.user.model.LoginOpen;
import com.example.sjt.user.model.MainMode;
import com.example.sjt.user.model.MemberBalanceList;
import com.example.sjt.user.model.MemberCertification;
import com.example.sjt.user.model.MemberClientFavorite;
import com.example.sjt.user.model.MemberId;
import com.example.sjt.user.model.MemeBerExistsBean;
import com.example.sjt.user.model.MememberCertfication;
import com.example.sjt.user.model.MenberInfo;
import com.example.sjt.user.model.MessageBill;
import com.example.sjt.user.model.MessageMsgList;
import com.example.sjt.user.model.MoneyDetailForOrder;
import com.example.sjt.user.model.MsgAndAdv;
import com.example.sjt.user.model.NotesBean;
import com.example.sjt.user.model.OauthLists;
import com.example.sjt.user.model.OrderComment;
import com.example.sjt.user.model.OrderDetail;
import com.example.sjt.user.model.OrderList;
import com.example.sjt.user.model.OrderSaleCreate;
import com.example.sjt.user.model.OrderSaleInfo;
import com.example.sjt.user.model.OrderSaleInfoWei;
import com.example.sjt.user.model.OrderVideoCreateBean;
import com.example.sjt.user.model.PayInfo;
import com.example.sjt.user.model.PayOrMoneyInfo;
import com.example.sjt.user.model.PayPrivilegeOrder;
import com.example.sjt.user.model.PayQRCode;
import com.example.sjt.user.model.PayTypeList;
import com.example.sjt.user.model.PrivilegeDetail;
import com.example.sjt.user.model.PrivilegeDetailList;
import com.example.sjt.user.model.PrivilegeList;
import com.example.sjt.user.model.Privillegeupgrade;
import com.example.sjt.user.model.QueryHasCompleteBean;
import com.example.sjt.user.model.RebateInfo;
import com.example.sjt.user.model.RechargeCard;
import com.example.sjt.user.model.RegateQrcode;
import com.example.sjt.user.model.RegisterModel;
import com.example.sjt.user.model.SearchConditionList;
import com.example.sjt.user.model.SearchHintBean;
import com.example.sjt.user.model.ShopByCode;
import com.example.sjt.user.model.ShopListParameter;
import com.example.sjt.user.model.SignAli;
import com.example.sjt.user.model.SkinBean;
import com.example.sjt.user.model.UpDataApp;
import com.example.sjt.user.model.UserInfo;
import com.example.sjt.user.model.modelnew.BaseModel;
import com.example.sjt.user.model.modelnew.ToKen;
import com.example.sjt.user.movie.bean.CarFigureList;
import com.example.sjt.user.movie.bean.CinemaDetailList;
import com.example.sjt.user.movie.bean.TicketCreate;
import com.example.sjt.user.movie.bean.UserVoucherList;
import com.example.sjt.user.movie.bean.VoucherDetail;
import com.example.sjt.user.movie.bean.VoucherList;
import com.example.sjt.user.shop.bean.CarFeeBean;
import com.example.sjt.user.shop.bean.CarduseRecgetListBean;
import com.example.sjt.user.shop.bean.CommentBean;
import com.example.sjt.user.shop.bean.DefaultAddressBean;
import com.example.sjt.user.shop.bean.DelCancelOrderBean;
import com.example.sjt.user.shop.bean.ICOInfoBean;
import com.example.sjt.user.shop.bean.ImageSaveBean;
import com.example.sjt.user.shop.bean.OrderItemShopBean;
import com.example.sjt.user.shop.bean.OrderItemShopList;
import com.example.sjt.user.shop.bean.OrderSaleCreateBean;
import com.example.sjt.user.shop.bean.PrivilegeOrderListBean;
import com.example.sjt.user.shop.bean.ShopAddrListBean;
import com.example.sjt.user.shop.bean.ShopAddrMergeBean;
import com.example.sjt.user.shop.bean.ShopSaleCreate;
import com.example.sjt.user.shop.bean.SignLogDataBean;
import com.example.sjt.user.sports.bean.AdImgInfoListBean;
import com.example.sjt.user.sports.bean.AdultBean;
import com.example.sjt.user.sports.bean.AdultInfoBean;
import com.example.sjt.user.sports.bean.AvailableBuyBean;
import com.example.sjt.user.sports.bean.ChildListBean;
import com.example.sjt.user.sports.bean.ChildrenSportsBean;
import com.example.sjt.user.sports.bean.ContentBean;
import com.example.sjt.user.sports.bean.FamilyBean;
import com.example.sjt.user.sports.bean.NavigationBean;
import com.example.sjt.user.sports.bean.PackagesBean;
import com.example.sjt.user.sports.bean.QRCodeBean;
import com.example.sjt.user.sports.bean.SubInfoBean;
import com.example.sjt.user.sports.bean.VenuePackBean;
import com.example.sjt.user.task.bean.ExpOrBouns;
import com.example.sjt.user.task.bean.IntegralList;
import com.example.sjt.user.task.bean.TaskList;
import com.example.sjt.user.task.bean.TaskPrivilegeList;
import com.example.sjt.user.task.bean.VipServeList;
import com.example.sjt.user.utils.NetWorkUtil;
import com.example.sjt.user.vipcard.bean.VipCardInfo;
import com.example.sjt.user.vipcard.bean.VipCardList;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;

/**
 * Retrofit 请求工具类
 */

public class RetrofitHelper {
    /**
     * Shared by every RetrofitHelper instance and assigned only once, so the interceptors, cache
     * and timeouts of the first instance to run initOkHttpCilent serve all later instances too.
     */
    private static OkHttpClient mOkHttpClient;
    //线  上
    public final static String URL = "https://v3.apis.example/";

    /**
     * 60 * 60 * 24 * 7 = 604,800 seconds, one week; written as the max-stale limit on responses
     * produced while the device is offline.
     */
    public final static int CACHE_TIME_LONG = 60 * 60 * 24 * 7;
    /**
     * Proxy generated by Retrofit from the Api interface. Each instance gets its own proxy, but
     * all proxies send through the shared static client.
     */
    private final Api api;

    /**
     * Makes a new helper on each call, passing the URL constant through HttpModule.host and using
     * the result as the Retrofit base URL.
     */
    public static RetrofitHelper builder() {
        return new RetrofitHelper(HttpModule.host(URL));
    }

    /**
     * 得到这个请求工具 retrofit
     *
     * @param url 传入请求的链接
     */
    public RetrofitHelper(String url) {
        // Must run before the Retrofit builder below, because .client(mOkHttpClient) reads the
        // static field and Retrofit refuses a null client. Field initializers run before a
        // constructor body, so the interceptor fields this method uses are already assigned at
        // this point.
        initOkHttpCilent();
        // The Gson converter decodes JSON responses into the model classes. The RxJava adapter
        // lets Api methods return Observable. Observables from RxJavaCallAdapterFactory.create()
        // run the call on whichever thread subscribes, so callers have to pick a background
        // scheduler themselves.
        Retrofit mRetrofit = new Retrofit.Builder().baseUrl(url)
                .client(mOkHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build(); //创建适配器工厂
        // The proxy is created once per helper and reused by every wrapper method below.
        api = mRetrofit.create(Api.class);
    }


    /**
     * Lazily creates the shared client the first time any helper is constructed and leaves it
     * untouched on every later call.
     */
    private void initOkHttpCilent() {
        // BASIC level logs only the request line and the response status, duration and size, with
        // no headers or bodies.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        LogInterceptor logInterceptor = new LogInterceptor();


        // Double-checked locking on the class object. The outer check avoids taking the lock once
        // the client exists. The inner check stops two threads that both saw null from each
        // building a client.
        if (mOkHttpClient == null) {
            synchronized (RetrofitHelper.class) {
                if (mOkHttpClient == null) {
                    // Needs App.getContext() to return a live context at first construction,
                    // because the cache folder is placed under the app's cache directory.
                    File cacheFile = new File(App.getContext().getCacheDir(), "HttpCache");
                    // 1024 * 1024 * 100 = 104,857,600 bytes. OkHttp evicts older entries once the
                    // stored responses exceed this size.
                    Cache cache = new Cache(cacheFile, 1024 * 1024 * 100);

                    // The order of application interceptors matters. The header and cache rewriter
                    // runs first, so the logger and everything below it see the finished request.
                    // The network interceptor sits below OkHttp's cache and runs only for requests
                    // that actually reach the server.
                    mOkHttpClient = new OkHttpClient.Builder()
                            .cache(cache)
                            .addInterceptor(mRewriteCacheControlInterceptor)
                            .addNetworkInterceptor(mRewriteNetCacheControlInterceptor)
                            .addInterceptor(interceptor)
                            .retryOnConnectionFailure(true)
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(30 , TimeUnit.SECONDS)
                            .build();
                }
            }
        }
    }

    /**
     * Application interceptor that runs once per call, whether the answer comes from cache or
     * network. It attaches identity headers, forces cache use when offline, and rewrites the
     * response's caching headers.
     */
    private Interceptor mRewriteCacheControlInterceptor = chain -> {

        // Values are read from App at send time, so a login or token refresh that updates App
        // takes effect on the next request without rebuilding the client. The "" + App.token
        // concatenation turns a null token into the text "null".
        Request request = chain.request().newBuilder()
                .addHeader("Token", "" + App.token)
                .addHeader("UserId", App.UserId)
                .addHeader("ApplicationId", App.ApplicationId)
                .addHeader("VersionId", App.VersionId)
                .addHeader("DeviceId", App.DeviceId)
                .addHeader("VersionName","v3.6.0")
                .build();

        // With no connection the request is switched to FORCE_CACHE, which lets OkHttp return a
        // cached response however stale it is. If nothing is cached, OkHttp answers with a 504
        // instead of touching the network.
        if (!NetWorkUtil.isNetworkConnected()) {
            request = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .build();
        }

        // Everything below this interceptor, including the cache and the network interceptor, runs
        // inside proceed.
        Response originalResponse = chain.proceed(request);
        // Connectivity is read again after proceed returns. The response branch therefore follows
        // the state at that moment, not the state used to shape the request above.
        if (NetWorkUtil.isNetworkConnected()) {
            // Copies the request's own Cache-Control directives onto the response. A request that
            // carries none yields an empty string here, so the response keeps an empty
            // Cache-Control header.
            String cacheControl = request.cacheControl().toString();
            return originalResponse.newBuilder()
                    .header("Cache-Control", cacheControl)
                    .removeHeader("Pragma")
                    .build();
        } else {
            // Offline responses are labelled cache-only and usable for up to CACHE_TIME_LONG
            // seconds of staleness. With the constant above the header reads "public,
            // only-if-cached, max-stale=604800".
            return originalResponse.newBuilder()
                    .header("Cache-Control", "public, only-if-cached, " +
                            "max-stale=" + CACHE_TIME_LONG)
                    .removeHeader("Pragma")
                    .build();
        }

    };

    // 在连接网络时候对于网络回应报文的超时时间
    private Interceptor mRewriteNetCacheControlInterceptor = chain -> {
        // Builds an unchanged copy of the request. Unlike the application interceptor, it adds no
        // identity headers, because those are already on the request by the time it gets here.
        Request request = chain.request().newBuilder()
                .build();

        // Same offline switch as the application interceptor. This interceptor only runs for
        // requests that go to the network, so this branch only matters if connectivity changes
        // during the call.
        if (!NetWorkUtil.isNetworkConnected()) {
            request = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .build();
        }

        // proceed here performs the actual exchange with the server. The response returned below
        // is what OkHttp's cache layer inspects before deciding whether to store it.
        Response originalResponse = chain.proceed(request);
        // Replacing Cache-Control at network level overrides whatever the server sent, so storage
        // in the disk cache follows the request's directives rather than the server's.
        if (NetWorkUtil.isNetworkConnected()) {
            String cacheControl = request.cacheControl().toString();
            return originalResponse.newBuilder()
                    .header("Cache-Control", cacheControl)
                    .removeHeader("Pragma")
                    .build();
        } else {

            // Same offline header as the application interceptor, applied to the network response
            // before it reaches the cache.
            return originalResponse.newBuilder()
                    .header("Cache-Control", "public, only-if-cached, " +
                            "max-stale=" + CACHE_TIME_LONG)
                    .removeHeader("Pragma")
                    .build();
        }

    };

    /**
     * 获取登录信息 请求
     *
     * @param username 用户名
     * @param password 密码
     */
    public Observable<LoginData> getLoginInfo(String username, String password) {
        //组装登录参数
        JsonObject jsonObject = new JsonObject();
        // Username and password travel as plain fields of a JSON body,
        // {"username":…,"password":…}, not as query parameters.
        jsonObject.addProperty("username", username);
        jsonObject.addProperty("password", password);
        // A JSON string plus the media type "application/json;charset=UTF-8" becomes the request
        // body. Most wrappers below that take several values repeat this same pattern.
        RequestBody json = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());
        return api.getLoinInfo(json);
    }

    /**
     * 检测软件更新信息 请求
     */
    public Observable<UpDataApp> getUpDateInfo() {
        // Always sends the fixed argument "2"; callers cannot choose another value.
        return api.getUpDateInfo("2");
    }


    /**
     * The shop id goes through unchanged. Adding and removing a favorite use two separate
     * endpoints rather than one toggle.
     */
    public Observable<BaseModel> getMemberClientFavoriteAdd(int shopid) {
        return api.getMemberClientFavoriteAdd(shopid);
    }

    public Observable<BaseModel> getMemberClientFavoriteDelete(int shopid) {
        return api.getMemberClientFavoriteDelete(shopid);
    }

    /*获取商家详情*/
    public Observable<ClientDetail> getGetClientDetail(int shopid, float longitude, float latitude) {
        // Coordinates are sent as floats alongside the shop id so the server can work with the
        // caller's position.
        return api.getGetClientDetail(shopid, longitude, latitude);
    }

    /*获取商家类型列表*/
    public Observable<Category> getClientCategoryList(String parentid) {
        return api.getClientCategoryList(parentid);
    }

    /*获取标签列表*/
    public Observable<AdList> getAdList() {
        // Served by the Api's getClientTagList endpoint, not an endpoint named after this method.
        return api.getClientTagList();
    }

    /*获取商家列表*/
    public Observable<ClientPageList> getClientPageList(ShopListParameter
                                                                parameter) {
        // Gson writes every non-null field of the parameter object by its field name. By default
        // it leaves null fields out, so unset filters are simply absent from the body.
        Gson gson = new Gson();
        String jsonstring = gson.toJson(parameter);
        RequestBody json = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonstring.toString());
        return api.getClientPageList(json);
    }

    /*获取商家图片列表*/
    public Observable<ClientPictureList> getClientPictureList(String cid) {
        return api.getClientPictureList(cid);
    }

    /*上送设备参数 获取 token*/
    public Observable<ToKen> UploadDevice(String devicecpu, String deviceid, String devicename, String
            devicetype, String ip, String mac, String osname, String osversion, String pushid, String romversion) {

        // Device details form an inner object. The request body looks like {"ApplicationId":…,
        // "DeviceInfo":{"AppVersion":…, "DeviceId":…, …}}, and the token model comes back in
        // response.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("AppVersion", "YOUR_APP_VERSION_ID");
        jsonObject.addProperty("DeviceCpuArchitecture", devicecpu);
        jsonObject.addProperty("DeviceId", deviceid);
        jsonObject.addProperty("DeviceName", devicename);
        jsonObject.addProperty("DeviceType", devicetype);
        jsonObject.addProperty("Ip", ip);
        jsonObject.addProperty("Mac", mac);
        jsonObject.addProperty("OsName", osname);
        jsonObject.addProperty("OsVersion", osversion);
        jsonObject.addProperty("PushId", pushid);
        jsonObject.addProperty("RomVersion", romversion);


        // The outer object holds the application id next to the nested device block added just
        // below.
        JsonObject jsonObject1 = new JsonObject();
        jsonObject1.addProperty("ApplicationId", "YOUR_APPLICATION_ID");
        jsonObject1.add("DeviceInfo", jsonObject);

        RequestBody json = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject1.toString());
        return api.UploadDevice(json);
    }
//TokenApi

    public Observable<ToKen> RefreshToken(String deviceId) {

        // Flat body with the same fixed ApplicationId used by UploadDevice plus the caller's
        // device id; returns a fresh token model.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApplicationId", "YOUR_APPLICATION_ID");
        jsonObject.addProperty("DeviceId", deviceId);

        RequestBody json = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());
        return api.RefreshToken(json);

    }

    /*创建订单 */
    public Observable<CreateSale> getCreateSaleOrder(String cid, String sid, String amount, int paytype) {
        // Amount is passed as a string and paytype as an int, both unchanged.
        return api.getCreateSaleOrder(cid, sid, amount, paytype);
    }

    /*获取首页的公告和广告*/
    public Observable<MsgAndAdv> getMsgAndAdv() {
        return api.getMsgAndAdv();
    }

    /*查询商家积分比例*/
    public Observable<ClientMode> getBClientModelByClientid(String cid) {
        return api.getBClientModelByClientid(cid);
    }

    /*获取搜索条件列表*/
    public Observable<SearchConditionList> getSearchConditionList() {
        return api.getSearchConditionList();
    }

    /*查询是否有支付密码*/
    public Observable<IsPayPassword> IsHasPayPassword(String sid) {
        // Returns whether the account identified by sid has a payment password set, as the
        // IsPayPassword model.
        return api.IsHasPayPassword(sid);
    }

    /*查询用户账户信息*/
    public Observable<MoneyDetailForOrder> getMoneyDetailForOrder(String cid, String sid, String amount) {
        // Same shop id, account id and amount parameters as order creation, sent without building
        // a JSON body.
        return api.getMoneyDetailForOrder(cid, sid, amount);
    }

    /*注册*/
    public Observable<RegisterModel> registerMember(String code, String mobilePhone, String password, String
            regFrom) {
        // Registration body keys are capitalised (Code, MobilePhone, Password, RegFrom); the
        // server matches them by these exact names.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Code", code);
        jsonObject.addProperty("MobilePhone", mobilePhone);
        jsonObject.addProperty("Password", password);
        jsonObject.addProperty("RegFrom", regFrom);

        RequestBody json = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());
        return api.RegisterMember(json);

    }

    /*验证短信*/
    public Observable<BaseModel> ValidateSMS(String tel, String code, int Type) {
        // Type is an int, so it goes out as a JSON number, for example "Type":1, not a string.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Tel", tel);
        jsonObject.addProperty("Code", code);
        jsonObject.addProperty("Type", Type);

        RequestBody json = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());
        return api.ValidateSMS(json);

    }

    /*登出*/
    public Observable<BaseModel> LoginOut() {
        // Takes no arguments; the session to end is identified only by the Token and UserId
        // headers added by the interceptor.
        return api.LoginOut();
    }

    /*验证支付密码*/
    public Observable<BaseModel> VerificationPayPwd(String pwd) {
        // One-field body {"PayPassword":…}; success or failure comes back in BaseModel.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("PayPassword", pwd);
        RequestBody json = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());
        return api.VerificationPayPwd(json);
    }

    /*验证登录密码*/
    public Observable<BaseModel> VerificationLoginPwd(String pwd) {
        // Same shape as the payment-password check, but with the key "Password" and a different
        // endpoint.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Password", pwd);
        RequestBody json = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());
        return api.VerificationLoginPwd(json);
    }

    /*发送短信*/
    public Observable<BaseModel> sendMsgToPhone(String phome, int Type) {
        // The phone number is sent under the key "Tel", with Type choosing which kind of message
        // to send.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Tel", phome);
        jsonObject.addProperty("Type", Type);
        RequestBody json = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());
        return api.sendMsgToPhone(json);
    }

    /*更新满多少元免密码支付*/
    public Observable<BaseModel> updateFreePayMoney(float money) {
        // A float is written as a JSON number, so 50f goes out as "Amount":50.0.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Amount", money);
        RequestBody json = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());
        return api.updateFreePayMoney(json);
    }

    /*
    * 设置支付密码
    * */
    public Observable<BaseGetTaskMode> setPayPassword(String pwd, String code) {
        // Code and new password travel together in one body; the response is parsed as
        // BaseGetTaskMode, not BaseModel.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Code", code);
        jsonObject.addProperty("Password", pwd);
        RequestBody json = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());
        return api.setPayPassword(json);
    }

    /*
    * 创建支付订单
    * */
    public Observable<CreateSale> createPrivilegeOrder(String sid, String privilegeid, int paytype, String amount) {
        // Arguments are passed as separate values, in the Api's order (sid, privilegeid, paytype,
        // amount).
        return api.createPrivilegeOrder(sid, privilegeid, paytype, amount);
    }

    /**
     * Bill code, star count and text go straight to the Api without a JSON body.
     */
    public Observable<BaseModel> CreateOrderComment(String billcode, int starcount, String content) {
        return api.CreateOrderComment(billcode, starcount, content);
    }

    /*
    * 获取订单评论列表
    * */
    public Observable<OrderComment> getOrderCommentList(int page, int size, int shopid, int type) {
        // Paging and filter fields go in a JSON body with capitalised keys, for example
        // {"Page":1,"Size":10,"Shopid":5,"Type":0}.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Page", page);
        jsonObject.addProperty("Size", size);
        jsonObject.addProperty("Shopid", shopid);
        jsonObject.addProperty("Type", type);

        RequestBody json = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());
        return api.getOrderCommentList(json);
    }

    /*
   * 获取零售订单列表
   * */
    public Observable<OrderList> getMemberOrderList(int type, int index, int pagesize) {
        // Adds a fixed true as the fourth Api argument, so callers only choose type and paging.
        return api.GetMemberOrderList(type, index, pagesize, true);
    }

    //AppHomeListOne

    /*
   * 获取首页的列表
   * */
    public Observable<AppHomeListOne> getAppHomeListOne() {
        return api.getAppHomeListOne();
    }

    /*
   * 获取账单信息
   * */
    public Observable<MemberBalanceList> getMemberBalanceList(int type, String date) {
        // The date string is passed through as given; this code does no formatting or validation.
        return api.getMemberBalanceList(type, date);
    }
    /*
   * 获取账单消费信息GetMemberMoneyBalanceList
   * */
    public Observable<BillType> getMemberMoneyBalanceList(int type, int pageIndex, int pageSize) {
        // Page index and size are forwarded unchanged.
        return api.getMemberMoneyBalanceList(type, pageIndex, pageSize);
    }

    /*修改昵称*/
    public Observable<BaseModel> updateMemberInfo(String nickname, int Sex) {
        // Nickname and sex are sent together, so a nickname change also re-sends the sex value the
        // caller passes.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("NickName", nickname);
        jsonObject.addProperty("Sex", Sex);

        RequestBody json = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());
        return api.updateMemberInfo(json);
    }

    /*获取阿里支付的配置信息*/
    public Observable<SignAli> loginali() {
        return api.loginali();
    }

    /*第三方支付渠道生成充值信息*/
    public Observable<PayInfo> rechargeByNormalMethod(String sid, String money, String Type) {
        // The amount goes as a string and Type picks the payment channel; the PayInfo result is
        // used to start the third-party payment.
        return api.RechargeByNormalMethod(sid, money, Type);
    }

    /*获取欢迎页广告*/

    public Observable<Advertisement> getAdvertPositionWelcome() {
        return api.getAdvertPositionWelcome();
    }

    /*
    * 第三方授权登录
    * */
    public Observable<LoginOpen> LoginAuth(String type, String openid) {
        // Only OpenId and Type are sent. Whether this leads to a login or to the phone-binding
        // step depends on the LoginOpen reply.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("OpenId", openid);
        jsonObject.addProperty("Type", type);
        RequestBody json = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());
        return api.LoginAuth(json);
    }

    /*
    * 创建特权订单
    * */
    public Observable<MoneyDetailForOrder> getMoneyDetailForPrivilegeOrder(String sid, String privilegeid) {
        // Asks for the amount breakdown of a privilege purchase, using the same
        // MoneyDetailForOrder model as shop orders.
        return api.getMoneyDetailForPrivilegeOrder(sid, privilegeid);
    }

    /*
    * 支付特权订单
    * */

    public Observable<PayPrivilegeOrder> payPrivilegeOrder(float Amount, int PrivilegeDetailId, float
            Moneya, float Moneyb, float Moneyc, float Moneyd, int operationType, int oldPrivilegeId,
                                                           int couponId, int cardType, int ChildId) {
        // Body keys mix casing (Amount, Moneya, but operationType, oldPrivilegeId, cardType), and
        // each must match the server's exact spelling. All eleven values are always sent,
        // including ids the caller leaves as 0.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Amount", Amount);
        jsonObject.addProperty("PrivilegeDetailId", PrivilegeDetailId);
        jsonObject.addProperty("Moneya", Moneya);
        jsonObject.addProperty("Moneyb", Moneyb);
        jsonObject.addProperty("Moneyc", Moneyc);
        jsonObject.addProperty("Moneyd", Moneyd);
        jsonObject.addProperty("operationType", operationType);
        jsonObject.addProperty("oldPrivilegeId", oldPrivilegeId);
        jsonObject.addProperty("CouponId", couponId);
        jsonObject.addProperty("cardType", cardType);
        jsonObject.addProperty("ChildId", ChildId);
        RequestBody json = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());
        return api.PayPrivilegeOrder(json);
    }

    /*
    * 修改免密码支付开关方法
    * */

    public Observable<BaseGetTaskMode> updateFreePayStatus(boolean value) {
        //setPay==true   false开
        JsonObject jsonObject = new JsonObject();
        // The flag is inverted before sending, so updateFreePayStatus(true) sends {"SetPay":false}
        // and updateFreePayStatus(false) sends {"SetPay":true}.
        jsonObject.addProperty("SetPay", !value);
        RequestBody json = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());
        return api.updateFreePayStatus(json);
    }

    /*
    * 获取收藏商家列表
    * */
    public Observable<MemberClientFavorite> getMemberClientFavorite(float longitude, float latitude) {
        // The caller's coordinates go with the request so the favorites list can be returned with
        // location-based data.
        return api.GetMemberClientFavorite(longitude, latitude);
    }

    /*
    * 获取钱包余额数据
    * */
    public Observable<PayOrMoneyInfo> getMemberMoneyList(boolean isShowMoneyE) {
        // isShowMoneyE is forwarded as the only Api argument.
        return api.getMemberMoneyList(isShowMoneyE);
    }

    public Observable<PayOrMoneyInfo> getMemberMoneyList() {
        // Convenience overload that always asks with isShowMoneyE set to false.
        return getMemberMoneyList(false);
    }

    /* 修改登录密码*/
    public Observable<BaseModel> UpdatePassword(String old, String newpwd) {
        // Old and new login passwords are passed as separate Api arguments, whereas the
        // payment-password change below builds a JSON body.
        return api.UpdatePassword(old, newpwd);
    }

    /* 修改支付密码*/
    public Observable<BaseGetTaskMode> UpdatePayPassword(String old, String newpwd) {
        // The new payment password is sent under "Password", not under a key that pairs with
        // "OldPayPassword".
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("OldPayPassword", old);
        jsonObject.addProperty("Password", newpwd);
        RequestBody json = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());
        return api.UpdatePayPassword(json);
    }

    /*
    * 获取返利信息
    * */
    public Observable<RebateInfo> getReBateInfo() {
        return api.getReBateInfo();
    }

    /*
    * 意见反馈
    * */
    public Observable<BaseModel> postSuggestion(String content) {
        // The suggestion text is passed unchanged as a single argument.
        return api.postSuggestion(content);
    }


    /*
    * 忘记密码请求
    * */
    public Observable<BaseModel> updateMemberLoginPsw(String code, String mobilePhone, String password) {
        // The phone number goes under "Tel" here, while registration sends it as "MobilePhone".
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Code", code);
        jsonObject.addProperty("Tel", mobilePhone);
        jsonObject.addProperty("Password", password);
        RequestBody json = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());
        return api.updateMemberLoginPsw(json);
    }
    /*
    * 获取支付二维码
    * */

    public Observable<PayQRCode> GetMemberPayQRCode() {
        // No arguments; the server picks the account from the request headers.
        return api.GetMemberPayQRCode();
    }

    /*
   * 获取热门搜索关键词
   * */
    public Observable<SearchHintBean> getHot() {

        // Served by the Api's GetHotSearchKeywordList endpoint.
        return api.GetHotSearchKeywordList();
    }

    /*
    * 我的钱包
    * */
    public Observable<BalancePageList> getMemberBalancePageList(String sid, int moneyid, int pagesize, int
            pageindex) {
        // Arguments go in the order sid, money id, page size, page index, which differs from the
        // page-index-first order used by other list calls.
        return api.GetMemberBalancePageList(sid, moneyid, pagesize, pageindex);
    }

    /*
* 我的会员数量
* */
    public Observable<PrivilegeList> getMemberPrivilegeListBySid() {
        return api.GetMemberPrivilegeListBySid();
    }

    /*
    * 根据sid获取二维码和条形码
    * */

    public Observable<GuidAndBar> getGuidAndBarCodeBySid(String sid, int privilegeid) {
        // The sid and privilege id together select which code pair is returned.
        return api.GetGuidAndBarCodeBySid(sid, privilegeid);
    }

    /*
   * 卡片信息
   * */

    public Observable<RechargeCard> GetRechargeCardDetail(String number, String pwd) {
        // Card number and password are sent to look up the card without charging it.
        // RechargeByRechargeCard below sends the same pair to actually top up.
        return api.GetRechargeCardDetail(number, pwd);
    }

    /*
    * 通过卡片充值账户
    * */
    public Observable<RechargeCard> RechargeByRechargeCard(String number, String password) {
        return api.RechargeByRechargeCard(number, password);
    }

    /*
    * 第三方登录绑定手机号
    * */
    public Observable<LoginOpen> LoginBindAuth(String account, String code, String openid, int type, String invita) {
        // MobilePhone, Code, Type and OpenId are always sent. Type is an int, so it goes out as a
        // number.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("MobilePhone", account);
        jsonObject.addProperty("Code", code);
        jsonObject.addProperty("Type", type);
        jsonObject.addProperty("OpenId", openid);
        // TextUtils.isEmpty treats both null and "" as empty. For example, invita "abc" adds
        // "RegFrom":2 and "InvitationCodeOrMobilePhone":"abc", while null adds neither.
        if (!TextUtils.isEmpty(invita)) {//如果邀请码不为空 加上打不分享的标志
            jsonObject.addProperty("RegFrom", 2);
            jsonObject.addProperty("InvitationCodeOrMobilePhone", invita);
        }
        RequestBody json = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());
        return api.LoginBindAuth(json);
    }


    /*
    * 批量修改优惠券的读取状态
    * */
    public Observable<BaseModel> EditCouponReadState(List<Integer> listId, boolean WhetherModify) {
        JsonObject jsonObject = new JsonObject();
        // The id list is turned into JSON text first and stored as a string, so [3,7] goes out as
        // "couponIDList":"[3,7]", a quoted string rather than a nested array.
        jsonObject.addProperty("couponIDList", new Gson().toJson(listId));
        jsonObject.addProperty("WhetherModify", WhetherModify);
        RequestBody json = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());
        return api.EditCouponReadState(json);
    }

    /*获取广告*/

    public Observable<AdvertPosition> getAdvertPosition(String id) {
        // The position id string picks which advertisement slot to load.
        return api.getAdvertPosition(id);
    }

    /*
    * 查询消息中心列表
    * */
    public Observable<MessageMsgList> getMessageMsgList() {
        return api.getMessageMsgList();
    }

    /*
    * 查询评论条数
    * */
    public Observable<CommentCount> getOrderCommentCount(int sid) {
        // The shop id is an int here, while many other shop lookups take a string.
        return api.getOrderCommentCount(sid);
    }

    /*
    * 获取首页的消息列表
    * */
    public Observable<HomeMessage> getMessageBillList() {
        return api.getMessageBillList();
    }

    /*
* 生成订单
* */
    public Observable<OrderSaleCreate> OrderSaleCreate(float Amount, float AmountNotJoin, int shopid, float
            Moneya, float Moneyb, float Moneyc, float Moneyd, int CouponId, int subTicketCount, int Employeeid,
                                                       int SourceType) {

        // The full order body, including money splits, coupon, sub-ticket count, employee and
        // source type. Every field is always present, so unused values go as 0 or 0.0.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Amount", Amount);
        jsonObject.addProperty("AmountNotJoin", AmountNotJoin);
        jsonObject.addProperty("Shopid", shopid);
        jsonObject.addProperty("Moneya", Moneya);
        jsonObject.addProperty("Moneyb", Moneyb);
        jsonObject.addProperty("Moneyc", Moneyc);
        jsonObject.addProperty("Moneyd", Moneyd);
        jsonObject.addProperty("CouponId", CouponId);
        jsonObject.addProperty("subTicketCount", subTicketCount);

        jsonObject.addProperty("Employeeid", Employeeid);
        jsonObject.addProperty("SourceType", SourceType);


        RequestBody json = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());
        return api.OrderSaleCreate(json);
    }

    public Observable<OrderSaleCreate> OrderSaleCreate(float Amount, float AmountNotJoin, int shopid, float
            Moneya, float Moneyb, float Moneyc, float Moneyd, int CouponId, int Employeeid, int SourceType) {
        // Overload for callers without sub-tickets; it calls the full version with subTicketCount
        // 0 and leaves all other values unchanged.
        return OrderSaleCreate(Amount, AmountNotJoin, shopid, Moneya, Moneyb, Moneyc, Moneyd, CouponId, 0,
                Employeeid, SourceType);
    }

    /*
    * 批量更新消息通知的角标
    * */
    public Observable<BaseModel> updateMessageBadge(int Type) {
        // One Type number selects which group of notifications has its badge updated in bulk.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Type", Type);
        RequestBody json = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());
        return api.updateMessageBadge(json);
    }

    /*
    * 账单中心里面生成的账单
    * */
    public Observable<OrderSaleInfo> OrderSalePay(String BillCode, float PayAmount, int PayType, String PayPassword, boolean IsFingerPrintPay, String PreferentialAmount, int PreferentialActivityId) {
        // PreferentialAmount is a string while PayAmount is a float. A null PayPassword is still
        // added to the body.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("BillCode", BillCode);
        jsonObject.addProperty("PayAmount", PayAmount);
        jsonObject.addProperty("PayType", PayType);
        jsonObject.addProperty("PayPassword", PayPassword);
        jsonObject.addProperty("IsFingerPrintPay", IsFingerPrintPay);
        jsonObject.addProperty("PreferentialAmount", PreferentialAmount);
        jsonObject.addProperty("PreferentialActivityId", PreferentialActivityId);
        RequestBody json = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());
        return api.OrderSalePay(json);
    }

    /**
     * Builds the same body as OrderSalePay, field for field. Only the Api endpoint and the
     * OrderSaleInfoWei response model differ.
     */
    public Observable<OrderSaleInfoWei> OrderSalePayWei(String BillCode, float PayAmount, int PayType, String PayPassword, boolean IsFingerPrintPay, String PreferentialAmount, int PreferentialActivityId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("BillCode", BillCode);
        jsonObject.addProperty("PayAmount", PayAmount);
        jsonObject.addProperty("PayType", PayType);
        jsonObject.addProperty("PayPassword", PayPassword);
        jsonObject.addProperty("IsFingerPrintPay", IsFingerPrintPay);
        jsonObject.addProperty("PreferentialAmount", PreferentialAmount);
        jsonObject.addProperty("PreferentialActivityId", PreferentialActivityId);
        RequestBody json = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());
        return api.OrderSalePayWei(json);
    }

    /*
    * 短信登录
    * */
    public Observable<LoginData> LoginByMsgCode(String username, String msgCode, String inviteid) {
        // Same invite handling as LoginBindAuth: a non-empty inviteid adds RegFrom 2 and the
        // invite value, while null or "" sends only phone and code.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("MobilePhone", username);
        jsonObject.addProperty("Code", msgCode);
        if (!TextUtils.isEmpty(inviteid)) {//如果邀请码不为空 加上打不分享的标志
            jsonObject.addProperty("RegFrom", 2);
            jsonObject.addProperty("InvitationCodeOrMobilePhone", inviteid);
        }
        RequestBody json = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());
        return api.LoginByMsgCode(json);
    }

    /*
    * 查询账单中心列表
    * */

    public Observable<MessageBill> getMessageBill() {
        return api.getMessageBill();
    }

    /*
    * 获取订单详情
    * */
    public Observable<OrderDetail> getOrderDetailById(String id, boolean IsLoad) {
        // IsLoad is forwarded unchanged together with the order id.
        return api.getOrderDetailById(id, IsLoad);
    }

    /*
    * 删除订单
    * */
    public Observable<BaseModel> deleteOrder(String id) {
        // Deletes by id string. AppApiOrderDelete below uses a bill code and a fixed status
        // argument instead.
        return api.deleteOrder(id);
    }

    /*
    * 用户基本信息
    * */

    public Observable<UserInfo> getMemberInfo() {
        return api.getMemberInfo();
    }

    /*
    * 首页消息列表
    * */
    public Observable<HomeMsg> getHomeMsgAndAdv() {
        return api.getHomeMsgAndAdv();
    }

    /*
    * 特权升级
    * */
    public Observable<Privillegeupgrade> getMemberPrivilegeDetailList(int privilegeId) {
        // Loads the upgrade options for the given privilege id.
        return api.getMemberPrivilegeDetailList(privilegeId);
    }
    /*
    * 账户充值
    * */
    public Observable<ChargeBalance> getChargeBalance(int privilegeId) {
        // The privilege id selects which account the top-up information applies to.
        return api.getChargeBalance(privilegeId);
    }

    /*
    * 特权卡详情介绍,根据卡片的id
    * */

    public Observable<PrivilegeDetail> getPrivilegeDetail(int privilegeDetailId) {
        return api.getPrivilegeDetail(privilegeDetailId);
    }

    /*
   *根据二维码扫描商家数据
   * */

    public Observable<ShopByCode> getShopByCode(String code) {
        // The scanned code string is forwarded unchanged; the ShopByCode reply carries the shop it
        // matches.
        return api.getShopByCode(code);
    }


    public Observable<PrivilegeDetailList> getPrivilegeUseList(int id) {
        // The id is forwarded unchanged and the PrivilegeDetailList reply lists the uses of that
        // privilege.
        return api.getPrivilegeUseList(id);
    }

    /*
    * 上传图片 并且设置头像
    * */
    public Observable<BaseGetTaskMode> upDateHeadImg(String path) {
        // Wraps the file at path as one multipart part named "file", with the file's own name as
        // filename. OkHttp reads the file's bytes only when the request body is written, so the
        // file must still exist when the Observable is subscribed.
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        return api.upDateHeadImg(body);
    }

    /*
  * 用户基本信息
  * */

    public Observable<MenberInfo> getMemberBySid() {
        // Takes no arguments; the account is resolved by the server from the request headers.
        return api.GetMemberBySid();
    }

    public Observable<CarFigureList> GetCarFigureList() {
        return api.GetCarFigureList();
    }

    public Observable<CinemaDetailList> GetCinemaDetailList(int id, int pageSize, String longitude, String latitude) {
        // The first argument is sent under the key "page", so id here is a page number.
        // Coordinates go as strings, not floats.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("page", id);
        jsonObject.addProperty("pagesize", pageSize);
        jsonObject.addProperty("longitude", longitude);
        jsonObject.addProperty("latitude", latitude);
        RequestBody json = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());
        return api.GetCinemaDetailList(json);
    }

    public Observable<VoucherList> GetVoucherList(int id) {
        // The int is forwarded unchanged to the voucher list endpoint.
        return api.GetVoucherList(id);
    }

    public Observable<VoucherDetail> GetVoucherDetail(int id) {

        return api.GetVoucherDetail(id);
    }

    public Observable<UserVoucherList> GetUserVoucherList(int state, int page, int pagesize) {
        // State filter plus page and page size, forwarded in that order.
        return api.GetUserVoucherList(state, page, pagesize);
    }


    public Observable<BaseModel> UpdateMeMemberCinemaTicketType(int ticket, int type) {
        // Ticket id and new type are forwarded unchanged.
        return api.UpdateMeMemberCinemaTicketType(ticket, type);
    }

    /*查询是否实名认证*/
    public Observable<MememberCertfication> IsMememberCertification() {
        return api.IsMememberCertification();
    }

    /*
    * 生成电影订单票
    * */

    public Observable<TicketCreate> OrderTicketCreate(int voucherId, float Amount, float Moneyb, float Moneyc, float
            Moneyd, int quantity, int CouponId) {
        // Unlike the shop order body, this ticket order carries Moneyb to Moneyd but no Moneya.
        // quantity and voucherId use lowercase keys.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("voucherId", voucherId);
        jsonObject.addProperty("Amount", Amount);
        jsonObject.addProperty("Moneyb", Moneyb);
        jsonObject.addProperty("Moneyc", Moneyc);
        jsonObject.addProperty("Moneyd", Moneyd);
        jsonObject.addProperty("quantity", quantity);
        jsonObject.addProperty("CouponId", CouponId);
        RequestBody json = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());
        return api.OrderTicketCreate(json);
    }

    public Observable<BaseModel> ReceivePrivilegeReward(int privilegeId, int TaskId, int memberTaskId) {
        // Privilege, task and member-task ids identify which reward to claim. All three are always
        // sent.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("privilegeId", privilegeId);
        jsonObject.addProperty("TaskId", TaskId);
        jsonObject.addProperty("memberTaskId", memberTaskId);
        RequestBody json = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());
        return api.ReceivePrivilegeReward(json);

    }

    /*
    * 实名认证
    * */
    public Observable<BaseModel> MememberCertification(String path) {
        // Builds the same single "file" multipart part as upDateHeadImg, but sends it to the
        // certification endpoint.
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        return api.MememberCertification(body);
    }

    /*
  * 任务获取列表
  * */

    public Observable<TaskList> QueryTaskList() {

        // Takes no arguments; the TaskList reply lists tasks for the account named in the request
        // headers.
        return api.QueryTaskList();
    }

    /*
    * 积分记录
    * */
    public Observable<IntegralList> getBonusRecordByMemberID(String pageIndex, String pageSize) {
        // Page index and size are strings here, unlike the int paging used by most other list
        // calls.
        return api.getBonusRecordByMemberID(pageIndex, pageSize);
    }

    /*
    * 特权获取
    * */

    public Observable<TaskPrivilegeList> QueryPrivilegeRewardByTaskId(String taskId) {
        // The task id string selects which privilege rewards are listed.
        return api.QueryPrivilegeRewardByTaskId(taskId);
    }


    /*
    * 听音账户和积分账户即时
    * */
    public Observable<ExpOrBouns> getExpOrBonusByMemberID() {
        return api.getExpOrBonusByMemberID();
    }

    /*
   * 等级成就
   * */
    public Observable<VipServeList> getAchievementDataByGradeID(String gradeId) {
        // The grade id string selects which achievement data is returned.
        return api.getAchievementDataByGradeID(gradeId);
    }

    /*
   * 卡片数量
   * */
    public Observable<VipCardList> getMemberPrivilegeV3_1_1() {

        // Goes to the Api's getMemberPrivilegeV3_1_1 endpoint and returns the VipCardList model.
        return api.getMemberPrivilegeV3_1_1();
    }

    /*
    * 卡片---获取特权卡和会员卡
    * */
    public Observable<MainMode> getPromotionInfo() {
        return api.getPromotionInfo();
    }

    /*
    * 查询服务站详情
    * */
    public Observable<VipCardInfo> queryAsServicePrivilegeDetailById(int logoidlogoid) {
        // The int is forwarded unchanged as the service-station id to look up.
        return api.queryAsServicePrivilegeDetailById(logoidlogoid);
    }

    /*
    * 查询有没有未完成的订单
    * */

    public Observable<QueryHasCompleteBean> QueryHasCompleteTask() {
        return api.QueryHasCompleteTask();
    }

    /*获取卡片信息*/
    public Observable<CardTypeInfo> getCardTypeInfo(String sid) {

        return api.getCardTypeInfo(sid);

    }

    /*获取优惠券列表*/
    public Observable<CouponListBean> getAllCouponListByShopAndType(int sid, int type, int type2,
                                                                    int index, int pagesize) {
        // Shop id, two type filters and paging are forwarded in this order, matching the Api's
        // argument order.
        return api.getAllCouponListByShopAndType(sid, type, type2, index, pagesize);
    }

    //获取新年皮肤配置
    public Observable<SkinBean> getNewYearSkinDict() {
        return api.getNewYearSkinDict();
    }

    //获取支付方式列表
    public Observable<PayTypeList> GetPayTypeList(String sid) {
        // The account id picks which payment methods are offered.
        return api.GetPayTypeList(sid);
    }

    //实名认证（不包含身份证）
    public Observable<BaseGetTaskMode> RealNameAuthentication(String RealName, String IdCard, String BankCard, String
            MobilePhone, String Code) {

        // All five values go in one JSON body; no document image is attached, unlike
        // MememberCertification.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("RealName", RealName);
        jsonObject.addProperty("IdCard", IdCard);
        jsonObject.addProperty("BankCard", BankCard);
        jsonObject.addProperty("MobilePhone", MobilePhone);
        jsonObject.addProperty("Code", Code);
        RequestBody json = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());
        return api.RealNameAuthentication(json);

    }

    /**
     * No-argument overload with the same name as the sid version above, but it calls a different
     * Api method and returns MemberId instead of CardTypeInfo.
     */
    public Observable<MemberId> getCardTypeInfo() {
        return api.getCardTypeInfo();
    }

    /*获取实名认证状态*/
    public Observable<MemberCertification> GetMemberCertificationStatus() {

        return api.GetMemberCertificationStatus();
    }

    /*商户入驻*/
    //商家入驻
    public Observable<BaseModel> BusinessEnterAdd(String BusinessName, String ProposerName, String MobilePhone,
                                                  String Address) {
        // Four strings form the application body: business name, applicant, phone and address.
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("BusinessName", BusinessName);
        jsonObject.addProperty("ProposerName", ProposerName);
        jsonObject.addProperty("MobilePhone", MobilePhone);
        jsonObject.addProperty("Address", Address);
        RequestBody json = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());
        return api.BusinessEnterAdd(json);
    }

    /*获取商城列表*/


    public Observable<OrderItemShopList> GetOrderItemShopList(int Status, int orderType, int pagerindex, int
            pagesize) {
        // Status and order type filters come before page index and size.
        return api.GetOrderItemShopList(Status, orderType, pagerindex, pagesize);
    }

    /*获取商城详情*/
    public Observable<OrderItemShopBean> GetOrderItemShopByBillcode(String Billcode) {
        return api.GetOrderItemShopByBillcode(Billcode);
    }

    //查询地址列表
    public Observable<ShopAddrListBean> AppShopAddrGetList(int pageindex, int pagesize) {
        return api.AppShopAddrGetList(pageindex, pagesize);
    }

    //删除地址
    public Observable<BaseModel> AppShopAddrDel(int id) {
        return api.AppShopAddrDel(id);
    }

    //获取默认地址
    public Observable<DefaultAddressBean> AppShopAddrDefaultAddress() {

        return api.AppShopAddrDefaultAddress();
    }

    /*删除订单*/


    public Observable<DelCancelOrderBean> AppApiOrderDelete(String billcode) {
        // Always sends the fixed second argument "4" with the bill code.
        return api.AppApiOrderDelete(billcode, "4");

    }

    /*取消订单*/
    public Observable<DelCancelOrderBean> AppApiOrderCancel(String billcode) {
        // Always sends the fixed second argument "100"; only the bill code comes from the caller.
        return api.AppApiOrderCancel(billcode, "100");
    }

    //更换默认地址
    public Observable<ShopAddrMergeBean> AppShopAddrMerge(String addressName,
                                                          String latitude,
                                                          String longitude,
                                                          String addr,
                                                          String area,
                                                          String flag,
                                                          String id,
                                                          String isdefault,
                                                          String mobile,
                                                          String name,
                                                          String updatetime) {
        // Every value, including coordinates, id, default flag and update time, is sent as a JSON
        // string. The caller must therefore format numbers and booleans as text.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("addressName", addressName);
        jsonObject.addProperty("latitude", latitude);
        jsonObject.addProperty("longitude", longitude);
        jsonObject.addProperty("addr", addr);
        jsonObject.addProperty("area", area);
        jsonObject.addProperty("flag", flag);
        jsonObject.addProperty("id", id);
        jsonObject.addProperty("isdefault", isdefault);
        jsonObject.addProperty("mobile", mobile);
        jsonObject.addProperty("name", name);
        jsonObject.addProperty("updatetime", updatetime);
        RequestBody json = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());
        return api.AppShopAddrMerge(json);
    }

    //商城下单
    public Observable<OrderSaleCreateBean> OrderShopSaleCreate(ShopSaleCreate json2) {

        // The whole ShopSaleCreate bean is serialized by Gson, so its field names become the body
        // keys and null fields are left out.
        RequestBody json = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                new Gson().toJson(json2));
        return api.OrderShopSaleCreate(json);

    }

    //获取轮播图
    public Observable<AdImgInfoListBean> AdImgInfoGetList() {

        // No arguments; the AdImgInfoListBean reply holds the carousel images.
        return api.AdImgInfoGetList();
    }

    /*获取成人信息*/
    public Observable<AdultInfoBean> AdultInfo() {

        return api.AdultInfo();
    }

    /*获取家庭成员*/
    public Observable<FamilyBean> GetFamilyList(int id) {
        // The id is forwarded unchanged to the family list endpoint.
        return api.GetFamilyList(id);
    }

    /*
    *获取成人列表
    * */
    public Observable<AdultBean> AdultList(int userid, int pageindex) {

        // User id and page index only; the page size is set by the Api or the server.
        return api.AdultList(userid, pageindex);
    }

    /*获取套餐*/
    public Observable<PackagesBean> PackagesList(int type) {

        // Always asks with the fixed values 100 and 1 ahead of the caller's type, so callers
        // cannot change paging.
        return api.PackagesList(100, 1, type);
    }

    /*获取儿童签约Return*/
    public Observable<ChildrenSportsBean> ChildQueryOne(int id) {

        // The child id is forwarded unchanged; the reply is the ChildrenSportsBean model.
        return api.ChildQueryOne(id);
    }

    public Observable<SignLogDataBean> getSignLogData() {

        return api.getSignLogData();
    }

    /*获取ico详情*/
    public Observable<ICOInfoBean> showICOInfo() {

        return api.showICOInfo();
    }

    /*获取儿童列表*/
    public Observable<ChildListBean> ChildQueryList() {

        // No arguments; the ChildListBean reply holds the children linked to the account.
        return api.ChildQueryList();

    }

    /*评论上传*/
    public Observable<BaseModel> commentSave(CommentBean commentBean) {
        // Serializes the CommentBean with Gson exactly like the shop order beans, then posts it as
        // JSON.
        RequestBody json = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                new Gson().toJson(commentBean));
        return api.commentSave(json);
    }

    /*图片上传*/
    public Observable<ImageSaveBean> upLoadImg(List<File> files) {
        // Each file becomes one part. The map key embeds a filename after the part name, for
        // example pics"; filename="a.jpg", so the generated header names the part "pics" and also
        // carries the file's name.
        Map<String, RequestBody> partMap = new HashMap<>();
        for (File file : files) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // Because HashMap keys include only the file name, two files named alike from
            // different folders produce one key and only the later file is uploaded. An empty list
            // produces an empty map.
            partMap.put("pics\"; filename=\"" + file.getName() + "\"", requestBody);
        }
        return api.upLoadImg(partMap);
    }

    /*儿童图片上传*/
    public Observable<BaseModel> AuthImgUrl(List<File> files) {
        // Same part-building loop as upLoadImg, sent to the child image endpoint.
        Map<String, RequestBody> partMap = new HashMap<>();
        for (File file : files) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            partMap.put("pics\"; filename=\"" + file.getName() + "\"", requestBody);
        }
        return api.AuthImgUrl(partMap);
    }

    /*添加儿童*/
    public Observable<BaseModel> ChildAdd(List<File> files, String babyName, int babySex, String shipName) {
        // Photos are built as in upLoadImg. The three text values follow as separate form fields.
        Map<String, RequestBody> partMap = new HashMap<>();
        for (File file : files) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            partMap.put("pics\"; filename=\"" + file.getName() + "\"", requestBody);
        }
        // "" + babyName turns a null name into the text "null"; babySex becomes its decimal text,
        // for example 1 becomes "1".
        MultipartBody.Part name = MultipartBody.Part.createFormData("babyName", "" + babyName);
        MultipartBody.Part sex = MultipartBody.Part.createFormData("babySex", "" + babySex);
        MultipartBody.Part shipName1 = MultipartBody.Part.createFormData("shipName", "" + shipName);
        return api.ChildAdd(partMap, name, sex, shipName1);

    }

    /*上儿童传认证资料*/

    public Observable<BaseModel> ChildAuth(List<File> files, int id) {
        // Same photo loop as upLoadImg, plus one form field carrying the child id as text.
        Map<String, RequestBody> partMap = new HashMap<>();
        for (File file : files) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            partMap.put("pics\"; filename=\"" + file.getName() + "\"", requestBody);
        }
        MultipartBody.Part name = MultipartBody.Part.createFormData("id", "" + id);
        return api.ChildAuth(partMap, name);
    }

    //家庭添加

    public Observable<BaseModel> FamilyTisSaveOrUpdate(String phone, String shipName, int sid, int id, int memberId) {
        //添加的时候不需要id，和userid
        JsonObject jsonObject = new JsonObject();
        // phone, shipName and sid are always sent.
        jsonObject.addProperty("phone", phone);
        jsonObject.addProperty("shipName", shipName);
        jsonObject.addProperty("sid", sid);

        // An id of 0 means a new member, so the body has only phone, shipName and sid. Any other
        // id turns the request into an update that also carries id and userId, for example id 12
        // with memberId 34 adds "id":12,"userId":34.
        if (id != 0) {
            jsonObject.addProperty("id", id);
            jsonObject.addProperty("userId", memberId);
        }

        RequestBody json = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());
        return api.FamilyTisSaveOrUpdate(json);
    }

    //家庭移除家庭成员
    public Observable<BaseModel> FamilyTisDeleteFamily(int sid, int id) {
        // Both the family sid and the member id are needed to remove a member.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("sid", sid);
        jsonObject.addProperty("id", id);

        RequestBody json = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());
        return api.FamilyTisDeleteFamily(json);
    }

    //保存邀请关系
    public Observable<BaseModel> saveSpreadRecord(String inviterId, String billCode, String shopname, String
            amount, String inviteeThirdPartId, String inviteeThirdPartName, String originType) {
        // Every value, including amount and origin type, is sent as a string under lowercase keys.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("inviterId", inviterId);
        jsonObject.addProperty("billCode", billCode);
        jsonObject.addProperty("shopname", shopname);
        jsonObject.addProperty("amount", amount);
        jsonObject.addProperty("inviteeThirdPartId", inviteeThirdPartId);
        jsonObject.addProperty("inviteeThirdPartName", inviteeThirdPartName);
        jsonObject.addProperty("originType", originType);
        RequestBody json = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());
        return api.saveSpreadRecord(json);
    }

    //创建运动健身订单
    public Observable<OrderVideoCreateBean> OrderVideoCreate(int PackageId, float Amount, float MoneyB, float
            MoneyC, float MoneyD, String MobilePhone, int CouponId) {
        // MoneyB to MoneyD use a capital B, C and D here, unlike the Moneyb spelling used by the
        // ticket and shop orders.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Amount", Amount);
        jsonObject.addProperty("MobilePhone", MobilePhone);
        jsonObject.addProperty("PackageId", PackageId);
        jsonObject.addProperty("CouponId", CouponId);
        jsonObject.addProperty("MoneyB", MoneyB);
        jsonObject.addProperty("MoneyC", MoneyC);
        jsonObject.addProperty("MoneyD", MoneyD);
        RequestBody json = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());
        return api.OrderVideoCreate(json);

    }

    //计算运费
    public Observable<CarFeeBean> calCarriage(ShopSaleCreate shopSaleCreate) {

        // Serializes the same ShopSaleCreate bean used by OrderShopSaleCreate, so the shipping
        // cost is worked out from the same data as the later order.
        String json2 = new Gson().toJson(shopSaleCreate);
        RequestBody json = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                json2.toString());
        return api.calCarriage(json);
    }

    /*获取运动健身套餐*/
    public Observable<VenuePackBean> VenuePackList() {
        // No arguments; the VenuePackBean reply lists the fitness packages.
        return api.VenuePackList();
    }


    /*获取儿童签约初始化*/
    public Observable<SubInfoBean> subInfogetList() {
        return api.subInfogetList();
    }

    /*获取运动健身轮播图*/
    public Observable<ContentBean> ContentGetOne(int type) {

        // The type number selects which carousel content set is returned.
        return api.ContentGetOne(type);
    }


    /*获取我的预约信息*/

    public Observable<QRCodeBean> GetQrCode(int productId, int productType) {

        // Product id and product type together identify the booking whose code is returned.
        return api.GetQrCode(productId, productType);
    }

    /*检查产品是否可预约
     *
     */

    public Observable<AvailableBuyBean> AvailableBuy(int productId) {

        // The reply says whether the given product can currently be booked.
        return api.AvailableBuy(productId);
    }

    /*获取目的地和 发现 获取特权列表
    *
    */

    public Observable<NavigationBean> getHomeNavigationList() {

        return api.getHomeNavigationList();
    }

    /*获取特权订单 */

    public Observable<PrivilegeOrderListBean> getPrivilegeOrderList(int pageIndex, int pageSize) {

        // Page index comes before page size here.
        return api.getPrivilegeOrderList(pageIndex, pageSize);
    }

    /*获取电子卡*/

    public Observable<CarduseRecgetListBean> carduseRecgetList(int pageIndex, int pageSize) {


        // Same page-index-then-size order as getPrivilegeOrderList.
        return api.carduseRecgetList(pageIndex, pageSize);
    }

    /*
    * 查询是否注册过这个号码
    * */
    public Observable<MemeBerExistsBean> CheckMemeberExists(String iPhone) {
        // The phone number string is forwarded unchanged; the reply says whether it is already
        // registered.
        return api.CheckMemeberExists(iPhone);
    }

    /*获取邀请人基本信息*/

    public Observable<RegateQrcode> GetShopInfoByAggRegateQrcode(String code) {


        // The scanned code string is forwarded unchanged; the reply carries the inviter's details.
        return api.GetShopInfoByAggRegateQrcode(code);
    }

    /*第三方绑定管理  获取会员已绑定的第三方平台信息。*/
    public Observable<OauthLists> GetMemberOauthLists() {
        return api.GetMemberOauthLists();
    }

    //解除绑定
    public Observable<BaseModel> UnbindMemberOauth(int type) {
        // The type number selects which third-party platform is unbound.
        return api.UnbindMemberOauth(type);
    }

    //第三方绑定管理  会员聚合绑定手机号
    public Observable<BaseModel> BindMemberOauthAggre(int type, String OpenId) {
        // Platform type and open id are passed as separate arguments, not as the JSON body
        // LoginBindAuth builds.
        return api.BindMemberOauthAggre(type, OpenId);
    }

    //保利电影GetVideoTypes
    public Observable<GetVideoTypesBean> GetVideoTypes() {
        return api.GetVideoTypes();
    }

    public Observable<GetVideoDetailBase> GetVideoDetail(int id, boolean isPackageId) {
        // isPackageId tells the endpoint whether id is a package id.
        return api.GetVideoDetail(id, isPackageId);
    }

    //CloseNote
    public Observable<BaseModel> CloseNote(int p) {
        // The int is forwarded unchanged to the close-note endpoint.
        return api.CloseNote(p);
    }

    //GetAllNotes
    public Observable<NotesBean> GetAllNotes() {
        return api.GetAllNotes();
    }

    //GetMemberMoneyListNew
    public Observable<GetMemberMoneyListNew> GetMemberMoneyListNew(String param) {
        // The single string parameter is forwarded unchanged.
        return api.GetMemberMoneyListNew(param);
    }

    public Observable<FamilyMemberLIst> GetFamilyMemberList() {
        // No arguments; the reply lists the family members of the account in the request headers.
        return api.GetFamilyMemberList();
    }
}
