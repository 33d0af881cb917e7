/*
 * Builds the app's main Room database and holds its full hand-written upgrade chain. Each
 * MIGRATION_x_y object runs raw SQL to move the schema exactly one version forward. ALL_MIGRATIONS
 * gathers them and createDatabase registers them on the builder, so Room can chain consecutive
 * steps when it opens an older file. The containsColumn helper inspects UserEntities so that the
 * 38→39 step adds user columns only when they are absent. The steps depend on their order, because
 * later ones drop, alter or empty tables that earlier ones create.
 */
package com.lorvarix.library.data.cache.core.database.di

import android.app.Application
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.lorvarix.library.data.cache.core.database.RoomDataBase

// Returns true when UserEntities has no column named [column].
fun SupportSQLiteDatabase.containsColumn(column: String) : Boolean {
    val cursor = query("PRAGMA table_info(`UserEntities`)")
    // use closes the cursor on every exit path, including the early return from inside the loop.
    cursor.use {
        // getColumnIndex yields -1 when the result set has no such column. The nameIndex >= 0
        // guard then skips every row, so the function returns true.
        val nameIndex: Int = cursor.getColumnIndex("name")
        while (cursor.moveToNext()) {
            if (nameIndex >= 0) {
                // Exact string comparison with the requested name. For example, asking for
                // user_nickName on a table that already has that column returns false as soon as
                // its row is reached.
                if (cursor.getString(nameIndex) == column) {
                    return false
                }
            }
        }
        return true
    }
}

object RoomModule {

