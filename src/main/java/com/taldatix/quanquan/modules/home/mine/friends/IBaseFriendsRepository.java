package com.taldatix.quanquan.modules.home.mine.friends;

import com.taldatix.quanquan.data.beans.UserInfoBean;

import java.util.List;

import rx.Observable;

/**
 * 好友列表：互相关注的用户
 */
public interface IBaseFriendsRepository {

    /**
     * 我的好友，从 offset 起一页；keyword 不为空时只列名字含它的好友
     */
    Observable<List<UserInfoBean>> getUserFriendsList(long offset, String keyword);
}
