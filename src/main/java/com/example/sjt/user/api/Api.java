/*
 * Declares the HTTP endpoints that the user app calls on its backend, as a Retrofit service
 * interface. Retrofit builds the implementation, and each method returns an RxJava 1 Observable
 * that emits the response body converted into the named model. Requests carry data in one of four
 * ways: a prebuilt RequestBody, @Query parameters, @Field form fields, or multipart parts. A
 * relative path without a leading slash resolves under the base URL's path. A path starting with
 * "/" resolves from the host root, so changing the base URL's path affects only the first kind.
 */
package com.example.sjt.user.api;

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
import com.example.sjt.user.vipcard.bean.VipCardInfo;
import com.example.sjt.user.vipcard.bean.VipCardList;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

import rx.Observable;

public interface Api {
    //注册
    @POST("api/user/Register")
    Observable<RegisterModel> RegisterMember(@Body RequestBody body);

    //上传手机序列号
    @POST("api/oauth/GETTOKEN")
    Observable<ToKen> UploadDevice(@Body RequestBody body);

    //获取首页数据
    @GET("api/list/getAppHomeListOne")
    Observable<AppHomeListOne> getAppHomeListOne();

    //获取可购买时间
    @GET("api/AdultInfo/AvailableBuy")
    Observable<AvailableBuyBean> AvailableBuy(@Query("businessId") int businessId);

    //获取场馆套餐列表
    @GET("api/AdultInfo/VenuePackList")
    Observable<VenuePackBean> VenuePackList();

    //获取套餐列表
    @GET("api/AdultInfo/PackagesList")
    Observable<PackagesBean> PackagesList(@Query("size") int size, @Query("page") int page, @Query("type") int type);

    //刷新token
    @POST("api/oauth/RefreshToken")
    Observable<ToKen> RefreshToken(@Body RequestBody body);

    //获取首页广告
    @GET("api/Advertisement/GetAdvertPositionWelcome")
    Observable<Advertisement> getAdvertPositionWelcome();

    //获取广告
    @GET("api/Advertisement/GetAdvertPosition")
    Observable<AdvertPosition> getAdvertPosition(@Query("id") String id);

    //获取App版本信息
    @GET("api/list/getAppVersion")
    Observable<UpDataApp> getUpDateInfo(@Query("Type") String Type);

    //登录
    @POST("api/user/Login")
    Observable<LoginData> getLoinInfo(@Body RequestBody requestBody);

    //获取门店分类列表
    @GET("/api/list/getHomeTypeList_V_3_1")
    Observable<Category> getClientCategoryList(@Query("parentid") String pid);

    //获取门店内容
    @POST("api/List/getAppShopList")
    Observable<ClientPageList> getClientPageList(@Body RequestBody requestBody);

    //获取优惠卡订单预览
    @GET("api/Order/GetMoneyDetailForPrivilegeOrder")
    Observable<MoneyDetailForOrder> getMoneyDetailForPrivilegeOrder(@Query("sid") String sid, @Query("privilegeid") String privilegeid);

    //获取会员余额信息
    @GET("/api/user/getMemberMoneyList")
    Observable<PayOrMoneyInfo> getMemberMoneyList(@Query("isShowMoneyE") boolean isShowMoneyE);

    //获取乐豆账单
    @GET("api/order/getMemberMoneyBalanceList")
    Observable<BillType> getMemberMoneyBalanceList(@Query("type") int tyle,
                                                   @Query("PageIndex") int PageIndex,
                                                   @Query("PageSize") int PageSize);

    //获取乐豆账单详情
    @GET("api/order/GetMemberBalancePageList")
    Observable<BalancePageList> GetMemberBalancePageList(@Query("sid") String sid, @Query("moneyid") int tyle
            , @Query("pagesize") int pagesize, @Query("pageindex") int pageindex);

    //使用乐享中的cid 获取账单详情
    @GET("api/order/getOrderDetailById")
    Observable<OrderDetail> getOrderDetailById(@Query("billcode") String billcode, @Query("showTip") boolean showTip);

