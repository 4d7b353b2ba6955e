/*
 * Declares the composer's two sides. SendDynamicFragment is the View and calls the Presenter to
 * publish a post or keep a draft, and the Presenter reports success back through
 * sendDynamicComplete.
 */
package com.taldatix.quanquan.modules.dynamic.send;

import com.taldatix.quanquan.data.beans.DynamicDetailBeanV2;
import com.taldatix.quanquan.data.beans.SendDynamicDataBean;
import com.zhiyicx.baseproject.impl.photoselector.ImageBean;
import com.zhiyicx.common.mvp.i.IBasePresenter;
import com.zhiyicx.common.mvp.i.IBaseView;
import com.zhiyicx.baseproject.base.IBaseTouristPresenter;

import java.util.List;

/**
 * @describe 发布动态：正文、标题、匿名，转发的内容或链接，以及草稿
 */
public interface SendDynamicContract {

    interface View extends IBaseView<Presenter> {
        /**
         * The post was published: the screen closes.
         */
        void sendDynamicComplete();
    }

    /**
     * Besides these methods, the fragment uses the tourist side of the presenter:
     * handleTouristControl before publishing and isLogin before keeping a draft.
     */
    interface Presenter extends IBasePresenter, IBaseTouristPresenter {
        /**
         * Publishes the post with its photos (uploaded first), or the video the bean carries; what
         * it reposts or links comes from the bean (null for none), and a draft it was edited from is
         * dropped once it is published; a topic id above 0 is the topic it goes into.
         */
        void sendDynamic(String title, String content, boolean anonymous, SendDynamicDataBean dataBean, DynamicDetailBeanV2 draft,
                         List<ImageBean> photos, long topicId);

        /**
         * Keeps the text as a draft of the signed-in user (replacing the draft it was edited from).
         */
        void saveDraft(String title, String content, DynamicDetailBeanV2 draft);
    }
}
