/*
 * Holds one theme record made of many int and String fields, a list of TagsBean and several
 * untyped Object fields, and moves it through an Android Parcel as well as Java serialization.
 * writeToParcel writes BaseListBean's part via super, then a fixed sequence of ints and strings,
 * then the tags list with writeList, and the Parcel constructor replays that sequence.
 * ChanceSpecialBean and its NoticeThemeBean pass CREATOR to createTypedArrayList to rebuild lists
 * of these beans. Each TagsBean is only Serializable, so it goes into the Parcel as serialized
 * bytes.
 */
package com.taldatix.quanquan.data.beans.special;

import android.os.Parcel;
import android.os.Parcelable;

import com.zhiyicx.baseproject.base.BaseListBean;

import java.io.Serializable;
import java.util.List;

/**
 * The int and String fields and tags are parceled. The Object fields are not, so they are null
 * after a round trip through a Parcel.
 */
public class CityThemeBean extends BaseListBean implements Parcelable, Serializable {

    private int id;
    private String title;
    private String sec_title;
    private int theme_img;
    private String desc;
    private int min_salary;
    private String city_id;
    private String intention_id;
    /**
     * Declared as Object, so the getters return whatever was set without a cast, and callers must
     * check the runtime type before using it.
     */
    private Object education;
    private Object can_regular;
    private String company_level;
    private String brand_id;
    private Object resume_demand;

    private int is_seleted;
    private int is_active;
    private int order;
    private Object white_position_ids;
    private Object back_position_ids;
    private int viewer_number;
    private String name_pinyin;
    /**
     * The element type is only Serializable, and that decides how writeList encodes each tag.
     */
    private List<TagsBean> tags;
    private String tag_name;

    /**
     * Field order here must match writeToParcel exactly: BaseListBean fields, id, title,
     * sec_title, theme_img, desc, min_salary, is_seleted, is_active, order, viewer_number,
     * name_pinyin, city_id, intention_id, company_level, brand_id, tags, tag_name. It is not the
     * order of the field declarations.
     */
    protected CityThemeBean(Parcel in) {
        // BaseListBean's own fields come first because writeToParcel calls super before writing
        // anything of its own.
        super(in);
        this.id = in.readInt();
        // readString returns null where a null was written, so null strings survive the round
        // trip.
        this.title = in.readString();
        this.sec_title = in.readString();
        this.theme_img = in.readInt();
        this.desc = in.readString();
        this.min_salary = in.readInt();
        // The read order jumps from min_salary to is_seleted here, skipping city_id and the other
        // fields declared earlier, because that is where writeToParcel wrote them.
        this.is_seleted = in.readInt();
        this.is_active = in.readInt();
        this.order = in.readInt();
        this.viewer_number = in.readInt();
        this.name_pinyin = in.readString();
        this.city_id = in.readString();
        this.intention_id = in.readString();
        this.company_level = in.readString();
        this.brand_id = in.readString();
        // readArrayList returns an untyped ArrayList whose elements are restored by Java
        // deserialization with the TagsBean class loader. A null list written by writeList comes
        // back as null.
        this.tags = in.readArrayList(TagsBean.class.getClassLoader());
        this.tag_name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.sec_title);
        dest.writeInt(this.theme_img);
        dest.writeString(this.desc);
        dest.writeInt(this.min_salary);
        dest.writeInt(this.is_seleted);
        dest.writeInt(this.is_active);
        dest.writeInt(this.order);
        dest.writeInt(this.viewer_number);
        dest.writeString(this.name_pinyin);
        dest.writeString(this.city_id);
        dest.writeString(this.intention_id);
        dest.writeString(this.company_level);
        dest.writeString(this.brand_id);
        // writeList writes the size and then each element through writeValue. A TagsBean is not
        // Parcelable, so writeValue falls through to writeSerializable for it.
        dest.writeList(this.tags);
        // tag_name is the last value in the Parcel, so it can only be read after the tags list has
        // been fully consumed.
        dest.writeString(this.tag_name);
    }

    @Override
    public int describeContents() {
        return 0;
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

    public Object getEducation() {
        return education;
    }

    public void setEducation(Object education) {
        this.education = education;
    }

    public Object getCan_regular() {
        return can_regular;
    }

    public void setCan_regular(Object can_regular) {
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

    public Object getResume_demand() {
        return resume_demand;
    }

    public void setResume_demand(Object resume_demand) {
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

    public Object getWhite_position_ids() {
        return white_position_ids;
    }

    public void setWhite_position_ids(Object white_position_ids) {
        this.white_position_ids = white_position_ids;
    }

    public Object getBack_position_ids() {
        return back_position_ids;
    }

    public void setBack_position_ids(Object back_position_ids) {
        this.back_position_ids = back_position_ids;
    }

    public int getViewer_number() {
        return viewer_number;
    }

    public void setViewer_number(int viewer_number) {
        this.viewer_number = viewer_number;
    }

    public String getName_pinyin() {
        return name_pinyin;
    }

    public void setName_pinyin(String name_pinyin) {
        this.name_pinyin = name_pinyin;
    }

    /**
     * Returns the same list reference that was set or unparceled, not a copy, so changes made by
     * callers show up in this bean.
     */
    public List<TagsBean> getTags() {
        return tags;
    }

    public void setTags(List<TagsBean> tags) {
        this.tags = tags;
    }

    public String getTag_name() {
        return tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    /**
     * Parcel needs this public static CREATOR to rebuild the class, and createFromParcel delegates
     * to the protected Parcel constructor.
     */
    public static final Creator<CityThemeBean> CREATOR = new Creator<CityThemeBean>() {
        @Override
        public CityThemeBean createFromParcel(Parcel source) {return new CityThemeBean(source);}

        @Override
        public CityThemeBean[] newArray(int size) {return new CityThemeBean[size];}
    };

    /**
     * Serializable, so it can be part of a Java serialization of a CityThemeBean and written into
     * a Parcel as a list value.
     */
    public static class TagsBean implements Serializable {

        /**
         * These two fields travel only inside TagsBean's serialized form, not as separate Parcel
         * values.
         */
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
