/*
 * Lets the user write markdown, pick one picture at a time and publish. A chosen picture is
 * measured and handed to the presenter for upload; on success its file id is inserted into the
 * text. Publishing strips picture references to get the plain text and passes both versions to the
 * subclass.
 */
package com.taldatix.quanquan.modules.markdown_editor;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.taldatix.quanquan.R;
import com.zhiyicx.baseproject.base.TSFragment;
import com.zhiyicx.baseproject.impl.photoselector.ImageBean;
import com.zhiyicx.baseproject.impl.photoselector.PhotoSelectorImpl;

import java.util.List;

import br.tiagohm.markdownview.MarkdownView;
import butterknife.BindView;

/**
 * The markdown editor: the text field, a picture button that uploads the chosen picture and puts it into
 * the text, and the publish action in the title bar, which hands the text to {@link #handlePublish}
 * unless there is nothing in it.
 */
public abstract class MarkdownFragment<P extends MarkdownContract.Presenter> extends TSFragment<P>
        implements MarkdownContract.View<P>, PhotoSelectorImpl.IPhotoBackListener {
    /**
     * Title given to every inserted picture.
     */
    private static final String IMAGE_TITLE = "image";

    @BindView(R.id.md_editor)
    protected MarkdownView mEditor;
    @BindView(R.id.tv_insert_image)
    protected TextView mTvInsertImage;

    private PhotoSelectorImpl mPhotoSelector;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_markdown_editor;
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.publish);
    }

    @Override
    protected void initView(View rootView) {
        mEditor.setEditable(true);
        mPhotoSelector = new PhotoSelectorImpl(this, this);
        // Asks the selector for at most one picture; the result arrives through getPhotoSuccess or
        // getPhotoFailure.
        mTvInsertImage.setOnClickListener(v -> mPhotoSelector.getPhotoListFromSelector(1, null));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setRightClick() {
        String markdown = mEditor.getMarkdown();
        // Removes picture references, with an optional leading @: for example, "Hi ![image](12)"
        // becomes "Hi". Plain links such as "[a](b)" stay.
        String text = markdown.replaceAll("@?!\\[[^\\]]*\\]\\([^)]*\\)", "").trim();
        // Publishing is refused only when nothing is left and no "](" appears. So a text of just a
        // picture is still published, with an empty plainText.
        if (TextUtils.isEmpty(text) && !markdown.contains("](")) {
            showSnackErrorMessage(getString(R.string.markdown_content_empty));
            return;
        }
        handlePublish(text, markdown);
    }

    /**
     * Publishes the text; plainText is the text without its pictures.
     */
    protected abstract void handlePublish(String plainText, String markdown);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The selector needs the activity result to deliver the chosen photos.
        mPhotoSelector.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getPhotoSuccess(List<ImageBean> photoList) {
        if (photoList.isEmpty()) {
            return;
        }
        ImageBean photo = photoList.get(0);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the size, without loading pixels. If the file cannot be
        // decoded, outWidth and outHeight are -1.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photo.getImgUrl(), options);
        mPresenter.uploadPic(photo.getImgUrl(), photo.getImgMimeType(), true, options.outWidth, options.outHeight);
    }

    @Override
    public void getPhotoFailure(String errorMsg) {
        showSnackErrorMessage(errorMsg);
    }

    @Override
    public void uploadPicSuccess(String filePath, int fileId) {
        mEditor.insertImage(IMAGE_TITLE, fileId);
    }

    @Override
    public void uploadPicFailed(String filePath) {
    }
}
