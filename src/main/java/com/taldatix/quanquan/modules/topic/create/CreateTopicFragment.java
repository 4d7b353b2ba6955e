/*
 * Collects a new topic's name, description and optional cover, and hands them to the presenter.
 * initView binds the views and builds a photo selector, whose results come back through
 * getPhotoSuccess and getPhotoFailure. It also keeps the create button disabled until the name
 * holds non-blank text. The picked cover's local path is kept in mCoverPath and sent as is, or
 * null when nothing was picked. onActivityResult forwards to the selector, and on success the
 * topic page opens and the host activity finishes.
 */
package com.taldatix.quanquan.modules.topic.create;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.TopicListBean;
import com.taldatix.quanquan.modules.topic.detail.TopicDetailActivity;
import com.zhiyicx.baseproject.base.TSFragment;
import com.zhiyicx.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent;
import com.zhiyicx.baseproject.impl.photoselector.ImageBean;
import com.zhiyicx.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.zhiyicx.baseproject.impl.photoselector.PhotoSeletorImplModule;

import java.io.File;
import java.util.List;

/**
 * Creating a feed topic: a name (needed), a description and a cover from the gallery.
 */
public class CreateTopicFragment extends TSFragment<CreateTopicContract.Presenter> implements CreateTopicContract.View,
        PhotoSelectorImpl.IPhotoBackListener {

    private EditText mEtName;
    private EditText mEtDesc;
    private ImageView mIvCover;
    private TextView mTvCreate;
    private PhotoSelectorImpl mPhotoSelector;
    /**
     * Local file path of the picked cover. It stays null until a picture arrives, and the
     * presenter reads null as no cover.
     */
    private String mCoverPath;

    public static CreateTopicFragment newInstance(Bundle bundle) {
        CreateTopicFragment fragment = new CreateTopicFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_create_topic;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.create_topic_title);
    }

    @Override
    protected void initView(View rootView) {
        mEtName = rootView.findViewById(R.id.et_topic_name);
        mEtDesc = rootView.findViewById(R.id.et_topic_desc);
        mIvCover = rootView.findViewById(R.id.iv_topic_cover);
        mTvCreate = rootView.findViewById(R.id.tv_create_topic);
        mPhotoSelector = DaggerPhotoSelectorImplComponent.builder()
                .photoSeletorImplModule(new PhotoSeletorImplModule(this, this, 0))
                .build()
                .photoSelectorImpl();
        // Tapping the cover opens the selector, and the picked picture comes back in
        // getPhotoSuccess.
        mIvCover.setOnClickListener(v -> mPhotoSelector.getPhotoListFromSelector(1, null));
        // Starts disabled because the name field starts empty; the watcher below turns it on.
        mTvCreate.setEnabled(false);
        mEtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only names count as empty: "  " trims to "" and keeps the button off.
                // This matches the trim applied before sending.
                mTvCreate.setEnabled(!s.toString().trim().isEmpty());
            }
        });
        mTvCreate.setOnClickListener(v -> {
            // Creation is sent only when the tourist check returns false.
            if (!mPresenter.handleTouristControl()) {
                mPresenter.createTopic(mEtName.getText().toString().trim(), mEtDesc.getText().toString().trim(), mCoverPath);
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void getPhotoSuccess(List<ImageBean> photoList) {
        // An empty list keeps the earlier cover and path, and only the first picture is used.
        if (!photoList.isEmpty()) {
            mCoverPath = photoList.get(0).getImgUrl();
            // The path is a local file, so it loads from disk rather than from a URL.
            Glide.with(getContext()).load(new File(mCoverPath)).into(mIvCover);
        }
    }

    @Override
    public void getPhotoFailure(String errorMsg) {
        showSnackErrorMessage(errorMsg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result so the selector can deliver the picked photo to getPhotoSuccess or
        // getPhotoFailure.
        mPhotoSelector.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void createTopicSuccess(TopicListBean topic) {
        TopicDetailActivity.start(getContext(), topic.getId());
        // Finishing after the detail page starts keeps the form off the back stack.
        mActivity.finish();
    }
}
