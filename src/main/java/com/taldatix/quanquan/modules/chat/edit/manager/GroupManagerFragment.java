/*
 * Shows one group's members-only setting as a switch and opens the member list to change the
 * owner. The group comes from the arguments. Flipping the switch sends a changed copy to the
 * presenter. The presenter answers through updateGroup, which either stores the new group or, on
 * null, redraws the switch from the old one.
 */
package com.taldatix.quanquan.modules.chat.edit.manager;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.ChatGroupBean;
import com.taldatix.quanquan.modules.chat.member.GroupMemberListActivity;
import com.zhiyicx.baseproject.base.TSFragment;

/**
 * 群管理：只允许群成员发言的开关，转让群主
 */
public class GroupManagerFragment extends TSFragment<GroupManagerContract.Presenter> implements GroupManagerContract.View {
    public static final String BUNDLE_GROUP_DATA = "group";

    SwitchCompat mScOpen;

    /**
     * The group as the server last returned it.
     */
    private ChatGroupBean mChatGroupBean;

    /**
     * Edits a copy so mChatGroupBean keeps the server's state until updateGroup reports back. A
     * failed request can then put the switch back from it.
     */
    private final CompoundButton.OnCheckedChangeListener mOpenListener = (buttonView, isChecked) -> {
        ChatGroupBean changed = copyOf(mChatGroupBean);
        changed.setMembersonly(isChecked);
        mPresenter.updateGroup(changed);
    };

    public static GroupManagerFragment newInstance(Bundle bundle) {
        GroupManagerFragment fragment = new GroupManagerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_group_manager;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.chat_group_manager);
    }

    @Override
    protected void initView(View rootView) {
        mChatGroupBean = getArguments().getParcelable(BUNDLE_GROUP_DATA);
        showGroup();
    }

    @Override
    protected void initData() {
    }

    void onClick(View view) {
        if (view.getId() == R.id.ll_change_owner) {
            // 从群成员里选新群主
            Intent intent = new Intent(mActivity, GroupMemberListActivity.class);
            // Forwards these arguments unchanged, so the group travels on under the same "group"
            // key.
            intent.putExtras(getArguments());
            startActivity(intent);
        }
    }

    @Override
    public void closeCurrentActivity() {
        mActivity.finish();
    }

    @Override
    public void updateGroup(ChatGroupBean chatGroupBean) {
        if (chatGroupBean != null) {
            mChatGroupBean = chatGroupBean;
            // Writing the group back into the arguments keeps the latest group for the member list
            // screen and for a recreated fragment.
            getArguments().putParcelable(BUNDLE_GROUP_DATA, chatGroupBean);
        }
        // 失败时开关回到原来的状态
        showGroup();
    }

    private void showGroup() {
        // The listener is detached while the state is set, so showing the group does not itself
        // fire mOpenListener and send another update.
        mScOpen.setOnCheckedChangeListener(null);
        mScOpen.setChecked(mChatGroupBean.isMembersonly());
        mScOpen.setOnCheckedChangeListener(mOpenListener);
    }

    private static ChatGroupBean copyOf(ChatGroupBean group) {
        return new ChatGroupBean(group.getId(), group.getName(), group.getDescription(), group.getGroup_face(),
                group.isMembersonly(), group.getOwner());
    }
}
