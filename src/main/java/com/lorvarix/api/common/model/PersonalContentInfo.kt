/*
 * Holds a user's state for one content item, such as subscription, purchases and viewing history.
 * typeAdapter builds PersonalContentInfoGsonTypeAdapter and casts it to the caller's reified T,
 * and the cast throws ClassCastException if T does not match.
 */
package com.lorvarix.api.common.model

import com.google.gson.Gson
import com.lorvarix.api.adapter.PersonalContentInfoGsonTypeAdapter
import com.lorvarix.api.common.enums.PreferredType

data class PersonalContentInfo(
    val subscribed: Boolean,
    val notification: Boolean,
    val purchased: List<String>,
    val lastViewedEpisodeId: String,
    val history: List<String>,
    val preferred: PreferredType
) {

    companion object {
        inline fun <reified T> typeAdapter(gson: Gson): T =
            PersonalContentInfoGsonTypeAdapter(gson) as T
    }

}
