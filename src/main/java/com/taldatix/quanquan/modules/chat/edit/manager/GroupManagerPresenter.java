/*
 * Drives the group-management screen: it listens on the event bus for an owner-change event and
 * closes the activity, and it sends a group's fields to ChatGroupRepository, reporting the outcome
 * to the view on the main thread. The repository field is set by the members injector after
 * construction, so it is still null inside the constructor.
 */
package com.taldatix.quanquan.modules.chat.edit.manager;

import com.taldatix.quanquan.base.BasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.ChatGroupBean;
import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.taldatix.quanquan.data.source.repository.ChatGroupRepository;
import com.zhiyicx.common.utils.log.LogUtils;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

import rx.android.schedulers.AndroidSchedulers;

public class GroupManagerPresenter extends BasePresenter<GroupManagerContract.View> implements GroupManagerContract.Presenter {

    @Inject()
    ChatGroupRepository repository;

    @Inject
    public GroupManagerPresenter(GroupManagerContract.View rootView) {
        super(rootView);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }
    /**
     * 群主转让事件
     */
    @Subscriber(tag = "group_change_owner")
    public void onGroupOwnerChanged(UserInfoBean userInfoBean) {
        // The user payload is ignored; any event with this tag closes the screen.
        mRootView.closeCurrentActivity();
    }

    /**
     * Sends every field of the bean, not just the changed ones, together with the fixed values 0,
     * 200, 0 and false; the loading snackbar appears on subscribe, and observeOn puts every
     * callback on the main thread so it can touch views.
     */
    @Override
    public void updateGroup(ChatGroupBean groupBean) {
        // 无论更改什么信息都传
        addSubscription(repository.updateGroup(
                groupBean.getId(),
                groupBean.getName(),
                groupBean.getDescription(),
                0,
                200,
                groupBean.isMembersonly(),
                0,
                groupBean.getGroup_face(),
                false,
                groupBean.getOwner()+"")
                .doOnSubscribe(()->mRootView.showSnackLoadingMessage("修改中..."))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChatGroupBean>() {
                    @Override
                    protected void onSuccess(ChatGroupBean data) {
                        LogUtils.d("updateGroup", data);
                        // The view gets the group the server returned, not the bean that was
                        // passed in.
                        mRootView.updateGroup(data);
                        mRootView.dismissSnackBar();
                    }

                    @Override
                    protected void onException(Throwable e) {
                        super.onException(e);
                        // Passing null tells the view the update failed; onError below does the
                        // same.
                        mRootView.updateGroup(null);
                        mRootView.showSnackErrorMessage(e.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.updateGroup(null);
                        mRootView.showSnackErrorMessage(e.getMessage());
                    }
                }));
    }

}
