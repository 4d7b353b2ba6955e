/*
 * Models a circle whose id, name, avatar and member count are stored in a greenDAO table, plus
 * transient details such as summary, notice, founder and join state that exist only in memory. It
 * also extends BaseListBean and is Parcelable, writing and reading the superclass's state first
 * and then this class's twelve fields in a fixed order. Only the four stored fields survive a
 * round trip through the database, while all twelve survive one through a Parcel.
 */
package com.taldatix.quanquan.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.zhiyicx.baseproject.base.BaseListBean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * A circle, one row of the circle lists; passed between screens as a Parcelable.
 */
@Entity
public class CircleInfo extends BaseListBean implements Parcelable {
    @Id
    private Long id;
    private String name;
    private String avatar;
    private int users_count;
    // What the circle's own screens show; not kept in the local cache.
    @Transient
    private String summary;
    @Transient
    private String notice;
    @Transient
    private String location;
    @Transient
    private String type_name;
    @Transient
    private long user_id;
    @Transient
    private String founder_name;
    @Transient
    private int posts_count;
    @Transient
    private boolean joined;

    public CircleInfo() {
    }

    /**
     * CircleInfoDao.readEntity uses this constructor, so it sets only the four stored fields and
     * leaves the transient ones at their defaults: null strings, 0 counts and joined false.
     */
    public CircleInfo(Long id, String name, String avatar, int users_count) {
        this.id = id;
        this.name = name;
        this.avatar = avatar;
        this.users_count = users_count;
    }

    protected CircleInfo(Parcel in) {
        // The superclass reads its part first, matching super.writeToParcel being called first
        // below; changing either order corrupts every field after it.
        super(in);
        // readValue is paired with writeValue so a null id survives the Parcel, which a plain
        // readLong could not represent.
        id = (Long) in.readValue(Long.class.getClassLoader());
        name = in.readString();
        avatar = in.readString();
        users_count = in.readInt();
        summary = in.readString();
        notice = in.readString();
        location = in.readString();
        type_name = in.readString();
        user_id = in.readLong();
        founder_name = in.readString();
        posts_count = in.readInt();
        // The joined flag travels as a byte, 1 or 0.
        joined = in.readByte() != 0;
    }

    public static final Creator<CircleInfo> CREATOR = new Creator<CircleInfo>() {
        @Override
        public CircleInfo createFromParcel(Parcel in) {
            return new CircleInfo(in);
        }

        @Override
        public CircleInfo[] newArray(int size) {
            return new CircleInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeValue records a type marker before the value, which is what lets the boxed id be
        // null.
        dest.writeValue(id);
        dest.writeString(name);
        dest.writeString(avatar);
        dest.writeInt(users_count);
        dest.writeString(summary);
        dest.writeString(notice);
        dest.writeString(location);
        dest.writeString(type_name);
        dest.writeLong(user_id);
        dest.writeString(founder_name);
        dest.writeInt(posts_count);
        dest.writeByte((byte) (joined ? 1 : 0));
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getUsers_count() {
        return users_count;
    }

    public void setUsers_count(int users_count) {
        this.users_count = users_count;
    }

    public String getSummary() {
        return summary;
    }

    public String getNotice() {
        return notice;
    }

    public String getLocation() {
        return location;
    }

    public String getType_name() {
        return type_name;
    }

    public long getUser_id() {
        return user_id;
    }

    public String getFounder_name() {
        return founder_name;
    }

    public int getPosts_count() {
        return posts_count;
    }

    public boolean isJoined() {
        return joined;
    }

    /**
     * joined is the only transient field with a setter, so the join state is the one detail
     * besides the stored fields that can be changed after the object is built.
     */
    public void setJoined(boolean joined) {
        this.joined = joined;
    }
}
