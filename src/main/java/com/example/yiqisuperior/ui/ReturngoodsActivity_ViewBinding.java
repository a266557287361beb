/*
 * Binds ReturngoodsActivity's title, radio group, both radio buttons and pager, and turns the
 * activity's @OnPageChange and @OnClick methods into real listeners. The pager and back button are
 * stored so unbind can detach exactly the listeners added here; the radio group's checked listener
 * is set by the activity itself and is not touched. unbind nulls every bound field and throws if
 * it runs a second time.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.utils.NoScrollViewPager;

public class ReturngoodsActivity_ViewBinding implements Unbinder {
  private ReturngoodsActivity target;

  private View view7f090357;

  /**
   * The same listener instance that was added, so removeOnPageChangeListener can find and drop it.
   */
  private ViewPager.OnPageChangeListener view7f090357OnPageChangeListener;

  private View view7f09022e;

  public ReturngoodsActivity_ViewBinding(ReturngoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReturngoodsActivity_ViewBinding(final ReturngoodsActivity target, View source) {
    this.target = target;

    View view;
    target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
    target.returnGoods_Activity_Rg = Utils.findRequiredViewAsType(source, R.id.returngoods_activity_rg, "field 'returnGoods_Activity_Rg'", RadioGroup.class);
    target.returnGoods_Activity_After_Sale = Utils.findRequiredViewAsType(source, R.id.returngoods_activity_after_sale, "field 'returnGoods_Activity_After_Sale'", RadioButton.class);
    target.returnGoods_Activity_After_Schedule = Utils.findRequiredViewAsType(source, R.id.returngoods_activity_after_schedule, "field 'returnGoods_Activity_After_Schedule'", RadioButton.class);
    // The pager is both a field and a method target, so it is found once as a plain View and then
    // cast, and the same object serves both uses.
    view = Utils.findRequiredView(source, R.id.returngoods_activity_viewpager, "field 'returngoods_Activity_Viewpager' and method 'returnGoods_Activity_Viewpager'");
    target.returngoods_Activity_Viewpager = Utils.castView(view, R.id.returngoods_activity_viewpager, "field 'returngoods_Activity_Viewpager'", NoScrollViewPager.class);
    view7f090357 = view;
    // Only onPageSelected forwards to the activity; scroll progress and scroll-state events are
    // ignored.
    view7f090357OnPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset,
          int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        target.returnGoods_Activity_Viewpager(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(view7f090357OnPageChangeListener);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'iv_Title_Back'");
    view7f09022e = view;
    // Debounced so a rapid double tap triggers finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_Title_Back();
      }
    });
  }

  @Override
  public void unbind() {
    ReturngoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Title_Name = null;
    target.returnGoods_Activity_Rg = null;
    target.returnGoods_Activity_After_Sale = null;
    target.returnGoods_Activity_After_Schedule = null;
    target.returngoods_Activity_Viewpager = null;

    ((ViewPager) view7f090357).removeOnPageChangeListener(view7f090357OnPageChangeListener);
    // The listener is removed from the pager before the references are dropped; clearing them
    // first would leave it attached.
    view7f090357OnPageChangeListener = null;
    view7f090357 = null;

    view7f09022e.setOnClickListener(null);
    view7f09022e = null;
  }
}
