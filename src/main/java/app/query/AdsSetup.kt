package app.query

import android.content.Context
import android.media.AudioManager
import app.ads.DeviceInfoBinding
import ads3.AdConstants
import app.cache.evict.CrashHandler
import com.lorvarix.comics.ComicsApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import obleria.config.ProxyConfig
import app.lorvarix.common.ServerProvider
import obleria.config.SdkConfig

// The ad SDK's setup and state, moved unchanged out of ViewUtils2.kt (whose snackbar helper needs the
// app's snackbar classes): callers import them from app.query as before.
fun getAdsLogger(): CrashHandler = (AdConstants.trackerLazy.value as CrashHandler)

fun getObleRiaUser(): DeviceInfoBinding {
    // Throws the same exception type as reading an unset lateinit when initAds has not assigned
    // the field.
    return AdConstants.adManager
        ?: throw UninitializedPropertyAccessException("lateinit property obleRiaUserField has not been initialized")
}

fun initAds(application: ComicsApplication) {
    try {
        ProxyConfig.proxyHost = null
        SdkConfig.apiBaseUrl = ServerProvider.adApiUrl()
        SdkConfig.logBaseUrl = ServerProvider.adLogUrl()
        AdConstants.adManager = DeviceInfoBinding(application)
        // getObleRiaUser needs the field assigned on the line above, or it throws.
        val audioManager = ((getObleRiaUser().contextView as Lazy<*>).value as Context).getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

        // init runs in the background, and isInitialized is set before it finishes. isAdsReady
        // therefore also checks cacheManager.initialized.
        CoroutineScope(Dispatchers.IO).launch {
            AdConstants.cacheManager.init(application)
        }
        AdConstants.isInitialized.set(true)

    } catch (e: Exception) {
        // Any Exception during setup is reported, not rethrown. Fields assigned before the failure
        // stay set, and initialized stays false if the failure comes before it.
        (AdConstants.trackerLazy.value as CrashHandler).reportCaughtException(e, null)
    }
}

/**
 * True only when all three hold: user field set, initialized flag set and cache manager ready.
 */
fun isAdsReady(): Boolean {
    if (AdConstants.adManager != null && AdConstants.isInitialized.get()) {
        if (AdConstants.cacheManager.initialized.get()) {
            return true
        }
    }
    return false
}
