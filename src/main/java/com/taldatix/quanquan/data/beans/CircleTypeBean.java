/*
 * A plain entity of a nullable Long id and a name; CircleTypeBeanDao stores it in
 * CIRCLE_TYPE_BEAN, where a null id lets SQLite assign one on insert.
 */
package com.taldatix.quanquan.data.beans;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A circle category.
 */
@Entity
public class CircleTypeBean {
    @Id
    private Long id;
    private String name;

    public CircleTypeBean() {
    }

    public CircleTypeBean(Long id, String name) {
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
