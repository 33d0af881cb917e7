@file:JvmName("UserExcludeGenreKt")

package com.lorvarix.api.common.model.user

import app.core.preference.genre.UserPreferenceGenre

/**
 * The arguments go to UserPreferenceGenre as id, label, locale, user id, not in this function's parameter order.
 */
fun com.lorvarix.api.common.model.user.UserExcludeGenre.toUserPreferenceGenre(
    userId: String,
    userLocale: String,
) = UserPreferenceGenre(id, label, userLocale, userId)
