/*
 * Shows the user's friends as a checkable list and returns the ones chosen. Each bound row reads
 * its checked state from mSelectedFriends, and a tap toggles that user there and redraws the row.
 * The right title button warns when nothing is chosen. Otherwise it calls onFriendsSelected, which
 * puts the selection in the result intent under BUNDLE_SELECT_FRIENDS and finishes the activity.
 */
package com.taldatix.quanquan.modules.chat.select;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.taldatix.quanquan.utils.ImageUtils;
import com.zhiyicx.baseproject.base.TSListFragment;
import com.zhiyicx.baseproject.widget.UserAvatarView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的好友，点一行选中或取消；右上角确定交出选中的好友
 */
public class SelectFriendsFragment extends TSListFragment<SelectFriendsContract.Presenter, UserInfoBean> implements SelectFriendsContract.View {
    public static final String BUNDLE_SELECT_FRIENDS = "select_friends";

    /**
     * Holds the chosen friends in the order they were tapped. A user is added only when no entry
     * with the same user_id is present, so each id appears at most once.
     */
    protected final ArrayList<UserInfoBean> mSelectedFriends = new ArrayList<>();

    /**
     * The bundle comes from the activity's intent extras and may be null when the intent carries
     * none.
     */
    public static SelectFriendsFragment newInstance(Bundle bundle) {
        SelectFriendsFragment fragment = new SelectFriendsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.chat_select_friends);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.chat_select_done);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<UserInfoBean>(getContext(), R.layout.item_select_friend, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, UserInfoBean user, int position) {
                CheckBox choose = holder.getView(R.id.cb_friend_choose);
                // The checked state is worked out from the selection on every bind, so a recycled
                // row view never keeps another user's tick.
                choose.setChecked(isSelected(user));
                holder.setText(R.id.tv_friend_name, user.getName());
                ImageUtils.loadCircleUserHeadPic(user, (UserAvatarView) holder.getView(R.id.iv_friend_head));
                // The listener is replaced on each bind and captures this row's user and position.
                // notifyItemChanged then rebinds the row so the checkbox shows the new state.
                holder.getConvertView().setOnClickListener(v -> {
                    if (isSelected(user)) {
                        removeSelected(user);
                    } else {
                        mSelectedFriends.add(user);
                    }
                    notifyItemChanged(position);
                });
            }
        };
    }

    /**
     * Matches by user_id rather than object identity, so a bean reloaded from the network still
     * counts as selected if an earlier bean with the same id was chosen.
     */
    private boolean isSelected(UserInfoBean user) {
        for (UserInfoBean selected : mSelectedFriends) {
            if (selected.getUser_id().equals(user.getUser_id())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes only the first entry with a matching id, which is enough because an id is never
     * added twice.
     */
    private void removeSelected(UserInfoBean user) {
        for (int i = 0; i < mSelectedFriends.size(); i++) {
            if (mSelectedFriends.get(i).getUser_id().equals(user.getUser_id())) {
                mSelectedFriends.remove(i);
                return;
            }
        }
    }

    @Override
    protected void setRightClick() {
        // With nothing chosen, the screen stays open and shows an error instead of returning an
        // empty result.
        if (mSelectedFriends.isEmpty()) {
            showSnackErrorMessage(getString(R.string.chat_select_none));
            return;
        }
        onFriendsSelected(mSelectedFriends);
    }

    /**
     * Hands the chosen friends back to the screen that asked for them.
     */
    protected void onFriendsSelected(List<UserInfoBean> friends) {
        Intent data = new Intent();
        // The extra gets a new ArrayList, so later changes to mSelectedFriends do not reach that
        // list.
        data.putParcelableArrayListExtra(BUNDLE_SELECT_FRIENDS, new ArrayList<>(friends));
        mActivity.setResult(Activity.RESULT_OK, data);
        mActivity.finish();
    }

    @Override
    protected Long getMaxId(@NotNull List<UserInfoBean> data) {
        return (long) mListDatas.size();
    }
}
