/*
 * A greenDAO entity with a nullable Long key and a tag name; UserTagBeanDao maps it to one table
 * row and builds it through the two-argument constructor.
 */
package com.taldatix.quanquan.data.beans;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A tag a user can pick.
 */
@Entity
public class UserTagBean {
    /**
     * Null until the row is stored; on insert the DAO writes the new row id back here.
     */
    @Id
    private Long id;
    private String tagName;

    public UserTagBean() {
    }

    public UserTagBean(Long id, String tagName) {
        this.id = id;
        this.tagName = tagName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
