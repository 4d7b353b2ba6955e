/*
 * A greenDAO entity that stores one sentence text under a Long id. The content-only constructor
 * leaves id null so the database assigns one on insert; the two-argument one is what the DAO uses
 * when it reads rows.
 */
package com.taldatix.quanquan.data.beans;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A sentence the user keeps for introducing themself.
 */
@Entity
public class SentenceBean {
    @Id
    private Long id;
    private String content;

    public SentenceBean() {
    }

    public SentenceBean(Long id, String content) {
        this.id = id;
        this.content = content;
    }

    public SentenceBean(String content) {
        this.content = content;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
