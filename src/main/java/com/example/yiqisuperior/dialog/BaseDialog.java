/*
 * Dialog base whose one-argument constructor applies R.style.dialog, while the other accepts any
 * theme.
 */
package com.example.yiqisuperior.dialog;

import android.app.Dialog;
import android.content.Context;

import com.example.yiqisuperior.R;

public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public BaseDialog(Context context) {
        super(context, R.style.dialog);
    }

}
