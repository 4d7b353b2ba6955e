/*
 * A greenDAO entity holding only a nullable Long key; leaving id null on insert lets SQLite pick
 * it, and the DAO then writes that value back.
 */
package com.taldatix.quanquan.data.beans;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A music album detail, kept by its id.
 */
@Entity
public class MusicAlbumDetailsBean {
    @Id
    private Long id;

    public MusicAlbumDetailsBean() {
    }

    public MusicAlbumDetailsBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
