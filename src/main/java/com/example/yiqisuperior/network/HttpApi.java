/*
 * Declares the app's HTTP endpoints as a Retrofit service interface: a Retrofit instance builds
 * the implementation, and each method then describes one request through its annotations. Every
 * method returns Call<ResponseBody>, so nothing is sent until the caller runs execute or enqueue,
 * and the reply arrives as a raw body for the caller to parse. Most methods carry an absolute
 * address, which Retrofit uses instead of the base URL; @Url methods take a whole address at call
 * time, and Add2Car's relative path resolves against the base URL. Several endpoints are declared
 * more than once with different field sets.
 */
package com.example.yiqisuperior.network;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 基于原生网络请求框架OkHttp封装的一个Retrofit框架
 *
 */
public interface HttpApi {
    //***************************** 搜索模块 ********************************//

    /**
     * 店铺首页
     * @param p
     * @param lng
     * @param lat
     * @param city_id
     * @return
     */
    @GET("https://shop-api.example/api/Index/storeIndex")
    Call<ResponseBody> storeIndex(@Query("p") int p,
                                  @Query("lng") float lng,
                                  @Query("lat") float lat,
                                  @Query("city_id") int city_id);

    /**
     * 热门搜索
     * @param url
     * @return
     */
    @GET
    Call<ResponseBody> hotSearch(@Url String url);

    /**
     * 获取城市列表
     * @param parent_id
     * @return
     */
    @GET("https://shop-api.example/api/Index/getRegionInfo")
    Call<ResponseBody> GetCity(@Query("parent_id") String parent_id);

    /**
     * 省
     * @param url
     * @return
     */
    @GET
    Call<ResponseBody> getProvince(@Url String url);

    /**
     * 热门商圈
     * @param url
     * @return
     */
    @GET
    Call<ResponseBody> hotCity(@Url String url);

    /**
     * 商圈/商户详情
     * @param url
     * @return
     */
    @GET
    Call<ResponseBody> storeStreet(@Url String url);


    //***************************** 资讯模块 ********************************//

    /**
     * 用户协议
     * @param url 完整地址
     * @return
     */
    @GET
    Call<ResponseBody> userAgreement(@Url String url);

    /**
     * 我的资讯
     * @param p
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/News/getNews")
    Call<ResponseBody> getNews(@Field("p") int p);

    /**
     * 资讯详情
     * @param article_id
     * @return
     */
    @GET("https://shop-api.example/api/News/getNewsInfo")
    Call<ResponseBody> newsInfo(
            @Query("article_id") int article_id);

    /**
     * 我的消息
     * @param p
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/News/getMessgaes")
    Call<ResponseBody> getMessages(@Field("p") int p);

    /**
     * 更新APP信息
     * @param url
     * @return
     */
    @GET
    Call<ResponseBody> updateApp(@Url String url);

    //***************************** 个人中心模块 ********************************//

    /**
     * 我的资产
     * @return
     */
    @GET("https://shop-api.example/api/User/personal_center")
    Call<ResponseBody> personal_center();

    /**
     * 开始兑换
     * @param currency
     * @param sell_backint
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/User/user_recast")
    Call<ResponseBody> startToken(@Field("currency") String currency,
                                  @Field("sell_backint") String sell_backint);

    /**
     * 消费积分记录
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/User/smallBinGrant")
    Call<ResponseBody> consumption_point_log(@Field("page") String page);

    /**
     * 联联币记录
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/User/bigBinGrant")
    Call<ResponseBody> ll_token_log(@Field("page") String page);

    /**
     * bigBinGrant 记录(分页)
     * @param p
     * @return
     */
    @GET("https://shop-api.example/api/User/bigBinGrant")
    Call<ResponseBody> big_bin_grant(@Query("p") int p);

    /**
     * smallBinGrant 记录(分页)
     * @param p
     * @return
     */
    @GET("https://shop-api.example/api/User/smallBinGrant")
    Call<ResponseBody> small_bin_grant(@Query("p") int p);

