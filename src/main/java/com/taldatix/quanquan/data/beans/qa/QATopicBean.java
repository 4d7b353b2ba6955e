package com.taldatix.quanquan.data.beans.qa;

import com.zhiyicx.baseproject.base.BaseListBean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A question topic.
 */
@Entity
public class QATopicBean extends BaseListBean {
    @Id
    private Long id;
    private String name;

    public QATopicBean() {
    }

    public QATopicBean(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
