/*
 * Connects ShopInfoActivity's fields to the views of its layout and sends back-arrow taps to
 * iv_Title_Back. The constructor looks up each view by id under source, fails if one is missing or
 * of the wrong type, and stores it in the activity's field. unbind sets those fields to null and
 * removes the click listener. It may run only once, because it also clears target.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.view.StarBar;

/**
 * Works only with a ShopInfoActivity whose layout has every id looked up below.
 */
public class ShopInfoActivity_ViewBinding implements Unbinder {
  private ShopInfoActivity target;

  /**
   * The one view given a click listener, kept so that unbind can remove the listener again.
   */
  private View ivTitleBackView;

  public ShopInfoActivity_ViewBinding(ShopInfoActivity target) {
    // Searches the whole window through its decor view, so setContentView must already have run
    // when this is called.
    this(target, target.getWindow().getDecorView());
  }

  public ShopInfoActivity_ViewBinding(final ShopInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the field, if its id is absent or the view
    // has another type; binding stops at the first such failure.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_shop_info, "field 'mViewPager'", ViewPager.class);
    target.mShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mShopName'", TextView.class);
    target.mRank = Utils.findRequiredViewAsType(source, R.id.tv_shop_rank, "field 'mRank'", TextView.class);
    target.mCity = Utils.findRequiredViewAsType(source, R.id.tv_shop_city, "field 'mCity'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'mAddress'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'mPhone'", ImageView.class);
    target.mShare = Utils.findRequiredViewAsType(source, R.id.tv_shop_info_share, "field 'mShare'", TextView.class);
    target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
    target.mStarBar = Utils.findRequiredViewAsType(source, R.id.starbar, "field 'mStarBar'", StarBar.class);
    target.mCommentsTotal = Utils.findRequiredViewAsType(source, R.id.tv_shop_comment_total, "field 'mCommentsTotal'", TextView.class);
    target.mHeaderImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_detail_avatar, "field 'mHeaderImg'", ImageView.class);
    target.mScore = Utils.findRequiredViewAsType(source, R.id.tv_comments_score, "field 'mScore'", TextView.class);
    target.mCommentStarBar = Utils.findRequiredViewAsType(source, R.id.starbar_comment, "field 'mCommentStarBar'", StarBar.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_name, "field 'mUserName'", TextView.class);
    target.mFirstComment = Utils.findRequiredViewAsType(source, R.id.rl_shop_user_info, "field 'mFirstComment'", RelativeLayout.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'mGridView'", GridView.class);
    target.mUserTime = Utils.findRequiredViewAsType(source, R.id.tv_comments_time, "field 'mUserTime'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_comments_content, "field 'mContent'", TextView.class);
    target.mAllComments = Utils.findRequiredViewAsType(source, R.id.tv_store_all, "field 'mAllComments'", TextView.class);
    target.mCommment = Utils.findRequiredViewAsType(source, R.id.tv_shop_go, "field 'mCommment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'iv_Title_Back'");
    ivTitleBackView = view;
    // The debouncing listener drops repeat taps that come in quick succession, so one back press
    // does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_Title_Back();
      }
    });
  }

  @Override
  public void unbind() {
    ShopInfoActivity target = this.target;
    // target works as the bound flag: once it is null, any further unbind is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here, so the activity no longer refers to these
    // views.
    target.mViewPager = null;
    target.mShopName = null;
    target.mRank = null;
    target.mCity = null;
    target.mAddress = null;
    target.mPhone = null;
    target.mShare = null;
    target.tv_Title_Name = null;
    target.mStarBar = null;
    target.mCommentsTotal = null;
    target.mHeaderImg = null;
    target.mScore = null;
    target.mCommentStarBar = null;
    target.mUserName = null;
    target.mFirstComment = null;
    target.mGridView = null;
    target.mUserTime = null;
    target.mContent = null;
    target.mAllComments = null;
    target.mCommment = null;

    // Removing the listener prevents taps after unbind from calling into the released target.
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
  }
}
