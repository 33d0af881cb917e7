/*
 * Caches comic episodes and their parts (artists, image metadata, banners, next and previous
 * synopses, permissions and per-episode preferences) across several DAOs. Every public method
 * returns a cold Flow whose work runs on Dispatchers.IO, so nothing is read or written until the
 * flow is collected. Reading an episode gathers one snapshot from each table and assembles a
 * ComicEpisode. Reading preferences joins the stored per-episode row with the global viewer state.
 * Writes go through helper functions that take this data source, and the internal mappers turn
 * domain image metadata and synopses back into rows.
 */
package com.lorvarix.library.data.cache.comic.episode

import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeArtistEntity
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeBannerEntity
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeEntity
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeImageMetaEntity
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeSynopsisEntity
import com.lorvarix.library.data.core.artist.Artist
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodePreferenceEntity
import com.lorvarix.library.data.core.comic.Episode
import com.lorvarix.library.data.core.comic.episode.ComicEpisode
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePermission
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePreference
import com.lorvarix.library.data.remote.comic.parse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import app.prefs.PreferenceSink
import app.prefs.ViewerGlobalRepository

/**
 * viewerGlobalPreference must be a ViewerGlobalRepository; getEpisodes casts it, and any other
 * PreferenceSink fails there with a ClassCastException.
 */
