/*
 * Maps the app's three supported locales to language and country codes. Both find overloads return
 * KOREA only for a Korean match and US for everything else, so JAPAN is never returned by them.
 */
package com.lorvarix.library.core

import java.util.Locale

enum class LorvarixLocaleType(
    val languageWithCountry: String,
    val language: String,
    val country: String
) {
    KOREA(languageWithCountry = "ko-KR", language = "ko", country = "KR"),
    JAPAN(languageWithCountry = "ja-JP", language = "ja", country = "JP"),
    US(languageWithCountry = "en-US", language = "en", country = "US");

    companion object {
        fun find(locale: Locale): LorvarixLocaleType =
            when (locale.language) {
                KOREA.language -> KOREA
                else -> US
            }

        fun find(languageWithCountry: String): LorvarixLocaleType =
            when (languageWithCountry) {
                KOREA.languageWithCountry -> KOREA
                else -> US
            }
    }
}
