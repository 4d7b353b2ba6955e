/*
 * Server-backed chat-group operations, implementing the repository contracts of both the
 * group-manager and the member-list screens. Each method forwards its arguments to the chatClient
 * inherited from BaseRepository. It returns the result subscribed on the IO scheduler and observed
 * on the Android main thread, so callers can update views directly in their callbacks.
 */
package com.taldatix.quanquan.data.source.repository;

import com.taldatix.quanquan.data.beans.ChatGroupBean;
import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.taldatix.quanquan.modules.chat.edit.manager.GroupManagerContract;
import com.taldatix.quanquan.modules.chat.member.GroupMemberListContract;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Chat groups: their settings, owner and members, from the server.
 */
public class ChatGroupRepository extends BaseRepository implements GroupManagerContract.Repository, GroupMemberListContract.Repository {

    @Inject
    public ChatGroupRepository(ServiceManager serviceManager) {
        super(serviceManager);
    }

    /**
     * Sends every field of the group; newOwner other than the current owner hands the group over.
     * isEditGroupFace tells whether groupFace was just chosen (it is sent as it is either way).
     */
    public Observable<ChatGroupBean> updateGroup(String groupId, String groupName, String groupIntro, int isPublic,
                                                 int maxUser, boolean isMemberOnly, int isAllowInvites,
                                                 String groupFace, boolean isEditGroupFace, String newOwner) {
        // isEditGroupFace is not forwarded. All other fields go out as passed, so a caller
        // changing only the name must still pass the group's current values for the rest.
        return chatClient.updateGroup(groupId, groupName, groupIntro, isPublic, maxUser, isMemberOnly, isAllowInvites,
                groupFace, newOwner)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ChatGroupBean> getGroupInfo(String groupId) {
        // The request runs only when subscribed, and the result arrives on the main thread.
        return chatClient.getGroupInfo(groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The whole member list comes back in one call; no paging arguments are sent.
     */
    public Observable<List<UserInfoBean>> getGroupMembers(String groupId) {
        return chatClient.getGroupMembers(groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
