/*
 * Challenge sort orders, each tied to a string value that is stored in SharedPreferences under one
 * fixed key. save writes that key, getInstance reads it back, and clear removes it, with both
 * writes applied asynchronously.
 */
package com.lorvarix.api.common.model.challenge

import android.content.SharedPreferences

enum class ChallengeSort(val value: String) {

    UpdateDate("update"),
    ViewCount("view"),
    Point("score");

    fun save(preferences: SharedPreferences) = with(preferences.edit()) {
        putString(KEY, value)
        apply()
    }

    companion object {

        private val KEY = ChallengeSort::class.java.canonicalName ?: "ChallengeSort"

        /**
         * A missing key falls back to UpdateDate, and a stored string that matches no value makes
         * first throw NoSuchElementException.
         */
        fun getInstance(preferences: SharedPreferences) = preferences.getString(KEY, UpdateDate.value).let { key ->
            values().first { it.value == key }
        }

        fun clear(preferences: SharedPreferences) = with(preferences.edit()) {
            remove(KEY)
            apply()
        }
    }
}
