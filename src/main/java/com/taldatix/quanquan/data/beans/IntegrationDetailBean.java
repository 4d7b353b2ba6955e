/*
 * One read-only record of the points history: with private fields, getters only and no constructor
 * of its own, its values can only be set by reflection. A null id or created_at means the source
 * gave none, and amount defaults to 0.
 */
package com.taldatix.quanquan.data.beans;

import com.zhiyicx.baseproject.base.BaseListBean;

/**
 * One row of the points history: what it was for, how many points it gave (or took, when
 * negative) and when.
 */
public class IntegrationDetailBean extends BaseListBean {
    private Long id;
    private String title;
    private int amount;
    private String created_at;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getAmount() {
        return amount;
    }

    public String getCreated_at() {
        return created_at;
    }
}
