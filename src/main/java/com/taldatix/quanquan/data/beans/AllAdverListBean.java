/*
 * A greenDAO entity holding only a nullable Long key; it starts empty or from a known id, and
 * AllAdverListBeanDao fills a null id after insert.
 */
package com.taldatix.quanquan.data.beans;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * An advert list, kept by its id.
 */
@Entity
public class AllAdverListBean {
    @Id
    private Long id;

    public AllAdverListBean() {
    }

    public AllAdverListBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
