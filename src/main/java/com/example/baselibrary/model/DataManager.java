/*
 * Single facade that puts network requests and stored preferences behind one object by
 * implementing HttpHelper, DBHelper and PublicPreferencesHelper at once. Each request method
 * passes its arguments unchanged to the injected HttpHelper and returns that helper's Flowable as
 * is, so threading, error handling and subscription stay with the caller. The preference methods
 * read and write through the injected PublicPreferencesHelper. The only state is the three helper
 * references set in the constructor, and no method adds caching, validation or retries.
 */
package com.example.baselibrary.model;

import com.example.baselibrary.base.BaseHttpResponse;
import com.example.baselibrary.base.Empty;
import com.example.baselibrary.model.bean.baseinfo.CouponListByShopAndType;
import com.example.baselibrary.model.bean.baseinfo.PayOrMoneyInfo;
import com.example.baselibrary.model.bean.movietticket.GetCarousls;
import com.example.baselibrary.model.bean.movietticket.GetCinemaDetail;
import com.example.baselibrary.model.bean.movietticket.GetCinemaList;
import com.example.baselibrary.model.bean.movietticket.GetDetailById;
import com.example.baselibrary.model.bean.movietticket.GetHotFilms;
import com.example.baselibrary.model.bean.movietticket.GetNotPaidOrderCinemaTicket;
import com.example.baselibrary.model.bean.movietticket.GetShowGroupsByCinemaIdAndFilmId;
import com.example.baselibrary.model.bean.movietticket.GetShowSeats;
import com.example.baselibrary.model.bean.movietticket.OrderCreateCinemaNew;
import com.example.baselibrary.model.bean.movietticket.PayWaysAndDeCoins;
import com.example.baselibrary.model.bean.movietticket.ShowTicketCode;
import com.example.baselibrary.model.bean.userinfo.GetDetailOrderRefund;
import com.example.baselibrary.model.bean.userinfo.GetIssTypes;
import com.example.baselibrary.model.bean.userinfo.GetPageResultOrderRefund;
import com.example.baselibrary.model.bean.userinfo.MemberCertificationStatus;
import com.example.baselibrary.model.bean.userinfo.UploadImage;
import com.example.baselibrary.model.bean.winebuybean.ClasstifyOne;
import com.example.baselibrary.model.bean.winebuybean.ClasstifyTwo;
import com.example.baselibrary.model.bean.winebuybean.CommentList;
import com.example.baselibrary.model.bean.winebuybean.Good;
import com.example.baselibrary.model.bean.winebuybean.SitesWithRecommend;
import com.example.baselibrary.model.db.DBHelper;
import com.example.baselibrary.model.prefs.PublicPreferencesHelper;
import com.example.baselibrary.net.http.module.HttpHelper;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Because it implements all three interfaces, one instance can be passed wherever any of them is
 * expected, and swapping a backing implementation only changes what the constructor receives.
 */
public class DataManager implements HttpHelper, DBHelper, PublicPreferencesHelper {

    /**
     * Target of every request method below; if it is null, the first request call throws
     * NullPointerException.
     */
    HttpHelper mHttpHelper;

    DBHelper mDbHelper;

    /**
     * Backs getPhone, setPayPwd, getPayPwd and getLogin, so a flag written by setPayPwd is read
     * back by getPayPwd through this same helper.
     */
    PublicPreferencesHelper mPreferencesHelper;

    /**
     * Stores the references with no null checks, so a null argument only surfaces when a method
     * that uses that helper runs.
     */
    public DataManager(HttpHelper httpHelper, DBHelper dbHelper, PublicPreferencesHelper preferencesHelper) {
        mHttpHelper = httpHelper;
        mDbHelper = dbHelper;
        mPreferencesHelper = preferencesHelper;
    }


    /**
     * Longitude comes before latitude. Both are strings, so swapping them compiles and silently
     * changes the request.
     */
    @Override
    public Flowable<BaseHttpResponse<List<SitesWithRecommend>>> getSitesWithRecommend(String longitude, String latitude) {
        return mHttpHelper.getSitesWithRecommend(longitude, latitude);
    }

