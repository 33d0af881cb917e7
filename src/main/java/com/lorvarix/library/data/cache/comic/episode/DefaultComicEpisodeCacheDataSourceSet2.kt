/*
 * Stores one ComicEpisode in the cache by splitting it across the synopsis, banner, image-meta,
 * artist and episode DAOs, with the child rows keyed by the given comic and episode aliases.
 * Absent synopses and lists are skipped, and each list that is present is stored with each item's
 * position as its index or order. Artists are resolved from the comic's name groups, and a missing
 * artist, id or role throws. The episode row is written last, and the same input is then emitted
 * to the collector.
 */
package com.lorvarix.library.data.cache.comic.episode

import kotlinx.coroutines.flow.FlowCollector
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeArtistEntity
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeBannerEntity
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeBannerEntityType
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeEntity
import com.lorvarix.library.data.core.comic.episode.ComicEpisode

suspend fun FlowCollector<ComicEpisode>.saveEpisodeData(
    entity: ComicEpisode,
    cache: DefaultComicEpisodeCacheDataSource,
    comicAlias: String,
    episodeAlias: String
) {
    val comic = entity.comic
    val episode = entity.episode

    // Both directions use the same mapper; the trailing flag is true for the next-episode synopsis
    // and false for the previous one.
    episode.synopsisForNext?.let {
        val synopsis = cache.toSynopsisEntity(it, comicAlias, episodeAlias, true)
        cache.daoSynopsis.upsert(synopsis)
    }

    episode.synopsisForPrevious?.let {
        val synopsis = cache.toSynopsisEntity(it, comicAlias, episodeAlias, false)
        cache.daoSynopsis.upsert(synopsis)
    }

    // Scroll and page banners differ only in their type value, and each list numbers its index
    // from 0.
    episode.bannersForScroll
        ?.mapIndexed { index, banner ->
            ComicEpisodeBannerEntity(
                index = index,
                comicAlias = comicAlias,
                episodeAlias = episodeAlias,
                id = banner.id,
                type = ComicEpisodeBannerEntityType.Scroll.value,
                title = banner.title,
                imageUrl = banner.imageUrl,
                targetUrl = banner.targetUrl
            )
        }
        ?.let {
            cache.daoBanner.insertBanners(ArrayList(it))
        }

    episode.bannersForPage
        ?.mapIndexed { index, banner ->
            ComicEpisodeBannerEntity(
                index = index,
                comicAlias = comicAlias,
                episodeAlias = episodeAlias,
                id = banner.id,
                type = ComicEpisodeBannerEntityType.Page.value,
                title = banner.title,
                imageUrl = banner.imageUrl,
                targetUrl = banner.targetUrl
            )
        }
        ?.let {
            cache.daoBanner.insertBanners(ArrayList(it))
        }

    // isNotForPage is false for page images and true for scroll images, and order restarts at 0
    // for each list, so the third scroll image gets order 2.
    episode.imageMetaForPage
        ?.mapIndexed { index, imageMeta ->
            cache.toImageMetaEntity(
                imageMeta = imageMeta,
                comicAlias = comicAlias,
                episodeAlias = episodeAlias,
                isNotForPage = false,
                order = index
            )
        }
        ?.let { cache.daoImageMeta.insertImageMetas(ArrayList(it)) }

    episode.imageMetaForScroll
        ?.mapIndexed { index, imageMeta ->
            cache.toImageMetaEntity(
                imageMeta = imageMeta,
                comicAlias = comicAlias,
                episodeAlias = episodeAlias,
                isNotForPage = true,
                order = index
            )
        }
        ?.let { cache.daoImageMeta.insertImageMetas(ArrayList(it)) }

    // Each artist name is looked up in the non-publisher groups first, then publishers, then labels.
    comic.artistsNames.map { name ->
        comic.notPublishersAndLabels?.flatMap { it.second }?.find { it.name == name }
            ?: comic.publishers?.find { it.name == name }
            ?: comic.labels?.find { it.name == name }
            ?: error("Artist could not be null.")
    }.mapIndexed { index, artist ->
        ComicEpisodeArtistEntity(
            index = index,
            comicAlias = comicAlias,
            id = artist.id ?: error("Artist id could not be null."),
            name = artist.name,
            role = artist.role?.value ?: error("Artist role could not be null.")
        )
    }.let {
        // Artist rows are keyed by comicAlias only, with no episodeAlias, and their index follows
        // the order of artistsNames. Any throw in the mapping above happens before this insert, so
        // no artist rows are written in that case.
        cache.daoArtist.insertArtists(ArrayList(it))
    }

    // Each property column is null when its properties object is missing. The aliases here come
    // from comic.alias and episode.alias rather than from the parameters used for the child rows.
    val comicEpisode = ComicEpisodeEntity(
        comicId = comic.id,
        comicAlias = comic.alias,
        comicTitle = comic.title,
        comicGenre = comic.genre,
        comicGenreId = comic.genreId,
        comicIsRevised = comic.isRevised,
        comicBadges = comic.badges,
        comicUpdatedAt = comic.updatedAt,
        comicShuffle = comic.properties?.shuffle,
        comicRating = comic.properties?.rating,
        comicCrossview = comic.properties?.crossview,
        comicExpired = comic.properties?.expired,
        comicNotForSale = comic.properties?.notForSale,
        episodeId = episode.id,
        episodeAlias = episode.alias,
        episodeType = episode.type.value,
        episodeTitle = episode.title,
        episodeDescription = episode.description,
        episodeComment = episode.writerComment,
        episodeCoin = episode.coin,
        episodeUpdatedAt = episode.updatedAt,
        episodeLeftToRight = episode.properties?.leftToRight,
        episodeBgm = episode.properties?.bgm,
        episodeExpired = episode.properties?.expired,
        episodeNotForSale = episode.properties?.notForSale,
        episodeFreedAt = episode.properties?.freedAt,
        episodeOpenedAt = episode.properties?.openedAt,
        commentEnabled = comic.commentEnabled,
        lastViewedIndex = entity.episode.lastViewedIndex,
        comicCuttoon = comic.properties?.cuttoon
    )

    // Because this runs after every child insert, a throw in any earlier step means the episode
    // row is never written.
    cache.dao.insertEpisode(comicEpisode)

    // The caller receives the input object unchanged, not a value read back from the cache.
    emit(entity)
}
