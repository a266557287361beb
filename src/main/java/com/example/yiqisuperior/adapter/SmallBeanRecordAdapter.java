/*
 * Passes the context, layout id and data list straight to CommonAdapter. convert writes nothing
 * into the row, so each item shows its layout as inflated.
 */
package com.example.yiqisuperior.adapter;

import android.content.Context;

import com.example.yiqisuperior.view.manage.CommonAdapter;
import com.example.yiqisuperior.view.manage.ViewHolder;

import java.util.List;

/**
 * 点击币 适配器
 */
public class SmallBeanRecordAdapter extends CommonAdapter {


    public SmallBeanRecordAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, Object data, int position) {
    }
}
