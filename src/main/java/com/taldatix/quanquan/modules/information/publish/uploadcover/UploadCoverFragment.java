/*
 * Shows the article title, lets the user pick one picture as the cover, uploads it at once through
 * the presenter, and publishes the InfoPublishBean from the arguments on tap. mUploading links the
 * upload callbacks to the publish button: a pick that starts an upload sets it, and either upload
 * result clears it. On publish success the fragment returns RESULT_OK to the launching activity
 * and finishes it.
 */
package com.taldatix.quanquan.modules.information.publish.uploadcover;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.InfoPublishBean;
import com.taldatix.quanquan.modules.information.publish.PublishInfoContract;
import com.zhiyicx.baseproject.base.TSFragment;
import com.zhiyicx.baseproject.impl.photoselector.ImageBean;
import com.zhiyicx.baseproject.impl.photoselector.PhotoSelectorImpl;

import java.io.File;
import java.util.List;

/**
 * 上传封面：choose a cover, which is uploaded at once, then publish; no publishing while it uploads.
 */
public class UploadCoverFragment extends TSFragment<PublishInfoContract.Presenter>
        implements PublishInfoContract.View, PhotoSelectorImpl.IPhotoBackListener {
    private ImageView mIvCover;
    private TextView mTvState;
    private PhotoSelectorImpl mPhotoSelector;
    /**
     * Read from the arguments in initView. The same object is changed by uploadPicSuccess and
     * later passed to publishInfo.
     */
    private InfoPublishBean mInfo;
    /**
     * True from a pick that starts an upload until uploadPicSuccess or uploadPicFailed runs. While
     * it is true, publishing is refused.
     */
    private boolean mUploading;

    public static UploadCoverFragment newInstance(Bundle bundle) {
        UploadCoverFragment fragment = new UploadCoverFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_upload_cover;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.info_upload_cover);
    }

    @Override
    protected void initView(View rootView) {
        // Assumes the arguments hold a non-null InfoPublishBean under BUNDLE_PUBLISH_DATA.
        // Otherwise the getTitle call below throws.
        mInfo = (InfoPublishBean) getArguments().getSerializable(UploadCoverActivity.BUNDLE_PUBLISH_DATA);
        mIvCover = rootView.findViewById(R.id.iv_info_cover);
        mTvState = rootView.findViewById(R.id.tv_info_cover_state);
        ((TextView) rootView.findViewById(R.id.tv_info_publish_title)).setText(mInfo.getTitle());
        mPhotoSelector = new PhotoSelectorImpl(this, this);
        // Passes 1 and null to the selector. The picked list comes back through onActivityResult
        // into getPhotoSuccess or getPhotoFailure.
        mIvCover.setOnClickListener(v -> mPhotoSelector.getPhotoListFromSelector(1, null));
        rootView.findViewById(R.id.tv_info_publish).setOnClickListener(v -> {
            // A tap during an upload only shows a message, so publishInfo never runs while a cover
            // upload is still pending.
            if (showUplaoding()) {
                showMessage(getString(R.string.info_cover_uploading));
                return;
            }
            mPresenter.publishInfo(mInfo);
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the selector sees the picker's result. Without it neither photo callback
        // would run.
        mPhotoSelector.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getPhotoSuccess(List<ImageBean> photoList) {
        // An empty list changes nothing: there is no preview and no upload, and mUploading keeps
        // its old value.
        if (!photoList.isEmpty()) {
            String path = photoList.get(0).getImgUrl();
            // Shows the local file as a preview before the upload has finished.
            Glide.with(this).load(new File(path)).into(mIvCover);
            // Set before uploadPic is called, so a result callback that arrives during that call
            // still clears the flag afterwards.
            mUploading = true;
            mTvState.setText(R.string.info_cover_uploading);
            mPresenter.uploadPic(null, path, true, 0, 0);
        }
    }

    @Override
    public void getPhotoFailure(String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public boolean showUplaoding() {
        return mUploading;
    }

    @Override
    public void uploadPicSuccess(int type) {
        // Clears the flag so the publish button works again.
        mUploading = false;
        mInfo.setImage((long) type);
        mTvState.setText(R.string.info_cover_uploaded);
    }

    @Override
    public void uploadPicFailed() {
        // Also clears the flag, so the user can pick again or publish without this cover.
        mUploading = false;
        mTvState.setText(R.string.info_cover_upload_failed);
    }

    @Override
    public void publishSuccess() {
        // RESULT_OK tells the launching activity that publishing succeeded.
        getActivity().setResult(android.app.Activity.RESULT_OK);
        getActivity().finish();
    }
}
