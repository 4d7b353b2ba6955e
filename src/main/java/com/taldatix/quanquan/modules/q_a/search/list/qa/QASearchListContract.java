/*
 * Defines what passes between the search screen and its presenter. The presenter loads the history
 * and runs a search; the view receives the history list, or the result list together with the
 * keyword it came from.
 */
package com.taldatix.quanquan.modules.q_a.search.list.qa;

import com.taldatix.quanquan.data.beans.qa.QAListInfoBean;
import com.taldatix.quanquan.data.beans.qa.QASearchHistoryBean;
import com.zhiyicx.common.mvp.i.IBasePresenter;
import com.zhiyicx.common.mvp.i.IBaseView;

import java.util.List;

/**
 * Searching questions by a keyword of their title, with the past search terms.
 */
public interface QASearchListContract {
    interface View extends IBaseView<Presenter> {
        void showSearchResult(String keyword, List<QAListInfoBean> questions);

        void showSearchHistory(List<QASearchHistoryBean> history);
    }

    interface Presenter extends IBasePresenter {
        void search(String keyword);

        void loadSearchHistory();
    }
}
