package com.taldatix.quanquan.data.source.repository;

import android.app.Application;

import com.taldatix.quanquan.data.beans.AnswerDetailBean;
import com.taldatix.quanquan.data.beans.QuestionTypeBean;
import com.taldatix.quanquan.data.source.model.AdvertisingDataSource;
import com.taldatix.quanquan.data.source.model.BannerListDataSourceFactory;
import com.taldatix.quanquan.data.source.remote.QAClient;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.zhiyicx.common.base.BaseJsonV2;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Questions and their answers. The requests it hands back run on the IO scheduler and deliver on
 * the Android main thread.
 */
public class QaRepository {

    @Inject
    protected Application application;
    @Inject
    protected BannerListDataSourceFactory bannerListDataSourceFactory;
    @Inject
    protected AdvertisingDataSource advertisingDataSource;
    @Inject
    protected UserInfoRepository userInfoRepository;

    protected final QAClient qaClient;

    @Inject
    public QaRepository(ServiceManager serviceManager) {
        this.qaClient = serviceManager.getQAClient();
    }

    /**
     * The question, with its asker and the viewer's like, collect and follow state.
     */
    public Observable<QuestionTypeBean> getQuestionDetail(long questionId) {
        return qaClient.getQuestionDetail(questionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The answer, with its author, its question and the viewer's like and collect state.
     */
    public Observable<AnswerDetailBean> getAnswerDetail(long answerId) {
        return qaClient.getAnswerDetail(answerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The asker adopts the answer as the question's answer.
     */
    public Observable<BaseJsonV2<Object>> adoptionsAnswer(long questionId, long answerId) {
        return qaClient.adoptionsAnswer(questionId, answerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