    /**
     * redbinGrant 记录(分页)
     * @param p
     * @return
     */
    @GET("https://shop-api.example/api/User/redbinGrant")
    Call<ResponseBody> red_bin_grant(@Query("p") int p);

    /**
     * soybeanGrant 记录(分页)
     * @param p
     * @return
     */
    @GET("https://shop-api.example/api/User/soybeanGrant")
    Call<ResponseBody> soybean_grant(@Query("p") int p);

    /**
     * 转赠优选币
     * @param user_id
     * @param step
     * @param number
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/User/loveintgive")
    Call<ResponseBody> presendLoveInt_UserId(@Field("user_id") String user_id,
                                             @Field("step") String step,
                                             @Field("number") String number);
    @FormUrlEncoded
    @POST("https://shop-api.example/api/User/loveintgive")
    Call<ResponseBody> presendLoveInt_Mobile(@Field("mobile") String mobile,
                                             @Field("step") String step,
                                             @Field("number") String number);
    @FormUrlEncoded
    @POST("https://shop-api.example/api/User/loveintgive")
    Call<ResponseBody> presendLoveInttOne(@Field("mobile") String mobile,
                                          @Field("step") String step);
    @FormUrlEncoded
    @POST("https://shop-api.example/api/User/loveintgive")
    Call<ResponseBody> presendLoveInttTwo(@Field("user_id") String user_id,
                                          @Field("step") String step);
    /**
     * 兑换记录
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/User/spreadrecord")
    Call<ResponseBody> spreadRecord(@Field("page") String page);

    /**
     * 提交 spreadbackint
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/User/spreadbackint")
    Call<ResponseBody> give_spread_backint(@FieldMap Map<String, String> map);

    /**
     * 任务记录
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/User/taskRecord")
    Call<ResponseBody> taskRecord(@Field("page") String page);

    /**
     * 优选币管理
     * @return
     */
    @POST("https://shop-api.example/api/User/loveintmanage")
    Call<ResponseBody> loveintmanage();

    /**
     * circleRecord 记录
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/User/circleRecord")
    Call<ResponseBody> ticketRecord(@Field("page") String page);

    /**
     *  圈币
     * @param type
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/User/currencyrecord")
    Call<ResponseBody> currencyCurrency(@Field("type") String type,
                                        @Field("page") String page);

    /**
     * currencymanage 数据
     * @return
     */
    @POST("https://shop-api.example/api/User/currencymanage")
    Call<ResponseBody> currencyManage();

    /**
     * 买入
     * @param number
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/User/currencybuy")
    Call<ResponseBody> currencyBuy(@Field("number") String number);

    /**
     * 卖出
     * @param number
     * @param bank_id
     * @param mobile
     * @param code
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/User/currencysell")
    Call<ResponseBody> currencySell(@Field("number") String number,
                                    @Field("bank_id") String bank_id,
                                    @Field("mobile") String mobile,
                                    @Field("code") String code);

    /**
     * 提现列表
     * @param page
     * @return
     */
    @GET("https://shop-api.example/api/User/withdrawals_list")
    Call<ResponseBody> withdrawals_list(@Query("p") int page);

    /**
     * 转账列表
     * @param page
     * @return
     */
    @GET("https://shop-api.example/api/User/transfered_record")
    Call<ResponseBody> transfered_record(@Query("p") int page);

    /**
     * 发送短信验证码
     * @param phone
     * @param type 1 为注册 2 为找回密码
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/User/sendMsg")
    Call<ResponseBody> sendMsg(@Field("phone") String phone,
                               @Field("type") int type);

    /**
     * 用户注册
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/User/app_reg")
    Call<ResponseBody> register(@FieldMap Map<String, String> map);

    /**
     * 用户登录
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/User/app_login")
    Call<ResponseBody> Login(@FieldMap Map<String, String> map);

    /**
     * 转账获取接口
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/User/withdrawals")
    Call<ResponseBody> withDrawals(@FieldMap Map<String, String> map);

    /**
     * 获得转账相关信息
     *
     * @return
     */
    @GET("https://shop-api.example/api/User/withdrawals")
    Call<ResponseBody> withDrawalsGet();

