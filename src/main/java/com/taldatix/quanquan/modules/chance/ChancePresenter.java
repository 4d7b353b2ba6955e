/*
 * Loads the opportunities screen's data from two repositories and passes each result to the view.
 * requestNetData zips the city special request with the ad request, so nothing reaches the view
 * until both succeed; it then appends a locally built ad and delivers the special bean, the ads
 * and the local themes in that order. The other request methods each fetch one item (ads, a city's
 * special, a token, a resume list or the city list) and forward it to the matching view callback.
 */
package com.taldatix.quanquan.modules.chance;

import com.taldatix.quanquan.base.BasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.nt.TaldatixTokenBean;
import com.taldatix.quanquan.data.beans.nt.ResumeNtListBean;
import com.taldatix.quanquan.data.beans.special.AdvertisingBean;
import com.taldatix.quanquan.data.beans.special.ChanceAdvertisingZipBean;
import com.taldatix.quanquan.data.beans.special.ChanceSpecialBean;
import com.taldatix.quanquan.data.beans.special.CityThemeBean;
import com.taldatix.quanquan.data.beans.special.SpecialCityListBean;
import com.taldatix.quanquan.data.source.repository.JobNTRepository;
import com.taldatix.quanquan.data.source.repository.SpecialRepository;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Observable;

@FragmentScoped
public class ChancePresenter extends BasePresenter<ChanceContract.View> implements ChanceContract.Presenter {

    /**
     * Both repositories are set by ChancePresenterMembersInjector after the constructor runs, so
     * they are still null inside the constructor.
     */
    @Inject
    SpecialRepository chanceRepository;
    @Inject
    JobNTRepository taldatixRepository;

    @Inject
    public ChancePresenter(ChanceContract.View rootView) {
        super(rootView);
    }

    @Override
    public void sendRecommendSpecial() {
        // Each subscription is registered through addSubscription so the base presenter can manage it
        // together with the others.
        addSubscription(chanceRepository
                .getAdvertising(20)
                .subscribe(new BaseSubscriber<List<AdvertisingBean>>() {
                    @Override
                    protected void onSuccess(List<AdvertisingBean> advertisingBeen) {
                        mRootView.sendAdvertisingSuccess(advertisingBeen);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );
    }

    @Override
    public void sendReSpecial(String city) {
        addSubscription(chanceRepository
                .getChanceSpecial(city)
                .subscribe(new BaseSubscriber<ChanceSpecialBean>() {
                    @Override
                    protected void onSuccess(ChanceSpecialBean chanceSpecialBean) {
                        mRootView.sendRecommendSpecialSuccess(chanceSpecialBean);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );
    }

    @Override
    public void getToken() {
        addSubscription(taldatixRepository
                .getTaldatixToken()
                .subscribe(new BaseSubscriber<TaldatixTokenBean>() {
                    @Override
                    protected void onSuccess(TaldatixTokenBean taldatixTokenBean) {
                        mRootView.getTaldaTixTokenSuccess(taldatixTokenBean.getTaldatix_token().get(1));
                    }


                })
        );
    }

    @Override
    public void getResume(String auth) {
        addSubscription(taldatixRepository.getResumeList("https://api.resume-service.example/resume/view", auth).subscribe(new BaseSubscriber<ResumeNtListBean>() {
            @Override
            protected void onSuccess(ResumeNtListBean resumeNtListBean) {
                if (resumeNtListBean.getData() != null && resumeNtListBean.getData().size() > 0) mRootView.getResumeListSuccess(resumeNtListBean.getData());
            }
        }));

    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        addSubscription(
                Observable.zip(chanceRepository.getChanceSpecial(mRootView.getCity()), chanceRepository.getAdvertising(20), (chanceSpecialBean, advertisingBeen) -> new ChanceAdvertisingZipBean(chanceSpecialBean, advertisingBeen))
                        .subscribe(new BaseSubscriber<ChanceAdvertisingZipBean>() {
                            @Override
                            protected void onSuccess(ChanceAdvertisingZipBean chanceAdvertisingZipBean) {
                                // A null special bean is skipped, but the ads are still delivered
                                // below.
                                if (chanceAdvertisingZipBean.getSpecialDetailBean() != null) {
                                    mRootView.sendRecommendSpecialSuccess(chanceAdvertisingZipBean.getSpecialDetailBean());
                                }
                                // Builds a local ad entry with the scene set to nt_state and an
                                // empty image, which the header's banner holder replaces with its
                                // bundled icon.
                                AdvertisingBean nt_state = new AdvertisingBean();
                                nt_state.setTitle("“走后门”的正确姿势");
                                AdvertisingBean.DataBean dataBean = new AdvertisingBean.DataBean();
                                dataBean.setTitle("一封关于内推的用户信");
                                dataBean.setContent("一封关于内推的用户信");
                                dataBean.setScene("nt_state");
                                dataBean.setImage("");
                                nt_state.setData(dataBean);
                                // Adds to the list returned by the repository, so that list must
                                // accept additions; the entry goes last, so one server ad becomes
                                // two pages, which hides the banner padding views.
                                chanceAdvertisingZipBean.getAdvertisingBean().add(nt_state);
                                mRootView.sendAdvertisingSuccess(chanceAdvertisingZipBean.getAdvertisingBean());
                                // Reads the local themes only when the special bean is present,
                                // like the check above.
                                if (chanceAdvertisingZipBean.getSpecialDetailBean() != null) {
                                    mRootView.onNetResponseSuccess(chanceAdvertisingZipBean.getSpecialDetailBean().getLocal_theme(), isLoadMore);
                                }
                            }

                            @Override
                            protected void onFailure(String message, int code) {
                                super.onFailure(message, code);
                                // Errors from the zipped load appear as a snackbar rather than
                                // through showMessage.
                                mRootView.showSnackErrorMessage(message);
                            }

                            @Override
                            protected void onException(Throwable throwable) {
                                super.onException(throwable);
                            }
                        })
        );
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {

    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<CityThemeBean> data, boolean isLoadMore) {
        return false;
    }

    @Override
    public void sendCity() {
        addSubscription(chanceRepository.getSpecialList("全国")
                .subscribe(new BaseSubscriber<SpecialCityListBean>() {
                    @Override
                    protected void onSuccess(SpecialCityListBean specialCityListBean) {
                        mRootView.sendCitySuccess(specialCityListBean);
                    }
                }));
    }
}
