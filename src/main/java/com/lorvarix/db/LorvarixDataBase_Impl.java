/*
 * Declares the SQLite schema of twenty tables and hands out eighteen data-access objects, one per
 * getter, each built lazily and kept for the life of the instance. e() wraps the configuration it
 * is given in a b0_2 whose callback does four jobs: a() creates the tables plus a
 * room_master_table row, b() drops them, g() checks each table against an expected column list,
 * and d() stores the database and calls a(database) on each element of g. The finished config then
 * goes to configuration.a.a, and e() returns its result. d() lists the same twenty table names,
 * and h() maps each DAO interface to an empty list. Each getter builds its _Impl once under the
 * lock on this instance, passing this database in.
 */
package com.lorvarix.db;

import android.content.Context;

import androidx.fragment.app.p0_2;

import com.lorvarix.library.data.cache.comic.collections.CollectionsChangedCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.collections.CollectionsChangedCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.comic.collections.CollectionsPreferenceCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.collections.CollectionsPreferenceCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.comic.library.LibraryCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.library.LibraryCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.comic.recents.RecentsChangedCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.recents.RecentsChangedCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.comic.recents.RecentsPreferenceCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.recents.RecentsPreferenceCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsChangedCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsChangedCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsPreferenceCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsPreferenceCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.device.DeviceCacheDataAccessObject;
import com.lorvarix.library.data.cache.device.DeviceCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.explore.detail.ExploreDetailCacheDataAccessObject;
import com.lorvarix.library.data.cache.explore.detail.ExploreDetailCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.free.FreeCacheDataAccessObject;
import com.lorvarix.library.data.cache.free.FreeCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.genre.excluded.ExcludedGenresVisibilityCacheDataAccessObject;
import com.lorvarix.library.data.cache.genre.excluded.ExcludedGenresVisibilityCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.home.HomeCacheDataAccessObject;
import com.lorvarix.library.data.cache.home.HomeCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.main.MainNavigationCacheDataAccessObject;
import com.lorvarix.library.data.cache.main.MainNavigationCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.settings.SettingsDebugCacheDataAccessObject;
import com.lorvarix.library.data.cache.settings.SettingsDebugCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.tag.detail.TagDetailCacheDataAccessObject;
import com.lorvarix.library.data.cache.tag.detail.TagDetailCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.user.UserAdultPreferenceDataAccessObject;
import com.lorvarix.library.data.cache.user.UserAdultPreferenceDataAccessObject_Impl;
import com.lorvarix.library.data.cache.user.UserBalanceCacheDataAccessObject;
import com.lorvarix.library.data.cache.user.UserBalanceCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.user.UserCacheDataAccessObject;
import com.lorvarix.library.data.cache.user.UserCacheDataAccessObject_Impl;

import h1.b0_2;
import h1.i_2;
import h1.o_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Final, so no subclass can override its answers to the superclass's abstract methods. The schema
 * methods d(), e(), f(), g() and h() keep no state of their own, while the eighteen getters below
 * share the DAO fields and the monitor of this instance.
 */
