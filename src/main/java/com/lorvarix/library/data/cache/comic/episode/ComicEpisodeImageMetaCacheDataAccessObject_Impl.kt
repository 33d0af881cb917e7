/*
 * Runs the image metadata cache queries on the Room database, following the same pattern as the
 * episode DAO. Writes run in performSuspending inside a writable transaction, and the lookup runs
 * read-only without one. A whole list is inserted through ComicEpisodeImageMetaInsertAdapter. The
 * deletes and the lookup build their SQL text, bind 1-based parameters, step the statement and
 * close it in finally.
 */
package com.lorvarix.library.data.cache.comic.episode

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeImageMetaEntity
import kotlin.reflect.KClass

class ComicEpisodeImageMetaCacheDataAccessObject_Impl(private val db: RoomDatabase) :
    ComicEpisodeImageMetaCacheDataAccessObject {
    private val insertAdapter = ComicEpisodeImageMetaInsertAdapter()
    override suspend fun insertImageMetas(imageMetas: ArrayList<ComicEpisodeImageMetaEntity>) {
        // The adapter binds and inserts each element of the list in turn on one connection. All of
        // them run in the same transaction started by performSuspending.
        return performSuspending(db, false, true) { connection ->
            insertAdapter.insert(connection, imageMetas)
        }
    }

    override suspend fun deleteImageMetasExcept(comicAlias: String, episodes: List<String>) {
        val query = buildString {
            append("DELETE FROM ComicEpisodeImageMetaEntities WHERE comic_episode_comic_alias !=")
            append(" ? OR (comic_episode_comic_alias = ? AND comic_episode_episode_alias NOT IN (")
            // Appends one placeholder per listed episode. Those aliases bind from position 3
            // onward, after the comic alias is bound at 1 and 2.
            appendPlaceholders(this, episodes.size)
            append("))")
        }

        performSuspending(db, false, true) { connection ->
            val statement = connection.prepare(query)
            try {
                statement.bindText(1, comicAlias)
                statement.bindText(2, comicAlias)
                // Episode aliases fill the placeholders after the two alias parameters
                var index = 3
                for (episode in episodes) {
                    statement.bindText(index, episode)
                    index++
                }
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    override suspend fun deleteAll() {
        val query = buildString {
            append("DELETE FROM ComicEpisodeImageMetaEntities")
        }

        performSuspending(db, false, true) { connection ->
            val statement = connection.prepare(query)
            try {
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    override suspend fun findImageMetas(
        comicAlias: String,
        episodeAlias: String,
        scroll: Boolean
    ): List<ComicEpisodeImageMetaEntity> {
        val sql = buildString {
            append("SELECT * FROM ComicEpisodeImageMetaEntities WHERE ")
            append("comic_episode_comic_alias = ? AND comic_episode_episode_alias = ? AND ")
            append("comic_episode_image_meta_scroll = ? ORDER BY ")
            append("comic_episode_image_meta_index ASC")
        }

        return performSuspending(db, true, false) { connection ->
            val statement = connection.prepare(sql)
            try {
                with(statement) {
                    bindText(1, comicAlias)
                    bindText(2, episodeAlias)
                    // The scroll flag is stored as an integer, so true binds 1 and false binds 0,
                    // matching position 3 in the adapter.
                    bindLong(3, if (scroll) 1L else 0L)

                    buildList {
                        // Each step moves to one more row until it returns false. No match gives
                        // an empty list, and ORDER BY keeps the list in ascending index order.
                        while (step()) {
                            // The SELECT * columns are read by position 0 to 8 in the adapter's
                            // insert order. Only path is checked for NULL.
                            add(
                                ComicEpisodeImageMetaEntity(
                                    comicAlias = getText(0),
                                    episodeAlias = getText(1),
                                    scroll = (getLong(2) != 0L),
                                    index = getLong(3).toInt(),
                                    type = getText(4),
                                    imageType = getText(5),
                                    width = getLong(6).toInt(),
                                    height = getLong(7).toInt(),
                                    path = if (isNull(8)) null else getText(8)
                                )
                            )
                        }
                    }
                }
            } finally {
                statement.close()
            }
        }
    }

    companion object {
        // The insert that runs on the connection opened by the insert above.
        @JvmStatic
        public fun insertEntity(impl: ComicEpisodeImageMetaCacheDataAccessObject_Impl, entity: ArrayList<ComicEpisodeImageMetaEntity>, connection: SQLiteConnection) {
          // This opens no transaction; the insert runs on the caller's connection.
          impl.insertAdapter.insert(connection, entity)
        }

        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
