/*
 * Shows a message with cancel and confirm text buttons from the dialog_prompt layout and hands
 * each tap to the listener given at construction. Views are looked up and wired only in onCreate,
 * so the title and listeners must be supplied through a constructor before the dialog is first
 * shown.
 */
package com.example.yiqisuperior.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.yiqisuperior.R;

public class PromptDialog extends BaseDialog {

    private TextView mPromptTv;
    private TextView mCancelTv;
    private TextView mConfirmTv;

    /**
     * Empty by default, so the style-resource constructor shows a blank prompt.
     */
    private String mTitle = "";
    private View.OnClickListener mCancelListener;
    private View.OnClickListener mConfirmListener;

    /**
     * Applies a style resource and leaves the title and both listeners unset.
     */
    public PromptDialog(Context context, int resId) {
        super(context, resId);
    }

    public PromptDialog(Context context, String mTitle, View.OnClickListener mConfirmListener) {
        super(context);
        this.mTitle = mTitle;
        this.mConfirmListener = mConfirmListener;
    }

    public PromptDialog(Context context, String mTitle, View.OnClickListener mConfirmListener, View.OnClickListener mCancelListener) {
        super(context);
        this.mTitle = mTitle;
        this.mConfirmListener = mConfirmListener;
        this.mCancelListener = mCancelListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_prompt);
        mPromptTv = findViewById(R.id.tv_prompt);
        mCancelTv = findViewById(R.id.tv_cancel);
        mConfirmTv = findViewById(R.id.tv_confirm);

        mPromptTv.setText(mTitle);
        // A button without a listener gets no click handler, so tapping it does nothing and does
        // not close the dialog.
        if (mCancelListener != null) {
            mCancelTv.setOnClickListener(mCancelListener);
        }
        if (mConfirmListener != null) {
            mConfirmTv.setOnClickListener(mConfirmListener);
        }
    }
}
