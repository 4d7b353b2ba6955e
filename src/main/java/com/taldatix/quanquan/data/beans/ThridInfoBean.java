/*
 * Carries a third-party sign-in result between Android components as a Parcelable. The Parcel
 * constructor reads the provider and then the token, in the same order writeToParcel writes them,
 * and CREATOR rebuilds the object from a parcel.
 */
package com.taldatix.quanquan.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A third-party identity the platform's sign-in handed the app: the platform ("wechat", "qq",
 * "weibo") and its access token.
 */
public class ThridInfoBean implements Parcelable {

    private String provider;
    private String access_token;

    /**
     * The only public constructor; there is no no-argument one, so both values come from the
     * caller.
     */
    public ThridInfoBean(String provider, String access_token) {
        this.provider = provider;
        this.access_token = access_token;
    }

    /**
     * Must read in the same order as writeToParcel, provider first; swapping the order would swap
     * the two strings.
     */
    protected ThridInfoBean(Parcel in) {
        provider = in.readString();
        access_token = in.readString();
    }

    public String getProvider() {
        return provider;
    }

    public String getAccess_token() {
        return access_token;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(provider);
        dest.writeString(access_token);
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel holds only strings and no file descriptors.
        return 0;
    }

    public static final Creator<ThridInfoBean> CREATOR = new Creator<ThridInfoBean>() {
        @Override
        public ThridInfoBean createFromParcel(Parcel in) {
            return new ThridInfoBean(in);
        }

        @Override
        public ThridInfoBean[] newArray(int size) {
            return new ThridInfoBean[size];
        }
    };
}
