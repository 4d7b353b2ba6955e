package com.taldatix.quanquan.data.beans;

import com.zhiyicx.baseproject.base.BaseListBean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A withdrawal record, one row of the withdrawal list.
 */
@Entity
public class WithdrawalsListBean extends BaseListBean {
    @Id
    private Long id;

    public WithdrawalsListBean() {
    }

    public WithdrawalsListBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