    /**
     * Version 1 to 2. The ALTER has no existence guard, so this step expects FilteredGenres to be
     * present in a version-1 file. SQLite requires a default when adding a NOT NULL column, hence
     * DEFAULT 0. Both tables are then dropped, so any rows they held are lost.
     */
    private val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {

            // NOTE: FilteredGenres 에 adult 컬럼 추가 후 장르 테이블 삭제
            database.execSQL("ALTER TABLE FilteredGenres ADD COLUMN adult INTEGER NOT NULL DEFAULT 0")
            database.execSQL("DROP TABLE IF EXISTS FilteredGenres")
            database.execSQL("DROP TABLE IF EXISTS Genres")
        }
    }

    /**
     * Creates CoinZoneInstallPackage keyed by packageName, giving one row per package; googleAdId
     * is its only nullable column. IF NOT EXISTS leaves an existing table of that name untouched
     * even if its columns differ. The table is dropped again in 4→5.
     */
    private val MIGRATION_2_3 = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS CoinZoneInstallPackage (\n" +
                "    packageName TEXT PRIMARY KEY NOT NULL,\n" +
                "    adId TEXT NOT NULL,\n" +
                "    googleAdId TEXT\n" +
                ")"
            )
        }
    }

    /**
     * Creates RecentBillingCoinProduct keyed by externalStoreProductId. price is REAL while the
     * coin and point counts are INTEGER. Every column is NOT NULL with no default, so inserts must
     * supply all five. The table is dropped in 14→15.
     */
    private val MIGRATION_3_4 = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS RecentBillingCoinProduct (\n" +
                "    externalStoreProductId TEXT PRIMARY KEY NOT NULL,\n" +
                "    coin INTEGER NOT NULL,\n" +
                "    bonusCoin INTEGER NOT NULL,\n" +
                "    point INTEGER NOT NULL,\n" +
                "    price REAL NOT NULL\n" +
                ")"
            )
        }
    }

    /**
     * Discards CoinZoneInstallPackage and its rows, then creates UserPreferenceGenres. Its key is
     * (genreId, userLocale) and does not include userId, so at most one row exists per genre and
     * locale pair, whatever the userId. The table is removed in 9→10.
     */
    private val MIGRATION_4_5 = object : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {

            // NOTE: 테이블 삭제
            database.execSQL("DROP TABLE IF EXISTS CoinZoneInstallPackage")

            // NOTE: 유저 장르 선호도 테이블 생성
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS UserPreferenceGenres (\n" +
                "    genreId TEXT NOT NULL,\n" +
                "    genreLabel TEXT NOT NULL,\n" +
                "    userLocale TEXT NOT NULL,\n" +
                "    userId TEXT NOT NULL,\n" +
                "    PRIMARY KEY(genreId, userLocale)\n" +
                ")"
            )
        }
    }

    /**
     * Creates UserContentPreference with the composite key (id, userId), allowing one sort and
     * filter row per id for each user. sort and filter are TEXT with no default. The table is
     * dropped in 15→16 without its rows being copied anywhere.
     */
    private val MIGRATION_5_6 = object : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {

            // NOTE: 유저 콘텐츠 환경설정 테이블 생성
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS UserContentPreference (\n" +
                "    id TEXT NOT NULL,\n" +
                "    userId TEXT NOT NULL,\n" +
                "    sort TEXT NOT NULL,\n" +
                "    filter TEXT NOT NULL,\n" +
                "    PRIMARY KEY(id, userId)\n" +
                ")"
            )
        }
    }

    /**
     * Creates TagDetailUserPreference keyed by userId alone, so each userId holds at most one
     * filter and sort pair. userId is INTEGER here, while the earlier tables use TEXT. 10→11 drops
     * this table before creating TagDetailPreferenceEntities.
     */
    private val MIGRATION_6_7 = object : Migration(6, 7) {
        override fun migrate(database: SupportSQLiteDatabase) {

            // NOTE: 유저별 태그장 관련 sort 및 필터 정보 저장을 위한 테이블 생성
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS TagDetailUserPreference (\n" +
                "    userId INTEGER NOT NULL,\n" +
                "    filter TEXT NOT NULL,\n" +
                "    sort TEXT NOT NULL,\n" +
                "    PRIMARY KEY(userId)\n" +
                ")"
            )
        }
    }

    /**
     * 1→2 already drops Genres, so IF EXISTS makes this a no-op for files that went through that
     * step. It only removes a Genres table that is still present at version 7.
     */
    private val MIGRATION_7_8 = object : Migration(7, 8) {
        override fun migrate(database: SupportSQLiteDatabase) {

            // NOTE: 테이블 삭제
            database.execSQL("DROP TABLE IF EXISTS Genres")
        }
    }

    /**
     * Same pattern as 7→8: FilteredGenres was already dropped in 1→2, so this only acts on a file
     * where that table still exists at version 8.
     */
    private val MIGRATION_8_9 = object : Migration(8, 9) {
        override fun migrate(database: SupportSQLiteDatabase) {

            // NOTE: 테이블 삭제
            database.execSQL("DROP TABLE IF EXISTS FilteredGenres")
        }
    }

    /**
     * Removes UserPreferenceGenres, created in 4→5, together with all its rows. No replacement
     * table is created in this step.
     */
    private val MIGRATION_9_10 = object : Migration(9, 10) {
        override fun migrate(database: SupportSQLiteDatabase) {

            // NOTE: 테이블 삭제
            database.execSQL("DROP TABLE IF EXISTS UserPreferenceGenres")
        }
    }

    /**
     * The drop runs first and no rows are copied across, so saved tag settings are discarded. The
     * two new tables share the same three-column shape, each keyed by an INTEGER preference_id.
     */
    private val MIGRATION_10_11 = object : Migration(10, 11) {
        override fun migrate(database: SupportSQLiteDatabase) {

            // NOTE: 기존 태그정보 삭제
            database.execSQL("DROP TABLE IF EXISTS TagDetailUserPreference")

            // 1. 태그 상세 필터, 정렬 저장 테이블 생성
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS TagDetailPreferenceEntities (\n" +
                "    preference_id INTEGER PRIMARY KEY NOT NULL,\n" +
                "    preference_filter TEXT NOT NULL,\n" +
                "    preference_order TEXT NOT NULL\n" +
                ")"
            )
            // 2. 둘러보기 상세 필터, 정렬 저장 테이블 생성
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS ExploreDetailPreferenceEntities (\n" +
                "    preference_id INTEGER PRIMARY KEY NOT NULL,\n" +
                "    preference_filter TEXT NOT NULL,\n" +
                "    preference_order TEXT NOT NULL\n" +
                ")"
            )
        }
    }

    /**
     * Data-only step. It rewrites rows whose preference_order is publish and leaves every other
     * row unchanged; an empty table stays empty. It relies on TagDetailPreferenceEntities created
     * in 10→11 and does not touch ExploreDetailPreferenceEntities.
     */
    private val MIGRATION_11_12 = object : Migration(11, 12) {
        override fun migrate(database: SupportSQLiteDatabase) {

            // NOTE: order 가 publish 인 태그 filter 를 new 로 변경
            database.execSQL("UPDATE TagDetailPreferenceEntities SET preference_order = \"new\" WHERE preference_order = \"publish\"")
        }
    }

    /**
     * Creates FreePreferenceEntities keyed by preference_id. Unlike the neighbouring preference
     * tables, it stores a genre id string rather than a filter, next to the order value.
     */
    private val MIGRATION_12_13 = object : Migration(12, 13) {
        override fun migrate(database: SupportSQLiteDatabase) {

            // NOTE: 무료탭에 대한 마지막으로 선택한 장르와 정렬을 저장하는 로컬 테이블 생성
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS FreePreferenceEntities (\n" +
                "    preference_id INTEGER PRIMARY KEY NOT NULL,\n" +
                "    preference_genre_id TEXT NOT NULL,\n" +
                "    preference_order TEXT NOT NULL\n" +
                ")"
            )
        }
    }

    /**
     * Creates HomeTopBannerEntities, which holds only TEXT banner ids as its key. Its companion
     * table is dropped together with HomeTopBannerLastViewedBannerEntities in 28→29.
     */
    private val MIGRATION_13_14 = object : Migration(13, 14) {
        override fun migrate(database: SupportSQLiteDatabase) {

            // NOTE: 홈 최상단 배너 및 큐레이션 마지막 본 작품 테이블 생성
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS HomeTopBannerEntities (\n" +
                "    banner_id TEXT PRIMARY KEY NOT NULL\n" +
                ")"
            )
            // Maps each INTEGER curation id to exactly one last-viewed comic id; writing again for
            // the same curation id targets the same row. Unlike the banner table, this table is
            // not dropped by any later step here.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS HomeCurationsLastViewedComicEntities (\n" +
                "    home_curations_id INTEGER PRIMARY KEY NOT NULL,\n" +
                "    last_viewed_comic_id INTEGER NOT NULL\n" +
                ")"
            )
        }
    }

    /**
     * Drops RecentBillingCoinProduct from 3→4 along with its stored rows. No later step in this
     * chain creates it again.
     */
    private val MIGRATION_14_15 = object : Migration(14, 15) {
        override fun migrate(database: SupportSQLiteDatabase) {

            // NOTE: 최근 구매 코인 상품 테이블 삭제
            database.execSQL("DROP TABLE IF EXISTS RecentBillingCoinProduct")
        }
    }

    /**
     * Creates three preference tables with identical columns, each keyed by an INTEGER
     * preference_id. Only afterwards is UserContentPreference dropped. Its rows are not copied
     * into the new tables, so those saved choices are lost.
     */
    private val MIGRATION_15_16 = object : Migration(15, 16) {
        override fun migrate(database: SupportSQLiteDatabase) {

            // NOTE: 최근본 작품, 구독 작품, 서재 작품 필터 테이블 생성
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS RecentsPreferenceEntities (\n" +
                "    preference_id INTEGER PRIMARY KEY NOT NULL,\n" +
                "    preference_filter TEXT NOT NULL,\n" +
                "    preference_order TEXT NOT NULL\n" +
                ")"
            )
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS SubscriptionsPreferenceEntities (\n" +
                "    preference_id INTEGER PRIMARY KEY NOT NULL,\n" +
                "    preference_filter TEXT NOT NULL,\n" +
                "    preference_order TEXT NOT NULL\n" +
                ")"
            )
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS CollectionsPreferenceEntities (\n" +
                "    preference_id INTEGER PRIMARY KEY NOT NULL,\n" +
                "    preference_filter TEXT NOT NULL,\n" +
                "    preference_order TEXT NOT NULL\n" +
                ")"
            )
            // NOTE: 테이블 삭제
            database.execSQL("DROP TABLE IF EXISTS UserContentPreference")
        }
    }

    /**
     * Creates LibraryPreferenceEntities, which holds one authority string per preference_id. The
     * column has no default, so every insert must provide it.
     */
    private val MIGRATION_16_17 = object : Migration(16, 17) {
        override fun migrate(database: SupportSQLiteDatabase) {

            // NOTE: 서재 설정 테이블 생성
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS LibraryPreferenceEntities (\n" +
                "    preference_id INTEGER PRIMARY KEY NOT NULL,\n" +
                "    preference_authority TEXT NOT NULL\n" +
                ")"
            )
        }
    }

    /**
     * Creates HomeTopBannerLastViewedBannerEntities, mapping an INTEGER id to a TEXT banner id.
     * Both this table and HomeTopBannerEntities are dropped in 28→29.
     */
    private val MIGRATION_17_18 = object : Migration(17, 18) {
        override fun migrate(database: SupportSQLiteDatabase) {

            // NOTE: 홈 최상단 마지막 본 배너 저장 테이블 생성
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS HomeTopBannerLastViewedBannerEntities (\n" +
                "    home_top_banner_last_viewed_id INTEGER PRIMARY KEY NOT NULL,\n" +
                "    last_viewed_banner_id TEXT NOT NULL\n" +
                ")"
            )
        }
    }

    /**
     * Creates four tables in one step. In UserEntities each user field is stored as a TEXT column
     * paired with a matching _iv TEXT column, all NOT NULL with no default, so an insert must
     * supply every pair. user_id INTEGER is the key. 38→39 later adds columns to this table
     * conditionally.
     */
    private val MIGRATION_18_19 = object : Migration(18, 19) {
        override fun migrate(database: SupportSQLiteDatabase) {

            // NOTE: 유저, 유저 성인설정, 유저 재화 정보 테이블 생성
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS UserEntities (\n" +
                "    user_id INTEGER PRIMARY KEY NOT NULL,\n" +
                "    user_key TEXT NOT NULL,\n" +
                "    user_key_iv TEXT NOT NULL,\n" +
                "    user_name TEXT NOT NULL,\n" +
                "    user_name_iv TEXT NOT NULL,\n" +
                "    user_display_name TEXT NOT NULL,\n" +
                "    user_display_name_iv TEXT NOT NULL,\n" +
                "    user_adult TEXT NOT NULL,\n" +
                "    user_adult_iv TEXT NOT NULL,\n" +
                "    user_locale TEXT NOT NULL,\n" +
                "    user_locale_iv TEXT NOT NULL,\n" +
                "    user_gender TEXT NOT NULL,\n" +
                "    user_gender_iv TEXT NOT NULL,\n" +
                "    user_birthday TEXT NOT NULL,\n" +
                "    user_birthday_iv TEXT NOT NULL,\n" +
                "    user_email_verified TEXT NOT NULL,\n" +
                "    user_email_verified_iv TEXT NOT NULL,\n" +
                "    user_email_social TEXT NOT NULL,\n" +
                "    user_email_social_iv TEXT NOT NULL,\n" +
                "    user_email_social_only TEXT NOT NULL,\n" +
                "    user_email_social_only_iv TEXT NOT NULL,\n" +
                "    user_agreements_collecting_birthday TEXT NOT NULL,\n" +
                "    user_agreements_collecting_birthday_iv TEXT NOT NULL,\n" +
                "    user_agreements_marketing_email TEXT NOT NULL,\n" +
                "    user_agreements_marketing_email_iv TEXT NOT NULL,\n" +
                "    user_agreements_timer TEXT NOT NULL,\n" +
                "    user_agreements_timer_iv TEXT NOT NULL,\n" +
                "    user_agreements_subscription TEXT NOT NULL,\n" +
                "    user_agreements_subscription_iv TEXT NOT NULL\n" +
                ")"
            )
            // Stores a single INTEGER adult flag per preference_id, with no default.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS UserAdultPreferenceEntities (\n" +
                "    preference_id INTEGER PRIMARY KEY NOT NULL,\n" +
                "    preference_adult INTEGER NOT NULL\n" +
                ")"
            )
            // First shape of UserBalanceEntities. 32→33 drops it and recreates it with an extra
            // free rental pass column, discarding these rows.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS UserBalanceEntities (\n" +
                "    user_balance_id INTEGER PRIMARY KEY NOT NULL,\n" +
                "    user_balance_coin INTEGER NOT NULL,\n" +
                "    user_balance_bonus_coin INTEGER NOT NULL,\n" +
                "    user_balance_point INTEGER NOT NULL\n" +
                ")"
            )
            // NOTE: 메인 내비게이션 화면 상태 저장 테이블 생성
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS MainNavigationEntities (\n" +
                "    navigation_id INTEGER PRIMARY KEY NOT NULL,\n" +
                "    navigation_notification INTEGER NOT NULL,\n" +
                "    navigation_present INTEGER NOT NULL\n" +
                ")"
            )
        }
    }

    /**
     * Creates ExcludedGenresVisibilityEntities. DEFAULT(0) applies only to inserts that omit the
     * visibility column. The table is dropped in 33→34 without replacement.
     */
    private val MIGRATION_19_20 = object : Migration(19, 20) {
        override fun migrate(database: SupportSQLiteDatabase) {

            // NOTE: 제외 장르 노출 설정값 테이블 생성
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS ExcludedGenresVisibilityEntities (\n" +
                "    excluded_genres_visibility_id INTEGER PRIMARY KEY NOT NULL,\n" +
                "    excluded_genres_visibility INTEGER NOT NULL DEFAULT(0)\n" +
                ")"
            )
        }
    }

    /**
     * Creates three tables, each pairing an id with an INTEGER flag that defaults to 0. 31→32
     * drops all three and recreates them with a TEXT comic column in place of the flag.
     */
    private val MIGRATION_20_21 = object : Migration(20, 21) {
        override fun migrate(database: SupportSQLiteDatabase) {

            // NOTE: 최근본, 구독, 서재 작품리스트 변경 알림 저장 테이블 생성
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS RecentsChangedEntities (\n" +
                "    recents_changed_id INTEGER PRIMARY KEY NOT NULL,\n" +
                "    recents_changed INTEGER NOT NULL DEFAULT(0)\n" +
                ")"
            )
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS SubscriptionsChangedEntities (\n" +
                "    subscriptions_changed_id INTEGER PRIMARY KEY NOT NULL,\n" +
                "    subscriptions_changed INTEGER NOT NULL DEFAULT(0)\n" +
                ")"
            )
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS CollectionsChangedEntities (\n" +
                "    collections_changed_id INTEGER PRIMARY KEY NOT NULL,\n" +
                "    collections_changed INTEGER NOT NULL DEFAULT(0)\n" +
                ")"
            )
        }
    }

    /**
     * Creates CoinSeparationEntities, one flag per id defaulting to 0. The very next step drops
     * it, so a file upgraded across both steps ends up without this table.
     */
    private val MIGRATION_21_22 = object : Migration(21, 22) {
        override fun migrate(database: SupportSQLiteDatabase) {

            // NOTE: 코인 분리 안내 확인 여부 테이블 생성
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS CoinSeparationEntities (\n" +
                "    coin_separation_id INTEGER PRIMARY KEY NOT NULL,\n" +
                "    coin_separation_viewed INTEGER NOT NULL DEFAULT(0)\n" +
                ")"
            )
        }
    }

    /**
     * Removes the table created in 21→22 along with whatever flag it held.
     */
    private val MIGRATION_22_23 = object : Migration(22, 23) {
        override fun migrate(database: SupportSQLiteDatabase) {

            // NOTE: 코인 분리 안내 확인 여부 테이블 삭제
            database.execSQL("DROP TABLE IF EXISTS CoinSeparationEntities")
        }
    }

    /**
     * Creates DeviceEntities, whose four columns match the INSERT OR REPLACE and SELECT in
     * DeviceCacheDataAccessObject_Impl. device_hash_enabled defaults to 1, so an insert that omits
     * it reads back as true.
     */
    private val MIGRATION_23_24 = object : Migration(23, 24) {
        override fun migrate(database: SupportSQLiteDatabase) {

            // NOTE: 기기정보 설정값 테이블 생성
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS DeviceEntities (\n" +
                "    device_id INTEGER PRIMARY KEY NOT NULL,\n" +
                "    device_hash TEXT NOT NULL,\n" +
                "    device_hash_iv TEXT NOT NULL,\n" +
                "    device_hash_enabled INTEGER NOT NULL DEFAULT(1)\n" +
                ")"
            )
            // NOTE: 앱 설정 개발자 옵션 설정값 테이블 생성
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS SettingsDebugEntities (\n" +
                "    settings_debug_id INTEGER PRIMARY KEY NOT NULL,\n" +
                "    settings_debug_server TEXT NOT NULL,\n" +
                "    settings_debug_image_inspector INTEGER NOT NULL DEFAULT(0)\n" +
                ")"
            )
        }
    }

    /**
     * Creates three bookmark tables. BookmarkLocationEntities is keyed by comic alias, so it holds
     * one location per comic. BookmarkTimeEntities is keyed by an INTEGER id and can hold many
     * rows per comic. 32→33 drops all three.
     */
    private val MIGRATION_24_25 = object : Migration(24, 25) {
        override fun migrate(database: SupportSQLiteDatabase) {

            // NOTE: 북마크 설정 정보 테이블 생성
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS BookmarkSettingsEntities (\n" +
                "    bookmark_settings_id INTEGER PRIMARY KEY NOT NULL,\n" +
                "    bookmark_settings_time INTEGER NOT NULL,\n" +
                "    bookmark_settings_location INTEGER NOT NULL DEFAULT(1)\n" +
                ")"
            )
            // NOTE: 북마크 저장 시간 테이블 생성
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS BookmarkTimeEntities (\n" +
                "    bookmark_time_id INTEGER PRIMARY KEY NOT NULL,\n" +
                "    bookmark_time_comic_alias TEXT NOT NULL,\n" +
                "    bookmark_time_comic_title TEXT NOT NULL,\n" +
                "    bookmark_time_episode_alias TEXT NOT NULL,\n" +
                "    bookmark_time_bookmark_at INTEGER NOT NULL,\n" +
                "    bookmark_time_bookmark_viewer TEXT NOT NULL,\n" +
                "    bookmark_time_bookmark_offset INTEGER NOT NULL\n" +
                ")"
            )
            // NOTE: 북마크 저장 위치 테이블 생성
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS BookmarkLocationEntities (\n" +
                "    bookmark_location_comic_alias TEXT PRIMARY KEY NOT NULL,\n" +
                "    bookmark_location_comic_title TEXT NOT NULL,\n" +
                "    bookmark_location_episode_alias TEXT NOT NULL,\n" +
                "    bookmark_location_bookmark_at INTEGER NOT NULL,\n" +
                "    bookmark_location_bookmark_viewer TEXT NOT NULL,\n" +
                "    bookmark_location_bookmark_offset INTEGER NOT NULL\n" +
                ")"
            )
        }
    }

    /**
     * Creates SearchHistoryEntities keyed by the query text, so saving the same query again
     * targets the existing row rather than adding a second one.
     */
    private val MIGRATION_25_26 = object : Migration(25, 26) {
        override fun migrate(database: SupportSQLiteDatabase) {

            // NOTE: 검색 기록 테이블 생성
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS SearchHistoryEntities (\n" +
                "    search_history_query TEXT PRIMARY KEY NOT NULL,\n" +
                "    search_history_created_at INTEGER NOT NULL\n" +
                ")"
            )
        }
    }

    /**
     * Creates ExplorePreferenceEntities with authority and path strings per id. 33→34 drops it
     * without replacement.
     */
    private val MIGRATION_26_27 = object : Migration(26, 27) {
        override fun migrate(database: SupportSQLiteDatabase) {

            // NOTE: 둘러보기 화면 설정 테이블 생성
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS ExplorePreferenceEntities (\n" +
                "    preference_id INTEGER PRIMARY KEY NOT NULL,\n" +
                "    preference_authority TEXT NOT NULL,\n" +
                "    preference_path TEXT NOT NULL\n" +
                ")"
            )
        }
    }

    /**
     * Creates RankingPreferenceEntities with a genre id and SeriesPreferenceEntities with an
     * INTEGER day filter. 33→34 drops both and recreates only the ranking table, with
     * preference_tab in place of the genre id.
     */
    private val MIGRATION_27_28 = object : Migration(27, 28) {
        override fun migrate(database: SupportSQLiteDatabase) {

            // NOTE: 랭킹 장르 및 시리즈 요일 필터 설정 테이블 생성
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS RankingPreferenceEntities (\n" +
                "    preference_id INTEGER PRIMARY KEY NOT NULL,\n" +
                "    preference_genre_id TEXT NOT NULL\n" +
                ")"
            )
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS SeriesPreferenceEntities (\n" +
                "    preference_id INTEGER PRIMARY KEY NOT NULL,\n" +
                "    preference_day_filter INTEGER NOT NULL\n" +
                ")"
            )
        }
    }

    /**
     * Drops the two top-banner tables from 13→14 and 17→18 together with their rows.
     * HomeCurationsLastViewedComicEntities, created alongside them, is kept.
     */
    private val MIGRATION_28_29 = object : Migration(28, 29) {
        override fun migrate(database: SupportSQLiteDatabase) {

            // NOTE: 홈 최상단 배너 관련 테이블 삭제
            database.execSQL("DROP TABLE IF EXISTS HomeTopBannerEntities")
            database.execSQL("DROP TABLE IF EXISTS HomeTopBannerLastViewedBannerEntities")
        }
    }

    /**
     * Creates two pairs of tables. In each pair, one table stores the selected authority per id
     * and the other is keyed by preference_authority and holds an order, so each authority keeps
     * its own order. 33→34 drops the RecentSeries pair.
     */
    private val MIGRATION_29_30 = object : Migration(29, 30) {
        override fun migrate(database: SupportSQLiteDatabase) {

            // NOTE: 최근본 탭 설정 테이블 생성
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS RecentBooksPreferenceEntities (\n" +
                "    preference_id INTEGER PRIMARY KEY NOT NULL,\n" +
                "    preference_authority TEXT NOT NULL\n" +
                ")"
            )
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS RecentBooksComicPreferenceEntities (\n" +
                "    preference_authority TEXT PRIMARY KEY NOT NULL,\n" +
                "    preference_order TEXT NOT NULL\n" +
                ")"
            )
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS RecentSeriesPreferenceEntities (\n" +
                "    preference_id INTEGER PRIMARY KEY NOT NULL,\n" +
                "    preference_authority TEXT NOT NULL\n" +
                ")"
            )
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS RecentSeriesComicPreferenceEntities (\n" +
                "    preference_authority TEXT PRIMARY KEY NOT NULL,\n" +
                "    preference_order TEXT NOT NULL\n" +
                ")"
            )
        }
    }

    /**
     * Each search table is dropped before it is created, so the search_hash and search_query
     * layout always replaces any older layout, and prior rows are discarded. The INTEGER hash is
     * the key, so the table holds one row per hash value.
     */
    private val MIGRATION_30_31 = object : Migration(30, 31) {
        override fun migrate(database: SupportSQLiteDatabase) {

            // NOTE: 작품 검색 히스토리 테이블 삭제 후 재생성
            database.execSQL("DROP TABLE IF EXISTS RecentsSearchEntities")
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS RecentsSearchEntities (\n" +
                "    search_hash INTEGER PRIMARY KEY NOT NULL,\n" +
                "    search_query TEXT NOT NULL\n" +
                ")"
            )
            database.execSQL("DROP TABLE IF EXISTS SubscriptionsSearchEntities")
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS SubscriptionsSearchEntities (\n" +
                "    search_hash INTEGER PRIMARY KEY NOT NULL,\n" +
                "    search_query TEXT NOT NULL\n" +
                ")"
            )
            database.execSQL("DROP TABLE IF EXISTS CollectionsSearchEntities")
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS CollectionsSearchEntities (\n" +
                "    search_hash INTEGER PRIMARY KEY NOT NULL,\n" +
                "    search_query TEXT NOT NULL\n" +
                ")"
            )
        }
    }

    /**
     * Recreates the three changed tables with a TEXT comic column instead of the 0/1 flag from
     * 20→21. The drop is needed because CREATE TABLE IF NOT EXISTS would otherwise keep the old
     * columns. CalendarPreferenceEntities is added with one filter string per id.
     */
    private val MIGRATION_31_32 = object : Migration(31, 32) {
        override fun migrate(database: SupportSQLiteDatabase) {

            // NOTE: 작품 리스트 변경 알림 테이블 삭제 후 재생성
            database.execSQL("DROP TABLE IF EXISTS RecentsChangedEntities")
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS RecentsChangedEntities (\n" +
                "    recents_changed_id INTEGER PRIMARY KEY NOT NULL,\n" +
                "    recents_changed_comic TEXT NOT NULL\n" +
                ")"
            )
            database.execSQL("DROP TABLE IF EXISTS SubscriptionsChangedEntities")
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS SubscriptionsChangedEntities (\n" +
                "    subscriptions_changed_id INTEGER PRIMARY KEY NOT NULL,\n" +
                "    subscriptions_changed_comic TEXT NOT NULL\n" +
                ")"
            )
            database.execSQL("DROP TABLE IF EXISTS CollectionsChangedEntities")
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS CollectionsChangedEntities (\n" +
                "    collections_changed_id INTEGER PRIMARY KEY NOT NULL,\n" +
                "    collections_changed_comic TEXT NOT NULL\n" +
                ")"
            )
            // NOTE: 연재 달력 화면 노출 필터 저장 테이블 생성
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS CalendarPreferenceEntities (\n" +
                "    preference_id INTEGER PRIMARY KEY NOT NULL,\n" +
                "    preference_filter TEXT NOT NULL\n" +
                ")"
            )
        }
    }

    /**
     * Largest step. Every table here is dropped right before it is created, so the resulting shape
     * is exactly the one written below, even if a table of that name already existed. All prior
     * rows in these tables are lost, including the user balance. The balance table now also
     * requires a free rental pass count.
     */
    private val MIGRATION_32_33 = object : Migration(32, 33) {
        override fun migrate(database: SupportSQLiteDatabase) {

            // NOTE: 사용자 재화 정보 테이블 삭제 후 재생성
            database.execSQL("DROP TABLE IF EXISTS UserBalanceEntities")
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS UserBalanceEntities (\n" +
                "    user_balance_id INTEGER PRIMARY KEY NOT NULL,\n" +
                "    user_balance_coin INTEGER NOT NULL,\n" +
                "    user_balance_bonus_coin INTEGER NOT NULL,\n" +
                "    user_balance_point INTEGER NOT NULL,\n" +
                "    user_balance_free_rental_pass INTEGER NOT NULL\n" +
                ")"
            )
            // NOTE: 대여작품 필터 저장 테이블 생성
            database.execSQL("DROP TABLE IF EXISTS RentalsPreferenceEntities")
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS RentalsPreferenceEntities (\n" +
                "    preference_id INTEGER PRIMARY KEY NOT NULL,\n" +
                "    preference_filter TEXT NOT NULL,\n" +
                "    preference_order TEXT NOT NULL\n" +
                ")"
            )
            // NOTE: 대여작품 검색 저장 테이블 생성
            database.execSQL("DROP TABLE IF EXISTS RentalsSearchEntities")
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS RentalsSearchEntities (\n" +
                "    search_hash INTEGER PRIMARY KEY NOT NULL,\n" +
                "    search_query TEXT NOT NULL\n" +
                ")"
            )
            // NOTE: 에피소드 정렬설정 테이블 생성
            database.execSQL("DROP TABLE IF EXISTS ComicEpisodesPreferenceEntities")
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS ComicEpisodesPreferenceEntities (\n" +
                "    preference_id INTEGER PRIMARY KEY NOT NULL,\n" +
                "    preference_order TEXT NOT NULL\n" +
                ")"
            )
            // NOTE: 작품 소장 목록 정렬설정 테이블 생성
            database.execSQL("DROP TABLE IF EXISTS ComicCollectionsPreferenceEntities")
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS ComicCollectionsPreferenceEntities (\n" +
                "    preference_id INTEGER PRIMARY KEY NOT NULL,\n" +
                "    preference_order TEXT NOT NULL\n" +
                ")"
            )
            // NOTE: 에피소드 리스트 정보 테이블 생성
            database.execSQL("DROP TABLE IF EXISTS ComicEpisodeEntities")
            // The key is the (comic alias, episode alias) pair; the comic and episode ids are
            // plain columns. The nullable INTEGER and TEXT columns accept NULL, while the NOT NULL
            // ones need values on every insert. Later steps add columns here, and 43→44 deletes
            // every row.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS ComicEpisodeEntities (\n" +
                "    comic_episode_comic_id TEXT NOT NULL,\n" +
                "    comic_episode_comic_alias TEXT NOT NULL,\n" +
                "    comic_episode_comic_title TEXT NOT NULL,\n" +
                "    comic_episode_comic_genre TEXT NOT NULL,\n" +
                "    comic_episode_comic_badges TEXT NOT NULL,\n" +
                "    comic_episode_comic_updated_at INTEGER NOT NULL,\n" +
                "    comic_episode_comic_shuffle INTEGER,\n" +
                "    comic_episode_comic_rating INTEGER,\n" +
                "    comic_episode_comic_crossview INTEGER,\n" +
                "    comic_episode_comic_expired INTEGER,\n" +
                "    comic_episode_comic_not_for_sale INTEGER,\n" +
                "    comic_episode_episode_id INTEGER NOT NULL,\n" +
                "    comic_episode_episode_alias TEXT NOT NULL,\n" +
                "    comic_episode_episode_type TEXT NOT NULL,\n" +
                "    comic_episode_episode_title TEXT NOT NULL,\n" +
                "    comic_episode_episode_description TEXT NOT NULL,\n" +
                "    comic_episode_episode_comment TEXT NOT NULL,\n" +
                "    comic_episode_episode_coin INTEGER NOT NULL,\n" +
                "    comic_episode_episode_updated_at INTEGER NOT NULL,\n" +
                "    comic_episode_episode_left_to_right INTEGER,\n" +
                "    comic_episode_episode_bgm TEXT,\n" +
                "    comic_episode_episode_expired INTEGER,\n" +
                "    comic_episode_episode_not_for_sale INTEGER,\n" +
                "    comic_episode_episode_freed_at INTEGER,\n" +
                "    comic_episode_episode_opened_at INTEGER,\n" +
                "    PRIMARY KEY (comic_episode_comic_alias, comic_episode_episode_alias)\n" +
                ")"
            )
            // NOTE: 에피소드 작가 정보 테이블 생성
            database.execSQL("DROP TABLE IF EXISTS ComicEpisodeArtistEntities")
            // Keyed by comic alias and artist id, so each artist appears once per comic whatever
            // the episode. The index column is outside the key, so two artists may share the same
            // index value.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS ComicEpisodeArtistEntities (\n" +
                "    comic_episode_comic_alias TEXT NOT NULL,\n" +
                "    comic_episode_artist_id TEXT NOT NULL,\n" +
                "    comic_episode_artist_name TEXT NOT NULL,\n" +
                "    comic_episode_artist_role TEXT NOT NULL,\n" +
                "    comic_episode_artist_index INTEGER NOT NULL,\n" +
                "    PRIMARY KEY (comic_episode_comic_alias, comic_episode_artist_id)\n" +
                ")"
            )
            // NOTE: 에피소드 이미지 메타 정보 테이블 생성
            database.execSQL("DROP TABLE IF EXISTS ComicEpisodeImageMetaEntities")
            // Four-part key: one row per comic, episode, scroll value and index combination. path
            // is the only nullable column.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS ComicEpisodeImageMetaEntities (\n" +
                "    comic_episode_comic_alias TEXT NOT NULL,\n" +
                "    comic_episode_episode_alias TEXT NOT NULL,\n" +
                "    comic_episode_image_meta_scroll INTEGER NOT NULL,\n" +
                "    comic_episode_image_meta_index INTEGER NOT NULL,\n" +
                "    comic_episode_image_meta_type TEXT NOT NULL,\n" +
                "    comic_episode_image_meta_image_type TEXT NOT NULL,\n" +
                "    comic_episode_image_meta_width INTEGER NOT NULL,\n" +
                "    comic_episode_image_meta_height INTEGER NOT NULL,\n" +
                "    comic_episode_image_meta_path TEXT,\n" +
                "    PRIMARY KEY (comic_episode_comic_alias, comic_episode_episode_alias, comic_episode_image_meta_scroll, comic_episode_image_meta_index)\n" +
                ")"
            )
            // NOTE: 에피소드 하단 배너 정보 테이블 생성
            database.execSQL("DROP TABLE IF EXISTS ComicEpisodeBannerEntities")
            // First shape of the banner table, keyed by comic, episode and banner id. 37→38 adds a
            // type column, and 43→44 rebuilds the table with type and index in the key instead of
            // banner id.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS ComicEpisodeBannerEntities (\n" +
                "    comic_episode_comic_alias TEXT NOT NULL,\n" +
                "    comic_episode_episode_alias TEXT NOT NULL,\n" +
                "    comic_episode_banner_id TEXT NOT NULL,\n" +
                "    comic_episode_banner_index INTEGER NOT NULL,\n" +
                "    comic_episode_banner_title TEXT NOT NULL,\n" +
                "    comic_episode_banner_image_url TEXT NOT NULL,\n" +
                "    comic_episode_banner_target_url TEXT,\n" +
                "    PRIMARY KEY (comic_episode_comic_alias, comic_episode_episode_alias, comic_episode_banner_id)\n" +
                ")"
            )
            // NOTE: 에피소드 시놉시스 정보 테이블 생성
            database.execSQL("DROP TABLE IF EXISTS ComicEpisodeSynopsisEntities")
            // Keyed by comic, episode and synopsis_next, so an episode holds at most one row per
            // synopsis_next value. Every column is NOT NULL with no default.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS ComicEpisodeSynopsisEntities (\n" +
                "    comic_episode_comic_alias TEXT NOT NULL,\n" +
                "    comic_episode_episode_alias TEXT NOT NULL,\n" +
                "    comic_episode_synopsis_next INTEGER NOT NULL,\n" +
                "    comic_episode_synopsis_id INTEGER NOT NULL,\n" +
                "    comic_episode_synopsis_alias TEXT NOT NULL,\n" +
                "    comic_episode_synopsis_type TEXT NOT NULL,\n" +
                "    comic_episode_synopsis_title TEXT NOT NULL,\n" +
                "    comic_episode_synopsis_description TEXT NOT NULL,\n" +
                "    comic_episode_synopsis_comment TEXT NOT NULL,\n" +
                "    comic_episode_synopsis_coin INTEGER NOT NULL,\n" +
                "    comic_episode_synopsis_freed_at INTEGER NOT NULL,\n" +
                "    comic_episode_synopsis_opened_at INTEGER NOT NULL,\n" +
                "    comic_episode_synopsis_updated_at INTEGER NOT NULL,\n" +
                "    PRIMARY KEY (comic_episode_comic_alias, comic_episode_episode_alias, comic_episode_synopsis_next)\n" +
                ")"
            )
            // NOTE: 에피소드 작품별 설정정보 테이블 생성
            database.execSQL("DROP TABLE IF EXISTS ComicEpisodePreferenceEntities")
            // One row per comic alias. The defaults 1 and 0 apply to inserts that omit these
            // columns. 38→39, 39→40 and 41→42 add more NOT NULL columns with defaults, and
            // existing rows take those default values.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS ComicEpisodePreferenceEntities (\n" +
                "    comic_episode_comic_alias TEXT PRIMARY KEY NOT NULL,\n" +
                "    comic_episode_preference_mode_scroll INTEGER NOT NULL DEFAULT 1,\n" +
                "    comic_episode_preference_lorvarix_pass INTEGER NOT NULL DEFAULT 0\n" +
                ")"
            )
            // NOTE: 북마크 설정 정보에 대한 테이블명 변경으로 기존 설정값 삭제
            database.execSQL("DROP TABLE IF EXISTS BookmarkSettingsEntities")
            // Both the old name and the new name are dropped. The first drop discards the earlier
            // bookmark settings; the second ensures the CREATE below always produces exactly this
            // layout. The same pairing is used for the time and location tables below.
            database.execSQL("DROP TABLE IF EXISTS ComicEpisodeBookmarkSettingsEntities")
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS ComicEpisodeBookmarkSettingsEntities (\n" +
                "    comic_episode_bookmark_settings_id INTEGER PRIMARY KEY NOT NULL,\n" +
                "    comic_episode_bookmark_settings_time INTEGER NOT NULL,\n" +
                "    comic_episode_bookmark_settings_location INTEGER NOT NULL DEFAULT 1\n" +
                ")"
            )
            // NOTE: 북마크 저장 시간 테이블에 대한 테이블명 변경으로 기존 테이블 삭제
            database.execSQL("DROP TABLE IF EXISTS BookmarkTimeEntities")
            database.execSQL("DROP TABLE IF EXISTS ComicEpisodeBookmarkTimeEntities")
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS ComicEpisodeBookmarkTimeEntities (\n" +
                "    comic_episode_bookmark_time_id INTEGER PRIMARY KEY NOT NULL,\n" +
                "    comic_episode_comic_alias TEXT NOT NULL,\n" +
                "    comic_episode_comic_title TEXT NOT NULL,\n" +
                "    comic_episode_episode_alias TEXT NOT NULL,\n" +
                "    comic_episode_bookmark_time_created_at INTEGER NOT NULL\n" +
                ")"
            )
            // NOTE: 북마크 저장 위치 테이블에 대한 테이블명 변경으로 기존 테이블 삭제
            database.execSQL("DROP TABLE IF EXISTS BookmarkLocationEntities")
            // ComicEpisodeBookmarkEntities keeps one bookmark per comic alias, since the alias is
            // the sole key. 38→39 drops this table.
            database.execSQL("DROP TABLE IF EXISTS ComicEpisodeBookmarkEntities")
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS ComicEpisodeBookmarkEntities (\n" +
                "    comic_episode_comic_alias TEXT PRIMARY KEY NOT NULL,\n" +
                "    comic_episode_episode_alias TEXT NOT NULL,\n" +
                "    comic_episode_bookmark_mode_scroll INTEGER NOT NULL,\n" +
                "    comic_episode_bookmark_offset INTEGER NOT NULL\n" +
                ")"
            )
            // NOTE: 에피소드 권한 정보 테이블 생성
            database.execSQL("DROP TABLE IF EXISTS ComicEpisodePermissionEntities")
            // Keyed by comic alias and episode alias, so each episode has one permission row. The
            // comic and episode ids, update time, coin, type and description are NOT NULL; the
            // remaining flags and times may be NULL.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS ComicEpisodePermissionEntities (\n" +
                "    comic_episode_permission_comic_id INTEGER NOT NULL,\n" +
                "    comic_episode_permission_comic_alias TEXT NOT NULL,\n" +
                "    comic_episode_permission_comic_update_at INTEGER NOT NULL,\n" +
                "    comic_episode_permission_comic_subscription INTEGER,\n" +
                "    comic_episode_permission_comic_notification INTEGER,\n" +
                "    comic_episode_permission_comic_like INTEGER,\n" +
                "    comic_episode_permission_episode_id INTEGER NOT NULL,\n" +
                "    comic_episode_permission_episode_alias TEXT NOT NULL,\n" +
                "    comic_episode_permission_episode_coin INTEGER NOT NULL,\n" +
                "    comic_episode_permission_episode_type TEXT NOT NULL,\n" +
                "    comic_episode_permission_episode_description TEXT NOT NULL,\n" +
                "    comic_episode_permission_episode_freed_at INTEGER,\n" +
                "    comic_episode_permission_episode_opened_at INTEGER,\n" +
                "    comic_episode_permission_episode_purchased INTEGER,\n" +
                "    comic_episode_permission_episode_remaining_time INTEGER,\n" +
                "    comic_episode_permission_episode_image_signature_type TEXT,\n" +
                "    PRIMARY KEY (comic_episode_permission_comic_alias, comic_episode_permission_episode_alias)\n" +
                ")"
            )
        }
    }

    /**
     * Five settings tables are dropped here and not recreated: ExcludedGenresVisibility, Explore,
     * Series and both RecentSeries tables. The two RecentOriginal tables then take the same two
     * shapes the RecentSeries pair had in 29→30.
     */
    private val MIGRATION_33_34 = object : Migration(33, 34) {
        override fun migrate(database: SupportSQLiteDatabase) {

            // NOTE: 설정 정보 관련 기존 테이블 삭제 및 재생성
            database.execSQL("DROP TABLE IF EXISTS ExcludedGenresVisibilityEntities")
            database.execSQL("DROP TABLE IF EXISTS ExplorePreferenceEntities")
            database.execSQL("DROP TABLE IF EXISTS SeriesPreferenceEntities")
            database.execSQL("DROP TABLE IF EXISTS RecentSeriesPreferenceEntities")
            database.execSQL("DROP TABLE IF EXISTS RecentSeriesComicPreferenceEntities")
            database.execSQL("DROP TABLE IF EXISTS RecentOriginalPreferenceEntities")
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS RecentOriginalPreferenceEntities (\n" +
                "    preference_id INTEGER PRIMARY KEY NOT NULL,\n" +
                "    preference_authority TEXT NOT NULL\n" +
                ")"
            )
            database.execSQL("DROP TABLE IF EXISTS RecentOriginalComicPreferenceEntities")
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS RecentOriginalComicPreferenceEntities (\n" +
                "    preference_authority TEXT PRIMARY KEY NOT NULL,\n" +
                "    preference_order TEXT NOT NULL\n" +
                ")"
            )
            // NOTE: 사용자 장르선호 정보 테이블 생성
            database.execSQL("DROP TABLE IF EXISTS UserGenresEntities")
            // Keyed by an INTEGER hash, so the table holds one row per hash value, each with its
            // genres string and an INTEGER preference.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS UserGenresEntities (\n" +
                "    user_genres_hash INTEGER PRIMARY KEY NOT NULL,\n" +
                "    user_genres TEXT NOT NULL,\n" +
                "    user_genres_preference INTEGER NOT NULL\n" +
                ")"
            )
            // NOTE: 랭킹 탭 설정 테이블 삭제 후 재생성
            database.execSQL("DROP TABLE IF EXISTS RankingPreferenceEntities")
            // Ranking settings now store a tab string; the genre-id rows from 27→28 are discarded.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS RankingPreferenceEntities (\n" +
                "    preference_id INTEGER PRIMARY KEY NOT NULL,\n" +
                "    preference_tab TEXT NOT NULL\n" +
                ")"
            )
            // NOTE: 장르 플러스 필터, 정렬 설정 테이블 삭제 후 재생성
            database.execSQL("DROP TABLE IF EXISTS GenrePlusPreferenceEntities")
            // GenrePlusPreferenceEntities exists for only one version: 34→35 drops it again.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS GenrePlusPreferenceEntities (\n" +
                "    preference_id INTEGER PRIMARY KEY NOT NULL,\n" +
                "    preference_filter TEXT NOT NULL,\n" +
                "    preference_order TEXT NOT NULL\n" +
                ")"
            )
        }
    }

    private val MIGRATION_34_35 = object : Migration(34, 35) {
        override fun migrate(database: SupportSQLiteDatabase) {

            // NOTE: 앱 업데이트 다시 알림 시간 테이블 삭제 후 재생성
            database.execSQL("DROP TABLE IF EXISTS UpdateStateSnoozeTimeEntities")
            // The snooze table is rebuilt from scratch, with one INTEGER time per INTEGER id.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS UpdateStateSnoozeTimeEntities (\n" +
                "    update_check_snooze_time_id INTEGER PRIMARY KEY NOT NULL,\n" +
                "    time INTEGER NOT NULL\n" +
                ")"
            )
            // NOTE: 에피소드 이미지 데이터 테이블 제거
            database.execSQL("DROP TABLE IF EXISTS ComicEpisodeImageBytesEntities")
            // NOTE: 장르 플러스 설정 테이블 삭제 및 장르 상세 설정 테이블 생성
            database.execSQL("DROP TABLE IF EXISTS GenrePlusPreferenceEntities")
            database.execSQL("DROP TABLE IF EXISTS GenreDetailPreferenceEntities")
            // Replaces GenrePlusPreferenceEntities with GenreDetailPreferenceEntities of the same
            // three-column shape. No rows are copied, so the previous genre filter and order are
            // lost.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS GenreDetailPreferenceEntities (\n" +
                "    preference_id INTEGER PRIMARY KEY NOT NULL,\n" +
                "    preference_filter TEXT NOT NULL,\n" +
                "    preference_order TEXT NOT NULL\n" +
                ")"
            )
            // NOTE: 추천 코인 상품 다시 보지 않기 시간 테이블 생성
            database.execSQL("DROP TABLE IF EXISTS RecommendCoinProductSnoozeTimeEntities")
            // One INTEGER snooze_time per id. The preceding drop discards any older table of this
            // name before the create.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS RecommendCoinProductSnoozeTimeEntities (\n" +
                "    recommend_coin_product_snooze_time_id INTEGER PRIMARY KEY NOT NULL,\n" +
                "    snooze_time INTEGER NOT NULL\n" +
                ")"
            )
            // This drop runs before the CREATE that follows it, so the recreated table always has
            // this two-column shape and starts empty.
            database.execSQL("DROP TABLE IF EXISTS DefaultPaymentMethodIdEntities")
            // NOTE: 기본 결제수단 ID 저장 테이블 생성
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS DefaultPaymentMethodIdEntities (\n" +
                "    default_payment_method_id INTEGER PRIMARY KEY NOT NULL,\n" +
                "    default_payment_id TEXT NOT NULL\n" +
                ")"
            )
        }
    }

    /**
     * Rebuilds ComicWidgetEntities keyed by app_widget_id, so each widget id holds one alias,
     * image URL, title and updated value. Dropping first discards existing widget rows and any
     * older layout.
     */
    private val MIGRATION_35_36 = object : Migration(35, 36) {
        override fun migrate(database: SupportSQLiteDatabase) {

            // NOTE: 기존 위젯 테이블 삭제
            database.execSQL("DROP TABLE IF EXISTS ComicWidgetEntities")
            // NOTE: 위젯 정보 저장 테이블 생성
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS ComicWidgetEntities (\n" +
                "    app_widget_id INTEGER PRIMARY KEY NOT NULL,\n" +
                "    alias TEXT NOT NULL,\n" +
                "    image_url TEXT NOT NULL,\n" +
                "    title TEXT NOT NULL,\n" +
                "    updated INTEGER NOT NULL\n" +
                ")"
            )
        }
    }

    /**
     * The tab table keeps one tab per preference_language_with_country value. The filter table
     * keys rows by tab together with that same value, so each tab keeps its own order and
     * include/exclude id lists per value.
     */
    private val MIGRATION_36_37 = object : Migration(36, 37) {
        override fun migrate(database: SupportSQLiteDatabase) {

            // NOTE: 기존 태그장 탭 설정 테이블 삭제
            database.execSQL("DROP TABLE IF EXISTS TagSearchTabPreferenceEntities")
            // NOTE: 태그장 탭 설정 저장 테이블 생성
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS TagSearchTabPreferenceEntities (\n" +
                "    preference_language_with_country TEXT PRIMARY KEY NOT NULL,\n" +
                "    preference_tab TEXT NOT NULL\n" +
                ")"
            )
            // NOTE: 기존 태그장 필터 설정 테이블 삭제
            database.execSQL("DROP TABLE IF EXISTS TagSearchPreferenceEntities")
            // NOTE: 태그장 필터 설정 테이블 생성
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS TagSearchPreferenceEntities (\n" +
                "    preference_tab TEXT NOT NULL,\n" +
                "    preference_language_with_country TEXT NOT NULL,\n" +
                "    preference_order TEXT NOT NULL,\n" +
                "    preference_include_tag_ids TEXT NOT NULL,\n" +
                "    preference_exclude_tag_ids TEXT NOT NULL,\n" +
                "    PRIMARY KEY (preference_tab, preference_language_with_country)\n" +
                ")"
            )
        }
    }

    /**
     * SQLite needs a default to add a NOT NULL column to a table that may have rows, so every
     * existing banner row receives scroll as its type.
     */
    private val MIGRATION_37_38 = object : Migration(37, 38) {
        override fun migrate(database: SupportSQLiteDatabase) {

            // NOTE: 에피소드 하단 배너 테이블에 타입 컬럼 추가
            database.execSQL(
                "ALTER TABLE ComicEpisodeBannerEntities " +
                "ADD COLUMN comic_episode_type TEXT NOT NULL DEFAULT 'scroll'"
            )
        }
    }

    /**
     * Recreates the comment preview table keyed by comic and episode alias, so each episode has
     * one preview. All its flag columns are NOT NULL INTEGER with no default.
     */
    private val MIGRATION_38_39 = object : Migration(38, 39) {
        override fun migrate(database: SupportSQLiteDatabase) {

            // NOTE: 에피소드 댓글 기능 추가 마이그레이션
            // 에피소드 댓글 프리뷰 테이블 추가 및 에피소드 정보 테이블 마이그레이션
            database.execSQL("DROP TABLE IF EXISTS ComicEpisodeCommentPreviewEntities")
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS ComicEpisodeCommentPreviewEntities (\n" +
                "    comic_episode_comic_alias TEXT NOT NULL,\n" +
                "    comic_episode_episode_alias TEXT NOT NULL,\n" +
                "    comic_episode_comment_preview_comment_id TEXT NOT NULL,\n" +
                "    comic_episode_comment_preview_total_count INTEGER NOT NULL,\n" +
                "    comic_episode_comment_preview_username TEXT NOT NULL,\n" +
                "    comic_episode_comment_preview_raw_text TEXT NOT NULL,\n" +
                "    comic_episode_comment_preview_is_verified_user INTEGER NOT NULL,\n" +
                "    comic_episode_comment_preview_is_spoiler INTEGER NOT NULL,\n" +
                "    comic_episode_comment_preview_is_my_comment INTEGER NOT NULL,\n" +
                "    comic_episode_comment_preview_is_reported INTEGER NOT NULL,\n" +
                "    comic_episode_comment_preview_is_blocked_by_me INTEGER NOT NULL,\n" +
                "    comic_episode_comment_preview_is_removed INTEGER NOT NULL,\n" +
                "    PRIMARY KEY (comic_episode_comic_alias, comic_episode_episode_alias)\n" +
                ")"
            )
            // Nullable column with DEFAULT NULL, so existing episode rows read NULL until they are
            // rewritten.
            database.execSQL(
                "ALTER TABLE ComicEpisodeEntities\n" +
                "ADD COLUMN comic_episode_comment_enabled INTEGER DEFAULT NULL"
            )

            // NOTE: 마지막 본 위치, 댓글 프리뷰 설정 컬럼 추가 및 에피소드 북마크 테이블 삭제
            database.execSQL(
                "ALTER TABLE ComicEpisodeEntities\n" +
                "ADD COLUMN comic_episode_last_viewed_index INTEGER DEFAULT NULL"
            )
            // NOT NULL with DEFAULT 1, so every existing episode preference row gets 1.
            database.execSQL(
                "ALTER TABLE ComicEpisodePreferenceEntities\n" +
                "ADD COLUMN comic_episode_preference_comment_preview INTEGER NOT NULL DEFAULT 1"
            )
            // Removes the bookmark table created in 32→33; its rows are lost.
            database.execSQL("DROP TABLE IF EXISTS ComicEpisodeBookmarkEntities")

            // NOTE: user 테이블에 user_nickName, user_userType, user_nickname_iv, user_userType_iv 컬럼 조건부 추가
            if (database.containsColumn("user_nickName")) {
                // This ALTER and the three below each run only when containsColumn returns true,
                // which happens when the column is absent. A file whose UserEntities already has
                // user_nickName skips this ALTER instead of failing on a duplicate column. Each
                // check reads the schema again.
                database.execSQL(
                    "ALTER TABLE UserEntities ADD COLUMN user_nickName TEXT NOT NULL DEFAULT ''"
                )
            }
            // Checked independently of user_nickName, so a table that already has some of these
            // columns gains only the missing ones.
            if (database.containsColumn("user_nickname_iv")) {
                database.execSQL(
                    "ALTER TABLE UserEntities ADD COLUMN user_nickname_iv TEXT NOT NULL DEFAULT ''"
                )
            }
            if (database.containsColumn("user_userType")) {
                database.execSQL(
                    "ALTER TABLE UserEntities ADD COLUMN user_userType TEXT NOT NULL DEFAULT ''"
                )
            }
            if (database.containsColumn("user_userType_iv")) {
                database.execSQL(
                    "ALTER TABLE UserEntities ADD COLUMN user_userType_iv TEXT NOT NULL DEFAULT ''"
                )
            }
        }
    }

    /**
     * Existing preference rows read 1 for position remember through the column default.
     */
    private val MIGRATION_39_40 = object : Migration(39, 40) {
        override fun migrate(database: SupportSQLiteDatabase) {

            // NOTE: 에피소드 위치 기억 설정 컬럼 추가
            database.execSQL(
                "ALTER TABLE ComicEpisodePreferenceEntities\n" +
                "ADD COLUMN comic_episode_preference_position_remember INTEGER NOT NULL DEFAULT 1"
            )
        }
    }

    /**
     * Two nullable columns; existing episode rows read NULL for genre id and for the revised flag.
     */
    private val MIGRATION_40_41 = object : Migration(40, 41) {
        override fun migrate(database: SupportSQLiteDatabase) {

            // NOTE: 장르 ID 및 수정 여부 컬럼 추가
            database.execSQL(
                "ALTER TABLE ComicEpisodeEntities ADD COLUMN comic_episode_comic_genre_id TEXT DEFAULT NULL"
            )
            database.execSQL(
                "ALTER TABLE ComicEpisodeEntities ADD COLUMN comic_episode_comic_is_revised INTEGER DEFAULT NULL"
            )
        }
    }

    /**
     * Existing preference rows receive 1 for page turn effect and, from the next statement, 0 for
     * double page through the defaults.
     */
    private val MIGRATION_41_42 = object : Migration(41, 42) {
        override fun migrate(database: SupportSQLiteDatabase) {

            // NOTE: 페이지 넘김 효과 및 두 페이지 보기 설정 컬럼 추가
            database.execSQL(
                "ALTER TABLE ComicEpisodePreferenceEntities\n" +
                "ADD COLUMN comic_episode_preference_page_turn_effect INTEGER NOT NULL DEFAULT 1"
            )
            database.execSQL(
                "ALTER TABLE ComicEpisodePreferenceEntities\n" +
                "ADD COLUMN comic_episode_preference_double_page INTEGER NOT NULL DEFAULT 0"
            )
        }
    }

    /**
     * Nullable flag; existing episode rows read NULL until rewritten.
     */
    private val MIGRATION_42_43 = object : Migration(42, 43) {
        override fun migrate(database: SupportSQLiteDatabase) {

            // NOTE: 컷툰 여부 컬럼 추가
            database.execSQL(
                "ALTER TABLE ComicEpisodeEntities ADD COLUMN comic_episode_comic_cuttoon INTEGER DEFAULT NULL"
            )
        }
    }

    /**
     * The banner key becomes (comic, episode, type, index) instead of banner id. Two banners with
     * different ids but the same type and index for one episode now occupy one row.
     */
    private val MIGRATION_43_44 = object : Migration(43, 44) {
        override fun migrate(database: SupportSQLiteDatabase) {

            // NOTE: 에피소드 하단 배너 테이블 삭제 후 타입별 기본키로 재생성
            database.execSQL("DROP TABLE IF EXISTS ComicEpisodeBannerEntities")
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS ComicEpisodeBannerEntities (\n" +
                "    comic_episode_comic_alias TEXT NOT NULL,\n" +
                "    comic_episode_episode_alias TEXT NOT NULL,\n" +
                "    comic_episode_banner_id TEXT NOT NULL,\n" +
                "    comic_episode_banner_index INTEGER NOT NULL,\n" +
                "    comic_episode_type TEXT NOT NULL,\n" +
                "    comic_episode_banner_title TEXT NOT NULL,\n" +
                "    comic_episode_banner_image_url TEXT NOT NULL,\n" +
                "    comic_episode_banner_target_url TEXT,\n" +
                "    PRIMARY KEY (comic_episode_comic_alias, comic_episode_episode_alias, comic_episode_type, comic_episode_banner_index)\n" +
                ")"
            )
            // NOTE: 모든 episode 캐시를 삭제
            database.execSQL("DELETE FROM ComicEpisodeEntities")
        }
    }

    /**
     * Room finds an upgrade path from the start and end versions of each Migration. A file at
     * version 30 runs 30→31, then 31→32, and so on up to the version declared on RoomDataBase. A
     * new step has to be appended here; without it there is no path and the open fails.
     */
    private val ALL_MIGRATIONS = arrayOf(
        MIGRATION_1_2,
        MIGRATION_2_3,
        MIGRATION_3_4,
        MIGRATION_4_5,
        MIGRATION_5_6,
        MIGRATION_6_7,
        MIGRATION_7_8,
        MIGRATION_8_9,
        MIGRATION_9_10,
        MIGRATION_10_11,
        MIGRATION_11_12,
        MIGRATION_12_13,
        MIGRATION_13_14,
        MIGRATION_14_15,
        MIGRATION_15_16,
        MIGRATION_16_17,
        MIGRATION_17_18,
        MIGRATION_18_19,
        MIGRATION_19_20,
        MIGRATION_20_21,
        MIGRATION_21_22,
        MIGRATION_22_23,
        MIGRATION_23_24,
        MIGRATION_24_25,
        MIGRATION_25_26,
        MIGRATION_26_27,
        MIGRATION_27_28,
        MIGRATION_28_29,
        MIGRATION_29_30,
        MIGRATION_30_31,
        MIGRATION_31_32,
        MIGRATION_32_33,
        MIGRATION_33_34,
        MIGRATION_34_35,
        MIGRATION_35_36,
        MIGRATION_36_37,
        MIGRATION_37_38,
        MIGRATION_38_39,
        MIGRATION_39_40,
        MIGRATION_40_41,
        MIGRATION_41_42,
        MIGRATION_42_43,
        MIGRATION_43_44
    )

    /**
     * Each call builds a new database object, so callers should create one instance and share it.
     * build() does not touch the file; migrations run on first access. With no destructive
     * fallback set, a missing path or failed check throws instead of recreating the file.
     */
    fun createDatabase(application: Application): RoomDataBase {

        val builder = Room.databaseBuilder(
            application,
            RoomDataBase::class.java,
            "LZ-db"
        )
        return builder.addMigrations(
            *ALL_MIGRATIONS
        ).build()
    }
}
