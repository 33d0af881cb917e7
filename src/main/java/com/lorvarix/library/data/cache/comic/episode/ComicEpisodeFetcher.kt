/*
 * Runs one of two parameterised SELECTs on a SQLite connection passed in as an untyped argument,
 * and maps the rows into cache entities. The constructor fixes the comic alias, the episode alias
 * and a boolean that is bound as the third query parameter, while kind picks which query runs.
 * invoke is then called with a connection and returns either a list or a single nullable entity,
 * which the caller must cast. Each branch prepares a statement, binds three arguments in order,
 * resolves column positions by name, steps through the rows and closes the statement in a finally
 * block.
 */
package com.lorvarix.library.data.cache.comic.episode

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeImageMetaEntity
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeSynopsisEntity

/**
 * Holds the query inputs as read-only properties. For kind 0, flag filters on the scroll column;
 * for any other kind it filters on the next column. In both cases it is bound as 1 or 0.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
class ComicEpisodeFetcher(
    val comicAlias: String,
    val episodeAlias: String,
    val flag: Boolean,
    val kind: Int
) : Function1<Any, Any?> {
    // Kind 0 loads the ordered image metadata list; any other kind loads a single synopsis.
    override fun invoke(p1: Any): Any? = when (kind) {
        0 -> {
            // The cast throws ClassCastException when the argument is not a SQLiteConnection,
            // before any statement is prepared.
            val _connection = p1 as SQLiteConnection
            // Rows must match all three keys and come back sorted ascending by image index, so
            // stored indexes 2, 0, 1 are returned as 0, 1, 2.
            val _sql: String = "SELECT * FROM ComicEpisodeImageMetaEntities WHERE comic_episode_comic_alias = ? AND comic_episode_episode_alias = ? AND comic_episode_image_meta_scroll = ? ORDER BY comic_episode_image_meta_index ASC"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // SQLite parameters are 1-based: position 1 fills the first ? (comic alias), 2 the
                // episode alias and 3 the scroll flag.
                var _argIndex = 1
                _stmt.bindText(_argIndex,  comicAlias)
                _argIndex = 2
                _stmt.bindText(_argIndex,  episodeAlias)
                _argIndex = 3
                // Booleans are stored as integers, so true binds 1 and false binds 0; a row stored
                // with scroll 1 matches only when flag is true.
                val _tmp: Int = if (flag) 1 else 0
                _stmt.bindLong(_argIndex,  _tmp.toLong())
                // Column positions are looked up once by name before stepping, so the order of
                // columns in SELECT * does not matter; a missing column throws before any row is
                // read.
                val _columnIndexOfComicEpisodeComicAlias: Int = getColumnIndexOrThrow(_stmt, "comic_episode_comic_alias")
                val _columnIndexOfComicEpisodeEpisodeAlias: Int = getColumnIndexOrThrow(_stmt, "comic_episode_episode_alias")
                val _columnIndexOfComicEpisodeImageMetaScroll: Int = getColumnIndexOrThrow(_stmt, "comic_episode_image_meta_scroll")
                val _columnIndexOfComicEpisodeImageMetaIndex: Int = getColumnIndexOrThrow(_stmt, "comic_episode_image_meta_index")
                val _columnIndexOfComicEpisodeImageMetaType: Int = getColumnIndexOrThrow(_stmt, "comic_episode_image_meta_type")
                val _columnIndexOfComicEpisodeImageMetaImageType: Int = getColumnIndexOrThrow(_stmt, "comic_episode_image_meta_image_type")
                val _columnIndexOfComicEpisodeImageMetaWidth: Int = getColumnIndexOrThrow(_stmt, "comic_episode_image_meta_width")
                val _columnIndexOfComicEpisodeImageMetaHeight: Int = getColumnIndexOrThrow(_stmt, "comic_episode_image_meta_height")
                val _columnIndexOfComicEpisodeImageMetaPath: Int = getColumnIndexOrThrow(_stmt, "comic_episode_image_meta_path")
                // Stays empty rather than null when no row matches.
                val _result: MutableList<ComicEpisodeImageMetaEntity> = mutableListOf()
                // Each step moves to the next row and returns false after the last one, which ends
                // the loop.
                while (_stmt.step()) {
                    val _item: ComicEpisodeImageMetaEntity
                    val _tmpComicAlias: String
                    _tmpComicAlias = _stmt.getText(_columnIndexOfComicEpisodeComicAlias)
                    val _tmpEpisodeAlias: String
                    _tmpEpisodeAlias = _stmt.getText(_columnIndexOfComicEpisodeEpisodeAlias)
                    val _tmpScroll: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfComicEpisodeImageMetaScroll).toInt()
                    // Any non-zero stored value reads as true: 2 becomes true and 0 becomes false.
                    _tmpScroll = _tmp_1 != 0
                    val _tmpIndex: Int
                    // The value is read as a 64-bit integer and narrowed to Int; stored values
                    // outside the Int range would wrap.
                    _tmpIndex = _stmt.getLong(_columnIndexOfComicEpisodeImageMetaIndex).toInt()
                    val _tmpType: String
                    _tmpType = _stmt.getText(_columnIndexOfComicEpisodeImageMetaType)
                    val _tmpImageType: String
                    _tmpImageType = _stmt.getText(_columnIndexOfComicEpisodeImageMetaImageType)
                    val _tmpWidth: Int
                    _tmpWidth = _stmt.getLong(_columnIndexOfComicEpisodeImageMetaWidth).toInt()
                    val _tmpHeight: Int
                    _tmpHeight = _stmt.getLong(_columnIndexOfComicEpisodeImageMetaHeight).toInt()
                    // The path column may hold NULL, so it is tested first to produce a Kotlin
                    // null instead of reading text.
                    val _tmpPath: String?
                    if (_stmt.isNull(_columnIndexOfComicEpisodeImageMetaPath)) {
                        _tmpPath = null
                    } else {
                        _tmpPath = _stmt.getText(_columnIndexOfComicEpisodeImageMetaPath)
                    }
                    // Arguments are positional and must follow the entity constructor's parameter
                    // order.
                    _item = ComicEpisodeImageMetaEntity(_tmpComicAlias,_tmpEpisodeAlias,_tmpScroll,_tmpIndex,_tmpType,_tmpImageType,_tmpWidth,_tmpHeight,_tmpPath)
                    _result.add(_item)
                }
                // The list is the value of the try expression and is returned after the finally
                // block has closed the statement.
                _result
            } finally {
                // Closing in finally releases the prepared statement even when binding, column
                // lookup or mapping throws.
                _stmt.close()
            }
        }
        else -> {
            val _connection = p1 as SQLiteConnection
            // There is no ORDER BY or LIMIT, so when several rows match, only the first row SQLite
            // returns is read below.
            val _sql: String = "SELECT * FROM ComicEpisodeSynopsisEntities WHERE comic_episode_comic_alias = ? AND comic_episode_episode_alias = ? AND comic_episode_synopsis_next = ?"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex,  comicAlias)
                _argIndex = 2
                _stmt.bindText(_argIndex,  episodeAlias)
                _argIndex = 3
                // Uses the same 1 or 0 encoding as the image branch, here compared against the
                // next column.
                val _tmp: Int = if (flag) 1 else 0
                _stmt.bindLong(_argIndex,  _tmp.toLong())
                val _columnIndexOfComicEpisodeComicAlias: Int = getColumnIndexOrThrow(_stmt, "comic_episode_comic_alias")
                val _columnIndexOfComicEpisodeEpisodeAlias: Int = getColumnIndexOrThrow(_stmt, "comic_episode_episode_alias")
                val _columnIndexOfComicEpisodeSynopsisNext: Int = getColumnIndexOrThrow(_stmt, "comic_episode_synopsis_next")
                val _columnIndexOfComicEpisodeSynopsisId: Int = getColumnIndexOrThrow(_stmt, "comic_episode_synopsis_id")
                val _columnIndexOfComicEpisodeSynopsisAlias: Int = getColumnIndexOrThrow(_stmt, "comic_episode_synopsis_alias")
                val _columnIndexOfComicEpisodeSynopsisType: Int = getColumnIndexOrThrow(_stmt, "comic_episode_synopsis_type")
                val _columnIndexOfComicEpisodeSynopsisTitle: Int = getColumnIndexOrThrow(_stmt, "comic_episode_synopsis_title")
                val _columnIndexOfComicEpisodeSynopsisDescription: Int = getColumnIndexOrThrow(_stmt, "comic_episode_synopsis_description")
                val _columnIndexOfComicEpisodeSynopsisComment: Int = getColumnIndexOrThrow(_stmt, "comic_episode_synopsis_comment")
                val _columnIndexOfComicEpisodeSynopsisCoin: Int = getColumnIndexOrThrow(_stmt, "comic_episode_synopsis_coin")
                val _columnIndexOfComicEpisodeSynopsisFreedAt: Int = getColumnIndexOrThrow(_stmt, "comic_episode_synopsis_freed_at")
                val _columnIndexOfComicEpisodeSynopsisOpenedAt: Int = getColumnIndexOrThrow(_stmt, "comic_episode_synopsis_opened_at")
                val _columnIndexOfComicEpisodeSynopsisUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "comic_episode_synopsis_updated_at")
                // A single step is taken: one row becomes the entity, and no row gives null.
                val _result: ComicEpisodeSynopsisEntity?
                if (_stmt.step()) {
                    val _tmpComicAlias: String
                    _tmpComicAlias = _stmt.getText(_columnIndexOfComicEpisodeComicAlias)
                    val _tmpEpisodeAlias: String
                    _tmpEpisodeAlias = _stmt.getText(_columnIndexOfComicEpisodeEpisodeAlias)
                    val _tmpNext: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfComicEpisodeSynopsisNext).toInt()
                    _tmpNext = _tmp_1 != 0
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfComicEpisodeSynopsisId)
                    val _tmpAlias: String
                    _tmpAlias = _stmt.getText(_columnIndexOfComicEpisodeSynopsisAlias)
                    val _tmpType: String
                    _tmpType = _stmt.getText(_columnIndexOfComicEpisodeSynopsisType)
                    val _tmpTitle: String?
                    _tmpTitle = _stmt.getText(_columnIndexOfComicEpisodeSynopsisTitle)
                    val _tmpDescription: String?
                    _tmpDescription = _stmt.getText(_columnIndexOfComicEpisodeSynopsisDescription)
                    val _tmpComment: String?
                    _tmpComment = _stmt.getText(_columnIndexOfComicEpisodeSynopsisComment)
                    val _tmpCoin: Int
                    // Coin is narrowed from Long to Int, while the id and the three timestamps
                    // keep the full Long range.
                    _tmpCoin = _stmt.getLong(_columnIndexOfComicEpisodeSynopsisCoin).toInt()
                    val _tmpFreedAt: Long
                    _tmpFreedAt = _stmt.getLong(_columnIndexOfComicEpisodeSynopsisFreedAt)
                    val _tmpOpenedAt: Long
                    _tmpOpenedAt = _stmt.getLong(_columnIndexOfComicEpisodeSynopsisOpenedAt)
                    val _tmpUpdatedAt: Long
                    _tmpUpdatedAt = _stmt.getLong(_columnIndexOfComicEpisodeSynopsisUpdatedAt)
                    // Arguments are positional and must follow the entity constructor's parameter
                    // order.
                    _result = ComicEpisodeSynopsisEntity(_tmpComicAlias,_tmpEpisodeAlias,_tmpNext,_tmpId,_tmpAlias,_tmpType,_tmpTitle,_tmpDescription,_tmpComment,_tmpCoin,_tmpFreedAt,_tmpOpenedAt,_tmpUpdatedAt)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }
}
