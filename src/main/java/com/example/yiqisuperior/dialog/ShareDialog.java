/*
 * Shows a share panel whose main content is a QR code of a URL built from a fixed address plus the
 * current user's id from Session. In onCreate it builds the URL, uses ZXing to render it into a
 * square bitmap sized by the x322 dimension, and sets the bitmap into the image view.
 * generateBitmap turns the encoder's bit matrix into an RGB_565 bitmap one pixel at a time.
 * onClick dismisses the dialog.
 */
package com.example.yiqisuperior.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.utils.Session;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

public class ShareDialog extends BaseDialog implements View.OnClickListener {
    private ImageView mCloseIv;
    private ImageView mQRCodeIv;
    private TextView mWechatTv;
    private TextView mWechatMomentsTv;
    private TextView mWechatFavoriteTv;
    /**
     * Kept for the resource lookup and the Session access in onCreate.
     */
    private Context mContext;

    public ShareDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_popup_activity);
        String url ="http://shop.example/Mobile/User/reg.html?user_sn=" + Session.INSTANCE.getUserInfo(mContext).getUser_id();
        // The same dimension is used for width and height, so the code is square.
        Bitmap bitmap = generateBitmap(url,mContext.getResources().getDimensionPixelOffset(R.dimen.x322),
                mContext.getResources().getDimensionPixelOffset(R.dimen.x322));
        mQRCodeIv = findViewById(R.id.iv_qr_code);
        mQRCodeIv.setImageBitmap(bitmap);
        mCloseIv = findViewById(R.id.iv_close);
        setListener();
    }

    private void setListener() {
    }

    private Bitmap generateBitmap(String content, int width, int height) {
        QRCodeWriter qrCodeWriter = new QRCodeWriter();
        Map<EncodeHintType, String> hints = new HashMap<EncodeHintType, String>();
        // The UTF-8 hint makes non-ASCII content encode the same way on every device.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            BitMatrix encode = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // Row-major buffer in which pixel (x = j, y = i) sits at index i * width + j; for
            // example, with width 300, pixel (5, 2) lands at index 605.
            int[] pixels = new int[width * height];
            for (int i = 0; i < height; i++) {
                for (int j = 0; j < width; j++) {
                    if (encode.get(j, i)) {
                        // Set modules become black and unset ones white; RGB_565 has no alpha, so
                        // the zero-alpha value still draws as opaque black.
                        pixels[i * width + j] = 0x00000000;
                    } else {
                        pixels[i * width + j] = 0xffffffff;
                    }
                }
            }

            return Bitmap.createBitmap(pixels, 0, width, width, height,
                    Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // When encoding fails, the stack trace is printed and null is returned, which leaves the
        // image view without a picture.
        return null;
    }
    @Override
    public void onClick(View v) {
        dismiss();
    }
}
