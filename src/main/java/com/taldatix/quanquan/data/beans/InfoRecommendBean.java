/*
 * Holds one persisted id for a recommended news item; InfoRecommendBeanDao keeps it in its only
 * column and rebuilds instances through the one-argument constructor.
 */
package com.taldatix.quanquan.data.beans;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A recommended news item, kept by its id.
 */
@Entity
public class InfoRecommendBean {
    @Id
    private Long id;

    public InfoRecommendBean() {
    }

    public InfoRecommendBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
