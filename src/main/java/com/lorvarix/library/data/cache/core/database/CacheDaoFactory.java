/*
 * Creates, on each invoke, one of thirty Room cache DAO implementations bound to a shared
 * RoomDataBase_Impl, wrapped as a no-argument function so no DAO exists until invoke runs. The
 * kind fixed at construction picks the DAO class in a switch, and the stored database is passed
 * unchanged to that class's constructor. Nothing is cached here: every invoke returns a new DAO
 * instance, so any reuse has to happen wherever the result is held.
 */
package com.lorvarix.library.data.cache.core.database;

import app.coroutine.NoArgFunction;

import com.lorvarix.library.data.cache.book.recent.RecentBooksCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.book.recent.comic.RecentBooksComicPreferenceCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.calendar.CalendarPreferenceCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.comic.collections.CollectionsChangedCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.comic.collections.CollectionsPreferenceCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.comic.collections.CollectionsSearchCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.comic.episode.ComicEpisodeArtistCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.comic.episode.ComicEpisodeBannerCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.comic.episode.ComicEpisodeCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.comic.episode.ComicEpisodeImageMetaCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.comic.episode.ComicEpisodePermissionCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.comic.episode.ComicEpisodePreferenceCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.comic.episode.ComicEpisodeSynopsisCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.comic.episode.bookmark.ComicEpisodeBookmarkSettingsCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.comic.episode.bookmark.ComicEpisodeBookmarkTimeCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.comic.episodes.ComicCollectionsPreferenceCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.comic.episodes.ComicEpisodesPreferenceCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.comic.rental.RentalsPreferenceCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.comic.rental.RentalsSearchCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsChangedCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsPreferenceCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsSearchCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.device.DeviceCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.explore.detail.ExploreDetailCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.genre.detail.GenreDetailCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.original.recent.RecentOriginalComicPreferenceCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.original.recent.RecentOriginalPreferenceCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.search.SearchHistoryCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.settings.SettingsDebugCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.user.UserCacheDataAccessObject_Impl;

public final class CacheDaoFactory implements NoArgFunction {
    /**
     * Chooses the DAO in invoke: 0 to 28 each name one class, and every other value, negative or
     * above 28, builds the calendar preference DAO.
     */
    public final int kind;
    /**
     * Passed as-is to whichever DAO is built, so all DAOs from one factory share this database
     * instance.
     */
    public final RoomDataBase_Impl database;

    /**
     * Takes the database first and the kind second, the reverse of the field order; both fields
     * are final, so one factory always builds the same DAO class.
     */
    public CacheDaoFactory(RoomDataBase_Impl roomDataBase_Impl, int i) {
        this.kind = i;
        this.database = roomDataBase_Impl;
    }

