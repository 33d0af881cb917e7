package io.privonor.sdk.studio

import android.app.Activity
import android.content.Context
import app.coroutine.NoArgFunction
import io.privonor.core.net.ConnectResetAction
import io.privonor.core.net.CampaignsListenerWrapper
import io.privonor.core.net.CampaignsWithTokensErrorListener
import io.privonor.core.net.ChatbotErrorListener
import io.privonor.core.net.DeeplinkErrorHandler
import io.privonor.core.net.DeeplinkListenerWrapper
import io.privonor.core.net.DeeplinkTokenErrorHandler
import io.privonor.core.net.ErrorFinishAction
import io.privonor.core.net.ErrorListenerAdapter
import io.privonor.core.net.ExecuteEngagementAction
import io.privonor.core.net.ExecuteEngagementErrorListener
import io.privonor.core.net.ExecuteEngagementWithTokenAction
import io.privonor.core.net.ExecuteEngagementWithTokenErrorListener
import io.privonor.core.net.FetchCampaignsAction
import io.privonor.core.net.FetchCampaignsWithTokensAction
import io.privonor.core.net.FetchInstalledCampaignsAction
import io.privonor.core.net.GetPermissionsAction
import io.privonor.core.net.InstalledAppsErrorListener
import io.privonor.core.net.InstalledCampaignsErrorListener
import io.privonor.core.net.IntegrationType
import io.privonor.core.net.OpenChatbotAction
import io.privonor.core.net.OpenInstalledCampaignAction
import io.privonor.core.net.OpenInstalledCampaignErrorListener
import io.privonor.core.net.OpenInstalledCampaignListenerWrapper
import io.privonor.core.net.OpenInStoreAction
import io.privonor.core.net.OpenInStoreErrorListener
import io.privonor.core.net.OpenStoreListenerWrapper
import io.privonor.core.net.PermissionsErrorListener
import io.privonor.core.net.PlaytimeInitState
import io.privonor.core.net.RequestParams
import io.privonor.core.net.RewardsConnectRegistrationErrorListener
import io.privonor.core.net.RewardsConnectRegistrationStarter
import io.privonor.core.net.RewardsConnectResetErrorHandler
import io.privonor.core.net.SdkState
import io.privonor.core.net.ShowAppDetailsAction
import io.privonor.core.net.ShowAppDetailsWithTokenAction
import io.privonor.core.net.ShowInstalledAppsAction
import io.privonor.core.net.ShowPermissionsPromptAction
import io.privonor.monitoring.MetricName
import io.privonor.sdk.PlaytimeNotInitializedException
import io.privonor.sdk.PlaytimeOptions
import io.privonor.sdk.connect.RewardsConnectRegistrationListener
import io.privonor.sdk.connect.RewardsConnectResetListener
import io.privonor.sdk.internal.StudioSessionState

/**
 * `PlaytimeStudio` is the entry point for publishers who want to engage their users
 * with [PlaytimeCampaign]s from within their app.
 */
object PlaytimeStudio {
    /**
     * Errors rejected by runIfStudioEnabled are reported here before the listener is called.
     * resetInternal is the only place that clears this state.
     */
    internal val playtimeStudioProvider = StudioSessionState()
    private val studioTracker = RequestParams(IntegrationType.STUDIO)

    /**
     * Runs [action] if the studio integration is enabled, otherwise passes the error to [onError].
     * When [enabled] is set, the SDK must also be initialized.
     */
    internal fun runIfStudioEnabled(
        context: Context,
        enabled: Boolean = true,
        action: NoArgFunction,
        onError: (Throwable) -> Unit
    ) {
        // The enabled flag means "require SDK initialization". Callers passing false skip only
        // this check. The studio integration flag below is still checked for every call.
        if (enabled && !PlaytimeInitState.isInitialized.get()) {
            // The message is reported only when it is non-null. onError always receives the
            // throwable, so the caller is notified even when nothing is reported.
            PlaytimeNotInitializedException.Errors.SDK_NOT_INITIALIZED.let { error ->
                error.message?.let { message ->
                    playtimeStudioProvider.reportError(message)
                }
                onError.invoke(error.throwable)
            }
           // Returning here guarantees the action never runs on an uninitialized SDK. The
           // integration flag is not read in that case.
           return
        }
        // The stored flag defaults to false, so a missing "PlaytimeStudioIntegration" entry is
        // treated as disabled.
        val playtimeStudioEnabled =
            (SdkState.keyValueStoreLazy.value).prefs.get("PlaytimeStudioIntegration", false)
        if (!playtimeStudioEnabled) {
            // This follows the same pattern as the init check: report the message only if it is
            // non-null, then always pass the throwable to onError.
            PlaytimeStudioException.Errors.DISABLED_STUDIO_INTEGRATION.let { error ->
                error.message?.let { message ->
                    playtimeStudioProvider.reportError(message)
                }
                onError.invoke(error.throwable)
            }
            return
        }
        // The action runs synchronously on the calling thread, and only after both checks pass.
        // Exactly one of action or onError is invoked per call.
        action.invoke()
    }
    /**
     * Triggers the engagement of the given [PlaytimeCampaign] for the given [PlaytimeEngagementType] on the given [context].
     *
     * @param context The valid [Context] that will be used for sending the request.
     * @param campaign The [PlaytimeCampaign] to be executed.
     * @param engagementType The [PlaytimeEngagementType] to be executed.
     * @param listener The listener to be called upon successful or failed execution of the engagement.
     *
     * @see [PlaytimeCampaign]
     * @see [PlaytimeEngagementType]
     */
    @JvmStatic
    fun executeEngagement(
        context: Context,
        campaign: PlaytimeCampaign,
        engagementType: PlaytimeEngagementType,
        listener: PlaytimeExecuteEngagementListener
    ) {
        // enabled keeps its default of true, so the engagement is rejected before initialization.
        runIfStudioEnabled(
            context = context,
            action = ExecuteEngagementAction(context, campaign, engagementType, listener),
            onError = ExecuteEngagementErrorListener(
                listener = listener
            )
        )
    }

