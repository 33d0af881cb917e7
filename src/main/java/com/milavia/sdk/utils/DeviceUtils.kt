package com.milavia.sdk.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Looper
import android.provider.Settings
import com.google.android.gms.ads.identifier.AdvertisingIdClient

/**
 * Device facts the SDK sends with its events and offerwall URLs.
 */
object DeviceUtils {

    /** The last advertising ID read, kept so later calls need not ask Play services again. */
    @Volatile
    private var cachedAdvertisingId: String? = null

    @JvmStatic
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    @JvmStatic
    fun getOsVersion(): String = Build.VERSION.RELEASE.orEmpty()

    @JvmStatic
    fun getDeviceModel(): String = Build.MODEL.orEmpty()

    @JvmStatic
    fun getDeviceManufacturer(): String = Build.MANUFACTURER.orEmpty()

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /**
     * Asks Play services for the advertising ID and waits for the answer, so it returns the cached
     * value instead when called on the main thread. Null when ad tracking is limited or the ID
     * cannot be read.
     */
    @JvmStatic
    fun getAdvertisingIdSync(context: Context): String? {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return cachedAdvertisingId
        }
        return try {
            val info = AdvertisingIdClient.getAdvertisingIdInfo(context.applicationContext)
            val id = if (info.isLimitAdTrackingEnabled) null else info.id
            cachedAdvertisingId = id
            id
        } catch (e: Exception) {
            MilaviaLogger.d("DeviceUtils", "Advertising ID not available: ${e.message}")
            null
        }
    }

    /** The advertising ID last read by [getAdvertisingIdSync], without waiting. */
    @JvmStatic
    fun getAdvertisingId(context: Context): String? = cachedAdvertisingId
}
