/*
 * Describes the daily card: today's date and motto in TodayBean, two strings of what suits and
 * does not suit the day, and the week's sign-ins in SignInBean. SignInBean's seven DayBean fields
 * are filled from the JSON keys "1" to "7" through Gson's @SerializedName. Every level is both
 * Serializable and Parcelable. Each writeToParcel writes its BaseListBean part first and then its
 * own fields, and each Parcel constructor reads them back in that order, so the whole tree travels
 * as one Parcel.
 */
package com.taldatix.quanquan.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.zhiyicx.baseproject.base.BaseListBean;

import java.io.Serializable;

/**
 * The day's card: the date, the motto, what suits and does not suit the day, and the current
 * week's sign-ins ("1" Monday .. "7" Sunday).
 */
public class MottoBean extends BaseListBean implements Parcelable, Serializable {
    /**
     * Any of these four may be null; writeParcelable and readParcelable pass a null nested bean
     * through as null.
     */
    private TodayBean today;
    private String suitable;
    private String unsuitable;
    private SignInBean sign_in;

    /**
     * Leaves every field null, for instances built field by field or by reflection.
     */
    public MottoBean() {
    }

    public TodayBean getToday() {
        return today;
    }

    public void setToday(TodayBean today) {
        this.today = today;
    }

    public String getSuitable() {
        return suitable;
    }

    public void setSuitable(String suitable) {
        this.suitable = suitable;
    }

    public String getUnsuitable() {
        return unsuitable;
    }

    public void setUnsuitable(String unsuitable) {
        this.unsuitable = unsuitable;
    }

    public SignInBean getSign_in() {
        return sign_in;
    }

    public void setSign_in(SignInBean sign_in) {
        this.sign_in = sign_in;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is today, suitable, unsuitable, sign_in, and the Parcel constructor below must
        // read in this same order; a mismatch would put data into the wrong fields or make the
        // read fail.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.today, flags);
        dest.writeString(this.suitable);
        dest.writeString(this.unsuitable);
        dest.writeParcelable(this.sign_in, flags);
    }

    protected MottoBean(Parcel in) {
        super(in);
        // Each nested bean is read with its own class's loader so the Parcel can find that class's
        // CREATOR.
        this.today = in.readParcelable(TodayBean.class.getClassLoader());
        this.suitable = in.readString();
        this.unsuitable = in.readString();
        this.sign_in = in.readParcelable(SignInBean.class.getClassLoader());
    }

    /**
     * Android uses createFromParcel to rebuild a MottoBean and newArray when an array of them is
     * needed.
     */
    public static final Creator<MottoBean> CREATOR = new Creator<MottoBean>() {
        @Override
        public MottoBean createFromParcel(Parcel source) {
            return new MottoBean(source);
        }

        @Override
        public MottoBean[] newArray(int size) {
            return new MottoBean[size];
        }
    };

    /**
     * The day's own details: the date, week name, motto text and author, and the month, day and
     * lunar strings, all kept as given without any parsing.
     */
    public static class TodayBean extends BaseListBean implements Parcelable, Serializable {
        private String current_date;
        private String week_name;
        private String motto_content;
        private String motto_author;
        private String month;
        private String day;
        private String lunar;

        /**
         * Leaves every string null, for instances filled through the setters or by reflection.
         */
        public TodayBean() {
        }

        public String getCurrent_date() {
            return current_date;
        }

        public void setCurrent_date(String current_date) {
            this.current_date = current_date;
        }

        public String getWeek_name() {
            return week_name;
        }

        public void setWeek_name(String week_name) {
            this.week_name = week_name;
        }

        public String getMotto_content() {
            return motto_content;
        }

        public void setMotto_content(String motto_content) {
            this.motto_content = motto_content;
        }

        public String getMotto_author() {
            return motto_author;
        }

        public void setMotto_author(String motto_author) {
            this.motto_author = motto_author;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getLunar() {
            return lunar;
        }

        public void setLunar(String lunar) {
            this.lunar = lunar;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Seven strings in declaration order, read back in the same order; because all are
            // strings, a swapped order would not fail but would silently mix the values up.
            super.writeToParcel(dest, flags);
            dest.writeString(this.current_date);
            dest.writeString(this.week_name);
            dest.writeString(this.motto_content);
            dest.writeString(this.motto_author);
            dest.writeString(this.month);
            dest.writeString(this.day);
            dest.writeString(this.lunar);
        }

        protected TodayBean(Parcel in) {
            super(in);
            this.current_date = in.readString();
            this.week_name = in.readString();
            this.motto_content = in.readString();
            this.motto_author = in.readString();
            this.month = in.readString();
            this.day = in.readString();
            this.lunar = in.readString();
        }

        /**
         * Creator for TodayBean, used by MottoBean's Parcel constructor through readParcelable.
         */
        public static final Creator<TodayBean> CREATOR = new Creator<TodayBean>() {
            @Override
            public TodayBean createFromParcel(Parcel source) {
                return new TodayBean(source);
            }

            @Override
            public TodayBean[] newArray(int size) {
                return new TodayBean[size];
            }
        };
    }

