/*
 * Holds one set of search filter values: seven optional Integer codes and two SearchKeyBean
 * values. It flattens them to a Parcel after the BaseListBean part. Because any code may be unset,
 * writeToParcel and the Parcel constructor put a presence byte ahead of each Integer and carry the
 * int only when it is present. The two SearchKeyBean values follow as nested Parcelables.
 */
package com.taldatix.quanquan.data.beans.special;

import android.os.Parcel;
import android.os.Parcelable;

import com.zhiyicx.baseproject.base.BaseListBean;

import java.io.Serializable;

public class SearchBean extends BaseListBean implements Parcelable,Serializable{

    /**
     * Each filter is an Integer, so an unset filter (null) stays distinct from a code of 0, both
     * in memory and in the Parcel encoding.
     */
    private Integer position_cate_id;
    private Integer degree;
    private Integer can_regular;
    private Integer resume_demand;
    private Integer company_types;
    private Integer worker_number;
    private Integer trade;

    private SearchKeyBean days_a_week;

    private SearchKeyBean salary;

    // each nullable Integer is preceded by a presence byte (0 = null)
    protected SearchBean(Parcel in) {
        // Parent part first, matching the first call in writeToParcel.
        super(in);
        // When the byte is 0, the writer found null and wrote no int, so reading an int here would
        // consume the next field's bytes.
        if (in.readByte() == 0) {
            position_cate_id = null;
        } else {
            position_cate_id = in.readInt();
        }
        if (in.readByte() == 0) {
            degree = null;
        } else {
            degree = in.readInt();
        }
        if (in.readByte() == 0) {
            can_regular = null;
        } else {
            can_regular = in.readInt();
        }
        if (in.readByte() == 0) {
            resume_demand = null;
        } else {
            resume_demand = in.readInt();
        }
        if (in.readByte() == 0) {
            company_types = null;
        } else {
            company_types = in.readInt();
        }
        if (in.readByte() == 0) {
            worker_number = null;
        } else {
            worker_number = in.readInt();
        }
        if (in.readByte() == 0) {
            trade = null;
        } else {
            trade = in.readInt();
        }
        // Read after all seven Integers because writeToParcel writes these last. The SearchKeyBean
        // class loader lets readParcelable find its CREATOR, and a null value restores as null.
        days_a_week = in.readParcelable(SearchKeyBean.class.getClassLoader());
        salary = in.readParcelable(SearchKeyBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The null check has to come before writeInt, because unboxing a null Integer throws
        // NullPointerException. For example, a null position_cate_id and a degree of 3 give byte
        // 0, then byte 1 followed by the int 3.
        if (position_cate_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(position_cate_id);
        }
        if (degree == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(degree);
        }
        if (can_regular == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(can_regular);
        }
        if (resume_demand == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(resume_demand);
        }
        if (company_types == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(company_types);
        }
        if (worker_number == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(worker_number);
        }
        if (trade == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(trade);
        }
        dest.writeParcelable(days_a_week, flags);
        dest.writeParcelable(salary, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Factory found by the name CREATOR when a SearchBean is read from a Parcel; createFromParcel
     * delegates to the protected constructor.
     */
    public static final Creator<SearchBean> CREATOR = new Creator<SearchBean>() {
        @Override
        public SearchBean createFromParcel(Parcel in) {
            return new SearchBean(in);
        }

        @Override
        public SearchBean[] newArray(int size) {
            return new SearchBean[size];
        }
    };

    /**
     * Starts with every filter null. After the parent part, writeToParcel encodes that state as
     * seven 0 bytes followed by two null parcelables.
     */
    public SearchBean() {
    }

    public Integer getPosition_cate_id() {
        return position_cate_id;
    }

    public void setPosition_cate_id(Integer position_cate_id) {
        this.position_cate_id = position_cate_id;
    }

    public Integer getDegree() {
        return degree;
    }

    public void setDegree(Integer degree) {
        this.degree = degree;
    }

    public Integer getCan_regular() {
        return can_regular;
    }

    public void setCan_regular(Integer can_regular) {
        this.can_regular = can_regular;
    }

    public Integer getResume_demand() {
        return resume_demand;
    }

    public void setResume_demand(Integer resume_demand) {
        this.resume_demand = resume_demand;
    }

    public Integer getCompany_types() {
        return company_types;
    }

    public void setCompany_types(Integer company_types) {
        this.company_types = company_types;
    }

    public Integer getWorker_number() {
        return worker_number;
    }

    public void setWorker_number(Integer worker_number) {
        this.worker_number = worker_number;
    }

    public Integer getTrade() {
        return trade;
    }

    public void setTrade(Integer trade) {
        this.trade = trade;
    }

    public SearchKeyBean getDays_a_week() {
        return days_a_week;
    }

    public void setDays_a_week(SearchKeyBean days_a_week) {
        this.days_a_week = days_a_week;
    }

    public SearchKeyBean getSalary() {
        return salary;
    }

    public void setSalary(SearchKeyBean salary) {
        this.salary = salary;
    }


}
