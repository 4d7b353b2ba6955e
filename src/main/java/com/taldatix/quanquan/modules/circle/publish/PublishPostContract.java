/*
 * Pairs the publish screen's presenter and view: the presenter adds publishPost to the markdown
 * editor presenter, and the view adds a sendPostSuccess callback taking a CirclePostListBean.
 */
package com.taldatix.quanquan.modules.circle.publish;

import com.taldatix.quanquan.data.beans.CirclePostListBean;
import com.taldatix.quanquan.data.beans.PostPublishBean;
import com.taldatix.quanquan.modules.markdown_editor.MarkdownContract;

public interface PublishPostContract {
    interface Presenter extends MarkdownContract.Presenter {
        void publishPost(PostPublishBean postPublishBean);
    }

    interface View extends MarkdownContract.View<Presenter> {
        void sendPostSuccess(CirclePostListBean data);
    }
}
