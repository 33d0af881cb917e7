/*
 * Models a usage restriction count with optional head content details, and exposes its Gson type
 * adapter.
 */
package com.lorvarix.api.common.model

import com.google.gson.Gson
import com.lorvarix.api.adapter.UsageRestrictionGsonTypeAdapter
import com.lorvarix.api.common.enums.ContentType

data class UsageRestriction(
    val id: String,
    val count: Int,
    val headLocale: String?,
    val headAlias: String?,
    val headLorvarixObjectType: ContentType?,
    val headContentId: Long?,
    val updatedAt: Long?,
    val isAdult: Boolean?
) {

    companion object {
        /**
         * JvmStatic lets Java call UsageRestriction.typeAdapter(gson) without going through
         * Companion, and the concrete return type needs no cast.
         */
        @JvmStatic
        fun typeAdapter(gson: Gson): UsageRestrictionGsonTypeAdapter {
            return UsageRestrictionGsonTypeAdapter(gson)
        }
    }

}
