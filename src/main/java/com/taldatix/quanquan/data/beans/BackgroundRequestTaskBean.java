/*
 * Entity describing one request held for background execution: its request method, its parameters
 * and its path. BackgroundRequestTaskBeanDao stores it. The two non-string fields go through the
 * nested Gson converters and each becomes a TEXT column, while path is stored as is.
 */
package com.taldatix.quanquan.data.beans;

import com.google.gson.reflect.TypeToken;
import com.taldatix.quanquan.config.BackgroundTaskRequestMethodConfig;
import com.taldatix.quanquan.data.source.model.converter.BaseGsonConverter;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.util.HashMap;

/**
 * A request queued to run in the background: its method, parameters and path.
 */
@Entity
public class BackgroundRequestTaskBean {
    @Id
    private Long id;
    /**
     * Saved as the Gson text of the method config and rebuilt from that text on load.
     */
    @Convert(converter = MethodTypeConverter.class, columnType = String.class)
    private BackgroundTaskRequestMethodConfig methodType;
    /**
     * Values are typed Object, so what comes back after a save and load depends on how Gson
     * decodes each value, not on the type originally put in.
     */
    @Convert(converter = ParamsConverter.class, columnType = String.class)
    private HashMap<String, Object> params;
    private String path;

    public BackgroundRequestTaskBean() {
    }

    public BackgroundRequestTaskBean(Long id, BackgroundTaskRequestMethodConfig methodType, HashMap<String, Object> params, String path) {
        this.id = id;
        this.methodType = methodType;
        this.params = params;
        this.path = path;
    }

    /**
     * Leaves id, params and path null; a task saved this way has NULL in its PARAMS and PATH
     * columns.
     */
    public BackgroundRequestTaskBean(BackgroundTaskRequestMethodConfig methodType) {
        this.methodType = methodType;
    }

    public BackgroundRequestTaskBean(BackgroundTaskRequestMethodConfig methodType, HashMap<String, Object> params) {
        this.methodType = methodType;
        this.params = params;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public BackgroundTaskRequestMethodConfig getMethodType() {
        return methodType;
    }

    public void setMethodType(BackgroundTaskRequestMethodConfig methodType) {
        this.methodType = methodType;
    }

    public HashMap<String, Object> getParams() {
        return params;
    }

    public void setParams(HashMap<String, Object> params) {
        this.params = params;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Static, with a public no-argument constructor, because the DAO creates it with new and has
     * no outer instance.
     */
    public static class MethodTypeConverter extends BaseGsonConverter<BackgroundTaskRequestMethodConfig> {
        public MethodTypeConverter() {
            super(BackgroundTaskRequestMethodConfig.class);
        }
    }

    public static class ParamsConverter extends BaseGsonConverter<HashMap<String, Object>> {
        public ParamsConverter() {
            // The anonymous TypeToken subclass keeps the full HashMap<String, Object> type, which
            // HashMap.class alone would lose to erasure.
            super(new TypeToken<HashMap<String, Object>>() {
            }.getType());
        }
    }
}
