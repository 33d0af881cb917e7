/*
 * Refreshes the user state, then applies the locale from the system configuration, or the stored
 * one if reading it throws. A Japanese locale is mapped to US, and the app is then restarted.
 */
package app.hilt

import android.content.res.Configuration
import android.provider.Settings
import app.util.AppHelpers
import com.lorvarix.comics.view.service.japan.JapanServiceEndActivity
import com.lorvarix.library.core.LorvarixLocaleType
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

internal suspend fun japanServiceLocaleSetup(
    activity: JapanServiceEndActivity
) {
    // A refresh failure becomes false so it does not abort setup; collect() just runs the flow to
    // completion.
    activity.userState.refreshUserFlow(activity, true)
        .catch { emit(false) }
        .collect()
    val configLocaleType = try {
        val configuration = Configuration()
        Settings.System.getConfiguration(activity.contentResolver, configuration)
        val locale = configuration.locales[0]
        LorvarixLocaleType.find(locale)
    } catch (error: Throwable) {
        activity.locale.loadLocaleType()
    }
    // A Japanese locale falls back to US
    when (configLocaleType) {
        LorvarixLocaleType.JAPAN -> activity.locale.applyLocale(LorvarixLocaleType.US)
        else -> activity.locale.applyLocale(configLocaleType)
    }
    AppHelpers.restartApp(activity)
}
