/*
 * Shows a one-button message for which a confirm tap and the back key both dismiss the dialog and
 * finish the hosting activity. It reuses the shared prompt layout but hides its cancel view. The
 * context must be an Activity because the constructor casts it.
 */
package com.example.yiqisuperior.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.example.yiqisuperior.R;

public class PromptFinishDialog extends BaseDialog {

    private TextView mPromptTv;
    private TextView mCancelTv;
    private TextView mConfirmTv;

    private String mTitle = "";
    private Activity activity;

    public PromptFinishDialog(Context context, String mTitle) {
        super(context);
        this.mTitle = mTitle;
        // A context that is not an Activity throws ClassCastException here.
        activity = (Activity) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_prompt);
        mPromptTv = findViewById(R.id.tv_prompt);
        mCancelTv = findViewById(R.id.tv_cancel);
        mConfirmTv = findViewById(R.id.tv_confirm);

        mCancelTv.setVisibility(View.GONE);
        mPromptTv.setText(mTitle);
        mConfirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("aaa", "KEYCODE_BACK");
                dismiss();
                activity.finish();
            }
        });

        // Back is intercepted by the key listener below and outside touches are ignored, so every
        // way out of this dialog ends the activity.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the back key is consumed; other keys return false and keep their default
                // handling.
                boolean result = false;
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        Log.i("aaa", "KEYCODE_BACK");
                        dismiss();
                        activity.finish();
                        result = true;
                        break;
                }
                return result;
            }
        });
    }
}
