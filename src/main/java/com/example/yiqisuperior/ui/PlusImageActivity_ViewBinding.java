/*
 * Binds PlusImageActivity's four annotated view fields by id, from the activity's decor view or
 * from a given root. Any missing view or wrong type throws. unbind nulls the fields once and
 * throws on a second call. No listeners are installed here, since the activity sets its own click
 * handlers.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;

public class PlusImageActivity_ViewBinding implements Unbinder {
  private PlusImageActivity target;

  public PlusImageActivity_ViewBinding(PlusImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlusImageActivity_ViewBinding(PlusImageActivity target, View source) {
    this.target = target;

    target.back_IV = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'back_IV'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.positionTv = Utils.findRequiredViewAsType(source, R.id.position_tv, "field 'positionTv'", TextView.class);
    target.mDelete = Utils.findRequiredViewAsType(source, R.id.delete_iv, "field 'mDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    PlusImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_IV = null;
    target.viewPager = null;
    target.positionTv = null;
    target.mDelete = null;
  }
}
