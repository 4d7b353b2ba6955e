/*
 * Presenter for the circle home screen. It extends the app's base presenter with the circle home
 * view as its root view. It also holds package-visible references to account, certification,
 * user-info, local-cache and circle data sources. The constructor takes only the view, so the
 * injector supplies that view and nothing else through it.
 */
package com.taldatix.quanquan.modules.circle.main;

import com.taldatix.quanquan.base.AppBasePresenter;
import com.taldatix.quanquan.data.source.model.AccountRemoteSource;
import com.taldatix.quanquan.data.source.model.CertificationLocalSource;
import com.taldatix.quanquan.data.source.model.LocalCacheSource;
import com.taldatix.quanquan.data.source.repository.BaseCircleRepository;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;

import javax.inject.Inject;

/**
 * Presenter of the circle home, with the sources its injector sets.
 */
public class CircleMainPresenter extends AppBasePresenter<CircleMainContract.View>
        implements CircleMainContract.Presenter {
    AccountRemoteSource accountRemoteSource;
    CertificationLocalSource certificationLocalSource;
    UserInfoRepository userInfoRepository;
    LocalCacheSource localCacheSource;
    BaseCircleRepository baseCircleRepository;

    /**
     * The injector builds this presenter from the view alone; the base class keeps that view as
     * the root view that later calls report to.
     */
    @Inject
    public CircleMainPresenter(CircleMainContract.View rootView) {
        super(rootView);
    }
}
