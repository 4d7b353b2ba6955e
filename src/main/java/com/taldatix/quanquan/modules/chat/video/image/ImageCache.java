/*
 * Stores decoded drawables in memory by string key, weighing each entry in kilobytes against a
 * kilobyte capacity. The constructor is private, so getInstance is the only way in. getInstance
 * finds or adds a view-less fragment under TAG on the given manager and reuses the cache it holds.
 * Callers then put and get drawables by key. CountingBitmapDrawable entries are marked when they
 * are put and unmarked when LruCache drops them, whether by eviction, replacement, removal or
 * clearCache.
 */
package com.taldatix.quanquan.modules.chat.video.image;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.util.LruCache;

/**
 * The memory cache of ImageWorker: decoded bitmaps by key, an eighth of the app's memory at most,
 * kept in a retained fragment so that it outlives the screen's recreation. Counting drawables are
 * told when they enter and leave the cache.
 */
public class ImageCache {
    private static final String TAG = "ImageCache";

    /**
     * What the cache's user is told of the cache; ImageWorker asks nothing of it.
     */
    public interface ImageCacheCallback {
    }

    /**
     * Keys map to drawables. Both the capacity and each entry's size are counted in kilobytes, so
     * the limit and the weights compare directly.
     */
    private final LruCache<String, BitmapDrawable> memoryCache;

    private ImageCache() {
        // The capacity is in kilobytes to match sizeOf. For example, a 256 MB maximum heap is
        // 262144 KB, and 262144 / 8 gives a capacity of 32768 KB.
        int maxKb = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
        memoryCache = new LruCache<String, BitmapDrawable>(maxKb) {
            @Override
            protected void entryRemoved(boolean evicted, String key, BitmapDrawable oldValue, BitmapDrawable newValue) {
                // LruCache calls this on eviction, on removal and for the old value when put
                // replaces a key. Only a CountingBitmapDrawable is told that it has left the
                // cache.
                if (oldValue instanceof CountingBitmapDrawable) {
                    ((CountingBitmapDrawable) oldValue).updateCacheRef(false);
                }
            }

            @Override
            protected int sizeOf(String key, BitmapDrawable value) {
                // The weight is the bitmap's byte count in KB, with a floor of 1 so that even a
                // tiny bitmap counts. A 100x100 ARGB_8888 bitmap takes 40000 bytes, and 40000 /
                // 1024 gives 39.
                return Math.max(1, value.getBitmap().getByteCount() / 1024);
            }
        };
    }

    /**
     * The cache kept by the fragment manager's retained fragment, made on the first call.
     */
    public static ImageCache getInstance(FragmentManager fragmentManager, ImageCacheCallback callback) {
        RetainFragment retainFragment = (RetainFragment) fragmentManager.findFragmentByTag(TAG);
        if (retainFragment == null) {
            retainFragment = new RetainFragment();
            // commitAllowingStateLoss lets the fragment be added even after the activity has saved
            // its state. The fragment has no view and is found again by TAG.
            fragmentManager.beginTransaction().add(retainFragment, TAG).commitAllowingStateLoss();
        }
        // A retained fragment that survived recreation still holds its cache. A newly added one
        // gets a fresh cache here.
        if (retainFragment.imageCache == null) {
            retainFragment.imageCache = new ImageCache();
        }
        return retainFragment.imageCache;
    }

    public void addBitmapToCache(String data, BitmapDrawable value) {
        // A null key or null drawable is dropped silently and never reaches LruCache.
        if (data == null || value == null) {
            return;
        }
        // The drawable is marked before put. If it alone is larger than the limit and LruCache
        // evicts it at once, entryRemoved then unmarks it again.
        if (value instanceof CountingBitmapDrawable) {
            ((CountingBitmapDrawable) value).updateCacheRef(true);
        }
        memoryCache.put(data, value);
    }

    public BitmapDrawable getBitmapFromCache(String data) {
        return memoryCache.get(data);
    }

    public void clearCache() {
        memoryCache.evictAll();
    }

    public static class RetainFragment extends Fragment {
        ImageCache imageCache;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
        }
    }
}
