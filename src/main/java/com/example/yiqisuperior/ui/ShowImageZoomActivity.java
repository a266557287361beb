/*
 * The goods gallery at full size, zoomable, from the first picture. GoodsDetailActivity opens it
 * with the picture URLs as "imgList" (ArrayList<String>); it is LookPicActivity over that list.
 */
package com.example.yiqisuperior.ui;

import java.util.List;

/**
 * 商品图片大图
 */
public class ShowImageZoomActivity extends LookPicActivity {

    @Override
    protected List<String> getImages() {
        return getIntent().getStringArrayListExtra("imgList");
    }
}
