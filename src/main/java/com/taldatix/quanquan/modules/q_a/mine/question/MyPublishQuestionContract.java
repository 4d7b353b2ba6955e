/*
 * Pairs a list view and presenter over QAListInfoBean items. The view also reports the question
 * type that the presenter sends to QaRepository with each request.
 */
package com.taldatix.quanquan.modules.q_a.mine.question;

import com.taldatix.quanquan.data.beans.qa.QAListInfoBean;
import com.zhiyicx.baseproject.base.ITSListPresenter;
import com.zhiyicx.baseproject.base.ITSListView;

public interface MyPublishQuestionContract {


	interface View extends ITSListView<QAListInfoBean,MyPublishQuestionContract.Presenter>{

        String getMyQuestionType();
	}

	interface Presenter extends ITSListPresenter<QAListInfoBean>{

	}
}
