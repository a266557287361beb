/*
 * Loads and displays the current user's merchant application. initViews binds the views, shows the
 * stored user number and mobile, opens a progress dialog and calls apply_merchant on t_Submit,
 * then registers taps on six document images. Results come back through Success or Fail, and both
 * close the dialog. On a FOURTHGETHTTP success with a nonzero auditing_type, Success copies the
 * JSON into the string fields, fills the views, loads the six images with Glide and appends their
 * URLs to datas. onClick maps each image to its index in datas and opens LookPicActivity, so tap
 * handling depends on the order in which the URLs were added.
 */
package com.example.yiqisuperior.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.mvp.model.MerchantBean;
import com.example.yiqisuperior.mvp.presenter.ApplicantPresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.utils.GlideUtils;
import com.example.yiqisuperior.utils.SharePUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves both as the BaseView that receives Success and Fail and as the click listener for the six
 * document images.
 */
public class BusinessInfoActivity extends BaseActivity<ApplicantPresenter> implements BaseView, View.OnClickListener {
    @BindView(R.id.tv_title_name)
    TextView tv_Title_Name;
    @BindView(R.id.tv_user_sn)
    TextView mUserSnTv;
    @BindView(R.id.tv_mobile)
    TextView mMobileTv;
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
    @BindView(R.id.et_default_restitution_ratio)
    EditText mDefaultRestitutionRatioEt;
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
    private OptionsPickerView mChooseMerchantPicker;
    private String user_sn = "";
    private String mobile = "";
    private String company_name = "";
    private String store_name = "";
    private String realname = "";
    private String idcard = "";
    private String business_licence_number = "";
    /**
     * Stays -1 until a response fills it. The category label comes from sc_id_name, not from this
     * number.
     */
    private int sc_id = -1;
    /**
     * Region ids for the registered and store addresses default to "0", while the bank region
     * fields below default to empty. All of them are overwritten only when auditing_type is
     * nonzero.
     */
    private String reg_province = "0";
    private String reg_city = "0";
    private String reg_district = "0";
    private String province_id = "0";
    private String city_id = "0";
    private String district = "0";
    private String store_province_city_district = "";
    private String longitude = "";
    private String latitude = "";
    private String store_address = "";
    private String store_phone = "";
    private String default_restitution_ratio = "";
    private List<MerchantBean> merchantList = new ArrayList<>();
    private String bank_account_number = "";
    private String bank_account_name = "";
    private String cardholder = "";
    private String bank_province = "";
    private String bank_city = "";
    private String bank_distract = "";
    private String bank_branch_name = "";
    private String bank_mobile = "";
    private String business_licence_cert = "";
    private String certcustoms_administration_img = "";
    private String letter_of_commitment = "";
    private String store_header_pic = "";
    private String lagal_idcard_face = "";
    private String lagal_idcard_con = "";
    /**
     * A value of -1 means no response has been parsed yet. A response value of 0 leaves every
     * field and the image list at their defaults.
     */
    private int auditing_type = -1;
    private String store_id="";
    /**
     * Holds the image URLs in a fixed order, from the business licence cert at index 0 to the
     * idcard con image at index 5. The positions in onClick index into this list, so the two
     * orders must stay in step.
     */
    private ArrayList<String> datas = new ArrayList<>();
    @Override
    protected void initViews() {
        // Binding must come first, because every view field used below is null until ButterKnife
        // fills it.
        ButterKnife.bind(this);
        // Registers this activity under the "login" group through the base class.
        addActToGroup("login", this);
        tv_Title_Name.setText("商家信息");

        // Reads from SharePUtils instance 1 and falls back to empty strings when a key is absent.
        // The cast expects the stored values to be strings.
        user_sn = (String) SharePUtils.getInstance(this, 1).get("user_sn", "");
        mobile = (String) SharePUtils.getInstance(this, 1).get("mobile", "");
        mUserSnTv.setText(user_sn);
        mMobileTv.setText(mobile);

        // The request starts before the listeners are set. A tap that lands before the response
        // arrives opens LookPicActivity with an empty datas list.
        getData();
        setListener();
    }
    private void setListener() {
        mBusinessLicenceCertIv.setOnClickListener(this);
        mCertcustomsAdministrationIv.setOnClickListener(this);
        mLetterOfCommitmentIv.setOnClickListener(this);
        mStoreHeaderPicIv.setOnClickListener(this);
        mIdCardImgFaceIv.setOnClickListener(this);
        mIdCardImgConIv.setOnClickListener(this);
    }