    /**
     * Fetches a list of [PlaytimeCampaign]s for supplied [PlaytimeOptions] on the given [Context].
     *
     * @param context The [Context] that will be used for sending the request.
     * @param options The [PlaytimeOptions] to be used for fetching campaigns.
     * @param listener The listener to be called upon successful or failed retrieval of the campaigns.
     *
     * @see [PlaytimeOptions]
     */
    @JvmStatic
    fun getCampaigns(
        context: Context,
        options: PlaytimeOptions?,
        listener: PlaytimeCampaignsListener
    ) {
        // The timer starts before the gate runs. The error handler receives the same wrapper as
        // the action, so a rejected call goes through the timed listener too.
        val asyncTimer =
            SdkState.monitorLazy.value.startAsyncTimer(MetricName.PLAYTIME_GET_CAMPAIGNS)
        val campaignsListener = CampaignsListenerWrapper(listener, asyncTimer)
        // enabled = false lets campaigns be fetched without the init check. The studio integration
        // flag still gates the call.
        runIfStudioEnabled (
            context = context,
            action = FetchCampaignsAction(context, options, campaignsListener),
            onError = ErrorFinishAction(campaignsListener),
            enabled = false
        )
    }

    /**
     * Attempts to open the app details of the given [PlaytimeCampaign].
     *
     * @param activity The [Activity] from which this method is called.
     * @param campaign The [PlaytimeCampaign] for which the app details should be opened.
     * @param listener Listener to check if the app details page was successfully opened or failed.
     *
     * @see [PlaytimeCampaign]
     */
    @JvmStatic
    fun showAppDetails(
        activity: Activity,
        campaign: PlaytimeCampaign,
        listener: PlaytimeDeeplinkListener
    ) {
        // The timer starts before the gate, and both the action and DeeplinkErrorHandler share the
        // timed wrapper.
        val asyncTimer = SdkState.monitorLazy.value.startAsyncTimer(MetricName.PLAYTIME_SHOW_APP_DETAILS)
        val deeplinkListener = DeeplinkListenerWrapper(listener, asyncTimer)
        runIfStudioEnabled(
            context = activity,
            action = ShowAppDetailsAction(
                activity,
                campaign,
                deeplinkListener
            ),
            onError = DeeplinkErrorHandler(
                deeplinkListener
            )
        )
    }

    /**
     * Triggers the engagement of a given app id and token on the given [context].
     *
     * @param context The valid [Context] that will be used for sending the request.
     * @param appID The id of the app to be engaged.
     * @param token The token identifying the engagement.
     * @param listener The listener to be called upon successful or failed execution of the engagement.
     *
     * @see [PlaytimeCampaign]
     * @see [PlaytimeEngagementType]
     */
    @JvmStatic
    fun executeEngagement(
        context: Context,
        appID: String,
        token: String,
        listener: PlaytimeExecuteEngagementListener
    ) {
        // Unlike the campaign-based variant's siblings, no timer or wrapper is used here. The raw
        // listener goes to both the action and the error path.
        runIfStudioEnabled(
            context = context,
            action = ExecuteEngagementWithTokenAction(context, appID, token, listener),
            onError = ExecuteEngagementWithTokenErrorListener(listener)
        )
    }

