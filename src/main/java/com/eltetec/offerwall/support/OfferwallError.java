package com.eltetec.offerwall.support;

import android.content.Context;

import com.eltetec.offerwall.EltetecResources;

/**
 * An error to show for an offerwall request: a local code with its message from the resources
 * (1001 when the request failed, 1002 when the response could not be read), or a server code with
 * the server's message, and the app key of the offer it is about when there is one.
 */
public class OfferwallError {
    private final int code;
    private final String message;
    private final String appKey;

    public OfferwallError(Context context, int code) {
        this(code, messageOf(context, code), "");
    }

    public OfferwallError(int code, String message) {
        this(code, message, "");
    }

    public OfferwallError(int code, String message, String appKey) {
        this.code = code;
        this.message = message;
        this.appKey = appKey;
    }

    private static String messageOf(Context context, int code) {
        switch (code) {
            case 1001:
                return context.getString(EltetecResources.string.eltetec_offerwall_network_error);
            case 1002:
                return context.getString(EltetecResources.string.eltetec_offerwall_json_error);
            default:
                return "";
        }
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getAppKey() {
        return appKey;
    }

    /**
     * The server's codes that close an offer for the user are not given in the code: they come
     * from the system properties eltetec.offerwall.codes.completed (the offer is done for good)
     * and eltetec.offerwall.codes.daily (done for today), codes separated by commas, read on each
     * call. With a property unset, no code belongs to its group.
     */
    public static final String PROPERTY_COMPLETED_CODES = "eltetec.offerwall.codes.completed";
    public static final String PROPERTY_DAILY_CODES = "eltetec.offerwall.codes.daily";

    private static boolean isListed(String property, int code) {
        String codes = System.getProperty(property);
        if (codes == null) return false;
        for (String listed : codes.split(",")) {
            if (listed.trim().equals(String.valueOf(code))) return true;
        }
        return false;
    }

    public boolean isCompletedCode(int code) {
        return isListed(PROPERTY_COMPLETED_CODES, code);
    }

    public boolean isDailyCode(int code) {
        return isListed(PROPERTY_DAILY_CODES, code);
    }

    /** A code that closes the offer, for good or for today. */
    public boolean isSuccessCode(int code) {
        return isCompletedCode(code) || isDailyCode(code);
    }
}
