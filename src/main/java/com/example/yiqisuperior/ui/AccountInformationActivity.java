/*
 * 账户信息: shows the signed-in user's avatar, nickname, account and ID from the session, and lets
 * the user change the avatar (picked, uploaded, then saved at once) and the nickname (saved from the
 * title bar). MyFragment opens it, with no extras, only when a session exists. edit_user replies
 * under FIRSTGETHTTP with the updated user, which replaces the session's copy; the upload replies
 * under SECENDGETHTTP with a JSON array of paths.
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
import com.example.yiqisuperior.mvp.model.UserInfo;
import com.example.yiqisuperior.mvp.presenter.AccountInformationPresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.utils.GlideUtils;
import com.example.yiqisuperior.utils.PictureSelectorConfig;
import com.example.yiqisuperior.utils.Session;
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
 * 账户信息
 */
public class AccountInformationActivity extends BaseActivity<AccountInformationPresenter> implements BaseView {

    /**
     * Filled by AccountInformationActivity_ViewBinding when ButterKnife.bind runs in initViews.
     * They are null before that and again after unbind.
     */
    @BindView(R.id.tv_title_name)  TextView  tv_Title_Name;   //标题名
    @BindView(R.id.tv_title_right) TextView  tv_Title_Right;  //保存
    @BindView(R.id.iv_header)      ImageView mHeaderIv;       //头像
    @BindView(R.id.et_nickname)    EditText  mNicknameEt;     //昵称
    @BindView(R.id.tv_mobile)      TextView  mMobileTv;       //账号
    @BindView(R.id.tv_user_id)     TextView  mUserIdTv;       //ID

    @Override
    protected int getRID() {
        return R.layout.activity_account_information;
    }

    @Override
    protected void initViews() {
        // Binding must come first, because the title lines and setData below write into these
        // views.
        ButterKnife.bind(this);
        // Registers this screen under the "login" group key, the same key AccountSecurityActivity
        // and AddBankAccountActivity use.
        addActToGroup("login", this);
        tv_Title_Name.setText("账户信息");
        tv_Title_Right.setText("保存");
        // If the session holds no user, setData returns at once and the avatar, nickname, account
        // and ID keep whatever the layout gives them.
        setData(Session.INSTANCE.getUserInfo(this));
    }

    /**
     * Runs at start and again after every successful edit_user reply, so it rewrites all four
     * views each time.
     */
    private void setData(UserInfo info) {
        if (info == null) {
            return;
        }
        // head_pic is appended to a fixed host prefix, so the server must return a path relative
        // to that host; the shared Glide options are applied to the avatar.
        Glide.with(this).load("http://shop-api.example/" + info.getHead_pic())
                .apply(GlideUtils.getGlideUtils().setDiskCacheStrategyHeaderCircularTwo()).into(mHeaderIv);
        mNicknameEt.setText(info.getNickname());
        mMobileTv.setText("账号：" + info.getMobile());
        mUserIdTv.setText("ID号：" + info.getUser_id());
    }

    @OnClick(R.id.iv_title_back) void iv_Title_Back() {
        finish();
    }

    @OnClick(R.id.iv_header) void iv_Header() {
        // The chosen image comes back through onActivityResult, which acts only on RESULT_OK with
        // PictureConfig.CHOOSE_REQUEST.
        PictureSelectorConfig.initMultiConfig(this, 1);
    }

    @OnClick(R.id.tv_title_right) void tv_Title_Right() {
        // The text is trimmed first, so a nickname of only spaces counts as empty and no request
        // is made.
        String nickname = mNicknameEt.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            ToastUtils.show("请输入昵称");
            return;
        }
        // The dialog is closed again in Success or Fail.
        showDialog();
        // edit_user sends (head_pic, nickname); an empty head_pic keeps the current avatar.
        t_Submit.edit_user("", nickname);
    }

    @Override
    protected AccountInformationPresenter getPresenter() {
        return new AccountInformationPresenter(this, this);
    }

    @Override
    public void Success(String data, Constants.HTTPSTATUS status) {
        // Every reply closes the dialog first; the avatar branch reopens it because a second
        // request follows.
        stopDialog();
        switch (status) {
            case FIRSTGETHTTP:      //修改成功
                // The session copy is replaced before setData, so screens that read the session
                // later see the new nickname or avatar.
                UserInfo info = JSON.parseObject(data, UserInfo.class);
                Session.INSTANCE.saveUserInfo(this, info);
                setData(info);
                ToastUtils.show("修改成功");
                break;
            // Example: the upload replies ["head/a.jpg"], getString(0) gives "head/a.jpg", and
            // edit_user saves it with an empty nickname. Its FIRSTGETHTTP reply then refreshes the
            // screen.
            case SECENDGETHTTP:     //头像已上传, 保存为新头像
                showDialog();
                t_Submit.edit_user(JSON.parseArray(data).getString(0), "");
                break;
        }
    }

    @Override
    public void Fail(String data, Constants.HTTPSTATUS status) {
        // Only LOGINOUT is reported to the user: it shows the expired-login hint and opens
        // LoginActivity. Any other failure just closes the dialog.
        stopDialog();
        if (status == Constants.HTTPSTATUS.LOGINOUT) {  //登录信息失效
            ToastUtils.show(getString(R.string.login_information_invalid_hint));
            CommonUtil.openActivity(this, LoginActivity.class);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks are ignored.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            // Only the first selected item is used, and its compressed file is uploaded rather
            // than the original.
            File file = new File(images.get(0).getCompressPath());
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The part is sent under the form name "img[]" with the file's own name, and "head"
            // goes as the second argument of upImage.
            MultipartBody.Part img = MultipartBody.Part.createFormData("img[]", file.getName(), requestFile);
            showDialog();
            t_Submit.upImage(new MultipartBody.Part[]{img}, "head");
        }
    }
}
