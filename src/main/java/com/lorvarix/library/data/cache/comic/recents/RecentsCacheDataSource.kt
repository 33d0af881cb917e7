package com.lorvarix.library.data.cache.comic.recents

import com.lorvarix.library.data.core.comic.recents.RecentsPreference

interface RecentsCacheDataSource {

    fun getStateRecentsChanged(): DefaultRecentsCacheDataSourceGetStateRecentsChangedMap
    fun initializeRecentsSearch(hash: Int): DefaultRecentsCacheDataSourceInitializeRecentsSearchMap
    fun getStateRecentsSearch(hash: Int): DefaultRecentsCacheDataSourceGetStateRecentsSearchMap
    fun setRecentsChanged(comicId: String): DefaultRecentsCacheDataSourceSetRecentsChangedMap
    /**
     * The returned flow re-emits query for each item its source flow emits.
     */
    fun setRecentsSearch(hash: Int, query: String)
            : DefaultRecentsCacheDataSourceSetRecentsSearchMap
    fun getRecentsPreference(): DefaultRecentsCacheDataSourceGetRecentsPreferenceMap
    /**
     * The returned flow re-emits preference for each item its source flow emits.
     */
    fun setRecentsPreference(preference: RecentsPreference)
            : DefaultRecentsCacheDataSourceSetRecentsPreferenceMap
}
