/*
 * Holds a link for a feed as a Parcelable: a flag and an optional inner object with a title and an
 * address. Both classes write their fields to a Parcel in a fixed order. Their protected Parcel
 * constructors, called through the CREATOR fields, read the fields back in that same order.
 * urlDataBean may be null, and writeParcelable and readParcelable carry that null across.
 */
package com.taldatix.quanquan.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A link shared in a feed. type is true when the link's page was read and urlDataBean holds its
 * title, false when only the address is known.
 */
public class UrlBean implements Parcelable {
    private boolean type;
    private UrlDataBean urlDataBean;

    public UrlBean() {
    }

    protected UrlBean(Parcel in) {
        type = in.readByte() != 0;
        // Passes UrlDataBean's class loader so the nested object's CREATOR can be found when
        // unparcelling.
        urlDataBean = in.readParcelable(UrlDataBean.class.getClassLoader());
    }

    public static final Creator<UrlBean> CREATOR = new Creator<UrlBean>() {
        @Override
        public UrlBean createFromParcel(Parcel in) {
            return new UrlBean(in);
        }

        @Override
        public UrlBean[] newArray(int size) {
            return new UrlBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as one byte, 1 or 0. Any non-zero byte reads back as true.
        dest.writeByte(type ? (byte) 1 : (byte) 0);
        dest.writeParcelable(urlDataBean, flags);
    }

    public void setType(boolean type) {
        this.type = type;
    }

    public UrlDataBean getUrlDataBean() {
        return urlDataBean;
    }

    public void setUrlDataBean(UrlDataBean urlDataBean) {
        this.urlDataBean = urlDataBean;
    }

    /**
     * The link's address and the title of its page.
     */
    public static class UrlDataBean implements Parcelable {
        private String title;
        private String url;

        public UrlDataBean() {
        }

        /**
         * Reads title, then url, the order writeToParcel uses. Either one may come back null.
         */
        protected UrlDataBean(Parcel in) {
            title = in.readString();
            url = in.readString();
        }

        public static final Creator<UrlDataBean> CREATOR = new Creator<UrlDataBean>() {
            @Override
            public UrlDataBean createFromParcel(Parcel in) {
                return new UrlDataBean(in);
            }

            @Override
            public UrlDataBean[] newArray(int size) {
                return new UrlDataBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(url);
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
