/*
 * Turns a PIR reward-progress response into reward notifications. It reads the currency name and
 * cash flag from the owner's config, then parses the Apps array into PartnerAppEntry objects. For
 * each app found in the local database, it formats the amount and shows a notification. The
 * packages that were shown are then passed to setTrackedPackages. HTTP errors and non-object
 * responses are only logged. Any exception while processing an object aborts that response, and it
 * is logged instead.
 */
package io.privonor.core.net;

import android.content.Context;

import io.privonor.logger.JoeLogger;
import io.privonor.sdk.R;
import io.privonor.sdk.internal.DeviceInfoKt;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PirRewardProgressHandler extends ApiResponseHandler {
    public final CampaignLoader owner;
    public final Context context;

    public PirRewardProgressHandler(final CampaignLoader owner, Context context) {
        super();
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void handleHttpError(HttpStatusException exception) {
        JoeLogger.Log log = ((JoeLogger) LoggerHolder.LOGGER.getValue())
                .warn("Network error while retrieving PIR reward progress");
        log.withTag(CampaignLoader.TAG);
        log.withError(new ServerErrorException(exception,
                "A server error occurred (HTTP " + exception.code + ")"));
        log.log();
    }

    @Override
    public void logStringResponse(String response) {
        JoeLogger.Log log = ((JoeLogger) LoggerHolder.LOGGER.getValue())
                .warn("Received a raw string response where a JSON object was expected");
        log.withData("response", response);
        log.withTag(CampaignLoader.TAG);
        log.log();
    }

    @Override
    public void logArrayResponse(final JSONArray array) {
        JoeLogger.Log log = ((JoeLogger) LoggerHolder.LOGGER.getValue())
                .warn("Received a JSON array response where a JSON object was expected");
        log.withData(DeviceInfoKt.logDataOf(new Object[]{"response", array}));
        log.withTag(CampaignLoader.TAG);
        log.log();
    }

    @Override
    public void logObjectResponse(JSONObject object) {
        try {
            // "rewards" is used as the currency name when the config has no value.
            final String cashCurrencyName = (String) owner.config.get(
                    "config_Currency",
                    String.class,
                    "rewards"
            );
            // When this flag is false, amounts are shown as plain integers instead of
            // locale-formatted money.
            final boolean isCash = (boolean) owner.config.get(
                    "config_IsCashCurrency",
                    Boolean.class,
                    false
            );
            // One data object is reused for every app; amount, name, appId and text are
            // overwritten before each display, while currency stays the same.
            RewardNotificationData rewardNotificationData = new RewardNotificationData(NotificationType.EVENT_BASED);
            rewardNotificationData.currency = cashCurrencyName;

            JoeLogger.Log log = ((JoeLogger) LoggerHolder.LOGGER.getValue()).debug("JSONObject");
            log.withData(DeviceInfoKt.logDataOf(new Object[]{"response", object}));
            log.withTag(CampaignLoader.TAG);
            log.log();

            // If Apps is missing, the list stays empty, no notification is shown, and
            // setTrackedPackages is still called with an empty set.
            final JSONArray appsJson = object.optJSONArray("Apps");
            ArrayList<PartnerAppEntry> apps = new ArrayList<PartnerAppEntry>();
            if (appsJson != null) {
                int length = appsJson.length();
                for (int i = 0; i < length; i++) {
                    // getJSONObject throws if an element is not an object, which ends processing
                    // of the whole response in the catch block before any notification is shown.
                    PartnerAppEntry app = new PartnerAppEntry(appsJson.getJSONObject(i));
                    apps.add(app);
                }
            }

            Set<String> trackedPackages = new HashSet<String>();
            // Showing notifications for all tracked apps.
            for (PartnerAppEntry app : apps) {
                AppDatabase db = AppDatabase.Companion.getInstance(context);
                AppRecord currentTrackedApp = db.findByPackage(app.appId);
                // Apps without a local record are logged and skipped, and they are left out of the
                // tracked set.
                if (currentTrackedApp == null || currentTrackedApp.packageName == null) {
                    JoeLogger.Log warnLog = ((JoeLogger) LoggerHolder.LOGGER.getValue())
                            .warn("Could not retrieve partner app for showing notification");
                    warnLog.withData("appID", app.appId);
                    warnLog.withTag(CampaignLoader.TAG);
                    warnLog.log();
                    continue;
                }

                trackedPackages.add(app.appId);
                String formattedCash;
                if (isCash) {
                    Locale locale = DeviceInfoKt.getLocale(context);
                    // The amount arrives in cents; for example, 1250 becomes 12.5.
                    double amount = app.amountCents / 100.0;
                    DecimalFormat currencyInstance = (DecimalFormat) NumberFormat.getCurrencyInstance(locale);
                    DecimalFormatSymbols decimalFormatSymbols = currencyInstance.getDecimalFormatSymbols();
                    // Setting an empty currency symbol keeps the locale's grouping and decimal
                    // layout without a symbol; for example, 12.5 is shown as "12.50" in a US
                    // locale.
                    decimalFormatSymbols.setCurrencySymbol("");
                    currencyInstance.setDecimalFormatSymbols(decimalFormatSymbols);
                    formattedCash = currencyInstance.format(amount);
                } else {
                    // In non-cash mode the raw value is shown; for example, 1250 is shown as
                    // "1250".
                    formattedCash = String.valueOf(app.amountCents);
                }
                rewardNotificationData.amount = formattedCash;
                rewardNotificationData.name = app.name;
                rewardNotificationData.appId = app.appId;
                rewardNotificationData.text = context.getResources().getString(R.string.pir_reward_notification_text);
                RewardNotifications.displayRewardNotification(context, rewardNotificationData);
            }

            // The set holds only the apps that had a notification shown.
            AppDatabase db = AppDatabase.Companion.getInstance(context);
            db.setTrackedPackages(trackedPackages);
        } catch (Exception e) {
            JoeLogger.Log log = ((JoeLogger) LoggerHolder.LOGGER.getValue())
                    .warn("Exception while parsing PIR Reward Progress Response.");
            log.withError(e);
            log.withTag(CampaignLoader.TAG);
            log.log();
        }
    }
}
