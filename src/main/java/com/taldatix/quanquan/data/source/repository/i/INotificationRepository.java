/*
 * Declares a repository contract that delivers one requested page of notification beans through an
 * RxJava Observable list.
 */
package com.taldatix.quanquan.data.source.repository.i;

import com.taldatix.quanquan.data.beans.TSPNotificationBean;

import java.util.List;

import rx.Observable;

public interface INotificationRepository {
    /**
     * 获取通知列表，分页查询
     *
     * @param page 当前页
     * @return 响应式通知列表
     */
    Observable<List<TSPNotificationBean>> getNotificationList(int page);
}
