/*
 * Holds one persisted id for a news list; InfoListBeanDao stores it as the table's only column and
 * rebuilds instances through the one-argument constructor.
 */
package com.taldatix.quanquan.data.beans;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A news list, kept by its id.
 */
@Entity
public class InfoListBean {
    @Id
    private Long id;

    public InfoListBean() {
    }

    public InfoListBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
