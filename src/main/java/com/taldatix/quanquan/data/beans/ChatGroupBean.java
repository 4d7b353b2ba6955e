/*
 * Describes a chat group by a String id, name, description, group_face, a membersonly flag and an
 * owner number. It is stored as a greenDAO entity and carried between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel must handle the six fields in the same
 * order, and CREATOR is what the platform calls to rebuild an object from a Parcel.
 */
package com.taldatix.quanquan.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A chat group; passed between screens as a Parcelable.
 */
@Entity
public class ChatGroupBean implements Parcelable {
    /**
     * Unlike the Long-keyed beans, the key is a String, so the database never assigns it and it
     * has to be set before saving.
     */
    @Id
    private String id;
    private String name;
    private String description;
    private String group_face;
    private boolean membersonly;
    private long owner;

    public ChatGroupBean() {
    }

    public ChatGroupBean(String id, String name, String description, String group_face, boolean membersonly, long owner) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.group_face = group_face;
        this.membersonly = membersonly;
        this.owner = owner;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getGroup_face() {
        return group_face;
    }

    public void setGroup_face(String group_face) {
        this.group_face = group_face;
    }

    public boolean isMembersonly() {
        return membersonly;
    }

    public void setMembersonly(boolean membersonly) {
        this.membersonly = membersonly;
    }

    public long getOwner() {
        return owner;
    }

    public void setOwner(long owner) {
        this.owner = owner;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; swapping two strings here would
     * silently exchange their values.
     */
    protected ChatGroupBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        description = in.readString();
        group_face = in.readString();
        // The flag travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        membersonly = in.readByte() != 0;
        owner = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(group_face);
        dest.writeByte((byte) (membersonly ? 1 : 0));
        dest.writeLong(owner);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<ChatGroupBean> CREATOR = new Creator<ChatGroupBean>() {
        @Override
        public ChatGroupBean createFromParcel(Parcel in) {
            return new ChatGroupBean(in);
        }

        @Override
        public ChatGroupBean[] newArray(int size) {
            return new ChatGroupBean[size];
        }
    };
}
