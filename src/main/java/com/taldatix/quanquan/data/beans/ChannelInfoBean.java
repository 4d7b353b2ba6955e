/*
 * Entity whose only field is a channel id, used as its primary key, so each channel id can occupy
 * at most one row.
 */
package com.taldatix.quanquan.data.beans;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A news channel, kept by its id.
 */
@Entity
public class ChannelInfoBean {
    @Id
    private Long id;

    public ChannelInfoBean() {
    }

    public ChannelInfoBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
