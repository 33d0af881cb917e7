/*
 * Pairs an optional novel with its episodes, and provides the Gson adapter that builds this pair.
 */
package com.lorvarix.api.common.model

import com.google.gson.Gson
import com.lorvarix.api.adapter.BundleNovelAllGsonTypeAdapter
import com.lorvarix.api.novel.model.NovelEpisode
import com.lorvarix.novel.model.NovelContent

data class BundleNovelAll(
        val novel: NovelContent?,
        val episodes: List<NovelEpisode>
) {
    companion object {
        /**
         * The cast is unchecked: the caller picks T, and the cast fails at run time if the adapter
         * is not a T.
         */
        inline fun <reified T : Any> typeAdapter(gson: Gson): T = BundleNovelAllGsonTypeAdapter(gson) as T
    }
}