    /**
     * 物流信息
     * @return
     */
    @GET("https://shop-api.example/index.php?m=Home&c=Api&a=queryExpress")
    Call<ResponseBody> loistics(@Query("shipping_code") String shipping_code,
                                @Query("invoice_no") String invoice_no);

    /**
     * 个人中心资料接口
     * @return
     */
    @GET("https://shop-api.example/api/User/user_center")
    Call<ResponseBody> user_center();

    /**
     * 修改密码接口
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/User/password")
    Call<ResponseBody> password(@Field("password") String password,
                                @Field("new_password") String new_password,
                                @Field("confirmpassword") String confirmpassword);

    /**
     * 找回密码 不同接口 不同参数
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/User/forget_pwd")
    Call<ResponseBody> mForgetPassword(@FieldMap Map<String, String> map);

    /**
     * 获取星级
     * @param mobile
     * @param step
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/User/circleGive")
    Call<ResponseBody> presendTicketOne(@Field("mobile") String mobile,
                                        @Field("step") String step);

    /**
     * Posts user_id and step to circleGive with no amount, mirroring presendLoveInttTwo but on a
     * different endpoint. The four circleGive methods repeat the loveintgive pattern, except that
     * their amount field is named circle_number rather than number, so a caller switching between
     * the two families must change more than the path. Both values go out as form-encoded strings;
     * Retrofit percent-encodes them, so a value holding a space or an ampersand still arrives as
     * one field. A null step is dropped from the form, leaving only user_id.
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/User/circleGive")
    Call<ResponseBody> presendTicketTwo(@Field("user_id") String user_id,
                                        @Field("step") String step);

    /**
     * Adds the circle_number amount to the user_id form of circleGive, sending user_id, step and
     * circle_number. It and presendTicket are the only circleGive variants that carry an amount;
     * the other two send the identifier and step only. The amount is a String, so the caller picks
     * its text format; for example a count of 3 passed as "3" goes out as circle_number=3. If
     * circle_number is null, Retrofit omits it and the body matches presendTicketTwo, so the
     * method alone does not guarantee that the amount reaches the server.
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/User/circleGive")
    Call<ResponseBody> presendTicket_UserId(@Field("user_id") String user_id,
                                            @Field("step") String step,
                                            @Field("circle_number") String circle_number);

    /**
     * Names the recipient by mobile and sends step and circle_number to circleGive, the mobile
     * counterpart of presendTicket_UserId. Form fields are written in declaration order, mobile
     * first, though a form decoder normally reads them by name. Because this method and
     * presendTicketOne share a path and differ only by circle_number, a maintainer changing the
     * endpoint address must edit all four circleGive declarations, since each carries its own copy
     * of the absolute address. The same holds for the four loveintgive methods above.
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/User/circleGive")
    Call<ResponseBody> presendTicket(@Field("mobile") String mobile,
                                     @Field("step") String step,
                                     @Field("circle_number") String circle_number);

    /**
     * 圈币数据
     * @return
     */
    @POST("https://shop-api.example/api/User/circleManage")
    Call<ResponseBody> circleManage();

    /**
     * 圈币充值
     * @param circle
     * @param bean
     * @param pay_type
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/User/circleRecharge")
    Call<ResponseBody> circle_recharge(@Field("circle") String circle,
                                       @Field("bean") String bean,
                                       @Field("pay_type") String pay_type);

    /**
     * 店铺管理
     * @return
     */
    @GET("https://shop-api.example/api/User/circleManage")
    Call<ResponseBody> store_manage();

    /**
     * 充值记录
     * @param p
     * @return
     */
    @GET("https://shop-api.example/api/User/rechargeRecord")
    Call<ResponseBody> recharge_record(@Query("p") int p);

