/*
 * Lets the user rate a store with stars, write text and attach up to three pictures, then posts
 * the comment through the presenter. Pictures are chosen with PictureSelector (request 188), and
 * their compressed files are uploaded in one multipart request. The returned URLs are added to
 * mPicList, and imgs holds the same list as one comma-joined string sent with the comment. Tapping
 * a picture opens PlusImageActivity (request 10), whose result code 11 replaces the list. Success
 * tells the two replies apart by status: FIRSTGETHTTP is the comment post and SECENDGETHTTP is the
 * image upload.
 */
package com.example.yiqisuperior.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.adapter.CommentStoreGridViewAdapter;
import com.example.yiqisuperior.mvp.presenter.CommentStorePresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.utils.PictureSelectorConfig;
import com.example.yiqisuperior.view.StarBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.yiqisuperior.indexlib.toast.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 评价商家
 */
public class CommentStoreActivity extends BaseActivity<CommentStorePresenter> implements BaseView, View.OnClickListener {
    @BindView(R.id.tv_title_name)
    TextView tv_Title_Name;
    @BindView(R.id.tv_comment_confirm)
    TextView mConfirm;
    @BindView(R.id.starbar)
    StarBar mStarBar;
    @BindView(R.id.tv_comment_pic)
    ImageView mImageView;
    @BindView(R.id.rt_comment_content)
    EditText mContent;
    @BindView(R.id.tv_comment_score)
    TextView mScore;
    @BindView(R.id.gridView)
    GridView mGridView;
    private CommentStoreGridViewAdapter mGridViewAdapter;

    private Context mContext;
    /**
     * Read from the "store_id" extra, and 0 when it is absent.
     */
    private int store_id;
    /**
     * Derived from mPicList by stripping the brackets from its toString, so [a, b] becomes "a, b".
     */
    private String imgs = ""; //图片列表

    /**
     * Picture URLs shown in the grid. selectPic only asks for the free slots, which keeps the
     * count at three or fewer.
     */
    private ArrayList<String> mPicList = new ArrayList<>();
    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        addActToGroup("login", this);
        tv_Title_Name.setText("评价商家");
        Intent intent = getIntent();
        mContext = this;
        store_id = intent.getIntExtra("store_id", 0);
        mStarBar.setCanEdit(true);
        initGridView();
        mConfirm.setOnClickListener(this);
        mImageView.setOnClickListener(this);
        mStarBar.setOnStarChangeListener(new StarBar.OnStarChangeListener() {
            @Override
            public void onStarChange(float mark) {
                mScore.setText(mark + "");
            }
        });
    }

    //图片网格：最后一项选图，其余项预览
    private void initGridView() {
        mGridViewAdapter = new CommentStoreGridViewAdapter(this, mPicList);
        mGridView.setAdapter(mGridViewAdapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last cell opens the picker while fewer than three pictures are held. Once
                // three are held, it previews like any other cell.
                if(position == parent.getChildCount() - 1){
                    if(mPicList.size() == 3){
                        viewPluImg(position);
                    }else {
                        // Asks only for the free slots. For example, one picture held gives 3 - 1
                        // = 2.
                        selectPic(3-mPicList.size());
                    }

                }else {
                    viewPluImg(position);
                }
            }
        });
    }

    @OnClick(R.id.iv_title_back)
    void iv_Title_Back() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 188) {
            showDialog();
            // The three slots match the three-picture cap that selectPic enforces.
            MultipartBody.Part[] parts = new MultipartBody.Part[3];
            List<LocalMedia> mselectList = PictureSelector.obtainMultipleResult(data);
            for (int i = 0; i < mselectList.size(); i++) {
                // Uploads the compressed copy of each picked file, not the original.
                File file = new File(mselectList.get(i).getCompressPath());
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // Every file goes under the same form field "img[]" in one upImage call of type
                // "comment".
                MultipartBody.Part part = MultipartBody.Part.createFormData("img[]", file.getName(), requestFile);
                parts[i] = part;
            }
            t_Submit.upImage(parts, "comment");
        }

        // PlusImageActivity returns code 11 with the list left after preview. That list replaces
        // mPicList and imgs instead of being added to them.
        if(requestCode == 10 && resultCode == 11){
            ArrayList<String> list  = data.getStringArrayListExtra("img_list");
            mPicList.clear();
            mPicList.addAll(list);
            mGridViewAdapter.notifyDataSetChanged();
            imgs = list.toString().replace("[", "").replace("]", "");
        }
    }

    private void viewPluImg(int position) {
        Intent intent = new Intent(mContext, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", mPicList);
        intent.putExtra("position", position);
        // Request code 10 pairs with the check in onActivityResult.
        startActivityForResult(intent, 10);
    }


    //选择图片
    private void selectPic(int size) {
        PictureSelectorConfig.initMultiConfig(CommentStoreActivity.this, size);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.tv_comment_confirm:
                // Appending "" turns the Editable into a String. Blank text is refused with a
                // toast instead of being posted.
                String content = (mContent.getText()+"").trim();
                float score = mStarBar.getStarMark();
                if(!TextUtils.isEmpty(content)){
                    // imgs is empty when no picture is attached.
                    t_Submit.userComment(store_id, content, imgs, score);
                }else {
                    ToastUtils.show("请输入内容");
                }
                break;
        }
    }

    @Override
    protected CommentStorePresenter getPresenter() {
        return new CommentStorePresenter(this, this);
    }


    @Override
    public void Success(String result, Constants.HTTPSTATUS httpstatus) {
        switch (httpstatus) {
            case FIRSTGETHTTP:
                // The comment was posted, so RESULT_OK is reported to the caller and the screen
                // closes.
                ToastUtils.show("评价成功!");
                setResult(RESULT_OK);
                finish();
                break;
            case SECENDGETHTTP:
                stopDialog();
                //设置图片参数
                JSONArray list = JSON.parseArray(result);
                for(int i = 0;i < list.size();i++){
                    mPicList.add(list.get(i)+"");
                    mGridViewAdapter.notifyDataSetChanged();
                }
                // imgs is rebuilt from the whole list so that earlier uploads stay included.
                imgs = mPicList.toString().replace("[", "").replace("]", "");
                break;
        }
    }

    @Override
    public void Fail(String result, Constants.HTTPSTATUS httpstatus) {
        // A failed upload or post only closes the dialog and leaves mPicList as it was.
        stopDialog();
    }

    @Override
    protected int getRID() {
        return R.layout.activity_comment_store;
    }
}
