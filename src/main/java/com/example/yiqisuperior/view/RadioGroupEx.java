/*
 * Makes every RadioButton anywhere in its subtree behave as one group. When inflation finishes,
 * the whole tree is walked once and every RadioButton found gets the same listener. When one of
 * them becomes checked, the listener walks the tree again and unchecks all the others, with a flag
 * guarding against handling those unchecks as new events.
 */
package com.example.yiqisuperior.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A RadioGroup whose RadioButtons may sit inside nested layouts (rows of amounts, say): checking any
 * RadioButton anywhere below it unchecks the others.
 */
public class RadioGroupEx extends LinearLayout {

    /** Set while this group itself unchecks buttons, so those changes are not handled again. */
    private boolean mProtectFromCheckedChange = false;

    private final CompoundButton.OnCheckedChangeListener mChildListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Uncheck events do nothing, so unchecking a button by hand leaves the group with none
            // checked.
            if (!isChecked || mProtectFromCheckedChange) {
                return;
            }
            // The flag is set before the walk, so the callbacks fired by setChecked(false) below
            // return at once.
            mProtectFromCheckedChange = true;
            uncheckOthers(RadioGroupEx.this, buttonView);
            mProtectFromCheckedChange = false;
        }
    };

    public RadioGroupEx(Context context) {
        super(context);
    }

    public RadioGroupEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after the children are inflated, so only RadioButtons present at that point join
        // the group.
        attach(this);
    }

    private void attach(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                ((RadioButton) child).setOnCheckedChangeListener(mChildListener);
            } else if (child instanceof ViewGroup) {
                // RadioButton is not a ViewGroup, so the first branch always catches it and only
                // containers recurse.
                attach((ViewGroup) child);
            }
        }
    }

    private void uncheckOthers(ViewGroup group, CompoundButton checked) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // The checked button is skipped by identity, and every other RadioButton at any depth
            // is unchecked.
            if (child instanceof RadioButton && child != checked) {
                ((RadioButton) child).setChecked(false);
            } else if (child instanceof ViewGroup) {
                uncheckOthers((ViewGroup) child, checked);
            }
        }
    }
}
