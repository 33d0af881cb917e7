/*
 * Pairs a CampaignLoader with the Android Context it should use, held as two fixed fields.
 */
package io.privonor.core.net;

import android.content.Context;

public final class RequestContext {
    public final Context context;
    public final CampaignLoader requestConfig;

    public RequestContext(CampaignLoader campaignLoader, Context context) {
        this.requestConfig = campaignLoader;
        this.context = context;
    }
}
