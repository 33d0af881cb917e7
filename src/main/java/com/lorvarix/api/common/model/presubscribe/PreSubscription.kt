/*
 * Immutable record of one pre-subscription: its state, coin amount, description, lifecycle
 * timestamps and content, read by Gson through the companion's adapter.
 */
package com.lorvarix.api.common.model.presubscribe

import com.google.gson.Gson
import com.lorvarix.api.adapter.PreSubscriptionTypeAdapter

data class PreSubscription(
    val id: String,
    val status: PreSubscriptionState,
    val coin: Int,
    val description: String,
    val createdAt: Long,
    val updatedAt: Long,
    val startedAt: Long,
    val endedAt: Long,
    val issuedAt: Long,
    val episodePublishedAt: Long,
    val presentedAt: Long?,
    val closedAt: Long,
    val interruptedAt: Long?,
    val content: PreSubscriptionContent
) {
    /**
     * With reified T the cast is checked at the call site, so asking for a type the adapter isn't
     * throws ClassCastException.
     */
    companion object {
        // Gson type adapter for this model, cast to the requested type
        inline fun <reified T> typeAdapter(gson: Gson): T = PreSubscriptionTypeAdapter(gson) as T
    }
}
