/*
 * A category with an id and a name; InfoTypeCatesBeanDao stores only the id, so a category loaded
 * from the database has a null name until it is set again.
 */
package com.taldatix.quanquan.data.beans;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

import java.io.Serializable;

/**
 * A news category, kept by its id.
 */
@Entity
public class InfoTypeCatesBean implements Serializable {
    /**
     * Serializable lets categories travel inside InfoTypeBean's lists, and the fixed value keeps
     * their serialized form stable.
     */
    private static final long serialVersionUID = 1L;
    @Id
    private Long id;
    @Transient
    private String name;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
