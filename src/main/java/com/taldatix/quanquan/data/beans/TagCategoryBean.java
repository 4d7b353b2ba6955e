/*
 * A greenDAO entity for a tag category whose id and name are stored locally. The tags list is only
 * ever filled from outside this class and never from the table.
 */
package com.taldatix.quanquan.data.beans;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

import java.util.List;

/**
 * A tag category.
 */
@Entity
public class TagCategoryBean {
    @Id
    private Long id;
    private String name;
    // The tags of the category, as the server lists them; not kept in the local cache.
    @Transient
    private List<UserTagBean> tags;

    public TagCategoryBean() {
    }

    /**
     * The DAO builds entities through this constructor when reading rows, so categories read from
     * the database always have null tags.
     */
    public TagCategoryBean(Long id, String name) {
        this.id = id;
        this.name = name;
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

    /**
     * There is no setter, so the list is null unless field access, such as JSON parsing, fills it.
     */
    public List<UserTagBean> getTags() {
        return tags;
    }
}
