/*
 * Runs the offerwall shop requests (product lists, product detail, point history, coupon box, SMS
 * send and check, purchase and exchange) and publishes the parsed results through LiveData fields
 * that the UI observes. Each request method builds form parameters from UserInfo and posts them to
 * a path under ApiEndpoints.apiUrl(). Its callback first clears loading and then hands the body to
 * a matching parse method. Error handling is shared: a transport failure posts OfferwallError
 * 1001, and a non-zero code posts 1008 with the server's msg. A body that is not JSON, or that
 * lacks a key read outside the nested try blocks, posts 1002.
 */
package com.eltetec.offerwall.support;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.eltetec.offerwall.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductViewModel extends ApiEndpoints {
    private static final String TAG = "h3";

    /**
     * Filled only by requestProductOffers, which delivers coupons, banners, big-banner links and
     * the total point together.
     */
    private final MutableLiveData<ProductList> productList = new MutableLiveData<>();
    /**
     * Set only from point history responses, with 0 when total_point is missing.
     */
    private final MutableLiveData<Integer> totalPoint = new MutableLiveData<>();
    /**
     * Plain product list from prod_list, without banners or point.
     */
    private final MutableLiveData<List<TicketCoupon>> productItems = new MutableLiveData<>();
    private final MutableLiveData<TicketCoupon> productDetail = new MutableLiveData<>();
    private final MutableLiveData<TicketHistoryGroup> pointHistory = new MutableLiveData<>();
    /**
     * Posted true only after a successful sms_send reply from requestSmsSend; this class never
     * posts false.
     */
    private final MutableLiveData<Boolean> exchangeDone = new MutableLiveData<>();
    /**
     * Posted true only after a successful sms_auth reply.
     */
    private final MutableLiveData<Boolean> authDone = new MutableLiveData<>();
    private final MutableLiveData<List<OfferRecord>> pinList = new MutableLiveData<>();
    /**
     * Filled by both kt_exchange and prod_buy replies, so observers cannot tell which request
     * produced a value.
     */
    private final MutableLiveData<OfferRecord> pinDetail = new MutableLiveData<>();
    /**
     * Cleared in every callback. Because postValue is used, observers see only the latest value
     * posted before the main thread runs.
     */
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final MutableLiveData<OfferwallError> error = new MutableLiveData<>();

    /**
     * The context argument is not kept; each request method takes its own context for resource
     * strings and error construction.
     */
    public ProductViewModel(Context context) {}

    public void requestProductList(Context context, UserInfo userInfo) {
        String url = ApiEndpoints.apiUrl() + "/new/api/product/prod_list.pin";

        // Loading is cleared before parsing so the indicator stops even when the parser then posts
        // an error.
        ApiClient.newRequest(loading, true).postForm(url, userInfo.buildBaseParams(), new ResponseCallback() {
            @Override
            public void onSuccess(String responseBody) {
                loading.postValue(false);
                parseProductList(context, responseBody);
            }

            @Override
            public void onFailure(int statusCode, String message) {
                loading.postValue(false);
                error.postValue(new OfferwallError(context, 1001));
            }
        });
    }

    public void requestPointHistory(Context context, UserInfo userInfo, int periodType, int pointType) {
        String url = ApiEndpoints.apiUrl() + "/new/offer_history.pin";

        ApiRequest request = ApiClient.newRequest(loading, true);
        Map<String, String> requestParams = userInfo.buildBaseParams();
        // Extra filters are added to the base parameter map as decimal strings, so pointType 2 is
        // sent as "2".
        requestParams.put("point_type", String.valueOf(pointType));
        requestParams.put("period_type", String.valueOf(periodType));
        request.postForm(url, requestParams, new ResponseCallback() {
            @Override
            public void onSuccess(String responseBody) {
                loading.postValue(false);
                parsePointHistory(context, responseBody);
            }

            @Override
            public void onFailure(int statusCode, String message) {
                loading.postValue(false);
                error.postValue(new OfferwallError(context, 1001));
            }
        });
    }

    public void requestPinList(Context context, UserInfo userInfo, String listType) {
        String url = ApiEndpoints.apiUrl() + "/new/api/product/coupon_box.pin";

        Map<String, String> requestParams = userInfo.buildCouponParams(listType);
        // Built with new ApiRequest() instead of ApiClient.newRequest(loading, true), while the
        // callbacks still post loading false.
        new ApiRequest().postForm(url, requestParams, new ResponseCallback() {

            @Override
            public void onSuccess(String responseBody) {
                loading.postValue(false);
                parsePinList(context, responseBody);
            }

            @Override
            public void onFailure(int statusCode, String message) {
                loading.postValue(false);
                error.postValue(new OfferwallError(context, 1001));
            }
        });
    }

    public void requestSmsSend(Context context, UserInfo userInfo, int cpNo, String phoneNumber) {
        // With no user, no request is sent: loading is cleared and error 1002 is posted, the same
        // code used for unreadable replies.
        if (userInfo == null) {
            loading.postValue(false);
            ApiClient.postError(context, 1002, error);
            return;
        }

        String url = ApiEndpoints.apiUrl() + "/new/api/product/sms_send.pin";

        ApiRequest request = ApiClient.newRequest(loading, true);
        Map<String, String> requestParams = userInfo.buildCpParams(cpNo);
        // phno is added on top of the cp parameters; the reply only sets exchangeDone, and no
        // product data is read from it.
        requestParams.put("phno", phoneNumber);
        request.postForm(url, requestParams, new ResponseCallback() {
            @Override
            public void onSuccess(String responseBody) {
                loading.postValue(false);
                parseExchangeResult(context, responseBody);
            }

            @Override
            public void onFailure(int statusCode, String message) {
                loading.postValue(false);
                error.postValue(new OfferwallError(context, 1001));
            }
        });
    }

    public void requestSmsAuth(Context context, UserInfo userInfo, int cpNo, String phoneNumber, String authNumber) {
        if (userInfo == null) {
            loading.postValue(false);
            ApiClient.postError(context, 1002, error);
            return;
        }

        String url = ApiEndpoints.apiUrl() + "/new/api/product/sms_auth.pin";

        ApiRequest request = ApiClient.newRequest(loading, true);
        Map<String, String> requestParams = userInfo.buildCpParams(cpNo);
        requestParams.put("phno", phoneNumber);
        // exno carries authNumber alongside phno; a successful reply only sets authDone.
        requestParams.put("exno", authNumber);
        request.postForm(url, requestParams, new ResponseCallback() {
            @Override
            public void onSuccess(String responseBody) {
                loading.postValue(false);
                parseAuthResult(context, responseBody);
            }

            @Override
            public void onFailure(int statusCode, String message) {
                loading.postValue(false);
                error.postValue(new OfferwallError(context, 1001));
            }
        });
    }

    /**
     * restoreItem is passed through to the parser, which puts it ahead of all server items when it
     * is not null.
     */
    public void requestProductOffers(Context context, UserInfo userInfo, TicketCoupon restoreItem) {
        String url = ApiEndpoints.apiUrl() + "/new/api/product/offer_total_point_prod_list.pin";

        ApiClient.newRequest(loading, true).postForm(url, userInfo.buildBaseParams(), new ResponseCallback() {
            @Override
            public void onSuccess(String responseBody) {
                loading.postValue(false);
                parseProductOffers(context, responseBody, userInfo, restoreItem);
            }

            @Override
            public void onFailure(int statusCode, String message) {
                loading.postValue(false);
                error.postValue(new OfferwallError(context, 1001));
            }
        });
    }

    public void requestProductDetail(Context context, UserInfo userInfo, int cpNo) {
        if (userInfo == null) {
            loading.postValue(false);
            ApiClient.postError(context, 1002, error);
            return;
        }

        String url = ApiEndpoints.apiUrl() + "/new/api/product/prod_view.pin";

        Map<String, String> requestParams = userInfo.buildCpParams(cpNo);
        ApiClient.newRequest(loading, true).postForm(url, requestParams, new ResponseCallback() {
            @Override
            public void onSuccess(String responseBody) {
                loading.postValue(false);
                parseProductDetail(context, responseBody);
            }

            @Override
            public void onFailure(int statusCode, String message) {
                loading.postValue(false);
                error.postValue(new OfferwallError(context, 1001));
            }
        });
    }

    public void requestKtExchange(Context context, UserInfo userInfo, int cpNo) {
        if (userInfo == null) {
            loading.postValue(false);
            ApiClient.postError(context, 1002, error);
            return;
        }

        String url = ApiEndpoints.apiUrl() + "/new/api/product/kt_exchange.pin";

        Map<String, String> requestParams = userInfo.buildCpParams(cpNo);
        // kt_exchange and prod_buy share parsePinDetail, so both end in pinDetail.
        ApiClient.newRequest(loading, true).postForm(url, requestParams, new ResponseCallback() {
            @Override
            public void onSuccess(String responseBody) {
                loading.postValue(false);
                parsePinDetail(context, responseBody);
            }

            @Override
            public void onFailure(int statusCode, String message) {
                loading.postValue(false);
                error.postValue(new OfferwallError(context, 1001));
            }
        });
    }

    public void requestProductBuy(Context context, UserInfo userInfo, String phoneNumber, int cpNo) {
        if (userInfo == null) {
            loading.postValue(false);
            ApiClient.postError(context, 1002, error);
            return;
        }

        String url = ApiEndpoints.apiUrl() + "/new/api/product/prod_buy.pin";

        Map<String, String> requestParams = userInfo.buildCpParams(cpNo);
        requestParams.put("phno", phoneNumber);

        ApiClient.newRequest(loading, true).postForm(url, requestParams, new ResponseCallback() {
            @Override
            public void onSuccess(String responseBody) {
                loading.postValue(false);
                parsePinDetail(context, responseBody);
            }

            @Override
            public void onFailure(int statusCode, String message) {
                loading.postValue(false);
                error.postValue(new OfferwallError(context, 1001));
            }
        });
    }

    // Placeholder item without a real product: index and point are -1.
    public TicketCoupon createTicketCouponItem(Context context) {
        TicketCoupon item = new TicketCoupon();
        item.setIndex(-1);
        item.setBrand(context.getString(R.string.eltetec_offerwall_title));
        item.setName(context.getString(R.string.eltetec_offerwall_ticket_coupon_item_title));
        item.setImage("");
        item.setPoint(-1);
        return item;
    }

    private void parseProductList(Context context, String responseBody) {
        try {
            Logger2.log(TAG, responseBody);
            JSONObject jsonObject = new JSONObject(responseBody);
            // A missing code or msg throws to the outer catch and becomes error 1002. A non-zero
            // code posts 1008 with the server's msg and leaves productItems untouched.
            if (jsonObject.getInt("code") != 0) {
                String msg = jsonObject.getString("msg");
                error.postValue(new OfferwallError(1008, msg));
                return;
            }

            List<TicketCoupon> items = new ArrayList<>();
            // The inner catch keeps the entries read so far: if the third item lacks p_img, the
            // first two are still posted. A missing item_list posts an empty list.
            try {
                JSONArray itemList = jsonObject.getJSONArray("item_list");
                for (int i = 0; i < itemList.length(); i++) {
                    JSONObject item = itemList.getJSONObject(i);
                    TicketCoupon productItem = new TicketCoupon();
                    productItem.setIndex(item.getInt("cp_no"));
                    productItem.setCount(item.getInt("prod_type"));
                    productItem.setBrand(item.getString("p_brand"));
                    productItem.setName(item.getString("p_name"));
                    productItem.setImage(item.getString("p_img"));
                    productItem.setPoint(item.getInt("minus_point"));
                    items.add(productItem);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            productItems.postValue(items);

        } catch (JSONException e) {
            e.printStackTrace();
            ApiClient.postError(context, 1002, error);
        }
    }

    private void parseProductOffers(Context context, String responseBody, UserInfo userInfo, TicketCoupon restoreItem) {
        try {
            Logger2.log(TAG, responseBody);
            JSONObject jsonObject = new JSONObject(responseBody);
            if (jsonObject.getInt("code") != 0) {
                String msg = jsonObject.getString("msg");
                error.postValue(new OfferwallError(1008, msg));
                return;
            }

            ProductList productList = new ProductList();
            productList.setCoupons(new ArrayList<>());

            // When present, the restore item sits at index 0, ahead of every server item.
            if (restoreItem != null) {
                productList.getCoupons().add(restoreItem);
            }

            int pointValue = 0;
            // All reads in this block share one catch, so the first missing key skips every later
            // step. For example, if point_unit is missing, total_point and item_list are never
            // read, the list holds only restoreItem, and point stays 0. Config changes made before
            // the failure remain applied.
            try {
                OfferwallConfig2 config = userInfo.getPublisher();
                // The publisher's own title wins. The server's top_title is used only when no
                // title is set, and the string resource only when top_title is empty too.
                if (TextUtils.isEmpty(config.getNavigationTitle())) {
                    if (TextUtils.isEmpty(jsonObject.getString("top_title"))) {
                        config.setNavigationTitle(context.getString(R.string.eltetec_offerwall_title));
                    } else {
                        config.setNavigationTitle(jsonObject.getString("top_title"));
                    }
                }
                // The server colour replaces only an unset (0) or default theme colour, so a
                // colour chosen by the publisher is kept.
                if (config.getThemeColor() == 0 || config.getThemeColor() == Constants.DEFAULT_THEME_COLOR) {
                    config.setThemeColorHex(jsonObject.getString("color_flag"));
                }
                config.setPointUnit(jsonObject.getString("point_unit"));
                pointValue = jsonObject.getInt("total_point");

                JSONArray itemList = jsonObject.getJSONArray("item_list");
                for (int i = 0; i < itemList.length(); i++) {
                    JSONObject item = itemList.getJSONObject(i);
                    TicketCoupon productItem = new TicketCoupon();
                    productItem.setIndex(item.getInt("cp_no"));
                    productItem.setCount(item.getInt("prod_type"));
                    productItem.setBrand(item.getString("p_brand"));
                    productItem.setName(item.getString("p_name"));
                    productItem.setImage(item.getString("p_img"));
                    productItem.setPoint(item.getInt("minus_point"));
                    productList.getCoupons().add(productItem);
                }
                // Banner failures are isolated: a missing banner_item_list or a bad entry sets
                // banners to null, dropping any banners already added, while coupons and point
                // stay.
                try {
                    productList.setBanners(new ArrayList<>());
                    JSONArray bannerList = jsonObject.getJSONArray("banner_item_list");
                    for (int i = 0; i < bannerList.length(); i++) {
                        JSONObject item = bannerList.getJSONObject(i);
                        BannerItem bannerItem = new BannerItem();
                        bannerItem.setAppKey(item.getString("appkey"));
                        bannerItem.setLandingUrl(item.getString("landing_url"));
                        bannerItem.setBannerImage(item.getString("banner_img"));
                        bannerItem.setOutLink(item.getInt("is_out_link") == 1);
                        productList.getBanners().add(bannerItem);
                    }
                } catch (JSONException e) {
                    productList.setBanners(null);
                    e.printStackTrace();
                }
                // Big-banner fields are optional. If bigbanner_img is present but bigbanner_url is
                // missing, only the image URL is set.
                try {
                    productList.setBannerImageUrl(jsonObject.getString("bigbanner_img"));
                    productList.setBannerLinkUrl(jsonObject.getString("bigbanner_url"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Set outside the inner try so a partial parse still posts, with point 0 when
            // total_point was never reached.
            productList.setPoint(pointValue);
            this.productList.postValue(productList);

        } catch (JSONException e) {
            e.printStackTrace();
            ApiClient.postError(context, 1002, error);
        }
    }

    private void parseProductDetail(Context context, String responseBody) {
        try {
            Logger2.log(TAG, responseBody);
            JSONObject jsonObject = new JSONObject(responseBody);
            if (jsonObject.getInt("code") != 0) {
                String msg = jsonObject.getString("msg");
                error.postValue(new OfferwallError(1008, msg));
                return;
            }

            // Unlike the list parsers, every field here is required: any missing key, including
            // p_desc, drops the whole item and posts error 1002.
            TicketCoupon item = new TicketCoupon();
            item.setIndex(jsonObject.getInt("cp_no"));
            item.setCount(jsonObject.getInt("prod_type"));
            item.setBrand(jsonObject.getString("p_brand"));
            item.setName(jsonObject.getString("p_name"));
            item.setImage(jsonObject.getString("p_img"));
            item.setPoint(jsonObject.getInt("minus_point"));
            item.setDesc(jsonObject.getString("p_desc"));

            productDetail.postValue(item);

        } catch (JSONException e) {
            e.printStackTrace();
            ApiClient.postError(context, 1002, error);
        }
    }

    private void parsePointHistory(Context context, String responseBody) {
        try {
            Logger2.log(TAG, responseBody);
            JSONObject jsonObject = new JSONObject(responseBody);
            if (jsonObject.getInt("code") != 0) {
                String msg = jsonObject.getString("msg");
                error.postValue(new OfferwallError(1008, msg));
                return;
            }

            TicketHistoryGroup group = new TicketHistoryGroup();
            List<HistoryTicket> tickets = new ArrayList<>();
            int pointValue = 0;
            // Dates, total and items share one catch, and the group and total are posted even
            // after a failure. For example, a missing end_date leaves only start_date set, tickets
            // unset and the total 0.
            try {
                group.setStartDate(jsonObject.getString("start_date"));
                group.setEndDate(jsonObject.getString("end_date"));
                pointValue = jsonObject.getInt("total_point");

                JSONArray itemList = jsonObject.getJSONArray("item_list");
                for (int i = 0; i < itemList.length(); i++) {
                    JSONObject item = itemList.getJSONObject(i);
                    HistoryTicket ticket = new HistoryTicket();
                    ticket.setPointType(item.getInt("point_type"));
                    ticket.setPeriodType(item.getInt("period_type"));
                    ticket.setDate(item.getString("reg_date"));
                    ticket.setExpireText(item.getString("expire_date"));
                    ticket.setTitle(item.getString("title"));
                    ticket.setStatus(item.getInt("status"));
                    ticket.setPoint(item.getInt("point"));
                    tickets.add(ticket);
                }
                // Tickets are attached only after the whole array parses, so one bad entry leaves
                // the group without any list.
                group.setTickets(tickets);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // pointHistory is posted before totalPoint, so observers receive them as two separate
            // updates.
            pointHistory.postValue(group);
            totalPoint.postValue(pointValue);

        } catch (JSONException e) {
            e.printStackTrace();
            ApiClient.postError(context, 1002, error);
        }
    }

    private void parsePinList(Context context, String responseBody) {
        try {
            Logger2.log(TAG, responseBody);
            JSONObject jsonObject = new JSONObject(responseBody);
            if (jsonObject.getInt("code") != 0) {
                String msg = jsonObject.getString("msg");
                error.postValue(new OfferwallError(1008, msg));
                return;
            }

            List<OfferRecord> offerRecords = new ArrayList<>();
            // kt_shop_text and kt_shop_url are required in every entry; an entry missing them ends
            // the loop, and earlier records are kept.
            try {
                JSONArray itemList = jsonObject.getJSONArray("item_list");
                for (int i = 0; i < itemList.length(); i++) {
                    JSONObject item = itemList.getJSONObject(i);
                    OfferRecord offerRecord = new OfferRecord();
                    offerRecord.setId(item.getString("pin_no"));
                    offerRecord.setDate(item.getString("pay_date"));
                    offerRecord.setExpire(item.getString("expire_date"));
                    offerRecord.setBrand(item.getString("p_brand"));
                    offerRecord.setName(item.getString("p_name"));
                    offerRecord.setImage(item.getString("p_img"));
                    offerRecord.setPoint(item.getInt("minus_point"));
                    offerRecord.setKtShopText(item.getString("kt_shop_text"));
                    offerRecord.setKtShopUrl(item.getString("kt_shop_url"));
                    offerRecords.add(offerRecord);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            pinList.postValue(offerRecords);

        } catch (JSONException e) {
            e.printStackTrace();
            ApiClient.postError(context, 1002, error);
        }
    }

    private void parsePinDetail(Context context, String responseBody) {
        try {
            Logger2.log(TAG, responseBody);
            JSONObject jsonObject = new JSONObject(responseBody);
            if (jsonObject.getInt("code") != 0) {
                String msg = jsonObject.getString("msg");
                error.postValue(new OfferwallError(1008, msg));
                return;
            }

            // Every field is required; any missing key posts error 1002 instead of a partial
            // record.
            OfferRecord offerRecord = new OfferRecord();
            offerRecord.setId(jsonObject.getString("pin_no"));
            offerRecord.setDate(jsonObject.getString("pay_date"));
            offerRecord.setExpire(jsonObject.getString("expire_date"));
            offerRecord.setBrand(jsonObject.getString("p_brand"));
            offerRecord.setName(jsonObject.getString("p_name"));
            offerRecord.setImage(jsonObject.getString("p_img"));
            offerRecord.setPoint(jsonObject.getInt("minus_point"));
            offerRecord.setDesc(jsonObject.getString("p_desc"));
            pinDetail.postValue(offerRecord);

        } catch (JSONException e) {
            e.printStackTrace();
            ApiClient.postError(context, 1002, error);
        }
    }

    private void parseAuthResult(Context context, String responseBody) {
        try {
            Logger2.log(TAG, responseBody);
            JSONObject jsonObject = new JSONObject(responseBody);
            // Only code 0 counts as success. A failure reply without msg falls to the catch and
            // posts 1002.
            if (jsonObject.getInt("code") == 0) {
                authDone.postValue(true);
                return;
            }

            String msg = jsonObject.getString("msg");
            error.postValue(new OfferwallError(1008, msg));

        } catch (JSONException e) {
            e.printStackTrace();
            ApiClient.postError(context, 1002, error);
        }
    }

    private void parseExchangeResult(Context context, String responseBody) {
        try {
            Logger2.log(TAG, responseBody);
            JSONObject jsonObject = new JSONObject(responseBody);
            // Follows the same success rule as parseAuthResult, but reports to exchangeDone for
            // requestSmsSend.
            if (jsonObject.getInt("code") == 0) {
                exchangeDone.postValue(true);
                return;
            }

            String msg = jsonObject.getString("msg");
            error.postValue(new OfferwallError(1008, msg));

        } catch (JSONException e) {
            e.printStackTrace();
            ApiClient.postError(context, 1002, error);
        }
    }

    /**
     * The getters expose read-only LiveData views, so only this class can post values.
     */
    public LiveData<ProductList> getProductList() {
        return productList;
    }

    public LiveData<Integer> getTotalPoint() {
        return totalPoint;
    }

    public LiveData<List<TicketCoupon>> getProductItems() {
        return productItems;
    }

    public LiveData<TicketCoupon> getProductDetail() {
        return productDetail;
    }

    public LiveData<TicketHistoryGroup> getPointHistory() {
        return pointHistory;
    }

    public LiveData<Boolean> getAuthDone() {
        return authDone;
    }

    public LiveData<Boolean> getExchangeDone() {
        return exchangeDone;
    }

    public LiveData<List<OfferRecord>> getPinList() {
        return pinList;
    }

    public LiveData<OfferRecord> getPinDetail() {
        return pinDetail;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<OfferwallError> getError() {
        return error;
    }
}
