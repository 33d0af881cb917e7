/*
 * Declares the app's Room cache database. The @Database annotation lists the entity classes that
 * become tables, and Room generates a subclass that supplies each abstract DAO property. Two
 * clearing paths build on each other: deleteSession empties four per-session tables, and the
 * private deleteAll calls it first and then clears most other tables, one DAO call at a time.
 * clearAccountFlow and clearSessionFlow wrap these two methods in cold flows that run the deletes
 * on Dispatchers.IO and emit once when they finish. A clear only empties the tables named in those
 * two methods, so any other table keeps its rows.
 */
package com.lorvarix.library.data.cache.core.database

import androidx.room.Database
import androidx.room.RoomDatabase

import com.lorvarix.library.data.cache.billing.DefaultPaymentMethodIdCacheDataAccessObject
import com.lorvarix.library.data.cache.billing.RecommendCoinProductSnoozeTimeCacheDataAccessObject
import com.lorvarix.library.data.cache.billing.model.DefaultPaymentMethodIdEntity
import com.lorvarix.library.data.cache.billing.model.RecommendCoinProductSnoozeTimeEntity
import com.lorvarix.library.data.cache.book.recent.RecentBooksCacheDataAccessObject
import com.lorvarix.library.data.cache.book.recent.comic.RecentBooksComicPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.book.recent.comic.model.RecentBooksComicPreferenceEntity
import com.lorvarix.library.data.cache.book.recent.model.RecentBooksPreferenceEntity
import com.lorvarix.library.data.cache.calendar.CalendarPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.calendar.model.CalendarPreferenceEntity
import com.lorvarix.library.data.cache.comic.collections.CollectionsChangedCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.collections.CollectionsPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.collections.CollectionsSearchCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.collections.model.CollectionsChangedEntity
import com.lorvarix.library.data.cache.comic.collections.model.CollectionsPreferenceEntity
import com.lorvarix.library.data.cache.comic.collections.model.CollectionsSearchEntity
import com.lorvarix.library.data.cache.comic.episode.ComicEpisodeArtistCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.episode.ComicEpisodeBannerCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.episode.ComicEpisodeCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.episode.ComicEpisodeImageMetaCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.episode.ComicEpisodePermissionCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.episode.ComicEpisodePreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.episode.ComicEpisodeSynopsisCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.episode.bookmark.ComicEpisodeBookmarkSettingsCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.episode.bookmark.ComicEpisodeBookmarkTimeCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.episode.bookmark.model.ComicEpisodeBookmarkSettingsEntity
import com.lorvarix.library.data.cache.comic.episode.bookmark.model.ComicEpisodeBookmarkTimeEntity
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeArtistEntity
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeBannerEntity
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeCommentPreviewEntity
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeEntity
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeImageMetaEntity
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodePermissionEntity
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodePreferenceEntity
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeSynopsisEntity
import com.lorvarix.library.data.cache.comic.episodes.ComicCollectionsPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.episodes.ComicEpisodesPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.episodes.model.ComicCollectionsPreferenceEntity
import com.lorvarix.library.data.cache.comic.episodes.model.ComicEpisodesPreferenceEntity
import com.lorvarix.library.data.cache.comic.library.LibraryCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.library.model.LibraryPreferenceEntity
import com.lorvarix.library.data.cache.comic.recents.RecentsChangedCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.recents.RecentsPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.recents.RecentsSearchCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.recents.model.RecentsChangedEntity
import com.lorvarix.library.data.cache.comic.recents.model.RecentsPreferenceEntity
import com.lorvarix.library.data.cache.comic.recents.model.RecentsSearchEntity
import com.lorvarix.library.data.cache.comic.rental.RentalsPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.rental.RentalsSearchCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.rental.model.RentalsPreferenceEntity
import com.lorvarix.library.data.cache.comic.rental.model.RentalsSearchEntity
import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsChangedCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsSearchCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsChangedEntity
import com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsPreferenceEntity
import com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsSearchEntity
import com.lorvarix.library.data.cache.comic.widget.ComicWidgetCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.widget.ComicWidgetEntity
import com.lorvarix.library.data.cache.device.DeviceCacheDataAccessObject
import com.lorvarix.library.data.cache.device.model.DeviceEntity
import com.lorvarix.library.data.cache.explore.detail.ExploreDetailCacheDataAccessObject
import com.lorvarix.library.data.cache.explore.detail.model.ExploreDetailPreferenceEntity
import com.lorvarix.library.data.cache.free.FreeCacheDataAccessObject
import com.lorvarix.library.data.cache.free.model.FreePreferenceEntity
import com.lorvarix.library.data.cache.genre.detail.GenreDetailCacheDataAccessObject
import com.lorvarix.library.data.cache.genre.detail.model.GenreDetailPreferenceEntity
import com.lorvarix.library.data.cache.home.HomeCacheDataAccessObject
import com.lorvarix.library.data.cache.home.model.HomeCurationsLastViewedComicEntity
import com.lorvarix.library.data.cache.main.MainNavigationCacheDataAccessObject
import com.lorvarix.library.data.cache.main.model.MainNavigationEntity
import com.lorvarix.library.data.cache.original.recent.RecentOriginalComicPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.original.recent.RecentOriginalPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.original.recent.model.RecentOriginalComicPreferenceEntity
import com.lorvarix.library.data.cache.original.recent.model.RecentOriginalPreferenceEntity
import com.lorvarix.library.data.cache.ranking.RankingCacheDataAccessObject
import com.lorvarix.library.data.cache.ranking.model.RankingPreferenceEntity
import com.lorvarix.library.data.cache.search.SearchHistoryCacheDataAccessObject
import com.lorvarix.library.data.cache.search.TagSearchPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.search.TagSearchTabPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.search.model.SearchHistoryEntity
import com.lorvarix.library.data.cache.search.model.TagSearchPreferenceEntity
import com.lorvarix.library.data.cache.search.model.TagSearchTabPreferenceEntity
import com.lorvarix.library.data.cache.settings.SettingsDebugCacheDataAccessObject
import com.lorvarix.library.data.cache.settings.model.SettingsDebugEntity
import com.lorvarix.library.data.cache.tag.detail.TagDetailCacheDataAccessObject
import com.lorvarix.library.data.cache.tag.detail.model.TagDetailPreferenceEntity
import com.lorvarix.library.data.cache.update.UpdateStateCacheDataAccessObject
import com.lorvarix.library.data.cache.update.model.UpdateStateSnoozeTimeEntity
import com.lorvarix.library.data.cache.user.UserAdultPreferenceDataAccessObject
import com.lorvarix.library.data.cache.user.UserBalanceCacheDataAccessObject
import com.lorvarix.library.data.cache.user.UserCacheDataAccessObject
import com.lorvarix.library.data.cache.user.genre.UserGenresCacheDataAccessObject
import com.lorvarix.library.data.cache.user.genre.model.UserGenresEntity
import com.lorvarix.library.data.cache.user.model.UserAdultPreferenceEntity
import com.lorvarix.library.data.cache.user.model.UserBalanceEntity
import com.lorvarix.library.data.cache.user.model.UserEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Each class listed here must be a Room entity and gets its own table, so adding, removing or
 * reshaping one changes the schema and needs a higher version number. With exportSchema = false,
 * Room writes no schema JSON file at build time. If a device holds a database whose stored version
 * differs from 44, Room needs a migration path or a destructive fallback from the database
 * builder, or opening the database fails.
 */
