/*
 * Subclasses the standard player only to carry extra per-row state. Both constructors pass
 * straight to the parent, so all playback behaviour is the parent's.
 */
package com.taldatix.quanquan.modules.shortvideo.helper;

import android.content.Context;
import android.util.AttributeSet;

import com.umeng.socialize.bean.SHARE_MEDIA;

import cn.jzvd.JZVideoPlayerStandard;

/**
 * The app's video player: the jiaozi standard player that also carries the list's share handler
 * and a tag naming the row that plays in it.
 */
public class ZhiyiVideoView extends JZVideoPlayerStandard {

    /**
     * Names the list row whose video this player plays.
     */
    public String playerIdentifierTag;

    /**
     * Null until setShareInterface is called; each call replaces the earlier handler.
     */
    private ShareInterface mShareInterface;

    public ZhiyiVideoView(Context context) {
        super(context);
    }

    public ZhiyiVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Passing null clears the handler.
     */
    public void setShareInterface(ShareInterface shareInterface) {
        mShareInterface = shareInterface;
    }

    /**
     * Sharing the video of a list row, by the row's position.
     */
    public interface ShareInterface {
        void share(int position);

        void shareWihtType(int position, SHARE_MEDIA type);
    }
}
