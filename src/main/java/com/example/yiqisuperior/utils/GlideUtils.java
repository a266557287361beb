/*
 * Builds ready-made Glide RequestOptions. Each getter returns a fresh object with a placeholder
 * and error image, DiskCacheStrategy.ALL, and sometimes rounded corners or center crop. Methods
 * ending in "Two" swap ic_default_image for ic_default_avatar. One lazily created instance is
 * shared through getGlideUtils. The GlideModule hooks are empty, so as a module it changes no
 * Glide configuration.
 */
package com.example.yiqisuperior.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.module.GlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.example.yiqisuperior.MyApplication;
import com.example.yiqisuperior.R;

public class GlideUtils implements GlideModule {

    private static GlideUtils mGlideUtils;

    /**
     * Lazy creation without locking, so two threads may each build one. The class keeps no
     * per-instance state, so any instance returns the same options.
     */
    public static GlideUtils getGlideUtils(){
        if(mGlideUtils==null){
            mGlideUtils=new GlideUtils();
        }
        return mGlideUtils;
    }
    /**
     * Left empty, so the builder keeps Glide's defaults.
     */
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {

    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {

    }
    //加载图片指定缓存策略
    public RequestOptions getDiskCacheStrategy(DiskCacheStrategy diskCacheStrategy){
        // Sets only the given cache strategy, with no placeholder or error image.
        return new RequestOptions()
                .diskCacheStrategy(diskCacheStrategy);
    }
    /**
     * 头像
     */
    public RequestOptions setDiskCacheStrategyHeaderCircular() {
        return new RequestOptions()
                .placeholder(R.drawable.ic_default_image)
                .error(R.drawable.ic_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }
    /**
     * 头像色交换
     */
    public RequestOptions setDiskCacheStrategyHeaderCircularTwo() {
        return new RequestOptions()
                .placeholder(R.mipmap.ic_default_avatar)
                .error(R.mipmap.ic_default_avatar)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }


    /**
     * 显示圆角的图片
     */
    public RequestOptions showRoundImage() {
        // The corner radius is CommonUtil.dip2px(context, 10), worked out again on every call.
        return new RequestOptions()
                .placeholder(R.drawable.ic_default_image)
                .error(R.drawable.ic_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new RoundedCorners(CommonUtil.dip2px(MyApplication.getContext(), 10)));
    }


    /**
     * 显示圆角的图片
     */
    public RequestOptions showRoundImageTwo() {
        return new RequestOptions()
                .placeholder(R.mipmap.ic_default_avatar)
                .error(R.mipmap.ic_default_avatar)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new RoundedCorners(CommonUtil.dip2px(MyApplication.getContext(), 10)));
    }

    /**
     * 显示居中裁剪的图片
     */
    public RequestOptions showCirclePicture() {
        // Crops to fill the view with centerCrop; no circular transform is applied despite the
        // name.
        return new RequestOptions()
                .placeholder(R.drawable.ic_default_image)
                .error(R.drawable.ic_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop();
    }

    /**
     * 显示居中裁剪的图片
     */
    public RequestOptions showCirclePictureTwo() {
        return new RequestOptions()
                .placeholder(R.mipmap.ic_default_avatar)
                .error(R.mipmap.ic_default_avatar)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop();
    }


    //缓存
    public RequestOptions setDiskCacheStrategyPic() {
        // Builds the same options as getDiskCacheStrategyPic below.
        return new RequestOptions()
                .placeholder(R.drawable.ic_default_image)
                .error(R.drawable.ic_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }
    //缓存色交换
    public RequestOptions setDiskCacheStrategyPicTwo() {
        return new RequestOptions()
                .placeholder(R.mipmap.ic_default_avatar)
                .error(R.mipmap.ic_default_avatar)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    //缓存
    public RequestOptions getDiskCacheStrategyPic() {
        return new RequestOptions()
                .placeholder(R.drawable.ic_default_image)
                .error(R.drawable.ic_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    //缓存色交换
    public RequestOptions getDiskCacheStrategyPicTwo() {
        // Builds the same options as setDiskCacheStrategyPicTwo.
        return new RequestOptions()
                .placeholder(R.mipmap.ic_default_avatar)
                .error(R.mipmap.ic_default_avatar)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }
}
