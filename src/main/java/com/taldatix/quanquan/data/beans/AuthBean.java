/*
 * Holds the token issued by the server together with its user_id and user profile, and can travel
 * between Android components as a Parcel. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them: token, user_id, user. Adding or reordering a field requires changing
 * both methods together.
 */
package com.taldatix.quanquan.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The login: the token the server issued and the user it belongs to.
 */
public class AuthBean implements Parcelable {

    private String token;
    /**
     * A primitive long, so an unset value is 0 rather than null.
     */
    private long user_id;
    private UserInfoBean user;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public AuthBean() {
    }

    protected AuthBean(Parcel in) {
        token = in.readString();
        user_id = in.readLong();
        // Passes UserInfoBean's class loader so the nested profile can be rebuilt from the Parcel.
        user = in.readParcelable(UserInfoBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
        dest.writeLong(user_id);
        dest.writeParcelable(user, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AuthBean> CREATOR = new Creator<AuthBean>() {
        @Override
        public AuthBean createFromParcel(Parcel source) {
            return new AuthBean(source);
        }

        @Override
        public AuthBean[] newArray(int size) {
            return new AuthBean[size];
        }
    };
}
