/*
 * Passes the tapped user's whole bean to the host, so the host needs no lookup by position.
 */
package com.taldatix.quanquan.i;

import com.taldatix.quanquan.data.beans.UserInfoBean;

/**
 * A tap on a user's head picture or name in a list.
 */
public interface OnUserInfoClickListener {

    void onUserInfoClick(UserInfoBean userInfoBean);
}
