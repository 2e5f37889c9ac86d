/*
 * Declares the Retrofit endpoints for movie tickets, each returning a Flowable of the shared
 * BaseHttpResponse wrapper. They cover carousel images, hot films, nearby cinemas and details of a
 * cinema or film, all queried by Lng and Lat strings. They also cover show groups for a cinema and
 * film pair, the seat rules for a show id, pay methods, the unpaid-order check, and ticket-code
 * lookup by BillCode. Orders are created and cancelled with POSTs whose RequestBody the caller
 * builds. CinemaId is an int while FilmId and showId are strings, so callers must pass them in
 * those forms. The bill code on the unpaid-order and order-creation beans is a string, the same
 * type that ShowTicketCode takes.
 */
package com.example.baselibrary.net.http.api;

import com.example.baselibrary.base.BaseHttpResponse;
import com.example.baselibrary.base.Empty;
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

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 电影Api
 */

public interface MovietTicketsApis {
    /**
     * Base URL for these endpoints, declared separately in each API interface with the same value,
     * so changing one copy leaves the others unchanged. Paths that start with a slash resolve from
     * the host root, and Retrofit leaves a null query value out of the request URL.
     */
    String HOST="https://v3.api.app.example/";

    //Gets the movie details of the cinema id
    @GET("/api/CinemaJava/GetCinemaDetail")
    Flowable<BaseHttpResponse<GetCinemaDetail>> GetCinemaDetail(@Query("CinemaId") int CinemaId,
                                                                @Query("FilmId") String FilmId,
                                                                @Query("Lng") String Lng,
                                                                @Query("Lat") String Lat);

    //获取热门电影
    @GET("/api/CinemaJava/GetHotFilms")
    Flowable<BaseHttpResponse<List<GetHotFilms>>> GetHotFilms();

    //根据电影id获取电影详情
    @GET("/api/CinemaJava/GetDetailById")
    Flowable<BaseHttpResponse<GetDetailById>> GetDetailById(@Query("FilmId") String FilmId,
                                                                @Query("Lng") String Lng,
                            @Query("Lat") String Lat);

    /**
     * @return  根据周围坐标获取所有电影院
     */
    @GET("/api/CinemaJava/GetCinemaList")
    Flowable<BaseHttpResponse<List<GetCinemaList>>> GetCinemaList(@Query("Lng") String Lng,
                                                              @Query("Lat") String Lat);

    //根据影院id和电影id获取场次
    @GET("/api/CinemaJava/GetShowGroupsByCinemaIdAndFilmId")
    Flowable<BaseHttpResponse<GetShowGroupsByCinemaIdAndFilmId>> GetShowGroupsByCinemaIdAndFilmId(@Query("CinemaId") int CinemaId,
                                                                                                  @Query("FilmId") String FilmId);
    //未支付的电影票订单
    @GET("/api/CinemaJava/GetNotPaidOrderCinemaTicket")
    Flowable<BaseHttpResponse<GetNotPaidOrderCinemaTicket>> GetNotPaidOrderCinemaTicket();


    //根据场次id获取座位规则
    @GET("/api/CinemaJava/GetShowSeats")
    Flowable<BaseHttpResponse<GetShowSeats>> GetShowSeats(@Query("showId") String showId);


    //获取支付方式
    @GET("/api/CinemaJava/GetPayWaysAndDeCoins")
    Flowable<BaseHttpResponse<PayWaysAndDeCoins>> GetPayWaysAndDeCoins();


    /**
     * @return 生成电影票
     */
    @POST("/api/Order/OrderCreateCinemaNew")
    Flowable<BaseHttpResponse<OrderCreateCinemaNew>> OrderCreateCinemaNew(@Body RequestBody info);


    /**
     * @return 电影票
     */
    @GET("/api/CinemaJava/ShowTicketCode")
    Flowable<BaseHttpResponse<ShowTicketCode>> ShowTicketCode(@Query("BillCode") String BillCode,
                                                              @Query("Lng") String Lng,
                                                              @Query("Lat") String Lat);

    //取消订单
    @POST("/api/CinemaJava/CancelOrderCinemaTicket")
    Flowable<BaseHttpResponse<Empty>> CancelOrderCinemaTicket(@Body RequestBody info);

    //获取轮播图
    @GET("/api/CinemaJava/GetCarousls")
    Flowable<BaseHttpResponse<List<GetCarousls>>> GetCarousls();
}
