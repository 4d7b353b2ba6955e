package com.taldatix.quanquan.data.beans;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A circle post, kept by its id.
 */
@Entity
public class CirclePostListBean {
    @Id
    private Long id;

    public CirclePostListBean() {
    }

    public CirclePostListBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
