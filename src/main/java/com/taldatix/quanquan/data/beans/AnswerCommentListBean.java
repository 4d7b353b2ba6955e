/*
 * A greenDAO entity with just a nullable Long key, which can be created empty, from an id, or
 * changed through its setter.
 */
package com.taldatix.quanquan.data.beans;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A comment on an answer, kept by its id.
 */
@Entity
public class AnswerCommentListBean {
    @Id
    private Long id;

    public AnswerCommentListBean() {
    }

    public AnswerCommentListBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
