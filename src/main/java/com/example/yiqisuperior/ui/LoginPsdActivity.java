/*
 * Change-password screen. Three fields, each capped at 16 characters with spaces filtered out, are
 * checked in order when the confirm button is tapped. The values are then sent through
 * ForgetPasswordPresenter.password, each passed through CommonUtil.md5. Success shows a toast and
 * closes the screen; Fail only closes the progress dialog and leaves the entered text in place.
 */
package com.example.yiqisuperior.ui;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.mvp.presenter.ForgetPasswordPresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.utils.CommonUtil;
import com.yiqisuperior.indexlib.toast.ToastUtils;

public class LoginPsdActivity extends BaseActivity<ForgetPasswordPresenter> implements BaseView,
        View.OnClickListener {

    @BindView(R.id.tv_title_name)
    TextView tv_Title_Name;
    @BindView(R.id.et_password)
    EditText mPasswordEt;
    @BindView(R.id.et_new_password)
    EditText mNewPasswordEt;
    @BindView(R.id.et_confirm_password)
    EditText mConfirmPasswordEt;
    @BindView(R.id.tv_sure)
    TextView mSureTv;

    @Override
    protected int getRID() {
        return R.layout.activity_login_psd;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        addActToGroup("login", this);
        tv_Title_Name.setText("登录密码");

        // The same LengthFilter instance is shared by all three fields.
        InputFilter.LengthFilter mFilter = new InputFilter.LengthFilter(16);
        mPasswordEt.setFilters(new InputFilter[]{
                mFilter, CommonUtil.noSpace()
        });
        mNewPasswordEt.setFilters(new InputFilter[]{
                mFilter, CommonUtil.noSpace()
        });
        mConfirmPasswordEt.setFilters(new InputFilter[]{
                mFilter, CommonUtil.noSpace()
        });

        setListener();

    }

    /*
    * 设置监听
    * */
    private void setListener() {
        mSureTv.setOnClickListener(this);
    }


    @OnClick({R.id.iv_title_back})
    void iv_Title_Back() {
        finish();
    }

    @Override
    protected ForgetPasswordPresenter getPresenter() {
        return new ForgetPasswordPresenter(this, this);
    }

    @Override
    public void Success(String data, Constants.HTTPSTATUS type) {
        stopDialog();
        ToastUtils.show("修改密码成功");
        finish();
    }

    @Override
    public void Fail(String data, Constants.HTTPSTATUS type) {
        stopDialog();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_sure) {
            String oldPsd = mPasswordEt.getText().toString().trim();
            String newPsd = mNewPasswordEt.getText().toString().trim();
            String confirmPsd = mConfirmPasswordEt.getText().toString().trim();

            // Checks run in this order and stop at the first failure: an old password "abc" is
            // reported as too short before the new password is looked at.
            if (TextUtils.isEmpty(oldPsd)) {
                ToastUtils.show("请输入旧密码");
                return;
            }
            if (oldPsd.length() < 6) {
                ToastUtils.show("旧密码不能少于6位");
                return;
            }
            if (TextUtils.isEmpty(newPsd)) {
                ToastUtils.show("请输入新密码");
                return;
            }
            if (newPsd.length() < 6) {
                ToastUtils.show("新密码不能少于6位");
                return;
            }
            if (TextUtils.isEmpty(confirmPsd)) {
                ToastUtils.show("请再次输入新密码");
                return;
            }
            // Exact comparison after trimming; the confirm field's length needs no separate check
            // because it must equal a new password that is already at least 6 long.
            if (!newPsd.equals(confirmPsd)) {
                ToastUtils.show("两次输入密码不一致,请重新输入");
                return;
            }
            // The dialog shown here is closed by stopDialog in both Success and Fail.
            showDialog();
            t_Submit.password(CommonUtil.md5(oldPsd), CommonUtil.md5(newPsd),
                    CommonUtil.md5(confirmPsd));
        }

    }

}
