/*
 * Builds a new CricleListPresenter on every get(). It pulls the view from the view provider and
 * passes it to the constructor. It then runs the members injector on the new object and returns
 * that same object.
 */
package com.taldatix.quanquan.modules.circle.ranking_list.circle_list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CricleListPresenter_Factory implements Factory<CricleListPresenter> {
    private final MembersInjector<CricleListPresenter> presenterInjector;
    private final Provider<CricleListContract.View> view;

    public CricleListPresenter_Factory(MembersInjector<CricleListPresenter> presenterInjector, Provider<CricleListContract.View> view) {
        assert presenterInjector != null;
        this.presenterInjector = presenterInjector;
        assert view != null;
        this.view = view;
    }

    @Override
    public CricleListPresenter get() {
        // The constructor runs before presenterInjector, so no field that the injector sets has
        // its value yet inside the constructor.
        return MembersInjectors.injectMembers(
                presenterInjector, new CricleListPresenter(view.get()));
    }

    public static Factory<CricleListPresenter> create(MembersInjector<CricleListPresenter> presenterInjector, Provider<CricleListContract.View> view) {
        return new CricleListPresenter_Factory(presenterInjector, view);
    }
}
