/*
 * Maps one question to a greenDAO entity whose @Id column is the boxed Long id, with subject as
 * its other declared property.
 */
package com.taldatix.quanquan.data.beans.qa;

import com.zhiyicx.baseproject.base.BaseListBean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A question, one row of the question lists.
 */
@Entity
public class QAListInfoBean extends BaseListBean {
    @Id
    private Long id;
    private String subject;

    public QAListInfoBean() {
    }

    /**
     * Takes both declared properties in declaration order, so a row can be built in a single call.
     */
    public QAListInfoBean(Long id, String subject) {
        this.id = id;
        this.subject = subject;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
