/*
 * Drives a three-page merchant application form: page one collects company, legal person, category
 * and address data, page two bank details, and page three six document photos, and the last page
 * sends everything through the presenter in one request. On start it asks the presenter for the
 * category list and for any existing application. Every network reply comes back through Success,
 * keyed by an HTTPSTATUS value, which fills the list, the fields or an image slot. Address, map
 * and photo pickers return through onActivityResult by request code, and photo uploads are sent
 * from there. The step field, the form fields and auditing_type are shared state: the next button
 * runs the form flow only while the loaded status is 0, and back moves one page down before
 * leaving.
 */
package com.example.yiqisuperior.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bumptech.glide.Glide;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.mvp.model.MerchantBean;
import com.example.yiqisuperior.mvp.presenter.ApplicantPresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.utils.CheckIDCardUtils;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.utils.GlideUtils;
import com.example.yiqisuperior.utils.PictureSelectorConfig;
import com.example.yiqisuperior.utils.Session;
import com.example.yiqisuperior.utils.SharePUtils;
import com.example.yiqisuperior.utils.ShareUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.yiqisuperior.indexlib.toast.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Requests go out through the inherited t_Submit presenter; this activity is both the BaseView
 * that receives their replies and the click listener for most tappable views.
 */
public class ApplicantActivity extends BaseActivity<ApplicantPresenter> implements BaseView, View.OnClickListener {
    @BindView(R.id.tv_title_name)
    TextView tv_Title_Name;
    @BindView(R.id.tv_next)
    TextView mNextTv;
    @BindView(R.id.ll_first)
    View mFirstView;
    @BindView(R.id.ll_second)
    View mSecondView;
    @BindView(R.id.ll_third)
    View mThirdView;
    @BindView(R.id.view_step1)
    View mStepView1;
    @BindView(R.id.view_step2)
    View mStepView2;
    @BindView(R.id.tv_step1)
    TextView mStepTv1;
    @BindView(R.id.tv_step2)
    TextView mStepTv2;
    @BindView(R.id.tv_step3)
    TextView mStepTv3;
    @BindView(R.id.tv_mobile)
    TextView tv_Mobile;
    @BindView(R.id.tv_user_sn)
    TextView mUserSnTv;
    @BindView(R.id.et_company_name)
    EditText mCompanyNameEt;
    @BindView(R.id.et_store_name)
    EditText mStoreNameEt;
    @BindView(R.id.et_realname)
    EditText mRealNameEt;
    @BindView(R.id.et_idcard)
    EditText mIdCardEt;
    @BindView(R.id.et_business_licence_number)
    EditText mBusinessLicenceNumberEt;
    @BindView(R.id.tv_merchant_cat)
    TextView mMerchantCatTv;
    @BindView(R.id.tv_reg_address)
    TextView mRegAddressTv;
    @BindView(R.id.tv_store)
    TextView mStore;
    @BindView(R.id.tv_map)
    TextView mMapTv;
    @BindView(R.id.et_store_address)
    EditText mStoreAddressEt;
    @BindView(R.id.et_store_phone)
    EditText mStorePhoneEt;
    @BindView(R.id.et_bank_account_number)
    EditText mBankAccountNumberEt;
    @BindView(R.id.tv_bank_account_name)
    TextView mBankAccountNameTv;
    @BindView(R.id.et_cardholder)
    EditText mCardholderEt;
    @BindView(R.id.tv_bank_address)
    TextView mBankAddressTv;
    @BindView(R.id.et_bank_branch_name)
    EditText mBankBranchNameEt;
    @BindView(R.id.et_bank_mobile)
    EditText mBankMobileEt;
    @BindView(R.id.iv_business_licence_cert)
    ImageView mBusinessLicenceCertIv;
    @BindView(R.id.iv_certcustoms_administration_img)
    ImageView mCertcustomsAdministrationIv;
    @BindView(R.id.iv_letter_of_commitment)
    ImageView mLetterOfCommitmentIv;
    @BindView(R.id.iv_store_header_pic)
    ImageView mStoreHeaderPicIv;
    @BindView(R.id.iv_idcard_img_face)
    ImageView mIdCardImgFaceIv;
    @BindView(R.id.iv_idcard_img_con)
    ImageView mIdCardImgConIv;
    @BindView(R.id.view_first)
    View mEditFirstView;
    @BindView(R.id.view_second)
    View mEditSecondView;
    @BindView(R.id.view_third)
    View mEditThirdView;
    /**
     * Current page, 1 to 3; submitApplicantInfo raises it after a page validates and onBackPressed
     * lowers it, and both keep the three page views and the step indicators in line with it.
     */
    private int step = 1;//数据步数
    private String user_sn = "";//用户编号
    private String mobile = "";//手机号
    private String company_name = "";//公司名称
    private String store_name = "";//	联盟商店名称
    private String realname = "";//	法人真实姓名
    private String idcard = "";//身份证号
    private String business_licence_number = "";//	营业执照编号
    /**
     * -1 means no category picked yet and fails page-one validation; it is set from the category
     * picker or from a loaded application.
     */
    private int sc_id = -1;//联盟商店分类
    private String reg_province = "0";//	营业执照省
    private String reg_city = "0";//营业执照市
    private String reg_district = "0";//营业执照区/县(暂无可传0)
    private String store_province_city_district = "";//完整地地址(省市区和详细地址)组合地址
    private String province_id = "0";//店铺省
    private String city_id = "0";//店铺市
    private String district = "0";//店铺区/县(暂无可传0)
    private String longitude = "";//经度
    private String latitude = "";//纬度
    private String store_address = "";//店铺详细地址
    private String store_phone = "";//联系人电话
    private List<MerchantBean> merchantList = new ArrayList<>(); //商家分类
    private String bank_account_number = "";//银行卡号
    private String bank_account_name = "";//银行卡名称
    private String cardholder = "";//持卡人
    private String bank_province = "";//银行开户行省
    private String bank_city = "";//银行开户行市
    private String bank_distract = "";//银行开户行区/县(暂时未有可传0)
    private String bank_branch_name = "";//银行支行
    private String bank_mobile = "";//银行联系电话
    private String order_number = "";//订单号
    private String order_price = "";//支付金额
    private String business_licence_cert = "";//营业执照 url
    private String certcustoms_administration_img = "";//税务登记证url
    private String letter_of_commitment = "";//经营担保承诺函 url
    private String store_header_pic = "";//店铺图片 url
    private String lagal_idcard_face = "";//法人身份证实拍照正面地址
    private String lagal_idcard_con = "";//法人身份证反面实拍照地址
    private OptionsPickerView mChooseMerchantPicker;
    /**
     * Which of the six image slots, 0 to 5, the current photo pick belongs to; the upload reply in
     * Success is routed by the value held when it arrives, so a later tap on another slot
     * redirects it.
     */
    private int mChoosePic = -1;//选中图片
    /**
     * Status taken from the FOURTHGETHTTP reply; it stays -1 until that reply arrives, and the
     * next button's switch has no case for -1, so taps on it do nothing before then.
     */
    private int auditing_type = -1;//申请类型
    /**
     * Empty for a new application; filled by setApplicatData from a saved one and passed as the
     * first argument to apply_merchant.
     */
    private String store_id = "";//店铺ID

