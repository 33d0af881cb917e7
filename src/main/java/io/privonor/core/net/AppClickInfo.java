/*
 * Builds a click record from a JSON object by reading three string fields; each uses getString, so
 * a missing key throws JSONException and no object is created.
 */
package io.privonor.core.net;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppClickInfo extends BaseEntity {

    public final String appId;
    public final String clickUrl;
    public final String creativeSetUuid;

    public AppClickInfo(final JSONObject json) throws JSONException {
        super(0);
        this.appId = json.getString("AppID");
        this.clickUrl = json.getString("ClickURL");
        this.creativeSetUuid = json.getString("CreativeSetUUID");
    }
}
