package com.example.yiqisuperior.ui;

/**
 * 购物车: 主界面, 打开在购物车页 (ShoppingFragment 以 MainActivity 为宿主)
 */
public class ShoppingActivity extends MainActivity {

    @Override
    protected int firstPage() {
        return 2;
    }
}
