/*
 * Declares the app's HTTP endpoints as a Retrofit interface, covering SMS login, user info,
 * file-upload parameters, ads, and anime and event listings with comments and likes. It also
 * covers the shop's goods, follows, addresses, orders, payment and complaints. Read endpoints use
 * GET and pass access_token, usually token, and for paged lists page and page_size as query
 * parameters. Write endpoints use form-encoded POST, whose whole body comes from the caller's map.
 * Every method returns an rx Observable of BaseObjResult or BaseListResult, typed by a response
 * bean, and Builder.getServer supplies the implementation.
 */
package com.example.basicthing.network.http.server;

import com.example.basicthing.network.base.httpbean.BaseListResult;
import com.example.basicthing.network.base.httpbean.BaseObjResult;
import com.example.basicthing.network.http.HttpPostUtils;
import com.example.basicthing.network.http.bean.AddressBean;
import com.example.basicthing.network.http.bean.AdvertiseBean;
import com.example.basicthing.network.http.bean.AnimeBean;
import com.example.basicthing.network.http.bean.AnimeCommentBean;
import com.example.basicthing.network.http.bean.AnimeDetail;
import com.example.basicthing.network.http.bean.CollectionBean;
import com.example.basicthing.network.http.bean.DefaultBean;
import com.example.basicthing.network.http.bean.EventBean;
import com.example.basicthing.network.http.bean.EventCommentBean;
import com.example.basicthing.network.http.bean.InteractBean;
import com.example.basicthing.network.http.bean.LoginBean;
import com.example.basicthing.network.http.bean.MineHaveBean;
import com.example.basicthing.network.http.bean.MyExpressBean;
import com.example.basicthing.network.http.bean.MyOrderBean;
import com.example.basicthing.network.http.bean.OrderConfirmBean;
import com.example.basicthing.network.http.bean.PayOrderBean;
import com.example.basicthing.network.http.bean.ProductBean;
import com.example.basicthing.network.http.bean.ProductCategoryBean;
import com.example.basicthing.network.http.bean.ProductRecordBean;
import com.example.basicthing.network.http.bean.UploadFileBean;
import com.example.basicthing.network.http.bean.UserBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Paths with a leading slash resolve against the host root of the base URL, while paths without
 * one, such as v5/anime/list, resolve against the base URL's own path, so the two forms reach the
 * same address only when that path is the root. String query parameters passed as null are left
 * out of the URL, but int parameters are always sent, so comment_id=0 or category_id=0 still
 * reaches the server. FieldMap values are sent in their string form, and Retrofit rejects a map
 * holding a null key or value.
 */
public interface MainServer {

    /**
     * Because it is nested in an interface, this class is implicitly public and static, so callers
     * reach the service as MainServer.Builder.getServer() without creating a Builder.
     */
    class Builder {
        /**
         * Returns what the HttpPostUtils singleton's getServer produces for this interface's class
         * and an empty string; the result is the object callers use to invoke every endpoint
         * below.
         */
        public static MainServer getServer() {
            return HttpPostUtils.getInstance().getServer(MainServer.class, "");
        }
    }

//    登录 获取验证码
    @FormUrlEncoded
    @POST("sms/send")
    Observable<BaseObjResult<String>> sendSms(@FieldMap Map<String, String> map);

    //    登录 注册
    @FormUrlEncoded
    @POST("sms/check")
    Observable<BaseObjResult<String>> checkSms(@FieldMap Map<String, String> map);

    //    手机号登录
    @FormUrlEncoded
    @POST("v5/user/login/mobile")
    Observable<BaseObjResult<LoginBean>> getLogin(@FieldMap Map<String, String> map);

    //    第三方登录
    @FormUrlEncoded
    @POST("v5/user/third")
    Observable<BaseObjResult<LoginBean>> getThird(@FieldMap Map<String, String> map);

    //    获取用户信息
    @GET("/v5/user/info")
    Observable<BaseObjResult<UserBean>> getUserInfo(@Query("access_token") String accessToken,
                                                    @Query("token") String token);
    //    获取文件上传参数
    @GET("/v5/oss/upload/file/param")
    Observable<BaseObjResult<UploadFileBean>> getUploadFile(@Query("access_token") String accessToken,
                                                                  @Query("token") String token,
                                                                  @Query("file_type") String file_type,
                                                                  @Query("file_suffix") String file_suffix,
                                                                  @Query("auth_type") String auth_type);


