/*
 * Implements HttpHelper by delegating each call to one of four injected API objects, split by
 * area: wine buying, movie tickets, user info and base services. Most methods return the callee's
 * Flowable unchanged, with the parameters passed straight through in their declared order.
 * CancelOrderCinemaTicket and sendMsgToPhone instead build a JSON object with Gson and wrap it in
 * an okhttp3 RequestBody first. The only state is the four references set once in the @Inject
 * constructor, which RetrofitHelper_Factory calls.
 */
package com.example.baselibrary.net.http.module;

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
import com.example.baselibrary.net.http.api.BaseApis;
import com.example.baselibrary.net.http.api.MovietTicketsApis;
import com.example.baselibrary.net.http.api.UserInfoApis;
import com.example.baselibrary.net.http.api.WineBuyApis;
import com.google.gson.JsonObject;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Adds no caching, retrying or error mapping, so each returned Flowable behaves exactly as the
 * delegate's Flowable does.
 */
public class RetrofitHelper implements HttpHelper {

    /**
     * Serves getSitesWithRecommend, Good, GoodDetail, CommentLi, ClasstifyOne, ClasstifyTwo and
     * Swipe.
     */
    private WineBuyApis mWineBuyApis;
    /**
     * Serves the carousel, cinema, film, show, seat, ticket-code, payment-way and cinema-order
     * calls, from GetCarousls through OrderCreateCinemaNew.
     */
    private MovietTicketsApis mMovietTicketsApis;
    /**
     * Serves the certification, image-upload, refund and issue-type calls that follow
     * OrderSalePay.
     */
    private UserInfoApis mUserInfoApis;
    /**
     * Serves sendMsgToPhone, getMemberMoneyList, getAllCouponListByShopAndType, ValidateSMS and
     * OrderSalePay.
     */
    private BaseApis mBaseApis;

    @Inject
    public RetrofitHelper(WineBuyApis wineBuyApis, MovietTicketsApis movietTicketsApis, UserInfoApis userInfoApis, BaseApis baseApis) {
        this.mWineBuyApis = wineBuyApis;
        this.mMovietTicketsApis = movietTicketsApis;
        this.mUserInfoApis = userInfoApis;
        this.mBaseApis = baseApis;
    }

    @Override
    public Flowable<BaseHttpResponse<List<SitesWithRecommend>>> getSitesWithRecommend(String longitude, String latitude) {
        // The interface method name differs from the delegate's SitesWithRecommend, but the
        // argument order, longitude then latitude, is kept.
        return mWineBuyApis.SitesWithRecommend(longitude, latitude);
    }

    @Override
    public Flowable<BaseHttpResponse<Good>> Good(String Id) {
        return mWineBuyApis.Good(Id);
    }

    @Override
    public Flowable<BaseHttpResponse<String>> GoodDetail(String Id) {
        return mWineBuyApis.GoodDetail(Id);
    }

    @Override
    public Flowable<BaseHttpResponse<List<CommentList>>> CommentLi(String Id, int type, int page, int size) {
        return mWineBuyApis.CommentLi(Id, type, page, size);
    }

    @Override
    public Flowable<BaseHttpResponse<List<ClasstifyOne>>> ClasstifyOne(int Id) {
        return mWineBuyApis.ClasstifyOne(Id);
    }

    @Override
    public Flowable<BaseHttpResponse<List<ClasstifyTwo>>> ClasstifyTwo(int Id, int siteid, String StartAmount, String EndAmount, String LabelId) {
        // All five arguments go through in the same order, and the String amounts and label are
        // not parsed or checked.
        return mWineBuyApis.ClasstifyTwo(Id, siteid, StartAmount, EndAmount, LabelId);
    }

    @Override
    public Flowable<BaseHttpResponse<List<String>>> Swipe() {
        // Swipe is declared second in HttpHelper but implemented here; the order of methods has no
        // effect on behaviour.
        return mWineBuyApis.Swipe();
    }

