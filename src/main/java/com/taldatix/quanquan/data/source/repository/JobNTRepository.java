/*
 * Thin layer over the JobNTClient, obtained once from the ServiceManager. Each public method
 * forwards its arguments to one client call and wraps the resulting Observable with io().
 * Subscribing then does the request work on the IO scheduler, and the caller receives results and
 * errors on the Android main thread. A few methods translate arguments first: getSearchAllNTList
 * turns its boolean into a search-type string, doCollect picks between two client calls from the
 * current state, and doPositionIntention packs its id list into a request body. The repository
 * holds no other state, so calls may be made in any order.
 */
package com.taldatix.quanquan.data.source.repository;

import com.taldatix.quanquan.data.beans.MottoBean;
import com.taldatix.quanquan.data.beans.nt.CompanyDetailBean;
import com.taldatix.quanquan.data.beans.nt.HomeFirstBean;
import com.taldatix.quanquan.data.beans.nt.JobApplyBean;
import com.taldatix.quanquan.data.beans.nt.JobApplyIdBean;
import com.taldatix.quanquan.data.beans.nt.JobDetailBean;
import com.taldatix.quanquan.data.beans.nt.JobNtInfoBean;
import com.taldatix.quanquan.data.beans.nt.NtApplyBean;
import com.taldatix.quanquan.data.beans.nt.NtPeopleDetailBean;
import com.taldatix.quanquan.data.beans.nt.PositionIntentionBean;
import com.taldatix.quanquan.data.beans.nt.ResumeNtListBean;
import com.taldatix.quanquan.data.beans.nt.TaldatixTokenBean;
import com.taldatix.quanquan.data.source.remote.JobNTClient;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.zhiyicx.common.base.BaseJsonV2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 内推 (referral) data: positions, companies, referrers, the user's applications and their chat,
 * the daily sign-in and job intentions. Every call runs on the IO scheduler and delivers on the
 * Android main thread.
 */
public class JobNTRepository {

    /**
     * Taken from the ServiceManager in the constructor and never replaced; every request goes
     * through it.
     */
    private final JobNTClient jobNTClient;

    @Inject
    public JobNTRepository(ServiceManager serviceManager) {
        this.jobNTClient = serviceManager.getJobNTClient();
    }

