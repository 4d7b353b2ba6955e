/*
 * Shows the user's own published questions of one type. The type lives in the fragment arguments.
 * onCreate injects mPresenter through the Dagger component with this fragment as the view, and
 * QAListInfoAdapter draws the rows from mListDatas.
 */
package com.taldatix.quanquan.modules.q_a.mine.question;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.data.beans.qa.QAListInfoBean;
import com.taldatix.quanquan.modules.q_a.search.list.qa.QAListInfoAdapter;
import com.zhiyicx.baseproject.base.TSListFragment;

/**
 * 我的提问 of one type (BUNDLE_MY_QUESTION_TYPE, "all" when none is given); a row opens the question.
 */
public class MyPublishQuestionFragment extends TSListFragment<MyPublishQuestionContract.Presenter, QAListInfoBean>
        implements MyPublishQuestionContract.View {
    public static final String BUNDLE_MY_QUESTION_TYPE = "my_question_type";

    public static MyPublishQuestionFragment newInstance(String type) {
        MyPublishQuestionFragment fragment = new MyPublishQuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_MY_QUESTION_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MyPublishQuestionModule receives this fragment, which the component then supplies as the
        // presenter's view.
        DaggerMyPublishQuestionComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .module(new MyPublishQuestionModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // The adapter shares mListDatas itself, so it shows whatever that list holds when redrawn.
        return new QAListInfoAdapter(getContext(), R.layout.item_qa_list_info, mListDatas);
    }

    @Override
    public String getMyQuestionType() {
        String type = getArguments() == null ? null : getArguments().getString(BUNDLE_MY_QUESTION_TYPE);
        // Example: newInstance(null) stores a null type, so this returns "all". A fragment without
        // arguments also gets "all".
        return type == null ? "all" : type;
    }
}
