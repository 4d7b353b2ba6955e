/*
 * greenDAO entity holding only a nullable Long id, its primary key. The id stays null until it is
 * set, and PostDigListBeanDao fills it from the row id after an insert.
 */
package com.taldatix.quanquan.data.beans;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A like on a circle post, kept by its id.
 */
@Entity
public class PostDigListBean {
    @Id
    private Long id;

    public PostDigListBean() {
    }

    public PostDigListBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
