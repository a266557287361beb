package com.example.yiqisuperior.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.mvp.model.CopanyList;

import java.util.List;

/**
 * 物流信息: the tracking steps of a shipment, in the order given (the screen passes them newest first).
 * The first row, the latest step, is drawn in the accent colour.
 */
public class ViewLogisticsAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    /**
     * Null until setmCompany is called; the setter does not notify.
     */
    private List<CopanyList> mCompany;

    public ViewLogisticsAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setmCompany(List<CopanyList> company) {
        this.mCompany = company;
    }

    @Override
    public int getCount() {
        return mCompany.size();
    }

    @Override
    public Object getItem(int position) {
        return mCompany.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.indexlib_item_logistics, parent, false);
        }
        CopanyList step = mCompany.get(position);
        TextView remark = convertView.findViewById(R.id.indexlib_logistics_remark);
        TextView time = convertView.findViewById(R.id.indexlib_logistics_time);
        View dot = convertView.findViewById(R.id.indexlib_logistics_dot);
        remark.setText(step.getRemark());
        time.setText(step.getDatetime());
        boolean latest = position == 0;
        remark.setTextColor(Color.parseColor(latest ? "#fe6600" : "#666666"));
        dot.setBackgroundColor(Color.parseColor(latest ? "#fe6600" : "#cccccc"));
        return convertView;
    }
}
