/*
 * Holds one nullable Long id that greenDAO stores as the "_id" primary key of DYNAMIC_GROUP_BEAN.
 * A null id is left unbound on insert, so the row is given a new key.
 */
package com.taldatix.quanquan.data.beans;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A feed group, kept by its id.
 */
@Entity
public class DynamicGroupBean {
    @Id
    private Long id;

    public DynamicGroupBean() {
    }

    public DynamicGroupBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
