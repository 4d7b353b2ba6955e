/*
 * Stores one search keyword as a greenDAO entity row keyed by a Long id; unlike the other question
 * beans, it does not extend BaseListBean.
 */
package com.taldatix.quanquan.data.beans.qa;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A question search keyword the user entered.
 */
@Entity
public class QASearchHistoryBean {
    /**
     * Boxed Long so a new entry can be inserted with a null id and get its key assigned by the
     * database.
     */
    @Id
    private Long id;
    private String content;

    public QASearchHistoryBean() {
    }

    public QASearchHistoryBean(Long id, String content) {
        this.id = id;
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