class DefaultComicEpisodeCacheDataSource(
        internal val daoPermission: ComicEpisodePermissionCacheDataAccessObject,
        internal val dao: ComicEpisodeCacheDataAccessObject,
        internal val daoArtist: ComicEpisodeArtistCacheDataAccessObject,
        internal val daoImageMeta: ComicEpisodeImageMetaCacheDataAccessObject,
        internal val daoBanner: ComicEpisodeBannerCacheDataAccessObject,
        internal val daoSynopsis: ComicEpisodeSynopsisCacheDataAccessObject,
        internal val daoPreference: ComicEpisodePreferenceCacheDataAccessObject,
        internal val viewerGlobalPreference: PreferenceSink
) : ComicEpisodeCacheDataSource {

    companion object {}

    /**
     * Each inner flow emits exactly one value, so combine emits once, after all seven lookups
     * finish. A missing episode row makes the result null, whatever the other tables hold. Artists
     * are looked up by comic alias alone and are shared by every episode of that comic. The true
     * and false flags pick the next and previous synopsis, and the scroll and page image lists.
     */
    override fun get(comic: String, episode: String): Flow<ComicEpisode?> =
            combine(
                    flow { emit(daoSynopsis.getSynopsis(comic, episode, true)) },
                    flow { emit(daoSynopsis.getSynopsis(comic, episode, false)) },
                    flow { emit(daoBanner.findByAliases(comic, episode)) },
                    flow { emit(daoImageMeta.findImageMetas(comic, episode, true)) },
                    flow { emit(daoImageMeta.findImageMetas(comic, episode, false)) },
                    flow { emit(daoArtist.findByComicAlias(comic)) },
                    flow { emit(dao.findByAliases(comic, episode)) }
            ) { values ->
                // Values arrive in the order of the flows above.
                val synopsisNext = values[0] as ComicEpisodeSynopsisEntity?
                val synopsisPrevious = values[1] as ComicEpisodeSynopsisEntity?
                @Suppress("UNCHECKED_CAST")
                val banners = values[2] as List<ComicEpisodeBannerEntity>?
                @Suppress("UNCHECKED_CAST")
                val imageMetasScroll = values[3] as List<ComicEpisodeImageMetaEntity>?
                @Suppress("UNCHECKED_CAST")
                val imageMetasPage = values[4] as List<ComicEpisodeImageMetaEntity>?
                @Suppress("UNCHECKED_CAST")
                val artists = values[5] as List<ComicEpisodeArtistEntity>?
                val entity = values[6] as ComicEpisodeEntity?

                entity?.let {
                    // toArtist throws on an unknown role, and that error fails the whole flow.
                    val comicArtists = artists?.map { it.toArtist() }
                    // An episode row without any artist rows is treated as corrupt, and the flow
                    // fails instead of emitting.
                    if (comicArtists.isNullOrEmpty()) {
                        throw IllegalStateException("Comic artists could not be null.")
                    }

                    // Missing image lists become empty ArrayLists, but banners are passed as they
                    // are and may be null. The result of parse is cast to ComicEpisode.
                    comicArtists.parse(DefaultComicEpisodeCacheDataSourceGet8Lambda(
                            entity,
                            ArrayList(imageMetasScroll.orEmpty().map { it.toImageMeta() }),
                            ArrayList(imageMetasPage.orEmpty().map { it.toImageMeta() }),
                            banners,
                            synopsisNext?.toSynopsis(),
                            synopsisPrevious?.toSynopsis(),
                            this
                    )) as ComicEpisode
                }
            }.flowOn(Dispatchers.IO)

    /**
     * The permission comes from getPermissionBlock, goes through GetPermissionMapFlow, and is then
     * cast to a nullable ComicEpisodePermission.
     */
    override fun deleteEpisode(comic: String, episode: String): Flow<ComicEpisodePermission?> =
            GetPermissionMapFlow(flow { getPermissionBlock(this@DefaultComicEpisodeCacheDataSource, comic, episode) }, this)
                    .map { it as ComicEpisodePermission? }
                    .flowOn(Dispatchers.IO)

    /**
     * A null episode clears the episode, artist, image, banner and synopsis tables and emits null.
     * Otherwise every row of the episode is written and the episode is emitted.
     */
    override fun saveEpisode(episode: ComicEpisode?): Flow<ComicEpisode?> = if (episode == null) {
        // Every value from upstream is replaced by null, so callers get only a completion signal.
        flow<Unit?> { clearEpisodeData(this@DefaultComicEpisodeCacheDataSource) }.map { null }.flowOn(Dispatchers.IO)
    } else {
        flow<ComicEpisode> {
            // The comic and episode aliases become the keys under which every row is stored.
            saveEpisodeData(episode, this@DefaultComicEpisodeCacheDataSource, episode.comic.alias, episode.episode.alias)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * A missing per-episode preference is replaced by a default, which is also stored. Page turn
     * effect and double page come from the global viewer state, so the result re-emits whenever
     * the global state changes.
     */
    override fun getEpisodes(alias: String): Flow<ComicEpisodePreference> = combine(
            flow<Flow<ComicEpisodePreferenceEntity?>> { daoPreference.getPreference(alias).collectPreferenceState(this as FlowCollector<Any?>, alias, this@DefaultComicEpisodeCacheDataSource) }
                    .flattenConcat().filterNotNull().distinctUntilChanged(),
            (viewerGlobalPreference as ViewerGlobalRepository).state
    ) { preference, viewerGlobal ->
        preference.toComicEpisodePreference(viewerGlobal)
    }.flowOn(Dispatchers.IO)

    /**
     * Rows of the comic outside the given episodes are deleted, as are rows of other comics.
     */
    override fun deleteEpisodes(alias: String, subscripting: ArrayList<String>): Flow<Unit> =
            flow<Boolean> { removeExcludedBlock(this@DefaultComicEpisodeCacheDataSource, alias, subscripting) }
                    .map { }
                    .flowOn(Dispatchers.IO)

    /**
     * The flow from setPreferenceFlow is wrapped together with the given preference in
     * SetPreferenceMapFlow.
     */
    override fun savePreference(episodeAlias: String, pref: ComicEpisodePreference): Flow<ComicEpisodePreference> =
            SetPreferenceMapFlow(setPreferenceFlow(episodeAlias, pref), pref).flowOn(Dispatchers.IO)

    /**
     * The flow from setPermissionFlow is wrapped together with the given permission in
     * SetPermissionMapFlow.
     */
    override fun savePermission(permission: ComicEpisodePermission): Flow<ComicEpisodePermission> =
            SetPermissionMapFlow(setPermissionFlow(permission), permission).flowOn(Dispatchers.IO)

    /**
     * The role code must match an Artist.Role. With no fallback, a single bad row stops the
     * episode from loading.
     */
    private fun ComicEpisodeArtistEntity.toArtist() = Artist(
            id,
            name,
            Artist.Role.find(role) ?: throw IllegalStateException("Artist role could not be null.")
    )

    /**
     * The type goes through Episode.Type.find with no default, unlike the image-metadata mapping
     * below.
     */
    private fun ComicEpisodeSynopsisEntity.toSynopsis() = Episode.Synopsis(id = id, alias = alias, type = Episode.Type.find(type), title = title,
            description = description, comment = comment, coin = coin, freedAt = freedAt, openedAt = openedAt, updatedAt = updatedAt)

    /**
     * Unknown codes fall back to Image and Jpeg, so a row with an unrecognised type still loads.
     * This means a round trip through toImageMetaEntity keeps only codes that are recognised.
     */
    private fun ComicEpisodeImageMetaEntity.toImageMeta() = Episode.ImageMeta(type = Episode.ImageMeta.Type.find(type) ?: Episode.ImageMeta.Type.Image,
            imageType = Episode.ImageMeta.ImageType.find(imageType) ?: Episode.ImageMeta.ImageType.Jpeg,
            width = width, height = height, path = path)

    /**
     * isNotForPage is stored as the scroll flag that get uses to split scroll images from page
     * images. order becomes index, and it must be unique within each comic, episode and scroll
     * group to keep the images in order.
     */
    internal fun toImageMetaEntity(imageMeta: Episode.ImageMeta,
                                   comicAlias: String,
                                   episodeAlias: String,
                                   isNotForPage: Boolean,
                                   order: Int) = ComicEpisodeImageMetaEntity(
            comicAlias = comicAlias,
            episodeAlias = episodeAlias,
            scroll = isNotForPage,
            index = order,
            type = imageMeta.type.value,
            imageType = imageMeta.imageType.value,
            width = imageMeta.width,
            height = imageMeta.height,
            path = imageMeta.path)

    /**
     * next separates the two synopsis rows of one episode. get reads the row flagged true as the
     * next synopsis and the row flagged false as the previous one.
     */
    internal fun toSynopsisEntity(synopsis: Episode.Synopsis, comicAlias: String, episodeAlias: String, next: Boolean) =
            ComicEpisodeSynopsisEntity(
                    comicAlias = comicAlias,
                    episodeAlias = episodeAlias,
                    next = next,
                    id = synopsis.id,
                    alias = synopsis.alias,
                    type = synopsis.type.value,
                    title = synopsis.title,
                    description = synopsis.description,
                    comment = synopsis.comment,
                    coin = synopsis.coin,
                    freedAt = synopsis.freedAt,
                    openedAt = synopsis.openedAt,
                    updatedAt = synopsis.updatedAt)
}
