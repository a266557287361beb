/*
 * Static builders for request parameter maps, one per user-facing operation such as login, cart,
 * orders, addresses, banking, identity checks, merchant applications and after-sales. Each method
 * starts from the map returned by the inherited getMap(), puts the caller's values under the
 * server's field names, and returns it. The class keeps no state of its own, so the methods are
 * independent and can be called in any order. Number arguments are turned into text by
 * concatenating with "". A few keys are left out when the caller passes -1 or an empty string.
 */
package com.example.yiqisuperior.network;

import android.text.TextUtils;
import android.util.Log;

import java.util.Map;

/**
 * 用户接口
 */

public class KUserMap extends BaseMap {



    /**
     * 商品详情
     */
    public static Map<String, String> GoodsDetailMap(String id) {
        // The id string is put under "id" exactly as given, with no empty check.
        Map<String, String> map = getMap();
        map.put("id", id);
        return map;

    }

    /**
     * 登陆参数
     */
    public static Map<String, String> getLoginMap(String mobile, String password) {
        // The mobile number goes under the key "phone", not "mobile", and the password is put as
        // given without any transformation.
        Map<String, String> map = getMap();
        map.put("phone", mobile);
        map.put("password", password);
        return map;

    }


    /**
     * 忘记密码
     */
    public static Map<String, String> foregetPasswordMap(String mobile, String mobile_code, String password, String confirm_password) {
        // The keys here are "phone" and "confirmpassword", while registerMap uses "mobile" and
        // "confirm_password" for the same kinds of values, so the two methods cannot share one key
        // set.
        Map<String, String> map = getMap();
        map.put("phone", mobile);
        map.put("code", mobile_code);
        map.put("password", password);
        map.put("confirmpassword", confirm_password);
        return map;
    }

    /**
     * 注册参数
     */
    public static Map<String, String> registerMap(String share_sn, String mobile, String mobile_code, String password, String confirm_password) {
        // No argument is checked, so an empty or null share_sn is put as it is rather than left
        // out.
        Map<String, String> map = getMap();
        map.put("share_sn", share_sn);
        map.put("mobile", mobile);
        map.put("code", mobile_code);
        map.put("password", password);
        map.put("confirm_password", confirm_password);
        return map;
    }

    /**
     * 修改购物车数量
     */
    public static Map<String, String> updateCartGoodsMap(int cartId, int goodsNum) {
        Map<String, String> map = getMap();
        // Both ints become decimal text through concatenation, so cartId 12 and goodsNum 3 give
        // "12" and "3".
        map.put("id", cartId + "");
        map.put("goods_num", goodsNum + "");
        return map;
    }


    /**
     * 确认订单（pay_points 不参与请求参数）
     */
    public static Map<String, String> confirmOrderMap(int address_id, String shipping_code, int address_display, int pay_points, int is_bean) {
        Map<String, String> map = getMap();
        // -1 means that no address was chosen, and in that case the "address_id" key is missing
        // from the map rather than sent as "-1". For example, 7 gives "address_id"="7", and -1
        // gives no entry.
        if (address_id != -1) {
            map.put("address_id", address_id + "");
        }
        map.put("shipping_code", shipping_code);
        map.put("address_display", address_display + "");
        map.put("is_bean", is_bean + "");
        // if_coin is fixed to "0" here, while buyNowSecond takes it from the caller.
        map.put("if_coin", "0");
        Log.i("confirmOrderMap", "confirmOrderMap---打印数据:" + map.toString());
        return map;
    }

