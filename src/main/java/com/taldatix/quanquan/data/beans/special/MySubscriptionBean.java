/*
 * Holds one subscription record of a user together with the item it points to, and moves both
 * between Android components as a Parcel or through Java serialization. The outer bean keeps two
 * ids, a type string and an item id beside a nested UserNoticeBean, which in turn holds a list of
 * Tags. Each type's writeToParcel and its Parcel constructor walk the same fields in the same
 * order. For the two classes that extend BaseListBean, that walk starts with the parent's part, so
 * a field added to one side has to be added at the same position on the other.
 */
package com.taldatix.quanquan.data.beans.special;

import android.os.Parcel;
import android.os.Parcelable;

import com.zhiyicx.baseproject.base.BaseListBean;

import java.io.Serializable;
import java.util.List;

/**
 * Extends BaseListBean, so the Parcel layout opens with whatever the parent writes; this class
 * never handles that part itself and reaches it only through the super calls in its constructor
 * and writeToParcel.
 */
public class MySubscriptionBean extends BaseListBean implements Parcelable, Serializable{

    private int id;
    private int user_id;
    private String user_notice_type; //订阅的内容类型
    private int user_notice_id;   //订阅内容的id

    /**
     * Travels inside the same Parcel as a nested Parcelable and may be null: writeParcelable then
     * records a null entry and readParcelable hands back null.
     */
    private UserNoticeBean user_notice;

