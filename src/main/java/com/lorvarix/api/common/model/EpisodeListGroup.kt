/*
 * Models an episode list as one of two shapes: StaticEpisodeList holds bundle, reward and
 * free-timer data, and DynamicEpisodeList holds a list of user free timers plus personal content
 * info. Each shape builds its own Gson adapter, cached or uncached.
 */
package com.lorvarix.api.common.model

import com.google.gson.Gson
import com.lorvarix.api.adapter.CachedEpisodeListGsonTypeAdapter
import com.lorvarix.api.adapter.UnCachedEpisodeListGsonTypeAdapter

sealed class EpisodeListGroup {
    data class StaticEpisodeList(val bundleComicAll: BundleComicAll?,
                                 val bundleReward: BundleReward?,
                                 val comicFreeTimer: ComicFreeTimer?) : EpisodeListGroup() {
        companion object {
            /**
             * The reified cast is checked at the call site, so asking for a T the adapter is not
             * throws ClassCastException.
             */
            inline fun <reified T> typeAdapter(gson: Gson): T {
                return CachedEpisodeListGsonTypeAdapter(gson) as T
            }
        }
    }

    data class DynamicEpisodeList(val userFreeTimers: List<UserFreeTimer>,
                                  val personalContentInfo: PersonalContentInfo?) : EpisodeListGroup() {
        companion object {
            inline fun <reified T> typeAdapter(gson: Gson): T {
                return UnCachedEpisodeListGsonTypeAdapter(gson) as T
            }
        }
    }
}
