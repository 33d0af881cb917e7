package com.lorvarix.library.data.remote.comic.episode

import com.lorvarix.api.common.enums.ViewerBottomBannerType
import com.lorvarix.library.data.core.artist.Artist
import com.lorvarix.library.data.core.banner.Banner
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.ComicReferer
import com.lorvarix.library.data.core.comic.Episode
import com.lorvarix.library.data.core.comic.episode.ComicEpisode
import com.lorvarix.library.data.core.comic.episode.ComicEpisodeImageSignature
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePermission
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePermissionError
import com.lorvarix.library.data.core.store.Store
import com.lorvarix.library.data.remote.artist.model.ArtistResponse
import com.lorvarix.library.data.remote.comic.episode.model.ComicEpisodePermissionExtraResponse
import com.lorvarix.library.data.remote.comic.episode.model.ComicEpisodePermissionResponse
import com.lorvarix.library.data.remote.comic.episode.model.ComicEpisodeRentalRequest
import com.lorvarix.library.data.remote.comic.episode.model.ComicEpisodeResponse
import com.lorvarix.library.data.remote.comic.parse
import com.lorvarix.library.data.remote.comic.parseBadges
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.data.remote.utils.checkResponse
import com.lorvarix.library.data.remote.utils.checkResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Default [ComicEpisodeRemoteDataSource]: calls [ComicEpisodeRemoteApi] and maps its responses to
 * the core models. Requests and mapping run on Dispatchers.IO.
 */
