/*
 * Links ServiceCenterActivity's title and image fields and its back-button click to views under a
 * root view, which defaults to the window's decor view. A missing id makes the lookup fail with
 * the quoted name. unbind clears the fields and the listener, and it may run only once.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;

public class ServiceCenterActivity_ViewBinding implements Unbinder {
  private ServiceCenterActivity target;

  /**
   * Held so unbind can remove the back listener.
   */
  private View view7f09022e;

  public ServiceCenterActivity_ViewBinding(ServiceCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceCenterActivity_ViewBinding(final ServiceCenterActivity target, View source) {
    this.target = target;

    View view;
    target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
    target.serviceCenterImg = Utils.findRequiredViewAsType(source, R.id.service_center_img, "field 'serviceCenterImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'ivTitleBack'");
    view7f09022e = view;
    // The debounced listener forwards a click to ivTitleBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivTitleBack();
      }
    });
  }

  @Override
  public void unbind() {
    ServiceCenterActivity target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Title_Name = null;
    target.serviceCenterImg = null;

    view7f09022e.setOnClickListener(null);
    view7f09022e = null;
  }
}