    //使用乐享 sid
    @GET("api/user/getPrivilegeUseList")
    Observable<PrivilegeDetailList> getPrivilegeUseList(@Query("PrivilegeDetailId") int PrivilegeDetailId);


    //使用乐享 cid
    @GET("api/user/getPrivilegeDetail")
    Observable<PrivilegeDetail> getPrivilegeDetail(@Query("PrivilegeDetailId") int PrivilegeDetailId);

    //获取信息
    @GET("api/user/getMemberInfo")
    Observable<MenberInfo> GetMemberBySid();

    //获取乐豆。可供转账
    @GET("api/user/GetMemberMoneyListNew")
    Observable<GetMemberMoneyListNew> GetMemberMoneyListNew(@Query("ShopId") String ShopId);

    //获取信息
    @GET("api/user/getMemberInfo")
    Observable<UserInfo> getMemberInfo();

    //获取一份优惠消息
    @GET("api/Message/getMessageBillList")
    Observable<MessageBill> getMessageBill();

    //获取新消息列表
    @GET("api/message/getHomeMessageList")
    Observable<HomeMessage> getMessageBillList();

    //更新消息角标
    @POST("api/message/updateMessageBadge")
    Observable<BaseModel> updateMessageBadge(@Body RequestBody requestBody);

    //获取减免分类
    @GET("api/list/getSearchConditionList")
    Observable<SearchConditionList> getSearchConditionList();

    //获取热门搜索
    @GET("api/list/getSearchKeyList")
    Observable<SearchHintBean> GetHotSearchKeywordList();

    //获取首页活动信息
    @GET("api/Message/getMsgAndAdv")
    Observable<MsgAndAdv> getMsgAndAdv();

    //获取首页导航
    @GET("api/list/getHomeNavigationList")
    Observable<NavigationBean> getHomeNavigationList();


    //获取首页消息及广告
    @GET("api/message/getHomeMsgAndAdv")
    Observable<HomeMsg> getHomeMsgAndAdv();

    //获取广告消息
    @GET("api/Message/getMessageMsgList")
    Observable<MessageMsgList> getMessageMsgList();

    //获取所有优惠卡的消息
    @GET("api/user/getMemberPrivilegeV3_1_1")
    Observable<PrivilegeList> GetMemberPrivilegeListBySid();

    //获取所有优惠卡的统计
    @GET("api/user/getMemberPrivilegeV3_1_1")
    Observable<VipCardList> getMemberPrivilegeV3_1_1();

    //扫健行，根据店铺Id获取店铺详情
    @GET("api/List/getShopDetail")
    Observable<ClientDetail> getGetClientDetail(@Query("shopid") int Shopid, @Query("longitude") float longitude, @Query("latitude") float latitude);

    //获取会员的其他订单
    @GET("api/order/GetMemberOrderList")
    Observable<OrderList> GetMemberOrderList(@Query("type") int type, @Query("PageIndex") int PageIndex, @Query("PageSize") int PageSize, @Query("isNew") boolean isNew);

    //删除订单
    @GET("/api/order/deleteOrder")
    Observable<BaseModel> deleteOrder(@Query("billcode") String billcode);

    //评价订单
    @GET("api/order/OrderComment")
    Observable<BaseModel> CreateOrderComment(@Query("billcode") String billcode, @Query("star") int star, @Query("remark") String remark);

    //添加收藏
    @GET("api/user/AddFavoriteShop")
    Observable<BaseModel> getMemberClientFavoriteAdd(@Query("Shopid") int Shopid);

    //取消收藏
    @GET("api/user/DeleteFavoriteShop")
    Observable<BaseModel> getMemberClientFavoriteDelete(@Query("Shopid") int Shopid);

    //获取门店订单预览
    @GET("api/Order/GetMoneyDetailForOrder")
    Observable<MoneyDetailForOrder> getMoneyDetailForOrder(@Query("cid") String cid, @Query("sid") String sid, @Query("amount") String amount);

