/*
 * Wraps each SpecialClient call so the request is subscribed on the RxJava io scheduler and its
 * results arrive on the Android main thread. The constructor fetches the client from the
 * ServiceManager once, and the Application field is filled afterwards by members injection. Every
 * method returns the client's Observable with only these two scheduler operators added, except
 * doSubscription, which first picks between two client calls based on a flag.
 */
package com.taldatix.quanquan.data.source.repository;

import android.app.Application;

import com.taldatix.quanquan.data.beans.InterpolateRecordBean;
import com.taldatix.quanquan.data.beans.nt.HomeFirstBean;
import com.taldatix.quanquan.data.beans.special.AdvertisingBean;
import com.taldatix.quanquan.data.beans.special.ChanceSpecialBean;
import com.taldatix.quanquan.data.beans.special.CompanyListBean;
import com.taldatix.quanquan.data.beans.special.MySubscriptionBean;
import com.taldatix.quanquan.data.beans.special.PositionSearchBean;
import com.taldatix.quanquan.data.beans.special.SpecialCityListBean;
import com.taldatix.quanquan.data.beans.special.SpecialDetailBean;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.taldatix.quanquan.data.source.remote.SpecialClient;
import com.taldatix.quanquan.data.source.repository.i.ISpecialRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SpecialRepository implements ISpecialRepository {

    @Inject
    protected Application application;

    /**
     * Fetched once in the constructor and reused by every request method below.
     */
    protected SpecialClient specialClient;

    @Inject
    public SpecialRepository(ServiceManager serviceManager) {
        this.specialClient = serviceManager.getSpecialClient();
    }

    @Override
    public Observable<SpecialCityListBean> getSpecialList(String access_token) {
        // subscribeOn moves the client call onto the io scheduler, and observeOn delivers onNext,
        // onError and onCompleted on the main thread, so subscribers can update views directly.
        return specialClient.getSpecialList(access_token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ChanceSpecialBean> getChanceSpecial(String access_token) {
        return specialClient.getChanceSpecial(access_token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<SpecialDetailBean> getSpecialDetail(int special_id) {
        // special_id goes to the client as an int with no access token, unlike the subscription
        // calls.
        return specialClient.getSpecialDetail(special_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 关注
     * @param access_token
     * @param special_id
     * @return
     */
    @Override
    public Observable<Object> doSubscription(String access_token, int special_id, boolean isChecked) {
        Observable<Object> observable;
        // A true isChecked routes to doDelSubscription and a false one to doSubscription; for
        // example, isChecked = true with special_id 5 calls doDelSubscription(access_token, 5).
        // Both branches share the scheduler setup below.
        if(isChecked) {
            observable = specialClient.doDelSubscription(access_token, special_id);
        } else {
            observable = specialClient.doSubscription(access_token, special_id);
        }
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取我关注的特刊列表
     * @param access_token
     * @param page
     * @return
     */
    @Override
    public Observable<List<MySubscriptionBean>> getMySubscription(String access_token, int page, int number) {
        // page and number are passed through unchanged, with no range check here.
        return specialClient.getMySubscription(access_token, page, number)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取我订阅的公司，返回的公司信息是一个数组
     * @param access_token
     * @param page
     * @param number
     * @return
     */
    @Override
    public Observable<List<CompanyListBean>> getMySubscriptionCompany(String access_token, int page, int number) {
        return specialClient.getMySubscriptionCompany(access_token, page, number)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取我订阅的公司下在招的职位
     * @param access_token
     * @param page
     * @param number
     * @param job_class
     * @return
     */
    @Override
    public Observable<List<HomeFirstBean>> getMySubscriptionPosition(String access_token, int page, int number, String job_class) {
        // job_class is passed through exactly as given, including null, together with the same
        // paging values.
        return specialClient.getMySubscriptionPosition(access_token, page, number, job_class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 内推记录
     * @param page
     * @return
     */
    @Override
    public Observable<List<InterpolateRecordBean>> getNtRecord(int page) {
        // Unlike the other list calls, this one sends no access token, only the page number.
        return specialClient.getNtRecord(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<AdvertisingBean>> getAdvertising(int id) {
        // Delegates to the client's getAdversiting with the id unchanged.
        return specialClient.getAdversiting(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PositionSearchBean> getPositionSearchParameter() {
        return specialClient.getPositionSearchParameter()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<String>> getAllCity() {
        // Takes no arguments and no token; the city names come back as plain strings.
        return specialClient.getAllCity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
