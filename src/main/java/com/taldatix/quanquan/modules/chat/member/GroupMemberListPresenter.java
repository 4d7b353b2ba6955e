/*
 * Presenter of the member list. It reads the group from the view, loads members through
 * ChatGroupRepository, and changes the owner by sending an update of the whole group. Results
 * return to the view as updateGroup, showMembers or snack messages. Each request is registered
 * with addSubscription.
 */
package com.taldatix.quanquan.modules.chat.member;

import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.base.BasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.ChatGroupBean;
import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.taldatix.quanquan.data.source.repository.ChatGroupRepository;

import org.simple.eventbus.EventBus;

import java.util.List;

import javax.inject.Inject;

/**
 * 群成员列表：成员，群主可把群转让给一个成员
 */
public class GroupMemberListPresenter extends BasePresenter<GroupMemberListContract.View> implements GroupMemberListContract.Presenter {

    @Inject
    ChatGroupRepository mRepository;

    @Inject
    public GroupMemberListPresenter(GroupMemberListContract.View rootView) {
        super(rootView);
    }

    @Override
    public boolean isOwner() {
        // With no group yet, the user is not treated as the owner.
        ChatGroupBean group = mRootView.getGroupData();
        return group != null && group.getOwner() == AppApplication.getMyUserId();
    }

    @Override
    public void getGroupMembers() {
        // Unlike isOwner, this reads the group's id directly, so the view must already hold a
        // group.
        addSubscription(mRepository.getGroupMembers(mRootView.getGroupData().getId())
                .subscribe(new BaseSubscriber<List<UserInfoBean>>() {
                    @Override
                    protected void onSuccess(List<UserInfoBean> data) {
                        mRootView.showMembers(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        // Shows the exception's message, which can be null.
                        mRootView.showSnackErrorMessage(throwable.getMessage());
                    }
                }));
    }

    /**
     * Sends the group with the new owner; once the server has it, the group screens hear of it on
     * the event bus ("group_change_owner").
     */
    @Override
    public void changeOwner(UserInfoBean newOwner) {
        ChatGroupBean group = mRootView.getGroupData();
        // Name, description, face and the members-only flag are copied from the current group, so
        // the update leaves them as they are. The new owner's id is sent as a string, for example
        // 42 becomes "42".
        addSubscription(mRepository.updateGroup(group.getId(), group.getName(), group.getDescription(), 0, 200,
                group.isMembersonly(), 0, group.getGroup_face(), false, newOwner.getUser_id() + "")
                .doOnSubscribe(() -> mRootView.showSnackLoadingMessage("转让中..."))
                .subscribe(new BaseSubscriber<ChatGroupBean>() {
                    @Override
                    protected void onSuccess(ChatGroupBean data) {
                        // The view gets the server's group, not a local copy, so the owner shown
                        // is the one the server saved.
                        mRootView.updateGroup(data);
                        mRootView.showSnackSuccessMessage("转让成功");
                        EventBus.getDefault().post(newOwner, "group_change_owner");
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.showSnackErrorMessage(throwable.getMessage());
                    }
                }));
    }
}
