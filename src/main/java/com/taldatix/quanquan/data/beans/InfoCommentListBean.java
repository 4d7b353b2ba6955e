/*
 * Entity with a nullable Long key and three text fields that have getters but no setters and no
 * constructor taking them. InfoCommentListBeanDao stores and restores only the id, so body,
 * user_name and created_at stay null on beans it loads.
 */
package com.taldatix.quanquan.data.beans;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A comment on a news item, kept by its id.
 */
@Entity
public class InfoCommentListBean {
    @Id
    private Long id;
    private String body;
    private String user_name;
    private String created_at;

    public InfoCommentListBean() {
    }

    public InfoCommentListBean(Long id) {
        this.id = id;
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

    public String getUser_name() {
        return user_name;
    }

    public String getCreated_at() {
        return created_at;
    }
}
