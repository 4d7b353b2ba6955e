/*
 * Holds a greenDAO entity whose only column is its Long key; a null id lets the table assign one
 * when the row is inserted.
 */
package com.taldatix.quanquan.data.beans;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A comment on a question, kept by its id.
 */
@Entity
public class QuestionCommentBean {
    @Id
    private Long id;

    public QuestionCommentBean() {
    }

    public QuestionCommentBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
