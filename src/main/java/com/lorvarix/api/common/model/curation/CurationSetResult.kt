/*
 * Wraps curation sets with a creation timestamp; typeAdapter returns a
 * CurationSetResultTypeAdapter cast to T, throwing ClassCastException on mismatch.
 */
package com.lorvarix.api.common.model.curation

import com.google.gson.Gson
import com.lorvarix.api.adapter.CurationSetResultTypeAdapter

data class CurationSetResult(val createdAt: Long, val sets: List<CurationSetItem>) {

    companion object {

        @JvmStatic
        inline fun <reified T> typeAdapter(gson: Gson): T = CurationSetResultTypeAdapter(gson) as T
    }
}
