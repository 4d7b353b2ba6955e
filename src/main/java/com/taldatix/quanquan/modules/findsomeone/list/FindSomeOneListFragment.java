/*
 * Shows one page of the find-people list as rows of users, each with a follow box, and injects its
 * own presenter once its views exist. The page type read from the arguments decides whether
 * load-more is on here and which list the presenter fetches. A click on a row's box goes to the
 * presenter, which calls upDateFollowFansState with the same position to refresh that row.
 */
package com.taldatix.quanquan.modules.findsomeone.list;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.taldatix.quanquan.utils.ImageUtils;
import com.zhiyicx.baseproject.base.TSListFragment;
import com.zhiyicx.baseproject.widget.UserAvatarView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 找人列表的一页；"page_type" 定这一页列哪类人。由页面容器建，自己注入
 */
public class FindSomeOneListFragment extends TSListFragment<FindSomeOneListContract.Presenter, UserInfoBean> implements FindSomeOneListContract.View {
    public static final String BUNDLE_PAGE_TYPE = "page_type";
    public static final int TYPE_RECOMMEND = 0;
    public static final int TYPE_ALL = 1;

    /**
     * The bundle should carry BUNDLE_PAGE_TYPE; without it the page lists recommended users.
     */
    public static FindSomeOneListFragment initFragment(Bundle bundle) {
        FindSomeOneListFragment fragment = new FindSomeOneListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Injection runs after super.initView, so mPresenter is still unset for anything the base
        // view setup does.
        DaggerFindSomeOneListComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .findSomeOneListModule(new FindSomeOneListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    public int getPageType() {
        // No arguments or no key gives TYPE_RECOMMEND; any value other than TYPE_RECOMMEND is
        // treated as the all-users page here and in the presenter.
        return getArguments() == null ? TYPE_RECOMMEND : getArguments().getInt(BUNDLE_PAGE_TYPE, TYPE_RECOMMEND);
    }

    @Override
    protected boolean isLoadingMoreEnable() {
        // The recommended list comes in one request, so only the all-users page loads more.
        return getPageType() != TYPE_RECOMMEND;
    }

    @Override
    public void upDateFollowFansState(int position) {
        refreshData(position);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<UserInfoBean>(getContext(), R.layout.item_my_friends, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, UserInfoBean user, int position) {
                CheckBox follow = holder.getView(R.id.tv_my_friends_follow);
                follow.setChecked(user.isFollower());
                follow.setText(user.isFollower() ? R.string.followed : R.string.add_follow);
                // The box is hidden on the signed-in user's own row, so nobody can follow
                // themselves.
                follow.setVisibility(user.getUser_id() == AppApplication.getMyUserId() ? View.GONE : View.VISIBLE);
                follow.setOnClickListener(v -> {
                    // Chooses by the bean's follow state, not by the box, because a CheckBox click
                    // flips the box before this listener runs.
                    if (user.isFollower()) {
                        mPresenter.cancleFollowUser(position, user);
                    } else {
                        mPresenter.followUser(position, user);
                    }
                });
                holder.setText(R.id.tv_my_friends_name, user.getName());
                holder.setText(R.id.tv_my_friends_college, user.getCollege());
                // College and intro lines collapse when null or empty instead of leaving blank
                // space.
                holder.getView(R.id.tv_my_friends_college).setVisibility(user.getCollege() == null || user.getCollege().isEmpty() ? View.GONE : View.VISIBLE);
                holder.setText(R.id.tv_my_friends_synopsis, user.getIntro());
                holder.getView(R.id.tv_my_friends_synopsis).setVisibility(user.getIntro() == null || user.getIntro().isEmpty() ? View.GONE : View.VISIBLE);
                holder.setVisible(R.id.ll_dynamic, View.GONE);
                ImageUtils.loadCircleUserHeadPic(user, (UserAvatarView) holder.getView(R.id.iv_my_friends_head));
            }
        };
    }

    @Override
    protected Long getMaxId(@NotNull List<UserInfoBean> data) {
        // Ignores data and returns the size of the whole list, which the presenter uses as an
        // offset: with 20 rows shown, the next page starts at offset 20.
        return (long) mListDatas.size();
    }
}
