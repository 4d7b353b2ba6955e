/*
 * Keeps Serializable objects in the app's private preferences file as Base64 text. saveObject
 * serializes and then encodes; getObject decodes and then deserializes, using the same file and
 * key. The stored class must still be loadable and compatible when it is read back.
 */
package com.zhiyicx.common.utils;

import android.content.Context;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class SharePreferenceUtils {
    private static final String PREFERENCES_NAME = "config";

    private SharePreferenceUtils() {
    }

    /**
     * Stores the object in serialized form under the key; null removes the key.
     */
    public static void saveObject(Context context, String key, Serializable object) {
        String value = null;
        if (object != null) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Closing the ObjectOutputStream flushes its buffered data, so bytes holds the
            // complete stream only after this block ends.
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(object);
            } catch (IOException e) {
                throw new IllegalArgumentException("Cannot serialize the value of " + key, e);
            }
            value = Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);
        }
        // putString with a null value removes the key, which is how a null object clears it. apply
        // updates memory at once and writes to disk in the background.
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
                .putString(key, value)
                .apply();
    }

    /**
     * The object stored under the key by saveObject, or null when none is stored or it can't be read.
     */
    public static Object getObject(Context context, String key) {
        String value = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).getString(key, null);
        if (value == null) {
            return null;
        }
        // A class that changed incompatibly since it was saved surfaces as InvalidClassException,
        // an IOException, so it also yields null.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.DEFAULT)))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }
}
