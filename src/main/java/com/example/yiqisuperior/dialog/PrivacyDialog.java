/*
 * Builds a privacy-notice dialog from the dialog_privacy layout and reports taps to one
 * caller-supplied listener: the confirm button as code 1, the cancel button as 2 and the
 * underlined privacy text as 3. It overrides CustomDialog hooks for the style, the layout, view
 * setup on the inherited rootView and the layout parameters. The width is the screen width less a
 * 50dp margin. While a listener is set, no tap closes the dialog by itself, so closing is left to
 * the listener.
 */
package com.example.yiqisuperior.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.utils.ScreenSizeUtils;

public class PrivacyDialog extends CustomDialog implements View.OnClickListener {
    /**
     * Receives every tap; when it is null, any tap simply dismisses the dialog.
     */
    private OnClickDlgListener onClickDlgListener;
    private TextView privacy_tv;
    private Button btnCancel;
    private Button btnConfirm;

    public PrivacyDialog(Context context,
                              OnClickDlgListener onClickDlgListener) {
        super(context);
        this.onClickDlgListener = onClickDlgListener;
    }

    @Override
    protected int getDialogStyleId() {
        return R.style.AlertDialogStyle;
    }

    @Override
    protected int getContentViewId() {

        return R.layout.dialog_privacy;
    }

    @Override
    protected void init() {
        initView(rootView);
    }

    private void initView(View rootView) {
        privacy_tv = rootView.findViewById(R.id.privacy_tv);
        // setFlags replaces the paint's whole flag set, so anti-aliasing has to be switched back
        // on in the next step.
        privacy_tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        privacy_tv.getPaint().setAntiAlias(true);// 抗锯齿
        if (privacy_tv != null) {
            privacy_tv.setOnClickListener(this);
        }
        btnConfirm = (Button) rootView.findViewById(R.id.btnConfirm);
        if (btnConfirm != null) {
            btnConfirm.setOnClickListener(this);
        }
        btnCancel = (Button) rootView.findViewById(R.id.btnCancel);
        if (btnCancel != null) {
            btnCancel.setOnClickListener(this);
        }
    }

    @Override
    protected ViewGroup.LayoutParams getLayoutParams() {

        ViewGroup.LayoutParams ll = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // For example, on a 1080-pixel-wide screen where 50dp converts to 150 pixels, the dialog
        // is 930 pixels wide; the height still wraps its content.
        ll.width = ScreenSizeUtils.getInstance(context).getScreenWidth() - CommonUtil.dip2px(context,50);
        return ll;
    }

    @Override
    public void onClick(View v) {
        // With a listener present, the dialog stays open after the callback unless the listener
        // dismisses it through the dlg argument.
        if (onClickDlgListener != null) {
            if (v.getId() == R.id.btnConfirm) {
                onClickDlgListener.onClick(this, 1);
            } else if (v.getId() == R.id.btnCancel) {
                onClickDlgListener.onClick(this, 2);
            } else if (v.getId() == R.id.privacy_tv) {
                onClickDlgListener.onClick(this, 3);
            }
        } else {
            dismiss();
        }
    }


    /**
     * Receives the dialog and a code, 1 for confirm, 2 for cancel and 3 for the privacy text, so
     * the listener can dismiss it or act on the choice.
     */
    public interface OnClickDlgListener {
        public void onClick(CustomDialog dlg, int position);
    }
}
