/*
 * Creates, on each invoke, one of eighteen more Room cache DAO implementations for the given
 * RoomDataBase_Impl, using the same kind switch as CacheDaoFactory in this package. The kind set
 * at construction picks the class, the database goes unchanged into its constructor, and a new
 * instance is built on each call. Kinds here start again at 0, so one kind value names different
 * DAOs in the two factories and must be paired with the right factory.
 */
package com.lorvarix.library.data.cache.core.database;

import app.coroutine.NoArgFunction;

import com.lorvarix.library.data.cache.billing.DefaultPaymentMethodIdCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.billing.RecommendCoinProductSnoozeTimeCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.comic.library.LibraryCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.comic.recents.RecentsChangedCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.comic.recents.RecentsPreferenceCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.comic.recents.RecentsSearchCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.comic.widget.ComicWidgetCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.free.FreeCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.home.HomeCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.main.MainNavigationCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.ranking.RankingCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.search.TagSearchPreferenceCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.search.TagSearchTabPreferenceCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.tag.detail.TagDetailCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.update.UpdateStateCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.user.UserAdultPreferenceDataAccessObject_Impl;
import com.lorvarix.library.data.cache.user.UserBalanceCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.user.genre.UserGenresCacheDataAccessObject_Impl;

public final class SecondaryCacheDaoFactory implements NoArgFunction {
    /**
     * Values 0 to 16 select specific classes; any other value, negative or above 16, builds the
     * recents search DAO.
     */
    public final int kind;
    /**
     * Shared by every DAO this factory builds; it is the only argument each constructor receives.
     */
    public final RoomDataBase_Impl database;

    /**
     * Database first, kind second, matching CacheDaoFactory's constructor, so the two factories
     * differ only by class, not by argument order.
     */
    public SecondaryCacheDaoFactory(RoomDataBase_Impl roomDataBase_Impl, int i) {
        this.kind = i;
        this.database = roomDataBase_Impl;
    }

    // Creates the cache DAO selected by kind; each case reads the database's static field first.
    @Override
    public final Object invoke() {
        RoomDataBase_Impl roomDataBase_Impl = this.database;
        switch (this.kind) {
            // Kinds 0 and 1 build the two billing DAOs, for the coin product snooze time and the
            // default payment method id.
            case 0: {
                int version = RoomDataBase_Impl.version;
                return new RecommendCoinProductSnoozeTimeCacheDataAccessObject_Impl(roomDataBase_Impl);
            }
            case 1: {
                int version = RoomDataBase_Impl.version;
                return new DefaultPaymentMethodIdCacheDataAccessObject_Impl(roomDataBase_Impl);
            }
            case 2: {
                int version = RoomDataBase_Impl.version;
                return new ComicWidgetCacheDataAccessObject_Impl(roomDataBase_Impl);
            }
            case 3: {
                int version = RoomDataBase_Impl.version;
                return new FreeCacheDataAccessObject_Impl(roomDataBase_Impl);
            }
            // Kinds 4 and 5 are the tag search preference DAOs; kinds 6, 7 and 8 build the user
            // adult preference, balance and genres DAOs.
            case 4: {
                int version = RoomDataBase_Impl.version;
                return new TagSearchPreferenceCacheDataAccessObject_Impl(roomDataBase_Impl);
            }
            case 5: {
                int version = RoomDataBase_Impl.version;
                return new TagSearchTabPreferenceCacheDataAccessObject_Impl(roomDataBase_Impl);
            }
            case 6: {
                int version = RoomDataBase_Impl.version;
                return new UserAdultPreferenceDataAccessObject_Impl(roomDataBase_Impl);
            }
            case 7: {
                int version = RoomDataBase_Impl.version;
                return new UserBalanceCacheDataAccessObject_Impl(roomDataBase_Impl);
            }
            case 8: {
                int version = RoomDataBase_Impl.version;
                return new UserGenresCacheDataAccessObject_Impl(roomDataBase_Impl);
            }
            // Kinds 9 to 14 each build one standalone DAO, with no grouping among them.
            case 9: {
                int version = RoomDataBase_Impl.version;
                return new MainNavigationCacheDataAccessObject_Impl(roomDataBase_Impl);
            }
            case 10: {
                int version = RoomDataBase_Impl.version;
                return new TagDetailCacheDataAccessObject_Impl(roomDataBase_Impl);
            }
            case 11: {
                int version = RoomDataBase_Impl.version;
                return new UpdateStateCacheDataAccessObject_Impl(roomDataBase_Impl);
            }
            case 12: {
                int version = RoomDataBase_Impl.version;
                return new HomeCacheDataAccessObject_Impl(roomDataBase_Impl);
            }
            case 13: {
                int version = RoomDataBase_Impl.version;
                return new RankingCacheDataAccessObject_Impl(roomDataBase_Impl);
            }
            case 14: {
                int version = RoomDataBase_Impl.version;
                return new LibraryCacheDataAccessObject_Impl(roomDataBase_Impl);
            }
            // Kinds 15 and 16, together with the default branch, form the recents preference,
            // changed and search trio, so the search DAO has no numbered case of its own.
            case 15: {
                int version = RoomDataBase_Impl.version;
                return new RecentsPreferenceCacheDataAccessObject_Impl(roomDataBase_Impl);
            }
            case 16: {
                int version = RoomDataBase_Impl.version;
                return new RecentsChangedCacheDataAccessObject_Impl(roomDataBase_Impl);
            }
            // Any kind not in 0 to 16 lands here without an error, so values such as 17 or -1 both
            // yield the recents search DAO.
            default: {
                int version = RoomDataBase_Impl.version;
                return new RecentsSearchCacheDataAccessObject_Impl(roomDataBase_Impl);
            }
        }
    }
}
