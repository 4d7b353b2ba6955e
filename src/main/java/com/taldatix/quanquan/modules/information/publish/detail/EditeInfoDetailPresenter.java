/*
 * Draft reads, saves and deletes go straight to the injected DetailDataSource. Picture upload
 * comes from the markdown editor base presenter.
 */
package com.taldatix.quanquan.modules.information.publish.detail;

import com.taldatix.quanquan.data.beans.InfoDraftBean;
import com.taldatix.quanquan.data.source.model.DetailDataSource;
import com.taldatix.quanquan.modules.markdown_editor.MarkdownEditorPresenter;

import javax.inject.Inject;

/**
 * The article body's editor: uploads the pictures put into the text (from the markdown editor), and
 * keeps the unsent body as my draft.
 */
public class EditeInfoDetailPresenter extends MarkdownEditorPresenter<EditeInfoDetailContract.View>
        implements EditeInfoDetailContract.Presenter {
    /**
     * Set by the members injector only after the constructor has returned, so the draft methods
     * must not be reached from the constructor, where this is still null.
     */
    @Inject
    DetailDataSource mDetailDataSource;

    @Inject
    public EditeInfoDetailPresenter(EditeInfoDetailContract.View rootView) {
        super(rootView);
    }

    @Override
    public InfoDraftBean getDraft() {
        return mDetailDataSource.getMyDraft();
    }

    @Override
    public void saveDraft(String content) {
        mDetailDataSource.saveMyDraft(content);
    }

    @Override
    public void deleteDraft() {
        mDetailDataSource.deleteMyDraft();
    }
}
