/*
 * Expert picker for a reward question, built on TSListFragment, whose mListDatas the adapter
 * renders. The cancel button works as the search trigger: it stores the trimmed keyword in the
 * presenter and asks for the list again from the start. Each row shows the user's name and follow
 * state, and its follow button passes the user to the presenter, which then refreshes the list.
 */
package com.taldatix.quanquan.modules.q_a.reward.expert_search;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.ExpertBean;
import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.zhiyicx.baseproject.base.TSListFragment;
import com.zhiyicx.baseproject.widget.edittext.DeleteEditText;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import butterknife.BindView;

/**
 * 邀请专家: the recommended experts, or those whose name holds the keyword; each row follows its user.
 */
public class ExpertSearchFragment extends TSListFragment<ExpertSearchContract.Presenter, ExpertBean>
        implements ExpertSearchContract.View {
    @BindView(R.id.fragment_search_back)
    ImageView mFragmentInfoSearchBack;
    @BindView(R.id.fragment_info_search_edittext)
    DeleteEditText mFragmentInfoSearchEdittext;
    @BindView(R.id.fragment_info_search_cancle)
    TextView mFragmentInfoSearchCancel;
    @BindView(R.id.tv_recommend_hint)
    TextView mTvRecommendHint;
    @BindView(R.id.fragment_info_search_container)
    RelativeLayout mFragmentInfoSearchContainer;
    @BindView(R.id.toolbar_container)
    AppBarLayout mToolbarContainer;
    TextView mTvToolbarLeft;

    public static ExpertSearchFragment newInstance(Bundle bundle) {
        ExpertSearchFragment fragment = new ExpertSearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_expert_search;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.qa_expert_search);
    }

    @Override
    protected void initView(View rootView) {
        // The list base sets up its RecyclerView and adapter before the listeners below are added.
        super.initView(rootView);
        mFragmentInfoSearchBack.setOnClickListener(v -> mActivity.finish());
        mFragmentInfoSearchCancel.setOnClickListener(v -> {
            // Trimmed here so the empty check matches what the presenter will use. For example, "
            // " counts as empty and brings the recommendation hint back.
            String keyword = mFragmentInfoSearchEdittext.getText().toString().trim();
            ((ExpertSearchPresenter) mPresenter).setKeyword(keyword);
            mTvRecommendHint.setVisibility(keyword.isEmpty() ? View.VISIBLE : View.GONE);
            // A null max id with isLoadMore false marks this as a fresh load, not a next page.
            mPresenter.requestNetData(null, false);
        });
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<ExpertBean>(getContext(), R.layout.item_expert_search, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, ExpertBean expert, int position) {
                UserInfoBean user = expert.getUser();
                holder.setText(R.id.tv_name, user.getName());
                // The label follows isFollower at bind time, so after a follow tap it changes only
                // when the row is bound again.
                holder.setText(R.id.tv_user_follow, getString(user.isFollower() ? R.string.followed : R.string.add_follow));
                // A new listener is set on every bind and replaces the one for the row's previous
                // user, so a recycled row acts on the user it now shows.
                holder.getView(R.id.tv_user_follow).setOnClickListener(v -> mPresenter.handleFollowUser(user));
            }
        };
    }
}
