/*
 * Opens the system content picker for any video and resolves the returned Uri to a file path. It
 * reads width, height and duration from that file and wraps them in a SendDynamicDataBean. The
 * bean then opens the composer, or, when the arguments carry is_reload, goes back to the caller as
 * the activity result. The activity finishes in both cases.
 */
package com.taldatix.quanquan.modules.shortvideo.videostore;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.SendDynamicDataBean;
import com.taldatix.quanquan.data.beans.VideoInfo;
import com.taldatix.quanquan.modules.dynamic.send.SendDynamicActivity;
import com.zhiyicx.baseproject.base.TSFragment;
import com.zhiyicx.common.mvp.i.IBasePresenter;

import java.io.File;
import java.io.IOException;

/**
 * 从手机里选一个视频：交给发布页；"is_reload" 时交回给打开它的页面，替换正在编辑的视频
 */
public class VideoSelectFragment extends TSFragment<IBasePresenter> {
    /**
     * Tags the picker request so onActivityResult ignores results meant for other requests.
     */
    private static final int REQUEST_VIDEO = 1001;

    public static VideoSelectFragment newInstance(Bundle bundle) {
        VideoSelectFragment fragment = new VideoSelectFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_video_select;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.video_select_title);
    }

    @Override
    protected void initView(View rootView) {
        rootView.findViewById(R.id.tv_pick_video).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("video/*");
            startActivityForResult(intent, REQUEST_VIDEO);
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without a Uri ends here silently and leaves the screen
        // open.
        if (requestCode != REQUEST_VIDEO || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String path = pathOf(data.getData());
        // A provider that exposes no file path, or a path that is not a regular file, leads to the
        // error message.
        if (path == null || !new File(path).isFile()) {
            showSnackErrorMessage(getString(R.string.video_select_failed));
            return;
        }
        SendDynamicDataBean sendDynamicDataBean = new SendDynamicDataBean();
        sendDynamicDataBean.setVideoInfo(videoInfoOf(path));
        if (getArguments() != null && getArguments().getBoolean("is_reload")) {
            Intent result = new Intent();
            result.putExtra(SendDynamicActivity.SEND_DYNAMIC_DATA, sendDynamicDataBean);
            mActivity.setResult(Activity.RESULT_OK, result);
        } else {
            SendDynamicActivity.startToSendDynamicActivity(mActivity, sendDynamicDataBean, "");
        }
        mActivity.finish();
    }

    private String pathOf(Uri uri) {
        // A file Uri already holds the path.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Other Uris are resolved through the DATA column of the first row; try-with-resources
        // closes the cursor and skips a null one.
        try (Cursor cursor = mActivity.getContentResolver().query(uri, new String[]{MediaStore.Video.Media.DATA}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static VideoInfo videoInfoOf(String path) {
        VideoInfo videoInfo = new VideoInfo();
        videoInfo.setPath(path);
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            videoInfo.setWidth(number(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)));
            videoInfo.setHeight(number(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)));
            // METADATA_KEY_DURATION is in milliseconds, the same unit RecordFragment stores.
            videoInfo.setDuration(number(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));
        } catch (RuntimeException e) {
            // not a video the device can read: the path goes on alone
        } finally {
            try {
                // Released in every case, so the retriever's resources are freed even after a
                // failed read.
                retriever.release();
            } catch (IOException e) {
                // nothing was held
            }
        }
        return videoInfo;
    }

    private static int number(String value) {
        try {
            // Null or unparseable metadata becomes 0, e.g. "1920" gives 1920 and "abc" gives 0.
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
