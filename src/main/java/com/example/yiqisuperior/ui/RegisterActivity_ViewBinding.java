/*
 * Connects RegisterActivity's annotated fields to their views in the layout and wires the title
 * back button to iv_Title_Back, then undoes both in unbind. The source view is searched once at
 * construction, so the layout must already be set; the clicks handled in initViews are not part of
 * these bindings.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Kept so unbind can detach the click listener from the back button.
   */
  private View view7f09022e;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Without an explicit root, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup must find a view of the given type, otherwise binding fails; the quoted text
    // names the field in that error.
    target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'mPhone'", EditText.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.et_register_code, "field 'mCode'", EditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.et_register_password, "field 'mPassword'", EditText.class);
    target.mPasswordAgain = Utils.findRequiredViewAsType(source, R.id.et_password_again, "field 'mPasswordAgain'", EditText.class);
    target.mRecommend = Utils.findRequiredViewAsType(source, R.id.et_register_recommend, "field 'mRecommend'", EditText.class);
    target.mGetCode = Utils.findRequiredViewAsType(source, R.id.tv_register_get_code, "field 'mGetCode'", TextView.class);
    target.mAgreement = Utils.findRequiredViewAsType(source, R.id.tv_register_agreement, "field 'mAgreement'", TextView.class);
    target.mSure = Utils.findRequiredViewAsType(source, R.id.tv_register_sure, "field 'mSure'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_register_agreement_click, "field 'mImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'iv_Title_Back'");
    view7f09022e = view;
    // The debouncing listener drops clicks that arrive too soon after a previous one, so a double
    // tap calls iv_Title_Back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_Title_Back();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Title_Name = null;
    target.mPhone = null;
    target.mCode = null;
    target.mPassword = null;
    target.mPasswordAgain = null;
    target.mRecommend = null;
    target.mGetCode = null;
    target.mAgreement = null;
    target.mSure = null;
    target.mImageView = null;

    view7f09022e.setOnClickListener(null);
    view7f09022e = null;
  }
}
