/*
 * Connects ViewLogisticsActivity's annotated fields and its back-button method to real views. The
 * constructor finds each view by id in the given root, which by default is the window's decor
 * view, and assigns it to the activity. It also sets a click listener on the back button that
 * calls iv_Title_Back. unbind reverses this once and throws if it is called again.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.view.MyListView;

public class ViewLogisticsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind call detectable.
   */
  private ViewLogisticsActivity target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View titleBackView;

  public ViewLogisticsActivity_ViewBinding(ViewLogisticsActivity target) {
    // Uses the whole window as the search root, so every id must be present somewhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public ViewLogisticsActivity_ViewBinding(final ViewLogisticsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // description names the field in that error.
    target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
    target.activity_View_Logistics_Listview = Utils.findRequiredViewAsType(source, R.id.activity_view_logistics_listview, "field 'activity_View_Logistics_Listview'", MyListView.class);
    target.activity_View_Logistics_Imager = Utils.findRequiredViewAsType(source, R.id.activity_view_logistics_imager, "field 'activity_View_Logistics_Imager'", ImageView.class);
    target.logistics_Company = Utils.findRequiredViewAsType(source, R.id.logistics_company, "field 'logistics_Company'", TextView.class);
    target.logistics_OrderNo = Utils.findRequiredViewAsType(source, R.id.logistics_orderno, "field 'logistics_OrderNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'iv_Title_Back'");
    titleBackView = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // quick double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_Title_Back();
      }
    });
  }

  @Override
  public void unbind() {
    ViewLogisticsActivity target = this.target;
    // Guards against unbinding twice. The fields are cleared so the activity stops referencing its
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Title_Name = null;
    target.activity_View_Logistics_Listview = null;
    target.activity_View_Logistics_Imager = null;
    target.logistics_Company = null;
    target.logistics_OrderNo = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
