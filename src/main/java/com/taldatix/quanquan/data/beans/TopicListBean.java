package com.taldatix.quanquan.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.zhiyicx.baseproject.base.BaseListBean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A topic, one row of the topic list; passed between screens as a Parcelable.
 */
@Entity
public class TopicListBean extends BaseListBean implements Parcelable {
    @Id
    private Long id;

    public TopicListBean() {
    }

    public TopicListBean(Long id) {
        this.id = id;
    }

    protected TopicListBean(Parcel in) {
        super(in);
        id = (Long) in.readValue(Long.class.getClassLoader());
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
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
