/*
 * Wraps the resume calls of ResumeClient so that each request runs on the IO scheduler and its
 * result arrives on the Android main thread. The client is read from ServiceManager once, at
 * construction, and is reused for every call.
 */
package com.taldatix.quanquan.data.source.repository

import com.taldatix.quanquan.data.beans.resume.ResumeListBean
import com.taldatix.quanquan.data.beans.resume.ResumeUpdateBean
import com.taldatix.quanquan.data.source.remote.ResumeClient
import com.taldatix.quanquan.data.source.remote.ServiceManager
import com.taldatix.quanquan.data.source.repository.i.IResumeRepository

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.RequestBody

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ResumeRepository @Inject constructor(manager: ServiceManager) : IResumeRepository {

    private var resumeClient: ResumeClient

    init {
        resumeClient = manager.resumeClient
    }

    override fun getResumeList(url: String, auth: String): Observable<ResumeListBean> {
        return resumeClient.getResumeList(url, auth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Sends a section edit as a raw request body. It answers with the refreshed ResumeListBean,
     * not a ResumeUpdateBean.
     */
    override fun updateResume(url: String, auth: String, section: String, body: RequestBody): Observable<ResumeListBean> {
        return resumeClient.updateResume(url, auth, section, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Uploads a multipart file for the given section through updateLocalResume. Unlike
     * updateResume, it yields a ResumeUpdateBean.
     */
    override fun upLocalResume(url: String, auth: String, section: String, file: MultipartBody.Part): Observable<ResumeUpdateBean> {
        return resumeClient.updateLocalResume(url, auth, section, file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
