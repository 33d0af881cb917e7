package com.eltetec.offerwall.support;

import androidx.lifecycle.ViewModel;

/**
 * Server base address and request paths kept as constants. They are protected so subclasses can
 * build URLs as baseUrl + path.
 */
public class ApiEndpoints extends ViewModel {
    /**
     * The offerwall's hosts come from system properties, read when they are asked for, so the
     * application, a run or a test can point the offerwall at another machine. Each is given as
     * scheme and host without a trailing slash:
     * <ul>
     *   <li>eltetec.offerwall.sdkapi.url: the SDK API (default https://sdkapi.offerwall.example)</li>
     *   <li>eltetec.offerwall.api.url: the API of points and products (default
     *   https://api.offerwall.example)</li>
     *   <li>eltetec.offerwall.fee.url: the fee exchange pages (default
     *   https://theapi.offerwall.example)</li>
     *   <li>eltetec.offerwall.web.url: the web pages of terms and privacy (default
     *   https://offerwall.example)</li>
     * </ul>
     */
    public static final String PROPERTY_SDK_API_URL = "eltetec.offerwall.sdkapi.url";
    public static final String PROPERTY_API_URL = "eltetec.offerwall.api.url";
    public static final String PROPERTY_FEE_URL = "eltetec.offerwall.fee.url";
    public static final String PROPERTY_WEB_URL = "eltetec.offerwall.web.url";

    private static final String scheme = "https://";
    private static final String host = "sdkapi.offerwall.example";
    /**
     * baseUrl already ends in a slash, so paths must not start with one. Nested paths such as
     * api/product/... carry their own folders.
     */
    protected final String baseUrl = sdkApiUrl() + "/new/";
    /** The same paths on the API host of points and products. */
    protected final String apiBaseUrl = apiUrl() + "/new/";
    protected final String initPath = "init.pin";
    protected final String agreePath = "agree.pin";
    protected final String offerSdkPath = "offerSDK_v3.pin";
    protected final String bannerPath = "buzzvil/Banner.pin";
    protected final String viewPath = "viewSDK_v3.pin";
    protected final String attpPath = "attp.pin";
    protected final String compPath = "comp.pin";
    protected final String sucPath = "suc.pin";
    protected final String setPath = "set.pin";
    protected final String offerPointListPath = "offer_point_lists.pin";
    protected final String offerCsAppPath = "offer_cs_app.pin";
    protected final String offerCsRegPath = "offer_cs_reg.pin";
    protected final String sdkKeyPath = "sdk_key.pin";
    protected final String adpointPath = "adpoint_v3.pin";
    protected final String offerTotalPointPath = "api/product/offer_total_point_prod_list.pin";
    protected final String offerHistoryPath = "offer_history.pin";
    protected final String prodListPath = "api/product/prod_list.pin";
    protected final String prodViewPath = "api/product/prod_view.pin";
    protected final String prodBuyPath = "api/product/prod_buy.pin";
    protected final String smsSendPath = "api/product/sms_send.pin";
    protected final String smsAuthPath = "api/product/sms_auth.pin";
    protected final String couponBoxPath = "api/product/coupon_box.pin";
    protected final String ktExchangePath = "api/product/kt_exchange.pin";
    protected final String checkInPath = "check_in_v3.pin";

    private static String setting(String key, String fallback) {
        String value = System.getProperty(key);
        if (value == null || value.trim().isEmpty()) {
            return fallback;
        }
        value = value.trim();
        while (value.endsWith("/")) {
            value = value.substring(0, value.length() - 1);
        }
        return value;
    }

    /** The SDK API host, e.g. https://sdkapi.offerwall.example. */
    public static String sdkApiUrl() {
        return setting(PROPERTY_SDK_API_URL, scheme + host);
    }

    /** The API host of points and products, e.g. https://api.offerwall.example. */
    public static String apiUrl() {
        return setting(PROPERTY_API_URL, "https://api.offerwall.example");
    }

    /** The host of the fee exchange pages. */
    public static String feeUrl() {
        return setting(PROPERTY_FEE_URL, "https://theapi.offerwall.example");
    }

    /** The host of the terms and privacy pages. */
    public static String webUrl() {
        return setting(PROPERTY_WEB_URL, "https://offerwall.example");
    }
}
