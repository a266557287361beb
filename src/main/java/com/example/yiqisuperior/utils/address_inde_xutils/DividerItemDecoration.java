package com.example.yiqisuperior.utils.address_inde_xutils;

import android.content.Context;

/**
 * A line between the rows of the city list: the theme's list divider, under each row for orientation 1
 * (vertical) or beside it for 0 (horizontal).
 */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