@Database(entities =
[
    DeviceEntity::class,
    SettingsDebugEntity::class,
    SearchHistoryEntity::class,
    UserEntity::class,
    UserAdultPreferenceEntity::class,
    UserBalanceEntity::class,
    UserGenresEntity::class,
    MainNavigationEntity::class,
    TagDetailPreferenceEntity::class,
    UpdateStateSnoozeTimeEntity::class,
    ExploreDetailPreferenceEntity::class,
    FreePreferenceEntity::class,
    HomeCurationsLastViewedComicEntity::class,
    GenreDetailPreferenceEntity::class,
    RankingPreferenceEntity::class,
    LibraryPreferenceEntity::class,
    RecentsPreferenceEntity::class,
    RecentsChangedEntity::class,
    RecentsSearchEntity::class,
    SubscriptionsPreferenceEntity::class,
    SubscriptionsChangedEntity::class,
    SubscriptionsSearchEntity::class,
    CollectionsPreferenceEntity::class,
    CollectionsChangedEntity::class,
    CollectionsSearchEntity::class,
    ComicEpisodesPreferenceEntity::class,
    ComicCollectionsPreferenceEntity::class,
    ComicEpisodePermissionEntity::class,
    ComicEpisodeEntity::class,
    ComicEpisodeArtistEntity::class,
    ComicEpisodeImageMetaEntity::class,
    ComicEpisodeBannerEntity::class,
    ComicEpisodeSynopsisEntity::class,
    ComicEpisodePreferenceEntity::class,
    ComicEpisodeBookmarkTimeEntity::class,
    ComicEpisodeBookmarkSettingsEntity::class,
    ComicEpisodeCommentPreviewEntity::class,
    RentalsPreferenceEntity::class,
    RentalsSearchEntity::class,
    RecentBooksPreferenceEntity::class,
    RecentBooksComicPreferenceEntity::class, 
    RecentOriginalPreferenceEntity::class,
    RecentOriginalComicPreferenceEntity::class,
    CalendarPreferenceEntity::class,
    RecommendCoinProductSnoozeTimeEntity::class,
    DefaultPaymentMethodIdEntity::class,
    ComicWidgetEntity::class,
    TagSearchTabPreferenceEntity::class,
    TagSearchPreferenceEntity::class],
        exportSchema = false, version = 44)
