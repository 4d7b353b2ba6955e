/*
 * Keeps a comment on a circle post as a stored Long id only; the commenter's user_name and the
 * body are transient, so they exist in memory but are lost when the comment is read back from its
 * table.
 */
package com.taldatix.quanquan.data.beans;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * A comment on a circle post, kept by its id.
 */
@Entity
public class CirclePostCommentBean {
    @Id
    private Long id;
    @Transient
    private String user_name;
    @Transient
    private String body;

    public CirclePostCommentBean() {
    }

    public CirclePostCommentBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getBody() {
        return body;
    }
}
