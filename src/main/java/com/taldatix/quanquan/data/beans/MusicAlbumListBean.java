/*
 * A greenDAO entity with a single nullable Long key; a null id on insert is filled by SQLite and
 * copied back by MusicAlbumListBeanDao.
 */
package com.taldatix.quanquan.data.beans;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A music album, kept by its id.
 */
@Entity
public class MusicAlbumListBean {
    @Id
    private Long id;

    public MusicAlbumListBean() {
    }

    public MusicAlbumListBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