class DefaultComicEpisodeRemoteDataSource(private val api: ComicEpisodeRemoteApi) :
    ComicEpisodeRemoteDataSource {

    companion object {

        /**
         * Called by [ListCombiner] (selector 0) with the six lists that parse derives from the
         * comic's artists. crossview tells whether the episode has both a scroll and a page viewer.
         */
        @JvmStatic
        fun buildComic(
            item: ComicEpisodeResponse.Extra.Comic,
            crossview: Boolean?,
            notPublishersAndLabels: List<Pair<Artist.Role, List<Artist>>>?,
            publishers: List<Artist>?,
            labels: List<Artist>?,
            artistsNames: List<String>,
            notPublisherAndLabelNames: List<String>?,
            publisherAndLabelNames: List<String>?
        ): Comic {
            val genre = item.genres?.firstOrNull()
            return Comic(
                id = checkNotNull(item.id) { "Comic id could not be null." },
                alias = checkNotNull(item.alias) { "Comic alias could not be null." },
                title = checkNotNull(item.display?.title) { "Comic title could not be null." },
                artistsNames = artistsNames,
                genre = checkNotNull(genre?.name) { "Comic genre was not found." },
                genreId = genre?.id,
                isRevised = item.properties?.isRevised,
                badges = item.badge.parseBadges(item.isAdult),
                updatedAt = checkNotNull(item.updatedAt) { "Comic update at was not found." },
                notPublishersAndLabels = notPublishersAndLabels,
                publishers = publishers,
                labels = labels,
                notPublisherAndLabelNames = notPublisherAndLabelNames,
                publisherAndLabelNames = publisherAndLabelNames,
                properties = Comic.Properties(
                    shuffle = item.metadata?.imageShuffle,
                    // Restricted content is reported as "r", which counts as age 18; any other
                    // non-numeric rating becomes null.
                    rating = runCatching {
                        if (item.rating?.trim()?.lowercase() == "r") 18 else item.rating?.toInt()
                    }.getOrNull(),
                    cuttoon = item.metadata?.isCuttoon,
                    crossview = crossview,
                    expired = item.properties?.expired,
                    notForSale = item.properties?.notForSale
                ),
                commentEnabled = item.properties?.commentAllowed
            )
        }
    }

    /**
     * Scroll and page image lists: notices for the top first, then the images, then the bottom and
     * pre-subscription notices, the order Episode.getImage expects.
     */
    internal fun toImageMetas(
        metas: List<ComicEpisodeResponse.Extra.Episode.Meta>?,
        episode: ComicEpisodeResponse.Extra.Episode
    ): List<Episode.ImageMeta>? {
        if (metas.isNullOrEmpty()) return null
        fun notice(notice: ComicEpisodeResponse.Extra.Episode.Notice?, type: Episode.ImageMeta.Type) =
            notice?.let {
                Episode.ImageMeta(
                    type = type,
                    imageType = Episode.ImageMeta.ImageType.find(it.mediaType) ?: Episode.ImageMeta.ImageType.Jpeg,
                    width = checkNotNull(it.width) { "Episode notice width could not be null." },
                    height = checkNotNull(it.height) { "Episode notice height could not be null." },
                    path = it.path
                )
            }
        val images = metas.map {
            Episode.ImageMeta(
                type = Episode.ImageMeta.Type.Image,
                imageType = Episode.ImageMeta.ImageType.find(it.mediaType) ?: Episode.ImageMeta.ImageType.Jpeg,
                width = checkNotNull(it.width) { "Episode image width could not be null." },
                height = checkNotNull(it.height) { "Episode image height could not be null." },
                path = null
            )
        }
        return listOfNotNull(notice(episode.topInfo, Episode.ImageMeta.Type.NoticeForTop)) +
                images +
                listOfNotNull(
                    notice(episode.bottomInfo, Episode.ImageMeta.Type.NoticeForBottom),
                    notice(episode.preSubscriptionInfo, Episode.ImageMeta.Type.NoticeForPreSubscription)
                )
    }

    /**
     * Missing freedAt and openedAt become 0, as in Episode.toSynopsis.
     */
    internal fun toSynopsis(synopsis: ComicEpisodeResponse.Extra.Episode.Synopsis) = Episode.Synopsis(
        id = checkNotNull(synopsis.id) { "Episode id could not be null." },
        alias = checkNotNull(synopsis.name) { "Episode name could not be null." },
        type = Episode.Type.find(synopsis.display?.type),
        title = checkNotNull(synopsis.display?.title) { "Episode title could not be null." },
        description = checkNotNull(synopsis.display?.displayName) { "Episode display name could not be null." },
        comment = synopsis.display?.artistComment.orEmpty(),
        coin = synopsis.coin?.takeIf { it > 0 } ?: 0,
        freedAt = synopsis.freedAt ?: 0L,
        openedAt = synopsis.openedAt ?: 0L,
        updatedAt = checkNotNull(synopsis.updatedAt) { "Episode update at could not be null." }
    )

    /**
     * Viewer banners come from the inventory of the audience's viewer banner id; items without an
     * image are dropped. The image prefers the media keyed by banner type plus "Mobile".
     */
    internal fun toBanners(response: ComicEpisodeResponse, allowAdult: Boolean): List<Banner>? {
        val bannerType = if (allowAdult) ViewerBottomBannerType.ADULT_BANNER else ViewerBottomBannerType.KID_BANNER
        val inventory = response.inventoryList?.find { it.id == bannerType.bannerId } ?: return null
        return inventory.items?.mapNotNull { item ->
            val media = item.bannerType?.let { type -> item.mediaList?.find { it.mediaKey == "${type}Mobile" } }
                ?: item.mediaList?.firstOrNull()
            val imageUrl = media?.url?.let { "$it.webp" }
            if (imageUrl.isNullOrEmpty()) null
            else Banner((item.idLorvarixObject ?: 0).toString(), item.title.orEmpty(), imageUrl, item.targetUrl)
        }
    }

    internal fun toEpisode(response: ComicEpisodeResponse, episode: ComicEpisodeResponse.Extra.Episode, allowAdult: Boolean): Episode {
        val banners = toBanners(response, allowAdult)
        return Episode(
            id = checkNotNull(episode.id) { "Episode id could not be null." },
            alias = checkNotNull(episode.name) { "Episode name could not be null." },
            type = Episode.Type.find(episode.display?.type),
            title = checkNotNull(episode.display?.title) { "Episode title could not be null." },
            description = checkNotNull(episode.display?.displayName) { "Episode display name could not be null." },
            writerComment = episode.display?.artistComment.orEmpty(),
            coin = episode.coin?.takeIf { it > 0 } ?: 0,
            updatedAt = checkNotNull(episode.updatedAt) { "Episode update at could not be null." },
            properties = Episode.Properties(
                leftToRight = episode.properties?.direction != "rtl",
                bgm = episode.bgm,
                expired = episode.properties?.expired,
                notForSale = episode.properties?.notForSale,
                freedAt = episode.freedAt?.takeIf { it > 0 },
                openedAt = episode.openedAt
            ),
            imageMetaForScroll = toImageMetas(episode.scrollsInfo, episode),
            imageMetaForPage = toImageMetas(episode.pagesInfo, episode),
            bannersForScroll = banners,
            bannersForPage = banners,
            synopsisForNext = episode.next?.let(::toSynopsis),
            synopsisForPrevious = episode.prev?.let(::toSynopsis),
            lastViewedIndex = episode.lastView?.seq,
            lastViewScrollEnabled = episode.lastView?.scrollEnabled
        )
    }

    /**
     * Matches the three permission models field by field; like is read from preferred as in the
     * episodes source ("like"/"dislike", any case).
     */
    internal fun toPermission(
        permission: ComicEpisodePermissionResponse,
        extra: ComicEpisodePermissionExtraResponse?
    ) = ComicEpisodePermission(
        ComicEpisodePermission.ComicPermission(
            id = checkNotNull(permission.id) { "Comic id could not be null." },
            alias = checkNotNull(permission.alias) { "Comic alias could not be null." },
            updatedAt = checkNotNull(permission.updateAt) { "Comic update at was not found." },
            subscription = extra?.subscribed,
            notification = extra?.notification,
            like = when (extra?.preferred?.lowercase()) {
                "like" -> true
                "dislike" -> false
                else -> null
            }
        ),
        permission.episode?.let {
            ComicEpisodePermission.EpisodePermission(
                id = checkNotNull(it.id) { "Episode id could not be null." },
                alias = checkNotNull(it.name) { "Episode name could not be null." },
                coin = it.coin?.takeIf { coin -> coin > 0 } ?: 0,
                type = Episode.Type.find(it.type),
                description = checkNotNull(it.displayName) { "Episode display name could not be null." },
                freedAt = it.freedAt?.takeIf { freedAt -> freedAt > 0 },
                openedAt = it.openedAt,
                purchased = it.isCollected,
                remainingTime = it.remainingTime?.takeIf { time -> time > 0 },
                imageSignatureType = it.firstCheckType
            )
        }
    )

    /**
     * allowAdult picks the endpoint. artistRoles, when not empty, keeps only the artists of those
     * roles; the comic needs at least one artist left.
     */
    override fun get(
        locale: String,
        store: Store,
        allowAdult: Boolean,
        comicAlias: String,
        episodeAlias: String,
        artistRoles: List<String?>,
    ): Flow<ComicEpisode> =
        flow {
            emit(
                if (allowAdult) api.getForAdult(locale, store.value, comicAlias, episodeAlias)
                else api.get(locale, store.value, comicAlias, episodeAlias)
            )
        }.checkResponseData().map { response ->
            val comic = checkNotNull(response.extra?.comic) { "Comic could not be null." }
            val episode = checkNotNull(response.extra?.episode) { "Episode could not be null." }
            val crossview = !episode.scrollsInfo.isNullOrEmpty() && !episode.pagesInfo.isNullOrEmpty()
            val artists = checkNotNull(comic.artists) { "Comic artist was not found." }
                .filter { artistRoles.isEmpty() || artistRoles.contains(it.role ?: it.type) }
                .map(ArtistResponse::toArtist)
            ComicEpisode(
                artists.parse(ListCombiner(0, comic, crossview)) as Comic,
                toEpisode(response, episode, allowAdult)
            )
        }.flowOn(Dispatchers.IO)

    override fun getImageSignature(
        comicId: String,
        episodeId: Long,
        purchased: Boolean,
        imageQuality: Int,
        imageSignatureType: String?,
    ): Flow<ComicEpisodeImageSignature> =
        flow {
            emit(api.getImageSignature(comicId, episodeId, purchased, imageQuality, imageSignatureType))
        }.checkResponseData().map {
            ComicEpisodeImageSignature(
                key = checkNotNull(it.key) { "Image signature key could not be null." },
                policy = checkNotNull(it.policy) { "Image signature policy could not be null." },
                signature = checkNotNull(it.signature) { "Image signature could not be null." },
                expiredAt = checkNotNull(it.expiredAt) { "Image signature expired at could not be null." }
            )
        }.flowOn(Dispatchers.IO)

    /**
     * The per-user flags are asked for only with a user id. A negative code becomes the matching
     * ComicEpisodePermissionError, carrying the permission when the response has one.
     */
    override fun getPermission(
        userId: Long?,
        comicAlias: String,
        episodeAlias: String,
        comicReferer: ComicReferer,
    ): Flow<ComicEpisodePermission> =
        flow {
            emit(api.getPermission(comicAlias, episodeAlias, comicReferer.value))
        }.map { response ->
            val extra = userId?.let { api.getPermissionExtra(it, comicAlias).data }
            val permission = response.data?.let { toPermission(it, extra) }
            ComicEpisodePermissionError.throwEpisodePermissionError(response.code, permission, response.description)
            permission ?: throw HttpError.NotFound()
        }.flowOn(Dispatchers.IO)

    /**
     * Emits the episode id the timer was set for.
     */
    override fun setFreeTimer(comicId: String, episodeId: Long): Flow<Long> =
        flow { emit(api.setFreeTimer(comicId, episodeId)) }
            .checkResponse()
            .map { episodeId }
            .flowOn(Dispatchers.IO)

    /**
     * comicId must be numeric, as the request takes it as a Long. Emits the rented episode id.
     */
    override fun setRental(comicId: String, episodeId: Long): Flow<Long> =
        flow { emit(api.setRental(ComicEpisodeRentalRequest(comicId.toLong(), episodeId))) }
            .checkResponse()
            .map { episodeId }
            .flowOn(Dispatchers.IO)

    override fun setViewed(
        locale: String,
        comicId: String,
        episodeId: Long,
        purchased: Boolean,
    ): Flow<Unit> =
        flow { emit(api.setViewed(locale, comicId, episodeId, purchased)) }
            .checkResponse()
            .flowOn(Dispatchers.IO)
}
