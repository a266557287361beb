/*
 * Acts as a ConvenientBanner page holder. createView inflates one image view and keeps it in
 * fields. UpdateUI then loads the item's ad_code URL into it, so createView must run before
 * UpdateUI on the same instance.
 */
package com.example.yiqisuperior.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.utils.GlideUtils;

public class HomeBannerAdapter implements Holder<JSONObject> {
    private View view;
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.item_image, null);
        imageView = (ImageView) view.findViewById(R.id.common_image);
        // FIT_XY stretches the image to fill the view and ignores its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return view;
    }

    @Override
    public void UpdateUI(Context context, int position, JSONObject url) {
        Glide.with(context).load(url.getString("ad_code")).apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic()).into(imageView);
    }
}
