/*
 * Declares Retrofit GET endpoints for buying wine: carousel image strings, sites with
 * recommendations by longitude and latitude, first- and second-level categories, goods, goods
 * detail images and paged comments. ClasstifyTwo narrows by category id and site id plus
 * StartAmount, EndAmount and LabelId strings, and Retrofit leaves out any of these passed as null.
 * SiteId is an int for the category calls but a string for Good. CommentLi pages with Page and
 * Size ints and filters by an int Type.
 */
package com.example.baselibrary.net.http.api;

import com.example.baselibrary.base.BaseHttpResponse;
import com.example.baselibrary.model.bean.winebuybean.ClasstifyOne;
import com.example.baselibrary.model.bean.winebuybean.ClasstifyTwo;
import com.example.baselibrary.model.bean.winebuybean.CommentList;
import com.example.baselibrary.model.bean.winebuybean.Good;
import com.example.baselibrary.model.bean.winebuybean.SitesWithRecommend;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 买酒Api
 */

public interface WineBuyApis {
    /**
     * Same base URL value as the other API interfaces, held as a separate copy. Each path starts
     * with a slash, so it resolves from the host root.
     */
    String HOST="https://v3.api.app.example/";

    //轮播图
    @GET("/api/Site/Swipe")
    Flowable<BaseHttpResponse<List<String>>> Swipe();

    //根据经纬度获取站点及推荐
    @GET("/api/Site/SitesWithRecommend")
    Flowable<BaseHttpResponse<List<SitesWithRecommend>>> SitesWithRecommend(@Query("Longitude") String Longitude ,
                                                                            @Query("Latitude") String Latitude);

    //分类区域的大分类
    @GET("/api/Site/ClasstifyOne")
    Flowable<BaseHttpResponse<List<ClasstifyOne>>> ClasstifyOne(@Query("SiteId") int SiteId);

    //分类区域的小分类
    @GET("/api/Site/ClasstifyTwo")
    Flowable<BaseHttpResponse<List<ClasstifyTwo>>> ClasstifyTwo(@Query("ClasstifyOneId") int ClasstifyOneId,
                                                                @Query("SiteId") int SiteId,
                                                                @Query("StartAmount") String StartAmount,
                                                                @Query("EndAmount") String EndAmount,
                                                                @Query("LabelId") String LabelId);
    /**
     * 获取酒品详情
     */
    @GET("/api/Site/Good")
    Flowable<BaseHttpResponse<Good>> Good(@Query("SiteId") String SiteId);

    /**
     * 酒品详情页面图片
     */
    @GET("/api/Site/GoodDetail")
    Flowable<BaseHttpResponse<String>> GoodDetail(@Query("GoodId") String GoodId);


    //商品评论列表
    @GET("/api/Site/CommentLi")
    Flowable<BaseHttpResponse<List<CommentList>>> CommentLi(@Query("GoodId") String GoodId,
                                                          @Query("Type") int Type,
                                                          @Query("Page") int Page,
                                                          @Query("Size") int Size);
}
