/*
 * Pages through a list of image strings passed as "img_list", starting at the "position" extra. It
 * can also let the user delete the shown image after a confirmation dialog. mPosition tracks the
 * current page through onPageSelected and is the index a deletion removes. Every exit goes through
 * back, which returns the possibly shortened list with result code 11: the back icon, the hardware
 * back key and the empty-list prompt all take this path.
 */
package com.example.yiqisuperior.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.adapter.PlusImageAdapter;
import com.example.yiqisuperior.mvp.presenter.BasePresenter;
import com.example.yiqisuperior.view.CancelOrOkDialog;

import java.util.ArrayList;

/**
 * 查看图片，可删除图片
 */
public class PlusImageActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.position_tv)
    TextView positionTv;
    @BindView(R.id.delete_iv)
    ImageView mDelete;
    @BindView(R.id.back_iv)
    ImageView back_IV;
    /**
     * Index of the page on screen; set from the intent, then updated by onPageSelected.
     */
    private int mPosition;
    /**
     * The same list object the adapter shows; deletions remove from it in place, and it is sent
     * back to the caller.
     */
    private ArrayList<String> imgList;
    private PlusImageAdapter mAdapter;
    private boolean canDelete;

    @Override
    protected int getRID() {
        return R.layout.activity_plus_image;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        imgList = getIntent().getStringArrayListExtra("img_list");
        mPosition = getIntent().getIntExtra("position", 0);
        // An extra of 0, or no extra at all, enables deletion; any other value hides the delete
        // icon.
        int type = getIntent().getIntExtra("canDelete", 0);
        if (type == 0) {
            canDelete = true;
        } else {
            canDelete = false;
        }
        initView();
    }

    private void initView() {
        mDelete = (ImageView) findViewById(R.id.delete_iv);
        if (canDelete) {
            mDelete.setVisibility(View.VISIBLE);
        } else {
            mDelete.setVisibility(View.GONE);
        }
        findViewById(R.id.back_iv).setOnClickListener(this);
        findViewById(R.id.delete_iv).setOnClickListener(this);
        viewPager.addOnPageChangeListener(this);
        mAdapter = new PlusImageAdapter(this, imgList);
        viewPager.setAdapter(mAdapter);
        // The counter is 1-based, so position 0 in a list of 3 reads "1/3".
        positionTv.setText(mPosition + 1 + "/" + imgList.size());
        viewPager.setCurrentItem(mPosition);
    }

    private void deletePic() {
        CancelOrOkDialog dialog = new CancelOrOkDialog(PlusImageActivity.this, "要删除这张图片吗?") {
            @Override
            public void ok() {
                super.ok();
                if (imgList.size() > 0) {
                    // Removes the image at the current page, then setPosition refreshes the
                    // counter and the pager over the shorter list.
                    imgList.remove(mPosition);
                    setPosition();
                    dismiss();
                }
            }
        };
        dialog.show();
        // Set after show, so it only applies to later dismissals; once the last image is gone it
        // forces the counter to "0/0".
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (imgList.size() == 0) {
                    positionTv.setText("0/" + imgList.size());
                }
            }
        });
    }

    private void setPosition() {
        positionTv.setText(mPosition + 1 + "/" + imgList.size());
        viewPager.setCurrentItem(mPosition);
        // Notifies the adapter so the ViewPager rebuilds its pages from the changed list.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        mPosition = position;
        // The guard keeps the "0/0" text set by the dismiss listener when the list is empty.
        if (imgList.size() > 0) {
            positionTv.setText(position + 1 + "/" + imgList.size());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                back();
                break;
            case R.id.delete_iv:
                // With images left, the tap asks to delete one; with none left, it offers to leave
                // through back.
                if (imgList.size() > 0) {
                    deletePic();
                } else {
                    CancelOrOkDialog cancelOrOkDialog = new CancelOrOkDialog(PlusImageActivity.this, "已经没有图片了！是否返回？") {
                        @Override
                        public void ok() {
                            super.ok();
                            dismiss();
                            back();
                        }
                    };
                    cancelOrOkDialog.show();
                }
                break;
        }
    }

    private void back() {
        Intent intent = getIntent();
        intent.putStringArrayListExtra("img_list", imgList);
        // Reuses the launching intent to carry the edited list back under the same "img_list" key,
        // with result code 11.
        setResult(11, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Intercepts the back key so the edited list is returned, not just dropped by a plain
        // finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
