/*
 * Builder-style compressor for one picked picture. with() makes an instance, load() and the
 * setters fill it, and compress() runs Luban synchronously on the picture's path. When Luban
 * returns a different file, the bean is pointed at it, and its type, width and height are read
 * from that file's header. load() must come before compress(), or compress() returns without doing
 * anything.
 */
package com.taldatix.quanquan.service.backgroundtask;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.zhiyicx.baseproject.impl.photoselector.ImageBean;
import com.zycx.luban.Luban;
import com.zycx.luban.OnRenameListener;

import java.io.File;
import java.io.IOException;

/**
 * Compresses a picked picture before it is uploaded. The picture's ImageBean is changed in place:
 * after {@link #compress()} it points at the compressed copy, with that copy's size and type. A
 * picture the filter refuses, or one not above the threshold, is left as it is.
 */
public class ImageCompressor {
    private final Context mContext;
    private ImageBean mImageBean;
    /**
     * Default threshold in kilobytes, passed to Luban's ignoreBy.
     */
    private int mThreshold = 100;
    private String mTargetDir;
    private CompressFilter mFilter;
    private OnRenameListener mRenameListener;

    private ImageCompressor(Context context) {
        mContext = context;
    }

    public static ImageCompressor with(Context context) {
        return new ImageCompressor(context);
    }

    public ImageCompressor load(ImageBean imageBean) {
        mImageBean = imageBean;
        return this;
    }

    /**
     * Pictures of at most this many kilobytes are not compressed.
     */
    public ImageCompressor setThreshold(int thresholdKb) {
        mThreshold = thresholdKb;
        return this;
    }

    public ImageCompressor setTargetDir(String targetDir) {
        mTargetDir = targetDir;
        return this;
    }

    public ImageCompressor setFilter(CompressFilter filter) {
        mFilter = filter;
        return this;
    }

    public ImageCompressor setRenameListener(OnRenameListener renameListener) {
        mRenameListener = renameListener;
        return this;
    }

    public void compress() throws IOException {
        if (mImageBean == null || TextUtils.isEmpty(mImageBean.getImgUrl())) {
            return;
        }
        String path = mImageBean.getImgUrl();
        // With a filter set, both the image and its path must be accepted; without a filter every
        // picture goes on.
        if (mFilter != null && (!mFilter.acceptImage(mImageBean) || !mFilter.acceptPath(path))) {
            return;
        }
        File compressed = Luban.with(mContext)
                .load(path)
                .ignoreBy(mThreshold)
                .setTargetDir(mTargetDir)
                .setRenameListener(mRenameListener)
                .get();
        // A result at the same absolute path as the source means no new file was made, so the bean
        // is left untouched.
        if (compressed.getAbsolutePath().equals(new File(path).getAbsolutePath())) {
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds only: the header is read for size and type without decoding the pixels into
        // memory.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(compressed.getAbsolutePath(), options);
        mImageBean.setImgUrl(compressed.getAbsolutePath());
        // When the type cannot be read, "image/jpeg" is assumed.
        mImageBean.setImgMimeType(options.outMimeType == null ? "image/jpeg" : options.outMimeType);
        mImageBean.setWidth(options.outWidth);
        mImageBean.setHeight(options.outHeight);
    }

    /**
     * Which pictures are compressed.
     */
    public interface CompressFilter {
        boolean acceptImage(ImageBean imageBean);

        boolean acceptPath(String imagePath);
    }
}
