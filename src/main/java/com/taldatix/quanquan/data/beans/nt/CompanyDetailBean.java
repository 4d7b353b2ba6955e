/*
 * Holds a company's detail record and, nested inside it, records for a position, its categories, a
 * link pair and intentions, all as plain getter and setter holders with no other logic. Each of
 * the six types can be rebuilt from an Android Parcel and can also go through Java serialization.
 * Each pairs a protected constructor that reads a Parcel with a writeToParcel that writes one,
 * always after the superclass's own part and in exactly the same field order. A static CREATOR
 * exposes that constructor to the platform. Nested records travel as typed lists or as Parcelables
 * carrying their class name, so each type's field order matters to the whole byte stream.
 */
package com.taldatix.quanquan.data.beans.nt;

import android.os.Parcel;
import android.os.Parcelable;

import com.taldatix.quanquan.data.beans.NTSBean;
import com.zhiyicx.baseproject.base.BaseListBean;

import java.io.Serializable;
import java.util.List;

/**
 * Carries one company's detail data. Scalars are parcelled one by one, lists as typed lists, and
 * brand as a nested Parcelable. Java serialization also writes the three Object-typed fields,
 * which the parcel path leaves out. That only succeeds if every value these fields and lists hold
 * at run time is itself serializable; otherwise ObjectOutputStream throws
 * NotSerializableException.
 */
public class CompanyDetailBean extends BaseListBean implements Parcelable,Serializable{


    /**
     * Written as the first value after the superclass's part of the parcel, so the reader expects
     * an int at exactly that position.
     */
    private int id;
    private String name;
    private String shortname;
    private String brand_id;
    private String homepage;
    private String logo;
    private String intro;
    private String short_intro;
    private String salary_avg;
    private String interview_mark;
    private String score;
    private String attention;
    private String trade_name;
    private String trade_id;
    private int trade_pid;
    private String tags;
    private String address;
    private String city;
    private int worker_number;
    private String company_type;
    private int company_types;
    private String org_code;
    /**
     * Declared as Object, so it can hold a value of any type; only Java serialization carries it,
     * and then only if the value it holds is serializable.
     */
    private Object establish_date;
    private String registered_capital;
    private int original;
    private int clicks;
    private Object created_at;
    private String updated_at;
    private Object deleted_at;
    private boolean is_noticed;
    private String worker_num;
    /**
     * Parcelled with writeParcelable rather than as a plain field, so a null brand comes back as
     * null and a non-null one is rebuilt by its own parcel code.
     */
    private CompanyBean.BrandBean brand;
    /**
     * Parcelled as a string list: a null list comes back null and an empty one comes back as an
     * empty list, so callers must handle both.
     */
    private List<String> images;
    /**
     * Each element is written and read by HomeFirstBean's own parcel code through its CREATOR, so
     * this class does not know their layout.
     */
    private List<HomeFirstBean> positions;
    private List<JobNtInfoBean.UserNtBean> users;
    /**
     * Elements are CompanyBean values, rebuilt one by one through CompanyBean.CREATOR when the
     * bean is read from a parcel.
     */
    private List<CompanyBean> similar_companies;
    private String company_pinyin;

    /**
     * Every field starts at its default here: 0 for the ints, false for is_noticed, and null for
     * strings, lists, brand and the Object fields, until setters fill them.
     */
    public CompanyDetailBean() {
    }


