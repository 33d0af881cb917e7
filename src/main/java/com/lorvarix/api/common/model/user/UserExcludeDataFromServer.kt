/*
 * Wraps the list of excluded genres read from the server, each with an id and a label.
 */
package com.lorvarix.api.common.model.user

import com.google.gson.Gson
import com.lorvarix.api.adapter.user.UserExcludeDataFromServerGsonTypeAdapter

data class UserExcludeDataFromServer (
    val excludes: List<UserExcludeGenre>
) {
    companion object {
        /**
         * The reified cast throws ClassCastException when T doesn't match the adapter type.
         */
        @JvmStatic
        inline fun <reified T> typeAdapter(gson: Gson): T = UserExcludeDataFromServerGsonTypeAdapter(gson) as T
    }
}
