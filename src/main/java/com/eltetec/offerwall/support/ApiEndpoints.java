package com.eltetec.offerwall.support;

import androidx.lifecycle.ViewModel;

/**
 * Server base address and request paths kept as constants. They are protected so subclasses can
 * build URLs as baseUrl + path.
 */
public class ApiEndpoints extends ViewModel {
    private final String scheme = "https://";
    private final String host = "sdkapi.offerwall.example/new/";
    /**
     * baseUrl already ends in a slash, so paths must not start with one. Nested paths such as
     * api/product/... carry their own folders.
     */
    protected final String baseUrl = scheme + host;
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
}