    @Override
    public Flowable<BaseHttpResponse<Good>> Good(String Id) {
        return mHttpHelper.Good(Id);
    }

    @Override
    public Flowable<BaseHttpResponse<String>> GoodDetail(String Id) {
        return mHttpHelper.GoodDetail(Id);
    }

    /**
     * Type, page and size are passed through as given; nothing here checks ranges, so a page of 0
     * or a negative size reaches the helper unchanged.
     */
    @Override
    public Flowable<BaseHttpResponse<List<CommentList>>> CommentLi(String Id, int type, int page, int size) {
        return mHttpHelper.CommentLi(Id, type, page, size);
    }

    @Override
    public Flowable<BaseHttpResponse<List<ClasstifyOne>>> ClasstifyOne(int Id) {
        return mHttpHelper.ClasstifyOne(Id);
    }

    /**
     * The five arguments keep their order: two ints, then three strings. A null amount or label
     * string reaches the helper as null.
     */
    @Override
    public Flowable<BaseHttpResponse<List<ClasstifyTwo>>> ClasstifyTwo(int Id, int siteid, String StartAmount, String EndAmount, String LabelId) {
        return mHttpHelper.ClasstifyTwo(Id, siteid, StartAmount, EndAmount, LabelId);
    }

    @Override
    public Flowable<BaseHttpResponse<List<String>>> Swipe() {
        return mHttpHelper.Swipe();
    }

    @Override
    public Flowable<BaseHttpResponse<List<GetCarousls>>> GetCarousls() {
        return mHttpHelper.GetCarousls();
    }

    /**
     * Here id is an int but filmId is a String. Coordinates follow the same lng-then-lat order
     * used by GetCinemaList and ShowTicketCode.
     */
    @Override
    public Flowable<BaseHttpResponse<GetCinemaDetail>> GetCinemaDetail(int id, String filmId, String lng, String lat) {
        return mHttpHelper.GetCinemaDetail(id, filmId, lng, lat);
    }

    @Override
    public Flowable<BaseHttpResponse<GetShowGroupsByCinemaIdAndFilmId>> GetShowGroupsByCinemaIdAndFilmId(int id, String filmId) {
        return mHttpHelper.GetShowGroupsByCinemaIdAndFilmId(id, filmId);
    }

    @Override
    public Flowable<BaseHttpResponse<GetDetailById>> GetDetailById(String filmId, String lng, String lat) {
        return mHttpHelper.GetDetailById(filmId, lng, lat);
    }

    @Override
    public Flowable<BaseHttpResponse<GetShowSeats>> GetShowSeats(String showId) {
        return mHttpHelper.GetShowSeats(showId);
    }

    @Override
    public Flowable<BaseHttpResponse<List<GetHotFilms>>> GetHotFilms() {
        return mHttpHelper.GetHotFilms();
    }

    @Override
    public Flowable<BaseHttpResponse<ShowTicketCode>> ShowTicketCode(String billCode, String lng, String lat) {
        return mHttpHelper.ShowTicketCode(billCode, lng, lat);
    }

    @Override
    public Flowable<BaseHttpResponse<List<GetCinemaList>>> GetCinemaList(String lng, String lat) {
        return mHttpHelper.GetCinemaList(lng, lat);
    }

    @Override
    public Flowable<BaseHttpResponse<PayWaysAndDeCoins>> GetPayWaysAndDeCoins() {
        return mHttpHelper.GetPayWaysAndDeCoins();
    }

    @Override
    public Flowable<BaseHttpResponse<GetNotPaidOrderCinemaTicket>> GetNotPaidOrderCinemaTicket() {
        return mHttpHelper.GetNotPaidOrderCinemaTicket();
    }

    /**
     * Takes the bill id as an int, whereas the refund methods below take it as a String.
     */
    @Override
    public Flowable<BaseHttpResponse<Empty>> CancelOrderCinemaTicket(int billid) {
        return mHttpHelper.CancelOrderCinemaTicket(billid);
    }

