/*
 * A footer for a RecyclerView list that switches between two children. One is a loading row, a
 * progress switcher plus hint text; the other is a full-size panel with an image and text for
 * no-data or load-failure. initView builds both in code, and setState then toggles the visibility
 * of the footer, the row and the panel and fills in the matching text or image. Hint strings and
 * panel content are only stored by their setters and read when setState runs, so they must be set
 * before that state is applied.
 */
package com.example.yiqisuperior.view.recyclerview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yiqisuperior.R;
import com.jcodecraeer.xrecyclerview.SimpleViewSwitcher;

public class LoadingMoreFooter extends LinearLayout
{
    private LinearLayout mContain;

    private SimpleViewSwitcher progressCon;
    private TextView mText;
    /**
     * The three hint fields are set to empty strings in initView and replace the row text on the
     * loading, complete and no-more states.
     */
    private String loadingHint;
    private String noMoreHint;
    private String loadingDoneHint;

    /**
     * Values accepted by setState; any other value matches no case and leaves the views unchanged.
     */
    public final static int STATE_INIT = 0; // INIT
    public final static int STATE_LOADING = 1; // LOADING
    public final static int STATE_COMPLETE = 2; // COMPLETE
    public final static int STATE_NOMORE = 3; // NOMORE
    public final static int STATE_NODATA = 4; // NODATA
    public final static int STATE_NODATA_ERROR = 5; //加载失败
    public final static int STATE_HIDE = -1;//隐藏

    public  int mMeasuredHeight;//测量高度

    //内嵌页面
    private LinearLayout mNoDataLinear;
    private ImageView mNoDataIv;
    private TextView mNoDataTv;
    private int no_pic;
    private String no_str;
    private int load_failure_pic;
    private String load_failure_str;

    public LoadingMoreFooter(Context context) {
        super(context);
        initView();
    }


    public LoadingMoreFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * 设置进度条的View
     *
     * @param progressView
     */
    public void setProgressView(View progressView) {
        // progressCon is created in initView, which both constructors call, so it exists before
        // any setter can run.
        progressCon.setView(progressView);
    }

    public void setLoadingHint(String hint) {
        loadingHint = hint;
    }

    public void setNoMoreHint(String hint) {
        noMoreHint = hint;
    }

    public void setLoadingDoneHint(String hint) {
        loadingDoneHint = hint;
    }


