package com.taldatix.quanquan.data.beans;

import com.zhiyicx.baseproject.base.BaseListBean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A like received, one row of the message like list.
 */
@Entity
public class DigedBean extends BaseListBean {
    @Id
    private Long id;

    public DigedBean() {
    }

    public DigedBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
