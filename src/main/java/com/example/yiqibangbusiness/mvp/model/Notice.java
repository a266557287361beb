/*
 * Holds one home-page notice, its article id and title, with plain getters and setters named after
 * the snake_case fields.
 */
package com.example.yiqibangbusiness.mvp.model;

/**
 * 首页公告
 */
public class Notice {

    private int article_id;
    private String title;

    public int getArticle_id() {
        return article_id;
    }

    public void setArticle_id(int article_id) {
        this.article_id = article_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
