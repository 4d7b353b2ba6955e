/*
 * Holds one nullable Long id, stored by greenDAO as the "_id" primary key of DYNAMIC_TOOL_BEAN. A
 * null id makes the database assign one on insert.
 */
package com.taldatix.quanquan.data.beans;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * The tool state of a feed, kept by its id.
 */
@Entity
public class DynamicToolBean {
    @Id
    private Long id;

    public DynamicToolBean() {
    }

    public DynamicToolBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
