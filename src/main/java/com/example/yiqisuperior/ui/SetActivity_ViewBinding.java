/*
 * Links SetActivity's title field and its five row TextViews to views under a root view, which
 * defaults to the window's decor view, and routes back-button clicks to iv_Title_Back. The rows
 * get their listeners from SetActivity.setListener, so here they are only looked up. A missing or
 * mistyped id makes the lookup fail with the quoted field name. unbind clears all six fields and
 * the back listener, and it may run only once.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;

public class SetActivity_ViewBinding implements Unbinder {
  private SetActivity target;

  /**
   * Only the back button gets a listener here, so only its view is kept for unbind to detach.
   */
  private View view7f09022e;

  public SetActivity_ViewBinding(SetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every field lookup must succeed before the activity's setListener runs, or the row listeners
   * would be set on null.
   */
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
    target.mAccountSecurityTv = Utils.findRequiredViewAsType(source, R.id.tv_account_security, "field 'mAccountSecurityTv'", TextView.class);
    target.mServiceCenterTv = Utils.findRequiredViewAsType(source, R.id.tv_service_center, "field 'mServiceCenterTv'", TextView.class);
    target.mCacheTv = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'mCacheTv'", TextView.class);
    target.mAboutTv = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'mAboutTv'", TextView.class);
    target.mLogOutTv = Utils.findRequiredViewAsType(source, R.id.tv_log_out, "field 'mLogOutTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'iv_Title_Back'");
    view7f09022e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_Title_Back();
      }
    });
  }

  @Override
  public void unbind() {
    SetActivity target = this.target;
    // A second call throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Title_Name = null;
    target.mAccountSecurityTv = null;
    target.mServiceCenterTv = null;
    target.mCacheTv = null;
    target.mAboutTv = null;
    target.mLogOutTv = null;

    view7f09022e.setOnClickListener(null);
    view7f09022e = null;
  }
}
