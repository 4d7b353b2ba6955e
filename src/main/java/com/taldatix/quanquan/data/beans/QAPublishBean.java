/*
 * Keeps a question draft with a Long id key, a subject and a created_at string. greenDAO stores it
 * through QAPublishBeanDao, and it can also be passed through an Android Parcel. The Parcel
 * constructor must read id, subject and created_at in the same order writeToParcel writes them,
 * and CREATOR rebuilds instances from a parcel.
 */
package com.taldatix.quanquan.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A question being written, kept as a draft.
 */
@Entity
public class QAPublishBean extends BaseDraftBean implements Parcelable {
    @Id
    private Long id;
    private String subject;
    private String created_at;

    public QAPublishBean() {
    }

    /**
     * QAPublishBeanDao.readEntity builds a draft from a row through this constructor, passing the
     * fields in column order: id, subject, created_at.
     */
    public QAPublishBean(Long id, String subject, String created_at) {
        this.id = id;
        this.subject = subject;
        this.created_at = created_at;
    }

    protected QAPublishBean(Parcel in) {
        // readValue restores the Long written by writeValue, including null, so a draft that has
        // not been saved keeps a null id after the trip.
        id = (Long) in.readValue(Long.class.getClassLoader());
        subject = in.readString();
        created_at = in.readString();
    }

    public static final Creator<QAPublishBean> CREATOR = new Creator<QAPublishBean>() {
        @Override
        public QAPublishBean createFromParcel(Parcel in) {
            return new QAPublishBean(in);
        }

        @Override
        public QAPublishBean[] newArray(int size) {
            return new QAPublishBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue rather than writeLong, because the id is a nullable Long and a plain long
        // write cannot carry null.
        dest.writeValue(id);
        dest.writeString(subject);
        dest.writeString(created_at);
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
