/*
 * Room implementation of the banner DAO, where writes run through performSuspending in a
 * transaction and reads run read-only outside one. A single insert adapter, built in init, binds
 * all eight banner columns and treats the target URL as its one nullable field. deleteExcept
 * builds its SQL at call time, because the number of IN placeholders depends on how many episode
 * aliases are passed. The other statements use fixed text, and every prepared statement is closed
 * in finally.
 */
package com.lorvarix.library.data.cache.comic.episode

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeBannerEntity
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST"])
class ComicEpisodeBannerCacheDataAccessObject_Impl(
    `__db`: RoomDatabase,
) : ComicEpisodeBannerCacheDataAccessObject {
    /**
     * Every method uses this database to obtain its connections.
     */
    private val `__db`: RoomDatabase

    /**
     * Reused for every insert, it pairs the INSERT OR REPLACE text with how each field is bound by
     * position.
     */
    private val `__insertAdapterOfComicEpisodeBannerEntity`: EntityInsertAdapter<ComicEpisodeBannerEntity>

    init {
        this.`__db` = `__db`
        this.`__insertAdapterOfComicEpisodeBannerEntity` =
                object : EntityInsertAdapter<ComicEpisodeBannerEntity>() {
                    // The column order must match bind positions 1 to 8 in bind(). For example,
                    // position 8 is the target URL.
                    public override fun createQuery(): String = """
        INSERT OR REPLACE INTO `ComicEpisodeBannerEntities` (`comic_episode_comic_alias`,`comic_episode_episode_alias`,`comic_episode_banner_id`,`comic_episode_banner_index`,`comic_episode_type`,`comic_episode_banner_title`,`comic_episode_banner_image_url`,`comic_episode_banner_target_url`) VALUES (?,?,?,?,?,?,?,?)
        """.trimIndent()

                    public override fun bind(statement: SQLiteStatement,
                                             `value`: ComicEpisodeBannerEntity) {
                        statement.bindText(1, `value`.comicAlias)
                        statement.bindText(2, `value`.episodeAlias)
                        statement.bindText(3, `value`.id)
                        // The Int index is widened to Long for SQLite's integer binding.
                        statement.bindLong(4, `value`.index.toLong())
                        statement.bindText(5, `value`.type)
                        statement.bindText(6, `value`.title)
                        statement.bindText(7, `value`.imageUrl)
                        // targetUrl is the only field here checked for null, and it binds SQL NULL
                        // when absent instead of text.
                        val _tmpTargetUrl: String? = `value`.targetUrl
                        if (_tmpTargetUrl == null) {
                            statement.bindNull(8)
                        } else {
                            statement.bindText(8, _tmpTargetUrl)
                        }
                    }
                }
    }

    /**
     * The whole list is stored in one write transaction, so a failure part way leaves none of it
     * stored.
     */
    public override suspend fun insertBanners(banners: ArrayList<ComicEpisodeBannerEntity>):
            Unit = performSuspending(db = __db, isReadOnly = false, inTransaction = true,
            block = { _connection -> insertBannersOnConnection(this, banners, _connection) })

    public override suspend fun deleteExcept(comicAlias: String, episodeAliases: List<String>):
            Unit {
        // The SQL is assembled per call, because the IN list needs one placeholder per episode
        // alias.
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM ComicEpisodeBannerEntities WHERE comic_episode_comic_alias != ? OR (comic_episode_comic_alias = ? AND comic_episode_episode_alias NOT IN (")
        // With an empty alias list the clause becomes NOT IN (), which SQLite treats as true, so
        // every banner of the given comic is deleted as well.
        val _inputSize: Int = episodeAliases.size
        // appendPlaceholders writes n comma-separated question marks. For 3 aliases the clause
        // becomes NOT IN (?,?,?).
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append("))")
        val _sql: String = _stringBuilder.toString()
        return performSuspending(db = __db, isReadOnly = false, inTransaction = true,
                block = { _connection ->
                    val _stmt: SQLiteStatement = _connection.prepare(_sql)
                    try {
                        // The comic alias fills both leading placeholders, the episode aliases the rest
                        _stmt.bindText(1, comicAlias)
                        _stmt.bindText(2, comicAlias)
                        // Episode aliases start at position 3. With aliases [e1, e2] they bind to
                        // 3 and 4, matching the placeholders appended above.
                        var _argIndex: Int = 3
                        for (_item: String in episodeAliases) {
                            _stmt.bindText(_argIndex, _item)
                            _argIndex++
                        }
                        // One step executes the delete, and rows of every other comic go too
                        // because of the first condition.
                        _stmt.step()
                    } finally {
                        _stmt.close()
                    }
                })
    }

    /**
     * Clears the banners of every comic in one write transaction.
     */
    public override suspend fun deleteAll(): Unit {
        val _sql: String = "DELETE FROM ComicEpisodeBannerEntities"
        return performSuspending(db = __db, isReadOnly = false, inTransaction = true,
                block = { _connection ->
                    val _stmt: SQLiteStatement = _connection.prepare(_sql)
                    try {
                        _stmt.step()
                    } finally {
                        _stmt.close()
                    }
                })
    }

    public override suspend fun findByAliases(comicAlias: String, episodeAlias: String):
            MutableList<ComicEpisodeBannerEntity> {
        val _sql: String =
                "SELECT * FROM ComicEpisodeBannerEntities WHERE comic_episode_comic_alias = ? AND comic_episode_episode_alias = ? ORDER BY comic_episode_banner_index ASC"
        // Runs read-only and without a transaction, and rows arrive sorted by banner index.
        return performSuspending(db = __db, isReadOnly = true, inTransaction = false,
                block = { _connection ->
                    val _stmt: SQLiteStatement = _connection.prepare(_sql)
                    try {
                        _stmt.bindText(1, comicAlias)
                        _stmt.bindText(2, episodeAlias)
                        val _columnIndexOfComicAlias: Int = getColumnIndexOrThrow(_stmt, "comic_episode_comic_alias")
                        val _columnIndexOfEpisodeAlias: Int = getColumnIndexOrThrow(_stmt, "comic_episode_episode_alias")
                        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "comic_episode_banner_id")
                        val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "comic_episode_banner_index")
                        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "comic_episode_type")
                        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "comic_episode_banner_title")
                        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "comic_episode_banner_image_url")
                        // All column positions are looked up by name before the loop, and a
                        // missing column throws.
                        val _columnIndexOfTargetUrl: Int = getColumnIndexOrThrow(_stmt, "comic_episode_banner_target_url")
                        val _result: MutableList<ComicEpisodeBannerEntity> = mutableListOf()
                        while (_stmt.step()) {
                            // isNull is checked first, so a NULL target URL becomes Kotlin null
                            // instead of being read as text.
                            val _tmpTargetUrl: String? = if (_stmt.isNull(_columnIndexOfTargetUrl)) {
                                null
                            } else {
                                _stmt.getText(_columnIndexOfTargetUrl)
                            }
                            // The index is read as Long and narrowed to Int, mirroring the
                            // widening on insert.
                            _result.add(
                                ComicEpisodeBannerEntity(
                                    comicAlias = _stmt.getText(_columnIndexOfComicAlias),
                                    episodeAlias = _stmt.getText(_columnIndexOfEpisodeAlias),
                                    id = _stmt.getText(_columnIndexOfId),
                                    index = _stmt.getLong(_columnIndexOfIndex).toInt(),
                                    type = _stmt.getText(_columnIndexOfType),
                                    title = _stmt.getText(_columnIndexOfTitle),
                                    imageUrl = _stmt.getText(_columnIndexOfImageUrl),
                                    targetUrl = _tmpTargetUrl,
                                )
                            )
                        }
                        // An alias pair with no banners gives an empty list.
                        _result
                    } finally {
                        // The statement is released even if binding or reading throws.
                        _stmt.close()
                    }
                })
    }

    public companion object {
        /**
         * The list is empty because every value bound is text, integer or null.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()

        /**
         * Inserts the list on the supplied connection through the instance's adapter.
         * insertBanners calls it inside its write transaction.
         */
        public fun insertBannersOnConnection(
            `$this`: ComicEpisodeBannerCacheDataAccessObject_Impl,
            banners: ArrayList<ComicEpisodeBannerEntity>,
            connection: SQLiteConnection,
        ): Unit {
            `$this`.__insertAdapterOfComicEpisodeBannerEntity.insert(connection, banners)
        }
    }
}
