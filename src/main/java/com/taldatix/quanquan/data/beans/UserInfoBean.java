/*
 * Describes one user for three uses: a cached row in USER_INFO_BEAN, a Parcelable passed between
 * screens, and Gson data, where user_id is filled from either "id" or "user_id". The verified
 * field is kept in one text column through VerifiedBeanConverter. UserInfoBeanDao builds rows
 * through the long constructor and refills objects through the setters. Parcel reading and writing
 * start with the base class fields and then follow one fixed order of the thirteen fields, which
 * both sides must keep.
 */
package com.taldatix.quanquan.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.taldatix.quanquan.data.source.model.converter.BaseGsonConverter;
import com.zhiyicx.baseproject.base.BaseListBean;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A user; passed between screens as a Parcelable.
 */
@Entity
public class UserInfoBean extends BaseListBean implements Parcelable {
    /** The server names it "id". */
    @Id
    @SerializedName(value = "id", alternate = "user_id")
    private Long user_id;
    private String name;
    private String nickname;
    private String intro;
    private String phone;
    /**
     * following and follower are stored in NOT NULL columns as 0 or 1, and they default to false
     * when absent from the data.
     */
    private boolean following;
    private boolean follower;
    /**
     * Its getter is getIsSign, and the DAO reads it by that name.
     */
    private boolean isSign;
    private String intention;
    /**
     * Stored as one TEXT column through VerifiedBeanConverter; a null value stays NULL.
     */
    @Convert(converter = VerifiedBeanConverter.class, columnType = String.class)
    private VerifiedBean verified;
    /** 1 male, 2 female, 0 not told. */
    private int sex;
    private String college;
    private String graduateTime;

    public UserInfoBean() {
    }

    /**
     * Parameters follow the table's column order. UserInfoBeanDao.readEntity passes each cursor
     * column in that order, so adding a stored field means changing both.
     */
    public UserInfoBean(Long user_id, String name, String nickname, String intro, String phone, boolean following, boolean follower, boolean isSign, String intention, VerifiedBean verified, int sex, String college, String graduateTime) {
        this.user_id = user_id;
        this.name = name;
        this.nickname = nickname;
        this.intro = intro;
        this.phone = phone;
        this.following = following;
        this.follower = follower;
        this.isSign = isSign;
        this.intention = intention;
        this.verified = verified;
        this.sex = sex;
        this.college = college;
        this.graduateTime = graduateTime;
    }

    /**
     * super(in) must come first, because writeToParcel writes the base class fields before these.
     */
    protected UserInfoBean(Parcel in) {
        super(in);
        // readValue keeps a null user_id, which readLong could not hold.
        user_id = (Long) in.readValue(Long.class.getClassLoader());
        name = in.readString();
        nickname = in.readString();
        intro = in.readString();
        phone = in.readString();
        following = in.readByte() != 0;
        follower = in.readByte() != 0;
        isSign = in.readByte() != 0;
        intention = in.readString();
        // verified may be null; readParcelable with its class loader restores either the object or
        // the null.
        verified = in.readParcelable(VerifiedBean.class.getClassLoader());
        sex = in.readInt();
        college = in.readString();
        graduateTime = in.readString();
    }

    public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel in) {
            return new UserInfoBean(in);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            return new UserInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first. After them, the order here must match the Parcel constructor field
        // for field; for example, the three flags must be written as bytes at the same place where
        // they are read.
        super.writeToParcel(dest, flags);
        dest.writeValue(user_id);
        dest.writeString(name);
        dest.writeString(nickname);
        dest.writeString(intro);
        dest.writeString(phone);
        dest.writeByte(following ? (byte) 1 : (byte) 0);
        dest.writeByte(follower ? (byte) 1 : (byte) 0);
        dest.writeByte(isSign ? (byte) 1 : (byte) 0);
        dest.writeString(intention);
        dest.writeParcelable(verified, flags);
        dest.writeInt(sex);
        dest.writeString(college);
        dest.writeString(graduateTime);
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isFollowing() {
        return following;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    public boolean isFollower() {
        return follower;
    }

    public void setFollower(boolean follower) {
        this.follower = follower;
    }

    public boolean getIsSign() {
        return isSign;
    }

    /**
     * Also called by the DAO with the value read from the IS_SIGN column.
     */
    public void setIsSign(boolean isSign) {
        this.isSign = isSign;
    }

    public String getIntention() {
        return intention;
    }

    public void setIntention(String intention) {
        this.intention = intention;
    }

    public VerifiedBean getVerified() {
        return verified;
    }

    public void setVerified(VerifiedBean verified) {
        this.verified = verified;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getCollege() {
        return college;
    }

    public void setCollege(String college) {
        this.college = college;
    }

    public String getGraduateTime() {
        return graduateTime;
    }

    public void setGraduateTime(String graduateTime) {
        this.graduateTime = graduateTime;
    }

    /**
     * Ties BaseGsonConverter to VerifiedBean so UserInfoBeanDao can keep verified as text.
     */
    public static class VerifiedBeanConverter extends BaseGsonConverter<VerifiedBean> {
        public VerifiedBeanConverter() {
            super(VerifiedBean.class);
        }
    }
}
