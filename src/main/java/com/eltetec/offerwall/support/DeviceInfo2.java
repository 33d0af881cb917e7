/*
 * Captures the android.os.Build fields and the SDK level when an instance is created and turns
 * them into a map with string keys. Each private getter replaces a null or empty value with an
 * empty string, so toMap never stores a null value.
 */
package com.eltetec.offerwall.support;

import android.os.Build;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;

public class DeviceInfo2 implements Serializable {
    /**
     * Final initialized fields are not rerun on deserialization, so a deserialized instance keeps
     * the values of the device that created it.
     */
    private final String buildId = Build.ID;
    private final String buildBrand = Build.BRAND;
    private final String buildModel = Build.MODEL;
    private final String buildHost = Build.HOST;
    private final String buildUser = Build.USER;
    private final String buildDisplay = Build.DISPLAY;
    private final String buildTags = Build.TAGS;
    private final String buildType = Build.TYPE;
    /**
     * SDK_INT as decimal text, for example 33 becomes "33", so this value is never empty.
     */
    private final String osVersion = String.valueOf(Build.VERSION.SDK_INT);

    private String getBrand() {
        return TextUtils.isEmpty(buildBrand) ? "" : buildBrand;
    }

    private String getDisplay() {
        return TextUtils.isEmpty(buildDisplay) ? "" : buildDisplay;
    }

    private String getHost() {
        return TextUtils.isEmpty(buildHost) ? "" : buildHost;
    }

    private String getId() {
        return TextUtils.isEmpty(buildId) ? "" : buildId;
    }

    private String getModel() {
        return TextUtils.isEmpty(buildModel) ? "" : buildModel;
    }

    private String getTags() {
        return TextUtils.isEmpty(buildTags) ? "" : buildTags;
    }

    private String getType() {
        return TextUtils.isEmpty(buildType) ? "" : buildType;
    }

    private String getUser() {
        return TextUtils.isEmpty(buildUser) ? "" : buildUser;
    }

    private String getOsVersion() {
        return TextUtils.isEmpty(osVersion) ? "" : osVersion;
    }

    /**
     * Each call returns a new HashMap with nine entries: build_id, build_brand, build_model,
     * build_host, build_user, build_display, build_tags, build_type and os_version.
     */
    public HashMap<String, String> toMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("build_id", getId());
        map.put("build_brand", getBrand());
        map.put("build_model", getModel());
        map.put("build_host", getHost());
        map.put("build_user", getUser());
        map.put("build_display", getDisplay());
        map.put("build_tags", getTags());
        map.put("build_type", getType());
        map.put("os_version", getOsVersion());

        return map;
    }
}