/**
 * Abstract because Room generates the concrete implementation at compile time. Instances come from
 * Room's database builder, not from calling a constructor.
 */
abstract class RoomDataBase : RoomDatabase() {

    /// Asynchronous.
    fun clearAccountFlow(): Flow<Boolean> = flow {
        // Nothing is deleted until the flow is collected, and every new collection runs the whole
        // clear again. The single true is emitted only after every table has been cleared, so a
        // collector (the sign-out's user refresh) can treat that emission as the signal that the clear is complete.
        deleteAll()
        // Reached only after deleteAll returns. If any DAO call throws, the exception travels to
        // the collector and no true is emitted. Tables cleared before the failing call stay empty,
        // because this class runs the deletes one by one without an enclosing transaction. The
        // flowOn(Dispatchers.IO) that follows moves this builder block, and so every delete, onto
        // the IO dispatcher. The map to true runs in the collector's own context.
        emit(Unit)
    }.flowOn(Dispatchers.IO).map { true }

    // Uses the same cold-flow pattern as clearAccountFlow but only runs the session clear. Nothing
    // is deleted until the flow is collected, and each collection runs deleteSession again. The
    // trailing map { } keeps the element type Unit after the IO switch.
    fun clearSessionFlow(): Flow<Unit> = flow {
        // Runs on Dispatchers.IO because flowOn applies to this upstream builder block.
        deleteSession()
        // Emitted only when all four session deletes have returned. A thrown exception ends the
        // flow with that error and no Unit.
        emit(Unit)
    }.flowOn(Dispatchers.IO).map { }