    //	更新用户信息
    @FormUrlEncoded
    @POST("/v5/user/info/update")
    Observable<BaseObjResult<String>> updateUserInfo(@FieldMap Map<String, Object> map);

    //	注销账号
    @FormUrlEncoded
    @POST("/v5/user/off")
    Observable<BaseObjResult<String>> setUserOff(@FieldMap Map<String, String> map);

    //	申请验证码
    @FormUrlEncoded
    @POST("/v5/identifynum")
    Observable<BaseObjResult<String>> identifyNum(@FieldMap Map<String, String> map);

    /************** 广告相关接口 **************/
    //    获取轮播广告列表
    @GET("/v5/ad/list")
    Observable<BaseListResult<AdvertiseBean>> getAdvertiseList(@Query("access_token") String accessToken,
                                                               @Query("token") String token,
                                                               @Query("position") String position,
                                                               @Query("page_size") int page_size);

    /**************
     * 动漫相关接口
     **************/
    //	动漫列表
    @GET("v5/anime/list")
    Observable<BaseObjResult<AnimeBean>> getAnimeList(@Query("access_token") String accessToken,
                                                      @Query("token") String token,
                                                      @Query("page") int page,
                                                      @Query("page_size") int page_size,
                                                      @Query("is_hot") int hot,
                                                      @Query("keyword") String keyword);

    //	动漫详情
    @GET("v5/anime/details")
    Observable<BaseObjResult<AnimeDetail>> getAnimeDetails(@Query("access_token") String accessToken,
                                                           @Query("token") String token,
                                                           @Query("anime_id") int anime_id);

    //	动漫衍生品列表
    @GET("v5/anime/goodslist")
    Observable<BaseListResult<ProductBean.ProductAnime>> getAnimeGoodsList(@Query("access_token") String accessToken,
                                                               @Query("token") String token,
                                                               @Query("page") int page,
                                                               @Query("page_size") int page_size,
                                                               @Query("anime_id") int anime_id);

    //    动漫评论列表
    @GET("v5/anime/commentlist")
    Observable<BaseObjResult<AnimeCommentBean>> getAnimeCommentList(@Query("access_token") String accessToken,
                                                                    @Query("token") String token,
                                                                    @Query("page") int page,
                                                                    @Query("page_size") int page_size,
                                                                    @Query("anime_id") int anime_id,
                                                                    @Query("comment_id") int comment_id);

    //  动漫发表评论
    @FormUrlEncoded
    @POST("/v5/anime/comment")
    Observable<BaseObjResult<DefaultBean>> setAnimeComment(@FieldMap Map<String, Object> map);

    //  动漫删除评论
    @FormUrlEncoded
    @POST("/v5/anime/commentdel")
    Observable<BaseObjResult<String>> deleteAnimeComment(@FieldMap Map<String, Object> map);

    //	动漫评论点赞--取消
    @FormUrlEncoded
    @POST("v5/anime/commentpraise")
    Observable<BaseObjResult<DefaultBean>> setCommentPraise(@FieldMap Map<String, Object> map);

    /**************
     * 活动相关接口
     **************/

    //	活动主页
    @GET("v5/event/homepage")
    Observable<BaseListResult<EventBean>> getEventHomePage(@Query("access_token") String accessToken,
                                                           @Query("token") String token,
                                                           @Query("page") int page,
                                                           @Query("page_size") int page_size,
                                                           @Query("date") String date);

    //	活动列表
    @GET("/v5/event/list")
    Observable<BaseListResult<EventBean>> getEventList(@Query("access_token") String accessToken,
                                                       @Query("token") String token,
                                                       @Query("page") int page,
                                                       @Query("page_size") int page_size,
                                                       @Query("date") String date);

    //	活动详情
    @GET("v5/event/details")
    Observable<BaseObjResult<EventBean>> getEventDetails(@Query("access_token") String accessToken,
                                                         @Query("token") String token,
                                                         @Query("event_id") int event_id);

    //    活动的评论列表
    @GET("v5/event/commentlist")
    Observable<BaseObjResult<EventCommentBean>> getEventCommentList(@Query("access_token") String accessToken,
                                                                    @Query("token") String token,
                                                                    @Query("page") int page,
                                                                    @Query("page_size") int page_size,
                                                                    @Query("event_id") int event_id,
                                                                    @Query("comment_id") int comment_id);


