/*
 * Looks up MyBankActivity's title, card list and add-card views and ties the back arrow to
 * iv_Title_Back. unbind undoes both, and it throws IllegalStateException if called a second time.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;

public class MyBankActivity_ViewBinding implements Unbinder {
  private MyBankActivity target;

  /**
   * Kept only so unbind can remove the back arrow's listener.
   */
  private View view7f09022e;

  public MyBankActivity_ViewBinding(MyBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyBankActivity_ViewBinding(final MyBankActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the layout lacks that id or
    // holds a view of another type.
    target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.mAddBankTv = Utils.findRequiredViewAsType(source, R.id.tv_add_bank, "field 'mAddBankTv'", TextView.class);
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
    MyBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Title_Name = null;
    target.recyclerView = null;
    target.mAddBankTv = null;

    // Removing the listener drops the anonymous class's reference to target.
    view7f09022e.setOnClickListener(null);
    view7f09022e = null;
  }
}
