/*
 * Passes an anonymous TypeToken subclass's Type so Gson rebuilds TopicListBean elements instead of
 * untyped maps when reading the array back.
 */
package com.taldatix.quanquan.data.source.model.converter;

import com.google.gson.reflect.TypeToken;
import com.taldatix.quanquan.data.beans.TopicListBean;

import java.util.List;

/**
 * Stores a feed's topics as a JSON array.
 */
public class TopicListConverter extends BaseGsonConverter<List<TopicListBean>> {
    public TopicListConverter() {
        super(new TypeToken<List<TopicListBean>>() {
        }.getType());
    }
}
