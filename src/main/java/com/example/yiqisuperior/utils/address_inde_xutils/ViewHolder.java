package com.example.yiqisuperior.utils.address_inde_xutils;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yiqisuperior.R;

import java.util.List;
import java.util.Map;

/**
 * Row holder of the city list and its header. Views looked up by id are kept, so each id is searched
 * for once per row.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();
    private final Context mContext;

    public ViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
    }

    public static ViewHolder get(Context context, ViewGroup parent, int layoutId) {
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new ViewHolder(context, itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public ViewHolder setText(int viewId, String text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    /**
     * Shows the view, or removes it from the layout (GONE).
     */
    public ViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    /**
     * Fills the container viewId with one tag per hot city (maps with "name" and "id"), replacing what it
     * held. Tapping a tag chooses that city, as a tap in the city list does.
     */
    public ViewHolder setAddHot(int viewId, List<Map<String, String>> hotCities) {
        ViewGroup container = getView(viewId);
        container.removeAllViews();
        for (final Map<String, String> city : hotCities) {
            TextView tag = (TextView) LayoutInflater.from(mContext).inflate(R.layout.indexlib_item_hot_city, container, false);
            tag.setText(city.get("name"));
            tag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int id;
                    try {
                        id = Integer.parseInt(city.get("id"));
                    } catch (NumberFormatException e) {
                        id = -1;
                    }
                    CityAdapter.chooseCity(mContext, city.get("name"), id);
                }
            });
            container.addView(tag);
        }
        return this;
    }
}