    // Creates the cache DAO selected by kind; each case reads the database's static field first.
    @Override
    public final Object invoke() {
        // Read once into a local so every branch hands over the same reference.
        RoomDataBase_Impl roomDataBase_Impl = this.database;
        switch (this.kind) {
            // Cases run from 0 to 28 without gaps, so each value in that range selects exactly one
            // class. The numbers are positional, and moving or inserting a case changes what every
            // later kind value builds.
            case 0: {
                int version = RoomDataBase_Impl.version;
                return new DeviceCacheDataAccessObject_Impl(roomDataBase_Impl);
            }
            // Kinds 1, 3 and 4 give the subscriptions preference, changed and search DAOs, with
            // the debug settings DAO at kind 2 between them.
            case 1: {
                int version = RoomDataBase_Impl.version;
                return new SubscriptionsPreferenceCacheDataAccessObject_Impl(roomDataBase_Impl);
            }
            case 2: {
                int version = RoomDataBase_Impl.version;
                return new SettingsDebugCacheDataAccessObject_Impl(roomDataBase_Impl);
            }
            case 3: {
                int version = RoomDataBase_Impl.version;
                return new SubscriptionsChangedCacheDataAccessObject_Impl(roomDataBase_Impl);
            }
            case 4: {
                int version = RoomDataBase_Impl.version;
                return new SubscriptionsSearchCacheDataAccessObject_Impl(roomDataBase_Impl);
            }
            // Kinds 5, 6 and 7 give the same preference, changed and search trio for collections,
            // here as a contiguous run.
            case 5: {
                int version = RoomDataBase_Impl.version;
                return new CollectionsPreferenceCacheDataAccessObject_Impl(roomDataBase_Impl);
            }
            case 6: {
                int version = RoomDataBase_Impl.version;
                return new CollectionsChangedCacheDataAccessObject_Impl(roomDataBase_Impl);
            }
            case 7: {
                int version = RoomDataBase_Impl.version;
                return new CollectionsSearchCacheDataAccessObject_Impl(roomDataBase_Impl);
            }
            // Kinds 8 and 9 are the two preference DAOs from the episodes package.
            case 8: {
                int version = RoomDataBase_Impl.version;
                return new ComicEpisodesPreferenceCacheDataAccessObject_Impl(roomDataBase_Impl);
            }
            case 9: {
                int version = RoomDataBase_Impl.version;
                return new ComicCollectionsPreferenceCacheDataAccessObject_Impl(roomDataBase_Impl);
            }
            // Episode DAOs occupy kinds 10, 12, 13 and 15 to 20. Kinds 11 and 14 in that span
            // build the explore detail and search history DAOs, so the episode group is not one
            // range.
            case 10: {
                int version = RoomDataBase_Impl.version;
                return new ComicEpisodePermissionCacheDataAccessObject_Impl(roomDataBase_Impl);
            }
            case 11: {
                int version = RoomDataBase_Impl.version;
                return new ExploreDetailCacheDataAccessObject_Impl(roomDataBase_Impl);
            }
            // Kind 12 builds the base episode DAO; kinds 13 and 15 to 17 add the artist, image
            // meta, banner and synopsis caches around it.
            case 12: {
                int version = RoomDataBase_Impl.version;
                return new ComicEpisodeCacheDataAccessObject_Impl(roomDataBase_Impl);
            }
            case 13: {
                int version = RoomDataBase_Impl.version;
                return new ComicEpisodeArtistCacheDataAccessObject_Impl(roomDataBase_Impl);
            }
            case 14: {
                int version = RoomDataBase_Impl.version;
                return new SearchHistoryCacheDataAccessObject_Impl(roomDataBase_Impl);
            }
            case 15: {
                int version = RoomDataBase_Impl.version;
                return new ComicEpisodeImageMetaCacheDataAccessObject_Impl(roomDataBase_Impl);
            }
            case 16: {
                int version = RoomDataBase_Impl.version;
                return new ComicEpisodeBannerCacheDataAccessObject_Impl(roomDataBase_Impl);
            }
            case 17: {
                int version = RoomDataBase_Impl.version;
                return new ComicEpisodeSynopsisCacheDataAccessObject_Impl(roomDataBase_Impl);
            }
            // Kind 18 is the single-episode preference DAO, distinct from the episodes preference
            // DAO at kind 8.
            case 18: {
                int version = RoomDataBase_Impl.version;
                return new ComicEpisodePreferenceCacheDataAccessObject_Impl(roomDataBase_Impl);
            }
            // Kinds 19 and 20 both come from the bookmark package, for time and settings.
            case 19: {
                int version = RoomDataBase_Impl.version;
                return new ComicEpisodeBookmarkTimeCacheDataAccessObject_Impl(roomDataBase_Impl);
            }
            case 20: {
                int version = RoomDataBase_Impl.version;
                return new ComicEpisodeBookmarkSettingsCacheDataAccessObject_Impl(roomDataBase_Impl);
            }
            // Kinds 21 and 23 are the rentals preference and search DAOs, split by the genre
            // detail DAO at kind 22.
            case 21: {
                int version = RoomDataBase_Impl.version;
                return new RentalsPreferenceCacheDataAccessObject_Impl(roomDataBase_Impl);
            }
            case 22: {
                int version = RoomDataBase_Impl.version;
                return new GenreDetailCacheDataAccessObject_Impl(roomDataBase_Impl);
            }
            case 23: {
                int version = RoomDataBase_Impl.version;
                return new RentalsSearchCacheDataAccessObject_Impl(roomDataBase_Impl);
            }
            // Recent books use kinds 24 and 25 and recent originals use 27 and 28, with the user
            // DAO at 26 between them.
            case 24: {
                int version = RoomDataBase_Impl.version;
                return new RecentBooksCacheDataAccessObject_Impl(roomDataBase_Impl);
            }
            case 25: {
                int version = RoomDataBase_Impl.version;
                return new RecentBooksComicPreferenceCacheDataAccessObject_Impl(roomDataBase_Impl);
            }
            case 26: {
                int version = RoomDataBase_Impl.version;
                return new UserCacheDataAccessObject_Impl(roomDataBase_Impl);
            }
            case 27: {
                int version = RoomDataBase_Impl.version;
                return new RecentOriginalPreferenceCacheDataAccessObject_Impl(roomDataBase_Impl);
            }
            case 28: {
                int version = RoomDataBase_Impl.version;
                return new RecentOriginalComicPreferenceCacheDataAccessObject_Impl(roomDataBase_Impl);
            }
            // Reached by any kind outside 0 to 28, so a wrong kind builds the calendar preference
            // DAO rather than raising an error; there is no explicit case 29.
            default: {
                int version = RoomDataBase_Impl.version;
                return new CalendarPreferenceCacheDataAccessObject_Impl(roomDataBase_Impl);
            }
        }
    }
}
