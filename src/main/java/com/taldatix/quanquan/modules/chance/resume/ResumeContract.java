/*
 * Declares the two sides of the resume screen. The view adds nothing to IBaseView, and the
 * presenter adds only the share call that ResumeFragment's JavaScript bridge forwards.
 */
package com.taldatix.quanquan.modules.chance.resume;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhiyicx.common.mvp.i.IBasePresenter;
import com.zhiyicx.common.mvp.i.IBaseView;

/**
 * The resume service's web pages (resume centre, preview, editor), which can share a resume.
 */
public interface ResumeContract {

    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBasePresenter {

        /**
         * @param share_url the page to share, without its scheme ("//host/path")
         * @param platform  QQ or WEIXIN; any other platform shares nothing
         */
        void shareDynamic(String title, String content, String image_path, String share_url, SHARE_MEDIA platform);
    }
}
