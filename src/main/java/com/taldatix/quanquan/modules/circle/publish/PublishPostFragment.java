/*
 * Publishing screen. The markdown editor base calls handlePublish with the text in two forms, and
 * this fragment adds the title and circle id and passes the bean to the presenter. The presenter
 * calls sendPostSuccess back once the post is accepted.
 */
package com.taldatix.quanquan.modules.circle.publish;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.CirclePostListBean;
import com.taldatix.quanquan.data.beans.PostPublishBean;
import com.taldatix.quanquan.modules.markdown_editor.MarkdownFragment;

import butterknife.BindView;

/**
 * Writing a post in the circle BUNDLE_CIRCLE_ID: a title above the markdown editor; once the post is
 * written the screen closes with RESULT_OK.
 */
public class PublishPostFragment extends MarkdownFragment<PublishPostContract.Presenter>
        implements PublishPostContract.View {
    public static final String BUNDLE_CIRCLE_ID = "circle_id";

    @BindView(R.id.et_post_title)
    EditText mEtPostTitle;

    public static PublishPostFragment newInstance(Bundle bundle) {
        PublishPostFragment fragment = new PublishPostFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_publish_post;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.topic_send_post);
    }

    @Override
    protected void handlePublish(String plainText, String markdown) {
        PostPublishBean postPublishBean = new PostPublishBean();
        // Without arguments the circle id is 0. Bundle.getLong also returns 0 for a missing key,
        // so both cases give 0.
        postPublishBean.setCircle_id(getArguments() == null ? 0 : getArguments().getLong(BUNDLE_CIRCLE_ID));
        postPublishBean.setTitle(mEtPostTitle.getText().toString());
        // The markdown becomes the body and the plain text becomes the summary.
        postPublishBean.setBody(markdown);
        postPublishBean.setSummary(plainText);
        mPresenter.publishPost(postPublishBean);
    }

    @Override
    public void sendPostSuccess(CirclePostListBean data) {
        // No result Intent is attached, so the caller learns only that a post was published, not
        // which one.
        mActivity.setResult(Activity.RESULT_OK);
        mActivity.finish();
    }
}
