/*
 * Holds one received like for a list and extends BaseListBean. Only id is persisted to DIGED_BEAN;
 * user, created_at, likeable_type and likeable are @Transient and have only getters, so a bean
 * read back from the table carries null for all four.
 */
package com.taldatix.quanquan.data.beans;

import com.zhiyicx.baseproject.base.BaseListBean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * A like received, one row of the message like list.
 */
@Entity
public class DigedBean extends BaseListBean {
    /**
     * The only field greenDAO stores, and the key that updateKeyAfterInsert sets after an insert.
     */
    @Id
    private Long id;
    /**
     * Who liked, when, and what, as the server answers; none of it is kept on this device.
     */
    @Transient
    private UserInfoBean user;
    @Transient
    private String created_at;
    @Transient
    private String likeable_type;
    @Transient
    private MsgLikeListBean.LikeableBean likeable;

    public DigedBean() {
    }

    public DigedBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public String getCreated_at() {
        return created_at;
    }

    /**
     * "comments" for a liked comment, else a feed.
     */
    public String getLikeable_type() {
        return likeable_type;
    }

    public MsgLikeListBean.LikeableBean getLikeable() {
        return likeable;
    }
}
