/*
 * Binds BaseGsonConverter to PaidNote.class, so one PaidNote object maps to one JSON text column.
 */
package com.taldatix.quanquan.data.source.model.converter;

import com.taldatix.quanquan.data.beans.PaidNote;

/**
 * Stores a feed's PaidNote as JSON.
 */
public class PaidNoteConverter extends BaseGsonConverter<PaidNote> {
    public PaidNoteConverter() {
        super(PaidNote.class);
    }
}
