/*
 * Declares Retrofit endpoints used after login: certification status read and adjust, ID card
 * certification, image upload, after-sales order paging, detail and deletion, and feedback image
 * upload, type listing and creation. Adjusting certification status is a GET with no parameters.
 * Image uploads are multipart and take a map from part name to RequestBody, so the caller picks
 * the part names and content types. After-sales paging takes int pageIndex and pageSize, while
 * billid is passed as a string. ISSUploadImage returns a list of strings, and UploadImage returns
 * the bean with a single FileUrl.
 */
package com.example.baselibrary.net.http.api;

import com.example.baselibrary.base.BaseHttpResponse;
import com.example.baselibrary.base.Empty;
import com.example.baselibrary.model.bean.userinfo.GetDetailOrderRefund;
import com.example.baselibrary.model.bean.userinfo.GetIssTypes;
import com.example.baselibrary.model.bean.userinfo.GetPageResultOrderRefund;
import com.example.baselibrary.model.bean.userinfo.MemberCertificationStatus;
import com.example.baselibrary.model.bean.userinfo.UploadImage;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * 登录之后相关
 */

public interface UserInfoApis {
    /**
     * Same base URL value as the other API interfaces, kept as its own copy, so changing it here
     * does not change theirs; paths that start with a slash resolve from the host root.
     */
    String HOST="https://v3.api.app.example/";

    //修改实名认证结果
    @GET("/api/user/AdjustIdCardCertificationStatus")
    Flowable<BaseHttpResponse<Empty>> AdjustIdCardCertificationStatus();

    //获取认证状态
    @GET("/api/user/GetMemberCertificationStatus")
    Flowable<BaseHttpResponse<MemberCertificationStatus>> GetMemberCertificationStatus();

    //身份证认证
    @POST("/api/user/IdCardCertification")
    Flowable<BaseHttpResponse<Empty>> IdCardCertification(@Body RequestBody info);

    //上传图片
    @Multipart
    @POST("/api/user/UploadImage")
    Flowable<BaseHttpResponse<UploadImage>> UploadImage(@PartMap Map<String, RequestBody> params);


    /**
     * @return  删除售后订单
     */
    @GET("/api/Order/DeleteOrderRefund")
    Flowable<BaseHttpResponse<Empty>> DeleteOrderRefund(@Query("billid") String billid);

    /**
     * @return   售后分页
     */
    @GET("/api/Order/GetPageResultOrderRefund")
    Flowable<BaseHttpResponse<GetPageResultOrderRefund>> GetPageResultOrderRefund(@Query("pageIndex") int pageIndex,
                @Query("pageSize") int pageSize);


    /**
     * @return   售后详情
     */
    @GET("/api/Order/GetDetailOrderRefund")
    Flowable<BaseHttpResponse<GetDetailOrderRefund>> GetDetailOrderRefund(@Query("billid") String billid);

    /**
     * @return  图片上传（意见反馈）
     */
    @Multipart
    @POST("/api/Iss/Upload")
    Flowable<BaseHttpResponse<List<String>>> ISSUploadImage(@PartMap Map<String, RequestBody> params);


    /**
     * @return  创建意见反馈
     */
    @POST("/api/Iss/CreateIss")
    Flowable<BaseHttpResponse<Empty>> CreateIss(@Body RequestBody info);


    /**
     * @return  意见类型
     */
    @GET("/api/Iss/GetIssTypes")
    Flowable<BaseHttpResponse<List<GetIssTypes>>> GetIssTypes();
}
