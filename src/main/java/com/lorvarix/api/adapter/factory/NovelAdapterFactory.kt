/*
 * Routes Gson's adapter lookup for six novel-related model types to their dedicated adapters, each
 * built with the requesting Gson instance. A type not assignable to any listed class gets null,
 * which leaves it to Gson's remaining factories. The returned adapter is cast unchecked to
 * TypeAdapter<T>, relying on each adapter handling the class it is paired with.
 */
package com.lorvarix.api.adapter.factory

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.lorvarix.api.adapter.BaseNovelEpisodeGsonTypeAdapter
import com.lorvarix.api.adapter.BundleNovelAllGsonTypeAdapter
import com.lorvarix.api.adapter.NovelCollectionListWrapperGsonTypeAdapter
import com.lorvarix.api.adapter.NovelEpisodeGsonTypeAdapter
import com.lorvarix.api.adapter.WebViewerNovelEpisodeGsonTypeAdapter
import com.lorvarix.api.adapter.novel.EyagiWebViewerInfoGsonTypeAdapter
import com.lorvarix.api.common.model.BundleNovelAll
import com.lorvarix.api.common.model.NovelCollectionListWrapper
import com.lorvarix.api.novel.model.EyagiWebViewerInfo
import com.lorvarix.api.novel.model.NovelEpisode
import com.lorvarix.api.novel.model.WebViewerNovelEpisode
import com.lorvarix.api.novel.model.episode.BaseNovelEpisode

class NovelAdapterFactory : TypeAdapterFactory {
    @Suppress("UNCHECKED_CAST")
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // Order matters: a requested class assignable to more than one listed type receives the
        // adapter of the earliest matching branch, so NovelEpisode is tried before
        // BaseNovelEpisode.
        return when {
            NovelEpisode::class.java.isAssignableFrom(type.rawType) -> NovelEpisodeGsonTypeAdapter(gson)
            BaseNovelEpisode::class.java.isAssignableFrom(type.rawType) -> BaseNovelEpisodeGsonTypeAdapter(gson)
            WebViewerNovelEpisode::class.java.isAssignableFrom(type.rawType) -> WebViewerNovelEpisodeGsonTypeAdapter(gson)
            BundleNovelAll::class.java.isAssignableFrom(type.rawType) -> BundleNovelAllGsonTypeAdapter(gson)
            NovelCollectionListWrapper::class.java.isAssignableFrom(type.rawType) -> NovelCollectionListWrapperGsonTypeAdapter(gson)
            EyagiWebViewerInfo::class.java.isAssignableFrom(type.rawType) -> EyagiWebViewerInfoGsonTypeAdapter(gson)
            else -> null
        } as? TypeAdapter<T>
    }
}
