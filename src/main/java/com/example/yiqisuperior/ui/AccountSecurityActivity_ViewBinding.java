/*
 * Binds AccountSecurityActivity's title and routes taps on the back arrow and the login-password row;
 * unbind clears them.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;

/**
 * Binding for AccountSecurityActivity: one view field and two click listeners, both undone by
 * unbind.
 */
public class AccountSecurityActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here means the bindings are already gone.
   */
  private AccountSecurityActivity target;

  /**
   * Hold the login-password row and the back arrow so that unbind can remove their listeners.
   */
  private View view7f09e433;

  private View view7f09e8fc;

  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
    // Searches from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
    this.target = target;

    View view;
    target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
    // The row has no field in the activity; it is looked up only to attach the listener that opens
    // LoginPsdActivity.
    view = Utils.findRequiredView(source, R.id.tv_login_psd, "method 'tv_Login_Psd'");
    view7f09e433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_Login_Psd();
      }
    });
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
    AccountSecurityActivity target = this.target;
    // Calling unbind twice throws rather than failing on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Title_Name = null;

    // Detaching the listeners lets these views drop their references to the activity.
    view7f09e433.setOnClickListener(null);
    view7f09e433 = null;
    view7f09e8fc.setOnClickListener(null);
    view7f09e8fc = null;
  }
}
