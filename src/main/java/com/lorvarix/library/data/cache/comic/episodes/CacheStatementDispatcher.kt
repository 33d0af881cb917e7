/*
 * Maps an integer code to one fixed SQL statement and runs it against a connection the caller
 * passes in. Each instance keeps its code for its whole life, and invoking it as a function takes
 * exactly one when branch. That branch prepares the statement, binds the constant id where the
 * query has a placeholder, and steps it. A select branch then reads named columns into an entity
 * constructor, and every branch closes the statement in a finally block. Calls share no state
 * except the connection, so an instance can be invoked repeatedly, and callers must cast the Any?
 * result to the entity type that matches their code.
 */
package com.lorvarix.library.data.cache.comic.episodes

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

import com.lorvarix.library.data.cache.comic.episodes.model.ComicEpisodesPreferenceEntity
import com.lorvarix.library.data.cache.comic.library.model.LibraryPreferenceEntity
import com.lorvarix.library.data.cache.comic.recents.model.RecentsChangedEntity
import com.lorvarix.library.data.cache.comic.recents.model.RecentsPreferenceEntity
import com.lorvarix.library.data.cache.comic.rental.model.RentalsPreferenceEntity
import com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsChangedEntity
import com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsPreferenceEntity
import com.lorvarix.library.data.cache.device.model.DeviceEntity
import com.lorvarix.library.data.cache.explore.detail.model.ExploreDetailPreferenceEntity
import com.lorvarix.library.data.cache.free.model.FreePreferenceEntity
import com.lorvarix.library.data.cache.genre.detail.model.GenreDetailPreferenceEntity
import com.lorvarix.library.data.cache.home.model.HomeCurationsLastViewedComicEntity
import com.lorvarix.library.data.cache.main.model.MainNavigationEntity

/**
 * Runs one fixed cache statement on a connection, chosen by [operation].
 * Deletes return [Unit]; selects return the single row with id 1, or null.
 * Any code not listed below clears RecentOriginalComicPreferenceEntities.
 */
