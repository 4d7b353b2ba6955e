/*
 * Pairs a stored Long id with comment details that live only in memory. The @Transient fields have
 * getters but no setters, so nothing outside this class sets them through a method, while
 * CommentedBeanDao saves and loads just the id.
 */
package com.taldatix.quanquan.data.beans;

import com.zhiyicx.baseproject.base.BaseListBean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * A comment received, one row of the message comment list.
 */
@Entity
public class CommentedBean extends BaseListBean {
    @Id
    private Long id;
    /**
     * The comment, its author and what it was written on, as the server answers; none of it is
     * kept on this device.
     */
    @Transient
    private UserInfoBean user;
    @Transient
    private String body;
    @Transient
    private String created_at;
    @Transient
    private String commentable_type;
    /**
     * A primitive long, so an absent value reads as 0 rather than null.
     */
    @Transient
    private long commentable_id;
    @Transient
    private MsgReceiveListBean.CommentableBean commentable;

    public CommentedBean() {
    }

    /**
     * Used when loading a row: only the id is restored, and every transient field keeps its
     * default.
     */
    public CommentedBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public String getBody() {
        return body;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getCommentable_type() {
        return commentable_type;
    }

    public long getCommentable_id() {
        return commentable_id;
    }

    public MsgReceiveListBean.CommentableBean getCommentable() {
        return commentable;
    }
}
