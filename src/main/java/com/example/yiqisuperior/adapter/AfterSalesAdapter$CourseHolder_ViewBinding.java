/*
 * Connects an after-sales row holder to its views. The constructor looks up the title text and the
 * background layout by id in the row view and stores them in the holder, and unbind later clears
 * them.
 */
package com.example.yiqisuperior.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;

public class AfterSalesAdapter$CourseHolder_ViewBinding implements Unbinder {
  private AfterSalesAdapter.CourseHolder target;

  public AfterSalesAdapter$CourseHolder_ViewBinding(AfterSalesAdapter.CourseHolder target,
      View source) {
    this.target = target;

    target.aftersales_Adapter_Title = Utils.findRequiredViewAsType(source, R.id.aftersales_adapter_title, "field 'aftersales_Adapter_Title'", TextView.class);
    target.aftersales_Adapter_Linearlayout = Utils.findRequiredViewAsType(source, R.id.aftersales_adapter_linearlayout, "field 'aftersales_Adapter_Linearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AfterSalesAdapter.CourseHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aftersales_Adapter_Title = null;
    target.aftersales_Adapter_Linearlayout = null;
  }
}