    //获取收藏列表
    @GET("api/user/GetFavoriteShopList")
    Observable<MemberClientFavorite> GetMemberClientFavorite(@Query("longitude") float longitude, @Query("latitude") float latitude);

    //创建门店订单
    @POST("api/order/OrderSaleCreate")
    Observable<OrderSaleCreate> OrderSaleCreate(@Body RequestBody requestBody);

    //创建优惠卡订单
    @POST("api/order/OrderPrivailegeCreateNew")
    Observable<PayPrivilegeOrder> PayPrivilegeOrder(@Body RequestBody requestBody);

    //获取订单支付方式
    @GET("api/Order/GetPayTypeList")
    Observable<PayTypeList> GetPayTypeList(@Query("billcode") String billcode);

    //获取客户类别标签
    @GET("api/client/GetClientTagList")
    Observable<AdList> getClientTagList();


    //获取绑定的卡片信息
    @GET("api/AppCard/getCardInfoByCardnumberOrBarcode")
    Observable<CardTypeInfo> getCardTypeInfo(@Query("cardnumber") String cardmuer);

    //通过项目的客户Id获取客户
    @GET("api/client/getBClientModelByClientid")
    Observable<ClientMode> getBClientModelByClientid(@Query("cid") String cid);

    //获取客户图片列表
    @GET("api/Client/GetClientPictureList")
    Observable<ClientPictureList> getClientPictureList(@Query("cid") String cid);

    //获取会员付款码
    @GET("api/user/getMemberQrcode")
    Observable<PayQRCode> GetMemberPayQRCode();

    //检查用户名是否存在
    @GET("api/User/CheckMemeberExists")
    Observable<MemeBerExistsBean> CheckMemeberExists(@Query("MobilePhone") String MobilePhone);

    //获取验证码
    @POST("api/sms/SendSMS")
    Observable<BaseModel> sendMsgToPhone(@Body RequestBody requestBody);

    //验证码登录或注册
    @POST("/api/user/LoginOrRegister")
    Observable<LoginData> LoginByMsgCode(@Body RequestBody requestBody);

    //设置支付密码
    @POST("api/user/SetPayPassword")
    Observable<BaseGetTaskMode> setPayPassword(@Body RequestBody requestBody);

    //设置登录密码
    @POST("api/user/SetLoginPassword")
    Observable<BaseModel> updateMemberLoginPsw(@Body RequestBody requestBody);

    //设置免密状态
    @POST("api/user/SetFreePay")
    Observable<BaseGetTaskMode> updateFreePayStatus(@Body RequestBody requestBody);

    //设置免密金额
    @POST("/api/user/SetFreePayAmount")
    Observable<BaseModel> updateFreePayMoney(@Body RequestBody requestBody);

    //修改用户信息
    @POST("/api/user/ModifyMemberInfo")
    Observable<BaseModel> updateMemberInfo(@Body RequestBody requestBody);

    //登出程序
    @GET("api/user/LoginOut")
    Observable<BaseModel> LoginOut();

    //修改用户头像信息
    @Multipart
    @POST("api/user/UpdateUserHeadImg")
    Observable<BaseGetTaskMode> upDateHeadImg(@Part MultipartBody.Part body);

    //统计之前签到领取任务奖励
    @GET("api/SJTask/QueryHasCompleteTask")
    Observable<QueryHasCompleteBean> QueryHasCompleteTask();

    //根据任务ID获取任务领取奖励
    @GET("api/SJTask/QueryPrivilegeRewardByTaskId")
    Observable<TaskPrivilegeList> QueryPrivilegeRewardByTaskId(@Query("taskid") String taskid);

    //领取任务奖励
    @POST("api/SJTask/ReceivePrivilegeReward")
    Observable<BaseModel> ReceivePrivilegeReward(@Body RequestBody requestBody);

    //获取任务列表
    @GET("api/SJTask/QueryTaskList")
    Observable<TaskList> QueryTaskList();

