/*
 * Compresses one picture per builder. with, load and the optional setters record the path, size
 * threshold, folder and naming, and get does the work synchronously on the calling thread. get
 * checks the file and returns it untouched when it is small enough. Otherwise it reads the
 * picture's bounds, picks a power-of-two sample size, decodes the reduced bitmap and writes it as
 * a JPEG into the file targetFile names.
 */
package com.zycx.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Compresses a picture before upload: a picture larger than the threshold is read at a reduced
 * size (its long side at most {@link #MAX_SIDE} pixels) and written again as a JPEG into the
 * target folder; a smaller one is left as it is.
 */
public class Luban {
    private static final int MAX_SIDE = 1280;
    private static final int JPEG_QUALITY = 70;
    private static final String DEFAULT_DISK_CACHE_DIR = "luban_disk_cache";

    private final Context mContext;
    private String mPath;
    private int mIgnoreSizeKb = 100;
    private String mTargetDir;
    private OnRenameListener mRenameListener;

    private Luban(Context context) {
        // Holding the application context avoids keeping an Activity alive. The fallback covers a
        // context whose getApplicationContext is null.
        mContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(String path) {
        mPath = path;
        return this;
    }

    /**
     * Pictures of at most this many kilobytes are not compressed.
     */
    public Luban ignoreBy(int sizeKb) {
        mIgnoreSizeKb = sizeKb;
        return this;
    }

    public Luban setTargetDir(String targetDir) {
        mTargetDir = targetDir;
        return this;
    }

    public Luban setRenameListener(OnRenameListener renameListener) {
        mRenameListener = renameListener;
        return this;
    }

    /**
     * The compressed copy, or the picture itself where it needs none.
     */
    public File get() throws IOException {
        File source = new File(mPath);
        if (!source.isFile()) {
            throw new IOException("no picture at " + mPath);
        }
        // 1024L makes the product a long, so large thresholds can't overflow int. For example, the
        // default of 100 gives 102400 bytes.
        if (source.length() <= mIgnoreSizeKb * 1024L) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(mPath, options);
        // A file BitmapFactory can't read yields no positive size, which marks it as not a
        // picture.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("not a picture: " + mPath);
        }
        int sampleSize = 1;
        // Halving keeps inSampleSize a power of two. For example, with 4000x3000, the long side
        // gives 4000 at 1, 2000 at 2 and 1000 at 4, so the picture decodes at about 1000x750.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        // A fresh Options clears inJustDecodeBounds, so this decode returns pixels.
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(mPath, options);
        if (bitmap == null) {
            throw new IOException("can not read " + mPath);
        }
        File target = targetFile();
        // try-with-resources closes the stream before the finally block runs. recycle then runs
        // even if compress or the write throws.
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        } finally {
            bitmap.recycle();
        }
        // The source file stays in place, and the returned file is a separate copy.
        return target;
    }

    private File targetFile() throws IOException {
        File dir = TextUtils.isEmpty(mTargetDir) ? new File(mContext.getCacheDir(), DEFAULT_DISK_CACHE_DIR) : new File(mTargetDir);
        // An existing folder is reused. Otherwise the folder and its parents are created.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("can not make " + dir);
        }
        // The listener's name gets ".jpg" appended. A file that already has that name is
        // overwritten by FileOutputStream.
        String name = mRenameListener == null ? null : mRenameListener.rename(mPath);
        if (TextUtils.isEmpty(name)) {
            // The current time in milliseconds names the file when there is no listener or it
            // returns an empty name.
            name = String.valueOf(System.currentTimeMillis());
        }
        return new File(dir, name + ".jpg");
    }
}
