/*
 * One entry of the version list, filled by Gson, which matches the JSON keys to these field names.
 */
package com.zhiyicx.appupdate;

/**
 * A published version of the app, as api/v2/plus-appversion lists it (newest first).
 */
public class AppVersionBean {
    public int id;
    public String version;
    public int version_code;
    public String description;
    public String link;
    public boolean is_forced;
}
