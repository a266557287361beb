/*
 * Shows a full-screen popup with a remote picture loaded through Glide and a QR code generated
 * from a text, and can save a snapshot of the whole popup as a PNG. initSharePopupWindow must run
 * before the popup is shown, because it inflates the layout and assigns gView and the other view
 * fields. The save listener then draws gView onto a white bitmap, kept in mBitmap, and writes it
 * out. The target file depends on the API level: the app's own pictures directory from Android 10
 * (Q) on, otherwise a path built from Constant.ROOT_PATH.
 */
package com.example.yiqisuperior.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.utils.Constant;
import com.example.yiqisuperior.utils.GlideUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.yiqisuperior.indexlib.toast.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class SharePopupWindow extends PopupWindow {

    private Context mContext;
    private View gView;

    private ImageView dialogShareTopImg;
    private TextView dialogShareDefaultAccount;
    private TextView dialogShareSaveFile;
    private ImageView iv_QR_code;
    private LinearLayout dataWindowLayout;

    private Bitmap mBitmap;

    public SharePopupWindow(Context context){
        this.mContext = context;
    }

    public void initSharePopupWindow(String shareImg, String content){
        LayoutInflater inflater = LayoutInflater.from(mContext);
        gView = inflater.inflate(R.layout.share_popup_activity, null);
        dialogShareTopImg = gView.findViewById(R.id.dialog_share_top_img);
        dataWindowLayout = (LinearLayout)gView.findViewById(R.id.dialog_share_layout);
        dialogShareDefaultAccount = (TextView)gView.findViewById(R.id.dialog_share_default_account);
        dialogShareSaveFile = (TextView)gView.findViewById(R.id.dialog_share_save_img);
        iv_QR_code = gView.findViewById(R.id.iv_qr_code);

        this.setContentView(gView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setTouchable(true);

        Glide.with(mContext)
                .load(shareImg)
                .apply(GlideUtils.getGlideUtils().setDiskCacheStrategyPic())
                .into(dialogShareTopImg);

        // The QR code is square: one dimension resource supplies both the width and the height
        // passed to generateBitmap.
        iv_QR_code.setImageBitmap(generateBitmap(content, mContext.getResources().getDimensionPixelOffset(R.dimen.x322), mContext.getResources().getDimensionPixelOffset(R.dimen.x322)));

        // A tap anywhere on the outer layout closes the popup.
        dataWindowLayout.setOnClickListener(v -> dismiss());

        dialogShareSaveFile.setOnClickListener(v -> saveBitmap());

    }

    private void saveBitmap(){
        gView.setDrawingCacheEnabled(true);
        // getWidth and getHeight are the laid-out size, so this only works once the popup is on
        // screen. Bitmap.createBitmap rejects a zero width or height. The click that reaches this
        // method can only happen while the popup is shown.
        mBitmap = drawViewOnWhite(gView, gView.getWidth(), gView.getHeight());
        if (mBitmap !=null) {
            saveToLocal(mBitmap);
        }
    }

    /**
     * Fills the bitmap with white first, so transparent areas of the view come out white in the
     * saved PNG instead of transparent. The view draws at its own coordinates, and anything beyond
     * width × height is clipped.
     */
    public Bitmap drawViewOnWhite(View v, int width, int height) {
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(Color.WHITE);
        v.draw(canvas);
        return bmp;
    }

    private void saveToLocal(Bitmap bmp){
        try {
            //创建文件
            File file = new File(Environment.getExternalStorageDirectory(),"Superior");
            if (!file.exists()){
                file.mkdir();
            }
            File fileName = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                File externalFilesDir = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                fileName = new File(externalFilesDir + "/" +Constant.FILE_IMAGE_NAME);
            } else {
                fileName = new File(Constant.ROOT_PATH, Constant.FILE_IMAGE_NAME);
            }
            // A failure to create the file is only printed. Opening the FileOutputStream below
            // then throws an IOException, which is caught there.
            if (!fileName.exists()){
                try {
                    fileName.createNewFile();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            try (FileOutputStream outputStream = new FileOutputStream(fileName)) {
                // PNG is lossless, so Android ignores the quality value 90. If compression fails,
                // no broadcast or toast follows and the user gets no message.
                if (bmp.compress(Bitmap.CompressFormat.PNG,90,outputStream)){
                    outputStream.flush();
                    // Flushing and closing before the broadcast means the file is complete when
                    // the media scanner reads it.
                    outputStream.close();

                    //发送保存图片后的广播
                    Uri uri = Uri.fromFile(fileName);
                    // Asks the system media scanner to index the new file so that gallery apps
                    // list it.
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,uri);
                    mContext.sendBroadcast(intent);
                    ToastUtils.show("保存图片到相册成功");
                }
            }catch (IOException e){
                e.printStackTrace();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 生成二维码
     * @param content 二维码内容
     * @param widthPix 宽度（像素）
     * @param heightPix 高度（像素）
     * @return 二维码图片，生成失败时返回 null
     */
    private Bitmap generateBitmap(String content, int widthPix, int heightPix) {
        QRCodeWriter writer = new QRCodeWriter();
        Map<EncodeHintType,String> hit = new HashMap<>();
        // Makes ZXing encode the text as UTF-8, so non-ASCII content such as Chinese survives in
        // the code.
        hit.put(EncodeHintType.CHARACTER_SET,"utf-8");
        try {
            BitMatrix bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hit);
            // Pixels are stored row by row. For a width of 4, the module at w=1, h=2 lands at
            // index 2*4+1 = 9.
            int[] pixelsArr = new int[widthPix * heightPix];
            for (int h = 0;h< heightPix;h++){
                for (int w = 0;w<widthPix;w++){
                    if (bitMatrix.get(w,h)){
                        // Set modules get 0x00000000 and unset ones opaque white. RGB_565 has no
                        // alpha channel, so the zero value shows as black.
                        pixelsArr[h*widthPix+w] = 0x00000000;
                    }else {
                        pixelsArr[h*widthPix+w] = 0xffffffff;
                    }
                }
            }
            return Bitmap.createBitmap(pixelsArr, 0, widthPix, widthPix, heightPix, Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }
}
