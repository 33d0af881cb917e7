/*
 * Models one suggested content entry and exposes its Gson type adapter; isValid filters out
 * entries lacking required text or lists.
 */
package com.lorvarix.api.common.model

import com.google.gson.Gson
import com.lorvarix.api.adapter.SuggestedContentGsonTypeAdapter
import com.lorvarix.api.common.enums.ContentType

data class SuggestedContent(val type: ContentType,
                            val id: String,
                            val alias: String,
                            val title: String,
                            val description: String,
                            val authors: List<Identity>,
                            val genres: List<GenreV2>,
                            val adult: Boolean,
                            val updatedAt: Long) {

    companion object {
        /**
         * T is reified, so asking for a type the adapter does not fit fails with
         * ClassCastException.
         */
        inline fun <reified T> typeAdapter(gson: Gson): T {
            return SuggestedContentGsonTypeAdapter(gson) as T
        }
    }

    /**
     * id and description are not checked; an entry with an empty genres list returns false.
     */
    fun isValid(): Boolean {
        return alias.isNotEmpty()
                && title.isNotEmpty()
                && authors.isNotEmpty()
                && genres.isNotEmpty()
    }
}
