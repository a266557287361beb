/*
 * Shows one message or announcement as rich text. initViews reads article_id and whereFrom from
 * the intent, picks the title, and asks the presenter for the article. Success parses the returned
 * HTML content on a new thread, where imgGetter downloads each image, then posts the result
 * through mHandler to set the text view. Only responses tagged FIRSTGETHTTP are handled.
 */
package com.example.yiqisuperior.ui;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.mvp.presenter.MessageDetailPresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;

import java.io.InputStream;
import java.net.URL;

public class MessageDetailActivity extends BaseActivity<MessageDetailPresenter> implements BaseView{
    @BindView(R.id.tv_title_name)
    TextView tv_Title_Name;
    @BindView(R.id.tv_message_detail)
    TextView mTextView;

    private int article_id;
    private String whereFrom;
    private Handler mHandler;

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        // Defaults to 0 when the intent carries no article_id.
        article_id=getIntent().getIntExtra("article_id",0);
        whereFrom=getIntent().getStringExtra("whereFrom");
        // Any whereFrom other than the message list's value gets the announcement title.
        if(whereFrom.equals("MessageActivity")){
            tv_Title_Name.setText("消息详情");
        }else {
            tv_Title_Name.setText("公告详情");
        }
        // Created on the main thread, so runnables posted from the worker thread run there, where
        // views may be updated.
        mHandler=new Handler();
        t_Submit.newsInfo(article_id);
    }

    @OnClick(R.id.iv_title_back)
    void iv_Title_Back(){
        finish();
    }


    @Override
    protected MessageDetailPresenter getPresenter() {
        return new MessageDetailPresenter(this, this);
    }

    @Override
    public void Success(String object, Constants.HTTPSTATUS status) {
        if(status==Constants.HTTPSTATUS.FIRSTGETHTTP){
            JSONObject jsonObject= JSON.parseObject(object);

            // Images are loaded over the network, so the HTML is parsed off the main thread
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Html.fromHtml calls imgGetter synchronously once for each image tag, so the
                    // whole parse waits on every download.
                    final Spanned spanned = Html.fromHtml(jsonObject.getString("content"), imgGetter, null);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mTextView.setText(spanned);
                        }
                    });
                }
            }).start();
        }
    }

    @Override
    public void Fail(String error, Constants.HTTPSTATUS status) {

    }

    @Override
    protected int getRID() {
        return R.layout.activity_message_detail;
    }


    Html.ImageGetter imgGetter = new Html.ImageGetter() {
        @Override
        public Drawable getDrawable(String s) {
            Drawable drawable=null;
            URL url;
            try{
                String img=s;
                if(!s.contains("http://")&&!s.contains("https://")){
                    img="http://app-host.example/"+s;
                }
                url=new URL(img);
                InputStream in=url.openStream();
                try{
                    drawable=Drawable.createFromStream(in,"img");
                }finally{
                    in.close();
                }
            }catch (Exception e){
                return null;
            }
            if(drawable==null){
                return null;
            }
            // Bounds are twice the intrinsic size; for example, a 100x50 image is laid out at
            // 200x100.
            drawable.setBounds(0,0,drawable.getIntrinsicWidth()*2,drawable.getIntrinsicHeight()*2);
            return drawable;
        }
    };
}
