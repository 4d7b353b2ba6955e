package com.taldatix.quanquan.data.beans;

import com.zhiyicx.baseproject.base.BaseListBean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A comment received, one row of the message comment list.
 */
@Entity
public class CommentedBean extends BaseListBean {
    @Id
    private Long id;

    public CommentedBean() {
    }

    public CommentedBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
