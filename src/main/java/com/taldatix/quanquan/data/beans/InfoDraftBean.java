/*
 * Entity pairing a nullable Long key with a nullable content string. InfoDraftBeanDao writes both
 * to the table and rebuilds beans through the two-argument constructor, while the one-argument
 * constructor leaves content null.
 */
package com.taldatix.quanquan.data.beans;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A news draft, kept by its id (the id of the user who writes it): the markdown body.
 */
@Entity
public class InfoDraftBean {
    @Id
    private Long id;
    private String content;

    public InfoDraftBean() {
    }

    public InfoDraftBean(Long id) {
        this.id = id;
    }

    public InfoDraftBean(Long id, String content) {
        this.id = id;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
