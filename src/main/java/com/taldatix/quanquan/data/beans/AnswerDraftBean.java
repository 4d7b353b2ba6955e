/*
 * Entity for a saved answer draft, stored by AnswerDraftBeanDao with title, subject and created_at
 * as plain TEXT columns. It extends BaseDraftBean, which declares no members, so it inherits no
 * extra columns.
 */
package com.taldatix.quanquan.data.beans;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A saved answer draft.
 */
@Entity
public class AnswerDraftBean extends BaseDraftBean {
    @Id
    private Long id;
    private String title;
    private String subject;
    /**
     * Kept as the string given; nothing here parses it as a date, so ordering by this column is
     * textual.
     */
    private String created_at;

    public AnswerDraftBean() {
    }

    public AnswerDraftBean(Long id, String title, String subject, String created_at) {
        this.id = id;
        this.title = title;
        this.subject = subject;
        this.created_at = created_at;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
