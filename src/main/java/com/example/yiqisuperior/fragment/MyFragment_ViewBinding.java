/*
 * Connects MyFragment's annotated fields to views in an inflated layout and later releases them.
 * The constructor looks up each id in source and casts the view to the field's type, failing when
 * a view is absent or of another class. unbind drops the stored target and sets every bound field
 * to null. One instance covers a single bind and unbind cycle, and a second unbind throws.
 */
package com.example.yiqisuperior.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.view.CurrentScollView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private MyFragment target;

  /**
   * Each description string names the field in the error raised when its id is missing or the view
   * has the wrong class.
   */
  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    // Views are looked up in source, so source must be the root of the inflated fragment_my
    // layout.
    target.mHeaderIv = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mHeaderIv'", ImageView.class);
    target.mNicknameTv = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mNicknameTv'", TextView.class);
    target.mUserNumberTv = Utils.findRequiredViewAsType(source, R.id.tv_user_number, "field 'mUserNumberTv'", TextView.class);
    target.mCoinCertificateTv = Utils.findRequiredViewAsType(source, R.id.tv_coin_certificate, "field 'mCoinCertificateTv'", TextView.class);
    target.mAccountInfoLinear = Utils.findRequiredViewAsType(source, R.id.ll_account_info, "field 'mAccountInfoLinear'", LinearLayout.class);
    target.fragment_My_Ll_Commission = Utils.findRequiredViewAsType(source, R.id.fragment_my_ll_commission, "field 'fragment_My_Ll_Commission'", LinearLayout.class);
    target.fragment_My_Ll_Token = Utils.findRequiredViewAsType(source, R.id.fragment_my_ll_token, "field 'fragment_My_Ll_Token'", LinearLayout.class);
    target.fragment_my_Ll_Consumption_Point = Utils.findRequiredViewAsType(source, R.id.fragment_my_ll_consumption_point, "field 'fragment_my_Ll_Consumption_Point'", LinearLayout.class);
    target.mShareTv = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'mShareTv'", TextView.class);
    target.fragment_My_Agent_Manage = Utils.findRequiredViewAsType(source, R.id.fragment_my_agent_manage, "field 'fragment_My_Agent_Manage'", TextView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddressTv'", TextView.class);
    target.mLookMoreTv = Utils.findRequiredViewAsType(source, R.id.tv_look_more, "field 'mLookMoreTv'", TextView.class);
    target.mPendingPaymentTv = Utils.findRequiredViewAsType(source, R.id.tv_pending_payment, "field 'mPendingPaymentTv'", TextView.class);
    target.mPendingDeliveryTv = Utils.findRequiredViewAsType(source, R.id.tv_pending_delivery, "field 'mPendingDeliveryTv'", TextView.class);
    target.mGoodsToBeReceivedTv = Utils.findRequiredViewAsType(source, R.id.tv_goods_to_be_received, "field 'mGoodsToBeReceivedTv'", TextView.class);
    target.mCustomerServiceTv = Utils.findRequiredViewAsType(source, R.id.tv_customer_service, "field 'mCustomerServiceTv'", TextView.class);
    target.mCompletedTv = Utils.findRequiredViewAsType(source, R.id.tv_completed, "field 'mCompletedTv'", TextView.class);
    target.mSetTv = Utils.findRequiredViewAsType(source, R.id.tv_set, "field 'mSetTv'", TextView.class);
    // The refresh layout and scroll view are cast to their own classes, so the layout must use
    // these widgets or their subclasses.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_my_info, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", CurrentScollView.class);
    target.fragment_My_Achievement = Utils.findRequiredViewAsType(source, R.id.fragment_my_achievement, "field 'fragment_My_Achievement'", TextView.class);
    target.fragment_My_Manage_Point = Utils.findRequiredViewAsType(source, R.id.fragment_my_manage_point, "field 'fragment_My_Manage_Point'", TextView.class);
    target.fragment_My_Convertible_Point = Utils.findRequiredViewAsType(source, R.id.fragment_my_convertible_point, "field 'fragment_My_Convertible_Point'", TextView.class);
    target.fragmentMyFriend = Utils.findRequiredViewAsType(source, R.id.fragment_my_friend, "field 'fragmentMyFriend'", TextView.class);
    target.fragmentMyCommission = Utils.findRequiredViewAsType(source, R.id.fragment_my_commission, "field 'fragmentMyCommission'", TextView.class);
    target.tvUserActivationTime = Utils.findRequiredViewAsType(source, R.id.tv_user_activation_time, "field 'tvUserActivationTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // Throws on a second call because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the fragment reachable for the nulling below after the field itself is
    // cleared.
    this.target = null;

    // After this, every bound field is null, so fragment code that touches these views after
    // unbind meets null.
    target.mHeaderIv = null;
    target.mNicknameTv = null;
    target.mUserNumberTv = null;
    target.mCoinCertificateTv = null;
    target.mAccountInfoLinear = null;
    target.fragment_My_Ll_Commission = null;
    target.fragment_My_Ll_Token = null;
    target.fragment_my_Ll_Consumption_Point = null;
    target.mShareTv = null;
    target.fragment_My_Agent_Manage = null;
    target.mAddressTv = null;
    target.mLookMoreTv = null;
    target.mPendingPaymentTv = null;
    target.mPendingDeliveryTv = null;
    target.mGoodsToBeReceivedTv = null;
    target.mCustomerServiceTv = null;
    target.mCompletedTv = null;
    target.mSetTv = null;
    target.mSwipeRefreshLayout = null;
    target.scrollView = null;
    target.fragment_My_Achievement = null;
    target.fragment_My_Manage_Point = null;
    target.fragment_My_Convertible_Point = null;
    target.fragmentMyFriend = null;
    target.fragmentMyCommission = null;
    target.tvUserActivationTime = null;
  }
}
