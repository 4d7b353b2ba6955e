/*
 * Collects certification fields through setters before a request is built from them. The photos
 * travel only as the upload ids in files, while picList and update stay on the client.
 */
package com.taldatix.quanquan.data.beans;

import java.util.ArrayList;
import java.util.List;

/**
 * A certification to send: its type ("user" for a person, "org" for an organisation), the
 * person's name, phone, ID number and description, the organisation's name and address, and the
 * photos (local paths, sent as the ids of their uploads). An update leaves a blank field as it was.
 */
public class SendCertificationBean {
    private String type;
    private String name;
    private String phone;
    private String number;
    private String desc;
    private String org_name;
    private String org_address;
    /**
     * Starts as an empty list rather than null, so ids can be added straight away; setFiles swaps
     * in the caller's list object itself.
     */
    private List<Integer> files = new ArrayList<>();
    /**
     * Marked transient, so serializers that honour the modifier, such as Java serialization and
     * Gson by default, leave the local paths out of what is sent.
     */
    private transient List<String> picList = new ArrayList<>();
    /**
     * Also transient: this flag stays local and is not sent. It defaults to false, meaning a new
     * certification rather than an update.
     */
    private transient boolean update;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getOrg_name() {
        return org_name;
    }

    public void setOrg_name(String org_name) {
        this.org_name = org_name;
    }

    public String getOrg_address() {
        return org_address;
    }

    public void setOrg_address(String org_address) {
        this.org_address = org_address;
    }

    public List<Integer> getFiles() {
        return files;
    }

    public void setFiles(List<Integer> files) {
        this.files = files;
    }

    public List<String> getPicList() {
        return picList;
    }

    /**
     * Stores the caller's list, not a copy, so later changes the caller makes show up here;
     * passing null replaces the empty default with null.
     */
    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }
}
