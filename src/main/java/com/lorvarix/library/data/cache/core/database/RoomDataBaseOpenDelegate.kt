/*
 * Defines the SQLite layout of the app's local cache and plugs it into Room's open sequence. For a
 * file with no schema, createAllTables issues one CREATE TABLE IF NOT EXISTS for each of the 49
 * cached tables, then records the identity hash in room_master_table. dropAllTables removes the
 * same 49 tables but keeps room_master_table. onValidateSchema builds an expected TableInfo per
 * table, reads the live one from the connection, and stops at the first mismatch with a message
 * naming the table, its entity class and both layouts. The create, drop and validate lists must
 * stay in step, or a table will escape reset or checking.
 */
package com.lorvarix.library.data.cache.core.database

import androidx.room.RoomOpenDelegate
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

/**
 * Per the RoomOpenDelegate constructor, the three arguments are the schema version (44), the
 * identity hash and the legacy identity hash. The identity hash literal that createAllTables
 * writes into room_master_table is the same string as the second argument. Room compares the
 * stored value with the expected one when it opens a file, so the two literals have to change
 * together. The database reference is only read in onOpen; every other method works purely on the
 * connection it is given.
 */
internal class RoomDataBaseOpenDelegate(
    private val database: RoomDataBase_Impl,
) : RoomOpenDelegate(44, "e4375d04beb851f3dcfa00d07f2a5303", "57bafb2024f4e12cf5309b0f712e649e") {
    /**
     * Runs for a file that has no schema yet. Because each statement carries IF NOT EXISTS, a
     * table already present keeps whatever columns it has instead of raising an error, so layout
     * drift is only caught later by onValidateSchema. Every table declares an explicit PRIMARY
     * KEY. An insert that repeats a key therefore conflicts with the existing row rather than
     * adding a second one. Columns written without NOT NULL are the only ones that may hold null.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        // The key is device_id alone, so each device_id value can appear in one row only. The
        // other three columns are all NOT NULL. An insert must therefore supply device_hash,
        // device_hash_iv and device_hash_enabled.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DeviceEntities` (`device_id` INTEGER NOT NULL, `device_hash` TEXT NOT NULL, `device_hash_iv` TEXT NOT NULL, `device_hash_enabled` INTEGER NOT NULL, PRIMARY KEY(`device_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SettingsDebugEntities` (`settings_debug_id` INTEGER NOT NULL, `settings_debug_server` TEXT NOT NULL, `settings_debug_image_inspector` INTEGER NOT NULL, PRIMARY KEY(`settings_debug_id`))")
        // The key is the query text itself, so repeating a query hits the existing row instead of
        // adding one. SQLite's default BINARY collation applies to the key. For example, "Cat" and
        // "cat" count as two distinct rows.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistoryEntities` (`search_history_query` TEXT NOT NULL, `search_history_created_at` INTEGER NOT NULL, PRIMARY KEY(`search_history_query`))")
        // Every stored field except user_id is paired with a companion column ending in _iv. That
        // gives 16 pairs plus the key, or 33 columns in all, every one NOT NULL. Even fields whose
        // names suggest flags, such as user_adult or user_email_verified, are declared TEXT here,
        // not INTEGER.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `UserEntities` (`user_id` INTEGER NOT NULL, `user_key` TEXT NOT NULL, `user_key_iv` TEXT NOT NULL, `user_name` TEXT NOT NULL, `user_name_iv` TEXT NOT NULL, `user_display_name` TEXT NOT NULL, `user_display_name_iv` TEXT NOT NULL, `user_adult` TEXT NOT NULL, `user_adult_iv` TEXT NOT NULL, `user_locale` TEXT NOT NULL, `user_locale_iv` TEXT NOT NULL, `user_gender` TEXT NOT NULL, `user_gender_iv` TEXT NOT NULL, `user_birthday` TEXT NOT NULL, `user_birthday_iv` TEXT NOT NULL, `user_email_verified` TEXT NOT NULL, `user_email_verified_iv` TEXT NOT NULL, `user_nickName` TEXT NOT NULL, `user_nickname_iv` TEXT NOT NULL, `user_userType` TEXT NOT NULL, `user_userType_iv` TEXT NOT NULL, `user_email_social` TEXT NOT NULL, `user_email_social_iv` TEXT NOT NULL, `user_email_social_only` TEXT NOT NULL, `user_email_social_only_iv` TEXT NOT NULL, `user_agreements_collecting_birthday` TEXT NOT NULL, `user_agreements_collecting_birthday_iv` TEXT NOT NULL, `user_agreements_marketing_email` TEXT NOT NULL, `user_agreements_marketing_email_iv` TEXT NOT NULL, `user_agreements_timer` TEXT NOT NULL, `user_agreements_timer_iv` TEXT NOT NULL, `user_agreements_subscription` TEXT NOT NULL, `user_agreements_subscription_iv` TEXT NOT NULL, PRIMARY KEY(`user_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `UserAdultPreferenceEntities` (`preference_id` INTEGER NOT NULL, `preference_adult` INTEGER NOT NULL, PRIMARY KEY(`preference_id`))")
        // The four balance figures are separate INTEGER NOT NULL columns under one user_balance_id
        // key. A balance row therefore cannot be stored with any figure missing.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `UserBalanceEntities` (`user_balance_id` INTEGER NOT NULL, `user_balance_coin` INTEGER NOT NULL, `user_balance_bonus_coin` INTEGER NOT NULL, `user_balance_point` INTEGER NOT NULL, `user_balance_free_rental_pass` INTEGER NOT NULL, PRIMARY KEY(`user_balance_id`))")
        // The INTEGER user_genres_hash is the key, while the genre text lives in the non-key
        // user_genres column. Rows are therefore looked up by the hash value, not by the text.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `UserGenresEntities` (`user_genres_hash` INTEGER NOT NULL, `user_genres` TEXT NOT NULL, `user_genres_preference` INTEGER NOT NULL, PRIMARY KEY(`user_genres_hash`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `MainNavigationEntities` (`navigation_id` INTEGER NOT NULL, `navigation_notification` INTEGER NOT NULL, `navigation_present` INTEGER NOT NULL, PRIMARY KEY(`navigation_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TagDetailPreferenceEntities` (`preference_id` INTEGER NOT NULL, `preference_filter` TEXT NOT NULL, `preference_order` TEXT NOT NULL, PRIMARY KEY(`preference_id`))")
        // This table uses the bare column name `time`, unlike the prefixed names elsewhere. Any
        // query against it must quote or spell that name exactly as written here.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `UpdateStateSnoozeTimeEntities` (`update_check_snooze_time_id` INTEGER NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`update_check_snooze_time_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ExploreDetailPreferenceEntities` (`preference_id` INTEGER NOT NULL, `preference_filter` TEXT NOT NULL, `preference_order` TEXT NOT NULL, PRIMARY KEY(`preference_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `FreePreferenceEntities` (`preference_id` INTEGER NOT NULL, `preference_genre_id` TEXT NOT NULL, `preference_order` TEXT NOT NULL, PRIMARY KEY(`preference_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `HomeCurationsLastViewedComicEntities` (`home_curations_id` INTEGER NOT NULL, `last_viewed_comic_id` INTEGER NOT NULL, PRIMARY KEY(`home_curations_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `GenreDetailPreferenceEntities` (`preference_id` INTEGER NOT NULL, `preference_filter` TEXT NOT NULL, `preference_order` TEXT NOT NULL, PRIMARY KEY(`preference_id`))")
        // RankingPreferenceEntities stores only a tab value. LibraryPreferenceEntities on the next
        // line stores only an authority value. Both are keyed by preference_id.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `RankingPreferenceEntities` (`preference_id` INTEGER NOT NULL, `preference_tab` TEXT NOT NULL, PRIMARY KEY(`preference_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `LibraryPreferenceEntities` (`preference_id` INTEGER NOT NULL, `preference_authority` TEXT NOT NULL, PRIMARY KEY(`preference_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `RecentsPreferenceEntities` (`preference_id` INTEGER NOT NULL, `preference_filter` TEXT NOT NULL, `preference_order` TEXT NOT NULL, PRIMARY KEY(`preference_id`))")
        // This is the first of three tables with the same shape for recents, subscriptions and
        // collections: an INTEGER id key plus one TEXT NOT NULL comic column. Each comic value is
        // held as text in a single column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `RecentsChangedEntities` (`recents_changed_id` INTEGER NOT NULL, `recents_changed_comic` TEXT NOT NULL, PRIMARY KEY(`recents_changed_id`))")
        // RecentsSearchEntities shares its exact layout with SubscriptionsSearchEntities,
        // CollectionsSearchEntities and RentalsSearchEntities: an INTEGER search_hash key plus the
        // query text. Each search screen keeps its own table, so a query stored for one never
        // appears in another.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `RecentsSearchEntities` (`search_hash` INTEGER NOT NULL, `search_query` TEXT NOT NULL, PRIMARY KEY(`search_hash`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SubscriptionsPreferenceEntities` (`preference_id` INTEGER NOT NULL, `preference_filter` TEXT NOT NULL, `preference_order` TEXT NOT NULL, PRIMARY KEY(`preference_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SubscriptionsChangedEntities` (`subscriptions_changed_id` INTEGER NOT NULL, `subscriptions_changed_comic` TEXT NOT NULL, PRIMARY KEY(`subscriptions_changed_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SubscriptionsSearchEntities` (`search_hash` INTEGER NOT NULL, `search_query` TEXT NOT NULL, PRIMARY KEY(`search_hash`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CollectionsPreferenceEntities` (`preference_id` INTEGER NOT NULL, `preference_filter` TEXT NOT NULL, `preference_order` TEXT NOT NULL, PRIMARY KEY(`preference_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CollectionsChangedEntities` (`collections_changed_id` INTEGER NOT NULL, `collections_changed_comic` TEXT NOT NULL, PRIMARY KEY(`collections_changed_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CollectionsSearchEntities` (`search_hash` INTEGER NOT NULL, `search_query` TEXT NOT NULL, PRIMARY KEY(`search_hash`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ComicEpisodesPreferenceEntities` (`preference_id` INTEGER NOT NULL, `preference_order` TEXT NOT NULL, PRIMARY KEY(`preference_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ComicCollectionsPreferenceEntities` (`preference_id` INTEGER NOT NULL, `preference_order` TEXT NOT NULL, PRIMARY KEY(`preference_id`))")
        // The key is the pair (comic_alias, episode_alias), not the numeric comic or episode ids,
        // which are ordinary NOT NULL columns. Two rows with the same episode_id but different
        // aliases are therefore allowed. The eight columns declared without NOT NULL, from
        // subscription through image_signature_type, may be null. The validator marks exactly
        // these as not-null false.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ComicEpisodePermissionEntities` (`comic_episode_permission_comic_id` INTEGER NOT NULL, `comic_episode_permission_comic_alias` TEXT NOT NULL, `comic_episode_permission_comic_update_at` INTEGER NOT NULL, `comic_episode_permission_comic_subscription` INTEGER, `comic_episode_permission_comic_notification` INTEGER, `comic_episode_permission_comic_like` INTEGER, `comic_episode_permission_episode_id` INTEGER NOT NULL, `comic_episode_permission_episode_alias` TEXT NOT NULL, `comic_episode_permission_episode_coin` INTEGER NOT NULL, `comic_episode_permission_episode_type` TEXT NOT NULL, `comic_episode_permission_episode_description` TEXT NOT NULL, `comic_episode_permission_episode_freed_at` INTEGER, `comic_episode_permission_episode_opened_at` INTEGER, `comic_episode_permission_episode_purchased` INTEGER, `comic_episode_permission_episode_remaining_time` INTEGER, `comic_episode_permission_episode_image_signature_type` TEXT, PRIMARY KEY(`comic_episode_permission_comic_alias`, `comic_episode_permission_episode_alias`))")
        // Uses the same (comic_alias, episode_alias) composite key as the permission table. Three
        // columns declare DEFAULT NULL: comic_genre_id, comic_is_revised and comic_cuttoon. An
        // explicit DEFAULT NULL is recorded by SQLite differently from having no default. For that
        // reason the validator expects the string "NULL" for those three and a real null for the
        // rest.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ComicEpisodeEntities` (`comic_episode_comic_id` TEXT NOT NULL, `comic_episode_comic_alias` TEXT NOT NULL, `comic_episode_comic_title` TEXT NOT NULL, `comic_episode_comic_genre` TEXT NOT NULL, `comic_episode_comic_genre_id` TEXT DEFAULT NULL, `comic_episode_comic_is_revised` INTEGER DEFAULT NULL, `comic_episode_comic_badges` TEXT NOT NULL, `comic_episode_comic_updated_at` INTEGER NOT NULL, `comic_episode_comic_shuffle` INTEGER, `comic_episode_comic_rating` INTEGER, `comic_episode_comic_crossview` INTEGER, `comic_episode_comic_expired` INTEGER, `comic_episode_comic_not_for_sale` INTEGER, `comic_episode_episode_id` INTEGER NOT NULL, `comic_episode_episode_alias` TEXT NOT NULL, `comic_episode_episode_type` TEXT NOT NULL, `comic_episode_episode_title` TEXT NOT NULL, `comic_episode_episode_description` TEXT NOT NULL, `comic_episode_episode_comment` TEXT NOT NULL, `comic_episode_episode_coin` INTEGER NOT NULL, `comic_episode_episode_updated_at` INTEGER NOT NULL, `comic_episode_episode_left_to_right` INTEGER, `comic_episode_episode_bgm` TEXT, `comic_episode_episode_expired` INTEGER, `comic_episode_episode_not_for_sale` INTEGER, `comic_episode_episode_freed_at` INTEGER, `comic_episode_episode_opened_at` INTEGER, `comic_episode_comment_enabled` INTEGER, `comic_episode_last_viewed_index` INTEGER, `comic_episode_comic_cuttoon` INTEGER DEFAULT NULL, PRIMARY KEY(`comic_episode_comic_alias`, `comic_episode_episode_alias`))")
        // Artists are keyed by comic alias plus artist_id, so the same artist appears at most once
        // per comic. The display order is held separately in the NOT NULL artist_index column,
        // which is not part of the key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ComicEpisodeArtistEntities` (`comic_episode_comic_alias` TEXT NOT NULL, `comic_episode_artist_id` TEXT NOT NULL, `comic_episode_artist_name` TEXT NOT NULL, `comic_episode_artist_role` TEXT NOT NULL, `comic_episode_artist_index` INTEGER NOT NULL, PRIMARY KEY(`comic_episode_comic_alias`, `comic_episode_artist_id`))")
        // This table has a four-part key: comic alias, episode alias, the scroll flag and the
        // image index. An episode can therefore hold one row per index in scroll mode and another
        // per index in the other mode. For example, index 3 may exist with scroll 1 and with
        // scroll 0. Only meta_path may be null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ComicEpisodeImageMetaEntities` (`comic_episode_comic_alias` TEXT NOT NULL, `comic_episode_episode_alias` TEXT NOT NULL, `comic_episode_image_meta_scroll` INTEGER NOT NULL, `comic_episode_image_meta_index` INTEGER NOT NULL, `comic_episode_image_meta_type` TEXT NOT NULL, `comic_episode_image_meta_image_type` TEXT NOT NULL, `comic_episode_image_meta_width` INTEGER NOT NULL, `comic_episode_image_meta_height` INTEGER NOT NULL, `comic_episode_image_meta_path` TEXT, PRIMARY KEY(`comic_episode_comic_alias`, `comic_episode_episode_alias`, `comic_episode_image_meta_scroll`, `comic_episode_image_meta_index`))")
        // The key order is (comic_alias, episode_alias, type, banner_index), which differs from
        // the order the columns are declared in. The validator follows the key order, giving
        // comic_episode_type position 3 and banner_index position 4. banner_id is not part of the
        // key, so two rows may share a banner_id.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ComicEpisodeBannerEntities` (`comic_episode_comic_alias` TEXT NOT NULL, `comic_episode_episode_alias` TEXT NOT NULL, `comic_episode_banner_id` TEXT NOT NULL, `comic_episode_banner_index` INTEGER NOT NULL, `comic_episode_type` TEXT NOT NULL, `comic_episode_banner_title` TEXT NOT NULL, `comic_episode_banner_image_url` TEXT NOT NULL, `comic_episode_banner_target_url` TEXT, PRIMARY KEY(`comic_episode_comic_alias`, `comic_episode_episode_alias`, `comic_episode_type`, `comic_episode_banner_index`))")
        // Adding synopsis_next to the episode key allows up to one row per synopsis_next value for
        // each episode. Unlike the episode table, freed_at and opened_at are NOT NULL here. A
        // synopsis row cannot omit them.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ComicEpisodeSynopsisEntities` (`comic_episode_comic_alias` TEXT NOT NULL, `comic_episode_episode_alias` TEXT NOT NULL, `comic_episode_synopsis_next` INTEGER NOT NULL, `comic_episode_synopsis_id` INTEGER NOT NULL, `comic_episode_synopsis_alias` TEXT NOT NULL, `comic_episode_synopsis_type` TEXT NOT NULL, `comic_episode_synopsis_title` TEXT NOT NULL, `comic_episode_synopsis_description` TEXT NOT NULL, `comic_episode_synopsis_comment` TEXT NOT NULL, `comic_episode_synopsis_coin` INTEGER NOT NULL, `comic_episode_synopsis_freed_at` INTEGER NOT NULL, `comic_episode_synopsis_opened_at` INTEGER NOT NULL, `comic_episode_synopsis_updated_at` INTEGER NOT NULL, PRIMARY KEY(`comic_episode_comic_alias`, `comic_episode_episode_alias`, `comic_episode_synopsis_next`))")
        // Keyed by comic alias alone, so reading preferences are stored per comic, not per
        // episode. The last three columns are NOT NULL with defaults of 1, 1 and 0. An insert that
        // leaves them out stores those values instead of failing.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ComicEpisodePreferenceEntities` (`comic_episode_comic_alias` TEXT NOT NULL, `comic_episode_preference_mode_scroll` INTEGER NOT NULL, `comic_episode_preference_lorvarix_pass` INTEGER NOT NULL, `comic_episode_preference_comment_preview` INTEGER NOT NULL, `comic_episode_preference_position_remember` INTEGER NOT NULL DEFAULT 1, `comic_episode_preference_page_turn_effect` INTEGER NOT NULL DEFAULT 1, `comic_episode_preference_double_page` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`comic_episode_comic_alias`))")
        // The key is an INTEGER id, and the comic and episode aliases are plain columns. Nothing
        // in this schema prevents several bookmark rows from pointing at the same episode.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ComicEpisodeBookmarkTimeEntities` (`comic_episode_bookmark_time_id` INTEGER NOT NULL, `comic_episode_comic_alias` TEXT NOT NULL, `comic_episode_comic_title` TEXT NOT NULL, `comic_episode_episode_alias` TEXT NOT NULL, `comic_episode_bookmark_time_created_at` INTEGER NOT NULL, PRIMARY KEY(`comic_episode_bookmark_time_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ComicEpisodeBookmarkSettingsEntities` (`comic_episode_bookmark_settings_id` INTEGER NOT NULL, `comic_episode_bookmark_settings_time` INTEGER NOT NULL, `comic_episode_bookmark_settings_location` INTEGER NOT NULL, PRIMARY KEY(`comic_episode_bookmark_settings_id`))")
        // Keyed by (comic_alias, episode_alias), so each episode keeps at most one preview row.
        // The comment id, total count and every is_ flag are NOT NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ComicEpisodeCommentPreviewEntities` (`comic_episode_comic_alias` TEXT NOT NULL, `comic_episode_episode_alias` TEXT NOT NULL, `comic_episode_comment_preview_comment_id` TEXT NOT NULL, `comic_episode_comment_preview_total_count` INTEGER NOT NULL, `comic_episode_comment_preview_username` TEXT NOT NULL, `comic_episode_comment_preview_raw_text` TEXT NOT NULL, `comic_episode_comment_preview_is_verified_user` INTEGER NOT NULL, `comic_episode_comment_preview_is_spoiler` INTEGER NOT NULL, `comic_episode_comment_preview_is_my_comment` INTEGER NOT NULL, `comic_episode_comment_preview_is_reported` INTEGER NOT NULL, `comic_episode_comment_preview_is_blocked_by_me` INTEGER NOT NULL, `comic_episode_comment_preview_is_removed` INTEGER NOT NULL, PRIMARY KEY(`comic_episode_comic_alias`, `comic_episode_episode_alias`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `RentalsPreferenceEntities` (`preference_id` INTEGER NOT NULL, `preference_filter` TEXT NOT NULL, `preference_order` TEXT NOT NULL, PRIMARY KEY(`preference_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `RentalsSearchEntities` (`search_hash` INTEGER NOT NULL, `search_query` TEXT NOT NULL, PRIMARY KEY(`search_hash`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `RecentBooksPreferenceEntities` (`preference_id` INTEGER NOT NULL, `preference_authority` TEXT NOT NULL, PRIMARY KEY(`preference_id`))")
        // Keyed by the TEXT preference_authority rather than a numeric id. There is one order
        // value per authority string. RecentOriginalComicPreferenceEntities, two lines below,
        // repeats this layout.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `RecentBooksComicPreferenceEntities` (`preference_authority` TEXT NOT NULL, `preference_order` TEXT NOT NULL, PRIMARY KEY(`preference_authority`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `RecentOriginalPreferenceEntities` (`preference_id` INTEGER NOT NULL, `preference_authority` TEXT NOT NULL, PRIMARY KEY(`preference_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `RecentOriginalComicPreferenceEntities` (`preference_authority` TEXT NOT NULL, `preference_order` TEXT NOT NULL, PRIMARY KEY(`preference_authority`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CalendarPreferenceEntities` (`preference_id` INTEGER NOT NULL, `preference_filter` TEXT NOT NULL, PRIMARY KEY(`preference_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `RecommendCoinProductSnoozeTimeEntities` (`recommend_coin_product_snooze_time_id` INTEGER NOT NULL, `snooze_time` INTEGER NOT NULL, PRIMARY KEY(`recommend_coin_product_snooze_time_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DefaultPaymentMethodIdEntities` (`default_payment_method_id` INTEGER NOT NULL, `default_payment_id` TEXT NOT NULL, PRIMARY KEY(`default_payment_method_id`))")
        // Keyed by app_widget_id, so each widget id maps to one row holding alias, image_url,
        // title and the INTEGER updated value.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ComicWidgetEntities` (`app_widget_id` INTEGER NOT NULL, `alias` TEXT NOT NULL, `image_url` TEXT NOT NULL, `title` TEXT NOT NULL, `updated` INTEGER NOT NULL, PRIMARY KEY(`app_widget_id`))")
        // Keyed by preference_language_with_country, so one tab value is stored per
        // language-and-country string.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TagSearchTabPreferenceEntities` (`preference_language_with_country` TEXT NOT NULL, `preference_tab` TEXT NOT NULL, PRIMARY KEY(`preference_language_with_country`))")
        // The key is (preference_tab, preference_language_with_country), giving one row per tab
        // within each language-and-country value. The include and exclude tag id lists are each
        // held in a single TEXT NOT NULL column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TagSearchPreferenceEntities` (`preference_tab` TEXT NOT NULL, `preference_language_with_country` TEXT NOT NULL, `preference_order` TEXT NOT NULL, `preference_include_tag_ids` TEXT NOT NULL, `preference_exclude_tag_ids` TEXT NOT NULL, PRIMARY KEY(`preference_tab`, `preference_language_with_country`))")
        // room_master_table is created after all entity tables and is the only table that
        // dropAllTables leaves behind. Its single TEXT column holds the identity hash that Room
        // checks on later opens.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE against the fixed id makes this idempotent. Running createAllTables
        // again overwrites the one row instead of adding a second. The hash string written here is
        // the same literal passed as the second constructor argument.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e4375d04beb851f3dcfa00d07f2a5303')")
    }

    /**
     * Removes the same 49 tables, in the same order, that createAllTables creates. IF EXISTS lets
     * it run on a file missing some of them. room_master_table is not dropped, so the stored
     * identity hash survives until createAllTables overwrites it. A table added to createAllTables
     * but not here would survive a reset with its old layout, because CREATE ... IF NOT EXISTS
     * would then skip it.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `DeviceEntities`")
        connection.execSQL("DROP TABLE IF EXISTS `SettingsDebugEntities`")
        connection.execSQL("DROP TABLE IF EXISTS `SearchHistoryEntities`")
        connection.execSQL("DROP TABLE IF EXISTS `UserEntities`")
        connection.execSQL("DROP TABLE IF EXISTS `UserAdultPreferenceEntities`")
        connection.execSQL("DROP TABLE IF EXISTS `UserBalanceEntities`")
        connection.execSQL("DROP TABLE IF EXISTS `UserGenresEntities`")
        connection.execSQL("DROP TABLE IF EXISTS `MainNavigationEntities`")
        connection.execSQL("DROP TABLE IF EXISTS `TagDetailPreferenceEntities`")
        connection.execSQL("DROP TABLE IF EXISTS `UpdateStateSnoozeTimeEntities`")
        connection.execSQL("DROP TABLE IF EXISTS `ExploreDetailPreferenceEntities`")
        connection.execSQL("DROP TABLE IF EXISTS `FreePreferenceEntities`")
        connection.execSQL("DROP TABLE IF EXISTS `HomeCurationsLastViewedComicEntities`")
        connection.execSQL("DROP TABLE IF EXISTS `GenreDetailPreferenceEntities`")
        connection.execSQL("DROP TABLE IF EXISTS `RankingPreferenceEntities`")
        connection.execSQL("DROP TABLE IF EXISTS `LibraryPreferenceEntities`")
        connection.execSQL("DROP TABLE IF EXISTS `RecentsPreferenceEntities`")
        connection.execSQL("DROP TABLE IF EXISTS `RecentsChangedEntities`")
        connection.execSQL("DROP TABLE IF EXISTS `RecentsSearchEntities`")
        connection.execSQL("DROP TABLE IF EXISTS `SubscriptionsPreferenceEntities`")
        connection.execSQL("DROP TABLE IF EXISTS `SubscriptionsChangedEntities`")
        connection.execSQL("DROP TABLE IF EXISTS `SubscriptionsSearchEntities`")
        connection.execSQL("DROP TABLE IF EXISTS `CollectionsPreferenceEntities`")
        connection.execSQL("DROP TABLE IF EXISTS `CollectionsChangedEntities`")
        connection.execSQL("DROP TABLE IF EXISTS `CollectionsSearchEntities`")
        connection.execSQL("DROP TABLE IF EXISTS `ComicEpisodesPreferenceEntities`")
        connection.execSQL("DROP TABLE IF EXISTS `ComicCollectionsPreferenceEntities`")
        connection.execSQL("DROP TABLE IF EXISTS `ComicEpisodePermissionEntities`")
        // ComicEpisodeEntities is dropped with no regard to the related artist, image, banner and
        // synopsis tables. No foreign keys link them, so drop order does not matter.
        connection.execSQL("DROP TABLE IF EXISTS `ComicEpisodeEntities`")
        connection.execSQL("DROP TABLE IF EXISTS `ComicEpisodeArtistEntities`")
        connection.execSQL("DROP TABLE IF EXISTS `ComicEpisodeImageMetaEntities`")
        connection.execSQL("DROP TABLE IF EXISTS `ComicEpisodeBannerEntities`")
        connection.execSQL("DROP TABLE IF EXISTS `ComicEpisodeSynopsisEntities`")
        connection.execSQL("DROP TABLE IF EXISTS `ComicEpisodePreferenceEntities`")
        connection.execSQL("DROP TABLE IF EXISTS `ComicEpisodeBookmarkTimeEntities`")
        connection.execSQL("DROP TABLE IF EXISTS `ComicEpisodeBookmarkSettingsEntities`")
        connection.execSQL("DROP TABLE IF EXISTS `ComicEpisodeCommentPreviewEntities`")
        connection.execSQL("DROP TABLE IF EXISTS `RentalsPreferenceEntities`")
        connection.execSQL("DROP TABLE IF EXISTS `RentalsSearchEntities`")
        connection.execSQL("DROP TABLE IF EXISTS `RecentBooksPreferenceEntities`")
        connection.execSQL("DROP TABLE IF EXISTS `RecentBooksComicPreferenceEntities`")
        connection.execSQL("DROP TABLE IF EXISTS `RecentOriginalPreferenceEntities`")
        connection.execSQL("DROP TABLE IF EXISTS `RecentOriginalComicPreferenceEntities`")
        connection.execSQL("DROP TABLE IF EXISTS `CalendarPreferenceEntities`")
        connection.execSQL("DROP TABLE IF EXISTS `RecommendCoinProductSnoozeTimeEntities`")
        connection.execSQL("DROP TABLE IF EXISTS `DefaultPaymentMethodIdEntities`")
        connection.execSQL("DROP TABLE IF EXISTS `ComicWidgetEntities`")
        connection.execSQL("DROP TABLE IF EXISTS `TagSearchTabPreferenceEntities`")
        // This is the last entity table. room_master_table is deliberately absent from the list.
        connection.execSQL("DROP TABLE IF EXISTS `TagSearchPreferenceEntities`")
    }

    /**
     * The body is empty, so table creation consists only of what createAllTables does. No rows are
     * seeded beyond the room_master_table entry.
     */
    override fun onCreate(connection: SQLiteConnection) {
    }

    /**
     * Runs on every open. The owning database object receives the connection so its invalidation
     * tracker can set up change tracking on it. Observers of these tables are then notified after
     * writes.
     */
    override fun onOpen(connection: SQLiteConnection) {
        database.initInvalidationTracker(connection)
    }

    /**
     * Runs before any migration step. It removes the triggers Room maintains to keep FTS tables in
     * sync, so migrations can alter tables without stale triggers firing. None of the tables
     * created here is an FTS table.
     */
    override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
    }

    /**
     * The body is empty: nothing runs after migrations beyond the checks in onValidateSchema.
     */
    override fun onPostMigrate(connection: SQLiteConnection) {
    }

    /**
     * Checks the 49 tables in the same order createAllTables creates them. For each one it builds
     * the expected columns, foreign keys and indices, reads the live definition, and compares the
     * two. It returns on the first table that differs, so a file with several broken tables
     * reports only the earliest one in this order. A false result carries a message that Room uses
     * as the reason the stored schema was rejected. A true result with a null message means every
     * table matched.
     */
    override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // The map is keyed by column name, and the comparison does not depend on insertion order.
        // Each Column takes, in order: name, declared type, not-null flag, position in the primary
        // key (0 when the column is not part of the key), default value text or null, and where
        // the definition came from.
        val columnsDeviceEntities = mutableMapOf<String, TableInfo.Column>()
        // device_id is "INTEGER", not-null true and key position 1. This matches its role as the
        // sole PRIMARY KEY column in the CREATE statement.
        columnsDeviceEntities.put("device_id", TableInfo.Column("device_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // Position 0 marks device_hash as outside the key. The null default matches the absence of
        // any DEFAULT clause in the CREATE statement.
        columnsDeviceEntities.put("device_hash", TableInfo.Column("device_hash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsDeviceEntities.put("device_hash_iv", TableInfo.Column("device_hash_iv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsDeviceEntities.put("device_hash_enabled", TableInfo.Column("device_hash_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Both sets stay empty because no foreign keys or indices are declared. The live table is
        // therefore expected to have neither; an extra index on the file would make the comparison
        // fail.
        val foreignKeysDeviceEntities = mutableSetOf<TableInfo.ForeignKey>()
        val indicesDeviceEntities = mutableSetOf<TableInfo.Index>()
        val infoDeviceEntities = TableInfo("DeviceEntities", columnsDeviceEntities, foreignKeysDeviceEntities, indicesDeviceEntities)
        // Reads the live table's columns, foreign keys and indices from the given connection. A
        // table missing from the file reads back with no columns and so fails the comparison
        // below.
        val existingDeviceEntities = TableInfo.read(connection, "DeviceEntities")
        // The comparison covers the table name, every column's type, nullability, key position and
        // default, and the foreign key and index sets. A change to any Column argument above must
        // be matched by the same change in createAllTables.
        if (!infoDeviceEntities.equals(existingDeviceEntities)) {
            // Builds the failure text: the table name, the entity class in parentheses, then "
            // Expected:" and " Found:" each followed by the TableInfo string. For example, a
            // changed device_hash type shows both column lists so they can be compared side by
            // side.
            return RoomOpenDelegate.ValidationResult(false, "DeviceEntities(com.lorvarix.library.data.cache.device.model.DeviceEntity).\n" +
            " Expected:\n" + infoDeviceEntities + "\n" +
            " Found:\n" + existingDeviceEntities)
        }
        // SettingsDebugEntities: settings_debug_id is the only key column. The server text and the
        // image_inspector INTEGER are both required.
        val columnsSettingsDebugEntities = mutableMapOf<String, TableInfo.Column>()
        columnsSettingsDebugEntities.put("settings_debug_id", TableInfo.Column("settings_debug_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsSettingsDebugEntities.put("settings_debug_server", TableInfo.Column("settings_debug_server", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsSettingsDebugEntities.put("settings_debug_image_inspector", TableInfo.Column("settings_debug_image_inspector", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysSettingsDebugEntities = mutableSetOf<TableInfo.ForeignKey>()
        val indicesSettingsDebugEntities = mutableSetOf<TableInfo.Index>()
        val infoSettingsDebugEntities = TableInfo("SettingsDebugEntities", columnsSettingsDebugEntities, foreignKeysSettingsDebugEntities, indicesSettingsDebugEntities)
        val existingSettingsDebugEntities = TableInfo.read(connection, "SettingsDebugEntities")
        // A mismatch here returns before any later table is read. DeviceEntities has already
        // passed by this point.
        if (!infoSettingsDebugEntities.equals(existingSettingsDebugEntities)) {
            return RoomOpenDelegate.ValidationResult(false, "SettingsDebugEntities(com.lorvarix.library.data.cache.settings.model.SettingsDebugEntity).\n" +
            " Expected:\n" + infoSettingsDebugEntities + "\n" +
            " Found:\n" + existingSettingsDebugEntities)
        }
        // The key column here is TEXT, not INTEGER. search_history_query is expected with key
        // position 1 and type "TEXT", matching a PRIMARY KEY declared on the query string.
        val columnsSearchHistoryEntities = mutableMapOf<String, TableInfo.Column>()
        columnsSearchHistoryEntities.put("search_history_query", TableInfo.Column("search_history_query", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // created_at is an INTEGER column, not part of the key, that must be present on every row.
        columnsSearchHistoryEntities.put("search_history_created_at", TableInfo.Column("search_history_created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysSearchHistoryEntities = mutableSetOf<TableInfo.ForeignKey>()
        val indicesSearchHistoryEntities = mutableSetOf<TableInfo.Index>()
        val infoSearchHistoryEntities = TableInfo("SearchHistoryEntities", columnsSearchHistoryEntities, foreignKeysSearchHistoryEntities, indicesSearchHistoryEntities)
        val existingSearchHistoryEntities = TableInfo.read(connection, "SearchHistoryEntities")
        if (!infoSearchHistoryEntities.equals(existingSearchHistoryEntities)) {
            return RoomOpenDelegate.ValidationResult(false, "SearchHistoryEntities(com.lorvarix.library.data.cache.search.model.SearchHistoryEntity).\n" +
            " Expected:\n" + infoSearchHistoryEntities + "\n" +
            " Found:\n" + existingSearchHistoryEntities)
        }
        // Lists all 33 UserEntities columns. user_id is key position 1, and the other 32 are TEXT,
        // not-null and outside the key. Missing, extra or retyped columns in the live table all
        // fail the comparison. This includes a value column whose companion _iv column was
        // forgotten, or the reverse.
        val columnsUserEntities = mutableMapOf<String, TableInfo.Column>()
        columnsUserEntities.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsUserEntities.put("user_key", TableInfo.Column("user_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsUserEntities.put("user_key_iv", TableInfo.Column("user_key_iv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsUserEntities.put("user_name", TableInfo.Column("user_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsUserEntities.put("user_name_iv", TableInfo.Column("user_name_iv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsUserEntities.put("user_display_name", TableInfo.Column("user_display_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsUserEntities.put("user_display_name_iv", TableInfo.Column("user_display_name_iv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // user_adult is checked as TEXT, matching the CREATE statement. Storing it as INTEGER in a
        // migration would fail validation even though the name suggests a flag.
        columnsUserEntities.put("user_adult", TableInfo.Column("user_adult", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsUserEntities.put("user_adult_iv", TableInfo.Column("user_adult_iv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsUserEntities.put("user_locale", TableInfo.Column("user_locale", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsUserEntities.put("user_locale_iv", TableInfo.Column("user_locale_iv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsUserEntities.put("user_gender", TableInfo.Column("user_gender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsUserEntities.put("user_gender_iv", TableInfo.Column("user_gender_iv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsUserEntities.put("user_birthday", TableInfo.Column("user_birthday", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsUserEntities.put("user_birthday_iv", TableInfo.Column("user_birthday_iv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsUserEntities.put("user_email_verified", TableInfo.Column("user_email_verified", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsUserEntities.put("user_email_verified_iv", TableInfo.Column("user_email_verified_iv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsUserEntities.put("user_nickName", TableInfo.Column("user_nickName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsUserEntities.put("user_nickname_iv", TableInfo.Column("user_nickname_iv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsUserEntities.put("user_userType", TableInfo.Column("user_userType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsUserEntities.put("user_userType_iv", TableInfo.Column("user_userType_iv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsUserEntities.put("user_email_social", TableInfo.Column("user_email_social", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsUserEntities.put("user_email_social_iv", TableInfo.Column("user_email_social_iv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsUserEntities.put("user_email_social_only", TableInfo.Column("user_email_social_only", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsUserEntities.put("user_email_social_only_iv", TableInfo.Column("user_email_social_only_iv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The four agreements_ fields each have their own value column and _iv column, like every
        // other user field. Adding a fifth agreement needs both columns here and in
        // createAllTables.
        columnsUserEntities.put("user_agreements_collecting_birthday", TableInfo.Column("user_agreements_collecting_birthday", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsUserEntities.put("user_agreements_collecting_birthday_iv", TableInfo.Column("user_agreements_collecting_birthday_iv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsUserEntities.put("user_agreements_marketing_email", TableInfo.Column("user_agreements_marketing_email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsUserEntities.put("user_agreements_marketing_email_iv", TableInfo.Column("user_agreements_marketing_email_iv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsUserEntities.put("user_agreements_timer", TableInfo.Column("user_agreements_timer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsUserEntities.put("user_agreements_timer_iv", TableInfo.Column("user_agreements_timer_iv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsUserEntities.put("user_agreements_subscription", TableInfo.Column("user_agreements_subscription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsUserEntities.put("user_agreements_subscription_iv", TableInfo.Column("user_agreements_subscription_iv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysUserEntities = mutableSetOf<TableInfo.ForeignKey>()
        val indicesUserEntities = mutableSetOf<TableInfo.Index>()
        val infoUserEntities = TableInfo("UserEntities", columnsUserEntities, foreignKeysUserEntities, indicesUserEntities)
        val existingUserEntities = TableInfo.read(connection, "UserEntities")
        // Reaching this line means the three earlier tables matched. Only then is the wide user
        // table compared.
        if (!infoUserEntities.equals(existingUserEntities)) {
            return RoomOpenDelegate.ValidationResult(false, "UserEntities(com.lorvarix.library.data.cache.user.model.UserEntity).\n" +
            " Expected:\n" + infoUserEntities + "\n" +
            " Found:\n" + existingUserEntities)
        }
        // UserAdultPreferenceEntities: preference_id is the key and preference_adult an INTEGER.
        // Unlike user_adult in UserEntities, this adult value is numeric.
        val columnsUserAdultPreferenceEntities = mutableMapOf<String, TableInfo.Column>()
        columnsUserAdultPreferenceEntities.put("preference_id", TableInfo.Column("preference_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsUserAdultPreferenceEntities.put("preference_adult", TableInfo.Column("preference_adult", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysUserAdultPreferenceEntities = mutableSetOf<TableInfo.ForeignKey>()
        val indicesUserAdultPreferenceEntities = mutableSetOf<TableInfo.Index>()
        val infoUserAdultPreferenceEntities = TableInfo("UserAdultPreferenceEntities", columnsUserAdultPreferenceEntities, foreignKeysUserAdultPreferenceEntities, indicesUserAdultPreferenceEntities)
        val existingUserAdultPreferenceEntities = TableInfo.read(connection, "UserAdultPreferenceEntities")
        if (!infoUserAdultPreferenceEntities.equals(existingUserAdultPreferenceEntities)) {
            return RoomOpenDelegate.ValidationResult(false, "UserAdultPreferenceEntities(com.lorvarix.library.data.cache.user.model.UserAdultPreferenceEntity).\n" +
            " Expected:\n" + infoUserAdultPreferenceEntities + "\n" +
            " Found:\n" + existingUserAdultPreferenceEntities)
        }
        // UserBalanceEntities: five INTEGER columns, with user_balance_id as key position 1 and
        // the four balance figures at position 0. All five are not-null.
        val columnsUserBalanceEntities = mutableMapOf<String, TableInfo.Column>()
        columnsUserBalanceEntities.put("user_balance_id", TableInfo.Column("user_balance_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsUserBalanceEntities.put("user_balance_coin", TableInfo.Column("user_balance_coin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsUserBalanceEntities.put("user_balance_bonus_coin", TableInfo.Column("user_balance_bonus_coin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsUserBalanceEntities.put("user_balance_point", TableInfo.Column("user_balance_point", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsUserBalanceEntities.put("user_balance_free_rental_pass", TableInfo.Column("user_balance_free_rental_pass", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysUserBalanceEntities = mutableSetOf<TableInfo.ForeignKey>()
        val indicesUserBalanceEntities = mutableSetOf<TableInfo.Index>()
        val infoUserBalanceEntities = TableInfo("UserBalanceEntities", columnsUserBalanceEntities, foreignKeysUserBalanceEntities, indicesUserBalanceEntities)
        val existingUserBalanceEntities = TableInfo.read(connection, "UserBalanceEntities")
        if (!infoUserBalanceEntities.equals(existingUserBalanceEntities)) {
            return RoomOpenDelegate.ValidationResult(false, "UserBalanceEntities(com.lorvarix.library.data.cache.user.model.UserBalanceEntity).\n" +
            " Expected:\n" + infoUserBalanceEntities + "\n" +
            " Found:\n" + existingUserBalanceEntities)
        }
        // UserGenresEntities: the INTEGER user_genres_hash holds key position 1. The genre text
        // column user_genres sits outside the key.
        val columnsUserGenresEntities = mutableMapOf<String, TableInfo.Column>()
        columnsUserGenresEntities.put("user_genres_hash", TableInfo.Column("user_genres_hash", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsUserGenresEntities.put("user_genres", TableInfo.Column("user_genres", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // user_genres_preference is an INTEGER, not-null column outside the key.
        columnsUserGenresEntities.put("user_genres_preference", TableInfo.Column("user_genres_preference", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysUserGenresEntities = mutableSetOf<TableInfo.ForeignKey>()
        val indicesUserGenresEntities = mutableSetOf<TableInfo.Index>()
        val infoUserGenresEntities = TableInfo("UserGenresEntities", columnsUserGenresEntities, foreignKeysUserGenresEntities, indicesUserGenresEntities)
        val existingUserGenresEntities = TableInfo.read(connection, "UserGenresEntities")
        if (!infoUserGenresEntities.equals(existingUserGenresEntities)) {
            return RoomOpenDelegate.ValidationResult(false, "UserGenresEntities(com.lorvarix.library.data.cache.user.genre.model.UserGenresEntity).\n" +
            " Expected:\n" + infoUserGenresEntities + "\n" +
            " Found:\n" + existingUserGenresEntities)
        }
        // MainNavigationEntities: navigation_id is the key. notification and present are both
        // INTEGER and required.
        val columnsMainNavigationEntities = mutableMapOf<String, TableInfo.Column>()
        columnsMainNavigationEntities.put("navigation_id", TableInfo.Column("navigation_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsMainNavigationEntities.put("navigation_notification", TableInfo.Column("navigation_notification", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsMainNavigationEntities.put("navigation_present", TableInfo.Column("navigation_present", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysMainNavigationEntities = mutableSetOf<TableInfo.ForeignKey>()
        val indicesMainNavigationEntities = mutableSetOf<TableInfo.Index>()
        val infoMainNavigationEntities = TableInfo("MainNavigationEntities", columnsMainNavigationEntities, foreignKeysMainNavigationEntities, indicesMainNavigationEntities)
        val existingMainNavigationEntities = TableInfo.read(connection, "MainNavigationEntities")
        if (!infoMainNavigationEntities.equals(existingMainNavigationEntities)) {
            return RoomOpenDelegate.ValidationResult(false, "MainNavigationEntities(com.lorvarix.library.data.cache.main.model.MainNavigationEntity).\n" +
            " Expected:\n" + infoMainNavigationEntities + "\n" +
            " Found:\n" + existingMainNavigationEntities)
        }
        // TagDetailPreferenceEntities has the id, filter and order layout that ExploreDetail,
        // GenreDetail, Recents, Subscriptions, Collections and Rentals preferences repeat below.
        // Each is still built and compared separately, so changing one table's columns does not
        // touch the others.
        val columnsTagDetailPreferenceEntities = mutableMapOf<String, TableInfo.Column>()
        columnsTagDetailPreferenceEntities.put("preference_id", TableInfo.Column("preference_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsTagDetailPreferenceEntities.put("preference_filter", TableInfo.Column("preference_filter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsTagDetailPreferenceEntities.put("preference_order", TableInfo.Column("preference_order", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysTagDetailPreferenceEntities = mutableSetOf<TableInfo.ForeignKey>()
        val indicesTagDetailPreferenceEntities = mutableSetOf<TableInfo.Index>()
        val infoTagDetailPreferenceEntities = TableInfo("TagDetailPreferenceEntities", columnsTagDetailPreferenceEntities, foreignKeysTagDetailPreferenceEntities, indicesTagDetailPreferenceEntities)
        val existingTagDetailPreferenceEntities = TableInfo.read(connection, "TagDetailPreferenceEntities")
        if (!infoTagDetailPreferenceEntities.equals(existingTagDetailPreferenceEntities)) {
            return RoomOpenDelegate.ValidationResult(false, "TagDetailPreferenceEntities(com.lorvarix.library.data.cache.tag.detail.model.TagDetailPreferenceEntity).\n" +
            " Expected:\n" + infoTagDetailPreferenceEntities + "\n" +
            " Found:\n" + existingTagDetailPreferenceEntities)
        }
        // UpdateStateSnoozeTimeEntities: the key column is update_check_snooze_time_id, and the
        // data column is the plain name "time". Both are INTEGER, not-null.
        val columnsUpdateStateSnoozeTimeEntities = mutableMapOf<String, TableInfo.Column>()
        columnsUpdateStateSnoozeTimeEntities.put("update_check_snooze_time_id", TableInfo.Column("update_check_snooze_time_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsUpdateStateSnoozeTimeEntities.put("time", TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysUpdateStateSnoozeTimeEntities = mutableSetOf<TableInfo.ForeignKey>()
        val indicesUpdateStateSnoozeTimeEntities = mutableSetOf<TableInfo.Index>()
        val infoUpdateStateSnoozeTimeEntities = TableInfo("UpdateStateSnoozeTimeEntities", columnsUpdateStateSnoozeTimeEntities, foreignKeysUpdateStateSnoozeTimeEntities, indicesUpdateStateSnoozeTimeEntities)
        val existingUpdateStateSnoozeTimeEntities = TableInfo.read(connection, "UpdateStateSnoozeTimeEntities")
        if (!infoUpdateStateSnoozeTimeEntities.equals(existingUpdateStateSnoozeTimeEntities)) {
            return RoomOpenDelegate.ValidationResult(false, "UpdateStateSnoozeTimeEntities(com.lorvarix.library.data.cache.update.model.UpdateStateSnoozeTimeEntity).\n" +
            " Expected:\n" + infoUpdateStateSnoozeTimeEntities + "\n" +
            " Found:\n" + existingUpdateStateSnoozeTimeEntities)
        }
        // ExploreDetailPreferenceEntities: same three columns as the tag detail table, with
        // preference_id at key position 1.
        val columnsExploreDetailPreferenceEntities = mutableMapOf<String, TableInfo.Column>()
        columnsExploreDetailPreferenceEntities.put("preference_id", TableInfo.Column("preference_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsExploreDetailPreferenceEntities.put("preference_filter", TableInfo.Column("preference_filter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsExploreDetailPreferenceEntities.put("preference_order", TableInfo.Column("preference_order", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysExploreDetailPreferenceEntities = mutableSetOf<TableInfo.ForeignKey>()
        val indicesExploreDetailPreferenceEntities = mutableSetOf<TableInfo.Index>()
        val infoExploreDetailPreferenceEntities = TableInfo("ExploreDetailPreferenceEntities", columnsExploreDetailPreferenceEntities, foreignKeysExploreDetailPreferenceEntities, indicesExploreDetailPreferenceEntities)
        val existingExploreDetailPreferenceEntities = TableInfo.read(connection, "ExploreDetailPreferenceEntities")
        if (!infoExploreDetailPreferenceEntities.equals(existingExploreDetailPreferenceEntities)) {
            return RoomOpenDelegate.ValidationResult(false, "ExploreDetailPreferenceEntities(com.lorvarix.library.data.cache.explore.detail.model.ExploreDetailPreferenceEntity).\n" +
            " Expected:\n" + infoExploreDetailPreferenceEntities + "\n" +
            " Found:\n" + existingExploreDetailPreferenceEntities)
        }
        // FreePreferenceEntities replaces the filter column with preference_genre_id. That column
        // is TEXT even though its name ends in id.
        val columnsFreePreferenceEntities = mutableMapOf<String, TableInfo.Column>()
        columnsFreePreferenceEntities.put("preference_id", TableInfo.Column("preference_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsFreePreferenceEntities.put("preference_genre_id", TableInfo.Column("preference_genre_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsFreePreferenceEntities.put("preference_order", TableInfo.Column("preference_order", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysFreePreferenceEntities = mutableSetOf<TableInfo.ForeignKey>()
        val indicesFreePreferenceEntities = mutableSetOf<TableInfo.Index>()
        val infoFreePreferenceEntities = TableInfo("FreePreferenceEntities", columnsFreePreferenceEntities, foreignKeysFreePreferenceEntities, indicesFreePreferenceEntities)
        val existingFreePreferenceEntities = TableInfo.read(connection, "FreePreferenceEntities")
        if (!infoFreePreferenceEntities.equals(existingFreePreferenceEntities)) {
            return RoomOpenDelegate.ValidationResult(false, "FreePreferenceEntities(com.lorvarix.library.data.cache.free.model.FreePreferenceEntity).\n" +
            " Expected:\n" + infoFreePreferenceEntities + "\n" +
            " Found:\n" + existingFreePreferenceEntities)
        }
        // HomeCurationsLastViewedComicEntities: home_curations_id is the key, and
        // last_viewed_comic_id is an INTEGER outside it.
        val columnsHomeCurationsLastViewedComicEntities = mutableMapOf<String, TableInfo.Column>()
        columnsHomeCurationsLastViewedComicEntities.put("home_curations_id", TableInfo.Column("home_curations_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsHomeCurationsLastViewedComicEntities.put("last_viewed_comic_id", TableInfo.Column("last_viewed_comic_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysHomeCurationsLastViewedComicEntities = mutableSetOf<TableInfo.ForeignKey>()
        val indicesHomeCurationsLastViewedComicEntities = mutableSetOf<TableInfo.Index>()
        val infoHomeCurationsLastViewedComicEntities = TableInfo("HomeCurationsLastViewedComicEntities", columnsHomeCurationsLastViewedComicEntities, foreignKeysHomeCurationsLastViewedComicEntities, indicesHomeCurationsLastViewedComicEntities)
        val existingHomeCurationsLastViewedComicEntities = TableInfo.read(connection, "HomeCurationsLastViewedComicEntities")
        if (!infoHomeCurationsLastViewedComicEntities.equals(existingHomeCurationsLastViewedComicEntities)) {
            return RoomOpenDelegate.ValidationResult(false, "HomeCurationsLastViewedComicEntities(com.lorvarix.library.data.cache.home.model.HomeCurationsLastViewedComicEntity).\n" +
            " Expected:\n" + infoHomeCurationsLastViewedComicEntities + "\n" +
            " Found:\n" + existingHomeCurationsLastViewedComicEntities)
        }
        // GenreDetailPreferenceEntities: id, filter and order, with only preference_id in the key.
        val columnsGenreDetailPreferenceEntities = mutableMapOf<String, TableInfo.Column>()
        columnsGenreDetailPreferenceEntities.put("preference_id", TableInfo.Column("preference_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsGenreDetailPreferenceEntities.put("preference_filter", TableInfo.Column("preference_filter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsGenreDetailPreferenceEntities.put("preference_order", TableInfo.Column("preference_order", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysGenreDetailPreferenceEntities = mutableSetOf<TableInfo.ForeignKey>()
        val indicesGenreDetailPreferenceEntities = mutableSetOf<TableInfo.Index>()
        val infoGenreDetailPreferenceEntities = TableInfo("GenreDetailPreferenceEntities", columnsGenreDetailPreferenceEntities, foreignKeysGenreDetailPreferenceEntities, indicesGenreDetailPreferenceEntities)
        val existingGenreDetailPreferenceEntities = TableInfo.read(connection, "GenreDetailPreferenceEntities")
        if (!infoGenreDetailPreferenceEntities.equals(existingGenreDetailPreferenceEntities)) {
            return RoomOpenDelegate.ValidationResult(false, "GenreDetailPreferenceEntities(com.lorvarix.library.data.cache.genre.detail.model.GenreDetailPreferenceEntity).\n" +
            " Expected:\n" + infoGenreDetailPreferenceEntities + "\n" +
            " Found:\n" + existingGenreDetailPreferenceEntities)
        }
        // RankingPreferenceEntities: two columns. preference_tab is TEXT, not-null and outside the
        // key.
        val columnsRankingPreferenceEntities = mutableMapOf<String, TableInfo.Column>()
        columnsRankingPreferenceEntities.put("preference_id", TableInfo.Column("preference_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsRankingPreferenceEntities.put("preference_tab", TableInfo.Column("preference_tab", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysRankingPreferenceEntities = mutableSetOf<TableInfo.ForeignKey>()
        val indicesRankingPreferenceEntities = mutableSetOf<TableInfo.Index>()
        val infoRankingPreferenceEntities = TableInfo("RankingPreferenceEntities", columnsRankingPreferenceEntities, foreignKeysRankingPreferenceEntities, indicesRankingPreferenceEntities)
        val existingRankingPreferenceEntities = TableInfo.read(connection, "RankingPreferenceEntities")
        if (!infoRankingPreferenceEntities.equals(existingRankingPreferenceEntities)) {
            return RoomOpenDelegate.ValidationResult(false, "RankingPreferenceEntities(com.lorvarix.library.data.cache.ranking.model.RankingPreferenceEntity).\n" +
            " Expected:\n" + infoRankingPreferenceEntities + "\n" +
            " Found:\n" + existingRankingPreferenceEntities)
        }
        // LibraryPreferenceEntities: preference_authority is TEXT at position 0 here. In the two
        // ComicPreference tables further down, the same column name is the key.
        val columnsLibraryPreferenceEntities = mutableMapOf<String, TableInfo.Column>()
        columnsLibraryPreferenceEntities.put("preference_id", TableInfo.Column("preference_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsLibraryPreferenceEntities.put("preference_authority", TableInfo.Column("preference_authority", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysLibraryPreferenceEntities = mutableSetOf<TableInfo.ForeignKey>()
        val indicesLibraryPreferenceEntities = mutableSetOf<TableInfo.Index>()
        val infoLibraryPreferenceEntities = TableInfo("LibraryPreferenceEntities", columnsLibraryPreferenceEntities, foreignKeysLibraryPreferenceEntities, indicesLibraryPreferenceEntities)
        val existingLibraryPreferenceEntities = TableInfo.read(connection, "LibraryPreferenceEntities")
        if (!infoLibraryPreferenceEntities.equals(existingLibraryPreferenceEntities)) {
            return RoomOpenDelegate.ValidationResult(false, "LibraryPreferenceEntities(com.lorvarix.library.data.cache.comic.library.model.LibraryPreferenceEntity).\n" +
            " Expected:\n" + infoLibraryPreferenceEntities + "\n" +
            " Found:\n" + existingLibraryPreferenceEntities)
        }
        // RecentsPreferenceEntities: same id, filter and order shape. The error message names the
        // recents package class.
        val columnsRecentsPreferenceEntities = mutableMapOf<String, TableInfo.Column>()
        columnsRecentsPreferenceEntities.put("preference_id", TableInfo.Column("preference_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsRecentsPreferenceEntities.put("preference_filter", TableInfo.Column("preference_filter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsRecentsPreferenceEntities.put("preference_order", TableInfo.Column("preference_order", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysRecentsPreferenceEntities = mutableSetOf<TableInfo.ForeignKey>()
        val indicesRecentsPreferenceEntities = mutableSetOf<TableInfo.Index>()
        val infoRecentsPreferenceEntities = TableInfo("RecentsPreferenceEntities", columnsRecentsPreferenceEntities, foreignKeysRecentsPreferenceEntities, indicesRecentsPreferenceEntities)
        val existingRecentsPreferenceEntities = TableInfo.read(connection, "RecentsPreferenceEntities")
        if (!infoRecentsPreferenceEntities.equals(existingRecentsPreferenceEntities)) {
            return RoomOpenDelegate.ValidationResult(false, "RecentsPreferenceEntities(com.lorvarix.library.data.cache.comic.recents.model.RecentsPreferenceEntity).\n" +
            " Expected:\n" + infoRecentsPreferenceEntities + "\n" +
            " Found:\n" + existingRecentsPreferenceEntities)
        }
        // RecentsChangedEntities: recents_changed_id is INTEGER at position 1. The comic value is
        // TEXT at position 0.
        val columnsRecentsChangedEntities = mutableMapOf<String, TableInfo.Column>()
        columnsRecentsChangedEntities.put("recents_changed_id", TableInfo.Column("recents_changed_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsRecentsChangedEntities.put("recents_changed_comic", TableInfo.Column("recents_changed_comic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysRecentsChangedEntities = mutableSetOf<TableInfo.ForeignKey>()
        val indicesRecentsChangedEntities = mutableSetOf<TableInfo.Index>()
        val infoRecentsChangedEntities = TableInfo("RecentsChangedEntities", columnsRecentsChangedEntities, foreignKeysRecentsChangedEntities, indicesRecentsChangedEntities)
        val existingRecentsChangedEntities = TableInfo.read(connection, "RecentsChangedEntities")
        if (!infoRecentsChangedEntities.equals(existingRecentsChangedEntities)) {
            return RoomOpenDelegate.ValidationResult(false, "RecentsChangedEntities(com.lorvarix.library.data.cache.comic.recents.model.RecentsChangedEntity).\n" +
            " Expected:\n" + infoRecentsChangedEntities + "\n" +
            " Found:\n" + existingRecentsChangedEntities)
        }
        // RecentsSearchEntities: search_hash is INTEGER at key position 1, and search_query is
        // TEXT at position 0. The three later search tables are checked with identical column
        // definitions.
        val columnsRecentsSearchEntities = mutableMapOf<String, TableInfo.Column>()
        columnsRecentsSearchEntities.put("search_hash", TableInfo.Column("search_hash", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsRecentsSearchEntities.put("search_query", TableInfo.Column("search_query", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysRecentsSearchEntities = mutableSetOf<TableInfo.ForeignKey>()
        val indicesRecentsSearchEntities = mutableSetOf<TableInfo.Index>()
        val infoRecentsSearchEntities = TableInfo("RecentsSearchEntities", columnsRecentsSearchEntities, foreignKeysRecentsSearchEntities, indicesRecentsSearchEntities)
        val existingRecentsSearchEntities = TableInfo.read(connection, "RecentsSearchEntities")
        if (!infoRecentsSearchEntities.equals(existingRecentsSearchEntities)) {
            return RoomOpenDelegate.ValidationResult(false, "RecentsSearchEntities(com.lorvarix.library.data.cache.comic.recents.model.RecentsSearchEntity).\n" +
            " Expected:\n" + infoRecentsSearchEntities + "\n" +
            " Found:\n" + existingRecentsSearchEntities)
        }
        // SubscriptionsPreferenceEntities: id, filter and order, with the message pointing at the
        // subscriptions package class.
        val columnsSubscriptionsPreferenceEntities = mutableMapOf<String, TableInfo.Column>()
        columnsSubscriptionsPreferenceEntities.put("preference_id", TableInfo.Column("preference_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsSubscriptionsPreferenceEntities.put("preference_filter", TableInfo.Column("preference_filter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsSubscriptionsPreferenceEntities.put("preference_order", TableInfo.Column("preference_order", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysSubscriptionsPreferenceEntities = mutableSetOf<TableInfo.ForeignKey>()
        val indicesSubscriptionsPreferenceEntities = mutableSetOf<TableInfo.Index>()
        val infoSubscriptionsPreferenceEntities = TableInfo("SubscriptionsPreferenceEntities", columnsSubscriptionsPreferenceEntities, foreignKeysSubscriptionsPreferenceEntities, indicesSubscriptionsPreferenceEntities)
        val existingSubscriptionsPreferenceEntities = TableInfo.read(connection, "SubscriptionsPreferenceEntities")
        if (!infoSubscriptionsPreferenceEntities.equals(existingSubscriptionsPreferenceEntities)) {
            return RoomOpenDelegate.ValidationResult(false, "SubscriptionsPreferenceEntities(com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsPreferenceEntity).\n" +
            " Expected:\n" + infoSubscriptionsPreferenceEntities + "\n" +
            " Found:\n" + existingSubscriptionsPreferenceEntities)
        }
        // SubscriptionsChangedEntities mirrors RecentsChangedEntities under its own column names.
        // Its key is subscriptions_changed_id.
        val columnsSubscriptionsChangedEntities = mutableMapOf<String, TableInfo.Column>()
        columnsSubscriptionsChangedEntities.put("subscriptions_changed_id", TableInfo.Column("subscriptions_changed_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsSubscriptionsChangedEntities.put("subscriptions_changed_comic", TableInfo.Column("subscriptions_changed_comic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysSubscriptionsChangedEntities = mutableSetOf<TableInfo.ForeignKey>()
        val indicesSubscriptionsChangedEntities = mutableSetOf<TableInfo.Index>()
        val infoSubscriptionsChangedEntities = TableInfo("SubscriptionsChangedEntities", columnsSubscriptionsChangedEntities, foreignKeysSubscriptionsChangedEntities, indicesSubscriptionsChangedEntities)
        val existingSubscriptionsChangedEntities = TableInfo.read(connection, "SubscriptionsChangedEntities")
        if (!infoSubscriptionsChangedEntities.equals(existingSubscriptionsChangedEntities)) {
            return RoomOpenDelegate.ValidationResult(false, "SubscriptionsChangedEntities(com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsChangedEntity).\n" +
            " Expected:\n" + infoSubscriptionsChangedEntities + "\n" +
            " Found:\n" + existingSubscriptionsChangedEntities)
        }
        // SubscriptionsSearchEntities: same search_hash key and search_query text as the recents
        // search table.
        val columnsSubscriptionsSearchEntities = mutableMapOf<String, TableInfo.Column>()
        columnsSubscriptionsSearchEntities.put("search_hash", TableInfo.Column("search_hash", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsSubscriptionsSearchEntities.put("search_query", TableInfo.Column("search_query", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysSubscriptionsSearchEntities = mutableSetOf<TableInfo.ForeignKey>()
        val indicesSubscriptionsSearchEntities = mutableSetOf<TableInfo.Index>()
        val infoSubscriptionsSearchEntities = TableInfo("SubscriptionsSearchEntities", columnsSubscriptionsSearchEntities, foreignKeysSubscriptionsSearchEntities, indicesSubscriptionsSearchEntities)
        val existingSubscriptionsSearchEntities = TableInfo.read(connection, "SubscriptionsSearchEntities")
        if (!infoSubscriptionsSearchEntities.equals(existingSubscriptionsSearchEntities)) {
            return RoomOpenDelegate.ValidationResult(false, "SubscriptionsSearchEntities(com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsSearchEntity).\n" +
            " Expected:\n" + infoSubscriptionsSearchEntities + "\n" +
            " Found:\n" + existingSubscriptionsSearchEntities)
        }
        // CollectionsPreferenceEntities: id, filter and order with preference_id as the only key
        // column.
        val columnsCollectionsPreferenceEntities = mutableMapOf<String, TableInfo.Column>()
        columnsCollectionsPreferenceEntities.put("preference_id", TableInfo.Column("preference_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCollectionsPreferenceEntities.put("preference_filter", TableInfo.Column("preference_filter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCollectionsPreferenceEntities.put("preference_order", TableInfo.Column("preference_order", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysCollectionsPreferenceEntities = mutableSetOf<TableInfo.ForeignKey>()
        val indicesCollectionsPreferenceEntities = mutableSetOf<TableInfo.Index>()
        val infoCollectionsPreferenceEntities = TableInfo("CollectionsPreferenceEntities", columnsCollectionsPreferenceEntities, foreignKeysCollectionsPreferenceEntities, indicesCollectionsPreferenceEntities)
        val existingCollectionsPreferenceEntities = TableInfo.read(connection, "CollectionsPreferenceEntities")
        if (!infoCollectionsPreferenceEntities.equals(existingCollectionsPreferenceEntities)) {
            return RoomOpenDelegate.ValidationResult(false, "CollectionsPreferenceEntities(com.lorvarix.library.data.cache.comic.collections.model.CollectionsPreferenceEntity).\n" +
            " Expected:\n" + infoCollectionsPreferenceEntities + "\n" +
            " Found:\n" + existingCollectionsPreferenceEntities)
        }
        // CollectionsChangedEntities: INTEGER key collections_changed_id, plus a required TEXT
        // comic column.
        val columnsCollectionsChangedEntities = mutableMapOf<String, TableInfo.Column>()
        columnsCollectionsChangedEntities.put("collections_changed_id", TableInfo.Column("collections_changed_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCollectionsChangedEntities.put("collections_changed_comic", TableInfo.Column("collections_changed_comic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysCollectionsChangedEntities = mutableSetOf<TableInfo.ForeignKey>()
        val indicesCollectionsChangedEntities = mutableSetOf<TableInfo.Index>()
        val infoCollectionsChangedEntities = TableInfo("CollectionsChangedEntities", columnsCollectionsChangedEntities, foreignKeysCollectionsChangedEntities, indicesCollectionsChangedEntities)
        val existingCollectionsChangedEntities = TableInfo.read(connection, "CollectionsChangedEntities")
        if (!infoCollectionsChangedEntities.equals(existingCollectionsChangedEntities)) {
            return RoomOpenDelegate.ValidationResult(false, "CollectionsChangedEntities(com.lorvarix.library.data.cache.comic.collections.model.CollectionsChangedEntity).\n" +
            " Expected:\n" + infoCollectionsChangedEntities + "\n" +
            " Found:\n" + existingCollectionsChangedEntities)
        }
        // CollectionsSearchEntities: the third of the four identical search-table checks.
        val columnsCollectionsSearchEntities = mutableMapOf<String, TableInfo.Column>()
        columnsCollectionsSearchEntities.put("search_hash", TableInfo.Column("search_hash", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCollectionsSearchEntities.put("search_query", TableInfo.Column("search_query", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysCollectionsSearchEntities = mutableSetOf<TableInfo.ForeignKey>()
        val indicesCollectionsSearchEntities = mutableSetOf<TableInfo.Index>()
        val infoCollectionsSearchEntities = TableInfo("CollectionsSearchEntities", columnsCollectionsSearchEntities, foreignKeysCollectionsSearchEntities, indicesCollectionsSearchEntities)
        val existingCollectionsSearchEntities = TableInfo.read(connection, "CollectionsSearchEntities")
        if (!infoCollectionsSearchEntities.equals(existingCollectionsSearchEntities)) {
            return RoomOpenDelegate.ValidationResult(false, "CollectionsSearchEntities(com.lorvarix.library.data.cache.comic.collections.model.CollectionsSearchEntity).\n" +
            " Expected:\n" + infoCollectionsSearchEntities + "\n" +
            " Found:\n" + existingCollectionsSearchEntities)
        }
        // ComicEpisodesPreferenceEntities, with the plural Episodes, has only an id and an order
        // column. Its name differs by one letter from ComicEpisodePreferenceEntities checked
        // further down, which has a different layout.
        val columnsComicEpisodesPreferenceEntities = mutableMapOf<String, TableInfo.Column>()
        columnsComicEpisodesPreferenceEntities.put("preference_id", TableInfo.Column("preference_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodesPreferenceEntities.put("preference_order", TableInfo.Column("preference_order", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysComicEpisodesPreferenceEntities = mutableSetOf<TableInfo.ForeignKey>()
        val indicesComicEpisodesPreferenceEntities = mutableSetOf<TableInfo.Index>()
        val infoComicEpisodesPreferenceEntities = TableInfo("ComicEpisodesPreferenceEntities", columnsComicEpisodesPreferenceEntities, foreignKeysComicEpisodesPreferenceEntities, indicesComicEpisodesPreferenceEntities)
        val existingComicEpisodesPreferenceEntities = TableInfo.read(connection, "ComicEpisodesPreferenceEntities")
        if (!infoComicEpisodesPreferenceEntities.equals(existingComicEpisodesPreferenceEntities)) {
            return RoomOpenDelegate.ValidationResult(false, "ComicEpisodesPreferenceEntities(com.lorvarix.library.data.cache.comic.episodes.model.ComicEpisodesPreferenceEntity).\n" +
            " Expected:\n" + infoComicEpisodesPreferenceEntities + "\n" +
            " Found:\n" + existingComicEpisodesPreferenceEntities)
        }
        // ComicCollectionsPreferenceEntities: same two columns as the table above. Its message
        // names a class in the episodes model package.
        val columnsComicCollectionsPreferenceEntities = mutableMapOf<String, TableInfo.Column>()
        columnsComicCollectionsPreferenceEntities.put("preference_id", TableInfo.Column("preference_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicCollectionsPreferenceEntities.put("preference_order", TableInfo.Column("preference_order", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysComicCollectionsPreferenceEntities = mutableSetOf<TableInfo.ForeignKey>()
        val indicesComicCollectionsPreferenceEntities = mutableSetOf<TableInfo.Index>()
        val infoComicCollectionsPreferenceEntities = TableInfo("ComicCollectionsPreferenceEntities", columnsComicCollectionsPreferenceEntities, foreignKeysComicCollectionsPreferenceEntities, indicesComicCollectionsPreferenceEntities)
        val existingComicCollectionsPreferenceEntities = TableInfo.read(connection, "ComicCollectionsPreferenceEntities")
        if (!infoComicCollectionsPreferenceEntities.equals(existingComicCollectionsPreferenceEntities)) {
            return RoomOpenDelegate.ValidationResult(false, "ComicCollectionsPreferenceEntities(com.lorvarix.library.data.cache.comic.episodes.model.ComicCollectionsPreferenceEntity).\n" +
            " Expected:\n" + infoComicCollectionsPreferenceEntities + "\n" +
            " Found:\n" + existingComicCollectionsPreferenceEntities)
        }
        // ComicEpisodePermissionEntities expects 16 columns. Key positions are 1 for comic_alias
        // and 2 for episode_alias, matching PRIMARY KEY(comic_alias, episode_alias). Every other
        // column has position 0, including the numeric comic and episode ids.
        val columnsComicEpisodePermissionEntities = mutableMapOf<String, TableInfo.Column>()
        // comic_id has key position 0 even though it is listed first. Only the two alias columns
        // make up the key.
        columnsComicEpisodePermissionEntities.put("comic_episode_permission_comic_id", TableInfo.Column("comic_episode_permission_comic_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodePermissionEntities.put("comic_episode_permission_comic_alias", TableInfo.Column("comic_episode_permission_comic_alias", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodePermissionEntities.put("comic_episode_permission_comic_update_at", TableInfo.Column("comic_episode_permission_comic_update_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // This is the first not-null false entry. subscription, notification and like accept null,
        // as do the five episode columns from freed_at to image_signature_type further down.
        columnsComicEpisodePermissionEntities.put("comic_episode_permission_comic_subscription", TableInfo.Column("comic_episode_permission_comic_subscription", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodePermissionEntities.put("comic_episode_permission_comic_notification", TableInfo.Column("comic_episode_permission_comic_notification", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodePermissionEntities.put("comic_episode_permission_comic_like", TableInfo.Column("comic_episode_permission_comic_like", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodePermissionEntities.put("comic_episode_permission_episode_id", TableInfo.Column("comic_episode_permission_episode_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // episode_alias takes key position 2, second after comic_alias, following the column order
        // in the PRIMARY KEY clause.
        columnsComicEpisodePermissionEntities.put("comic_episode_permission_episode_alias", TableInfo.Column("comic_episode_permission_episode_alias", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodePermissionEntities.put("comic_episode_permission_episode_coin", TableInfo.Column("comic_episode_permission_episode_coin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodePermissionEntities.put("comic_episode_permission_episode_type", TableInfo.Column("comic_episode_permission_episode_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodePermissionEntities.put("comic_episode_permission_episode_description", TableInfo.Column("comic_episode_permission_episode_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodePermissionEntities.put("comic_episode_permission_episode_freed_at", TableInfo.Column("comic_episode_permission_episode_freed_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodePermissionEntities.put("comic_episode_permission_episode_opened_at", TableInfo.Column("comic_episode_permission_episode_opened_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodePermissionEntities.put("comic_episode_permission_episode_purchased", TableInfo.Column("comic_episode_permission_episode_purchased", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodePermissionEntities.put("comic_episode_permission_episode_remaining_time", TableInfo.Column("comic_episode_permission_episode_remaining_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodePermissionEntities.put("comic_episode_permission_episode_image_signature_type", TableInfo.Column("comic_episode_permission_episode_image_signature_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysComicEpisodePermissionEntities = mutableSetOf<TableInfo.ForeignKey>()
        val indicesComicEpisodePermissionEntities = mutableSetOf<TableInfo.Index>()
        val infoComicEpisodePermissionEntities = TableInfo("ComicEpisodePermissionEntities", columnsComicEpisodePermissionEntities, foreignKeysComicEpisodePermissionEntities, indicesComicEpisodePermissionEntities)
        val existingComicEpisodePermissionEntities = TableInfo.read(connection, "ComicEpisodePermissionEntities")
        if (!infoComicEpisodePermissionEntities.equals(existingComicEpisodePermissionEntities)) {
            return RoomOpenDelegate.ValidationResult(false, "ComicEpisodePermissionEntities(com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodePermissionEntity).\n" +
            " Expected:\n" + infoComicEpisodePermissionEntities + "\n" +
            " Found:\n" + existingComicEpisodePermissionEntities)
        }
        // ComicEpisodeEntities expects 30 columns with the same alias-pair key as the permission
        // table. Three of them carry the default text "NULL", and many INTEGER flags are nullable,
        // so the not-null and default arguments vary more here than in any other table.
        val columnsComicEpisodeEntities = mutableMapOf<String, TableInfo.Column>()
        columnsComicEpisodeEntities.put("comic_episode_comic_id", TableInfo.Column("comic_episode_comic_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeEntities.put("comic_episode_comic_alias", TableInfo.Column("comic_episode_comic_alias", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeEntities.put("comic_episode_comic_title", TableInfo.Column("comic_episode_comic_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeEntities.put("comic_episode_comic_genre", TableInfo.Column("comic_episode_comic_genre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The default is the string "NULL", not a null reference. That is how an explicit DEFAULT
        // NULL reads back from the file. Passing null instead would expect a column with no
        // default and would fail against a table created by createAllTables.
        columnsComicEpisodeEntities.put("comic_episode_comic_genre_id", TableInfo.Column("comic_episode_comic_genre_id", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        // comic_is_revised is nullable with the explicit "NULL" default, like comic_genre_id
        // above.
        columnsComicEpisodeEntities.put("comic_episode_comic_is_revised", TableInfo.Column("comic_episode_comic_is_revised", "INTEGER", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeEntities.put("comic_episode_comic_badges", TableInfo.Column("comic_episode_comic_badges", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeEntities.put("comic_episode_comic_updated_at", TableInfo.Column("comic_episode_comic_updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeEntities.put("comic_episode_comic_shuffle", TableInfo.Column("comic_episode_comic_shuffle", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeEntities.put("comic_episode_comic_rating", TableInfo.Column("comic_episode_comic_rating", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeEntities.put("comic_episode_comic_crossview", TableInfo.Column("comic_episode_comic_crossview", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeEntities.put("comic_episode_comic_expired", TableInfo.Column("comic_episode_comic_expired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeEntities.put("comic_episode_comic_not_for_sale", TableInfo.Column("comic_episode_comic_not_for_sale", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeEntities.put("comic_episode_episode_id", TableInfo.Column("comic_episode_episode_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // episode_alias is key position 2. comic_alias above is position 1, and all other columns
        // in this map are 0.
        columnsComicEpisodeEntities.put("comic_episode_episode_alias", TableInfo.Column("comic_episode_episode_alias", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeEntities.put("comic_episode_episode_type", TableInfo.Column("comic_episode_episode_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeEntities.put("comic_episode_episode_title", TableInfo.Column("comic_episode_episode_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeEntities.put("comic_episode_episode_description", TableInfo.Column("comic_episode_episode_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeEntities.put("comic_episode_episode_comment", TableInfo.Column("comic_episode_episode_comment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeEntities.put("comic_episode_episode_coin", TableInfo.Column("comic_episode_episode_coin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeEntities.put("comic_episode_episode_updated_at", TableInfo.Column("comic_episode_episode_updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeEntities.put("comic_episode_episode_left_to_right", TableInfo.Column("comic_episode_episode_left_to_right", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeEntities.put("comic_episode_episode_bgm", TableInfo.Column("comic_episode_episode_bgm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeEntities.put("comic_episode_episode_expired", TableInfo.Column("comic_episode_episode_expired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeEntities.put("comic_episode_episode_not_for_sale", TableInfo.Column("comic_episode_episode_not_for_sale", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeEntities.put("comic_episode_episode_freed_at", TableInfo.Column("comic_episode_episode_freed_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeEntities.put("comic_episode_episode_opened_at", TableInfo.Column("comic_episode_episode_opened_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // comment_enabled and last_viewed_index on the next line are nullable INTEGERs with no
        // default. A null default argument matches the missing DEFAULT clause.
        columnsComicEpisodeEntities.put("comic_episode_comment_enabled", TableInfo.Column("comic_episode_comment_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeEntities.put("comic_episode_last_viewed_index", TableInfo.Column("comic_episode_last_viewed_index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // comic_cuttoon is the last column and the third one expecting the "NULL" default text. It
        // is nullable and outside the key.
        columnsComicEpisodeEntities.put("comic_episode_comic_cuttoon", TableInfo.Column("comic_episode_comic_cuttoon", "INTEGER", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysComicEpisodeEntities = mutableSetOf<TableInfo.ForeignKey>()
        val indicesComicEpisodeEntities = mutableSetOf<TableInfo.Index>()
        val infoComicEpisodeEntities = TableInfo("ComicEpisodeEntities", columnsComicEpisodeEntities, foreignKeysComicEpisodeEntities, indicesComicEpisodeEntities)
        val existingComicEpisodeEntities = TableInfo.read(connection, "ComicEpisodeEntities")
        if (!infoComicEpisodeEntities.equals(existingComicEpisodeEntities)) {
            return RoomOpenDelegate.ValidationResult(false, "ComicEpisodeEntities(com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeEntity).\n" +
            " Expected:\n" + infoComicEpisodeEntities + "\n" +
            " Found:\n" + existingComicEpisodeEntities)
        }
        // ComicEpisodeArtistEntities: comic_alias at position 1 and artist_id at position 2.
        // artist_index, which holds the ordering, is not part of the key.
        val columnsComicEpisodeArtistEntities = mutableMapOf<String, TableInfo.Column>()
        columnsComicEpisodeArtistEntities.put("comic_episode_comic_alias", TableInfo.Column("comic_episode_comic_alias", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeArtistEntities.put("comic_episode_artist_id", TableInfo.Column("comic_episode_artist_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeArtistEntities.put("comic_episode_artist_name", TableInfo.Column("comic_episode_artist_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeArtistEntities.put("comic_episode_artist_role", TableInfo.Column("comic_episode_artist_role", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeArtistEntities.put("comic_episode_artist_index", TableInfo.Column("comic_episode_artist_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysComicEpisodeArtistEntities = mutableSetOf<TableInfo.ForeignKey>()
        val indicesComicEpisodeArtistEntities = mutableSetOf<TableInfo.Index>()
        val infoComicEpisodeArtistEntities = TableInfo("ComicEpisodeArtistEntities", columnsComicEpisodeArtistEntities, foreignKeysComicEpisodeArtistEntities, indicesComicEpisodeArtistEntities)
        val existingComicEpisodeArtistEntities = TableInfo.read(connection, "ComicEpisodeArtistEntities")
        if (!infoComicEpisodeArtistEntities.equals(existingComicEpisodeArtistEntities)) {
            return RoomOpenDelegate.ValidationResult(false, "ComicEpisodeArtistEntities(com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeArtistEntity).\n" +
            " Expected:\n" + infoComicEpisodeArtistEntities + "\n" +
            " Found:\n" + existingComicEpisodeArtistEntities)
        }
        // ComicEpisodeImageMetaEntities expects a four-part key. An episode may therefore hold the
        // same image index twice, once per scroll value.
        val columnsComicEpisodeImageMetaEntities = mutableMapOf<String, TableInfo.Column>()
        columnsComicEpisodeImageMetaEntities.put("comic_episode_comic_alias", TableInfo.Column("comic_episode_comic_alias", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeImageMetaEntities.put("comic_episode_episode_alias", TableInfo.Column("comic_episode_episode_alias", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        // comic_episode_image_meta_scroll is an INTEGER at key position 3, so the scroll value is
        // part of each row's identity.
        columnsComicEpisodeImageMetaEntities.put("comic_episode_image_meta_scroll", TableInfo.Column("comic_episode_image_meta_scroll", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        // The image index is key position 4, the last key column.
        columnsComicEpisodeImageMetaEntities.put("comic_episode_image_meta_index", TableInfo.Column("comic_episode_image_meta_index", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeImageMetaEntities.put("comic_episode_image_meta_type", TableInfo.Column("comic_episode_image_meta_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeImageMetaEntities.put("comic_episode_image_meta_image_type", TableInfo.Column("comic_episode_image_meta_image_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeImageMetaEntities.put("comic_episode_image_meta_width", TableInfo.Column("comic_episode_image_meta_width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeImageMetaEntities.put("comic_episode_image_meta_height", TableInfo.Column("comic_episode_image_meta_height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // meta_path is the only nullable column in this table.
        columnsComicEpisodeImageMetaEntities.put("comic_episode_image_meta_path", TableInfo.Column("comic_episode_image_meta_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysComicEpisodeImageMetaEntities = mutableSetOf<TableInfo.ForeignKey>()
        val indicesComicEpisodeImageMetaEntities = mutableSetOf<TableInfo.Index>()
        val infoComicEpisodeImageMetaEntities = TableInfo("ComicEpisodeImageMetaEntities", columnsComicEpisodeImageMetaEntities, foreignKeysComicEpisodeImageMetaEntities, indicesComicEpisodeImageMetaEntities)
        val existingComicEpisodeImageMetaEntities = TableInfo.read(connection, "ComicEpisodeImageMetaEntities")
        if (!infoComicEpisodeImageMetaEntities.equals(existingComicEpisodeImageMetaEntities)) {
            return RoomOpenDelegate.ValidationResult(false, "ComicEpisodeImageMetaEntities(com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeImageMetaEntity).\n" +
            " Expected:\n" + infoComicEpisodeImageMetaEntities + "\n" +
            " Found:\n" + existingComicEpisodeImageMetaEntities)
        }
        // ComicEpisodeBannerEntities: declaration order and key order differ. The positions below
        // follow the PRIMARY KEY clause, not the order in which the columns are put into the map.
        val columnsComicEpisodeBannerEntities = mutableMapOf<String, TableInfo.Column>()
        columnsComicEpisodeBannerEntities.put("comic_episode_comic_alias", TableInfo.Column("comic_episode_comic_alias", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeBannerEntities.put("comic_episode_episode_alias", TableInfo.Column("comic_episode_episode_alias", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeBannerEntities.put("comic_episode_banner_id", TableInfo.Column("comic_episode_banner_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // banner_index is declared before comic_episode_type but takes key position 4. The type
        // column is position 3, matching PRIMARY KEY(comic_alias, episode_alias, type,
        // banner_index).
        columnsComicEpisodeBannerEntities.put("comic_episode_banner_index", TableInfo.Column("comic_episode_banner_index", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeBannerEntities.put("comic_episode_type", TableInfo.Column("comic_episode_type", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeBannerEntities.put("comic_episode_banner_title", TableInfo.Column("comic_episode_banner_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeBannerEntities.put("comic_episode_banner_image_url", TableInfo.Column("comic_episode_banner_image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // target_url is the only nullable column. Title and image_url must always be present.
        columnsComicEpisodeBannerEntities.put("comic_episode_banner_target_url", TableInfo.Column("comic_episode_banner_target_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysComicEpisodeBannerEntities = mutableSetOf<TableInfo.ForeignKey>()
        val indicesComicEpisodeBannerEntities = mutableSetOf<TableInfo.Index>()
        val infoComicEpisodeBannerEntities = TableInfo("ComicEpisodeBannerEntities", columnsComicEpisodeBannerEntities, foreignKeysComicEpisodeBannerEntities, indicesComicEpisodeBannerEntities)
        val existingComicEpisodeBannerEntities = TableInfo.read(connection, "ComicEpisodeBannerEntities")
        if (!infoComicEpisodeBannerEntities.equals(existingComicEpisodeBannerEntities)) {
            return RoomOpenDelegate.ValidationResult(false, "ComicEpisodeBannerEntities(com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeBannerEntity).\n" +
            " Expected:\n" + infoComicEpisodeBannerEntities + "\n" +
            " Found:\n" + existingComicEpisodeBannerEntities)
        }
        // ComicEpisodeSynopsisEntities: 13 columns, all not-null, keyed by comic alias, episode
        // alias and synopsis_next.
        val columnsComicEpisodeSynopsisEntities = mutableMapOf<String, TableInfo.Column>()
        columnsComicEpisodeSynopsisEntities.put("comic_episode_comic_alias", TableInfo.Column("comic_episode_comic_alias", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeSynopsisEntities.put("comic_episode_episode_alias", TableInfo.Column("comic_episode_episode_alias", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        // synopsis_next is an INTEGER at key position 3, so it separates rows that share the same
        // two aliases.
        columnsComicEpisodeSynopsisEntities.put("comic_episode_synopsis_next", TableInfo.Column("comic_episode_synopsis_next", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeSynopsisEntities.put("comic_episode_synopsis_id", TableInfo.Column("comic_episode_synopsis_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeSynopsisEntities.put("comic_episode_synopsis_alias", TableInfo.Column("comic_episode_synopsis_alias", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeSynopsisEntities.put("comic_episode_synopsis_type", TableInfo.Column("comic_episode_synopsis_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeSynopsisEntities.put("comic_episode_synopsis_title", TableInfo.Column("comic_episode_synopsis_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeSynopsisEntities.put("comic_episode_synopsis_description", TableInfo.Column("comic_episode_synopsis_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeSynopsisEntities.put("comic_episode_synopsis_comment", TableInfo.Column("comic_episode_synopsis_comment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeSynopsisEntities.put("comic_episode_synopsis_coin", TableInfo.Column("comic_episode_synopsis_coin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // freed_at and opened_at are not-null here, unlike the nullable columns of the same names
        // in ComicEpisodeEntities. The two tables must be kept distinct when either changes.
        columnsComicEpisodeSynopsisEntities.put("comic_episode_synopsis_freed_at", TableInfo.Column("comic_episode_synopsis_freed_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeSynopsisEntities.put("comic_episode_synopsis_opened_at", TableInfo.Column("comic_episode_synopsis_opened_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeSynopsisEntities.put("comic_episode_synopsis_updated_at", TableInfo.Column("comic_episode_synopsis_updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysComicEpisodeSynopsisEntities = mutableSetOf<TableInfo.ForeignKey>()
        val indicesComicEpisodeSynopsisEntities = mutableSetOf<TableInfo.Index>()
        val infoComicEpisodeSynopsisEntities = TableInfo("ComicEpisodeSynopsisEntities", columnsComicEpisodeSynopsisEntities, foreignKeysComicEpisodeSynopsisEntities, indicesComicEpisodeSynopsisEntities)
        val existingComicEpisodeSynopsisEntities = TableInfo.read(connection, "ComicEpisodeSynopsisEntities")
        if (!infoComicEpisodeSynopsisEntities.equals(existingComicEpisodeSynopsisEntities)) {
            return RoomOpenDelegate.ValidationResult(false, "ComicEpisodeSynopsisEntities(com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeSynopsisEntity).\n" +
            " Expected:\n" + infoComicEpisodeSynopsisEntities + "\n" +
            " Found:\n" + existingComicEpisodeSynopsisEntities)
        }
        // ComicEpisodePreferenceEntities: keyed only by comic_alias at position 1, with six
        // required INTEGER settings.
        val columnsComicEpisodePreferenceEntities = mutableMapOf<String, TableInfo.Column>()
        columnsComicEpisodePreferenceEntities.put("comic_episode_comic_alias", TableInfo.Column("comic_episode_comic_alias", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodePreferenceEntities.put("comic_episode_preference_mode_scroll", TableInfo.Column("comic_episode_preference_mode_scroll", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodePreferenceEntities.put("comic_episode_preference_lorvarix_pass", TableInfo.Column("comic_episode_preference_lorvarix_pass", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodePreferenceEntities.put("comic_episode_preference_comment_preview", TableInfo.Column("comic_episode_preference_comment_preview", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The default text "1" must match the DEFAULT 1 clause in createAllTables exactly. A
        // migration adding this column with another default would fail here.
        columnsComicEpisodePreferenceEntities.put("comic_episode_preference_position_remember", TableInfo.Column("comic_episode_preference_position_remember", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodePreferenceEntities.put("comic_episode_preference_page_turn_effect", TableInfo.Column("comic_episode_preference_page_turn_effect", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY))
        // double_page expects default "0". The three defaulted columns together read back as "1",
        // "1", "0".
        columnsComicEpisodePreferenceEntities.put("comic_episode_preference_double_page", TableInfo.Column("comic_episode_preference_double_page", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysComicEpisodePreferenceEntities = mutableSetOf<TableInfo.ForeignKey>()
        val indicesComicEpisodePreferenceEntities = mutableSetOf<TableInfo.Index>()
        val infoComicEpisodePreferenceEntities = TableInfo("ComicEpisodePreferenceEntities", columnsComicEpisodePreferenceEntities, foreignKeysComicEpisodePreferenceEntities, indicesComicEpisodePreferenceEntities)
        val existingComicEpisodePreferenceEntities = TableInfo.read(connection, "ComicEpisodePreferenceEntities")
        if (!infoComicEpisodePreferenceEntities.equals(existingComicEpisodePreferenceEntities)) {
            return RoomOpenDelegate.ValidationResult(false, "ComicEpisodePreferenceEntities(com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodePreferenceEntity).\n" +
            " Expected:\n" + infoComicEpisodePreferenceEntities + "\n" +
            " Found:\n" + existingComicEpisodePreferenceEntities)
        }
        // ComicEpisodeBookmarkTimeEntities: comic_episode_bookmark_time_id alone holds position 1.
        // The alias and title columns are required but outside the key.
        val columnsComicEpisodeBookmarkTimeEntities = mutableMapOf<String, TableInfo.Column>()
        columnsComicEpisodeBookmarkTimeEntities.put("comic_episode_bookmark_time_id", TableInfo.Column("comic_episode_bookmark_time_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeBookmarkTimeEntities.put("comic_episode_comic_alias", TableInfo.Column("comic_episode_comic_alias", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeBookmarkTimeEntities.put("comic_episode_comic_title", TableInfo.Column("comic_episode_comic_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeBookmarkTimeEntities.put("comic_episode_episode_alias", TableInfo.Column("comic_episode_episode_alias", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeBookmarkTimeEntities.put("comic_episode_bookmark_time_created_at", TableInfo.Column("comic_episode_bookmark_time_created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysComicEpisodeBookmarkTimeEntities = mutableSetOf<TableInfo.ForeignKey>()
        val indicesComicEpisodeBookmarkTimeEntities = mutableSetOf<TableInfo.Index>()
        val infoComicEpisodeBookmarkTimeEntities = TableInfo("ComicEpisodeBookmarkTimeEntities", columnsComicEpisodeBookmarkTimeEntities, foreignKeysComicEpisodeBookmarkTimeEntities, indicesComicEpisodeBookmarkTimeEntities)
        val existingComicEpisodeBookmarkTimeEntities = TableInfo.read(connection, "ComicEpisodeBookmarkTimeEntities")
        if (!infoComicEpisodeBookmarkTimeEntities.equals(existingComicEpisodeBookmarkTimeEntities)) {
            return RoomOpenDelegate.ValidationResult(false, "ComicEpisodeBookmarkTimeEntities(com.lorvarix.library.data.cache.comic.episode.bookmark.model.ComicEpisodeBookmarkTimeEntity).\n" +
            " Expected:\n" + infoComicEpisodeBookmarkTimeEntities + "\n" +
            " Found:\n" + existingComicEpisodeBookmarkTimeEntities)
        }
        // ComicEpisodeBookmarkSettingsEntities: INTEGER key plus two INTEGER settings columns,
        // time and location, both required.
        val columnsComicEpisodeBookmarkSettingsEntities = mutableMapOf<String, TableInfo.Column>()
        columnsComicEpisodeBookmarkSettingsEntities.put("comic_episode_bookmark_settings_id", TableInfo.Column("comic_episode_bookmark_settings_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeBookmarkSettingsEntities.put("comic_episode_bookmark_settings_time", TableInfo.Column("comic_episode_bookmark_settings_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeBookmarkSettingsEntities.put("comic_episode_bookmark_settings_location", TableInfo.Column("comic_episode_bookmark_settings_location", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysComicEpisodeBookmarkSettingsEntities = mutableSetOf<TableInfo.ForeignKey>()
        val indicesComicEpisodeBookmarkSettingsEntities = mutableSetOf<TableInfo.Index>()
        val infoComicEpisodeBookmarkSettingsEntities = TableInfo("ComicEpisodeBookmarkSettingsEntities", columnsComicEpisodeBookmarkSettingsEntities, foreignKeysComicEpisodeBookmarkSettingsEntities, indicesComicEpisodeBookmarkSettingsEntities)
        val existingComicEpisodeBookmarkSettingsEntities = TableInfo.read(connection, "ComicEpisodeBookmarkSettingsEntities")
        if (!infoComicEpisodeBookmarkSettingsEntities.equals(existingComicEpisodeBookmarkSettingsEntities)) {
            return RoomOpenDelegate.ValidationResult(false, "ComicEpisodeBookmarkSettingsEntities(com.lorvarix.library.data.cache.comic.episode.bookmark.model.ComicEpisodeBookmarkSettingsEntity).\n" +
            " Expected:\n" + infoComicEpisodeBookmarkSettingsEntities + "\n" +
            " Found:\n" + existingComicEpisodeBookmarkSettingsEntities)
        }
        // ComicEpisodeCommentPreviewEntities: comic_alias and episode_alias at key positions 1 and
        // 2. The remaining ten columns are not-null, so a cached preview must carry every flag.
        val columnsComicEpisodeCommentPreviewEntities = mutableMapOf<String, TableInfo.Column>()
        columnsComicEpisodeCommentPreviewEntities.put("comic_episode_comic_alias", TableInfo.Column("comic_episode_comic_alias", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeCommentPreviewEntities.put("comic_episode_episode_alias", TableInfo.Column("comic_episode_episode_alias", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeCommentPreviewEntities.put("comic_episode_comment_preview_comment_id", TableInfo.Column("comic_episode_comment_preview_comment_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeCommentPreviewEntities.put("comic_episode_comment_preview_total_count", TableInfo.Column("comic_episode_comment_preview_total_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeCommentPreviewEntities.put("comic_episode_comment_preview_username", TableInfo.Column("comic_episode_comment_preview_username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeCommentPreviewEntities.put("comic_episode_comment_preview_raw_text", TableInfo.Column("comic_episode_comment_preview_raw_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The is_ flags from here to is_removed are INTEGER, not-null columns. Each row must store
        // a value for each of them.
        columnsComicEpisodeCommentPreviewEntities.put("comic_episode_comment_preview_is_verified_user", TableInfo.Column("comic_episode_comment_preview_is_verified_user", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeCommentPreviewEntities.put("comic_episode_comment_preview_is_spoiler", TableInfo.Column("comic_episode_comment_preview_is_spoiler", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeCommentPreviewEntities.put("comic_episode_comment_preview_is_my_comment", TableInfo.Column("comic_episode_comment_preview_is_my_comment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeCommentPreviewEntities.put("comic_episode_comment_preview_is_reported", TableInfo.Column("comic_episode_comment_preview_is_reported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeCommentPreviewEntities.put("comic_episode_comment_preview_is_blocked_by_me", TableInfo.Column("comic_episode_comment_preview_is_blocked_by_me", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicEpisodeCommentPreviewEntities.put("comic_episode_comment_preview_is_removed", TableInfo.Column("comic_episode_comment_preview_is_removed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysComicEpisodeCommentPreviewEntities = mutableSetOf<TableInfo.ForeignKey>()
        val indicesComicEpisodeCommentPreviewEntities = mutableSetOf<TableInfo.Index>()
        val infoComicEpisodeCommentPreviewEntities = TableInfo("ComicEpisodeCommentPreviewEntities", columnsComicEpisodeCommentPreviewEntities, foreignKeysComicEpisodeCommentPreviewEntities, indicesComicEpisodeCommentPreviewEntities)
        val existingComicEpisodeCommentPreviewEntities = TableInfo.read(connection, "ComicEpisodeCommentPreviewEntities")
        if (!infoComicEpisodeCommentPreviewEntities.equals(existingComicEpisodeCommentPreviewEntities)) {
            return RoomOpenDelegate.ValidationResult(false, "ComicEpisodeCommentPreviewEntities(com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeCommentPreviewEntity).\n" +
            " Expected:\n" + infoComicEpisodeCommentPreviewEntities + "\n" +
            " Found:\n" + existingComicEpisodeCommentPreviewEntities)
        }
        // RentalsPreferenceEntities: id, filter and order again, named after the rental package
        // class in the message.
        val columnsRentalsPreferenceEntities = mutableMapOf<String, TableInfo.Column>()
        columnsRentalsPreferenceEntities.put("preference_id", TableInfo.Column("preference_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsRentalsPreferenceEntities.put("preference_filter", TableInfo.Column("preference_filter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsRentalsPreferenceEntities.put("preference_order", TableInfo.Column("preference_order", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysRentalsPreferenceEntities = mutableSetOf<TableInfo.ForeignKey>()
        val indicesRentalsPreferenceEntities = mutableSetOf<TableInfo.Index>()
        val infoRentalsPreferenceEntities = TableInfo("RentalsPreferenceEntities", columnsRentalsPreferenceEntities, foreignKeysRentalsPreferenceEntities, indicesRentalsPreferenceEntities)
        val existingRentalsPreferenceEntities = TableInfo.read(connection, "RentalsPreferenceEntities")
        if (!infoRentalsPreferenceEntities.equals(existingRentalsPreferenceEntities)) {
            return RoomOpenDelegate.ValidationResult(false, "RentalsPreferenceEntities(com.lorvarix.library.data.cache.comic.rental.model.RentalsPreferenceEntity).\n" +
            " Expected:\n" + infoRentalsPreferenceEntities + "\n" +
            " Found:\n" + existingRentalsPreferenceEntities)
        }
        // RentalsSearchEntities: the fourth search table with search_hash as its INTEGER key.
        val columnsRentalsSearchEntities = mutableMapOf<String, TableInfo.Column>()
        columnsRentalsSearchEntities.put("search_hash", TableInfo.Column("search_hash", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsRentalsSearchEntities.put("search_query", TableInfo.Column("search_query", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysRentalsSearchEntities = mutableSetOf<TableInfo.ForeignKey>()
        val indicesRentalsSearchEntities = mutableSetOf<TableInfo.Index>()
        val infoRentalsSearchEntities = TableInfo("RentalsSearchEntities", columnsRentalsSearchEntities, foreignKeysRentalsSearchEntities, indicesRentalsSearchEntities)
        val existingRentalsSearchEntities = TableInfo.read(connection, "RentalsSearchEntities")
        if (!infoRentalsSearchEntities.equals(existingRentalsSearchEntities)) {
            return RoomOpenDelegate.ValidationResult(false, "RentalsSearchEntities(com.lorvarix.library.data.cache.comic.rental.model.RentalsSearchEntity).\n" +
            " Expected:\n" + infoRentalsSearchEntities + "\n" +
            " Found:\n" + existingRentalsSearchEntities)
        }
        // RecentBooksPreferenceEntities: preference_id key with a TEXT authority column at
        // position 0.
        val columnsRecentBooksPreferenceEntities = mutableMapOf<String, TableInfo.Column>()
        columnsRecentBooksPreferenceEntities.put("preference_id", TableInfo.Column("preference_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsRecentBooksPreferenceEntities.put("preference_authority", TableInfo.Column("preference_authority", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysRecentBooksPreferenceEntities = mutableSetOf<TableInfo.ForeignKey>()
        val indicesRecentBooksPreferenceEntities = mutableSetOf<TableInfo.Index>()
        val infoRecentBooksPreferenceEntities = TableInfo("RecentBooksPreferenceEntities", columnsRecentBooksPreferenceEntities, foreignKeysRecentBooksPreferenceEntities, indicesRecentBooksPreferenceEntities)
        val existingRecentBooksPreferenceEntities = TableInfo.read(connection, "RecentBooksPreferenceEntities")
        if (!infoRecentBooksPreferenceEntities.equals(existingRecentBooksPreferenceEntities)) {
            return RoomOpenDelegate.ValidationResult(false, "RecentBooksPreferenceEntities(com.lorvarix.library.data.cache.book.recent.model.RecentBooksPreferenceEntity).\n" +
            " Expected:\n" + infoRecentBooksPreferenceEntities + "\n" +
            " Found:\n" + existingRecentBooksPreferenceEntities)
        }
        // RecentBooksComicPreferenceEntities: preference_authority is TEXT at key position 1. The
        // key here is text, unlike the integer key of the RecentBooksPreferenceEntities table
        // above.
        val columnsRecentBooksComicPreferenceEntities = mutableMapOf<String, TableInfo.Column>()
        columnsRecentBooksComicPreferenceEntities.put("preference_authority", TableInfo.Column("preference_authority", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsRecentBooksComicPreferenceEntities.put("preference_order", TableInfo.Column("preference_order", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysRecentBooksComicPreferenceEntities = mutableSetOf<TableInfo.ForeignKey>()
        val indicesRecentBooksComicPreferenceEntities = mutableSetOf<TableInfo.Index>()
        val infoRecentBooksComicPreferenceEntities = TableInfo("RecentBooksComicPreferenceEntities", columnsRecentBooksComicPreferenceEntities, foreignKeysRecentBooksComicPreferenceEntities, indicesRecentBooksComicPreferenceEntities)
        val existingRecentBooksComicPreferenceEntities = TableInfo.read(connection, "RecentBooksComicPreferenceEntities")
        if (!infoRecentBooksComicPreferenceEntities.equals(existingRecentBooksComicPreferenceEntities)) {
            return RoomOpenDelegate.ValidationResult(false, "RecentBooksComicPreferenceEntities(com.lorvarix.library.data.cache.book.recent.comic.model.RecentBooksComicPreferenceEntity).\n" +
            " Expected:\n" + infoRecentBooksComicPreferenceEntities + "\n" +
            " Found:\n" + existingRecentBooksComicPreferenceEntities)
        }
        // RecentOriginalPreferenceEntities: same two-column layout as
        // RecentBooksPreferenceEntities.
        val columnsRecentOriginalPreferenceEntities = mutableMapOf<String, TableInfo.Column>()
        columnsRecentOriginalPreferenceEntities.put("preference_id", TableInfo.Column("preference_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsRecentOriginalPreferenceEntities.put("preference_authority", TableInfo.Column("preference_authority", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysRecentOriginalPreferenceEntities = mutableSetOf<TableInfo.ForeignKey>()
        val indicesRecentOriginalPreferenceEntities = mutableSetOf<TableInfo.Index>()
        val infoRecentOriginalPreferenceEntities = TableInfo("RecentOriginalPreferenceEntities", columnsRecentOriginalPreferenceEntities, foreignKeysRecentOriginalPreferenceEntities, indicesRecentOriginalPreferenceEntities)
        val existingRecentOriginalPreferenceEntities = TableInfo.read(connection, "RecentOriginalPreferenceEntities")
        if (!infoRecentOriginalPreferenceEntities.equals(existingRecentOriginalPreferenceEntities)) {
            return RoomOpenDelegate.ValidationResult(false, "RecentOriginalPreferenceEntities(com.lorvarix.library.data.cache.original.recent.model.RecentOriginalPreferenceEntity).\n" +
            " Expected:\n" + infoRecentOriginalPreferenceEntities + "\n" +
            " Found:\n" + existingRecentOriginalPreferenceEntities)
        }
        // RecentOriginalComicPreferenceEntities: authority text as the key with an order column.
        // Its message names a class in the original.recent model package.
        val columnsRecentOriginalComicPreferenceEntities = mutableMapOf<String, TableInfo.Column>()
        columnsRecentOriginalComicPreferenceEntities.put("preference_authority", TableInfo.Column("preference_authority", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsRecentOriginalComicPreferenceEntities.put("preference_order", TableInfo.Column("preference_order", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysRecentOriginalComicPreferenceEntities = mutableSetOf<TableInfo.ForeignKey>()
        val indicesRecentOriginalComicPreferenceEntities = mutableSetOf<TableInfo.Index>()
        val infoRecentOriginalComicPreferenceEntities = TableInfo("RecentOriginalComicPreferenceEntities", columnsRecentOriginalComicPreferenceEntities, foreignKeysRecentOriginalComicPreferenceEntities, indicesRecentOriginalComicPreferenceEntities)
        val existingRecentOriginalComicPreferenceEntities = TableInfo.read(connection, "RecentOriginalComicPreferenceEntities")
        if (!infoRecentOriginalComicPreferenceEntities.equals(existingRecentOriginalComicPreferenceEntities)) {
            return RoomOpenDelegate.ValidationResult(false, "RecentOriginalComicPreferenceEntities(com.lorvarix.library.data.cache.original.recent.model.RecentOriginalComicPreferenceEntity).\n" +
            " Expected:\n" + infoRecentOriginalComicPreferenceEntities + "\n" +
            " Found:\n" + existingRecentOriginalComicPreferenceEntities)
        }
        // CalendarPreferenceEntities: only an id key and a filter, with no order column.
        val columnsCalendarPreferenceEntities = mutableMapOf<String, TableInfo.Column>()
        columnsCalendarPreferenceEntities.put("preference_id", TableInfo.Column("preference_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCalendarPreferenceEntities.put("preference_filter", TableInfo.Column("preference_filter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysCalendarPreferenceEntities = mutableSetOf<TableInfo.ForeignKey>()
        val indicesCalendarPreferenceEntities = mutableSetOf<TableInfo.Index>()
        val infoCalendarPreferenceEntities = TableInfo("CalendarPreferenceEntities", columnsCalendarPreferenceEntities, foreignKeysCalendarPreferenceEntities, indicesCalendarPreferenceEntities)
        val existingCalendarPreferenceEntities = TableInfo.read(connection, "CalendarPreferenceEntities")
        if (!infoCalendarPreferenceEntities.equals(existingCalendarPreferenceEntities)) {
            return RoomOpenDelegate.ValidationResult(false, "CalendarPreferenceEntities(com.lorvarix.library.data.cache.calendar.model.CalendarPreferenceEntity).\n" +
            " Expected:\n" + infoCalendarPreferenceEntities + "\n" +
            " Found:\n" + existingCalendarPreferenceEntities)
        }
        // RecommendCoinProductSnoozeTimeEntities: INTEGER key and an INTEGER snooze_time, both
        // required.
        val columnsRecommendCoinProductSnoozeTimeEntities = mutableMapOf<String, TableInfo.Column>()
        columnsRecommendCoinProductSnoozeTimeEntities.put("recommend_coin_product_snooze_time_id", TableInfo.Column("recommend_coin_product_snooze_time_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsRecommendCoinProductSnoozeTimeEntities.put("snooze_time", TableInfo.Column("snooze_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysRecommendCoinProductSnoozeTimeEntities = mutableSetOf<TableInfo.ForeignKey>()
        val indicesRecommendCoinProductSnoozeTimeEntities = mutableSetOf<TableInfo.Index>()
        val infoRecommendCoinProductSnoozeTimeEntities = TableInfo("RecommendCoinProductSnoozeTimeEntities", columnsRecommendCoinProductSnoozeTimeEntities, foreignKeysRecommendCoinProductSnoozeTimeEntities, indicesRecommendCoinProductSnoozeTimeEntities)
        val existingRecommendCoinProductSnoozeTimeEntities = TableInfo.read(connection, "RecommendCoinProductSnoozeTimeEntities")
        if (!infoRecommendCoinProductSnoozeTimeEntities.equals(existingRecommendCoinProductSnoozeTimeEntities)) {
            return RoomOpenDelegate.ValidationResult(false, "RecommendCoinProductSnoozeTimeEntities(com.lorvarix.library.data.cache.billing.model.RecommendCoinProductSnoozeTimeEntity).\n" +
            " Expected:\n" + infoRecommendCoinProductSnoozeTimeEntities + "\n" +
            " Found:\n" + existingRecommendCoinProductSnoozeTimeEntities)
        }
        // DefaultPaymentMethodIdEntities: the INTEGER default_payment_method_id is the key, and
        // default_payment_id is TEXT outside it.
        val columnsDefaultPaymentMethodIdEntities = mutableMapOf<String, TableInfo.Column>()
        columnsDefaultPaymentMethodIdEntities.put("default_payment_method_id", TableInfo.Column("default_payment_method_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsDefaultPaymentMethodIdEntities.put("default_payment_id", TableInfo.Column("default_payment_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysDefaultPaymentMethodIdEntities = mutableSetOf<TableInfo.ForeignKey>()
        val indicesDefaultPaymentMethodIdEntities = mutableSetOf<TableInfo.Index>()
        val infoDefaultPaymentMethodIdEntities = TableInfo("DefaultPaymentMethodIdEntities", columnsDefaultPaymentMethodIdEntities, foreignKeysDefaultPaymentMethodIdEntities, indicesDefaultPaymentMethodIdEntities)
        val existingDefaultPaymentMethodIdEntities = TableInfo.read(connection, "DefaultPaymentMethodIdEntities")
        if (!infoDefaultPaymentMethodIdEntities.equals(existingDefaultPaymentMethodIdEntities)) {
            return RoomOpenDelegate.ValidationResult(false, "DefaultPaymentMethodIdEntities(com.lorvarix.library.data.cache.billing.model.DefaultPaymentMethodIdEntity).\n" +
            " Expected:\n" + infoDefaultPaymentMethodIdEntities + "\n" +
            " Found:\n" + existingDefaultPaymentMethodIdEntities)
        }
        // ComicWidgetEntities: app_widget_id at position 1, with alias, image_url, title and the
        // INTEGER updated value all required.
        val columnsComicWidgetEntities = mutableMapOf<String, TableInfo.Column>()
        columnsComicWidgetEntities.put("app_widget_id", TableInfo.Column("app_widget_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicWidgetEntities.put("alias", TableInfo.Column("alias", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicWidgetEntities.put("image_url", TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicWidgetEntities.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsComicWidgetEntities.put("updated", TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysComicWidgetEntities = mutableSetOf<TableInfo.ForeignKey>()
        val indicesComicWidgetEntities = mutableSetOf<TableInfo.Index>()
        val infoComicWidgetEntities = TableInfo("ComicWidgetEntities", columnsComicWidgetEntities, foreignKeysComicWidgetEntities, indicesComicWidgetEntities)
        val existingComicWidgetEntities = TableInfo.read(connection, "ComicWidgetEntities")
        if (!infoComicWidgetEntities.equals(existingComicWidgetEntities)) {
            return RoomOpenDelegate.ValidationResult(false, "ComicWidgetEntities(com.lorvarix.library.data.cache.comic.widget.ComicWidgetEntity).\n" +
            " Expected:\n" + infoComicWidgetEntities + "\n" +
            " Found:\n" + existingComicWidgetEntities)
        }
        // TagSearchTabPreferenceEntities: preference_language_with_country is TEXT at key position
        // 1, so tab choices are stored per language-and-country value.
        val columnsTagSearchTabPreferenceEntities = mutableMapOf<String, TableInfo.Column>()
        columnsTagSearchTabPreferenceEntities.put("preference_language_with_country", TableInfo.Column("preference_language_with_country", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsTagSearchTabPreferenceEntities.put("preference_tab", TableInfo.Column("preference_tab", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysTagSearchTabPreferenceEntities = mutableSetOf<TableInfo.ForeignKey>()
        val indicesTagSearchTabPreferenceEntities = mutableSetOf<TableInfo.Index>()
        val infoTagSearchTabPreferenceEntities = TableInfo("TagSearchTabPreferenceEntities", columnsTagSearchTabPreferenceEntities, foreignKeysTagSearchTabPreferenceEntities, indicesTagSearchTabPreferenceEntities)
        val existingTagSearchTabPreferenceEntities = TableInfo.read(connection, "TagSearchTabPreferenceEntities")
        if (!infoTagSearchTabPreferenceEntities.equals(existingTagSearchTabPreferenceEntities)) {
            return RoomOpenDelegate.ValidationResult(false, "TagSearchTabPreferenceEntities(com.lorvarix.library.data.cache.search.model.TagSearchTabPreferenceEntity).\n" +
            " Expected:\n" + infoTagSearchTabPreferenceEntities + "\n" +
            " Found:\n" + existingTagSearchTabPreferenceEntities)
        }
        // TagSearchPreferenceEntities: the key positions follow PRIMARY KEY(preference_tab,
        // preference_language_with_country). The tab is 1 and the language-and-country value is 2.
        val columnsTagSearchPreferenceEntities = mutableMapOf<String, TableInfo.Column>()
        columnsTagSearchPreferenceEntities.put("preference_tab", TableInfo.Column("preference_tab", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsTagSearchPreferenceEntities.put("preference_language_with_country", TableInfo.Column("preference_language_with_country", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        columnsTagSearchPreferenceEntities.put("preference_order", TableInfo.Column("preference_order", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The include and exclude tag id lists are single TEXT, not-null columns. Any list
        // encoding lives outside this schema check.
        columnsTagSearchPreferenceEntities.put("preference_include_tag_ids", TableInfo.Column("preference_include_tag_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsTagSearchPreferenceEntities.put("preference_exclude_tag_ids", TableInfo.Column("preference_exclude_tag_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysTagSearchPreferenceEntities = mutableSetOf<TableInfo.ForeignKey>()
        val indicesTagSearchPreferenceEntities = mutableSetOf<TableInfo.Index>()
        val infoTagSearchPreferenceEntities = TableInfo("TagSearchPreferenceEntities", columnsTagSearchPreferenceEntities, foreignKeysTagSearchPreferenceEntities, indicesTagSearchPreferenceEntities)
        val existingTagSearchPreferenceEntities = TableInfo.read(connection, "TagSearchPreferenceEntities")
        if (!infoTagSearchPreferenceEntities.equals(existingTagSearchPreferenceEntities)) {
            return RoomOpenDelegate.ValidationResult(false, "TagSearchPreferenceEntities(com.lorvarix.library.data.cache.search.model.TagSearchPreferenceEntity).\n" +
            " Expected:\n" + infoTagSearchPreferenceEntities + "\n" +
            " Found:\n" + existingTagSearchPreferenceEntities)
        }
        // Reached only when all 49 tables matched their expected definitions. The null message
        // signals success.
        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
