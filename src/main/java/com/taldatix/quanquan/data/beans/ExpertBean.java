/*
 * Gson-mapped response item with an id, an answer count and the user. The nested "user" object
 * becomes a UserInfoBean. There are no setters, so values come only from deserialization; a
 * missing id stays null and a missing count stays 0.
 */
package com.taldatix.quanquan.data.beans;

import com.google.gson.annotations.SerializedName;
import com.zhiyicx.baseproject.base.BaseListBean;

/**
 * An expert who can be invited to answer a reward question: the user, with the number of answers they
 * have given.
 */
public class ExpertBean extends BaseListBean {
    private Long id;
    private int answers_count;
    @SerializedName("user")
    private UserInfoBean user;

    public Long getId() {
        return id;
    }

    public int getAnswers_count() {
        return answers_count;
    }

    public UserInfoBean getUser() {
        return user;
    }
}
