/*
 * Sends the merchant-onboarding requests. Each public method builds a call from HttpFactory's APIs
 * and hands it to getBaseStringData with its tag. Replies come back through onSuccess or onFail,
 * which pass the text or message to the view with that same tag, so the view tells replies apart
 * by tag alone.
 */
package com.example.yiqisuperior.mvp.presenter;

import android.content.Context;

import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.network.HttpFactory;
import com.example.yiqisuperior.network.KUserMap;
import com.example.yiqisuperior.utils.CommonUtil;

import okhttp3.MultipartBody;

/**
 * 商家入驻 (ApplicantActivity, BusinessInfoActivity). Each request replies under its own tag:
 * merchant_cat FIRSTGETHTTP, GetBankType SECENDGETHTTP, upImage THRIDAYGETHTTP, the saved
 * application FOURTHGETHTTP and the submit FIVEGETHTTP.
 */
public class ApplicantPresenter extends BasePresenter<BaseView> {
    public ApplicantPresenter(BaseView view, Context context) {
        super(view, context);
    }

    @Override
    protected void onSuccess(Object data, Constants.HTTPSTATUS status) {
        // Whatever the base delivers is turned into a string, so the view parses the reply text
        // itself.
        mBaseView.Success(data.toString(), status);
    }

    @Override
    protected void onFail(Constants.HTTPSTATUS status, String msg) {
        // The base's shared error handling runs first, then the view gets the message and tag.
        super.onErrors(status, msg);
        mBaseView.Fail(msg, status);
    }

    //店铺分类
    public void merchant_cat() {
        getBaseStringData(HttpFactory.getHotApi().merchant_cat(), Constants.HTTPSTATUS.FIRSTGETHTTP);
    }

    //银行卡号归属银行 (不带token)
    public void GetBankType(String card) {
        // Goes through the no-token API instance, passing CommonUtil.SHARESDK first and the card
        // number second.
        getBaseStringData(HttpFactory.getNoTokenApi().GetBankType(CommonUtil.SHARESDK, card), Constants.HTTPSTATUS.SECENDGETHTTP);
    }

    //上传图片
    public void upImage(MultipartBody.Part[] files, String folder) {
        // Sends all parts in one request, with the folder name alongside.
        getBaseStringData(HttpFactory.getHotApi().upImage(files, folder), Constants.HTTPSTATUS.THRIDAYGETHTTP);
    }

    //已提交的入驻资料
    public void apply_merchant() {
        // This no-argument overload loads the saved application; the many-argument overload below
        // submits it.
        getBaseStringData(HttpFactory.getHotApi().apply_merchant(), Constants.HTTPSTATUS.FOURTHGETHTTP);
    }

    //提交入驻申请
    public void apply_merchant(String store_id, String user_sn, String mobile, String company_name, String store_name,
                               String realname, String idcard, String business_licence_number, int sc_id,
                               String reg_province, String reg_city, String reg_district, String province_id,
                               String city_id, String district, String store_province_city_district,
                               String store_address, String longitude, String latitude, String store_phone,
                               String default_restitution_ratio, String bank_account_name, String cardholder,
                               String bank_province, String bank_city, String bank_distract, String bank_branch_name,
                               String bank_account_number, String bank_mobile, String business_licence_cert,
                               String certcustoms_administration_img, String letter_of_commitment,
                               String store_header_pic, String lagal_idcard_face, String lagal_idcard_con) {
        // Every argument goes by position into KUserMap.apply_merchant and is posted through
        // up_merchant. sc_id is the only int and the rest are Strings, so swapping two of them
        // compiles silently and sends the wrong fields.
        getBaseStringData(HttpFactory.getHotApi().up_merchant(KUserMap.apply_merchant(store_id, user_sn, mobile,
                company_name, store_name, realname, idcard, business_licence_number, sc_id, reg_province, reg_city,
                reg_district, province_id, city_id, district, store_province_city_district, store_address, longitude,
                latitude, store_phone, default_restitution_ratio, bank_account_name, cardholder, bank_province,
                bank_city, bank_distract, bank_branch_name, bank_account_number, bank_mobile, business_licence_cert,
                certcustoms_administration_img, letter_of_commitment, store_header_pic, lagal_idcard_face,
                lagal_idcard_con)), Constants.HTTPSTATUS.FIVEGETHTTP);
    }
}
