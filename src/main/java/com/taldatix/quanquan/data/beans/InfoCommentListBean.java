/*
 * A greenDAO entity that holds one comment's text, author name and creation time as strings, keyed
 * by a nullable Long id. The generated InfoCommentListBeanDao fills it through the four-argument
 * constructor or the setters, and reads it back through the getters, in column order id, body,
 * user_name, created_at.
 */
package com.taldatix.quanquan.data.beans;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A comment on a news item: its text, author and date, kept by its id.
 */
@Entity
public class InfoCommentListBean {
    /**
     * A null id marks an entity not yet stored; on insert the DAO lets SQLite assign the row id
     * and writes it back through setId.
     */
    @Id
    private Long id;
    private String body;
    private String user_name;
    private String created_at;

    public InfoCommentListBean() {
    }

    /**
     * The argument order must match column ordinals 0 to 3, because the DAO's readEntity passes
     * cursor columns in that order.
     */
    public InfoCommentListBean(Long id, String body, String user_name, String created_at) {
        this.id = id;
        this.body = body;
        this.user_name = user_name;
        this.created_at = created_at;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
