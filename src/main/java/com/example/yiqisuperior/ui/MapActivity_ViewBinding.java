/*
 * Binds MapActivity's title, location text and address field, and routes taps on the back arrow and
 * the confirm button; unbind clears them all.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;

/**
 * All five ids must exist in the layout with the expected types, or the constructor throws. Both
 * click routes go through debouncing listeners, so a fast double tap reaches tv_Sure or
 * iv_Title_Back only once.
 */
public class MapActivity_ViewBinding implements Unbinder {
  private MapActivity target;

  /**
   * Holds the confirm button so unbind can detach its listener.
   */
  private View view7f09b6ea;

  /**
   * Holds the back arrow for the same reason.
   */
  private View view7f09e8fc;

  public MapActivity_ViewBinding(MapActivity target) {
    // Looks views up from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public MapActivity_ViewBinding(final MapActivity target, View source) {
    this.target = target;

    View view;
    target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
    target.mLocationTv = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mLocationTv'", TextView.class);
    target.mAddressEt = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mAddressEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'tv_Sure'");
    view7f09b6ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_Sure();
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
    MapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled right after this check, so a second unbind throws.
    this.target = null;

    target.tv_Title_Name = null;
    target.mLocationTv = null;
    target.mAddressEt = null;

    // Clearing both listeners drops the anonymous classes' references to the activity.
    view7f09b6ea.setOnClickListener(null);
    view7f09b6ea = null;
    view7f09e8fc.setOnClickListener(null);
    view7f09e8fc = null;
  }
}
