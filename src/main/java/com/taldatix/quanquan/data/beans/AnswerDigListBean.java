/*
 * Entity recording one user who liked an answer, persisted through AnswerDigListBeanDao. Only id,
 * user_id and the nested user profile are kept, and UserInfoBeanConverter stores the profile as a
 * single TEXT column.
 */
package com.taldatix.quanquan.data.beans;

import com.taldatix.quanquan.data.source.model.converter.UserInfoBeanConverter;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A user who liked an answer.
 */
@Entity
public class AnswerDigListBean {
    /**
     * Primary key; a null id lets SQLite assign one on insert, and the DAO then writes that value
     * back here.
     */
    @Id
    private Long id;
    private Long user_id;
    @Convert(converter = UserInfoBeanConverter.class, columnType = String.class)
    private UserInfoBean diggUserInfo;

    public AnswerDigListBean() {
    }

    public AnswerDigListBean(Long id, Long user_id, UserInfoBean diggUserInfo) {
        this.id = id;
        this.user_id = user_id;
        this.diggUserInfo = diggUserInfo;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public UserInfoBean getDiggUserInfo() {
        return diggUserInfo;
    }

    public void setDiggUserInfo(UserInfoBean diggUserInfo) {
        this.diggUserInfo = diggUserInfo;
    }
}
