/*
 * Fetches one offer's detail from the SDK API and exposes the outcome through three LiveData
 * streams: the parsed OfferDataHolder, a loading flag and an OfferwallError. requestDetail posts a
 * form built from the user's parameters and the unit id, hands loadingLiveData to
 * ApiClient.withLoading with TRUE, and both callbacks set it back to false. parseDetail fills five
 * model objects from the publisher, ad, app, reward and category sections of the reply. A failed
 * request yields error 1001, unparsable JSON yields 1002, and a non-zero server code is passed on
 * together with its message.
 */
package com.eltetec.offerwall.support;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import org.json.JSONException;
import org.json.JSONObject;

public class DetailViewModel extends ApiEndpoints {
    /**
     * All three streams are written with postValue, which works from any thread and delivers on
     * the main thread. Several posts made before delivery keep only the last value.
     */
    private final MutableLiveData<OfferDataHolder> detailLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    private final MutableLiveData<OfferwallError> errorLiveData = new MutableLiveData<>();

    public DetailViewModel(Context context) {
    }

    public LiveData<OfferwallError> getErrorData() {
        return errorLiveData;
    }

    public LiveData<OfferDataHolder> getDetailData() {
        return detailLiveData;
    }

    public LiveData<Boolean> getLoadingData() {
        return loadingLiveData;
    }

    public void requestDetail(Context context, UserInfo userInfo, String unitId) {
        ApiClient.withLoading(loadingLiveData, Boolean.TRUE).postForm(
                ApiEndpoints.sdkApiUrl() + "/new/viewSDK_v3.pin",
                userInfo.buildParamsWithAppKey(context, unitId),
                new ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        // Loading is cleared before parsing, so observers see it end even when
                        // parseDetail then posts an error.
                        loadingLiveData.postValue(false);
                        parseDetail(context, response);
                    }

                    @Override
                    public void onFailure(int code, String response) {
                        loadingLiveData.postValue(false);
                        // The status code and body are dropped, so every request failure maps to
                        // the same 1001 error.
                        errorLiveData.postValue(new OfferwallError(context, 1001));
                    }
                });
    }

    private void parseDetail(Context context, String response) {
        try {
            Logger2.log("parseDetail", response);
            JSONObject jsonObject = new JSONObject(response);
            int code = jsonObject.getInt("code");
            // Only code 0 counts as success. Any other code is posted together with the server's
            // msg.
            if (code == 0) {
                OfferDataHolder dataHolder = new OfferDataHolder();
                OfferwallConfig2 offerwallConfig = new OfferwallConfig2();
                OfferDetail offerDetail = new OfferDetail();
                AppInfo appInfo = new AppInfo();
                ExtraInfo extraInfo = new ExtraInfo();
                OfferCategory category = new OfferCategory();

                // Every read uses getString or getInt, which throw on a missing key. A single
                // absent field therefore discards the whole reply and posts 1002 instead of a
                // partial holder.
                JSONObject publisherJSON = jsonObject.getJSONObject("publisher");
                offerwallConfig.setButtonAttpText(publisherJSON.getString("all_attp_text"));
                offerwallConfig.setButtonCompText(publisherJSON.getString("ins_comp_text"));
                // The theme color is the server's color_flag unless usesDefaultThemeColor returns
                // true, in which case the fixed hex value is used.
                if (!AdNetworkChecker.usesDefaultThemeColor(context)) {
                    offerwallConfig.setThemeColorHex(publisherJSON.getString("color_flag"));
                } else {
                    offerwallConfig.setThemeColorHex("FB1822");
                }
                offerwallConfig.setPointUnit(publisherJSON.getString("point_unit"));
                offerwallConfig.setBottomTitle(publisherJSON.getString("bottom_txt"));
                offerwallConfig.setBottomUrl(publisherJSON.getString("bottom_url"));

                JSONObject adJSON = jsonObject.getJSONObject("ad");
                // Rewarded is true only when complete_flag is exactly "Y"; any other text,
                // including "y", gives false.
                offerDetail.setRewarded(adJSON.getString("complete_flag").equals("Y"));
                offerDetail.setProgress(adJSON.getInt("try_flag"));
                offerDetail.setTitle(adJSON.getString("premium_title"));
                offerDetail.setImageUrl(adJSON.getString("premium_img"));
                offerDetail.setDescription(adJSON.getString("premium_desc"));
                offerDetail.setStateText(adJSON.getString("notice_desc"));
                offerDetail.setSubtitle(adJSON.getString("action_plan"));
                // Completed is true only for premium_flag 1; any other int gives false.
                offerDetail.setCompleted(adJSON.getInt("premium_flag") == 1);

                JSONObject appJSON = jsonObject.getJSONObject("app");
                appInfo.setAppName(appJSON.getString("app_nm"));
                appInfo.setPackageName(appJSON.getString("package_nm"));
                appInfo.setIconUrl(appJSON.getString("icon_img"));

                JSONObject rewardJSON = jsonObject.getJSONObject("reward");
                extraInfo.setCoinText(rewardJSON.getString("coin"));
                extraInfo.setCoinValue(rewardJSON.getInt("coinInt"));

                JSONObject categoryJSON = jsonObject.getJSONObject("category");
                category.setCategory(categoryJSON.getString("ad_category"));
                category.setCategoryCode(categoryJSON.getInt("ad_category_int"));
                category.setAdFlag(categoryJSON.getString("ad_flag"));

                // Consumers must read AppInfo from the holder's offer-detail slot and
                // OfferCategory from its coupon slot, because that is where these setters put
                // them.
                dataHolder.setOfferBase(offerwallConfig);
                dataHolder.setOfferInfo(offerDetail);
                dataHolder.setOfferDetail(appInfo);
                dataHolder.setOfferExtra(extraInfo);
                dataHolder.setOfferCoupon(category);

                detailLiveData.postValue(dataHolder);
            } else {
                // A non-zero code without a msg field throws here and ends up as error 1002.
                String message = jsonObject.getString("msg");
                errorLiveData.postValue(new OfferwallError(code, message));
            }
        } catch (JSONException e) {
            // Malformed JSON and any missing or mistyped field all end here as error 1002.
            errorLiveData.postValue(new OfferwallError(context, 1002));
            e.printStackTrace();
        }
    }

}
