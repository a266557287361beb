/*
 * Shows a share poster: the intent extras supply the text for a QR code, a top image URL and an
 * account label, and the QR bitmap is drawn locally while Glide loads the top image. A tap on save
 * captures the poster layout into a bitmap and, on API 23 and up, goes through a storage
 * permission check before writing the file and adding it to the gallery. mBitmap carries the
 * captured image across the asynchronous permission prompt, so it must be set before the request
 * is made. The presenter and view callbacks do nothing on this screen.
 */
package com.example.yiqisuperior.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.yiqisuperior.MyApplication;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.listener.UpdateVersion_Callback;
import com.example.yiqisuperior.mvp.model.Version;
import com.example.yiqisuperior.mvp.presenter.MainPresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.utils.Constant;
import com.example.yiqisuperior.utils.FileUtils;
import com.example.yiqisuperior.utils.GlideUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.yiqisuperior.indexlib.toast.ToastUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

/**
 * The Fail, Success and subUpdateVersion_Callback bodies are empty, so presenter results never
 * change this screen.
 */
public class SharePopupActivity extends BaseActivity<MainPresenter> implements BaseView, UpdateVersion_Callback {
    @BindView(R.id.tv_title_name)
    TextView tv_Title_Name;
    @BindView(R.id.dialog_share_top_img)
    ImageView dialogShareTopImg;
    @BindView(R.id.iv_qr_code)
    ImageView iv_QR_code;
    @BindView(R.id.dialog_share_layout)
    LinearLayout dataWindowLayout;
    @BindView(R.id.dialog_share_default_account)
    TextView dialogShareDefaultAccount;
    @BindView(R.id.dialog_share_save_img)
    TextView dialogShareSaveFile;
    /**
     * Text encoded into the QR code, from the "imgURL" extra.
     */
    private String imageUrl;
    /**
     * URL of the top image, from the "default_URL" extra; only passed to Glide.
     */
    private String defaultImg;
    private String defaultAccount;
    /**
     * Last captured poster; read again by onRequestPermissionsResult once the user answers the
     * permission prompt.
     */
    private Bitmap mBitmap;
    /**
     * Matched in onRequestPermissionsResult to tell this storage request apart from other results.
     */
    private static final int REQUEST_STATE_CODE = 1010;

    @Override
    protected int getRID() {
        return R.layout.share_popup_activity;
    }

    @Override
    protected void initViews() {
        // Must run before initData, which writes to the bound views; without it those fields are
        // null.
        ButterKnife.bind(this);
        addActToGroup("login", this);
        tv_Title_Name.setText(getString(R.string.sharing_hint));
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        // Requires the launching intent to carry extras; getExtras() returns null otherwise and
        // this line throws.
        imageUrl = intent.getExtras().getString("imgURL");
        defaultImg = intent.getExtras().getString("default_URL");
        defaultAccount = intent.getExtras().getString("account");
        dialogShareDefaultAccount.setText(defaultAccount);
        // The QR code is square, both sides taken from the x322 dimension in pixels; a null result
        // from generateBitmap just leaves the view empty.
        iv_QR_code.setImageBitmap(generateBitmap(imageUrl, getResources().getDimensionPixelOffset(R.dimen.x322), getResources().getDimensionPixelOffset(R.dimen.x322)));
        Glide.with(this).load(defaultImg).apply(GlideUtils.getGlideUtils().setDiskCacheStrategyPic()).into(dialogShareTopImg);
    }

    @OnClick(R.id.iv_title_back)
    void iv_Title_Back() {
        finish();
    }

    /**
     * 保存图片
     */
    @OnClick(R.id.dialog_share_save_img)
    void dialogShareSaveimg() {
        savePoster();
    }

