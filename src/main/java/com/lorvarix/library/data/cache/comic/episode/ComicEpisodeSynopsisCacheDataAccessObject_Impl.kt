/*
 * Carries out the synopsis cache queries declared by ComicEpisodeSynopsisCacheDataAccessObject
 * against ComicEpisodeSynopsisEntities. Writes go through one insert adapter that is built in init
 * and shared with the companion. deleteExcept builds its SQL at call time, because the number of
 * episode aliases sets the number of placeholders. Every write runs in a transaction through
 * performSuspending, getSynopsis runs read-only without one, and each prepared statement is closed
 * in a finally block.
 */
package com.lorvarix.library.data.cache.comic.episode

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lorvarix.library.`data`.cache.comic.episode.model.ComicEpisodeSynopsisEntity
import kotlin.reflect.KClass

@Suppress("CANNOT_OVERRIDE_INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
public class ComicEpisodeSynopsisCacheDataAccessObject_Impl(
  __db: RoomDatabase,
) : ComicEpisodeSynopsisCacheDataAccessObject {
  private val __db: RoomDatabase

  /**
   * Holds the 13-column INSERT OR REPLACE used by both upsert and insertEntity.
   */
  private val __insertAdapterOfComicEpisodeSynopsisEntity:
      EntityInsertAdapter<ComicEpisodeSynopsisEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfComicEpisodeSynopsisEntity = object :
        EntityInsertAdapter<ComicEpisodeSynopsisEntity>() {
      // Placeholders 1 to 13 match this column list in order, and bind fills them in that same
      // order. A row that clashes on a unique key is replaced.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `ComicEpisodeSynopsisEntities` (`comic_episode_comic_alias`,`comic_episode_episode_alias`,`comic_episode_synopsis_next`,`comic_episode_synopsis_id`,`comic_episode_synopsis_alias`,`comic_episode_synopsis_type`,`comic_episode_synopsis_title`,`comic_episode_synopsis_description`,`comic_episode_synopsis_comment`,`comic_episode_synopsis_coin`,`comic_episode_synopsis_freed_at`,`comic_episode_synopsis_opened_at`,`comic_episode_synopsis_updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ComicEpisodeSynopsisEntity) {
        statement.bindText(1, entity.comicAlias)
        statement.bindText(2, entity.episodeAlias)
        // next becomes 1 or 0, the same encoding getSynopsis binds when filtering on it.
        val _tmp: Int = if (entity.next) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        statement.bindLong(4, entity.id)
        statement.bindText(5, entity.alias)
        statement.bindText(6, entity.type)
        statement.bindText(7, entity.title)
        statement.bindText(8, entity.description)
        statement.bindText(9, entity.comment)
        // coin is an Int widened to Long here and narrowed with toInt on read.
        statement.bindLong(10, entity.coin.toLong())
        statement.bindLong(11, entity.freedAt.toLong())
        statement.bindLong(12, entity.openedAt)
        statement.bindLong(13, entity.updatedAt)
      }
    }
  }

  /**
   * A write inside a transaction; the caller suspends until the row is stored.
   */
  public override suspend fun upsert(entity: ComicEpisodeSynopsisEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfComicEpisodeSynopsisEntity.insert(_connection, entity)
  }

  /**
   * Example: comicAlias "a" with episodeAliases ["e1", "e2"] deletes every row of comic "b" and
   * the row ("a", "e3"). It keeps ("a", "e1") and ("a", "e2"), whatever their next flag.
   */
  public override suspend fun deleteExcept(comicAlias: String, episodeAliases: List<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM ComicEpisodeSynopsisEntities WHERE comic_episode_comic_alias != ")
    _stringBuilder.append("?")
    _stringBuilder.append(" OR (comic_episode_comic_alias = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" AND comic_episode_episode_alias NOT IN (")
    // The placeholder count equals the list size, so the SQL text changes from call to call. With
    // an empty list nothing is appended and the clause ends in NOT IN ().
    val _inputSize: Int = episodeAliases.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append("))")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The comic alias is bound twice because it fills both the != test and the = test of the
        // OR.
        _stmt.bindText(_argIndex, comicAlias)
        _argIndex = 2
        _stmt.bindText(_argIndex, comicAlias)
        // Episode aliases start at index 3, after the two comic alias slots, so two aliases fill
        // indexes 3 and 4.
        _argIndex = 3
        for (_item: String in episodeAliases) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // A DELETE yields no rows, so step is called once, only to execute it.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Empties the whole synopsis cache in one transaction, for every comic.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection
      ->
    val _sql: String = "DELETE FROM ComicEpisodeSynopsisEntities"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun getSynopsis(
    comicAlias: String,
    episodeAlias: String,
    next: Boolean,
  ): ComicEpisodeSynopsisEntity? {
    // trimMargin strips the leading | margins, and SQLite ignores the whitespace left around the
    // query.
    val _sql: String =
        """
        |
        |        SELECT * FROM ComicEpisodeSynopsisEntities
        |        WHERE comic_episode_comic_alias = ? AND comic_episode_episode_alias = ? AND comic_episode_synopsis_next = ?
        |    
        """.trimMargin()
    // Read-only and outside a transaction, since this only looks up one row.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, comicAlias)
        _argIndex = 2
        _stmt.bindText(_argIndex, episodeAlias)
        _argIndex = 3
        // Bound as 1 or 0 to match how bind stores the flag, so next = true finds rows written
        // with 1.
        val _tmp: Int = if (next) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        // Columns are found by name in the SELECT * result, and a column missing from the table
        // throws before any row is read.
        val _columnIndexOfComicEpisodeComicAlias: Int = getColumnIndexOrThrow(_stmt, "comic_episode_comic_alias")
        val _columnIndexOfComicEpisodeEpisodeAlias: Int = getColumnIndexOrThrow(_stmt,
            "comic_episode_episode_alias")
        val _columnIndexOfNext: Int = getColumnIndexOrThrow(_stmt, "comic_episode_synopsis_next")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "comic_episode_synopsis_id")
        val _columnIndexOfAlias: Int = getColumnIndexOrThrow(_stmt, "comic_episode_synopsis_alias")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "comic_episode_synopsis_type")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "comic_episode_synopsis_title")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt,
            "comic_episode_synopsis_description")
        val _columnIndexOfComment: Int = getColumnIndexOrThrow(_stmt, "comic_episode_synopsis_comment")
        val _columnIndexOfCoin: Int = getColumnIndexOrThrow(_stmt, "comic_episode_synopsis_coin")
        val _columnIndexOfFreedAt: Int = getColumnIndexOrThrow(_stmt, "comic_episode_synopsis_freed_at")
        val _columnIndexOfOpenedAt: Int = getColumnIndexOrThrow(_stmt, "comic_episode_synopsis_opened_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "comic_episode_synopsis_updated_at")
        val _result: ComicEpisodeSynopsisEntity?
        if (_stmt.step()) {
          val _tmpComicAlias: String
          _tmpComicAlias = _stmt.getText(_columnIndexOfComicEpisodeComicAlias)
          val _tmpEpisodeAlias: String
          _tmpEpisodeAlias = _stmt.getText(_columnIndexOfComicEpisodeEpisodeAlias)
          val _tmpNext: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfNext).toInt()
          // Any nonzero stored value reads as true.
          _tmpNext = _tmp_1 != 0
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpAlias: String
          _tmpAlias = _stmt.getText(_columnIndexOfAlias)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpComment: String
          _tmpComment = _stmt.getText(_columnIndexOfComment)
          val _tmpCoin: Int
          // toInt keeps only the low 32 bits, so a stored value above Int.MAX_VALUE would come
          // back wrong.
          _tmpCoin = _stmt.getLong(_columnIndexOfCoin).toInt()
          val _tmpFreedAt: Long
          _tmpFreedAt = _stmt.getLong(_columnIndexOfFreedAt)
          val _tmpOpenedAt: Long
          _tmpOpenedAt = _stmt.getLong(_columnIndexOfOpenedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _result = ComicEpisodeSynopsisEntity(_tmpComicAlias, _tmpEpisodeAlias, _tmpNext, _tmpId,
              _tmpAlias, _tmpType, _tmpTitle, _tmpDescription, _tmpComment, _tmpCoin, _tmpFreedAt.toLong(),
              _tmpOpenedAt, _tmpUpdatedAt)
        } else {
          _result = null
        }
        // The last expression is the block's value, and finally still closes the statement
        // afterwards.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    // The insert that runs on the connection opened by the insert above.
    @JvmStatic
    public fun insertEntity(impl: ComicEpisodeSynopsisCacheDataAccessObject_Impl, entity: ComicEpisodeSynopsisEntity, connection: SQLiteConnection) {
      // Runs the insert on the connection passed in, without opening a transaction of its own.
      impl.__insertAdapterOfComicEpisodeSynopsisEntity.insert(connection, entity)
    }

      /**
       * Always empty, so no type converter is needed for this DAO.
       */
      public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
