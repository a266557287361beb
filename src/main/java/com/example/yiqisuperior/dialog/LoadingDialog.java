/*
 * Loading dialog that shows a frame animation and an optional message. Pressing back closes it
 * and, when it was built with a theme, also finishes the host activity.
 */
package com.example.yiqisuperior.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yiqisuperior.R;

public class LoadingDialog extends AlertDialog {
    private ImageView mImageView;
    private TextView message;
    private AnimationDrawable mAnimation;
    private Activity activity;

    public LoadingDialog(Context context) {
        super(context);
    }

    /**
     * The context must be an Activity here, or the cast throws ClassCastException.
     */
    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        activity= (Activity) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        mImageView = (ImageView) findViewById(R.id.iv_loading);
        message = (TextView) findViewById(R.id.tv_loading);
        // The background of iv_loading must be an AnimationDrawable, or this cast fails.
        mAnimation = (AnimationDrawable) mImageView.getBackground();
        // Posting delays start until the view is attached and laid out, when the frame animation
        // can run.
        mImageView.post(new Runnable() {
            @Override
            public void run() {
                mAnimation.start();
            }
        });
        setCancelable(true);
        // Back can still close the dialog, but a touch outside cannot.
        setCanceledOnTouchOutside(false);
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    Log.i("aaa","KEYCODE_BACK");
                    dismiss();
                    // only the themed constructor keeps a reference to the activity
                    if (activity != null) {
                        activity.finish();
                    }
                    // Returning true consumes the back key, so the default cancel handling does
                    // not also run.
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * message is assigned in onCreate, so call this only after the dialog has been shown. Null or
     * empty text keeps the current text.
     */
    public void setLoadMsg(String msg){
        if (!TextUtils.isEmpty(msg)){
            message.setText(msg);
        }

    }
}
