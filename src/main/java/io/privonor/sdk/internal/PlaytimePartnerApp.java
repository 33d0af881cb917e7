/*
 * Represents one partner-app campaign for the host app: entry points for click, view, engagement
 * and detail actions, read-only getters over state held in PlaytimeAppBase, and helpers that
 * derive reward progress and boosted-event timing. The action methods resolve a context and run
 * precondition checks. They also guard against overlapping runs with atomic flags such as
 * clicking, showingDetail, viewing and viewPending, then hand work to startEngagement, SdkState
 * settings or the params-taking overloads. Outcomes reach the caller through ClickListener or
 * ViewListener, and failures are logged through JoeLogger and reported via onError. The
 * reward-level and remaining-time lookups read the local AppDatabase and SdkUtils, and return null
 * or -1 instead of throwing.
 */
package io.privonor.sdk.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.privonor.core.net.AppDatabase;
import io.privonor.core.net.AppRecord;
import io.privonor.core.net.AppUsageEntry;
import io.privonor.core.net.ClickStateChecker;
import io.privonor.core.net.DatabaseProvider;
import io.privonor.core.net.LogTags;
import io.privonor.core.net.LoggerHolder;
import io.privonor.core.net.ProcessChecker;
import io.privonor.core.net.RequestMode;
import io.privonor.core.net.RequestParams;
import io.privonor.core.net.RewardConfigs;
import io.privonor.core.net.SdkState;
import io.privonor.logger.JoeLogger;
import io.privonor.sdk.PlaytimeException;
import io.privonor.sdk.PlaytimeParams;
import io.privonor.sdk.custom.AppDetails;
import io.privonor.sdk.custom.CampaignEngagementType;
import io.privonor.sdk.custom.PlaytimeAdvancePlusConfig;
import io.privonor.sdk.custom.PlaytimeAdvancePlusEvent;
import io.privonor.sdk.custom.PlaytimeCPAConfig;
import io.privonor.sdk.custom.PlaytimeInAppPurchaseRewardConfig;
import io.privonor.sdk.custom.PlaytimeStreakInfo;

