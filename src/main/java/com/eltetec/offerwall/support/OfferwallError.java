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
}
