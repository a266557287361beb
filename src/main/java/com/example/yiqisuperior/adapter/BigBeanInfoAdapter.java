/*
 * Adapter for a list whose rows are inflated from the given layout; convert sets nothing on them,
 * whatever the item.
 */
package com.example.yiqisuperior.adapter;

import android.content.Context;

import com.example.yiqisuperior.view.manage.CommonAdapter;
import com.example.yiqisuperior.view.manage.ViewHolder;

import java.util.List;

public class BigBeanInfoAdapter extends CommonAdapter {
    public BigBeanInfoAdapter(Context context, int layoutId, List list) {
        super(context, layoutId, list);
    }

    @Override
    protected void convert(ViewHolder holder, Object o, int position) {

    }
}
