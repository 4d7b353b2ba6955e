/*
 * Holds one DIG_RANK_BEAN row; id is its only field and its only column, and greenDAO sets it from
 * the SQLite row id after an insert.
 */
package com.taldatix.quanquan.data.beans;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A like ranking row, kept by its id.
 */
@Entity
public class DigRankBean {
    @Id
    private Long id;

    public DigRankBean() {
    }

    public DigRankBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
