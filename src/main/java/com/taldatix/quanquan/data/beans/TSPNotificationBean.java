/*
 * A greenDAO entity that keeps a notification as nothing more than its Long id; a null id lets the
 * database assign one on insert.
 */
package com.taldatix.quanquan.data.beans;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A notification, kept by its id.
 */
@Entity
public class TSPNotificationBean {
    @Id
    private Long id;

    public TSPNotificationBean() {
    }

    public TSPNotificationBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
