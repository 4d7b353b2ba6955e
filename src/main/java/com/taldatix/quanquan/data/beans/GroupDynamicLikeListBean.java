/*
 * Holds one nullable Long id that greenDAO stores as the "_id" primary key of
 * GROUP_DYNAMIC_LIKE_LIST_BEAN. A null id is left unbound on insert, so the database assigns one.
 */
package com.taldatix.quanquan.data.beans;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A like on a group post, kept by its id.
 */
@Entity
public class GroupDynamicLikeListBean {
    @Id
    private Long id;

    public GroupDynamicLikeListBean() {
    }

    public GroupDynamicLikeListBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
