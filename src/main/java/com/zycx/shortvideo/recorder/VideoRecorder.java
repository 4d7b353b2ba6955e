// The short-video library's camera recorder (com.zycx.shortvideo): records a video in
// segments, up to a length, and joins them into one file. The camera is a device: what it films
// comes from the Camera that the host or a test sets; without one there is no camera to record with.
package com.zycx.shortvideo.recorder;

import android.os.SystemClock;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Records only the lengths of the segments, timed with uptimeMillis. The shared Camera films
 * everything at finish, for the summed length, with the lens and effect chosen at that moment.
 */
public class VideoRecorder {

    /**
     * The device's camera.
     */
    public interface Camera {
        /**
         * Writes to out the video it filmed, durationMs long, through the front or the back lens and
         * with the effect.
         */
        void film(File out, long durationMs, boolean frontCamera, String effect) throws IOException;
    }

    /**
     * The effects the camera can film with; the first is none.
     */
    public static final String[] EFFECTS = {"原图", "黑白", "暖色", "冷色"};
    /**
     * Together with VIDEO_HEIGHT, a 9:16 portrait frame in pixels.
     */
    public static final int VIDEO_WIDTH = 540;
    public static final int VIDEO_HEIGHT = 960;

    /**
     * Static, so one camera serves every recorder, and setCamera affects all of them.
     */
    private static Camera sCamera;

    private final File mDir;
    private final long mMaxDuration;
    /**
     * The lengths of the finished segments.
     */
    private final List<Long> mSegments = new ArrayList<>();
    /**
     * -1 means no segment is in progress; otherwise it holds the uptime in milliseconds when the
     * segment started.
     */
    private long mStartedAt = -1;
    private boolean mFrontCamera;
    private int mEffect;

    public static void setCamera(Camera camera) {
        sCamera = camera;
    }

    public static boolean hasCamera() {
        return sCamera != null;
    }

    /**
     * Records into files in dir, at most maxDuration ms in all.
     */
    public VideoRecorder(File dir, long maxDuration) {
        mDir = dir;
        mMaxDuration = maxDuration;
    }

    /**
     * Starts a segment; false when there is no camera, it is recording already or the length is
     * full.
     */
    public boolean start() {
        // getDuration counts the live segment and is capped at the maximum. For example, with a
        // maximum of 10000 and 10000 already recorded, a new segment is refused.
        if (sCamera == null || isRecording() || getDuration() >= mMaxDuration) {
            return false;
        }
        // uptimeMillis is monotonic, so changes to the wall clock don't distort segment lengths.
        // It does not advance during deep sleep.
        mStartedAt = SystemClock.uptimeMillis();
        return true;
    }

    /**
     * Ends the segment being recorded, at the most the length allows.
     */
    public void stop() {
        if (!isRecording()) {
            return;
        }
        long recorded = recorded();
        // The cap keeps the segments from summing past the maximum. For example, with a maximum of
        // 10000 and 8000 recorded, a segment that ran 3000 is kept as 2000.
        mSegments.add(Math.min(SystemClock.uptimeMillis() - mStartedAt, mMaxDuration - recorded));
        mStartedAt = -1;
    }

    public boolean isRecording() {
        return mStartedAt >= 0;
    }

    /**
     * The length recorded, with the segment being recorded.
     */
    public long getDuration() {
        long duration = recorded();
        if (isRecording()) {
            duration += SystemClock.uptimeMillis() - mStartedAt;
        }
        // Capped as well, so a live segment that runs over the limit still reports exactly the
        // maximum.
        return Math.min(duration, mMaxDuration);
    }

    public long getMaxDuration() {
        return mMaxDuration;
    }

    /**
     * Where each finished segment ends, from the start of the video.
     */
    public List<Long> getSegmentEnds() {
        List<Long> ends = new ArrayList<>();
        long end = 0;
        for (long segment : mSegments) {
            // Running sums: for example, segments of 2000 and 3000 give ends of 2000 and 5000.
            end += segment;
            ends.add(end);
        }
        return ends;
    }

    public int getSegmentCount() {
        return mSegments.size();
    }

    /**
     * Throws the last finished segment away.
     */
    public void deleteLastSegment() {
        // A segment in progress can't be deleted; stop it first.
        if (!isRecording() && !mSegments.isEmpty()) {
            mSegments.remove(mSegments.size() - 1);
        }
    }

    public void switchCamera() {
        // Only flips the flag that finish reads. Segments keep no lens of their own, so the whole
        // video uses the lens chosen last.
        mFrontCamera = !mFrontCamera;
    }

    public boolean isFrontCamera() {
        return mFrontCamera;
    }

    public void setEffect(int effect) {
        // effect must be an index into EFFECTS, because finish reads EFFECTS[effect] and throws
        // for any other value.
        mEffect = effect;
    }

    public int getEffect() {
        return mEffect;
    }

    /**
     * Ends recording and joins the segments into one video file, which it hands back; the segments
     * are then cleared.
     */
    public File finish() throws IOException {
        // Stopping first makes a segment still in progress count toward the length.
        stop();
        if (sCamera == null) {
            throw new IOException("no camera");
        }
        if (!mDir.isDirectory() && !mDir.mkdirs()) {
            throw new IOException("cannot write to " + mDir);
        }
        File out = new File(mDir, "video_" + System.currentTimeMillis() + ".mp4");
        // With no segments this asks for a 0 ms video. If film throws, the segments are kept, so
        // finish can be called again.
        sCamera.film(out, recorded(), mFrontCamera, EFFECTS[mEffect]);
        mSegments.clear();
        return out;
    }

    private long recorded() {
        long recorded = 0;
        for (long segment : mSegments) {
            recorded += segment;
        }
        return recorded;
    }
}
