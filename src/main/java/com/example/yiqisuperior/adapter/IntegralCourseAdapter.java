/*
 * Binds each JSONObject row of a course list: the picture URL comes from CommonUtil.getImageUrl,
 * built from goods_id, the fixed width and height, and last_update, while the name and price text
 * come straight from their fields.
 */
package com.example.yiqisuperior.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.utils.GlideUtils;
import com.example.yiqisuperior.view.manage.CommonAdapter;
import com.example.yiqisuperior.view.manage.ViewHolder;

import java.util.List;

/**
 * 积分兑换课程列表
 */
public class IntegralCourseAdapter extends CommonAdapter{

    /**
     * Width and height passed to CommonUtil.getImageUrl for every row's picture; they stay fixed
     * for the adapter's lifetime.
     */
    private int with = 0;
    private int height = 0;

	public IntegralCourseAdapter(Context context, int layoutId, List mList,int with,int height) {
		super(context, layoutId, mList);
		this.with =with;
		this.height=height;
	}


	@Override
	protected void convert(ViewHolder helper, Object item, int position) {

		JSONObject model = (JSONObject)item;


		Glide.with(mContext).load(CommonUtil.getImageUrl(model.getInteger("goods_id"),with,height,model.getString("last_update"))).apply(new GlideUtils().getGlideUtils().setDiskCacheStrategyPic()).into((ImageView)helper.getView(R.id.iv_pic));
		helper.setText(R.id.tv_goods_name,model.getString("goods_name"));
		helper.setText(R.id.tv_goods_price,model.getString("shop_price"));
	}

}
