/*
 * Connects MessageDetailActivity to its layout. The constructor looks up the title and detail
 * TextViews and wires the back arrow to iv_Title_Back. unbind later releases those references and
 * the click listener, and it must run at most once after construction.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;

public class MessageDetailActivity_ViewBinding implements Unbinder {
  private MessageDetailActivity target;

  private View view7f09022e;

  /**
   * Uses the activity window's decor view as the root, so every id is searched for in the whole
   * window.
   */
  public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageDetailActivity_ViewBinding(final MessageDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_message_detail, "field 'mTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'iv_Title_Back'");
    view7f09022e = view;
    // The listener is debounced, so a rapid second tap on the back arrow does not call
    // iv_Title_Back again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_Title_Back();
      }
    });
  }

  @Override
  public void unbind() {
    MessageDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Title_Name = null;
    target.mTextView = null;

    view7f09022e.setOnClickListener(null);
    view7f09022e = null;
  }
}
