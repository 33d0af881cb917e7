package com.lorvarix.library.data.remote.comic.restriction

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.remote.comic.parse
import com.lorvarix.library.data.remote.comic.restriction.model.RestrictionInventory
import com.lorvarix.library.data.remote.utils.checkResponsePagingData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultRestrictionsRemoteDataSource private constructor(
    private val api: RestrictionsRemoteApi
) : RestrictionsRemoteDataSource {

    /**
     * A content missing its id, authors, alias, title, genre or update time fails the whole page.
     */
    override fun getRestrictionsPaging(id: Long, offset: Int, limit: Int): Flow<PagingResponse<Comic>> =
        flow { emit(api.getRestrictionsPaging(id, offset, limit)) }
            .checkResponsePagingData(offset, limit)
            .map { PagingResponse(it.code, it.count, it.data.map { inventory -> inventory.toData() }, it.hasNext) }
            .flowOn(Dispatchers.IO)

    private fun RestrictionInventory.toData(): Comic =
        checkNotNull(authors) { "Comic artists could not be null." }.map { it.toArtist() }
            .parse { notPublishersAndLabels, publishers, labels, artistsNames, notPublisherAndLabelNames, publisherAndLabelNames ->
                Comic(
                    id = checkNotNull(lorvarixObjectId) { "Comic id could not be null." }.toString(),
                    alias = checkNotNull(alias) { "Comic alias could not be null." },
                    title = checkNotNull(title) { "Comic title could not be null." },
                    artistsNames = artistsNames,
                    genre = checkNotNull(genres?.firstOrNull()) { "Comic genre could not be null." },
                    badges = badges ?: "",
                    updatedAt = checkNotNull(contentUpdatedAt) { "Comic updated at could not be null." },
                    notPublishersAndLabels = notPublishersAndLabels,
                    publishers = publishers,
                    labels = labels,
                    notPublisherAndLabelNames = notPublisherAndLabelNames,
                    publisherAndLabelNames = publisherAndLabelNames
                )
            }

    companion object {
        fun newInstance(api: RestrictionsRemoteApi): DefaultRestrictionsRemoteDataSource =
            DefaultRestrictionsRemoteDataSource(api)
    }
}
