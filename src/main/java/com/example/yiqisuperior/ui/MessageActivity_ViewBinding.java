/*
 * Binds MessageActivity's title text and message list from its layout and routes back-button
 * clicks to iv_Title_Back through a debouncing listener. unbind clears both fields and detaches
 * the listener, and it may run only once.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.view.recyclerview.MyXRecyclerView;

public class MessageActivity_ViewBinding implements Unbinder {
    private MessageActivity target;

    /**
     * Kept so unbind can detach the back button's listener, since no activity field holds this
     * view.
     */
    private View view7f09022e;

    public MessageActivity_ViewBinding(MessageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup fails with an exception naming the field if the id is absent or the view has the
     * wrong type, so re_message must be a MyXRecyclerView.
     */
    public MessageActivity_ViewBinding(final MessageActivity target, View source) {
        this.target = target;

        View view;
        target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
        target.myXRecyclerView = Utils.findRequiredViewAsType(source, R.id.re_message, "field 'myXRecyclerView'", MyXRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'iv_Title_Back'");
        view7f09022e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_Title_Back();
            }
        });
    }

    /**
     * Clearing target first makes a second call throw instead of nulling again.
     */
    @Override
    public void unbind() {
        MessageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_Title_Name = null;
        target.myXRecyclerView = null;

        view7f09022e.setOnClickListener(null);
        view7f09022e = null;
    }
}
