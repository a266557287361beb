/*
 * Shows city entries in a list, one name per row, using the row layout passed in.
 */
package com.example.yiqisuperior.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.mvp.model.CityIndexBean;
import com.example.yiqisuperior.view.manage.CommonAdapter;
import com.example.yiqisuperior.view.manage.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AddressActivityAdapter extends CommonAdapter  {
    List<CityIndexBean.CityListBean> mList = new ArrayList<>();
    public AddressActivityAdapter(Context context, int layoutId, List mList) {
        super(context, layoutId, mList);
        // The field now refers to the same list object the caller passed, replacing the empty list
        // it started with.
        this.mList = mList;
    }

    @Override
    protected void convert(ViewHolder holder, Object o, int position) {
        TextView textView = (TextView) holder.getView(R.id.tv_address);
        // The name is read by position from that list, not from o; row 2 shows
        // mList.get(2).getName().
        textView.setText("" + mList.get(position).getName());
    }
}
