package com.example.yiqisuperior.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.example.yiqisuperior.R;

/**
 * Asks a yes/no question. Cancel closes the dialog; OK calls ok(), which callers override with the
 * action. The dialog stays open after ok() unless the override dismisses it.
 */
public class CancelOrOkDialog extends Dialog {

    private final String mMessage;

    public CancelOrOkDialog(Context context, String message) {
        super(context);
        mMessage = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.indexlib_dialog_confirm);
        ((TextView) findViewById(R.id.indexlib_dialog_message)).setText(mMessage);
        findViewById(R.id.indexlib_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.indexlib_dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ok();
            }
        });
        // Four fifths of the screen width.
        int width = getContext().getResources().getDisplayMetrics().widthPixels * 4 / 5;
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Runs when OK is tapped. This base version does nothing.
     */
    public void ok() {
    }
}
