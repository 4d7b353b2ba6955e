/*
 * Dagger module that hands the MyPublishQuestionContract.View given to its constructor to anything
 * requesting that view.
 */
package com.taldatix.quanquan.modules.q_a.mine.question;

import dagger.Module;
import dagger.Provides;

@Module
public class MyPublishQuestionModule {

	private MyPublishQuestionContract.View view;

	public MyPublishQuestionModule(MyPublishQuestionContract.View view) {
		this.view = view;
	}

	@Provides
	public MyPublishQuestionContract.View provideView() {
		return view;
	}


}
