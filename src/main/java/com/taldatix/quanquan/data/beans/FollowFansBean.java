/*
 * Holds one nullable Long id that greenDAO keeps as the "_id" primary key of FOLLOW_FANS_BEAN. The
 * id is left unbound on insert when null.
 */
package com.taldatix.quanquan.data.beans;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A follow or fan relation, kept by its id.
 */
@Entity
public class FollowFansBean {
    @Id
    private Long id;

    public FollowFansBean() {
    }

    public FollowFansBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