    //    活动评论
    @FormUrlEncoded
    @POST("/v5/event/comment")
    Observable<BaseObjResult<DefaultBean>> setEventComment(@FieldMap Map<String, Object> map);

    //    活动评论点赞,取消点赞
    @FormUrlEncoded
    @POST("/v5/event/commentpraise")
    Observable<BaseObjResult<DefaultBean>> setEventCommentPraise(@FieldMap Map<String, Object> map);

    //    活动评论删除
    @FormUrlEncoded
    @POST("/v5/event/commentdel")
    Observable<BaseObjResult<String>> deleteEventComment(@FieldMap Map<String, Object> map);

    //    活动交互(参与和关注)列表
    @GET("/v5/event/interact")
    Observable<BaseListResult<InteractBean>> getEventInteract(@Query("access_token") String accessToken,
                                                              @Query("token") String token,
                                                              @Query("page") int page,
                                                              @Query("page_size") int page_size,
                                                              @Query("type") String type,
                                                              @Query("cate_type") int cate_type);

    //    获取活动的交互数
    @GET("/v5/event/interactnum")
    Observable<BaseObjResult<DefaultBean>> getEventInteractNum(@Query("access_token") String accessToken,
                                                               @Query("token") String token);


    /**************
     * 商城相关接口
     **************/
    //分类
    @GET("/v5/shop/goods/cate")
    Observable<BaseListResult<ProductCategoryBean>> getShopGoodsCategory(@Query("access_token") String accessToken,
                                                                         @Query("token") String token);

    //分类列表
    @GET("v5/shop/goods/list")
    Observable<BaseObjResult<ProductBean>> getShopGoodsList(@Query("access_token") String accessToken,
                                                            @Query("token") String token,
                                                            @Query("page") int page,
                                                            @Query("page_size") int page_size,
                                                            @Query("category_id") int category_id,
                                                            @Query("keyword") String keyword);

    //历史记录
    @GET("/v5/shop/goods/Record")
    Observable<BaseObjResult<ProductRecordBean>> getShopGoodsRecord(@Query("access_token") String accessToken,
                                                                    @Query("token") String token,
                                                                    @Query("page") int page,
                                                                    @Query("page_size") int page_size,
                                                                    @Query("goods_id") int goods_id);

    // 商品详情
    @GET("/v5/shop/goods/info")
    Observable<BaseObjResult<ProductBean.ProductDetail>> getShoGoodDetail(@Query("access_token") String accessToken,
                                                              @Query("token") String token,
                                                              @Query("goods_id") int goods_id);

    //扫一扫
    @GET("/v5/shop/goods/qrcode")
    Observable<BaseObjResult<DefaultBean>> qrCodeCheck(@Query("access_token") String accessToken,
                                                       @Query("token") String token,
                                                       @Query("qrcode") String qrcode);
    //	关注的列表
    @GET("/v5/shop/goods/getFollowList")
    Observable<BaseObjResult<CollectionBean>> getFollowList(@Query("access_token") String accessToken,
                                                            @Query("token") String token,
                                                            @Query("page") int page,
                                                            @Query("page_size") int page_size);

    //关注
    @FormUrlEncoded
    @POST("/v5/shop/goods/addFollow")
    Observable<BaseObjResult<ProductBean.CollectChange>> addGoodsFollow(@FieldMap Map<String, Object> map);

    //	新增地址
    @FormUrlEncoded
    @POST("/v5/shop/goods/CreatAddress")
    Observable<BaseObjResult<String>> createAddress(@FieldMap Map<String, Object> map);

    //	删除地址
    @FormUrlEncoded
    @POST("/v5/shop/goods/delAddress")
    Observable<BaseObjResult<String>> deleteAddress(@FieldMap Map<String, Object> map);

    //	地址列表
    @GET("/v5/shop/goods/getAddress")
    Observable<BaseObjResult<AddressBean>> getAddressList(@Query("access_token") String accessToken,
                                                          @Query("token") String token,
                                                          @Query("page") int page,
                                                          @Query("page_size") int page_size);

    //	获取帮助列表
    @GET("/v5/shop/goods/getHelpList")
    Observable<BaseListResult<DefaultBean>> getHelpList(@Query("access_token") String accessToken);