    /**
     * 立即购买
     */
    public static Map<String, String> buyNowSecond(int address_display, int goods_id, int goodsNum, String spec_id, int address_id, String shipping_code, int if_coin) {
        Map<String, String> map = getMap();
        map.put("address_display", address_display + "");
        map.put("goods_id", goods_id + "");
        map.put("goods_num", goodsNum + "");
        // TextUtils.isEmpty is true for both null and "", so spec_id is only sent when it holds at
        // least one character.
        if (!TextUtils.isEmpty(spec_id)) {
            map.put("spec_id", spec_id);
        }

        // This is the same -1 rule as in confirmOrderMap: without a chosen address, the key is
        // left out.
        if (address_id != -1) {
            map.put("address_id", address_id + "");
        }
        // Concatenating with "" turns a null shipping_code into the four-letter text "null",
        // whereas confirmOrderMap puts the value unconverted.
        map.put("shipping_code", shipping_code + "");
        map.put("if_coin", if_coin + "");
        return map;
    }

    /**
     * 保存收货地址
     */
    public static Map<String, String> saveAddressMap(int address_id, String consignee, String mobile, String province, String city, String district, String address, int is_default) {
        Map<String, String> map = getMap();
        // Unlike the order builders, address_id is always sent, even when it is -1.
        map.put("address_id", address_id + "");
        map.put("consignee", consignee);
        map.put("mobile", mobile);
        map.put("province", province);
        map.put("city", city);
        map.put("district", district);
        map.put("address", address);
        map.put("is_default", is_default + "");
        return map;
    }


    /**
     * 发表店铺评价
     */
    public static Map<String, String> userComments(int order_id, String order_sn, String goods_list, float service_rank) {
        Map<String, String> map = getMap();
        // Argument names do not match the keys: order_id is sent as "store_id", order_sn as
        // "content", goods_list as "images" and service_rank as "store_score". The "" + prefix
        // turns null into "null", and a float such as 4.5f becomes "4.5", while 5f becomes "5.0".
        map.put("store_id", order_id + "");
        map.put("content", "" + order_sn);
        map.put("images", "" + goods_list);
        map.put("store_score", "" + service_rank);
        return map;
    }

    /**
     * 从立即购买页面，生成订单
     */
    public static Map<String, String> GoodsToPurchurs(String id, String num, String specId) {
        // All three values are put unchecked, so an empty specId is still sent, unlike in
        // buyNowSecond.
        Map<String, String> map = getMap();
        map.put("goods_id", id);
        map.put("goods_num", num);
        map.put("spec_id", specId);
        return map;
    }

    /**
     * 提交银行卡信息
     */
    public static Map<String, String> addBankMap(String cardholder, String bank_card, String bank_name,
                                                 String province, String city, String district, String bank_branch, String organization) {
        Map<String, String> map = getMap();
        map.put("cardholder", cardholder);
        map.put("bank_card", bank_card);
        map.put("bank_name", bank_name);
        // The province and city arguments are sent under "province_id" and "city_id". district is
        // the only optional field and is skipped when null or empty.
        map.put("province_id", province);
        map.put("city_id", city);
        if (!TextUtils.isEmpty(district)) {
            map.put("district", district);
        }

        map.put("bank_branch", bank_branch);
        map.put("organization", organization);
        return map;
    }

    /**
     * 提现
     */
    public static Map<String, String> withDrawals(int moneyType, String money, String mobile, String code, String bankName, String bankCard, String realname) {
        // Only moneyType is converted from int, and the amount is passed through as the caller's
        // text.
        Map<String, String> map = getMap();
        map.put("money_type", moneyType + "");
        map.put("money", money);
        map.put("mobile", mobile);
        map.put("code", code);
        map.put("bank_name", bankName);
        map.put("bank_card", bankCard);
        map.put("realname", realname);
        return map;
    }


    /**
     * 身份证信息
     */
    public static Map<String, String> getCertification(String front_path, String back_path) {
        // The front path is sent as "file" and the back path as "side". The fixed "type" of "1"
        // tells this request apart from getCertificationMore, which sends "2".
        Map<String, String> map = getMap();
        map.put("file", front_path);
        map.put("side", back_path);
        map.put("type", "1");
        return map;
    }