    // Room implements each abstract DAO property in the generated subclass, and callers read them
    // straight off the database instance. Neither deleteAll nor deleteSession calls this DAO, so
    // device rows survive both clear paths.
    abstract val deviceDao: DeviceCacheDataAccessObject
    // Not called by either clear method, so these rows also survive an account clear.
    abstract val settingsDebugDao: SettingsDebugCacheDataAccessObject
    // Search history is absent from deleteAll, so it stays after clearAccountFlow.
    abstract val searchHistoryDao: SearchHistoryCacheDataAccessObject
    abstract val userDao: UserCacheDataAccessObject
    abstract val userAdultPreferenceDao: UserAdultPreferenceDataAccessObject
    abstract val userBalanceDao: UserBalanceCacheDataAccessObject
    abstract val userGenresDao: UserGenresCacheDataAccessObject
    abstract val mainNavigationDao: MainNavigationCacheDataAccessObject
    abstract val tagDetailDao: TagDetailCacheDataAccessObject
    // Not touched by either clear method, so the update snooze state persists across account
    // clears.
    abstract val updateStateDao: UpdateStateCacheDataAccessObject
    abstract val exploreDetailDao: ExploreDetailCacheDataAccessObject
    abstract val freeDao: FreeCacheDataAccessObject
    abstract val homeDao: HomeCacheDataAccessObject
    abstract val genreDetailDao: GenreDetailCacheDataAccessObject
    abstract val rankingDao: RankingCacheDataAccessObject
    abstract val libraryDao: LibraryCacheDataAccessObject
    abstract val recentsPreferenceDao: RecentsPreferenceCacheDataAccessObject
    // One of the four session tables emptied by deleteSession, so both clear flows reset it.
    abstract val recentsChangedDao: RecentsChangedCacheDataAccessObject
    abstract val recentsSearchDao: RecentsSearchCacheDataAccessObject
    abstract val subscriptionsPreferenceDao: SubscriptionsPreferenceCacheDataAccessObject
    // Also a session table emptied in deleteSession rather than directly in deleteAll.
    abstract val subscriptionsChangedDao: SubscriptionsChangedCacheDataAccessObject
    abstract val subscriptionsSearchDao: SubscriptionsSearchCacheDataAccessObject
    abstract val collectionsPreferenceDao: CollectionsPreferenceCacheDataAccessObject
    // The third session table cleared by deleteSession, through deleteAllChanged.
    abstract val collectionsChangedDao: CollectionsChangedCacheDataAccessObject
    abstract val collectionsSearchDao: CollectionsSearchCacheDataAccessObject
    abstract val comicEpisodesPreferenceDao: ComicEpisodesPreferenceCacheDataAccessObject
    abstract val comicCollectionsPreferenceDao: ComicCollectionsPreferenceCacheDataAccessObject
    // Episode permissions are cleared in deleteSession. They are therefore dropped by both flows,
    // while the episode rows themselves are dropped only by deleteAll.
    abstract val comicEpisodePermissionDao: ComicEpisodePermissionCacheDataAccessObject
    abstract val comicEpisodeDao: ComicEpisodeCacheDataAccessObject
    abstract val comicEpisodeArtistDao: ComicEpisodeArtistCacheDataAccessObject
    abstract val comicEpisodeImageMetaDao: ComicEpisodeImageMetaCacheDataAccessObject
    abstract val comicEpisodeBannerDao: ComicEpisodeBannerCacheDataAccessObject
    abstract val comicEpisodeSynopsisDao: ComicEpisodeSynopsisCacheDataAccessObject
    // Not called in deleteAll, so per-episode preferences are kept when the account is cleared.
    abstract val comicEpisodePreferenceDao: ComicEpisodePreferenceCacheDataAccessObject
    abstract val comicEpisodeBookmarkTimeDao: ComicEpisodeBookmarkTimeCacheDataAccessObject
    abstract val comicEpisodeBookmarkSettingsDao: ComicEpisodeBookmarkSettingsCacheDataAccessObject
    abstract val rentalsPreferenceDao: RentalsPreferenceCacheDataAccessObject
    abstract val rentalsSearchDao: RentalsSearchCacheDataAccessObject
    abstract val recentBooksDao: RecentBooksCacheDataAccessObject
    abstract val recentBooksComicPreferenceDao: RecentBooksComicPreferenceCacheDataAccessObject
    abstract val recentOriginalComicPreferenceDao: RecentOriginalComicPreferenceCacheDataAccessObject
    abstract val recentOriginalPreferenceDao: RecentOriginalPreferenceCacheDataAccessObject
    abstract val calendarPreferenceDao: CalendarPreferenceCacheDataAccessObject
    abstract val recommendCoinProductSnoozeTimeDao: RecommendCoinProductSnoozeTimeCacheDataAccessObject
    abstract val defaultPaymentMethodIdDao: DefaultPaymentMethodIdCacheDataAccessObject
    // Neither clear method calls this DAO, so widget rows remain after an account clear.
    abstract val comicWidgetDao: ComicWidgetCacheDataAccessObject
    abstract val tagSearchTabPreferenceDao : TagSearchTabPreferenceCacheDataAccessObject
    abstract val tagSearchPreferenceDao : TagSearchPreferenceCacheDataAccessObject