    public void initView() {
        setGravity(Gravity.CENTER);
        // RecyclerView.LayoutParams let this view be used directly as a list child, full width and
        // as tall as its content.
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mContain = new LinearLayout(getContext());

        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(mContain,layoutParams);

        mContain.setGravity(Gravity.CENTER);
        // 8dp of vertical padding around the loading row, converted with convertDpToPixel.
        mContain.setPadding(0, (int) convertDpToPixel(8, getContext()), 0, (int) convertDpToPixel(8, getContext()));
        progressCon = new SimpleViewSwitcher(getContext());
        progressCon.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ProgressBar progressBar = new ProgressBar(getContext(), null,android.R.attr.progressBarStyle);
        // The progress bar is a 30dp square, e.g. 90 pixels at 480 dpi.
        LayoutParams layoutParams1 = new LayoutParams((int) convertDpToPixel(30, getContext()), (int) convertDpToPixel(30, getContext()));
        progressBar.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progressbar));
        progressBar.setLayoutParams(layoutParams1);
        // The default progress bar stays in the switcher until setProgressView swaps in another
        // view.
        progressCon.setView(progressBar);

        mContain.addView(progressCon);

        mText = new TextView(getContext());
        mText.setText(R.string.loadingInRecycle);
        // The initial resource text shows only until the first loading, complete or no-more state,
        // which sets these strings; until their setters are called, that text is empty.
        loadingHint = "";
        noMoreHint = "";
        loadingDoneHint = "";
        LayoutParams layoutParams2 = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams2.setMargins(0,0,0,0);
        mText.setLayoutParams(layoutParams2);
        mContain.addView(mText);

        //添加内嵌页面
        mNoDataLinear = new LinearLayout(getContext());
        addView(mNoDataLinear,new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
        mNoDataLinear.setGravity(Gravity.CENTER);
        mNoDataLinear.setOrientation(LinearLayout.VERTICAL);

        mNoDataIv= new ImageView(getContext());
        mNoDataTv = new TextView(getContext());
        LayoutParams params1 = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        // The text sits y15 below the image and keeps y200 below itself, and the image at 299 gets
        // y200 above it, which centres the pair with room around it.
        params1.setMargins(0,getResources().getDimensionPixelOffset(R.dimen.y15),0,getResources().getDimensionPixelOffset(R.dimen.y200));
        mNoDataTv.setLayoutParams(params1);
        mNoDataTv.setGravity(Gravity.CENTER);
        mNoDataTv.setTextColor(Color.parseColor("#999999"));
        LayoutParams params2 = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        params2.setMargins(0, getResources().getDimensionPixelOffset(R.dimen.y200), 0, 0);
        mNoDataIv.setLayoutParams(params2);
        mNoDataLinear.addView(mNoDataIv);
        mNoDataLinear.addView(mNoDataTv);
        // The panel stays hidden until a no-data or failure state shows it.
        mNoDataLinear.setVisibility(GONE);

        // Starts with the whole footer GONE.
        setState(STATE_INIT);


    }

    public void setState(int state) {
        switch (state) {
            case STATE_LOADING:
                progressCon.setVisibility(View.VISIBLE);
                mText.setText(loadingHint);
                setVisibility(View.VISIBLE);
                mContain.setVisibility(View.VISIBLE);
                mNoDataLinear.setVisibility(GONE);
                break;
            case STATE_COMPLETE:
                mText.setText(loadingDoneHint);
                // INVISIBLE keeps the progress slot's space, so the done text stays where the
                // loading text was; no-more uses GONE so the text centres on its own.
                progressCon.setVisibility(View.INVISIBLE);
                setVisibility(View.VISIBLE);
                mContain.setVisibility(View.VISIBLE);
                mNoDataLinear.setVisibility(GONE);
                break;
            case STATE_NOMORE:
                mText.setText(noMoreHint);

                progressCon.setVisibility(View.GONE);
                setVisibility(View.VISIBLE);
                mContain.setVisibility(View.VISIBLE);
                mNoDataLinear.setVisibility(GONE);
                break;
            case STATE_NODATA:
                // No-data and failure states hide the loading row and show the panel instead.
                mNoDataIv.setImageResource(no_pic);
                mNoDataTv.setText(no_str);

                progressCon.setVisibility(View.GONE);
                mContain.setVisibility(View.GONE);
                setVisibility(View.VISIBLE);
                mNoDataLinear.setVisibility(VISIBLE);
                break;
            case STATE_NODATA_ERROR:
                mNoDataIv.setImageResource(load_failure_pic);
                mNoDataTv.setText(load_failure_str);

                progressCon.setVisibility(View.GONE);
                mContain.setVisibility(View.GONE);
                setVisibility(View.VISIBLE);
                mNoDataLinear.setVisibility(VISIBLE);
                break;
            case STATE_INIT:
                // Hides the footer but leaves the row visible, so a later state that shows the
                // footer only needs to set its own parts.
                setVisibility(View.GONE);
                mContain.setVisibility(View.VISIBLE);
                mNoDataLinear.setVisibility(GONE);
                break;
            case STATE_HIDE:
                // Unlike STATE_INIT, this also hides the loading row.
                setVisibility(View.GONE);
                mContain.setVisibility(GONE);
                mNoDataLinear.setVisibility(GONE);
                break;
        }

    }

    /**
     * dp转换为px
     */
    public static float convertDpToPixel(float dp, Context context) {
        // Scales by densityDpi over the 160 dpi baseline, e.g. 8dp at 480 dpi is 8 × 3 = 24
        // pixels.
        return dp * (getDisplayMetrics(context).densityDpi / 160f);
    }

    /**
     * 获得屏幕属性，用于DP转换
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * This and the next three setters take effect at the next setState call with the no-data or
     * failure state.
     */
    public void setNoDataIv(int pic){
        no_pic=pic;
    }
    public void setNoDataTv(String str){
        no_str=str;
    }
    public void setLoadFailurePic (int picId){
        load_failure_pic = picId;
    }
    public void setLoadFailureStr (String str){
        load_failure_str = str;
    }

}
