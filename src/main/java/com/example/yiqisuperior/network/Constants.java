/*
 * Central table of string constants: server roots, endpoint addresses built by appending paths to
 * those roots, a few external addresses and one event name. It also holds the HTTPSTATUS enum,
 * which tags which request a result belongs to. Most endpoints append a path to BASE_URL, which
 * already ends in an api segment and a slash, so those paths start directly with the controller
 * name. A smaller group appends to FORMAL and spells out its whole path from the site root. Each
 * field is a static final String built only from literals and other such fields, so Java treats it
 * as a compile-time constant and copies its value into every class that reads it; after changing a
 * root, those classes must be recompiled too.
 */
package com.example.yiqisuperior.network;

/**
 * 本接口是 项目 个别参数 正式环境的 相关
 */

public class Constants {
    /**
     * SHARE, IMAGE and FORMAL hold the same root, each ending in a slash, while FORMAL_NOTE holds
     * it without the trailing slash. They are separate fields, so editing one leaves the others
     * unchanged. FORMAL uses plain http and has no api segment, unlike BASE_URL.
     */
    public static final String SHARE = "http://mall.example/";
    //图片的正式地址
    public static final String IMAGE = "http://mall.example/";
    //正式版
    public static final String FORMAL = "http://mall.example/";
    //服务协议
    public static final String AGREEMENYT = FORMAL+"Mobile/Article/getAgreement/id/1.html";
    //隐私政策
    public static final String PRIVACY = FORMAL+"mobile/Article/getAgreement/id/3.html";
    //正式版备注
    public static final String FORMAL_NOTE = "http://mall.example";
    //正式环境
    public static final String BASE_URL = "https://mall.example/api/";

    /***************************
     * 详细地址
     ***********************/
    //每个商品的详细地址
    public static final String GOODS_DETAILS = FORMAL + "allHtml/products.html?goods_id=";
    //商品分享地址
    public static final String GOODS_DETAILS_SHARE = FORMAL + "/index.php/mobile/Goods/goodsInfo/id/";
    //每个商户的详细地址
    public static final String STORE_DETAILS = FORMAL + "allHtml/store.html?store_id=";
    //商户分享地址
    public static final String STORE_DETAILS_SHARE = FORMAL + "/index.php/mobile/Store/index/store_id/";
    //每个文章的详细地址
    public static final String WEBVIEW_URL = FORMAL + "allHtml/";
    //物流查询
    public static final String EXPRESS_INQUIRY = "https://m.kuaidi100.com/index_all.html?postid=";
    //商品缩略图
    public static final String GOODS_IMAGE_URL = FORMAL + "index.php/api/Goods/goodsThumImages/goods_id/";

    /*****************************
     *正式版本
     ****************************/
    //商品首页  根据一级商品分类取商品列表
    public static final String GOODS_INDEX = BASE_URL + "Index/goodsIndex";
    //首页商户列表
    public static final String STORE_INDEX = BASE_URL + "Index/storeIndex";

    /*****************************************************
     * 注册 登录相关
     ****************************************************/
    //登录
    public static final String LOGIN = BASE_URL + "User/app_login";
    //注册
    public static final String REGISTER = BASE_URL + "User/app_reg";
    //发送验证码
    public static final String SEND_MSG = BASE_URL + "User/sendMsg";
    //忘记密码
    public static final String FORGETPASSWORD = BASE_URL + "User/forget_pwd";

    /***************************************************
     * 用户相关操作
     **************************************************/
    //用户个人相关信息 PERSONAL_CENTER
    public static final String PERSONAL_CENTER = BASE_URL + "User/personal_center";
    //用户普通信息 USER_CENTER
    public static final String USER_CENTER = BASE_URL + "User/user_center";
    //用户我的订单 USER_ORDER_LIST
    public static final String USER_ORDER_LIST = BASE_URL + "Order/userOrderList";
    //用户取消退货退款 RETURN_GOODS_CANCLE
    public static final String RETURN_GOODS_CANCLE = FORMAL + "Api/user/return_goods_cancel";
    //充值消费记录
    public static final String RECHARGE_RECORD = BASE_URL + "User/rechargeRecord";