    /**
     * One DayBean per weekday, each field named after the JSON key it is read from; a key missing
     * from the JSON leaves its field null.
     */
    public static class SignInBean extends BaseListBean implements Parcelable, Serializable {
        @SerializedName("1")
        private DayBean _$1;
        @SerializedName("2")
        private DayBean _$2;
        @SerializedName("3")
        private DayBean _$3;
        @SerializedName("4")
        private DayBean _$4;
        @SerializedName("5")
        private DayBean _$5;
        @SerializedName("6")
        private DayBean _$6;
        @SerializedName("7")
        private DayBean _$7;

        public SignInBean() {
        }

        /**
         * The accessors keep the field names, so get_$1 returns the entry read from key "1" and
         * get_$7 the one from key "7".
         */
        public DayBean get_$1() {
            return _$1;
        }

        public void set_$1(DayBean _$1) {
            this._$1 = _$1;
        }

        public DayBean get_$2() {
            return _$2;
        }

        public void set_$2(DayBean _$2) {
            this._$2 = _$2;
        }

        public DayBean get_$3() {
            return _$3;
        }

        public void set_$3(DayBean _$3) {
            this._$3 = _$3;
        }

        public DayBean get_$4() {
            return _$4;
        }

        public void set_$4(DayBean _$4) {
            this._$4 = _$4;
        }

        public DayBean get_$5() {
            return _$5;
        }

        public void set_$5(DayBean _$5) {
            this._$5 = _$5;
        }

        public DayBean get_$6() {
            return _$6;
        }

        public void set_$6(DayBean _$6) {
            this._$6 = _$6;
        }

        public DayBean get_$7() {
            return _$7;
        }

        public void set_$7(DayBean _$7) {
            this._$7 = _$7;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The days are written 1 to 7 after the base fields, and the Parcel constructor reads
            // them back 1 to 7; a null day is carried through as null.
            super.writeToParcel(dest, flags);
            dest.writeParcelable(this._$1, flags);
            dest.writeParcelable(this._$2, flags);
            dest.writeParcelable(this._$3, flags);
            dest.writeParcelable(this._$4, flags);
            dest.writeParcelable(this._$5, flags);
            dest.writeParcelable(this._$6, flags);
            dest.writeParcelable(this._$7, flags);
        }

        protected SignInBean(Parcel in) {
            super(in);
            // Every day uses DayBean's class loader so readParcelable can find DayBean.CREATOR.
            this._$1 = in.readParcelable(DayBean.class.getClassLoader());
            this._$2 = in.readParcelable(DayBean.class.getClassLoader());
            this._$3 = in.readParcelable(DayBean.class.getClassLoader());
            this._$4 = in.readParcelable(DayBean.class.getClassLoader());
            this._$5 = in.readParcelable(DayBean.class.getClassLoader());
            this._$6 = in.readParcelable(DayBean.class.getClassLoader());
            this._$7 = in.readParcelable(DayBean.class.getClassLoader());
        }

        /**
         * Creator for SignInBean, reached from MottoBean's Parcel constructor through
         * readParcelable.
         */
        public static final Creator<SignInBean> CREATOR = new Creator<SignInBean>() {
            @Override
            public SignInBean createFromParcel(Parcel source) {
                return new SignInBean(source);
            }

            @Override
            public SignInBean[] newArray(int size) {
                return new SignInBean[size];
            }
        };

        /**
         * A day of the week: its day of the month and whether the user signed in on it.
         */
        public static class DayBean extends BaseListBean implements Parcelable, Serializable {
            /**
             * day is kept as the string it arrived as; flag is false by default, so a day without
             * a value counts as not signed in.
             */
            private String day;
            private boolean flag;

            public DayBean() {
            }

            public String getDay() {
                return day;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public boolean isFlag() {
                return flag;
            }

            public void setFlag(boolean flag) {
                this.flag = flag;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                super.writeToParcel(dest, flags);
                dest.writeString(this.day);
                // flag is sent as one byte, 1 for true and 0 for false; the read below treats any
                // non-zero byte as true.
                dest.writeByte(this.flag ? (byte) 1 : (byte) 0);
            }

            protected DayBean(Parcel in) {
                super(in);
                this.day = in.readString();
                this.flag = in.readByte() != 0;
            }

            /**
             * Creator for DayBean, used by SignInBean's Parcel constructor once for each of the
             * seven days.
             */
            public static final Creator<DayBean> CREATOR = new Creator<DayBean>() {
                @Override
                public DayBean createFromParcel(Parcel source) {
                    return new DayBean(source);
                }

                @Override
                public DayBean[] newArray(int size) {
                    return new DayBean[size];
                }
            };
        }
    }
}
