/*
 * Pairs each upload request with one of two callbacks. Both carry the file path given to
 * uploadPic, so the view can tell which picture the answer is for.
 */
package com.taldatix.quanquan.modules.markdown_editor;

import com.zhiyicx.common.mvp.i.IBasePresenter;
import com.zhiyicx.common.mvp.i.IBaseView;

/**
 * The markdown editor: the view inserts the images the presenter has uploaded.
 */
public interface MarkdownContract {
    interface View<P extends Presenter> extends IBaseView<P> {
        /**
         * The picture at the path is on the server under the file id.
         */
        void uploadPicSuccess(String filePath, int fileId);

        void uploadPicFailed(String filePath);
    }

    interface Presenter extends IBasePresenter {
        /**
         * The width and height are measured by the caller and passed on unchanged.
         */
        void uploadPic(String filePath, String mimeType, boolean isPic, int width, int height);
    }
}
