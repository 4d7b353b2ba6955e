package com.taldatix.quanquan.data.source.remote;

import com.taldatix.quanquan.data.beans.resume.ResumeListBean;
import com.taldatix.quanquan.data.beans.resume.ResumeUpdateBean;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

/**
 * The resume service (an outside host): every call takes the full address and the user's token of
 * that service ("taldatix" token) as auth; the section names the part of the resume a call changes.
 */
public interface ResumeClient {

    /**
     * 简历列表
     */
    @GET
    Observable<ResumeListBean> getResumeList(@Url String url, @Query("auth") String auth);

    /**
     * 修改简历：section 为 resume（新建、重命名、复制、删除）、default_resume 或简历的一个模块，body 为 JSON
     */
    @POST
    Observable<ResumeListBean> updateResume(@Url String url, @Query("auth") String auth, @Query("section") String section, @Body RequestBody body);

    /**
     * 上传附件简历
     */
    @Multipart
    @POST
    Observable<ResumeUpdateBean> updateLocalResume(@Url String url, @Query("auth") String auth, @Query("section") String section, @Part MultipartBody.Part file);
}
