package com.lorvarix.library.data.cache.comic.episode

import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeArtistEntity
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeBannerEntity
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeEntity
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeImageMetaEntity
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeSynopsisEntity
import com.lorvarix.library.data.core.artist.Artist
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.Episode
import com.lorvarix.library.data.core.comic.episode.ComicEpisode
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePermission
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePreference
import com.lorvarix.library.data.remote.comic.parse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import app.prefs.PreferenceSink

class DefaultComicEpisodeCacheDataSource(
        private val daoPermission: ComicEpisodePermissionCacheDataAccessObject,
        private val dao: ComicEpisodeCacheDataAccessObject,
        private val daoArtist: ComicEpisodeArtistCacheDataAccessObject,
        private val daoImageMeta: ComicEpisodeImageMetaCacheDataAccessObject,
        private val daoBanner: ComicEpisodeBannerCacheDataAccessObject,
        private val daoSynopsis: ComicEpisodeSynopsisCacheDataAccessObject,
        private val daoPreference: ComicEpisodePreferenceCacheDataAccessObject,
        private val viewerGlobalPreference: PreferenceSink
) : ComicEpisodeCacheDataSource {

    companion object {}

    /**
     * Each source flow emits exactly once, so combine emits a single value. The result is null
     * when no episode row exists, and artists are not checked in that case.
     */
    override fun get(comicAlias: String?, episodeAlias: String): Flow<ComicEpisode?> =
            combine(
                    flow { emit(daoSynopsis.getSynopsis(comicAlias, episodeAlias, true)) },
                    flow { emit(daoSynopsis.getSynopsis(comicAlias, episodeAlias, false)) },
                    flow { emit(daoBanner.getBanners(comicAlias, episodeAlias)) },
                    flow { emit(daoImageMeta.getImageMetaItems(comicAlias, episodeAlias, true)) },
                    flow { emit(daoImageMeta.getImageMetaItems(comicAlias, episodeAlias, false)) },
                    flow { emit(daoArtist.getComicArtists(comicAlias)) },
                    flow { emit(dao.getEpisode(comicAlias, episodeAlias)) }
            ) { values ->
                // Values arrive in the order of the flows above.
                val synopsisPaid = values[0] as ComicEpisodeSynopsisEntity?
                val synopsisFree = values[1] as ComicEpisodeSynopsisEntity?
                @Suppress("UNCHECKED_CAST")
                val banners = values[2] as List<Episode.Banner>?
                @Suppress("UNCHECKED_CAST")
                val imageMetasPaid = values[3] as List<ComicEpisodeImageMetaEntity>?
                @Suppress("UNCHECKED_CAST")
                val imageMetasFree = values[4] as List<ComicEpisodeImageMetaEntity>?
                @Suppress("UNCHECKED_CAST")
                val artists = values[5] as List<ComicEpisodeArtistEntity>?
                val episode = values[6] as ComicEpisodeEntity?

                episode?.let { entity ->
                    val free = if (synopsisFree != null) {
                        synopsisFree.toSynopsis()
                    } else {
                        null
                    }

                    val synopsis = if (synopsisPaid != null) {
                        synopsisPaid.toSynopsis()
                    } else {
                        null
                    }

                    val metasFree = imageMetasFree?.map { it.toImageMeta() }
                    val metasPaid = imageMetasPaid?.map { it.toImageMeta() }

                    val comicArtists = artists?.map { it.toArtist() }
                    // A cached episode with no artist rows fails the whole flow with
                    // IllegalStateException instead of emitting null.
                    if (comicArtists.isNullOrEmpty()) {
                        throw IllegalStateException("Comic artists could not be null.")
                    }

                    comicArtists.parse { authors, comicArtistList ->
                        entity.toComicEpisode(
                                authors = authors,
                                artists = comicArtistList,
                                imageMetasPaid = metasPaid,
                                imageMetasFree = metasFree,
                                banners = banners,
                                paid = synopsis,
                                free = free
                        )
                    }
                }
            }.flowOn(Dispatchers.IO)

    override fun getPermission(comicAlias: String, episodeAlias: String): Flow<ComicEpisodePermission?> = flow {
        emit(daoPermission.getPermission(comicAlias, episodeAlias))
    }.map { it }
            .flowOn(Dispatchers.IO)

    /**
     * A null episode clears only the episode table through dao.removeAll. Artist, synopsis, banner
     * and image rows are left as they are.
     */
    override fun set(episode: ComicEpisode?): Flow<Unit> = if (episode == null) {
        flow {
            emit(dao.removeAll())
        }.flowOn(Dispatchers.IO)
    } else {
        val comicAlias = episode.comic.alias
        val episodeAlias = episode.episode.alias

        flow {
            // Artist rows are keyed by comic alias only, so this write covers every episode of the
            // comic.
            daoArtist.setArtists(episode.comic.toArtistsTuple())

            // A missing paid or free synopsis produces no row for that side. If both are missing,
            // an empty list is passed.
            daoSynopsis.setSynopsis(
                    listOfNotNull(
                            episode.paid?.toSynopsisEntity(comicAlias, episodeAlias, true),
                            episode.free?.toSynopsisEntity(comicAlias, episodeAlias, false)
                    )
            )

            daoBanner.setBanner(episode.banners.orEmpty().map { it.toBannerEntity(comicAlias, episodeAlias) })

            // Paid and free pages are numbered separately, each from 0. For example, 3 paid and 2
            // free pages are stored as paid 0,1,2 and free 0,1, and the paid flag tells the two
            // sets apart.
            daoImageMeta.setImageMeta(
                    episode.imageMetasPaid.orEmpty().mapIndexed { index, meta ->
                        meta.toImageMetaEntity(comicAlias, episodeAlias, true, index)
                    } + episode.imageMetasFree.orEmpty().mapIndexed { index, meta ->
                        meta.toImageMetaEntity(comicAlias, episodeAlias, false, index)
                    }
            )

            // The episode row is written last, and its result is the only value emitted. If an
            // earlier write throws, the flow stops before this row is written.
            emit(dao.setComicEpisode(episode.toTuple()))

        }.flowOn(Dispatchers.IO)
    }

    /**
     * A missing per-episode preference is replaced by a default, which is also stored. A
     * per-episode viewerType or displayType wins, and null falls back to the global value. The
     * result re-emits whenever the global state changes.
     */
    override fun getPreferenceState(alias: String): Flow<ComicEpisodePreference> = combine(
            daoPreference.getPreference(alias).ifNull {
                ComicEpisodePreference(alias = alias).also { daoPreference.setPreference(alias, it) }
            }.distinctUntilChanged(),
            viewerGlobalPreference.state
    ) { preference, viewerGlobal ->
        preference.copy(
                viewerType = preference.viewerType ?: viewerGlobal.viewerType,
                displayType = preference.displayType ?: viewerGlobal.displayType
        )
    }.flowOn(Dispatchers.IO)

    /**
     * Cleanup runs once per table and once per paid flag. The episode table is handled last, and
     * its result is emitted. Artist rows are not touched here.
     */
    override fun removeExcluded(comicAlias: String, episodes: ArrayList<String>?): Flow<Unit> =
            flow {
                daoPermission.removeExcluded(comicAlias, episodes)
                daoImageMeta.removeExcluded(comicAlias, episodes, true)
                daoImageMeta.removeExcluded(comicAlias, episodes, false)
                daoSynopsis.removeExcluded(comicAlias, episodes, true)
                daoSynopsis.removeExcluded(comicAlias, episodes, false)
                daoBanner.removeExcluded(comicAlias, episodes)
                daoPreference.removeExcluded(comicAlias, episodes)
                emit(dao.removeExcluded(comicAlias, episodes))
            }.flowOn(Dispatchers.IO)

    /**
     * This emits the preference that was passed in, not a value read back from storage.
     */
    override fun setPreference(alias: String, preference: ComicEpisodePreference): Flow<ComicEpisodePreference> =
            flow {
                emit(daoPreference.setPreference(alias, preference))
            }.map { preference }
                    .flowOn(Dispatchers.IO)

    /**
     * This emits the permission that was passed in, not a value read back from storage.
     */
    override fun setPermission(permission: ComicEpisodePermission): Flow<ComicEpisodePermission> =
            flow {
                emit(daoPermission.setPermission(permission))
            }.map { permission }
                    .flowOn(Dispatchers.IO)

    /**
     * An unrecognised stored role also fails the get flow, so the artist rows must hold role
     * values that Artist.Role.find accepts.
     */
    private fun ComicEpisodeArtistEntity.toArtist() = Artist(
            id,
            name,
            Artist.Role.find(role) ?: throw IllegalStateException("Artist role could not be null.")
    )

    private fun ComicEpisodeSynopsisEntity.toSynopsis() = Episode.Synopsis(id = id, alias = alias, type = Episode.Type.find(type), title = title,
            description = description, comment = comment, coin = coin, freedAt = freedAt, openedAt = openedAt, updatedAt = updatedAt)

    /**
     * Unknown stored codes fall back to Image and Jpeg, so an unrecognised row never fails the
     * read.
     */
    private fun ComicEpisodeImageMetaEntity.toImageMeta() = Episode.ImageMeta(type = Episode.ImageMeta.Type.find(type) ?: Episode.ImageMeta.Type.Image,
            imageType = Episode.ImageMeta.ImageType.find(imageType) ?: Episode.ImageMeta.ImageType.Jpeg,
            width = width, height = height, path = path)

    private fun Episode.ImageMeta.toImageMetaEntity(comicAlias: String,
                                                    episodeAlias: String,
                                                    paid: Boolean,
                                                    order: Int) = ComicEpisodeImageMetaEntity(
            comicAlias = comicAlias,
            episodeAlias = episodeAlias,
            paid = paid,
            index = order,
            type = type.value,
            imageType = imageType.value,
            width = width,
            height = height,
            path = path)

    private fun Episode.Synopsis.toSynopsisEntity(comicAlias: String, episodeAlias: String, paid: Boolean) =
            ComicEpisodeSynopsisEntity(
                    comicAlias = comicAlias,
                    episodeAlias = episodeAlias,
                    paid = paid,
                    id = id,
                    alias = alias,
                    type = type.value,
                    title = title,
                    description = description,
                    comment = comment,
                    coin = coin,
                    freedAt = freedAt,
                    openedAt = openedAt,
                    updatedAt = updatedAt)
}

