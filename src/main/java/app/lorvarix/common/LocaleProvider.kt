package app.lorvarix.common

/**
 * Gives the app's locale as the code that keys downloads, file paths and locale checks: the
 * country of the locale type in [LocaleSettings] ("KR", "JP", "US"). Callers lowercase it and
 * fall back to "kr" when it is blank.
 */
class LocaleProvider(private val settings: LocaleSettings) {

    /** The source of the current code; callers reach it as locale, localeSource or source. */
    val locale: LocaleSource = LocaleSource()

    val localeSource: LocaleSource
        get() = locale

    val source: LocaleSource
        get() = locale

    inner class LocaleSource {
        /** The country of the stored (or system) locale type, e.g. "KR". */
        fun countryCode(): String = settings.loadLocaleType().country

        // The same code under the names its callers use.

        fun languageCode(): String = countryCode()

        fun currentCode(): String = countryCode()

        fun current(): String = countryCode()

        fun appLocale(): String = countryCode()
    }
}
