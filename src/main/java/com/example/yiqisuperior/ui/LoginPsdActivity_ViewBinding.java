/*
 * Fills LoginPsdActivity's title, the three password fields and the confirm button from the given
 * root view, and wires only the back arrow to iv_Title_Back. mSureTv is bound as a field alone; no
 * click handler is attached to it here. unbind nulls those fields, removes the back-arrow listener
 * and throws if called a second time.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;

public class LoginPsdActivity_ViewBinding implements Unbinder {
  private LoginPsdActivity target;

  /**
   * Kept so unbind can detach the back-arrow listener.
   */
  private View ivTitleBackView;

  public LoginPsdActivity_ViewBinding(LoginPsdActivity target) {
    // The lookup root is the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LoginPsdActivity_ViewBinding(final LoginPsdActivity target, View source) {
    this.target = target;

    View view;
    target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
    // The three password entries must be EditTexts; any lookup that fails throws.
    target.mPasswordEt = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mPasswordEt'", EditText.class);
    target.mNewPasswordEt = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'mNewPasswordEt'", EditText.class);
    target.mConfirmPasswordEt = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'mConfirmPasswordEt'", EditText.class);
    target.mSureTv = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'mSureTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'iv_Title_Back'");
    ivTitleBackView = view;
    // Debounced: a second tap that comes before the first is handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_Title_Back();
      }
    });
  }

  @Override
  public void unbind() {
    LoginPsdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Title_Name = null;
    target.mPasswordEt = null;
    target.mNewPasswordEt = null;
    target.mConfirmPasswordEt = null;
    target.mSureTv = null;

    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
  }
}
