/*
 * Implements the reading-time bookmark cache on a RoomDatabase over the
 * ComicEpisodeBookmarkTimeEntities table. Inserts run an INSERT OR REPLACE through an adapter
 * prepared in init, and deleteTimes clears the whole table. getLatestTime reads the single newest
 * row by creation time. Writes use a writable, transactional connection and reads a read-only one,
 * each through performSuspending, and every statement is closed in a finally block.
 */
package com.lorvarix.library.data.cache.comic.episode.bookmark

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.lorvarix.library.data.cache.comic.episode.bookmark.model.ComicEpisodeBookmarkTimeEntity
import kotlin.reflect.KClass

class ComicEpisodeBookmarkTimeCacheDataAccessObject_Impl(
    database: RoomDatabase
) : ComicEpisodeBookmarkTimeCacheDataAccessObject {
    private val db: RoomDatabase

    private val __insertAdapterOfComicEpisodeBookmarkTimeEntity: EntityInsertAdapter<ComicEpisodeBookmarkTimeEntity>

    init {
        this.db = database
        this.__insertAdapterOfComicEpisodeBookmarkTimeEntity = object : EntityInsertAdapter<ComicEpisodeBookmarkTimeEntity>() {
            // Writes five columns in this order; a row whose key already exists is replaced
            // instead of raising a conflict.
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `ComicEpisodeBookmarkTimeEntities` (`comic_episode_bookmark_time_id`,`comic_episode_comic_alias`,`comic_episode_comic_title`,`comic_episode_episode_alias`,`comic_episode_bookmark_time_created_at`) VALUES (?,?,?,?,?)"

            // Bind positions follow the column list: id, comic alias, comic title, episode alias,
            // then creation time.
            protected override fun bind(statement: SQLiteStatement, entity: ComicEpisodeBookmarkTimeEntity) {
                statement.bindLong(1, entity.id.toLong())
                statement.bindText(2, entity.comicAlias)
                statement.bindText(3, entity.comicTitle)
                statement.bindText(4, entity.episodeAlias)
                statement.bindLong(5, entity.createdAt)
            }
        }
    }

    /**
     * Removes every stored time, after which getLatestTime returns null.
     */
    public override suspend fun deleteTimes() {
        val _status: Unit = performSuspending(db, false, true, object : Function1<SQLiteConnection, Unit> {
            override fun invoke(_connection: SQLiteConnection) {
                val _sql: String = "DELETE FROM ComicEpisodeBookmarkTimeEntities"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    // A DELETE returns no rows, so a single step runs it to completion.
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
        })
    }

    public override suspend fun getLatestTime(): ComicEpisodeBookmarkTimeEntity? {
        return performSuspending(db, true, false, object : Function1<SQLiteConnection, ComicEpisodeBookmarkTimeEntity?> {
            override fun invoke(_connection: SQLiteConnection): ComicEpisodeBookmarkTimeEntity? {
                // Sorting by created_at descending with LIMIT 1 picks the newest entry: with
                // stored times 100, 300 and 200, the row with 300 is returned. On a tie, whichever
                // row SQLite returns first is used.
                val _sql: String = "SELECT * FROM ComicEpisodeBookmarkTimeEntities ORDER BY comic_episode_bookmark_time_created_at DESC LIMIT 1"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _columnIndexOfComicEpisodeBookmarkTimeId: Int = getColumnIndexOrThrow(_stmt, "comic_episode_bookmark_time_id")
                    val _columnIndexOfComicEpisodeComicAlias: Int = getColumnIndexOrThrow(_stmt, "comic_episode_comic_alias")
                    val _columnIndexOfComicEpisodeComicTitle: Int = getColumnIndexOrThrow(_stmt, "comic_episode_comic_title")
                    val _columnIndexOfComicEpisodeEpisodeAlias: Int = getColumnIndexOrThrow(_stmt, "comic_episode_episode_alias")
                    val _columnIndexOfComicEpisodeBookmarkTimeCreatedAt: Int = getColumnIndexOrThrow(_stmt, "comic_episode_bookmark_time_created_at")
                    // An empty table yields no row, which gives null.
                    val _result: ComicEpisodeBookmarkTimeEntity?
                    if (_stmt.step()) {
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfComicEpisodeBookmarkTimeId)
                        val _tmpComicAlias: String
                        _tmpComicAlias = _stmt.getText(_columnIndexOfComicEpisodeComicAlias)
                        val _tmpComicTitle: String
                        _tmpComicTitle = _stmt.getText(_columnIndexOfComicEpisodeComicTitle)
                        val _tmpEpisodeAlias: String
                        _tmpEpisodeAlias = _stmt.getText(_columnIndexOfComicEpisodeEpisodeAlias)
                        val _tmpCreatedAt: Long
                        _tmpCreatedAt = _stmt.getLong(_columnIndexOfComicEpisodeBookmarkTimeCreatedAt)
                        // The id is read as a Long and narrowed to Int to match the entity.
                        _result = ComicEpisodeBookmarkTimeEntity(_tmpId.toInt(),_tmpComicAlias,_tmpComicTitle,_tmpEpisodeAlias,_tmpCreatedAt)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
        })
    }

    /**
     * Runs the adapter on a writable, transactional connection; a row with the same key is
     * overwritten.
     */
    public override suspend fun insertTime(entity: ComicEpisodeBookmarkTimeEntity) {
        return performSuspending(db, false, true, { _connection ->
            __insertAdapterOfComicEpisodeBookmarkTimeEntity.insert(_connection, entity)
        })
    }

    /**
     * Lets callers run the private adapter on a connection they supply, together with any
     * transaction they open around it.
     */
    companion object {
        // The insert that runs on the connection opened by the insert above.
        @JvmStatic
        public fun insertEntity(impl: ComicEpisodeBookmarkTimeCacheDataAccessObject_Impl, entity: ComicEpisodeBookmarkTimeEntity, connection: SQLiteConnection) {
          impl.__insertAdapterOfComicEpisodeBookmarkTimeEntity.insert(connection, entity)
        }

        /**
         * Returns an empty list because all five columns bind directly as Long or String.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
