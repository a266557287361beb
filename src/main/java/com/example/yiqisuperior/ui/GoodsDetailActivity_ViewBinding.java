/*
 * Connects a GoodsDetailActivity's view fields to the views in its layout, hooks the back button's
 * clicks to the activity, and undoes both when unbound. The constructor looks up each view by id
 * under a root view, checks it against the field's declared type and writes it straight into the
 * activity's fields, so those fields must not be private. Only the back button's view is kept in a
 * field of its own, because unbind must detach its listener later. unbind works once; a second
 * call throws.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.view.MyListView;
import com.example.yiqisuperior.view.StarBar;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which marks this binding as
   * spent.
   */
  private GoodsDetailActivity target;

  /**
   * The back button's view, kept only so unbind can remove its click listener.
   */
  private View view2131296814;

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // Searches the whole window from the decor view, so this must run after the activity's content
    // view is set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent under source or the view has another
    // type; the quoted text names the field in that error.
    target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
    target.buy_now_layout = Utils.findRequiredViewAsType(source, R.id.buy_now_layout, "field 'buy_now_layout'", LinearLayout.class);
    target.mGoShopcar = Utils.findRequiredViewAsType(source, R.id.shop_car_Layout, "field 'mGoShopcar'", LinearLayout.class);
    target.mContactService = Utils.findRequiredViewAsType(source, R.id.kefu_layout, "field 'mContactService'", LinearLayout.class);
    target.mAddPurchurs = Utils.findRequiredViewAsType(source, R.id.add_cart_layout, "field 'mAddPurchurs'", LinearLayout.class);
    target.mShare = Utils.findRequiredViewAsType(source, R.id.goods_share, "field 'mShare'", ImageView.class);
    target.mParameter = Utils.findRequiredViewAsType(source, R.id.lv_detail_parameter, "field 'mParameter'", MyListView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.goods_image_viewpager, "field 'mViewPager'", ViewPager.class);
    target.mStarBar = Utils.findRequiredViewAsType(source, R.id.starbar, "field 'mStarBar'", StarBar.class);
    target.mRecommendLL = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'mRecommendLL'", LinearLayout.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gv_goods_recommend, "field 'mGridView'", GridView.class);
    target.mGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mGoodsName'", TextView.class);
    target.tvGoodSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_sale_num, "field 'tvGoodSaleNum'", TextView.class);
    target.mShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_shop_price, "field 'mShopPrice'", TextView.class);
    target.mStoreCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_store, "field 'mStoreCount'", TextView.class);
    target.mOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price_original, "field 'mOriginalPrice'", TextView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.webViewContainer, "field 'mContainer'", FrameLayout.class);
    // No cast is needed because this view only receives a listener and is not stored in any
    // activity field.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'iv_Title_Back'");
    view2131296814 = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap calls iv_Title_Back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_Title_Back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of touching
    // released fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer holds the activity, even though the local copy is
    // still used below.
    this.target = null;

    target.tv_Title_Name = null;
    target.buy_now_layout = null;
    target.mGoShopcar = null;
    target.mContactService = null;
    target.mAddPurchurs = null;
    target.mShare = null;
    target.mParameter = null;
    target.mViewPager = null;
    target.mStarBar = null;
    target.mRecommendLL = null;
    target.mGridView = null;
    target.mGoodsName = null;
    target.tvGoodSaleNum = null;
    target.mShopPrice = null;
    target.mStoreCount = null;
    target.mOriginalPrice = null;
    target.mContainer = null;

    // Detaching the listener drops the anonymous class's reference to the activity, so the view no
    // longer keeps it reachable.
    view2131296814.setOnClickListener(null);
    view2131296814 = null;
  }
}
