/*
 * Implements the settings cache against a RoomDatabase, reading only the row with id 0 from
 * ComicEpisodeBookmarkSettingsEntities. Writes go through performSuspending on a writable,
 * transactional connection and one-shot reads on a read-only one. observeSettings wraps the same
 * SELECT in a flow that re-queries whenever that table changes. An insert adapter built in init
 * turns an entity into an INSERT OR REPLACE, so saving a row whose key already exists overwrites
 * it instead of failing.
 */
package com.lorvarix.library.data.cache.comic.episode.bookmark


import kotlinx.coroutines.flow.Flow

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.lorvarix.library.data.cache.comic.episode.bookmark.model.ComicEpisodeBookmarkSettingsEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.distinctUntilChanged

class ComicEpisodeBookmarkSettingsCacheDataAccessObject_Impl(
    database: RoomDatabase
) : ComicEpisodeBookmarkSettingsCacheDataAccessObject {
    /**
     * Supplies the connections for every operation in this class.
     */
    private val db: RoomDatabase

    /**
     * Built once in init and reused for each insert; its SQL and bind order must stay in step with
     * the three columns.
     */
    private val __insertAdapterOfComicEpisodeBookmarkSettingsEntity: EntityInsertAdapter<ComicEpisodeBookmarkSettingsEntity>

    init {
        this.db = database
        this.__insertAdapterOfComicEpisodeBookmarkSettingsEntity = object : EntityInsertAdapter<ComicEpisodeBookmarkSettingsEntity>() {
            // OR REPLACE turns a key conflict into an overwrite: inserting id 0 twice leaves one
            // row holding the second set of values.
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `ComicEpisodeBookmarkSettingsEntities` (`comic_episode_bookmark_settings_id`,`comic_episode_bookmark_settings_time`,`comic_episode_bookmark_settings_location`) VALUES (?,?,?)"

            // Binds by position, following the column list in createQuery: 1 is the id, 2 the time
            // and 3 the location.
            protected override fun bind(statement: SQLiteStatement, entity: ComicEpisodeBookmarkSettingsEntity) {
                statement.bindLong(1, entity.id.toLong())
                statement.bindLong(2, entity.time)
                // The location boolean is stored as 1 for true and 0 for false.
                val _tmp: Int = if (entity.location) 1 else 0
                statement.bindLong(3, _tmp.toLong())
            }
        }
    }

    /**
     * Deletes every row, not only id 0, so both reads return null afterwards.
     */
    public override suspend fun deleteSettings() {
        // The false and true arguments request a writable connection inside a transaction; the
        // Unit result is not used.
        val _status: Unit = performSuspending(db, false, true, object : Function1<SQLiteConnection, Unit> {
            override fun invoke(_connection: SQLiteConnection) {
                val _sql: String = "DELETE FROM ComicEpisodeBookmarkSettingsEntities"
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

    /**
     * Returns the row with id 0 once, or null when it is missing.
     */
    public override suspend fun getSettings(): ComicEpisodeBookmarkSettingsEntity? {
        // The true and false arguments ask for a read-only connection without a transaction.
        return performSuspending(db, true, false, object : Function1<SQLiteConnection, ComicEpisodeBookmarkSettingsEntity?> {
            override fun invoke(_connection: SQLiteConnection): ComicEpisodeBookmarkSettingsEntity? {
                // The id is written as a literal in the SQL, so no parameters are bound.
                val _sql: String = "SELECT * FROM ComicEpisodeBookmarkSettingsEntities WHERE comic_episode_bookmark_settings_id = 0"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _columnIndexOfComicEpisodeBookmarkSettingsId: Int = getColumnIndexOrThrow(_stmt, "comic_episode_bookmark_settings_id")
                    val _columnIndexOfComicEpisodeBookmarkSettingsTime: Int = getColumnIndexOrThrow(_stmt, "comic_episode_bookmark_settings_time")
                    val _columnIndexOfComicEpisodeBookmarkSettingsLocation: Int = getColumnIndexOrThrow(_stmt, "comic_episode_bookmark_settings_location")
                    val _result: ComicEpisodeBookmarkSettingsEntity?
                    if (_stmt.step()) {
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfComicEpisodeBookmarkSettingsId)
                        val _tmpTime: Long
                        _tmpTime = _stmt.getLong(_columnIndexOfComicEpisodeBookmarkSettingsTime)
                        val _tmpLocation: Boolean
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfComicEpisodeBookmarkSettingsLocation).toInt()
                        _tmpLocation = _tmp != 0
                        // The id is read as a Long and narrowed to Int to fit the entity.
                        _result = ComicEpisodeBookmarkSettingsEntity(_tmpId.toInt(),_tmpTime,_tmpLocation)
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
     * Emits the current id 0 row, or null, and emits again after each write to the listed table.
     */
    public override fun observeSettings(): Flow<ComicEpisodeBookmarkSettingsEntity?> {
        // Only changes to the listed table trigger a re-query; the false argument runs the query
        // outside a transaction.
        val _observable: Flow<ComicEpisodeBookmarkSettingsEntity?> = createFlow(db, false, arrayOf<String>("ComicEpisodeBookmarkSettingsEntities"), object : Function1<SQLiteConnection, ComicEpisodeBookmarkSettingsEntity?> {
            override fun invoke(_connection: SQLiteConnection): ComicEpisodeBookmarkSettingsEntity? {
                val _sql: String = "SELECT * FROM ComicEpisodeBookmarkSettingsEntities WHERE comic_episode_bookmark_settings_id = 0"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _columnIndexOfComicEpisodeBookmarkSettingsId: Int = getColumnIndexOrThrow(_stmt, "comic_episode_bookmark_settings_id")
                    val _columnIndexOfComicEpisodeBookmarkSettingsTime: Int = getColumnIndexOrThrow(_stmt, "comic_episode_bookmark_settings_time")
                    val _columnIndexOfComicEpisodeBookmarkSettingsLocation: Int = getColumnIndexOrThrow(_stmt, "comic_episode_bookmark_settings_location")
                    val _result: ComicEpisodeBookmarkSettingsEntity?
                    if (_stmt.step()) {
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfComicEpisodeBookmarkSettingsId)
                        val _tmpTime: Long
                        _tmpTime = _stmt.getLong(_columnIndexOfComicEpisodeBookmarkSettingsTime)
                        val _tmpLocation: Boolean
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfComicEpisodeBookmarkSettingsLocation).toInt()
                        _tmpLocation = _tmp != 0
                        _result = ComicEpisodeBookmarkSettingsEntity(_tmpId.toInt(),_tmpTime,_tmpLocation)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
        })
        // Drops any emission equal to the previous one, compared with the entity's equals. As a
        // result, a write that leaves the row unchanged does not reach collectors.
        return _observable.distinctUntilChanged()
    }

    /**
     * Runs the adapter on a writable, transactional connection; an existing row with the same key
     * is replaced.
     */
    public override suspend fun insertSettings(entity: ComicEpisodeBookmarkSettingsEntity) {
        return performSuspending(db, false, true, { _connection ->
            __insertAdapterOfComicEpisodeBookmarkSettingsEntity.insert(_connection, entity)
        })
    }

    /**
     * Lets callers run the private adapter on a connection they supply, together with any
     * transaction they open around it.
     */
    companion object {
        // The insert that runs on the connection opened by the insert above.
        @JvmStatic
        public fun insertEntity(impl: ComicEpisodeBookmarkSettingsCacheDataAccessObject_Impl, entity: ComicEpisodeBookmarkSettingsEntity, connection: SQLiteConnection) {
          impl.__insertAdapterOfComicEpisodeBookmarkSettingsEntity.insert(connection, entity)
        }

        /**
         * Returns an empty list because every column binds directly as a Long.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
