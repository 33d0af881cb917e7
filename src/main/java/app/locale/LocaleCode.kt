@file:JvmName("LocaleCode")

package app.locale

import android.content.Context
import androidx.preference.PreferenceManager
import app.lorvarix.common.LocaleSettings

/**
 * The app's stored locale as a language-with-country code, read from the default preferences
 * the way the main screen reads it.
 */
fun localeCode(context: Context): String =
    LocaleSettings(PreferenceManager.getDefaultSharedPreferences(context)).languageWithCountry
