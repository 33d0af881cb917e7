/*
 * Defines the app's local database as a Room database that exposes one data access object per
 * cached area. Each area is an abstract property, so a concrete subclass must supply them all.
 * clearCaches is the only behaviour here: it suspends and empties most of these objects one after
 * another. Calls run strictly in the written order, so an exception from one clear stops the
 * sequence and leaves every cache after it untouched.
 */
package com.lorvarix.db

import androidx.room.RoomDatabase
import com.lorvarix.library.data.cache.comic.collections.CollectionsChangedCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.collections.CollectionsPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.library.LibraryCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.recents.RecentsChangedCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.recents.RecentsPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsChangedCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.device.DeviceCacheDataAccessObject
import com.lorvarix.library.data.cache.explore.detail.ExploreDetailCacheDataAccessObject
import com.lorvarix.library.data.cache.free.FreeCacheDataAccessObject
import com.lorvarix.library.data.cache.genre.excluded.ExcludedGenresVisibilityCacheDataAccessObject
import com.lorvarix.library.data.cache.home.HomeCacheDataAccessObject
import com.lorvarix.library.data.cache.main.MainNavigationCacheDataAccessObject
import com.lorvarix.library.data.cache.settings.SettingsDebugCacheDataAccessObject
import com.lorvarix.library.data.cache.tag.detail.TagDetailCacheDataAccessObject
import com.lorvarix.library.data.cache.user.UserAdultPreferenceDataAccessObject
import com.lorvarix.library.data.cache.user.UserBalanceCacheDataAccessObject
import com.lorvarix.library.data.cache.user.UserCacheDataAccessObject

/**
 * Any new data access object property added here is not emptied by clearCaches unless a matching
 * call is also added there.
 */
abstract class LorvarixDataBase : RoomDatabase() {
    abstract val deviceCache: DeviceCacheDataAccessObject
    abstract val userCache: UserCacheDataAccessObject
    abstract val adultPreferenceCache: UserAdultPreferenceDataAccessObject
    abstract val userBalanceCache: UserBalanceCacheDataAccessObject
    abstract val mainNavigationCache: MainNavigationCacheDataAccessObject
    abstract val tagDetailCache: TagDetailCacheDataAccessObject
    abstract val exploreDetailCache: ExploreDetailCacheDataAccessObject
    abstract val freeCache: FreeCacheDataAccessObject
    abstract val homeCache: HomeCacheDataAccessObject
    abstract val libraryCache: LibraryCacheDataAccessObject
    abstract val recentsChangedCache: RecentsChangedCacheDataAccessObject
    abstract val recentsPreferenceCache: RecentsPreferenceCacheDataAccessObject
    abstract val subscriptionsChangedCache: SubscriptionsChangedCacheDataAccessObject
    abstract val subscriptionsPreferenceCache: SubscriptionsPreferenceCacheDataAccessObject
    abstract val collectionsChangedCache: CollectionsChangedCacheDataAccessObject
    abstract val collectionsPreferenceCache: CollectionsPreferenceCacheDataAccessObject
    abstract val excludedGenresVisibilityCache: ExcludedGenresVisibilityCacheDataAccessObject
    abstract val settingsDebugCache: SettingsDebugCacheDataAccessObject

    /**
     * Clears cached data; the device, excluded-genre visibility and debug settings caches are left intact.
     */
    suspend fun clearCaches() {
        // Each clear is awaited before the next starts, and the sequence does not run in a
        // transaction of its own.
        userCache.clear()
        adultPreferenceCache.clear()
        userBalanceCache.clear()
        mainNavigationCache.clear()
        tagDetailCache.clear()
        exploreDetailCache.clear()
        freeCache.clear()
        // Home data takes three separate calls instead of one; with only scopes them to homeCache,
        // and they still run in the order written.
        with(homeCache) {
            clear()
            clearItems()
            clearSections()
        }
        libraryCache.clear()
        // Recents, subscriptions and collections each keep a preference cache and a changed cache,
        // and both halves of each pair are cleared.
        recentsPreferenceCache.clear()
        recentsChangedCache.clear()
        subscriptionsPreferenceCache.clear()
        subscriptionsChangedCache.clear()
        collectionsPreferenceCache.clear()
        collectionsChangedCache.clear()
    }
}
