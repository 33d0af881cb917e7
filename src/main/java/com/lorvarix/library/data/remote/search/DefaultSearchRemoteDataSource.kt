/*
 * Turns the search API's raw responses into the app's search models and exposes each search as a
 * cold Flow. Every public search method follows one path: emit the query, call SearchRemoteApi,
 * pass the result through checkResponseData or checkResponsePagingData, then map items with
 * convertComic, convertSection, convertTag or convertTagSearchComic. Comic conversion goes through
 * an artist-list parse step, which feeds its six results to the companion builders. Tag groups are
 * the only shared state: getTagSearchGroup fills tagGroupMemoryCache, and clearTagSearchGroups
 * reads it once more and then empties it.
 */
package com.lorvarix.library.data.remote.search

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.artist.Artist
import com.lorvarix.library.data.core.Section
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.ViewCountIcon
import com.lorvarix.library.data.core.comic.search.TagSearchComic
import com.lorvarix.library.data.core.tag.Tag
import com.lorvarix.library.data.core.tag.search.TagGroup
import com.lorvarix.library.data.core.tag.search.TagGroups
import com.lorvarix.library.data.core.tag.search.TagSearchComicMatch
import com.lorvarix.library.data.remote.artist.model.ArtistResponse
import com.lorvarix.library.data.remote.comic.parse
import com.lorvarix.library.data.remote.comic.parseBadges
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.search.model.SearchComicResponse
import com.lorvarix.library.data.remote.search.model.SearchSectionResponse
import com.lorvarix.library.data.remote.search.model.SearchTagResponse
import com.lorvarix.library.data.remote.search.model.TagSearchComicResponse
import com.lorvarix.library.data.remote.search.model.TagSearchGroupResponse
import com.lorvarix.library.data.remote.search.model.TagSearchGroupsResponse
import com.lorvarix.library.data.remote.utils.checkResponseData
import com.lorvarix.library.data.remote.utils.checkResponsePagingData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultSearchRemoteDataSource private constructor(internal val api: SearchRemoteApi) :
    SearchRemoteDataSource {
    companion object {
        /**
         * The constructor is private, so this factory is the only way to build an instance outside
         * the class.
         */
        fun newInstance(api: SearchRemoteApi): DefaultSearchRemoteDataSource =
            DefaultSearchRemoteDataSource(api)

        /**
         * Public and static for Java callers, so tag-search comics can be built outside a data
         * source instance.
         */
        @JvmStatic
        fun buildTagSearchComic(
            tags: List<Int>,
            item: TagSearchComicResponse,
            notPublishersAndLabels: List<Pair<Artist.Role, List<Artist>>>?,
            publishers: List<Artist>?,
            labels: List<Artist>?,
            artistsNames: List<String>,
            notPublisherAndLabelNames: List<String>?,
            publisherAndLabelNames: List<String>?
        ): Comic {
            // Maps each requested tag id to its position in the request, so matches can be ordered
            // as the user listed them; if an id appears twice, the later index wins.
            val tagMap: Map<Int, Int> = tags
                .mapIndexed { index, i -> i to index }
                .toMap()

            // Each response tag is a map, and only its first entry is read. Empty maps are
            // dropped, and so are entries whose key is not an integer, because of the early return
            // from mapNotNull.
            val (matched, unMatched) = item.tags
                .mapNotNull { tag ->
                    tag
                        .entries
                        .firstOrNull()
                        ?.let {
                            // The map value becomes the tag's id and the parsed key becomes its
                            // searchId; match is true when that searchId is one of the requested
                            // tags.
                            TagSearchComicMatch(
                                tag = Tag(
                                    id = it.value,
                                    searchId = it.key.toIntOrNull() ?: return@mapNotNull null
                                ),
                                match = tags.contains(it.key.toIntOrNull())
                            )
                        }
                }.partition {
                    // For example, with tags [5, 2] and response tags {"2":"A"}, {"7":"B"},
                    // {"5":"C"}, matched holds A and C, and unMatched holds B.
                    it.match
                }

            // Matched tags come first, sorted by request position, and unmatched tags follow in
            // response order, so the example above yields C, A, B. A missing genre list gives an
            // empty string, and a null viewCount gives 0.
            return Comic(
                id = item.id,
                alias = item.alias,
                title = item.title,
                artistsNames = artistsNames,
                genre = item.genres.firstOrNull().orEmpty(),
                badges = item.badges.parseBadges(item.adult),
                updatedAt = item.updatedAt,
                notPublishersAndLabels = notPublishersAndLabels,
                publishers = publishers,
                labels = labels,
                notPublisherAndLabelNames = notPublisherAndLabelNames,
                publisherAndLabelNames = publisherAndLabelNames,
                tagSearchComicMatches = matched
                    .filter { tagMap[it.tag.searchId] != null }
                    .sortedBy { tagMap[it.tag.searchId] } + unMatched,
                viewCount = item.viewCount ?: 0L,
                viewCountIcon = ViewCountIcon.from(item.viewCountIcon)
            )
        }

        /**
         * Same mapping as buildTagSearchComic, except the response tags are passed through
         * unchanged rather than split into matched and unmatched.
         */
        private fun buildComic(
            item: SearchComicResponse,
            notPublishersAndLabels: List<Pair<Artist.Role, List<Artist>>>?,
            publishers: List<Artist>?,
            labels: List<Artist>?,
            artistsNames: List<String>,
            notPublisherAndLabelNames: List<String>?,
            publisherAndLabelNames: List<String>?
        ): Comic = Comic(
            id = item.id,
            alias = item.alias,
            title = item.title,
            artistsNames = artistsNames,
            genre = item.genres.firstOrNull().orEmpty(),
            badges = item.badges.parseBadges(item.adult),
            updatedAt = item.updatedAt,
            notPublishersAndLabels = notPublishersAndLabels,
            publishers = publishers,
            labels = labels,
            notPublisherAndLabelNames = notPublisherAndLabelNames,
            publisherAndLabelNames = publisherAndLabelNames,
            tags = item.tags,
            viewCount = item.viewCount ?: 0L,
            viewCountIcon = ViewCountIcon.from(item.viewCountIcon)
        )

    }

    /**
     * Holds the last raw tag-group response, including its code; getTagSearchGroup writes it and
     * clearTagSearchGroups resets it. Nothing guards it against concurrent collectors.
     */
    internal var tagGroupMemoryCache: DataResponse<TagSearchGroupsResponse>? = null

    /**
     * A section with null contents gets an empty item list rather than failing.
     */
    internal fun convertSection(section: SearchSectionResponse): Section<Comic> =
        Section(
            id = section.key,
            title = section.name,
            count = section.count,
            items = section.contents?.map(::convertComic) ?: emptyList()
        )

    /**
     * Artists are converted first, because parse works on the converted list.
     */
    internal fun convertComic(comic: SearchComicResponse): Comic = comic.artists
        .map(ArtistResponse::toArtist)
        .let {
            // The six values from parse go to buildComic by position, filling its artist-related
            // parameters in order.
            it.parse { badgeLabels, backgroundImageUriTemplates, starViewTitles, artistsNames, directImageUriTemplate, outlineDataType ->
                buildComic(
                    comic,
                    badgeLabels,
                    backgroundImageUriTemplates,
                    starViewTitles,
                    artistsNames,
                    directImageUriTemplate,
                    outlineDataType
                )
            }
        }

    /**
     * A direct field copy; no filtering on adult or genre happens here.
     */
    internal fun convertTag(tag: SearchTagResponse): Tag = Tag(
        id = tag.tag,
        label = tag.name,
        adult = tag.adult,
        genreLabel = tag.genre
    )

    /**
     * Wraps the built comic with totalMatch, which tells whether the comic carries every included
     * tag.
     */
    internal fun convertTagSearchComic(
        comic: TagSearchComicResponse,
        includeTagIds: List<Int>
    ): TagSearchComic {
        // Only the first key of each tag map counts, and non-numeric keys are skipped, the same
        // way buildTagSearchComic reads them.
        val comicTags = comic.tags
            .mapNotNull {
                val firstTag = it.keys.firstOrNull()
                firstTag?.toIntOrNull()
            }
            .toSet()
        // Uses the same parse-then-build path as convertComic, but with the tag-search builder,
        // which also needs the included ids for ordering.
        return comic
            .artists
            .map(ArtistResponse::toArtist)
            .let {
                it.parse { badgeLabels, backgroundImageUriTemplates, starViewTitles, artistsNames, directImageUriTemplate, outlineDataType ->
                    buildTagSearchComic(
                        includeTagIds,
                        comic,
                        badgeLabels,
                        backgroundImageUriTemplates,
                        starViewTitles,
                        artistsNames,
                        directImageUriTemplate,
                        outlineDataType
                    )
                }
            }.let {
                // all() on an empty includeTagIds list is true, so a search with no included tags
                // marks every comic as a total match.
                TagSearchComic(
                    comic = it,
                    totalMatch = includeTagIds.all(comicTags::contains)
                )
            }
    }

    /**
     * Produces the API's completed filter: only true sends a value, and false sends null.
     */
    internal fun convertCompleted(completed: Boolean): String? =
        when (completed) {
            true -> "completed"
            false -> null
        }

    /**
     * Groups with no tags are dropped entirely, so the caller never receives an empty category.
     */
    internal fun convertTagSearchGroups(groups: List<TagSearchGroupResponse>): List<TagGroup> =
        groups.mapNotNull {
            if (it.tags.isEmpty()) {
                null
            } else {
                // The group whose divisionId equals 9999 is the only one flagged exclude; tag name
                // and tagId become the Tag's id and searchId.
                TagGroup(
                    category = it.divisionName,
                    exclude = it.divisionId == 9999,
                    tags = it.tags.map { tag ->
                        Tag(
                            id = tag.name,
                            searchId = tag.tagId,
                            adult = tag.adult,
                            isNew = tag.newTag
                        )
                    }
                )
            }
        }

    /**
     * Emits the groups that were cached, converted, and then clears the cache, so the next
     * getTagSearchGroup call fetches again.
     */
    override fun clearTagSearchGroups(): Flow<TagGroups?> =
        flow {
            // Yields null when nothing is cached or the cached response has no data, so collectors
            // must handle a null emission.
            val groups = tagGroupMemoryCache?.data?.let { group ->
                TagGroups(
                    general = convertTagSearchGroups(group.general),
                    bl = convertTagSearchGroups(group.bl)
                )
            }
            // Clearing happens after the conversion above has read the cache.
            tagGroupMemoryCache = null
            emit(groups)
        }.flowOn(Dispatchers.Default)

    /**
     * Wrapping the query in flow and map delays the network call until collection, and flowOn runs
     * it on the IO dispatcher.
     */
    override fun getSearchAllPaging(
        query: String,
        completed: Boolean,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Comic>> =
        flow { emit(query) }
            .map {
                // offset and limit go to the API and also to checkResponsePagingData below.
                api.getSearchAllPaging(it, convertCompleted(completed), offset, limit)
            }
            .checkResponsePagingData(offset, limit)
            .map {
                it.convert(this@DefaultSearchRemoteDataSource::convertComic)
            }
            .flowOn(Dispatchers.IO)

    /**
     * Same pipeline as getSearchAllPaging, but the API returns sections, and each one is converted
     * with its comics.
     */
    override fun getSearchArtistSectionsPaging(
        query: String,
        completed: Boolean,
        offset: Int,
        limit: Int,
    ): Flow<PagingResponse<Section<Comic>>> =
        flow { emit(query) }
            .map {
                api.getSearchArtistSectionsPaging(
                    it,
                    convertCompleted(completed),
                    offset,
                    limit
                )
            }
            .checkResponsePagingData(offset, limit)
            .map { it.convert(this::convertSection) }
            .flowOn(Dispatchers.IO)

    /**
     * Same pipeline as getSearchAllPaging, against the comics-only endpoint.
     */
    override fun getSearchComicsPaging(
        query: String,
        completed: Boolean,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Comic>> =
        flow { emit(query) }
            .map {
                api.getSearchComicsPaging(
                    it,
                    convertCompleted(completed),
                    offset,
                    limit
                )
            }
            .checkResponsePagingData(offset, limit)
            .map {
                it.convert(this@DefaultSearchRemoteDataSource::convertComic)
            }
            .flowOn(Dispatchers.IO)

    /**
     * Declared as Flow<Any>, but it emits a Pair of the tags and the comics, so collectors must cast.
     */
    override fun getSearchPreview(query: String): Flow<Any> =
        flow { emit(query) }
            .map { api.getSearchPreview(it) }
            .checkResponseData()
            .map {
                // A missing tags or contents list becomes an empty list, so the Pair always holds
                // two lists.
                Pair(it.tags.orEmpty().convert(this::convertTag), it.contents.orEmpty().convert(this::convertComic))
            }
            .flowOn(Dispatchers.IO)

    override fun getSearchPublisherSectionsPaging(
        query: String,
        completed: Boolean,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Section<Comic>>> =
        flow { emit(query) }
            .map {
                api.getSearchPublisherSectionsPaging(
                    it,
                    convertCompleted(completed),
                    offset,
                    limit
                )
            }
            .checkResponsePagingData(offset, limit)
            .map { it.convert(this::convertSection) }
            .flowOn(Dispatchers.IO)

    /**
     * Same section pipeline as the artist and publisher searches, against the tag endpoint.
     */
    override fun getSearchTagSectionsPaging(
        query: String,
        completed: Boolean,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Section<Comic>>> =
        flow { emit(query) }
            .map {
                api.getSearchTagSectionsPaging(
                    it,
                    convertCompleted(completed),
                    offset,
                    limit
                )
            }
            .checkResponsePagingData(offset, limit)
            .map { it.convert(this::convertSection) }
            .flowOn(Dispatchers.IO)

    /**
     * The API call sits directly in the flow builder, so it runs on collection and on the IO
     * dispatcher.
     */
    override fun getSearchTags(): Flow<List<Tag>> =
        flow { emit(api.getSearchTags()) }
            .checkResponseData()
            .map { it.convert(this::convertTag) }
            .flowOn(Dispatchers.IO)

    /**
     * Unlike the other searches, this one has no flowOn, so the API call runs in the collector's
     * coroutine context.
     */
    override fun getTagSearchComicsPaging(
        tab: String,
        includeTagIds: List<Int>,
        excludeTagIds: List<Int>,
        order: String,
        filter: String,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<TagSearchComic>> =
        flow {
            // The API takes its arguments in a different order from this method's parameters: tab
            // and filter come last.
            emit(api.getTagSearchComicPaging(includeTagIds, excludeTagIds, order, offset, limit, tab, filter))
        }
            .checkResponsePagingData(offset, limit)
            .map {
                // includeTagIds goes to every item, both to order matched tags and to compute
                // totalMatch.
                it.convert { convertTagSearchComic(this, includeTagIds) }
            }

    /**
     * Serves the cached response unless refresh is set or the cache is empty or has no data;
     * otherwise it fetches and caches.
     */
    override fun getTagSearchGroup(refresh: Boolean): Flow<TagGroups?> =
        flow<DataResponse<TagSearchGroupsResponse>> {
                val cachedGroup = tagGroupMemoryCache

                // A cached response with null data is not reused, so a failed or empty earlier
                // fetch triggers a new request.
                if (cachedGroup != null && cachedGroup.data != null && refresh.not()) {
                    emit(cachedGroup)
                } else {
                    // The raw response is cached before checkResponseData runs, so even a response
                    // that check later rejects replaces the cache.
                    api.getTagSearchGroup().also { tagGroupMemoryCache = it }
                        .also { emit(it) }
                }
            }
            .checkResponseData()
            .map {
                TagGroups(
                    general = convertTagSearchGroups(it.general),
                    bl = convertTagSearchGroups(it.bl)
                )
            }
            .flowOn(Dispatchers.IO)
}

/** Converts each item of the page; code, count and hasNext stay as received. */
private inline fun <T, R> PagingResponse<T>.convert(transform: T.() -> R): PagingResponse<R> =
    PagingResponse(code, count, data.map(transform), hasNext)

/**
 * Lets lists use the same receiver-style convert as PagingResponse, so member references such as
 * convertTag fit both.
 */
private inline fun <T, R> List<T>.convert(transform: T.() -> R): List<R> = map(transform)