    /*
    * 认证资料
    * */
    public static Map<String, String> getCertificationMore(String front_path, String back_path,
                                                           String name, String sex, String nation,
                                                           String birthday, String address,
                                                           String licenceNum, String licenceNumLssueAt, String licenseStartAt, String licenseEndAt) {
        // The image paths go under "face" and "back", and the licence fields map to "num",
        // "issue", "start_date" and "end_date", so key names differ from argument names
        // throughout.
        Map<String, String> map = getMap();
        map.put("face", front_path);
        map.put("back", back_path);
        map.put("name", name);
        map.put("sex", sex);
        map.put("nationality", nation);
        map.put("birth", birthday);
        map.put("address", address);
        map.put("num", licenceNum);
        map.put("issue", licenceNumLssueAt);
        map.put("start_date", licenseStartAt);
        map.put("end_date", licenseEndAt);
        map.put("type", "2");
        return map;
    }

    /**
     * 提交工作站资料
     */
    public static Map<String, String> up_workstation(String province_id, String city_id, String district, String realname, String idcard, String address, String idcard_img_face, String idcard_img_con) {
        // Every field is put without checks. The province and city use the *_id keys, as in
        // addBankMap.
        Map<String, String> map = getMap();
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("district", district);
        map.put("realname", realname);
        map.put("idcard", idcard);
        map.put("address", address);
        map.put("idcard_img_face", idcard_img_face);
        map.put("idcard_img_con", idcard_img_con);
        return map;
    }


    /**
     * 优惠券
     */
    public static Map<String, String> giveCoupon(String userId, String mobile, int step, String backint) {
        // user_id, mobile and backint are each sent only when non-empty, and step is always sent.
        // For example, giveCoupon(null, "m", 2, "") adds just "mobile"="m" and "step"="2".
        Map<String, String> map = getMap();
        if (!TextUtils.isEmpty(userId)) {
            map.put("user_id", userId);
        }
        if (!TextUtils.isEmpty(mobile)) {
            map.put("mobile", mobile);
        }
        map.put("step", "" + step);
        if (!TextUtils.isEmpty(backint)) {
            map.put("backint", backint);
        }
        return map;
    }


    /**
     * 申请成为商家
     */
    public static Map<String, String> apply_merchant(String store_id, String user_sn, String mobile,
                                                     String company_name, String store_name,
                                                     String realname, String idcard, String business_licence_number,
                                                     int sc_id, String reg_province, String reg_city, String reg_district,
                                                     String province_id, String city_id, String district, String store_province_city_district,
                                                     String store_address, String longitude, String latitude, String store_phone,
                                                     String default_restitution_ratio, String bank_account_name,
                                                     String cardholder, String bank_province, String bank_city, String bank_distract,
                                                     String bank_branch_name, String bank_account_number, String bank_mobile,
                                                     String business_licence_cert, String certcustoms_administration_img,
                                                     String letter_of_commitment, String store_header_pic, String lagal_idcard_face, String lagal_idcard_con) {


        Map<String, String> map = getMap();

        // store_id is the only optional field here. All other arguments are put as given, and
        // sc_id is converted from int.
        if (!TextUtils.isEmpty(store_id)) {
            map.put("store_id", store_id);
        }
        map.put("user_sn", user_sn);
        map.put("mobile", mobile);
        map.put("company_name", company_name);
        map.put("store_name", store_name);
        map.put("realname", realname);
        map.put("idcard", idcard);
        map.put("business_licence_number", business_licence_number);
        map.put("sc_id", "" + sc_id);
        map.put("reg_province", reg_province);
        map.put("reg_city", reg_city);
        map.put("reg_district", reg_district);
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("district", district);
        map.put("store_province_city_district", store_province_city_district);
        map.put("store_address", store_address);
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        map.put("store_phone", store_phone);
        map.put("default_restitution_ratio", default_restitution_ratio);
        map.put("bank_account_name", bank_account_name);
        map.put("cardholder", cardholder);
        map.put("bank_province", bank_province);
        map.put("bank_city", bank_city);
        map.put("bank_distract", bank_distract);
        map.put("bank_branch_name", bank_branch_name);
        map.put("bank_account_number", bank_account_number);
        map.put("bank_mobile", bank_mobile);
        map.put("business_licence_cert", business_licence_cert);
        map.put("certcustoms_administration_img", certcustoms_administration_img);
        map.put("letter_of_commitment", letter_of_commitment);
        map.put("store_header_pic", store_header_pic);
        map.put("lagal_idcard_face", lagal_idcard_face);
        map.put("lagal_idcard_con", lagal_idcard_con);

        return map;
    }

