/*
 * A greenDAO entity with only a Long key, null until inserted; WalletConfigBeanDao maps it to the
 * WALLET_CONFIG_BEAN table.
 */
package com.taldatix.quanquan.data.beans;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * Wallet settings, kept by their id.
 */
@Entity
public class WalletConfigBean {
    @Id
    private Long id;

    public WalletConfigBean() {
    }

    public WalletConfigBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
