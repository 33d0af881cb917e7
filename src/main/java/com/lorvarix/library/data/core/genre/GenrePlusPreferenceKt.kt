/*
 * Defines the default genre preference, All filter with Popular order, which are the same defaults
 * the enums' find methods fall back to.
 */
@file:JvmName("GenrePlusPreferenceKt")

package com.lorvarix.library.data.core.genre

val defaultGenrePlusPreference = GenrePlusPreference(
    filter = GenrePlusPreference.Filter.All,
    order = GenrePlusPreference.Order.Popular
)
