/*
 * Binds SearchResultActivity's title and goods list, and routes back-button clicks to
 * iv_Title_Back. unbind clears them and may run only once.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.view.recyclerview.MyXRecyclerView;

/**
 * Binds the views in the constructor; after unbind, the stored target is null.
 */
public class SearchResultActivity_ViewBinding implements Unbinder {
    private SearchResultActivity target;

    /**
     * The back-arrow view is kept so that unbind can remove its listener.
     */
    private View view7f09022e;

    public SearchResultActivity_ViewBinding(SearchResultActivity target) {
        // Uses the window's decor view as the root, so the content view must already be inflated
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if a view is missing or has the wrong type, so the layout
        // must contain both ids.
        target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
        target.myXRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_search_result, "field 'myXRecyclerView'", MyXRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'iv_Title_Back'");
        view7f09022e = view;
        // ButterKnife's debouncing listener ignores rapid repeat taps, so a double tap calls
        // finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_Title_Back();
            }
        });
    }

    @Override
    public void unbind() {
        SearchResultActivity target = this.target;
        // A second unbind fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_Title_Name = null;
        target.myXRecyclerView = null;

        // Detaching the listener stops later taps from reaching an activity whose bindings are
        // cleared.
        view7f09022e.setOnClickListener(null);
        view7f09022e = null;
    }
}
