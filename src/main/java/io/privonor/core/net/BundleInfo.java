/*
 * Parses a bundle description from JSON: its URL, integer version and checksum. All three keys are
 * required, so a missing or mistyped key makes construction throw JSONException.
 */
package io.privonor.core.net;

import org.json.JSONException;
import org.json.JSONObject;

public final class BundleInfo extends BaseEntity {
    public final String bundleChecksum;
    public final String bundleUrl;
    public final int bundleVersion;

    public BundleInfo(JSONObject json) throws JSONException {
        super(0);
        this.bundleUrl = json.getString("BundleURL");
        this.bundleVersion = json.getInt("BundleVersion");
        this.bundleChecksum = json.getString("BundleCheckSum");
    }
}
