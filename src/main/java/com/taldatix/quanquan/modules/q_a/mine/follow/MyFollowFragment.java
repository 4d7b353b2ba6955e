/*
 * Lists what the user follows in Q&A in one fragment, either questions or topics. The presenter
 * reads the type stored in the arguments to choose which list to load. Rows of both kinds sit
 * together in mListDatas as BaseListBean. Tapping unfollow on a topic row goes to mPresenter,
 * which calls back updateTopicFollowState once the server call succeeds.
 */
package com.taldatix.quanquan.modules.q_a.mine.follow;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppApplication;
import com.zhiyicx.baseproject.base.BaseListBean;
import com.taldatix.quanquan.data.beans.qa.QAListInfoBean;
import com.taldatix.quanquan.data.beans.qa.QATopicBean;
import com.taldatix.quanquan.modules.q_a.search.list.qa.QAListInfoAdapter;
import com.zhiyicx.baseproject.base.TSListFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * 我的关注: the questions (BUNDLE_TYPE "question") or the Q&A topics the user follows; a topic row has an
 * unfollow button.
 */
public class MyFollowFragment extends TSListFragment<MyFollowContract.Presenter, BaseListBean> implements MyFollowContract.View {
    public static final String BUNDLE_TYPE = "type";

    public static MyFollowFragment newInstance(String type) {
        MyFollowFragment fragment = new MyFollowFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyFollowComponentImpl.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .followModule(new MyFollowModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<BaseListBean>(getContext(), R.layout.item_qa_follow, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, BaseListBean item, int position) {
                View unfollow = holder.getView(R.id.tv_unfollow);
                // A topic row shows the topic name and a visible unfollow button. Its click sends
                // this row's position and item to the presenter.
                if (item instanceof QATopicBean) {
                    holder.setText(R.id.tv_content, ((QATopicBean) item).getName());
                    unfollow.setVisibility(View.VISIBLE);
                    unfollow.setOnClickListener(v -> mPresenter.handleTopicFollowState(position, (QATopicBean) item));
                } else {
                    // Any item that is not a QATopicBean is cast to QAListInfoBean, so another
                    // BaseListBean type here would throw ClassCastException.
                    holder.setText(R.id.tv_content, ((QAListInfoBean) item).getSubject());
                    // The button must be hidden on question rows because RecyclerView reuses
                    // holders, and a holder last bound to a topic row would still show it.
                    unfollow.setVisibility(View.GONE);
                }
            }
        };
    }

    @Override
    public String getType() {
        // May return null. MyFollowPresenter then loads topics, since only "question" selects
        // questions.
        return getArguments() == null ? null : getArguments().getString(BUNDLE_TYPE);
    }

    @Override
    public void updateTopicFollowState(QATopicBean QATopicBean) {
        // List.remove(Object) drops the first element equal to this topic, then the list is
        // redrawn. If no element matches, nothing is removed.
        mListDatas.remove(QATopicBean);
        refreshData();
    }
}
