/*
 * Connects VipCardRecordActivity's title text and record list fields, and its back-button method,
 * to views found by id in the given root. unbind clears them exactly once.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.view.recyclerview.MyXRecyclerView;

public class VipCardRecordActivity_ViewBinding implements Unbinder {
  private VipCardRecordActivity target;

  private View titleBackView;

  public VipCardRecordActivity_ViewBinding(VipCardRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipCardRecordActivity_ViewBinding(final VipCardRecordActivity target, View source) {
    this.target = target;

    View view;
    target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
    // Throws if the recyclerview id is missing or does not refer to a MyXRecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", MyXRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'iv_Title_Back'");
    titleBackView = view;
    // Repeated taps are dropped until the current click has been handled, so finish is called
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_Title_Back();
      }
    });
  }

  @Override
  public void unbind() {
    VipCardRecordActivity target = this.target;
    // A second unbind throws. Clearing the fields stops the activity from holding its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Title_Name = null;
    target.recyclerView = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
