package io.privonor.core.net

import android.content.Context
import io.privonor.utils.ActivityTracker
import org.json.JSONObject

/**
 * Holds the application context, settings, activity tracking, and the lazily-initialized
 * components of the SDK.
 */
internal object SdkState {

    // volatile ensures reads from any thread always see the latest write.
    @Volatile
    var appContext: Context? = null

    /**
     * Every lazy component below that takes a context reads this when first used, so touching one
     * before init throws this exception.
     */
    val context: Context
        get() = appContext
            ?: throw UninitializedPropertyAccessException("lateinit property appContext has not been initialized")

    // Stores the application context once and starts activity tracking.
    fun init(context: Context) {
        // Once a context is stored, further init calls do nothing.
        if (appContext != null) return
        synchronized(this) {
            if (appContext != null) return
            // Only the application context is kept, so this singleton does not hold on to an
            // Activity passed in.
            appContext = context.applicationContext
            // appContext is set first because components created here read context while being
            // built.
            activityTracker.value.setup()
            sdkComponent.value.start()
        }
    }

    /**
     * Same object as campaignLoader. Building it needs no context, so reading settings works
     * before init.
     */
    val settings: CampaignLoader
        get() = campaignLoader.value

    /**
     * Kotlin's default lazy mode is synchronized, so each component is built at most once, even if
     * first accessed from several threads at the same time.
     */
    val campaignLoader = lazy { CampaignLoader() }
    val activityTracker = lazy { ActivityTracker() }
    val sdkComponent = lazy { SdkComponent(context) }
    val httpRequestProvider = lazy { HttpRequestProvider(context) }
    val pendingRequestExecutor = lazy { PendingRequestExecutor(context) }
    val requestExecutionTracker = lazy { RequestExecutionTracker(context) }
    /**
     * Creating this also creates nativeRewardsTrigger.
     */
    val onSubscribe = lazy { OnSubscribe<JSONObject?>(nativeRewardsTrigger.value) }
    val httpClient = lazy { HttpClient(context) }
    val installReferrerHolder = lazy { InstallReferrerHolder(context) }
    val joHttpClientFactory = lazy { JoHttpClientFactory(context) }
    val joHttpClient = lazy { JoHttpClient(context) }
    val playtimeErrorLog = lazy { PlaytimeErrorLog() }
    val sendDeviceIdServiceConnection = lazy { SendDeviceIdServiceConnection(context) }
    val appColdStartTracker = lazy { AppColdStartTracker(context) }
    val queueGate = lazy { QueueGate(context) }
    val joeEventManager = lazy { JoeEventManager(context) }
    val storageHolderFactory = lazy { StorageHolderFactory(context) }
    val userDataUploader = lazy { UserDataUploader(context) }
    val playtimeTracking = lazy { PlaytimeTracking() }
    val inAppMessageSource = lazy { InAppMessageSource() }
    val eventPayloadUnpacker = lazy { EventPayloadUnpacker(context) }
    val referrerHelper = lazy { ReferrerHelper(context) }
    val loginInfoPayloadBuilder = lazy { LoginInfoPayloadBuilder(context) }
    val requestDelayHelper = lazy { RequestDelayHelper(context) }
    val apiRequestExecutor = lazy { ApiRequestExecutor(context) }
    /**
     * Creating this also creates glideToGlideImageDrawableModuleLoader.
     */
    val widgetNotifierFactory = lazy { WidgetNotifierFactory(glideToGlideImageDrawableModuleLoader.value, context) }
    val screenScrollListener = lazy { ScreenScrollListener(context) }
    val analyticsIntervalHelper = lazy { AnalyticsIntervalHelper(context) }
    val userInfoClient = lazy { UserInfoClient(true, context) }
    val sdkStorage = lazy { SdkStorage(context) }
    val stackTraceSerializerFactory = lazy { StackTraceSerializerFactory() }
    val notificationDiffer = lazy { NotificationDiffer(context) }
    val joLocationListener = lazy { JoLocationListener(context) }
    val eventConditionValidator = lazy { EventConditionValidator() }
    val applicationInfoProviderFactory = lazy { ApplicationInfoProviderFactory() }
    val geoPointSerializer = lazy { GeoPointSerializer(context) }
    val gpsSource = lazy { GpsSource(context) }
    val sharedPreferenceWriterFactory = lazy { SharedPreferenceWriterFactory(context, false) }
    val userInfoProvider = lazy { UserInfoProvider(context) }
    val sensitiveSettingProvider = lazy { SensitiveSettingProvider(context) }
    val nativeRewardsTrigger = lazy { NativeRewardsTrigger(context) }
    val playtimeBannerDescriptorSerializer = lazy { PlaytimeBannerDescriptorSerializer(context) }
    val sdkReadyAnalytics = lazy { SdkReadyAnalytics() }
    val nonejectedNativeRewardsTrigger = lazy { NonejectedNativeRewardsTrigger(context) }
    val brandUtils = lazy { BrandUtils() }
    val glideToGlideImageDrawableModuleLoader = lazy { GlideToGlideImageDrawableModuleLoader(context) }
    val hljsToken = lazy { HljsToken2() }
    val glideToGlideFrameModuleLoader = lazy { GlideToGlideFrameModuleLoader(context) }
    val installIdHelper = lazy { InstallIdHelper(context) }
    val playtimeErrorHandler = lazy { PlaytimeErrorHandler() }
}
