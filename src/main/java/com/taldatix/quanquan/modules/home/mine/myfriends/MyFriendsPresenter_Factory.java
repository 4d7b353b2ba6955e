/*
 * Creates MyFriendsPresenter from the view provider and then runs the members injector on it, so
 * every get returns a new, fully injected presenter.
 */
package com.taldatix.quanquan.modules.home.mine.myfriends;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyFriendsPresenter_Factory implements Factory<MyFriendsPresenter> {
    private final MembersInjector<MyFriendsPresenter> membersInjector;
    private final Provider<MyFriendsContract.View> viewProvider;

    public MyFriendsPresenter_Factory(
            MembersInjector<MyFriendsPresenter> membersInjector,
            Provider<MyFriendsContract.View> viewProvider) {
        // These asserts run only when Java assertions are enabled; otherwise a null viewProvider
        // fails at the first get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public MyFriendsPresenter get() {
        // Construction comes first and field injection second, so circleRepository is unset while
        // the constructor runs.
        return MembersInjectors.injectMembers(membersInjector, new MyFriendsPresenter(viewProvider.get()));
    }

    public static Factory<MyFriendsPresenter> create(
            MembersInjector<MyFriendsPresenter> membersInjector,
            Provider<MyFriendsContract.View> viewProvider) {
        return new MyFriendsPresenter_Factory(membersInjector, viewProvider);
    }
}
