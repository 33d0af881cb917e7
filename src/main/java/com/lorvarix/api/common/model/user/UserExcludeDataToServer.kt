/*
 * Carries the excluded genres sent to the server as a plain list of strings, with a factory for
 * its Gson adapter.
 */
package com.lorvarix.api.common.model.user

import com.google.gson.Gson
import com.lorvarix.api.adapter.user.UserExcludeDataToServerGsonTypeAdapter

data class UserExcludeDataToServer (
    val excludes: List<String>
) {
    companion object {
        @JvmStatic
        inline fun <reified T> typeAdapter(gson: Gson): T = UserExcludeDataToServerGsonTypeAdapter(gson) as T
    }
}
