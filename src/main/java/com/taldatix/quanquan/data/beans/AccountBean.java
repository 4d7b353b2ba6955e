/*
 * A greenDAO entity whose only field is its nullable Long key; a null id leaves key assignment to
 * the database on insert, as AccountBeanDao shows.
 */
package com.taldatix.quanquan.data.beans;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A signed-in account, kept by its id.
 */
@Entity
public class AccountBean {
    @Id
    private Long id;

    public AccountBean() {
    }

    public AccountBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
