/*
 * ButterKnife view binding for HomePageChildAdapter.TopicViewHolder. The constructor finds five
 * required views in source by id and checks their types, then assigns them to the holder. unbind
 * nulls them so the holder no longer references the views.
 */
package com.example.yiqisuperior.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;

public class HomePageChildAdapter$TopicViewHolder_ViewBinding implements Unbinder {
  private HomePageChildAdapter.TopicViewHolder target;

  public HomePageChildAdapter$TopicViewHolder_ViewBinding(HomePageChildAdapter.TopicViewHolder target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is missing or the view is not of the given
    // class, so binding fails on the first absent view.
    target.childName = Utils.findRequiredViewAsType(source, R.id.homepage_child_name, "field 'childName'", TextView.class);
    target.childPrice = Utils.findRequiredViewAsType(source, R.id.homepage_child_price, "field 'childPrice'", TextView.class);
    target.childMore = Utils.findRequiredViewAsType(source, R.id.homepage_child_more, "field 'childMore'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.homepage_child_image, "field 'ivPic'", ImageView.class);
    target.childLayout = Utils.findRequiredViewAsType(source, R.id.homepage_child_layout, "field 'childLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomePageChildAdapter.TopicViewHolder target = this.target;
    // A binding can be cleared only once; calling unbind again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields so that a repeated unbind fails at the check above.
    this.target = null;

    target.childName = null;
    target.childPrice = null;
    target.childMore = null;
    target.ivPic = null;
    target.childLayout = null;
  }
}
