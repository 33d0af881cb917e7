/*
 * Assembles one ComicEpisode from a cached ComicEpisodeEntity plus values supplied in two ways.
 * Image metas, banner entities and the next and previous synopses are fixed at construction.
 * Genres, ratings, badges, artist names, synopses and modes arrive as the six untyped arguments of
 * invoke. Comic takes its scalar fields and Properties from the entity's comic-prefixed columns,
 * and Episode takes its own from the episode-prefixed ones. Both are then paired in the result.
 * invoke changes none of the fields, so it can be called again with new lists.
 */
package com.lorvarix.library.data.cache.comic.episode

import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeBannerEntity
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeBannerEntityType
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeEntity
import com.lorvarix.library.data.core.banner.Banner
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.Episode
import com.lorvarix.library.data.core.comic.episode.ComicEpisode

/**
 * Create a instance of [ComicEpisode] from [ComicEpisodeEntity], [Episode.ImageMeta]s, [ComicEpisodeBannerEntity]s,
 * [Episode.Synopsis]s, Where the [Episode.Synopsis]s is nullable.
 *
 * @return a [ComicEpisode] instance.
 */
internal class DefaultComicEpisodeCacheDataSourceGet8Lambda(
        private val comicEpisodeEntity: ComicEpisodeEntity,
        private val imageMetaForScroll: ArrayList<Episode.ImageMeta>,
        private val imageMetaForPage: ArrayList<Episode.ImageMeta>,
        private val bannerEntities: List<ComicEpisodeBannerEntity>?,
        private val synopsisForNext: Episode.Synopsis?,
        private val synopsisForPrevious: Episode.Synopsis?,
        private val source: DefaultComicEpisodeCacheDataSource
) : (Any?, Any?, Any?, Any?, Any?, Any?) -> Any {
    /**
     * The arguments are positional and untyped. A value that is not a List throws
     * ClassCastException, but a list with the wrong element type passes the cast unnoticed because
     * generic types are erased.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj1: Any?, obj2: Any?, obj3: Any?, obj4: Any?, obj5: Any?, obj6: Any?) : Any {
        // Every argument except the fourth may be null and is passed to Comic as it is. A null
        // genre list therefore stays null in the result instead of becoming empty.
        val genres = obj1 as List<Nothing>?
        val rated = obj2 as List<Nothing>?
        val badges = obj3 as List<Nothing>?
        val artistsNames = obj4!! as List<String>
        val synopses = obj5 as List<Nothing>?
        val modes = obj6 as List<Nothing>?

        val comic = Comic(
                comicEpisodeEntity.comicId,
                comicEpisodeEntity.comicAlias,
                comicEpisodeEntity.comicTitle,
                artistsNames,
                comicEpisodeEntity.comicGenre,
                comicEpisodeEntity.comicGenreId,
                comicEpisodeEntity.comicIsRevised,
                comicEpisodeEntity.comicBadges,
                comicEpisodeEntity.comicUpdatedAt,
                genres,
                rated,
                badges,
                synopses,
                modes,
                properties = Comic.Properties(
                        shuffle = comicEpisodeEntity.comicShuffle,
                        rating = comicEpisodeEntity.comicRating,
                        cuttoon = comicEpisodeEntity.comicCuttoon,
                        crossview = comicEpisodeEntity.comicCrossview,
                        expired = comicEpisodeEntity.comicExpired,
                        notForSale = comicEpisodeEntity.comicNotForSale
                ),
                commentEnabled = comicEpisodeEntity.commentEnabled
        )
        // Banner entities are split by their type column. For entities typed Scroll, Page and
        // Scroll, bannersForScroll gets two Banners and bannersForPage gets one. Entities of any
        // other type are dropped, and a null bannerEntities leaves both lists null.
        val episode = Episode(
                comicEpisodeEntity.episodeId,
                comicEpisodeEntity.episodeAlias,
                Episode.Type.find(comicEpisodeEntity.episodeType),
                comicEpisodeEntity.episodeTitle,
                comicEpisodeEntity.episodeDescription,
                comicEpisodeEntity.episodeComment,
                comicEpisodeEntity.episodeCoin,
                comicEpisodeEntity.episodeUpdatedAt,
                Episode.Properties(
                        leftToRight = comicEpisodeEntity.episodeLeftToRight,
                        bgm = comicEpisodeEntity.episodeBgm,
                        expired = comicEpisodeEntity.episodeExpired,
                        notForSale = comicEpisodeEntity.episodeNotForSale,
                        freedAt = comicEpisodeEntity.episodeFreedAt,
                        openedAt = comicEpisodeEntity.episodeOpenedAt
                ),
                imageMetaForScroll = imageMetaForScroll,
                imageMetaForPage = imageMetaForPage,
                bannersForScroll = bannerEntities?.filter { it.type == ComicEpisodeBannerEntityType.Scroll.value }?.map { Banner(it.id, it.title, it.imageUrl, it.targetUrl) },
                bannersForPage = bannerEntities?.filter { it.type == ComicEpisodeBannerEntityType.Page.value }?.map { Banner(it.id, it.title, it.imageUrl, it.targetUrl) },
                synopsisForNext = synopsisForNext,
                synopsisForPrevious = synopsisForPrevious,
                lastViewedIndex = comicEpisodeEntity.lastViewedIndex
        )

        return ComicEpisode(comic, episode)
    }
}
