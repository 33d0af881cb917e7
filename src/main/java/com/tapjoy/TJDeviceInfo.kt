/*
 * Reads device state: battery, brightness, volume, screen size, density, layout class and theme.
 * Each method takes a nullable Context. All but getTheme return null when the context or a needed
 * service is missing. All except getBatteryLevel and getTheme also catch read failures, log them
 * and return null. Battery, brightness and volume come back as fractions of 1.
 */
package com.tapjoy

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.media.AudioManager
import android.os.BatteryManager
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.WindowInsets
import android.view.WindowManager
import java.math.BigDecimal
import java.math.RoundingMode

object TJDeviceInfo {
    fun getBatteryLevel(context: Context?): Float? {
        val mgr = context?.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager ?: return null
        // The capacity percent is divided by 100, so 85 gives 0.85.
        return mgr.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) / 100f
    }

    fun getBrightness(context: Context?): Float? {
        return try {
            val resolver = context?.contentResolver ?: return null
            // The setting is divided by 255 and then rounded half up to two places, so 128 gives
            // 0.50196 and then 0.5.
            val brightness = Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS) / 255f
            BigDecimal(brightness.toDouble()).setScale(2, RoundingMode.HALF_UP).toFloat()
        } catch (e: Settings.SettingNotFoundException) {
            TapjoyLog.d(e.message)
            null
        }
    }

    fun getDeviceScreenLayoutSize(context: Context?): Int? {
        val configuration = context?.resources?.configuration ?: return null
        return try {
            // Keeps only the size bits of screenLayout and drops the other layout flags.
            configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        } catch (e: Exception) {
            TapjoyLog.d("Error getting screen density/dimensions/layout: $e")
            null
        }
    }

    fun getScreenDPI(context: Context?): Int? {
        return try {
            // From API 30 the density comes from resources. Earlier releases read the default
            // display's metrics, which stay unfilled if there is no display.
            if (Build.VERSION.SDK_INT >= 30) {
                return context?.resources?.displayMetrics?.densityDpi
            }
            val wm = context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager ?: return null
            val displayMetrics = DisplayMetrics()
            wm.defaultDisplay?.getMetrics(displayMetrics)
            displayMetrics.densityDpi
        } catch (e: Exception) {
            TapjoyLog.d(e.message ?: "")
            null
        }
    }

    fun getScreenHeight(context: Context?): Int? {
        try {
            val wm = context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
            if (wm != null) {
                // The height leaves out the status bar. On API 30 and later that is the top status
                // bar inset. Earlier it is the system status_bar_height dimension, or 0 if that is
                // missing or fails. For example, 2400 px minus 96 gives 2304.
                if (Build.VERSION.SDK_INT >= 30) {
                    val windowInsets = wm.currentWindowMetrics.windowInsets.getInsets(WindowInsets.Type.statusBars()).top
                    return context?.resources?.displayMetrics?.heightPixels?.minus(windowInsets)
                }
                val outMetrics = DisplayMetrics()
                wm.defaultDisplay?.getMetrics(outMetrics)
                val statusBarHeight: Int = try {
                    val resourcesId = context?.resources?.getIdentifier("status_bar_height", "dimen", "android")
                    if (resourcesId != null && resourcesId > 0) context?.resources?.getDimensionPixelSize(resourcesId) ?: 0 else 0
                } catch (e: Exception) {
                    0
                }
                outMetrics.heightPixels -= statusBarHeight
                return outMetrics.heightPixels
            }
            return null
        } catch (e: Exception) {
            TapjoyLog.d(e.message ?: "")
            return null
        }
    }

    fun getScreenWidth(context: Context?): Int? {
        return try {
            // Unlike the height, the width subtracts nothing.
            if (Build.VERSION.SDK_INT >= 30) {
                return context?.resources?.displayMetrics?.widthPixels
            }
            val wm = context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager ?: return null
            val displayMetrics = DisplayMetrics()
            wm.defaultDisplay?.getMetrics(displayMetrics)
            displayMetrics.widthPixels
        } catch (e: Exception) {
            TapjoyLog.d(e.message ?: "")
            null
        }
    }

    fun getTheme(context: Context?): String {
        val uiMode = context?.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
        // Only MODE_NIGHT_YES gives "dark"; any other mode, or a missing context, gives "light".
        return if (uiMode?.nightMode == UiModeManager.MODE_NIGHT_YES) "dark" else "light"
    }

    fun getVolume(context: Context?): Float? {
        return try {
            val audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return null
            val streamType = AudioManager.STREAM_MUSIC
            // The music stream level is divided by its maximum and rounded half up to two places,
            // so 7 of 15 gives 0.47. A maximum of 0 gives NaN or infinity, which BigDecimal
            // rejects, so the method returns null through the catch.
            val volume = audioManager.getStreamVolume(streamType).toFloat() / audioManager.getStreamMaxVolume(streamType).toFloat()
            BigDecimal(volume.toDouble()).setScale(2, RoundingMode.HALF_UP).toFloat()
        } catch (e: Exception) {
            TapjoyLog.d("Unable to fetch volume")
            null
        }
    }
}
