/*
 * 实名认证: the user uploads both sides of the ID card and types its details, then submits them for
 * review (WorkstationPresenter.userRealnameAuthenMore). FinancialManagementActivity opens it, with
 * no extras, while the account is not certified. Each photo is uploaded as soon as it is picked;
 * the upload reply (FIRSTGETHTTP, a JSON array of paths) goes to the side last tapped.
 */
package com.example.yiqisuperior.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.mvp.presenter.WorkstationPresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.utils.CheckIDCardUtils;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.utils.GlideUtils;
import com.example.yiqisuperior.utils.PictureSelectorConfig;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.yiqisuperior.indexlib.toast.ToastUtils;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 实名认证
 */
public class CertificationActivity extends BaseActivity<WorkstationPresenter> implements BaseView {

    @BindView(R.id.tv_title_name)    TextView  tv_Title_Name;   //标题名
    @BindView(R.id.iv_id_card_face)  ImageView mFaceIv;         //身份证正面
    @BindView(R.id.iv_id_card_back)  ImageView mBackIv;         //身份证反面
    @BindView(R.id.et_name)          EditText  mNameEt;         //姓名
    @BindView(R.id.et_sex)           EditText  mSexEt;          //性别
    @BindView(R.id.et_nation)        EditText  mNationEt;       //民族
    @BindView(R.id.et_birth)         EditText  mBirthEt;        //出生日期
    @BindView(R.id.et_address)       EditText  mAddressEt;      //住址
    @BindView(R.id.et_id_card)       EditText  mIdCardEt;       //身份证号
    @BindView(R.id.et_issue)         EditText  mIssueEt;        //签发机关
    @BindView(R.id.et_start_date)    EditText  mStartDateEt;    //有效期起
    @BindView(R.id.et_end_date)      EditText  mEndDateEt;      //有效期止

    /**
     * Read twice in Success: once to choose between face and back, and once to choose the
     * ImageView.
     */
    private int mChoosePic;             //0 正面 1 反面
    /**
     * Server paths of the uploaded sides; each is empty until its upload succeeds, and tv_Sure
     * refuses to submit while either is empty.
     */
    private String face = "", back = "";

    @Override
    protected int getRID() {
        return R.layout.activity_certification;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        // Adds this activity to the "login" group through the base class.
        addActToGroup("login", this);
        tv_Title_Name.setText("实名认证");
    }

    @OnClick(R.id.iv_title_back) void iv_Title_Back() {
        finish();
    }

    @OnClick(R.id.iv_id_card_face) void iv_Id_Card_Face() {
        mChoosePic = 0;
        // The chosen picture is handled in onActivityResult, which uploads only the first one.
        PictureSelectorConfig.initMultiConfig(this, 1);
    }

    @OnClick(R.id.iv_id_card_back) void iv_Id_Card_Back() {
        mChoosePic = 1;
        PictureSelectorConfig.initMultiConfig(this, 1);
    }

    @OnClick(R.id.tv_sure) void tv_Sure() {
        String name = mNameEt.getText().toString().trim();
        String idCard = mIdCardEt.getText().toString().trim();
        // Checks run in this order, and each stops at its toast: both photos uploaded, a name
        // entered, then the ID number.
        if (TextUtils.isEmpty(face) || TextUtils.isEmpty(back)) {
            ToastUtils.show("请上传身份证正反面照片");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("请输入姓名");
            return;
        }
        // The validator's return is compared with the input: getting the input back means it was
        // accepted, and anything else is shown as the error text.
        String result = CheckIDCardUtils.validate_effective(idCard);
        if (!result.equals(idCard)) {
            ToastUtils.show(result);
            return;
        }
        // The dialog stays up until Success or Fail closes it.
        showDialog();
        // In the order of KUserMap.getCertificationMore's keys: face, back, name, sex, nationality,
        // birth, address, num, issue, start_date, end_date.
        t_Submit.userRealnameAuthenMore(face, back, name, text(mSexEt), text(mNationEt), text(mBirthEt),
                text(mAddressEt), idCard, text(mIssueEt), text(mStartDateEt), text(mEndDateEt));
    }

    /**
     * Trimmed text of a field; empty fields are sent as empty strings.
     */
    private String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    @Override
    protected WorkstationPresenter getPresenter() {
        return new WorkstationPresenter(this, this);
    }

    @Override
    public void Success(String data, Constants.HTTPSTATUS status) {
        // Every reply, of either kind, closes the dialog first.
        stopDialog();
        switch (status) {
            case FIRSTGETHTTP:      //上传图片
                // Only the first path in the array is kept; the upload sends a single picture.
                String path = JSON.parseArray(data).getString(0);
                if (mChoosePic == 0) {
                    face = path;
                } else {
                    back = path;
                }
                // Shown from the server's copy by joining the fixed host prefix with the path,
                // using GlideUtils's disk-cache setting.
                Glide.with(this).load("http://shop.example/" + path).apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic())
                        .into(mChoosePic == 0 ? mFaceIv : mBackIv);
                break;
            case FOURTHGETHTTP:     //提交认证
                ToastUtils.show("提交成功,请等待审核");
                // RESULT_OK lets the caller know the request went in.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    public void Fail(String data, Constants.HTTPSTATUS status) {
        stopDialog();
        // Only a lost login is acted on; any other failure just closes the dialog and leaves the
        // form as it was.
        if (status == Constants.HTTPSTATUS.LOGINOUT) {  //登录信息失效
            ToastUtils.show(getString(R.string.login_information_invalid_hint));
            CommonUtil.openActivity(this, LoginActivity.class);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancelled picker, leaves the current pictures unchanged.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            // Uploads the compressed copy of the first picture, not the original file.
            File file = new File(images.get(0).getCompressPath());
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // Sent as one part named img[] under the type "idcard"; the reply arrives in Success
            // as FIRSTGETHTTP.
            MultipartBody.Part img = MultipartBody.Part.createFormData("img[]", file.getName(), requestFile);
            showDialog();
            t_Submit.upImage(new MultipartBody.Part[]{img}, "idcard");
        }
    }
}