    /**************************************************
     * 物流 地址相关
     *************************************************/
    //查询地址列表
    public static final String ADDRESS_LIST = BASE_URL + "cart/addressList";
    //保存地址信息
    public static final String SAVE_ADDRESS = BASE_URL + "User/add_address";
    //医保用户兑换
    public static final String YIBAO_DUIHUAN = BASE_URL + "User/yibao_duihuan";
    //上传图片
    public static final String UPLOAD_IMAGES = BASE_URL +"base/uploadImages";
    //地址默认设置
    public static final String ADDRESS_DEFAULT = BASE_URL+"cart/addressDefault";
    //用户选择地址
    public static final String USER_SELECT_ADDRESS = BASE_URL + "cart/userSelectAddress";
    /**
     * 个人信息修改相关
     */
    //修改用户信息
    public static final String EDIT_USER = BASE_URL+"User/edit_user";
    //编辑地址
    public static final String EDIT_ADDRESS = BASE_URL+"User/edit_address";

    //团队管理
    public static final String AGENT_MANAGE = BASE_URL+"User/agent_manage";
    //VIP会员
    public static final String AGENT_VIP_LIST = BASE_URL+"User/agent_vip_list";
    //团队成员列表
    public static final String AGENT_TEAM_LIST = BASE_URL+"User/agent_team_list";
    //QUERY_REGION 查询地区信息
    public static final String GET_REGION = BASE_URL+"Index/getRegionInfo";
    //编辑地址的时候区域搜索省
    public static final String EDIT_ADDRESS_TEMP = BASE_URL+"User/edit_address";
    //根据省份 查询 区域信息
    public static final String GET_PROVINCE = BASE_URL+"Index/getRegionInfo";
    //删除地址
    public static final String DEL_USER_ADDRESS = BASE_URL+"cart/delUserAddress";
    /*******************************
     * 商户 商品相关 开始
     ********************************/
    // 商品搜索
    public static final String GOODS_SEARCH = BASE_URL + "Goods/search";
    //商品详情
    public static final String GOODS_INFO = BASE_URL + "Goods/goodsInfo";
    //商品-获取商品评价
    public static final String GOODS_COMMENT = BASE_URL + "Goods/getGoodsComment";
    //商品分类
    public static final String GOODS_CATEGORY_LIST = BASE_URL + "Goods/goodsCategoryList";
    //二级 三级 二级商品列表 GOODS_SECOND_THIRD
    public static final String GOODS_SECOND_THIRD = BASE_URL + "Goods/goodsSecAndThirdCategoryList";
    //所有商品列表
    public static final String GOODS_LIST = BASE_URL + "Goods/goodsList";
    //收藏商品
    public static final String GOODS_COLLECT = BASE_URL + "Goods/collectGoods";
    //热门搜索词
    public static final String HOT_GOODS_SEARCH_URL = BASE_URL + "Goods/getHotKeywords";
    //GOODS_INTEGRAL_MALL 积分商城
    public static final String GOODS_INTEGRAL_MALL = BASE_URL + "goods/integralMall";
    // id/门店ID
    public static final String STORE_DETAIL = BASE_URL + "Store/storeDetail";
    //GUESS_YOU_LIKE 猜你喜欢
    public static final String GUESS_YOU_LIKE = FORMAL + "Api/goods/guessYouLike";

    // 店铺收藏
    public static final String STORE_COLLECT = BASE_URL + "Store/collectStore";
    //store_street
    public static final String STORE_STREET = BASE_URL + "Store/store_street";
    /**
     * STORE_MANAGE resolves to the same User/circleManage path as CIRCLE_MANAGE on the next line,
     * so both names reach one endpoint. Editing one string does not update the other.
     */
    public static final String STORE_MANAGE = BASE_URL + "User/circleManage";
    public static final String CIRCLE_MANAGE = BASE_URL + "User/circleManage";
    // 给商家评论
    public static final String USER_COMMENTS = BASE_URL + "user/userComments";
    //商户搜索接口
    public static final String STORE_SEARCH = BASE_URL + "Store/storeSearch";