import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public final class PlaytimePartnerApp extends PlaytimeAppBase {

    /**
     * Every argument is passed unchanged to PlaytimeAppBase, and this class declares no fields of
     * its own, so every getter below reads state held by the base.
     */
    public PlaytimePartnerApp(String campaignUUID,
            String packageName,
            String appCategory,
            String videoURL,
            String portraitImageURL,
            String portraitVideoURL,
            String landscapeImageURL,
            String clickRedirectWebURL,
            Date createdAt,
            Date expiresAt,
            Date installDate,
            Date uninstallDate,
            int position,
            List rewardConfig,
            RewardConfigs rewardConfigs,
            Promotion promotion,
            boolean inAppPurchaseEnabled,
            String advancePlusRewardedAction,
            String advancePlusActionDescription,
            boolean completed,
            Date offerExpiresAt,
            double multiplier,
            String status,
            String campaignType,
            String name,
            int advanceTotalLimit,
            int advanceDailyLimit,
            int totalRewardCoins,
            int originalTotalRewardCoins,
            int coinsCollected,
            float score,
            String iconURL,
            boolean inCoinStreakExperiment,
            AppDetails appDetails) {
        super(campaignUUID, packageName, appCategory, videoURL, portraitImageURL, portraitVideoURL,
                landscapeImageURL, clickRedirectWebURL, createdAt, expiresAt, installDate,
                uninstallDate, position, rewardConfig, rewardConfigs, promotion,
                inAppPurchaseEnabled, advancePlusRewardedAction, advancePlusActionDescription,
                completed, offerExpiresAt, multiplier, status, campaignType, name,
                advanceTotalLimit, advanceDailyLimit, totalRewardCoins, originalTotalRewardCoins,
                coinsCollected, score, iconURL, inCoinStreakExperiment, appDetails);
    }

    /**
     * Bundles the network and channel into a PlaytimeParams and defers to the executeClick
     * overload that takes params, so it behaves like that overload with only these two values set.
     */
    @Deprecated
    @SuppressLint("SyntheticAccessor")
    public void executeClick(
            Context context,
            FrameLayout colorFrame,
            String uaNetwork,
            String uaChannel,
            ClickListener clickListener) {
        PlaytimeParams playtimeParams = new PlaytimeParams.Builder()
                .setUaNetwork(uaNetwork)
                .setUaChannel(uaChannel)
                .build();

        executeClick(context, colorFrame, playtimeParams, clickListener);
    }

    public void executeClick(@NonNull Context context,
            FrameLayout colorFrame,
            ClickListener clickListener) {
        // Routes through the deprecated overload with null network and channel, so the click runs
        // with params that carry neither value.
        executeClick(context, colorFrame, null, null, clickListener);
    }

    public void executeView(@NonNull Context context,
            boolean overrideCancel,
            ViewListener viewListener) {
        // With overrideCancel, both view flags are reset before delegating, which discards
        // whatever state an earlier view left in them; the request then goes out with no container
        // and params with nothing set.
        if (overrideCancel) {
            viewing.set(false);
            viewPending.set(false);
        }
        executeView(context.getApplicationContext(), null, new PlaytimeParams.Builder().build(), viewListener);
    }

    /**
     * Uses the application context and a PlaytimeParams with nothing set, so only the container
     * differs from the overrideCancel variant.
     */
    public void executeView(@NonNull Context context,
            FrameLayout containerView,
            ViewListener viewListener) {
        executeView(
                context.getApplicationContext(), containerView,
                new PlaytimeParams.Builder().build(), viewListener);
    }

    /**
     * Same as the container variant, except that the network and channel travel in the params.
     */
    @Deprecated
    public void executeView(
            Context context,
            FrameLayout containerView,
            String uaNetwork,
            String uaChannel,
            ViewListener viewListener
    ) {
        PlaytimeParams playtimeParams = new PlaytimeParams.Builder()
                .setUaNetwork(uaNetwork)
                .setUaChannel(uaChannel)
                .build();

        executeView(context.getApplicationContext(), containerView, playtimeParams, viewListener);
    }

    /**
     * Callback for click-style actions; onAlreadyClicking reports a request refused because one is
     * still active, and onError may be given null.
     */
    public interface ClickListener {

        void onAlreadyClicking();

        void onError(@Nullable Exception e);

        void onFinished();
    }

    /**
     * Callback for view requests; unlike ClickListener, its onError carries no exception.
     */
    public interface ViewListener {
        void onAlreadyViewing();

        void onError();

        void onFinished();
    }

    /**
     * Runs an engagement click only after four checks in order: a usable context, the main
     * process, a campaign list newer than 1,200,000 ms, and no click already in flight. Each of
     * the first three failures logs at info level with the API tag and, when a listener is given,
     * calls onError with a message that names the package.
     */
    public void executeEngagementClick(@NonNull Context context,
            ClickListener clickListener) {

        Context safeContext = SdkUtils.resolveContext(context);

        if (safeContext == null) {
            Exception e = new Exception("Could not execute engagement click for "
                    + packageName + " because the context is null.");

            JoeLogger.Log log = ((JoeLogger) LoggerHolder.LOGGER.getValue()).info(e.getMessage());
            log.withTag(LogTags.API);
            log.log();

            if (clickListener != null) {
                clickListener.onError(e);
            }
            return;
        }

        if (!ProcessChecker.isMainProcess()) {
            Exception e = new Exception("Could not execute engagement click for " + packageName
                    + " because API was not called on the main process");

            JoeLogger.Log log = ((JoeLogger) LoggerHolder.LOGGER.getValue()).info(e.getMessage());
            log.withTag(LogTags.API);
            log.log();

            if (clickListener != null) {
                clickListener.onError(e);
            }
            return;
        }

        // Example: a list stamped at 1,000,000 with now at 2,300,000 gives 2,200,000 < 2,300,000,
        // so the click is refused as stale; at now 2,199,999 it proceeds.
        long now = System.currentTimeMillis();
        // the campaign list is considered stale after 20 minutes
        if (campaignListTimestamp + 1200000L < now) {
            Exception e = new Exception("Could not execute engagement click for "
                    + packageName + " because the campaign list is stale.");

            JoeLogger.Log log = ((JoeLogger) LoggerHolder.LOGGER.getValue()).info(e.getMessage());
            log.withTag(LogTags.API);
            log.log();

            if (clickListener != null) {
                clickListener.onError(e);
            }
            return;
        }
        try {
            // getAndSet tests and claims the flag in one atomic step, so two concurrent calls
            // cannot both pass. A refused call returns without clearing the flag, leaving it to
            // the call that owns it.
            if (clicking.getAndSet(true)) {
                // With a listener the caller is told and nothing is logged; without one, the
                // refusal is only logged with the package name.
                if (clickListener != null) {
                    clickListener.onAlreadyClicking();
                    return;
                }
                JoeLogger.Log log = ((JoeLogger) LoggerHolder.LOGGER.getValue())
                        .info("Engagement click is still being executed");
                log.withData("packageName", packageName);
                log.withTag(LogTags.API);
                log.log();
                return;
            }

            boolean isInProgress = ClickStateChecker.isInProgress(engagementParams);

            // When ClickStateChecker reports an engagement already in progress, nothing starts and
            // the listener is told that a click is already in progress.
            if (!isInProgress) {
                // The engagement always goes out with null network and channel, whatever
                // attribution other entry points might carry.
                PlaytimeParams playtimeParams = new PlaytimeParams.Builder()
                        .setUaNetwork(null)
                        .setUaChannel(null).build();
                startEngagement(safeContext, playtimeParams, CampaignEngagementType.Engage.INSTANCE, clickListener);
            } else if (clickListener != null) {
                clickListener.onAlreadyClicking();
            }

            // The flag covers only this call: it is cleared once startEngagement returns or after
            // the in-progress branch, so the next click is accepted again.
            clicking.set(false);

        } catch (Exception e) {
            JoeLogger.Log log = ((JoeLogger) LoggerHolder.LOGGER.getValue()).warn("Unexpected error");
            log.withTag(LOG_TAG);
            log.withError(e);
            log.log();

            // The listener gets this generic exception instead of the caught one, whose details go
            // only to the warning log.
            Exception eneEngagementException = new Exception(
                    "An error occurred while executing click for "
                    + packageName + " (5).");

            JoeLogger.Log infoLog = ((JoeLogger) LoggerHolder.LOGGER.getValue())
                    .info(eneEngagementException.getMessage());
            infoLog.withTag(LogTags.API);
            infoLog.log();
            if (clickListener != null) {
                clickListener.onError(eneEngagementException);
            }
            // Clearing the flag here too keeps one failed attempt from blocking every later
            // engagement click.
            clicking.set(false);
        }
    }

    /**
     * Opens the campaign detail through SdkState settings in ADVANCED request mode. Unlike
     * executeEngagementClick, it checks neither the process nor the age of the campaign list.
     */
    public void executeShowCampaignDetailClick(Context clickContext, ClickListener clickListener) {

        Context context = SdkUtils.resolveContext(clickContext);
        if (context == null) {
            Exception exception = new Exception("Could not show detail for "
                    + packageName + " because the context is null.");

            JoeLogger.Log log = ((JoeLogger) LoggerHolder.LOGGER.getValue()).info(exception.getMessage());
            log.withTag(LogTags.API);
            log.log();

            if (clickListener != null) {
                clickListener.onError(exception);
            }
            return;
        }

        // The flag is claimed before the try block. On the success path this method leaves it set,
        // handing the listener and this campaign to DrainContinuation.
        if (showingDetail.getAndSet(true)) {
            if (clickListener != null) {
                clickListener.onAlreadyClicking();
                return;
            }
            JoeLogger.Log log = ((JoeLogger) LoggerHolder.LOGGER.getValue())
                    .info("Showing detail is still being executed");
            log.withData("packageName", packageName);
            log.withTag(LogTags.API);
            log.log();
            return;
        }

        try {
            SdkState.getSettings().showCampaignDetail(
                    context,
                    this,
                    CampaignEngagementType.Engage.INSTANCE,
                    new RequestParams(RequestMode.ADVANCED),
                    new DrainContinuation(
                            this, clickListener));
        } catch (Exception e) {
            JoeLogger.Log log = ((JoeLogger) LoggerHolder.LOGGER.getValue()).warn("Unexpected error");
            log.withTag(LOG_TAG);
            log.withError(e);
            log.log();
            if (clickListener != null) {
                // The listener receives the caught exception.
                clickListener.onError(e);
            }
            // Clearing after a failure lets a later detail request run instead of being refused as
            // already in progress.
            showingDetail.set(false);
        }
    }

    public String getAdvancePlusActionDescription() {
        return advancePlusActionDescription;
    }

    public int getAdvancePlusCoins() {
        return advancePlusCoins;
    }

    @Nullable
    public PlaytimeAdvancePlusConfig getAdvancePlusConfig() {
        return advancePlusConfig;
    }

    public String getAdvancePlusRewardedAction() {
        return advancePlusRewardedAction;
    }

    public int getAdvanceRewardCoins() {
        return advanceRewardCoins;
    }

    public int getAdvanceTotalLimit() {
        return advanceTotalLimit;
    }

    public int getAdvanceDailyLimit() {
        return advanceDailyLimit;
    }

    @Nullable
    public String getAppCategory() {
        return appCategory;
    }

    @Nullable
    public AppDetails getAppDetails() {
        return appDetails;
    }

    /**
     * This and the other getters backed by rewardConfigs return null when no reward configs were
     * supplied, rather than throwing.
     */
    @Nullable
    public PlaytimeCPAConfig getCPAConfig() {
        if (rewardConfigs != null) {
            return rewardConfigs.cpaConfig;
        } else {
            return null;
        }
    }

    public String getCampaignType() {
        return campaignType;
    }

    public String getCampaignUUID() {
        return campaignUUID;
    }

    @Nullable
    public String getClickRedirectWebURL() {
        return clickRedirectWebURL;
    }

    public int getCoinStreakMaxCoinAmount() {
        return coinStreakMaxCoinAmount;
    }

    public int getCoinsCollected() {
        return coinsCollected;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public PlaytimePromoEvent getEvent() {
        return this.event;
    }

    @Nullable
    public Date getExpiresAt() {
        return expiresAt;
    }

    public String getIconURL() {
        return iconURL;
    }

    @Nullable
    public PlaytimeInAppPurchaseRewardConfig getInAppPurchaseRewardConfig() {
        if (rewardConfigs != null) {
            return rewardConfigs.inAppPurchaseRewardConfig;
        } else {
            return null;
        }
    }

    @Nullable
    public Date getInstallDate() {
        return installDate;
    }

    public String getLandscapeImageURL() {
        return landscapeImageURL;
    }

    public double getMultiplier() {
        return multiplier;
    }

    public String getName() {
        return name;
    }

    /**
     * Finds the reward level one above the current level for this package. The current level is -1
     * when there is no package name or no stored AppRecord, 0 when a record exists but no usage
     * entry matches, and otherwise the entry's priority.
     */
    @Nullable
    public RewardLevel getNextRewardLevel(@NonNull Context context) {
        try {
            Context safeContext = context.getApplicationContext();
            if (rewardConfig != null && safeContext != null) {
                int currentReward = -1;
                if (packageName != null) {
                    DatabaseProvider provider = AppDatabase.PROVIDER;
                    AppRecord app = provider.getDatabase(safeContext).getAppRecord(packageName);
                    if (app != null) {
                        // lastUpdatedMillis is divided by 1000, so the usage entry is looked up in
                        // seconds; for example, 5,500 ms becomes 5.
                        long entryFetchWindowStart = app.lastUpdatedMillis / 1000L;
                        AppUsageEntry entry = provider.getDatabase(safeContext)
                                .getUsageEntry(packageName, entryFetchWindowStart);
                        currentReward = entry == null ? 0 : entry.priority;
                    }
                }

                // Example: priority 2 selects the level numbered 3, and no stored record searches
                // for level 0. The first match in list order wins and no match yields null. The
                // cast is unchecked, so an element of another type throws inside the loop and is
                // caught below.
                for (RewardLevel potentialNextLevel : (List<RewardLevel>) rewardConfig) {
                    if (potentialNextLevel.getLevel() == currentReward + 1) {
                        return potentialNextLevel;
                    }
                }
            }
        } catch (Exception e) {
            JoeLogger.Log log = ((JoeLogger) LoggerHolder.LOGGER.getValue()).warn("Unexpected error");
            log.withTag(LOG_TAG);
            log.withError(e);
            log.log();
        }

        return null;
    }

    @Nullable
    public Date getOfferExpiresAt() {
        return offerExpiresAt;
    }

    public int getOriginalTotalRewardCoins() {
        return originalTotalRewardCoins;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    @Nullable
    public String getPortraitImageURL() {
        return portraitImageURL;
    }

    @Nullable
    public String getPortraitVideoURL() {
        return portraitVideoURL;
    }

    public int getPosition() {
        return position;
    }

    /**
     * @deprecated Use {@link #getAdvanceRewardCoins()} instead
     */
    @Deprecated
    public int getPostInstallEventRewardCoins() {
        return advanceRewardCoins;
    }

    @Nullable
    public Promotion getPromotion() {
        return promotion;
    }

    @Nullable public String getPromotionTargetingType() {
        return promotionTargetingType;
    }

    /**
     * Returns the milliseconds SdkUtils reports until the next reward. A negative value and any
     * exception both become -1, so callers see the same sentinel for both cases.
     */
    public long getRemainingUntilNextReward(@NonNull Context context) {
        try {
            Context safeContext = context.getApplicationContext();
            long millis = SdkUtils.getRemainingMillis(safeContext, packageName);
            if (millis < 0L) {
                return -1L;
            }
            return millis;
        } catch (Exception e) {
            JoeLogger.Log log = ((JoeLogger) LoggerHolder.LOGGER.getValue()).warn("Unexpected error");
            log.withTag(LOG_TAG);
            log.withError(e);
            log.log();
        }

        return -1L;
    }

    public List getRewardConfig() {
        return rewardConfig;
    }

    public int getRewardingExpiresAfter() {
        return rewardingExpiresAfter;
    }

    public float getScore() {
        return score;
    }

    @Nullable
    public Integer getSecondsToNextLevel() {
        if (rewardConfigs != null) {
            return rewardConfigs.secondsToNextLevel;
        } else {
            return null;
        }
    }

    public String getStatus() {
        return status;
    }

    public PlaytimeStreakInfo getStreakInfo() {
        return streakInfo;
    }

    @Nullable
    public TimedRewardMultiplierConfig getTimedRewardMultiplierConfig() {
        if (rewardConfigs != null) {
            return rewardConfigs.timedRewardMultiplierConfig;
        } else {
            return null;
        }
    }

    public int getTotalRewardCoins() {
        return totalRewardCoins;
    }

    @Nullable
    public Date getUninstallDate() {
        return uninstallDate;
    }

    @Nullable
    public String getVideoURL() {
        return videoURL;
    }

    /**
     * An event counts as boosted only when both the timed coins and their duration are positive; a
     * zero in either turns the boost off.
     */
    public boolean isBoostedEvent(PlaytimeAdvancePlusEvent type) {
        return type.getTimedCoins() > 0 && type.getTimedCoinsDuration() > 0;
    }

    public boolean isBoostedEventExpired(PlaytimeAdvancePlusEvent type) {
        // A non-boosted event is reported as expired, so callers need not check isBoostedEvent
        // first.
        if (!isBoostedEvent(type)) {
            return true;
        }

        // The boost timer is measured from installDate, so with no install date the event is never
        // reported expired.
        if (installDate == null) {
            return false;
        }

        long now = System.currentTimeMillis();
        // Example: with a 3,600,000 ms period, an install exactly 3,600,000 ms ago gives an
        // elapsed time equal to the period and still counts as active; one millisecond later it
        // has expired.
        long boostedPeriodInMillis = type.getTimedCoinsDurationInMillis();
        // this is not an off-by-one error.
        // we should return true only *after* the interval is over
        return now - installDate.getTime() > boostedPeriodInMillis;
    }

    public boolean isCompleted() {
        return completed;
    }

    public boolean isInAppPurchaseEnabled() {
        return inAppPurchaseEnabled;
    }

    public boolean isInCoinStreakExperiment() {
        return inCoinStreakExperiment;
    }

    /**
     * Launching is delegated to SdkUtils with this campaign's package name, and any failure
     * surfaces as PlaytimeException.
     */
    public void launchApp(@NonNull Context context) throws PlaytimeException {
        SdkUtils.launchPackage(context, packageName);
    }

    public void setPromotionTargetingType(String targetingType) {
        this.promotionTargetingType = targetingType;
    }

    /**
     * Seconds left in the boost window, measured from installDate. A non-boosted or finished event
     * gives 0, and the full duration is returned when there is no install date yet.
     */
    public long timeToExpireBoostedEventInSeconds(PlaytimeAdvancePlusEvent type) {

        if (!isBoostedEvent(type)) {
            return 0L;
        }

        if (installDate == null) {
            return type.getTimedCoinsDurationInMillis() / 1000L;
        }

        long now = System.currentTimeMillis();
        long boostedPeriodInMillis = type.getTimedCoinsDurationInMillis();
        // Example: a 7,200,000 ms duration with an install 1,000,500 ms ago leaves 6,199,500 ms;
        // integer division turns that into 6,199 seconds and drops the leftover milliseconds.
        long remainingTimedCoinsInMillis =  boostedPeriodInMillis - (now - installDate.getTime());

        if (remainingTimedCoinsInMillis <= 0) {
            return 0L;
        }

        return (remainingTimedCoinsInMillis) / 1000L;
    }

    /**
     * Name and description come from the JSON keys "Name" and "Description"; org.json optString
     * yields an empty string for a missing key, so neither field is null after this constructor.
     */
    public static final class Promotion {
        public Promotion(@NonNull JSONObject json) {
            this.name = json.optString("Name");
            this.description = json.optString("Description");
        }

        public String getDescription() {
            return description;
        }

        public String getName() {
            return name;
        }

        public final String name;
        public final String description;
    }

    /**
     * One step of the reward ladder: its level number, seconds, coin value with and without
     * promotion, a label and the time it was rewarded.
     */
    public static final class RewardLevel implements Comparable<RewardLevel> {
        public final int level;
        public final long seconds;
        public final long value;
        public final long coinsWithoutPromotion;
        public final String label;
        public final Date rewardedAt;

        public RewardLevel(int level, long seconds,
                long value, long coinsWithoutPromotion,
                String label, Date rewardedAt) {
            this.level = level;
            this.seconds = seconds;
            this.value = value;
            this.coinsWithoutPromotion = coinsWithoutPromotion;
            this.label = label;
            this.rewardedAt = rewardedAt;
        }

        public long getCoinsWithoutPromotion() {
            return coinsWithoutPromotion;
        }

        public int getLevel() {
            return level;
        }

        public Date getRewardedAt() {
            return rewardedAt;
        }

        public long getSeconds() {
            return seconds;
        }

        public long getValue() {
            return value;
        }

        /**
         * Ordering uses only level, so two entries with the same level compare as equal whatever
         * their other fields hold.
         */
        @Override
        public int compareTo(@NonNull RewardLevel other) {
            if (level < other.level) {
                return -1;
            } else if (level == other.level) {
                return 0;
            } else {
                return 1;
            }
        }
    }
}
