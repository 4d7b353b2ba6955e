/*
 * Dagger module that supplies the MyFollowContract.View given to its constructor wherever that
 * view is injected.
 */
package com.taldatix.quanquan.modules.q_a.mine.follow;

import dagger.Module;
import dagger.Provides;

@Module
public class MyFollowModule {

	private MyFollowContract.View view;

	public MyFollowModule(MyFollowContract.View view) {
		this.view = view;
	}

	@Provides
	public MyFollowContract.View provideView() {
		return view;
	}
}
