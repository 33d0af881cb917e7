/*
 * Runs the permission cache queries on the Room database. insertPermission writes one row through
 * ComicEpisodePermissionInsertAdapter inside a writable transaction, and deleteAll empties the
 * table the same way. deletePermission runs a SELECT on a read-only connection, maps the matching
 * row into an entity and leaves the table unchanged.
 */
package com.lorvarix.library.data.cache.comic.episode

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.room.util.performSuspending
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodePermissionEntity
import kotlin.reflect.KClass

class ComicEpisodePermissionCacheDataAccessObject_Impl(private val db: RoomDatabase) :
    ComicEpisodePermissionCacheDataAccessObject {

    private val insertAdapter = ComicEpisodePermissionInsertAdapter()

    override suspend fun insertPermission(permission: ComicEpisodePermissionEntity) {
        return performSuspending(db, false, true) { connection ->
            insertAdapter.insert(connection, permission)
        }
    }

    /**
     * Returns the row for the alias pair, or null when step finds none. The SQL is a SELECT, so no
     * row is removed.
     */
    override suspend fun deletePermission(
        comicAlias: String,
        episodeAlias: String
    ): ComicEpisodePermissionEntity? {
        val query = buildString {
            append("SELECT * FROM ComicEpisodePermissionEntities WHERE ")
            append("comic_episode_permission_comic_alias = ? AND ")
            append("comic_episode_permission_episode_alias = ? LIMIT 1")
        }

        return performSuspending(db, true, false) { connection ->
            val statement = connection.prepare(query)
            try {
                with(statement) {
                    // Position 1 binds the comic alias and position 2 the episode alias, in the
                    // order of the WHERE clause.
                    bindText(1, comicAlias)
                    bindText(2, episodeAlias)

                    if (step()) {
                        // The SELECT * columns are read by position 0 to 15 in the adapter's
                        // insert order. Nullable columns are checked with isNull first, so 1 or 0
                        // becomes true or false and NULL stays null. Example: episodePurchased
                        // stored as 1 at index 13 reads as true.
                        ComicEpisodePermissionEntity(
                            comicId = getLong(0),
                            comicAlias = getText(1),
                            comicUpdatedAt = getLong(2),
                            comicSubscription = if (isNull(3)) null
                            else (getLong(3) != 0L),
                            comicNotification = if (isNull(4)) null
                            else (getLong(4) != 0L),
                            comicLike = if (isNull(5)) null
                            else (getLong(5) != 0L),
                            episodeId = getLong(6),
                            episodeAlias = getText(7),
                            episodeCoin = getLong(8).toInt(),
                            episodeType = getText(9),
                            episodeDescription = getText(10),
                            episodeFreedAt = if (isNull(11)) null
                            else getLong(11),
                            episodeOpenedAt = if (isNull(12)) null
                            else getLong(12),
                            episodePurchased = if (isNull(13)) null
                            else (getLong(13) != 0L),
                            episodeRemainingTime = if (isNull(14)) null
                            else getLong(14),
                            imageSignatureType = if (isNull(15)) null
                            else getText(15)
                        )
                    } else null
                }
            } finally {
                // The statement is closed in finally on both the found and the not-found path.
                statement.close()
            }
        }
    }

    override suspend fun deleteAll() {
        val query = buildString {
            append("DELETE FROM ComicEpisodePermissionEntities")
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

    companion object {
        // The insert that runs on the connection opened by the insert above.
        @JvmStatic
        public fun insertEntity(impl: ComicEpisodePermissionCacheDataAccessObject_Impl, entity: ComicEpisodePermissionEntity, connection: SQLiteConnection) {
          // No transaction is opened here; the caller supplies the connection.
          impl.insertAdapter.insert(connection, entity)
        }

        /**
         * The list is empty because no type converters are used.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
