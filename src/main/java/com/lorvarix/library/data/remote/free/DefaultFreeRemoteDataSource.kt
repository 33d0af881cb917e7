/*
 * Fetches free comics from a remote API and turns each response item into a Comic. get wraps one
 * paged API call in a flow, validates it with checkResponsePagingData against offset and limit,
 * maps each item, and runs upstream work on Dispatchers.IO. getRecent first emits the result of
 * throwHttpErrorForUser for the token, then switches to the user's recent-list call, validates it
 * and maps each entry. Both mappers use checkNotNull, so a missing required field raises
 * IllegalStateException inside the flow.
 */
package com.lorvarix.library.data.remote.free

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.free.FreePreference
import com.lorvarix.library.data.remote.coin.AuthHttpErrors.throwHttpErrorForUser
import com.lorvarix.library.data.remote.comic.parse
import com.lorvarix.library.data.remote.free.model.FreeRecentResponse
import com.lorvarix.library.data.remote.free.model.FreeResponse
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.data.remote.utils.checkResponseData
import com.lorvarix.library.data.remote.utils.checkResponsePagingData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import java.util.Locale

/**
 * Constructor is private, so instances come only from newInstance.
 */
class DefaultFreeRemoteDataSource private constructor(
  private val api: FreeRemoteApi)
  : FreeRemoteDataSource {

  companion object {

    fun newInstance(
      api: FreeRemoteApi)
            : DefaultFreeRemoteDataSource  = DefaultFreeRemoteDataSource(api)
  }

  override fun get(preference: FreePreference, offset: Int, limit: Int): Flow<PagingResponse<Comic>> {
   // The genre id passes through toGenre, so a blank or "_all" genre is sent as null.
   return flow { emit(api.get(toGenre(preference.genreId), preference.order.value, offset, limit)) }
      .checkResponsePagingData(offset, limit)
      .map { response ->
        PagingResponse(response.code, response.count, response.data.map { it.toData() }, response.hasNext)
      }
      .flowOn(Dispatchers.IO)
  }

  override fun getRecent(token: AuthToken, userId: Long): Flow<List<Comic>> {
    // flatMapLatest starts api.getRecent only after the upstream emits, so if
    // throwHttpErrorForUser throws, the recent request is never made.
    return flow { emit(throwHttpErrorForUser(token, HttpError)) }
      .flatMapLatest { flow { emit(api.getRecent(userId)) } }
      .checkResponseData()
      .map {
        it.map { freeRecentResponse ->
          freeRecentResponse.toData()
        }
      }
      .flowOn(Dispatchers.IO)
  }

  private fun FreeRecentResponse.toData(): Comic {
    // Recent entries fill only id, alias, title, update time and wait-for-free timing; lists are
    // empty and genre and badges are empty strings. type is lowercased with Locale.ROOT, so "OPEN"
    // gives true, "Close" false, and null or any other value gives null.
    return Comic(
      id = checkNotNull(comic?.contentId) { "Comic id could not be null." },
      alias = checkNotNull(comic?.alias) { "Comic alias could not be null." },
      title = checkNotNull(comic?.title) { "Comic title could not be null." },
      artistsNames = emptyList(),
      genre = "",
      badges = "",
      updatedAt = checkNotNull(comic?.updatedAt) { "Comic updated at could not be null." },
      notPublishersAndLabels = emptyList(),
      publishers = emptyList(),
      labels = emptyList(),
      notPublisherAndLabelNames = emptyList(),
      publisherAndLabelNames = emptyList(),
      waitForFreeProperties = Comic.WaitForFreeProperties(
        triggerRemainingTime = remainingExpire,
        triggerOpenTime = comic?.openTimer,
        triggerOpenState = when (type?.lowercase(Locale.ROOT)) {
          "open" -> true
          "close" -> false
          else -> null
        }
      )
    )
  }

  private fun FreeResponse.toData(): Comic {

    // artists must be non-null; parse receives the mapped artists and hands six lists to the
    // lambda, which places them in Comic by position. genre takes the first entry of genres and
    // fails if there is none. completed is true only for an exact, case-sensitive "completed".
    return (checkNotNull(artists) { "Comic artists could not be null." }
        .map { it.toArtist() }).parse { censorships, dayAndFreeEpisodes, uncensoredProducts, artistsNames, products, genreNames ->
      Comic(
        id = checkNotNull(id) { "Comic id could not be null." }.toString(),
        alias = checkNotNull(alias) { "Comic alias could not be null." },
        title = checkNotNull(title) { "Comic title could not be null." },
        artistsNames = artistsNames,
        genre = checkNotNull(genres?.firstOrNull()) { "Comic genre could not be null." },
        badges = badges ?: "",
        updatedAt = checkNotNull(updatedAt) { "Comic updated at could not be null." },
        notPublishersAndLabels = censorships,
        publishers = dayAndFreeEpisodes,
        labels = uncensoredProducts,
        notPublisherAndLabelNames = products,
        publisherAndLabelNames = genreNames,
        properties = Comic.Properties(
          completed = contentsState == "completed"
        ),
        episodeProperties = Comic.EpisodeProperties(
          episodesSizeForFree = freedEpisodeSize
        )
      )
    }
  }

  // A blank genre or "_all" means no genre filter.
  private fun toGenre(genre: String?): String? {
    // Trimming first means whitespace-only input becomes null: "  " gives null, while " drama "
    // gives "drama".
    return when (genre?.trim().isNullOrEmpty()) {
      true -> null
      false -> genre?.trim()
    }.let {
      // "_all" is compared after trimming, so " _all " also yields null.
      when (it) {
        "_all" -> null
        else -> it
      }
    }
  }
}