    /**
     * 充值
     * @param coupon
     * @param money
     * @param pay_type
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/User/storeRecharge")
    Call<ResponseBody> store_recharge(@Field("coupon") String coupon,
                                      @Field("money") String money,
                                      @Field("pay_type") String pay_type);

    /**
     * Posts to circleStoreRecharge rather than circleRecharge, and adds a uid field to the circle,
     * bean and pay_type that circle_recharge sends, so the caller states which account the
     * recharge is for. All four values are strings, so amounts and payment type must already be in
     * the text form the server expects; for example a bean amount of 20 is passed as "20". A null
     * argument is left out of the form rather than sent empty, so omitting uid here yields the
     * same fields as circle_recharge, though still on this endpoint.
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/User/circleStoreRecharge")
    Call<ResponseBody> circle_store_recharge(@Field("circle") String circle,
                                      @Field("bean") String bean,
                                      @Field("uid") String uid,
                                      @Field("pay_type") String pay_type);

    /**
     * 申请
     * @param card
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/User/create_card")
    Call<ResponseBody> create_card(@Field("number") String card);

    /**
     * 资产是否申请
     * @return
     */
    @GET("https://shop-api.example/api/User/manage_log")
    Call<ResponseBody> manage_log(@Query("p") int p);

    /**
     * 赠送
     * @param card_id
     * @param mobile
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/User/grant")
    Call<ResponseBody> grant(@Field("card_id") String card_id,
                             @Field("mobile") String mobile);

    /**
     * 资产转增记录
     * @param status
     * @param p
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/User/create_record")
    Call<ResponseBody> create_record(@Field("status") int status,
                                     @Field("p") int p);

    /**
     * 星数消费记录
     * @param p
     * @return
     */
    @GET("https://shop-api.example/api/User/granted_list")
    Call<ResponseBody> granted_list(@Query("p") int p);

    /**
     * 星数赠送列表
     * @param p
     * @return
     */
    @GET("https://shop-api.example/api/User/grant_card")
    Call<ResponseBody> grant_card(@Query("p") int p);

    /**
     * 修改基本信息接口
     * @param head_pic
     * @param nickname
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/User/edit_user")
    Call<ResponseBody> edit_user(@Field("head_pic") String head_pic,
                                 @Field("nickname") String nickname);

    /**
     * 上传图片接口
     * @param files
     * @param path
     * @return
     */
    @Multipart
    @POST("https://shop-api.example/api/base/uploadImages")
    Call<ResponseBody> upImage(@Part MultipartBody.Part[] files,
                               @Query("folder") String path);

    /**
     * 上传图片接口(商家入住)
     * @param files
     * @param path
     * @return
     */
    @Multipart
    @POST("https://shop-api.example/api/base/uploadImages")
    Call<ResponseBody> afterUpImage(@Part MultipartBody.Part[] files,
                               @Query("folder") String path);
    /**
     * 绑定信息
     * @return
     */
    @GET("https://shop-api.example/api/User/getUserBank")
    Call<ResponseBody> get_user_bank();

    /**
     * 绑定信息
     * @return
     */
    @GET("https://shop-api.example/api/User/getUserWorkstation")
    Call<ResponseBody> get_user_workstation();

    /**
     * 兑换
     * @return
     */
    @GET("https://shop-api.example/api/User/duihuan")
    Call<ResponseBody> duihuan();

    /**
     * 联联记录
     *
     * @param p
     * @return
     */
    @GET("https://shop-api.example/api/User/duihuan_log")
    Call<ResponseBody> duihuan_log(@Query("p") int p);

    /**
     * 理财管理
     * @return
     */
    @GET("https://shop-api.example/api/User/finance_management")
    Call<ResponseBody> financeManage();

    /**
     * 理财管理(提交)
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/User/finance_management")
    Call<ResponseBody> financeManageSign(@Field("type") int type);

    /**
     * 虚拟商品
     * @param p
     * @return
     */
    @GET("https://shop-api.example/api/User/virtual_goods")
    Call<ResponseBody> virtual_goods(@Query("p") int p);

