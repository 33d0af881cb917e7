/*
 * Tells Room how to create, drop, open and check the single-table episode download database at
 * schema version 6. createAllTables builds the table, its five indexes and the master table
 * holding the identity hash; dropAllTables removes only the download table; and onValidateSchema
 * compares the live table with an expected description after migrations. onOpen hands the
 * connection to the database for invalidation tracking. The column list, defaults and indexes
 * appear twice, in the CREATE statements and in onValidateSchema, and the two copies must stay
 * identical or validation fails.
 */
package obvirix

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.lorvarix.core.local.db.download.database.EpisodeDownloadRoomDataBase_Impl

/**
 * The first hash is repeated in the INSERT at the end of createAllTables; the two copies must stay
 * equal.
 */
class EpisodeDownloadOpenDelegate(
    val database: EpisodeDownloadRoomDataBase_Impl
) : RoomOpenDelegate(6, "7b4efcbb5d0fb13a1fe99ce5274ccaf2", "c8dda0cf490503b544a44d1f44a56080") {
    /**
     * Called to build the schema on an empty database; IF NOT EXISTS turns a repeat call into a
     * no-op for objects that already exist.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        // Nullable columns are exactly those without NOT NULL, such as download_final_file_path
        // and download_encrypted_cek. Flags like download_is_adult are INTEGER 0 or 1, and
        // download_left_to_right defaults to 1, so a row inserted without that column gets 1 while
        // every other flag gets 0.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `EpisodeDownloadEntities` (`download_id` TEXT NOT NULL, `download_user_id` TEXT NOT NULL, `download_locale` TEXT NOT NULL DEFAULT 'kr', `download_episode_id` INTEGER NOT NULL, `download_episode_title` TEXT NOT NULL, `download_episode_description` TEXT NOT NULL DEFAULT '', `download_status` TEXT NOT NULL, `download_final_file_path` TEXT, `download_error_code` TEXT, `download_error_message` TEXT, `download_created_at` INTEGER NOT NULL, `download_queue_order` INTEGER NOT NULL DEFAULT 0, `download_enqueue_reason` TEXT NOT NULL DEFAULT 'START', `download_started_at` INTEGER, `download_completed_at` INTEGER, `download_comic_id` INTEGER NOT NULL DEFAULT 0, `download_comic_title` TEXT NOT NULL DEFAULT '', `download_comic_alias` TEXT NOT NULL DEFAULT '', `download_thumbnail_id` TEXT NOT NULL DEFAULT '', `download_thumbnail_updated_at` INTEGER NOT NULL DEFAULT 0, `download_badges` TEXT NOT NULL DEFAULT '', `download_encrypted_cek` TEXT DEFAULT NULL, `download_total_bytes` INTEGER NOT NULL DEFAULT 0, `download_downloaded_bytes` INTEGER NOT NULL DEFAULT 0, `download_left_to_right` INTEGER NOT NULL DEFAULT 1, `download_completion_reported` INTEGER NOT NULL DEFAULT 0, `download_license_id` TEXT DEFAULT NULL, `download_decrypted` INTEGER NOT NULL DEFAULT 0, `download_viewed_at` INTEGER NOT NULL DEFAULT 0, `download_viewed_reported` INTEGER NOT NULL DEFAULT 0, `download_episode_sequence` INTEGER NOT NULL DEFAULT 0, `download_genre_id` TEXT DEFAULT NULL, `download_artist_keys` TEXT DEFAULT NULL, `download_is_adult` INTEGER NOT NULL DEFAULT 0, `download_is_revised` INTEGER NOT NULL DEFAULT 0, `download_is_cuttoon` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`download_id`))"
        )
        // Unique over user, locale and episode: with a row for user "u", locale 'kr' and episode 7
        // already present, inserting another download_id for that same triple fails the
        // constraint, while the same episode under a different locale is allowed.
        connection.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_EpisodeDownloadEntities_download_user_id_download_locale_download_episode_id` ON `EpisodeDownloadEntities` (`download_user_id`, `download_locale`, `download_episode_id`)"
        )
        // Plain, non-unique indexes on status, creation time, comic id and locale; each must also
        // appear in the index set built in onValidateSchema.
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_EpisodeDownloadEntities_download_status` ON `EpisodeDownloadEntities` (`download_status`)"
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_EpisodeDownloadEntities_download_created_at` ON `EpisodeDownloadEntities` (`download_created_at`)"
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_EpisodeDownloadEntities_download_comic_id` ON `EpisodeDownloadEntities` (`download_comic_id`)"
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_EpisodeDownloadEntities_download_locale` ON `EpisodeDownloadEntities` (`download_locale`)"
        )
        // Room's own bookkeeping table; dropAllTables leaves it in place.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"
        )
        // INSERT OR REPLACE on a fixed id keeps exactly one row, overwriting any earlier hash with
        // the current one.
        connection.execSQL(
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7b4efcbb5d0fb13a1fe99ce5274ccaf2')"
        )
    }

    /**
     * Removes only the download table; SQLite drops its indexes along with it, and
     * room_master_table is left in place.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `EpisodeDownloadEntities`")
    }

    override fun onCreate(connection: SQLiteConnection) {
    }

    override fun onOpen(connection: SQLiteConnection) {
        database.initInvalidationTracker(connection)
    }

    /**
     * Removes FTS sync triggers before migrations run; this schema defines no FTS tables, so there
     * is normally nothing to drop.
     */
    override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
    }

    override fun onPostMigrate(connection: SQLiteConnection) {
    }

    /**
     * Rebuilds the expected table description in code, reads the actual one from the connection,
     * and returns a failing result with both descriptions when they differ in any column, foreign
     * key or index.
     */
    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // Keyed by column name; each Column holds the name, SQL type, NOT NULL flag, primary-key
        // position, default as SQL text, and the origin marker.
        val _columnsEpisodeDownloadEntities: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Position 1 marks download_id as the first and only primary-key column; every other
        // column uses 0.
        _columnsEpisodeDownloadEntities.put("download_id", TableInfo.Column("download_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEpisodeDownloadEntities.put("download_user_id", TableInfo.Column("download_user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Defaults are compared as SQL literals, quotes included: 'kr' here must match DEFAULT
        // 'kr' in the CREATE statement.
        _columnsEpisodeDownloadEntities.put("download_locale", TableInfo.Column("download_locale", "TEXT", true, 0, "'kr'", TableInfo.CREATED_FROM_ENTITY))
        _columnsEpisodeDownloadEntities.put("download_episode_id", TableInfo.Column("download_episode_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEpisodeDownloadEntities.put("download_episode_title", TableInfo.Column("download_episode_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEpisodeDownloadEntities.put("download_episode_description", TableInfo.Column("download_episode_description", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsEpisodeDownloadEntities.put("download_status", TableInfo.Column("download_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Nullable with no default, matching the CREATE text, which has neither NOT NULL nor
        // DEFAULT for this column.
        _columnsEpisodeDownloadEntities.put("download_final_file_path", TableInfo.Column("download_final_file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEpisodeDownloadEntities.put("download_error_code", TableInfo.Column("download_error_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEpisodeDownloadEntities.put("download_error_message", TableInfo.Column("download_error_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEpisodeDownloadEntities.put("download_created_at", TableInfo.Column("download_created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEpisodeDownloadEntities.put("download_queue_order", TableInfo.Column("download_queue_order", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsEpisodeDownloadEntities.put("download_enqueue_reason", TableInfo.Column("download_enqueue_reason", "TEXT", true, 0, "'START'", TableInfo.CREATED_FROM_ENTITY))
        _columnsEpisodeDownloadEntities.put("download_started_at", TableInfo.Column("download_started_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEpisodeDownloadEntities.put("download_completed_at", TableInfo.Column("download_completed_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEpisodeDownloadEntities.put("download_comic_id", TableInfo.Column("download_comic_id", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsEpisodeDownloadEntities.put("download_comic_title", TableInfo.Column("download_comic_title", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsEpisodeDownloadEntities.put("download_comic_alias", TableInfo.Column("download_comic_alias", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsEpisodeDownloadEntities.put("download_thumbnail_id", TableInfo.Column("download_thumbnail_id", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsEpisodeDownloadEntities.put("download_thumbnail_updated_at", TableInfo.Column("download_thumbnail_updated_at", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsEpisodeDownloadEntities.put("download_badges", TableInfo.Column("download_badges", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        // Written as "NULL" because the CREATE statement says DEFAULT NULL; a column with no
        // DEFAULT clause uses null here instead.
        _columnsEpisodeDownloadEntities.put("download_encrypted_cek", TableInfo.Column("download_encrypted_cek", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsEpisodeDownloadEntities.put("download_total_bytes", TableInfo.Column("download_total_bytes", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsEpisodeDownloadEntities.put("download_downloaded_bytes", TableInfo.Column("download_downloaded_bytes", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        // The only flag defaulting to 1; changing it requires editing the CREATE statement too.
        _columnsEpisodeDownloadEntities.put("download_left_to_right", TableInfo.Column("download_left_to_right", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY))
        _columnsEpisodeDownloadEntities.put("download_completion_reported", TableInfo.Column("download_completion_reported", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsEpisodeDownloadEntities.put("download_license_id", TableInfo.Column("download_license_id", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsEpisodeDownloadEntities.put("download_decrypted", TableInfo.Column("download_decrypted", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsEpisodeDownloadEntities.put("download_viewed_at", TableInfo.Column("download_viewed_at", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsEpisodeDownloadEntities.put("download_viewed_reported", TableInfo.Column("download_viewed_reported", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsEpisodeDownloadEntities.put("download_episode_sequence", TableInfo.Column("download_episode_sequence", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsEpisodeDownloadEntities.put("download_genre_id", TableInfo.Column("download_genre_id", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsEpisodeDownloadEntities.put("download_artist_keys", TableInfo.Column("download_artist_keys", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsEpisodeDownloadEntities.put("download_is_adult", TableInfo.Column("download_is_adult", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsEpisodeDownloadEntities.put("download_is_revised", TableInfo.Column("download_is_revised", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsEpisodeDownloadEntities.put("download_is_cuttoon", TableInfo.Column("download_is_cuttoon", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        // Empty because the table declares no foreign keys; read must also find none.
        val _foreignKeysEpisodeDownloadEntities: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesEpisodeDownloadEntities: MutableSet<TableInfo.Index> = mutableSetOf()
        // The first boolean marks the index unique; names, column order and ASC orders must match
        // those that createAllTables creates.
        _indicesEpisodeDownloadEntities.add(TableInfo.Index("index_EpisodeDownloadEntities_download_user_id_download_locale_download_episode_id", true, listOf("download_user_id", "download_locale", "download_episode_id"), listOf("ASC", "ASC", "ASC")))
        _indicesEpisodeDownloadEntities.add(TableInfo.Index("index_EpisodeDownloadEntities_download_status", false, listOf("download_status"), listOf("ASC")))
        _indicesEpisodeDownloadEntities.add(TableInfo.Index("index_EpisodeDownloadEntities_download_created_at", false, listOf("download_created_at"), listOf("ASC")))
        _indicesEpisodeDownloadEntities.add(TableInfo.Index("index_EpisodeDownloadEntities_download_comic_id", false, listOf("download_comic_id"), listOf("ASC")))
        _indicesEpisodeDownloadEntities.add(TableInfo.Index("index_EpisodeDownloadEntities_download_locale", false, listOf("download_locale"), listOf("ASC")))
        val _infoEpisodeDownloadEntities: TableInfo = TableInfo("EpisodeDownloadEntities", _columnsEpisodeDownloadEntities, _foreignKeysEpisodeDownloadEntities, _indicesEpisodeDownloadEntities)
        // Reads the table's columns, foreign keys and indexes as they exist in the database file.
        val _existingEpisodeDownloadEntities: TableInfo = read(connection, "EpisodeDownloadEntities")
        // Any difference, for example a missing column or a default of '' instead of 'kr', fails
        // validation for the whole table.
        if (!_infoEpisodeDownloadEntities.equals(_existingEpisodeDownloadEntities)) {
            // The message names the table and entity class and prints both descriptions, so the
            // mismatch can be found by eye.
            return ValidationResult(false, "EpisodeDownloadEntities(com.lorvarix.core.local.db.download.model.EpisodeDownloadEntity).\n" +
                    " Expected:\n" + _infoEpisodeDownloadEntities + "\n" +
                    " Found:\n" + _existingEpisodeDownloadEntities)
        }
        // Reached only when the live table matches every column, foreign key and index.
        return ValidationResult(true, null)
    }
}
