package com.taldatix.quanquan.data.beans;

import com.zhiyicx.baseproject.base.BaseListBean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A news item, one row of the manuscript list.
 */
@Entity
public class InfoListDataBean extends BaseListBean {
    @Id
    private Long id;

    public InfoListDataBean() {
    }

    public InfoListDataBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
