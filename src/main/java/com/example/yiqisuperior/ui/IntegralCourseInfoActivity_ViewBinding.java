/*
 * Connects IntegralCourseInfoActivity's bound fields to views found under a root view and routes
 * clicks on the title back icon to iv_Title_Back; unbind undoes both. The one-argument constructor
 * searches the activity window's decor view, and the two-argument one searches any given root.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;

public class IntegralCourseInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private IntegralCourseInfoActivity target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View titleBackView;

  public IntegralCourseInfoActivity_ViewBinding(IntegralCourseInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntegralCourseInfoActivity_ViewBinding(final IntegralCourseInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.goods_image_viewpager, "field 'mViewPager'", ViewPager.class);
    target.mGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mGoodsName'", TextView.class);
    target.mShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_shop_price, "field 'mShopPrice'", TextView.class);
    target.mOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price_original, "field 'mOriginalPrice'", TextView.class);
    target.mBuy = Utils.findRequiredViewAsType(source, R.id.tv_integral_go, "field 'mBuy'", TextView.class);
    target.mShare = Utils.findRequiredViewAsType(source, R.id.tv_goods_share, "field 'mShare'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.goods_deati_webview, "field 'webview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'iv_Title_Back'");
    titleBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls
    // iv_Title_Back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_Title_Back();
      }
    });
  }

  @Override
  public void unbind() {
    IntegralCourseInfoActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Title_Name = null;
    target.mViewPager = null;
    target.mGoodsName = null;
    target.mShopPrice = null;
    target.mOriginalPrice = null;
    target.mBuy = null;
    target.mShare = null;
    target.webview = null;

    // Removing the listener drops its reference to the activity before the view itself is
    // released.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
