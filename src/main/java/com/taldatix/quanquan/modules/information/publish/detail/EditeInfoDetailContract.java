/*
 * Pairs the detail editor's View and Presenter on top of the markdown contract; the Presenter adds
 * reading, saving and deleting a draft.
 */
package com.taldatix.quanquan.modules.information.publish.detail;

import com.taldatix.quanquan.data.beans.InfoDraftBean;
import com.taldatix.quanquan.modules.markdown_editor.MarkdownContract;

public interface EditeInfoDetailContract {
    interface View extends MarkdownContract.View<Presenter> {
    }

    interface Presenter extends MarkdownContract.Presenter {
        /**
         * The body I left unsent last time, or null.
         */
        InfoDraftBean getDraft();

        void saveDraft(String content);

        void deleteDraft();
    }
}
