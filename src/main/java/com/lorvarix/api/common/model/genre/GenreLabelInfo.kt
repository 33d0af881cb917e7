/*
 * Holds three genre label strings, ko, jp and us; typeAdapter supplies a
 * GenreLabelInfoGsonTypeAdapter cast to T.
 */
package com.lorvarix.api.common.model.genre

import com.google.gson.Gson
import com.lorvarix.api.adapter.GenreLabelInfoGsonTypeAdapter

data class GenreLabelInfo(
    val ko: String,
    val jp: String,
    val us: String) {

    companion object {
        @JvmStatic
        inline fun <reified T> typeAdapter(gson: Gson): T = GenreLabelInfoGsonTypeAdapter(gson) as T
    }
}