    //***************************** 商品模块 ********************************//

    /**
     * 商品首页
     * @param p
     * @return
     */
    @GET("https://shop-api.example/api/Index/goodsIndex")
    Call<ResponseBody> goodsIndex(@Query("p") int p);

    /**
     * 商品分类列表
     *
     * @return
     */
    @GET("https://shop-api.example/api/Goods/goodsCategoryList")
    Call<ResponseBody> categoryList();

    /**
     * 商品列表
     * @param url    完整地址
      * @return
     */
    @GET
    Call<ResponseBody> goodsList(@Url String url);

    /**
     * 商品详情
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/Goods/goodsInfo")
    Call<ResponseBody> goodsInfo(@Field("id") int id);

    /**
     * 二级三级分类
     * @param parent_id
     * @return
     */
    @GET("https://shop-api.example/api/Goods/goodsSecAndThirdCategoryList")
    Call<ResponseBody> secondAndThird(@Query("parent_id") int parent_id);

    /**
     * 搜索
     * @param q
     * @param p
     * @return
     */
    @GET("https://shop-api.example/api/Goods/search")
    Call<ResponseBody> goodsSearch(@Query("q") String q,@Query("p") int p);

    /**
     * 店铺搜索
     * @param p
     * @return
     */
    @GET("https://shop-api.example/api/Store/storeSearch")
    Call<ResponseBody> storeSearch(@Query("p") int p,@Query("q") String q);

    /**
     * 猜你喜欢
     * @return
     */
    @GET("https://shop-api.example/Api/goods/guessYouLike")
    Call<ResponseBody> recomentGoods();

    //***************************** 购物车模块 ********************************//

    /**
     * 添加到购物车
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("cart/addCart")
    Call<ResponseBody> Add2Car(@FieldMap Map<String, String> map);

    /**
     * Fetches the cart with a parameterless GET to an absolute address, so its request does not
     * depend on the base URL. Add2Car just above gives the relative path cart/addCart, which
     * Retrofit joins to the base URL of the instance that built this interface; whether the two
     * reach the same server therefore depends on that base URL. The call takes no arguments, so
     * any identification of the user has to travel outside these parameters, for example in
     * headers added by the client the Retrofit instance uses.
     */
    @GET("https://shop-api.example/api/cart/cartList")
    Call<ResponseBody> cartList();

    /**
     * 更新购物车
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/cart/updateCartGoods")
    Call<ResponseBody> updateCartGoods(@FieldMap Map<String, String> map);

    /**
     * 修改购物车商品选中状态
     * @param ids
     * @param selected
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/cart/selectGoods")
    Call<ResponseBody> selectGoods(@Field("ids") String ids,
                                   @Field("selected") int selected);

    /**
     * 删除购物车
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/cart/delCart")
    Call<ResponseBody> delCart(@Field("id") int id);
    //***************************** 地址模块 ********************************//

    /**
     * 结算购物车
     * @return
     */
    @GET("https://shop-api.example/api/cart/settlementCart")
    Call<ResponseBody> setTlementCart();

    /**
     * 添加地址
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/User/add_address")
    Call<ResponseBody> saveAddress(@FieldMap Map<String, String> map);

    // 获取用户的所有收货地址列表
    @GET("https://shop-api.example/api/cart/addressList")
    Call<ResponseBody> addressList();

    /**
     * 设置用户订单默认地址
     * @param address_id
     * @return
     */
    @GET("https://shop-api.example/api/cart/addressDefault")
    Call<ResponseBody> addressDefault(@Query("address_id") String address_id);

    /**
     * 删除用户地址
     * @param address_id
     * @return
     */
    @GET("https://shop-api.example/api/cart/delUserAddress")
    Call<ResponseBody> delUserAddress(@Query("address_id") String address_id);