    //商户简介
    public static final String STORE_ABOUT = BASE_URL + "Store/about";

    //热门门店搜索词
    public static final String HOT_STORE_SEARCH_URL = BASE_URL + "Store/getHotKeywords";
    //获取门店评论
    public static final String STORE_GET_COMMENT = BASE_URL + "user/getStoreComment";
    //商家相关
    //TRANSFERED_RECORD 转账记录
    public static final String TRANSFERED_RECORD = BASE_URL + "User/transfered_record";
    //TRANSFER_CARD 赠送记录
    public static final String TRANSFER_CARD = BASE_URL + "User/transfer_card";
    //CREATE_RECORD 生成订单的记录
    public static final String CREATE_RECORD = BASE_URL + "User/create_record";
    //兑换抵扣币
    public static final String DUIHUAN = BASE_URL + "User/duihuan";
    //兑换日志
    public static final String DUIHUAN_LOG = BASE_URL + "User/duihuan_log";

    //生成订单
    public static final String CREATE_CARD = BASE_URL + "User/create_card";
    //爱心钱包转圈平
    public static final String CIRCLE_GIVE = BASE_URL + "User/circleGive";
    //爱心钱包转爱心账户
    public static final String LOVEINT_GIVE = BASE_URL + "User/loveintgive";
    //获取爱心钱包的余额
    public static final String BIG_LOVEINT_MANAGE = BASE_URL + "User/loveintmanage";
    //GET_MERCHANT 获取商家可赠送的红包
    public static final String GET_MERCHANT = BASE_URL + "User/get_merchant";
    //MERCHANT_CAT 商家转红包的接口
    public static final String MERCHANT_CAT = BASE_URL + "User/merchant_cat";
    //SPREAD_RECORD 赠送的记录
    public static final String SPREAD_RECORD = BASE_URL + "User/spreadrecord";
    //添加银行卡
    public static final String ADD_BANK = BASE_URL + "User/addBank";
    //提现
    public static final String WITH_DRAWALS = BASE_URL + "User/withdrawals";
    //提现列表
    public static final String WITHDRAWALS_LIST = BASE_URL + "User/withdrawals_list";
    //大赏币买入
    public static final String CURRENCY_BUY = BASE_URL + "User/currencybuy";
    //大赏币管理
    public static final String CURRENCY_MANAGE = BASE_URL + "User/currencymanage";
    //大赏币卖出
    public static final String CURRENCY_SELL = BASE_URL + "User/currencysell";
    //大赏币买入卖出记录
    public static final String CURRENCY_RECORD = BASE_URL + "User/currencyrecord";

    /********************************************
     * 订单相关
     *********************************************/
    //购物车列表
    public static final String CART_LIST = BASE_URL + "cart/cartList";
    //选中购物车中的商品
    public static final String SELECT_GOODS = BASE_URL + "cart/selectGoods";
    //结算选中购物车中的商品
    public static final String SET_TLEMENT_CART = BASE_URL + "cart/settlementCart";
    //立即购买 第一次
    public static final String BUY_NOW_FIRST = BASE_URL + "Cart/buyNowFisrt";
    //立即购买  第二次
    public static final String BUY_NOW_SECOND = BASE_URL + "Cart/buyNowSecond";
    //更改购物车中的商品
    public static final String UPDATE_CART_GOODS = BASE_URL + "cart/updateCartGoods";
    //删除购物车中的商品
    public static final String DEL_CART = BASE_URL + "cart/delCart";
    //付款
    public static final String ORDER_PAY = BASE_URL + "Payment/orderPay";
    //取消订单
    public static final String USER_CANCLE_ORDER = BASE_URL + "Order/userCancleOrder";
    //门店订单支付
    public static final String STORE_ORDER_PAY = BASE_URL + "Payment/storeOrderPay";
    //check_EUER_ORDER_pay
    public static final String CHECK_ORDER_PAY_STATUS = BASE_URL + "User/checkOrderPayStatus";
    //check_Work_pay_status
    public static final String CHECK_WORK_STATION_PAY_STATUS = BASE_URL + "Payment/checkWorkStationOrder";

