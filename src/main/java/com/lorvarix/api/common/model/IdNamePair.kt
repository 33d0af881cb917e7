/*
 * Name and id pair whose companion typeAdapter gives Gson an IdNamePairGsonTypeAdapter cast to T.
 */
package com.lorvarix.api.common.model

import com.google.gson.Gson
import com.lorvarix.api.adapter.IdNamePairGsonTypeAdapter

data class IdNamePair(val name : String, val id : String) {
    companion object {
        inline fun <reified T> typeAdapter(gson: Gson): T {
            return IdNamePairGsonTypeAdapter(gson) as T
        }
    }
}
