/*
 * Keeps the offerwall's persistent values in one private SharedPreferences file: keys, consent
 * flags, lists of completed and same-day app keys, and timestamps. Every call opens the file
 * through the Context passed in, so the single instance from getInstance holds no data itself.
 * Times are saved as local date strings and compared by parsing them back. The daily list is wiped
 * whenever its saved day differs from today, and the point time counts as expired once it is more
 * than an hour from now.
 */
package com.eltetec.offerwall.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class PreferenceStore {

    /**
     * Every key lives in this one file, so a different name would read none of the values already
     * stored.
     */
    private final static String PREFS_NAME = "eltetec_offerwall.preference";

    private final static String KEY_PUBKEY = "PREF_ELTETEC_PUBKEY";
    private final static String KEY_USERKEY = "PREF_ELTETEC_USERKEY";
    private final static String KEY_ADVID = "PREF_ELTETEC_ADVID";
    private final static String KEY_PRIVACY_AGREE = "PREF_ELTETEC_PRIVACY_AGREE";
    private final static String KEY_PRIVACY_AGREE_ID = "PREF_ELTETEC_PRIVACY_AGREE_ID";
    private final static String KEY_CLOSE_OFFERWALL_LIST = "PREF_ELTETEC_CLOSE_OFFERWALL_LIST";
    private final static String KEY_AD_DAILY_TIME = "PREF_ELTETEC_AD_DAILY_TIME";
    private final static String KEY_AD_DAILY_APPKEY_ARRAY = "PREF_ELTETEC_AD_DAILY_APPKEY_ARRAY";
    private final static String KEY_AD_COMPLETED_APPKEY_ARRAY =  "PREF_ELTETEC_AD_COMPLETED_APPKEY_ARRAY";
    private final static String KEY_ATTP_APPKEY = "PREF_ELTETEC_ATTP_APPKEY";
    private final static String KEY_AD_POINT_TIME = "PREF_ELTETEC_AD_POINT_TIME";
    private final static String KEY_AD_POINT_DATA = "PREF_ELTETEC_AD_POINT_DATA";
    private final static String KEY_KT_TICKET_NEW = "PREF_ELTETEC_KT_TICKET_NEW";

    /**
     * Created lazily by getInstance. The class has no other fields besides constants, so any
     * instance reads the same file.
     */
    private static PreferenceStore instance;

    @SuppressLint("SimpleDateFormat")
    private String formatDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
        return dateFormat.format(System.currentTimeMillis());
    }

    @SuppressLint("SimpleDateFormat")
    private String formatDateTime() {
        // Minute precision, so isPointTimeExpired sees differences only in whole minutes.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        return dateFormat.format(System.currentTimeMillis());
    }

    public static PreferenceStore getInstance() {
        if (instance == null) {
            instance = new PreferenceStore();
        }
        return instance;
    }

    public void setAdvId(@NonNull Context context, boolean isAdvId) {
        getPrefs(context).edit().putBoolean(KEY_ADVID, isAdvId).apply();
    }

    /**
     * Empty string when no time has been saved, which isPointTimeExpired treats as not expired.
     */
    public String getAdPointTime(@NonNull Context context) {
        return getPrefs(context).getString(KEY_AD_POINT_TIME, "");
    }

    public boolean isAdvId(@NonNull Context context) {
        return getPrefs(context).getBoolean(KEY_ADVID, false);
    }

    public String getAttpAppKey(@NonNull Context context) {
        return getPrefs(context).getString(KEY_ATTP_APPKEY, "");
    }

    public void setPubKey(@NonNull Context context, String pubKey) {
        getPrefs(context).edit().putString(KEY_PUBKEY, pubKey).apply();
    }

    public void setUserKey(@NonNull Context context, String userKey) {
        getPrefs(context).edit().putString(KEY_USERKEY, userKey).apply();
    }

    /**
     * Example: a point time saved at 10:00 and checked at 11:00 differs by 3600 seconds and is not
     * expired; at 11:01 it differs by 3660 seconds and is expired. Math.abs makes a saved time
     * more than an hour in the future count as expired too. An unset time, or one that fails to
     * parse, returns false.
     */
    @SuppressLint("SimpleDateFormat")
    public boolean isPointTimeExpired(@NonNull Context context) {

        String adPointTime = getAdPointTime(context);
        String currentTime = formatDateTime();

        if (!TextUtils.isEmpty(adPointTime)) {
            try {
                @SuppressLint("SimpleDateFormat")
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
                Date date1 = sdf.parse(adPointTime);
                Date date2 = sdf.parse(currentTime);

                if (date1 == null || date2 == null) {
                    return false;
                }
                long diffSeconds = Math.abs((date1.getTime() - date2.getTime()) / 1000);

                return diffSeconds > 3600;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    public void setAdPointData(@NonNull Context context, String adPointData) {
        getPrefs(context).edit().putString(KEY_AD_POINT_DATA, adPointData).apply();
    }

    public void setAttpAppKey(@NonNull Context context, String appKey) {
        // An empty or null key is ignored, so this method cannot clear a stored key.
        if (!TextUtils.isEmpty(appKey)) {
            getPrefs(context).edit().putString(KEY_ATTP_APPKEY, appKey).apply();
        }
    }

    public void setPrivacyAgreeId(@NonNull Context context, String value) {
        getPrefs(context).edit().putString(KEY_PRIVACY_AGREE_ID, value).apply();
    }

    public boolean isCloseOfferwallList(@NonNull Context context) {
        return getPrefs(context).getBoolean(KEY_CLOSE_OFFERWALL_LIST, false);
    }

    public ArrayList<String> getAdCompletedAppKeys(@NonNull Context context) {
        return getStringSetPref(context, KEY_AD_COMPLETED_APPKEY_ARRAY);
    }

    /**
     * Clears the day's list unless it was saved today. Example: a date saved yesterday gives a
     * difference of -86,400,000 ms, which rounds to -1 day and clears. Rounding also turns a 23-
     * or 25-hour day around a clock change into exactly one day. An unset or unparsable date also
     * clears, unlike isPointTimeExpired, which answers false.
     */
    @SuppressLint("SimpleDateFormat")
    public void resetDailyIfExpired(@NonNull Context context) {

        String prevTime = getDailyTime(context);
        String curTime = formatDate();

        if (!TextUtils.isEmpty(prevTime)) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
                Date date1 = sdf.parse(prevTime);
                Date date2 = sdf.parse(curTime);

                if (date1 == null || date2 == null) {
                    return;
                }
                long diffDays = Math.round((date1.getTime() - date2.getTime()) / 1000.0 / (24 * 60 * 60));

                if (diffDays != 0) {
                    clearDailyData(context);
                }
            } catch (ParseException e) {
                clearDailyData(context);
            }
        } else {
            clearDailyData(context);
        }
    }

    public void setKtTicketNew(@NonNull Context context, boolean isKtTicketNew) {
        getPrefs(context).edit().putBoolean(KEY_KT_TICKET_NEW, isKtTicketNew).apply();
    }

    public String getAdPointData(@NonNull Context context) {
        return getPrefs(context).getString(KEY_AD_POINT_DATA, "");
    }

    private ArrayList<String> getStringSetPref(@NonNull Context context, String key) {
        SharedPreferences prefs = getPrefs(context);
        Set<String> set = prefs.getStringSet(key, null); // 한 번만 읽기
        if (set != null) {
            // SharedPreferences does not allow changes to the set it returns, so the set is copied
            // into a new list that the caller may change. The order is whatever the set yields.
            return new ArrayList<>(set);
        } else {
            return new ArrayList<>();
        }
    }

    public void setPrivacyAgree(@NonNull Context context, boolean isPrivacyAgree) {
        getPrefs(context).edit().putBoolean(KEY_PRIVACY_AGREE, isPrivacyAgree).apply();
    }

    /**
     * Reads the set, adds one key and writes a new set back. A key already present is still stored
     * once, because the list becomes a set again.
     */
    public void addCompletedAppKey(@NonNull Context context, String appKey) {
        if (!TextUtils.isEmpty(appKey)) {
            ArrayList<String> appKeyArray = getStringSetPref(context, KEY_AD_COMPLETED_APPKEY_ARRAY);
            appKeyArray.add(appKey);
            saveCompletedAppKeys(context, appKeyArray);
        }
    }

    /**
     * Resets before stamping today's date, because stamping first would make resetDailyIfExpired
     * see today and keep keys from an earlier day. An empty key still triggers the reset but
     * stores nothing.
     */
    public void addDailyAppKey(@NonNull Context context, String appKey) {
        resetDailyIfExpired(context);
        if (!TextUtils.isEmpty(appKey)) {
            saveDailyTime(context);

            ArrayList<String> appKeyArray = getStringSetPref(context, KEY_AD_DAILY_APPKEY_ARRAY);
            appKeyArray.add(appKey);
            // Written as a new HashSet, so duplicates collapse and the list's order is lost.
            getPrefs(context).edit().putStringSet(KEY_AD_DAILY_APPKEY_ARRAY, new HashSet<>(appKeyArray)).apply();
        }
    }

    private void saveCompletedAppKeys(@NonNull Context context, ArrayList<String> appKeyArray) {
        Set<String> set = new HashSet<>(appKeyArray); // 리스트 기반으로 Set 새로 생성
        getPrefs(context).edit().putStringSet(KEY_AD_COMPLETED_APPKEY_ARRAY, set).apply();
    }

    public void setCloseOfferwallList(@NonNull Context context, boolean isCloseOfferwallList) {
        getPrefs(context).edit().putBoolean(KEY_CLOSE_OFFERWALL_LIST, isCloseOfferwallList).apply();
    }

    private String getDailyTime(@NonNull Context context) {
        return getPrefs(context).getString(KEY_AD_DAILY_TIME, "");
    }

    private SharedPreferences getPrefs(@NonNull Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Stores a time or count under a caller's own key (the ad popup's "don't show today" time). */
    public void putLong(@NonNull Context context, String key, long value) {
        getPrefs(context).edit().putLong(key, value).apply();
    }

    private void clearDailyData(@NonNull Context context) {
        getPrefs(context).edit().putString(KEY_AD_DAILY_TIME, "").apply();
        // Putting a null set removes the key, so getDailyAppKeys then returns an empty list.
        getPrefs(context).edit().putStringSet(KEY_AD_DAILY_APPKEY_ARRAY, null).apply();
    }

    private void saveDailyTime(@NonNull Context context) {
        getPrefs(context).edit().putString(KEY_AD_DAILY_TIME, formatDate()).apply();
    }

    public ArrayList<String> getDailyAppKeys(@NonNull Context context) {
        return getStringSetPref(context, KEY_AD_DAILY_APPKEY_ARRAY);
    }

    public boolean isPrivacyAgree(@NonNull Context context) {
        return getPrefs(context).getBoolean(KEY_PRIVACY_AGREE, false);
    }

    public String getPrivacyAgreeId(@NonNull Context context) {
        // Defaults to null, unlike the other string getters here, which default to an empty
        // string.
        return getPrefs(context).getString(KEY_PRIVACY_AGREE_ID, null);
    }

    public String getPubKey(@NonNull Context context) {
        return getPrefs(context).getString(KEY_PUBKEY, "");
    }

    public boolean isKtTicketNew(@NonNull Context context) {
        return getPrefs(context).getBoolean(KEY_KT_TICKET_NEW, false);
    }

    public String getUserKey(@NonNull Context context) {
        return getPrefs(context).getString(KEY_USERKEY, "");
    }

    public void saveAdPointTime(@NonNull Context context) {
        // Stamps the current minute; isPointTimeExpired measures from this value.
        getPrefs(context).edit().putString(KEY_AD_POINT_TIME, formatDateTime()).apply();
    }
}
