/*
 * Backs the contact and inquiry screens with LiveData streams that the UI observes: an ad-status
 * result, a registration result, a loading flag and an error. requestContactAd sends a form
 * request and parseContactAd turns the JSON reply into an AdStatus. submitContactReg sends a
 * multipart inquiry with an optional image read by readImageBytes, and parseContactReg reduces the
 * reply to a success flag. Each network callback clears loading before it parses or reports.
 * Transport failures post code 1001, server-rejected replies post 1008 with the server's message,
 * and unparsable replies go to ApiClient.postError with 1002.
 */
package com.eltetec.offerwall.support;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContactViewModel extends ApiEndpoints {

    private final MutableLiveData<AdStatus> contactAdResult = new MutableLiveData<>();
    /**
     * Only ever receives true; a rejected registration is reported through error instead.
     */
    private final MutableLiveData<Boolean> regResult = new MutableLiveData<>();
    /**
     * Both callbacks of each request post false here before handling the reply.
     */
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final MutableLiveData<OfferwallError> error = new MutableLiveData<>();

    public ContactViewModel(Context context) {}

    public LiveData<AdStatus> getContactAd() {
        return contactAdResult;
    }
    public LiveData<Boolean> getRegResult() {
        return regResult;
    }

    public LiveData<OfferwallError> getError() {
        return error;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public void requestContactAd(Context context, UserInfo userInfo) {
        HttpRequestClient client = ApiClient.withLoading(loading, Boolean.TRUE);
        client.postForm(ApiEndpoints.sdkApiUrl() + "/new/offer_cs_app.pin", userInfo.buildRequestParams(context), new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                loading.postValue(false);
                parseContactAd(context, result);
            }

            @Override
            public void onFailure(int code, String result) {
                loading.postValue(false);
                error.postValue(new OfferwallError(context, 1001));
            }
        });
    }

    private void parseContactAd(Context context, String result) {
        try {
            Logger2.logDebug("parseContactAd", result);
            JSONObject object = new JSONObject(result);
            // getString throws if status, or any other top-level key read below, is missing; that
            // lands in the outer catch and reports 1002.
            String status = object.getString("status");
            if (!status.equals("S")) {
                String errorMessage = object.getString("msg");
                error.postValue(new OfferwallError(1008, errorMessage));
                return;
            }
            // Only the exact string Y shows the agree button; any other value hides it.
            boolean isShowAgreeButton = object.getString("agree_btn_view_flag").equals("Y");
            // valid is true only when is_withdraw is exactly N.
            boolean isWithDraw = object.getString("is_withdraw").equals("N");
            String announcementText = object.getString("agree_btn_txt");
            String announcementUrl = object.getString("agree_btn_url");
            ArrayList<AdDetail> adDetailList = new ArrayList<>();
            // A missing item_list or a bad entry is caught here without failing the parse, and
            // entries read before the failure stay. For example, if the third of three entries
            // lacks app_nm, the AdStatus carries two contacts.
            try {
                JSONArray array = object.getJSONArray("item_list");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject adObject = array.getJSONObject(i);
                    String adId = adObject.getString("appkey");
                    String adName = adObject.getString("app_nm");
                    AdDetail adDetail = new AdDetail(adId, adName);
                    adDetailList.add(adDetail);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AdStatus adStatus = new AdStatus();
            adStatus.setAdShown(isShowAgreeButton);
            adStatus.setValid(isWithDraw);
            adStatus.setButtonText(announcementText);
            adStatus.setLinkUrl(announcementUrl);
            adStatus.setContactList(adDetailList);
            contactAdResult.postValue(adStatus);
        } catch (JSONException e) {
            e.printStackTrace();
            // Reached when the reply is not valid JSON or a required top-level key is missing.
            ApiClient.postError(context, 1002, error);
        }
    }

    public void submitContactReg(Context context, UserInfo userInfo, ContactRequest request, String imagePath) {
        HttpRequestClient client = ApiClient.withLoading(loading, Boolean.TRUE);
        HashMap<String, String> files = new HashMap<>();
        HashMap<String, byte[]> file_contents = new HashMap<>();

        // Null when no path is given or the file cannot be read; then both maps stay empty and the
        // inquiry goes out without a file.
        byte[] filesByte = readImageBytes(imagePath);
        if (filesByte != null) {
            // Both maps use the form field name upload_file: one holds a file name built from the
            // current time in milliseconds, the other holds the bytes.
            String key = "offerwall_image_" + System.currentTimeMillis() + ".jpg";
            files.put("upload_file", key);
            file_contents.put("upload_file", filesByte);
        }
        client.postMultipart(ApiEndpoints.sdkApiUrl() + "/new/offer_cs_reg.pin", userInfo.buildInquiryParams(context, request), file_contents, files, new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                loading.postValue(false);
                parseContactReg(context, result);
            }

            @Override
            public void onFailure(int code, String result) {
                loading.postValue(false);
                error.postValue(new OfferwallError(context, 1001));
            }
        });
    }

    /**
     * Reads the whole file into memory in 1024-byte chunks. The string goes through Uri.parse and
     * only its path part is opened, so a plain absolute path and a file URI with that path read
     * the same file. Any exception returns null, and the stream is closed in finally either way.
     */
    private byte[] readImageBytes(String filePath) {
        if (filePath != null) {
            Uri uri = Uri.parse(filePath);
            ByteArrayOutputStream ous = new ByteArrayOutputStream();
            FileInputStream fis = null;
            byte[] buffer = new byte[1024];
            int read = 0;

            try {
                fis = new FileInputStream(uri.getPath());
                while((-1 != (read = fis.read(buffer)))) {
                    ous.write(buffer, 0, read);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return ous.toByteArray();
        }
        return null;
    }
    private void parseContactReg(Context context, String result) {
        try {
            Logger2.logInfo("parseContactReg", result);
            JSONObject object = new JSONObject(result);
            int code = object.getInt("code");
            // Success depends on code 0 alone; msg is read only on the failure branch, so a
            // failure reply without msg falls to the catch and reports 1002 instead of 1008.
            if (code == 0) {
                regResult.postValue(true);
            } else {
                String errorMessage = object.getString("msg");
                error.postValue(new OfferwallError(1008, errorMessage));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ApiClient.postError(context, 1002, error);
        }
    }
}