    /**
     * 编辑用户地址页面
     * @param address_id
     * @return
     */
    @GET("https://shop-api.example/api/User/edit_address")
    Call<ResponseBody> editAddressTemp(@Query("address_id") String address_id);

    /**
     * 修改用户地址
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/User/edit_address")
    Call<ResponseBody> edit_address(@FieldMap Map<String, String> map);

    /**
     * 地址选择
     * @param address_id
     * @return
     */
    @GET("https://shop-api.example/api/cart/userSelectAddress")
    Call<ResponseBody> userSelectAddress(@Query("address_id") String address_id);

    /**
     * 设置默认
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/User/set_default")
    Call<ResponseBody> set_default(@Field("id") int id);

    //***************************** 订单模块 ********************************//

    /**
     * 确认订单提交的接口
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/cart/confirmOrder")
    Call<ResponseBody> confirmOrder(@FieldMap Map<String, String> map);

    /**
     * 用户取消订单
     * @param order_id
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/Order/userCancleOrder")
    Call<ResponseBody> user_cancle_order(@Field("order_id") String order_id);

    /**
     * 确认收货
     * @param order_id
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/Order/confirmReceipt")
    Call<ResponseBody> confirm_receipt(@Field("order_id") String order_id);

    /**
     * 确认收货(带类型)
     * @param order_id
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/Order/confirmReceipt")
    Call<ResponseBody> confirm_receipt_return_goods(@Field("order_id") String order_id,
                                                    @Field("type") String type);

    /**
     * 订单支付
     * @param order_number
     * @param pay_type
     * @param remark
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/Payment/orderPay")
    Call<ResponseBody> order_pay(@Field("order_number") String order_number,
                                 @Field("pay_type") String pay_type,
                                 @Field("remark") String remark);

    /**
     * 商户订单支付
     * @param order_number
     * @param pay_type
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/Payment/storeOrderPay")
    Call<ResponseBody> commercial_tenant_pay(@Field("order_number") String order_number,
                                             @Field("pay_type") String pay_type);

    /**
     * 申请退货
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/Api/user/return_goods")
    Call<ResponseBody> apply_shopping(@FieldMap Map<String, String> map);

    /**
     * 退货重新申请
     * @param rec_id
     * @return
     */
    @GET("https://shop-api.example/Api/user/return_goods")
    Call<ResponseBody> user_return_goods_statu_detail(@Query("rec_id") String rec_id);

    /**
     * 退货申请进度
     * @param p
     * @return
     */
    @GET("https://shop-api.example/Api/user/return_goods_index")
    Call<ResponseBody> user_return_goods_statu(@Query("p") int p);

    /**
     * 退货详情
     * @param id 需要注意的是，这里填的是ret_id
     * @return
     */
    @GET("https://shop-api.example/Api/user/return_goods_info")
    Call<ResponseBody> user_return_goods_detail(@Query("id") String id);

    /**
     * 退货列表
     * @param p
     * @return
     */
    @GET("https://shop-api.example/Api/user/return_goods_list")
    Call<ResponseBody> user_return_goods_info(@Query("p") int p);

    /**
     * 取消退货申请
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/Api/user/return_goods_cancel")
    Call<ResponseBody> apply_progress(@FieldMap Map<String, String> map);

    /**
     * 输入物流信息
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/Api/user/checkReturnInfo")
    Call<ResponseBody> input_progress(@FieldMap Map<String, String> map);

    /**
     * 查看各类订单
     * @param
     * @return
     */
    @GET("https://shop-api.example/api/Order/userOrderList")
    Call<ResponseBody> user_order_list(@Query("p") int p);

    /**
     * 查看待付款订单
     * @param
     * @return
     */
    @GET("https://shop-api.example/api/Order/userOrderPayList")
    Call<ResponseBody> user_order_pay_list(@Query("p") int p);

    /**
     * 待收货列表
     * @param
     * @return
     */
    @GET("https://shop-api.example/api/Order/userOrderShippingList")
    Call<ResponseBody> user_order_shipping_list(@Query("p") int p);

