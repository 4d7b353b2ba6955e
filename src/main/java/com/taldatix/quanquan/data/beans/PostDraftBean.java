/*
 * greenDAO entity for a circle post draft, extending BaseDraftBean, with a Long id key, a title
 * and a create_at string. PostDraftBeanDao.readEntity builds drafts through the all-fields
 * constructor. The DAO uses the setters to refill an existing instance and to write back the id
 * after an insert.
 */
package com.taldatix.quanquan.data.beans;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A saved circle post draft.
 */
@Entity
public class PostDraftBean extends BaseDraftBean {
    @Id
    private Long id;
    private String title;
    private String create_at;

    public PostDraftBean() {
    }

    public PostDraftBean(Long id, String title, String create_at) {
        this.id = id;
        this.title = title;
        this.create_at = create_at;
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

    public String getCreate_at() {
        return create_at;
    }

    public void setCreate_at(String create_at) {
        this.create_at = create_at;
    }
}
