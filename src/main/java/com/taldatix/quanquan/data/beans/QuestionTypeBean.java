package com.taldatix.quanquan.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A question, passed to the question screen under "dynamic_detail_data".
 */
public class QuestionTypeBean implements Parcelable {
    private Long id;
    private Long user_id;
    private UserInfoBean userInfoBean;

    public QuestionTypeBean() {
    }

    protected QuestionTypeBean(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        user_id = (Long) in.readValue(Long.class.getClassLoader());
        userInfoBean = in.readParcelable(UserInfoBean.class.getClassLoader());
    }

    public static final Creator<QuestionTypeBean> CREATOR = new Creator<QuestionTypeBean>() {
        @Override
        public QuestionTypeBean createFromParcel(Parcel in) {
            return new QuestionTypeBean(in);
        }

        @Override
        public QuestionTypeBean[] newArray(int size) {
            return new QuestionTypeBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(user_id);
        dest.writeParcelable(userInfoBean, flags);
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    /**
     * The asker, shown before the question loads.
     */
    public UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    public void setUserInfoBean(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }
}
