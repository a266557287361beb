/*
 * List adapter that draws one spec group's options as rounded labels coloured by selection state.
 * It reads each state from an integer list owned by SelectMoreDialog, indexed like spec_key, and
 * never changes it. The dialog edits that list and calls notifyDataSetChanged to redraw.
 */
package com.example.yiqisuperior.view.specdialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.mvp.model.SpecBean;

import java.util.List;

public class SpecsGroupAdapter extends CustomAdapter {
    private LayoutInflater mInflater;
    private List<SpecBean.ListBean> spec_key;
    private List<Integer> hashMap;
    private Context context;

    /**
     * integerList needs at least as many entries as spec_key, because getView indexes it by the
     * same position.
     */
    public SpecsGroupAdapter(Context context, List<SpecBean.ListBean> spec_key, List<Integer> integerList) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.spec_key = spec_key;
        this.hashMap = integerList;
    }

    @Override
    public int getCount() {
        return spec_key.size();
    }

    @Override
    public Object getItem(int position) {
        return spec_key.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int itemPosition, View convertView, ViewGroup parent) {
        Holder holder;
        View view;
        // Reuses a recycled row and its Holder when one is given; only otherwise does it inflate
        // and tag a new row.
        if (convertView == null) {
            view = mInflater.inflate(R.layout.item_specs_group, parent, false);
            holder = new Holder();
            holder.tv = (TextView) view.findViewById(R.id.tv);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (Holder) convertView.getTag();
        }
        SpecBean.ListBean mapValue = spec_key.get(itemPosition);
        holder.tv.setText(mapValue.getItem());
        int i = hashMap.get(itemPosition);   //该条目的选中状态
        // 0 is grey, 1 the highlight colour and 2 a lighter grey, all with white text. Any other
        // value leaves the background as the row last had it.
        switch (i) {
            case 0: //未选中
                holder.tv.setBackgroundDrawable(setShape("#d4d4d4"));
                holder.tv.setTextColor(Color.parseColor("#ffffff"));
                break;
            case 1: //选中
                holder.tv.setBackgroundDrawable(setShape("#ffb31b"));
                holder.tv.setTextColor(Color.parseColor("#ffffff"));
                break;
            case 2: //不可选
                holder.tv.setBackgroundDrawable(setShape("#e1e1e5"));
                holder.tv.setTextColor(Color.parseColor("#ffffff"));
                break;
        }

        return view;
    }


    /**
     * Builds a new solid drawable on each call; setCornerRadius takes pixels, so the rounding does
     * not scale with screen density.
     */
    private GradientDrawable setShape(String s) {
        int selectBgColor = Color.parseColor(s);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(selectBgColor);
        gradientDrawable.setCornerRadius(7);
        return gradientDrawable;
    }


    class Holder {
        private TextView tv;
    }
}
