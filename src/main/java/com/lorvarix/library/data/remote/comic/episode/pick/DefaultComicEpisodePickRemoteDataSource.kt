/*
 * Wraps the pick API calls in flows for the data layer. Each call is emitted once inside a flow
 * that runs on Dispatchers.IO and passes through the shared response check helpers before mapping.
 * get turns each pick response into a Comic and drops those that cannot be built. remove maps
 * whatever the check lets through to true.
 */
package com.lorvarix.library.data.remote.comic.episode.pick

import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.remote.artist.model.ArtistResponse
import com.lorvarix.library.data.remote.comic.episode.pick.model.ComicEpisodePickResponse
import com.lorvarix.library.data.remote.comic.parse
import com.lorvarix.library.data.remote.utils.checkResponse
import com.lorvarix.library.data.remote.utils.checkResponseListData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class DefaultComicEpisodePickRemoteDataSource private constructor(private val api: ComicEpisodePickRemoteApi) :
    ComicEpisodePickRemoteDataSource {

    /**
     * Example: if the server returns three picks and one has no alias, the flow emits a list of
     * the other two Comics.
     */
    override fun get(userId: Long): Flow<List<Comic>> =
        flow { emit(api.get(userId)) }
            .checkResponseListData()
            .map { response ->
                response.mapNotNull { it.toData() }
            }
            .flowOn(Dispatchers.IO)

    override fun remove(userId: Long, comicId: String): Flow<Boolean> =
        flow { emit(api.remove(userId, comicId)) }
            .checkResponse()
            .map { true }
            .flowOn(Dispatchers.IO)

    /**
     * Returns null when artists is null, or when id, alias, title or the first genre is missing,
     * since error() throws inside the try and the catch below turns that into null.
     */
    private fun ComicEpisodePickResponse.toData(): Comic? = try {
        artists
            ?.map(ArtistResponse::toArtist)
            ?.parse { notPublishersAndLabels, publishers, labels, artistsNames, notPublisherAndLabelNames, publisherAndLabelNames ->
                val cid = idLorvarixObject?.toString() ?: error("Comic id could not be null.")
                val calias = alias ?: error("Comic alias could not be null.")
                val name = display?.title ?: error("Comic title could not be null.")
                val genre = genres?.firstOrNull()?.name ?: error("Comic genre could not be null.")

                // "a" marks adult content, "n" marks new content
                var expose = ""

                isAdult?.let {
                    if (it) expose += "a"
                }

                // With both flags true the badges string is "an"; a null or false flag adds
                // nothing.
                newContent?.let {
                    if (it) expose += "n"
                }

                // updatedAt is always -1L for picks, and a null subscribed becomes false.
                Comic(
                    id = cid,
                    alias = calias,
                    title = name,
                    artistsNames = artistsNames,
                    genre = genre,
                    badges = expose,
                    updatedAt = -1L,
                    notPublishersAndLabels = notPublishersAndLabels,
                    publishers = publishers,
                    labels = labels,
                    notPublisherAndLabelNames = notPublisherAndLabelNames,
                    publisherAndLabelNames = publisherAndLabelNames,
                    subscription = subscribed ?: false
                )
            }
    } catch (e: Throwable) {
        // Any Throwable, including one from artist mapping or parse, yields null, so one bad item
        // does not fail the whole list.
        null
    }

    companion object {
        fun newInstance(api: ComicEpisodePickRemoteApi): DefaultComicEpisodePickRemoteDataSource =
            DefaultComicEpisodePickRemoteDataSource(api)
    }
}
