/*
 * Binds AccountInformationActivity's title, save label, avatar, nickname, account and ID views, and
 * routes taps on the back arrow, the save label and the avatar; unbind clears them all.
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

/**
 * ButterKnife binding for AccountInformationActivity. The two-argument constructor fills six view
 * fields and wires three click listeners, and unbind undoes both.
 */
public class AccountInformationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private AccountInformationActivity target;

  /**
   * These three keep the views that got click listeners (the save label, the avatar and the back
   * arrow) so that unbind can detach them.
   */
  private View view7f095132;

  private View view7f092b7a;

  private View view7f09e8fc;

  public AccountInformationActivity_ViewBinding(AccountInformationActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public AccountInformationActivity_ViewBinding(final AccountInformationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in its message.
    target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tv_Title_Right' and method 'tv_Title_Right'");
    target.tv_Title_Right = Utils.castView(view, R.id.tv_title_right, "field 'tv_Title_Right'", TextView.class);
    view7f095132 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // released. This helps keep a fast double tap from starting two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_Title_Right();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'mHeaderIv' and method 'iv_Header'");
    target.mHeaderIv = Utils.castView(view, R.id.iv_header, "field 'mHeaderIv'", ImageView.class);
    view7f092b7a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_Header();
      }
    });
    target.mNicknameEt = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'mNicknameEt'", EditText.class);
    target.mMobileTv = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mMobileTv'", TextView.class);
    target.mUserIdTv = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'mUserIdTv'", TextView.class);
    // The back arrow gets only a listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'iv_Title_Back'");
    view7f09e8fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_Title_Back();
      }
    });
  }

  @Override
  public void unbind() {
    AccountInformationActivity target = this.target;
    // A second unbind fails here instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Title_Name = null;
    target.tv_Title_Right = null;
    target.mHeaderIv = null;
    target.mNicknameEt = null;
    target.mMobileTv = null;
    target.mUserIdTv = null;

    // Removing the listeners drops the anonymous classes that reference the activity, so the views
    // no longer keep it reachable.
    view7f095132.setOnClickListener(null);
    view7f095132 = null;
    view7f092b7a.setOnClickListener(null);
    view7f092b7a = null;
    view7f09e8fc.setOnClickListener(null);
    view7f09e8fc = null;
  }
}
