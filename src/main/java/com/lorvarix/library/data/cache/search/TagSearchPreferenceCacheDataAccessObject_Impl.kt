/*
 * Implements tag search preference storage over Room, with rows looked up by tab and language and
 * each row holding a sort order and two lists of tag ids. On writes, the insert adapter flattens
 * each id list into a comma-joined string. On reads, tagSearchIdsConverter turns the stored text
 * back into a List<Int>. Inserts and clears suspend inside a writable transaction, while
 * getPreference blocks the calling thread on a read-only connection.
 */
package com.lorvarix.library.data.cache.search

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lorvarix.library.data.cache.search.model.TagSearchPreferenceEntity
import com.lorvarix.library.data.cache.search.model.converter.TagSearchIdsConverter
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "KotlinRedundantDiagnosticSuppress")
class TagSearchPreferenceCacheDataAccessObject_Impl(
    private val db: RoomDatabase,
) : TagSearchPreferenceCacheDataAccessObject {
    /**
     * Holds the converter object that getPreference uses to parse the stored id text of both
     * lists.
     */
    private val tagSearchIdsConverter: TagSearchIdsConverter = TagSearchIdsConverter

    private val insertAdapterOfTagSearchPreferenceEntity =
        object : EntityInsertAdapter<TagSearchPreferenceEntity>() {
            // The column order here fixes bind slots 1 to 5 below, so reordering one without the
            // other stores values in the wrong columns.
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `TagSearchPreferenceEntities` (`preference_tab`,`preference_language_with_country`,`preference_order`,`preference_include_tag_ids`,`preference_exclude_tag_ids`) VALUES (?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: TagSearchPreferenceEntity) {
                statement.bindText(1, entity.tab)
                statement.bindText(2, entity.languageWithCountry)
                statement.bindText(3, entity.order)
                // Ids are joined with commas, so the list [3, 17, 42] is stored as the text
                // 3,17,42.
                val _tmp: String = entity.includeTagIds.joinToString(",")
                statement.bindText(4, _tmp)
                val _tmp_1: String = entity.excludeTagIds.joinToString(",")
                statement.bindText(5, _tmp_1)
            }
        }


    /**
     * Writes inside a writable transaction; an entity that conflicts with a stored row replaces
     * that row.
     */
    public override suspend fun insertPreference(entity: TagSearchPreferenceEntity): Unit = performSuspending(db, false, true) { _connection ->
        insertAdapterOfTagSearchPreferenceEntity.insert(_connection, entity)
    }

    /**
     * Unlike the other methods, this one is not suspending and blocks its calling thread until
     * Room returns. Both filters must match exactly, and only the first matching row is mapped.
     */
    public override fun getPreference(tab: String, languageWithCountry: String): TagSearchPreferenceEntity? {
        val _sql: String = "SELECT * FROM TagSearchPreferenceEntities WHERE preference_tab = ? AND preference_language_with_country = ?"
        return performBlocking(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Slots 1 and 2 follow the order of the placeholders: tab first, then
                // languageWithCountry.
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, tab)
                _argIndex = 2
                _stmt.bindText(_argIndex, languageWithCountry)
                val _columnIndexOfTab: Int = getColumnIndexOrThrow(_stmt, "preference_tab")
                val _columnIndexOfLanguageWithCountry: Int = getColumnIndexOrThrow(_stmt, "preference_language_with_country")
                val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "preference_order")
                val _columnIndexOfIncludeTagIds: Int = getColumnIndexOrThrow(_stmt, "preference_include_tag_ids")
                val _columnIndexOfExcludeTagIds: Int = getColumnIndexOrThrow(_stmt, "preference_exclude_tag_ids")
                val _result: TagSearchPreferenceEntity?
                if (_stmt.step()) {
                    val _tmpTab: String
                    _tmpTab = _stmt.getText(_columnIndexOfTab)
                    val _tmpLanguageWithCountry: String
                    _tmpLanguageWithCountry = _stmt.getText(_columnIndexOfLanguageWithCountry)
                    val _tmpOrder: String
                    _tmpOrder = _stmt.getText(_columnIndexOfOrder)
                    val _tmpIncludeTagIds: List<Int>
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfIncludeTagIds)
                    // Parsing the stored include text is left to tagSearchIdsConverter, the same
                    // as for the exclude column below.
                    _tmpIncludeTagIds = tagSearchIdsConverter.parseTagIds(_tmp)
                    val _tmpExcludeTagIds: List<Int>
                    val _tmp_1: String
                    _tmp_1 = _stmt.getText(_columnIndexOfExcludeTagIds)
                    _tmpExcludeTagIds = tagSearchIdsConverter.parseTagIds(_tmp_1)
                    _result = TagSearchPreferenceEntity(_tmpTab, _tmpLanguageWithCountry, _tmpOrder, _tmpIncludeTagIds, _tmpExcludeTagIds)
                } else {
                    // No row for this tab and language gives null, not a default preference.
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Deletes every stored preference for all tabs and languages at once.
     */
    public override suspend fun clear() {
        val _sql: String = "DELETE FROM TagSearchPreferenceEntities"
        return performSuspending(db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    companion object {
        // The insert that runs on the connection opened by the insert above.
        @JvmStatic
        public fun insertEntity(impl: TagSearchPreferenceCacheDataAccessObject_Impl, entity: TagSearchPreferenceEntity, connection: SQLiteConnection) {
          impl.insertAdapterOfTagSearchPreferenceEntity.insert(connection, entity)
        }

        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
