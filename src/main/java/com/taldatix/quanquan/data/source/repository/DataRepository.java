/*
 * Central repository combining the login and registration clients, taken once from ServiceManager
 * in the constructor, with a set of field-injected local data sources. Network calls return
 * observables subscribed on the IO scheduler and observed on the main thread. refreshToken is the
 * exception: it subscribes itself and saves the new AuthBean when the call succeeds. saveAuthBean,
 * getAuthBean, isLogin and clearAuthBean all go through one static value on AppApplication rather
 * than any field here. User profiles go through tokenDataSource instead. Registration runs in
 * steps: request the SMS code, register with it, then use the returned token to fetch colleges and
 * submit the self-introduction.
 */
package com.taldatix.quanquan.data.source.repository;

import android.app.Application;

import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.AuthBean;
import com.taldatix.quanquan.data.beans.CollegesBean;
import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.taldatix.quanquan.data.source.model.AccountDataSource;
import com.taldatix.quanquan.data.source.model.AccountDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AccountDataSourceFactory2;
import com.taldatix.quanquan.data.source.model.AccountRemoteSource;
import com.taldatix.quanquan.data.source.model.AdDataSourceFactory;
import com.taldatix.quanquan.data.source.model.AdvertisingDataSource;
import com.taldatix.quanquan.data.source.model.AlbumFactory;
import com.taldatix.quanquan.data.source.model.AppDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ApplyDataSourceFactory;
import com.taldatix.quanquan.data.source.model.ArticleFactory;
import com.taldatix.quanquan.data.source.model.AudioFactory;
import com.taldatix.quanquan.data.source.model.BannerListDataSourceFactory;
import com.taldatix.quanquan.data.source.model.BookFactory;
import com.taldatix.quanquan.data.source.model.CacheDataSource;
import com.taldatix.quanquan.data.source.model.CacheFactory;
import com.taldatix.quanquan.data.source.model.CacheFactory2;
import com.taldatix.quanquan.data.source.model.DraftFactory;
import com.taldatix.quanquan.data.source.model.GroupInfoCache;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.UserDataSourceFactory;
import com.taldatix.quanquan.data.source.remote.LoginClient;
import com.taldatix.quanquan.data.source.remote.RegisterClient;
import com.taldatix.quanquan.data.source.remote.ServiceManager;

import javax.inject.Inject;

import okhttp3.RequestBody;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The login and the local caches the screens share. The login is kept by AppApplication, which sends
 * its token with every request; the caches are set by DataSourceMembersInjector.
 */
public class DataRepository {

    /**
     * Injected fields are null until the members injector has run on this instance.
     */
    @Inject
    Application application;
    @Inject
    AccountDataSourceFactory cacheDataSource;
    @Inject
    ArticleFactory fileDataSource;
    @Inject
    AlbumFactory sessionDataSource;
    @Inject
    AudioFactory databaseDataSource;
    @Inject
    BookFactory imageDataSource;
    @Inject
    CacheFactory configDataSource;
    @Inject
    UserDataSourceFactory authDataSource;
    @Inject
    AccountDataSource accountDataSource;
    @Inject
    DraftFactory searchDataSource;
    @Inject
    GroupInfoCache notificationDataSource;
    @Inject
    ApplyDataSourceFactory contactDataSource;
    @Inject
    AdDataSourceFactory preferenceDataSource;
    /**
     * The only injected source the methods below use, through getUserInfo and saveUserInfo. Before
     * injection, those calls throw a NullPointerException.
     */
    @Inject
    LocalDataSource tokenDataSource;
    @Inject
    BannerListDataSourceFactory draftDataSource;
    @Inject
    AdvertisingDataSource localDataSource;
    @Inject
    AccountDataSourceFactory2 statisticsDataSource;
    @Inject
    CacheDataSource mediaDataSource;
    @Inject
    CacheFactory2 locationDataSource;
    @Inject
    AccountRemoteSource downloadDataSource;
    @Inject
    AppDataSourceFactory userDataSource;

    /**
     * Fixed at construction, so every call goes through the clients ServiceManager returned at
     * that moment.
     */
    private final LoginClient loginClient;
    private final RegisterClient registerClient;

    @Inject
    public DataRepository(ServiceManager serviceManager) {
        this.loginClient = serviceManager.getLoginClient();
        this.registerClient = serviceManager.getRegisterClient();
    }

    /**
     * Signs in with a phone, email or user name and the password; the caller saves the AuthBean it gets.
     */
    public Observable<AuthBean> login(String login, String password) {
        // Nothing is saved here; the AuthBean only reaches AppApplication if the caller passes it
        // to saveAuthBean.
        return loginClient.login(login, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void saveAuthBean(AuthBean authBean) {
        // The value is static, so every DataRepository instance and any other reader of
        // AppApplication sees the new login at once.
        AppApplication.setmCurrentLoginAuth(authBean);
    }

    /**
     * The login, or null for a guest.
     */
    public AuthBean getAuthBean() {
        return AppApplication.getmCurrentLoginAuth();
    }

    public boolean isLogin() {
        // False until saveAuthBean receives a non-null AuthBean, and false again after
        // clearAuthBean.
        return getAuthBean() != null;
    }

    public void clearAuthBean() {
        // null is the guest state that getAuthBean and isLogin test for.
        saveAuthBean(null);
    }

    /**
     * Forgets a third-party sign-in; the app keeps none on this device beyond the login itself,
     * which clearAuthBean clears.
     */
    public void clearThridAuth() {
    }

    /**
     * Trades the saved token for a new one and saves it.
     */
    public void refreshToken() {
        // The subscription is not kept, so the call cannot be cancelled from here and runs even
        // when nothing waits on it.
        loginClient.refreshToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<AuthBean>() {
                    // Only success is handled here. On failure this callback saves nothing, so the
                    // previous login stays in place.
                    @Override
                    protected void onSuccess(AuthBean data) {
                        // Runs on the main thread because of the observeOn above, so the static
                        // login is replaced on that thread.
                        saveAuthBean(data);
                    }
                });
    }

    /**
     * The cached user, or null.
     */
    public UserInfoBean getUserInfo(Long userId) {
        // The boxed id goes straight to tokenDataSource, so a null id is handled or rejected by
        // LocalDataSource.
        return tokenDataSource.getUserInfoById(userId);
    }

    public void saveUserInfo(UserInfoBean userInfoBean) {
        // Writes through to the local user cache that getUserInfo reads.
        tokenDataSource.saveUserInfo(userInfoBean);
    }

    /**
     * Has the registration code sent by SMS to the phone.
     */
    public Observable<Object> getRegisterVerifyCode(String phone) {
        return registerClient.getRegisterVerifyCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Registers with the phone and the code sent to it; the AuthBean answered is the new user's
     * login, which the caller keeps once the self-introduction is done.
     */
    public Observable<AuthBean> register(String phone, String name, String password, String verifiableCode) {
        // The second argument is null and the type is the SMS one, tying this registration to the
        // code from getRegisterVerifyCode.
        return registerClient.register(phone, null, name, password, RegisterClient.REGITER_TYPE_SMS, verifiableCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * @param token the Authorization header: "Bearer " and the new user's token
     */
    public Observable<CollegesBean> getCollegeList(String token) {
        // The token is sent exactly as passed, so a token abc must arrive as "Bearer abc".
        return registerClient.getCollegeList(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Submits the self-introduction (JSON body); the answer holds the updated "user".
     */
    public Observable<Object> getRegisterGuide(String token, RequestBody body) {
        // Takes the same prefixed token as getCollegeList. The body must already be a JSON
        // RequestBody.
        return registerClient.getRegisterGuide(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
