/*
 * Injects its own presenter, asks it for the list in initData, and renders rows from mUsers
 * through a CommonAdapter. Load results replace the list and unblock results remove one entry.
 * After each change the empty label shows only when no users remain.
 */
package com.taldatix.quanquan.modules.settings.blacklist;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.zhiyicx.baseproject.base.TSFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 黑名单: each blocked user with a button that takes them off the list.
 */
public class BlackListFragment extends TSFragment<BlackListContract.Presenter> implements BlackListContract.View {

    /**
     * The same list object backs the adapter, so it is only changed in place with clear, addAll
     * and remove.
     */
    private final List<UserInfoBean> mUsers = new ArrayList<>();
    private CommonAdapter<UserInfoBean> mAdapter;
    private View mEmptyView;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_black_list;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.black_list);
    }

    @Override
    protected boolean showToolBarDivider() {
        return true;
    }

    @Override
    protected void initView(View rootView) {
        // Injection must come before initData, which calls mPresenter; the fragment itself is the
        // view given to BlackListModule.
        DaggerBlackListPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .blackListModule(new BlackListModule(this))
                .build()
                .inject(this);
        mEmptyView = rootView.findViewById(R.id.tv_empty);
        RecyclerView list = rootView.findViewById(R.id.rv_black_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CommonAdapter<UserInfoBean>(getContext(), R.layout.item_black_list, mUsers) {
            @Override
            protected void convert(ViewHolder holder, UserInfoBean user, int position) {
                // Shows the nickname, falling back to the name when the nickname is null or empty.
                holder.setText(R.id.tv_name, TextUtils.isEmpty(user.getNickname()) ? user.getName() : user.getNickname());
                holder.setOnClickListener(R.id.tv_remove, v -> mPresenter.removeBlackList(user));
            }
        };
        list.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        mPresenter.requestBlackList();
    }

    @Override
    public void showBlackList(List<UserInfoBean> users) {
        mUsers.clear();
        // users must be non-null, since addAll on null throws NullPointerException.
        mUsers.addAll(users);
        mAdapter.notifyDataSetChanged();
        mEmptyView.setVisibility(mUsers.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void removeBlackListSuccess(UserInfoBean user) {
        // Removes the first entry equal to user. The presenter hands back the same object the row
        // was bound with, so the match holds even without a custom equals.
        mUsers.remove(user);
        mAdapter.notifyDataSetChanged();
        mEmptyView.setVisibility(mUsers.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