    protected CompanyDetailBean(Parcel in) {
        // Must stay the first call: writeToParcel starts with the superclass's part, so the
        // superclass has to consume its values before this class reads its own.
        super(in);
        // establish_date, created_at and deleted_at are never read here. After a parcel round trip
        // they are null, whatever they held before.
        id = in.readInt();
        // Each read here mirrors one write in writeToParcel, with the same type at the same
        // position; reading an int where a string was written would shift every value after it.
        name = in.readString();
        shortname = in.readString();
        brand_id = in.readString();
        homepage = in.readString();
        logo = in.readString();
        intro = in.readString();
        short_intro = in.readString();
        salary_avg = in.readString();
        interview_mark = in.readString();
        score = in.readString();
        attention = in.readString();
        trade_name = in.readString();
        trade_id = in.readString();
        trade_pid = in.readInt();
        tags = in.readString();
        address = in.readString();
        city = in.readString();
        worker_number = in.readInt();
        company_type = in.readString();
        company_types = in.readInt();
        org_code = in.readString();
        registered_capital = in.readString();
        original = in.readInt();
        clicks = in.readInt();
        updated_at = in.readString();
        // A boolean travels as one byte: true is written as 1 and read back as 1 != 0, which is
        // true, while a 0 byte gives false.
        is_noticed = in.readByte() != 0;
        worker_num = in.readString();
        // Gives null if images was null when written, and an empty ArrayList if it was empty.
        images = in.createStringArrayList();
        // HomeFirstBean.CREATOR must consume exactly what HomeFirstBean wrote for each element, or
        // users, similar_companies and everything after them are read from the wrong place.
        positions = in.createTypedArrayList(HomeFirstBean.CREATOR);
        users = in.createTypedArrayList(JobNtInfoBean.UserNtBean.CREATOR);
        similar_companies = in.createTypedArrayList(CompanyBean.CREATOR);
        // The class loader is used to find the class whose name writeParcelable stored ahead of
        // the brand's data; a null brand was written without a class name and reads back as null.
        brand = in.readParcelable(CompanyBean.BrandBean.class.getClassLoader());
        company_pinyin = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written first so the superclass's data leads the parcel; super(in) in the constructor
        // relies on finding it there.
        super.writeToParcel(dest, flags);
        // The scalars follow in a fixed sequence that the Parcel constructor reads back one for
        // one, so a new field must be written and read at the same point in both methods.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(shortname);
        dest.writeString(brand_id);
        dest.writeString(homepage);
        dest.writeString(logo);
        dest.writeString(intro);
        dest.writeString(short_intro);
        dest.writeString(salary_avg);
        dest.writeString(interview_mark);
        dest.writeString(score);
        dest.writeString(attention);
        dest.writeString(trade_name);
        dest.writeString(trade_id);
        dest.writeInt(trade_pid);
        dest.writeString(tags);
        dest.writeString(address);
        dest.writeString(city);
        dest.writeInt(worker_number);
        dest.writeString(company_type);
        dest.writeInt(company_types);
        dest.writeString(org_code);
        dest.writeString(registered_capital);
        dest.writeInt(original);
        dest.writeInt(clicks);
        dest.writeString(updated_at);
        // is_noticed becomes one byte, 1 for true and 0 for false, and the reader maps any
        // non-zero byte back to true.
        dest.writeByte((byte) (is_noticed ? 1 : 0));
        dest.writeString(worker_num);
        // The lists follow in this order: images, positions, users, similar_companies, then brand
        // and company_pinyin. Any change here must be made in the constructor too.
        dest.writeStringList(images);
        // writeTypedList writes the list size, or -1 for a null list, and then each element
        // through its own writeToParcel; createTypedArrayList turns -1 back into null.
        dest.writeTypedList(positions);
        dest.writeTypedList(users);
        dest.writeTypedList(similar_companies);
        // Unlike the lists, brand is written with its class name first, which is why the reader
        // passes a class loader; the flags given to this method are passed on to the brand.
        dest.writeParcelable(brand, flags);
        dest.writeString(company_pinyin);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field here holds a file descriptor, the only content this bit mask
        // marks.
        return 0;
    }


    /**
     * Must stay public, static and named CREATOR, because Parcel finds it by that name when it
     * rebuilds a CompanyDetailBean from a parcel.
     */
    public static final Creator<CompanyDetailBean> CREATOR = new Creator<CompanyDetailBean>() {
        @Override
        public CompanyDetailBean createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, the only path from parcel data back
            // to a bean.
            return new CompanyDetailBean(in);
        }

        @Override
        public CompanyDetailBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null, for the platform to
            // fill.
            return new CompanyDetailBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortname() {
        return shortname;
    }

