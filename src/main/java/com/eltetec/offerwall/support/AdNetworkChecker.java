/*
 * Answers yes-or-no questions about a context by asking ApiClient.matches about publisher ids. The
 * fixed-id checks each try one to three ids joined with short-circuit ||, and isExcludedNetwork,
 * isSpecialNetwork and isOfferwallEligible build larger sets out of those checks. The named groups
 * further down get their ids at runtime from system properties through isInGroup, so their
 * membership can change without editing this class. isNetworkAvailable is separate and only asks
 * the platform's connectivity service.
 */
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
     * Ids are kept as strings and handed to ApiClient.matches unchanged. A check covers an id only
     * if its method names the constant, so adding a constant here changes no result by itself.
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


    /**
     * The second id is tried only when the first does not match. This pair is half of
     * isSpecialNetwork, so a match here also makes isExcludedNetwork true and isOfferwallEligible
     * false.
     */
    public static boolean isId912163Or912161(Context context) {
        if (context == null) return false;
        return ApiClient.matches(context, ID_912163) || ApiClient.matches(context, ID_912161);
    }

    /**
     * Eligible only when both userInfo checks and its view and publisher flags hold and the
     * context matches none of the excluded ids. Because && stops at the first false term, the
     * userInfo terms run before any ApiClient.matches call, and the id checks stop at the first
     * match.
     */
    public static boolean isOfferwallEligible(Context context, UserInfo userInfo) {
        if (context == null) return false;
        // Id 912076 and the ids of isSpecialNetwork are tested inside isExcludedNetwork and again
        // directly, so removing one of them from isExcludedNetwork still leaves it excluded here.
        // Example: a context matching only 910676, with the userInfo terms true, passes every
        // earlier term, then !isId910676 is false and the result is false without reaching
        // isExcludedNetwork.
        return OfferwallUtils.hasKind(userInfo) &&
                OfferwallUtils.hasInfo(userInfo) &&
                userInfo.getViewInfo().isSimpleTabSeparate() &&
                userInfo.getPublisher().isSimpleOfferwall() &&
                !isId911088Or912170(context) &&
                !isId911585Or911606(context) &&
                !isId910913(context) &&
                !isId910676(context) &&
                !isExcludedNetwork(context) &&
                !isId912076(context) &&
                !isSpecialNetwork(context);
    }

    /**
     * Tries 912072 before 912070. Within this class it is reached through isSpecialNetwork.
     */
    public static boolean isId912072Or912070(Context context) {
        if (context == null) return false;
        return ApiClient.matches(context, ID_912072) || ApiClient.matches(context, ID_912070);
    }

    /**
     * True for any of fourteen ids: 911151, 911168, 911403, 911896, 911915, 911917, 911608,
     * 911566, 911610 and 912076 directly, plus 912072, 912070, 912163 and 912161 through
     * isSpecialNetwork. The checks run in the order written and stop at the first match, so a
     * context matching 911151 needs a single ApiClient.matches call.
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

    /**
     * One of the exclusions in isOfferwallEligible; it is not part of isExcludedNetwork.
     */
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

    /**
     * Like isId911088Or912170 and isId910913, this pair is excluded by isOfferwallEligible but is
     * not part of isExcludedNetwork.
     */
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
     * Four ids in two pairs, with 912072 and 912070 tried before 912163 and 912161. It feeds both
     * isExcludedNetwork and isOfferwallEligible, so an id added here is excluded from both.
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
     * Overlaps isId910913: any context matching 910913 makes both checks true.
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
        // getActiveNetworkInfo returns null when there is no default network. isConnected is false
        // while a network is still connecting, so both cases read as unavailable.
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * The groups below name publishers by what they do, not by id: their ids come from the system
     * property eltetec.offerwall.group.NAME (NAME being the check's name, e.g.
     * eltetec.offerwall.group.isNetworkH), publisher ids separated by commas, read on each call.
     * A group whose property is not set matches no publisher.
     */
    public static final String PROPERTY_GROUP = "eltetec.offerwall.group.";

    /**
     * Reads the group's id list and asks ApiClient.matches about each entry until one matches.
     * Example: with the property set to "911403, ,912076", the entries are "911403", " " and "
     * 912076". The blank one is skipped after trimming, and 912076 is tried only if 911403 does
     * not match. Entries are not checked against the constants above.
     */
    static boolean isInGroup(Context context, String group) {
        if (context == null) return false;
        // The key is the prefix plus the group string exactly as passed. An unset property gives
        // null, and so false, without any ApiClient call.
        String ids = System.getProperty(PROPERTY_GROUP + group);
        if (ids == null) return false;
        for (String id : ids.split(",")) {
            // Trimming allows spaces after commas in the property. An empty entry, such as the one
            // before a leading comma, is never passed to ApiClient.matches.
            if (!id.trim().isEmpty() && ApiClient.matches(context, id.trim())) return true;
        }
        return false;
    }

    /**
     * The string literal, not the method name, forms the property key, so renaming a method leaves
     * its key unchanged. Each group method here passes its own name.
     */
    public static boolean isBottomUrlHidden(Context context) {
        return isInGroup(context, "isBottomUrlHidden");
    }

    public static boolean isCheckInMessageHidden(Context context) {
        return isInGroup(context, "isCheckInMessageHidden");
    }

    public static boolean isEventSupported(Context context) {
        return isInGroup(context, "isEventSupported");
    }

    public static boolean isExcludedGroupC(Context context) {
        return isInGroup(context, "isExcludedGroupC");
    }

    public static boolean isExcludedGroupM(Context context) {
        return isInGroup(context, "isExcludedGroupM");
    }

    public static boolean isFixedThemeApp(Context context) {
        return isInGroup(context, "isFixedThemeApp");
    }

    public static boolean isFullListMode(Context context) {
        return isInGroup(context, "isFullListMode");
    }

    public static boolean isKb(Context context) {
        return isInGroup(context, "isKb");
    }

    public static boolean isNaverApp(Context context) {
        return isInGroup(context, "isNaverApp");
    }

    public static boolean isNaverPay(Context context) {
        return isInGroup(context, "isNaverPay");
    }

    public static boolean isNetworkD(Context context) {
        return isInGroup(context, "isNetworkD");
    }

    public static boolean isNetworkE(Context context) {
        return isInGroup(context, "isNetworkE");
    }

    public static boolean isNetworkF(Context context) {
        return isInGroup(context, "isNetworkF");
    }

    public static boolean isNetworkG(Context context) {
        return isInGroup(context, "isNetworkG");
    }

    public static boolean isNetworkH(Context context) {
        return isInGroup(context, "isNetworkH");
    }

    public static boolean isNetworkI(Context context) {
        return isInGroup(context, "isNetworkI");
    }

    public static boolean isNetworkJ(Context context) {
        return isInGroup(context, "isNetworkJ");
    }

    public static boolean isNetworkK(Context context) {
        return isInGroup(context, "isNetworkK");
    }

    public static boolean isNetworkM(Context context) {
        return isInGroup(context, "isNetworkM");
    }

    public static boolean isNetworkN(Context context) {
        return isInGroup(context, "isNetworkN");
    }

    public static boolean isNetworkO(Context context) {
        return isInGroup(context, "isNetworkO");
    }

    public static boolean isNetworkP(Context context) {
        return isInGroup(context, "isNetworkP");
    }

    public static boolean isNetworkQ(Context context) {
        return isInGroup(context, "isNetworkQ");
    }

    public static boolean isNetworkR(Context context) {
        return isInGroup(context, "isNetworkR");
    }

    public static boolean isSimpleListSeparate(Context context) {
        return isInGroup(context, "isSimpleListSeparate");
    }

    public static boolean isSpc(Context context) {
        return isInGroup(context, "isSpc");
    }

    public static boolean requiresSecondTerms(Context context) {
        return isInGroup(context, "requiresSecondTerms");
    }

    public static boolean showsContactTerms(Context context) {
        return isInGroup(context, "showsContactTerms");
    }

    public static boolean useBoldHeaderTitle(Context context) {
        return isInGroup(context, "useBoldHeaderTitle");
    }

    public static boolean useLargeHeader(Context context) {
        return isInGroup(context, "useLargeHeader");
    }

    public static boolean usesAlternateAgreeLayout(Context context) {
        return isInGroup(context, "usesAlternateAgreeLayout");
    }

    public static boolean usesAlternateLayout(Context context) {
        return isInGroup(context, "usesAlternateLayout");
    }

    public static boolean usesDarkAgreeButton(Context context) {
        return isInGroup(context, "usesDarkAgreeButton");
    }

    public static boolean usesDarkRegisterText(Context context) {
        return isInGroup(context, "usesDarkRegisterText");
    }

    public static boolean usesDefaultThemeColor(Context context) {
        return isInGroup(context, "usesDefaultThemeColor");
    }

    /**
     * Like every group check, this returns false for a null context or an unset property.
     */
    public static boolean usesTintedAgreeTheme(Context context) {
        return isInGroup(context, "usesTintedAgreeTheme");
    }
}