    /**
     * 已经收货列表
     * @param
     * @return
     */
    @GET("https://shop-api.example/api/Order/userOrderReceiptList")
    Call<ResponseBody> user_order_receipt_list(@Query("p") int p);

    /**
     * 已经完成的订单列表
     * @param
     * @return
     */
    @GET("https://shop-api.example/api/Order/userOrderFinishList")
    Call<ResponseBody> user_order_finish_list(@Query("p") int p);

    /**
     * 待评价列表
     * @param
     * @return
     */
    @GET("https://shop-api.example/api/Order/userOrderCommentList")
    Call<ResponseBody> user_order_comment_list(@Query("p") int p);

    /**
     * 立即购买确认页
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/Cart/buyNowFisrt")
    Call<ResponseBody> buyNowFirst(@Field("goods_id") int goods_id,
                                   @Field("spec_id") String spec_id,
                                   @Field("goods_num") int goods_num);

    /**
     * 立即购买提交
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/Cart/buyNowSecond")
    Call<ResponseBody> buyNowSecond(@FieldMap Map<String, String> map);

    /**
     * 再来一单
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/Cart/again")
    Call<ResponseBody> again(@Field("order_id") String order_id);

    /**
     * 检查支付
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/User/checkOrderPayStatus")
    Call<ResponseBody> check_order_pay_status(@Field("order_sn") String order_sn);

    /**
     * 检查加盟商支付状态
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/Payment/checkWorkStationOrder")
    Call<ResponseBody> check_work_station_status(@Field("order_number") String order_number);


    //***************************** 加盟商模块 ********************************//

    /**
     * 加盟商订单支付
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/Payment/workStationOrderPay")
    Call<ResponseBody> order_workspace_pay(@Field("order_number") String order_number);

    /**
     * 商铺入住
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/User/apply_merchant")
    Call<ResponseBody> up_merchant(@FieldMap Map<String, String> map);

    /**
     * 我的店铺 -- 数据
     * @param
     * @return
     */
    @GET("https://shop-api.example/api/User/get_merchant")
    Call<ResponseBody> apply_merchant();

    /**
     * 店铺分类
     * @param
     * @return
     */
    @GET("https://shop-api.example/api/User/merchant_cat")
    Call<ResponseBody> merchant_cat();

    /**
     * 领取礼包
     * @param
     * @return
     */
    @GET("https://shop-api.example/api/User/gift_list")
    Call<ResponseBody> gift_list();

    /**
     * 赠送优选券
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/User/giveCoupon")
    Call<ResponseBody> give_coupon(@FieldMap Map<String, String> map);

    /**
     * 赠送券记录
     * @param
     * @return
     */
    @GET("https://shop-api.example/api/User/giveCouponRecord")
    Call<ResponseBody> give_coupon_record(@Query("p") int p);

    /**
     * 获取身份
     * @param
     * @return
     */
    @GET("https://shop-api.example/api/user/getUserWorkstation")
    Call<ResponseBody> apply_Business();

    /**
     * 提交资料
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/user/upWorkstation")
    Call<ResponseBody> up_Business(@FieldMap Map<String, String> map);

    /**
     * 添加加盟商
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/User/upWorkstation")
    Call<ResponseBody> up_workstation(@FieldMap Map<String, String> map);

    /**
     * 加盟商订单支付
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/Payment/workStationOrderPay")
    Call<ResponseBody> up_order_workspace(@FieldMap Map<String, String> map);

    /**
     * 检查加盟商支付状态
     * @param
     * @return
     */
    @POST("https://shop-api.example/api/Payment/checkWorkStationOrder")
    Call<ResponseBody> payment_check_work_station_status();

    /**
     * 检查订单支付状态
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/Payment/checkOrderPayStatus")
    Call<ResponseBody> payment_check_order_pay_status(@Field("order_number") String order_number);
    //***************************** 商圈/商户详情 ********************************//