    /**
     * Attempts to open the app details of the given [campaignAppId].
     *
     * @param activity The [Activity] from which this method is called.
     * @param token The token identifying the campaign.
     * @param campaignAppId The app id of the campaign.
     * @param listener Listener to check if the app details page was successfully opened or failed.
     *
     * @see [PlaytimeCampaign]
     */
    @JvmStatic
    fun showAppDetails(
        activity: Activity,
        token: String,
        campaignAppId: String,
        listener: PlaytimeDeeplinkListener
    ) {
        // The timer uses the same metric as the campaign-based showAppDetails, so both overloads
        // are counted together.
        val asyncTimer = SdkState.monitorLazy.value.startAsyncTimer(MetricName.PLAYTIME_SHOW_APP_DETAILS)
        val deeplinkListener = DeeplinkListenerWrapper(listener, asyncTimer)
        runIfStudioEnabled(
            context = activity,
            action = ShowAppDetailsWithTokenAction(activity, token, campaignAppId, deeplinkListener),
            onError = DeeplinkTokenErrorHandler(deeplinkListener)
        )
    }

    /**
     * Fetches a List of [PlaytimeCampaign]s for supplied [PlaytimeOptions] on given [context]
     * based on supplied tokens.
     *
     * @param context The [Context] that will be used for sending the request.
     * @param token The tokens for which campaigns are provided.
     * @param options The [PlaytimeOptions] to be used for fetching campaigns.
     * @param listener The listener to be called upon successful or failed retrieval of the campaigns.
     *
     * @see [PlaytimeOptions]
     */
    @JvmStatic
    fun getCampaigns(
        context: Context,
        token: List<String>,
        options: PlaytimeOptions?,
        listener: PlaytimeCampaignsListener
    ) {
        val asyncTimer =
            SdkState.monitorLazy.value.startAsyncTimer(MetricName.PLAYTIME_GET_CAMPAIGNS_WITH_TOKENS)
        val campaignsListener = CampaignsListenerWrapper(listener, asyncTimer)
        // As with the other fetches, initialization is not required, only the studio integration
        // flag.
        runIfStudioEnabled (
            context = context,
            action = FetchCampaignsWithTokensAction(context, token, options, campaignsListener),
            onError = CampaignsWithTokensErrorListener(
                campaignsListener
            ),
            enabled = false
        )
    }

    /**
     * Fetches a List of installed [PlaytimeCampaign]s for supplied [PlaytimeOptions] on given [context].
     *
     * @param context The [Context] that will be used for sending the request.
     * @param options The [PlaytimeOptions] to be used for fetching installed campaigns.
     * @param listener The listener to be called upon successful or failed retrieval of the campaigns.
     *
     * @see [PlaytimeOptions]
     */
    @JvmStatic
    fun getInstalledCampaigns(
        context: Context,
        options: PlaytimeOptions?,
        listener: PlaytimeCampaignsListener
    ) {
        val asyncTimer =
            SdkState.monitorLazy.value.startAsyncTimer(MetricName.PLAYTIME_GET_INSTALLED_CAMPAIGNS)
        val campaignsListener = CampaignsListenerWrapper(listener, asyncTimer)
        // Installed campaigns can also be fetched before initialization. The integration flag is
        // still checked.
        runIfStudioEnabled (
            context = context,
            action = FetchInstalledCampaignsAction(context, options, campaignsListener),
            onError = InstalledCampaignsErrorListener(
                campaignsListener
            ),
            enabled = false
        )
    }

    /**
     * Fetches the user's permissions status on given [context].
     *
     * @param context The [Context] that will be used for sending the request.
     * @param listener The listener to be called upon successful or failed retrieval of the permissions status.
     */
    @JvmStatic
    fun getPermissions(
        context: Context,
        listener: PlaytimePermissionsListener
    ) {
        // No timer is started. The listener is passed directly to both paths.
        runIfStudioEnabled(
            context = context,
            action = GetPermissionsAction(context, listener),
            onError = PermissionsErrorListener(listener)
        )
    }

    /**
     * Attempts to open the chat for the given [PlaytimeCampaign].
     *
     * @param activity The [Activity] from which this method is called.
     * @param campaign The [PlaytimeCampaign] for which the chat should be opened.
     * @param listener Listener to check if the chat page was successfully opened or failed.
     *
     * @see [PlaytimeCampaign]
     */
    @JvmStatic
    fun openChatbot(
        activity: Activity,
        campaign: PlaytimeCampaign?,
        listener: PlaytimeDeeplinkListener
    ) {
        // campaign may be null, and it is forwarded unchanged to OpenChatbotAction.
        val asyncTimer = SdkState.monitorLazy.value.startAsyncTimer(MetricName.PLAYTIME_OPEN_CHATBOT)
        val deeplinkListener = DeeplinkListenerWrapper(listener, asyncTimer)
        // Opening the chatbot requires initialization, unlike the fetch calls.
        runIfStudioEnabled(
            context = activity,
            action = OpenChatbotAction(
                activity,
                campaign,
                deeplinkListener
            ),
            onError = ChatbotErrorListener(
                deeplinkListener
            )
        )
    }

