/*
 * Builds the JSON block describing this SDK: its name, its numeric major, minor and patch version
 * from SdkVersion, and one image entry with a fixed identifier of type proguard.
 */
package io.privonor.core.net;

import text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SdkInfoPayload implements JsonSerializable {
    public final SdkVersion sdkVersion = new SdkVersion();

    @Override
    public final JSONObject buildInfoJson() throws JSONException {
        JSONObject info = new JSONObject();
        JSONObject sdkInfo = new JSONObject();
        sdkInfo.put("sdk_name", "android");
        sdkInfo.put("version_major", Integer.parseInt((String) this.sdkVersion.versionParts.get(0)));
        sdkInfo.put("version_minor", Integer.parseInt((String) this.sdkVersion.versionParts.get(1)));
        // Prerelease suffixes are removed before parsing, so a third part "2-beta" becomes 2. Any
        // other non-numeric text makes parseInt throw NumberFormatException.
        sdkInfo.put("version_patchlevel", Integer.parseInt(StringsKt.replace(StringsKt.replace((String) this.sdkVersion.versionParts.get(2), "-beta", ""), "-alpha", "")));
        info.put("sdk_info", sdkInfo);
        JSONArray images = new JSONArray();
        images.put(new JSONObject().put("uuid", "87f6f2b1-3ee3-5ac1-9a22-5fa958cbf669").put("type", "proguard"));
        info.put("images", images);
        return info;
    }
}
