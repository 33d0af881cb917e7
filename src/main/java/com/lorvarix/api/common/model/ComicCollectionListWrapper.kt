/*
 * Pairs two optional bundles and gives Gson a custom type adapter for building them.
 */
package com.lorvarix.api.common.model

import com.google.gson.Gson
import com.lorvarix.api.adapter.ComicCollectionListWrapperGsonTypeAdapter

data class ComicCollectionListWrapper(val bundleComicAll: BundleComicAll?, val bundleReward: BundleReward?) {

    companion object {
        /**
         * T only sets the cast target; the call always returns a new
         * ComicCollectionListWrapperGsonTypeAdapter built on the given gson.
         */
        inline fun <reified T> typeAdapter(gson: Gson): T {
            return ComicCollectionListWrapperGsonTypeAdapter(gson) as T
        }
    }

}
