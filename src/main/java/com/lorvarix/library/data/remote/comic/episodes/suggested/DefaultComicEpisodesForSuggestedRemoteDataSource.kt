/*
 * Fetches the comics suggested alongside a given comic and turns each related item into a Comic.
 * The API call, the mapping and any failure all happen only when the returned flow is collected,
 * and that work runs on the IO dispatcher.
 */
package com.lorvarix.library.data.remote.comic.episodes.suggested

import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.remote.comic.parse
import com.lorvarix.library.data.remote.comic.parseBadges
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Instances come only from newInstance because the constructor is private.
 */
class DefaultComicEpisodesForSuggestedRemoteDataSource
private constructor(private val api: ComicEpisodesForSuggestedRemoteApi) :
    ComicEpisodesForSuggestedRemoteDataSource {

  override fun getForSuggested(
      userId: Long?,
      allowAdult: Boolean,
      comicId: String
  ): Flow<List<Comic>> {
    // comicId must be numeric: toLong throws NumberFormatException on collection otherwise, and
    // userId passes through even when null.
    return flow { emit(api.getForSuggested(comicId.toLong(), userId, allowAdult)) }
        .map { it.relations ?: listOf() }
        .map {
          // Each item needs authors, id, alias, title, at least one category and updatedAt; one
          // missing field throws and fails the whole list.
          it.map { comic ->
            (comic.authors?.map { artist -> artist.toArtist() } ?: throw IllegalStateException("Artist's comic artist was not found.")).parse { thumbnail, background, pattern, artistsNames, exclusive, free ->
              Comic(
                  id = comic.id?.toString() ?: throw IllegalStateException("Comic id could not be null."),
                  alias = comic.alias ?: throw IllegalStateException("Comic alias could not be null."),
                  title = comic.title ?: throw IllegalStateException("Comic title could not be null."),
                  artistsNames = artistsNames,
                  genre = comic.categories?.firstOrNull()?.name ?: throw IllegalStateException("Comic genre was not found."),
                  badges = "".parseBadges(comic.adult),
                  updatedAt = comic.updatedAt ?: throw IllegalStateException("Comic update at was not found."),
                  publisherAndLabelNames = free,
                  notPublisherAndLabelNames = exclusive,
                  notPublishersAndLabels = thumbnail,
                  publishers = background,
                  labels = pattern
              )
            }
          }
        }
        .flowOn(context = Dispatchers.IO)
  }

  companion object {

    fun newInstance(
        api: ComicEpisodesForSuggestedRemoteApi
    ): DefaultComicEpisodesForSuggestedRemoteDataSource = DefaultComicEpisodesForSuggestedRemoteDataSource(api)
  }
}
