/*
 * Wraps the common client and the referrer-application client, both taken from ServiceManager once
 * at construction. The upload methods build a multipart part named "file" from a file on disk. Its
 * content type comes from an explicit argument or is guessed from the file name, with image/jpeg
 * as the fallback. uploadFeedbackImages returns the client's upload result as it is.
 * upLoadSingleFileV2 maps that same upload into a BaseJson that carries only the new file id.
 */
package com.taldatix.quanquan.data.source.repository;

import com.taldatix.quanquan.data.beans.FeedbackBean;
import com.taldatix.quanquan.data.source.remote.CommonClient;
import com.taldatix.quanquan.data.source.remote.InterpolateClient;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.zhiyicx.common.base.BaseJson;

import java.io.File;
import java.net.URLConnection;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Uploads files and posts feedback. Every call runs on the IO scheduler and delivers on the Android
 * main thread.
 */
public class ChapterRepositoryFactory {

    private final CommonClient commonClient;
    private final InterpolateClient interpolateClient;

    @Inject
    public ChapterRepositoryFactory(ServiceManager serviceManager) {
        this.commonClient = serviceManager.getCommonClient();
        this.interpolateClient = serviceManager.getInterpolateClient();
    }

    /**
     * Uploads the photo at the path and hands back its file id.
     */
    public Observable<FeedbackBean.FilesBean> uploadFeedbackImages(String filePath) {
        File file = new File(filePath);
        // Returns null when the name maps to no known type, for example a name with no extension
        // such as "scan". The next line then sends the part as image/jpeg.
        String mime = URLConnection.guessContentTypeFromName(file.getName());
        // The file is read when the request body is written, not here, so a missing or unreadable
        // path fails only once the upload runs.
        RequestBody body = RequestBody.create(MediaType.parse(mime == null ? "image/jpeg" : mime), file);
        // The part is sent under the form field "file" with the file's own name, so the server
        // sees the original name rather than the full path.
        return commonClient.uploadFile(MultipartBody.Part.createFormData("file", file.getName(), body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts a feedback given as its JSON body.
     */
    public Observable<Object> uploadFeedback(RequestBody body) {
        return commonClient.feedback(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uploads the file at the path and hands back its file id as the answer's data. It is not
     * scheduled: the caller picks the threads. The upload route takes the file alone, so isPic and
     * the size are not sent.
     */
    public Observable<BaseJson<Integer>> upLoadSingleFileV2(String filePath, String mimeType, boolean isPic,
                                                            int photoWidth, int photoHeight) {
        File file = new File(filePath);
        // An explicit mimeType always wins. The name-based guess and then the image/jpeg fallback
        // apply only when it is null.
        String mime = mimeType != null ? mimeType : URLConnection.guessContentTypeFromName(file.getName());
        RequestBody body = RequestBody.create(MediaType.parse(mime == null ? "image/jpeg" : mime), file);
        return commonClient.uploadFile(MultipartBody.Part.createFormData("file", file.getName(), body))
                .map(uploaded -> {
                    BaseJson<Integer> json = new BaseJson<>();
                    json.setData(uploaded.getId());
                    return json;
                });
    }

    /**
     * Applies to be a referrer at the company: the job, the entry date ("yyyyMMdd") and the file
     * ids of up to five proof photos (null for none).
     */
    public Observable<Object> doInterpolate(String company, String entryTime, String job, Integer img0, Integer img1,
                                            Integer img2, Integer img3, Integer img4) {
        // Null image ids are passed straight to the client in the same slots, so a caller with two
        // photos passes img0 and img1 and nulls for the rest.
        return interpolateClient.doInterpolate(company, entryTime, job, img0, img1, img2, img3, img4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