    /**
     * The caller builds the RequestBody. This layer neither inspects nor rebuilds it, so its
     * content type and encoding are whatever the caller chose.
     */
    @Override
    public Flowable<BaseHttpResponse<OrderCreateCinemaNew>> OrderCreateCinemaNew(RequestBody requestBody) {
        return mHttpHelper.OrderCreateCinemaNew(requestBody);
    }

    @Override
    public Flowable<BaseHttpResponse<String>> sendMsgToPhone(String phone, int type) {
        return mHttpHelper.sendMsgToPhone(phone, type);
    }

    @Override
    public Flowable<BaseHttpResponse<PayOrMoneyInfo>> getMemberMoneyList(boolean isShowMoneyE) {
        return mHttpHelper.getMemberMoneyList(isShowMoneyE);
    }

    /**
     * Five ints are forwarded in the order state, ShopID, TypeID, pageindex, pagesize. Since they
     * share one type, a caller that mixes them up gets no compile error.
     */
    @Override
    public Flowable<BaseHttpResponse<CouponListByShopAndType>> getAllCouponListByShopAndType(int state, int ShopID, int TypeID, int pageindex, int pagesize) {
        return mHttpHelper.getAllCouponListByShopAndType(state, ShopID, TypeID, pageindex, pagesize);
    }

    @Override
    public Flowable<BaseHttpResponse<Empty>> ValidateSMS(RequestBody route) {
        return mHttpHelper.ValidateSMS(route);
    }

    @Override
    public Flowable<BaseHttpResponse<Empty>> OrderSalePay(RequestBody route) {
        return mHttpHelper.OrderSalePay(route);
    }

    @Override
    public Flowable<BaseHttpResponse<MemberCertificationStatus>> GetMemberCertificationStatus() {
        return mHttpHelper.GetMemberCertificationStatus();
    }

    @Override
    public Flowable<BaseHttpResponse<Empty>> AdjustIdCardCertificationStatus() {
        return mHttpHelper.AdjustIdCardCertificationStatus();
    }

    @Override
    public Flowable<BaseHttpResponse<Empty>> IdCardCertification(RequestBody body) {
        return mHttpHelper.IdCardCertification(body);
    }

    /**
     * The same map object reaches the helper, and this method makes no copy of it.
     */
    @Override
    public Flowable<BaseHttpResponse<UploadImage>> UploadImage(Map<String, RequestBody> params) {
        return mHttpHelper.UploadImage(params);
    }

    @Override
    public Flowable<BaseHttpResponse<GetPageResultOrderRefund>> GetPageResultOrderRefund(int page, int size) {
        return mHttpHelper.GetPageResultOrderRefund(page, size);
    }

    @Override
    public Flowable<BaseHttpResponse<GetDetailOrderRefund>> GetDetailOrderRefund(String billid) {
        return mHttpHelper.GetDetailOrderRefund(billid);
    }

    @Override
    public Flowable<BaseHttpResponse<Empty>> DeleteOrderRefund(String billid) {
        return mHttpHelper.DeleteOrderRefund(billid);
    }

    @Override
    public Flowable<BaseHttpResponse<Empty>> CreateIss(RequestBody body) {
        return mHttpHelper.CreateIss(body);
    }

    @Override
    public Flowable<BaseHttpResponse<List<GetIssTypes>>> GetIssTypes() {
        return mHttpHelper.GetIssTypes();
    }

    @Override
    public Flowable<BaseHttpResponse<List<String>>> ISSUploadImage(Map<String, RequestBody> params) {
        return mHttpHelper.ISSUploadImage(params);
    }


    /**
     * A synchronous read from preferences, unlike the Flowable-returning request methods above.
     */
    @Override
    public String getPhone() {
        return mPreferencesHelper.getPhone();
    }


    /**
     * Records whether a payment password is set; getPayPwd returns this value afterwards.
     */
    @Override
    public void setPayPwd(boolean payPwd) {
        mPreferencesHelper.setPayPwd(payPwd);
    }

    @Override
    public boolean getPayPwd() {
        return mPreferencesHelper.getPayPwd();
    }

    /**
     * Login flag read from preferences only; no network check is made.
     */
    @Override
    public boolean getLogin() {
        return mPreferencesHelper.getLogin();
    }

}
