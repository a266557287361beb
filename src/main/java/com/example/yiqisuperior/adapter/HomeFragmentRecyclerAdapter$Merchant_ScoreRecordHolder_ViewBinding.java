/*
 * ButterKnife view binding for Merchant_ScoreRecordHolder. The constructor finds three views in
 * source by id and stores them in the holder's fields, and unbind clears them.
 */
package com.example.yiqisuperior.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;

public class HomeFragmentRecyclerAdapter$Merchant_ScoreRecordHolder_ViewBinding implements Unbinder {
  private HomeFragmentRecyclerAdapter.Merchant_ScoreRecordHolder target;

  public HomeFragmentRecyclerAdapter$Merchant_ScoreRecordHolder_ViewBinding(HomeFragmentRecyclerAdapter.Merchant_ScoreRecordHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class. The quoted field name appears in that error.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.im_home_goods_image, "field 'mImageView'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_home_goods_name, "field 'mName'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.tv_home_goods_price, "field 'mPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeFragmentRecyclerAdapter.Merchant_ScoreRecordHolder target = this.target;
    // unbind may run only once per binding; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.mImageView = null;
    target.mName = null;
    target.mPrice = null;
  }
}
