/*
 * Puts three unrelated one-argument functions behind a private kind tag that each public
 * constructor sets. Kind 0 retries the calendar load when its item is the adapter's selected one
 * and it receives false. Kind 1 fetches one page of downloaded-comic summaries from a SQLite
 * connection. Kind 2 stores a float and maps it to a position from 1 to index.
 */
package app.calendar

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.sqlite.SQLiteConnection
import app.loader.DownloadedComicSummary
import kotlin.math.roundToInt

class CalendarQueryFunction private constructor(private val kind: Int, private val index: Int, private val firstArg: Any?, private val secondArg: Any?, private val thirdArg: Any?) : Function1<Any, Any> {

    /**
     * Kind 0: index is the item position that is compared with the adapter's selected position.
     */
    constructor(index: Int, adapter: CalendarMonthAdapter, fragment: CalendarFragment, callback: DispatchFunction?)
            : this(0, index, adapter, fragment, callback)

    constructor(userId: String, locale: String, query: String, index: Int)
            : this(1, index, userId, locale, query)

    /**
     * Kind 2: randomIndex is the highest position passed to invalidateContent.
     */
    constructor(invalidateContent: Function1<Int, Any>?, randomIndex: Int, selectedIndex: MutableState<Boolean>, lastTouchedX: MutableFloatState)
            : this(2, randomIndex, invalidateContent, selectedIndex, lastTouchedX)

    override operator fun invoke(value: Any): Any {
        return when (kind) {
            0 -> {
                val isNetworkConnected = value as Boolean
                val selectedPosition = (firstArg as CalendarMonthAdapter).selectedPosition

                // A null selection never matches, so nothing happens until an item is selected.
                if (selectedPosition != null && index == selectedPosition && !isNetworkConnected) {
                    (secondArg as CalendarFragment).calendarViewModel.onRetry()
                    (thirdArg as DispatchFunction?)?.invoke()
                }
                Unit
            }
            1 -> {
                val userId = firstArg as String
                val locale = secondArg as String
                val query = thirdArg as String
                val connection = value as SQLiteConnection
                // Groups download rows by comic, counting episodes, summing bytes and keeping the
                // newest download time. Titles must contain the query as a substring, rows with
                // comic id 0 are excluded, and results come newest first.
                val statement = connection.prepare(
                    "SELECT download_comic_id, download_comic_title, download_comic_alias, download_thumbnail_id, " +
                        "download_thumbnail_updated_at, download_badges, COUNT(*) AS episode_count, " +
                        "SUM(download_total_bytes) AS total_size_bytes, MAX(download_created_at) AS last_downloaded_at, " +
                        "MAX(download_genre_id) AS genre_id, MAX(download_artist_keys) AS artist_keys, " +
                        "MAX(download_is_adult) AS is_adult, MAX(download_is_revised) AS is_revised " +
                        "FROM EpisodeDownloadEntities WHERE download_user_id = ? AND download_locale = ? " +
                        "AND download_comic_id != 0 AND download_comic_title LIKE '%' || ? || '%' " +
                        "GROUP BY download_comic_id ORDER BY last_downloaded_at DESC LIMIT ? OFFSET ?"
                )
                try {
                    statement.bindText(1, userId)
                    statement.bindText(2, locale)
                    statement.bindText(3, query)
                    // The page size is fixed at 20 and index is the row offset, so an index of 40
                    // returns rows 41 to 60.
                    statement.bindLong(4, 20)
                    statement.bindLong(5, index.toLong())
                    val list = ArrayList<DownloadedComicSummary>()
                    while (statement.step()) {
                        // Columns are read by their position in the SELECT. Genre and artist keys
                        // stay null when their aggregate is NULL, and either flag is true for any
                        // nonzero value.
                        list.add(
                            DownloadedComicSummary(
                                comicId = statement.getLong(0),
                                comicTitle = statement.getText(1),
                                comicAlias = statement.getText(2),
                                thumbnailId = statement.getText(3),
                                thumbnailUpdatedAt = statement.getLong(4),
                                badges = statement.getText(5),
                                episodeCount = statement.getLong(6).toInt(),
                                totalSizeBytes = statement.getLong(7),
                                lastDownloadedAt = statement.getLong(8),
                                genreId = if (statement.isNull(9)) null else statement.getText(9),
                                artistKeysJson = if (statement.isNull(10)) null else statement.getText(10),
                                isAdult = statement.getLong(11).toInt() != 0,
                                isRevised = statement.getLong(12).toInt() != 0,
                            )
                        )
                    }
                    list
                } finally {
                    // Runs even when binding or stepping throws, so the statement is always
                    // closed.
                    statement.close()
                }
            }
            else -> {
                val i = value as Float

                (secondArg as MutableState<Boolean>).value = true
                (thirdArg as MutableFloatState).floatValue = i
                (firstArg as Function1<Int, Any>?)?.let {
                    if (index > 1) {
                        // Maps the float onto 1..index and clamps the result. With index 10 and
                        // 0.5, 9 × 0.5 = 4.5, which rounds to 5, plus 1 gives 6; 0 gives 1, and 1
                        // gives 10.
                        it.invoke(((index - 1).times(i).roundToInt() + 1).coerceIn(1, index))
                    }
                }
                Unit
            }
        }
    }
}
