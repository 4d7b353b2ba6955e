package com.taldatix.quanquan.modules.dynamic.send;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.DynamicDetailBeanV2;
import com.taldatix.quanquan.data.beans.SendDynamicDataBean;
import com.taldatix.quanquan.widget.QuestionDetailContent;
import com.taldatix.quanquan.widget.UserInfoInroduceInputView;
import com.zhiyicx.baseproject.base.TSFragment;
import com.zhiyicx.baseproject.widget.button.CombinationButton;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 发布动态: a title, the text with its word count, and "匿名"; a link or repost it carries shows
 * as a card that can be taken off. Publishing needs some text; leaving with text keeps it as a
 * draft.
 */
public class SendDynamicFragment extends TSFragment<SendDynamicContract.Presenter> implements SendDynamicContract.View {
    private static final int MAX_CONTENT_LENGTH = 255;

    RecyclerView mRvPhotoList;
    TagFlowLayout mRvTopicList;
    View mLineTopicBottom;
    TextView mTitle;
    UserInfoInroduceInputView mEtDynamicTitle;
    View mView;
    UserInfoInroduceInputView mEtDynamicContent;
    CombinationButton mTvToll;
    LinearLayout mLLToll;
    LinearLayout mLlSendDynamic;
    TextView mTvChooseTip;
    TextView mTvWordsLimit;
    RadioButton mRbOne;
    RadioButton mRbTwo;
    RadioButton mRbThree;
    RadioGroup mRbDaysGroup;
    EditText mEtInput;
    ScrollView mSlSendDynamic;
    View mTollLine;
    View mTitleUnderLine;
    TextView mCustomMoney;
    CombinationButton mTvAddTopic;
    LinearLayout mllChooseCircle;
    TextView mCircleName;
    CheckBox mCbName;
    ImageView ivLinkDelYes;
    ImageView ivLinkDelNo;
    ImageButton mBack;
    TextView mCommit;
    LinearLayout mLlTextFeed;
    QuestionDetailContent mMDText;
    TextView mTvHit;
    TextView mTvUpdateText;
    TextView mTvLimit;

    private SendDynamicDataBean mSendDynamicDataBean;
    private DynamicDetailBeanV2 mDraft;
    private boolean mSent;

    public static SendDynamicFragment newInstance(Bundle bundle) {
        SendDynamicFragment fragment = new SendDynamicFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_send_dynamic;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        mTitle.setText(R.string.send_dynamic);
        mTvLimit.setText(getString(R.string.send_dynamic_limit, MAX_CONTENT_LENGTH));
        mBack.setOnClickListener(v -> onBackPressed());
        mCommit.setOnClickListener(v -> {
            if (mPresenter.handleTouristControl()) {
                return;
            }
            mPresenter.sendDynamic(text(mEtDynamicTitle), text(mEtDynamicContent), mCbName.isChecked(), mSendDynamicDataBean, mDraft);
        });
        ivLinkDelYes.setOnClickListener(v -> {
            mSendDynamicDataBean = null;
            mLlTextFeed.setVisibility(View.GONE);
        });
        mEtDynamicContent.getEtContent().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCommit();
            }
        });
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        mSendDynamicDataBean = bundle.getParcelable(SendDynamicActivity.SEND_DYNAMIC_DATA);
        mDraft = bundle.getParcelable(SendDynamicActivity.SEND_DYNAMIC_DRAFT);
        String text = bundle.getString(SendDynamicActivity.SEND_DYNAMIC_TEXT);
        if (mDraft != null) {
            text = mDraft.getFeed_content();
        }
        if (!TextUtils.isEmpty(text)) {
            mEtDynamicContent.getEtContent().setText(text);
        }
        String cardTitle = null;
        if (mSendDynamicDataBean != null && mSendDynamicDataBean.getUrlBean() != null
                && mSendDynamicDataBean.getUrlBean().getUrlDataBean() != null) {
            cardTitle = mSendDynamicDataBean.getUrlBean().getUrlDataBean().getTitle();
            if (TextUtils.isEmpty(cardTitle)) {
                cardTitle = mSendDynamicDataBean.getUrlBean().getUrlDataBean().getUrl();
            }
        }
        if (cardTitle != null) {
            mLlTextFeed.setVisibility(View.VISIBLE);
            mTvHit.setText(mSendDynamicDataBean.getParent_id() != null ? R.string.send_dynamic_repost : R.string.send_dynamic_link);
            mMDText.setQuestionDetail(cardTitle);
        }
        updateCommit();
    }

    private void updateCommit() {
        String content = text(mEtDynamicContent);
        mTvWordsLimit.setText(getString(R.string.send_dynamic_words, content.length(), MAX_CONTENT_LENGTH));
        mCommit.setEnabled(!content.trim().isEmpty());
    }

    private static String text(UserInfoInroduceInputView input) {
        return input.getEtContent().getText().toString();
    }

    @Override
    public void sendDynamicComplete() {
        mSent = true;
        mActivity.finish();
    }

    /**
     * Leaving with unsent text keeps it as a draft.
     */
    @Override
    public void onBackPressed() {
        if (!mSent && mPresenter != null && mPresenter.isLogin() && !text(mEtDynamicContent).trim().isEmpty()) {
            mPresenter.saveDraft(text(mEtDynamicTitle), text(mEtDynamicContent), mDraft);
        }
        mActivity.finish();
    }
}