    /**
     * Closes the screen. The binding class calls this through a debouncing listener.
     */
    @OnClick(R.id.iv_title_back)
    void iv_Title_Back() {
        finish();
    }

    @Override
    protected ApplicantPresenter getPresenter() {
        return new ApplicantPresenter(this, this);
    }

    @Override
    public void Success(String result, Constants.HTTPSTATUS type) {
        // Closes the dialog before looking at the type, so it also closes for response types this
        // screen ignores.
        stopDialog();
        // Only FOURTHGETHTTP responses are parsed, and every other type falls through to the
        // default.
        switch (type) {
            case FOURTHGETHTTP:
                JSONObject jsonObject = JSON.parseObject(result);
                // auditing_type decides whether anything else in the body is read.
                auditing_type = jsonObject.getInteger("auditing_type");
                // Any nonzero value, negative ones included, triggers the full copy below.
                if (auditing_type != 0) {
                    store_id = jsonObject.getString("store_id");
                    company_name = jsonObject.getString("company_name");
                    store_name = jsonObject.getString("store_name");
                    realname = jsonObject.getString("realname");
                    idcard = jsonObject.getString("idcard");
                    business_licence_number = jsonObject.getString("business_licence_number");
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
                    default_restitution_ratio = jsonObject.getString("default_restitution_ratio");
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

                    // These setText calls overwrite anything the user typed before the response
                    // arrived.
                    mCompanyNameEt.setText(company_name);
                    mStoreNameEt.setText(store_name);
                    mRealNameEt.setText(realname);
                    mIdCardEt.setText(idcard);
                    mBusinessLicenceNumberEt.setText(business_licence_number);
                    // The category shows the response's sc_id_name text rather than the numeric
                    // sc_id.
                    mMerchantCatTv.setText(jsonObject.getString("sc_id_name"));
                    // Region labels join names with "-" and drop the district when
                    // CommonUtil.empty reports its name empty. For example, province A, city B and
                    // district C give "A-B-C", while an empty district gives "A-B".
                    if (!CommonUtil.empty(jsonObject.getString("reg_district_name")))
                        mRegAddressTv.setText(jsonObject.getString("reg_province_name") + "-" + jsonObject.getString("reg_city_name") + "-" + jsonObject.getString("reg_district_name"));
                    else
                        mRegAddressTv.setText(jsonObject.getString("reg_province_name") + "-" + jsonObject.getString("reg_city_name"));
                    // Applies the same joining rule to the store region, using the province_id,
                    // city_id and district name keys.
                    if (!CommonUtil.empty(jsonObject.getString("district_name")))
                        mStore.setText(jsonObject.getString("province_id_name") + "-" + jsonObject.getString("city_id_name") + "-" + jsonObject.getString("district_name"));
                    else
                        mStore.setText(jsonObject.getString("province_id_name") + "-" + jsonObject.getString("city_id_name"));
                    // The map row shows the stored store_province_city_district string, not the
                    // longitude and latitude.
                    mMapTv.setText(store_province_city_district);
                    mStoreAddressEt.setText(store_address);
                    mStorePhoneEt.setText(store_phone);
                    mDefaultRestitutionRatioEt.setText(default_restitution_ratio);
                    mBankAccountNumberEt.setText(bank_account_number);
                    // Reads bank_account_name again, assigns the same value to the field and shows
                    // it.
                    mBankAccountNameTv.setText(bank_account_name = jsonObject.getString("bank_account_name"));
                    mCardholderEt.setText(cardholder);
                    // Applies the same joining rule to the bank region, keyed by
                    // bank_distract_name.
                    if (!CommonUtil.empty(jsonObject.getString("bank_distract_name")))
                        mBankAddressTv.setText(jsonObject.getString("bank_province_name") + "-" + jsonObject.getString("bank_city_name") + "-" + jsonObject.getString("bank_distract_name"));
                    else
                        mBankAddressTv.setText(jsonObject.getString("bank_province_name") + "-" + jsonObject.getString("bank_city_name"));
                    mBankBranchNameEt.setText(bank_branch_name);
                    mBankMobileEt.setText(bank_mobile);

                    // Each URL loads into its ImageView with the disk cache strategy from
                    // GlideUtils. Glide loads asynchronously, so the images may appear after
                    // Success returns.
                    Glide.with(this).load(business_licence_cert).apply(new GlideUtils().getGlideUtils().getDiskCacheStrategyPic()).into(mBusinessLicenceCertIv);
                    Glide.with(this).load(certcustoms_administration_img).apply(new GlideUtils().getGlideUtils().getDiskCacheStrategyPic()).into(mCertcustomsAdministrationIv);
                    Glide.with(this).load(letter_of_commitment).apply(new GlideUtils().getGlideUtils().getDiskCacheStrategyPic()).into(mLetterOfCommitmentIv);
                    Glide.with(this).load(store_header_pic).apply(new GlideUtils().getGlideUtils().getDiskCacheStrategyPic()).into(mStoreHeaderPicIv);
                    Glide.with(this).load(lagal_idcard_face).apply(new GlideUtils().getGlideUtils().getDiskCacheStrategyPic()).into(mIdCardImgFaceIv);
                    Glide.with(this).load(lagal_idcard_con).apply(new GlideUtils().getGlideUtils().getDiskCacheStrategyPic()).into(mIdCardImgConIv);

                    // The order here must match the onClick positions: 0 licence cert, 1
                    // certcustoms image, 2 letter of commitment, 3 store header, 4 idcard face, 5
                    // idcard con. datas is appended to and never cleared first.
                    datas.add(business_licence_cert);
                    datas.add(certcustoms_administration_img);
                    datas.add(letter_of_commitment);
                    datas.add(store_header_pic);
                    datas.add(lagal_idcard_face);
                    datas.add(lagal_idcard_con);
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void Fail(String result, Constants.HTTPSTATUS type) {
        // Only closes the dialog. The screen keeps its default values and an empty image list.
        stopDialog();
    }

    /**
     * Opens the dialog before the request so that Success or Fail can close it.
     */
    private void getData() {
        showDialog();
        t_Submit.apply_merchant();
    }

    @Override
    public void onClick(View v) {
        // A value of -1 marks a view that is not one of the six images, and such a tap opens
        // nothing.
        int position = -1;
        switch (v.getId()) {
            case R.id.iv_business_licence_cert:
                position = 0;
                break;
            case R.id.iv_certcustoms_administration_img:
                position = 1;
                break;
            case R.id.iv_letter_of_commitment:
                position = 2;
                break;
            case R.id.iv_store_header_pic:
                position = 3;
                break;
            case R.id.iv_idcard_img_face:
                position = 4;
                break;
            case R.id.iv_idcard_img_con:
                position = 5;
                break;
        }
        // For example, tapping the store header image gives position 3. LookPicActivity then gets
        // 3 under "position" and the whole datas list under "data".
        if (position != -1) {
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            bundle.putStringArrayList("data", datas);
            CommonUtil.openActivity(this, LookPicActivity.class, bundle);
        }
    }

    @Override
    protected int getRID() {
        // This layout must contain every id that the binding class looks up.
        return R.layout.activity_business_info;
    }
}
