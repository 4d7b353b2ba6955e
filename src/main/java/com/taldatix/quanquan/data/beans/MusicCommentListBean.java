/*
 * A greenDAO entity whose only state is a nullable Long key; a null id at insert is assigned by
 * SQLite and written back by the DAO.
 */
package com.taldatix.quanquan.data.beans;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A comment on music, kept by its id.
 */
@Entity
public class MusicCommentListBean {
    @Id
    private Long id;

    public MusicCommentListBean() {
    }

    public MusicCommentListBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