    public void setShortname(String shortname) {
        this.shortname = shortname;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getHomepage() {
        return homepage;
    }

    public void setHomepage(String homepage) {
        this.homepage = homepage;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getShort_intro() {
        return short_intro;
    }

    public void setShort_intro(String short_intro) {
        this.short_intro = short_intro;
    }

    public String getSalary_avg() {
        return salary_avg;
    }

    public void setSalary_avg(String salary_avg) {
        this.salary_avg = salary_avg;
    }

    public String getInterview_mark() {
        return interview_mark;
    }

    public void setInterview_mark(String interview_mark) {
        this.interview_mark = interview_mark;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getAttention() {
        return attention;
    }

    public void setAttention(String attention) {
        this.attention = attention;
    }

    public String getTrade_name() {
        return trade_name;
    }

    public void setTrade_name(String trade_name) {
        this.trade_name = trade_name;
    }

    public String getTrade_id() {
        return trade_id;
    }

    public void setTrade_id(String trade_id) {
        this.trade_id = trade_id;
    }

    public int getTrade_pid() {
        return trade_pid;
    }

    public void setTrade_pid(int trade_pid) {
        this.trade_pid = trade_pid;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * worker_number is an int and worker_num is a String; they are separate fields with separate
     * parcel slots, so setting one leaves the other unchanged.
     */
    public int getWorker_number() {
        return worker_number;
    }

    public void setWorker_number(int worker_number) {
        this.worker_number = worker_number;
    }

    public String getCompany_type() {
        return company_type;
    }

    public void setCompany_type(String company_type) {
        this.company_type = company_type;
    }

    /**
     * company_types is an int held apart from the String company_type, and each has its own slot
     * in the parcel.
     */
    public int getCompany_types() {
        return company_types;
    }

    public void setCompany_types(int company_types) {
        this.company_types = company_types;
    }

    public String getOrg_code() {
        return org_code;
    }

    public void setOrg_code(String org_code) {
        this.org_code = org_code;
    }

    public Object getEstablish_date() {
        return establish_date;
    }

    public void setEstablish_date(Object establish_date) {
        this.establish_date = establish_date;
    }

    public String getRegistered_capital() {
        return registered_capital;
    }

    public void setRegistered_capital(String registered_capital) {
        this.registered_capital = registered_capital;
    }

    public int getOriginal() {
        return original;
    }

    public void setOriginal(int original) {
        this.original = original;
    }

    public int getClicks() {
        return clicks;
    }

    public void setClicks(int clicks) {
        this.clicks = clicks;
    }

    public Object getCreated_at() {
        return created_at;
    }

    public void setCreated_at(Object created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public Object getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(Object deleted_at) {
        this.deleted_at = deleted_at;
    }

    public boolean isIs_noticed() {
        return is_noticed;
    }

    public void setIs_noticed(boolean is_noticed) {
        this.is_noticed = is_noticed;
    }

    public String getWorker_num() {
        return worker_num;
    }

    public void setWorker_num(String worker_num) {
        this.worker_num = worker_num;
    }

    public CompanyBean.BrandBean getBrand() {
        return brand;
    }

    public void setBrand(CompanyBean.BrandBean brand) {
        this.brand = brand;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * bean and in anything parcelled from it later.
     */
    public List<String> getImages() {
        return images;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * change this bean too.
     */
    public void setImages(List<String> images) {
        this.images = images;
    }

    public List<HomeFirstBean> getPositions() {
        return positions;
    }

    public void setPositions(List<HomeFirstBean> positions) {
        this.positions = positions;
    }

    public List<JobNtInfoBean.UserNtBean> getUsers() {
        return users;
    }

    public void setUsers(List<JobNtInfoBean.UserNtBean> users) {
        this.users = users;
    }

    /**
     * After a parcel round trip this list was rebuilt by CompanyBean.CREATOR, and it is null if it
     * was null when written.
     */
    public List<CompanyBean> getSimilar_companies() {
        return similar_companies;
    }

    public void setSimilar_companies(List<CompanyBean> similar_companies) {
        this.similar_companies = similar_companies;
    }

    /**
     * company_pinyin is the last value in the parcel, after brand, so a new field added at the end
     * must come after it in both methods.
     */
    public String getCompany_pinyin() {
        return company_pinyin;
    }

    public void setCompany_pinyin(String company_pinyin) {
        this.company_pinyin = company_pinyin;
    }

    /**
     * Nested position record with the same parcel pattern as its outer class, but with only a
     * protected Parcel constructor and no no-argument one. Code outside this package and its
     * subclasses can get instances through CREATOR but not with new. It nests a CompanyBean and
     * two lists of its own.
     */
    public static class PositionsBean extends BaseListBean implements Parcelable,Serializable {
        /**
         * id : 1
         * name : 证券经理
         * company_id : 2
         * detail : fsdfsf
         * city : 上海/北京/广州
         * address : null
         * max_salary : null
         * min_salary : 5000
         * degree : 1
         * can_regular : 1
         * email : null
         * duration : 全职
         * days_a_week : 2-3
         * views : 0
         * source : 1
         * clicks : 0
         * user_id : 1
         * created_at : 1507081750
         * updated_at : 1509583380
         * published_at : 12345667890
         * expired_at : 23456789876
         * is_published : 1
         * resume_demand : 2
         * other : null
         * position_id : 37
         * sum_number : 38
         * sum_use_number : 0
         * has_collect : false
         * has_recommend : true
         * name_pinyin : zhengquanjingli
         */

        private int id;
        private String name;
        private int company_id;
        private String detail;
        private String city;
        /**
         * Typed Object, and left out of both writeToParcel and the Parcel constructor together
         * with max_salary and other, so all three are null in a PositionsBean rebuilt from a
         * parcel.
         */
        private Object address;
        private Object max_salary;
        /**
         * min_salary is a String and is carried by the parcel, while max_salary is an Object and
         * is not.
         */
        private String min_salary;
        private int degree;
        private int can_regular;
        private String email;
        private String duration;
        private String days_a_week;
        private int views;
        private int source;
        private int clicks;
        private int user_id;
        private String created_at;
        private String updated_at;
        private String published_at;
        private String expired_at;
        private int is_published;
        private int resume_demand;
        private Object other;
        private int position_id;
        private String sum_number;
        private String sum_use_number;
        private boolean has_collect;
        private boolean has_recommend;
        private String name_pinyin;
        /**
         * Written with its class name and read back with CompanyBean's class loader, after all the
         * scalars and before the two lists.
         */
        private CompanyBean company;
        /**
         * Each entry is a PositionCatesBean as defined below, read back through that class's
         * CREATOR.
         */
        private List<PositionCatesBean> position_cates;
        /**
         * Elements are NTSBean values parcelled through NTSBean.CREATOR, so their layout is set by
         * that class.
         */
        private List<NTSBean> nts;

        /**
         * Reads the scalars, then company, then position_cates, then nts, in the same order
         * writeToParcel writes them, all after the superclass's part.
         */
        protected PositionsBean(Parcel in) {
            super(in);
            id = in.readInt();
            name = in.readString();
            company_id = in.readInt();
            detail = in.readString();
            city = in.readString();
            min_salary = in.readString();
            degree = in.readInt();
            can_regular = in.readInt();
            email = in.readString();
            duration = in.readString();
            days_a_week = in.readString();
            views = in.readInt();
            source = in.readInt();
            clicks = in.readInt();
            user_id = in.readInt();
            created_at = in.readString();
            updated_at = in.readString();
            published_at = in.readString();
            expired_at = in.readString();
            is_published = in.readInt();
            resume_demand = in.readInt();
            position_id = in.readInt();
            sum_number = in.readString();
            sum_use_number = in.readString();
            // has_collect and has_recommend are two bytes in this order. Swapping them in only one
            // of the two methods would swap the flags without raising any error.
            has_collect = in.readByte() != 0;
            has_recommend = in.readByte() != 0;
            name_pinyin = in.readString();
            // Returns null when company was null at write time, because writeParcelable then
            // stored no class name.
            company = in.readParcelable(CompanyBean.class.getClassLoader());
            position_cates = in.createTypedArrayList(PositionCatesBean.CREATOR);
            nts = in.createTypedArrayList(NTSBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Superclass data goes first, matching super(in) in the constructor.
            super.writeToParcel(dest, flags);
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeInt(company_id);
            dest.writeString(detail);
            dest.writeString(city);
            dest.writeString(min_salary);
            dest.writeInt(degree);
            dest.writeInt(can_regular);
            dest.writeString(email);
            dest.writeString(duration);
            dest.writeString(days_a_week);
            dest.writeInt(views);
            dest.writeInt(source);
            dest.writeInt(clicks);
            dest.writeInt(user_id);
            dest.writeString(created_at);
            dest.writeString(updated_at);
            dest.writeString(published_at);
            dest.writeString(expired_at);
            dest.writeInt(is_published);
            dest.writeInt(resume_demand);
            dest.writeInt(position_id);
            dest.writeString(sum_number);
            dest.writeString(sum_use_number);
            // Example: has_collect false and has_recommend true are written as the bytes 0 then 1
            // and read back as false then true.
            dest.writeByte((byte) (has_collect ? 1 : 0));
            dest.writeByte((byte) (has_recommend ? 1 : 0));
            dest.writeString(name_pinyin);
            // The flags are handed on to the nested company, so its writeToParcel gets the same
            // write context.
            dest.writeParcelable(company, flags);
            dest.writeTypedList(position_cates);
            // nts is written last and the constructor reads it last, so a new field must take the
            // same position in both methods.
            dest.writeTypedList(nts);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Lets Parcel and createTypedArrayList build PositionsBean values, including from code
         * outside this package where the constructor is not visible.
         */
        public static final Creator<PositionsBean> CREATOR = new Creator<PositionsBean>() {
            @Override
            public PositionsBean createFromParcel(Parcel in) {
                return new PositionsBean(in);
            }

            @Override
            public PositionsBean[] newArray(int size) {
                return new PositionsBean[size];
            }
        };

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCompany_id() {
            return company_id;
        }

        public void setCompany_id(int company_id) {
            this.company_id = company_id;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public Object getAddress() {
            return address;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public Object getMax_salary() {
            return max_salary;
        }

        public void setMax_salary(Object max_salary) {
            this.max_salary = max_salary;
        }

        public String getMin_salary() {
            return min_salary;
        }

        public void setMin_salary(String min_salary) {
            this.min_salary = min_salary;
        }

        public int getDegree() {
            return degree;
        }

        public void setDegree(int degree) {
            this.degree = degree;
        }

        public int getCan_regular() {
            return can_regular;
        }

        public void setCan_regular(int can_regular) {
            this.can_regular = can_regular;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getDays_a_week() {
            return days_a_week;
        }

        public void setDays_a_week(String days_a_week) {
            this.days_a_week = days_a_week;
        }

        public int getViews() {
            return views;
        }

        public void setViews(int views) {
            this.views = views;
        }

        public int getSource() {
            return source;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public int getClicks() {
            return clicks;
        }

        public void setClicks(int clicks) {
            this.clicks = clicks;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public String getPublished_at() {
            return published_at;
        }

        public void setPublished_at(String published_at) {
            this.published_at = published_at;
        }

        public String getExpired_at() {
            return expired_at;
        }

        public void setExpired_at(String expired_at) {
            this.expired_at = expired_at;
        }

        public int getIs_published() {
            return is_published;
        }

        public void setIs_published(int is_published) {
            this.is_published = is_published;
        }

        public int getResume_demand() {
            return resume_demand;
        }

        public void setResume_demand(int resume_demand) {
            this.resume_demand = resume_demand;
        }

        public Object getOther() {
            return other;
        }

        public void setOther(Object other) {
            this.other = other;
        }

        public int getPosition_id() {
            return position_id;
        }

        public void setPosition_id(int position_id) {
            this.position_id = position_id;
        }

        /**
         * sum_number and sum_use_number are Strings, so arithmetic on them needs parsing by the
         * caller, which throws NumberFormatException on null or non-numeric text.
         */
        public String getSum_number() {
            return sum_number;
        }

        public void setSum_number(String sum_number) {
            this.sum_number = sum_number;
        }

        public String getSum_use_number() {
            return sum_use_number;
        }

        public void setSum_use_number(String sum_use_number) {
            this.sum_use_number = sum_use_number;
        }

        public boolean isHas_collect() {
            return has_collect;
        }

        public void setHas_collect(boolean has_collect) {
            this.has_collect = has_collect;
        }

        public boolean isHas_recommend() {
            return has_recommend;
        }

        public void setHas_recommend(boolean has_recommend) {
            this.has_recommend = has_recommend;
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

        public List<PositionCatesBean> getPosition_cates() {
            return position_cates;
        }

        public void setPosition_cates(List<PositionCatesBean> position_cates) {
            this.position_cates = position_cates;
        }

        /**
         * Returns the stored list, or null when nts was null at the time it was written to a
         * parcel.
         */
        public List<NTSBean> getNts() {
            return nts;
        }

        public void setNts(List<NTSBean> nts) {
            this.nts = nts;
        }


        /**
         * Category record for a position. It parcels its scalars first and then two nested
         * Parcelables, pivot and position_intention, each written with its class name so either
         * one can be null.
         */
        public static class PositionCatesBean extends BaseListBean implements Parcelable,Serializable {
            /**
             * id : 110
             * key : beijing
             * p_id : 1
             * intention_id : 0
             * is_deleted : 0
             * order : 0
             * name_pinyin : null
             * pivot : {"position_id":37,"position_cate_id":110}
             * position_intention : {"id":1,"intention":"销售","name_pinyin":"xiaoshou","user_position_intentions":[{"id":1711,"user_id":409,"intention_id":"1","score":0,"name_pinyin":"xiaoshou"},{"id":1742,"user_id":409,"intention_id":"1","score":0,"name_pinyin":"xiaoshou"},{"id":1766,"user_id":409,"intention_id":"1","score":0,"name_pinyin":"xiaoshou"},{"id":1774,"user_id":409,"intention_id":"1","score":0,"name_pinyin":"xiaoshou"}]}
             */

            private int id;
            private String key;
            private int p_id;
            /**
             * intention_id is a String while id and p_id are ints, so comparing it with an int id
             * needs a conversion.
             */
            private String intention_id;
            private int is_deleted;
            private int order;
            private String name_pinyin;
            private PivotBean pivot;
            private PositionIntentionBean position_intention;

            /**
             * Reads the same nine values that writeToParcel writes, in its order, after the
             * superclass's part; the two nested beans come last.
             */
            protected PositionCatesBean(Parcel in) {
                super(in);
                id = in.readInt();
                key = in.readString();
                p_id = in.readInt();
                intention_id = in.readString();
                is_deleted = in.readInt();
                order = in.readInt();
                name_pinyin = in.readString();
                // Each nested bean is read with its own class loader, and these two calls must
                // stay in this order because pivot was written before position_intention.
                pivot = in.readParcelable(PivotBean.class.getClassLoader());
                position_intention = in.readParcelable(PositionIntentionBean.class.getClassLoader());
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                super.writeToParcel(dest, flags);
                dest.writeInt(id);
                dest.writeString(key);
                dest.writeInt(p_id);
                dest.writeString(intention_id);
                dest.writeInt(is_deleted);
                dest.writeInt(order);
                dest.writeString(name_pinyin);
                // The flags pass through to each nested bean's writeToParcel.
                dest.writeParcelable(pivot, flags);
                dest.writeParcelable(position_intention, flags);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Used when a PositionsBean reads its position_cates list; createTypedArrayList calls
             * createFromParcel once for each non-null element.
             */
            public static final Creator<PositionCatesBean> CREATOR = new Creator<PositionCatesBean>() {
                @Override
                public PositionCatesBean createFromParcel(Parcel in) {
                    return new PositionCatesBean(in);
                }

                @Override
                public PositionCatesBean[] newArray(int size) {
                    return new PositionCatesBean[size];
                }
            };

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

            public int getP_id() {
                return p_id;
            }

            public void setP_id(int p_id) {
                this.p_id = p_id;
            }

            public String getIntention_id() {
                return intention_id;
            }

            public void setIntention_id(String intention_id) {
                this.intention_id = intention_id;
            }

            public int getIs_deleted() {
                return is_deleted;
            }

            public void setIs_deleted(int is_deleted) {
                this.is_deleted = is_deleted;
            }

            public int getOrder() {
                return order;
            }

            public void setOrder(int order) {
                this.order = order;
            }

            public String getName_pinyin() {
                return name_pinyin;
            }

            public void setName_pinyin(String name_pinyin) {
                this.name_pinyin = name_pinyin;
            }

            public PivotBean getPivot() {
                return pivot;
            }

            public void setPivot(PivotBean pivot) {
                this.pivot = pivot;
            }

            public PositionIntentionBean getPosition_intention() {
                return position_intention;
            }

            public void setPosition_intention(PositionIntentionBean position_intention) {
                this.position_intention = position_intention;
            }

            /**
             * Link record of two ints. After the superclass's part, its parcel holds exactly
             * position_id and then position_cate_id.
             */
            public static class PivotBean extends BaseListBean implements Parcelable,Serializable {
                /**
                 * position_id : 37
                 * position_cate_id : 110
                 */

                private int position_id;
                private int position_cate_id;

                protected PivotBean(Parcel in) {
                    super(in);
                    // Example: position_id 37 and position_cate_id 110, as in the sample above,
                    // are written as the ints 37 then 110 and read back in that order; reading
                    // them swapped would give 110 and 37.
                    position_id = in.readInt();
                    position_cate_id = in.readInt();
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    super.writeToParcel(dest, flags);
                    dest.writeInt(position_id);
                    dest.writeInt(position_cate_id);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                public static final Creator<PivotBean> CREATOR = new Creator<PivotBean>() {
                    @Override
                    public PivotBean createFromParcel(Parcel in) {
                        return new PivotBean(in);
                    }

                    @Override
                    public PivotBean[] newArray(int size) {
                        return new PivotBean[size];
                    }
                };

                public int getPosition_id() {
                    return position_id;
                }

                public void setPosition_id(int position_id) {
                    this.position_id = position_id;
                }

                public int getPosition_cate_id() {
                    return position_cate_id;
                }

                public void setPosition_cate_id(int position_cate_id) {
                    this.position_cate_id = position_cate_id;
                }
            }

            /**
             * Intention record with one nested list. readParcelable finds its CREATOR through the
             * class name stored when a PositionCatesBean wrote position_intention.
             */
            public static class PositionIntentionBean extends BaseListBean implements Parcelable,Serializable {
                /**
                 * id : 1
                 * intention : 销售
                 * name_pinyin : xiaoshou
                 * user_position_intentions : [{"id":1711,"user_id":409,"intention_id":"1","score":0,"name_pinyin":"xiaoshou"},{"id":1742,"user_id":409,"intention_id":"1","score":0,"name_pinyin":"xiaoshou"},{"id":1766,"user_id":409,"intention_id":"1","score":0,"name_pinyin":"xiaoshou"},{"id":1774,"user_id":409,"intention_id":"1","score":0,"name_pinyin":"xiaoshou"}]
                 */

                private int id;
                private String intention;
                private String name_pinyin;
                private List<UserPositionIntentionsBean> user_position_intentions;

                protected PositionIntentionBean(Parcel in) {
                    super(in);
                    id = in.readInt();
                    intention = in.readString();
                    name_pinyin = in.readString();
                    // Null if the list was null when written; otherwise each element is built by
                    // UserPositionIntentionsBean.CREATOR.
                    user_position_intentions = in.createTypedArrayList(UserPositionIntentionsBean.CREATOR);
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    super.writeToParcel(dest, flags);
                    dest.writeInt(id);
                    dest.writeString(intention);
                    dest.writeString(name_pinyin);
                    // The list comes last, so its length prefix is the next int after name_pinyin
                    // in the parcel.
                    dest.writeTypedList(user_position_intentions);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                public static final Creator<PositionIntentionBean> CREATOR = new Creator<PositionIntentionBean>() {
                    @Override
                    public PositionIntentionBean createFromParcel(Parcel in) {
                        return new PositionIntentionBean(in);
                    }

                    @Override
                    public PositionIntentionBean[] newArray(int size) {
                        return new PositionIntentionBean[size];
                    }
                };

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getIntention() {
                    return intention;
                }

                public void setIntention(String intention) {
                    this.intention = intention;
                }

                public String getName_pinyin() {
                    return name_pinyin;
                }

                public void setName_pinyin(String name_pinyin) {
                    this.name_pinyin = name_pinyin;
                }

                public List<UserPositionIntentionsBean> getUser_position_intentions() {
                    return user_position_intentions;
                }

                public void setUser_position_intentions(List<UserPositionIntentionsBean> user_position_intentions) {
                    this.user_position_intentions = user_position_intentions;
                }

                /**
                 * Innermost record: five of its six fields travel in the parcel, and cate_id does
                 * not.
                 */
                public static class UserPositionIntentionsBean extends BaseListBean implements Parcelable,Serializable {
                    /**
                     * id : 1711
                     * user_id : 409
                     * intention_id : 1
                     * score : 0
                     * name_pinyin : xiaoshou
                     * cate_id : null
                     */

                    private int id;
                    private int user_id;
                    private String intention_id;
                    private int score;
                    private String name_pinyin;
                    /**
                     * Declared Object and absent from the parcel; only Java serialization carries
                     * it, and only if the value it holds is serializable.
                     */
                    private Object cate_id;

                    /**
                     * Reads back five values in write order, with ints in the first, second and
                     * fourth positions and strings in the third and fifth; changing a type in only
                     * one of the two methods breaks the layout.
                     */
                    protected UserPositionIntentionsBean(Parcel in) {
                        super(in);
                        id = in.readInt();
                        user_id = in.readInt();
                        intention_id = in.readString();
                        score = in.readInt();
                        name_pinyin = in.readString();
                    }

                    /**
                     * Writes nothing for cate_id, matching the constructor, which reads nothing
                     * for it, so a bean rebuilt here has cate_id null.
                     */
                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        super.writeToParcel(dest, flags);
                        dest.writeInt(id);
                        dest.writeInt(user_id);
                        dest.writeString(intention_id);
                        dest.writeInt(score);
                        dest.writeString(name_pinyin);
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    /**
                     * Used by PositionIntentionBean to rebuild each element of
                     * user_position_intentions from the parcel.
                     */
                    public static final Creator<UserPositionIntentionsBean> CREATOR = new Creator<UserPositionIntentionsBean>() {
                        @Override
                        public UserPositionIntentionsBean createFromParcel(Parcel in) {
                            return new UserPositionIntentionsBean(in);
                        }

                        @Override
                        public UserPositionIntentionsBean[] newArray(int size) {
                            return new UserPositionIntentionsBean[size];
                        }
                    };

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public int getUser_id() {
                        return user_id;
                    }

                    public void setUser_id(int user_id) {
                        this.user_id = user_id;
                    }

                    public String getIntention_id() {
                        return intention_id;
                    }

                    public void setIntention_id(String intention_id) {
                        this.intention_id = intention_id;
                    }

                    public int getScore() {
                        return score;
                    }

                    public void setScore(int score) {
                        this.score = score;
                    }

                    /**
                     * Returns the value set through setCate_id or restored by Java serialization,
                     * and null for a bean built from a parcel.
                     */
                    public Object getCate_id() {
                        return cate_id;
                    }

                    public void setCate_id(Object cate_id) {
                        this.cate_id = cate_id;
                    }

                    public String getName_pinyin() {
                        return name_pinyin;
                    }

                    public void setName_pinyin(String name_pinyin) {
                        this.name_pinyin = name_pinyin;
                    }
                }
            }
        }
    }
}
