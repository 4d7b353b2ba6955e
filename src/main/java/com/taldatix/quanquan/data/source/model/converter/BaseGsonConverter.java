/*
 * Implements greenDAO's PropertyConverter with one Gson shared by all subclasses. Each subclass
 * passes the Type to read back, so generic types keep their element type.
 */
package com.taldatix.quanquan.data.source.model.converter;

import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.lang.reflect.Type;

/**
 * Stores a value in a TEXT column as its JSON and reads it back as the given type. The DAOs call
 * it only for non-null values.
 */
public abstract class BaseGsonConverter<T> implements PropertyConverter<T, String> {
    private static final Gson GSON = new Gson();

    private final Type type;

    protected BaseGsonConverter(Type type) {
        this.type = type;
    }

    @Override
    public T convertToEntityProperty(String databaseValue) {
        // Malformed JSON in the column makes Gson throw JsonSyntaxException here.
        return GSON.fromJson(databaseValue, type);
    }

    @Override
    public String convertToDatabaseValue(T entityProperty) {
        return GSON.toJson(entityProperty);
    }
}
