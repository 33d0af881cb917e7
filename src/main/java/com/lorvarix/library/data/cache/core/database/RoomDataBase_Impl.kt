/*
 * Implements RoomDataBase for Room: it names the database's tables, reports converter and
 * auto-migration requirements, and supplies an implementation object behind each abstract DAO
 * property. Room calls createOpenDelegate when it opens the database, and this instance passes
 * itself into the delegate it builds. createInvalidationTracker and clearAllTables hand Room the
 * same 49 table names in the same order, so change tracking and clearing cover exactly the same
 * set. Each of the 48 DAO properties reads a private Lazy that constructs the implementation with
 * this database on first use and then keeps returning that one instance.
 */
package com.lorvarix.library.data.cache.core.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import com.lorvarix.library.data.cache.billing.DefaultPaymentMethodIdCacheDataAccessObject
import com.lorvarix.library.data.cache.billing.DefaultPaymentMethodIdCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.billing.RecommendCoinProductSnoozeTimeCacheDataAccessObject
import com.lorvarix.library.data.cache.billing.RecommendCoinProductSnoozeTimeCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.book.recent.RecentBooksCacheDataAccessObject
import com.lorvarix.library.data.cache.book.recent.RecentBooksCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.book.recent.comic.RecentBooksComicPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.book.recent.comic.RecentBooksComicPreferenceCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.calendar.CalendarPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.calendar.CalendarPreferenceCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.comic.collections.CollectionsChangedCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.collections.CollectionsChangedCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.comic.collections.CollectionsPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.collections.CollectionsPreferenceCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.comic.collections.CollectionsSearchCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.collections.CollectionsSearchCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.comic.episode.ComicEpisodeArtistCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.episode.ComicEpisodeArtistCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.comic.episode.ComicEpisodeBannerCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.episode.ComicEpisodeBannerCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.comic.episode.ComicEpisodeCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.episode.ComicEpisodeCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.comic.episode.ComicEpisodeImageMetaCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.episode.ComicEpisodeImageMetaCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.comic.episode.ComicEpisodePermissionCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.episode.ComicEpisodePermissionCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.comic.episode.ComicEpisodePreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.episode.ComicEpisodePreferenceCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.comic.episode.ComicEpisodeSynopsisCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.episode.ComicEpisodeSynopsisCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.comic.episode.bookmark.ComicEpisodeBookmarkSettingsCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.episode.bookmark.ComicEpisodeBookmarkSettingsCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.comic.episode.bookmark.ComicEpisodeBookmarkTimeCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.episode.bookmark.ComicEpisodeBookmarkTimeCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.comic.episodes.ComicCollectionsPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.episodes.ComicCollectionsPreferenceCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.comic.episodes.ComicEpisodesPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.episodes.ComicEpisodesPreferenceCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.comic.library.LibraryCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.library.LibraryCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.comic.recents.RecentsChangedCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.recents.RecentsChangedCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.comic.recents.RecentsPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.recents.RecentsPreferenceCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.comic.recents.RecentsSearchCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.recents.RecentsSearchCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.comic.rental.RentalsPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.rental.RentalsPreferenceCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.comic.rental.RentalsSearchCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.rental.RentalsSearchCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsChangedCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsChangedCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsPreferenceCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsSearchCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsSearchCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.comic.widget.ComicWidgetCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.widget.ComicWidgetCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.device.DeviceCacheDataAccessObject
import com.lorvarix.library.data.cache.device.DeviceCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.explore.detail.ExploreDetailCacheDataAccessObject
import com.lorvarix.library.data.cache.explore.detail.ExploreDetailCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.free.FreeCacheDataAccessObject
import com.lorvarix.library.data.cache.free.FreeCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.genre.detail.GenreDetailCacheDataAccessObject
import com.lorvarix.library.data.cache.genre.detail.GenreDetailCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.home.HomeCacheDataAccessObject
import com.lorvarix.library.data.cache.home.HomeCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.main.MainNavigationCacheDataAccessObject
import com.lorvarix.library.data.cache.main.MainNavigationCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.original.recent.RecentOriginalComicPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.original.recent.RecentOriginalComicPreferenceCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.original.recent.RecentOriginalPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.original.recent.RecentOriginalPreferenceCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.ranking.RankingCacheDataAccessObject
import com.lorvarix.library.data.cache.ranking.RankingCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.search.SearchHistoryCacheDataAccessObject
import com.lorvarix.library.data.cache.search.SearchHistoryCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.search.TagSearchPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.search.TagSearchPreferenceCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.search.TagSearchTabPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.search.TagSearchTabPreferenceCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.settings.SettingsDebugCacheDataAccessObject
import com.lorvarix.library.data.cache.settings.SettingsDebugCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.tag.detail.TagDetailCacheDataAccessObject
import com.lorvarix.library.data.cache.tag.detail.TagDetailCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.update.UpdateStateCacheDataAccessObject
import com.lorvarix.library.data.cache.update.UpdateStateCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.user.UserAdultPreferenceDataAccessObject
import com.lorvarix.library.data.cache.user.UserAdultPreferenceDataAccessObject_Impl
import com.lorvarix.library.data.cache.user.UserBalanceCacheDataAccessObject
import com.lorvarix.library.data.cache.user.UserBalanceCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.user.UserCacheDataAccessObject
import com.lorvarix.library.data.cache.user.UserCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.user.genre.UserGenresCacheDataAccessObject
import com.lorvarix.library.data.cache.user.genre.UserGenresCacheDataAccessObject_Impl
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass

/**
 * Internal, so only code in this module can construct the class; it extends RoomDataBase and fills
 * in the members Room needs to run it. The underscores in the class name and in locals such as
 * _shadow and _typeConvertersMap would otherwise raise Kotlin naming warnings, and suppressing
 * them changes no behavior.
 */
@Suppress(names = ["ClassName", "LocalVariableName"])
internal class RoomDataBase_Impl : RoomDataBase() {
    /**
     * Builds a new RoomDataBaseOpenDelegate on each call and hands it this instance rather than a
     * copy, so whatever the delegate does later acts on this same database object and its members.
     */
    public override fun createOpenDelegate(): RoomOpenDelegateMarker = RoomDataBaseOpenDelegate(this)

    /**
     * Lets the open delegate, a separate class, reach the protected tracker setup of RoomDatabase.
     */
    internal fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