    //支付完成后检查本地支付状态是否已支付
    public static final String PAYMENT_CHECK_ORDER_PAY_STATUS = BASE_URL + "Payment/checkOrderPayStatus";
    //支付完成后检查本地支付状态是否已支付
    public static final String PAYMENT_CHECK_WORK_STATION_STATUS = BASE_URL + "Payment/checkWorkStationOrder";
    //确认收货
    public static final String CONFIRM_RECEIPT = BASE_URL + "Order/confirmReceipt";
    //商家再次购买
    public static final String AGAIN = BASE_URL + "Cart/again";
    /**
     * Built from FORMAL rather than BASE_URL, so it takes FORMAL's http scheme and writes the
     * api/bank path out itself instead of relying on BASE_URL's api segment.
     */
    public static final String CART_BANKNAME_LIST = FORMAL + "/api/bank/organization";
    /**
     * URL paths may be treated as case-sensitive by the server, so mixed spellings in this table,
     * such as cart beside Cart or user beside User, must be kept exactly as written rather than
     * made uniform.
     */
    public static final String CONFIRM_ORDER = BASE_URL + "cart/confirmOrder";
    /**
     * From VIRTUAL_GOODS through USER_RECAST, every field is BASE_URL followed by a User/ path.
     * For example, GRANT_CARD becomes BASE_URL followed by User/grant_card.
     */
    public static final String VIRTUAL_GOODS = BASE_URL + "User/virtual_goods";
    public static final String GRANT_CARD = BASE_URL + "User/grant_card";
    public static final String MANAGE_LOG = BASE_URL + "User/manage_log";
    public static final String GRANTED_LIST = BASE_URL + "User/granted_list";
    public static final String GIFT_LIST = BASE_URL + "User/gift_list";
    public static final String SET_DEFAULT = BASE_URL + "User/set_default";
    public static final String PASSWORD = BASE_URL + "User/password";
    public static final String USER_RECAST = BASE_URL + "User/user_recast";
    //订单回收接口  checkReturnInfo
    public static final String RETURN_CHECK_RETURNID = FORMAL + "Api/user/checkReturnInfo";
    //订单回收接口
    public static final String RETURN_GOODS_INFO = FORMAL + "Api/user/return_goods_list";
    //订单回收接口
    public static final String RETURN_GOODS_DETAIL = FORMAL + "Api/user/return_goods_info";
    //订单回收接口
    public static final String RETURN_GOODS_STATUS_DETAIL = FORMAL + "Api/user/return_goods";
    //订单回收接口
    public static final String RETURN_GOODS_STATUS = FORMAL + "Api/user/return_goods_index";
    /**
     * USER_ORDER_FINISH_LIST and the pay, receipt, shipping and comment list fields below all
     * append an Order/ path to BASE_URL. They differ only in the action name after Order/.
     */
    public static final String USER_ORDER_FINISH_LIST = BASE_URL + "Order/userOrderFinishList";
    //二维码扫描跳转接接口
    public static final String SCAN_RESULT = FORMAL + "Mobile/User/reg.html?user_sn";
    public static final String USER_ORDER_PAY_LIST = BASE_URL + "Order/userOrderPayList";
    public static final String USER_ORDER_RECEIPT_LIST = BASE_URL + "Order/userOrderReceiptList";
    public static final String USER_ORDER_SHIPPING_LIST = BASE_URL + "Order/userOrderShippingList";
    public static final String USER_ORDER_COMMENT_LIST = BASE_URL + "Order/userOrderCommentList";
    /**
     * ADDRESS_HOTCITY is served by the Index controller, like GET_REGION and GET_PROVINCE, not by
     * the cart address paths.
     */
    public static final String ADDRESS_HOTCITY = BASE_URL + "Index/getCityHotKeywords";

