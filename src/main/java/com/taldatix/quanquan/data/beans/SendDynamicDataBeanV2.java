/*
 * A greenDAO entity whose only column is its Long id; a null id lets the database pick one on
 * insert, which the DAO then writes back.
 */
package com.taldatix.quanquan.data.beans;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A feed being sent, kept by its id.
 */
@Entity
public class SendDynamicDataBeanV2 {
    @Id
    private Long id;

    public SendDynamicDataBeanV2() {
    }

    public SendDynamicDataBeanV2(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
