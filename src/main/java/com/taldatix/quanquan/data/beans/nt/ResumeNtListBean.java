/*
 * Wraps a list of resume summaries so the whole list can be passed as one Parcelable or
 * Serializable object. The outer class adds only the data list after its base part. Each DataBean
 * writes its base part, then id, name, type, completion and preview URLs, and reads them back in
 * that order.
 */
package com.taldatix.quanquan.data.beans.nt;

import android.os.Parcel;
import android.os.Parcelable;

import com.zhiyicx.baseproject.base.BaseListBean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's resumes on the resume service: online (type 1) and attachment (type 2) resumes with
 * their completion in percent and preview images.
 */
public class ResumeNtListBean extends BaseListBean implements Parcelable, Serializable {
    /**
     * Null until set. A null list survives parcelling as null, while an empty list comes back
     * empty, so callers must handle both cases.
     */
    private List<DataBean> data;

    public ResumeNtListBean() {
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.data);
    }

    protected ResumeNtListBean(Parcel in) {
        super(in);
        this.data = in.createTypedArrayList(DataBean.CREATOR);
    }

    public static final Creator<ResumeNtListBean> CREATOR = new Creator<ResumeNtListBean>() {
        @Override
        public ResumeNtListBean createFromParcel(Parcel source) {
            return new ResumeNtListBean(source);
        }

        @Override
        public ResumeNtListBean[] newArray(int size) {
            return new ResumeNtListBean[size];
        }
    };

    public static class DataBean extends BaseListBean implements Parcelable, Serializable {
        private int id;
        private String resume_name;
        private int type;
        /**
         * A plain int with no bounds check, so a value outside 0 to 100 is kept exactly as given.
         */
        private int completion;
        private List<String> previewImageUrls;

        public DataBean() {
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getResume_name() {
            return resume_name;
        }

        public void setResume_name(String resume_name) {
            this.resume_name = resume_name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getCompletion() {
            return completion;
        }

        public void setCompletion(int completion) {
            this.completion = completion;
        }

        /**
         * No create-on-null guard here, so this can return null when the server sent no previews
         * or the field was never set.
         */
        public List<String> getPreviewImageUrls() {
            return previewImageUrls;
        }

        public void setPreviewImageUrls(List<String> previewImageUrls) {
            this.previewImageUrls = previewImageUrls;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(this.id);
            dest.writeString(this.resume_name);
            dest.writeInt(this.type);
            dest.writeInt(this.completion);
            // writeStringList writes the count then each string. createStringArrayList in the
            // constructor rebuilds an ArrayList from that, or null if null was written.
            dest.writeStringList(this.previewImageUrls);
        }

        protected DataBean(Parcel in) {
            super(in);
            this.id = in.readInt();
            this.resume_name = in.readString();
            this.type = in.readInt();
            this.completion = in.readInt();
            this.previewImageUrls = in.createStringArrayList();
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
