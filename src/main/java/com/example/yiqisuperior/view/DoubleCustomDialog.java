/*
 * Builds a confirmation dialog from the shared confirm layout. The Builder collects the title,
 * message, button texts and listeners, and create() puts them into a new dialog. Each button tap
 * is sent through click(): a button with a listener leaves closing to that listener, and a button
 * without one just dismisses the dialog. Leaving out setNegativeButton hides the cancel button and
 * its divider, so only the positive button shows.
 */
package com.example.yiqisuperior.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.example.yiqisuperior.R;

/**
 * A prompt with a title, a message and up to two buttons, put together by its Builder. A button's
 * listener decides whether the dialog closes; a button set without a listener just closes it. Without
 * setNegativeButton only the positive button shows.
 */
public class DoubleCustomDialog extends Dialog {

    public DoubleCustomDialog(Context context) {
        super(context);
    }

    /**
     * The setters return the Builder so they can be chained. Nothing is applied to a dialog until
     * create() runs.
     */
    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String positiveButtonText;
        private String negativeButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Each call makes a new dialog from the values set so far.
         */
        public DoubleCustomDialog create() {
            final DoubleCustomDialog dialog = new DoubleCustomDialog(context);
            // Must come before setContentView, because window features cannot be requested once
            // content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View layout = LayoutInflater.from(context).inflate(R.layout.indexlib_dialog_confirm, null);

            TextView titleView = layout.findViewById(R.id.indexlib_dialog_title);
            // The title is only filled and made visible when it is non-empty; otherwise the title
            // view keeps the layout's own visibility.
            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
                titleView.setVisibility(View.VISIBLE);
            }
            ((TextView) layout.findViewById(R.id.indexlib_dialog_message)).setText(message);

            TextView positive = layout.findViewById(R.id.indexlib_dialog_ok);
            // A null text keeps the label already in the layout.
            if (positiveButtonText != null) {
                positive.setText(positiveButtonText);
            }
            // The lambda reads the listener field when the button is tapped, so a
            // setPositiveButton call made after create() still takes effect.
            positive.setOnClickListener(v -> click(dialog, positiveButtonClickListener, DialogInterface.BUTTON_POSITIVE));

            TextView negative = layout.findViewById(R.id.indexlib_dialog_cancel);
            // The negative button is wired only when it has text; otherwise it and the divider
            // beside it are removed from the layout.
            if (negativeButtonText != null) {
                negative.setText(negativeButtonText);
                negative.setOnClickListener(v -> click(dialog, negativeButtonClickListener, DialogInterface.BUTTON_NEGATIVE));
            } else {
                negative.setVisibility(View.GONE);
                layout.findViewById(R.id.indexlib_dialog_divider).setVisibility(View.GONE);
            }

            dialog.setContentView(layout);
            // Four fifths of the screen width.
            int width = context.getResources().getDisplayMetrics().widthPixels * 4 / 5;
            // Four fifths of the screen width, so a 1080 px wide screen gives an 864 px dialog.
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            return dialog;
        }

        /**
         * When a listener is set, it alone decides whether to dismiss; the dialog stays open
         * unless the listener closes it.
         */
        private void click(DoubleCustomDialog dialog, DialogInterface.OnClickListener listener, int which) {
            if (listener != null) {
                listener.onClick(dialog, which);
            } else {
                dialog.dismiss();
            }
        }
    }
}
