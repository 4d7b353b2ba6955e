/*
 * Holds everything a position's detail screen shows and passes it between components as a
 * Parcelable; it is also Serializable. writeToParcel writes BaseListBean's part and then seventeen
 * fields in declaration order, and the Parcel constructor reads them back in that same order, so
 * any added or moved field has to change in both places at the same position. Nested values reuse
 * the other beans' parceling: the company through CompanyBean, referrers through NTSBean.CREATOR,
 * the topic through the nested TopicBean and similar positions through HomeFirstBean.CREATOR.
 */
package com.taldatix.quanquan.data.beans.nt;

import android.os.Parcel;
import android.os.Parcelable;

import com.taldatix.quanquan.data.beans.NTSBean;
import com.zhiyicx.baseproject.base.BaseListBean;

import java.io.Serializable;
import java.util.List;

/**
 * A position's detail page: the position with its requirements (degree 0..4, days a week, can_regular),
 * its company, referrers, special topic and similar positions (recommends).
 */
public class JobDetailBean extends BaseListBean implements Parcelable, Serializable {
    /**
     * A nullable Long, written with writeValue (a type tag plus the value) and cast back from
     * readValue.
     */
    private Long id;
    private String name;
    private String city;
    private String address;
    private String detail;
    private String min_salary;
    private String max_salary;
    /**
     * A plain int, like the two below: an absent value is 0, and nothing here enforces a range.
     */
    private int degree;
    private int days_a_week;
    /**
     * An int rather than a boolean, so its values are kept as given; nothing here maps them to yes
     * or no.
     */
    private int can_regular;
    private String expired_at;
    private boolean has_collect;
    /**
     * Carried along with the other fields; this class never derives it from name.
     */
    private String name_pinyin;
    private CompanyBean company;
    /**
     * Written with writeTypedList: -1 for a null list, else the size and each item, so a null list
     * reads back as null and an empty one as empty.
     */
    private List<NTSBean> nts;
    private TopicBean topic;
    /**
     * Similar positions reuse HomeFirstBean, so each one may carry its own company and referrers
     * into the parcel.
     */
    private List<HomeFirstBean> recommends;

    public JobDetailBean() {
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

    public void setName(String name) {
        this.name = name;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getMin_salary() {
        return min_salary;
    }

    public void setMin_salary(String min_salary) {
        this.min_salary = min_salary;
    }

    public String getMax_salary() {
        return max_salary;
    }

    public void setMax_salary(String max_salary) {
        this.max_salary = max_salary;
    }

    public int getDegree() {
        return degree;
    }

    public void setDegree(int degree) {
        this.degree = degree;
    }

    public int getDays_a_week() {
        return days_a_week;
    }

    public void setDays_a_week(int days_a_week) {
        this.days_a_week = days_a_week;
    }

    public int getCan_regular() {
        return can_regular;
    }

    public void setCan_regular(int can_regular) {
        this.can_regular = can_regular;
    }

    public String getExpired_at() {
        return expired_at;
    }

    public void setExpired_at(String expired_at) {
        this.expired_at = expired_at;
    }

    public boolean isHas_collect() {
        return has_collect;
    }

    public void setHas_collect(boolean has_collect) {
        this.has_collect = has_collect;
    }

    public String getName_pinyin() {
        return name_pinyin;
    }

    public void setName_pinyin(String name_pinyin) {
        this.name_pinyin = name_pinyin;
    }

    public CompanyBean getCompany() {
        return company;
    }

    public void setCompany(CompanyBean company) {
        this.company = company;
    }

    public List<NTSBean> getNts() {
        return nts;
    }

    public void setNts(List<NTSBean> nts) {
        this.nts = nts;
    }

    public TopicBean getTopic() {
        return topic;
    }

    public void setTopic(TopicBean topic) {
        this.topic = topic;
    }

    public List<HomeFirstBean> getRecommends() {
        return recommends;
    }

    public void setRecommends(List<HomeFirstBean> recommends) {
        this.recommends = recommends;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // BaseListBean writes first and super(in) reads first; the rest of the order below is
        // mirrored line for line in the constructor.
        super.writeToParcel(dest, flags);
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeString(this.city);
        dest.writeString(this.address);
        dest.writeString(this.detail);
        dest.writeString(this.min_salary);
        dest.writeString(this.max_salary);
        dest.writeInt(this.degree);
        dest.writeInt(this.days_a_week);
        dest.writeInt(this.can_regular);
        dest.writeString(this.expired_at);
        // has_collect becomes one byte, 1 for true; the reader treats any non-zero byte as true.
        dest.writeByte(this.has_collect ? (byte) 1 : (byte) 0);
        dest.writeString(this.name_pinyin);
        dest.writeParcelable(this.company, flags);
        dest.writeTypedList(this.nts);
        // A null topic writes a null marker, and readParcelable returns null for it.
        dest.writeParcelable(this.topic, flags);
        dest.writeTypedList(this.recommends);
    }

    /**
     * Must read exactly what writeToParcel wrote, in the same order: a field read out of step
     * takes bytes meant for another, which usually gives a wrong value or an exception.
     */
    protected JobDetailBean(Parcel in) {
        super(in);
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.city = in.readString();
        this.address = in.readString();
        this.detail = in.readString();
        this.min_salary = in.readString();
        this.max_salary = in.readString();
        this.degree = in.readInt();
        this.days_a_week = in.readInt();
        this.can_regular = in.readInt();
        this.expired_at = in.readString();
        this.has_collect = in.readByte() != 0;
        this.name_pinyin = in.readString();
        this.company = in.readParcelable(CompanyBean.class.getClassLoader());
        this.nts = in.createTypedArrayList(NTSBean.CREATOR);
        this.topic = in.readParcelable(TopicBean.class.getClassLoader());
        this.recommends = in.createTypedArrayList(HomeFirstBean.CREATOR);
    }

    /**
     * Public static CREATOR that Android looks up by name to rebuild the detail from a Parcel or
     * to make arrays of it.
     */
    public static final Creator<JobDetailBean> CREATOR = new Creator<JobDetailBean>() {
        @Override
        public JobDetailBean createFromParcel(Parcel source) {
            return new JobDetailBean(source);
        }

        @Override
        public JobDetailBean[] newArray(int size) {
            return new JobDetailBean[size];
        }
    };

    /**
     * The special (theme) the position belongs to.
     */
    public static class TopicBean extends BaseListBean implements Parcelable, Serializable {
        private int id;
        private String title;

        public TopicBean() {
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // TopicBean's own layout is BaseListBean's part, then id and title, and its
            // constructor reads them back in the same order.
            super.writeToParcel(dest, flags);
            dest.writeInt(this.id);
            dest.writeString(this.title);
        }

        protected TopicBean(Parcel in) {
            super(in);
            this.id = in.readInt();
            this.title = in.readString();
        }

        public static final Creator<TopicBean> CREATOR = new Creator<TopicBean>() {
            @Override
            public TopicBean createFromParcel(Parcel source) {
                return new TopicBean(source);
            }

            @Override
            public TopicBean[] newArray(int size) {
                return new TopicBean[size];
            }
        };
    }
}
