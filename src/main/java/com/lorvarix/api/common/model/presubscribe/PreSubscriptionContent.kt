/*
 * Summary of the content a pre-subscription covers.
 */
package com.lorvarix.api.common.model.presubscribe

import com.google.gson.Gson
import com.lorvarix.api.adapter.PreSubscriptionContentTypeAdapter
import com.lorvarix.api.common.enums.ContentType

data class PreSubscriptionContent(
    val id: String,
    val adult: Boolean,
    val title: String,
    val type: ContentType,
    val locale: String,
    val alias: String,
    val genres: List<String>,
    val updatedAt: Long
) {
    companion object {
        @JvmStatic
        fun typeAdapter(gson: Gson) = PreSubscriptionContentTypeAdapter(gson)
    }
}
