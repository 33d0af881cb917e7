/*
 * Fetches genres and genre templates from a remote API as cold flows, checks each response list
 * with checkResponseListData, and maps the response models to core data types on the IO
 * dispatcher. getTemplates joins two separate requests, the template list and the genre list
 * fetched with true, into one GenreTemplates value. Mapping throws IllegalStateException when a
 * required field is missing, which fails the flow for its collector.
 */
package com.lorvarix.library.data.remote.genre

import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.core.genre.GenreTemplates
import com.lorvarix.library.data.remote.genre.model.GenreResponse
import com.lorvarix.library.data.remote.genre.model.GenreTemplatesResponse
import com.lorvarix.library.data.remote.utils.checkResponseListData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultGenreRemoteDataSource private constructor(
    private val api: GenreRemoteApi
) : GenreRemoteDataSource {

    /**
     * Each collection runs a new api.get(false) request, emits its checked list once, and maps
     * each element with toData.
     */
    override fun get(): Flow<List<Genre>> {
        return flow { emit(api.get(false)) }
            .checkResponseListData()
            .map {
                it.map { it.toData() }
            }
            .flowOn(Dispatchers.IO)
    }

    /**
     * The getter builds a new flow on every access, so each collection sends a fresh request.
     */
    private val genreTemplates: Flow<List<GenreTemplates.Template>>
        get() {
            return flow { emit(api.getTemplates()) }
                .checkResponseListData()
                .map {
                    it.map { it.toData() }
                }
                .flowOn(Dispatchers.IO)
        }

    private val genres: Flow<List<GenreTemplates.GenreDescription>>
        get() {
            return flow { emit(api.get(true)) }
                .checkResponseListData()
                .map {
                    it.map { it.toTemplatesData() }
                }
                .flowOn(Dispatchers.IO)
        }

    /**
     * combine emits only after both flows have emitted, and each emits once, so the result is a
     * single GenreTemplates; an exception in either request fails the whole flow.
     */
    override fun getTemplates(): Flow<GenreTemplates> {
        return combine(
            genreTemplates,
            genres
        ) { templates, descriptions ->
            GenreTemplates(templates, descriptions)
        }
            .flowOn(Dispatchers.IO)
    }

    /**
     * A missing id or name, or a null or empty genres list, throws instead of producing a partial
     * template.
     */
    private fun GenreTemplatesResponse.toData(): GenreTemplates.Template {
        return GenreTemplates.Template(
            id = checkNotNull(id) { "Genre template id was not found." },
            title = checkNotNull(name) { "Genre template name was not found." },
            genres = if (genres.isNullOrEmpty()) {
                throw IllegalStateException("Genre template genres was not found.")
            } else {
                genres.map { it.toData() }
            }
        )
    }

    private fun GenreResponse.toTemplatesData(): GenreTemplates.GenreDescription {
        // Trimming comes before the check, so a whitespace-only description such as "  " counts as
        // missing and throws.
        val trimmed = description?.trim()
        // A null isRecommend becomes false.
        return GenreTemplates.GenreDescription(
            genre = toData(),
            recommend = isRecommend ?: false,
            description = if (trimmed.isNullOrEmpty()) {
                throw IllegalStateException("Genre description was not found.")
            } else {
                trimmed
            }
        )
    }

    companion object {

        /**
         * The constructor is private, so this factory is the only way to create an instance.
         */
        fun newInstance(api: GenreRemoteApi): DefaultGenreRemoteDataSource {
            return DefaultGenreRemoteDataSource(api)
        }
    }
}
