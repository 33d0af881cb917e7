/*
 * Wraps a possibly null BundleNovelAll and, through its companion, gives Gson an adapter built
 * specifically for this wrapper.
 */
package com.lorvarix.api.common.model

import com.google.gson.Gson
import com.lorvarix.api.adapter.NovelCollectionListWrapperGsonTypeAdapter

data class NovelCollectionListWrapper(
    val bundleNovelAll: BundleNovelAll?
){
    companion object {
        inline fun <reified T : Any> typeAdapter(gson: Gson): T = NovelCollectionListWrapperGsonTypeAdapter(gson) as T
    }
}