    /**
     * Measures the poster with unspecified specs and reads its drawing cache, continuing only when
     * a bitmap came back; API 23 and up go through requestPermissions, older versions save
     * directly.
     */
    private void savePoster() {
        //控件可见才可以进行绘制获取，否则返回的Bitmap为null
        dataWindowLayout.setDrawingCacheEnabled(true);
        //获取控件的布局
        dataWindowLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        //获取绘制缓存的Bitmap
        mBitmap = dataWindowLayout.getDrawingCache();
        //保存到本地图片
        if (mBitmap != null) {
            //判断版本，走不同方式
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //6.0及以上需要动态申请权限
                requestPermissions();
            } else {
                //6.0以下版本，默认允许，直接保存
                saveToLocal(mBitmap);
            }
        }
    }

    /**
     * Saves at once when WRITE_EXTERNAL_STORAGE is already granted; otherwise the save waits for
     * onRequestPermissionsResult with REQUEST_STATE_CODE.
     */
    private void requestPermissions() {
        //判断储存功能权限
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //申请权限
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STATE_CODE);
        } else {
            saveToLocal(mBitmap);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_STATE_CODE) {
            // Only one permission is requested, so only the first result matters; an empty array,
            // as from a cancelled prompt, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveToLocal(mBitmap);
            } else {
                ToastUtils.show("权限授予失败，请重新授予!");
            }
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 100, then adds it to MediaStore and asks the media
     * scanner to index the file. A write or gallery-insert failure shows a failure toast instead
     * of the success toast.
     */
    public void saveToLocal(Bitmap bitmap) {
        // 图片文件夹  /mnt/sdcard/Boohee
        File appDir = new File(Environment.getExternalStorageDirectory(), "Boohee");
        if (!appDir.exists()) {
            appDir.mkdir();
        }

        File file;
        // From API 29 the file goes into the app's own Pictures directory from
        // getExternalFilesDir, which needs no storage permission; older versions use
        // Constant.ROOT_PATH.
        if (Build.VERSION.SDK_INT >= 29) {
            String SAVE_DIR = Environment.DIRECTORY_PICTURES;
            File contextFilesDir = getExternalFilesDir(SAVE_DIR);
            file = new File(contextFilesDir + "/" + Constant.FILE_IMAGE_NAME);
        } else {
            file = new File(Constant.ROOT_PATH, Constant.FILE_IMAGE_NAME);
        }
        //文件不存在，就创建
        if (!file.exists()) {
            try {
                // A failure here is only logged; the write below decides whether the save counts
                // as failed.
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Both failure paths return before the gallery insert and the broadcast, so the success
        // toast appears only when every step worked.
        if (!FileUtils.compressBitmap2file(bitmap, file.getPath())) {     //将该图片输出成文件
            ToastUtils.show("图片保存失败");
            return;
        }

        //把图片保存后声明这个广播事件通知系统相册有新图片到来
        try {
            // Reads the saved file and inserts it into MediaStore as a gallery entry named
            // Constant.FILE_IMAGE_NAME; a missing file throws FileNotFoundException.
            MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), Constant.FILE_IMAGE_NAME, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            ToastUtils.show("图片保存失败");
            return;
        }
        // The scan broadcast points at the written file itself so the media scanner indexes that
        // path as well.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        sendBroadcast(intent);

        ToastUtils.show(MyApplication.getContext().getString(R.string.save_success_img_hint));
    }

    /*
生成二维码Bitmap
content   --  内容
widthPix  --  位图宽
heightPix --  位图高
*/
    private Bitmap generateBitmap(String content, int widthPix, int heightPix) {
        QRCodeWriter writer = new QRCodeWriter();

        try {
            // Sets UTF-8 as the character set so non-ASCII content is encoded consistently.
            Map<EncodeHintType, String> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");

            //生成二维码矩阵信息
            BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);

            //定义数组长度为矩阵高度*矩阵宽度，用于记录矩阵中像素信息
            int[] pixels = new int[widthPix * heightPix];

            // Fills the pixel array row by row: point (x, y) goes to index y * widthPix + x, so
            // with a width of 322 the point (5, 2) lands at 2 * 322 + 5 = 649.
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (matrix.get(x, y)) {
                        //记录黑块信息
                        pixels[y * widthPix + x] = 0;
                    } else {
                        // Unset modules become opaque white; set modules keep 0, which shows as
                        // black in the RGB_565 bitmap.
                        pixels[y * widthPix + x] = 0xffffffff;
                    }
                }
            }

            // The stride equals widthPix because each row in the array is exactly one bitmap row
            // long.
            Bitmap bitmap = Bitmap.createBitmap(pixels, 0, widthPix, widthPix, heightPix, Bitmap.Config.RGB_565);

            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }

        // Reached only when encoding throws; the caller passes this null straight to the
        // ImageView.
        return null;
    }

    @Override
    protected MainPresenter getPresenter() {
        return new MainPresenter(this, this);
    }

    @Override
    public void Fail(String msg, Constants.HTTPSTATUS status) {

    }

    @Override
    public void Success(String msg, Constants.HTTPSTATUS status) {

    }

    @Override
    public void subUpdateVersion_Callback(Version version) {

    }
}
