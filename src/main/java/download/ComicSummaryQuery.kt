/*
 * Builds one page of per-comic summaries from the episode download rows of a user and locale,
 * grouping episodes by comic id and ordering comics by their newest download. The single statement
 * is bound, stepped row by row and closed in finally. Each result row becomes a
 * DownloadedComicSummary in a new mutable list, which is returned as Any.
 */
package download

import androidx.sqlite.SQLiteConnection
import app.loader.DownloadedComicSummary

class ComicSummaryQuery(
    val userId: String,
    val locale: String,
    val limit: Int,
    val offset: Int,
) : (SQLiteConnection) -> Any? {
    override fun invoke(_connection: SQLiteConnection): Any {
        // Title, alias, thumbnail and badge columns are not aggregated, so SQLite takes them from
        // one row of each group; a summary reflects every episode only when those values agree.
        // Rows with comic id 0 are left out of all groups. MAX over a flag yields 1 if any episode
        // of the comic has it set.
        val _stmt = _connection.prepare("SELECT download_comic_id, download_comic_title, download_comic_alias, download_thumbnail_id, download_thumbnail_updated_at, download_badges, COUNT(*) AS episode_count, SUM(download_total_bytes) AS total_size_bytes, MAX(download_created_at) AS last_downloaded_at, MAX(download_genre_id) AS genre_id, MAX(download_artist_keys) AS artist_keys, MAX(download_is_adult) AS is_adult, MAX(download_is_revised) AS is_revised FROM EpisodeDownloadEntities WHERE download_user_id = ? AND download_locale = ? AND download_comic_id != 0 GROUP BY download_comic_id ORDER BY last_downloaded_at DESC LIMIT ? OFFSET ?")
        try {
            var _argIndex = 1
            _stmt.bindText(_argIndex, userId)
            _argIndex = 2
            _stmt.bindText(_argIndex, locale)
            _argIndex = 3
            // LIMIT and OFFSET count comic groups, not episode rows: limit 20 with offset 40
            // returns the third page of 20 comics.
            _stmt.bindLong(_argIndex, limit.toLong())
            _argIndex = 4
            _stmt.bindLong(_argIndex, offset.toLong())
            val _result = mutableListOf<DownloadedComicSummary>()
            while (_stmt.step()) {
                val _item: DownloadedComicSummary
                val _tmpComicId: Long
                _tmpComicId = _stmt.getLong(0)
                val _tmpComicTitle: String
                _tmpComicTitle = _stmt.getText(1)
                val _tmpComicAlias: String
                _tmpComicAlias = _stmt.getText(2)
                val _tmpThumbnailId: String
                _tmpThumbnailId = _stmt.getText(3)
                val _tmpThumbnailUpdatedAt: Long
                _tmpThumbnailUpdatedAt = _stmt.getLong(4)
                val _tmpBadges: String
                _tmpBadges = _stmt.getText(5)
                val _tmpEpisodeCount: Int
                // The episode count is the number of rows in the group, so three downloaded
                // episodes of one comic give 3.
                _tmpEpisodeCount = (_stmt.getLong(6)).toInt()
                val _tmpTotalSizeBytes: Long
                _tmpTotalSizeBytes = _stmt.getLong(7)
                val _tmpLastDownloadedAt: Long
                _tmpLastDownloadedAt = _stmt.getLong(8)
                // Genre and artist keys come back NULL only when every episode of the comic lacks
                // them, because MAX skips NULLs; isNull turns that into Kotlin null.
                val _tmpGenreId: String?
                if (_stmt.isNull(9)) {
                    _tmpGenreId = null
                } else {
                    _tmpGenreId = _stmt.getText(9)
                }
                val _tmpArtistKeys: String?
                if (_stmt.isNull(10)) {
                    _tmpArtistKeys = null
                } else {
                    _tmpArtistKeys = _stmt.getText(10)
                }
                val _tmpIsAdult: Boolean
                val _tmp: Int
                _tmp = (_stmt.getLong(11)).toInt()
                // Flags are stored as integers, and any non-zero maximum reads as true.
                _tmpIsAdult = _tmp != 0
                val _tmpIsRevised: Boolean
                val _tmp_1: Int
                _tmp_1 = (_stmt.getLong(12)).toInt()
                _tmpIsRevised = _tmp_1 != 0
                _item = DownloadedComicSummary(_tmpComicId, _tmpComicTitle, _tmpComicAlias,
                    _tmpThumbnailId, _tmpThumbnailUpdatedAt, _tmpBadges, _tmpEpisodeCount,
                    _tmpTotalSizeBytes, _tmpLastDownloadedAt, _tmpGenreId, _tmpArtistKeys,
                    _tmpIsAdult, _tmpIsRevised)
                _result.add(_item)
            }
            // An empty list comes back when the page lies past the last group or when no row
            // matches.
            return _result
        } finally {
            _stmt.close()
        }
    }
}
