/*
 * Keeps no recording state of its own: every control reads the VideoRecorder, and updateViews()
 * rebuilds all button states from it after each action. While recording, a Handler polls every
 * TICK ms to redraw the progress and to stop at MAX_DURATION. stopRecord() always cancels that
 * poll before stopping the recorder, and pause, view teardown and back all end it. finishRecord()
 * is the only path to the composer.
 */
package com.taldatix.quanquan.modules.shortvideo.record;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.SendDynamicDataBean;
import com.taldatix.quanquan.data.beans.VideoInfo;
import com.taldatix.quanquan.modules.dynamic.send.SendDynamicActivity;
import com.zhiyicx.baseproject.base.TSFragment;
import com.zhiyicx.common.mvp.i.IBasePresenter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zycx.shortvideo.recorder.VideoRecorder;
import com.zycx.shortvideo.view.AspectFrameLayout;
import com.zycx.shortvideo.view.AsyncRecyclerview;
import com.zycx.shortvideo.view.ProgressView;
import com.zycx.shortvideo.view.ShutterButton;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

/**
 * 拍摄短视频: a tap on the shutter records a segment, another ends it, up to 15 s in all. The bar
 * shows the length recorded with a mark where each segment ends, the countdown the seconds left.
 * The left button throws the last segment away, the right one turns the camera round, the list
 * chooses the effect. "下一步" joins the segments into one video and hands it to the composer;
 * leaving with segments recorded asks first.
 */
public class RecordFragment extends TSFragment<IBasePresenter> {
    /**
     * Both values are in milliseconds: 15000 ms caps the total over all segments, and 100 ms is
     * the polling step, so the bar and countdown redraw about ten times a second.
     */
    private static final long MAX_DURATION = 15000;
    private static final long TICK = 100;

    AspectFrameLayout mLayoutAspect;
    ShutterButton mBtnTake;
    AsyncRecyclerview mEffectList;
    ProgressView mTymTest;
    TextView mTvCountdown;
    TextView mToolbarRight;
    TextView mToolbarLeft;
    ImageView mIvLeft;
    ImageView mIvRight;

