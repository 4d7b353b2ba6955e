/*
 * A greenDAO entity that holds only a Long key. DynamicDetailBeanDao maps it to a one-column
 * table, and while the id is null the database assigns one on insert.
 */
package com.taldatix.quanquan.data.beans;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A feed detail, kept by its id.
 */
@Entity
public class DynamicDetailBean {
    @Id
    private Long id;

    public DynamicDetailBean() {
    }

    public DynamicDetailBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
