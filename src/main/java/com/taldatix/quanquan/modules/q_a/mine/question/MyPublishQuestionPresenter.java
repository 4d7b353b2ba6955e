/*
 * Fetches the list of questions of the type the view reports from QaRepository, paging by maxId.
 * It sends either the data or an error back to the view, together with the unchanged isLoadMore
 * flag. Cache loading reads nothing and always gives the view null. insertOrUpdateData writes the
 * list to QAListLocalSource.
 */
package com.taldatix.quanquan.modules.q_a.mine.question;

import com.taldatix.quanquan.base.AppBasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.qa.QAListInfoBean;
import com.taldatix.quanquan.data.source.model.QAListLocalSource;
import com.taldatix.quanquan.data.source.repository.QaRepository;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

@FragmentScoped
public class MyPublishQuestionPresenter extends AppBasePresenter<MyPublishQuestionContract.View>
		implements MyPublishQuestionContract.Presenter {

	QAListLocalSource qaListLocalSource;

	QaRepository qaRepository;

	@Inject
	public MyPublishQuestionPresenter(MyPublishQuestionContract.View rootView, QAListLocalSource qaListLocalSource, QaRepository qaRepository) {
		super(rootView);
		this.qaListLocalSource = qaListLocalSource;
        this.qaRepository = qaRepository;
	}


	@Override
	public void requestNetData(Long maxId, boolean isLoadMore) {
		// The question type is read from the view when the request starts. maxId is passed to the
		// repository as given, and isLoadMore reaches each callback unchanged.
		addSubscription(qaRepository.getUserQAQustion(mRootView.getMyQuestionType() , maxId).subscribe(new BaseSubscriber<List<QAListInfoBean>>() {
			@Override
			protected void onSuccess(List<QAListInfoBean> data) {
				mRootView.onNetResponseSuccess(data,isLoadMore);
			}

			@Override
			protected void onFailure(String message, int code) {
				// Failures go to the base handler, and the view is told as in onException.
				super.onFailure(message, code);
				mRootView.onResponseError(new Throwable(message), isLoadMore);
			}

			@Override
			protected void onException(Throwable t) {
				super.onException(t);
				mRootView.onResponseError(t,isLoadMore);
			}
		}));

	}

	@Override
	public void requestCacheData(Long maxId, boolean isLoadMore) {
          // Delivers null as the cached list on every call; maxId is ignored.
          mRootView.onCacheResponseSuccess(null,isLoadMore);

	}

	@Override
	public boolean insertOrUpdateData(@NotNull List<QAListInfoBean> data, boolean isLoadMore) {

		// Saves every item whatever isLoadMore is, then returns false in all cases.
		qaListLocalSource.saveMultiData(data);
		return false;

	}




}
