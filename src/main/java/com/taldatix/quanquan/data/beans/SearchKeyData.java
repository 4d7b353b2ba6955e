/*
 * Wraps the list of keywords; data stays null unless filled by field access, since there is no
 * setter.
 */
package com.taldatix.quanquan.data.beans;

import java.util.List;

/**
 * The hot search keywords, most searched first.
 */
public class SearchKeyData {
    private List<SearchKeyBean> data;

    public List<SearchKeyBean> getData() {
        return data;
    }
}
