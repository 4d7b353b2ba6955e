/*
 * Entity pairing a nullable Long key with an int is_member. GroupInfoBeanDao keeps is_member in a
 * NOT NULL column, so a bean whose flag was never set is stored with the int default 0.
 */
package com.taldatix.quanquan.data.beans;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A chat group the user knows of; is_member is 1 when the user belongs to it.
 */
@Entity
public class GroupInfoBean {
    @Id
    private Long id;
    private int is_member;

    public GroupInfoBean() {
    }

    public GroupInfoBean(Long id, int is_member) {
        this.id = id;
        this.is_member = is_member;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getIs_member() {
        return is_member;
    }

    public void setIs_member(int is_member) {
        this.is_member = is_member;
    }
}
