/*
 * Holds one nullable Long id, which greenDAO stores as the "_id" primary key of FLUSH_MESSAGES. A
 * null id is filled in by the database on insert.
 */
package com.taldatix.quanquan.data.beans;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A message flush record, kept by its id.
 */
@Entity
public class FlushMessages {
    @Id
    private Long id;

    public FlushMessages() {
    }

    public FlushMessages(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
