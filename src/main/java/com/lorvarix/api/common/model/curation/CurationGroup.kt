/*
 * Holds a keyed group of curation sets, empty by default; typeAdapter builds a
 * CurationGroupTypeAdapter cast to T.
 */
package com.lorvarix.api.common.model.curation

import com.google.gson.Gson
import com.lorvarix.api.adapter.CurationGroupTypeAdapter

data class CurationGroup(val key: String, val sets: List<CurationGroupSetItem> = listOf()) {

    companion object {

        @JvmStatic
        inline fun <reified T> typeAdapter(gson: Gson): T = CurationGroupTypeAdapter(gson) as T
    }

}
