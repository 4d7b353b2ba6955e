/*
 * Question description editor built on MarkdownFragment. initView lets the base fragment set up
 * mEditor first, then fills it and the anonymity switch from the arguments. When the base fragment
 * hands over the finished text through handlePublish, the markdown, the source id and the switch
 * state go to updateQuestion. Either success callback closes the activity.
 */
package com.taldatix.quanquan.modules.q_a.publish.detail;

import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.LinearLayout;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.AnswerInfoBean;
import com.taldatix.quanquan.modules.markdown_editor.MarkdownFragment;

import butterknife.BindView;

/**
 * The question description editor: the text of the question (BUNDLE_CONTENT) with the anonymity switch;
 * publishing updates the question BUNDLE_SOURCE_ID.
 */
public class EditeQuestionDetailFragment extends MarkdownFragment<EditeQuestionDetailContract.Presenter>
        implements EditeQuestionDetailContract.View {
    /**
     * Keys of the arguments bundle. The anonymity value is read as an int, where 1 means the
     * switch is on.
     */
    public static final String BUNDLE_SOURCE_ID = "source_id";
    public static final String BUNDLE_CONTENT = "content";
    public static final String BUNDLE_ANONYMITY = "anonymity";

    @BindView(R.id.ll_anony)
    LinearLayout mLLAnony;
    @BindView(R.id.switch_anony)
    SwitchCompat mSwitchAnony;

    public static EditeQuestionDetailFragment newInstance(Bundle bundle) {
        EditeQuestionDetailFragment fragment = new EditeQuestionDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_edite_question_detail;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.qa_edit_question_detail);
    }

    @Override
    protected void initView(View rootView) {
        // mEditor is used just below, so the base set-up has to run first.
        super.initView(rootView);
        Bundle args = getArguments();
        if (args != null) {
            mEditor.loadMarkdown(args.getString(BUNDLE_CONTENT));
            // Any value other than 1 leaves the switch off, including a missing key, which reads
            // as 0.
            mSwitchAnony.setChecked(args.getInt(BUNDLE_ANONYMITY) == 1);
        }
    }

    protected long getSourceId() {
        // Both missing arguments and a missing key give an id of 0.
        return getArguments() == null ? 0 : getArguments().getLong(BUNDLE_SOURCE_ID);
    }

    protected int isAnonymous() {
        return mSwitchAnony.isChecked() ? 1 : 0;
    }

    @Override
    protected void handlePublish(String plainText, String markdown) {
        // The plain text is not used; only the markdown is sent.
        mPresenter.updateQuestion(getSourceId(), markdown, isAnonymous());
    }

    @Override
    public void publishSuccess(AnswerInfoBean answer) {
        mActivity.finish();
    }

    @Override
    public void updateSuccess() {
        mActivity.finish();
    }
}
