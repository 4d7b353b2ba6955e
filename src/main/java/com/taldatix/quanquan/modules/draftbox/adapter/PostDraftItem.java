/*
 * Binds post drafts in the draft-box list. Only PostDraftBean items are accepted, and the row's
 * time, title and edit-post label come from that bean; content binding and the menu are inherited.
 */
package com.taldatix.quanquan.modules.draftbox.adapter;

import android.app.Activity;
import android.text.TextUtils;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.BaseDraftBean;
import com.taldatix.quanquan.data.beans.PostDraftBean;

public class PostDraftItem extends BaseDraftItem {

    public PostDraftItem(Activity activity) {
        super(activity);
    }

    @Override
    public boolean accepts(BaseDraftBean baseDraftBean, int position) {
        return baseDraftBean instanceof PostDraftBean;
    }

    protected String getPostTime(PostDraftBean postDraftBean) {
        return postDraftBean.getCreate_at();
    }

    @Override
    protected String getEditActionText() {
        return activity.getString(R.string.edit_post);
    }

    protected String getPostTitle(PostDraftBean postDraftBean) {
        String title = postDraftBean.getTitle();
        // TextUtils.isEmpty covers both null and "", so a post without a title shows the fixed
        // placeholder text instead of a blank title.
        return TextUtils.isEmpty(title) ? "暂无标题" : title;
    }

    @Override
    protected String getDraftTime(BaseDraftBean baseDraftBean) {
        return getPostTime((PostDraftBean) baseDraftBean);
    }

    @Override
    protected String getDraftTitle(BaseDraftBean baseDraftBean) {
        return getPostTitle((PostDraftBean) baseDraftBean);
    }
}
