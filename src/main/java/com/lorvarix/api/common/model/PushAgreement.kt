/*
 * Holds a user's push consent flags for overall, daytime and night delivery, with optional
 * timestamps for the daytime and night consents, and supplies a Gson adapter.
 */
package com.lorvarix.api.common.model

import com.google.gson.Gson
import com.lorvarix.api.adapter.PushAgreementGsonTypeAdapter

data class PushAgreement (
    val pushAgreed: Boolean,
    val daytimeAgreed: Boolean,
    val nightAgreed: Boolean,
    val daytimeAgreedAt: String?,
    val nightAgreedAt: String?) {

    companion object {
        inline fun <reified T> typeAdapter(gson: Gson): T = PushAgreementGsonTypeAdapter(gson) as T
    }
}
