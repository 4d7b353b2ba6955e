/*
 * A greenDAO entity with only a Long key; leaving id null lets the table assign one on insert, and
 * the key is then set on the object.
 */
package com.taldatix.quanquan.data.beans;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A ranking entry, kept by its id.
 */
@Entity
public class RankIndexBean {
    @Id
    private Long id;

    public RankIndexBean() {
    }

    public RankIndexBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
