/*
 * Pairs a PositionSearchBean with a list of city strings in one plain holder so both travel
 * together; it is neither Parcelable nor Serializable.
 */
package com.taldatix.quanquan.data.beans.special;

import java.util.List;

public class PositionSearchZipBean{

    private PositionSearchBean mPositionSearchBean;
    private List<String> mCity;

    /**
     * Stores both references as given, without copying the list, so later changes to that list
     * show through getmCity.
     */
    public PositionSearchZipBean(PositionSearchBean mPositionSearchBean, List<String> mCity) {
        this.mPositionSearchBean = mPositionSearchBean;
        this.mCity = mCity;
    }

    public PositionSearchBean getmPositionSearchBean() {
        return mPositionSearchBean;
    }

    public void setmPositionSearchBean(PositionSearchBean mPositionSearchBean) {
        this.mPositionSearchBean = mPositionSearchBean;
    }

    public List<String> getmCity() {
        return mCity;
    }

    public void setmCity(List<String> mCity) {
        this.mCity = mCity;
    }
}
