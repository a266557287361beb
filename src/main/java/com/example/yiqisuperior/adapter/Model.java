package com.example.yiqisuperior.adapter;

/**
 * One tile of the home page's category grids: a name, an icon address and the category id (sc_id) it
 * opens.
 */
public class Model {
    public String name;
    public String iconRes;
    private int sc_id;

    public Model(String name, String iconRes, int sc_id) {
        this.name = name;
        this.iconRes = iconRes;
        this.sc_id = sc_id;
    }

    public String getName() {
        return name;
    }

    public String getIconRes() {
        return iconRes;
    }

    public int getSc_id() {
        return sc_id;
    }
}