    /**
     * BIG_BIN_GRANT points at the same User/bigBinGrant path as CURRENT_LOG further down, so those
     * two names share one endpoint.
     */
    public static final String BIG_BIN_GRANT = BASE_URL + "User/bigBinGrant";

    public static final String RED_BIN_GRANT = BASE_URL + "User/redbinGrant";

    /**
     * SELLINT_LOG resolves to User/smallBinGrant, the same path as SMALL_BIN_GRANT two fields
     * below. Both therefore address one endpoint.
     */
    public static final String SELLINT_LOG = BASE_URL + "User/smallBinGrant";

    /**
     * GRANT is the bare User/grant path, distinct from the bigBinGrant, redbinGrant and
     * smallBinGrant paths around it.
     */
    public static final String GRANT = BASE_URL + "User/grant";
    //小币开奖記錄  smallBinGrant
    public static final String SMALL_BIN_GRANT = BASE_URL + "User/smallBinGrant";

    /**
     * NEWS_GET_NEWS, NEWS_MESSAGE and NEWS_NEWS_INFO all append a News/ path to BASE_URL. Each
     * path text is sent exactly as written.
     */
    public static final String  NEWS_GET_NEWS = BASE_URL + "News/getNews";

    public static final String NEWS_MESSAGE = BASE_URL +"News/getMessgaes";

    public static final String NEWS_NEWS_INFO = BASE_URL + "News/getNewsInfo";

    /**
     * ID_CARD_URL, like BANK_TYPE_URL below, is a complete address on an external host rather than
     * a path under BASE_URL or FORMAL. Changing those roots leaves it unchanged.
     */
    public static final String ID_CARD_URL = "http://apicloud.mob.com/idcard/query";

    //正在运行的接管经营日志
    public static final String CURRENT_LOG = BASE_URL + "User/bigBinGrant";

    //分润金币交易（转入钱包）soybeanGrant
    public static final String SOYBEAN_GRANT = BASE_URL + "User/soybeanGrant";
    //银行卡类型查询
    public static final String BANK_TYPE_URL ="http://apicloud.mob.com/appstore/bank/card/query";

    //获取商家可提现银行卡
    public static final String GET_USER_BANK = BASE_URL + "User/getUserBank";

    //获取商家类型
    public static final String GET_BUSINESS = BASE_URL + "user/getUserWorkstation";
    //提交商家类型
    public static final String UP_BUSINESS = BASE_URL + "user/upWorkstation";
    /**
     * GET_GOODS_COLLECT uses a User/ path, while GOODS_COLLECT above uses Goods/collectGoods, so
     * the two goods-collection fields reach different controllers.
     */
    public static final String GET_GOODS_COLLECT = BASE_URL + "User/getGoodsCollect";

    /**
     * FINANCE_MANAGEMENT appends User/finance_management to BASE_URL.
     */
    public static final String FINANCE_MANAGEMENT = BASE_URL + "User/finance_management";

    /**
     * UP_MERCHANT maps to User/apply_merchant; its path is used as it stands.
     */
    public static final String UP_MERCHANT = BASE_URL + "User/apply_merchant";

    /**
     * UP_WORKSTATION uses User/upWorkstation, while UP_BUSINESS above uses user/upWorkstation. The
     * two strings differ only in the case of the first segment, and likewise GET_BUSINESS and
     * GET_USER_WORKSTATION differ only there.
     */
    public static final String UP_WORKSTATION = BASE_URL + "User/upWorkstation";

    /**
     * USER_REALNAME_AUTHEN keeps the lowercase user segment as written.
     */
    public static final String USER_REALNAME_AUTHEN = BASE_URL + "user/realNameAuthen";

    /**
     * WORKSTATION_PAY sits under the Payment controller beside ORDER_PAY and STORE_ORDER_PAY. The
     * workstation status check is reached through Payment/checkWorkStationOrder, which
     * CHECK_WORK_STATION_PAY_STATUS and PAYMENT_CHECK_WORK_STATION_STATUS both hold.
     */
    public static final String WORKSTATION_PAY = BASE_URL +"Payment/workStationOrderPay";
    //getUserWorkstation
    public static final String GET_USER_WORKSTATION = BASE_URL + "User/getUserWorkstation";

