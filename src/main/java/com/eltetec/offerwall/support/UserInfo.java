/*
 * Holds one user's publisher key and user id, an advertising id, battery readings, a category
 * number and lazily created view, publisher and device objects, and turns them into string
 * parameter maps for requests. buildRequestParams builds the full map from the device object's map
 * plus identity, OS level, live network type and battery fields. buildParamsWithAppKey,
 * buildInquiryParams and buildDefaultParams start from that map, while buildBaseParams,
 * buildCpParams and buildCouponParams build smaller identity-only maps. buildDtParams and
 * encodeEncrypted pass text through encryptAes and URL-encode the Base64 result. Each builder
 * reads the fields at call time, so setters must run first for their values to appear.
 */
package com.eltetec.offerwall.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import java.io.Serializable;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class UserInfo implements Serializable {
    public static final String EXTRA_NAME;
    private String pubKey;
    private String userId;
    private String advId;
    private String battery;
    private String batteryPlugged;
    private String batteryPresent;
    private int category;
    private ViewInfo viewInfo;
    private OfferwallConfig2 publisher;
    private DeviceInfo2 buildInfo;

    /**
     * Category starts at 2 here, but at 0 through the two-argument constructor.
     */
    public UserInfo() {
        this.pubKey = "";
        this.userId = "";
        this.advId = "";
        this.battery = "";
        this.batteryPlugged = "";
        this.batteryPresent = "";
        this.category = 2;
        this.viewInfo = new ViewInfo();
        this.publisher = new OfferwallConfig2();
        this.buildInfo = new DeviceInfo2();
    }

    /**
     * Recreates the device object when it is null, so this never returns null.
     */
    private DeviceInfo2 getBuildInfo() {
        if (this.buildInfo == null) {
            this.buildInfo = new DeviceInfo2();
        }
        return this.buildInfo;
    }

    /**
     * Maps both null and empty to an empty string, so "adv_id" is never null.
     */
    public String getAdvId() {
        if (!TextUtils.isEmpty(this.advId)) {
            return this.advId;
        }
        return "";
    }

    public void setAdvId(String advId) {
        this.advId = advId;
    }

    public void setBattery(String battery) {
        this.battery = battery;
    }

    public void setBatteryPlugged(String batteryPlugged) {
        this.batteryPlugged = batteryPlugged;
    }

    public void setPubKey(String pubKey) {
        this.pubKey = pubKey;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    private String getBattery() {
        if (TextUtils.isEmpty(this.battery)) {
            return "";
        }
        return this.battery;
    }

    /**
     * Missing plug and presence values become the labels "Unknown" and "Unknown Present", whereas
     * a missing battery value becomes an empty string.
     */
    private String getBatteryPlugged() {
        if (TextUtils.isEmpty(this.batteryPlugged)) {
            return "Unknown";
        }
        return this.batteryPlugged;
    }

    private String getBatteryPresent() {
        if (TextUtils.isEmpty(this.batteryPresent)) {
            return "Unknown Present";
        }
        return this.batteryPresent;
    }

    public void setViewInfo(ViewInfo viewInfo) {
        this.viewInfo = viewInfo;
    }

    public int getCategory() {
        return this.category;
    }

    /**
     * Returns a new HashMap on each call, so callers such as buildCouponParams may add keys to it.
     */
    public Map<String, String> buildBaseParams() {
        HashMap<String, String> params = new HashMap();
        params.put("pubkey", this.getPubKey());
        params.put("usrkey", this.getUserId());
        params.put("version", "34");
        params.put("os_flag", "1");
        return params;
    }

    public void setPublisher(OfferwallConfig2 publisher) {
        this.publisher = publisher;
    }

    public void setBuildInfo(DeviceInfo2 buildInfo) {
        this.buildInfo = buildInfo;
    }

    public void setBatteryPresent(String batteryPresent) {
        this.batteryPresent = batteryPresent;
    }

    /**
     * Same identity keys as buildBaseParams, but with "cp_no" in place of "version"; for example,
     * cpNo 12 gives "cp_no" = "12".
     */
    public Map<String, String> buildCpParams(int cpNo) {
        HashMap<String, String> params = new HashMap();
        params.put("pubkey", this.getPubKey());
        params.put("usrkey", this.getUserId());
        params.put("cp_no", String.valueOf(cpNo));
        params.put("os_flag", "1");
        return params;
    }

    public Map<String, String> buildCouponParams(String listType) {
        Map<String, String> params = this.buildBaseParams();
        params.put("list_type", listType);
        return params;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public HashMap<String, String> buildRequestParams(Context context) {
        if (this.getBuildInfo() == null) {
            this.setBuildInfo(new DeviceInfo2());
        }

        // Starts from the device object's map and then writes the keys below, so any of these keys
        // that the device map also had are overwritten.
        HashMap<String, String> params = this.getBuildInfo().toMap();
        params.put("pubkey", this.getPubKey());
        params.put("usrkey", this.getUserId());
        params.put("adv_id", this.getAdvId());
        params.put("version", "34");
        params.put("os_version", String.valueOf(Build.VERSION.SDK_INT));
        params.put("network", this.getNetworkType(context));
        params.put("battery", this.getBattery());
        params.put("plugged", this.getBatteryPlugged());
        params.put("present", this.getBatteryPresent());
        params.put("os_flag", "1");
        params.put("prog_type", "offerwall");
        // "category_main" is added only when AdNetworkChecker.isExcludedGroupC returns true for
        // this context; with the default category 2, its value is "2".
        if (AdNetworkChecker.isExcludedGroupC(context)) {
            params.put("category_main", String.valueOf(this.category));
        }
        return params;
    }

    /**
     * Returns null instead of throwing when encryption or encoding fails, for example when
     * password is shorter than 16 characters, so callers must handle null.
     */
    public String encodeEncrypted(String pubKey, String password) {
        try {
            String encryptedValue = this.encryptAes(pubKey, password);
            return URLEncoder.encode(encryptedValue, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * No ConnectivityManager or no active network yields "unknown network". The listed type codes
     * map to fixed labels, and any other type falls back to the platform's type name.
     */
    @SuppressLint({"MissingPermission"})
    private String getNetworkType(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
        if (connectivityManager != null) {
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            if (activeNetwork != null) {
                if (activeNetwork.getType() == 1) {
                    return "wifi";
                } else if (activeNetwork.getType() == 0) {
                    return "lte";
                } else if (activeNetwork.getType() == 9) {
                    return "ethernet";
                } else if (activeNetwork.getType() == 7) {
                    return "bluetooth";
                } else {
                    return activeNetwork.getType() == 17 ? "vpn" : activeNetwork.getTypeName();
                }
            }
        }

        return "unknown network";
    }

    /**
     * Only "pubkey" and "os_flag" are sent in the clear; the user id and the current time go into
     * "dt". If encryption throws, the exception is printed and the map is returned without "dt".
     */
    public Map<String, String> buildDtParams(String pwd) {
        HashMap<String, String> params = new HashMap();
        params.put("pubkey", this.getPubKey());
        params.put("os_flag", "1");

        try {
            HashMap<String, Object> dtParams = new HashMap();
            dtParams.put("usrkey", this.getUserId());
            dtParams.put("ts", String.valueOf(System.currentTimeMillis()));
            String originParam = dtParams.toString();
            Logger2.log("UserInfo", "param origin : " + originParam);
            // HashMap.toString gives "{usrkey=u1, ts=1000}" or the reverse key order, since
            // HashMap order is unspecified. Removing the braces leaves "usrkey=u1, ts=1000", and
            // any braces inside the user id are removed too.
            originParam = originParam.replace(String.valueOf('{'), "").replace(String.valueOf('}'), "");
            Logger2.log("UserInfo", "param origin : " + originParam);
            String ect = this.encryptAes(originParam, pwd);
            params.put("dt", URLEncoder.encode(ect, "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return params;
    }

    /**
     * Leaves advId, the battery fields and the three objects null, and category 0; the getters
     * used by the builders turn those nulls into defaults.
     */
    public UserInfo(String pubKey, String userKey) {
        this.pubKey = pubKey;
        this.userId = userKey;
    }

    /**
     * Overwrites any "appkey" already present in the full request map.
     */
    public HashMap<String, String> buildParamsWithAppKey(Context context, String appKey) {
        HashMap<String, String> params = this.buildRequestParams(context);
        params.put("appkey", appKey);
        return params;
    }

    /**
     * A null request returns the plain request map. The app key is added only when non-empty,
     * while name, phone, email and content are put even when empty or null.
     */
    public HashMap<String, String> buildInquiryParams(Context context, ContactRequest contactRequest) {
        HashMap<String, String> params = this.buildRequestParams(context);
        if (contactRequest != null) {
            params.put("cate", contactRequest.getCategory());
            if (!TextUtils.isEmpty(contactRequest.getAppKey())) {
                params.put("appkey", contactRequest.getAppKey());
            }

            params.put("usr_nm", contactRequest.getUserName());
            params.put("cs_phone", contactRequest.getPhone());
            params.put("cs_email", contactRequest.getEmail());
            params.put("context", contactRequest.getContent());
        }

        return params;
    }

    public HashMap<String, String> buildDefaultParams(Context context) {
        return this.buildRequestParams(context);
    }

    // AES/CBC with the key's first 16 characters as IV, Base64-encoded result
    private String encryptAes(String pubkey, String password) throws Exception {
        // Password bytes use the platform default charset and become the AES key, so they must be
        // 16, 24 or 32 bytes long or init throws.
        byte[] keyData = password.getBytes();
        byte[] textData = pubkey.getBytes();
        SecretKeySpec keySpec = new SecretKeySpec(keyData, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Mode 1 is Cipher.ENCRYPT_MODE. The IV uses the UTF-8 bytes of the first 16 characters,
        // so a shorter password throws StringIndexOutOfBoundsException.
        cipher.init(1, keySpec, new IvParameterSpec(password.substring(0, 16).getBytes(StandardCharsets.UTF_8)));
        byte[] encryptedData = cipher.doFinal(textData);
        // Flag 0 is Base64.DEFAULT, which wraps long output with line breaks; the URL encoding in
        // the callers escapes them.
        return Base64.encodeToString(encryptedData, 0);
    }

    public String getPubKey() {
        return this.pubKey;
    }

    public OfferwallConfig2 getPublisher() {
        if (this.publisher == null) {
            this.publisher = new OfferwallConfig2();
        }
        return this.publisher;
    }

    public String getUserId() {
        return this.userId;
    }

    public ViewInfo getViewInfo() {
        if (this.viewInfo == null) {
            this.viewInfo = new ViewInfo();
        }
        return this.viewInfo;
    }

    /** How the offerwall is shown, as the ad popup names it. */
    public ViewInfo getDisplayOption() {
        return getViewInfo();
    }

    /**
     * True only when both the key and the user id are non-null and non-empty.
     */
    public boolean hasCredentials() {
        return !TextUtils.isEmpty(this.getPubKey()) && !TextUtils.isEmpty(this.getUserId());
    }

    /**
     * Only the view object is printed, so the key and user id stay out of this text.
     */
    public String toString() {
        return "UserInfo{viewInfo=" + this.viewInfo + '}';
    }

    static {
        EXTRA_NAME = "com.eltetec.offerwall.a.g0";
    }
}
