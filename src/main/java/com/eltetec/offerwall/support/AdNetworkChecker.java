package com.eltetec.offerwall.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Static checks that compare the current context with fixed ids through
 * ApiClient.matches. Every check answers false for a null context.
 */
public class AdNetworkChecker {
    /**
     * Ids are compared as strings. A new id only has an effect once it has a constant, a check,
     * and a place in isExcludedNetwork or isOfferwallEligible.
     */
    public static final String ID_912076 = "912076";
    public static final String ID_910889 = "910889";
    public static final String ID_911088 = "911088";
    public static final String ID_912170 = "912170";
    public static final String ID_910620 = "910620";
    public static final String ID_910676 = "910676";
    public static final String ID_910693 = "910693";
    public static final String ID_910913 = "910913";
    public static final String ID_911151 = "911151";
    public static final String ID_911168 = "911168";
    public static final String ID_911608 = "911608";
    public static final String ID_911566 = "911566";
    public static final String ID_911610 = "911610";
    public static final String ID_911585 = "911585";
    public static final String ID_911606 = "911606";
    public static final String ID_911403 = "911403";
    public static final String ID_911847 = "911847";
    public static final String ID_911931 = "911931";
    public static final String ID_911873 = "911873";
    public static final String ID_911899 = "911899";
    public static final String ID_911896 = "911896";
    public static final String ID_911917 = "911917";
    public static final String ID_911915 = "911915";
    public static final String ID_912021 = "912021";
    public static final String ID_911988 = "911988";
    public static final String ID_912072 = "912072";
    public static final String ID_912070 = "912070";
    public static final String ID_912163 = "912163";
    public static final String ID_912161 = "912161";


    public static boolean isId912163Or912161(Context context) {
        // A null context reads as "no match", so a caller that negates a check treats null as not
        // excluded.
        if (context == null) return false;
        return ApiClient.matches(context, ID_912163) || ApiClient.matches(context, ID_912161);
    }

    public static boolean isOfferwallEligible(Context context, UserInfo userInfo) {
        // A null context is rejected here before any userInfo getter runs.
        if (context == null) return false;
        // All conditions must hold, and evaluation stops at the first false, so the OfferwallUtils
        // checks run before userInfo's settings and options are read. isExcludedNetwork already
        // includes isId912076 and isSpecialNetwork, so dropping only those two lines changes
        // nothing.
        return OfferwallUtils.isReady(userInfo) &&
                OfferwallUtils.isAvailable(userInfo) &&
                userInfo.getSettings().isEnabled() &&
                userInfo.getOptions().isActive() &&
                !isId911088Or912170(context) &&
                !isId911585Or911606(context) &&
                !isId910913(context) &&
                !isId910676(context) &&
                !isExcludedNetwork(context) &&
                !isId912076(context) &&
                !isSpecialNetwork(context);
    }

    public static boolean isId912072Or912070(Context context) {
        if (context == null) return false;
        return ApiClient.matches(context, ID_912072) || ApiClient.matches(context, ID_912070);
    }

    /**
     * Union of the excluded groups. Because it includes isId912076 and isSpecialNetwork, an id
     * added to either of those is excluded here too.
     */
    public static boolean isExcludedNetwork(Context context) {
        if (context == null) return false;
        return isId911151Or911168(context) ||
                isId911403(context) ||
                isId911896Or911915Or911917(context) ||
                isId911608Or911566Or911610(context) ||
                isId912076(context) ||
                isSpecialNetwork(context);
    }

    public static boolean isId910676(Context context) {
        if (context == null) return false;
        return ApiClient.matches(context, ID_910676);
    }

    public static boolean isId911403(Context context) {
        if (context == null) return false;
        return ApiClient.matches(context, ID_911403);
    }

    public static boolean isId911151Or911168(Context context) {
        if (context == null) return false;
        return ApiClient.matches(context, ID_911151) || ApiClient.matches(context, ID_911168);
    }

    public static boolean isId911585Or911606(Context context) {
        if (context == null) return false;
        return ApiClient.matches(context, ID_911585) || ApiClient.matches(context, ID_911606);
    }

    public static boolean isId911608Or911566Or911610(Context context) {
        if (context == null) return false;
        return ApiClient.matches(context, ID_911608) ||
                ApiClient.matches(context, ID_911566) ||
                ApiClient.matches(context, ID_911610);
    }

    public static boolean isId910913(Context context) {
        if (context == null) return false;
        return ApiClient.matches(context, ID_910913);
    }

    public static boolean isId911088Or912170(Context context) {
        if (context == null) return false;
        return ApiClient.matches(context, ID_911088) || ApiClient.matches(context, ID_912170);
    }

    public static boolean isId912021Or911988(Context context) {
        if (context == null) return false;
        return ApiClient.matches(context, ID_912021) || ApiClient.matches(context, ID_911988);
    }

    public static boolean isId912076(Context context) {
        if (context == null) return false;
        return ApiClient.matches(context, ID_912076);
    }

    /**
     * Only these four ids count as special; a new special id must be added to one of the pair
     * checks or here.
     */
    public static boolean isSpecialNetwork(Context context) {
        if (context == null) return false;
        return isId912072Or912070(context) || isId912163Or912161(context);
    }

    public static boolean isId911896Or911915Or911917(Context context) {
        if (context == null) return false;
        return ApiClient.matches(context, ID_911896) || ApiClient.matches(context, ID_911915) || ApiClient.matches(context, ID_911917);
    }

    public static boolean isId911873Or911899(Context context) {
        if (context == null) return false;
        return ApiClient.matches(context, ID_911873) || ApiClient.matches(context, ID_911899);
    }

    public static boolean isId911847Or911931(Context context) {
        if (context == null) return false;
        return ApiClient.matches(context, ID_911847) || ApiClient.matches(context, ID_911931);
    }

    public static boolean isId910693(Context context) {
        if (context == null) return false;
        return ApiClient.matches(context, ID_910693);
    }

    /**
     * Overlaps isId910693 and isId910913, so a match for either single check also matches here.
     */
    public static boolean isId910693Or910913(Context context) {
        if (context == null) return false;
        return ApiClient.matches(context, ID_910693) || ApiClient.matches(context, ID_910913);
    }

    /**
     * Whether the device has a connected network. A null context, or no connectivity service,
     * reads as not connected.
     */
    @SuppressLint({"MissingPermission"})
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) return false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) return false;
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
