/*
 * Form screen for asking to create a Q&A topic. initView creates the photo selector with this
 * fragment as both its host and its callback, and a tap on the cover image opens it. The picked
 * photo comes back through onActivityResult, which has to forward to the selector before
 * getPhotoSuccess or getPhotoFailure fire. The right toolbar button reads both text fields and
 * calls createTopic.
 */
package com.taldatix.quanquan.modules.q_a.publish.create_topic;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.widget.UserInfoInroduceInputView;
import com.zhiyicx.baseproject.base.TSFragment;
import com.zhiyicx.baseproject.impl.photoselector.ImageBean;
import com.zhiyicx.baseproject.impl.photoselector.PhotoSelectorImpl;

import android.content.Intent;

import java.io.File;
import java.util.List;

import butterknife.BindView;

/**
 * 申请创建问答话题: the topic's name and description go to the presenter; the cover chosen from the
 * gallery only shows here.
 */
public class CreateTopicFragment extends TSFragment<CreateTopicContract.Presenter> implements CreateTopicContract.View,
        PhotoSelectorImpl.IPhotoBackListener {

    @BindView(R.id.et_topic_title)
    UserInfoInroduceInputView mEtTopicTitle;
    @BindView(R.id.et_topic_desc)
    UserInfoInroduceInputView mEtTopicDesc;
    @BindView(R.id.tv_choose_topic_cover)
    ImageView mChooseTopicCover;

    /**
     * Created in initView; onActivityResult relies on it being set by then.
     */
    private PhotoSelectorImpl mPhotoSelector;

    public static CreateTopicFragment newInstance() {
        return new CreateTopicFragment();
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_create_qa_topic;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.qa_create_topic);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.qa_create_topic_submit);
    }

    @Override
    protected void initView(View rootView) {
        mPhotoSelector = new PhotoSelectorImpl(this, this);
        // Requests a single photo. The selector's answer does not come from this call; it arrives
        // later through onActivityResult.
        mChooseTopicCover.setOnClickListener(v -> mPhotoSelector.getPhotoListFromSelector(1, null));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setRightClick() {
        // Both texts are sent as typed, with no trimming or empty check in this class.
        mPresenter.createTopic(mEtTopicTitle.getEtContent().getText().toString(),
                mEtTopicDesc.getEtContent().getText().toString());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The super call keeps the default fragment handling. The forward afterwards lets the
        // selector turn the returned intent into getPhotoSuccess or getPhotoFailure.
        mPhotoSelector.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getPhotoSuccess(List<ImageBean> photoList) {
        // An empty list leaves the current cover as it is. Otherwise only the first image counts,
        // and its local path is turned into a file URI for the ImageView.
        if (!photoList.isEmpty()) {
            mChooseTopicCover.setImageURI(Uri.fromFile(new File(photoList.get(0).getImgUrl())));
        }
    }

    @Override
    public void getPhotoFailure(String errorMsg) {
        showSnackErrorMessage(errorMsg);
    }
}
