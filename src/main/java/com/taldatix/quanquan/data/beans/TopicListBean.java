/*
 * Carries one topic both as a cache row and as a Parcelable between screens. Only id is a stored
 * column; the other fields are transient, so a row read back holds just the id, with name null,
 * counts 0 and has_followed false. The Parcel constructor and writeToParcel must handle the same
 * fields in the same order, base class fields first.
 */
package com.taldatix.quanquan.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.zhiyicx.baseproject.base.BaseListBean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * A topic, one row of the topic list; passed between screens as a Parcelable.
 */
@Entity
public class TopicListBean extends BaseListBean implements Parcelable {
    @Id
    private Long id;
    /**
     * The topic's name, its count of followers and feeds and whether the viewer follows it, as the
     * server gives them; not kept in the cache.
     */
    @Transient
    private String name;
    @Transient
    private int followers_count;
    @Transient
    private int feeds_count;
    @Transient
    private boolean has_followed;

    public TopicListBean() {
    }

    /**
     * Used by TopicListBeanDao.readEntity, which has only the id column to give.
     */
    public TopicListBean(Long id) {
        this.id = id;
    }

    /**
     * Reads in exactly the order writeToParcel writes, starting with the base class fields.
     * readValue lets a null Long id come back as null.
     */
    protected TopicListBean(Parcel in) {
        super(in);
        id = (Long) in.readValue(Long.class.getClassLoader());
        name = in.readString();
        followers_count = in.readInt();
        feeds_count = in.readInt();
        has_followed = in.readByte() != 0;
    }

    public static final Creator<TopicListBean> CREATOR = new Creator<TopicListBean>() {
        @Override
        public TopicListBean createFromParcel(Parcel in) {
            return new TopicListBean(in);
        }

        @Override
        public TopicListBean[] newArray(int size) {
            return new TopicListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(id);
        dest.writeString(name);
        dest.writeInt(followers_count);
        dest.writeInt(feeds_count);
        // The boolean goes as one byte, 1 or 0. The constructor reads any non-zero byte as true.
        dest.writeByte((byte) (has_followed ? 1 : 0));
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

    public int getFollowers_count() {
        return followers_count;
    }

    public int getFeeds_count() {
        return feeds_count;
    }

    public boolean isHas_followed() {
        return has_followed;
    }
}
