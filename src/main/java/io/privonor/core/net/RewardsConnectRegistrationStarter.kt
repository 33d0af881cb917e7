/*
 * Starts Rewards Connect registration and reports the outcome through a
 * RegistrationListenerAdapter around the caller's listener. The starter hands a registration task
 * to the cpu executor; the task fails at once when the feature is disabled, succeeds at once when
 * already registered, and otherwise times the attempt, queues its callback on the coordinator and,
 * for the first waiting call only, either starts registration directly or shows an onboarding
 * bottom sheet through the ui executor.
 */
package io.privonor.core.net

import android.app.Activity
import android.graphics.Color
import io.privonor.monitoring.AsyncTimer
import io.privonor.monitoring.MetricName
import io.privonor.sdk.R
import io.privonor.sdk.connect.RewardsConnectRegistrationFailureException
import io.privonor.sdk.connect.RewardsConnectRegistrationListener
import io.privonor.utils.widget.bottomsheet.PrivonorBottomSheetParam
import kotlin.jvm.internal.Lambda
import logging.LogHelper

class RewardsConnectRegistrationStarter(
    val activity: Activity,
    val listener: RewardsConnectRegistrationListener,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // The holder is cast to RewardsConnectServiceImpl, so any other implementation throws
        // ClassCastException here.
        val service = SdkState.rewardsConnectHolder.value as RewardsConnectServiceImpl
        // skipOnboarding is always false from this entry point, leaving the choice to the config
        // flag.
        TaskExecutor.executorScope.value.cpu(RewardsConnectRegistrationTask(service, activity, false, listener))
    }
}

class RewardsConnectRegistrationTask(
    val service: RewardsConnectServiceImpl,
    val activity: Activity,
    val skipOnboarding: Boolean,
    val listener: RewardsConnectRegistrationListener,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val coordinator = service.coordinator.value as RewardsConnectCoordinatorImpl
        val callback = RegistrationListenerAdapter(listener)
        // The config flag defaults to false, so without it the listener gets a failure wrapping an
        // IllegalStateException.
        if (!coordinator.configProvider.get("config_EnableRewardsConnect", false)) {
            callback.onFailure(
                RewardsConnectRegistrationFailureException(
                    IllegalStateException("Rewards Connect is not enabled for your app. Contact Acme TAM to find out if you are eligible to use Rewards Connect.")
                )
            )
        } else if (coordinator.registrationState.isRegistered) {
            // No timer or analytics event is started for an already registered user.
            callback.onSuccess()
        } else {
            val name = MetricName.PLAYTIME_PASSKEY_REGISTER
            val timer: AsyncTimer = SdkState.sdkMonitor.value.startAsyncTimer(name)
            val timerCallback = RegistrationTimerCallback(callback, timer)
            val event = AnalyticsEvent("playtime_login_flow_started", EventSource.USER)
            coordinator.eventDispatcher.dispatch(activity, event)
            // Every call reaching this point queues its timed callback, whether or not it is the
            // one that starts the flow.
            coordinator.pendingCallbacks.add(timerCallback)
            // The onboarding flow is started only once; later callers just wait for its result.
            if (!coordinator.isFlowStarted) {
                // The flag is set before any work is dispatched, so a second call arriving
                // meanwhile only queues its callback.
                coordinator.isFlowStarted = true
                val skipOnboardingScreen =
                    coordinator.sdkConfig.store.get("config_DisableRewardsConnectOnboardingScreen", false) || skipOnboarding
                val highlightColor = coordinator.sdkConfig.store.get("config_bundle_highlightColor")
                // The iaf preference is reset to false on both the direct and the onboarding path.
                coordinator.preferences.storage.set("iaf", false)
                if (skipOnboardingScreen) {
                    TaskExecutor.executorScope.value.cpu(StartRegistrationTask(coordinator, activity, true))
                } else {
                    // A fixed fallback color is used when no highlight color is configured or when
                    // parsing it throws.
                    var color = Color.parseColor("#390754")
                    if (highlightColor != null) {
                        try {
                            color = Color.parseColor(highlightColor)
                        } catch (e: Exception) {
                            LogHelper.logThrowable(
                                LoggerHolder.LOGGER.value.warn("Error parsing color"),
                                arrayOf(LogTags.REWARDS_CONNECT),
                                e
                            )
                        }
                    }
                    val builder = PrivonorBottomSheetParam.Builder()
                    builder.setTitle(coordinator.localization.localizedStringFor(RewardsConnectStrings.TITLE))
                    builder.setDescription(coordinator.localization.localizedStringFor(RewardsConnectStrings.DESCRIPTION))
                    builder.setPrimaryAction(
                        coordinator.localization.localizedStringFor(RewardsConnectStrings.PRIMARY_ACTION),
                        true,
                        OnboardingAcceptAction(coordinator, activity)
                    )
                    builder.setSecondaryAction(
                        coordinator.localization.localizedStringFor(RewardsConnectStrings.SECONDARY_ACTION),
                        true,
                        OnboardingDeclineAction(coordinator, activity)
                    )
                    builder.accentColor = color
                    builder.setCancelable(false)
                    builder.iconRes = R.drawable.rc_logo
                    val param = builder.build()
                    // The sheet carries accept and decline actions bound to the coordinator and
                    // activity; it is shown through the ui executor, while this task itself ran
                    // via cpu.
                    TaskExecutor.executorScope.value.ui(ShowOnboardingSheetTask(coordinator, activity, param))
                }
            }
        }
    }
}
