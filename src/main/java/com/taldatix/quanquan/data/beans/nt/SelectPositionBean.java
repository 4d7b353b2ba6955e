/*
 * Bundles a count and a list of selected intention entries, so one screen can hand both to another
 * as a single Parcelable or Serializable object. After the base part, the count is written before
 * the list and read back in that same order.
 */
package com.taldatix.quanquan.data.beans.nt;

import android.os.Parcel;
import android.os.Parcelable;

import com.zhiyicx.baseproject.base.BaseListBean;

import java.io.Serializable;
import java.util.List;

/**
 * The intentions chosen so far across all fields, handed to the field's picker.
 */
public class SelectPositionBean extends BaseListBean implements Parcelable, Serializable {
    /**
     * Kept apart from selectList. Nothing here sets it from the list's size, so the two agree only
     * if callers update both together.
     */
    private int selectNumber;
    private List<PositionIntentionBean.ChildrenBean> selectList;

    public SelectPositionBean() {
    }

    public int getSelectNumber() {
        return selectNumber;
    }

    public void setSelectNumber(int selectNumber) {
        this.selectNumber = selectNumber;
    }

    public List<PositionIntentionBean.ChildrenBean> getSelectList() {
        return selectList;
    }

    public void setSelectList(List<PositionIntentionBean.ChildrenBean> selectList) {
        this.selectList = selectList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.selectNumber);
        // Elements are ChildrenBean, so this stream embeds that class's id, key and selection byte
        // for each entry.
        dest.writeTypedList(this.selectList);
    }

    protected SelectPositionBean(Parcel in) {
        super(in);
        this.selectNumber = in.readInt();
        this.selectList = in.createTypedArrayList(PositionIntentionBean.ChildrenBean.CREATOR);
    }

    public static final Creator<SelectPositionBean> CREATOR = new Creator<SelectPositionBean>() {
        @Override
        public SelectPositionBean createFromParcel(Parcel source) {
            return new SelectPositionBean(source);
        }

        @Override
        public SelectPositionBean[] newArray(int size) {
            return new SelectPositionBean[size];
        }
    };
}
