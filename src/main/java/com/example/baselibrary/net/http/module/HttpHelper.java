/*
 * Declares the network calls the rest of the app can make. Each call returns an RxJava Flowable
 * whose item is a BaseHttpResponse wrapping the payload type. Calls that return no useful payload
 * use Empty as the type argument. Some calls take a RequestBody that the caller has already built.
 * The uploads take a Map from names to RequestBody parts, and the rest take plain ids, coordinates
 * or paging values. RetrofitHelper in this package implements the interface by forwarding each
 * method to one of four API objects.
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

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Callers depend on this type rather than on RetrofitHelper, so another implementation can be
 * injected without changing call sites; every method here is abstract and none has a default.
 */
public interface HttpHelper {

    /**
     * Coordinates travel as strings, longitude first; the implementation forwards them without
     * parsing, so their format is whatever the caller supplies.
     */
    public Flowable<BaseHttpResponse<List<SitesWithRecommend>>> getSitesWithRecommend(String longitude, String latitude);

    public Flowable<BaseHttpResponse<List<String>>> Swipe();

    public Flowable<BaseHttpResponse<Good>> Good(String Id);

    /**
     * Unlike Good, which yields a Good bean for the same kind of Id, this yields its payload as a
     * plain String.
     */
    public Flowable<BaseHttpResponse<String>> GoodDetail(String Id);

    /**
     * page and size are paging values that are forwarded unchanged; nothing on this path checks
     * that they are positive.
     */
    public Flowable<BaseHttpResponse<List<CommentList>>> CommentLi(String Id, int type, int page, int size);

    public Flowable<BaseHttpResponse<List<ClasstifyOne>>> ClasstifyOne(int Id);

    /**
     * The price bounds and the label are Strings rather than numbers and are forwarded as given,
     * so any text the caller supplies reaches the API call unchanged.
     */
    public Flowable<BaseHttpResponse<List<ClasstifyTwo>>> ClasstifyTwo(int Id, int siteid, String StartAmount, String EndAmount, String LabelId);

    public Flowable<BaseHttpResponse<List<GetCarousls>>> GetCarousls();

    /**
     * The cinema id is an int while filmId and the coordinates are Strings; the same mix of types
     * appears in GetShowGroupsByCinemaIdAndFilmId and GetDetailById.
     */
    public Flowable<BaseHttpResponse<GetCinemaDetail>> GetCinemaDetail(int id, String filmId, String lng, String lat);

    public Flowable<BaseHttpResponse<GetShowGroupsByCinemaIdAndFilmId>> GetShowGroupsByCinemaIdAndFilmId(int id,
                                                                                                         String filmId);

    public Flowable<BaseHttpResponse<GetDetailById>> GetDetailById(String filmId, String lng, String lat);

    public Flowable<BaseHttpResponse<GetShowSeats>> GetShowSeats(String showId);

    public Flowable<BaseHttpResponse<List<GetHotFilms>>> GetHotFilms();

    /**
     * billCode is a String, unlike the int billid taken by CancelOrderCinemaTicket.
     */
    public Flowable<BaseHttpResponse<ShowTicketCode>> ShowTicketCode(String billCode, String lng, String lat);

    public Flowable<BaseHttpResponse<List<GetCinemaList>>> GetCinemaList(String lng, String lat);

    public Flowable<BaseHttpResponse<PayWaysAndDeCoins>> GetPayWaysAndDeCoins();

    public Flowable<BaseHttpResponse<GetNotPaidOrderCinemaTicket>> GetNotPaidOrderCinemaTicket();

    /**
     * Takes only the numeric id; the implementation builds the JSON request body itself, so
     * callers do not create a RequestBody for this call.
     */
    public Flowable<BaseHttpResponse<Empty>> CancelOrderCinemaTicket(int billid);

    /**
     * The caller must supply a complete, already encoded RequestBody; the implementation adds
     * nothing to it.
     */
    public Flowable<BaseHttpResponse<OrderCreateCinemaNew>> OrderCreateCinemaNew(RequestBody route);

    /**
     * The implementation turns phone and type into a JSON object with the keys Tel and Type, so
     * callers pass plain values instead of a body.
     */
    public Flowable<BaseHttpResponse<String>> sendMsgToPhone(String phone, int type);

    public Flowable<BaseHttpResponse<PayOrMoneyInfo>> getMemberMoneyList(boolean isShowMoneyE);

    /**
     * state, ShopID and TypeID select which coupons to list, and pageindex and pagesize select the
     * page; all five are forwarded in this order.
     */
    public Flowable<BaseHttpResponse<CouponListByShopAndType>> getAllCouponListByShopAndType(int state, int ShopID, int TypeID, int pageindex, int pagesize);

    /**
     * As with OrderCreateCinemaNew and OrderSalePay, the body is built by the caller and forwarded
     * as is.
     */
    public Flowable<BaseHttpResponse<Empty>> ValidateSMS(RequestBody route);

    public Flowable<BaseHttpResponse<Empty>> OrderSalePay(RequestBody route);

    /*
      * 获取会员证件认证状态
      */
    public Flowable<BaseHttpResponse<MemberCertificationStatus>> GetMemberCertificationStatus();

    /*
      * 更新当前会员身份证认证状态
      */
    public Flowable<BaseHttpResponse<Empty>> AdjustIdCardCertificationStatus();

    /*
     * 用户提交证件资料
     */
    public Flowable<BaseHttpResponse<Empty>> IdCardCertification(RequestBody route);

    /*
   * 通过客户端上传图片到平台
   */
    public Flowable<BaseHttpResponse<UploadImage>> UploadImage(Map<String, RequestBody> params);

    /*
     * 通过客户端退款售后列表
      */
    public Flowable<BaseHttpResponse<GetPageResultOrderRefund>> GetPageResultOrderRefund(int pageindex,int pagesize);
    /*
     * 通过客户端退款售后详情
     */
    public Flowable<BaseHttpResponse<GetDetailOrderRefund>> GetDetailOrderRefund(String billid);

    /*
     * 删除当前退款订单
     */
    public Flowable<BaseHttpResponse<Empty>> DeleteOrderRefund(String billid);

    /*
     * 创建退款售后申请
     */
    public Flowable<BaseHttpResponse<Empty>> CreateIss(RequestBody route);

    /*
     *获取允许生成理由列表
     */
    public Flowable<BaseHttpResponse<List<GetIssTypes>>> GetIssTypes();

    /*
     * 上传退款图片到平台
     */
    public Flowable<BaseHttpResponse<List<String>>> ISSUploadImage(Map<String, RequestBody> params);
}
