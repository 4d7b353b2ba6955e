/*
 * Groups four sets of position search data: a worker-number map, a company-type map, a list of
 * industries and a list of requirement entries. The two maps come from JSON objects with numeric
 * keys and are bound to fixed fields through Gson's SerializedName. The lists hold small beans of
 * ids, names and codes. writeToParcel writes the parent part, then the two maps as nested
 * Parcelables, then the two lists as typed lists; the Parcel constructor reads them back in that
 * same order, using each nested type's CREATOR.
 */
package com.taldatix.quanquan.data.beans.special;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.zhiyicx.baseproject.base.BaseListBean;

import java.io.Serializable;
import java.util.List;

/**
 * Extends BaseListBean, so its Parcel layout begins with the parent's part, read and written
 * through the super calls.
 */
public class PositionSearchBean extends BaseListBean implements Parcelable,Serializable{

    private WorkerNumberBean worker_number;
    private CompanyTypesBean company_types;
    private List<IndustryBean> industry;
    private List<RequirementsBean> requirements;

    /**
     * Leaves all four fields null until the setters fill them.
     */
    public PositionSearchBean() {
    }

    /**
     * Reads in the exact order writeToParcel writes: the parent part, worker_number,
     * company_types, industry, requirements. The maps go through readParcelable with their own
     * class loader. The lists go through createTypedArrayList with the element CREATOR, because
     * writeTypedList stores no class names.
     */
    protected PositionSearchBean(Parcel in) {
        super(in);
        worker_number = in.readParcelable(WorkerNumberBean.class.getClassLoader());
        company_types = in.readParcelable(CompanyTypesBean.class.getClassLoader());
        // A list written as null comes back null, and an empty one comes back as an empty
        // ArrayList.
        industry = in.createTypedArrayList(IndustryBean.CREATOR);
        requirements = in.createTypedArrayList(RequirementsBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The nested maps are written with their class name, so readParcelable can locate their
        // CREATOR; a null map is recorded as null and restores as null.
        dest.writeParcelable(worker_number, flags);
        dest.writeParcelable(company_types, flags);
        dest.writeTypedList(industry);
        dest.writeTypedList(requirements);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Factory found by the name CREATOR when a PositionSearchBean is read from a Parcel.
     */
    public static final Creator<PositionSearchBean> CREATOR = new Creator<PositionSearchBean>() {
        @Override
        public PositionSearchBean createFromParcel(Parcel in) {
            return new PositionSearchBean(in);
        }

        @Override
        public PositionSearchBean[] newArray(int size) {
            return new PositionSearchBean[size];
        }
    };

    public WorkerNumberBean getWorker_number() {
        return worker_number;
    }

    public void setWorker_number(WorkerNumberBean worker_number) {
        this.worker_number = worker_number;
    }

    public CompanyTypesBean getCompany_types() {
        return company_types;
    }

    public void setCompany_types(CompanyTypesBean company_types) {
        this.company_types = company_types;
    }

    public List<IndustryBean> getIndustry() {
        return industry;
    }

    public void setIndustry(List<IndustryBean> industry) {
        this.industry = industry;
    }

    public List<RequirementsBean> getRequirements() {
        return requirements;
    }

    public void setRequirements(List<RequirementsBean> requirements) {
        this.requirements = requirements;
    }

    // JSON object whose keys are the numbers "1" to "6"
    public static class WorkerNumberBean implements Parcelable,Serializable {
        /**
         * Gson fills part1 from the key "1", part2 from "2" and so on. The Java names matter only
         * to the getters, the Parcel order and Java serialization.
         */
        @SerializedName("1")
        private String part1;
        @SerializedName("2")
        private String part2;
        @SerializedName("3")
        private String part3;
        @SerializedName("4")
        private String part4;
        @SerializedName("5")
        private String part5;
        @SerializedName("6")
        private String part6;

        /**
         * Reads part1 through part6 in order. A key absent from the JSON leaves its field null,
         * writeString stores that null and readString returns it, so absent keys survive the round
         * trip as null.
         */
        protected WorkerNumberBean(Parcel in) {
            part1 = in.readString();
            part2 = in.readString();
            part3 = in.readString();
            part4 = in.readString();
            part5 = in.readString();
            part6 = in.readString();
        }

        /**
         * Looked up by readParcelable in PositionSearchBean's constructor to restore
         * worker_number.
         */
        public static final Creator<WorkerNumberBean> CREATOR = new Creator<WorkerNumberBean>() {
            @Override
            public WorkerNumberBean createFromParcel(Parcel in) {
                return new WorkerNumberBean(in);
            }

            @Override
            public WorkerNumberBean[] newArray(int size) {
                return new WorkerNumberBean[size];
            }
        };

        public String getPart1() {
            return part1;
        }

        public void setPart1(String part1) {
            this.part1 = part1;
        }

        public String getPart2() {
            return part2;
        }

        public void setPart2(String part2) {
            this.part2 = part2;
        }

        public String getPart3() {
            return part3;
        }

        public void setPart3(String part3) {
            this.part3 = part3;
        }

        public String getPart4() {
            return part4;
        }

        public void setPart4(String part4) {
            this.part4 = part4;
        }

        public String getPart5() {
            return part5;
        }

        public void setPart5(String part5) {
            this.part5 = part5;
        }

        public String getPart6() {
            return part6;
        }

        public void setPart6(String part6) {
            this.part6 = part6;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same six-string order as the constructor. The Parcel keeps no names, so reordering
            // either side alone would swap values between parts.
            dest.writeString(part1);
            dest.writeString(part2);
            dest.writeString(part3);
            dest.writeString(part4);
            dest.writeString(part5);
            dest.writeString(part6);
        }
    }

    // JSON object whose keys are the numbers "1" to "7"
    public static class CompanyTypesBean implements Parcelable,Serializable{
        /**
         * Same scheme as WorkerNumberBean with one more key, with part7 bound to "7".
         */
        @SerializedName("1")
        private String part1;
        @SerializedName("2")
        private String part2;
        @SerializedName("3")
        private String part3;
        @SerializedName("4")
        private String part4;
        @SerializedName("5")
        private String part5;
        @SerializedName("6")
        private String part6;
        @SerializedName("7")
        private String part7;

        /**
         * Reads seven strings from part1 to part7, matching writeToParcel just below; null strings
         * round-trip as null.
         */
        protected CompanyTypesBean(Parcel in) {
            part1 = in.readString();
            part2 = in.readString();
            part3 = in.readString();
            part4 = in.readString();
            part5 = in.readString();
            part6 = in.readString();
            part7 = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(part1);
            dest.writeString(part2);
            dest.writeString(part3);
            dest.writeString(part4);
            dest.writeString(part5);
            dest.writeString(part6);
            dest.writeString(part7);
        }

        /**
         * Looked up by readParcelable in PositionSearchBean's constructor to restore
         * company_types.
         */
        public static final Creator<CompanyTypesBean> CREATOR = new Creator<CompanyTypesBean>() {
            @Override
            public CompanyTypesBean createFromParcel(Parcel in) {
                return new CompanyTypesBean(in);
            }

            @Override
            public CompanyTypesBean[] newArray(int size) {
                return new CompanyTypesBean[size];
            }
        };

        public String getPart1() {
            return part1;
        }

        public void setPart1(String part1) {
            this.part1 = part1;
        }

        public String getPart2() {
            return part2;
        }

        public void setPart2(String part2) {
            this.part2 = part2;
        }

        public String getPart3() {
            return part3;
        }

        public void setPart3(String part3) {
            this.part3 = part3;
        }

        public String getPart4() {
            return part4;
        }

        public void setPart4(String part4) {
            this.part4 = part4;
        }

        public String getPart5() {
            return part5;
        }

        public void setPart5(String part5) {
            this.part5 = part5;
        }

        public String getPart6() {
            return part6;
        }

        public void setPart6(String part6) {
            this.part6 = part6;
        }

        public String getPart7() {
            return part7;
        }

        public void setPart7(String part7) {
            this.part7 = part7;
        }
    }

    /**
     * One industry entry, flattened as an int id followed by the trade_name string. List elements
     * are restored through IndustryBean.CREATOR, which is passed to createTypedArrayList.
     */
    public static class IndustryBean implements Parcelable,Serializable{

        private int id;
        private String trade_name;

        protected IndustryBean(Parcel in) {
            id = in.readInt();
            trade_name = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(trade_name);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<IndustryBean> CREATOR = new Creator<IndustryBean>() {
            @Override
            public IndustryBean createFromParcel(Parcel in) {
                return new IndustryBean(in);
            }

            @Override
            public IndustryBean[] newArray(int size) {
                return new IndustryBean[size];
            }
        };

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTrade_name() {
            return trade_name;
        }

        public void setTrade_name(String trade_name) {
            this.trade_name = trade_name;
        }
    }

    /**
     * One requirement entry. Its Parcel layout is id as an int, then name, type, key1 and key2 as
     * strings, then sort as an int, then name_pinyin as a string.
     */
    public static class RequirementsBean implements  Parcelable,Serializable {

        private int id;
        private String name;
        private String type;
        private String key1;
        private String key2;
        private int sort;
        private String name_pinyin;

        /**
         * Each read matches the type of the write at the same position. Reading an int where a
         * string was written would throw off every value after it.
         */
        protected RequirementsBean(Parcel in) {
            id = in.readInt();
            name = in.readString();
            type = in.readString();
            key1 = in.readString();
            key2 = in.readString();
            sort = in.readInt();
            name_pinyin = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeString(type);
            dest.writeString(key1);
            dest.writeString(key2);
            dest.writeInt(sort);
            dest.writeString(name_pinyin);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Passed directly to createTypedArrayList in PositionSearchBean to rebuild the
         * requirements list.
         */
        public static final Creator<RequirementsBean> CREATOR = new Creator<RequirementsBean>() {
            @Override
            public RequirementsBean createFromParcel(Parcel in) {
                return new RequirementsBean(in);
            }

            @Override
            public RequirementsBean[] newArray(int size) {
                return new RequirementsBean[size];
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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getKey1() {
            return key1;
        }

        public void setKey1(String key1) {
            this.key1 = key1;
        }

        public String getKey2() {
            return key2;
        }

        public void setKey2(String key2) {
            this.key2 = key2;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getName_pinyin() {
            return name_pinyin;
        }

        public void setName_pinyin(String name_pinyin) {
            this.name_pinyin = name_pinyin;
        }
    }
}