    /// Helpers.
    private suspend fun deleteAll() {
        // Called first, so an account clear always includes the session clear. The remaining calls
        // run strictly in the order written, each finishing before the next starts.
        deleteSession()
        // User tables are cleared next: the profile, adult preference, balance and genres.
        userDao.clear()
        userAdultPreferenceDao.clear()
        userBalanceDao.clear()
        userGenresDao.deleteAll()
        // The main navigation entry is removed through delete(). Each DAO names its clearing
        // method differently (clear, delete, deleteAll, remove...), so check the DAO before adding
        // a call here.
        mainNavigationDao.delete()
        rankingDao.clear()
        tagDetailDao.deleteAll()
        exploreDetailDao.deleteAll()
        genreDetailDao.clear()
        freeDao.clear()
        homeDao.deleteAll()
        libraryDao.deleteAll()
        // Recents preference and search are cleared here, and the recents changed table was
        // already emptied by deleteSession above. The subscriptions and collections pairs below
        // follow the same split.
        recentsPreferenceDao.clear()
        recentsSearchDao.clear()
        subscriptionsPreferenceDao.deleteAll()
        subscriptionsSearchDao.deleteAll()
        collectionsPreferenceDao.deletePreference()
        collectionsSearchDao.deleteAllSearch()
        comicEpisodesPreferenceDao.deleteAll()
        comicCollectionsPreferenceDao.deleteAll()
        // The episode detail tables (synopsis, banner, image meta, artist) are emptied here,
        // before comicEpisodeDao clears the episode rows.
        comicEpisodeSynopsisDao.deleteAll()
        comicEpisodeBannerDao.deleteAll()
        comicEpisodeImageMetaDao.deleteAll()
        comicEpisodeArtistDao.deleteAll()
        comicEpisodeDao.deleteAll()
        // Bookmark times and bookmark settings live in separate tables, so each needs its own
        // call.
        comicEpisodeBookmarkTimeDao.deleteTimes()
        comicEpisodeBookmarkSettingsDao.deleteSettings()
        rentalsPreferenceDao.clear()
        rentalsSearchDao.clear()
        // Recent books and recent originals each have a general preference table and a per-comic
        // preference table, and all four are cleared.
        recentBooksDao.deleteAllPreferences()
        recentBooksComicPreferenceDao.deleteAll()
        recentOriginalPreferenceDao.deleteAll()
        recentOriginalComicPreferenceDao.deleteAll()
        calendarPreferenceDao.deletePreference()
        // Both billing entries, the recommended coin product snooze time and the default payment
        // method id, are removed, so neither carries over after an account clear.
        recommendCoinProductSnoozeTimeDao.removeRecommendCoinProductSnoozeTime()
        defaultPaymentMethodIdDao.removeDefaultPaymentMethodId()
        // The tag search tables are cleared last. A new table that should be emptied with the
        // account needs its own call added to this method, because nothing here clears tables by
        // default.
        tagSearchPreferenceDao.clear()
        tagSearchTabPreferenceDao.clear()
    }

    // Public and suspend, so a coroutine can also call it directly. It then runs in the caller's
    // context, without the IO switch that clearSessionFlow adds. It empties the changed tables for
    // recents, subscriptions and collections plus the episode permission table, and deleteAll
    // reuses it as its first step.
    suspend fun deleteSession() {
        recentsChangedDao.clear()
        subscriptionsChangedDao.clear()
        collectionsChangedDao.deleteAllChanged()
        comicEpisodePermissionDao.deleteAll()
    }

    companion object {
        const val INITIAL_VERSION = 0
    }
}
