/*
 * Holds one persisted id for a pushed message; JpushMessageBeanDao keeps it in its only column and
 * rebuilds instances through the one-argument constructor.
 */
package com.taldatix.quanquan.data.beans;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A pushed message, kept by its id.
 */
@Entity
public class JpushMessageBean {
    @Id
    private Long id;

    public JpushMessageBean() {
    }

    public JpushMessageBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
