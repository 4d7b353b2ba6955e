/*
 * A greenDAO entity whose only column is its Long key; WalletBeanDao stores it in WALLET_BEAN and
 * sets the id after insert.
 */
package com.taldatix.quanquan.data.beans;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A wallet, kept by its id.
 */
@Entity
public class WalletBean {
    @Id
    private Long id;

    public WalletBean() {
    }

    public WalletBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
