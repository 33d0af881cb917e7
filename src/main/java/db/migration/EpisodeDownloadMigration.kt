/*
 * Applies one of five schema changes to the EpisodeDownloadEntities table, chosen by the variant,
 * when Room upgrades between the given from and to versions. Each change adds columns with
 * defaults so existing rows stay valid, and one also reworks the table's indexes.
 */
package db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class EpisodeDownloadMigration(
    from: Int,
    to: Int,
    private val variant: Int,
) : Migration(from, to) {

    // variant picks which schema step this instance applies
    override fun migrate(database: SupportSQLiteDatabase) {
        // Any variant other than 0 to 3 falls to the else branch and adds download_is_cuttoon.
        when (variant) {
            0 -> {
                database.execSQL(
                    "ALTER TABLE EpisodeDownloadEntities ADD COLUMN download_queue_order INTEGER NOT NULL DEFAULT 0",
                )
                database.execSQL(
                    "ALTER TABLE EpisodeDownloadEntities ADD COLUMN download_enqueue_reason TEXT NOT NULL DEFAULT 'START'",
                )
                // This must follow the column's creation; since every row just received 0, all
                // existing rows copy download_created_at into it.
                database.execSQL(
                    "UPDATE EpisodeDownloadEntities SET download_queue_order = download_created_at WHERE download_queue_order = 0",
                )
            }

            1 -> database.execSQL(
                "ALTER TABLE EpisodeDownloadEntities ADD COLUMN download_downloaded_bytes INTEGER NOT NULL DEFAULT 0",
            )

            2 -> {
                database.execSQL(
                    "ALTER TABLE EpisodeDownloadEntities ADD COLUMN download_locale TEXT NOT NULL DEFAULT 'kr'",
                )
                // The locale column must exist before the new index can use it, and every existing
                // row already has 'kr'. The unique index now includes download_locale, so a user
                // may hold the same episode once per locale.
                database.execSQL(
                    "DROP INDEX IF EXISTS index_EpisodeDownloadEntities_download_user_id_download_episode_id",
                )
                database.execSQL(
                    "CREATE UNIQUE INDEX IF NOT EXISTS index_EpisodeDownloadEntities_download_user_id_download_locale_download_episode_id ON EpisodeDownloadEntities(download_user_id, download_locale, download_episode_id)",
                )
                database.execSQL(
                    "CREATE INDEX IF NOT EXISTS index_EpisodeDownloadEntities_download_locale ON EpisodeDownloadEntities(download_locale)",
                )
            }

            // Genre and artist columns are nullable, whereas both flags are NOT NULL integers
            // starting at 0.
            3 -> {
                database.execSQL(
                    "ALTER TABLE EpisodeDownloadEntities ADD COLUMN download_genre_id TEXT DEFAULT NULL",
                )
                database.execSQL(
                    "ALTER TABLE EpisodeDownloadEntities ADD COLUMN download_artist_keys TEXT DEFAULT NULL",
                )
                database.execSQL(
                    "ALTER TABLE EpisodeDownloadEntities ADD COLUMN download_is_adult INTEGER NOT NULL DEFAULT 0",
                )
                database.execSQL(
                    "ALTER TABLE EpisodeDownloadEntities ADD COLUMN download_is_revised INTEGER NOT NULL DEFAULT 0",
                )
            }

            else -> database.execSQL(
                "ALTER TABLE EpisodeDownloadEntities ADD COLUMN download_is_cuttoon INTEGER NOT NULL DEFAULT 0",
            )
        }
    }
}
