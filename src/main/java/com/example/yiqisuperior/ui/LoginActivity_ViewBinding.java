/*
 * Connects LoginActivity's fields to the layout views and attaches two click handlers. Clicks on
 * the title back icon call iv_Title_Back, and clicks on the root linear layout call
 * activity_Login_Linearlayout to hide the keyboard. unbind clears every field and removes both
 * listeners, and a second unbind throws.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private LoginActivity target;

  /**
   * Held so that unbind can remove the back icon's click listener.
   */
  private View titleBackView;

  /**
   * Held so that unbind can remove the keyboard-hiding click listener.
   */
  private View linearLayoutView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
    target.mRegisterTv = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'mRegisterTv'", TextView.class);
    target.mForgetPasswordTv = Utils.findRequiredViewAsType(source, R.id.tv_forget_password, "field 'mForgetPasswordTv'", TextView.class);
    target.mUserNameEt = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'mUserNameEt'", EditText.class);
    target.mPasswordEt = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mPasswordEt'", EditText.class);
    target.mLoginTv = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'mLoginTv'", TextView.class);
    // One lookup serves both the ivTitleBack field and the click method: the view is found once,
    // then cast to ImageView.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'iv_Title_Back'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_Title_Back();
      }
    });
    // A click anywhere on the root layout hides the soft keyboard.
    view = Utils.findRequiredView(source, R.id.activity_login_linearlayout, "method 'activity_Login_Linearlayout'");
    linearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activity_Login_Linearlayout();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Title_Name = null;
    target.mRegisterTv = null;
    target.mForgetPasswordTv = null;
    target.mUserNameEt = null;
    target.mPasswordEt = null;
    target.mLoginTv = null;
    target.ivTitleBack = null;

    // Both listeners are removed so the views no longer point back at the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    linearLayoutView.setOnClickListener(null);
    linearLayoutView = null;
  }
}
