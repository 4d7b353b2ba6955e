package com.taldatix.quanquan.data.beans;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A news category, kept by its id.
 */
@Entity
public class InfoTypeCatesBean {
    @Id
    private Long id;

    public InfoTypeCatesBean() {
    }

    public InfoTypeCatesBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