    //通过sid获取会员二维码和条形码
    @GET("api/Member/GetGuidAndBarCodeBySid")
    Observable<GuidAndBar> GetGuidAndBarCodeBySid(@Query("sid") String sid, @Query("privilegeid") int privilegeid);

    //获取会员积分列表
    @GET("api/Grade/getBonusRecordByMemberID")
    Observable<IntegralList> getBonusRecordByMemberID(@Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize);

    //获取会员经验列表
    @GET("api/Grade/getExpOrBonusByMemberID")
    Observable<ExpOrBouns> getExpOrBonusByMemberID();

    //获取等级成就数据
    @GET("api/Grade/getAchievementDataByGradeID")
    Observable<VipServeList> getAchievementDataByGradeID(@Query("GradeID") String pageIndex);

    //获取会员优惠券列表
    @GET("api/Grade/getAllCouponListByShopAndType")
    Observable<CouponListBean> getAllCouponListByShopAndType(
            @Query("state") int state
            , @Query("ShopID") int ShopID
            , @Query("TypeID") int TypeID
            , @Query("pageindex") int pageindex
            , @Query("pagesize") int pagesize
    );


    //编辑优惠券阅读状态
    @POST("api/Grade/EditCouponReadState")
    Observable<BaseModel> EditCouponReadState(@Body RequestBody requestBody);

    //给自己或家人充值
    @GET("api/order/CardRecharge")
    Observable<RechargeCard> RechargeByRechargeCard(@Query("CardNumber") String CardNumber,@Query("PassWord") String passWord);

    //查询充值卡余额
    @GET("api/order/getCardChargeDetail")
    Observable<RechargeCard> GetRechargeCardDetail(@Query("CardNumber") String CardNumber,@Query("PassWord") String passWord);

    //获取家人信息列表
    @GET("api/AppCard/GetFamilyMemberList")
    Observable<FamilyMemberLIst> GetFamilyMemberList();

    //商家入驻申请
    @POST("api/AppBase/BusinessEnterAdd")
    Observable<BaseModel> BusinessEnterAdd(@Body RequestBody requestBody);

    //获取支付宝授权签名
    @GET("api/user/getAliAuth")
    Observable<SignAli> loginali();

    //充值
    @POST("api/Order/RechargeByNormalMethod")
    @FormUrlEncoded
    Observable<PayInfo> RechargeByNormalMethod(@Field("sid") String sid,@Field("amount") String amount,@Field("paytype") String paytype);

    //创建售卖订单
    @FormUrlEncoded
    @POST("api/Order/CreateSaleOrder")
    Observable<CreateSale> getCreateSaleOrder(@Field("cid") String cid
            , @Field("sid") String sid,@Field("amount") String amount,@Field("paytype") int paytype);

    //创建优惠卡订单 FormUrlEncoded 型
    @FormUrlEncoded
    @POST("api/Order/CreatePrivilegeOrder")
    Observable<CreateSale> createPrivilegeOrder(@Field("sid") String sid
            , @Field("privilegeid") String privilegeid,@Field("paytype") int paytype,@Field("amount") String amount);


    //个人协议
    @GET("api/user/GetAllNotes")
    Observable<NotesBean> GetAllNotes();

    //意见报道
    @GET("api/message/tellToMe")
    Observable<BaseModel> postSuggestion(@Query("remark") String remark);

    //获取视频类别
    @GET("api/Video/GetVideoTypes")
    Observable<GetVideoTypesBean> GetVideoTypes();

    //获取视频详情
    @GET("/api/Video/GetVideoDetailByPackageIdOrTypeId")
    Observable<GetVideoDetailBase> GetVideoDetail(@Query("id") int id, @Query("isPackageId") boolean isPackageId);

    //创建订单
    @POST("api/order/OrderVideoCreate")
    Observable<OrderVideoCreateBean> OrderVideoCreate(@Body RequestBody requestBody);

