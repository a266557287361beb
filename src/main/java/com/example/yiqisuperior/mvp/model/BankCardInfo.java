/*
 * Plain data holder for one bank-card name row: an int id plus key and name strings, with no logic
 * beyond getters and setters.
 */
package com.example.yiqisuperior.mvp.model;

/**
 * 银行卡名称表中的一行 (本地数据库)
 */
public class BankCardInfo {

    private int id;
    private String key;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
