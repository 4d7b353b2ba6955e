/*
 * Holds the resume service's endpoint constants, caches the user's resume-service token, and
 * builds JSON request bodies. auth() reuses the cached token while the signed-in user id still
 * matches. Otherwise it fetches a new token through JobNTRepository and stores it with that id.
 */
package com.taldatix.quanquan.modules.resume.tools

import com.taldatix.quanquan.base.AppApplication
import com.taldatix.quanquan.data.beans.nt.TaldatixTokenBean
import com.taldatix.quanquan.data.source.repository.JobNTRepository
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import rx.Observable

/**
 * The resume service's addresses, and the user's token for it ("taldatix" token, the second of the
 * pair that api/v2/user/taldatix-token hands out), asked once per signed-in user.
 */
object ResumeService {
    const val LIST_URL = "https://api.jobs.example/resume/view"
    const val UPDATE_URL = "https://api.jobs.example/resume/update"
    const val UPLOAD_URL = "https://api.jobs.example/resume/upload"

    private var token: String? = null
    private var userId = 0L

    /**
     * Nothing is cached until the returned Observable is subscribed and emits, so two calls made
     * before then each fetch a token.
     */
    fun auth(): Observable<String> {
        val known = token
        val user = AppApplication.getMyUserId()
        if (known != null && userId == user) {
            return Observable.just(known)
        }
        return JobNTRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager())
                .taldatixToken
                .map { bean: TaldatixTokenBean -> bean.taldatix_token[1] }
                .doOnNext {
                    token = it
                    userId = user
                }
    }

    /**
     * Serializes the whole object with toString() and sends it as UTF-8 JSON.
     */
    fun body(json: JSONObject): RequestBody {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString())
    }
}