    //CIRCLE_RECHARGE 转圈平
    public static final String CIRCLE_RECHARGE = BASE_URL + "User/circleRecharge";
    //STORE_RECHARGE 充值（店铺余额）
    public static final String STORE_RECHARGE = BASE_URL + "User/storeRecharge";

    /**
     * CIRCLE_RECORD and TASK_RECORD each append a User/ record path to BASE_URL.
     */
    public static final String CIRCLE_RECORD = BASE_URL + "User/circleRecord";

    public static final String TASK_RECORD = BASE_URL + "User/taskRecord";

    /**
     * GIVE_COUPON and GIVE_COUPON_RECORD on the following line pair an action path with a matching
     * record path under User/.
     */
    public static final String GIVE_COUPON = BASE_URL + "User/giveCoupon";

    public static final String GIVE_COUPON_RECORD = BASE_URL + "User/giveCouponRecord";
    //GIVE_SPREAD_BACKINT 园券赠送可用积分
    public static final String GIVE_SPREAD_BACKINT = BASE_URL + "User/spreadbackint";

    //充值记录
    public static final String CIRCLE_STORE_RECHARGE = BASE_URL +"User/circleStoreRecharge";

    /**
     * UNBINDING_BANK maps to User/unbundingBank; the path is sent with that spelling.
     */
    public static final String UNBINDING_BANK = BASE_URL + "User/unbundingBank";
    /**
     * Unlike its neighbours, FRIEND_MANAGE_EVENT is not built from any root and holds a plain
     * name, not an address.
     */
    public static final String FRIEND_MANAGE_EVENT = "FriendManagerListenerEvent";
    //CREATE_SIGN
    public static final String BITCOIN_CREATESIGN = BASE_URL + "Bitcoin/createsign";
    //COIN_BIT_MANAGE
    public static final String BITCOIN_MANAGE = BASE_URL + "Bitcoin/coinmanage";
    //EXCHANGE 返现券转比推
    public static final String BITCOIN_EXCHANGE = BASE_URL +  "Bitcoin/exchange";

    /**
     * BITCOIN_REG uses the Bitcoin controller like the three fields above. The two SSPS fields
     * that follow carry the BITCOIN prefix but point at User/ paths.
     */
    public static final String BITCOIN_REG = BASE_URL +  "Bitcoin/reg";
    public static final String BITCOIN_SSPS_CREATESIGN = BASE_URL +  "User/exchange_ssps";
    public static final String BITCOIN_SSPS_RECORD = BASE_URL + "User/sspsRecord";

    /**
     * A complete address with its query string already attached, not built from FORMAL, so editing
     * FORMAL leaves it unchanged. UPDATE_APP below instead holds only a path beginning with a
     * slash and no host, so it needs a base to be resolved against.
     */
    public static final String logistics = "http://mall.example/index.php?m=Home&c=Api&a=queryExpress";
    //版本更新
    public static final String UPDATE_APP = "/api/config/getappversion";


    /**
     * BaseView's Success and Fail each receive one of these constants, so one view can tell apart
     * the results of several requests it started. The constants carry no fields, and inserting one
     * in the middle shifts the ordinal of every constant after it.
     */
    public enum HTTPSTATUS {
        FIRSTGETHTTP, SECENDGETHTTP, THRIDAYGETHTTP, FOURTHGETHTTP,
        FIVEGETHTTP, SIXGETHTTP, SEVENGETHTTP, EIGHTHGETHTTP,
        NINTHGETHTTP, TENTHGETHTTP, ELEVENTHGETHTTP,EDITGHTGETHTTP,
        /**
         * LOGINOUT is the last constant; adding new ones after it leaves existing ordinals as they
         * are.
         */
        LOGINOUT;
    }

}
