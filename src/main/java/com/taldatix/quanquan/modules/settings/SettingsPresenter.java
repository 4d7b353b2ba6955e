/*
 * Runs the cache work off the main thread: the internal and external cache directories are summed
 * recursively, formatted as a size with a unit, and delivered to the view on the main thread.
 * Clearing first deletes everything inside both directories, then reports the size that remains.
 * Signing out only clears the stored auth data.
 */
package com.taldatix.quanquan.modules.settings;

import com.taldatix.quanquan.base.AppBasePresenter;
import com.taldatix.quanquan.data.source.model.HomeWindowCache;
import com.taldatix.quanquan.data.source.model.ReportDataSource;
import com.taldatix.quanquan.data.source.model.UserSettingDataSource;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.NotificationRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;

import java.io.File;
import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Settings: the cache's size and its clearing, and signing out.
 */
public class SettingsPresenter extends AppBasePresenter<SettingsContract.View> implements SettingsContract.Presenter {

    DataRepository mDataRepository;
    UserRepository2 mUserRepository2;
    NotificationRepository mNotificationRepository;
    UserSettingDataSource mUserSettingDataSource;
    ReportDataSource mReportDataSource;
    HomeWindowCache mHomeWindowCache;

    @Inject
    public SettingsPresenter(SettingsContract.View rootView) {
        super(rootView);
    }

    @Override
    public boolean loginOut() {
        // Always returns true; if clearAuthBean throws, the exception propagates instead of
        // producing false.
        mDataRepository.clearAuthBean();
        return true;
    }

    @Override
    public void getDirCacheSize() {
        // Errors are only printed, so on failure the view keeps showing its last size.
        addSubscription(Observable.fromCallable(() -> formatSize(cacheSize()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(size -> mRootView.setCacheDirSize(size), Throwable::printStackTrace));
    }

    @Override
    public void cleanCache() {
        addSubscription(Observable.fromCallable(() -> {
            for (File dir : cacheDirs()) {
                deleteContents(dir);
            }
            // Measured after deleting, so files that could not be deleted still count toward the
            // reported size.
            return formatSize(cacheSize());
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(size -> mRootView.setCacheDirSize(size), Throwable::printStackTrace));
    }

    private File[] cacheDirs() {
        // getExternalCacheDir() can be null when external storage is unavailable; sizeOf and
        // deleteContents both treat null as empty.
        return new File[]{mContext.getCacheDir(), mContext.getExternalCacheDir()};
    }

    private long cacheSize() {
        long size = 0;
        for (File dir : cacheDirs()) {
            size += sizeOf(dir);
        }
        return size;
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles() returns null for unreadable directories or on I/O errors, and such a
        // directory then counts as zero bytes.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children are emptied before delete() because File.delete() only removes empty
            // directories. The directory passed in is kept, and failed deletes are ignored.
            deleteContents(child);
            child.delete();
        }
    }

    /**
     * Uses binary units with two decimals in Locale.US, so the separator is always a dot: 1023
     * gives 1023B, 1536 gives 1.50KB, 1048576 gives 1.00MB.
     */
    static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        if (bytes < 1024 * 1024) {
            return String.format(Locale.US, "%.2fKB", bytes / 1024.0);
        }
        if (bytes < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.2fMB", bytes / 1024.0 / 1024);
        }
        return String.format(Locale.US, "%.2fGB", bytes / 1024.0 / 1024 / 1024);
    }
}
