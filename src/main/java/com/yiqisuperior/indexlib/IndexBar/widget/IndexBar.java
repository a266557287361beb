package com.yiqisuperior.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.yiqisuperior.indexlib.IndexBar.bean.BaseIndexBean;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The A-Z strip beside an indexed list. setmSourceDatas gives every item its index letter (the first
 * letter of its text's pinyin for Chinese, the letter itself for Latin text, "#" otherwise) and sorts the
 * list in place: by letter with "#" last, then in Chinese collation order. Touching or dragging over a
 * letter shows it in the pressed-hint TextView and scrolls the list so the first item with that letter is
 * at the top; header rows in front of the data are counted with setHeaderViewCount. The strip shows the
 * whole alphabet, or with setNeedRealIndex(true) only the letters the data uses.
 */
public class IndexBar extends View {

    private static final String[] INDEX_STRING = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private static final String OTHER_TAG = "#";

    private List<String> mIndexDatas = new ArrayList<>(Arrays.asList(INDEX_STRING));
    private boolean isNeedRealIndex = false;
    private List<? extends BaseIndexBean> mSourceDatas;
    private TextView mPressedShowTextView;
    private LinearLayoutManager mLayoutManager;
    private int mHeaderViewCount = 0;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mPressedBackground = Color.parseColor("#39000000");

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        mPaint.setColor(Color.parseColor("#666666"));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public IndexBar setmPressedShowTextView(TextView pressedShowTextView) {
        mPressedShowTextView = pressedShowTextView;
        return this;
    }

    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        isNeedRealIndex = needRealIndex;
        updateIndexDatas();
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        return this;
    }

    public IndexBar setHeaderViewCount(int headerViewCount) {
        mHeaderViewCount = headerViewCount;
        return this;
    }

    /**
     * Tags and sorts datas in place; the caller's adapter and decoration then show the sorted list.
     */
    public <T extends BaseIndexBean> IndexBar setmSourceDatas(List<T> datas) {
        mSourceDatas = datas;
        if (datas != null) {
            for (BaseIndexBean bean : datas) {
                bean.setBaseIndexTag(indexTagOf(bean.getTarget()));
            }
            final Collator collator = Collator.getInstance(Locale.CHINA);
            Collections.sort(datas, new Comparator<T>() {
                @Override
                public int compare(T a, T b) {
                    String tagA = a.getBaseIndexTag();
                    String tagB = b.getBaseIndexTag();
                    if (!tagA.equals(tagB)) {
                        if (OTHER_TAG.equals(tagA)) {
                            return 1;
                        }
                        if (OTHER_TAG.equals(tagB)) {
                            return -1;
                        }
                        return tagA.compareTo(tagB);
                    }
                    return collator.compare(nonNull(a.getTarget()), nonNull(b.getTarget()));
                }
            });
        }
        updateIndexDatas();
        return this;
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    private void updateIndexDatas() {
        if (isNeedRealIndex && mSourceDatas != null) {
            mIndexDatas = new ArrayList<>();
            for (BaseIndexBean bean : mSourceDatas) {
                if (!mIndexDatas.contains(bean.getBaseIndexTag())) {
                    mIndexDatas.add(bean.getBaseIndexTag());
                }
            }
        } else {
            mIndexDatas = new ArrayList<>(Arrays.asList(INDEX_STRING));
        }
        requestLayout();
        invalidate();
    }

    /**
     * The index letter of text: its first letter when Latin, the first letter of its pinyin when Chinese
     * (from the platform's Chinese alphabetic index, on Android 7 and later), otherwise "#".
     */
    static String indexTagOf(String text) {
        if (TextUtils.isEmpty(text)) {
            return OTHER_TAG;
        }
        char first = Character.toUpperCase(text.charAt(0));
        if (first >= 'A' && first <= 'Z') {
            return String.valueOf(first);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String label = ChineseIndex.labelOf(text);
            if (label != null && label.length() == 1 && label.charAt(0) >= 'A' && label.charAt(0) <= 'Z') {
                return label;
            }
        }
        return OTHER_TAG;
    }

    /** Kept apart so that android.icu is touched only on Android 7 and later. */
    private static class ChineseIndex {
        private static android.icu.text.AlphabeticIndex.ImmutableIndex<String> index;

        static synchronized String labelOf(String text) {
            if (index == null) {
                index = new android.icu.text.AlphabeticIndex<String>(Locale.CHINESE).buildImmutableIndex();
            }
            return index.getBucket(index.getBucketIndex(text)).getLabel();
        }
    }

    private float gapHeight() {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        return mIndexDatas.isEmpty() ? 0 : height / (float) mIndexDatas.size();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = (int) (24 * density) + getPaddingLeft() + getPaddingRight();
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        int height = (int) ((fm.bottom - fm.top) * mIndexDatas.size()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float gap = gapHeight();
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        for (int i = 0; i < mIndexDatas.size(); i++) {
            // Each letter is centred in its own slot of the strip.
            float baseline = getPaddingTop() + gap * i + gap / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(mIndexDatas.get(i), x, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setBackgroundColor(mPressedBackground);
                float gap = gapHeight();
                if (gap <= 0) {
                    return true;
                }
                int index = (int) ((event.getY() - getPaddingTop()) / gap);
                index = Math.max(0, Math.min(mIndexDatas.size() - 1, index));
                onIndexPressed(mIndexDatas.get(index));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            default:
                setBackgroundColor(Color.TRANSPARENT);
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(GONE);
                }
                return true;
        }
    }

    private void onIndexPressed(String tag) {
        if (mPressedShowTextView != null) {
            mPressedShowTextView.setVisibility(VISIBLE);
            mPressedShowTextView.setText(tag);
        }
        if (mLayoutManager == null || mSourceDatas == null) {
            return;
        }
        for (int i = 0; i < mSourceDatas.size(); i++) {
            if (tag.equals(mSourceDatas.get(i).getBaseIndexTag())) {
                mLayoutManager.scrollToPositionWithOffset(i + mHeaderViewCount, 0);
                return;
            }
        }
    }
}