    /**
     * 申请成为商家二期
     */
    public static Map<String, String> apply_merchantData(
            String company_name, String realname,String user_name, String store_phone, String idcard,
            String addr, String province, String city, String district, String t_cardholder, String t_bank_card,
            String t_bank_name, String t_addres, String t_bank_phone, String t_tax, String taxpayer,
            String invoice_type, String third_pic, String ypic, String rpic) {




        // All twenty arguments are put without checks. Unlike apply_merchant, the location keys
        // are plain "province" and "city" rather than "province_id" and "city_id".
        Map<String, String> map = getMap();

        map.put("company_name", company_name);
        map.put("realname", realname);
        map.put("user_name", user_name);
        map.put("store_phone", store_phone);
        map.put("idcard", idcard);
        map.put("addr", addr);
        map.put("province", province);
        map.put("city", city);
        map.put("district", district);
        map.put("t_cardholder", t_cardholder);
        map.put("t_bank_card", t_bank_card);
        map.put("t_bank_name", t_bank_name);
        map.put("t_addres", t_addres);
        map.put("t_bank_phone", t_bank_phone);
        map.put("t_tax", t_tax);
        map.put("taxpayer", taxpayer);
        map.put("invoice_type", invoice_type);
        map.put("third_pic", third_pic);
        map.put("ypic", ypic);
        map.put("rpic", rpic);


        return map;
    }

    /***
     *  申请售后
     */

    public static Map<String, String> apply_ShoppingData(String goods_num, String type, String is_receive, String describe, String order_id, String order_sn, String goods_id, String spec_key, String consignee, String mobile, String rec_id, String reason, String imgs) {
        // All thirteen values arrive as strings and are put unchanged, including numeric ones such
        // as goods_num and order_id.
        Map<String, String> map = getMap();

        map.put("goods_num", goods_num);
        map.put("type", type);
        map.put("is_receive", is_receive);
        map.put("describe", describe);
        map.put("order_id", order_id);
        map.put("order_sn", order_sn);
        map.put("goods_id", goods_id);
        map.put("spec_key", spec_key);
        map.put("consignee", consignee);
        map.put("mobile", mobile);
        map.put("rec_id", rec_id);
        map.put("reason", reason);
        map.put("imgs", imgs);

        return map;
    }

    /*****
     * 售后进度
     */

    public static Map<String, String> apply_ProgressData(String id) {
        Map<String, String> map = getMap();

        map.put("id", id);
        return map;
    }

    /**
     * 填写快递信息
     */
    public static Map<String, String> input_ExpressData(String express_name, String express_fee,String express_sn,String express_time) {
        // Only the four express fields are put. Nothing here identifies the order or after-sales
        // record they belong to.
        Map<String, String> map = getMap();

        map.put("express_name", express_name);
        map.put("express_fee", express_fee);
        map.put("express_sn", express_sn);
        map.put("express_time", express_time);
        return map;
    }

    /**
     * 确认支付
     */
    public static Map<String, String> confirmPayWorkspace(String orderNumber, String orderPrice,String payType) {
        // The argument order (number, price, pay type) differs from the order of the put calls.
        // Because all three are Strings, swapped arguments still compile and send wrong values.
        Map<String, String> map = getMap();

        map.put("order_price", orderPrice);
        map.put("order_number", orderNumber);
        map.put("pay_type", payType);

        return map;
    }



}