    @Override
    public Flowable<BaseHttpResponse<List<GetCarousls>>> GetCarousls() {
        return mMovietTicketsApis.GetCarousls();
    }

    @Override
    public Flowable<BaseHttpResponse<GetCinemaDetail>> GetCinemaDetail(int id, String filmId, String lng, String lat) {
        return mMovietTicketsApis.GetCinemaDetail(id, filmId, lng, lat);
    }

    @Override
    public Flowable<BaseHttpResponse<GetShowGroupsByCinemaIdAndFilmId>> GetShowGroupsByCinemaIdAndFilmId(int id, String filmId) {
        return mMovietTicketsApis.GetShowGroupsByCinemaIdAndFilmId(id, filmId);
    }

    @Override
    public Flowable<BaseHttpResponse<GetDetailById>> GetDetailById(String filmId, String lng, String lat) {
        return mMovietTicketsApis.GetDetailById(filmId, lng, lat);
    }

    @Override
    public Flowable<BaseHttpResponse<GetShowSeats>> GetShowSeats(String showId) {
        return mMovietTicketsApis.GetShowSeats(showId);
    }

    @Override
    public Flowable<BaseHttpResponse<List<GetHotFilms>>> GetHotFilms() {
        return mMovietTicketsApis.GetHotFilms();
    }

    @Override
    public Flowable<BaseHttpResponse<ShowTicketCode>> ShowTicketCode(String billCode, String lng, String lat) {
        return mMovietTicketsApis.ShowTicketCode(billCode, lng, lat);
    }

    @Override
    public Flowable<BaseHttpResponse<List<GetCinemaList>>> GetCinemaList(String lng, String lat) {
        return mMovietTicketsApis.GetCinemaList(lng, lat);
    }

    @Override
    public Flowable<BaseHttpResponse<PayWaysAndDeCoins>> GetPayWaysAndDeCoins() {
        return mMovietTicketsApis.GetPayWaysAndDeCoins();
    }

    @Override
    public Flowable<BaseHttpResponse<GetNotPaidOrderCinemaTicket>> GetNotPaidOrderCinemaTicket() {
        return mMovietTicketsApis.GetNotPaidOrderCinemaTicket();
    }

    @Override
    public Flowable<BaseHttpResponse<Empty>> CancelOrderCinemaTicket(int billid) {
        // Builds the body for the cancel call from the single id, for example billid 42 becomes
        // {"billid":42}; the int is boxed and added as a JSON number, not a string.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("billid", billid);
        // The media type string is a fixed, valid literal, so MediaType.parse yields a usable
        // type, and the charset in it makes okhttp encode the JSON text as UTF-8.
        RequestBody route = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        return mMovietTicketsApis.CancelOrderCinemaTicket(route);
    }

    @Override
    public Flowable<BaseHttpResponse<OrderCreateCinemaNew>> OrderCreateCinemaNew(RequestBody route) {
        // The caller's body is handed over untouched, so its content and media type are entirely
        // the caller's choice.
        return mMovietTicketsApis.OrderCreateCinemaNew(route);
    }

    @Override
    public Flowable<BaseHttpResponse<String>> sendMsgToPhone(String phone, int type) {
        // Tel is added as a JSON string and Type as a JSON number, so phone "123" with type 1
        // becomes {"Tel":"123","Type":1}; the key names are case sensitive and must stay as
        // written.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Tel", phone);
        jsonObject.addProperty("Type", type);
        RequestBody route = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        // Built the same way as the cancel body, but sent through mBaseApis rather than
        // mMovietTicketsApis.
        return mBaseApis.sendMsgToPhone(route);
    }

    @Override
    public Flowable<BaseHttpResponse<PayOrMoneyInfo>> getMemberMoneyList(boolean isShowMoneyE) {
        // The flag is forwarded as a boolean; this class adds no default for it.
        return mBaseApis.getMemberMoneyList(isShowMoneyE);
    }

