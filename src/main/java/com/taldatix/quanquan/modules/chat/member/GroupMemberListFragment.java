/*
 * Lists a group's members and, for the group's owner, offers a transfer button on every other
 * member. initData asks the presenter for members, which arrive in showMembers. The group comes
 * from the arguments and is replaced by updateGroup after a transfer. The list then redraws, so
 * the owner label and the buttons move to match the new group.
 */
package com.taldatix.quanquan.modules.chat.member;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.ChatGroupBean;
import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.taldatix.quanquan.utils.ImageUtils;
import com.zhiyicx.baseproject.base.TSFragment;
import com.zhiyicx.baseproject.widget.UserAvatarView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 群成员列表；群主可在成员行上把群转让给他
 */
public class GroupMemberListFragment extends TSFragment<GroupMemberListContract.Presenter> implements GroupMemberListContract.View {
    public static final String BUNDLE_GROUP_DATA = "group";

    RecyclerView mRvMemberList;

    private ChatGroupBean mChatGroupBean;
    /**
     * The adapter holds this same list, so showMembers refills it in place rather than replacing
     * it.
     */
    private final List<UserInfoBean> mMembers = new ArrayList<>();
    private CommonAdapter<UserInfoBean> mAdapter;

    /**
     * Sets arguments on an existing instance and returns it for chaining. initView expects the
     * group under BUNDLE_GROUP_DATA.
     */
    public GroupMemberListFragment withArguments(Bundle bundle) {
        setArguments(bundle);
        return this;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_group_member_list;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.chat_group_members);
    }

    @Override
    protected void initView(View rootView) {
        mChatGroupBean = getArguments().getParcelable(BUNDLE_GROUP_DATA);
        mRvMemberList.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CommonAdapter<UserInfoBean>(getContext(), R.layout.item_group_member, mMembers) {
            @Override
            protected void convert(ViewHolder holder, UserInfoBean user, int position) {
                // The owner is found by user id, so the label follows mChatGroupBean and moves
                // when updateGroup swaps it.
                boolean isGroupOwner = user.getUser_id() == mChatGroupBean.getOwner();
                holder.setText(R.id.tv_member_name, user.getName());
                holder.setVisible(R.id.tv_member_owner, isGroupOwner ? View.VISIBLE : View.GONE);
                // The button shows only when the current user owns the group and this row is
                // someone else. Example: with owner 7, user 7 sees it on member 9's row, while
                // user 9 never sees it.
                holder.setVisible(R.id.tv_member_transfer, mPresenter.isOwner() && !isGroupOwner ? View.VISIBLE : View.GONE);
                // The listener is set again on each bind, so a recycled row acts on the user it
                // now shows.
                holder.setOnClickListener(R.id.tv_member_transfer, v -> mPresenter.changeOwner(user));
                ImageUtils.loadCircleUserHeadPic(user, (UserAvatarView) holder.getView(R.id.iv_member_head));
            }
        };
        mRvMemberList.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        mPresenter.getGroupMembers();
    }

    @Override
    public void updateGroup(ChatGroupBean data) {
        mChatGroupBean = data;
        getArguments().putParcelable(BUNDLE_GROUP_DATA, data);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public ChatGroupBean getGroupData() {
        return mChatGroupBean;
    }

    @Override
    public void showMembers(List<UserInfoBean> members) {
        mMembers.clear();
        mMembers.addAll(members);
        mAdapter.notifyDataSetChanged();
    }
}
