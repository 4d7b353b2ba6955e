/*
 * Carries one theme's detail: the theme record, a list of similar city themes, and two lists of
 * positions, one expired and one current. As a Parcel it mixes two mechanisms. The three lists go
 * through the typed-list calls, which rely on each element type's CREATOR. The theme, whose class
 * is only Serializable, is written with Java serialization. So every object reachable from the
 * theme, including its tags and notices, must be Serializable for parcelling to succeed.
 */
package com.taldatix.quanquan.data.beans.special;

import android.os.Parcel;
import android.os.Parcelable;

import com.taldatix.quanquan.data.beans.nt.HomeFirstBean;
import com.zhiyicx.baseproject.base.BaseListBean;

import java.io.Serializable;
import java.util.List;

/**
 * Detail payload for one theme. Its Parcel form holds the base-class fields followed by the three
 * typed lists and then the theme, in the order written below.
 */
public class SpecialDetailBean extends BaseListBean implements Parcelable, Serializable {

    /**
     * Nullable; writeSerializable records a null theme as absent and readSerializable hands back
     * null, so a bean without a theme survives the round trip.
     */
    private ThemeBean theme;
    private List<CityThemeBean> simi_themes;
    /**
     * Parcelled with HomeFirstBean.CREATOR, as is positions_now. The two lists share one type and
     * are told apart only by their place in the parcel.
     */
    private List<HomeFirstBean> positions_expired;
    private List<HomeFirstBean> positions_now;

    public ThemeBean getTheme() {
        return theme;
    }

    public void setTheme(ThemeBean theme) {
        this.theme = theme;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that edits it also changes this
     * bean.
     */
    public List<CityThemeBean> getSimi_themes() {
        return simi_themes;
    }

    public void setSimi_themes(List<CityThemeBean> simi_themes) {
        this.simi_themes = simi_themes;
    }

    public List<HomeFirstBean> getPositions_expired() {
        return positions_expired;
    }

    public void setPositions_expired(List<HomeFirstBean> positions_expired) {
        this.positions_expired = positions_expired;
    }

    public List<HomeFirstBean> getPositions_now() {
        return positions_now;
    }

    public void setPositions_now(List<HomeFirstBean> positions_now) {
        this.positions_now = positions_now;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is base fields, simi_themes, positions_expired, positions_now, theme; the Parcel
        // constructor reads in the same sequence, so any new field must be added at the same point
        // in both.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.simi_themes);
        dest.writeTypedList(this.positions_expired);
        dest.writeTypedList(this.positions_now);
        // Java serialization writes the whole theme graph, tags and user_notice included, so the
        // reader gets new objects with the same content, not the same instances.
        dest.writeSerializable(this.theme);
    }

    /**
     * Returns 0, declaring no special objects such as file descriptors in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds a bean from data written by writeToParcel. The base constructor must consume
     * exactly the base fields first, or every later read starts at the wrong offset.
     */
    protected SpecialDetailBean(Parcel in) {
        super(in);
        // createTypedArrayList yields null for a list written as null and a fresh ArrayList
        // otherwise, so empty stays empty.
        this.simi_themes = in.createTypedArrayList(CityThemeBean.CREATOR);
        this.positions_expired = in.createTypedArrayList(HomeFirstBean.CREATOR);
        this.positions_now = in.createTypedArrayList(HomeFirstBean.CREATOR);
        // The cast holds only while read and write orders match. If they drift, readSerializable
        // meets other data and this line fails instead of restoring the theme.
        this.theme = (ThemeBean) in.readSerializable();
    }

    /**
     * Android looks up this field to rebuild SpecialDetailBean instances and arrays. newArray only
     * allocates, leaving every slot null.
     */
    public static final Creator<SpecialDetailBean> CREATOR = new Creator<SpecialDetailBean>() {
        @Override
        public SpecialDetailBean createFromParcel(Parcel source) {
            return new SpecialDetailBean(source);
        }

        @Override
        public SpecialDetailBean[] newArray(int size) {
            return new SpecialDetailBean[size];
        }
    };


    /**
     * Plain field holder for a theme. It implements Serializable but not Parcelable.
     */
    public static class ThemeBean implements Serializable {

        private int id;
        private String title;
        private String sec_title;
        private int theme_img;
        private String desc;
        private int min_salary;
        private String city_id;
        private String intention_id;
        private int education;
        private int can_regular;
        private String company_level;
        private String brand_id;
        private int resume_demand;
        private int is_seleted;
        private int is_active;
        private int order;
        private String white_position_ids;
        private String back_position_ids;
        /**
         * Typed Object, so whatever value is stored here must itself be Serializable, or writing
         * the enclosing bean to a Parcel fails.
         */
        private Object viewer_number;
        /**
         * Nothing ties this flag to notice_count or user_notice; each setter changes only its own
         * field.
         */
        private boolean has_notice;
        private int notice_count;
        private String name_pinyin;
        /**
         * Both the List implementation assigned here and its TagsBean elements must be
         * Serializable, since they are written as part of the theme.
         */
        private List<TagsBean> tags;
        /**
         * Same rule as tags: the assigned list and its UserNoticeBean elements travel through Java
         * serialization with the theme.
         */
        private List<UserNoticeBean> user_notice;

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

        public Object getViewer_number() {
            return viewer_number;
        }

        public void setViewer_number(Object viewer_number) {
            this.viewer_number = viewer_number;
        }

        public boolean isHas_notice() {
            return has_notice;
        }

        public void setHas_notice(boolean has_notice) {
            this.has_notice = has_notice;
        }

        public int getNotice_count() {
            return notice_count;
        }

        public void setNotice_count(int notice_count) {
            this.notice_count = notice_count;
        }

        public String getName_pinyin() {
            return name_pinyin;
        }

        public void setName_pinyin(String name_pinyin) {
            this.name_pinyin = name_pinyin;
        }

        public List<TagsBean> getTags() {
            return tags;
        }

        public void setTags(List<TagsBean> tags) {
            this.tags = tags;
        }

        public List<UserNoticeBean> getUser_notice() {
            return user_notice;
        }

        public void setUser_notice(List<UserNoticeBean> user_notice) {
            this.user_notice = user_notice;
        }


        /**
         * Serializable because it is reachable from the theme written by writeSerializable. With
         * no serialVersionUID declared, the JVM derives one from the class shape, so a stream
         * written before a field change fails to read after it.
         */
        public static class UserNoticeBean implements Serializable {

            private int id;
            private int user_id;
            private String user_notice_type;
            private int user_notice_id;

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
        }

        /**
         * Same serialization rule as UserNoticeBean: it is written only as part of a ThemeBean,
         * and its derived serialVersionUID shifts whenever its fields change.
         */
        public static class TagsBean implements Serializable {

            private int theme_id;
            private String name;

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

        }
    }
}
