/*
 * Describes one advertisement and lets it pass between Android components as a Parcelable or be
 * written with Java serialization. The outer bean keeps an int id and a title, and nests a
 * DataBean whose strings hold the content, image, link and scene. Parceling is recursive:
 * writeToParcel hands the nested DataBean to writeParcelable, and the Parcel constructor reads it
 * back with DataBean's class loader. The write and read sides must therefore keep the same field
 * order at both levels.
 */
package com.taldatix.quanquan.data.beans.special;

import android.os.Parcel;
import android.os.Parcelable;

import com.zhiyicx.baseproject.base.BaseListBean;

import java.io.Serializable;

/**
 * An advertisement of an advertising space. Its data opens a link, or with a scene (position,
 * company, feed, ntuser, theme, nt_state) the screen of the thing with that id.
 */
public class AdvertisingBean extends BaseListBean implements Parcelable, Serializable {
    /**
     * An int here, while the nested DataBean keeps its own id as a String.
     */
    private int id;
    private String title;
    private DataBean data;

    public AdvertisingBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        // Zero means the parceled data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields go first because the Parcel constructor calls super(in) before
        // reading id. Any change to this order must be made there too.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.id);
        dest.writeString(this.title);
        // A null data is allowed: writeParcelable records a null marker and readParcelable then
        // returns null.
        dest.writeParcelable(this.data, flags);
    }

    protected AdvertisingBean(Parcel in) {
        super(in);
        this.id = in.readInt();
        this.title = in.readString();
        // DataBean's class loader is passed so that its CREATOR can be located when the parcel is
        // read back.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field to rebuild AdvertisingBean objects and arrays
     * from a parcel.
     */
    public static final Creator<AdvertisingBean> CREATOR = new Creator<AdvertisingBean>() {
        @Override
        public AdvertisingBean createFromParcel(Parcel source) {
            return new AdvertisingBean(source);
        }

        @Override
        public AdvertisingBean[] newArray(int size) {
            return new AdvertisingBean[size];
        }
    };

    /**
     * Holds what the ad shows and where it leads. It parcels its six strings after its superclass
     * fields.
     */
    public static class DataBean extends BaseListBean implements Parcelable, Serializable {
        private String id;
        private String title;
        private String content;
        private String image;
        private String link;
        private String scene;

        public DataBean() {
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getScene() {
            return scene;
        }

        public void setScene(String scene) {
            this.scene = scene;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(this.id);
            dest.writeString(this.title);
            dest.writeString(this.content);
            dest.writeString(this.image);
            dest.writeString(this.link);
            dest.writeString(this.scene);
        }

        /**
         * Reads the six strings in exactly the order writeToParcel wrote them. Swapping two reads
         * would silently put, say, the link into image.
         */
        protected DataBean(Parcel in) {
            super(in);
            this.id = in.readString();
            this.title = in.readString();
            this.content = in.readString();
            this.image = in.readString();
            this.link = in.readString();
            this.scene = in.readString();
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
