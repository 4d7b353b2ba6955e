/*
 * Runs a question search for a typed term and keeps every searched term in a local history. search
 * trims the term, refuses an empty one, saves it through otherDataSource and redraws the history
 * at once. It then asks qaRepository for the matching questions and hands them to the view
 * together with the term. loadSearchHistory reads the history back from otherDataSource's cache,
 * so the view shows the new term before the results arrive.
 */
package com.taldatix.quanquan.modules.q_a.search.list.qa;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppBasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.qa.QAListInfoBean;
import com.taldatix.quanquan.data.source.model.QASearchListDataSource;
import com.taldatix.quanquan.data.source.repository.QaRepository;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * Searches the questions and keeps each searched term in the history.
 */
public class QASearchListPresenter extends AppBasePresenter<QASearchListContract.View>
        implements QASearchListContract.Presenter {
    /**
     * Number of questions asked for in a search; each search makes one request, with 0 as the
     * argument after this one.
     */
    private static final int PAGE_SIZE = 15;

    UserInfoRepository userInfoRepository;
    QaRepository qaRepository;
    QASearchListDataSource otherDataSource;

    @Inject
    public QASearchListPresenter(QASearchListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void search(String keyword) {
        // A null term counts as empty and surrounding spaces are dropped. So "  java " is searched
        // and stored as "java", while "   " gets the empty-search message before anything is
        // saved.
        String word = keyword == null ? "" : keyword.trim();
        if (word.isEmpty()) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.qa_search_empty));
            return;
        }
        // The history is written before the request, so a term is kept even when the search then
        // fails.
        otherDataSource.saveHistory(word);
        loadSearchHistory();
        addSubscription(qaRepository.getQuestions(word, PAGE_SIZE, 0)
                .subscribe(new BaseSubscriber<List<QAListInfoBean>>() {
                    @Override
                    protected void onSuccess(List<QAListInfoBean> data) {
                        // The trimmed term goes back with the results so the view can show what
                        // was searched.
                        mRootView.showSearchResult(word, data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        // A thrown error gets a fixed network message, while a refusal in
                        // onFailure shows the server's own message.
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                    }
                }));
    }

    @Override
    public void loadSearchHistory() {
        mRootView.showSearchHistory(otherDataSource.getMultiDataFromCache());
    }
}
