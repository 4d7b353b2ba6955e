/*
 * A greenDAO entity whose only column is its nullable Long id; it can be made empty or from a
 * known id, and the setter changes the key.
 */
package com.taldatix.quanquan.comment;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * Common metadata record, kept by its id.
 */
@Entity
public class CommonMetadataBean {
    @Id
    private Long id;

    public CommonMetadataBean() {
    }

    public CommonMetadataBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
