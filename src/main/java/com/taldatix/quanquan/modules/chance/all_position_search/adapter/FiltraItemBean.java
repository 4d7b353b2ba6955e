/*
 * Holds one entry of the filter list, either a section title or a selectable option, and carries
 * it through Android Parcels or Java serialization. A non-zero key marks a title, and label holds
 * its caption. Options keep key 0 and use text for display, type for the search field they set,
 * and value or the minValue/maxValue strings for what they set it to. exclude marks an option that
 * clears its field. selected is the state the adapters change after construction.
 */
package com.taldatix.quanquan.modules.chance.all_position_search.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class FiltraItemBean implements Parcelable, Serializable {

    private int key;
    private String text;
    private String minValue;
    private String maxValue;
    private String label;
    private boolean selected;
    private boolean exclude;
    private int value;
    private int type;


    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * This is the only constructor that sets key and label, so it builds title rows; every other
     * constructor leaves key at 0 and yields an option row.
     */
    public FiltraItemBean(int key, String label) {
        this.key = key;
        this.label = label;
    }

    public FiltraItemBean(String text) {
        this.text = text;
    }

    public FiltraItemBean(int type, int value, String text) {
        this.type = type;
        this.value = value;
        this.text = text;
    }

    /**
     * Used for the range options that FiltrateAdapter reads as types 1 and 2. The bounds stay
     * Strings here and are parsed to integers only when a search is built, and a null bound leaves
     * that end open.
     */
    public FiltraItemBean(int type, int value, String text, String minValue, String maxValue) {
        this.type = type;
        this.value = value;
        this.text = text;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    /**
     * When an exclude option is selected, it sets its search field to null and is left out of
     * FiltrateAdapter's selected count.
     */
    public FiltraItemBean(String text, boolean exclude) {
        this.text = text;
        this.exclude = exclude;
    }

    public FiltraItemBean(int type, String text, boolean exclude) {
        this.type = type;
        this.text = text;
        this.exclude = exclude;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isExclude() {
        return exclude;
    }

    public void setExclude(boolean exclude) {
        this.exclude = exclude;
    }

    public String getMinValue() {
        return minValue;
    }

    public void setMinValue(String minValue) {
        this.minValue = minValue;
    }

    public String getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.key);
        dest.writeString(this.label);
        dest.writeInt(this.value);
        dest.writeString(this.text);
        dest.writeString(this.minValue);
        dest.writeString(this.maxValue);
        dest.writeByte((byte) (this.selected ? 1 : 0));
        dest.writeByte((byte) (this.exclude ? 1 : 0));
        dest.writeInt(this.type);
    }

    protected FiltraItemBean(Parcel in) {
        this.key = in.readInt();
        this.label = in.readString();
        this.value = in.readInt();
        this.text = in.readString();
        this.minValue = in.readString();
        this.maxValue = in.readString();
        // Any non-zero byte reads back as true, which pairs with the 1 or 0 written above.
        this.selected = in.readByte() != 0;
        this.exclude = in.readByte() != 0;
        this.type = in.readInt();
    }

    /**
     * Lets Android rebuild instances, and typed arrays of them, from a Parcel through the
     * protected constructor.
     */
    public static final Parcelable.Creator<FiltraItemBean> CREATOR = new Parcelable.Creator<FiltraItemBean>() {
        @Override
        public FiltraItemBean createFromParcel(Parcel source) {
            return new FiltraItemBean(source);
        }

        @Override
        public FiltraItemBean[] newArray(int size) {
            return new FiltraItemBean[size];
        }
    };
}
