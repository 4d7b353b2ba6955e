/*
 * Persisted as a greenDAO entity; the generated DAO uses the all-field constructor, and a null id
 * lets the database assign the key when a record is inserted.
 */
package com.taldatix.quanquan.data.beans.nt;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A record of the home hint window being shown: the day it was shown (yyyy-MM-dd) and when it was saved.
 */
@Entity
public class HomeWindowBean {
    @Id
    private Long id;
    private String show_time;
    /**
     * A boolean despite its name; nothing in this class says what true means.
     */
    private boolean type;
    /**
     * A primitive long, so an unset value is 0; this class does not fix its unit.
     */
    private long create_time;

    public HomeWindowBean() {
    }

    public HomeWindowBean(Long id, String show_time, boolean type, long create_time) {
        this.id = id;
        this.show_time = show_time;
        this.type = type;
        this.create_time = create_time;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getShow_time() {
        return show_time;
    }

    public void setShow_time(String show_time) {
        this.show_time = show_time;
    }

    public boolean getType() {
        return type;
    }

    public void setType(boolean type) {
        this.type = type;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }
}
