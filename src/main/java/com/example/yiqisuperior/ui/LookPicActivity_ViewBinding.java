/*
 * Binds LookPicActivity's title and picture pager and routes back-arrow taps to iv_Title_Back; unbind
 * clears them. ShowImageZoomActivity, a LookPicActivity, is bound by this class too.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;

/**
 * Each tap on the back arrow reaches iv_Title_Back through a debouncing listener.
 * findRequiredViewAsType throws if a view is missing from the layout or has another type, so the
 * layout must hold all three ids.
 */
public class LookPicActivity_ViewBinding implements Unbinder {
  private LookPicActivity target;

  /**
   * Kept so unbind can take the listener off the back arrow.
   */
  private View view7f09e8fc;

  public LookPicActivity_ViewBinding(LookPicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LookPicActivity_ViewBinding(final LookPicActivity target, View source) {
    this.target = target;

    View view;
    target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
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
    LookPicActivity target = this.target;
    // target is nulled right after this check, so a second unbind fails here instead of touching
    // the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Title_Name = null;
    target.mViewPager = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    view7f09e8fc.setOnClickListener(null);
    view7f09e8fc = null;
  }
}
