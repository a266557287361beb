/*
 * Ties four views of a TypeFragment layout to its fields and later releases them. Each lookup in
 * the constructor must find a view of the given type under source or it throws. unbind nulls the
 * same four fields once and throws on any later call.
 */
package com.example.yiqisuperior.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;

public class TypeFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; a second unbind sees this and throws.
   */
  private TypeFragment target;

  @UiThread
  public TypeFragment_ViewBinding(TypeFragment target, View source) {
    this.target = target;

    target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.re_second, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_TitleImage = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'tv_TitleImage'", ImageView.class);
    target.firstLayout = Utils.findRequiredViewAsType(source, R.id.firstLayout, "field 'firstLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer holds the fragment.
    this.target = null;

    target.tv_Title_Name = null;
    target.mRecyclerView = null;
    target.tv_TitleImage = null;
    target.firstLayout = null;
  }
}
