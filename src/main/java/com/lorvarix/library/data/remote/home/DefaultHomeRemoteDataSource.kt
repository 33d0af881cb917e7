/*
 * Fetches the home screen sections from HomeRemoteApi and turns the raw responses into domain
 * models. Most sections are cold flows: the API call runs inside flow, checkResponseData yields
 * the payload, a map or transform converts it, and flowOn(Dispatchers.IO) moves all of that
 * upstream work onto the IO dispatcher. Adult and non-adult variants differ only in which endpoint
 * is called, not in any filtering here. Coming soon and recommended tags skip the pipeline and
 * return the raw DataResponse.
 */
package com.lorvarix.library.data.remote.home

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.Episode
import com.lorvarix.library.data.core.comic.ViewCountIcon
import com.lorvarix.library.data.core.home.HomeProducts
import com.lorvarix.library.data.remote.comic.parse
import com.lorvarix.library.data.remote.comic.parseBadges
import com.lorvarix.library.data.remote.home.model.HomeComicComingSoonResponse
import com.lorvarix.library.data.remote.home.model.HomeComicResponse
import com.lorvarix.library.data.remote.home.model.HomeInventoryComic
import com.lorvarix.library.data.remote.home.model.HomeProductsResponse
import com.lorvarix.library.data.remote.home.model.RecommendTagResponse
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.utils.checkResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.remote.home.model.HomeCurationsResponse
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform

/**
 * Keeps no state besides the api, so each returned flow calls the API again every time it is
 * collected.
 */