    @Override
    public Flowable<BaseHttpResponse<CouponListByShopAndType>> getAllCouponListByShopAndType(int state, int ShopID, int TypeID, int pageindex, int pagesize) {
        // The two ids, state and paging values are forwarded in the same order as declared, with
        // no range checks.
        return mBaseApis.getAllCouponListByShopAndType(state, ShopID, TypeID, pageindex, pagesize);
    }

    @Override
    public Flowable<BaseHttpResponse<Empty>> ValidateSMS(RequestBody route) {
        // Unlike sendMsgToPhone, this expects the caller to have built the JSON body already.
        return mBaseApis.ValidateSMS(route);
    }

    @Override
    public Flowable<BaseHttpResponse<Empty>> OrderSalePay(RequestBody route) {
        return mBaseApis.OrderSalePay(route);
    }

    /*
    * 获取会员证件认证状态
    */
    @Override
    public Flowable<BaseHttpResponse<MemberCertificationStatus>> GetMemberCertificationStatus() {
        // Takes no arguments, so any member identity must come from the delegate or the request
        // setup behind it, not from this method.
        return mUserInfoApis.GetMemberCertificationStatus();
    }

    /*
      * 更新当前会员身份证认证状态
      */
    @Override
    public Flowable<BaseHttpResponse<Empty>> AdjustIdCardCertificationStatus(){
        return mUserInfoApis.AdjustIdCardCertificationStatus();
    }

    /*
     * 用户提交证件资料
     */
    @Override
    public Flowable<BaseHttpResponse<Empty>> IdCardCertification(RequestBody route){
        // The caller builds the certification body; it is forwarded without changes.
        return mUserInfoApis.IdCardCertification(route);
    }

    /*
   * 通过客户端上传图片到平台
   */
    @Override
    public Flowable<BaseHttpResponse<UploadImage>> UploadImage(Map<String, RequestBody> params) {
        // The map is passed through as is; its keys and parts are exactly what the caller put in,
        // and this method neither copies nor checks it.
        return mUserInfoApis.UploadImage(params);
    }

    /*
     * 通过客户端退款售后列表
      */
    @Override
    public Flowable<BaseHttpResponse<GetPageResultOrderRefund>> GetPageResultOrderRefund(int pageindex, int pagesize){
        // Paging values go through in order, pageindex first.
        return mUserInfoApis.GetPageResultOrderRefund(pageindex,pagesize);
    }
    /*
     * 通过客户端退款售后详情
     */
    @Override
    public Flowable<BaseHttpResponse<GetDetailOrderRefund>> GetDetailOrderRefund(String billid){
        // billid is a String here and in DeleteOrderRefund, unlike the int billid of
        // CancelOrderCinemaTicket.
        return mUserInfoApis.GetDetailOrderRefund(billid);
    }

    /*
     * 删除当前退款订单
     */
    @Override
    public Flowable<BaseHttpResponse<Empty>> DeleteOrderRefund(String billid){
        return mUserInfoApis.DeleteOrderRefund(billid);
    }

    /*
     * 创建退款售后申请
     */
    @Override
    public Flowable<BaseHttpResponse<Empty>> CreateIss(RequestBody route){
       // The body of the refund or after-sale request is built by the caller; the reasons it may
       // use come from GetIssTypes.
       return mUserInfoApis.CreateIss(route);
    }

    /*
     *获取允许生成理由列表
     */
    @Override
    public Flowable<BaseHttpResponse<List<GetIssTypes>>> GetIssTypes(){
        return mUserInfoApis.GetIssTypes();
    }

    /*
     * 上传退款图片到平台
     */
    @Override
    public Flowable<BaseHttpResponse<List<String>>> ISSUploadImage(Map<String, RequestBody> params){
        // Takes the same kind of map as UploadImage but yields a list of Strings rather than an
        // UploadImage bean.
        return mUserInfoApis.ISSUploadImage(params);
    }



}
