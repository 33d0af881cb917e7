/*
 * Holds one excluded genre as an id and a label, with a factory for its Gson adapter.
 */
package com.lorvarix.api.common.model.user

import com.google.gson.Gson
import com.lorvarix.api.adapter.user.UserExcludeGenresGsonTypeAdapter

data class UserExcludeGenre (
    val id: String,
    val label: String
) {
    companion object {
        @JvmStatic
        inline fun <reified T> typeAdapter(gson: Gson): T = UserExcludeGenresGsonTypeAdapter(gson) as T
    }
}