    //	获取帮助说明及弹窗
    @GET("/v5/shop/goods/getHelpInfo")
    Observable<BaseObjResult<DefaultBean>> getHelpInfo(@Query("access_token") String accessToken);

    //    获取我的订单的状态各数
    @GET("/v5/shop/goodsorder/getOrderStateNum")
    Observable<BaseObjResult<DefaultBean>> getOrderStateNum(@Query("access_token") String accessToken,
                                                            @Query("token") String token);

    //	确认订单信息(单独买)
    @GET("/v5/shop/goodsorder/aloneconfirm")
    Observable<BaseObjResult<OrderConfirmBean.OrderConfirmDetail>> getShopAloneConfirm(@Query("access_token") String accessToken,
                                                                      @Query("token") String token,
                                                                      @Query("group_type") String group_type,
                                                                      @Query("goods_id") int goods_id,
                                                                      @Query("goods_num") int goods_num);

    //	确认订单信息(加入购物车)
    @GET("/v5/shop/goodsorder/groupsconfirm")
    Observable<BaseObjResult<OrderConfirmBean>> getShopGroupsConfirm(@Query("access_token") String accessToken,
                                                                     @Query("token") String token,
                                                                     @Query("group_type") String group_type,
                                                                     @Query("goods_id") int goods_id,
                                                                     @Query("sku_id") String sku_id,
                                                                     @Query("sku_num") String sku_num);

    //	生成订单
    @FormUrlEncoded
    @POST("/v5/shop/goodsorder/create")
    Observable<BaseObjResult<DefaultBean>> createGoodsOrder(@FieldMap Map<String, Object> map);

    //	订单支付
    @FormUrlEncoded
    @POST("/v5/shop/pay/payGroupOrder")
    Observable<BaseObjResult<PayOrderBean>> payGoodsOrder(@FieldMap Map<String, Object> map);

    //	支付成功回到app，前端请求后台改变订单状态
    @FormUrlEncoded
    @POST("/v5/shop/pay/changeGroupOrderStatus")
    Observable<BaseObjResult<DefaultBean>> getRechargestatus(@FieldMap Map<String, Object> map);

    //	获取订单信息列表
    @GET("/v5/shop/goodsorder/getOrderList")
    Observable<BaseObjResult<MyOrderBean>> getOrderList(@Query("access_token") String accessToken,
                                                        @Query("token") String token,
                                                        @Query("page") int page,
                                                        @Query("page_size") int page_size,
                                                        @Query("state") String state);

    //	订单详情
    @GET("/v5/shop/goodsorder/getOrderInfo")
    Observable<BaseObjResult<MyOrderBean.MyOrderDetail>> getOrderInfo(@Query("access_token") String accessToken,
                                                          @Query("token") String token,
                                                          @Query("order_id") String order_id,
                                                          @Query("out_trade_no") String out_trade_no);

    //	获取订单物流
    @GET("/v5/shop/goodsorder/getOrderExpress")
    Observable<BaseListResult<MyExpressBean>> getOrderExpress(@Query("access_token") String accessToken,
                                                              @Query("token") String token);

    //	删除历史订单
    @FormUrlEncoded
    @POST("/v5/shop/goodsorder/delOrder")
    Observable<BaseObjResult<String>> deleteOrder(@FieldMap Map<String, Object> map);

    //	取消订单
    @FormUrlEncoded
    @POST("/v5/shop/goodsorder/cancelOrder")
    Observable<BaseObjResult<String>> cancelOrder(@FieldMap Map<String, Object> map);

    //	催单
    @FormUrlEncoded
    @POST("/v5/shop/goodsorder/urge")
    Observable<BaseObjResult<String>> urgeOrder(@FieldMap Map<String, Object> map);

    //	报告原因类型
    @GET("/v5/complaint/reasontype")
    Observable<BaseListResult<DefaultBean>> getReportReason(@Query("access_token") String accessToken);

    //	上报接口
    @FormUrlEncoded
    @POST("/v5/addcomplaint")
    Observable<BaseObjResult<DefaultBean>> submitReport(@FieldMap Map<String, Object> map);

    //	我参与的
    @GET("/v5/shop/goodsorder/getMyOrderlist")
    Observable<BaseObjResult<MineHaveBean>> getMyOrderlist(@Query("access_token") String accessToken,
                                                           @Query("token") String token,
                                                           @Query("page") int page,
                                                           @Query("page_size") int page_size);

}
