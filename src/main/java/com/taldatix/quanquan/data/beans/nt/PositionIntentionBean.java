/*
 * Holds one field of job intentions with its child entries for a selection screen, in a form that
 * can cross screens as a Parcelable or be serialized. The parent writes its base part, id, key,
 * select_number and then its children as a typed list, and the Parcel constructor reads them back
 * in that same order. ChildrenBean follows the same pattern and writes its selection flag as one
 * byte.
 */
package com.taldatix.quanquan.data.beans.nt;

import android.os.Parcel;
import android.os.Parcelable;

import com.zhiyicx.baseproject.base.BaseListBean;

import java.io.Serializable;
import java.util.List;

/**
 * A field of job intentions (key) with its positions (children); select marks the user's chosen
 * ones and select_number counts them.
 */
public class PositionIntentionBean extends BaseListBean implements Parcelable, Serializable {
    private int id;
    private String key;
    /**
     * Stored on its own. No method here counts the children whose select is true, so whoever
     * toggles a child must also update this count, or the count drifts from the list.
     */
    private int select_number;
    private List<ChildrenBean> children;

    public PositionIntentionBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getSelect_number() {
        return select_number;
    }

    public void setSelect_number(int select_number) {
        this.select_number = select_number;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.id);
        dest.writeString(this.key);
        dest.writeInt(this.select_number);
        // Each ChildrenBean goes through its own writeToParcel. A null children list is written as
        // a null marker and comes back as null rather than empty.
        dest.writeTypedList(this.children);
    }

    protected PositionIntentionBean(Parcel in) {
        super(in);
        this.id = in.readInt();
        this.key = in.readString();
        this.select_number = in.readInt();
        // Reads in the same order the fields were written, after the base part that super(in)
        // consumed.
        this.children = in.createTypedArrayList(ChildrenBean.CREATOR);
    }

    public static final Creator<PositionIntentionBean> CREATOR = new Creator<PositionIntentionBean>() {
        @Override
        public PositionIntentionBean createFromParcel(Parcel source) {
            return new PositionIntentionBean(source);
        }

        @Override
        public PositionIntentionBean[] newArray(int size) {
            return new PositionIntentionBean[size];
        }
    };

    /**
     * Also used on its own as the element type of SelectPositionBean's list, so its parcel layout
     * is shared by both holders; changing it changes both streams.
     */
    public static class ChildrenBean extends BaseListBean implements Parcelable, Serializable {
        private int id;
        private String key;
        private boolean select;

        public ChildrenBean() {
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(this.id);
            dest.writeString(this.key);
            // true becomes 1 and false becomes 0. The constructor turns any non-zero byte back
            // into true, so a stray value such as 2 would still read as selected.
            dest.writeByte(this.select ? (byte) 1 : (byte) 0);
        }

        protected ChildrenBean(Parcel in) {
            super(in);
            this.id = in.readInt();
            this.key = in.readString();
            this.select = in.readByte() != 0;
        }

        public static final Creator<ChildrenBean> CREATOR = new Creator<ChildrenBean>() {
            @Override
            public ChildrenBean createFromParcel(Parcel source) {
                return new ChildrenBean(source);
            }

            @Override
            public ChildrenBean[] newArray(int size) {
                return new ChildrenBean[size];
            }
        };
    }
}
