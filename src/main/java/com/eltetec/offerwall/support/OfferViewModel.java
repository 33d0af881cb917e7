/*
 * Fetches offerwall data from the server and exposes the parsed results as LiveData for the UI to
 * observe. Each request method sends parameters built from UserInfo to baseUrl plus a path. Its
 * callback either parses the JSON body or posts an OfferwallError with code 1001, and a body
 * missing a required key leads to code 1002. All requests share one loading flag and one error
 * stream, so an observer cannot tell which request a change came from. Parsing the offer list also
 * updates the publisher config stored in UserInfo, drops app keys already completed or used today,
 * and can merge simple-tab items into the main list.
 */
package com.eltetec.offerwall.support;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.eltetec.offerwall.EltetecResources;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OfferViewModel extends ApiEndpoints {
    private final MutableLiveData<OfferwallConfig> initResult = new MutableLiveData<>();
    private final MutableLiveData<Boolean> agreeResult = new MutableLiveData<>();
    private final MutableLiveData<OfferListHolder> offerListResult = new MutableLiveData<>();
    private final MutableLiveData<ArrayList<SessionData>> cpcList = new MutableLiveData<>();

    /**
     * Shared by all four requests. It is handed to ApiClient.withLoading when a request starts,
     * and posted false by every failure callback and by the init and agree success paths.
     */
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final MutableLiveData<OfferwallError> errorResult = new MutableLiveData<>();

    /**
     * The context argument is not stored; each request method takes its own context instead.
     */
    public OfferViewModel(Context context) {
    }

    public LiveData<OfferwallConfig> getInitResult() {
        return initResult;
    }

    public LiveData<Boolean> getAgreeResult() {
        return agreeResult;
    }

    public LiveData<OfferListHolder> getOfferList() {
        return offerListResult;
    }

    public LiveData<ArrayList<SessionData>> getCpcList() {
        return cpcList;
    }

    public LiveData<Boolean> getLoadingState() {
        return loading;
    }

    public LiveData<OfferwallError> getErrorResult() {
        return errorResult;
    }

    /**
     * A successful reply goes to parseInit, which posts either to initResult or to errorResult.
     */
    public void requestInit(Context context, UserInfo userInfo) {
        ApiClient
                .withLoading(loading, true)
                .request(baseUrl + initPath, userInfo.buildBaseParams(), new ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        loading.postValue(false);
                        parseInit(context, response);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        loading.postValue(false);
                        errorResult.postValue(new OfferwallError(context, 1001));
                    }
                });
    }

    public void requestAgree(Context context, UserInfo userInfo) {
        ApiClient
                .withLoading(loading, true)
                .request(baseUrl + agreePath, userInfo.buildBaseParams(), new ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        loading.postValue(false);
                        parseAgree(context, response);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        loading.postValue(false);
                        errorResult.postValue(new OfferwallError(context, 1001));
                    }
                });
    }

    /**
     * simpleOfferwall may be null, in which case the parse step creates one. Success does not post
     * false to loading here; parseOfferList does that only on its failure branches.
     */
    public void requestOfferList(Context context, UserInfo userInfo, SimpleOfferwall simpleOfferwall) {
        ApiClient
                .withLoading(loading, true)
                .request(baseUrl + offerSdkPath, userInfo.buildRequestParams(context), new ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        parseOfferList(context, response, userInfo, simpleOfferwall);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        loading.postValue(false);
                        errorResult.postValue(new OfferwallError(context, 1001));
                    }
                });
    }

    /**
     * A successful reply feeds only cpcList; parse problems post null there instead of an error.
     */
    public void requestCpcList(Context context, UserInfo userInfo) {

        ApiClient
                .withLoading(loading, true)
                .request(baseUrl + bannerPath, userInfo.buildDefaultParams(context), new ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        parseCpcList(context, response);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        loading.postValue(false);
                        errorResult.postValue(new OfferwallError(context, 1001));
                    }
                });
    }

    private void parseInit(Context context, String response) {
        try {
            Logger2.log("parseInit", response);
            JSONObject jsonObject = new JSONObject(response);
            int code = jsonObject.getInt("code");
            // A code of 0 means success; any other code is reported together with the server's msg
            // text.
            if (code == 0) {
                OfferwallConfig offerwallConfig = new OfferwallConfig();

                // Fixed-theme apps ignore the server color_flag and always get the same hard-coded
                // value.
                if (!AdNetworkChecker.isFixedThemeApp(context)) {
                    offerwallConfig.setTitle(jsonObject.getString("color_flag"));
                } else {
                    offerwallConfig.setTitle("FB1822");
                }

                offerwallConfig.setSubtitle(jsonObject.getString("top_title"));
                offerwallConfig.setType(jsonObject.getString("point_unit"));

                // Only the exact string Y turns the agreement page flag on; any other value turns
                // it off.
                offerwallConfig.setFlag(jsonObject.getString("agree_page_view_flag").equals("Y"));
                offerwallConfig.setExtra(jsonObject.getString("agree_context"));
                initResult.postValue(offerwallConfig);

            } else {
                String message = jsonObject.getString("msg");
                errorResult.postValue(new OfferwallError(code, message, ""));
            }
        } catch (JSONException e) {
            // Reached for a malformed body or any missing key, including a missing msg on the
            // failure branch.
            ApiClient.postError(context, 1002, errorResult);
        }
    }

    private void parseAgree(Context context, String response) {
        Logger2.log("parseAgree", response);
        // The body is only logged, so any successful reply counts as agreement.
        agreeResult.postValue(true);
    }

    private void parseOfferList(Context context, String response, UserInfo userInfo, SimpleOfferwall simpleOfferwall) {
        try {
            Logger2.log("parseList", response);
            JSONObject jsonObject = new JSONObject(response);
            // Only status S counts as success; any other status is reported as code 1008 with the
            // server msg.
            if (jsonObject.getString("status").equals("S")) {

                JSONObject publisherJson = jsonObject.getJSONObject("publisher");
                // The publisher config already held by UserInfo is changed in place and stored
                // back, so values set earlier by the host app can take priority over server
                // values.
                OfferwallConfig2 offerwallConfig = userInfo.getPublisher();

                // The server pub_title is used only when the navigation title is still empty.
                if (TextUtils.isEmpty(offerwallConfig.getNavigationTitle())) {
                    offerwallConfig.setNavigationTitle(publisherJson.getString("pub_title"));
                }

                if (AdNetworkChecker.isFixedThemeApp(context)) {
                    offerwallConfig.setThemeColorHex("FB1822");
                } else {
                    // The server color applies only when the theme color is 0 or still equals the
                    // default constant; any other color already set is kept.
                    if (offerwallConfig.getThemeColor() == 0 || offerwallConfig.getThemeColor() == Constants.DEFAULT_THEME_COLOR) {
                        offerwallConfig.setThemeColorHex(publisherJson.getString("color_flag"));
                    }
                }

                offerwallConfig.setPointUnit(publisherJson.getString("point_unit"));
                offerwallConfig.setTotalPoint(publisherJson.getInt("total_point"));

                // event_flag is optional: a missing key sets the event state to false instead of
                // failing the parse. When events are unsupported, the state is left unchanged.
                if (AdNetworkChecker.isEventSupported(context)) {
                    try {
                        offerwallConfig.setEventState(publisherJson.getInt("event_flag") != 0);
                    } catch (JSONException e) {
                        offerwallConfig.setEventState(false);
                    }
                }

                offerwallConfig.setBottomTitle(publisherJson.getString("bottom_txt"));

                if (AdNetworkChecker.isBottomUrlHidden(context)) {
                    offerwallConfig.setBottomUrl("");
                } else {
                    offerwallConfig.setBottomUrl(publisherJson.getString("bottom_url"));
                }

                offerwallConfig.setSimpleOfferwall(publisherJson.getString("is_use_simple_tab").equals("Y"));
                userInfo.setPublisher(offerwallConfig);

                // app keys that must not be listed again
                ArrayList<String> appKeys = new ArrayList<>();
                // Completed keys and daily keys are merged into one exclusion list; a key
                // appearing in both lists is harmless because parseAdItems only checks contains.
                ArrayList<String> completeApps = PreferenceStore.getInstance().getAdCompletedAppKeys(context);
                ArrayList<String> dailyApps;
                if (completeApps != null && !completeApps.isEmpty()) {
                    appKeys.addAll(completeApps);
                }

                dailyApps = PreferenceStore.getInstance().getDailyAppKeys(context);

                if (dailyApps != null && !dailyApps.isEmpty()) {
                    appKeys.addAll(dailyApps);
                }

                // The reset runs after the daily keys were read, so this response is still
                // filtered by the daily list as it was before the reset.
                PreferenceStore.getInstance().resetDailyIfExpired(context);

                ArrayList<SessionData> sessions = new ArrayList<>();
                try {
                    // A missing or bad item_list leaves the session list empty instead of failing
                    // the whole response.
                    sessions = parseAdItems(context, jsonObject.getJSONArray("item_list"), userInfo, appKeys, offerwallConfig.isSimpleOfferwall());
                } catch (JSONException ignored) {

                }

                if (simpleOfferwall == null) {
                    simpleOfferwall = new SimpleOfferwall();
                }

                // These arrays and the check_in object are required. If any one is missing, the
                // outer catch reports code 1002 and no list is posted.
                simpleOfferwall.setTextBanners(parseBannerItems(jsonObject.getJSONArray("banner_item_list")));
                simpleOfferwall.setImageBanners(parseImageBannerItems(jsonObject.getJSONArray("image_banner_item_list")));
                simpleOfferwall.setOfferItems(parseAdItems(context, jsonObject.getJSONArray("simple_item_list"), userInfo, appKeys, offerwallConfig.isSimpleOfferwall()));
                simpleOfferwall.setCheckIn(parseCheckIn(jsonObject.getJSONObject("check_in")));

                // Simple items go to the front of the main list only when the simple offerwall is
                // on, no separate simple tab is requested, at least one simple item exists and the
                // network check does not require a separate list.
                if (offerwallConfig.isSimpleOfferwall() && !userInfo.getViewInfo().isSimpleTabSeparate() && !simpleOfferwall.getOfferItems().isEmpty() && !AdNetworkChecker.isSimpleListSeparate(context)) {
                    sessions.addAll(0, simpleOfferwall.getOfferItems());
                }

                // For type-three users completed offers move to the front. The split keeps order
                // within each group, so [A done, B, C done] becomes [A, C, B].
                if (OfferwallUtils.isTypeThree(userInfo)) {
                    ArrayList<SessionData> completed = new ArrayList<>();
                    ArrayList<SessionData> uncompleted = new ArrayList<>();
                    for (SessionData item : sessions) {
                        if (item.getOfferDetail().isCompleted()) {
                            completed.add(item);
                        } else {
                            uncompleted.add(item);
                        }
                    }
                    sessions.clear();
                    sessions.addAll(completed);
                    sessions.addAll(uncompleted);
                }

                OfferListHolder offerListHolder = new OfferListHolder();
                offerListHolder.setOfferList(sessions);
                offerListHolder.setOfferInfo(simpleOfferwall);

                // The holder carries both the main session list and the simple offerwall data.
                // Loading is not posted false on this path.
                offerListResult.postValue(offerListHolder);

            } else {
                String message = jsonObject.getString("msg");
                loading.postValue(false);
                errorResult.postValue(new OfferwallError(1008, message));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            loading.postValue(false);
            ApiClient.postError(context, 1002, errorResult);
        }
    }

    /**
     * Builds CPC banner sessions from item_list. Every outcome posts to cpcList, and null means
     * nothing to show: a non-S status, a parse error or no item that passes the filter.
     */
    private void parseCpcList(Context context, String response) {
        try {
            Logger2.log("parseCPCList", response);
            JSONObject jsonObject = new JSONObject(response);
            String status = jsonObject.getString("status");

            ArrayList<SessionData> sessionDataArrayList = new ArrayList<>();
            if (status.equals("S")) {
                JSONArray items = jsonObject.getJSONArray("item_list");
                for (int i = 0; i < items.length(); i++) {
                    JSONObject itemObject = items.getJSONObject(i);

                    // A non-empty image_url marks a redirect entry, and that same flag is stored
                    // as the completed state.
                    boolean isRedirect = !TextUtils.isEmpty(itemObject.getString("image_url"));

                    SessionData sessionData = new SessionData();
                    sessionData.setSessionKey(itemObject.getString("id"));

                    OfferDetail offerDetail = new OfferDetail();
                    AppInfo appInfo = new AppInfo();
                    ExtraInfo extraInfo = new ExtraInfo();
                    OfferCategory offerCategory = new OfferCategory();

                    offerDetail.setTitle(itemObject.getString("title"));
                    // The click URL is kept in memo, and the impression URLs are kept in tags.
                    offerDetail.setMemo(itemObject.getString("click_url"));
                    offerDetail.setDescription(itemObject.getString("description"));
                    offerDetail.setSubtitle(itemObject.getString("call_to_action"));
                    offerDetail.setProgress(0);

                    JSONArray impressionUrlArray = itemObject.getJSONArray("impression_urls");

                    ArrayList<String> impressionUrlStringArray = new ArrayList<>();
                    for (int j = 0; j < impressionUrlArray.length(); j++) {
                        impressionUrlStringArray.add(impressionUrlArray.getString(j));
                    }

                    offerDetail.setTags(impressionUrlStringArray);
                    offerDetail.setCompleted(isRedirect);

                    appInfo.setIconUrl(itemObject.getString("icon_url"));
                    extraInfo.setCoinInt(itemObject.getInt("reward"));

                    // CPC entries get fixed category values instead of server ones, plus a
                    // localized category label.
                    offerCategory.setCategoryMain(2);
                    offerCategory.setCategorySub(2);
                    offerCategory.setAdFlag("CPC");
                    offerCategory.setAdCategory(context.getString(EltetecResources.string.eltetec_offerwall_cpc_category));
                    offerCategory.setAdCategoryInt(999);
                    offerCategory.setCps(false);

                    // Redirect entries replace the description with call_to_action and take
                    // image_url as their link.
                    if (isRedirect) {
                        offerDetail.setDescription(itemObject.getString("call_to_action"));
                        offerDetail.setLink(itemObject.getString("image_url"));
                    }

                    offerDetail.setRewarded(itemObject.getString("complete_flag").equals("Y"));

                    sessionData.setAppInfo(appInfo);
                    sessionData.setOfferDetail(offerDetail);
                    sessionData.setExtraInfo(extraInfo);
                    sessionData.setSettings(offerCategory);

                    // An entry is kept only if it has a click URL and complete_flag was not Y.
                    if (!TextUtils.isEmpty(offerDetail.getMemo()) && !offerDetail.isRewarded()) {
                        sessionDataArrayList.add(sessionData);
                    }
                }
                if (!sessionDataArrayList.isEmpty()) {
                    cpcList.postValue(sessionDataArrayList);
                } else {
                    cpcList.postValue(null);
                }
            } else {
                cpcList.postValue(null);
            }
        } catch (JSONException e) {
            cpcList.postValue(null);
        }
    }

    /**
     * Turns server ad entries into sessions, skipping any whose appkey is in appKeyList. On a JSON
     * error it posts code 1002 and clears loading, yet still returns the entries parsed before the
     * bad one, so the caller goes on with a partial list.
     */
    private ArrayList<SessionData> parseAdItems(Context context, JSONArray jsonArray, UserInfo userInfo, ArrayList<String> appKeyList, boolean isSimple) {
        ArrayList<SessionData> sessions = new ArrayList<>();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject objectElement = jsonArray.getJSONObject(i);
                String appKey = objectElement.getString("appkey");
                if (!appKeyList.contains(appKey)) {
                    SessionData sessionData = new SessionData();
                    sessionData.setSessionKey(appKey);

                    AppInfo appInfo = new AppInfo();
                    OfferDetail offerDetail = new OfferDetail();
                    ExtraInfo extraInfo = new ExtraInfo();
                    OfferCategory offerCategory = new OfferCategory();

                    JSONObject appInfoObject = objectElement.getJSONObject("app");
                    appInfo.setIconUrl(appInfoObject.getString("app_icon"));
                    appInfo.setAppName(appInfoObject.getString("app_nm"));
                    appInfo.setPackageName(appInfoObject.getString("package_nm"));

                    JSONObject adObject = objectElement.getJSONObject("ad");
                    offerDetail.setTitle(appInfo.getAppName());
                    offerDetail.setSubtitle(adObject.getString("action_plan"));
                    offerDetail.setDescription(adObject.getString("context"));
                    offerDetail.setProgress(adObject.getInt("try_flag"));
                    // A premium_flag of 1 marks a premium entry; premium_title and premium_img are
                    // stored through setImageUrl and setLink.
                    offerDetail.setCompleted(adObject.getInt("premium_flag") == 1);
                    offerDetail.setImageUrl(adObject.getString("premium_title"));
                    offerDetail.setLink(adObject.getString("premium_img"));
                    offerDetail.setCount(adObject.getInt("ord_by"));

                    // success_cnt is read only for fixed-theme apps, and a missing key is ignored.
                    if (AdNetworkChecker.isFixedThemeApp(context)) {
                        try {
                            offerDetail.setPoint(adObject.getInt("success_cnt"));
                        } catch (JSONException ignored) {
                        }
                    }

                    // Premium entries show premium_title as their title and premium_sub_title as
                    // their description, in place of the app name and context.
                    if (offerDetail.isCompleted()) {
                        offerDetail.setTitle(offerDetail.getImageUrl());
                        offerDetail.setDescription(adObject.getString("premium_sub_title"));
                    }

                    JSONObject rewardObject = objectElement.getJSONObject("reward");
                    extraInfo.setCoin(rewardObject.getString("coin"));
                    extraInfo.setCoinInt(rewardObject.getInt("coinInt"));

                    // Event coin values are read only when events are supported; if they are
                    // missing, the base coin values still stand.
                    if (AdNetworkChecker.isEventSupported(context)) {
                        try {
                            extraInfo.setEventCoin(rewardObject.getString("event_coin"));
                            extraInfo.setEventCoinInt(rewardObject.getInt("event_coin_int"));
                        } catch (JSONException ignored) {
                        }
                    }


                    JSONObject categoryObject = objectElement.getJSONObject("category");
                    offerCategory.setAdFlag(categoryObject.getString("ad_flag"));
                    offerCategory.setCps(categoryObject.getString("cps_flag").equals("Y"));
                    offerCategory.setCategoryMain(categoryObject.getInt("category_main"));
                    offerCategory.setCategorySub(categoryObject.getInt("category_sub"));
                    offerCategory.setAdCategory(categoryObject.getString("ad_category"));
                    offerCategory.setAdCategoryInt(categoryObject.getInt("ad_category_int"));

                    // CPS offers are dropped from the regular list when the user kind is set and
                    // the view hides CPS; simple-list parsing keeps them.
                    if (OfferwallUtils.hasKind(userInfo) && userInfo.getViewInfo().isCpsHidden() && !isSimple && offerCategory.isCps()) {
                        continue;
                    }

                    sessionData.setAppInfo(appInfo);
                    sessionData.setOfferDetail(offerDetail);
                    sessionData.setExtraInfo(extraInfo);
                    sessionData.setSettings(offerCategory);

                    // Added if try_flag is 1 or the ad flag is not CPI. A CPI entry with try_flag
                    // 0 is added only while its package is not installed, so an installed CPI app
                    // with try_flag 0 is dropped.
                    if (sessionData.getOfferDetail().getProgress() == 1 || !TextUtils.equals(sessionData.getSettings().getAdFlag(), "CPI")) {
                        sessions.add(sessionData);
                    } else {
                        if (isCpiNotInstalled(context, sessionData.getSettings().getAdFlag(), sessionData.getAppInfo().getPackageName())) {
                            sessions.add(sessionData);
                        }
                    }

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            loading.postValue(false);
            ApiClient.postError(context, 1002, errorResult);
        }
        return sessions;
    }

    /**
     * Stops at the first bad element and returns the banners parsed before it without posting any
     * error; parseBannerItems below works the same way.
     */
    private ArrayList<BannerItem2> parseImageBannerItems(JSONArray jsonArray) {
        ArrayList<BannerItem2> bannerItems2 = new ArrayList<>();

        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject innerObject = jsonArray.getJSONObject(i);
                BannerItem2 bannerItem = new BannerItem2();
                bannerItem.setAppKey(innerObject.getString("appkey"));
                bannerItem.setLandingUrl(innerObject.getString("landing_url"));
                bannerItem.setOutLink(innerObject.getInt("is_out_link"));
                bannerItem.setBannerImg(innerObject.getString("banner_img"));
                bannerItem.setWebviewTitle(innerObject.getString("webview_title"));
                bannerItems2.add(bannerItem);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return bannerItems2;
    }

    private ArrayList<TextBannerItem> parseBannerItems(JSONArray jsonArray) {
        ArrayList<TextBannerItem> bannerItems = new ArrayList<>();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject innerObject = jsonArray.getJSONObject(i);
                TextBannerItem bannerItem = new TextBannerItem();
                bannerItem.setAppKey(innerObject.getString("appkey"));
                bannerItem.setLandingUrl(innerObject.getString("landing_url"));
                bannerItem.setTitle(innerObject.getString("title"));
                bannerItem.setOutLink(innerObject.getInt("is_out_link"));
                bannerItem.setWebviewTitle(innerObject.getString("webview_title"));
                bannerItems.add(bannerItem);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return bannerItems;
    }

    /**
     * Fields are filled in order until the first missing key, and the partly filled object is
     * still returned.
     */
    private CheckInData parseCheckIn(JSONObject jsonObject) {
        CheckInData checkInData = new CheckInData();

        try {
            checkInData.setCode(jsonObject.getString("code"));
            checkInData.setTitle(jsonObject.getString("banner_text"));
            checkInData.setButton(jsonObject.getString("icon_text"));
            checkInData.setStatus(jsonObject.getInt("status"));
            checkInData.setIcon(jsonObject.getString("icon_image"));
            checkInData.setBackgroundBorder(jsonObject.getString("is_set_border").equals("Y"));

            StatusDetail statusDetail = new StatusDetail();
            // alert_msg is optional; without it the ready, complete and finish texts stay unset.
            try {
                JSONObject detailJson = jsonObject.getJSONObject("alert_msg");
                statusDetail.setReady(detailJson.getString("ready"));
                statusDetail.setComplete(detailJson.getString("complete"));
                statusDetail.setFinish(detailJson.getString("finish"));
            } catch (JSONException ignored) {
            }
            // The default message is always blank, whether or not alert_msg was present.
            statusDetail.setDefaultMessage("");

            checkInData.setStatusDetail(statusDetail);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return checkInData;
    }

    /**
     * True only for a CPI ad whose package is not installed; any other ad flag gives false.
     */
    private boolean isCpiNotInstalled(Context context, String adFlag, String packageName) {
        return (TextUtils.equals(adFlag, "CPI") && !OfferwallUtils.isPackageInstalled(context, packageName));
    }
}
