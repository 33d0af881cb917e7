/*
 * Runs the episode cache's SQL on the Room database. One write stores a whole episode row, two
 * writes delete rows, and one read maps a single row back into a ComicEpisodeEntity. Writes run in
 * performSuspending on a writable connection inside a transaction, and the lookup runs read-only
 * without one. Inserts go through ComicEpisodeCacheInsertAdapter, and the lookup's SELECT list
 * follows that adapter's column order. The deletes and the lookup prepare their own statement,
 * bind parameters by 1-based position, step it and close it in finally.
 */
package com.lorvarix.library.data.cache.comic.episode

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeEntity
import kotlin.reflect.KClass

class ComicEpisodeCacheDataAccessObject_Impl(private val db: RoomDatabase) :
    ComicEpisodeCacheDataAccessObject {

    private val insertAdapter = ComicEpisodeCacheInsertAdapter()

    override suspend fun insertEpisode(episodeEntity: ComicEpisodeEntity) {
        // The adapter prepares its INSERT OR REPLACE, binds all 30 columns from the entity and
        // steps it, so a row that conflicts on a key is replaced.
        return performSuspending(db, false, true) { connection ->
            insertAdapter.insert(connection, episodeEntity)
        }
    }

    /**
     * Deletes every row of another comic, and every row of comicAlias whose episode alias is not
     * listed. Example: alias "a" with episodes ["e1"] keeps (a, e1) but deletes (a, e2) and (b,
     * e1).
     */
    override suspend fun deleteExcept(comicAlias: String, episodes: List<String>) {
        val query = buildString {
            append("DELETE FROM ComicEpisodeEntities WHERE comic_episode_comic_alias != ? OR ")
            append("(comic_episode_comic_alias = ? AND comic_episode_episode_alias NOT IN (")
            // Appends one comma-separated ? per episode, so two episodes give NOT IN (?,?) and the
            // SQL text is rebuilt on each call.
            appendPlaceholders(this, episodes.size)
            append("))")
        }

        performSuspending(db, false, true) { connection ->
            val statement = connection.prepare(query)
            try {
                // The alias is bound twice because the SQL names it twice: once in the != test and
                // once inside the parenthesis.
                statement.bindText(1, comicAlias)
                statement.bindText(2, comicAlias)
                // Episode aliases fill the placeholders after the two alias parameters
                var index = 3
                // Positions run from 3 to episodes.size + 2, one for each placeholder appended
                // above, so the two counts must stay equal.
                for (episode in episodes) {
                    statement.bindText(index, episode)
                    index++
                }
                statement.step()
            } finally {
                // Closing in finally releases the statement even when a bind or step throws, and
                // the exception still leaves the call.
                statement.close()
            }
        }
    }

    override suspend fun deleteAll() {
        val query = buildString {
            append("DELETE FROM ComicEpisodeEntities")
        }

        performSuspending(db, false, true) { connection ->
            val statement = connection.prepare(query)
            try {
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /**
     * Returns the row for the alias pair, or null when none matches. LIMIT 1 keeps only the first
     * row if several share both aliases.
     */
    override suspend fun findByAliases(
        comicAlias: String,
        episodeAlias: String
    ): ComicEpisodeEntity? {
        val sql = buildString {
            // The 30 columns follow the adapter's insert order, so result index n is INSERT column
            // n+1. Reordering either side shifts every getter below.
            append("SELECT  ( comic_episode_comic_id ),")
            append("( comic_episode_comic_alias ),")
            append("( comic_episode_comic_title ),")
            append("( comic_episode_comic_genre ),")
            append("( comic_episode_comic_genre_id ),")
            append("( comic_episode_comic_is_revised ),")
            append("( comic_episode_comic_badges ),")
            append("( comic_episode_comic_updated_at ),")
            append("( comic_episode_comic_shuffle ),")
            append("( comic_episode_comic_rating ),")
            append("( comic_episode_comic_crossview ),")
            append("( comic_episode_comic_expired ),")
            append("( comic_episode_comic_not_for_sale ),")
            append("( comic_episode_episode_id ),")
            append("( comic_episode_episode_alias ),")
            append("( comic_episode_episode_type ),")
            append("( comic_episode_episode_title ),")
            append("( comic_episode_episode_description ),")
            append("( comic_episode_episode_comment ),")
            append("( comic_episode_episode_coin ),")
            append("( comic_episode_episode_updated_at ),")
            append("( comic_episode_episode_left_to_right ),")
            append("( comic_episode_episode_bgm ),")
            append("( comic_episode_episode_expired ),")
            append("( comic_episode_episode_not_for_sale ),")
            append("( comic_episode_episode_freed_at ),")
            append("( comic_episode_episode_opened_at ),")
            append("( comic_episode_comment_enabled ),")
            append("( comic_episode_last_viewed_index ),")
            append("( comic_episode_comic_cuttoon ) FROM ComicEpisodeEntities WHERE ")
            append("comic_episode_comic_alias = ? AND comic_episode_episode_alias = ? LIMIT 1")
        }

        return performSuspending(db, true, false) { connection ->
            val statement = connection.prepare(sql)
            try {
                with(statement) {
                    bindText(1, comicAlias)
                    bindText(2, episodeAlias)

                    // step returns false when no row matched, which yields null.
                    if (step()) {
                        // Nullable columns are checked with isNull before reading, so NULL stays
                        // null. Stored integers map 1 to true and 0 to false. episodeCoin is
                        // narrowed from Long to Int with toInt.
                        ComicEpisodeEntity(
                            comicId = getText(0),
                            comicAlias = getText(1),
                            comicTitle = getText(2),
                            comicGenre = getText(3),
                            comicGenreId = if (isNull(4)) null
                            else getText(4),
                            comicIsRevised = if (isNull(5)) null
                            else (getLong(5) != 0L),
                            comicBadges = getText(6),
                            comicUpdatedAt = getLong(7),
                            comicShuffle = if (isNull(8)) null
                            else (getLong(8) != 0L),
                            comicRating = if (isNull(9)) null
                            else getInt(9),
                            comicCrossview = if (isNull(10)) null
                            else (getLong(10) != 0L),
                            comicExpired = if (isNull(11)) null
                            else (getLong(11) != 0L),
                            comicNotForSale = if (isNull(12)) null
                            else (getLong(12) != 0L),
                            episodeId = getLong(13),
                            episodeAlias = getText(14),
                            episodeType = getText(15),
                            episodeTitle = getText(16),
                            episodeDescription = getText(17),
                            episodeComment = getText(18),
                            episodeCoin = getLong(19).toInt(),
                            episodeUpdatedAt = getLong(20),
                            episodeLeftToRight = if (isNull(21)) null
                            else (getLong(21) != 0L),
                            episodeBgm = if (isNull(22)) null
                            else getText(22),
                            episodeExpired = if (isNull(23)) null
                            else (getLong(23) != 0L),
                            episodeNotForSale = if (isNull(24)) null
                            else (getLong(24) != 0L),
                            episodeFreedAt = if (isNull(25)) null
                            else getLong(25),
                            episodeOpenedAt = if (isNull(26)) null
                            else getLong(26),
                            commentEnabled = if (isNull(27)) null
                            else (getLong(27) != 0L),
                            lastViewedIndex = if (isNull(28)) null
                            else getInt(28),
                            comicCuttoon = if (isNull(29)) null
                            else (getLong(29) != 0L)
                        )
                    } else null
                }
            } finally {
                statement.close()
            }
        }
    }

    companion object {
        // The insert that runs on the connection opened by the insert above.
        @JvmStatic
        public fun insertEntity(impl: ComicEpisodeCacheDataAccessObject_Impl, entity: ComicEpisodeEntity, connection: SQLiteConnection) {
          // Unlike insertEpisode, this call is not wrapped in performSuspending, so the caller
          // owns the connection and any transaction around it.
          impl.insertAdapter.insert(connection, entity)
        }

        /**
         * The list is empty because every column is bound and read with text, long or null calls.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