/**
 * webtoon is true only for Vertical and pinup only for Pin_UP. Any other viewer type stores both
 * as false.
 */
private fun ComicEpisode.toTuple(): ComicEpisodeEntity = ComicEpisodeEntity(
        alias = episode.alias,
        comicAlias = comic.alias,
        contentType = episode.contentType.value,
        contentId = episode.contentId,
        paid = episode.paid,
        scheduledAt = episode.scheduledAt,
        freedAt = episode.freedAt,
        openedAt = episode.openedAt,
        free = episode.free,
        closed = episode.closed,
        webtoon = episode.viewerType == Episode.ViewerType.Vertical,
        pinup = episode.viewerType == Episode.ViewerType.Pin_UP,
        updatedAt = episode.updatedAt,
        synopsisAlias = episode.synopsis?.alias,
        hitIncrementEnabled = episode.hitIncrementEnabled,
        hiddenOnComicFindFeatured = episode.hiddenOnComicFindFeatured,
        hiddenOnComicFindNew = episode.hiddenOnComicFindNew,
        hiddenOnComicFindBestOfBest = episode.hiddenOnComicFindBestOfBest,
        hiddenOnFantoonChartRealtime = episode.hiddenOnFantoonChartRealtime,
        hiddenOnFantoonChartDaily = episode.hiddenOnFantoonChartDaily,
        hiddenOnFantoonChartWeekly = episode.hiddenOnFantoonChartWeekly
)

private fun Episode.Banner.toBannerEntity(comicAlias: String, episodeAlias: String) =
        ComicEpisodeBannerEntity(
                comicAlias = comicAlias,
                episodeAlias = episodeAlias,
                id = id,
                path = path,
                option = option,
                startsAt = startsAt)

/**
 * Authors are added first, then artists, all into one list under the comic alias. Each keeps its
 * role value so the two groups can be told apart again on read.
 */
private fun Comic.toArtistsTuple(): List<ComicEpisodeArtistEntity> {
    val artists: MutableList<ComicEpisodeArtistEntity> = mutableListOf()
    author.forEach {
        artists.add(ComicEpisodeArtistEntity(
                comicAlias = alias,
                id = it.id,
                name = it.name,
                role = it.role.value))
    }
    artist.forEach {
        artists.add(ComicEpisodeArtistEntity(
                comicAlias = alias,
                id = it.id,
                name = it.name,
                role = it.role.value))
    }
    return artists
}
