/*
 * Turns responses from BookRemoteApi into domain models, each as a cold flow that runs its request
 * on Dispatchers.IO. Every public method wraps one API call in a flow and passes it through the
 * shared response-check helpers. List endpoints then map each BookResponse through toData. The
 * home-contents call instead sorts every inventory into banners, comics, dynamic slots or known
 * content types, keyed by inventory id.
 */
package com.lorvarix.library.data.remote.book

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.banner.Banner
import com.lorvarix.library.data.core.book.BooksHomeContentType
import com.lorvarix.library.data.core.book.BooksHomeContents
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.home.HomeContentType
import com.lorvarix.library.data.remote.book.model.BookResponse
import com.lorvarix.library.data.remote.comic.parse
import com.lorvarix.library.data.remote.utils.checkResponseData
import com.lorvarix.library.data.remote.utils.checkResponsePagingData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The constructor is private, so instances come only from newInstance.
 */
class DefaultBookRemoteDataSource private constructor(private val api: BookRemoteApi): BookRemoteDataSource {

    companion object {
        fun newInstance(api: BookRemoteApi): DefaultBookRemoteDataSource {
            return DefaultBookRemoteDataSource(api)
        }
    }

    /**
     * A filter of true sends "new"; false or null sends no filter. For example, filter=true with
     * genreId=" _all " requests "new" with no genre. Offset and limit go to the request and to
     * checkResponsePagingData. Because toData throws on missing fields, one incomplete item fails
     * the whole flow.
     */
    override fun get(
        filter: Boolean?,
        genreId: String?,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Comic>> = flow {
        emit(
            api.get(
                filter = if (filter == true) "new" else null,
                genreId = genreId.toGenre(),
                offset = offset,
                limit = limit
            )
        )
    }.checkResponsePagingData(offset, limit)
        .map { response ->
            PagingResponse(
                code = response.code,
                count = response.count,
                data = response.data.map { it.toData() },
                hasNext = response.hasNext
            )
        }.flowOn(Dispatchers.IO)

    /**
     * Applies the same genre normalization as get, but without paging; every item must pass toData
     * or the flow fails.
     */
    override fun getHome(genreId: String?): Flow<List<Comic>> = flow {
        emit(api.getHome(genreId = genreId.toGenre()))
    }.checkResponseData()
        .map { responses -> responses.map { it.toData() } }
        .flowOn(Dispatchers.IO)

    /**
     * allowAdult only picks which endpoint is called. tablet only changes which banner media key
     * is preferred.
     */
    override fun getHomeContents(tablet: Boolean, allowAdult: Boolean): Flow<BooksHomeContents> {
        val responses = when (allowAdult) {
            true -> flow {
                emit(api.getHomeContentsAdult())
            }
            false -> flow {
                emit(api.getHomeContents())
            }
        }

        return responses.checkResponseData().map { response ->
            val order = mutableListOf<String>()
            // order holds accepted ids in response order, and the maps share those ids as keys. A
            // repeated id is appended to order again and overwrites its earlier map entries.
            val type = mutableMapOf<String, String>()
            val category = mutableMapOf<String, String>()
            val title = mutableMapOf<String, String>()
            val banners = mutableMapOf<String, List<Banner>>()
            val contents = mutableMapOf<String, List<Comic>>()

            // A null inventoryList yields empty contents. An inventory with no id throws and ends
            // the flow with an error.
            response.inventoryList?.forEach { inventories ->
                val id = inventories.id ?: error("Home inventory id was not found.")
                val cat = inventories.viewType ?: ""
                val t = inventories.type?.lowercase() ?: ""
                val ti = inventories.title ?: ""

                val bl = mutableListOf<Banner>()
                val cl = mutableListOf<Comic>()

                // Dynamic inventories skip their items entirely and are recorded later with only a
                // type and title.
                if (t != "dynamic") {
                    inventories.items?.forEach { inventory ->
                        val cid = inventory.idLorvarixObject ?: 0L
                        val cti = inventory.title ?: ""

                        val ca = inventory.alias
                        val cas = inventory.authors?.map { it.toArtist() }
                        val cg = inventory.genres?.firstOrNull()
                        val cut = inventory.updatedAt

                        when {
                            // Items without full comic data are treated as banners
                            ca.isNullOrEmpty() || cas.isNullOrEmpty() || cg.isNullOrEmpty() || cut == null -> {
                                // On tablets only the sub-banner ids use bannerType unchanged.
                                // Every other case, and a null result there, falls back to
                                // bannerType plus "Mobile". For example, a phone with bannerType
                                // "wide" looks for the media key "wideMobile".
                                val bt = when (tablet) {
                                    true -> {
                                        when (HomeContentType.find(id)) {
                                            HomeContentType.HomeSubBannerFirst,
                                            HomeContentType.HomeSubBannerDefault -> {
                                                inventory.bannerType
                                            }
                                            else -> null
                                        }
                                    }
                                    false -> null
                                } ?: inventory.bannerType?.let { "${it}Mobile" }
                                // Prefer the media matching the banner type, else the first one
                                val media =
                                    bt?.let { key -> inventory.mediaList?.find { it.mediaKey == key } }
                                        ?: inventory.mediaList?.firstOrNull()
                                // Appends the webp extension and strips one leading slash, so
                                // "/img/a" becomes "img/a.webp".
                                val u = media?.url?.let { "$it.webp" }
                                    ?.let { if (it.startsWith("/")) it.removePrefix("/") else it }
                                val l = inventory.targetUrl
                                when {
                                    // A banner is dropped unless it has both an image URL and a
                                    // target link.
                                    u.isNullOrEmpty() || l.isNullOrEmpty() -> Unit
                                    else -> bl.add(Banner(cid.toString(), cti, u, l))
                                }
                            }
                            else -> cl.add(
                                cas.parse { notPublishersAndLabels, publishers, labels, artistsNames, notPublisherAndLabelNames, publisherAndLabelNames ->
                                    Comic(
                                        id = cid.toString(),
                                        alias = ca,
                                        title = cti,
                                        artistsNames = artistsNames,
                                        genre = cg,
                                        badges = inventory.badges.orEmpty(),
                                        updatedAt = cut,
                                        notPublishersAndLabels = notPublishersAndLabels,
                                        publishers = publishers,
                                        labels = labels,
                                        notPublisherAndLabelNames = notPublisherAndLabelNames,
                                        publisherAndLabelNames = publisherAndLabelNames,
                                        episodeProperties = Comic.EpisodeProperties(
                                            episodesSizeForFree = inventory.freedEpisodeSize
                                        )
                                    )
                                }
                            )
                        }
                    }
                }

                when {
                    // Banners take priority, so an inventory holding both banners and comics keeps
                    // only its banners.
                    bl.isNotEmpty() -> {
                        order.add(id)
                        title[id] = ti
                        banners[id] = bl
                    }
                    cl.isNotEmpty() -> {
                        order.add(id)
                        title[id] = ti
                        contents[id] = cl
                    }
                    // Reached only when a dynamic inventory produced no items, which the skip
                    // above guarantees.
                    t == "dynamic" -> {
                        order.add(id)
                        type[id] = t
                        title[id] = ti
                    }
                    else -> {
                        // A non-dynamic inventory that yields nothing is kept only when its id
                        // matches a known BooksHomeContentType.
                        val contentType = BooksHomeContentType.find(id)
                        if (contentType != null) {
                            order.add(id)
                            title[id] = ti
                        }
                    }
                }

                // The category is stored for every inventory with an id, including ones left out
                // of order.
                category[id] = cat
            }

            BooksHomeContents(order, type, category, title, banners, contents)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Missing artists, id, alias, title or updatedAt throws IllegalStateException. An empty genres
     * list makes first() throw NoSuchElementException. completed is true only when contentsState
     * is exactly "completed".
     */
    fun BookResponse.toData(): Comic {
        val comicArtists = (artists ?: throw IllegalStateException("Comic artists could not be null."))
            .map { it.toArtist() }
        return comicArtists.parse { notPublishersAndLabels, publishers, labels, artistsNames, notPublisherAndLabelNames, publisherAndLabelNames ->
            Comic(
                id = id?.toString() ?: throw IllegalStateException("Comic id could not be null."),
                alias = alias ?: throw IllegalStateException("Comic alias could not be null."),
                title = title ?: throw IllegalStateException("Comic title could not be null."),
                artistsNames = artistsNames,
                genre = genres?.first() ?: throw IllegalStateException("Comic genre could not be null."),
                badges = badges.orEmpty(),
                updatedAt = updatedAt ?: throw IllegalStateException("Comic updated at could not be null."),
                notPublishersAndLabels = notPublishersAndLabels,
                publishers = publishers,
                labels = labels,
                notPublisherAndLabelNames = notPublisherAndLabelNames,
                publisherAndLabelNames = publisherAndLabelNames,
                properties = Comic.Properties(completed = contentsState == "completed"),
                episodeProperties = Comic.EpisodeProperties(episodesSizeForFree = freedEpisodeSize)
            )
        }
    }

    // Blank genres and "_all" mean no genre filter
    private fun String?.toGenre(): String? {
        // Trimming happens before both checks, so "  " and " _all " become null while " drama "
        // becomes "drama".
        val genre = this?.trim()
        return when (genre.isNullOrEmpty()) {
            true -> null
            false -> if (genre == "_all") null else genre
        }
    }
}
