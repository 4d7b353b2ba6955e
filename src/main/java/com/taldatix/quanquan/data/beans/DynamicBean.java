/*
 * Holds one DYNAMIC_BEAN row, whose only stored field is the id that greenDAO reads, binds and
 * sets after an insert.
 */
package com.taldatix.quanquan.data.beans;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A feed, kept by its id.
 */
@Entity
public class DynamicBean {
    @Id
    private Long id;

    public DynamicBean() {
    }

    public DynamicBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
