/*
 * Entity holding only a nullable Long key. GroupDynamicListBeanDao stores it as the _id column and
 * fills it in after an insert.
 */
package com.taldatix.quanquan.data.beans;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A group post, kept by its id.
 */
@Entity
public class GroupDynamicListBean {
    @Id
    private Long id;

    public GroupDynamicListBean() {
    }

    public GroupDynamicListBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
