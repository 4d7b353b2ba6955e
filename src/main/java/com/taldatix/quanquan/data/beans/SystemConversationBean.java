/*
 * A greenDAO entity holding only a Long id for a system conversation message; a null id lets the
 * database assign one on insert.
 */
package com.taldatix.quanquan.data.beans;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A system conversation message, kept by its id.
 */
@Entity
public class SystemConversationBean {
    @Id
    private Long id;

    public SystemConversationBean() {
    }

    public SystemConversationBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