    //第三方登录
    @POST("api/user/LoginAuth")
    Observable<LoginOpen> LoginAuth(@Body RequestBody requestBody);

    //第三方注册或绑定
    @POST("api/User/RegisterOrBindAuth")
    Observable<LoginOpen> LoginBindAuth(@Body RequestBody requestBody);

    //获取第三方绑定列表
    @GET("api/User/GetMemberOauthLists")
    Observable<OauthLists> GetMemberOauthLists();

    //解绑第三方账号
    @GET("api/User/UnbindMemberOauth")
    Observable<BaseModel> UnbindMemberOauth(@Query("Type") int Type);

    //绑定第三方账号
    @GET("api/User/BindMemberOauthAggre")
    Observable<BaseModel> BindMemberOauthAggre(@Query("Type") int Type,@Query("OpenId") String OpenId);

    //获取自己的电影票列表
    @GET("api/Cinema/GetUserVoucherList")
    Observable<UserVoucherList> GetUserVoucherList(@Query("type") int Type,@Query("page") int page,@Query("pageSize") int pageSize);

    //电影票创建订单
    @POST("api/order/OrderTicketCreate")
    Observable<TicketCreate> OrderTicketCreate(@Body RequestBody requestBody);

    //更新电影票状态
    @GET("api/Cinema/UpdateMeMemberCinemaTicketType")
    Observable<BaseModel> UpdateMeMemberCinemaTicketType(@Query("type") int type,@Query("id") int id);

    //电影票 VoucherDetail
    @GET("api/Cinema/GetVoucherDetail")
    Observable<VoucherDetail> GetVoucherDetail(@Query("voucherId") int voucherId);

    //电影票
    @GET("/api/Cinema/GetVoucherList")
    Observable<VoucherList> GetVoucherList(@Query("cinemaId") int cinemaId);


    //电影院详情
    @POST("api/Cinema/GetCinemaDetailList")
    Observable<CinemaDetailList> GetCinemaDetailList(@Body RequestBody requestBody);

    //获取影院轮播图
    @GET("api/Cinema/GetCarFigureList")
    Observable<CarFigureList> GetCarFigureList();

    //支付
    @POST("api/order/OrderSalePay")
    Observable<OrderSaleInfo> OrderSalePay(@Body RequestBody requestBody);

    //获取添加的家人信息
    @GET("api/AdultInfo/GetFamilyList")
    Observable<FamilyBean> GetFamilyList(@Query("sid") int sid);

    //保存或更新家庭成员
    @POST("api/AdultInfo/FamilyTisSaveOrUpdate")
    Observable<BaseModel> FamilyTisSaveOrUpdate(@Body RequestBody requestBody);

    //删除家庭成员
    @POST("api/AdultInfo/FamilyTisDeleteFamily")
    Observable<BaseModel> FamilyTisDeleteFamily(@Body RequestBody requestBody);

    //获取会员Id
    @GET("api/ActivityRecommend/GetMemberId")
    Observable<MemberId> getCardTypeInfo();

    //实名认证
    @POST("api/User/RealNameAuthentication")
    Observable<BaseGetTaskMode> RealNameAuthentication(@Body RequestBody requestBody);

    //获取会员认证状态
    @GET("api/user/GetMemberCertificationStatus")
    Observable<MemberCertification> GetMemberCertificationStatus();

    //查询会员是否已认证
    @GET("api/MemberCertification/IsMememberCertification")
    Observable<MememberCertfication> IsMememberCertification();

    //提交会员认证
    @Multipart
    @POST("api/MemberCertification/MememberCertification")
    Observable<BaseModel> MememberCertification(@Part MultipartBody.Part file);

    //保存会员转推广信息
    @POST("api/Grade/saveSpreadRecord")
    Observable<BaseModel> saveSpreadRecord(@Body RequestBody requestBody);

    //查看是否设置了支付密码
    @GET("api/Member/IsHasPayPassword")
    Observable<IsPayPassword> IsHasPayPassword (@Query("sid") String sid );

