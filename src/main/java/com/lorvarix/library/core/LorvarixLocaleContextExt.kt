/*
 * Wraps a context in one whose configuration uses the language saved under the "language"
 * preference, defaulting to "ko-KR"; since find matches only ko-KR, a stored "ja-JP" yields US and
 * an en-US locale.
 */
package com.lorvarix.library.core

import android.content.Context
import android.content.res.Configuration
import app.collections3.getAppPreferences
import java.util.Locale

fun Context.createLorvarixLocaleContext(): Context {
    val languageType = getAppPreferences(this)
        .getString("language", "ko-KR")
        ?.let { lang -> LorvarixLocaleType.find(lang) } ?: return this

    val locale = if (languageType.language.isNotEmpty() && languageType.country.isNotEmpty()) {
        Locale.Builder().setLanguage(languageType.language).setRegion(languageType.country).build()
    } else {
        Locale.getDefault()
    }

    val config = Configuration(resources?.configuration).apply {
        setLocale(locale)
    }
    return createConfigurationContext(config)
}
