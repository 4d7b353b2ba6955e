/*
 * Holds one hot search keyword with its int type; the no-argument constructor leaves keyword null
 * and type 0 until field access fills them.
 */
package com.taldatix.quanquan.data.beans;

/**
 * A hot search keyword.
 */
public class SearchKeyBean {
    private String keyword;
    private int type;

    public SearchKeyBean() {
    }

    public SearchKeyBean(String keyword, int type) {
        this.keyword = keyword;
        this.type = type;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getType() {
        return type;
    }
}