    //修改支付密码
    @POST("api/user/UpdatePayPassword")
    Observable<BaseGetTaskMode> UpdatePayPassword(@Body RequestBody requestBody);

    //修改密码
    @GET("api/user/ModifyPassword")
    Observable<BaseModel> UpdatePassword(@Query("oldpassword") String oldpass,@Query("newpassword") String newpass);

    //校验密码
    @POST("/api/user/VerificationLoginPwd")
    Observable<BaseModel> VerificationLoginPwd(@Body RequestBody requestBody);

    //检查支付密码
    @POST("api/user/VerificationPayPwd")
    Observable<BaseModel> VerificationPayPwd(@Body RequestBody requestBody);

    //验证码验证
    @POST("api/sms/ValidateSMS")
    Observable<BaseModel> ValidateSMS(@Body RequestBody requestBody);

    //获取子女信息
    @GET("api/AdultInfo/ChildQueryList")
    Observable<ChildListBean> ChildQueryList();

    //获取单个子女信息
    @GET("api/AdultInfo/ChildQueryOne")
    Observable<ChildrenSportsBean> ChildQueryOne(@Query("id") int id);

    //子女认证状态
    @GET("api/AdultInfo/AdultInfo")
    Observable<AdultInfoBean> AdultInfo();

    //认证图片
    @GET("api/AdultInfo/AdImgInfoGetList")
    Observable<AdImgInfoListBean> AdImgInfoGetList();

    //获取内容
    @GET("api/AdultInfo/ContentGetOne")
    Observable<ContentBean> ContentGetOne(@Query("type") int type);

    //获取二维码
    @GET("api/AdultInfo/GetQrCode")
    Observable<QRCodeBean> GetQrCode(@Query("type") int type, @Query("pid") int pid);

    //上传认证图片
    @Multipart
    @POST("api/AdultInfo/AuthImgUrl")
    Observable<BaseModel> AuthImgUrl(@PartMap Map<String, RequestBody> maps);

