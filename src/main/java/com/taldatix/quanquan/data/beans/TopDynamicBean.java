/*
 * A greenDAO entity that keeps a pinned feed as only its Long id; a null id lets the database
 * assign one on insert.
 */
package com.taldatix.quanquan.data.beans;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A pinned feed, kept by its id.
 */
@Entity
public class TopDynamicBean {
    @Id
    private Long id;

    public TopDynamicBean() {
    }

    public TopDynamicBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