    /**
     * Every public method shares this helper, so the threading rule lives in one place.
     * subscribeOn moves the subscription, and with it the request, onto Schedulers.io(). observeOn
     * hands onNext, onError and onCompleted to the main thread, where UI code may touch views.
     * Dropping either call would run the network work or the callbacks on the subscriber's own
     * thread.
     */
    private static <T> Observable<T> io(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 职位列表
     *
     * @param type           recommend, end or all
     * @param city           null for the whole country
     * @param keyword        "" for none
     * @param positionCateId 0 for every category
     */
    public Observable<List<HomeFirstBean>> getAllNTList(int limit, int offset, String type, String city,
                                                        String keyword, int positionCateId) {
        // Nothing here checks or rewrites these arguments; the defaults described above are passed
        // on exactly as given.
        return io(jobNTClient.getAllNTList(limit, offset, type, city, keyword, positionCateId));
    }

    /**
     * 职位搜索；null filters are left out.
     *
     * @param isPositionSearch true searches the keyword in position names, false in company names
     */
    public Observable<List<HomeFirstBean>> getSearchAllNTList(int limit, int offset, String type, String city,
                                                              String keyword, Integer positionCateId,
                                                              Integer degree, Integer canRegular, Integer resumeDemand,
                                                              Integer daysMin, Integer daysMax,
                                                              Integer salaryMin, Integer salaryMax,
                                                              Integer companyTypes, Integer workerNumber,
                                                              boolean isPositionSearch) {
        // Only the boolean is converted: true sends "position" and false sends "company" as the
        // last argument. So a call with isPositionSearch false matches the keyword against company
        // names. The boxed filters go on unchanged, null included.
        return io(jobNTClient.getSearchAllNTList(limit, offset, type, city, keyword, positionCateId, degree, canRegular,
                resumeDemand, daysMin, daysMax, salaryMin, salaryMax, companyTypes, workerNumber,
                isPositionSearch ? "position" : "company"));
    }

    /**
     * 搜索联想词
     *
     * @param type position or company
     */
    public Observable<List<String>> getPositionSearchList(int limit, String type, String keyword) {
        return io(jobNTClient.getPositionSearchList(limit, type, keyword));
    }

    public Observable<JobDetailBean> getJobDetail(int positionId) {
        return io(jobNTClient.getJobDetail(positionId));
    }

    /**
     * 收藏或取消收藏职位
     *
     * @param hasCollect the current state: true removes the collection, false adds it
     */
    public Observable<Object> doCollect(int positionId, boolean hasCollect) {
        // hasCollect is the state before the tap, so the call flips it: true chooses
        // unCollectPosition and false chooses collectPosition. Passing the new state instead would
        // repeat the current one.
        return io(hasCollect ? jobNTClient.unCollectPosition(positionId) : jobNTClient.collectPosition(positionId));
    }

    /**
     * 我收藏的职位
     */
    public Observable<List<HomeFirstBean>> getUserCollectJob(int offset, int limit) {
        return io(jobNTClient.getUserCollectJob(offset, limit));
    }

    public Observable<CompanyDetailBean> getCompanyDetail(int companyId) {
        return io(jobNTClient.getCompanyDetail(companyId));
    }

    public Observable<List<HomeFirstBean>> getCompanyDetailJob(int companyId, int offset, int limit) {
        return io(jobNTClient.getCompanyDetailJob(companyId, offset, limit));
    }

    public Observable<List<JobNtInfoBean.UserNtBean>> getCompanyDetailUser(int companyId, int offset, int limit) {
        return io(jobNTClient.getCompanyDetailUser(companyId, offset, limit));
    }

    public Observable<NtPeopleDetailBean> getNtPeopleDetail(int ntId) {
        return io(jobNTClient.getNtPeopleDetail(ntId));
    }

    /**
     * 内推官在某职位上的内推信息
     */
    public Observable<JobNtInfoBean> getNtInfo(String ntPositionId) {
        return io(jobNTClient.getNtInfo(ntPositionId));
    }

    /**
     * The referrer's offer on the position and the user's application on it, if any; fails when
     * the offer has no places left and the user has not applied.
     */
    public Observable<JobApplyBean> getJobApply(String userNtId, String positionId) {
        return io(jobNTClient.getJobApply(userNtId, positionId));
    }

    /**
     * 申请内推
     */
    public Observable<JobApplyIdBean> getNtApply(String userNtId, String positionId) {
        return io(jobNTClient.getNtApply(userNtId, positionId));
    }

    public Observable<NtApplyBean> getNtApplyStep(int applyId) {
        return io(jobNTClient.getNtApplyStep(applyId));
    }

    /**
     * 发送自我介绍
     */
    public Observable<Object> getSendMyInfo(String applyId, String content) {
        // The client method is sendMyInfo, so despite the get prefix this call sends content
        // rather than reading it.
        return io(jobNTClient.sendMyInfo(applyId, content));
    }

    /**
     * 投递简历
     */
    public Observable<Object> sendResume(String applyId, int resumeId, int completion, String previewUrl) {
        return io(jobNTClient.sendResume(applyId, resumeId, completion, previewUrl));
    }

    /**
     * 回答问题
     */
    public Observable<Object> sendQuestion(String applyId, String questionId, String content) {
        return io(jobNTClient.sendQuestion(applyId, questionId, content));
    }

    public Observable<TaldatixTokenBean> getTaldatixToken() {
        return io(jobNTClient.getTaldatixToken());
    }

    /**
     * The resumes on the resume service at that address, signed with its token.
     */
    public Observable<ResumeNtListBean> getResumeList(String url, String auth) {
        // Both the address and the auth value come from the caller and are forwarded unchanged.
        return io(jobNTClient.getResumeList(url, auth));
    }

    /**
     * Signs the user in for the day (yyyy-MM-dd) and hands back the day's card.
     */
    public Observable<MottoBean> getSignInData(String date) {
        return io(jobNTClient.getSignInData(date));
    }

    public Observable<MottoBean> getTodayData() {
        return io(jobNTClient.getTodayData());
    }

    public Observable<List<PositionIntentionBean>> getPositionIntention() {
        return io(jobNTClient.getPositionIntention());
    }

    /**
     * Replaces the user's job intentions with the ones of these ids.
     */
    public Observable<BaseJsonV2<Object>> doPositionIntention(List<Integer> intentionIds) {
        // The client takes a map body. The list itself goes under the single key intention_ids,
        // for example a list of 3 and 5. An empty list is still put in the map rather than
        // skipped.
        Map<String, Object> body = new HashMap<>();
        body.put("intention_ids", intentionIds);
        return io(jobNTClient.doPositionIntention(body));
    }
}