    /**
     * Rebuilds the bean from a Parcel. The parent reads its part first, then the four scalar
     * fields, then the nested item, exactly as writeToParcel laid them down. A Parcel stores no
     * field names, so a change in order here alone would put values into the wrong fields without
     * any error.
     */
    protected MySubscriptionBean(Parcel in) {
        super(in);
        id = in.readInt();
        user_id = in.readInt();
        user_notice_type = in.readString();
        user_notice_id = in.readInt();
        // The UserNoticeBean class loader lets readParcelable resolve the class name stored in the
        // Parcel and find its CREATOR.
        user_notice = in.readParcelable(UserNoticeBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent state goes first, to match the super(in) call that opens the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeInt(id);
        dest.writeInt(user_id);
        dest.writeString(user_notice_type);
        dest.writeInt(user_notice_id);
        // The flags are forwarded unchanged, so the nested item is written in the same context as
        // this bean.
        dest.writeParcelable(user_notice, flags);
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are among the flattened contents.
        return 0;
    }

    /**
     * Factory that the Parcel framework looks up by the field name CREATOR when it reads this type
     * back; createFromParcel simply delegates to the protected Parcel constructor.
     */
    public static final Creator<MySubscriptionBean> CREATOR = new Creator<MySubscriptionBean>() {
        @Override
        public MySubscriptionBean createFromParcel(Parcel in) {
            return new MySubscriptionBean(in);
        }

        @Override
        public MySubscriptionBean[] newArray(int size) {
            // Gives Parcel a typed array of the requested size, with every slot null, when an
            // array of these beans is read back.
            return new MySubscriptionBean[size];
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

    public String getUser_notice_type() {
        return user_notice_type;
    }

    public void setUser_notice_type(String user_notice_type) {
        this.user_notice_type = user_notice_type;
    }

    public int getUser_notice_id() {
        return user_notice_id;
    }

    public void setUser_notice_id(int user_notice_id) {
        this.user_notice_id = user_notice_id;
    }

    public UserNoticeBean getUser_notice() {
        return user_notice;
    }

    public void setUser_notice(UserNoticeBean user_notice) {
        this.user_notice = user_notice;
    }

    /**
     * The subscribed item: titles, a description, numeric codes, several id strings and a list of
     * Tags. Like the outer class, it extends BaseListBean, so its own Parcel layout also begins
     * with the parent's part.
     */
    public static class UserNoticeBean extends BaseListBean implements Parcelable, Serializable {
        private int id;
        private String title;  //标题
        private String sec_title;
        private int theme_img; //图片
        private String desc;  //描述
        private int min_salary;
        private String city_id;
        private String intention_id;
        private int education;
        private int can_regular;
        private String company_level;
        private String brand_id;
        // not written to the parcel
        private String trade_id;
        private int resume_demand;
        private int is_seleted;
        private int is_active;
        private int order;
        private String white_position_ids;
        private String back_position_ids;
        private String name_pinyin;
        private List<Tags> tags;

        /**
         * Reads the parent part, then the fields from id through name_pinyin, then tags, mirroring
         * writeToParcel step for step. Each read has the same type as the write at that position;
         * an int read where a string was written would shift everything after it.
         */
        protected UserNoticeBean(Parcel in) {
            super(in);
            id = in.readInt();
            title = in.readString();
            sec_title = in.readString();
            theme_img = in.readInt();
            desc = in.readString();
            min_salary = in.readInt();
            city_id = in.readString();
            intention_id = in.readString();
            education = in.readInt();
            can_regular = in.readInt();
            company_level = in.readString();
            brand_id = in.readString();
            resume_demand = in.readInt();
            is_seleted = in.readInt();
            is_active = in.readInt();
            order = in.readInt();
            white_position_ids = in.readString();
            back_position_ids = in.readString();
            name_pinyin = in.readString();
            // createTypedArrayList returns null when writeTypedList was given a null list, and an
            // empty ArrayList when it was given an empty one, so a null tags list stays null after
            // the round trip.
            tags = in.createTypedArrayList(Tags.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Parent part first, matching super(in) in the Parcel constructor.
            super.writeToParcel(dest, flags);
            dest.writeInt(id);
            dest.writeString(title);
            dest.writeString(sec_title);
            dest.writeInt(theme_img);
            dest.writeString(desc);
            dest.writeInt(min_salary);
            dest.writeString(city_id);
            dest.writeString(intention_id);
            dest.writeInt(education);
            dest.writeInt(can_regular);
            dest.writeString(company_level);
            dest.writeString(brand_id);
            dest.writeInt(resume_demand);
            dest.writeInt(is_seleted);
            dest.writeInt(is_active);
            dest.writeInt(order);
            dest.writeString(white_position_ids);
            dest.writeString(back_position_ids);
            dest.writeString(name_pinyin);
            // writeTypedList writes the size and then each Tags through its own writeToParcel,
            // without class names, which is why the constructor must pass Tags.CREATOR explicitly.
            dest.writeTypedList(tags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Found by readParcelable in the outer bean's constructor when it restores user_notice.
         */
        public static final Creator<UserNoticeBean> CREATOR = new Creator<UserNoticeBean>() {
            @Override
            public UserNoticeBean createFromParcel(Parcel in) {
                return new UserNoticeBean(in);
            }

            @Override
            public UserNoticeBean[] newArray(int size) {
                return new UserNoticeBean[size];
            }
        };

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

        public String getSec_title() {
            return sec_title;
        }

        public void setSec_title(String sec_title) {
            this.sec_title = sec_title;
        }

        public int getTheme_img() {
            return theme_img;
        }

        public void setTheme_img(int theme_img) {
            this.theme_img = theme_img;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getMin_salary() {
            return min_salary;
        }

        public void setMin_salary(int min_salary) {
            this.min_salary = min_salary;
        }

        public String getCity_id() {
            return city_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public String getIntention_id() {
            return intention_id;
        }

        public void setIntention_id(String intention_id) {
            this.intention_id = intention_id;
        }

        public int getEducation() {
            return education;
        }

        public void setEducation(int education) {
            this.education = education;
        }

        public int getCan_regular() {
            return can_regular;
        }

        public void setCan_regular(int can_regular) {
            this.can_regular = can_regular;
        }

        public String getCompany_level() {
            return company_level;
        }

        public void setCompany_level(String company_level) {
            this.company_level = company_level;
        }

        public String getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(String brand_id) {
            this.brand_id = brand_id;
        }

        public int getResume_demand() {
            return resume_demand;
        }

        public void setResume_demand(int resume_demand) {
            this.resume_demand = resume_demand;
        }

        public int getIs_seleted() {
            return is_seleted;
        }

        public void setIs_seleted(int is_seleted) {
            this.is_seleted = is_seleted;
        }

        public int getIs_active() {
            return is_active;
        }

        public void setIs_active(int is_active) {
            this.is_active = is_active;
        }

        public int getOrder() {
            return order;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public String getWhite_position_ids() {
            return white_position_ids;
        }

        public void setWhite_position_ids(String white_position_ids) {
            this.white_position_ids = white_position_ids;
        }

        public String getBack_position_ids() {
            return back_position_ids;
        }

        public void setBack_position_ids(String back_position_ids) {
            this.back_position_ids = back_position_ids;
        }

        public String getName_pinyin() {
            return name_pinyin;
        }

        public void setName_pinyin(String name_pinyin) {
            this.name_pinyin = name_pinyin;
        }

        public List<Tags> getTags() {
            return tags;
        }

        public void setTags(List<Tags> tags) {
            this.tags = tags;
        }

        public String getTrade_id() {
            return trade_id;
        }

        public void setTrade_id(String trade_id) {
            this.trade_id = trade_id;
        }

        /**
         * One tag of the item, holding a theme id and a name. It does not extend BaseListBean, so
         * its Parcel layout is just an int followed by a string.
         */
        public static class Tags implements Parcelable,Serializable{
            private int theme_id;
            private String name;

            /**
             * Reads theme_id and then name, the same order writeToParcel uses at the end of this
             * class.
             */
            protected Tags(Parcel in) {
                theme_id = in.readInt();
                name = in.readString();
            }

            /**
             * Passed directly to createTypedArrayList in UserNoticeBean, so it has to stay public
             * and static.
             */
            public static final Creator<Tags> CREATOR = new Creator<Tags>() {
                @Override
                public Tags createFromParcel(Parcel in) {
                    return new Tags(in);
                }

                @Override
                public Tags[] newArray(int size) {
                    return new Tags[size];
                }
            };

            public int getTheme_id() {
                return theme_id;
            }

            public void setTheme_id(int theme_id) {
                this.theme_id = theme_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // This order must match the Parcel constructor above: the int first, then the
                // string.
                dest.writeInt(theme_id);
                dest.writeString(name);
            }
        }
    }
}
