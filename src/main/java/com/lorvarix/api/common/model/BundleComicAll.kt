/*
 * Pairs an optional comic with its episodes, and provides the Gson adapter that builds this pair.
 */
package com.lorvarix.api.common.model

import com.google.gson.Gson
import com.lorvarix.api.adapter.BundleComicAllGsonTypeAdapter
import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.comics.model.Episode

data class BundleComicAll(
        val comic: Comic?,
        val episodes: List<Episode>
) {
    companion object {
        /**
         * The cast is unchecked: the caller picks T, and the cast fails at run time if the adapter
         * is not a T.
         */
        inline fun <reified T : Any> typeAdapter(gson: Gson): T = BundleComicAllGsonTypeAdapter(gson) as T
    }
}
