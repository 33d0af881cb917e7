package com.lorvarix.library.data.cache.user.genre

import com.lorvarix.library.data.cache.user.genre.model.UserGenresEntity
import com.lorvarix.library.data.core.user.genre.UserGenres

class DefaultUserGenresCacheDataSource(
    private val dao: UserGenresCacheDataAccessObject
) : UserGenresCacheDataSource {
    /**
     * Entries are keyed by hash. A lookup whose id matches no row clears the whole table, so
     * entries for other ids do not linger.
     */
    override suspend fun get(id: Long): UserGenres? {
        val list = dao.getAll()
        if (list.isNullOrEmpty()) {
            return null
        }
        val entity = list.find {
            it.hash == id
        }
        if (entity == null) { // delete all cached genres because none matches the id
            dao.deleteAll()

            return null
        }
        // Genres are stored as one comma-joined string. For example, ["a","b"] is saved as "a,b"
        // and splits back to two items; an empty list is saved as "" and read back as empty.
        return UserGenres(if (entity.genres.isEmpty()) emptyList() else entity.genres.split(","), entity.preference)
    }

    override suspend fun set(id: Long, genres: UserGenres?): UserGenres? {
        // A null value clears every cached entry, not only the one for id.
        if (genres == null) {
            dao.deleteAll()

            return null
        }
        val entity = UserGenresEntity(
            hash = id,
            genres = genres.genres.joinToString(","),
            preference = genres.preference
        )
        dao.insert(entity)

        return genres
    }

    companion object
}
