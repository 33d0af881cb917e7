/*
 * Runs one of a fixed set of actions on an untyped input, picked by queryId. Ids 0 and 1 read a
 * coroutine state or transform a character. Every other id, including any value outside 0 to 28,
 * runs one fixed SQL statement on an SQLiteConnection. Keyed reads bind the key 1, resolve column
 * indexes by name, step once, and then build an entity or return null. Deletes clear a whole table
 * and return Unit, and the receipt query collects all rows into a list. Each statement is prepared
 * for that call and closed in a finally block, so the caller keeps only the connection.
 */
package app.collections

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.core.text.transformCharacter
import com.lorvarix.library.data.cache.billing.model.DefaultPaymentMethodIdEntity
import com.lorvarix.library.data.cache.billing.model.RecommendCoinProductSnoozeTimeEntity
import com.lorvarix.library.data.cache.billing.play.model.PlayBillingReceiptEntity
import com.lorvarix.library.data.cache.book.recent.model.RecentBooksPreferenceEntity
import com.lorvarix.library.data.cache.calendar.model.CalendarPreferenceEntity
import com.lorvarix.library.data.cache.comic.collections.model.CollectionsChangedEntity
import com.lorvarix.library.data.cache.comic.collections.model.CollectionsPreferenceEntity
import com.lorvarix.library.data.cache.comic.episode.bookmark.model.ComicEpisodeBookmarkSettingsEntity
import com.lorvarix.library.data.cache.comic.episode.bookmark.model.ComicEpisodeBookmarkTimeEntity
import com.lorvarix.library.data.cache.comic.episodes.model.ComicCollectionsPreferenceEntity

