/*
 * Entity holding only a nullable Long key. GroupManagerBeanDao persists it as _id and sets it from
 * the rowid after an insert.
 */
package com.taldatix.quanquan.data.beans;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A group manager, kept by its id.
 */
@Entity
public class GroupManagerBean {
    @Id
    private Long id;

    public GroupManagerBean() {
    }

    public GroupManagerBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
