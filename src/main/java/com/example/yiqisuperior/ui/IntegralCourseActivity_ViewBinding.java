/*
 * Binds the title text and the course list for IntegralCourseActivity, and wires the back button
 * to iv_Title_Back through a debounced click listener. Unbinding clears the fields and that
 * listener.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.view.recyclerview.MyXRecyclerView;

public class IntegralCourseActivity_ViewBinding implements Unbinder {
  private IntegralCourseActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View ivTitleBackView;

  public IntegralCourseActivity_ViewBinding(IntegralCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntegralCourseActivity_ViewBinding(final IntegralCourseActivity target, View source) {
    this.target = target;

    View view;
    target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", MyXRecyclerView.class);
    // findRequiredView throws when the back button id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'iv_Title_Back'");
    ivTitleBackView = view;
    // The debouncing listener drops rapid repeat taps before calling iv_Title_Back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_Title_Back();
      }
    });
  }

  @Override
  public void unbind() {
    IntegralCourseActivity target = this.target;
    // Throws on a second unbind, since the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Title_Name = null;
    target.recyclerView = null;

    // Removes the listener so the view no longer holds a reference to the activity.
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
  }
}
