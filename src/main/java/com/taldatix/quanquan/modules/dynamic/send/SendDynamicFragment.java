/*
 * Runs the post composer. initData reads the arguments SendDynamicActivity set and fills in the
 * text plus either a card for what the post carries or a photo grid. A text watcher keeps the word
 * counter and publish button current, and the publish tap sends everything to the presenter.
 * Photos live in mPhotos, which the grid adapter shares and selector results replace. Leaving goes
 * through onBackPressed, which keeps unsent text as a draft unless sendDynamicComplete has set
 * mSent.
 */
package com.taldatix.quanquan.modules.dynamic.send;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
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
import com.zhiyicx.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent;
import com.zhiyicx.baseproject.impl.photoselector.ImageBean;
import com.zhiyicx.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.zhiyicx.baseproject.impl.photoselector.PhotoSeletorImplModule;
import com.zhiyicx.baseproject.widget.button.CombinationButton;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 发布动态: a title, the text with its word count, and "匿名"; a link or repost it carries shows
 * as a card that can be taken off. Publishing needs some text; leaving with text keeps it as a
 * draft.
 */
public class SendDynamicFragment extends TSFragment<SendDynamicContract.Presenter> implements SendDynamicContract.View,
        PhotoSelectorImpl.IPhotoBackListener {
    /**
     * Only displayed: in the limit text and as the counter's second number.
     */
    private static final int MAX_CONTENT_LENGTH = 255;
    /**
     * The cap passed to the photo selector, and the count at which the add cell stops being
     * appended.
     */
    private static final int MAX_PHOTOS = 9;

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

    /**
     * What the post carries (a link, repost or video); null when there is none or the card was
     * removed.
     */
    private SendDynamicDataBean mSendDynamicDataBean;
    /**
     * The draft being edited, passed to sendDynamic and saveDraft so that this draft is the one
     * dropped or replaced.
     */
    private DynamicDetailBeanV2 mDraft;
    /**
     * Set once the post is published; onBackPressed checks it before keeping a draft.
     */
    private boolean mSent;
    private PhotoSelectorImpl mPhotoSelector;
    /**
     * The photos chosen, then an empty bean for the "add a photo" cell while fewer than nine.
     */
    private final List<ImageBean> mPhotos = new ArrayList<>();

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
            // When the tourist check returns true, nothing is sent.
            if (mPresenter.handleTouristControl()) {
                return;
            }
            // Only real photos are sent, never the add cell; a missing topic id reads as 0.
            mPresenter.sendDynamic(text(mEtDynamicTitle), text(mEtDynamicContent), mCbName.isChecked(), mSendDynamicDataBean, mDraft, chosenPhotos(),
                    getArguments().getLong(SendDynamicActivity.SEND_DYNAMIC_TOPIC));
        });
        ivLinkDelYes.setOnClickListener(v -> {
            // With the bean dropped, the next send carries no link, repost or video.
            mSendDynamicDataBean = null;
            mLlTextFeed.setVisibility(View.GONE);
        });
        // Picked photos come back to this fragment's getPhotoSuccess and getPhotoFailure.
        mPhotoSelector = DaggerPhotoSelectorImplComponent.builder()
                .photoSeletorImplModule(new PhotoSeletorImplModule(this, this, 0))
                .build()
                .photoSelectorImpl();
        mRvPhotoList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The adapter is given mPhotos itself, so setPhotos edits that list and then notifies the
        // adapter.
        mRvPhotoList.setAdapter(new CommonAdapter<ImageBean>(getContext(), R.layout.item_send_dynamic_photo, mPhotos) {
            @Override
            protected void convert(ViewHolder holder, ImageBean photo, int position) {
                boolean add = photo.getImgUrl() == null;
                holder.setVisible(R.id.tv_add_photo, add ? View.VISIBLE : View.GONE);
                holder.setVisible(R.id.iv_dynamic_img, add ? View.GONE : View.VISIBLE);
                if (!add) {
                    com.bumptech.glide.Glide.with(getContext()).load(new File(photo.getImgUrl())).into((ImageView) holder.getView(R.id.iv_dynamic_img));
                }
                // Any cell, photo or add, reopens the selector with the current paths and
                // MAX_PHOTOS as the limit, so a new pick starts from the current choice.
                holder.getConvertView().setOnClickListener(v -> mPhotoSelector.getPhotoListFromSelector(MAX_PHOTOS, chosenPaths()));
            }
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
        // A draft's text wins over any text passed in.
        if (mDraft != null) {
            text = mDraft.getFeed_content();
        }
        if (!TextUtils.isEmpty(text)) {
            mEtDynamicContent.getEtContent().setText(text);
        }
        // The card title is the link's title, or its URL when the title is empty; a video replaces
        // it with the video label.
        String cardTitle = null;
        if (mSendDynamicDataBean != null && mSendDynamicDataBean.getUrlBean() != null
                && mSendDynamicDataBean.getUrlBean().getUrlDataBean() != null) {
            cardTitle = mSendDynamicDataBean.getUrlBean().getUrlDataBean().getTitle();
            if (TextUtils.isEmpty(cardTitle)) {
                cardTitle = mSendDynamicDataBean.getUrlBean().getUrlDataBean().getUrl();
            }
        }
        boolean video = mSendDynamicDataBean != null && mSendDynamicDataBean.getVideoInfo() != null;
        if (video) {
            cardTitle = getString(R.string.send_dynamic_video);
        }
        // The photo grid opens only when there is no card and no draft images. A plain new post
        // gets an empty grid showing just the add cell, while a draft with images leaves the grid
        // as it is.
        if (cardTitle == null && (mDraft == null || mDraft.getImages() == null || mDraft.getImages().isEmpty())) {
            mRvPhotoList.setVisibility(View.VISIBLE);
            setPhotos(new ArrayList<>());
        }
        if (cardTitle != null) {
            mLlTextFeed.setVisibility(View.VISIBLE);
            // cardTitle is non-null only when the bean is, so the bean can be read here. The label
            // is chosen video first, then repost when parent_id is set, else link.
            mTvHit.setText(video ? R.string.send_dynamic_video : mSendDynamicDataBean.getParent_id() != null ? R.string.send_dynamic_repost : R.string.send_dynamic_link);
            mMDText.setQuestionDetail(cardTitle);
        }
        // Runs once so prefilled text is counted and can be published straight away.
        updateCommit();
    }

    private void setPhotos(List<ImageBean> photos) {
        mPhotos.clear();
        mPhotos.addAll(photos);
        // The add cell follows the photos only below nine: 3 photos make 4 cells, while 9 photos
        // make 9 cells.
        if (mPhotos.size() < MAX_PHOTOS) {
            mPhotos.add(new ImageBean());
        }
        mRvPhotoList.getAdapter().notifyDataSetChanged();
    }

    private List<ImageBean> chosenPhotos() {
        List<ImageBean> photos = new ArrayList<>();
        for (ImageBean photo : mPhotos) {
            if (photo.getImgUrl() != null) {
                photos.add(photo);
            }
        }
        return photos;
    }

    private ArrayList<String> chosenPaths() {
        ArrayList<String> paths = new ArrayList<>();
        for (ImageBean photo : chosenPhotos()) {
            paths.add(photo.getImgUrl());
        }
        return paths;
    }

    @Override
    public void getPhotoSuccess(List<ImageBean> photoList) {
        // A selector result replaces the whole choice rather than adding to it.
        setPhotos(photoList);
    }

    @Override
    public void getPhotoFailure(String errorMsg) {
        showSnackErrorMessage(errorMsg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the selector's results arrive.
        mPhotoSelector.onActivityResult(requestCode, resultCode, data);
    }

    private void updateCommit() {
        String content = text(mEtDynamicContent);
        // The counter counts every character, spaces included. For example, "  " shows 2 of 255
        // but leaves publish disabled, because trimmed it is empty.
        mTvWordsLimit.setText(getString(R.string.send_dynamic_words, content.length(), MAX_CONTENT_LENGTH));
        mCommit.setEnabled(!content.trim().isEmpty());
    }

    private static String text(UserInfoInroduceInputView input) {
        return input.getEtContent().getText().toString();
    }

    @Override
    public void sendDynamicComplete() {
        // mSent is set before the screen closes, so later back presses keep no draft.
        mSent = true;
        mActivity.finish();
    }

    /**
     * Leaving with unsent text keeps it as a draft.
     */
    @Override
    public void onBackPressed() {
        // A draft is kept only when nothing was published, a presenter exists, someone is signed
        // in and the trimmed text is non-empty; a title alone is never kept.
        if (!mSent && mPresenter != null && mPresenter.isLogin() && !text(mEtDynamicContent).trim().isEmpty()) {
            mPresenter.saveDraft(text(mEtDynamicTitle), text(mEtDynamicContent), mDraft);
        }
        mActivity.finish();
    }
}
