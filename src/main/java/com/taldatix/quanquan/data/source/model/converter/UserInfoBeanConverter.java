/*
 * Binds BaseGsonConverter to UserInfoBean.class, so the stored JSON is read back as that concrete
 * class.
 */
package com.taldatix.quanquan.data.source.model.converter;

import com.taldatix.quanquan.data.beans.UserInfoBean;

/**
 * Stores a UserInfoBean held by another entity as JSON.
 */
public class UserInfoBeanConverter extends BaseGsonConverter<UserInfoBean> {
    public UserInfoBeanConverter() {
        super(UserInfoBean.class);
    }
}
