/*
 * First step of contributing, built on the markdown editor fragment. initView loads any stored
 * draft into the editor. The publish action saves the body as a draft and opens the details step
 * with it. When that step returns RESULT_OK, the draft is deleted and this screen closes too.
 */
package com.taldatix.quanquan.modules.information.publish.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.InfoDraftBean;
import com.taldatix.quanquan.data.beans.InfoPublishBean;
import com.taldatix.quanquan.modules.information.publish.addinfo.AddInfoActivity;
import com.taldatix.quanquan.modules.markdown_editor.MarkdownFragment;

/**
 * 投稿的第一步：the article's body in the markdown editor, then on to its details. The unsent body is kept
 * as my draft when I leave, and comes back the next time; it goes once the article is published.
 */
public class EditeInfoDetailFragment extends MarkdownFragment<EditeInfoDetailContract.Presenter>
        implements EditeInfoDetailContract.View {
    /**
     * Request code for the details step, kept distinct from the 1001 and 1002 used later in the
     * chain.
     */
    public static final int REQUEST_ADD_INFO = 1003;

    public static EditeInfoDetailFragment newInstance(Bundle bundle) {
        EditeInfoDetailFragment fragment = new EditeInfoDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.info_contribute);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.info_next);
    }

    @Override
    protected void initView(View rootView) {
        // The draft is loaded only after the base setup, so mEditor is used only once
        // super.initView has run.
        super.initView(rootView);
        InfoDraftBean draft = mPresenter.getDraft();
        if (draft != null) {
            mEditor.loadMarkdown(draft.getContent());
        }
    }

    @Override
    protected void handlePublish(String plainText, String markdown) {
        // The draft is saved before moving on, so leaving the later steps without publishing keeps
        // the body.
        mPresenter.saveDraft(markdown);
        InfoPublishBean info = new InfoPublishBean();
        // The article starts with the markdown body alone; the later steps add the rest.
        info.setContent(markdown);
        Intent intent = new Intent(getActivity(), AddInfoActivity.class);
        intent.putExtra(AddInfoActivity.BUNDLE_PUBLISH_DATA, info);
        startActivityForResult(intent, REQUEST_ADD_INFO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled details step keeps the draft and leaves the editor open.
        if (requestCode == REQUEST_ADD_INFO && resultCode == Activity.RESULT_OK) {
            mPresenter.deleteDraft();
            mActivity.finish();
        }
    }

    @Override
    protected void setLeftClick() {
        // The title bar's back button goes through the same draft handling as the system back key.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        String markdown = mEditor.getMarkdown();
        // The body is trimmed, so a body of only whitespace counts as empty and deletes the draft
        // instead of saving it.
        if (TextUtils.isEmpty(markdown.trim())) {
            mPresenter.deleteDraft();
        } else {
            mPresenter.saveDraft(markdown);
            showMessage(getString(R.string.info_draft_saved));
        }
        mActivity.finish();
    }
}
