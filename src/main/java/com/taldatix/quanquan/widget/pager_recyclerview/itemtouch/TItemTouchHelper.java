/*
 * Extends ItemTouchHelper only to keep the callback passed to its constructor, so callers can get
 * it back later through getCallback.
 */
package com.taldatix.quanquan.widget.pager_recyclerview.itemtouch;

import android.support.v7.widget.helper.ItemTouchHelper;

public class TItemTouchHelper extends ItemTouchHelper {

    ItemTouchHelper.Callback mCallback;

    public TItemTouchHelper(Callback callback) {
        super(callback);
        mCallback = callback;
    }

    public Callback getCallback() {
        return mCallback;
    }



}
