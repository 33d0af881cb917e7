/*
 * Handles the JSON reply to a request that carried an app-list payload. On success it feeds the
 * reply into CampaignLoader, then brings the local AppDatabase in line with the payload and, when
 * the whole list was sent, records that fact. On HTTP 406 the error body is parsed as the same
 * kind of reply and processed before the base handler runs. The fields are set once in the
 * constructor and read only by these two callbacks.
 */
package io.privonor.core.net;

import android.content.Context;

import app.util6.CommonUtils;
import io.privonor.executor.JoExecutorScope;
import io.privonor.logger.LogTag;
import io.privonor.sdk.PlaytimeOptions;

import java.util.Set;

import org.json.JSONObject;

public final class ConfigValidator extends ApiResponseHandler {
    public final CampaignLoader initializer;
    public final Context context;
    public final PlaytimeOptions options;
    public final AppListPayload payload;
    public final boolean fullAppList;

    public ConfigValidator(CampaignLoader initializer, Context context, PlaytimeOptions options, AppListPayload payload, boolean fullAppList) {
        super(0);
        this.initializer = initializer;
        this.context = context;
        this.options = options;
        this.payload = payload;
        this.fullAppList = fullAppList;
    }

    @Override
    public final void logObjectResponse(JSONObject object) {
        // Both processResponse overloads run on one parsed InitResponse before any database work,
        // so if parsing or processing throws, the database is left untouched.
        InitResponse initResponse = new InitResponse(object);
        CampaignLoader.processResponse(initializer, context, initResponse, 1, false, options.getWrapper());
        CampaignLoader.processResponse(initializer, context, initResponse);
        if (!payload.outdatedApps.isEmpty()) {
            AppDatabase database = AppDatabase.Companion.getInstance(context);
            Set keys = payload.outdatedApps.keySet();
            if (keys != null && !keys.isEmpty()) {
                try {
                    // The delete is wrapped in a DeleteAppsTask and passed to the executor's io
                    // method. A failure thrown during that hand-off is logged under the database
                    // tag and does not stop the insert below.
                    DeleteAppsTask task = new DeleteAppsTask(database, keys);
                    ((JoExecutorScope) ExecutorHolder.EXECUTOR.getValue()).io(task);
                } catch (Exception e) {
                    CommonUtils.logError(
                            LoggerHolder.LOGGER.getValue().warn("Database operation failed"),
                            new LogTag[]{AppDatabase.logTag},
                            e
                    );
                }
            }
        }
        if (!payload.activeApps.isEmpty()) {
            // Active apps are inserted whether or not the delete above succeeded.
            AppDatabase.Companion.getInstance(context).insertApps(payload.activeApps.values());
        }
        // The flag goes both to the persistent store under full-app-list-sent_state and to the
        // in-memory field, so this process and later ones both see the list as sent.
        if (fullAppList) {
            FullAppListState state = initializer.fullAppListState;
            state.store.set("full-app-list-sent_state", true);
            state.sent = true;
        }
    }

    @Override
    public final void handleHttpError(HttpStatusException e) {
        // Only a 406 reply has its body parsed as an InitResponse here, and it is processed with 2
        // and true instead of the success path's 1 and false. A parse or processing failure is
        // only logged, and the base handler still runs.
        if (e.code == 406) {
            try {
                JSONObject object = new JSONObject(e.errorBody);
                InitResponse initResponse = new InitResponse(object);
                CampaignLoader.processResponse(initializer, context, initResponse, 2, true, options.getWrapper());
            } catch (Exception ex) {
                LoggerHolder.LOGGER.getValue()
                        .warn("Exception while handling init response")
                        .withError(ex)
                        .withTag(CampaignLoader.LOG_TAG)
                        .log();
            }
        }
        super.handleHttpError(e);
    }
}
