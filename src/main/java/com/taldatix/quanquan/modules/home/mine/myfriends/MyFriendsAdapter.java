/*
 * Binds one UserAttentionBean to each row of the follow/fans list, setting the follow checkbox,
 * name, college, bio, latest feed and avatar from the bean. Taps on the follow checkbox go to the
 * presenter as a follow or cancel request. The presenter sits in a field that is read at tap time,
 * so setPresenter also affects rows that are already bound.
 */
package com.taldatix.quanquan.modules.home.mine.myfriends;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.data.beans.UserAttentionBean;
import com.taldatix.quanquan.utils.ImageUtils;
import com.zhiyicx.baseproject.widget.UserAvatarView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class MyFriendsAdapter extends CommonAdapter<UserAttentionBean> {

    /**
     * May be null when the adapter is built. Clicks read it when they fire, not when the row
     * binds.
     */
    private MyFriendsContract.Presenter presenter;

    public MyFriendsAdapter(Context context, int layoutId, List<UserAttentionBean> datas, MyFriendsContract.Presenter presenter) {
        super(context, layoutId, datas);
        this.presenter = presenter;
    }

    @Override
    protected void convert(ViewHolder holder, UserAttentionBean userAttentionBean, int position) {
        bindFriend(holder, userAttentionBean, position);
    }

    protected void bindFriend(ViewHolder holder, UserAttentionBean friendsData, int position) {
        // With a null bean nothing is bound, so a recycled row keeps whatever an earlier bind set.
        if (friendsData != null) {
            //关注或者已关注
            CheckBox checkBox = holder.getView(R.id.tv_my_friends_follow);

            // The checkbox label and checked state follow isFollower alone. isFollowing is only
            // consulted on click.
            if (friendsData.isFollower()) {
                checkBox.setText(R.string.followed);
                checkBox.setChecked(true);
            } else {
                checkBox.setText(R.string.add_follow);
                checkBox.setChecked(false);
            }
            //自己不能关注自己哈
            holder.getView(R.id.tv_my_friends_follow).setVisibility(friendsData.getId() == AppApplication.getMyUserId() ? View.GONE : View.VISIBLE);

            holder.setText(R.id.tv_my_friends_name, friendsData.getNickname());
            // Name, college and bio are each hidden when null or empty, and their text is still
            // set first.
            holder.getView(R.id.tv_my_friends_name).setVisibility(friendsData.getNickname() != null && !friendsData.getNickname().isEmpty() ? View.VISIBLE : View.GONE);
            holder.setText(R.id.tv_my_friends_college, friendsData.getCollege());
            holder.getView(R.id.tv_my_friends_college).setVisibility(friendsData.getCollege() != null && !friendsData.getCollege().isEmpty() ? View.VISIBLE : View.GONE);
            holder.setText(R.id.tv_my_friends_synopsis, friendsData.getBio());
            holder.getView(R.id.tv_my_friends_synopsis).setVisibility(friendsData.getBio() != null && !friendsData.getBio().isEmpty() ? View.VISIBLE : View.GONE);
            // Without a feed, the whole ll_dynamic block is hidden and its time and content fields
            // are left untouched.
            if (friendsData.getFeed() == null) {
                holder.setVisible(R.id.ll_dynamic, View.GONE);
            } else {
                holder.setVisible(R.id.ll_dynamic, View.VISIBLE);
                // Takes characters 5 to 15 of a non-empty creation time, so a value shaped like
                // yyyy-MM-dd HH:mm:ss becomes MM-dd HH:mm. An empty value shows nothing. A
                // non-empty value needs at least 16 characters, or substring throws
                // StringIndexOutOfBoundsException.
                holder.setText(R.id.tv_my_friends_dynamic_time, friendsData.getFeed().getCreated_at().isEmpty() ? "" : friendsData.getFeed().getCreated_at().substring(5, 16));
                holder.setText(R.id.tv_my_friends_dynamic_content, friendsData.getFeed().getFeed_content());
            }
            ImageUtils.loadMyFriendsHeadPic(friendsData, (UserAvatarView) holder.getView(R.id.iv_my_friends_head));


            // Each bind subscribes a new click stream on the checkbox. throttleFirst passes the
            // first tap and drops further taps within one second.
            com.jakewharton.rxbinding.view.RxView.clicks(holder.getView(R.id.tv_my_friends_follow))
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(click -> {
                        // Any bean with isFollower true goes to cancleFollowUser, whatever
                        // isFollowing holds, and only isFollower false leads to followUser.
                        // Example: isFollowing true with isFollower false calls followUser.
                        if (friendsData.isFollowing() && friendsData.isFollower()) {
                            presenter.cancleFollowUser(position, friendsData);
                        } else if (friendsData.isFollower()) {
                            presenter.cancleFollowUser(position, friendsData);
                        } else {
                            presenter.followUser(position, friendsData);
                        }
                    });
        }
    }

    //重置
    public void setPresenter(MyFriendsContract.Presenter presenter) {
        // Replaces the presenter used by later clicks. MyFriendsFragment calls this once
        // mPresenter is set.
        this.presenter = presenter;
    }
}
