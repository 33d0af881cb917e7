/*
 * Holds what a web viewer needs for one episode: the novel, the episode and its neighbours, a
 * title and purchase, print and character-UI flags.
 */
package com.lorvarix.api.novel.model

import com.google.gson.Gson
import com.lorvarix.api.adapter.novel.EyagiWebViewerInfoGsonTypeAdapter
import com.lorvarix.novel.model.NovelContent

data class EyagiWebViewerInfo(
    val novel: NovelContent?,
    val novelEpisode: NovelEpisode?,
    val prevEpisode: WebViewerNovelEpisode?,
    val nextEpisode: WebViewerNovelEpisode?,
    val title: String,
    val isPrinted: Boolean,
    val isPurchased: Boolean,
    val isCharaterUiEnabled: Boolean
) {
    companion object {
        /**
         * Returns this model's Gson adapter, cast to the type T the caller asks for.
         */
        inline fun <reified T> typeAdapter(gson: Gson): T = EyagiWebViewerInfoGsonTypeAdapter(gson) as T
    }
}