    /**
     * 店铺简介
     * @param store_id
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/Store/about")
    Call<ResponseBody> storeAbout(@Field("store_id") int store_id);

    /**
     * 店铺评价
     * @param store_id
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/user/getStoreComment")
    Call<ResponseBody> storeComment(@Field("store_id") int store_id,
                                    @Field("page") int page);

    /**
     * 商品评论
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/user/userComments")
    Call<ResponseBody> userComments(@FieldMap Map<String, String> map);

    /**
     * 绑定银行卡
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/User/addBank")
    Call<ResponseBody> addBank(@FieldMap Map<String, String> map);

    /**
     * 解绑银行卡
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/User/unbundingBank")
    Call<ResponseBody> unbinding_bank(@Field("id") int id);

    /**
     * 获取银行卡号归属银行
     */

    @GET("https://apicloud.mob.com/appstore/bank/card/query")
    Call<ResponseBody> GetBankType(@Query("key") String key,@Query("card") String card);

    /**
     * 获取银行列表
     */
    @GET("https://shop-api.example//api/bank/organization")
    Call<ResponseBody> GetBankNameList();

    /**
     * 实名认证
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/user/realNameAuthen")
    Call<ResponseBody> userRealNameAuthenMore(@Field("pic") String pic,
                                              @Field("info") String info,
                                              @Field("type") String type);

    @GET("https://shop-api.example/api/user/realNameAuthen")
    Call<ResponseBody> getUserRealNameAuthen();

    @FormUrlEncoded
    @POST("https://shop-api.example/api/user/realNameAuthen")
    Call<ResponseBody> userRealnameAuthen(@FieldMap Map<String, String> map);

    /**
     * 生成二维码
     * @return
     */
    @POST("https://shop-api.example/api/Bitcoin/createsign")
    Call<ResponseBody> herbagechainCreateSign();

    /**
     * 创客草本账户管理
      * @return
     */
    @POST("https://shop-api.example/api/Bitcoin/coinmanage")
    Call<ResponseBody> herbagechainManage();

    /**
     * 创客草本币注册
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/Bitcoin/reg")
    Call<ResponseBody> herbagechainRegister(@Field("trade")String trade);


    //***************************** 天佑 ********************************//
    /**
     * SSPS
     * @return
     */
    @GET("https://shop-api.example/api/User/exchange_ssps")
    Call<ResponseBody> herbage_SSPS_Createsign();

    /**
     * 喜采记录
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/User/exchange_ssps")
    Call<ResponseBody> sspsExchange(@Field("number") String number,
                                    @Field("cost") String cost);

    /**
     * 中惠兑换
     * @param mobile
     * @param code
     * @param money
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("https://shop-api.example/api/User/yibao_duihuan")
    Call<ResponseBody> yibao_duihuan(@Field("mobile")String mobile,
                                     @Field("code")String code,
                                     @Field("money")String money,
                                     @Field("type")int type);

    /**
     * SSPS记录
     */
    @GET("https://shop-api.example/api/User/sspsRecord")
    Call<ResponseBody> sspsRecord();



    //***************************** 代理商 *********************************//
    /**
     * 代理商管理
     */
    @GET("https://shop-api.example/api/User/agent_manage")
    Call<ResponseBody> agent_manage();

    /**
     * 会员等级管理(商家)
     * @param p
     * @return
     */
    @GET("https://shop-api.example/api/User/agent_team_list")
    Call<ResponseBody> agent_team_list(@Query("p")int p,@Query("status")int status);

    /**
     * 代理商会员等级管理(个人)
     * @param p
     * @return
     */
    @GET("https://shop-api.example/api/User/agent_vip_list")
    Call<ResponseBody> agent_vip_list(@Query("p")int p);

    /**
     * 代理商会员等级管理(判断会员等级)
     * @param p
     * @param type
     * @return
     */
    @GET("https://shop-api.example/api/User/agent_vip_list")
    Call<ResponseBody> agent_vip_list_type(@Query("type")int type,@Query("p")int p);


}
