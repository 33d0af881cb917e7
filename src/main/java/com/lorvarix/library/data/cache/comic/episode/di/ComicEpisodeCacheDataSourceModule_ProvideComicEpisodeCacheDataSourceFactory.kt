/*
 * Builds a DefaultComicEpisodeCacheDataSource from eight providers: seven supply episode DAOs and
 * one supplies a PreferenceSink. get resolves every provider, casts each result to its expected
 * type and hands them to createDataSource, which forwards them unchanged to the constructor.
 * create wraps this class's constructor for static callers. The argument order is permission, main
 * episode DAO, artist, image meta, banner, synopsis, preference, then the sink. That order must
 * agree across the constructor, get, create and createDataSource.
 */
package com.lorvarix.library.data.cache.comic.episode.di

import app.prefs.PreferenceSink
import com.lorvarix.library.data.cache.comic.episode.ComicEpisodeArtistCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.episode.ComicEpisodeBannerCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.episode.ComicEpisodeCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.episode.ComicEpisodeImageMetaCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.episode.ComicEpisodePermissionCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.episode.ComicEpisodePreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.episode.ComicEpisodeSynopsisCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.episode.DefaultComicEpisodeCacheDataSource
import di.InjectProvider

class ComicEpisodeCacheDataSourceModule_ProvideComicEpisodeCacheDataSourceFactory(private val module: ComicEpisodeCacheDataSourceModule, private val daoPermissionProvider: InjectProvider, private val daoProvider: InjectProvider, private val daoArtistProvider: InjectProvider, private val daoImageMetaProvider: InjectProvider, private val daoBannerProvider: InjectProvider, private val daoSynopsisProvider: InjectProvider, private val daoPreferenceProvider: InjectProvider, private val viewerGlobalPreferenceProvider: InjectProvider) : InjectProvider {
    /**
     * Each call resolves all eight providers again and constructs a new data source from the
     * results.
     */
    override fun get(): Any {
        // Providers are read in constructor order, and a provider bound to the wrong position
        // throws ClassCastException on its own line. For example, swapping daoArtistProvider and
        // daoBannerProvider fails at the artist cast.
        val daoPermission = daoPermissionProvider.get() as ComicEpisodePermissionCacheDataAccessObject
        val dao = daoProvider.get() as ComicEpisodeCacheDataAccessObject
        val daoArtist = daoArtistProvider.get() as ComicEpisodeArtistCacheDataAccessObject
        val daoImageMeta = daoImageMetaProvider.get() as ComicEpisodeImageMetaCacheDataAccessObject
        val daoBanner = daoBannerProvider.get() as ComicEpisodeBannerCacheDataAccessObject
        val daoSynopsis = daoSynopsisProvider.get() as ComicEpisodeSynopsisCacheDataAccessObject
        val daoPreference = daoPreferenceProvider.get() as ComicEpisodePreferenceCacheDataAccessObject
        // This is the only dependency that is not a DAO; it is cast to PreferenceSink and passed
        // last.
        val viewerGlobalPreference = viewerGlobalPreferenceProvider.get() as PreferenceSink
        return createDataSource(module, daoPermission,
            dao, daoArtist, daoImageMeta, daoBanner, daoSynopsis, daoPreference, viewerGlobalPreference)
    }

    companion object {
      /**
       * Static factory that mirrors the constructor, taking the module and the eight providers in
       * the same order.
       */
      @JvmStatic
      fun create(module: ComicEpisodeCacheDataSourceModule, daoPermissionProvider: InjectProvider, daoProvider: InjectProvider, daoArtistProvider: InjectProvider, daoImageMetaProvider: InjectProvider, daoBannerProvider: InjectProvider, daoSynopsisProvider: InjectProvider, daoPreferenceProvider: InjectProvider, viewerGlobalPreferenceProvider: InjectProvider) = ComicEpisodeCacheDataSourceModule_ProvideComicEpisodeCacheDataSourceFactory(module, daoPermissionProvider, daoProvider, daoArtistProvider, daoImageMetaProvider, daoBannerProvider, daoSynopsisProvider, daoPreferenceProvider, viewerGlobalPreferenceProvider)

        /**
         * Static entry point that builds the data source from dependencies that are already
         * resolved, without going through providers. get delegates here, so both paths construct
         * the data source the same way.
         */
        @JvmStatic
        fun createDataSource(module: ComicEpisodeCacheDataSourceModule,
                             daoPermission: ComicEpisodePermissionCacheDataAccessObject,
                             dao: ComicEpisodeCacheDataAccessObject,
                             daoArtist: ComicEpisodeArtistCacheDataAccessObject,
                             daoImageMeta: ComicEpisodeImageMetaCacheDataAccessObject,
                             daoBanner: ComicEpisodeBannerCacheDataAccessObject,
                             daoSynopsis: ComicEpisodeSynopsisCacheDataAccessObject,
                             daoPreference: ComicEpisodePreferenceCacheDataAccessObject,
                             viewerGlobalPreference: PreferenceSink): DefaultComicEpisodeCacheDataSource {
            // Arguments pass positionally in the order received, so any reordering of the
            // constructor parameters needs the same change here and in get.
            return DefaultComicEpisodeCacheDataSource(daoPermission,
                dao, daoArtist, daoImageMeta, daoBanner, daoSynopsis, daoPreference, viewerGlobalPreference)
        }
    }

}
