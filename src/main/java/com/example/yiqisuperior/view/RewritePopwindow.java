/*
 * Builds a full-screen, dimmed share popup. Two of its rows pass the page link to ShareUtils, and
 * a third downloads an image with Glide and saves it to the phone gallery. The constructor only
 * stores the Activity, so showRewritePopwindow must run before the window is shown because it
 * inflates the layout and makes it the content view. Saving runs from saveImageToMobile through
 * Glide's bitmap callback into saveToSystemGallery, which writes a file, inserts it into
 * MediaStore, broadcasts a media scan and then closes the popup.
 */
package com.example.yiqisuperior.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;
import com.example.yiqisuperior.MyApplication;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.utils.Constant;
import com.example.yiqisuperior.utils.FileUtils;
import com.example.yiqisuperior.utils.ShareUtils;
import com.yiqisuperior.indexlib.toast.ToastUtils;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * 描述：自定义转发弹框
 */
public class RewritePopwindow extends PopupWindow {

    /**
     * The Activity is used to inflate the layout, as the Glide context, for the app storage
     * directory, for the content resolver and for sending the scan broadcast.
     */
    private Activity mContext;
    private View mView;

    private TextView shareCancle;
    private LinearLayout wxPeople;
    private LinearLayout wxFriend;
    private LinearLayout shareLink;
    private RelativeLayout shareLayout;

    public RewritePopwindow(Activity context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Each call inflates the layout again and replaces the content view, so the listeners use the
     * shareUrl and ImgUrl from the latest call. The window is not shown here.
     */
    public void showRewritePopwindow( String shareUrl ,String ImgUrl) {
        LayoutInflater mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = mLayoutInflater.inflate(R.layout.rewrite_popwindow, null );

        wxPeople = (LinearLayout) mView.findViewById(R.id.wx_people);
        wxFriend = (LinearLayout) mView.findViewById(R.id.wx_friend);
        shareLink = (LinearLayout) mView.findViewById(R.id.save_image);
        shareCancle = (TextView) mView.findViewById(R.id.share_cancle);
        shareLayout = (RelativeLayout) mView.findViewById(R.id.share_ll_layout);

        // The two share rows differ only in the int flag they pass to ShareUtils: 0 here and 1 on
        // the next line.
        wxPeople.setOnClickListener(v -> ShareUtils.showShareNetWork(mContext,shareUrl, 0));
        wxFriend.setOnClickListener(v -> ShareUtils.showShareNetWork(mContext,shareUrl, 1));
        shareLink.setOnClickListener(v -> saveImageToMobile(ImgUrl));

        setContentView(mView);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        // Being focusable, together with the non-null background set below, lets the popup receive
        // the back key.
        setFocusable(true);
        setTouchable(true);
        // The ARGB value is black with alpha 0xb0 (176 of 255), which dims the screen behind the
        // sheet.
        setBackgroundDrawable(new ColorDrawable(0xb0000000));

        shareCancle.setOnClickListener(view -> dismiss());
        // Tapping the shareLayout container also closes the popup, just like the cancel text.
        shareLayout.setOnClickListener(view -> dismiss());
    }

    /**
     * 保存图片到本地
     */
    private void saveImageToMobile(String imgUrl) {
        // A null or empty URL stops here with a toast, before any Glide request is made.
        if (TextUtils.isEmpty(imgUrl)) {
            ToastUtils.show(MyApplication.getContext().getString(R.string.imager_format_error_hint));
            return;
        }
        // Clearing the memory cache means this load is not served from bitmaps already held in
        // memory.
        Glide.get(mContext).clearMemory();//清理内存缓存
        // Glide loads asynchronously, and the decoded bitmap arrives in onResourceReady.
        Glide.with(mContext).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                saveToSystemGallery(resource);
            }

            @Override
            public void removeCallback(SizeReadyCallback cb) {
            }
        });
    }

    //把图片保存到手机系统相册
    public void saveToSystemGallery(Bitmap bmp) {
        //首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "Superior");
        // mkdir creates only this one level under the external storage root.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        File file;
        // On Android 10 (Q) and later the file goes into the app's own Pictures directory, and on
        // earlier versions it goes under Constant.ROOT_PATH. Both paths use the same fixed name,
        // so each save overwrites the previous file.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            File fileDir =mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            file = new File(fileDir + "/" + Constant.FILE_IMAGE_NAME);
        }else {
            file = new File(Constant.ROOT_PATH, Constant.FILE_IMAGE_NAME);
        }
        // If createNewFile fails, the error is only logged, and the compression step below decides
        // whether the save counts as a success.
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // When compression fails, the method returns after a toast and the popup stays open.
        if (!FileUtils.compressBitmap2file(bmp, file.getPath())) {
            ToastUtils.show("图片保存失败");
            return;
        }


        // 其次把文件插入到系统图库
        try {
            // Copies the file into MediaStore under the fixed title.
            MediaStore.Images.Media.insertImage(mContext.getContentResolver(),
                    file.getAbsolutePath(), Constant.FILE_IMAGE_NAME, null);
        } catch (FileNotFoundException e) {
            // A FileNotFoundException from the MediaStore insert ends with the same failure toast
            // and also leaves the popup open.
            e.printStackTrace();
            ToastUtils.show("图片保存失败");
            return;
        }


        //最后通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        mContext.sendBroadcast(intent);

        ToastUtils.show(MyApplication.getContext().getString(R.string.save_success_img_hint));
        // The popup closes only on this fully successful path, because every failure returns
        // earlier.
        dismiss();
    }

}