    @Override
    protected int getRID() {
        return R.layout.activity_applicant;
    }

    @Override
    protected ApplicantPresenter getPresenter() {
        return new ApplicantPresenter(this, this);
    }

    @Override
    protected void initViews() {
        // Binding has to come before setListener and getData, since both touch the bound views.
        ButterKnife.bind(this);
        addActToGroup("login", this);
        tv_Title_Name.setText("申请联盟商家");
        setListener();
        getData();
    }

    private void setListener() {
        mNextTv.setOnClickListener(this);
        mMapTv.setOnClickListener(this);
        mMerchantCatTv.setOnClickListener(this);
        mRegAddressTv.setOnClickListener(this);
        mBankAccountNameTv.setOnClickListener(this);
        mBankAddressTv.setOnClickListener(this);
        // Any edit of the card number clears the looked-up bank name, so page two cannot pass
        // until the name is fetched again for the new number through tv_bank_account_name.
        mBankAccountNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                bank_account_name = "";
                mBankAccountNameTv.setText("");
            }
        });
        // Shows the user id and the first stored login value; the user_sn and mobile submitted are
        // the stored user's.
        user_sn = (String) SharePUtils.getInstance(this, 1).get("user_sn", "");
        mobile = (String) SharePUtils.getInstance(this, 1).get("mobile", "");
        mUserSnTv.setText(Session.INSTANCE.getUserInfo(this).getUser_id());
        tv_Mobile.setText(ShareUtils.getLoginInfo(this)[0]);
        mBusinessLicenceCertIv.setOnClickListener(this);
        mCertcustomsAdministrationIv.setOnClickListener(this);
        mLetterOfCommitmentIv.setOnClickListener(this);
        mStoreHeaderPicIv.setOnClickListener(this);
        mIdCardImgFaceIv.setOnClickListener(this);
        mIdCardImgConIv.setOnClickListener(this);
        mStore.setOnClickListener(this);
    }

    /**
     * Runs after the status reply; for example status 2 hides all three edit markers, while status
     * 1 or 3 shows them.
     */
    private void setData() {
        if (auditing_type == 0 || auditing_type == 2) {//待提交或待审核时隐藏
            mEditFirstView.setVisibility(View.GONE);
            mEditSecondView.setVisibility(View.GONE);
            mEditThirdView.setVisibility(View.GONE);
        } else {
            mEditFirstView.setVisibility(View.VISIBLE);
            mEditSecondView.setVisibility(View.VISIBLE);
            mEditThirdView.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_title_back})
    void iv_Title_Back() {
        finish();
    }


    @Override
    public void onClick(View v) {
        // Each image slot sets mChoosePic before opening the gallery, so the later upload reply
        // knows where its URL belongs.
        switch (v.getId()) {
            case R.id.iv_business_licence_cert:
                mChoosePic = 0;
                choosePic();
                break;
            case R.id.iv_certcustoms_administration_img:
                mChoosePic = 1;
                choosePic();
                break;
            case R.id.iv_letter_of_commitment:
                mChoosePic = 2;
                choosePic();
                break;
            case R.id.iv_store_header_pic:
                mChoosePic = 3;
                choosePic();
                break;
            case R.id.iv_idcard_img_face:
                mChoosePic = 4;
                choosePic();
                break;
            case R.id.iv_idcard_img_con:
                mChoosePic = 5;
                choosePic();
                break;
            case R.id.iv_title_back:
                onBackPressed();
                break;
            case R.id.tv_merchant_cat:
                // Built once on first tap and reused afterwards; it is handed the merchantList
                // object itself, which Success fills with categories.
                if (mChooseMerchantPicker == null) {
                    (mChooseMerchantPicker =
                            new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int options2, int options3, View view) {
                                    // Guards against an out-of-range index, such as a confirm on
                                    // an empty category list, so sc_id keeps its previous value.
                                    if (options1 < 0 || options1 >= merchantList.size()) {
                                        return;
                                    }
                                    mMerchantCatTv.setText(merchantList.get(options1).getSc_name());
                                    sc_id = merchantList.get(options1).getSc_id();
                                }
                            }).setLayoutRes(R.layout.dialog_choose_options, new CustomListener() {
                                @Override
                                public void customLayout(View v) {
                                    TextView button = (TextView) v.findViewById(R.id.tv_sure);
                                    button.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The custom layout supplies its own confirm button,
                                            // which passes the current choice on through
                                            // returnData and then closes the picker.
                                            mChooseMerchantPicker.returnData();
                                            mChooseMerchantPicker.dismiss();
                                        }
                                    });
                                }
                            }).setCyclic(true, false, false).setOutSideCancelable(true).setTextColorCenter(getResources().getColor(R.color.color_63bcf2)).build()).setNPicker(merchantList, null, null);
                }
                mChooseMerchantPicker.show();
                break;
            case R.id.tv_reg_address:
                // Request codes tell the results apart in onActivityResult: 2 is the registration
                // address, 4 the store address, 3 the bank address and 1 the map location.
                CommonUtil.openActivity(this, ProvinceChooseActivity.class, 2);
                break;
            case R.id.tv_store:
                CommonUtil.openActivity(this, ProvinceChooseActivity.class, 4);
                break;
            case R.id.tv_map:
                CommonUtil.openActivity(this, MapActivity.class, 1);
                break;
            case R.id.tv_bank_account_name:
                // The bank name is looked up from the typed card number; the reply arrives as
                // SECENDGETHTTP and fills bank_account_name.
                String bankcard = mBankAccountNumberEt.getText().toString().trim();
                if (TextUtils.isEmpty(bankcard)) {
                    ToastUtils.show("请输入银行卡卡号");
                    return;
                }
                showDialog();
                t_Submit.GetBankType(bankcard);
                break;
            case R.id.tv_bank_address:
                CommonUtil.openActivity(this, ProvinceChooseActivity.class, 3);
                break;
            case R.id.tv_next:
                // Only status 0 runs the form flow; 1 and 2 just report that the application is
                // under review, and 3 closes the screen.
                switch (auditing_type) {
                    case 0://提交申请
                        submitApplicantInfo();
                        break;
                    case 1:
                        ToastUtils.show("您已经提交资料,工作人员会及时审核！");
                        break;
                    case 2:
                        ToastUtils.show("您已经提交资料,待工作人员审核,请稍候！");
                        break;
                    case 3:
                        ToastUtils.show("您已经是联盟商家身份了！");
                        finish();
                        break;
                }
                break;
        }
    }


    /**
     * 跳转支付信息
     */
    private void sumitApplicantInfoPay() {
        // Forwards getJsonData, which only the FOURTHGETHTTP reply sets, with p_type 3 as on a
        // successful submission, then closes this screen.
        Bundle bundle = new Bundle();
        bundle.putString("data", getJsonData);
        bundle.putInt("p_type", 3);
        CommonUtil.openActivity(this, ConfirmPaymentActivity.class, bundle);
        finish();
    }

    /**
     * 按步骤校验并提交申请信息
     */
    private void submitApplicantInfo() {
        // Each call handles the current page only: it copies that page's inputs into the fields,
        // stops with a toast if anything is missing, and otherwise shows the next page; only page
        // three sends the request.
        if (step == 1) {
            // Typed values are copied into the fields before the check so they are the values
            // later submitted, even after moving to another page.
            company_name = mCompanyNameEt.getText().toString().trim();
            store_name = mStoreNameEt.getText().toString().trim();
            realname = mRealNameEt.getText().toString().trim();
            idcard = mIdCardEt.getText().toString().trim();
            business_licence_number = mBusinessLicenceNumberEt.getText().toString().trim();
            store_address = mStoreAddressEt.getText().toString().trim();
            store_phone = mStorePhoneEt.getText().toString().trim();


            // Picker-set values are checked too: category, store and registration regions, and the
            // map address with its coordinates, all filled by the category picker or
            // onActivityResult.
            if (TextUtils.isEmpty(company_name) || TextUtils.isEmpty(store_name) || TextUtils.isEmpty(realname) || TextUtils.isEmpty(idcard) || TextUtils.isEmpty(business_licence_number) || sc_id == -1 || CommonUtil.empty(province_id) || CommonUtil.empty(city_id) || CommonUtil.empty(district) || CommonUtil.empty(reg_province) || CommonUtil.empty(reg_city) || CommonUtil.empty(reg_district) || TextUtils.isEmpty(store_province_city_district) || TextUtils.isEmpty(longitude) || TextUtils.isEmpty(latitude) || TextUtils.isEmpty(store_address) || TextUtils.isEmpty(store_phone)) {
                ToastUtils.show("请完善信息");
                return;
            } else {
                // The validator's return counts as a pass only when it equals the entered number;
                // any other string is shown as the error message.
                String result = CheckIDCardUtils.validate_effective(idcard);
                if (!result.equals(idcard)) {
                    ToastUtils.show(result);
                    return;
                }
            }

            step = 2;
            mFirstView.setVisibility(View.GONE);
            mSecondView.setVisibility(View.VISIBLE);
            mThirdView.setVisibility(View.GONE);
            // Indicator rule: a connector view is selected once the page after it is reached, and
            // labels 2 and 3 are selected the same way.
            mStepView1.setSelected(true);
            mStepView2.setSelected(false);

            mStepTv2.setSelected(true);
            mStepTv3.setSelected(false);
        } else if (step == 2) {
            bank_account_number = mBankAccountNumberEt.getText().toString().trim();
            cardholder = mCardholderEt.getText().toString().trim();
            bank_branch_name = mBankBranchNameEt.getText().toString().trim();
            bank_mobile = mBankMobileEt.getText().toString().trim();
            // bank_account_name is not typed; it comes from the lookup reply, so an empty name
            // here usually means the card number was changed after the last lookup.
            if (TextUtils.isEmpty(bank_account_number) || TextUtils.isEmpty(bank_account_name) || TextUtils.isEmpty(cardholder) || CommonUtil.empty(bank_province) || CommonUtil.empty(bank_city) || CommonUtil.empty(bank_distract) || TextUtils.isEmpty(bank_branch_name) || TextUtils.isEmpty(bank_mobile)) {
                ToastUtils.show("请完善信息");
                return;
            }
            step = 3;
            mFirstView.setVisibility(View.GONE);
            mSecondView.setVisibility(View.GONE);
            mThirdView.setVisibility(View.VISIBLE);
            mStepView1.setSelected(true);
            mStepView2.setSelected(true);

            mStepTv2.setSelected(true);
            mStepTv3.setSelected(true);
            // The last page's button label follows the status; reached through the next button,
            // the status is 0, which gives the submit label.
            switch (auditing_type) {
                case 0://待提交
                    mNextTv.setText("提交");
                    break;
                case 1:
                    mNextTv.setText("申请中");
                    break;
                case 2:
                    mNextTv.setText("申请中,待审核");
                    break;
                case 3:
                    mNextTv.setText("申请成功,刷新首页");
                    break;
            }
        } else if (step == 3) {
            // Statuses 1 and 3 make this page a no-op; any other status requires all six uploaded
            // image URLs before the request is sent.
            switch (auditing_type) {
                case 1://申请中
                    break;
                case 3:

                    break;
                default:
                    if (TextUtils.isEmpty(business_licence_cert) || TextUtils.isEmpty(certcustoms_administration_img) || TextUtils.isEmpty(letter_of_commitment) || TextUtils.isEmpty(store_header_pic) || TextUtils.isEmpty(lagal_idcard_face) || TextUtils.isEmpty(lagal_idcard_con)) {
                        ToastUtils.show("请完善信息");
                        return;
                    }

                    showDialog();
                    // All collected fields go out in one call under a loading dialog; the success
                    // reply comes back as FIVEGETHTTP and opens the payment screen.
                    t_Submit.apply_merchant(store_id, user_sn, mobile, company_name, store_name, realname, idcard, business_licence_number, sc_id, reg_province, reg_city, reg_district, province_id, city_id,
                            district, store_province_city_district, store_address, longitude, latitude, store_phone, "", bank_account_name, cardholder, bank_province, bank_city, bank_distract, bank_branch_name, bank_account_number, bank_mobile, business_licence_cert,
                            certcustoms_administration_img, letter_of_commitment, store_header_pic, lagal_idcard_face, lagal_idcard_con);
                    break;

            }

        }

    }

    @Override
    public void onBackPressed() {
        // Back steps one page down and restores the indicator state that page had on the way
        // forward; only from page one does it close the screen.
        if (step == 1) {
            finish();
        } else if (step == 2) {
            step = 1;
            mFirstView.setVisibility(View.VISIBLE);
            mSecondView.setVisibility(View.GONE);
            mThirdView.setVisibility(View.GONE);
            mStepView1.setSelected(false);
            mStepView2.setSelected(false);

            mStepTv2.setSelected(false);
            mStepTv3.setSelected(false);
        } else if (step == 3) {
            step = 2;
            mFirstView.setVisibility(View.GONE);
            mSecondView.setVisibility(View.VISIBLE);
            mThirdView.setVisibility(View.GONE);
            mStepView1.setSelected(true);
            mStepView2.setSelected(false);

            mStepTv2.setSelected(true);
            mStepTv3.setSelected(false);

            // Page three set the button label by status, so returning to page two restores the
            // plain next label.
            mNextTv.setText("下一步");
        }
    }


    /**
     * Raw JSON of the FOURTHGETHTTP reply; null until that reply arrives.
     */
    private String getJsonData;

    @Override
    public void Success(String data, Constants.HTTPSTATUS httpstatus) {
        stopDialog();
        switch (httpstatus) {
            case FIRSTGETHTTP://商家分类
                // Categories are appended to the same list object the picker was given.
                merchantList.addAll(JSON.parseArray(data.toString(), MerchantBean.class));
                break;
            case SECENDGETHTTP://获取银行名称
                // Only the bank field of the reply object is used, both as the stored name and as
                // the shown text.
                bank_account_name = JSON.parseObject(data).getString("bank");
                mBankAccountNameTv.setText(bank_account_name);
                break;
            case THRIDAYGETHTTP://上传图片
                // The first element of the returned JSON array is joined to the fixed host prefix;
                // the resulting URL is stored for submission and loaded into the slot chosen by
                // mChoosePic.
                switch (mChoosePic) {
                    case 0:
                        business_licence_cert = "http://shop.example/" + JSON.parseArray(data).get(0).toString();
                        Glide.with(this).load(business_licence_cert).apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic()).into(mBusinessLicenceCertIv);
                        break;
                    case 1:
                        certcustoms_administration_img = "http://shop.example/" + JSON.parseArray(data).get(0).toString();
                        Glide.with(this).load(certcustoms_administration_img).apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic()).into(mCertcustomsAdministrationIv);
                        break;
                    case 2:
                        letter_of_commitment = "http://shop.example/" + JSON.parseArray(data).get(0).toString();
                        Glide.with(this).load(letter_of_commitment).apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic()).into(mLetterOfCommitmentIv);
                        break;
                    case 3:
                        store_header_pic = "http://shop.example/" + JSON.parseArray(data).get(0).toString();
                        Glide.with(this).load(store_header_pic).apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic()).into(mStoreHeaderPicIv);
                        break;
                    case 4:
                        lagal_idcard_face = "http://shop.example/" + JSON.parseArray(data).get(0).toString();
                        Glide.with(this).load(lagal_idcard_face).apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic()).into(mIdCardImgFaceIv);
                        break;
                    case 5:
                        lagal_idcard_con = "http://shop.example/" + JSON.parseArray(data).get(0).toString();
                        Glide.with(this).load(lagal_idcard_con).apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic()).into(mIdCardImgConIv);
                        break;
                }
                break;
            case FOURTHGETHTTP:
                // Kept for sumitApplicantInfoPay, which forwards the loaded application data to
                // the payment screen.
                getJsonData = data;
                JSONObject jsonObject = JSON.parseObject(data);
                // The status decides the rest: 1 and 2 fill the form from the saved application,
                // and other values leave the form as it was.
                auditing_type = jsonObject.getInteger("auditing_type");
                order_number = jsonObject.getString("order_number");
                order_price = jsonObject.getString("order_price");
                switch (auditing_type) {
                    case 1:
                        mNextTv.setText("待审核");
                        setApplicatData(jsonObject);
                        break;
                    case 2:
                        mNextTv.setText("待审核");
                        setApplicatData(jsonObject);
                        break;
                }
                // Edit markers are updated for every status once the reply is read.
                setData();
                break;
            // The payment screen gets this reply, which carries the fee's order number, and this
            // screen then closes.
            case FIVEGETHTTP://提交申请成功
                Bundle bundle = new Bundle();
                bundle.putString("data", data);
                bundle.putInt("p_type", 3);
                CommonUtil.openActivity(this, ConfirmPaymentActivity.class, bundle);
                finish();
                break;
        }
    }

    /**
     * Copies a saved application into the fields and onto the form; region and category labels
     * come from the *_name keys, while the id keys fill the fields sent on submission.
     */
    private void setApplicatData(JSONObject jsonObject) {

        store_id = jsonObject.getString("store_id");
        company_name = jsonObject.getString("company_name");
        store_name = jsonObject.getString("store_name");
        realname = jsonObject.getString("realname");
        idcard = jsonObject.getString("idcard");
        business_licence_number = jsonObject.getString("business_licence_number");
        // The saved category id is restored alongside its display name, so page-one validation
        // passes without reopening the picker.
        sc_id = jsonObject.getInteger("sc_id");
        reg_province = jsonObject.getString("reg_province");
        reg_city = jsonObject.getString("reg_city");
        reg_district = jsonObject.getString("reg_district");
        province_id = jsonObject.getString("province_id");
        city_id = jsonObject.getString("city_id");
        district = jsonObject.getString("district");
        store_province_city_district = jsonObject.getString("store_province_city_district");
        longitude = jsonObject.getString("longitude");
        latitude = jsonObject.getString("latitude");
        store_address = jsonObject.getString("store_address");
        store_phone = jsonObject.getString("store_phone");
        bank_account_number = jsonObject.getString("bank_account_number");
        bank_account_name = jsonObject.getString("bank_account_name");
        cardholder = jsonObject.getString("cardholder");
        bank_province = jsonObject.getString("bank_province");
        bank_city = jsonObject.getString("bank_city");
        bank_distract = jsonObject.getString("bank_distract");
        bank_branch_name = jsonObject.getString("bank_branch_name");
        bank_mobile = jsonObject.getString("bank_mobile");
        business_licence_cert = jsonObject.getString("business_licence_cert");
        certcustoms_administration_img = jsonObject.getString("certcustoms_administration_img");
        letter_of_commitment = jsonObject.getString("letter_of_commitment");
        store_header_pic = jsonObject.getString("store_header_pic");
        lagal_idcard_face = jsonObject.getString("lagal_idcard_face");
        lagal_idcard_con = jsonObject.getString("lagal_idcard_con");

        mCompanyNameEt.setText(company_name);
        mStoreNameEt.setText(store_name);
        mRealNameEt.setText(realname);
        mIdCardEt.setText(idcard);
        mBusinessLicenceNumberEt.setText(business_licence_number);
        mMerchantCatTv.setText(jsonObject.getString("sc_id_name"));
        // Region labels join names with dashes and drop the district when it is empty: province A
        // and city B give A-B, and adding district C gives A-B-C.
        if (CommonUtil.empty(jsonObject.getString("reg_district_name"))) {
            mRegAddressTv.setText(jsonObject.getString("reg_province_name") + "-" + jsonObject.getString("reg_city_name"));
        } else {
            mRegAddressTv.setText(jsonObject.getString("reg_province_name") + "-" + jsonObject.getString("reg_city_name") + "-" + jsonObject.getString("reg_district_name"));
        }
        if (CommonUtil.empty(jsonObject.getString("district_name"))) {
            mStore.setText(jsonObject.getString("province_id_name") + "-" + jsonObject.getString("city_id_name"));
        } else {
            mStore.setText(jsonObject.getString("province_id_name") + "-" + jsonObject.getString("city_id_name") + "-" + jsonObject.getString("district_name"));
        }
        // The map label shows the full address text, the same text a map pick writes into it.
        mMapTv.setText(store_province_city_district);
        mStoreAddressEt.setText(store_address);
        mStorePhoneEt.setText(store_phone);
        // Setting the card number fires the TextWatcher, which clears the bank name, so the name
        // is read back and shown again right after this line.
        mBankAccountNumberEt.setText(bank_account_number);
        bank_account_name=jsonObject.getString("bank_account_name");
        mBankAccountNameTv.setText(bank_account_name);
        mCardholderEt.setText(cardholder);
        if (CommonUtil.empty(jsonObject.getString("bank_distract_name"))) {
            mBankAddressTv.setText(jsonObject.getString("bank_province_name") + "-" + jsonObject.getString("bank_city_name"));
        } else {
            mBankAddressTv.setText(jsonObject.getString("bank_province_name") + "-" + jsonObject.getString("bank_city_name") + "-" + jsonObject.getString("bank_distract_name"));
        }
        mBankBranchNameEt.setText(bank_branch_name);
        mBankMobileEt.setText(bank_mobile);
        // Saved images are loaded from the stored URLs as given, without the host prefix that the
        // upload path adds.
        Glide.with(this).load(business_licence_cert).apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic()).into(mBusinessLicenceCertIv);
        Glide.with(this).load(certcustoms_administration_img).apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic()).into(mCertcustomsAdministrationIv);
        Glide.with(this).load(letter_of_commitment).apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic()).into(mLetterOfCommitmentIv);
        Glide.with(this).load(store_header_pic).apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic()).into(mStoreHeaderPicIv);
        Glide.with(this).load(lagal_idcard_face).apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic()).into(mIdCardImgFaceIv);
        Glide.with(this).load(lagal_idcard_con).apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic()).into(mIdCardImgConIv);
    }

    @Override
    public void Fail(String data, Constants.HTTPSTATUS httpstatus) {
        stopDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so a cancelled picker leaves every field as it
        // was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // The gallery allows one image, so only the first result is used, and its
                    // compressed path is read because choosePic turns compression on.
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    showDialog();
                    File file = new File(images.get(0).getCompressPath());
                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    // The file is sent as a one-element array under the form field img[] with
                    // upload type store; the reply arrives as THRIDAYGETHTTP.
                    MultipartBody.Part img = MultipartBody.Part.createFormData("img[]", file.getName(), requestFile);
                    t_Submit.upImage(new MultipartBody.Part[]{img}, "store");
                    break;
                // Address picker results carry the display text under address and the ids under
                // province_id, city_id and district; the same keys serve the store and bank
                // addresses.
                case 2://选择营业执照所在地
                    mRegAddressTv.setText(data.getStringExtra("address"));
                    reg_province = data.getStringExtra("province_id");
                    reg_city = data.getStringExtra("city_id");
                    reg_district = data.getStringExtra("district");

                    break;
                case 1://获取地图
                    // The map result supplies the full address text and both coordinates, all
                    // three of which page one requires.
                    store_province_city_district = data.getStringExtra("store_province_city_district");
                    longitude = data.getStringExtra("longitude");
                    latitude = data.getStringExtra("latitude");
                    mMapTv.setText(store_province_city_district);
                    break;
                case 3://银行开户行
                    mBankAddressTv.setText(data.getStringExtra("address"));
                    bank_province = data.getStringExtra("province_id");
                    bank_city = data.getStringExtra("city_id");
                    bank_distract = data.getStringExtra("district");
                    break;
                case 4://店铺地址
                    mStore.setText(data.getStringExtra("address"));
                    province_id = data.getStringExtra("province_id");
                    city_id = data.getStringExtra("city_id");
                    district = data.getStringExtra("district");
                    break;
            }
        }
    }

    /**
     * 获取网络数据
     */
    private void getData() {
        // One dialog covers both requests: the category list and the existing application with its
        // status, which Success handles as FIRSTGETHTTP and FOURTHGETHTTP.
        showDialog();
        t_Submit.merchant_cat();
        t_Submit.apply_merchant();
    }

    private void choosePic() {
        // Opens the gallery for a single image with camera capture and compression on; the result
        // returns to onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .imageEngine(PictureSelectorConfig.GLIDE)// 图片加载引擎
                .maxSelectNum(1)// 最大图片选择数量
                .imageSpanCount(3)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .enableCrop(false)// 是否裁剪
                .isCamera(true)// 是否显示拍照按钮
                .minimumCompressSize(50)// 小于50kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .compress(true)// 是否压缩
                .isGif(false)// 是否显示gif图片
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

}
