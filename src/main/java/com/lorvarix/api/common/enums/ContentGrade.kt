/*
 * Models which audiences content covers: kid, adult or both, with set-like plus and minus. The
 * chosen grade is persisted as its integer value in SharedPreferences under one fixed key. save
 * writes that key, clear removes it and getInstance reads it back.
 */
package com.lorvarix.api.common.enums

import android.content.SharedPreferences
import com.google.gson.Gson
import com.lorvarix.api.adapter.ContentGradeGsonTypeAdapter

enum class ContentGrade(
    val value: Int,
    val includeKid: Boolean,
    val includeAdult: Boolean
) {

    KID(0, true, false),
    ADULT(1, false, true),
    ALL(2, true, true);

    /**
     * Only ALL shrinks: ALL minus ADULT gives KID, and ALL minus KID gives ADULT. KID or ADULT
     * minus anything returns itself.
     */
    operator fun minus(grade: ContentGrade): ContentGrade = when (this) {
        ALL -> if (grade.includeAdult) KID else ADULT
        else -> this
    }

    /**
     * Grades with the same adult flag keep the left side; otherwise the result is ALL. For
     * example, KID plus ADULT gives ALL, and KID plus KID gives KID.
     */
    operator fun plus(grade: ContentGrade): ContentGrade =
        if (this.includeAdult == grade.includeAdult) this else ALL

    fun save(preferences: SharedPreferences) {
        preferences.edit().putInt(KEY, value).apply()
    }

    companion object {

        /**
         * Falls back to a fixed literal if the class has no canonical name, so the key is never
         * null.
         */
        private val KEY: String = ContentGrade::class.java.canonicalName ?: "ContentGrade"

        fun clear(preferences: SharedPreferences) {
            preferences.edit().remove(KEY).apply()
        }

        /**
         * With nothing stored, adults get ALL and others get KID. A stored integer that matches no
         * entry makes first throw NoSuchElementException.
         */
        fun getInstance(preferences: SharedPreferences, isAdult: Boolean): ContentGrade {
            val defaultGrade =
                when {
                    isAdult -> ALL
                    isAdult.not() -> KID
                    else -> throw NoWhenBranchMatchedException()
                }.value
            val value = preferences.getInt(KEY, defaultGrade)
            return values().first { it.value == value }
        }

        inline fun <reified T> typeAdapter(gson: Gson): T = ContentGradeGsonTypeAdapter(gson) as T
    }
}