public final class LorvarixDataBase_Impl
        extends LorvarixDataBase {
    /**
     * Each of these eighteen volatile fields caches one DAO implementation. In this file a field
     * starts null, is assigned only inside its own getter's synchronized block and is never
     * cleared. volatile lets the unlocked first read in a getter see an object written by another
     * thread as it was constructed.
     */
    public volatile CollectionsChangedCacheDataAccessObject_Impl _collectionsChangedCacheDataAccessObject;
    public volatile CollectionsPreferenceCacheDataAccessObject_Impl _collectionsPreferenceCacheDataAccessObject;
    public volatile DeviceCacheDataAccessObject_Impl _deviceCacheDataAccessObject;
    public volatile ExcludedGenresVisibilityCacheDataAccessObject_Impl _excludedGenresVisibilityCacheDataAccessObject;
    public volatile ExploreDetailCacheDataAccessObject_Impl _exploreDetailCacheDataAccessObject;
    public volatile FreeCacheDataAccessObject_Impl _freeCacheDataAccessObject;
    public volatile HomeCacheDataAccessObject_Impl _homeCacheDataAccessObject;
    public volatile LibraryCacheDataAccessObject_Impl _libraryCacheDataAccessObject;
    public volatile MainNavigationCacheDataAccessObject_Impl _mainNavigationCacheDataAccessObject;
    public volatile RecentsChangedCacheDataAccessObject_Impl _recentsChangedCacheDataAccessObject;
    public volatile RecentsPreferenceCacheDataAccessObject_Impl _recentsPreferenceCacheDataAccessObject;
    public volatile SettingsDebugCacheDataAccessObject_Impl _settingsDebugCacheDataAccessObject;
    public volatile SubscriptionsChangedCacheDataAccessObject_Impl _subscriptionsChangedCacheDataAccessObject;
    public volatile SubscriptionsPreferenceCacheDataAccessObject_Impl _subscriptionsPreferenceCacheDataAccessObject;
    public volatile TagDetailCacheDataAccessObject_Impl _tagDetailCacheDataAccessObject;
    public volatile UserAdultPreferenceDataAccessObject_Impl _userAdultPreferenceDataAccessObject;
    public volatile UserBalanceCacheDataAccessObject_Impl _userBalanceCacheDataAccessObject;
    public volatile UserCacheDataAccessObject_Impl _userCacheDataAccessObject;

    /**
     * Returns a new o_2 on each call, built from this database, two empty maps and the twenty
     * table names. The names follow the order of the CREATE statements in the callback's a(), and
     * room_master_table is not among them. When a table is added, its name goes here as well as in
     * a(), b() and g(), so that the four lists keep matching.
     */
    @Override
    public final o_2 d() {
        // Both maps are created with capacity 0 and nothing is put into them here, so they reach
        // o_2 empty.
        HashMap<String, String> tableMap = new HashMap<>(0);
        HashMap<String, Set<String>> tableSetMap = new HashMap<>(0);
        return new o_2(this, tableMap, tableSetMap, "DeviceEntities", "SettingsDebugEntities", "UserEntities", "UserAdultPreferenceEntities", "UserBalanceEntities", "MainNavigationEntities", "ExcludedGenresVisibilityEntities", "TagDetailPreferenceEntities", "ExploreDetailPreferenceEntities", "FreePreferenceEntities", "HomeTopBannerEntities", "HomeTopBannerLastViewedBannerEntities", "HomeCurationsLastViewedComicEntities", "LibraryPreferenceEntities", "RecentsPreferenceEntities", "RecentsChangedEntities", "SubscriptionsPreferenceEntities", "SubscriptionsChangedEntities", "CollectionsPreferenceEntities", "CollectionsChangedEntities");
    }

    /**
     * Builds the open helper for the given configuration in two steps. First a b0_2 pairs the
     * configuration with the schema callback below and two hash strings. Then an l1.b_2.b_3 is
     * made from the configuration's context and its string c, and that object is handed to
     * configuration.a.a.
     */
    @Override
    public final l1.b_2 e(i_2 configuration) {
        // The callback is an anonymous subclass of b0_2.a_2, constructed with 24. Its methods
        // close over this outer instance and reach its fields a and g and its method l through
        // LorvarixDataBase_Impl.this. The first trailing string equals the identity_hash literal
        // written in a(); the second appears nowhere else in this class.
        b0_2 helper = new b0_2(configuration, new b0_2.a_2(24) {

            // Creates all twenty tables, then creates room_master_table and writes its row. Every
            // column of the twenty is NOT NULL, and each table is keyed by a single column. IF NOT
            // EXISTS makes each CREATE skip a table that already exists, so a database that
            // already has some of these tables keeps them and their rows, and their columns are
            // not compared here.
            @Override
            public final void a(l1.a_2 database) {
                // The cast assumes the database handed in is a FrameworkSQLiteDatabase. Any other type throws
                // ClassCastException before a single table is created.
                m1.a_2 db = (m1.a_2) database;
                // Four columns, keyed by device_id. device_hash and device_hash_iv are both
                // required TEXT, so an insert that leaves either null fails the NOT NULL
                // constraint. g() later checks these same four names and types.
                db.Q("CREATE TABLE IF NOT EXISTS `DeviceEntities` (`device_id` INTEGER NOT NULL, `device_hash` TEXT NOT NULL, `device_hash_iv` TEXT NOT NULL, `device_hash_enabled` INTEGER NOT NULL, PRIMARY KEY(`device_id`))");
                db.Q("CREATE TABLE IF NOT EXISTS `SettingsDebugEntities` (`settings_debug_id` INTEGER NOT NULL, `settings_debug_server` TEXT NOT NULL, `settings_debug_image_inspector` INTEGER NOT NULL, PRIMARY KEY(`settings_debug_id`))");
                // Twenty-nine columns: user_id plus fourteen TEXT columns, each followed by a TEXT
                // companion with the _iv suffix. That gives 1 + 14 × 2 = 29, the capacity g()
                // gives this table's column map. Even user_adult and the agreement columns are
                // TEXT here, unlike the INTEGER preference_adult in UserAdultPreferenceEntities.
                db.Q("CREATE TABLE IF NOT EXISTS `UserEntities` (`user_id` INTEGER NOT NULL, `user_key` TEXT NOT NULL, `user_key_iv` TEXT NOT NULL, `user_name` TEXT NOT NULL, `user_name_iv` TEXT NOT NULL, `user_display_name` TEXT NOT NULL, `user_display_name_iv` TEXT NOT NULL, `user_adult` TEXT NOT NULL, `user_adult_iv` TEXT NOT NULL, `user_locale` TEXT NOT NULL, `user_locale_iv` TEXT NOT NULL, `user_gender` TEXT NOT NULL, `user_gender_iv` TEXT NOT NULL, `user_birthday` TEXT NOT NULL, `user_birthday_iv` TEXT NOT NULL, `user_email_verified` TEXT NOT NULL, `user_email_verified_iv` TEXT NOT NULL, `user_email_social` TEXT NOT NULL, `user_email_social_iv` TEXT NOT NULL, `user_email_social_only` TEXT NOT NULL, `user_email_social_only_iv` TEXT NOT NULL, `user_agreements_collecting_birthday` TEXT NOT NULL, `user_agreements_collecting_birthday_iv` TEXT NOT NULL, `user_agreements_marketing_email` TEXT NOT NULL, `user_agreements_marketing_email_iv` TEXT NOT NULL, `user_agreements_timer` TEXT NOT NULL, `user_agreements_timer_iv` TEXT NOT NULL, `user_agreements_subscription` TEXT NOT NULL, `user_agreements_subscription_iv` TEXT NOT NULL, PRIMARY KEY(`user_id`))");
                db.Q("CREATE TABLE IF NOT EXISTS `UserAdultPreferenceEntities` (`preference_id` INTEGER NOT NULL, `preference_adult` INTEGER NOT NULL, PRIMARY KEY(`preference_id`))");
                // The three amounts are INTEGER NOT NULL, so an insert with a null coin, bonus
                // coin or point value fails the constraint and has to supply a number such as 0.
                db.Q("CREATE TABLE IF NOT EXISTS `UserBalanceEntities` (`user_balance_id` INTEGER NOT NULL, `user_balance_coin` INTEGER NOT NULL, `user_balance_bonus_coin` INTEGER NOT NULL, `user_balance_point` INTEGER NOT NULL, PRIMARY KEY(`user_balance_id`))");
                db.Q("CREATE TABLE IF NOT EXISTS `MainNavigationEntities` (`navigation_id` INTEGER NOT NULL, `navigation_notification` INTEGER NOT NULL, `navigation_present` INTEGER NOT NULL, PRIMARY KEY(`navigation_id`))");
                db.Q("CREATE TABLE IF NOT EXISTS `ExcludedGenresVisibilityEntities` (`excluded_genres_visibility_id` INTEGER NOT NULL, `excluded_genres_visibility` INTEGER NOT NULL, PRIMARY KEY(`excluded_genres_visibility_id`))");
                // Five tables share this exact shape: TagDetail, ExploreDetail, RecentsPreference,
                // SubscriptionsPreference and CollectionsPreference. Each has a preference_id key
                // with TEXT preference_filter and preference_order. FreePreferenceEntities swaps
                // the filter column for preference_genre_id.
                db.Q("CREATE TABLE IF NOT EXISTS `TagDetailPreferenceEntities` (`preference_id` INTEGER NOT NULL, `preference_filter` TEXT NOT NULL, `preference_order` TEXT NOT NULL, PRIMARY KEY(`preference_id`))");
                db.Q("CREATE TABLE IF NOT EXISTS `ExploreDetailPreferenceEntities` (`preference_id` INTEGER NOT NULL, `preference_filter` TEXT NOT NULL, `preference_order` TEXT NOT NULL, PRIMARY KEY(`preference_id`))");
                db.Q("CREATE TABLE IF NOT EXISTS `FreePreferenceEntities` (`preference_id` INTEGER NOT NULL, `preference_genre_id` TEXT NOT NULL, `preference_order` TEXT NOT NULL, PRIMARY KEY(`preference_id`))");
                // The only table with a TEXT key and the only one with a single column. A
                // banner_id can be stored once, and a plain INSERT of an id already present
                // violates the primary key.
                db.Q("CREATE TABLE IF NOT EXISTS `HomeTopBannerEntities` (`banner_id` TEXT NOT NULL, PRIMARY KEY(`banner_id`))");
                // Both last-viewed tables are keyed by their own INTEGER id. last_viewed_banner_id
                // is TEXT like banner_id above, while last_viewed_comic_id in the next table is
                // INTEGER.
                db.Q("CREATE TABLE IF NOT EXISTS `HomeTopBannerLastViewedBannerEntities` (`home_top_banner_last_viewed_id` INTEGER NOT NULL, `last_viewed_banner_id` TEXT NOT NULL, PRIMARY KEY(`home_top_banner_last_viewed_id`))");
                db.Q("CREATE TABLE IF NOT EXISTS `HomeCurationsLastViewedComicEntities` (`home_curations_id` INTEGER NOT NULL, `last_viewed_comic_id` INTEGER NOT NULL, PRIMARY KEY(`home_curations_id`))");
                db.Q("CREATE TABLE IF NOT EXISTS `LibraryPreferenceEntities` (`preference_id` INTEGER NOT NULL, `preference_authority` TEXT NOT NULL, PRIMARY KEY(`preference_id`))");
                db.Q("CREATE TABLE IF NOT EXISTS `RecentsPreferenceEntities` (`preference_id` INTEGER NOT NULL, `preference_filter` TEXT NOT NULL, `preference_order` TEXT NOT NULL, PRIMARY KEY(`preference_id`))");
                // The three Changed tables, for recents, subscriptions and collections, each hold
                // an INTEGER key and one INTEGER value column named like the key without _id.
                db.Q("CREATE TABLE IF NOT EXISTS `RecentsChangedEntities` (`recents_changed_id` INTEGER NOT NULL, `recents_changed` INTEGER NOT NULL, PRIMARY KEY(`recents_changed_id`))");
                db.Q("CREATE TABLE IF NOT EXISTS `SubscriptionsPreferenceEntities` (`preference_id` INTEGER NOT NULL, `preference_filter` TEXT NOT NULL, `preference_order` TEXT NOT NULL, PRIMARY KEY(`preference_id`))");
                db.Q("CREATE TABLE IF NOT EXISTS `SubscriptionsChangedEntities` (`subscriptions_changed_id` INTEGER NOT NULL, `subscriptions_changed` INTEGER NOT NULL, PRIMARY KEY(`subscriptions_changed_id`))");
                db.Q("CREATE TABLE IF NOT EXISTS `CollectionsPreferenceEntities` (`preference_id` INTEGER NOT NULL, `preference_filter` TEXT NOT NULL, `preference_order` TEXT NOT NULL, PRIMARY KEY(`preference_id`))");
                db.Q("CREATE TABLE IF NOT EXISTS `CollectionsChangedEntities` (`collections_changed_id` INTEGER NOT NULL, `collections_changed` INTEGER NOT NULL, PRIMARY KEY(`collections_changed_id`))");
                // room_master_table is created after the twenty other tables. Its identity_hash
                // column, unlike every column above, may be NULL. It is the one table not listed
                // in d(), not dropped in b() and not checked in g().
                db.Q("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 makes repeated runs of a() overwrite the
                // same row instead of adding one. The row is written only after all twenty CREATE
                // statements in this method have run. Its literal matches the first string passed
                // to b0_2 in e(), and the two are kept identical.
                db.Q("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5912efe9d881174a45481786f65bec25')");
            }

            // Drops the twenty tables in the order a() creates them, then walks g.
            // room_master_table is left in place, so its row survives a b() call. IF EXISTS lets
            // each drop pass when the table is already absent.
            @Override
            public final void b(l1.a_2 database) {
                m1.a_2 db = (m1.a_2) database;
                db.Q("DROP TABLE IF EXISTS `DeviceEntities`");
                db.Q("DROP TABLE IF EXISTS `SettingsDebugEntities`");
                db.Q("DROP TABLE IF EXISTS `UserEntities`");
                db.Q("DROP TABLE IF EXISTS `UserAdultPreferenceEntities`");
                db.Q("DROP TABLE IF EXISTS `UserBalanceEntities`");
                db.Q("DROP TABLE IF EXISTS `MainNavigationEntities`");
                db.Q("DROP TABLE IF EXISTS `ExcludedGenresVisibilityEntities`");
                db.Q("DROP TABLE IF EXISTS `TagDetailPreferenceEntities`");
                db.Q("DROP TABLE IF EXISTS `ExploreDetailPreferenceEntities`");
                db.Q("DROP TABLE IF EXISTS `FreePreferenceEntities`");
                db.Q("DROP TABLE IF EXISTS `HomeTopBannerEntities`");
                db.Q("DROP TABLE IF EXISTS `HomeTopBannerLastViewedBannerEntities`");
                db.Q("DROP TABLE IF EXISTS `HomeCurationsLastViewedComicEntities`");
                db.Q("DROP TABLE IF EXISTS `LibraryPreferenceEntities`");
                db.Q("DROP TABLE IF EXISTS `RecentsPreferenceEntities`");
                db.Q("DROP TABLE IF EXISTS `RecentsChangedEntities`");
                db.Q("DROP TABLE IF EXISTS `SubscriptionsPreferenceEntities`");
                db.Q("DROP TABLE IF EXISTS `SubscriptionsChangedEntities`");
                db.Q("DROP TABLE IF EXISTS `CollectionsPreferenceEntities`");
                db.Q("DROP TABLE IF EXISTS `CollectionsChangedEntities`");
                // The walk only calls Objects.requireNonNull on each element. Its one effect is a
                // NullPointerException at the first null element, thrown after all twenty drops
                // have already run. A null g skips the walk.
                if (LorvarixDataBase_Impl.this.g != null) {
                    // size is read once before the loop, so the loop visits indexes 0 to size − 1
                    // as counted at that moment. With three elements, get(0), get(1) and get(2)
                    // are checked, in that order.
                    int size = LorvarixDataBase_Impl.this.g.size();
                    int i = 0;
                    while (i < size) {
                        Objects.requireNonNull(LorvarixDataBase_Impl.this.g.get(i));
                        ++i;
                    }
                }
            }

            // Takes no database and does nothing except the same null walk that ends b(): each
            // element of g is read by index and passed to Objects.requireNonNull.
            @Override
            public final void c() {
                if (LorvarixDataBase_Impl.this.g != null) {
                    int size = LorvarixDataBase_Impl.this.g.size();
                    int i = 0;
                    while (i < size) {
                        Objects.requireNonNull(LorvarixDataBase_Impl.this.g.get(i));
                        ++i;
                    }
                }
            }

            // Assigns the database to the outer field a, calls l(database), and only then calls
            // a(database) on every element of g. Those calls therefore come after both the field
            // write and l. If l throws, no element is called.
            @Override
            public final void d(l1.a_2 database) {
                LorvarixDataBase_Impl.this.a = database;
                LorvarixDataBase_Impl.this.l(database);
                if (LorvarixDataBase_Impl.this.g != null) {
                    int size = LorvarixDataBase_Impl.this.g.size();
                    int i = 0;
                    while (i < size) {
                        // Every element receives the same database object just stored in field a.
                        // With a g of two elements the order is: field a, then l, then element 0,
                        // then element 1.
                        LorvarixDataBase_Impl.this.g.get(i).a(database);
                        ++i;
                    }
                }
            }

            // The body is empty; a call returns at once with no effect.
            @Override
            public final void e() {
            }

            // Passes the database to j1.c_2.a and does nothing else with it.
            @Override
            public final void f(l1.a_2 database) {
                j1.c_2.a(database);
            }

            // Compares each table found in the database with the schema this build expects.
            @Override
            public final b0_2.b_2 g(l1.a_2 database) {
                // The twenty checks run in the order of a()'s CREATE statements and stop at the
                // first table whose expected value is not equal to the found one. For example, if
                // DeviceEntities is equal but SettingsDebugEntities is not, g returns false with
                // the SettingsDebugEntities message, and the eighteen later tables are never read.
                HashMap<String, j1.d_2.a_2> columns = new HashMap<>(4);
                // In every descriptor in g(), the third, fifth and sixth arguments are true, null
                // and 1. The fourth argument is 1 for the column that is the PRIMARY KEY in a()'s
                // CREATE statement and 0 for all others.
                columns.put("device_id", new j1.d_2.a_2("device_id", "INTEGER", true, 1, null, 1));
                columns.put("device_hash", new j1.d_2.a_2("device_hash", "TEXT", true, 0, null, 1));
                columns.put("device_hash_iv", new j1.d_2.a_2("device_hash_iv", "TEXT", true, 0, null, 1));
                // The last column of each table is not put into the map. It goes with the map to
                // cc.b_2.c, and that call's result becomes the third argument of the expected
                // j1.d_2. Here that column is device_hash_enabled, following three puts into a map
                // sized for four.
                HashSet foreignKeys = cc.b_2.c(columns, "device_hash_enabled", new j1.d_2.a_2("device_hash_enabled", "INTEGER", true, 0, null, 1), 0);
                // The fourth argument of each expected j1.d_2 is a new empty HashSet of
                // j1.d_2.d_3, the same in all twenty checks.
                j1.d_2 expected = new j1.d_2("DeviceEntities", columns, foreignKeys, new HashSet<j1.d_2.d_3>(0));
                // found is read by table name from the database given to g. This method compares
                // it with expected only through equals, never field by field.
                j1.d_2 found = j1.d_2.a(database, "DeviceEntities");
                if (!expected.equals(found)) {
                    // On a mismatch, the message parts passed to p0_2.e run in this order: the
                    // table name with a model class path in parentheses, the Expected: label and
                    // the expected value, then the Found: label and the found value.
                    return new b0_2.b_2(false, p0_2.e("DeviceEntities(com.lorvarix.library.data.cache.device.model.DeviceEntity).\n Expected:\n", expected, "\n Found:\n", found));
                }
                // columns and foreignKeys are reassigned for each table rather than cleared, so
                // every check starts from a new map. SettingsDebugEntities gets capacity 3: two
                // puts plus settings_debug_image_inspector through cc.b_2.c.
                columns = new HashMap<>(3);
                columns.put("settings_debug_id", new j1.d_2.a_2("settings_debug_id", "INTEGER", true, 1, null, 1));
                columns.put("settings_debug_server", new j1.d_2.a_2("settings_debug_server", "TEXT", true, 0, null, 1));
                foreignKeys = cc.b_2.c(columns, "settings_debug_image_inspector", new j1.d_2.a_2("settings_debug_image_inspector", "INTEGER", true, 0, null, 1), 0);
                expected = new j1.d_2("SettingsDebugEntities", columns, foreignKeys, new HashSet<j1.d_2.d_3>(0));
                found = j1.d_2.a(database, "SettingsDebugEntities");
                if (!expected.equals(found)) {
                    return new b0_2.b_2(false, p0_2.e("SettingsDebugEntities(com.lorvarix.library.data.cache.settings.model.SettingsDebugEntity).\n Expected:\n", expected, "\n Found:\n", found));
                }
                // Capacity 29 matches the CREATE statement. user_id and the next 27 columns are
                // put here, 28 in all, and user_agreements_subscription_iv, the 29th, goes through
                // cc.b_2.c.
                columns = new HashMap<>(29);
                // user_id is the only descriptor in this table with 1 in the fourth place. The 28
                // TEXT columns that follow it all carry 0.
                columns.put("user_id", new j1.d_2.a_2("user_id", "INTEGER", true, 1, null, 1));
                columns.put("user_key", new j1.d_2.a_2("user_key", "TEXT", true, 0, null, 1));
                columns.put("user_key_iv", new j1.d_2.a_2("user_key_iv", "TEXT", true, 0, null, 1));
                columns.put("user_name", new j1.d_2.a_2("user_name", "TEXT", true, 0, null, 1));
                columns.put("user_name_iv", new j1.d_2.a_2("user_name_iv", "TEXT", true, 0, null, 1));
                columns.put("user_display_name", new j1.d_2.a_2("user_display_name", "TEXT", true, 0, null, 1));
                columns.put("user_display_name_iv", new j1.d_2.a_2("user_display_name_iv", "TEXT", true, 0, null, 1));
                columns.put("user_adult", new j1.d_2.a_2("user_adult", "TEXT", true, 0, null, 1));
                columns.put("user_adult_iv", new j1.d_2.a_2("user_adult_iv", "TEXT", true, 0, null, 1));
                columns.put("user_locale", new j1.d_2.a_2("user_locale", "TEXT", true, 0, null, 1));
                columns.put("user_locale_iv", new j1.d_2.a_2("user_locale_iv", "TEXT", true, 0, null, 1));
                columns.put("user_gender", new j1.d_2.a_2("user_gender", "TEXT", true, 0, null, 1));
                columns.put("user_gender_iv", new j1.d_2.a_2("user_gender_iv", "TEXT", true, 0, null, 1));
                columns.put("user_birthday", new j1.d_2.a_2("user_birthday", "TEXT", true, 0, null, 1));
                columns.put("user_birthday_iv", new j1.d_2.a_2("user_birthday_iv", "TEXT", true, 0, null, 1));
                columns.put("user_email_verified", new j1.d_2.a_2("user_email_verified", "TEXT", true, 0, null, 1));
                columns.put("user_email_verified_iv", new j1.d_2.a_2("user_email_verified_iv", "TEXT", true, 0, null, 1));
                columns.put("user_email_social", new j1.d_2.a_2("user_email_social", "TEXT", true, 0, null, 1));
                columns.put("user_email_social_iv", new j1.d_2.a_2("user_email_social_iv", "TEXT", true, 0, null, 1));
                columns.put("user_email_social_only", new j1.d_2.a_2("user_email_social_only", "TEXT", true, 0, null, 1));
                columns.put("user_email_social_only_iv", new j1.d_2.a_2("user_email_social_only_iv", "TEXT", true, 0, null, 1));
                columns.put("user_agreements_collecting_birthday", new j1.d_2.a_2("user_agreements_collecting_birthday", "TEXT", true, 0, null, 1));
                columns.put("user_agreements_collecting_birthday_iv", new j1.d_2.a_2("user_agreements_collecting_birthday_iv", "TEXT", true, 0, null, 1));
                columns.put("user_agreements_marketing_email", new j1.d_2.a_2("user_agreements_marketing_email", "TEXT", true, 0, null, 1));
                columns.put("user_agreements_marketing_email_iv", new j1.d_2.a_2("user_agreements_marketing_email_iv", "TEXT", true, 0, null, 1));
                columns.put("user_agreements_timer", new j1.d_2.a_2("user_agreements_timer", "TEXT", true, 0, null, 1));
                columns.put("user_agreements_timer_iv", new j1.d_2.a_2("user_agreements_timer_iv", "TEXT", true, 0, null, 1));
                columns.put("user_agreements_subscription", new j1.d_2.a_2("user_agreements_subscription", "TEXT", true, 0, null, 1));
                foreignKeys = cc.b_2.c(columns, "user_agreements_subscription_iv", new j1.d_2.a_2("user_agreements_subscription_iv", "TEXT", true, 0, null, 1), 0);
                expected = new j1.d_2("UserEntities", columns, foreignKeys, new HashSet<j1.d_2.d_3>(0));
                found = j1.d_2.a(database, "UserEntities");
                if (!expected.equals(found)) {
                    return new b0_2.b_2(false, p0_2.e("UserEntities(com.lorvarix.library.data.cache.user.model.UserEntity).\n Expected:\n", expected, "\n Found:\n", found));
                }
                // Two columns, so one put and one cc.b_2.c call. preference_adult is checked as
                // INTEGER, whereas user_adult in UserEntities is TEXT.
                columns = new HashMap<>(2);
                columns.put("preference_id", new j1.d_2.a_2("preference_id", "INTEGER", true, 1, null, 1));
                foreignKeys = cc.b_2.c(columns, "preference_adult", new j1.d_2.a_2("preference_adult", "INTEGER", true, 0, null, 1), 0);
                expected = new j1.d_2("UserAdultPreferenceEntities", columns, foreignKeys, new HashSet<j1.d_2.d_3>(0));
                found = j1.d_2.a(database, "UserAdultPreferenceEntities");
                if (!expected.equals(found)) {
                    return new b0_2.b_2(false, p0_2.e("UserAdultPreferenceEntities(com.lorvarix.library.data.cache.user.model.UserAdultPreferenceEntity).\n Expected:\n", expected, "\n Found:\n", found));
                }
                // user_balance_id plus three INTEGER amounts. user_balance_point, last in the
                // CREATE statement, is the one passed to cc.b_2.c.
                columns = new HashMap<>(4);
                columns.put("user_balance_id", new j1.d_2.a_2("user_balance_id", "INTEGER", true, 1, null, 1));
                columns.put("user_balance_coin", new j1.d_2.a_2("user_balance_coin", "INTEGER", true, 0, null, 1));
                columns.put("user_balance_bonus_coin", new j1.d_2.a_2("user_balance_bonus_coin", "INTEGER", true, 0, null, 1));
                foreignKeys = cc.b_2.c(columns, "user_balance_point", new j1.d_2.a_2("user_balance_point", "INTEGER", true, 0, null, 1), 0);
                expected = new j1.d_2("UserBalanceEntities", columns, foreignKeys, new HashSet<j1.d_2.d_3>(0));
                found = j1.d_2.a(database, "UserBalanceEntities");
                if (!expected.equals(found)) {
                    return new b0_2.b_2(false, p0_2.e("UserBalanceEntities(com.lorvarix.library.data.cache.user.model.UserBalanceEntity).\n Expected:\n", expected, "\n Found:\n", found));
                }
                // navigation_notification is put into the map and navigation_present goes through
                // cc.b_2.c, matching their order in a().
                columns = new HashMap<>(3);
                columns.put("navigation_id", new j1.d_2.a_2("navigation_id", "INTEGER", true, 1, null, 1));
                columns.put("navigation_notification", new j1.d_2.a_2("navigation_notification", "INTEGER", true, 0, null, 1));
                foreignKeys = cc.b_2.c(columns, "navigation_present", new j1.d_2.a_2("navigation_present", "INTEGER", true, 0, null, 1), 0);
                expected = new j1.d_2("MainNavigationEntities", columns, foreignKeys, new HashSet<j1.d_2.d_3>(0));
                found = j1.d_2.a(database, "MainNavigationEntities");
                if (!expected.equals(found)) {
                    return new b0_2.b_2(false, p0_2.e("MainNavigationEntities(com.lorvarix.library.data.cache.main.model.MainNavigationEntity).\n Expected:\n", expected, "\n Found:\n", found));
                }
                // A two-column table checked with capacity 2: the key is put, and the INTEGER
                // value column goes through cc.b_2.c.
                columns = new HashMap<>(2);
                columns.put("excluded_genres_visibility_id", new j1.d_2.a_2("excluded_genres_visibility_id", "INTEGER", true, 1, null, 1));
                foreignKeys = cc.b_2.c(columns, "excluded_genres_visibility", new j1.d_2.a_2("excluded_genres_visibility", "INTEGER", true, 0, null, 1), 0);
                expected = new j1.d_2("ExcludedGenresVisibilityEntities", columns, foreignKeys, new HashSet<j1.d_2.d_3>(0));
                found = j1.d_2.a(database, "ExcludedGenresVisibilityEntities");
                if (!expected.equals(found)) {
                    return new b0_2.b_2(false, p0_2.e("ExcludedGenresVisibilityEntities(com.lorvarix.library.data.cache.genre.excluded.model.ExcludedGenresVisibilityEntity).\n Expected:\n", expected, "\n Found:\n", found));
                }
                // The TagDetail and ExploreDetail checks are built from identical descriptors and
                // differ only in table name and message. For g to pass, both tables must keep the
                // same three columns with the same types.
                columns = new HashMap<>(3);
                columns.put("preference_id", new j1.d_2.a_2("preference_id", "INTEGER", true, 1, null, 1));
                columns.put("preference_filter", new j1.d_2.a_2("preference_filter", "TEXT", true, 0, null, 1));
                foreignKeys = cc.b_2.c(columns, "preference_order", new j1.d_2.a_2("preference_order", "TEXT", true, 0, null, 1), 0);
                expected = new j1.d_2("TagDetailPreferenceEntities", columns, foreignKeys, new HashSet<j1.d_2.d_3>(0));
                found = j1.d_2.a(database, "TagDetailPreferenceEntities");
                if (!expected.equals(found)) {
                    return new b0_2.b_2(false, p0_2.e("TagDetailPreferenceEntities(com.lorvarix.library.data.cache.tag.detail.model.TagDetailPreferenceEntity).\n Expected:\n", expected, "\n Found:\n", found));
                }
                columns = new HashMap<>(3);
                columns.put("preference_id", new j1.d_2.a_2("preference_id", "INTEGER", true, 1, null, 1));
                columns.put("preference_filter", new j1.d_2.a_2("preference_filter", "TEXT", true, 0, null, 1));
                foreignKeys = cc.b_2.c(columns, "preference_order", new j1.d_2.a_2("preference_order", "TEXT", true, 0, null, 1), 0);
                expected = new j1.d_2("ExploreDetailPreferenceEntities", columns, foreignKeys, new HashSet<j1.d_2.d_3>(0));
                found = j1.d_2.a(database, "ExploreDetailPreferenceEntities");
                if (!expected.equals(found)) {
                    return new b0_2.b_2(false, p0_2.e("ExploreDetailPreferenceEntities(com.lorvarix.library.data.cache.explore.detail.model.ExploreDetailPreferenceEntity).\n Expected:\n", expected, "\n Found:\n", found));
                }
                // The Free check replaces preference_filter with preference_genre_id, a TEXT
                // column, and keeps preference_order last.
                columns = new HashMap<>(3);
                columns.put("preference_id", new j1.d_2.a_2("preference_id", "INTEGER", true, 1, null, 1));
                columns.put("preference_genre_id", new j1.d_2.a_2("preference_genre_id", "TEXT", true, 0, null, 1));
                foreignKeys = cc.b_2.c(columns, "preference_order", new j1.d_2.a_2("preference_order", "TEXT", true, 0, null, 1), 0);
                expected = new j1.d_2("FreePreferenceEntities", columns, foreignKeys, new HashSet<j1.d_2.d_3>(0));
                found = j1.d_2.a(database, "FreePreferenceEntities");
                if (!expected.equals(found)) {
                    return new b0_2.b_2(false, p0_2.e("FreePreferenceEntities(com.lorvarix.library.data.cache.free.model.FreePreferenceEntity).\n Expected:\n", expected, "\n Found:\n", found));
                }
                // HomeTopBannerEntities has only banner_id, so the map gets no put and cc.b_2.c
                // receives the empty map along with that one column. It is the only TEXT column in
                // g() with 1 in the fourth place.
                columns = new HashMap<>(1);
                foreignKeys = cc.b_2.c(columns, "banner_id", new j1.d_2.a_2("banner_id", "TEXT", true, 1, null, 1), 0);
                expected = new j1.d_2("HomeTopBannerEntities", columns, foreignKeys, new HashSet<j1.d_2.d_3>(0));
                found = j1.d_2.a(database, "HomeTopBannerEntities");
                if (!expected.equals(found)) {
                    return new b0_2.b_2(false, p0_2.e("HomeTopBannerEntities(com.lorvarix.library.data.cache.home.model.HomeTopBannerEntity).\n Expected:\n", expected, "\n Found:\n", found));
                }
                // last_viewed_banner_id is checked as TEXT here and last_viewed_comic_id in the
                // next block as INTEGER, as a() declares them.
                columns = new HashMap<>(2);
                columns.put("home_top_banner_last_viewed_id", new j1.d_2.a_2("home_top_banner_last_viewed_id", "INTEGER", true, 1, null, 1));
                foreignKeys = cc.b_2.c(columns, "last_viewed_banner_id", new j1.d_2.a_2("last_viewed_banner_id", "TEXT", true, 0, null, 1), 0);
                expected = new j1.d_2("HomeTopBannerLastViewedBannerEntities", columns, foreignKeys, new HashSet<j1.d_2.d_3>(0));
                found = j1.d_2.a(database, "HomeTopBannerLastViewedBannerEntities");
                if (!expected.equals(found)) {
                    return new b0_2.b_2(false, p0_2.e("HomeTopBannerLastViewedBannerEntities(com.lorvarix.library.data.cache.home.model.HomeTopBannerLastViewedBannerEntity).\n Expected:\n", expected, "\n Found:\n", found));
                }
                columns = new HashMap<>(2);
                columns.put("home_curations_id", new j1.d_2.a_2("home_curations_id", "INTEGER", true, 1, null, 1));
                foreignKeys = cc.b_2.c(columns, "last_viewed_comic_id", new j1.d_2.a_2("last_viewed_comic_id", "INTEGER", true, 0, null, 1), 0);
                expected = new j1.d_2("HomeCurationsLastViewedComicEntities", columns, foreignKeys, new HashSet<j1.d_2.d_3>(0));
                found = j1.d_2.a(database, "HomeCurationsLastViewedComicEntities");
                if (!expected.equals(found)) {
                    return new b0_2.b_2(false, p0_2.e("HomeCurationsLastViewedComicEntities(com.lorvarix.library.data.cache.home.model.HomeCurationsLastViewedComicEntity).\n Expected:\n", expected, "\n Found:\n", found));
                }
                // preference_authority, TEXT, is the only non-key column of
                // LibraryPreferenceEntities.
                columns = new HashMap<>(2);
                columns.put("preference_id", new j1.d_2.a_2("preference_id", "INTEGER", true, 1, null, 1));
                foreignKeys = cc.b_2.c(columns, "preference_authority", new j1.d_2.a_2("preference_authority", "TEXT", true, 0, null, 1), 0);
                expected = new j1.d_2("LibraryPreferenceEntities", columns, foreignKeys, new HashSet<j1.d_2.d_3>(0));
                found = j1.d_2.a(database, "LibraryPreferenceEntities");
                if (!expected.equals(found)) {
                    return new b0_2.b_2(false, p0_2.e("LibraryPreferenceEntities(com.lorvarix.library.data.cache.comic.library.model.LibraryPreferenceEntity).\n Expected:\n", expected, "\n Found:\n", found));
                }
                // The RecentsPreference, SubscriptionsPreference and CollectionsPreference checks
                // repeat the three descriptors used for TagDetail. Because the descriptors are
                // rebuilt for each table rather than shared, changing one table's columns means
                // editing only that table's block.
                columns = new HashMap<>(3);
                columns.put("preference_id", new j1.d_2.a_2("preference_id", "INTEGER", true, 1, null, 1));
                columns.put("preference_filter", new j1.d_2.a_2("preference_filter", "TEXT", true, 0, null, 1));
                foreignKeys = cc.b_2.c(columns, "preference_order", new j1.d_2.a_2("preference_order", "TEXT", true, 0, null, 1), 0);
                expected = new j1.d_2("RecentsPreferenceEntities", columns, foreignKeys, new HashSet<j1.d_2.d_3>(0));
                found = j1.d_2.a(database, "RecentsPreferenceEntities");
                if (!expected.equals(found)) {
                    return new b0_2.b_2(false, p0_2.e("RecentsPreferenceEntities(com.lorvarix.library.data.cache.comic.recents.model.RecentsPreferenceEntity).\n Expected:\n", expected, "\n Found:\n", found));
                }
                // Each Changed table is checked as its INTEGER key plus one INTEGER flag column.
                columns = new HashMap<>(2);
                columns.put("recents_changed_id", new j1.d_2.a_2("recents_changed_id", "INTEGER", true, 1, null, 1));
                foreignKeys = cc.b_2.c(columns, "recents_changed", new j1.d_2.a_2("recents_changed", "INTEGER", true, 0, null, 1), 0);
                expected = new j1.d_2("RecentsChangedEntities", columns, foreignKeys, new HashSet<j1.d_2.d_3>(0));
                found = j1.d_2.a(database, "RecentsChangedEntities");
                if (!expected.equals(found)) {
                    return new b0_2.b_2(false, p0_2.e("RecentsChangedEntities(com.lorvarix.library.data.cache.comic.recents.model.RecentsChangedEntity).\n Expected:\n", expected, "\n Found:\n", found));
                }
                columns = new HashMap<>(3);
                columns.put("preference_id", new j1.d_2.a_2("preference_id", "INTEGER", true, 1, null, 1));
                columns.put("preference_filter", new j1.d_2.a_2("preference_filter", "TEXT", true, 0, null, 1));
                foreignKeys = cc.b_2.c(columns, "preference_order", new j1.d_2.a_2("preference_order", "TEXT", true, 0, null, 1), 0);
                expected = new j1.d_2("SubscriptionsPreferenceEntities", columns, foreignKeys, new HashSet<j1.d_2.d_3>(0));
                found = j1.d_2.a(database, "SubscriptionsPreferenceEntities");
                if (!expected.equals(found)) {
                    return new b0_2.b_2(false, p0_2.e("SubscriptionsPreferenceEntities(com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsPreferenceEntity).\n Expected:\n", expected, "\n Found:\n", found));
                }
                columns = new HashMap<>(2);
                columns.put("subscriptions_changed_id", new j1.d_2.a_2("subscriptions_changed_id", "INTEGER", true, 1, null, 1));
                foreignKeys = cc.b_2.c(columns, "subscriptions_changed", new j1.d_2.a_2("subscriptions_changed", "INTEGER", true, 0, null, 1), 0);
                expected = new j1.d_2("SubscriptionsChangedEntities", columns, foreignKeys, new HashSet<j1.d_2.d_3>(0));
                found = j1.d_2.a(database, "SubscriptionsChangedEntities");
                if (!expected.equals(found)) {
                    return new b0_2.b_2(false, p0_2.e("SubscriptionsChangedEntities(com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsChangedEntity).\n Expected:\n", expected, "\n Found:\n", found));
                }
                columns = new HashMap<>(3);
                columns.put("preference_id", new j1.d_2.a_2("preference_id", "INTEGER", true, 1, null, 1));
                columns.put("preference_filter", new j1.d_2.a_2("preference_filter", "TEXT", true, 0, null, 1));
                foreignKeys = cc.b_2.c(columns, "preference_order", new j1.d_2.a_2("preference_order", "TEXT", true, 0, null, 1), 0);
                expected = new j1.d_2("CollectionsPreferenceEntities", columns, foreignKeys, new HashSet<j1.d_2.d_3>(0));
                found = j1.d_2.a(database, "CollectionsPreferenceEntities");
                if (!expected.equals(found)) {
                    return new b0_2.b_2(false, p0_2.e("CollectionsPreferenceEntities(com.lorvarix.library.data.cache.comic.collections.model.CollectionsPreferenceEntity).\n Expected:\n", expected, "\n Found:\n", found));
                }
                // CollectionsChangedEntities is the last table checked. Passing it is the only way
                // to reach the true result below.
                columns = new HashMap<>(2);
                columns.put("collections_changed_id", new j1.d_2.a_2("collections_changed_id", "INTEGER", true, 1, null, 1));
                foreignKeys = cc.b_2.c(columns, "collections_changed", new j1.d_2.a_2("collections_changed", "INTEGER", true, 0, null, 1), 0);
                expected = new j1.d_2("CollectionsChangedEntities", columns, foreignKeys, new HashSet<j1.d_2.d_3>(0));
                found = j1.d_2.a(database, "CollectionsChangedEntities");
                if (!expected.equals(found)) {
                    return new b0_2.b_2(false, p0_2.e("CollectionsChangedEntities(com.lorvarix.library.data.cache.comic.collections.model.CollectionsChangedEntity).\n Expected:\n", expected, "\n Found:\n", found));
                }
                // Reached only when all twenty tables compare equal; the message is null in that
                // case.
                return new b0_2.b_2(true, null);
            }
        }, "5912efe9d881174a45481786f65bec25", "5609a241cd4962d6d6b08b5d5f01b7a2");
        // configuration.b is read as the Context and configuration.c as a String, both after the
        // b0_2 has already been built. The callback object therefore exists even when the null
        // check below throws.
        Context context = configuration.b;
        String string2 = configuration.c;
        // A null Context fails here with IllegalArgumentException, before the SupportSQLiteOpenHelper.Configuration is built or
        // configuration.a.a is called. string2 gets no such check and is passed on as read.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The helper built above is the third argument and false the fourth. context and string2
        // go in exactly as they were read from configuration.
        l1.b_2.b_3 config = new l1.b_2.b_3(context, string2, helper, false);
        // Returns whatever configuration.a.a produces for this config; e() adds nothing to it.
        return configuration.a.a(config);
    }

    /**
     * Returns a list backed by an empty i1.b_2 array: size 0, and as a fixed-size Arrays.asList
     * view, add and remove on it throw UnsupportedOperationException. The declared return type is
     * the raw List.
     */
    @Override
    public final List f() {
        return Arrays.asList(new i1.b_2[0]);
    }

    /**
     * Returns a new empty HashSet on every call, so a caller adding to it does not affect later
     * calls.
     */
    @Override
    public final Set<Class<? extends i1.a_2>> g() {
        return new HashSet<>();
    }

    /**
     * Maps each of the eighteen DAO interfaces, one per getter below, to Collections.emptyList(),
     * which is immutable. The keys are the interface classes, not the _Impl classes the getters
     * build. A new HashMap is built on every call.
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> h() {
        HashMap<Class<?>, List<Class<?>>> hashMap = new HashMap<>();
        hashMap.put(DeviceCacheDataAccessObject.class, Collections.emptyList());
        hashMap.put(SettingsDebugCacheDataAccessObject.class, Collections.emptyList());
        hashMap.put(UserCacheDataAccessObject.class, Collections.emptyList());
        hashMap.put(UserAdultPreferenceDataAccessObject.class, Collections.emptyList());
        hashMap.put(UserBalanceCacheDataAccessObject.class, Collections.emptyList());
        hashMap.put(MainNavigationCacheDataAccessObject.class, Collections.emptyList());
        hashMap.put(ExcludedGenresVisibilityCacheDataAccessObject.class, Collections.emptyList());
        hashMap.put(TagDetailCacheDataAccessObject.class, Collections.emptyList());
        hashMap.put(ExploreDetailCacheDataAccessObject.class, Collections.emptyList());
        hashMap.put(FreeCacheDataAccessObject.class, Collections.emptyList());
        hashMap.put(HomeCacheDataAccessObject.class, Collections.emptyList());
        hashMap.put(LibraryCacheDataAccessObject.class, Collections.emptyList());
        hashMap.put(RecentsPreferenceCacheDataAccessObject.class, Collections.emptyList());
        hashMap.put(RecentsChangedCacheDataAccessObject.class, Collections.emptyList());
        hashMap.put(SubscriptionsPreferenceCacheDataAccessObject.class, Collections.emptyList());
        hashMap.put(SubscriptionsChangedCacheDataAccessObject.class, Collections.emptyList());
        hashMap.put(CollectionsPreferenceCacheDataAccessObject.class, Collections.emptyList());
        hashMap.put(CollectionsChangedCacheDataAccessObject.class, Collections.emptyList());
        return hashMap;
    }

    /**
     * Creates the CollectionsChanged DAO at most once per database instance, using double-checked
     * locking. It reads the volatile field without a lock, reads it again under the lock on this,
     * and creates the _Impl only if both reads saw null.
     */
    @Override
    public final CollectionsChangedCacheDataAccessObject getCollectionsChangedCache() {
        CollectionsChangedCacheDataAccessObject_Impl collectionsChangedCacheDataAccessObject_Impl;
        // Fast path: once the object exists, every call returns here without taking the lock.
        CollectionsChangedCacheDataAccessObject_Impl collectionsChangedCacheDataAccessObject_Impl2 = this._collectionsChangedCacheDataAccessObject;
        if (collectionsChangedCacheDataAccessObject_Impl2 != null) {
            return collectionsChangedCacheDataAccessObject_Impl2;
        }
        // The alias is the same object as this, and it is what the _Impl constructor receives.
        LorvarixDataBase_Impl lorvarixDataBase_Impl = this;
        // The lock is this instance, the same monitor all eighteen getters use, so first calls to
        // different getters wait for each other.
        synchronized (this) {
            // The second read handles two threads that both saw null above. If T1 and T2 race, T1
            // creates and stores the object, then T2 finds it here and returns it instead of
            // building another.
            collectionsChangedCacheDataAccessObject_Impl = this._collectionsChangedCacheDataAccessObject;
            if (collectionsChangedCacheDataAccessObject_Impl == null) {
                collectionsChangedCacheDataAccessObject_Impl = new CollectionsChangedCacheDataAccessObject_Impl(lorvarixDataBase_Impl);
                // The store happens after the constructor returns, and since the field is
                // volatile, a thread taking the fast path sees the object as constructed.
                this._collectionsChangedCacheDataAccessObject = collectionsChangedCacheDataAccessObject_Impl;
            }
        }
        // Returns either the object this call created or the one another thread stored first;
        // either way, both racing calls end with the same instance.
        return collectionsChangedCacheDataAccessObject_Impl;
    }

    /**
     * Same pattern for the CollectionsPreference DAO. Its field is independent of the
     * CollectionsChanged one, so creating one never creates the other.
     */
    @Override
    public final CollectionsPreferenceCacheDataAccessObject getCollectionsPreferenceCache() {
        CollectionsPreferenceCacheDataAccessObject_Impl collectionsPreferenceCacheDataAccessObject_Impl;
        CollectionsPreferenceCacheDataAccessObject_Impl collectionsPreferenceCacheDataAccessObject_Impl2 = this._collectionsPreferenceCacheDataAccessObject;
        if (collectionsPreferenceCacheDataAccessObject_Impl2 != null) {
            return collectionsPreferenceCacheDataAccessObject_Impl2;
        }
        LorvarixDataBase_Impl lorvarixDataBase_Impl = this;
        synchronized (this) {
            collectionsPreferenceCacheDataAccessObject_Impl = this._collectionsPreferenceCacheDataAccessObject;
            if (collectionsPreferenceCacheDataAccessObject_Impl == null) {
                collectionsPreferenceCacheDataAccessObject_Impl = new CollectionsPreferenceCacheDataAccessObject_Impl(lorvarixDataBase_Impl);
                this._collectionsPreferenceCacheDataAccessObject = collectionsPreferenceCacheDataAccessObject_Impl;
            }
        }
        return collectionsPreferenceCacheDataAccessObject_Impl;
    }

    /**
     * No SQL is run in this getter: it only reads the field, locks, constructs and stores the
     * object.
     */
    @Override
    public final DeviceCacheDataAccessObject getDeviceCache() {
        DeviceCacheDataAccessObject_Impl deviceCacheDataAccessObject_Impl;
        DeviceCacheDataAccessObject_Impl deviceCacheDataAccessObject_Impl2 = this._deviceCacheDataAccessObject;
        // A non-null field returns at once, so this getter does not take the lock again while the
        // field stays set.
        if (deviceCacheDataAccessObject_Impl2 != null) {
            return deviceCacheDataAccessObject_Impl2;
        }
        LorvarixDataBase_Impl lorvarixDataBase_Impl = this;
        synchronized (this) {
            deviceCacheDataAccessObject_Impl = this._deviceCacheDataAccessObject;
            if (deviceCacheDataAccessObject_Impl == null) {
                deviceCacheDataAccessObject_Impl = new DeviceCacheDataAccessObject_Impl(lorvarixDataBase_Impl);
                this._deviceCacheDataAccessObject = deviceCacheDataAccessObject_Impl;
            }
        }
        return deviceCacheDataAccessObject_Impl;
    }

    /**
     * The declared return type is the interface while the field holds the concrete _Impl, so
     * callers see only the interface's methods.
     */
    @Override
    public final ExcludedGenresVisibilityCacheDataAccessObject getExcludedGenresVisibilityCache() {
        ExcludedGenresVisibilityCacheDataAccessObject_Impl excludedGenresVisibilityCacheDataAccessObject_Impl;
        ExcludedGenresVisibilityCacheDataAccessObject_Impl excludedGenresVisibilityCacheDataAccessObject_Impl2 = this._excludedGenresVisibilityCacheDataAccessObject;
        if (excludedGenresVisibilityCacheDataAccessObject_Impl2 != null) {
            return excludedGenresVisibilityCacheDataAccessObject_Impl2;
        }
        LorvarixDataBase_Impl lorvarixDataBase_Impl = this;
        synchronized (this) {
            excludedGenresVisibilityCacheDataAccessObject_Impl = this._excludedGenresVisibilityCacheDataAccessObject;
            // Construction happens inside the synchronized block. If the constructor throws, the
            // field stays null and the next call tries again.
            if (excludedGenresVisibilityCacheDataAccessObject_Impl == null) {
                excludedGenresVisibilityCacheDataAccessObject_Impl = new ExcludedGenresVisibilityCacheDataAccessObject_Impl(lorvarixDataBase_Impl);
                this._excludedGenresVisibilityCacheDataAccessObject = excludedGenresVisibilityCacheDataAccessObject_Impl;
            }
        }
        return excludedGenresVisibilityCacheDataAccessObject_Impl;
    }

    /**
     * If this getter's constructor blocks, first calls to any other getter block with it, because
     * all of them share the lock on this.
     */
    @Override
    public final ExploreDetailCacheDataAccessObject getExploreDetailCache() {
        ExploreDetailCacheDataAccessObject_Impl exploreDetailCacheDataAccessObject_Impl;
        ExploreDetailCacheDataAccessObject_Impl exploreDetailCacheDataAccessObject_Impl2 = this._exploreDetailCacheDataAccessObject;
        if (exploreDetailCacheDataAccessObject_Impl2 != null) {
            return exploreDetailCacheDataAccessObject_Impl2;
        }
        LorvarixDataBase_Impl lorvarixDataBase_Impl = this;
        synchronized (this) {
            exploreDetailCacheDataAccessObject_Impl = this._exploreDetailCacheDataAccessObject;
            if (exploreDetailCacheDataAccessObject_Impl == null) {
                exploreDetailCacheDataAccessObject_Impl = new ExploreDetailCacheDataAccessObject_Impl(lorvarixDataBase_Impl);
                this._exploreDetailCacheDataAccessObject = exploreDetailCacheDataAccessObject_Impl;
            }
        }
        return exploreDetailCacheDataAccessObject_Impl;
    }

    /**
     * The field belongs to each instance and is not static, so every database instance gets its
     * own FreeCacheDataAccessObject_Impl.
     */
    @Override
    public final FreeCacheDataAccessObject getFreeCache() {
        FreeCacheDataAccessObject_Impl freeCacheDataAccessObject_Impl;
        FreeCacheDataAccessObject_Impl freeCacheDataAccessObject_Impl2 = this._freeCacheDataAccessObject;
        if (freeCacheDataAccessObject_Impl2 != null) {
            return freeCacheDataAccessObject_Impl2;
        }
        LorvarixDataBase_Impl lorvarixDataBase_Impl = this;
        synchronized (this) {
            freeCacheDataAccessObject_Impl = this._freeCacheDataAccessObject;
            if (freeCacheDataAccessObject_Impl == null) {
                freeCacheDataAccessObject_Impl = new FreeCacheDataAccessObject_Impl(lorvarixDataBase_Impl);
                this._freeCacheDataAccessObject = freeCacheDataAccessObject_Impl;
            }
        }
        return freeCacheDataAccessObject_Impl;
    }

    /**
     * The schema has three tables whose names begin with Home, yet h() lists one Home interface,
     * matching this single getter.
     */
    @Override
    public final HomeCacheDataAccessObject getHomeCache() {
        HomeCacheDataAccessObject_Impl homeCacheDataAccessObject_Impl;
        HomeCacheDataAccessObject_Impl homeCacheDataAccessObject_Impl2 = this._homeCacheDataAccessObject;
        if (homeCacheDataAccessObject_Impl2 != null) {
            return homeCacheDataAccessObject_Impl2;
        }
        LorvarixDataBase_Impl lorvarixDataBase_Impl = this;
        synchronized (this) {
            homeCacheDataAccessObject_Impl = this._homeCacheDataAccessObject;
            if (homeCacheDataAccessObject_Impl == null) {
                homeCacheDataAccessObject_Impl = new HomeCacheDataAccessObject_Impl(lorvarixDataBase_Impl);
                this._homeCacheDataAccessObject = homeCacheDataAccessObject_Impl;
            }
        }
        return homeCacheDataAccessObject_Impl;
    }

    /**
     * The returned local holds the object whether it came from the field inside the lock or from
     * new.
     */
    @Override
    public final LibraryCacheDataAccessObject getLibraryCache() {
        LibraryCacheDataAccessObject_Impl libraryCacheDataAccessObject_Impl;
        LibraryCacheDataAccessObject_Impl libraryCacheDataAccessObject_Impl2 = this._libraryCacheDataAccessObject;
        if (libraryCacheDataAccessObject_Impl2 != null) {
            return libraryCacheDataAccessObject_Impl2;
        }
        LorvarixDataBase_Impl lorvarixDataBase_Impl = this;
        synchronized (this) {
            libraryCacheDataAccessObject_Impl = this._libraryCacheDataAccessObject;
            if (libraryCacheDataAccessObject_Impl == null) {
                libraryCacheDataAccessObject_Impl = new LibraryCacheDataAccessObject_Impl(lorvarixDataBase_Impl);
                this._libraryCacheDataAccessObject = libraryCacheDataAccessObject_Impl;
            }
        }
        return libraryCacheDataAccessObject_Impl;
    }

    /**
     * Two locals separate the unlocked read from the locked one; on the slow path, only the second
     * is returned after the block.
     */
    @Override
    public final MainNavigationCacheDataAccessObject getMainNavigationCache() {
        MainNavigationCacheDataAccessObject_Impl mainNavigationCacheDataAccessObject_Impl;
        MainNavigationCacheDataAccessObject_Impl mainNavigationCacheDataAccessObject_Impl2 = this._mainNavigationCacheDataAccessObject;
        if (mainNavigationCacheDataAccessObject_Impl2 != null) {
            return mainNavigationCacheDataAccessObject_Impl2;
        }
        LorvarixDataBase_Impl lorvarixDataBase_Impl = this;
        synchronized (this) {
            mainNavigationCacheDataAccessObject_Impl = this._mainNavigationCacheDataAccessObject;
            if (mainNavigationCacheDataAccessObject_Impl == null) {
                mainNavigationCacheDataAccessObject_Impl = new MainNavigationCacheDataAccessObject_Impl(lorvarixDataBase_Impl);
                this._mainNavigationCacheDataAccessObject = mainNavigationCacheDataAccessObject_Impl;
            }
        }
        return mainNavigationCacheDataAccessObject_Impl;
    }

    /**
     * Separate from the RecentsPreference getter below: each has its own field, its own lazy
     * creation and its own entry in h().
     */
    @Override
    public final RecentsChangedCacheDataAccessObject getRecentsChangedCache() {
        RecentsChangedCacheDataAccessObject_Impl recentsChangedCacheDataAccessObject_Impl;
        RecentsChangedCacheDataAccessObject_Impl recentsChangedCacheDataAccessObject_Impl2 = this._recentsChangedCacheDataAccessObject;
        if (recentsChangedCacheDataAccessObject_Impl2 != null) {
            return recentsChangedCacheDataAccessObject_Impl2;
        }
        LorvarixDataBase_Impl lorvarixDataBase_Impl = this;
        synchronized (this) {
            recentsChangedCacheDataAccessObject_Impl = this._recentsChangedCacheDataAccessObject;
            if (recentsChangedCacheDataAccessObject_Impl == null) {
                recentsChangedCacheDataAccessObject_Impl = new RecentsChangedCacheDataAccessObject_Impl(lorvarixDataBase_Impl);
                this._recentsChangedCacheDataAccessObject = recentsChangedCacheDataAccessObject_Impl;
            }
        }
        return recentsChangedCacheDataAccessObject_Impl;
    }

    /**
     * The order in which getters are first called does not change which objects are made; each
     * field is filled only by its own getter.
     */
    @Override
    public final RecentsPreferenceCacheDataAccessObject getRecentsPreferenceCache() {
        RecentsPreferenceCacheDataAccessObject_Impl recentsPreferenceCacheDataAccessObject_Impl;
        RecentsPreferenceCacheDataAccessObject_Impl recentsPreferenceCacheDataAccessObject_Impl2 = this._recentsPreferenceCacheDataAccessObject;
        if (recentsPreferenceCacheDataAccessObject_Impl2 != null) {
            return recentsPreferenceCacheDataAccessObject_Impl2;
        }
        LorvarixDataBase_Impl lorvarixDataBase_Impl = this;
        synchronized (this) {
            recentsPreferenceCacheDataAccessObject_Impl = this._recentsPreferenceCacheDataAccessObject;
            if (recentsPreferenceCacheDataAccessObject_Impl == null) {
                recentsPreferenceCacheDataAccessObject_Impl = new RecentsPreferenceCacheDataAccessObject_Impl(lorvarixDataBase_Impl);
                this._recentsPreferenceCacheDataAccessObject = recentsPreferenceCacheDataAccessObject_Impl;
            }
        }
        return recentsPreferenceCacheDataAccessObject_Impl;
    }

    /**
     * Takes no argument and returns a non-null object unless the constructor throws.
     */
    @Override
    public final SettingsDebugCacheDataAccessObject getSettingsDebugCache() {
        SettingsDebugCacheDataAccessObject_Impl settingsDebugCacheDataAccessObject_Impl;
        SettingsDebugCacheDataAccessObject_Impl settingsDebugCacheDataAccessObject_Impl2 = this._settingsDebugCacheDataAccessObject;
        if (settingsDebugCacheDataAccessObject_Impl2 != null) {
            return settingsDebugCacheDataAccessObject_Impl2;
        }
        LorvarixDataBase_Impl lorvarixDataBase_Impl = this;
        synchronized (this) {
            settingsDebugCacheDataAccessObject_Impl = this._settingsDebugCacheDataAccessObject;
            if (settingsDebugCacheDataAccessObject_Impl == null) {
                settingsDebugCacheDataAccessObject_Impl = new SettingsDebugCacheDataAccessObject_Impl(lorvarixDataBase_Impl);
                this._settingsDebugCacheDataAccessObject = settingsDebugCacheDataAccessObject_Impl;
            }
        }
        return settingsDebugCacheDataAccessObject_Impl;
    }

    /**
     * After creation, repeat calls return the exact same reference, so identity comparisons
     * between two calls hold.
     */
    @Override
    public final SubscriptionsChangedCacheDataAccessObject getSubscriptionsChangedCache() {
        SubscriptionsChangedCacheDataAccessObject_Impl subscriptionsChangedCacheDataAccessObject_Impl;
        SubscriptionsChangedCacheDataAccessObject_Impl subscriptionsChangedCacheDataAccessObject_Impl2 = this._subscriptionsChangedCacheDataAccessObject;
        if (subscriptionsChangedCacheDataAccessObject_Impl2 != null) {
            return subscriptionsChangedCacheDataAccessObject_Impl2;
        }
        LorvarixDataBase_Impl lorvarixDataBase_Impl = this;
        synchronized (this) {
            subscriptionsChangedCacheDataAccessObject_Impl = this._subscriptionsChangedCacheDataAccessObject;
            if (subscriptionsChangedCacheDataAccessObject_Impl == null) {
                subscriptionsChangedCacheDataAccessObject_Impl = new SubscriptionsChangedCacheDataAccessObject_Impl(lorvarixDataBase_Impl);
                this._subscriptionsChangedCacheDataAccessObject = subscriptionsChangedCacheDataAccessObject_Impl;
            }
        }
        return subscriptionsChangedCacheDataAccessObject_Impl;
    }

    /**
     * Holding the lock on this during construction means other code that synchronizes on this
     * database instance also waits while the object is first built.
     */
    @Override
    public final SubscriptionsPreferenceCacheDataAccessObject getSubscriptionsPreferenceCache() {
        SubscriptionsPreferenceCacheDataAccessObject_Impl subscriptionsPreferenceCacheDataAccessObject_Impl;
        SubscriptionsPreferenceCacheDataAccessObject_Impl subscriptionsPreferenceCacheDataAccessObject_Impl2 = this._subscriptionsPreferenceCacheDataAccessObject;
        if (subscriptionsPreferenceCacheDataAccessObject_Impl2 != null) {
            return subscriptionsPreferenceCacheDataAccessObject_Impl2;
        }
        LorvarixDataBase_Impl lorvarixDataBase_Impl = this;
        synchronized (this) {
            subscriptionsPreferenceCacheDataAccessObject_Impl = this._subscriptionsPreferenceCacheDataAccessObject;
            if (subscriptionsPreferenceCacheDataAccessObject_Impl == null) {
                subscriptionsPreferenceCacheDataAccessObject_Impl = new SubscriptionsPreferenceCacheDataAccessObject_Impl(lorvarixDataBase_Impl);
                this._subscriptionsPreferenceCacheDataAccessObject = subscriptionsPreferenceCacheDataAccessObject_Impl;
            }
        }
        return subscriptionsPreferenceCacheDataAccessObject_Impl;
    }

    /**
     * Returns the TagDetailCacheDataAccessObject interface, the same class that appears as a key
     * in h().
     */
    @Override
    public final TagDetailCacheDataAccessObject getTagDetailCache() {
        TagDetailCacheDataAccessObject_Impl tagDetailCacheDataAccessObject_Impl;
        TagDetailCacheDataAccessObject_Impl tagDetailCacheDataAccessObject_Impl2 = this._tagDetailCacheDataAccessObject;
        if (tagDetailCacheDataAccessObject_Impl2 != null) {
            return tagDetailCacheDataAccessObject_Impl2;
        }
        LorvarixDataBase_Impl lorvarixDataBase_Impl = this;
        synchronized (this) {
            tagDetailCacheDataAccessObject_Impl = this._tagDetailCacheDataAccessObject;
            if (tagDetailCacheDataAccessObject_Impl == null) {
                tagDetailCacheDataAccessObject_Impl = new TagDetailCacheDataAccessObject_Impl(lorvarixDataBase_Impl);
                this._tagDetailCacheDataAccessObject = tagDetailCacheDataAccessObject_Impl;
            }
        }
        return tagDetailCacheDataAccessObject_Impl;
    }

    /**
     * The interface name here lacks the word Cache, but the getter is still named
     * getUserAdultPreferenceCache and follows the same lazy pattern.
     */
    @Override
    public final UserAdultPreferenceDataAccessObject getUserAdultPreferenceCache() {
        UserAdultPreferenceDataAccessObject_Impl userAdultPreferenceDataAccessObject_Impl;
        UserAdultPreferenceDataAccessObject_Impl userAdultPreferenceDataAccessObject_Impl2 = this._userAdultPreferenceDataAccessObject;
        if (userAdultPreferenceDataAccessObject_Impl2 != null) {
            return userAdultPreferenceDataAccessObject_Impl2;
        }
        LorvarixDataBase_Impl lorvarixDataBase_Impl = this;
        synchronized (this) {
            userAdultPreferenceDataAccessObject_Impl = this._userAdultPreferenceDataAccessObject;
            if (userAdultPreferenceDataAccessObject_Impl == null) {
                userAdultPreferenceDataAccessObject_Impl = new UserAdultPreferenceDataAccessObject_Impl(lorvarixDataBase_Impl);
                this._userAdultPreferenceDataAccessObject = userAdultPreferenceDataAccessObject_Impl;
            }
        }
        return userAdultPreferenceDataAccessObject_Impl;
    }

    /**
     * Creates the UserBalance DAO at most once while its field is not reset.
     */
    @Override
    public final UserBalanceCacheDataAccessObject getUserBalanceCache() {
        UserBalanceCacheDataAccessObject_Impl userBalanceCacheDataAccessObject_Impl;
        UserBalanceCacheDataAccessObject_Impl userBalanceCacheDataAccessObject_Impl2 = this._userBalanceCacheDataAccessObject;
        if (userBalanceCacheDataAccessObject_Impl2 != null) {
            return userBalanceCacheDataAccessObject_Impl2;
        }
        LorvarixDataBase_Impl lorvarixDataBase_Impl = this;
        synchronized (this) {
            userBalanceCacheDataAccessObject_Impl = this._userBalanceCacheDataAccessObject;
            if (userBalanceCacheDataAccessObject_Impl == null) {
                userBalanceCacheDataAccessObject_Impl = new UserBalanceCacheDataAccessObject_Impl(lorvarixDataBase_Impl);
                this._userBalanceCacheDataAccessObject = userBalanceCacheDataAccessObject_Impl;
            }
        }
        return userBalanceCacheDataAccessObject_Impl;
    }

    /**
     * The last of the eighteen getters. For each DAO, the field type, the constructed class and
     * the h() entry name the same interface and _Impl pair.
     */
    @Override
    public final UserCacheDataAccessObject getUserCache() {
        UserCacheDataAccessObject_Impl userCacheDataAccessObject_Impl;
        UserCacheDataAccessObject_Impl userCacheDataAccessObject_Impl2 = this._userCacheDataAccessObject;
        if (userCacheDataAccessObject_Impl2 != null) {
            return userCacheDataAccessObject_Impl2;
        }
        LorvarixDataBase_Impl lorvarixDataBase_Impl = this;
        synchronized (this) {
            userCacheDataAccessObject_Impl = this._userCacheDataAccessObject;
            if (userCacheDataAccessObject_Impl == null) {
                userCacheDataAccessObject_Impl = new UserCacheDataAccessObject_Impl(lorvarixDataBase_Impl);
                this._userCacheDataAccessObject = userCacheDataAccessObject_Impl;
            }
        }
        return userCacheDataAccessObject_Impl;
    }
}
