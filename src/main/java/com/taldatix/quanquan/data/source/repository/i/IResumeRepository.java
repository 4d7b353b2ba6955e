/*
 * Declares the resume service calls as Rx Observables, each taking a caller-supplied address and
 * token. A section edit answers with the whole resume list again, while a file upload, sent as a
 * multipart part, answers with an update result.
 */
package com.taldatix.quanquan.data.source.repository.i;

import com.taldatix.quanquan.data.beans.resume.ResumeListBean;
import com.taldatix.quanquan.data.beans.resume.ResumeUpdateBean;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * The resume service's calls; url is the full address, auth the user's token of that service.
 */
public interface IResumeRepository {

    Observable<ResumeListBean> getResumeList(String url, String auth);

    Observable<ResumeListBean> updateResume(String url, String auth, String section, RequestBody body);

    Observable<ResumeUpdateBean> upLocalResume(String url, String auth, String section, MultipartBody.Part file);
}