    /**
     * Builds the tracker Room uses to notice writes to the listed tables and to re-run observable
     * queries that read them. Names must match the entity table names exactly, because Room
     * rejects an observer that names a table it does not know. A table left out here cannot be
     * observed. The same names are also passed to performClear below, so a new entity table
     * belongs in both lists.
     */
    public override fun createInvalidationTracker(): InvalidationTracker {
        // Empty, so no table is registered as standing in for another and each name below is
        // tracked only as itself.
        val _shadow: MutableMap<String, String> = mutableMapOf()
        // Empty because the database declares no views, so no view name has to be expanded into
        // the tables it reads before its changes can be tracked.
        val _viewTables: MutableMap<String, MutableSet<String>> = mutableMapOf()
        // Every argument after the two maps is a tracked table name. The list counts tables, not
        // DAOs, so it does not line up with the properties below: it holds 49 names, and the class
        // exposes 48 DAO properties.
        return InvalidationTracker(this, _shadow, _viewTables, "DeviceEntities", "SettingsDebugEntities", "SearchHistoryEntities", "UserEntities", "UserAdultPreferenceEntities", "UserBalanceEntities", "UserGenresEntities", "MainNavigationEntities", "TagDetailPreferenceEntities", "UpdateStateSnoozeTimeEntities", "ExploreDetailPreferenceEntities", "FreePreferenceEntities", "HomeCurationsLastViewedComicEntities", "GenreDetailPreferenceEntities", "RankingPreferenceEntities", "LibraryPreferenceEntities", "RecentsPreferenceEntities", "RecentsChangedEntities", "RecentsSearchEntities", "SubscriptionsPreferenceEntities", "SubscriptionsChangedEntities", "SubscriptionsSearchEntities", "CollectionsPreferenceEntities", "CollectionsChangedEntities", "CollectionsSearchEntities", "ComicEpisodesPreferenceEntities", "ComicCollectionsPreferenceEntities", "ComicEpisodePermissionEntities", "ComicEpisodeEntities", "ComicEpisodeArtistEntities", "ComicEpisodeImageMetaEntities", "ComicEpisodeBannerEntities", "ComicEpisodeSynopsisEntities", "ComicEpisodePreferenceEntities", "ComicEpisodeBookmarkTimeEntities", "ComicEpisodeBookmarkSettingsEntities", "ComicEpisodeCommentPreviewEntities", "RentalsPreferenceEntities", "RentalsSearchEntities", "RecentBooksPreferenceEntities", "RecentBooksComicPreferenceEntities", "RecentOriginalPreferenceEntities", "RecentOriginalComicPreferenceEntities", "CalendarPreferenceEntities", "RecommendCoinProductSnoozeTimeEntities", "DefaultPaymentMethodIdEntities", "ComicWidgetEntities", "TagSearchTabPreferenceEntities", "TagSearchPreferenceEntities")
    }

    /**
     * Deletes the rows of every listed table and keeps the schema. Tables not named here are left
     * untouched. The list must stay identical to the tracker's list so that a clear reaches every
     * table that observers can watch.
     */
    public override fun clearAllTables() {
        // The false argument tells Room's performClear that the schema has no foreign keys, so it
        // does not defer foreign-key checks while it deletes. If a foreign key is ever added
        // between these tables, this flag has to change with it.
        super.performClear(false, "DeviceEntities", "SettingsDebugEntities", "SearchHistoryEntities", "UserEntities", "UserAdultPreferenceEntities", "UserBalanceEntities", "UserGenresEntities", "MainNavigationEntities", "TagDetailPreferenceEntities", "UpdateStateSnoozeTimeEntities", "ExploreDetailPreferenceEntities", "FreePreferenceEntities", "HomeCurationsLastViewedComicEntities", "GenreDetailPreferenceEntities", "RankingPreferenceEntities", "LibraryPreferenceEntities", "RecentsPreferenceEntities", "RecentsChangedEntities", "RecentsSearchEntities", "SubscriptionsPreferenceEntities", "SubscriptionsChangedEntities", "SubscriptionsSearchEntities", "CollectionsPreferenceEntities", "CollectionsChangedEntities", "CollectionsSearchEntities", "ComicEpisodesPreferenceEntities", "ComicCollectionsPreferenceEntities", "ComicEpisodePermissionEntities", "ComicEpisodeEntities", "ComicEpisodeArtistEntities", "ComicEpisodeImageMetaEntities", "ComicEpisodeBannerEntities", "ComicEpisodeSynopsisEntities", "ComicEpisodePreferenceEntities", "ComicEpisodeBookmarkTimeEntities", "ComicEpisodeBookmarkSettingsEntities", "ComicEpisodeCommentPreviewEntities", "RentalsPreferenceEntities", "RentalsSearchEntities", "RecentBooksPreferenceEntities", "RecentBooksComicPreferenceEntities", "RecentOriginalPreferenceEntities", "RecentOriginalComicPreferenceEntities", "CalendarPreferenceEntities", "RecommendCoinProductSnoozeTimeEntities", "DefaultPaymentMethodIdEntities", "ComicWidgetEntities", "TagSearchTabPreferenceEntities", "TagSearchPreferenceEntities")
    }

