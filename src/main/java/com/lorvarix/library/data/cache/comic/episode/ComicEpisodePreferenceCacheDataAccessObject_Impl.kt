/*
 * Stores and observes per-comic reader settings in the ComicEpisodePreferenceEntities table
 * through Room. insertPreference writes an entity through the insert adapter built in init,
 * replacing any row that clashes on a unique key. getPreference returns a Flow that re-runs its
 * single-alias query whenever that table changes. Flags are stored as 1 or 0 integers and read
 * back as Booleans by a nonzero test, while the page-turn effect stays a plain number. The
 * companion lets code that already holds a connection run the same insert directly.
 */
package com.lorvarix.library.data.cache.comic.episode

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lorvarix.library.`data`.cache.comic.episode.model.ComicEpisodePreferenceEntity
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.distinctUntilChanged

@Suppress("CANNOT_OVERRIDE_INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
public class ComicEpisodePreferenceCacheDataAccessObject_Impl(
  __db: RoomDatabase,
) : ComicEpisodePreferenceCacheDataAccessObject {
  private val __db: RoomDatabase

  /**
   * Built once in init and shared by insertPreference and the companion's insertEntity, so both
   * write with the same SQL and the same bind order.
   */
  private val __insertAdapterOfComicEpisodePreferenceEntity:
      EntityInsertAdapter<ComicEpisodePreferenceEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfComicEpisodePreferenceEntity =
        object : EntityInsertAdapter<ComicEpisodePreferenceEntity>() {
      // Placeholder positions 1 to 7 follow this column list, and bind must fill them in exactly
      // this order. OR REPLACE means an insert that clashes on a unique key overwrites the stored
      // row instead of failing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `ComicEpisodePreferenceEntities` (`comic_episode_comic_alias`,`comic_episode_preference_mode_scroll`,`comic_episode_preference_lorvarix_pass`,`comic_episode_preference_comment_preview`,`comic_episode_preference_position_remember`,`comic_episode_preference_page_turn_effect`,`comic_episode_preference_double_page`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ComicEpisodePreferenceEntity) {
        statement.bindText(1, entity.alias)
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false.
        val _tmp: Int = if (entity.scroll) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: Int = if (entity.lorvarixPass) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.commentPreview) 1 else 0
        statement.bindLong(4, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.positionRemember) 1 else 0
        statement.bindLong(5, _tmp_3.toLong())
        statement.bindLong(6, entity.pageTurnEffect.toLong())
        val _tmp_4: Int = if (entity.doublePage) 1 else 0
        statement.bindLong(7, _tmp_4.toLong())
      }
    }
  }

  /**
   * Runs as a write, not read-only, inside a transaction, and the caller suspends until the insert
   * completes.
   */
  public override suspend fun insertPreference(entity: ComicEpisodePreferenceEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfComicEpisodePreferenceEntity.insert(_connection, entity)
  }

  public override fun getPreference(comicAlias: String): Flow<ComicEpisodePreferenceEntity?> {
    val _sql: String = "SELECT * FROM ComicEpisodePreferenceEntities WHERE comic_episode_comic_alias = ?"
    // The block re-runs each time ComicEpisodePreferenceEntities is invalidated by a write,
    // including writes for other aliases. distinctUntilChanged below drops a result equal to the
    // one before it, such as null after null.
    return (createFlow(__db, false, arrayOf("ComicEpisodePreferenceEntities")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, comicAlias)
        // Columns come from SELECT *, so they are found by name, and a missing column throws here
        // instead of reading the wrong position.
        val _columnIndexOfComicEpisodeComicAlias: Int = getColumnIndexOrThrow(_stmt, "comic_episode_comic_alias")
        val _columnIndexOfScroll: Int = getColumnIndexOrThrow(_stmt,
            "comic_episode_preference_mode_scroll")
        val _columnIndexOfPass: Int = getColumnIndexOrThrow(_stmt,
            "comic_episode_preference_lorvarix_pass")
        val _columnIndexOfCommentPreview: Int = getColumnIndexOrThrow(_stmt,
            "comic_episode_preference_comment_preview")
        val _columnIndexOfPositionRemember: Int = getColumnIndexOrThrow(_stmt,
            "comic_episode_preference_position_remember")
        val _columnIndexOfPageTurnEffect: Int = getColumnIndexOrThrow(_stmt,
            "comic_episode_preference_page_turn_effect")
        val _columnIndexOfDoublePage: Int = getColumnIndexOrThrow(_stmt,
            "comic_episode_preference_double_page")
        val _result: ComicEpisodePreferenceEntity?
        if (_stmt.step()) {
          val _tmpAlias: String
          _tmpAlias = _stmt.getText(_columnIndexOfComicEpisodeComicAlias)
          val _tmpScroll: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfScroll).toInt()
          // Any nonzero value reads as true, so a stored 2 comes back as true rather than failing.
          _tmpScroll = _tmp != 0
          val _tmpPass: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfPass).toInt()
          _tmpPass = _tmp_1 != 0
          val _tmpCommentPreview: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfCommentPreview).toInt()
          _tmpCommentPreview = _tmp_2 != 0
          val _tmpPositionRemember: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfPositionRemember).toInt()
          _tmpPositionRemember = _tmp_3 != 0
          val _tmpPageTurnEffect: Int
          _tmpPageTurnEffect = _stmt.getLong(_columnIndexOfPageTurnEffect).toInt()
          val _tmpDoublePage: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfDoublePage).toInt()
          _tmpDoublePage = _tmp_4 != 0
          _result = ComicEpisodePreferenceEntity(_tmpAlias, _tmpScroll, _tmpPass,
              _tmpCommentPreview, _tmpPositionRemember, _tmpPageTurnEffect, _tmpDoublePage)
        } else {
          _result = null
        }
        // The finally block still closes the statement after this return, and also when binding or
        // reading throws.
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }).distinctUntilChanged()
  }

  public companion object {
    // The insert that runs on the connection opened by the insert above.
    @JvmStatic
    public fun insertEntity(impl: ComicEpisodePreferenceCacheDataAccessObject_Impl, entity: ComicEpisodePreferenceEntity, connection: SQLiteConnection) {
      // Uses the caller's connection as given, without the transaction that insertPreference
      // opens.
      impl.__insertAdapterOfComicEpisodePreferenceEntity.insert(connection, entity)
    }

      /**
       * Always returns an empty list, so no type converter is required for this DAO.
       */
      public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