    /**
     * Attempts to open the store page of the given [PlaytimeCampaign].
     *
     * @param context The [Context] from which this method is called.
     * @param campaign The [PlaytimeCampaign] for which the store page should be opened.
     * @param listener Listener to check if the store page was successfully opened or failed.
     *
     * @see [PlaytimeCampaign]
     */
    @JvmStatic
    fun openInStore(
        context: Context,
        campaign: PlaytimeCampaign,
        listener: PlaytimeOpenStoreListener
    ) {
        val asyncTimer = SdkState.monitorLazy.value.startAsyncTimer(MetricName.PLAYTIME_OPEN_IN_STORE)
        val storeListener = OpenStoreListenerWrapper(listener, asyncTimer)
        runIfStudioEnabled(
            context = context,
            action = OpenInStoreAction(
                context,
                campaign,
                storeListener
            ),
            onError = OpenInStoreErrorListener(
                storeListener
            )
        )
    }

     /**
     * Attempts to open the installed app of the given [PlaytimeCampaign].
     *
     * @param context The [Context] from which this method is called.
     * @param campaign The [PlaytimeCampaign] for which the app should be opened.
     * @param listener Listener to check if the app was successfully opened or failed.
     *
     * @see [PlaytimeCampaign]
     */
    @JvmStatic
    fun openInstalledCampaign(
        context: Context,
        campaign: PlaytimeCampaign,
        listener: PlaytimeOpenInstalledCampaignListener
    ) {
        val asyncTimer =
            SdkState.monitorLazy.value.startAsyncTimer(MetricName.PLAYTIME_OPEN_INSTALLED_CAMPAIGN)
        // This wrapper takes the timer first and the listener second, the reverse of the other
        // wrappers.
        val installedCampaignListener = OpenInstalledCampaignListenerWrapper(asyncTimer, listener)
        runIfStudioEnabled(
            context = context,
            action = OpenInstalledCampaignAction(
                context,
                campaign,
                installedCampaignListener
            ),
            onError = OpenInstalledCampaignErrorListener(
                installedCampaignListener
            )
        )
    }

    /**
     * Starts the Rewards Connect registration.
     *
     * @param activity The [Activity] from which this method is called.
     * @param listener Listener to check if the rewards connect registration was successful or failed.
     */
    @JvmStatic
    fun registerRewardsConnect(
        activity: Activity,
        listener: RewardsConnectRegistrationListener
    ) {
        runIfStudioEnabled(
            context = activity,
            action = RewardsConnectRegistrationStarter(activity, listener),
            onError = RewardsConnectRegistrationErrorListener(listener)
        )
    }

    /**
     * Resets the Rewards Connect state.
     * @param listener Listener to check if the rewards connect reset was successful or failed.
     */
    @JvmStatic
    fun resetRewardsConnect(
        context: Context,
        listener: RewardsConnectResetListener
    ) {
        // context is used only by the gate. ConnectResetAction receives just the listener.
        runIfStudioEnabled(
            context = context,
            action = ConnectResetAction(listener),
            onError = RewardsConnectResetErrorHandler(listener)
        )
    }

    /**
     * Attempts to show the user's installed apps.
     *
     * @param activity The [Activity] from which this method is called.
     * @param listener Listener to check if the installed apps page was successfully opened or failed.
     */
    @JvmStatic
    fun showInstalledApps(
        activity: Activity,
        listener: PlaytimeDeeplinkListener
    ) {
        val asyncTimer = SdkState.monitorLazy.value.startAsyncTimer(MetricName.PLAYTIME_SHOW_INSTALLED_APPS)
        val deeplinkListener = DeeplinkListenerWrapper(listener, asyncTimer)
        // The Activity is both the gate context and the host for the installed-apps screen.
        runIfStudioEnabled(
            context = activity,
            action = ShowInstalledAppsAction(
                activity,
                deeplinkListener
            ),
            onError = InstalledAppsErrorListener(
                deeplinkListener
            )
        )
    }

    /**
     * Attempts to show the permissions prompt.
     *
     * @param activity The [Activity] from which this method is called.
     * @param listener Listener to check if the permissions prompt was successfully opened or failed
     */
    @JvmStatic
    fun showPermissionsPrompt(
        activity: Activity,
        listener: PlaytimePermissionsListener
    ) {
        // Errors are delivered through the generic ErrorListenerAdapter rather than a
        // permissions-specific handler.
        runIfStudioEnabled(
            context = activity,
            action = ShowPermissionsPromptAction(activity, listener),
            onError = ErrorListenerAdapter(listener)
        )
    }

    /**
     * Cached entries are cleared and isReady is set to false, so the provider must become ready
     * again before it is treated as such.
     */
    internal fun resetInternal() {
        playtimeStudioProvider.cache.clear()
        playtimeStudioProvider.isReady.set(false)
    }
}
