/*
 * Entity holding an answer's id, its author's user_id and the author's profile. It is persisted by
 * AnswerInfoBeanDao, and UserInfoBeanConverter serializes the profile into one TEXT column.
 */
package com.taldatix.quanquan.data.beans;

import com.taldatix.quanquan.data.source.model.converter.UserInfoBeanConverter;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * An answer as the server returns it after publishing.
 */
@Entity
public class AnswerInfoBean {
    @Id
    private Long id;
    /**
     * Stored separately from user; nothing here checks that user_id matches the id inside the
     * profile.
     */
    private Long user_id;
    @Convert(converter = UserInfoBeanConverter.class, columnType = String.class)
    private UserInfoBean user;

    public AnswerInfoBean() {
    }

    public AnswerInfoBean(Long id, Long user_id, UserInfoBean user) {
        this.id = id;
        this.user_id = user_id;
        this.user = user;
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

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }
}
