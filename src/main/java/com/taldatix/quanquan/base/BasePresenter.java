/*
 * Gives every presenter the shared repositories, a transformer that moves work off the main
 * thread, and guest handling. BaseMembersInjector writes the repository fields after construction,
 * so they are still null inside the constructor. handleTouristControl builds on isLogin, which
 * only checks AppApplication for a stored login.
 */
package com.taldatix.quanquan.base;

import android.content.Intent;

import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.taldatix.quanquan.modules.login.LoginActivity;
import com.zhiyicx.baseproject.base.IBaseTouristPresenter;
import com.zhiyicx.common.mvp.i.IBaseView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Base of the app's presenters: the repositories most screens share, set by BaseMembersInjector,
 * and the login checks.
 */
public abstract class BasePresenter<V extends IBaseView> extends com.zhiyicx.common.mvp.BasePresenter<V>
        implements IBaseTouristPresenter {

    protected DataRepository dataRepository;
    protected UserRepository userRepository;
    protected LocalDataSource localDataSource;
    protected RemoteDataSource remoteDataSource;
    protected UserRepository2 userRepository2;

    /**
     * Runs a request on the IO scheduler and hands its result to the main thread.
     */
    @SuppressWarnings("rawtypes")
    protected final Observable.Transformer schedulersTransformer = observable ->
            ((Observable<?>) observable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    public BasePresenter(V rootView) {
        super(rootView);
    }

    @Override
    public boolean isLogin() {
        // Any non-null saved AuthBean counts as logged in; the token itself is not checked here.
        return AppApplication.getmCurrentLoginAuth() != null;
    }

    /**
     * True, after opening the login screen for the visitor, when nobody is logged in.
     */
    @Override
    public boolean handleTouristControl() {
        if (isLogin()) {
            return false;
        }
        // mContext comes from the framework base class. The NEW_TASK flag lets startActivity work
        // when mContext is not an activity context.
        Intent intent = new Intent(mContext, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
        return true;
    }

    /**
     * Whether the presenter's list is kept in the local cache; none is by default.
     */
    protected boolean isCacheEnabled() {
        // Subclasses override this and isAutoLoad to opt in.
        return false;
    }

    /**
     * Whether the presenter's data is loaded as soon as it is made; the base loads nothing itself.
     */
    protected boolean isAutoLoad() {
        return false;
    }
}
