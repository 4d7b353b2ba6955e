// Stand-in for the IM SDK's message body (com.hyphenate.chat.EMMessageBody).
package com.hyphenate.chat;

import android.os.Parcelable;

public abstract class EMMessageBody implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
