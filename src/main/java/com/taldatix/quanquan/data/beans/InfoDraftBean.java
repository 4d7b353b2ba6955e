package com.taldatix.quanquan.data.beans;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A news draft, kept by its id.
 */
@Entity
public class InfoDraftBean {
    @Id
    private Long id;

    public InfoDraftBean() {
    }

    public InfoDraftBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
