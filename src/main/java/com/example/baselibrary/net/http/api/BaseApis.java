/*
 * Declares Retrofit endpoints shared across features: sending and validating SMS codes, listing a
 * shop's coupons, the pay-with-gift money list and order payment. Each call returns a Flowable of
 * the BaseHttpResponse wrapper. POST calls take a RequestBody that the caller builds, so the body
 * format is set outside this interface, while GET calls take typed query parameters.
 */
package com.example.baselibrary.net.http.api;

import com.example.baselibrary.base.BaseHttpResponse;
import com.example.baselibrary.base.Empty;
import com.example.baselibrary.model.bean.baseinfo.CouponListByShopAndType;
import com.example.baselibrary.model.bean.baseinfo.PayOrMoneyInfo;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 通用接口
 */

public interface BaseApis {
    /**
     * Base URL for these endpoints; the paths below start with a slash, so Retrofit resolves them
     * from the host root and drops any path on the base URL.
     */
    String HOST="https://v3.api.app.example/";

    /**
     * @return 发送验证码
     */
    @POST("/api/sms/SendSMS")
    Flowable<BaseHttpResponse<String>> sendMsgToPhone(@Body RequestBody info);

    /**
     * @return 登录
     */
    @POST("/api/sms/ValidateSMS")
    Flowable<BaseHttpResponse<Empty>> ValidateSMS(@Body RequestBody info);

    /**
     * @return 店铺可用优惠券
     */
    @GET("/api/Grade/getAllCouponListByShopAndType")
    Flowable<BaseHttpResponse<CouponListByShopAndType>> getAllCouponListByShopAndType(@Query("state") int state,
                                                                                        @Query("ShopID") int ShopID,
                                                                                        @Query("TypeID") int TypeID,
                                                                                        @Query("pageindex") int pageindex,
                                                                                        @Query("pagesize") int pagesize);
    /**
     * 支付有礼
     */
    @GET("/api/user/getMemberMoneyList")
    Flowable<BaseHttpResponse<PayOrMoneyInfo>> getMemberMoneyList(@Query("isShowMoneyE") boolean isShowMoneyE);

    /**
     * 支付与订单生成
     */
    @POST("/api/order/OrderSalePay")
    Flowable<BaseHttpResponse<Empty>> OrderSalePay(@Body RequestBody info);
}