class CacheStatementDispatcher(
    val operation: Int
) : (SQLiteConnection) -> Any? {

    /**
     * These constants are the dispatch keys for invoke, numbered 0 through 28 with no gaps or
     * repeats. A new key needs its own branch in invoke; without one, the value falls through to
     * the else branch and runs that branch's DELETE.
     */
    companion object {
        /**
         * The DESELECT_ALL codes map to DELETE statements with no WHERE clause, so they remove
         * every row of the named table, not only the row with id 1 that the matching SELECT_BY_ID
         * code reads.
         */
        const val DESELECT_ALL_ComicEpisodesPreferenceEntities = 0
        /**
         * The SELECT_BY_ID codes bind the literal 1 instead of taking an id from the caller, so
         * each of them can only ever read that one row of its table.
         */
        const val SELECT_BY_ID_ComicEpisodesPreferenceEntities = 1
        const val DESELECT_ALL_LibraryPreferenceEntities = 2
        const val SELECT_BY_ID_LibraryPreferenceEntities = 3
        const val DESELECT_ALL_RecentsChangedEntities = 4
        const val SELECT_BY_ID_RecentsChangedEntities = 5
        const val SELECT_BY_ID_RecentsPreferenceEntities = 6
        const val DESELECT_ALL_RecentsPreferenceEntities = 7
        const val DESELECT_ALL_RecentsSearchEntities = 8
        const val DESELECT_ALL_RentalsPreferenceEntities = 9
        const val SELECT_BY_ID_RentalsPreferenceEntities = 10
        const val DESELECT_ALL_RentalsSearchEntities = 11
        const val DESELECT_ALL_SubscriptionsChangedEntities = 12
        const val SELECT_BY_ID_SubscriptionsChangedEntities = 13
        const val SELECT_BY_ID_SubscriptionsPreferenceEntities = 14
        const val DESELECT_ALL_SubscriptionsPreferenceEntities = 15
        const val DESELECT_ALL_SubscriptionsSearchEntities = 16
        const val SELECT_BY_ID_DeviceEntities = 17
        const val DESELECT_ALL_ExploreDetailPreferenceEntities = 18
        const val SELECT_BY_ID_ExploreDetailPreferenceEntities = 19
        const val DESELECT_ALL_FreePreferenceEntities = 20
        const val SELECT_BY_ID_FreePreferenceEntities = 21
        const val SELECT_BY_ID_GenreDetailPreferenceEntities = 22
        const val DESELECT_ALL_GenreDetailPreferenceEntities = 23
        const val SELECT_BY_ID_HomeCurationsLastViewedComicEntities = 24
        const val DESELECT_ALL_HomeCurationsLastViewedComicEntities = 25
        const val SELECT_BY_ID_MainNavigationEntities = 26
        const val DESELECT_ALL_MainNavigationEntities = 27
        /**
         * Codes 26 and 28 select from the same table with identical SQL and the same column
         * mapping, so for a given database state both return equal entities.
         */
        const val SELECT_BY_ID_MainNavigationEntities1 = 28
    }

    /**
     * Each branch ends in its own return, so the when is the whole body and nothing runs after it.
     * Exceptions from a column lookup or from step are not caught here. They reach the caller
     * after the finally block has closed the statement. If prepare itself throws, no statement
     * exists and nothing needs closing.
     */
    override fun invoke(connection: SQLiteConnection): Any? {
        when (operation) {
            // The statement is prepared fresh on each call and closed before the branch returns,
            // so no statement handle outlives one invocation.
            DESELECT_ALL_ComicEpisodesPreferenceEntities -> {
                // Without a WHERE clause this empties ComicEpisodesPreferenceEntities entirely. On
                // a table that is already empty it affects zero rows and still returns normally.
                val _stmt = connection.prepare("DELETE FROM ComicEpisodesPreferenceEntities")
                try {
                    // One step runs the whole DELETE to completion. A DELETE yields no result
                    // rows, so the Boolean that step returns is ignored.
                    _stmt.step()
                } finally {
                    // Closing in finally releases the native statement even when step throws, for
                    // example when the database is busy. The exception then continues to the
                    // caller.
                    _stmt.close()
                }
                // This is returned only after the statement is closed, so a Unit result means step
                // finished without throwing.
                return Unit
            }
            // Every select branch follows the same shape as this one: bind the id, resolve columns
            // by name, step once, then build the entity or yield null.
            SELECT_BY_ID_ComicEpisodesPreferenceEntities -> {
                // SELECT * returns every column, but the branch reads only the columns it looks up
                // by name below. Extra columns in the table are therefore ignored.
                val _stmt = connection.prepare("SELECT * FROM ComicEpisodesPreferenceEntities WHERE preference_id = ?")
                try {
                    // SQLite numbers its placeholders from 1, so index 1 targets the single
                    // question mark in the WHERE clause.
                    var _argIndex = 1
                    // The id is always the constant 1L, so the query runs as WHERE preference_id =
                    // 1. A table whose only row has preference_id 2 therefore yields null here.
                    _stmt.bindLong(_argIndex, 1L)
                    // Column positions are resolved by name from the prepared statement, so the
                    // mapping does not depend on the table's column order. If a named column is
                    // absent, the lookup throws before any row is stepped, even when the table is
                    // empty.
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "preference_id")
                    val _columnIndexOfOrderRawValue = getColumnIndexOrThrow(_stmt, "preference_order")
                    val _result: ComicEpisodesPreferenceEntity?
                    if (_stmt.step()) {
                        val _tmpId: Int
                        // SQLite integers come back as 64-bit values, and toInt keeps the low 32
                        // bits. The bound id 1 therefore comes back as 1.
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpOrderRawValue: String
                        // The order preference is read as plain text and handed to the entity
                        // unchanged. Any parsing of it into a richer type happens outside this
                        // branch.
                        _tmpOrderRawValue = _stmt.getText(_columnIndexOfOrderRawValue)
                        // Arguments are passed by position, so they must follow the constructor's
                        // parameter order: the id first, then the raw order text.
                        _result = ComicEpisodesPreferenceEntity(
                            _tmpId,
                            _tmpOrderRawValue
                        )
                    } else {
                        // When no row matches, including an empty table after code 0 has run, the
                        // result is null rather than an exception.
                        _result = null
                    }
                    // Returning inside try still runs the finally block, so the statement is
                    // closed before the entity reaches the caller.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // This has the same delete shape as code 0, applied to LibraryPreferenceEntities.
            // Every row goes, not just id 1.
            DESELECT_ALL_LibraryPreferenceEntities -> {
                val _stmt = connection.prepare("DELETE FROM LibraryPreferenceEntities")
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            // This reads the library preference row. Its second column is preference_authority
            // rather than an order value.
            SELECT_BY_ID_LibraryPreferenceEntities -> {
                val _stmt = connection.prepare("SELECT * FROM LibraryPreferenceEntities WHERE preference_id = ?")
                try {
                    var _argIndex = 1
                    _stmt.bindLong(_argIndex, 1L)
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "preference_id")
                    // The authority is resolved by name and later passed raw as the second
                    // constructor argument of LibraryPreferenceEntity.
                    val _columnIndexOfAuthorityRawValue = getColumnIndexOrThrow(_stmt, "preference_authority")
                    val _result: LibraryPreferenceEntity?
                    if (_stmt.step()) {
                        val _tmpId: Int
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpAuthorityRawValue: String
                        _tmpAuthorityRawValue = _stmt.getText(_columnIndexOfAuthorityRawValue)
                        _result = LibraryPreferenceEntity(
                            _tmpId,
                            _tmpAuthorityRawValue
                        )
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // This clears RecentsChangedEntities completely. After it runs, code 5 on the same
            // database returns null until a row with recents_changed_id 1 is written again.
            DESELECT_ALL_RecentsChangedEntities -> {
                val _stmt = connection.prepare("DELETE FROM RecentsChangedEntities")
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            SELECT_BY_ID_RecentsChangedEntities -> {
                // This table is keyed on recents_changed_id rather than preference_id, so the
                // placeholder binds 1 against that column.
                val _stmt = connection.prepare("SELECT * FROM RecentsChangedEntities WHERE recents_changed_id = ?")
                try {
                    var _argIndex = 1
                    _stmt.bindLong(_argIndex, 1L)
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "recents_changed_id")
                    // The comic reference is read as text, not as a number, and passed unchanged
                    // as the entity's second argument.
                    val _columnIndexOfComicId = getColumnIndexOrThrow(_stmt, "recents_changed_comic")
                    val _result: RecentsChangedEntity?
                    if (_stmt.step()) {
                        val _tmpId: Int
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpComicId: String
                        _tmpComicId = _stmt.getText(_columnIndexOfComicId)
                        _result = RecentsChangedEntity(
                            _tmpId,
                            _tmpComicId
                        )
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Preference rows that carry both a filter and an order need three columns. In this
            // pair the select is code 6 and the delete is code 7, the reverse of the order used
            // for the pairs above.
            SELECT_BY_ID_RecentsPreferenceEntities -> {
                val _stmt = connection.prepare("SELECT * FROM RecentsPreferenceEntities WHERE preference_id = ?")
                try {
                    var _argIndex = 1
                    _stmt.bindLong(_argIndex, 1L)
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "preference_id")
                    val _columnIndexOfFilterRawValue = getColumnIndexOrThrow(_stmt, "preference_filter")
                    // The filter comes before the order in the constructor call. Swapping these
                    // reads would store each value in the other field without any error.
                    val _columnIndexOfOrderRawValue = getColumnIndexOrThrow(_stmt, "preference_order")
                    val _result: RecentsPreferenceEntity?
                    if (_stmt.step()) {
                        val _tmpId: Int
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpFilterRawValue: String
                        _tmpFilterRawValue = _stmt.getText(_columnIndexOfFilterRawValue)
                        val _tmpOrderRawValue: String
                        _tmpOrderRawValue = _stmt.getText(_columnIndexOfOrderRawValue)
                        _result = RecentsPreferenceEntity(
                            _tmpId,
                            _tmpFilterRawValue,
                            _tmpOrderRawValue
                        )
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // This empties RecentsPreferenceEntities, the table that code 6 reads.
            DESELECT_ALL_RecentsPreferenceEntities -> {
                val _stmt = connection.prepare("DELETE FROM RecentsPreferenceEntities")
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            // This clears RecentsSearchEntities. No code in this dispatcher selects from that
            // table, so its only outcome is Unit or an exception.
            DESELECT_ALL_RecentsSearchEntities -> {
                val _stmt = connection.prepare("DELETE FROM RecentsSearchEntities")
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            // This deletes every row in RentalsPreferenceEntities, after which code 10 returns
            // null until id 1 exists again.
            DESELECT_ALL_RentalsPreferenceEntities -> {
                val _stmt = connection.prepare("DELETE FROM RentalsPreferenceEntities")
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            // Rental preferences use the same three-column layout as the recents preferences: the
            // id, then filter text, then order text.
            SELECT_BY_ID_RentalsPreferenceEntities -> {
                val _stmt = connection.prepare("SELECT * FROM RentalsPreferenceEntities WHERE preference_id = ?")
                try {
                    var _argIndex = 1
                    _stmt.bindLong(_argIndex, 1L)
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "preference_id")
                    val _columnIndexOfFilterRawValue = getColumnIndexOrThrow(_stmt, "preference_filter")
                    val _columnIndexOfOrderRawValue = getColumnIndexOrThrow(_stmt, "preference_order")
                    val _result: RentalsPreferenceEntity?
                    if (_stmt.step()) {
                        val _tmpId: Int
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpFilterRawValue: String
                        _tmpFilterRawValue = _stmt.getText(_columnIndexOfFilterRawValue)
                        val _tmpOrderRawValue: String
                        _tmpOrderRawValue = _stmt.getText(_columnIndexOfOrderRawValue)
                        // The positional order here is id, filter, order, matching the column
                        // reads just above.
                        _result = RentalsPreferenceEntity(
                            _tmpId,
                            _tmpFilterRawValue,
                            _tmpOrderRawValue
                        )
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // This clears RentalsSearchEntities with the same prepare, step and close sequence as
            // the other deletes.
            DESELECT_ALL_RentalsSearchEntities -> {
                val _stmt = connection.prepare("DELETE FROM RentalsSearchEntities")
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            // This empties SubscriptionsChangedEntities, which is keyed by
            // subscriptions_changed_id rather than preference_id.
            DESELECT_ALL_SubscriptionsChangedEntities -> {
                val _stmt = connection.prepare("DELETE FROM SubscriptionsChangedEntities")
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            // This binds 1 against subscriptions_changed_id and maps the comic column as text,
            // mirroring code 5 for the recents table.
            SELECT_BY_ID_SubscriptionsChangedEntities -> {
                val _stmt = connection.prepare("SELECT * FROM SubscriptionsChangedEntities WHERE subscriptions_changed_id = ?")
                try {
                    var _argIndex = 1
                    _stmt.bindLong(_argIndex, 1L)
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "subscriptions_changed_id")
                    val _columnIndexOfComicId = getColumnIndexOrThrow(_stmt, "subscriptions_changed_comic")
                    val _result: SubscriptionsChangedEntity?
                    if (_stmt.step()) {
                        val _tmpId: Int
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpComicId: String
                        _tmpComicId = _stmt.getText(_columnIndexOfComicId)
                        _result = SubscriptionsChangedEntity(
                            _tmpId,
                            _tmpComicId
                        )
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Subscription preferences read three columns. As with the recents pair, the select is
            // code 14 and the delete is code 15.
            SELECT_BY_ID_SubscriptionsPreferenceEntities -> {
                val _stmt = connection.prepare("SELECT * FROM SubscriptionsPreferenceEntities WHERE preference_id = ?")
                try {
                    var _argIndex = 1
                    _stmt.bindLong(_argIndex, 1L)
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "preference_id")
                    val _columnIndexOfFilterRawValue = getColumnIndexOrThrow(_stmt, "preference_filter")
                    val _columnIndexOfOrderRawValue = getColumnIndexOrThrow(_stmt, "preference_order")
                    val _result: SubscriptionsPreferenceEntity?
                    if (_stmt.step()) {
                        val _tmpId: Int
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpFilterRawValue: String
                        _tmpFilterRawValue = _stmt.getText(_columnIndexOfFilterRawValue)
                        val _tmpOrderRawValue: String
                        _tmpOrderRawValue = _stmt.getText(_columnIndexOfOrderRawValue)
                        _result = SubscriptionsPreferenceEntity(
                            _tmpId,
                            _tmpFilterRawValue,
                            _tmpOrderRawValue
                        )
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // This removes every row in SubscriptionsPreferenceEntities, so a later code 14
            // returns null.
            DESELECT_ALL_SubscriptionsPreferenceEntities -> {
                val _stmt = connection.prepare("DELETE FROM SubscriptionsPreferenceEntities")
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            // This clears SubscriptionsSearchEntities. No select in this dispatcher reads that
            // table.
            DESELECT_ALL_SubscriptionsSearchEntities -> {
                val _stmt = connection.prepare("DELETE FROM SubscriptionsSearchEntities")
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            // The device row is the widest read here: an id, two text values and an integer flag,
            // all keyed on device_id.
            SELECT_BY_ID_DeviceEntities -> {
                val _stmt = connection.prepare("SELECT * FROM DeviceEntities WHERE device_id = ?")
                try {
                    var _argIndex = 1
                    _stmt.bindLong(_argIndex, 1L)
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "device_id")
                    val _columnIndexOfHash = getColumnIndexOrThrow(_stmt, "device_hash")
                    // All four names are resolved before stepping, so a schema without
                    // device_hash_iv fails even when DeviceEntities is empty.
                    val _columnIndexOfHashIv = getColumnIndexOrThrow(_stmt, "device_hash_iv")
                    val _columnIndexOfAllowHashing = getColumnIndexOrThrow(_stmt, "device_hash_enabled")
                    val _result: DeviceEntity?
                    if (_stmt.step()) {
                        val _tmpId: Int
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpHash: String
                        // Both text columns are passed to DeviceEntity exactly as stored. No
                        // conversion happens in this branch.
                        _tmpHash = _stmt.getText(_columnIndexOfHash)
                        val _tmpHashIv: String
                        _tmpHashIv = _stmt.getText(_columnIndexOfHashIv)
                        val _tmpAllowHashing: Boolean
                        val _tmp: Int
                        // The flag column is narrowed to Int before the comparison below.
                        _tmp = _stmt.getLong(_columnIndexOfAllowHashing).toInt()
                        // Booleans are stored as integers: 0 becomes false, and 1 or any other
                        // nonzero value, such as 2, becomes true.
                        _tmpAllowHashing = _tmp != 0
                        _result = DeviceEntity(
                            _tmpId,
                            _tmpHash,
                            _tmpHashIv,
                            _tmpAllowHashing
                        )
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // This deletes all rows in ExploreDetailPreferenceEntities and returns Unit once the
            // statement is closed.
            DESELECT_ALL_ExploreDetailPreferenceEntities -> {
                val _stmt = connection.prepare("DELETE FROM ExploreDetailPreferenceEntities")
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            // This uses the same filter-and-order layout as the other detail preferences, keyed on
            // preference_id 1.
            SELECT_BY_ID_ExploreDetailPreferenceEntities -> {
                val _stmt = connection.prepare("SELECT * FROM ExploreDetailPreferenceEntities WHERE preference_id = ?")
                try {
                    var _argIndex = 1
                    _stmt.bindLong(_argIndex, 1L)
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "preference_id")
                    val _columnIndexOfFilterRawValue = getColumnIndexOrThrow(_stmt, "preference_filter")
                    val _columnIndexOfOrderRawValue = getColumnIndexOrThrow(_stmt, "preference_order")
                    val _result: ExploreDetailPreferenceEntity?
                    if (_stmt.step()) {
                        val _tmpId: Int
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpFilterRawValue: String
                        _tmpFilterRawValue = _stmt.getText(_columnIndexOfFilterRawValue)
                        val _tmpOrderRawValue: String
                        _tmpOrderRawValue = _stmt.getText(_columnIndexOfOrderRawValue)
                        _result = ExploreDetailPreferenceEntity(
                            _tmpId,
                            _tmpFilterRawValue,
                            _tmpOrderRawValue
                        )
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // This clears FreePreferenceEntities, after which code 21 returns null.
            DESELECT_ALL_FreePreferenceEntities -> {
                val _stmt = connection.prepare("DELETE FROM FreePreferenceEntities")
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            // Free preferences read a genre id in place of a filter, together with an order value.
            SELECT_BY_ID_FreePreferenceEntities -> {
                val _stmt = connection.prepare("SELECT * FROM FreePreferenceEntities WHERE preference_id = ?")
                try {
                    var _argIndex = 1
                    _stmt.bindLong(_argIndex, 1L)
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "preference_id")
                    val _columnIndexOfGenreIdRawValue = getColumnIndexOrThrow(_stmt, "preference_genre_id")
                    val _columnIndexOfOrderRawValue = getColumnIndexOrThrow(_stmt, "preference_order")
                    val _result: FreePreferenceEntity?
                    if (_stmt.step()) {
                        val _tmpId: Int
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpGenreIdRawValue: String
                        // The genre id is stored as text and passed through raw, not parsed into a
                        // number.
                        _tmpGenreIdRawValue = _stmt.getText(_columnIndexOfGenreIdRawValue)
                        val _tmpOrderRawValue: String
                        _tmpOrderRawValue = _stmt.getText(_columnIndexOfOrderRawValue)
                        _result = FreePreferenceEntity(
                            _tmpId,
                            _tmpGenreIdRawValue,
                            _tmpOrderRawValue
                        )
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Genre detail preferences read filter and order as text, keyed on preference_id 1.
            SELECT_BY_ID_GenreDetailPreferenceEntities -> {
                val _stmt = connection.prepare("SELECT * FROM GenreDetailPreferenceEntities WHERE preference_id = ?")
                try {
                    var _argIndex = 1
                    _stmt.bindLong(_argIndex, 1L)
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "preference_id")
                    val _columnIndexOfFilterRawValue = getColumnIndexOrThrow(_stmt, "preference_filter")
                    val _columnIndexOfOrderRawValue = getColumnIndexOrThrow(_stmt, "preference_order")
                    val _result: GenreDetailPreferenceEntity?
                    if (_stmt.step()) {
                        val _tmpId: Int
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpFilterRawValue: String
                        _tmpFilterRawValue = _stmt.getText(_columnIndexOfFilterRawValue)
                        val _tmpOrderRawValue: String
                        _tmpOrderRawValue = _stmt.getText(_columnIndexOfOrderRawValue)
                        _result = GenreDetailPreferenceEntity(
                            _tmpId,
                            _tmpFilterRawValue,
                            _tmpOrderRawValue
                        )
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // This deletes every row in GenreDetailPreferenceEntities.
            DESELECT_ALL_GenreDetailPreferenceEntities -> {
                val _stmt = connection.prepare("DELETE FROM GenreDetailPreferenceEntities")
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            // This table is keyed on home_curations_id, and its only payload is a numeric comic
            // id.
            SELECT_BY_ID_HomeCurationsLastViewedComicEntities -> {
                val _stmt = connection.prepare("SELECT * FROM HomeCurationsLastViewedComicEntities WHERE home_curations_id = ?")
                try {
                    var _argIndex = 1
                    _stmt.bindLong(_argIndex, 1L)
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "home_curations_id")
                    val _columnIndexOfLastViewedComicId = getColumnIndexOrThrow(_stmt, "last_viewed_comic_id")
                    val _result: HomeCurationsLastViewedComicEntity?
                    if (_stmt.step()) {
                        val _tmpId: Int
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpLastViewedComicId: Long
                        // The last-viewed comic id stays a Long with no toInt, so a value such as
                        // 3000000000, above the Int range, is kept intact, unlike the row id.
                        _tmpLastViewedComicId = _stmt.getLong(_columnIndexOfLastViewedComicId)
                        _result = HomeCurationsLastViewedComicEntity(
                            _tmpId,
                            _tmpLastViewedComicId
                        )
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // This clears HomeCurationsLastViewedComicEntities, after which code 24 returns null.
            DESELECT_ALL_HomeCurationsLastViewedComicEntities -> {
                val _stmt = connection.prepare("DELETE FROM HomeCurationsLastViewedComicEntities")
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            // Main navigation reads three integer columns keyed on navigation_id.
            SELECT_BY_ID_MainNavigationEntities -> {
                val _stmt = connection.prepare("SELECT * FROM MainNavigationEntities WHERE navigation_id = ?")
                try {
                    var _argIndex = 1
                    _stmt.bindLong(_argIndex, 1L)
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "navigation_id")
                    val _columnIndexOfNotification = getColumnIndexOrThrow(_stmt, "navigation_notification")
                    val _columnIndexOfPresent = getColumnIndexOrThrow(_stmt, "navigation_present")
                    val _result: MainNavigationEntity?
                    if (_stmt.step()) {
                        val _tmpId: Int
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpNotification: Int
                        // The notification and present values are narrowed to Int the same way as
                        // the id, so a stored 5 comes back as 5.
                        _tmpNotification = _stmt.getLong(_columnIndexOfNotification).toInt()
                        val _tmpPresent: Int
                        _tmpPresent = _stmt.getLong(_columnIndexOfPresent).toInt()
                        _result = MainNavigationEntity(
                            _tmpId,
                            _tmpNotification,
                            _tmpPresent
                        )
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // This empties MainNavigationEntities, after which both code 26 and code 28 return
            // null.
            DESELECT_ALL_MainNavigationEntities -> {
                val _stmt = connection.prepare("DELETE FROM MainNavigationEntities")
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            // This runs the same query and column mapping as code 26.
            SELECT_BY_ID_MainNavigationEntities1 -> {
                val _stmt = connection.prepare("SELECT * FROM MainNavigationEntities WHERE navigation_id = ?")
                try {
                    var _argIndex = 1
                    _stmt.bindLong(_argIndex, 1L)
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "navigation_id")
                    val _columnIndexOfNotification = getColumnIndexOrThrow(_stmt, "navigation_notification")
                    val _columnIndexOfPresent = getColumnIndexOrThrow(_stmt, "navigation_present")
                    val _result: MainNavigationEntity?
                    if (_stmt.step()) {
                        val _tmpId: Int
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpNotification: Int
                        _tmpNotification = _stmt.getLong(_columnIndexOfNotification).toInt()
                        val _tmpPresent: Int
                        _tmpPresent = _stmt.getLong(_columnIndexOfPresent).toInt()
                        _result = MainNavigationEntity(
                            _tmpId,
                            _tmpNotification,
                            _tmpPresent
                        )
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            else -> {
                // This branch is reached for 29, -1 or any other value outside 0..28. Like the
                // other deletes, it removes every row and then returns Unit.
                val _stmt = connection.prepare("DELETE FROM RecentOriginalComicPreferenceEntities")
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                // As in the other delete branches, this runs only after the finally block has
                // closed the statement.
                return Unit
            }
        }
    }
}
