/*
 * Takes the content, parent id and type through setters before a share. It then shares either
 * through the platform panel of showShare or directly to QQ or WeChat, reporting to a callback.
 */
package com.zhiyicx.common.thridmanager.share;

import android.app.Activity;

/**
 * Shares content to outside platforms. The parent id and type say what is shared (a feed, a
 * question, ...) when it is shared again inside the app.
 */
public interface SharePolicy {

    void setShareContent(ShareContent shareContent);

    /**
     * The id and type matter only when the content is shared again inside the app.
     */
    void setShareParentId(long parentId);

    void setShareType(String type);

    /**
     * Shows the panel of platforms to share to.
     */
    void showShare(Activity activity);

    void shareQQ(Activity activity, OnShareCallbackListener listener);

    void shareWechat(Activity activity, OnShareCallbackListener listener);
}
