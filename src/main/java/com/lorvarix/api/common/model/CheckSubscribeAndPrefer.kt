/*
 * Holds whether a title is subscribed and its like state, and provides the Gson adapter that reads
 * them.
 */
package com.lorvarix.api.common.model

import com.google.gson.Gson
import com.lorvarix.api.adapter.CheckSubscribeAndPreferenceTypeAdapter
import com.lorvarix.api.common.enums.PreferredType

data class CheckSubscribeAndPrefer(
        val subscribed: Boolean,
        val preferred: PreferredType
) {
    companion object {
        /**
         * The cast is unchecked: the caller picks T, and the cast fails at run time if the adapter
         * is not a T.
         */
        inline fun <reified T : Any> typeAdapter(gson: Gson): T = CheckSubscribeAndPreferenceTypeAdapter(gson) as T
    }
}