    //子女认证
    @Multipart
    @POST("api/AdultInfo/ChildAuth")
    Observable<BaseModel> ChildAuth(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

    //开通儿童服务
    @Multipart
    @POST("api/AdultInfo/ChildAdd")
    Observable<BaseModel> ChildAdd(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file1, @Part MultipartBody.Part file2, @Part MultipartBody.Part file3);

    //获取场馆列表
    @GET("api/AdultInfo/AdultList")
    Observable<AdultBean> AdultList(@Query("size")int size, @Query("page")int page);

    //关闭系统消息
    @GET("api/user/CloseNote")
    Observable<BaseModel> CloseNote(@Query("noteid")int size);

    //获取字典
    @GET("api/Grade/getNewYearSkinDict")
    Observable<SkinBean> getNewYearSkinDict();

    //获取订单评论数量
    @GET("api/order/GetOrderEvaluateCount")
    Observable<CommentCount> getOrderCommentCount(@Query("Shopid") int size);

    //获取订单评论列表
    @POST("api/order/GetOrderEvaluateList")
    Observable<OrderComment> getOrderCommentList(@Body RequestBody requestBody);

    //获取会员优惠卡详情
    @GET("api/user/queryAsServicePrivilegeDetailById")
    Observable<VipCardInfo> queryAsServicePrivilegeDetailById(@Query("id") int size);

    //获取会员余额变更列表
    @GET("api/order/getMemberBalanceList")
    Observable<MemberBalanceList> getMemberBalanceList(@Query("PageIndex") int PageIndex, @Query("Date") String Date);

    //获取图标信息
    @GET("api/grade/show")
    Observable<ICOInfoBean> showICOInfo();

    //计算运费
    @POST("api/Grade/calCarriage")
    Observable<CarFeeBean> calCarriage(@Body RequestBody requestBody);

    // 获取默认地址
    @GET("api/grade/AppShopAddrDefaultAddress")
    Observable<DefaultAddressBean> AppShopAddrDefaultAddress();

    // 获取地址列表
    @GET("api/grade/AppShopAddrGetList")
    Observable<ShopAddrListBean> AppShopAddrGetList(@Query("size")int size, @Query("page") int page);

    // 商城创建订单
    @POST("api/grade/AppApiOrderOrderShopSaleCreate")
    Observable<OrderSaleCreateBean> OrderShopSaleCreate(@Body RequestBody requestBody);

    // 订单支付
    @POST("api/order/OrderSalePay")
    Observable<OrderSaleInfoWei> OrderSalePayWei(@Body RequestBody requestBody);

    // 签到记录
    @GET("api/Grade/carduseRecgetList")
    Observable<CarduseRecgetListBean> carduseRecgetList(@Query("pageindex") int pageindex, @Query("pagesize") int pagesize);

    // 获取信息列表
    @GET("api/grade/subInfogetList?type=7")
    Observable<SubInfoBean> subInfogetList();

    // 签到日志
    @GET("api/grade/getSignLogData")
    Observable<SignLogDataBean> getSignLogData();

    // 上传图片
    @Multipart
    @POST("api/grade/upLoadImg")
    Observable<ImageSaveBean> upLoadImg(@PartMap Map<String, RequestBody> params);

    // 保存地址
    @POST("api/grade/AppShopAddrMerge")
    Observable<ShopAddrMergeBean> AppShopAddrMerge(@Body RequestBody requestBody);

    // 删除地址
    @GET("api/grade/AppShopAddrDel")
    Observable<BaseModel> AppShopAddrDel(@Query("ids") int size);

    // 评论保存
    @POST("api/grade/commentSave")
    Observable<BaseModel> commentSave(@Body RequestBody requestBody);

    // 得到商城订单列表
    @GET("api/order/GetOrderItemShopList")
    Observable<OrderItemShopList> GetOrderItemShopList(@Query("scoreType") int scoreType, @Query("status") int status
            , @Query("pageindex") int pageindex, @Query("pagesize") int pagesize
    );


    // 根据订单号获取商城订单
    @GET("api/grade/AppApiOrderDetail")
    Observable<OrderItemShopBean> GetOrderItemShopByBillcode(@Query("billcode") String billcode);

    // 删除或取消订单
    @GET("api/grade/AppApiOrderDelete")
    Observable<DelCancelOrderBean> AppApiOrderDelete(@Query("billid") String billid,
                                                     @Query("status") String status

    );

    // 删除或取消订单
    @GET("api/grade/AppApiOrderCancel")
    Observable<DelCancelOrderBean> AppApiOrderCancel(@Query("billid") String billid,
                                                     @Query("status") String status

    );

    // 储值卡记录
    @GET("api/order/getChargeBalance")
    Observable<ChargeBalance> getChargeBalance(@Query("Type") int type);

    //优惠接口
    @GET("api/Grade/getPromotionInfo")
    Observable<MainMode> getPromotionInfo();

    //获取返利
    @GET("api/user/getMemberYesterdayMoney")
    Observable<RebateInfo> getReBateInfo();

    //获取会员优惠卡详情
    @GET("api/user/getMemberPrivilegeDetailListV3_1_1")
    Observable<Privillegeupgrade> getMemberPrivilegeDetailList(@Query("PrivilegeidDetailId") int size);

    //获取二维码返回信息
    @GET("api/Aggregate/GetShopInfoByAggRegateQrcode")
    Observable<RegateQrcode> GetShopInfoByAggRegateQrcode(@Query("Code") String Code);

    //通过aqCode获取二维码标识位
    @GET("/api/order/getShopByCode")
    Observable<ShopByCode> getShopByCode(@Query("Code") String Code);

    //获取优惠卡限时抢购权益
    @GET("api/user/getPrivilegeOrderList")
    Observable<PrivilegeOrderListBean> getPrivilegeOrderList(@Query("pageindex") int pageindex, @Query("pagesize") int pagesize);


}