    /**
     * Returns a map keyed by each DAO interface's class. Each value is the list of converter
     * classes that the DAO's implementation reports through getRequiredConverters. Room reads the
     * map when the database is built and fails the build if a converter the builder must supply is
     * missing. This method names no converter itself, so changing the converters a DAO needs means
     * changing its implementation, not this list.
     */
    public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        // Filled with one put per DAO. Every key is a distinct interface, so no entry overwrites
        // another; a repeated key would silently replace the earlier list.
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        // The key is the interface class and the value comes from the matching _Impl companion.
        // The value type is only List<KClass<*>>, so pairing an interface with the wrong
        // implementation would still compile but would check the wrong DAO's converters.
        _typeConvertersMap.put(com.lorvarix.library.data.cache.device.DeviceCacheDataAccessObject::class, com.lorvarix.library.data.cache.device.DeviceCacheDataAccessObject_Impl.getRequiredConverters())
        _typeConvertersMap.put(com.lorvarix.library.data.cache.settings.SettingsDebugCacheDataAccessObject::class, com.lorvarix.library.data.cache.settings.SettingsDebugCacheDataAccessObject_Impl.getRequiredConverters())
        _typeConvertersMap.put(com.lorvarix.library.data.cache.search.SearchHistoryCacheDataAccessObject::class, com.lorvarix.library.data.cache.search.SearchHistoryCacheDataAccessObject_Impl.getRequiredConverters())
        _typeConvertersMap.put(com.lorvarix.library.data.cache.user.UserCacheDataAccessObject::class, com.lorvarix.library.data.cache.user.UserCacheDataAccessObject_Impl.getRequiredConverters())
        _typeConvertersMap.put(com.lorvarix.library.data.cache.user.UserAdultPreferenceDataAccessObject::class, com.lorvarix.library.data.cache.user.UserAdultPreferenceDataAccessObject_Impl.getRequiredConverters())
        _typeConvertersMap.put(com.lorvarix.library.data.cache.user.UserBalanceCacheDataAccessObject::class, com.lorvarix.library.data.cache.user.UserBalanceCacheDataAccessObject_Impl.getRequiredConverters())
        _typeConvertersMap.put(com.lorvarix.library.data.cache.user.genre.UserGenresCacheDataAccessObject::class, com.lorvarix.library.data.cache.user.genre.UserGenresCacheDataAccessObject_Impl.getRequiredConverters())
        _typeConvertersMap.put(com.lorvarix.library.data.cache.main.MainNavigationCacheDataAccessObject::class, com.lorvarix.library.data.cache.main.MainNavigationCacheDataAccessObject_Impl.getRequiredConverters())
        _typeConvertersMap.put(com.lorvarix.library.data.cache.tag.detail.TagDetailCacheDataAccessObject::class, com.lorvarix.library.data.cache.tag.detail.TagDetailCacheDataAccessObject_Impl.getRequiredConverters())
        _typeConvertersMap.put(com.lorvarix.library.data.cache.update.UpdateStateCacheDataAccessObject::class, com.lorvarix.library.data.cache.update.UpdateStateCacheDataAccessObject_Impl.getRequiredConverters())
        _typeConvertersMap.put(com.lorvarix.library.data.cache.explore.detail.ExploreDetailCacheDataAccessObject::class, com.lorvarix.library.data.cache.explore.detail.ExploreDetailCacheDataAccessObject_Impl.getRequiredConverters())
        _typeConvertersMap.put(com.lorvarix.library.data.cache.genre.detail.GenreDetailCacheDataAccessObject::class, com.lorvarix.library.data.cache.genre.detail.GenreDetailCacheDataAccessObject_Impl.getRequiredConverters())
        _typeConvertersMap.put(com.lorvarix.library.data.cache.free.FreeCacheDataAccessObject::class, com.lorvarix.library.data.cache.free.FreeCacheDataAccessObject_Impl.getRequiredConverters())
        _typeConvertersMap.put(com.lorvarix.library.data.cache.home.HomeCacheDataAccessObject::class, com.lorvarix.library.data.cache.home.HomeCacheDataAccessObject_Impl.getRequiredConverters())
        _typeConvertersMap.put(com.lorvarix.library.data.cache.ranking.RankingCacheDataAccessObject::class, com.lorvarix.library.data.cache.ranking.RankingCacheDataAccessObject_Impl.getRequiredConverters())
        // Fully qualified names are spelled out even though every class is also imported, so each
        // line resolves on its own, whatever the import list holds.
        _typeConvertersMap.put(com.lorvarix.library.data.cache.comic.library.LibraryCacheDataAccessObject::class, com.lorvarix.library.data.cache.comic.library.LibraryCacheDataAccessObject_Impl.getRequiredConverters())
        // The recents, subscriptions and collections groups each add three entries in the order
        // Preference, Changed, Search, matching the order of their getters and Lazy fields. Order
        // has no effect on lookups, but it makes a missing entry easy to spot.
        _typeConvertersMap.put(com.lorvarix.library.data.cache.comic.recents.RecentsPreferenceCacheDataAccessObject::class, com.lorvarix.library.data.cache.comic.recents.RecentsPreferenceCacheDataAccessObject_Impl.getRequiredConverters())
        _typeConvertersMap.put(com.lorvarix.library.data.cache.comic.recents.RecentsChangedCacheDataAccessObject::class, com.lorvarix.library.data.cache.comic.recents.RecentsChangedCacheDataAccessObject_Impl.getRequiredConverters())
        _typeConvertersMap.put(com.lorvarix.library.data.cache.comic.recents.RecentsSearchCacheDataAccessObject::class, com.lorvarix.library.data.cache.comic.recents.RecentsSearchCacheDataAccessObject_Impl.getRequiredConverters())
        _typeConvertersMap.put(com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsPreferenceCacheDataAccessObject::class, com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsPreferenceCacheDataAccessObject_Impl.getRequiredConverters())
        _typeConvertersMap.put(com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsChangedCacheDataAccessObject::class, com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsChangedCacheDataAccessObject_Impl.getRequiredConverters())
        _typeConvertersMap.put(com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsSearchCacheDataAccessObject::class, com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsSearchCacheDataAccessObject_Impl.getRequiredConverters())
        _typeConvertersMap.put(com.lorvarix.library.data.cache.comic.collections.CollectionsPreferenceCacheDataAccessObject::class, com.lorvarix.library.data.cache.comic.collections.CollectionsPreferenceCacheDataAccessObject_Impl.getRequiredConverters())
        _typeConvertersMap.put(com.lorvarix.library.data.cache.comic.collections.CollectionsChangedCacheDataAccessObject::class, com.lorvarix.library.data.cache.comic.collections.CollectionsChangedCacheDataAccessObject_Impl.getRequiredConverters())
        _typeConvertersMap.put(com.lorvarix.library.data.cache.comic.collections.CollectionsSearchCacheDataAccessObject::class, com.lorvarix.library.data.cache.comic.collections.CollectionsSearchCacheDataAccessObject_Impl.getRequiredConverters())
        _typeConvertersMap.put(com.lorvarix.library.data.cache.comic.episodes.ComicEpisodesPreferenceCacheDataAccessObject::class, com.lorvarix.library.data.cache.comic.episodes.ComicEpisodesPreferenceCacheDataAccessObject_Impl.getRequiredConverters())
        _typeConvertersMap.put(com.lorvarix.library.data.cache.comic.episodes.ComicCollectionsPreferenceCacheDataAccessObject::class, com.lorvarix.library.data.cache.comic.episodes.ComicCollectionsPreferenceCacheDataAccessObject_Impl.getRequiredConverters())
        // On every line the key and the value come from the same package, here comic.episode. A
        // key from one package with a value from another would compile and report the wrong
        // converters.
        _typeConvertersMap.put(com.lorvarix.library.data.cache.comic.episode.ComicEpisodePermissionCacheDataAccessObject::class, com.lorvarix.library.data.cache.comic.episode.ComicEpisodePermissionCacheDataAccessObject_Impl.getRequiredConverters())
        _typeConvertersMap.put(com.lorvarix.library.data.cache.comic.episode.ComicEpisodeCacheDataAccessObject::class, com.lorvarix.library.data.cache.comic.episode.ComicEpisodeCacheDataAccessObject_Impl.getRequiredConverters())
        _typeConvertersMap.put(com.lorvarix.library.data.cache.comic.episode.ComicEpisodeArtistCacheDataAccessObject::class, com.lorvarix.library.data.cache.comic.episode.ComicEpisodeArtistCacheDataAccessObject_Impl.getRequiredConverters())
        _typeConvertersMap.put(com.lorvarix.library.data.cache.comic.episode.ComicEpisodeImageMetaCacheDataAccessObject::class, com.lorvarix.library.data.cache.comic.episode.ComicEpisodeImageMetaCacheDataAccessObject_Impl.getRequiredConverters())
        _typeConvertersMap.put(com.lorvarix.library.data.cache.comic.episode.ComicEpisodeBannerCacheDataAccessObject::class, com.lorvarix.library.data.cache.comic.episode.ComicEpisodeBannerCacheDataAccessObject_Impl.getRequiredConverters())
        _typeConvertersMap.put(com.lorvarix.library.data.cache.comic.episode.ComicEpisodeSynopsisCacheDataAccessObject::class, com.lorvarix.library.data.cache.comic.episode.ComicEpisodeSynopsisCacheDataAccessObject_Impl.getRequiredConverters())
        _typeConvertersMap.put(com.lorvarix.library.data.cache.comic.episode.ComicEpisodePreferenceCacheDataAccessObject::class, com.lorvarix.library.data.cache.comic.episode.ComicEpisodePreferenceCacheDataAccessObject_Impl.getRequiredConverters())
        // The two bookmark DAOs live in the comic.episode.bookmark subpackage, one level below the
        // other episode DAOs, and are keyed by their own interfaces like every other entry.
        _typeConvertersMap.put(com.lorvarix.library.data.cache.comic.episode.bookmark.ComicEpisodeBookmarkTimeCacheDataAccessObject::class, com.lorvarix.library.data.cache.comic.episode.bookmark.ComicEpisodeBookmarkTimeCacheDataAccessObject_Impl.getRequiredConverters())
        _typeConvertersMap.put(com.lorvarix.library.data.cache.comic.episode.bookmark.ComicEpisodeBookmarkSettingsCacheDataAccessObject::class, com.lorvarix.library.data.cache.comic.episode.bookmark.ComicEpisodeBookmarkSettingsCacheDataAccessObject_Impl.getRequiredConverters())
        _typeConvertersMap.put(com.lorvarix.library.data.cache.comic.rental.RentalsPreferenceCacheDataAccessObject::class, com.lorvarix.library.data.cache.comic.rental.RentalsPreferenceCacheDataAccessObject_Impl.getRequiredConverters())
        _typeConvertersMap.put(com.lorvarix.library.data.cache.comic.rental.RentalsSearchCacheDataAccessObject::class, com.lorvarix.library.data.cache.comic.rental.RentalsSearchCacheDataAccessObject_Impl.getRequiredConverters())
        _typeConvertersMap.put(com.lorvarix.library.data.cache.book.recent.RecentBooksCacheDataAccessObject::class, com.lorvarix.library.data.cache.book.recent.RecentBooksCacheDataAccessObject_Impl.getRequiredConverters())
        _typeConvertersMap.put(com.lorvarix.library.data.cache.book.recent.comic.RecentBooksComicPreferenceCacheDataAccessObject::class, com.lorvarix.library.data.cache.book.recent.comic.RecentBooksComicPreferenceCacheDataAccessObject_Impl.getRequiredConverters())
        _typeConvertersMap.put(com.lorvarix.library.data.cache.original.recent.RecentOriginalPreferenceCacheDataAccessObject::class, com.lorvarix.library.data.cache.original.recent.RecentOriginalPreferenceCacheDataAccessObject_Impl.getRequiredConverters())
        _typeConvertersMap.put(com.lorvarix.library.data.cache.original.recent.RecentOriginalComicPreferenceCacheDataAccessObject::class, com.lorvarix.library.data.cache.original.recent.RecentOriginalComicPreferenceCacheDataAccessObject_Impl.getRequiredConverters())
        _typeConvertersMap.put(com.lorvarix.library.data.cache.calendar.CalendarPreferenceCacheDataAccessObject::class, com.lorvarix.library.data.cache.calendar.CalendarPreferenceCacheDataAccessObject_Impl.getRequiredConverters())
        // The billing package contributes two entries, and each is checked separately against the
        // converters given to the builder.
        _typeConvertersMap.put(com.lorvarix.library.data.cache.billing.RecommendCoinProductSnoozeTimeCacheDataAccessObject::class, com.lorvarix.library.data.cache.billing.RecommendCoinProductSnoozeTimeCacheDataAccessObject_Impl.getRequiredConverters())
        _typeConvertersMap.put(com.lorvarix.library.data.cache.billing.DefaultPaymentMethodIdCacheDataAccessObject::class, com.lorvarix.library.data.cache.billing.DefaultPaymentMethodIdCacheDataAccessObject_Impl.getRequiredConverters())
        _typeConvertersMap.put(com.lorvarix.library.data.cache.comic.widget.ComicWidgetCacheDataAccessObject::class, com.lorvarix.library.data.cache.comic.widget.ComicWidgetCacheDataAccessObject_Impl.getRequiredConverters())
        _typeConvertersMap.put(com.lorvarix.library.data.cache.search.TagSearchPreferenceCacheDataAccessObject::class, com.lorvarix.library.data.cache.search.TagSearchPreferenceCacheDataAccessObject_Impl.getRequiredConverters())
        // After this put the map holds 48 entries, one for each DAO property. A DAO left out of
        // the map would not have its required converters checked when the database is built.
        _typeConvertersMap.put(com.lorvarix.library.data.cache.search.TagSearchTabPreferenceCacheDataAccessObject::class, com.lorvarix.library.data.cache.search.TagSearchTabPreferenceCacheDataAccessObject_Impl.getRequiredConverters())
        // The declared return type is the read-only Map, although the object built here is the
        // mutable map filled above.
        return _typeConvertersMap
    }

    /**
     * No AutoMigrationSpec classes are declared, so Room has no spec instances to look for among
     * those added to the builder.
     */
    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        // Nothing is added before the return, so each call yields a new, empty set.
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    /**
     * Receives the spec instances Room resolved from the builder and ignores them. No automatic
     * migration is contributed from here, so any schema upgrade has to come from what the builder
     * is given.
     */
    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
            List<Migration> {
        // Created fresh on each call and returned without entries, so the parameter map has no
        // effect on the result.
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        return _autoMigrations
    }

    /**
     * Each DAO property reads its Lazy's value. The first read constructs the implementation with
     * this database, and later reads from any thread get the same instance, because Kotlin's lazy
     * initializes under synchronization by default.
     */
    public override val deviceDao: DeviceCacheDataAccessObject get() {
        return _deviceCacheDataAccessObject.value
    }

    public override val settingsDebugDao: SettingsDebugCacheDataAccessObject get() {
        return _settingsDebugCacheDataAccessObject.value
    }

    /**
     * The property is declared on RoomDataBase, so callers hold only the interface type and never
     * refer to SearchHistoryCacheDataAccessObject_Impl directly.
     */
    public override val searchHistoryDao: SearchHistoryCacheDataAccessObject get() {
        return _searchHistoryCacheDataAccessObject.value
    }

    /**
     * There is no backing field: the getter runs on every read and delegates to
     * _userCacheDataAccessObject, so the property and that field must stay paired when either is
     * renamed.
     */
    public override val userDao: UserCacheDataAccessObject get() {
        return _userCacheDataAccessObject.value
    }

    public override val userAdultPreferenceDao: UserAdultPreferenceDataAccessObject get() {
        return _userAdultPreferenceDataAccessObject.value
    }

    public override val userBalanceDao: UserBalanceCacheDataAccessObject get() {
        return _userBalanceCacheDataAccessObject.value
    }

    /**
     * If the implementation's constructor throws, the Lazy stays uninitialized, and the next read
     * of this property tries the construction again instead of rethrowing a stored failure.
     */
    public override val userGenresDao: UserGenresCacheDataAccessObject get() {
        return _userGenresCacheDataAccessObject.value
    }

    public override val mainNavigationDao: MainNavigationCacheDataAccessObject get() {
        return _mainNavigationCacheDataAccessObject.value
    }

    public override val tagDetailDao: TagDetailCacheDataAccessObject get() {
        return _tagDetailCacheDataAccessObject.value
    }

    public override val updateStateDao: UpdateStateCacheDataAccessObject get() {
        return _updateStateCacheDataAccessObject.value
    }

    public override val exploreDetailDao: ExploreDetailCacheDataAccessObject get() {
        return _exploreDetailCacheDataAccessObject.value
    }

    public override val genreDetailDao: GenreDetailCacheDataAccessObject get() {
        return _genreDetailCacheDataAccessObject.value
    }

    public override val freeDao: FreeCacheDataAccessObject get() {
        return _freeCacheDataAccessObject.value
    }

    public override val homeDao: HomeCacheDataAccessObject get() {
        return _homeCacheDataAccessObject.value
    }

    public override val rankingDao: RankingCacheDataAccessObject get() {
        return _rankingCacheDataAccessObject.value
    }

    public override val libraryDao: LibraryCacheDataAccessObject get() {
        return _libraryCacheDataAccessObject.value
    }

    /**
     * The three recents properties are independent: reading one builds only its own implementation
     * and leaves the other two unconstructed.
     */
    public override val recentsPreferenceDao: RecentsPreferenceCacheDataAccessObject get() {
        return _recentsPreferenceCacheDataAccessObject.value
    }

    public override val recentsChangedDao: RecentsChangedCacheDataAccessObject get() {
        return _recentsChangedCacheDataAccessObject.value
    }

    public override val recentsSearchDao: RecentsSearchCacheDataAccessObject get() {
        return _recentsSearchCacheDataAccessObject.value
    }

    public override val subscriptionsPreferenceDao: SubscriptionsPreferenceCacheDataAccessObject get() {
        return _subscriptionsPreferenceCacheDataAccessObject.value
    }

    public override val subscriptionsChangedDao: SubscriptionsChangedCacheDataAccessObject get() {
        return _subscriptionsChangedCacheDataAccessObject.value
    }

    public override val subscriptionsSearchDao: SubscriptionsSearchCacheDataAccessObject get() {
        return _subscriptionsSearchCacheDataAccessObject.value
    }

    public override val collectionsPreferenceDao: CollectionsPreferenceCacheDataAccessObject get() {
        return _collectionsPreferenceCacheDataAccessObject.value
    }

    public override val collectionsChangedDao: CollectionsChangedCacheDataAccessObject get() {
        return _collectionsChangedCacheDataAccessObject.value
    }

    public override val collectionsSearchDao: CollectionsSearchCacheDataAccessObject get() {
        return _collectionsSearchCacheDataAccessObject.value
    }

    public override val comicEpisodesPreferenceDao: ComicEpisodesPreferenceCacheDataAccessObject get() {
        return _comicEpisodesPreferenceCacheDataAccessObject.value
    }

    public override val comicCollectionsPreferenceDao: ComicCollectionsPreferenceCacheDataAccessObject get() {
        return _comicCollectionsPreferenceCacheDataAccessObject.value
    }

    /**
     * Nine DAOs from comic.episode and its bookmark subpackage follow. Each has its own Lazy, so
     * reading one does not build the others.
     */
    public override val comicEpisodePermissionDao: ComicEpisodePermissionCacheDataAccessObject get() {
        return _comicEpisodePermissionCacheDataAccessObject.value
    }

    public override val comicEpisodeDao: ComicEpisodeCacheDataAccessObject get() {
        return _comicEpisodeCacheDataAccessObject.value
    }

    public override val comicEpisodeArtistDao: ComicEpisodeArtistCacheDataAccessObject get() {
        return _comicEpisodeArtistCacheDataAccessObject.value
    }

    public override val comicEpisodeImageMetaDao: ComicEpisodeImageMetaCacheDataAccessObject get() {
        return _comicEpisodeImageMetaCacheDataAccessObject.value
    }

    public override val comicEpisodeBannerDao: ComicEpisodeBannerCacheDataAccessObject get() {
        return _comicEpisodeBannerCacheDataAccessObject.value
    }

    public override val comicEpisodeSynopsisDao: ComicEpisodeSynopsisCacheDataAccessObject get() {
        return _comicEpisodeSynopsisCacheDataAccessObject.value
    }

    public override val comicEpisodePreferenceDao: ComicEpisodePreferenceCacheDataAccessObject get() {
        return _comicEpisodePreferenceCacheDataAccessObject.value
    }

    public override val comicEpisodeBookmarkTimeDao: ComicEpisodeBookmarkTimeCacheDataAccessObject get() {
        return _comicEpisodeBookmarkTimeCacheDataAccessObject.value
    }

    public override val comicEpisodeBookmarkSettingsDao: ComicEpisodeBookmarkSettingsCacheDataAccessObject get() {
        return _comicEpisodeBookmarkSettingsCacheDataAccessObject.value
    }

    public override val rentalsPreferenceDao: RentalsPreferenceCacheDataAccessObject get() {
        return _rentalsPreferenceCacheDataAccessObject.value
    }

    public override val rentalsSearchDao: RentalsSearchCacheDataAccessObject get() {
        return _rentalsSearchCacheDataAccessObject.value
    }

    /**
     * Unlike its neighbours, this DAO is listed in the converter map under book.recent and its
     * comic preference sibling under book.recent.comic. Keys follow the interface's real package,
     * not its property name.
     */
    public override val recentBooksDao: RecentBooksCacheDataAccessObject get() {
        return _recentBooksCacheDataAccessObject.value
    }

    public override val recentBooksComicPreferenceDao: RecentBooksComicPreferenceCacheDataAccessObject get() {
        return _recentBooksComicPreferenceCacheDataAccessObject.value
    }

    public override val recentOriginalPreferenceDao: RecentOriginalPreferenceCacheDataAccessObject get() {
        return _recentOriginalPreferenceCacheDataAccessObject.value
    }

    public override val recentOriginalComicPreferenceDao: RecentOriginalComicPreferenceCacheDataAccessObject get() {
        return _recentOriginalComicPreferenceCacheDataAccessObject.value
    }

    public override val calendarPreferenceDao: CalendarPreferenceCacheDataAccessObject get() {
        return _calendarPreferenceCacheDataAccessObject.value
    }

    public override val recommendCoinProductSnoozeTimeDao: RecommendCoinProductSnoozeTimeCacheDataAccessObject get() {
        return _recommendCoinProductSnoozeTimeCacheDataAccessObject.value
    }

    /**
     * Returns the same object on every read for this database instance; a second RoomDataBase_Impl
     * would build its own, separate implementation.
     */
    public override val defaultPaymentMethodIdDao: DefaultPaymentMethodIdCacheDataAccessObject get() {
        return _defaultPaymentMethodIdCacheDataAccessObject.value
    }

    public override val comicWidgetDao: ComicWidgetCacheDataAccessObject get() {
        return _comicWidgetCacheDataAccessObject.value
    }

    public override val tagSearchPreferenceDao: TagSearchPreferenceCacheDataAccessObject get() {
        return _tagSearchPreferenceCacheDataAccessObject.value
    }

    /**
     * The last getter. Every property above has exactly one matching private Lazy below and one
     * entry in the converter map.
     */
    public override val tagSearchTabPreferenceDao: TagSearchTabPreferenceCacheDataAccessObject get() {
        return _tagSearchTabPreferenceCacheDataAccessObject.value
    }

    /**
     * Lazy fields are initialized in declaration order, and only after RoomDataBase's constructor
     * has returned. A DAO property read from inside the superclass constructor would find its Lazy
     * still null, so DAO access belongs after construction.
     */
    private val _deviceCacheDataAccessObject: Lazy<DeviceCacheDataAccessObject> =
            lazy<DeviceCacheDataAccessObject> {
        // this@RoomDataBase_Impl names the outer instance explicitly inside the lambda. Every
        // implementation is given this same database, so all DAOs work against one database
        // object.
        DeviceCacheDataAccessObject_Impl(this@RoomDataBase_Impl)
    }

    /**
     * Nothing is constructed until settingsDebugDao is first read, so a DAO that is never used
     * during a run never allocates its implementation.
     */
    private val _settingsDebugCacheDataAccessObject: Lazy<SettingsDebugCacheDataAccessObject> =
            lazy<SettingsDebugCacheDataAccessObject> {
        SettingsDebugCacheDataAccessObject_Impl(this@RoomDataBase_Impl)
    }

    /**
     * The field is typed by the interface and the explicit type argument on lazy repeats it, so
     * the _Impl class is named only inside the initializer.
     */
    private val _searchHistoryCacheDataAccessObject: Lazy<SearchHistoryCacheDataAccessObject> =
            lazy<SearchHistoryCacheDataAccessObject> {
        SearchHistoryCacheDataAccessObject_Impl(this@RoomDataBase_Impl)
    }

    private val _userCacheDataAccessObject: Lazy<UserCacheDataAccessObject> =
            lazy<UserCacheDataAccessObject> {
        UserCacheDataAccessObject_Impl(this@RoomDataBase_Impl)
    }

    /**
     * The initializer lambda captures this database, so until it runs, the Lazy holds a reference
     * to the same object it belongs to.
     */
    private val _userAdultPreferenceDataAccessObject:
            Lazy<UserAdultPreferenceDataAccessObject> =
            lazy<UserAdultPreferenceDataAccessObject> {
        UserAdultPreferenceDataAccessObject_Impl(this@RoomDataBase_Impl)
    }

    private val _userBalanceCacheDataAccessObject: Lazy<UserBalanceCacheDataAccessObject> =
            lazy<UserBalanceCacheDataAccessObject> {
        UserBalanceCacheDataAccessObject_Impl(this@RoomDataBase_Impl)
    }

    private val _userGenresCacheDataAccessObject: Lazy<UserGenresCacheDataAccessObject> =
            lazy<UserGenresCacheDataAccessObject> {
        UserGenresCacheDataAccessObject_Impl(this@RoomDataBase_Impl)
    }

    private val _mainNavigationCacheDataAccessObject:
            Lazy<MainNavigationCacheDataAccessObject> =
            lazy<MainNavigationCacheDataAccessObject> {
        MainNavigationCacheDataAccessObject_Impl(this@RoomDataBase_Impl)
    }

    private val _tagDetailCacheDataAccessObject: Lazy<TagDetailCacheDataAccessObject> =
            lazy<TagDetailCacheDataAccessObject> {
        TagDetailCacheDataAccessObject_Impl(this@RoomDataBase_Impl)
    }

    private val _updateStateCacheDataAccessObject: Lazy<UpdateStateCacheDataAccessObject> =
            lazy<UpdateStateCacheDataAccessObject> {
        UpdateStateCacheDataAccessObject_Impl(this@RoomDataBase_Impl)
    }

    private val _exploreDetailCacheDataAccessObject: Lazy<ExploreDetailCacheDataAccessObject> =
            lazy<ExploreDetailCacheDataAccessObject> {
        ExploreDetailCacheDataAccessObject_Impl(this@RoomDataBase_Impl)
    }

    private val _genreDetailCacheDataAccessObject: Lazy<GenreDetailCacheDataAccessObject> =
            lazy<GenreDetailCacheDataAccessObject> {
        GenreDetailCacheDataAccessObject_Impl(this@RoomDataBase_Impl)
    }

    private val _freeCacheDataAccessObject: Lazy<FreeCacheDataAccessObject> =
            lazy<FreeCacheDataAccessObject> {
        FreeCacheDataAccessObject_Impl(this@RoomDataBase_Impl)
    }

    private val _homeCacheDataAccessObject: Lazy<HomeCacheDataAccessObject> =
            lazy<HomeCacheDataAccessObject> {
        HomeCacheDataAccessObject_Impl(this@RoomDataBase_Impl)
    }

    private val _rankingCacheDataAccessObject: Lazy<RankingCacheDataAccessObject> =
            lazy<RankingCacheDataAccessObject> {
        RankingCacheDataAccessObject_Impl(this@RoomDataBase_Impl)
    }

    private val _libraryCacheDataAccessObject: Lazy<LibraryCacheDataAccessObject> =
            lazy<LibraryCacheDataAccessObject> {
        LibraryCacheDataAccessObject_Impl(this@RoomDataBase_Impl)
    }

    /**
     * The field is a private val, so the Lazy itself is never replaced, and once it is initialized
     * the getter cannot start returning a different implementation.
     */
    private val _recentsPreferenceCacheDataAccessObject:
            Lazy<RecentsPreferenceCacheDataAccessObject> =
            lazy<RecentsPreferenceCacheDataAccessObject> {
        RecentsPreferenceCacheDataAccessObject_Impl(this@RoomDataBase_Impl)
    }

    private val _recentsChangedCacheDataAccessObject: Lazy<RecentsChangedCacheDataAccessObject> =
            lazy<RecentsChangedCacheDataAccessObject> {
        RecentsChangedCacheDataAccessObject_Impl(this@RoomDataBase_Impl)
    }

    private val _recentsSearchCacheDataAccessObject: Lazy<RecentsSearchCacheDataAccessObject> =
            lazy<RecentsSearchCacheDataAccessObject> {
        RecentsSearchCacheDataAccessObject_Impl(this@RoomDataBase_Impl)
    }

    private val _subscriptionsPreferenceCacheDataAccessObject:
            Lazy<SubscriptionsPreferenceCacheDataAccessObject> =
            lazy<SubscriptionsPreferenceCacheDataAccessObject> {
        SubscriptionsPreferenceCacheDataAccessObject_Impl(this@RoomDataBase_Impl)
    }

    private val _subscriptionsChangedCacheDataAccessObject:
            Lazy<SubscriptionsChangedCacheDataAccessObject> =
            lazy<SubscriptionsChangedCacheDataAccessObject> {
        SubscriptionsChangedCacheDataAccessObject_Impl(this@RoomDataBase_Impl)
    }

    private val _subscriptionsSearchCacheDataAccessObject:
            Lazy<SubscriptionsSearchCacheDataAccessObject> =
            lazy<SubscriptionsSearchCacheDataAccessObject> {
        SubscriptionsSearchCacheDataAccessObject_Impl(this@RoomDataBase_Impl)
    }

    private val _collectionsPreferenceCacheDataAccessObject:
            Lazy<CollectionsPreferenceCacheDataAccessObject> =
            lazy<CollectionsPreferenceCacheDataAccessObject> {
        CollectionsPreferenceCacheDataAccessObject_Impl(this@RoomDataBase_Impl)
    }

    private val _collectionsChangedCacheDataAccessObject:
            Lazy<CollectionsChangedCacheDataAccessObject> =
            lazy<CollectionsChangedCacheDataAccessObject> {
        CollectionsChangedCacheDataAccessObject_Impl(this@RoomDataBase_Impl)
    }

    private val _collectionsSearchCacheDataAccessObject:
            Lazy<CollectionsSearchCacheDataAccessObject> =
            lazy<CollectionsSearchCacheDataAccessObject> {
        CollectionsSearchCacheDataAccessObject_Impl(this@RoomDataBase_Impl)
    }

    private val _comicEpisodesPreferenceCacheDataAccessObject:
            Lazy<ComicEpisodesPreferenceCacheDataAccessObject> =
            lazy<ComicEpisodesPreferenceCacheDataAccessObject> {
        ComicEpisodesPreferenceCacheDataAccessObject_Impl(this@RoomDataBase_Impl)
    }

    private val _comicCollectionsPreferenceCacheDataAccessObject:
            Lazy<ComicCollectionsPreferenceCacheDataAccessObject> =
            lazy<ComicCollectionsPreferenceCacheDataAccessObject> {
        ComicCollectionsPreferenceCacheDataAccessObject_Impl(this@RoomDataBase_Impl)
    }

    private val _comicEpisodePermissionCacheDataAccessObject:
            Lazy<ComicEpisodePermissionCacheDataAccessObject> =
            lazy<ComicEpisodePermissionCacheDataAccessObject> {
        ComicEpisodePermissionCacheDataAccessObject_Impl(this@RoomDataBase_Impl)
    }

    /**
     * Each Lazy guards its own initializer, locking only on itself by default, so first reads of
     * different DAOs on different threads do not wait on each other.
     */
    private val _comicEpisodeCacheDataAccessObject: Lazy<ComicEpisodeCacheDataAccessObject> =
            lazy<ComicEpisodeCacheDataAccessObject> {
        ComicEpisodeCacheDataAccessObject_Impl(this@RoomDataBase_Impl)
    }

    private val _comicEpisodeArtistCacheDataAccessObject:
            Lazy<ComicEpisodeArtistCacheDataAccessObject> =
            lazy<ComicEpisodeArtistCacheDataAccessObject> {
        ComicEpisodeArtistCacheDataAccessObject_Impl(this@RoomDataBase_Impl)
    }

    private val _comicEpisodeImageMetaCacheDataAccessObject:
            Lazy<ComicEpisodeImageMetaCacheDataAccessObject> =
            lazy<ComicEpisodeImageMetaCacheDataAccessObject> {
        ComicEpisodeImageMetaCacheDataAccessObject_Impl(this@RoomDataBase_Impl)
    }

    private val _comicEpisodeBannerCacheDataAccessObject:
            Lazy<ComicEpisodeBannerCacheDataAccessObject> =
            lazy<ComicEpisodeBannerCacheDataAccessObject> {
        ComicEpisodeBannerCacheDataAccessObject_Impl(this@RoomDataBase_Impl)
    }

    private val _comicEpisodeSynopsisCacheDataAccessObject:
            Lazy<ComicEpisodeSynopsisCacheDataAccessObject> =
            lazy<ComicEpisodeSynopsisCacheDataAccessObject> {
        ComicEpisodeSynopsisCacheDataAccessObject_Impl(this@RoomDataBase_Impl)
    }

    private val _comicEpisodePreferenceCacheDataAccessObject:
            Lazy<ComicEpisodePreferenceCacheDataAccessObject> =
            lazy<ComicEpisodePreferenceCacheDataAccessObject> {
        ComicEpisodePreferenceCacheDataAccessObject_Impl(this@RoomDataBase_Impl)
    }

    private val _comicEpisodeBookmarkTimeCacheDataAccessObject:
            Lazy<ComicEpisodeBookmarkTimeCacheDataAccessObject> =
            lazy<ComicEpisodeBookmarkTimeCacheDataAccessObject> {
        ComicEpisodeBookmarkTimeCacheDataAccessObject_Impl(this@RoomDataBase_Impl)
    }

    private val _comicEpisodeBookmarkSettingsCacheDataAccessObject:
            Lazy<ComicEpisodeBookmarkSettingsCacheDataAccessObject> =
            lazy<ComicEpisodeBookmarkSettingsCacheDataAccessObject> {
        ComicEpisodeBookmarkSettingsCacheDataAccessObject_Impl(this@RoomDataBase_Impl)
    }

    private val _rentalsPreferenceCacheDataAccessObject:
            Lazy<RentalsPreferenceCacheDataAccessObject> =
            lazy<RentalsPreferenceCacheDataAccessObject> {
        RentalsPreferenceCacheDataAccessObject_Impl(this@RoomDataBase_Impl)
    }

    private val _rentalsSearchCacheDataAccessObject: Lazy<RentalsSearchCacheDataAccessObject> =
            lazy<RentalsSearchCacheDataAccessObject> {
        RentalsSearchCacheDataAccessObject_Impl(this@RoomDataBase_Impl)
    }

    /**
     * Built the same way as its neighbours; the initializer runs at most once successfully, and
     * the lambda is discarded afterwards.
     */
    private val _recentBooksCacheDataAccessObject: Lazy<RecentBooksCacheDataAccessObject> =
            lazy<RecentBooksCacheDataAccessObject> {
        RecentBooksCacheDataAccessObject_Impl(this@RoomDataBase_Impl)
    }

    private val _recentBooksComicPreferenceCacheDataAccessObject:
            Lazy<RecentBooksComicPreferenceCacheDataAccessObject> =
            lazy<RecentBooksComicPreferenceCacheDataAccessObject> {
        RecentBooksComicPreferenceCacheDataAccessObject_Impl(this@RoomDataBase_Impl)
    }

    private val _recentOriginalPreferenceCacheDataAccessObject:
            Lazy<RecentOriginalPreferenceCacheDataAccessObject> =
            lazy<RecentOriginalPreferenceCacheDataAccessObject> {
        RecentOriginalPreferenceCacheDataAccessObject_Impl(this@RoomDataBase_Impl)
    }

    private val _recentOriginalComicPreferenceCacheDataAccessObject:
            Lazy<RecentOriginalComicPreferenceCacheDataAccessObject> =
            lazy<RecentOriginalComicPreferenceCacheDataAccessObject> {
        RecentOriginalComicPreferenceCacheDataAccessObject_Impl(this@RoomDataBase_Impl)
    }

    private val _calendarPreferenceCacheDataAccessObject:
            Lazy<CalendarPreferenceCacheDataAccessObject> =
            lazy<CalendarPreferenceCacheDataAccessObject> {
        CalendarPreferenceCacheDataAccessObject_Impl(this@RoomDataBase_Impl)
    }

    private val _recommendCoinProductSnoozeTimeCacheDataAccessObject:
            Lazy<RecommendCoinProductSnoozeTimeCacheDataAccessObject> =
            lazy<RecommendCoinProductSnoozeTimeCacheDataAccessObject> {
        RecommendCoinProductSnoozeTimeCacheDataAccessObject_Impl(this@RoomDataBase_Impl)
    }

    private val _defaultPaymentMethodIdCacheDataAccessObject:
            Lazy<DefaultPaymentMethodIdCacheDataAccessObject> =
            lazy<DefaultPaymentMethodIdCacheDataAccessObject> {
        DefaultPaymentMethodIdCacheDataAccessObject_Impl(this@RoomDataBase_Impl)
    }

    private val _comicWidgetCacheDataAccessObject: Lazy<ComicWidgetCacheDataAccessObject> =
            lazy<ComicWidgetCacheDataAccessObject> {
        ComicWidgetCacheDataAccessObject_Impl(this@RoomDataBase_Impl)
    }

    private val _tagSearchPreferenceCacheDataAccessObject:
            Lazy<TagSearchPreferenceCacheDataAccessObject> =
            lazy<TagSearchPreferenceCacheDataAccessObject> {
        TagSearchPreferenceCacheDataAccessObject_Impl(this@RoomDataBase_Impl)
    }

    /**
     * The last field. Adding a DAO follows the same pattern as the rest: a private Lazy here, a
     * getter override reading it, and a converter-map entry keyed by its interface. Any new table
     * it brings goes into both table lists.
     */
    private val _tagSearchTabPreferenceCacheDataAccessObject:
            Lazy<TagSearchTabPreferenceCacheDataAccessObject> =
            lazy<TagSearchTabPreferenceCacheDataAccessObject> {
        TagSearchTabPreferenceCacheDataAccessObject_Impl(this@RoomDataBase_Impl)
    }
}
