/*
 * A greenDAO entity that holds only a Long key; the table fills in a null id when the row is
 * inserted.
 */
package com.taldatix.quanquan.data.beans;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A finished recharge, kept by its id.
 */
@Entity
public class RechargeSuccessBean {
    @Id
    private Long id;

    public RechargeSuccessBean() {
    }

    public RechargeSuccessBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
