package com.example.yiqisuperior.utils.address_inde_xutils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.mvp.model.CityIndexBean;
import com.example.yiqisuperior.utils.GetAssets;
import com.example.yiqisuperior.utils.SharePUtils;

import java.util.List;

/**
 * The cities of the indexed city list, one name per row. Tapping a row chooses that city: it is saved
 * as the chosen city (its id looked up in the bundled test.json), put last in the city history, and
 * announced with the "com.zkhn.model.ADDRESS_ACTION" broadcast, on which the city screen closes.
 */
public class CityAdapter extends RecyclerView.Adapter<ViewHolder> {

    private final Context mContext;
    /** May be null (no rows) until setDatas. */
    private List<CityBean> mDatas;
    /** test.json's cities, read on the first tap. */
    private List<CityIndexBean.CityListBean> mCityList;

    public CityAdapter(Context context, List<CityBean> datas) {
        mContext = context;
        mDatas = datas;
    }

    public CityAdapter setDatas(List<CityBean> datas) {
        mDatas = datas;
        return this;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ViewHolder.get(mContext, parent, R.layout.indexlib_item_city);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final String city = mDatas.get(position).getCity();
        holder.setText(R.id.indexlib_city_name, city);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseCity(mContext, city, cityIdOf(city));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /** The id test.json gives the city named name, or -1 when it has none. */
    private int cityIdOf(String name) {
        if (mCityList == null) {
            CityIndexBean indexBean = JSONObject.parseObject(GetAssets.getJson(mContext, "test.json"), CityIndexBean.class);
            mCityList = indexBean == null ? null : indexBean.getCityList();
        }
        if (mCityList != null) {
            for (CityIndexBean.CityListBean bean : mCityList) {
                if (name != null && name.equals(bean.getName())) {
                    return bean.getId();
                }
            }
        }
        return -1;
    }

    /**
     * Saves name and id as the chosen city (location_city_name_choose, location_cityID_choose), moves the
     * name to the end of historyCity (a JSON array of {"key": name}, latest last), and sends the
     * ADDRESS_ACTION broadcast.
     */
    static void chooseCity(Context context, String name, int id) {
        SharePUtils prefs = SharePUtils.getInstance(context, 0);
        prefs.put("location_city_name_choose", name);
        prefs.put("location_cityID_choose", id);

        String history = prefs.get("historyCity", "").toString();
        JSONArray array = TextUtils.isEmpty(history) ? new JSONArray() : JSON.parseArray(history);
        for (int i = array.size() - 1; i >= 0; i--) {
            if (name != null && name.equals(array.getJSONObject(i).getString("key"))) {
                array.remove(i);
            }
        }
        JSONObject entry = new JSONObject();
        entry.put("key", name);
        array.add(entry);
        prefs.put("historyCity", array.toJSONString());

        Intent broadcast = new Intent("com.zkhn.model.ADDRESS_ACTION");
        broadcast.putExtra("data", "");
        context.sendBroadcast(broadcast);
    }
}