// Shared function object: queryId selects which cache query or mapping runs on the input.
class CacheStatementFunction(
    val queryId: Int
) : Function1<Any?, Any?> {

    /**
     * The return type is Any? so one class fits every case: a Boolean, a transformed character, an
     * entity or null, a list, or Unit. The cast at the top of each branch is the only type check,
     * so a mismatched input throws ClassCastException before any statement is prepared, and a null
     * cast to a non-null type throws NullPointerException.
     */
    override fun invoke(input: Any?): Any? {
        // Ids are matched by value: 0 and 1 need no database, 2 to 28 each name one statement, and
        // any other value, such as 29 or -1, takes the else branch.
        when (queryId) {
            // The cast is to a non-null type, so a null input throws here rather than giving
            // false.
            0 -> return (input as CoroutineState).isRunning()
            // The Char? cast lets null through to transformCharacter; the result for null depends
            // on that function.
            1 -> return transformCharacter(input as Char?)
            2 -> {
                // Statements are prepared for each call and never cached, so each invoke pays the
                // prepare cost and no statement outlives the call.
                var statement = (input as SQLiteConnection).prepare("SELECT * FROM DefaultPaymentMethodIdEntities WHERE default_payment_method_id = ?")
                try {
                    // SQLite parameter indexes start at 1, and the key bound is the constant 1, so
                    // only the row whose id is 1 can match; the table is read as one settings row.
                    statement.bindLong(1, 1L)
                    // Indexes are looked up by name because the query uses SELECT *. A missing
                    // column makes this throw, and the finally block still closes the statement.
                    var _columnIndexOfDefaultPaymentMethodId = getColumnIndexOrThrow(statement, "default_payment_method_id")
                    var _columnIndexOfDefaultPaymentId = getColumnIndexOrThrow(statement, "default_payment_id")
                    // step() runs the query and moves to the first row. False means there is no
                    // row with id 1, which ends in null below, and only that first row is ever
                    // read.
                    if (statement.step()) {
                        // The stored id is narrowed with toInt(), so a value past the Int range
                        // wraps; for example, 4294967297 becomes 1.
                        return DefaultPaymentMethodIdEntity(
                            statement.getLong(_columnIndexOfDefaultPaymentMethodId).toInt(),
                            statement.getText(_columnIndexOfDefaultPaymentId)
                        )
                    }
                    // A missing row is not an error here: callers get null and must treat it as no
                    // stored value.
                    return null
                } finally {
                    // This runs on every exit, whether by return or by throw, so the statement is
                    // released before the connection is used again.
                    statement.close()
                }
            }
            3 -> {
                // There is no WHERE clause, so every row is removed, not just id 1, and an already
                // empty table is not an error.
                var statement = (input as SQLiteConnection).prepare("DELETE FROM DefaultPaymentMethodIdEntities")
                try {
                    // A single step() executes a DELETE; its Boolean result is ignored because a
                    // DELETE yields no rows.
                    statement.step()
                    // Unit is returned so the branch still fits Any?, and callers get no count of
                    // deleted rows.
                    return Unit
                } finally {
                    statement.close()
                }
            }
            // This is the same clear-all pattern as case 3, applied to the snooze-time table that
            // case 5 reads.
            4 -> {
                var statement = (input as SQLiteConnection).prepare("DELETE FROM RecommendCoinProductSnoozeTimeEntities")
                try {
                    statement.step()
                    return Unit
                } finally {
                    statement.close()
                }
            }
            5 -> {
                // Reads the single snooze row keyed by id 1. Both columns come from getLong, but
                // only the id is narrowed to Int.
                var statement = (input as SQLiteConnection).prepare("SELECT * FROM RecommendCoinProductSnoozeTimeEntities WHERE recommend_coin_product_snooze_time_id = ?")
                try {
                    statement.bindLong(1, 1L)
                    var _columnIndexOfRecommendCoinProductSnoozeTimeId =
                        getColumnIndexOrThrow(statement, "recommend_coin_product_snooze_time_id")
                    var _columnIndexOfSnoozeTime =
                        getColumnIndexOrThrow(statement, "snooze_time")
                    // The snooze time keeps the full Long range, so unlike the id it cannot wrap.
                    if (statement.step()) {
                        return RecommendCoinProductSnoozeTimeEntity(
                            statement.getLong(
                                _columnIndexOfRecommendCoinProductSnoozeTimeId
                            ).toInt(),
                            statement.getLong(_columnIndexOfSnoozeTime)
                        )
                    }
                    return null
                } finally {
                    statement.close()
                }
            }
            6 -> {
                // Unlike the keyed reads, this selects every receipt with no WHERE or ORDER BY, so
                // list order is whatever order SQLite returns.
                var statement = (input as SQLiteConnection).prepare("SELECT * FROM CachePlayReceipt")
                try {
                    var _columnIndexOfPurchaseToken =
                        getColumnIndexOrThrow(statement, "purchaseToken")
                    var _columnIndexOfPaymentId =
                        getColumnIndexOrThrow(statement, "paymentId")
                    // The list starts empty, so a table with no receipts yields an empty list,
                    // never null.
                    var _result = ArrayList<PlayBillingReceiptEntity>()
                    // step() returns true once per row, so three stored receipts give three passes
                    // and a list of size 3.
                    while (statement.step()) {
                        var _item: PlayBillingReceiptEntity
                        _item = PlayBillingReceiptEntity(
                            statement.getText(_columnIndexOfPurchaseToken),
                            statement.getText(_columnIndexOfPaymentId)
                        )
                        _result.add(_item)
                    }
                    // The list is returned after the loop ends, and the finally block closes the
                    // statement after this value is computed.
                    return _result
                } finally {
                    statement.close()
                }
            }
            7 -> {
                // Clears the table that case 8 reads, so a later read returns null until a row
                // with id 1 is stored again.
                var statement = (input as SQLiteConnection).prepare("DELETE FROM RecentBooksPreferenceEntities")
                try {
                    statement.step()
                    return Unit
                } finally {
                    statement.close()
                }
            }
            8 -> {
                // This is a keyed single-row read like case 2; the authority column is mapped as
                // text.
                var statement = (input as SQLiteConnection).prepare("SELECT * FROM RecentBooksPreferenceEntities WHERE preference_id = ?")
                try {
                    statement.bindLong(1, 1L)
                    var _columnIndexOfPreferenceId =
                        getColumnIndexOrThrow(statement, "preference_id")
                    var _columnIndexOfPreferenceAuthority =
                        getColumnIndexOrThrow(statement, "preference_authority")
                    if (statement.step()) {
                        return RecentBooksPreferenceEntity(
                            statement.getLong(_columnIndexOfPreferenceId).toInt(),
                            statement.getText(_columnIndexOfPreferenceAuthority)
                        )
                    }
                    return null
                } finally {
                    statement.close()
                }
            }
            9 -> {
                // This targets RecentBooksComicPreferenceEntities, a different table from the
                // RecentBooksPreferenceEntities used by cases 7 and 8.
                var statement = (input as SQLiteConnection).prepare("DELETE FROM RecentBooksComicPreferenceEntities")
                try {
                    statement.step()
                    return Unit
                } finally {
                    statement.close()
                }
            }
            10 -> {
                // Same keyed single-row read as case 8, against the calendar table, with the
                // filter column read as text.
                var statement = (input as SQLiteConnection).prepare("SELECT * FROM CalendarPreferenceEntities WHERE preference_id = ?")
                try {
                    statement.bindLong(1, 1L)
                    var _columnIndexOfPreferenceId =
                        getColumnIndexOrThrow(statement, "preference_id")
                    var _columnIndexOfPreferenceFilter =
                        getColumnIndexOrThrow(statement, "preference_filter")
                    if (statement.step()) {
                        return CalendarPreferenceEntity(
                            statement.getLong(_columnIndexOfPreferenceId).toInt(),
                            statement.getText(_columnIndexOfPreferenceFilter)
                        )
                    }
                    return null
                } finally {
                    statement.close()
                }
            }
            11 -> {
                // Clears the table that case 10 reads.
                var statement = (input as SQLiteConnection).prepare("DELETE FROM CalendarPreferenceEntities")
                try {
                    statement.step()
                    return Unit
                } finally {
                    statement.close()
                }
            }
            12 -> {
                // Clears the table behind case 13, so that read returns null afterwards until a
                // row with id 1 exists again.
                var statement = (input as SQLiteConnection).prepare("DELETE FROM CollectionsChangedEntities")
                try {
                    statement.step()
                    return Unit
                } finally {
                    statement.close()
                }
            }
            13 -> {
                // Reads the row with id 1 and maps its comic column as text.
                var statement = (input as SQLiteConnection).prepare("SELECT * FROM CollectionsChangedEntities WHERE collections_changed_id = ?")
                try {
                    statement.bindLong(1, 1L)
                    var _columnIndexOfCollectionsChangedId =
                        getColumnIndexOrThrow(statement, "collections_changed_id")
                    var _columnIndexOfCollectionsChangedComic =
                        getColumnIndexOrThrow(statement, "collections_changed_comic")
                    if (statement.step()) {
                        return CollectionsChangedEntity(
                            statement.getLong(_columnIndexOfCollectionsChangedId).toInt(),
                            statement.getText(_columnIndexOfCollectionsChangedComic)
                        )
                    }
                    return null
                } finally {
                    statement.close()
                }
            }
            14 -> {
                // Clears the table that case 15 reads.
                var statement = (input as SQLiteConnection).prepare("DELETE FROM CollectionsPreferenceEntities")
                try {
                    statement.step()
                    return Unit
                } finally {
                    statement.close()
                }
            }
            15 -> {
                // This keyed read maps three columns, id, filter and order, and passes them to the
                // entity in that order.
                var statement = (input as SQLiteConnection).prepare("SELECT * FROM CollectionsPreferenceEntities WHERE preference_id = ?")
                try {
                    statement.bindLong(1, 1L)
                    var _columnIndexOfPreferenceId =
                        getColumnIndexOrThrow(statement, "preference_id")
                    var _columnIndexOfPreferenceFilter =
                        getColumnIndexOrThrow(statement, "preference_filter")
                    var _columnIndexOfPreferenceOrder =
                        getColumnIndexOrThrow(statement, "preference_order")
                    if (statement.step()) {
                        return CollectionsPreferenceEntity(
                            statement.getLong(_columnIndexOfPreferenceId).toInt(),
                            statement.getText(_columnIndexOfPreferenceFilter),
                            statement.getText(_columnIndexOfPreferenceOrder)
                        )
                    }
                    return null
                } finally {
                    statement.close()
                }
            }
            16 -> {
                // Cases 16 to 22 each clear one table outright, and none of these tables is read
                // back in this class.
                var statement = (input as SQLiteConnection).prepare("DELETE FROM CollectionsSearchEntities")
                try {
                    statement.step()
                    return Unit
                } finally {
                    statement.close()
                }
            }
            17 -> {
                var statement = (input as SQLiteConnection).prepare("DELETE FROM ComicEpisodeArtistEntities")
                try {
                    statement.step()
                    return Unit
                } finally {
                    statement.close()
                }
            }
            18 -> {
                var statement = (input as SQLiteConnection).prepare("DELETE FROM ComicEpisodeBannerEntities")
                try {
                    statement.step()
                    return Unit
                } finally {
                    statement.close()
                }
            }
            19 -> {
                var statement = (input as SQLiteConnection).prepare("DELETE FROM ComicEpisodeEntities")
                try {
                    statement.step()
                    return Unit
                } finally {
                    statement.close()
                }
            }
            20 -> {
                var statement = (input as SQLiteConnection).prepare("DELETE FROM ComicEpisodeImageMetaEntities")
                try {
                    statement.step()
                    return Unit
                } finally {
                    statement.close()
                }
            }
            21 -> {
                var statement = (input as SQLiteConnection).prepare("DELETE FROM ComicEpisodePermissionEntities")
                try {
                    statement.step()
                    return Unit
                } finally {
                    statement.close()
                }
            }
            22 -> {
                var statement = (input as SQLiteConnection).prepare("DELETE FROM ComicEpisodeSynopsisEntities")
                try {
                    statement.step()
                    return Unit
                } finally {
                    statement.close()
                }
            }
            23 -> {
                var statement = (input as SQLiteConnection).prepare("DELETE FROM ComicEpisodeBookmarkSettingsEntities")
                try {
                    statement.step()
                    return Unit
                } finally {
                    statement.close()
                }
            }
            24 -> {
                // Reads three columns: the id, a Long time, and a Long that becomes a flag.
                var statement = (input as SQLiteConnection).prepare("SELECT * FROM ComicEpisodeBookmarkSettingsEntities WHERE comic_episode_bookmark_settings_id = ?")
                try {
                    // 1.toLong() binds the same value as 1L in the other cases.
                    statement.bindLong(1, 1.toLong())
                    var _columnIndexOfComicEpisodeBookmarkSettingsId =
                        getColumnIndexOrThrow(statement, "comic_episode_bookmark_settings_id")
                    var _columnIndexOfComicEpisodeBookmarkSettingsTime =
                        getColumnIndexOrThrow(statement, "comic_episode_bookmark_settings_time")
                    var _columnIndexOfComicEpisodeBookmarkSettingsLocation =
                        getColumnIndexOrThrow(statement, "comic_episode_bookmark_settings_location")
                    // The location column is stored as an integer and turned into a Boolean with
                    // != 0, so 0 gives false and 1 or 2 give true.
                    if (statement.step()) {
                        return ComicEpisodeBookmarkSettingsEntity(
                            statement.getLong(_columnIndexOfComicEpisodeBookmarkSettingsId).toInt(),
                            statement.getLong(_columnIndexOfComicEpisodeBookmarkSettingsTime),
                            statement.getLong(_columnIndexOfComicEpisodeBookmarkSettingsLocation).toInt() != 0
                        )
                    }
                    return null
                } finally {
                    statement.close()
                }
            }
            25 -> {
                // Runs the same query and mapping as case 24, so both ids return equal entities
                // for the same stored row.
                val statement = (input as SQLiteConnection).prepare("SELECT * FROM ComicEpisodeBookmarkSettingsEntities WHERE comic_episode_bookmark_settings_id = ?")
                try {
                    statement.bindLong(1, 1.toLong())
                    var _columnIndexOfComicEpisodeBookmarkSettingsId =
                        getColumnIndexOrThrow(statement, "comic_episode_bookmark_settings_id")
                    var _columnIndexOfComicEpisodeBookmarkSettingsTime =
                        getColumnIndexOrThrow(statement, "comic_episode_bookmark_settings_time")
                    var _columnIndexOfComicEpisodeBookmarkSettingsLocation =
                        getColumnIndexOrThrow(statement, "comic_episode_bookmark_settings_location")
                    if (statement.step()) {
                        return ComicEpisodeBookmarkSettingsEntity(
                            statement.getLong(_columnIndexOfComicEpisodeBookmarkSettingsId).toInt(),
                            statement.getLong(_columnIndexOfComicEpisodeBookmarkSettingsTime),
                            statement.getLong(_columnIndexOfComicEpisodeBookmarkSettingsLocation).toInt() != 0
                        )
                    }
                    return null
                } finally {
                    statement.close()
                }
            }
            26 -> {
                // Reads the single bookmark time row with id 1: three text columns between the id
                // and the created_at Long.
                val statement = (input as SQLiteConnection).prepare("SELECT * FROM ComicEpisodeBookmarkTimeEntities WHERE comic_episode_bookmark_time_id = ?")
                try {
                    statement.bindLong(1, 1.toLong())
                    var _columnIndexOfComicEpisodeBookmarkTimeId =
                        getColumnIndexOrThrow(statement, "comic_episode_bookmark_time_id")
                    var _columnIndexOfComicEpisodeComicAlias =
                        getColumnIndexOrThrow(statement, "comic_episode_comic_alias")
                    var _columnIndexOfComicEpisodeComicTitle =
                        getColumnIndexOrThrow(statement, "comic_episode_comic_title")
                    var _columnIndexOfComicEpisodeEpisodeAlias =
                        getColumnIndexOrThrow(statement, "comic_episode_episode_alias")
                    var _columnIndexOfComicEpisodeBookmarkTimeCreatedAt =
                        getColumnIndexOrThrow(statement, "comic_episode_bookmark_time_created_at")
                    if (statement.step()) {
                        // The arguments follow the constructor: id first, created_at last.
                        return ComicEpisodeBookmarkTimeEntity(
                            statement.getLong(_columnIndexOfComicEpisodeBookmarkTimeId).toInt(),
                            statement.getText(_columnIndexOfComicEpisodeComicAlias),
                            statement.getText(_columnIndexOfComicEpisodeComicTitle),
                            statement.getText(_columnIndexOfComicEpisodeEpisodeAlias),
                            statement.getLong(_columnIndexOfComicEpisodeBookmarkTimeCreatedAt)
                        )
                    }
                    return null
                } finally {
                    statement.close()
                }
            }
            27 -> {
                // Clears the table that case 26 reads.
                var statement = (input as SQLiteConnection).prepare("DELETE FROM ComicEpisodeBookmarkTimeEntities")
                try {
                    statement.step()
                    return Unit
                } finally {
                    statement.close()
                }
            }
            28 -> {
                // Clears the table that the else branch reads.
                var statement = (input as SQLiteConnection).prepare("DELETE FROM ComicCollectionsPreferenceEntities")
                try {
                    statement.step()
                    return Unit
                } finally {
                    statement.close()
                }
            }
            else -> {
                // Every queryId not listed above reaches this branch, so an out-of-range id runs
                // this select instead of failing.
                var statement = (input as SQLiteConnection).prepare("SELECT * FROM ComicCollectionsPreferenceEntities WHERE preference_id = ?")
                try {
                    statement.bindLong(1, 1L)
                    var _columnIndexOfPreferenceId =
                        getColumnIndexOrThrow(statement, "preference_id")
                    var _columnIndexOfPreferenceOrder =
                        getColumnIndexOrThrow(statement, "preference_order")
                    // Only the id and order columns are mapped, and any other column in the row is
                    // ignored.
                    if (statement.step()) {
                        return ComicCollectionsPreferenceEntity(
                            statement.getLong(_columnIndexOfPreferenceId).toInt(),
                            statement.getText(_columnIndexOfPreferenceOrder)
                        )
                    }
                    return null
                } finally {
                    statement.close()
                }
            }
        }
    }
}
