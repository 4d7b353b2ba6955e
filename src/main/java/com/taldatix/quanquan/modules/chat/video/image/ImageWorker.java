/*
 * Loads images into ImageViews off the main thread. It checks a shared memory cache first and
 * otherwise starts a background task that calls the subclass's processBitmap. While a task runs,
 * the view shows an AsyncDrawable that holds a weak link to that task, so a later request for the
 * same view can find, keep or cancel it. All tasks share a pause flag and its lock, so callers can
 * hold decoding back. A result reaches the view only if the view still points at the same task.
 */
package com.taldatix.quanquan.modules.chat.video.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.AsyncTask;
import android.support.v4.app.FragmentManager;
import android.widget.ImageView;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class ImageWorker {
    private static final String TAG = "ImageWorker";
    /**
     * Length in milliseconds of the fade from transparent to the loaded image.
     */
    private static final int FADE_DURATION = 200;

    private ImageCache imageCache;

    private Bitmap loadingBitmap;
    private boolean fadeInEnabled = true;
    /**
     * When true, pending tasks skip decoding and running tasks drop their results instead of
     * updating views.
     */
    private boolean exitTasksEarly = false;
    /**
     * Guarded by pauseWorkLock; background tasks wait on that lock while this is true.
     */
    protected boolean pauseWork = false;
    private final Object pauseWorkLock = new Object();

    protected Resources mResources;

    private static final int ACTION_CLEAR = 0;
    private static final int ACTION_INIT = 1;
    private static final int ACTION_FLUSH = 2;
    private static final int ACTION_CLOSE = 3;

    /**
     * Two worker threads shared by every ImageWorker instance, so at most two images are processed
     * at once.
     */
    public static final Executor EXECUTOR = Executors.newFixedThreadPool(2);

    protected ImageWorker(Context context) {
        mResources = context.getResources();
    }

    /**
     * The cache key is String.valueOf(data), so two data objects with the same string form share
     * one cached image. Null data returns without touching the view.
     */
    public void loadImage(Object data, ImageView imageview) {
        if (data ==  null) {
            return;
        }

        BitmapDrawable value = null;

        if (imageCache != null) {
            value = imageCache.getBitmapFromCache(String.valueOf(data));
        }

        // A cache hit is shown at once. Otherwise cancelPotentialWork returns false when the view
        // already has a task for equal data, so no duplicate task starts.
        if (value != null) {
            imageview.setImageDrawable(value);
        } else if (cancelPotentialWork(data, imageview)) {
            final BitmapWorkerTask task = new BitmapWorkerTask(data, imageview);
            // The placeholder carries the task; getBitmapWorkerTask finds it there on later
            // requests and when results come back.
            final AsyncDrawable asyncDrawable = new AsyncDrawable(mResources, loadingBitmap, task);
            imageview.setImageDrawable(asyncDrawable);

            task.executeOnExecutor(EXECUTOR);
        }
    }

    public void setLoadingImage(Bitmap bitmap) {
        loadingBitmap = bitmap;
    }

    public void setLoadingImageResource(int resId) {
        loadingBitmap = BitmapFactory.decodeResource(mResources, resId);
    }

    public void setImageCache(FragmentManager fragmentManager, ImageCache.ImageCacheCallback callback) {
        imageCache = ImageCache.getInstance(fragmentManager, callback);

        new ClearTask().execute(ACTION_INIT);
    }

    public void setFadeIn(boolean fadeIn) {
        fadeInEnabled = fadeIn;
    }

    public void setExitTasksEarly(boolean exitTaskEarly) {
        exitTasksEarly = exitTaskEarly;
        // Clearing the pause also wakes any task waiting on pauseWorkLock, so those tasks can see
        // the exit flag and finish.
        setPauseWork(false);
    }

    protected ImageCache getImageCache() {
        return imageCache;
    }

    /**
     * Runs on a worker thread. A null return means nothing is cached or shown.
     */
    protected abstract Bitmap processBitmap(Object data);

    private class BitmapWorkerTask extends AsyncTask<Void, Void, BitmapDrawable> {
        private Object data;
        /**
         * Weak so a pending task does not keep a discarded view alive.
         */
        private final WeakReference<ImageView> imageViewReference;

        public BitmapWorkerTask(Object data, ImageView imageView) {
            this.data = data;
            imageViewReference = new WeakReference<>(imageView);
        }

        @Override
        protected BitmapDrawable doInBackground(Void... params) {
            final String dataString = String.valueOf(data);
            Bitmap bitmap = null;
            BitmapDrawable drawable = null;

            // The loop rechecks the flag after each wake-up because notifyAll wakes every waiter.
            // cancel(true) interrupts the worker thread, so the wait throws and the loop then sees
            // isCancelled.
            synchronized (pauseWorkLock) {
                while (pauseWork && !isCancelled()) {
                    try {
                        pauseWorkLock.wait();
                    } catch (InterruptedException e) {
                        // keep waiting until work resumes or the task is cancelled
                    }
                }
            }

            // Decoding is skipped once the task is cancelled, once the view has been collected or
            // moved on to another task, or once exitTasksEarly is set.
            if (bitmap == null && !isCancelled() && getAttachedImageView() != null && !exitTasksEarly) {
                bitmap = processBitmap(data);
            }
            if (bitmap != null) {
                // Depending on SdkCompat.isNewerSdk(), the result is wrapped either as a plain
                // BitmapDrawable or as a CountingBitmapDrawable, whose reference counts decide
                // when its bitmap is recycled.
                if (SdkCompat.isNewerSdk()) {
                    drawable = new BitmapDrawable(mResources, bitmap);
                } else {
                    drawable = new CountingBitmapDrawable(mResources, bitmap);
                }

                // The result is cached even if the view is gone, so a later request with the same
                // key is a cache hit.
                if (imageCache != null) {
                    imageCache.addBitmapToCache(dataString, drawable);
                }
            }

            return drawable;
        }

        @Override
        protected void onPostExecute(BitmapDrawable value) {
            // Runs on the main thread. A result from a cancelled task, or one that arrives after
            // an early exit, is not shown, though it stays cached.
            if (isCancelled() || exitTasksEarly) {
                value = null;
            }

            final ImageView imageView = getAttachedImageView();
            if (value != null && imageView != null) {
                setImageDrawableWithFade(imageView, value);
            }
        }

        @Override
        protected void onCancelled(BitmapDrawable value) {
            super.onCancelled(value);
            synchronized (pauseWorkLock) {
                pauseWorkLock.notifyAll();
            }
        }

        /**
         * Returns the view only while its current drawable still refers to this task. Once the
         * view is rebound to other data, this returns null and the result is not applied.
         */
        private ImageView getAttachedImageView() {
            final ImageView imageView = imageViewReference.get();

            if (this == getBitmapWorkerTask(imageView)) {
                return imageView;
            }

            return null;
        }
    }

    private static class AsyncDrawable extends BitmapDrawable {
        /**
         * Weak so the placeholder does not keep a task object alive.
         */
        private final WeakReference<BitmapWorkerTask> bitmapWorkerTaskReference;

        public AsyncDrawable(Resources res, Bitmap bitmap, BitmapWorkerTask bitmapWorkerTask) {
            super(res, bitmap);
            bitmapWorkerTaskReference = new WeakReference<>(bitmapWorkerTask);
        }

        public BitmapWorkerTask getBitmapWorkerTask() {
            return bitmapWorkerTaskReference.get();
        }
    }

    public static void cancelWork(ImageView imageView) {
        final BitmapWorkerTask task = getBitmapWorkerTask(imageView);
        if (task != null) {
            task.cancel(true);
        }
    }

    /**
     * Returns true when a new task should start: either no task exists, or the old task was for
     * other data and has been cancelled. Example: a view loading "a" that is asked for "b" cancels
     * the "a" task and returns true; asked for "a" again, it returns false.
     */
    public static boolean cancelPotentialWork(Object data, ImageView imageView) {
        final BitmapWorkerTask task = getBitmapWorkerTask(imageView);

        if (task != null) {
            final Object bitmapData = task.data;
            if (bitmapData == null || !bitmapData.equals(data)) {
                task.cancel(true);
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Null-safe. Yields null when the view shows anything other than a placeholder, or when the
     * weakly held task is gone.
     */
    private static BitmapWorkerTask getBitmapWorkerTask(ImageView imageView) {
        if (imageView != null) {
            final Drawable drawable = imageView.getDrawable();
            if (drawable instanceof AsyncDrawable) {
                final AsyncDrawable asyncDrawable = (AsyncDrawable) drawable;
                return asyncDrawable.getBitmapWorkerTask();
            }
        }
        return null;
    }

    private void setImageDrawableWithFade(ImageView imageView, Drawable drawable) {
        // With fade enabled, a two-layer transition runs from the first layer to the image over
        // FADE_DURATION, while the loading bitmap is set as the view's background.
        if (fadeInEnabled) {
            final TransitionDrawable transitionDrawable = new TransitionDrawable(
                    new Drawable[] {
                            new ColorDrawable(android.R.color.transparent),
                            drawable
                    }
            );

            imageView.setBackgroundDrawable(new BitmapDrawable(mResources, loadingBitmap));

            imageView.setImageDrawable(transitionDrawable);
            transitionDrawable.startTransition(FADE_DURATION);
        } else {
            imageView.setImageDrawable(drawable);
        }
    }

    /**
     * Setting false wakes every waiting task so decoding resumes. Setting true only holds back
     * tasks that have not yet reached the wait.
     */
    public void setPauseWork(boolean pauseWork) {
        synchronized (pauseWorkLock) {
            this.pauseWork = pauseWork;
            if (!this.pauseWork) {
                pauseWorkLock.notifyAll();
            }
        }
    }

    /**
     * Does nothing until setImageCache has supplied a cache.
     */
    protected void clearCacheInternal() {
        if (imageCache != null) {
            imageCache.clearCache();
        }
    }

    /**
     * The cache operation runs in a ClearTask, off the main thread.
     */
    public void clearCache() {
        new ClearTask().execute(ACTION_CLEAR);
    }

    public void flushCache() {
        new ClearTask().execute(ACTION_FLUSH);
    }

    public void closeCache() {
        new ClearTask().execute(ACTION_CLOSE);
    }

    protected class ClearTask extends AsyncTask<Object, Void, Void> {

        @Override
        protected Void doInBackground(Object... params) {
            // The first argument must be a boxed Integer action code; any other type throws
            // ClassCastException.
            switch ((Integer)params[0]) {
                case ACTION_CLEAR:
                    clearCacheInternal();
                    break;
                default:
                    break;
            }

            return null;
        }
    }
}