    private VideoRecorder mRecorder;
    private final Handler mHandler = new Handler();
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // The cap is checked before redrawing, so the tick that reaches it stops recording
            // instead of drawing past the limit.
            if (mRecorder.getDuration() >= MAX_DURATION) {
                stopRecord();
                return;
            }
            updateProgress();
            // Re-posts itself; the loop ends only through the return above or through
            // removeCallbacks in stopRecord or onDestroyView.
            mHandler.postDelayed(this, TICK);
        }
    };

    public static RecordFragment newInstance(Bundle bundle) {
        RecordFragment fragment = new RecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_record;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        // The recorder keeps its files under a "video" folder in the app cache and is given the
        // same cap as the tick check.
        mRecorder = new VideoRecorder(new File(mActivity.getCacheDir(), "video"), MAX_DURATION);
        // Casting one side to double keeps the fraction; with two ints, 3 / 4 would give 0.
        mLayoutAspect.setAspectRatio(VideoRecorder.VIDEO_WIDTH / (double) VideoRecorder.VIDEO_HEIGHT);
        mTymTest.setMax(MAX_DURATION);
        mToolbarLeft.setOnClickListener(v -> onBackPressed());
        mToolbarRight.setOnClickListener(v -> finishRecord());
        mBtnTake.setOnClickListener(v -> {
            if (mRecorder.isRecording()) {
                stopRecord();
            } else {
                startRecord();
            }
        });
        mIvLeft.setOnClickListener(v -> {
            // The button is enabled only when nothing is recording and at least one segment
            // exists, so this runs between segments.
            mRecorder.deleteLastSegment();
            updateViews();
        });
        mIvRight.setOnClickListener(v -> {
            mRecorder.switchCamera();
            updateViews();
        });
        initEffectList();
        updateViews();
    }

    @Override
    protected void initData() {
    }

    private void initEffectList() {
        mEffectList.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        CommonAdapter<String> adapter = new CommonAdapter<String>(mActivity, R.layout.item_record_effect,
                Arrays.asList(VideoRecorder.EFFECTS)) {
            @Override
            protected void convert(ViewHolder holder, String effect, int position) {
                holder.setText(R.id.tv_record_effect, effect);
                // The row whose position equals the recorder's effect index is drawn as selected;
                // positions map directly onto VideoRecorder.EFFECTS.
                holder.getView(R.id.tv_record_effect).setSelected(position == mRecorder.getEffect());
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                mRecorder.setEffect(position);
                // Redraws every row so the old selection clears as the new one is set.
                adapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mEffectList.setAdapter(adapter);
    }

    private void startRecord() {
        // A failed start changes nothing; the message appears only when the device has no camera,
        // and other failures stay silent.
        if (!mRecorder.start()) {
            if (!VideoRecorder.hasCamera()) {
                showMessage(getString(R.string.record_no_camera));
            }
            return;
        }
        updateViews();
        // The first tick comes one TICK after the start, not at once.
        mHandler.postDelayed(mTick, TICK);
    }

    private void stopRecord() {
        // Removed first so a pending tick cannot run against a stopped recorder.
        mHandler.removeCallbacks(mTick);
        mRecorder.stop();
        updateViews();
    }

    /**
     * Joins the segments into one video and opens the composer with it.
     */
    private void finishRecord() {
        // Stopping first ends any running segment, so the duration read next includes it.
        stopRecord();
        long duration = mRecorder.getDuration();
        File video;
        try {
            // On IOException the screen stays open with a message, and nothing is handed to the
            // composer.
            video = mRecorder.finish();
        } catch (IOException e) {
            showMessage(getString(R.string.record_failed));
            return;
        }
        VideoInfo videoInfo = new VideoInfo();
        videoInfo.setPath(video.getAbsolutePath());
        videoInfo.setWidth(VideoRecorder.VIDEO_WIDTH);
        videoInfo.setHeight(VideoRecorder.VIDEO_HEIGHT);
        videoInfo.setDuration(duration);
        SendDynamicDataBean sendDynamicDataBean = new SendDynamicDataBean();
        sendDynamicDataBean.setVideoInfo(videoInfo);
        SendDynamicActivity.startToSendDynamicActivity(mActivity, sendDynamicDataBean, "");
        // This screen is closed, so going back from the composer does not return here.
        mActivity.finish();
    }

    private void updateViews() {
        boolean recording = mRecorder.isRecording();
        boolean recorded = mRecorder.getSegmentCount() > 0;
        mBtnTake.setSelected(recording);
        mBtnTake.setText(recording ? R.string.record_stop : R.string.record_take);
        // While recording the button stays on so it can stop; otherwise it turns off at the cap,
        // so at 14900 ms it is enabled and at 15000 ms disabled.
        mBtnTake.setEnabled(recording || mRecorder.getDuration() < MAX_DURATION);
        mIvLeft.setEnabled(!recording && recorded);
        mIvRight.setEnabled(!recording);
        mIvRight.setSelected(mRecorder.isFrontCamera());
        // Next is offered only with at least one segment and no segment in progress.
        mToolbarRight.setEnabled(!recording && recorded);
        updateProgress();
    }

    private void updateProgress() {
        long duration = mRecorder.getDuration();
        mTymTest.setProgress(duration);
        mTymTest.setMarks(mRecorder.getSegmentEnds());
        // Adding 999 rounds the seconds up: 0 ms recorded shows 15, 14001 ms shows 1, and 0
        // appears only at the full 15000.
        mTvCountdown.setText(getString(R.string.record_countdown, (MAX_DURATION - duration + 999) / 1000));
    }

    /**
     * The camera stops when the screen is left.
     */
    @Override
    public void onPause() {
        super.onPause();
        // mRecorder is assigned in initView, hence the null check; stopping goes through
        // stopRecord, so the poll ends as well.
        if (mRecorder != null && mRecorder.isRecording()) {
            stopRecord();
        }
    }

    @Override
    public void onDestroyView() {
        // The tick touches views, so it must not outlive them.
        mHandler.removeCallbacks(mTick);
        super.onDestroyView();
    }

    /**
     * Leaving throws what was recorded away, so it asks first.
     */
    @Override
    public void onBackPressed() {
        if (mRecorder.isRecording()) {
            stopRecord();
        }
        // Checked after stopping, so the count includes the segment just ended.
        if (mRecorder.getSegmentCount() > 0) {
            showDeleteTipPopupWindow(getString(R.string.record_give_up), () -> mActivity.finish(), true);
        } else {
            mActivity.finish();
        }
    }
}
