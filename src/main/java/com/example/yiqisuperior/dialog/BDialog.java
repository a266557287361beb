/*
 * Dialog that hides the soft keyboard when the user presses down outside the focused EditText.
 * dispatchTouchEvent checks each ACTION_DOWN with isShouldHideInput, then passes the event on to
 * the normal Dialog dispatch.
 */
package com.example.yiqisuperior.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class BDialog extends Dialog {

    public BDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public BDialog(Context context) {
        super(context);
    }

    public BDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the press starts the check, so moves and releases do not reach the keyboard-hiding
        // path.
        if (ev != null && ev.getAction() == MotionEvent.ACTION_DOWN) {//当手指按下的时候
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {//判定当前是否需要隐藏
                InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);//执行隐藏
                }
            }
        }
        // A null event is refused here rather than handed to the superclass.
        if(ev == null)
            return false;
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when v is an EditText and the press lies outside its box. A null or
     * non-EditText focus returns false. The bounds are strict, so a press exactly on the border
     * counts as outside. Example: a view at (40,100) sized 200x50 spans x 40..240 and y 100..150,
     * so a press at (300,120) returns true.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }
}
