package app.lorvarix.common

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import com.lorvarix.library.core.LorvarixLocaleType
import java.util.Locale

/**
 * The locale the user picked, kept in the given preferences as a language-with-country value
 * ("ko-KR"). Until one is picked, the locale type follows the system locale.
 */
class LocaleSettings(private val preferences: SharedPreferences) {

    /** The stored locale type, or the one matching the system locale when none is stored. */
    fun loadLocaleType(): LorvarixLocaleType {
        val stored = preferences.getString(KEY_LOCALE, null)
        return if (stored.isNullOrEmpty()) {
            LorvarixLocaleType.find(Locale.getDefault())
        } else {
            LorvarixLocaleType.find(stored)
        }
    }

    /** Stores [type] as the app locale; screens pick it up when they are created again. */
    fun applyLocale(type: LorvarixLocaleType) {
        preferences.edit().putString(KEY_LOCALE, type.languageWithCountry).apply()
    }

    // The locale type under the names its callers use.

    @get:JvmName("localeTypeValue")
    val localeType: LorvarixLocaleType
        get() = loadLocaleType()

    fun localeType(): LorvarixLocaleType = loadLocaleType()

    fun getLocaleType(): LorvarixLocaleType = loadLocaleType()

    /** The locale's language with its country, e.g. "ko-KR". */
    val languageWithCountry: String
        get() = loadLocaleType().languageWithCountry

    fun languageWithCountry(): String = languageWithCountry

    @get:JvmName("languageWithCountry2Value")
    val languageWithCountry2: String
        get() = languageWithCountry

    fun getLanguageWithCountry2(): String = languageWithCountry

    /** The locale's language, e.g. "ko", as it goes into web paths. */
    val language: String
        get() = loadLocaleType().language

    @get:JvmName("language2Value")
    val language2: String
        get() = language

    fun getLanguage2(): String = language

    /** The locale's country, e.g. "KR". */
    val country2: String
        get() = loadLocaleType().country

    /** The region whose web site serves this locale (the country code). */
    val region: String
        get() = country2

    /** The Java locale of the stored locale type. */
    val locale: Locale
        get() = loadLocaleType().let { Locale(it.language, it.country) }

    /** The BCP 47 tag of the locale, e.g. "ko-KR". */
    fun languageTag(): String = locale.toLanguageTag()

    /** A copy of the context's configuration with [locale] set, for createConfigurationContext. */
    fun updateConfiguration(context: Context, locale: Locale): Configuration {
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return configuration
    }

    companion object {
        const val KEY_LOCALE = "locale"
    }
}
