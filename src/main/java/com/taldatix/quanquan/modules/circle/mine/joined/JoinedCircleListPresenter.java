/*
 * Joined-circle presenter that inherits all of its list loading from BaseCircleListPresenter.
 * Dagger builds it through the @Inject constructor.
 */
package com.taldatix.quanquan.modules.circle.mine.joined;

import com.taldatix.quanquan.data.source.model.AccountRemoteSource;
import com.taldatix.quanquan.data.source.model.CertificationLocalSource;
import com.taldatix.quanquan.data.source.model.CircleListDataSource;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.repository.BaseCircleRepository;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepository;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;

import javax.inject.Inject;

/**
 * 我加入的圈子: the circle list of the joined-circle screen; its sources come through the constructor.
 */
public class JoinedCircleListPresenter extends BaseCircleListPresenter {
    /**
     * These six fields are set once, by the constructor, and are package-private.
     */
    AccountRemoteSource mAccountRemoteSource;
    CertificationLocalSource mCertificationLocalSource;
    CircleListDataSource mCircleListDataSource;
    UserInfoRepository mUserInfoRepository;
    LocalDataSource mLocalDataSource;
    BaseDynamicRepository mBaseDynamicRepository;

    /**
     * Dagger fills the parameters in the order JoinedCircleListPresenterFactory.get() supplies
     * them. Each parameter type is distinct, so swapped arguments would not compile.
     */
    @Inject
    public JoinedCircleListPresenter(BaseCircleListContract.View rootView, AccountRemoteSource accountRemoteSource,
                                     CertificationLocalSource certificationLocalSource,
                                     CircleListDataSource circleListDataSource, UserInfoRepository userInfoRepository,
                                     BaseCircleRepository baseCircleRepository, LocalDataSource localDataSource,
                                     BaseDynamicRepository baseDynamicRepository) {
        // Only the view and BaseCircleRepository go to the parent, which uses them on every list
        // request.
        super(rootView, baseCircleRepository);
        mAccountRemoteSource = accountRemoteSource;
        mCertificationLocalSource = certificationLocalSource;
        mCircleListDataSource = circleListDataSource;
        mUserInfoRepository = userInfoRepository;
        mLocalDataSource = localDataSource;
        mBaseDynamicRepository = baseDynamicRepository;
    }
}
