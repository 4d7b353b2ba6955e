/*
 * Holds one channel subscription as nothing but a nullable Long id, the primary key of its table;
 * an id left null is filled in from the row id when the entity is inserted.
 */
package com.taldatix.quanquan.data.beans;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A news channel subscription, kept by its id.
 */
@Entity
public class ChannelSubscripBean {
    @Id
    private Long id;

    public ChannelSubscripBean() {
    }

    public ChannelSubscripBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