internal class DefaultHomeRemoteDataSource private constructor(
  private val api: HomeRemoteApi
) : HomeRemoteDataSource {

  companion object {

    /**
     * The only way to create this class from outside, because the constructor is private.
     */
    fun newInstance(api: HomeRemoteApi): DefaultHomeRemoteDataSource = DefaultHomeRemoteDataSource(api)

  }

  /**
   * A failed checkNotNull throws IllegalStateException with the given message; inside one of the
   * flows below, that ends the flow with the error. Only the first genre is kept, and an empty
   * genre list fails the same way as null. Completed is true only for the exact text "completed";
   * any other value or null gives false. The last-viewed episode fields stay null when
   * lastViewEpisode is null.
   */
  internal fun HomeInventoryComic.toData(): Comic {
    val checkedId = checkNotNull(idLorvarixObject) { "Comic id could not be null." }
    val checkedArtists = checkNotNull(identities) { "Comic artist was not found." }
    val comicId = checkedId.toLong()
    // The artists are split into role lists; the fourth one holds the artist names.
    return checkedArtists.map { it.toArtist() }.parse { authors, painters, writers, artistsNames, originalAuthors, translators ->
      Comic(
          id = comicId.toString(),
          alias = checkNotNull(alias) { "Comic alias could not be null." },
          title = checkNotNull(title) { "Comic title could not be null." },
          artistsNames = artistsNames,
          genre = checkNotNull(genres?.firstOrNull()) { "Comic genre id was not found." },
          badges = badges.parseBadges(isAdult),
          updatedAt = checkNotNull(updatedAt) { "Comic update at was not found." },
          notPublishersAndLabels = authors,
          publishers = painters,
          labels = writers,
          notPublisherAndLabelNames = originalAuthors,
          publisherAndLabelNames = translators,
          properties = Comic.Properties(
              completed = contentsState == "completed"
          ),
          episodeProperties = Comic.EpisodeProperties(
              episodeIdForLastViewed = lastViewEpisode?.id,
              episodeAliasForLastViewed = lastViewEpisode?.name,
              episodeDescriptionForLastViewed = lastViewEpisode?.displayName,
              episodeTypeForLastViewed = Episode.Type.find(lastViewEpisode?.type)
          )
      )
    }
  }

  /**
   * Same checks as the inventory mapping, but badges are copied as given (null becomes empty), a
   * null viewCount becomes 0, and no last-viewed episode data is set.
   */
  internal fun HomeComicResponse.toData(): Comic {
    val checkedId = checkNotNull(id) { "Comic id could not be null." }
    val checkedArtists = checkNotNull(artists) { "Comic artist was not found." }
    val comicId = checkedId.toLong()
    // The artists are split into role lists; the fourth one holds the artist names.
    return checkedArtists.map { it.toArtist() }.parse { authors, painters, writers, artistsNames, originalAuthors, translators ->
      Comic(
          id = comicId.toString(),
          alias = checkNotNull(alias) { "Comic alias could not be null." },
          title = checkNotNull(title) { "Comic title could not be null." },
          artistsNames = artistsNames,
          genre = checkNotNull(genres?.firstOrNull()) { "Comic genre id was not found." },
          badges = badges.orEmpty(),
          updatedAt = checkNotNull(updatedAt) { "Comic update at was not found." },
          notPublishersAndLabels = authors,
          publishers = painters,
          labels = writers,
          notPublisherAndLabelNames = originalAuthors,
          publisherAndLabelNames = translators,
          properties = Comic.Properties(
              completed = contentsState == "completed"
          ),
          viewCount = viewCount?.toLong() ?: 0,
          viewCountIcon = ViewCountIcon.from(viewCountIcon)
      )
    }
  }

  /**
   * A null title throws, while null items give a section with an empty product list.
   */
  internal fun HomeProductsResponse.toData(): HomeProducts = HomeProducts(
      checkNotNull(title) { "Home product section title could not be null." },
      items?.map { it.toData() } ?: emptyList()
  )

  /**
   * Adult is true only when the field equals 1, so 0 or null both mean not adult. A missing
   * discountRate becomes 0.0, but a missing discountedPrice throws.
   */
  private fun HomeProductsResponse.Product.toData(): HomeProducts.Product = HomeProducts.Product(
      checkNotNull(id?.toString()) { "Home product id could not be null." },
      checkNotNull(name) { "Home product title could not be null." },
      checkNotNull(tallImageUrl) { "Home product image url could not be null." },
      checkNotNull(targetUrl) { "Home product target url could not be null." },
      adult == 1,
      checkNotNull(currency) { "Home product currency could not be null." },
      discountRate ?: 0.0,
      checkNotNull(discountedPrice) { "Home product discounted price could not be null." }
  )

  /**
   * Returned unconverted, so the caller must inspect the DataResponse itself.
   */
  override suspend fun getHomeComicComingSoon(): DataResponse<List<HomeComicComingSoonResponse>> = api.getHomeComicComingSoon()

  /**
   * The allowAdult flag picks the endpoint; both branches then share one pipeline in which each
   * element is converted by toData.
   */
  override fun getHomeComicNew(allowAdult: Boolean): Flow<List<Comic>> = when (allowAdult) {
      true -> flow { emit(api.getHomeComicNewAdult()) }
      false -> flow { emit(api.getHomeComicNew()) }
  }.checkResponseData()
      .map { comics -> comics.map { it.toData() } }
      .flowOn(Dispatchers.IO)

  override fun getHomeComicOriginal(): Flow<List<Comic>> = flow {
    emit(api.getHomeComicOriginal())
  }.checkResponseData()
      .map { comics -> comics.map { it.toData() } }
      .flowOn(Dispatchers.IO)

  override fun getHomeComicScheduledLatest(allowAdult: Boolean): Flow<List<Comic>> = when (allowAdult) {
      true -> flow { emit(api.getHomeComicScheduledLatestAdult()) }
      false -> flow { emit(api.getHomeComicScheduledLatest()) }
  }.checkResponseData()
      .map { comics -> comics.map { it.toData() } }
      .flowOn(Dispatchers.IO)

  /**
   * The tablet flag is forwarded to HomeContentsCollector, which emits into this transform's
   * collector, so one payload may produce any number of downstream values.
   */
  override fun getHomeContents(tablet: Boolean, allowAdult: Boolean) = when (allowAdult) {
      true -> flow { emit(api.getHomeContentsAdult()) }
      false -> flow { emit(api.getHomeContents()) }
  }.checkResponseData()
      .transform { HomeContentsCollector(this, tablet).emit(it) }
      .flowOn(Dispatchers.IO)

  /**
   * A null id sends null to the endpoint; otherwise the id is sent as decimal text, e.g. 1234L
   * becomes "1234".
   */
  override fun getHomeCurations(lastViewedComicId: Long?) = flow {
    emit(api.getHomeCurations(lastViewedComicId?.toString()))
  }.checkResponseData()
      .transform { HomeCurationsCollector<List<HomeCurationsResponse>>(this).emit(it) }
      .flowOn(Dispatchers.IO)

  /**
   * Emits a single HomeProducts section converted by the mapping above.
   */
  override fun getHomeProductsLorvarix(): Flow<HomeProducts> = flow {
    emit(api.getHomeProductsLorvarix())
  }.checkResponseData()
      .map { it.toData() }
      .flowOn(Dispatchers.IO)

  /**
   * Only tokens with isUser reach the API; for any other token the flow emits one empty list and
   * userId is ignored.
   */
  override fun getHomeRecents(token: AuthToken, userId: Long): Flow<List<Comic>> = when (token.isUser) {
      true -> flow {
        emit(api.getHomeRecents(userId))
      }.checkResponseData()
          .map { comics -> comics.map { it.toData() } }
          .flowOn(Dispatchers.IO)

      false -> flow { emit(emptyList<Comic>()) }.flowOn(Dispatchers.IO)
  }

  /**
   * Like the coming soon call, the response is returned unconverted.
   */
  override suspend fun getHomeRecommendedTags(): DataResponse<List<RecommendTagResponse>> = api.getHomeRecommendedTags()

  /**
   * Same guard as recents: tokens without isUser get one empty list and no network call.
   */
  override fun getHomeSubscriptions(token: AuthToken, userId: Long): Flow<List<Comic>> = when (token.isUser) {
      true -> flow {
        emit(api.getHomeSubscriptions(userId))
      }.checkResponseData()
          .map { comics -> comics.map { it.toData() } }
          .flowOn(Dispatchers.IO)

      false -> flow { emit(emptyList<Comic>()) }.flowOn(Dispatchers.IO)
  }
}
