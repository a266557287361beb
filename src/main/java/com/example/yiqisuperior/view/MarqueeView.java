/*
 * Flips between one-line TextViews built from a list of strings, sliding the new line up from
 * below while the old one slides out above. The constructor fixes the interval and both
 * animations, and startWithList rebuilds the children. Each child's click reports its index
 * through whichever listener is set when the tap happens, so the listener may be set before or
 * after the list.
 */
package com.example.yiqisuperior.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * A one-line notice ticker: shows one text of a list at a time and, once startFlipping is called,
 * rolls the next one up from below every three seconds. A tap on a line reports its index in the list.
 */
public class MarqueeView extends ViewFlipper {

    /**
     * Milliseconds between flips; each slide takes ANIM_DURATION of it, so a line rests for about
     * 2.5 seconds.
     */
    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        // Y runs from 1 (one full own height below) to 0, so the incoming line rises into place
        // from below.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(ANIM_DURATION);
        // Y runs from 0 to -1, so the outgoing line leaves upward by its full height while the new
        // one enters over the same 500 ms.
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(ANIM_DURATION);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /**
     * Replaces the lines with notices, one per entry, starting from the first.
     */
    public void startWithList(List<String> notices) {
        // Old lines go first, so a second call replaces the lines instead of appending; an empty
        // list leaves the flipper with no children.
        removeAllViews();
        for (int i = 0; i < notices.size(); i++) {
            // The click listener needs a final copy of the loop index.
            final int position = i;
            final TextView textView = new TextView(getContext());
            textView.setText(notices.get(i));
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The field is read at tap time, so taps before any listener is set are
                    // ignored.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, textView);
                    }
                }
            });
            // MATCH_PARENT both ways makes every line fill the flipper, so only the current one is
            // visible.
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }
}
