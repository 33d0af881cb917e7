/*
 * Handles a successful JSON reply by parsing it as an InitResponse and passing it through both
 * CampaignLoader.processResponse overloads, using 1, true and the options wrapper. It touches no
 * database state, and HTTP errors go straight to the base handler.
 */
package io.privonor.core.net;

import android.content.Context;

import io.privonor.sdk.PlaytimeOptions;

import org.json.JSONObject;

public final class EpisodeDownloadFragment extends ApiResponseHandler {
    public final Context context;
    public final CampaignLoader initializer;
    public final PlaytimeOptions options;

    public EpisodeDownloadFragment(CampaignLoader initializer, Context context, PlaytimeOptions options) {
        super(0);
        this.initializer = initializer;
        this.context = context;
        this.options = options;
    }

    @Override
    public final void logObjectResponse(JSONObject object) {
        InitResponse initResponse = new InitResponse(object);
        CampaignLoader.processResponse(initializer, context, initResponse, 1, true, options.getWrapper());
        CampaignLoader.processResponse(initializer, context, initResponse);
    }

    @Override
    public final void handleHttpError(HttpStatusException e) {
        // Unlike ConfigValidator, a 406 body is not processed here.
        super.handleHttpError(e);
    }
}
