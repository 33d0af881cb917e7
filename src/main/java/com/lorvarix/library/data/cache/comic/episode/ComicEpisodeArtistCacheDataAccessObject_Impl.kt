/*
 * Room implementation of the artist DAO, where each method runs its SQL through performSuspending
 * on the shared database. Writes run in a transaction, and reads run read-only outside one.
 * Inserts use one adapter built in init, while reads and deletes prepare a statement per call,
 * bind arguments by position and close it in finally. Reads first look up column positions by
 * name, then map each row into a ComicEpisodeArtistEntity.
 */
package com.lorvarix.library.data.cache.comic.episode

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeArtistEntity
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST"])
class ComicEpisodeArtistCacheDataAccessObject_Impl(
    `__db`: RoomDatabase,
) : ComicEpisodeArtistCacheDataAccessObject {
    /**
     * Every method uses this database to obtain its connections.
     */
    private val `__db`: RoomDatabase

    /**
     * Built once and reused by every insert call, it pairs the INSERT OR REPLACE text with how an
     * entity's fields bind to its placeholders.
     */
    private val `__insertAdapterOfComicEpisodeArtistEntity`: EntityInsertAdapter<ComicEpisodeArtistEntity>

    init {
        this.`__db` = `__db`
        this.`__insertAdapterOfComicEpisodeArtistEntity` =
                object : EntityInsertAdapter<ComicEpisodeArtistEntity>() {
                    // The column order here must match bind positions 1 to 5 below. For example,
                    // position 5 is the artist index.
                    public override fun createQuery(): String = """
        INSERT OR REPLACE INTO `ComicEpisodeArtistEntities` (`comic_episode_comic_alias`,`comic_episode_artist_id`,`comic_episode_artist_name`,`comic_episode_artist_role`,`comic_episode_artist_index`) VALUES (?,?,?,?,?)
        """.trimIndent()

                    public override fun bind(statement: SQLiteStatement,
                                             `value`: ComicEpisodeArtistEntity) {
                        statement.bindText(1, `value`.comicAlias)
                        statement.bindText(2, `value`.id)
                        statement.bindText(3, `value`.name)
                        statement.bindText(4, `value`.role)
                        // The Int index is widened to Long, since SQLite integers are bound
                        // through bindLong.
                        statement.bindLong(5, `value`.index.toLong())
                    }
                }
    }

    /**
     * The whole list is stored in one write transaction, so a failure part way leaves none of it
     * stored. An empty list inserts nothing.
     */
    public override suspend fun insertArtists(artists: ArrayList<ComicEpisodeArtistEntity>):
            Unit = performSuspending(db = __db, isReadOnly = false, inTransaction = true,
            block = { _connection -> insertArtistsOnConnection(this, artists, _connection) })

    public override suspend fun findByComicAlias(comicAlias: String): MutableList<ComicEpisodeArtistEntity> {
        val _sql: String =
                "SELECT * FROM ComicEpisodeArtistEntities WHERE comic_episode_comic_alias = ? ORDER BY comic_episode_artist_index ASC"
        // The block runs read-only without a transaction, and its last value becomes the method's
        // result.
        return performSuspending(db = __db, isReadOnly = true, inTransaction = false,
                block = { _connection ->
                    val _stmt: SQLiteStatement = _connection.prepare(_sql)
                    try {
                        _stmt.bindText(1, comicAlias)
                        // Column positions are resolved by name once, before stepping.
                        // getColumnIndexOrThrow throws if a column is absent from the result.
                        val _columnIndexOfComicAlias: Int = getColumnIndexOrThrow(_stmt, "comic_episode_comic_alias")
                        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "comic_episode_artist_id")
                        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "comic_episode_artist_name")
                        val _columnIndexOfRole: Int = getColumnIndexOrThrow(_stmt, "comic_episode_artist_role")
                        val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "comic_episode_artist_index")
                        val _result: MutableList<ComicEpisodeArtistEntity> = mutableListOf()
                        // step() returns false after the last row, so a comic with no artists
                        // yields an empty list.
                        while (_stmt.step()) {
                            // The index is read as Long and narrowed to Int, mirroring how it was
                            // widened on insert.
                            _result.add(
                                ComicEpisodeArtistEntity(
                                    comicAlias = _stmt.getText(_columnIndexOfComicAlias),
                                    id = _stmt.getText(_columnIndexOfId),
                                    name = _stmt.getText(_columnIndexOfName),
                                    role = _stmt.getText(_columnIndexOfRole),
                                    index = _stmt.getLong(_columnIndexOfIndex).toInt(),
                                )
                            )
                        }
                        _result
                    } finally {
                        // Closing in finally releases the statement even when binding or reading
                        // throws.
                        _stmt.close()
                    }
                })
    }

    /**
     * Removes every artist of every comic in one write transaction.
     */
    public override suspend fun deleteAll(): Unit {
        val _sql: String = "DELETE FROM ComicEpisodeArtistEntities"
        return performSuspending(db = __db, isReadOnly = false, inTransaction = true,
                block = { _connection ->
                    val _stmt: SQLiteStatement = _connection.prepare(_sql)
                    try {
                        // A DELETE returns no rows, so a single step() executes it.
                        _stmt.step()
                    } finally {
                        _stmt.close()
                    }
                })
    }

    /**
     * Only the given comic's artists are removed, and an alias with no stored rows leaves the
     * table unchanged.
     */
    public override suspend fun deleteByComicAlias(comicAlias: String): Unit {
        val _sql: String =
                "DELETE FROM ComicEpisodeArtistEntities WHERE comic_episode_comic_alias = ?"
        return performSuspending(db = __db, isReadOnly = false, inTransaction = true,
                block = { _connection ->
                    val _stmt: SQLiteStatement = _connection.prepare(_sql)
                    try {
                        _stmt.bindText(1, comicAlias)
                        _stmt.step()
                    } finally {
                        _stmt.close()
                    }
                })
    }

    public companion object {
        /**
         * The list is empty because the entity binds only text and integer columns.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()

        /**
         * Inserts the list on the given connection through the instance's adapter. insertArtists
         * calls it inside its write transaction.
         */
        public fun insertArtistsOnConnection(
            `$this`: ComicEpisodeArtistCacheDataAccessObject_Impl,
            artists: ArrayList<ComicEpisodeArtistEntity>,
            connection: SQLiteConnection,
        ): Unit {
            `$this`.__insertAdapterOfComicEpisodeArtistEntity.insert(connection, artists)
        }
    }
}
