package com.taldatix.quanquan.data.source.remote;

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
import com.zhiyicx.common.base.BaseJsonV2;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

/**
 * 内推：职位、公司、内推官、内推申请与聊天、签到、求职意向。A null query value is left out of the
 * request.
 */
public interface JobNTClient {

    /**
     * 职位列表
     *
     * @param type recommend 推荐, end 即将截止, all 全部
     */
    @GET("api/v2/positions")
    Observable<List<HomeFirstBean>> getAllNTList(@Query("limit") Integer limit, @Query("offset") int offset,
                                                 @Query("type") String type, @Query("city") String city,
                                                 @Query("keyword") String keyword, @Query("position_cate_id") Integer positionCateId);

    /**
     * 职位搜索：职位列表加上筛选条件
     *
     * @param searchType position 按职位名搜索, company 按公司名搜索
     */
    @GET("api/v2/positions")
    Observable<List<HomeFirstBean>> getSearchAllNTList(@Query("limit") Integer limit, @Query("offset") int offset,
                                                       @Query("type") String type, @Query("city") String city,
                                                       @Query("keyword") String keyword, @Query("position_cate_id") Integer positionCateId,
                                                       @Query("degree") Integer degree, @Query("can_regular") Integer canRegular,
                                                       @Query("resume_demand") Integer resumeDemand,
                                                       @Query("days_a_week_min") Integer daysMin, @Query("days_a_week_max") Integer daysMax,
                                                       @Query("salary_min") Integer salaryMin, @Query("salary_max") Integer salaryMax,
                                                       @Query("company_types") Integer companyTypes, @Query("worker_number") Integer workerNumber,
                                                       @Query("search_type") String searchType);

    /**
     * 搜索联想词
     */
    @GET("api/v2/positions/search-words")
    Observable<List<String>> getPositionSearchList(@Query("limit") Integer limit, @Query("type") String type,
                                                   @Query("keyword") String keyword);

    /**
     * 职位详情
     */
    @GET("api/v2/positions/{id}")
    Observable<JobDetailBean> getJobDetail(@Path("id") int positionId);

    /**
     * 收藏职位
     */
    @POST("api/v2/positions/{id}/collect")
    Observable<Object> collectPosition(@Path("id") int positionId);

    /**
     * 取消收藏职位
     */
    @DELETE("api/v2/positions/{id}/collect")
    Observable<Object> unCollectPosition(@Path("id") int positionId);

    /**
     * 我收藏的职位
     */
    @GET("api/v2/user/collect/positions")
    Observable<List<HomeFirstBean>> getUserCollectJob(@Query("offset") int offset, @Query("limit") Integer limit);

    /**
     * 公司详情
     */
    @GET("api/v2/companies/{id}")
    Observable<CompanyDetailBean> getCompanyDetail(@Path("id") int companyId);

    /**
     * 公司的内推职位
     */
    @GET("api/v2/companies/{id}/positions")
    Observable<List<HomeFirstBean>> getCompanyDetailJob(@Path("id") int companyId, @Query("offset") int offset,
                                                        @Query("limit") Integer limit);

    /**
     * 公司的内推官
     */
    @GET("api/v2/companies/{id}/nts")
    Observable<List<JobNtInfoBean.UserNtBean>> getCompanyDetailUser(@Path("id") int companyId, @Query("offset") int offset,
                                                                    @Query("limit") Integer limit);

    /**
     * 内推官详情和可内推职位
     */
    @GET("api/v2/nts/{id}")
    Observable<NtPeopleDetailBean> getNtPeopleDetail(@Path("id") int ntId);

    /**
     * 内推官在某职位上的内推信息
     */
    @GET("api/v2/nt/positions/{id}")
    Observable<JobNtInfoBean> getNtInfo(@Path("id") String ntPositionId);

    /**
     * 查询在内推官某职位上的申请
     */
    @GET("api/v2/nt/applies/check")
    Observable<JobApplyBean> getJobApply(@Query("user_nt_id") String userNtId, @Query("position_id") String positionId);

    /**
     * 申请内推
     */
    @FormUrlEncoded
    @POST("api/v2/nt/applies")
    Observable<JobApplyIdBean> getNtApply(@Field("user_nt_id") String userNtId, @Field("position_id") String positionId);

    /**
     * 申请的进度和聊天记录
     */
    @GET("api/v2/nt/applies/{id}")
    Observable<NtApplyBean> getNtApplyStep(@Path("id") int applyId);

    /**
     * 发送自我介绍
     */
    @FormUrlEncoded
    @POST("api/v2/nt/applies/{id}/intro")
    Observable<Object> sendMyInfo(@Path("id") String applyId, @Field("content") String content);

    /**
     * 投递简历
     */
    @FormUrlEncoded
    @POST("api/v2/nt/applies/{id}/resume")
    Observable<Object> sendResume(@Path("id") String applyId, @Field("resume_id") int resumeId,
                                  @Field("completion") int completion, @Field("preview_url") String previewUrl);

    /**
     * 回答内推官的问题
     */
    @FormUrlEncoded
    @POST("api/v2/nt/applies/{id}/answer")
    Observable<Object> sendQuestion(@Path("id") String applyId, @Field("question_id") String questionId,
                                    @Field("content") String content);

    /**
     * 简历服务的 token
     */
    @GET("api/v2/user/taldatix-token")
    Observable<TaldatixTokenBean> getTaldatixToken();

    /**
     * 简历服务上的简历列表
     *
     * @param url  简历服务的地址
     * @param auth 简历服务的 token
     */
    @GET
    Observable<ResumeNtListBean> getResumeList(@Url String url, @Query("auth") String auth);

    /**
     * 签到，返回当天的日签
     *
     * @param date yyyy-MM-dd
     */
    @FormUrlEncoded
    @POST("api/v2/user/sign-in")
    Observable<MottoBean> getSignInData(@Field("date") String date);

    /**
     * 今日日签
     */
    @GET("api/v2/motto/today")
    Observable<MottoBean> getTodayData();

    /**
     * 求职意向，已选的带 select
     */
    @GET("api/v2/positions/intentions")
    Observable<List<PositionIntentionBean>> getPositionIntention();

    /**
     * 保存求职意向
     *
     * @param body {"intention_ids": [id, ...]}
     */
    @PUT("api/v2/user/intentions")
    Observable<BaseJsonV2<Object>> doPositionIntention(@Body Map<String, Object> body);
}
