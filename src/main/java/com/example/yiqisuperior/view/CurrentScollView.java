package com.example.yiqisuperior.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scrolling page of the "my" tab; the tab scrolls it back to the top with fullScroll.
 */
public class CurrentScollView extends ScrollView {

    public CurrentScollView(Context context) {
        super(context);
    }

    public CurrentScollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CurrentScollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
