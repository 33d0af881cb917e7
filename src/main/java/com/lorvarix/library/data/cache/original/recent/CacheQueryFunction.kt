/*
 * Runs one of many fixed operations picked by the integer kind given at construction, and invoke
 * receives the operation's single input as an untyped argument. Most kinds treat that input as an
 * androidx.sqlite SQLiteConnection: they prepare one SQL statement, bind the row id where needed,
 * step through the rows, and map the columns into cache entity objects or delete rows. The other
 * kinds map network DataResponse payloads into Comic or Tag lists, format a Byte as hex, or test a
 * CoroutineState. Every statement is closed in a finally block, so reading stays open only within
 * one call. The caller must pass an input whose runtime type matches the kind, or the cast at the
 * start of the branch throws.
 */
package com.lorvarix.library.data.cache.original.recent

import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.cache.original.recent.model.RecentOriginalPreferenceEntity
import com.lorvarix.library.data.cache.ranking.model.RankingPreferenceEntity
import com.lorvarix.library.data.cache.search.model.SearchHistoryEntity
import com.lorvarix.library.data.cache.settings.model.SettingsDebugEntity
import com.lorvarix.library.data.cache.tag.detail.model.TagDetailPreferenceEntity
import com.lorvarix.library.data.cache.update.model.UpdateStateSnoozeTimeEntity
import com.lorvarix.library.data.cache.user.genre.model.UserGenresEntity
import com.lorvarix.library.data.cache.user.model.UserBalanceEntity
import com.lorvarix.library.data.cache.user.model.UserEntity
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.tag.Tag
import com.lorvarix.library.data.remote.comic.parse
import com.lorvarix.library.data.remote.comic.parseBadges
import com.lorvarix.library.data.remote.home.model.HomeComicComingSoonResponse
import com.lorvarix.library.data.remote.home.model.RecommendTagResponse
import com.lorvarix.library.data.remote.response.DataResponse

// Room queries and response mappers, selected by [kind].
class CacheQueryFunction(val kind: Int) : Function1<Any?, Any?> {
    /**
     * Dispatches on kind and returns the branch's value as Any?. Delete branches yield Unit,
     * single-row reads yield an entity or null, list reads yield a possibly empty MutableList, and
     * the other branches return mapped lists, a String or a Boolean. Nothing is cached between
     * calls, so the same instance can be invoked again with a new input.
     */
    override fun invoke(connection: Any?): Any? {
        // Each branch casts the input itself, so a wrong input type for the chosen kind fails with
        // a ClassCastException before any SQL runs. A null input fails the same way in every
        // branch except kind 26.
        return when (kind) {
            // Kind 0 clears the whole recent original preference table, with no WHERE clause.
            0 -> {
                val sql = "DELETE FROM RecentOriginalPreferenceEntities"
                val st = (connection as androidx.sqlite.SQLiteConnection).prepare(sql)
                // One step runs the DELETE. The finally closes the prepared statement even if step
                // throws, and the branch then evaluates to Unit.
                try { st.step(); Unit } finally { st.close() }
            }
            // Kind 1 reads the single preference row stored under id 1.
            1 -> {
                val sql = "SELECT * FROM RecentOriginalPreferenceEntities WHERE preference_id = ?"
                val st = (connection as androidx.sqlite.SQLiteConnection).prepare(sql)
                try {
                    // Parameters are 1-based, so this binds the only placeholder to id 1. Each
                    // preference table in this class is read as a single row with that fixed key.
                    st.bindLong(1, 1L)
                    // getColumnIndexOrThrow resolves the column by name from the statement's
                    // result and throws if the column is absent. A schema that renamed a column
                    // fails here, before any row is read.
                    val _cursorIndexOfPreferenceId = androidx.room.util.getColumnIndexOrThrow(st, "preference_id")
                    val _cursorIndexOfPreferenceAuthority = androidx.room.util.getColumnIndexOrThrow(st, "preference_authority")
                    // The first step reports whether a matching row exists. Only that first row is
                    // read, so duplicate ids could not yield more than one entity.
                    if (st.step()) {
                        val _result: RecentOriginalPreferenceEntity
                        val _tmpPreferenceId: Int
                        // The column is read as a Long and narrowed, which keeps the low 32 bits.
                        // A stored value of 4294967297 would therefore become 1.
                        _tmpPreferenceId = st.getLong(_cursorIndexOfPreferenceId).toInt()
                        val _tmpPreferenceAuthority: String
                        _tmpPreferenceAuthority = st.getText(_cursorIndexOfPreferenceAuthority)
                        _result = RecentOriginalPreferenceEntity(_tmpPreferenceId, _tmpPreferenceAuthority)
                        _result
                    } else {
                        // When no row has id 1, the branch returns null instead of throwing, so
                        // callers must handle an empty table.
                        null
                    }
                } finally { st.close() }
            }
            // Kind 2 reads the ranking preference row for id 1, using the same single-row pattern
            // as kind 1 but reading a tab string instead of an authority.
            2 -> {
                val sql = "SELECT * FROM RankingPreferenceEntities WHERE preference_id = ?"
                val st = (connection as androidx.sqlite.SQLiteConnection).prepare(sql)
                try {
                    // Binds the fixed id 1, the only key this branch ever looks up.
                    st.bindLong(1, 1L)
                    val _cursorIndexOfPreferenceId = androidx.room.util.getColumnIndexOrThrow(st, "preference_id")
                    val _cursorIndexOfPreferenceTab = androidx.room.util.getColumnIndexOrThrow(st, "preference_tab")
                    // A missing row falls to the else branch and yields null.
                    if (st.step()) {
                        val _result: RankingPreferenceEntity
                        val _tmpPreferenceId: Int
                        _tmpPreferenceId = st.getLong(_cursorIndexOfPreferenceId).toInt()
                        val _tmpPreferenceTab: String
                        _tmpPreferenceTab = st.getText(_cursorIndexOfPreferenceTab)
                        _result = RankingPreferenceEntity(_tmpPreferenceId, _tmpPreferenceTab)
                        _result
                    } else {
                        null
                    }
                } finally { st.close() }
            }
            // Kind 3 deletes every ranking preference row, which leaves kind 2 returning null
            // until a new row is written.
            3 -> {
                val sql = "DELETE FROM RankingPreferenceEntities"
                val st = (connection as androidx.sqlite.SQLiteConnection).prepare(sql)
                try { st.step(); Unit } finally { st.close() }
            }
            // Kind 4 wipes all search history rows.
            4 -> {
                val sql = "DELETE FROM SearchHistoryEntities"
                val st = (connection as androidx.sqlite.SQLiteConnection).prepare(sql)
                try { st.step(); Unit } finally { st.close() }
            }
            // Kind 5 trims the history so that only the five newest queries survive. The subquery
            // picks the five query strings with the latest created_at, and every row whose query
            // is not among them is deleted.
            5 -> {
                // Matching is done on the query text rather than on a row id. With seven rows
                // whose queries are all distinct, the two oldest are removed. If two rows share a
                // query string and either of them ranks in the top five, both rows are kept.
                val sql = "DELETE FROM SearchHistoryEntities WHERE search_history_query NOT IN (SELECT search_history_query FROM SearchHistoryEntities ORDER BY search_history_created_at DESC LIMIT 5)"
                val st = (connection as androidx.sqlite.SQLiteConnection).prepare(sql)
                try { st.step(); Unit } finally { st.close() }
            }
            // Kind 6 returns up to five history entries, newest first, which is the same window
            // that kind 5 keeps.
            6 -> {
                val sql = "SELECT * FROM SearchHistoryEntities ORDER BY search_history_created_at DESC LIMIT 5"
                val st = (connection as androidx.sqlite.SQLiteConnection).prepare(sql)
                try {
                    val _cursorIndexOfQuery = androidx.room.util.getColumnIndexOrThrow(st, "search_history_query")
                    val _cursorIndexOfCreatedAt = androidx.room.util.getColumnIndexOrThrow(st, "search_history_created_at")
                    // The list starts empty, so an empty table yields an empty list rather than
                    // null.
                    val _result = mutableListOf<SearchHistoryEntity>()
                    // Each step advances one row. The loop ends when step returns false, after at
                    // most five rows because of the LIMIT.
                    while (st.step()) {
                        val _item: SearchHistoryEntity
                        val _tmpQuery: String
                        _tmpQuery = st.getText(_cursorIndexOfQuery)
                        val _tmpCreatedAt: Long
                        // created_at is kept as a full Long with no narrowing, unlike the id
                        // columns elsewhere, and it is also the value that the ORDER BY sorts on.
                        _tmpCreatedAt = st.getLong(_cursorIndexOfCreatedAt)
                        _item = SearchHistoryEntity(_tmpQuery, _tmpCreatedAt)
                        _result.add(_item)
                    }
                    _result
                } finally { st.close() }
            }
            // Kind 7 runs the identical newest-five history query and mapping as kind 6, with the
            // same empty-list result for an empty table.
            7 -> {
                val sql = "SELECT * FROM SearchHistoryEntities ORDER BY search_history_created_at DESC LIMIT 5"
                val st = (connection as androidx.sqlite.SQLiteConnection).prepare(sql)
                try {
                    val _cursorIndexOfQuery = androidx.room.util.getColumnIndexOrThrow(st, "search_history_query")
                    val _cursorIndexOfCreatedAt = androidx.room.util.getColumnIndexOrThrow(st, "search_history_created_at")
                    val _result = mutableListOf<SearchHistoryEntity>()
                    while (st.step()) {
                        val _item: SearchHistoryEntity
                        val _tmpQuery: String
                        _tmpQuery = st.getText(_cursorIndexOfQuery)
                        val _tmpCreatedAt: Long
                        _tmpCreatedAt = st.getLong(_cursorIndexOfCreatedAt)
                        _item = SearchHistoryEntity(_tmpQuery, _tmpCreatedAt)
                        _result.add(_item)
                    }
                    _result
                } finally { st.close() }
            }
            // Kind 8 deletes all rows of the tag search preference table.
            8 -> {
                val sql = "DELETE FROM TagSearchPreferenceEntities"
                val st = (connection as androidx.sqlite.SQLiteConnection).prepare(sql)
                try { st.step(); Unit } finally { st.close() }
            }
            // Kind 9 deletes all rows of the tag search tab preference table.
            9 -> {
                val sql = "DELETE FROM TagSearchTabPreferenceEntities"
                val st = (connection as androidx.sqlite.SQLiteConnection).prepare(sql)
                try { st.step(); Unit } finally { st.close() }
            }
            // Kind 10 reads the debug settings row keyed by id 1, with three columns mapped into
            // SettingsDebugEntity.
            10 -> {
                val sql = "SELECT * FROM SettingsDebugEntities WHERE settings_debug_id = ?"
                val st = (connection as androidx.sqlite.SQLiteConnection).prepare(sql)
                try {
                    // Binds the fixed id 1 to the single placeholder.
                    st.bindLong(1, 1L)
                    val _cursorIndexOfId = androidx.room.util.getColumnIndexOrThrow(st, "settings_debug_id")
                    val _cursorIndexOfServer = androidx.room.util.getColumnIndexOrThrow(st, "settings_debug_server")
                    val _cursorIndexOfImageInspector = androidx.room.util.getColumnIndexOrThrow(st, "settings_debug_image_inspector")
                    if (st.step()) {
                        val _result: SettingsDebugEntity
                        val _tmpId: Int
                        _tmpId = st.getLong(_cursorIndexOfId).toInt()
                        val _tmpServer: String
                        _tmpServer = st.getText(_cursorIndexOfServer)
                        val _tmpImageInspector: Boolean
                        val _tmp: Int
                        // The flag is stored as an integer column and narrowed to Int before it is
                        // tested.
                        _tmp = st.getLong(_cursorIndexOfImageInspector).toInt()
                        // Any nonzero value counts as true: 1 and 2 both give true, and only 0
                        // gives false.
                        _tmpImageInspector = _tmp != 0
                        _result = SettingsDebugEntity(_tmpId, _tmpServer, _tmpImageInspector)
                        _result
                    } else {
                        // When no debug row exists, the result is null rather than a default
                        // entity.
                        null
                    }
                } finally { st.close() }
            }
            // Kind 11 reads the tag detail preference row for id 1, holding a filter string and an
            // order string.
            11 -> {
                val sql = "SELECT * FROM TagDetailPreferenceEntities WHERE preference_id = ?"
                val st = (connection as androidx.sqlite.SQLiteConnection).prepare(sql)
                try {
                    st.bindLong(1, 1L)
                    val _cursorIndexOfPreferenceId = androidx.room.util.getColumnIndexOrThrow(st, "preference_id")
                    val _cursorIndexOfPreferenceFilter = androidx.room.util.getColumnIndexOrThrow(st, "preference_filter")
                    // All three column indexes are resolved before stepping, so a missing column
                    // throws even when the table is empty.
                    val _cursorIndexOfPreferenceOrder = androidx.room.util.getColumnIndexOrThrow(st, "preference_order")
                    if (st.step()) {
                        val _result: TagDetailPreferenceEntity
                        val _tmpPreferenceId: Int
                        _tmpPreferenceId = st.getLong(_cursorIndexOfPreferenceId).toInt()
                        val _tmpPreferenceFilter: String
                        _tmpPreferenceFilter = st.getText(_cursorIndexOfPreferenceFilter)
                        val _tmpPreferenceOrder: String
                        _tmpPreferenceOrder = st.getText(_cursorIndexOfPreferenceOrder)
                        // The constructor arguments follow the column order id, filter, order, as
                        // read above.
                        _result = TagDetailPreferenceEntity(_tmpPreferenceId, _tmpPreferenceFilter, _tmpPreferenceOrder)
                        _result
                    } else {
                        null
                    }
                } finally { st.close() }
            }
            // Kind 12 clears the tag detail preferences, after which kind 11 returns null.
            12 -> {
                val sql = "DELETE FROM TagDetailPreferenceEntities"
                val st = (connection as androidx.sqlite.SQLiteConnection).prepare(sql)
                try { st.step(); Unit } finally { st.close() }
            }
            // Kind 13 reads the update snooze row. Here the id 1 is written directly into the SQL
            // instead of being bound.
            13 -> {
                // LIMIT 1 caps the result at one row, and the code only steps once in any case.
                val sql = "SELECT * FROM UpdateStateSnoozeTimeEntities WHERE update_check_snooze_time_id = 1 LIMIT 1"
                val st = (connection as androidx.sqlite.SQLiteConnection).prepare(sql)
                try {
                    val _cursorIndexOfId = androidx.room.util.getColumnIndexOrThrow(st, "update_check_snooze_time_id")
                    val _cursorIndexOfTime = androidx.room.util.getColumnIndexOrThrow(st, "time")
                    if (st.step()) {
                        val _result: UpdateStateSnoozeTimeEntity
                        val _tmpId: Int
                        _tmpId = st.getLong(_cursorIndexOfId).toInt()
                        val _tmpTime: Long
                        // The time column stays a Long and is passed through unchanged into the
                        // entity.
                        _tmpTime = st.getLong(_cursorIndexOfTime)
                        _result = UpdateStateSnoozeTimeEntity(_tmpId, _tmpTime)
                        _result
                    } else {
                        // No snooze row gives null, so the caller sees the absence of any stored
                        // time.
                        null
                    }
                } finally { st.close() }
            }
            // Kind 14 deletes every row of the user adult preference table.
            14 -> {
                val sql = "DELETE FROM UserAdultPreferenceEntities"
                val st = (connection as androidx.sqlite.SQLiteConnection).prepare(sql)
                try { st.step(); Unit } finally { st.close() }
            }
            // Kind 15 clears the stored user balance, so kind 16 returns null afterward.
            15 -> {
                val sql = "DELETE FROM UserBalanceEntities"
                val st = (connection as androidx.sqlite.SQLiteConnection).prepare(sql)
                try { st.step(); Unit } finally { st.close() }
            }
            // Kind 16 reads the balance row for id 1, with four counters besides the id.
            16 -> {
                val sql = "SELECT * FROM UserBalanceEntities WHERE user_balance_id = ?"
                val st = (connection as androidx.sqlite.SQLiteConnection).prepare(sql)
                try {
                    // Binds the fixed id 1 to the single placeholder.
                    st.bindLong(1, 1L)
                    val _cursorIndexOfId = androidx.room.util.getColumnIndexOrThrow(st, "user_balance_id")
                    val _cursorIndexOfCoin = androidx.room.util.getColumnIndexOrThrow(st, "user_balance_coin")
                    val _cursorIndexOfBonusCoin = androidx.room.util.getColumnIndexOrThrow(st, "user_balance_bonus_coin")
                    val _cursorIndexOfPoint = androidx.room.util.getColumnIndexOrThrow(st, "user_balance_point")
                    val _cursorIndexOfFreeRentalPass = androidx.room.util.getColumnIndexOrThrow(st, "user_balance_free_rental_pass")
                    if (st.step()) {
                        val _result: UserBalanceEntity
                        val _tmpId: Int
                        _tmpId = st.getLong(_cursorIndexOfId).toInt()
                        val _tmpCoin: Int
                        // Each counter is read as a Long and narrowed to Int, so a stored value
                        // above Int.MAX_VALUE wraps around; for example, 2147483648 becomes
                        // -2147483648.
                        _tmpCoin = st.getLong(_cursorIndexOfCoin).toInt()
                        val _tmpBonusCoin: Int
                        _tmpBonusCoin = st.getLong(_cursorIndexOfBonusCoin).toInt()
                        val _tmpPoint: Int
                        _tmpPoint = st.getLong(_cursorIndexOfPoint).toInt()
                        val _tmpFreeRentalPass: Int
                        _tmpFreeRentalPass = st.getLong(_cursorIndexOfFreeRentalPass).toInt()
                        // The arguments are passed in the order id, coin, bonus coin, point, free
                        // rental pass, matching the reads above.
                        _result = UserBalanceEntity(_tmpId, _tmpCoin, _tmpBonusCoin, _tmpPoint, _tmpFreeRentalPass)
                        _result
                    } else {
                        null
                    }
                } finally { st.close() }
            }
            // Kind 17 deletes all stored user rows, after which kind 18 yields null.
            17 -> {
                val sql = "DELETE FROM UserEntities"
                val st = (connection as androidx.sqlite.SQLiteConnection).prepare(sql)
                try { st.step(); Unit } finally { st.close() }
            }
            // Kind 18 reads the user row for id 1. Almost every field is paired with a matching
            // _iv column, and both halves are copied as stored text.
            18 -> {
                val sql = "SELECT * FROM UserEntities WHERE user_id = ?"
                val st = (connection as androidx.sqlite.SQLiteConnection).prepare(sql)
                try {
                    // Binds the fixed id 1, so only that single user row is ever read.
                    st.bindLong(1, 1L)
                    // All thirty-three column indexes are resolved up front. Any column missing
                    // from the table throws before the first row is read.
                    val _cursorIndexOfId = androidx.room.util.getColumnIndexOrThrow(st, "user_id")
                    val _cursorIndexOfKey = androidx.room.util.getColumnIndexOrThrow(st, "user_key")
                    val _cursorIndexOfKeyIv = androidx.room.util.getColumnIndexOrThrow(st, "user_key_iv")
                    val _cursorIndexOfName = androidx.room.util.getColumnIndexOrThrow(st, "user_name")
                    val _cursorIndexOfNameIv = androidx.room.util.getColumnIndexOrThrow(st, "user_name_iv")
                    val _cursorIndexOfDisplayName = androidx.room.util.getColumnIndexOrThrow(st, "user_display_name")
                    val _cursorIndexOfDisplayNameIv = androidx.room.util.getColumnIndexOrThrow(st, "user_display_name_iv")
                    val _cursorIndexOfAdult = androidx.room.util.getColumnIndexOrThrow(st, "user_adult")
                    val _cursorIndexOfAdultIv = androidx.room.util.getColumnIndexOrThrow(st, "user_adult_iv")
                    val _cursorIndexOfLocale = androidx.room.util.getColumnIndexOrThrow(st, "user_locale")
                    val _cursorIndexOfLocaleIv = androidx.room.util.getColumnIndexOrThrow(st, "user_locale_iv")
                    val _cursorIndexOfGender = androidx.room.util.getColumnIndexOrThrow(st, "user_gender")
                    val _cursorIndexOfGenderIv = androidx.room.util.getColumnIndexOrThrow(st, "user_gender_iv")
                    val _cursorIndexOfBirthday = androidx.room.util.getColumnIndexOrThrow(st, "user_birthday")
                    val _cursorIndexOfBirthdayIv = androidx.room.util.getColumnIndexOrThrow(st, "user_birthday_iv")
                    val _cursorIndexOfEmailVerified = androidx.room.util.getColumnIndexOrThrow(st, "user_email_verified")
                    val _cursorIndexOfEmailVerifiedIv = androidx.room.util.getColumnIndexOrThrow(st, "user_email_verified_iv")
                    // The nickname and userType lookups use mixed-case column names, while the
                    // nickname _iv column is lowercase. These strings must match the table's names
                    // exactly.
                    val _cursorIndexOfNickname = androidx.room.util.getColumnIndexOrThrow(st, "user_nickName")
                    val _cursorIndexOfNicknameIv = androidx.room.util.getColumnIndexOrThrow(st, "user_nickname_iv")
                    val _cursorIndexOfUserType = androidx.room.util.getColumnIndexOrThrow(st, "user_userType")
                    val _cursorIndexOfUserTypeIv = androidx.room.util.getColumnIndexOrThrow(st, "user_userType_iv")
                    val _cursorIndexOfEmailSocial = androidx.room.util.getColumnIndexOrThrow(st, "user_email_social")
                    val _cursorIndexOfEmailSocialIv = androidx.room.util.getColumnIndexOrThrow(st, "user_email_social_iv")
                    val _cursorIndexOfEmailSocialOnly = androidx.room.util.getColumnIndexOrThrow(st, "user_email_social_only")
                    val _cursorIndexOfEmailSocialOnlyIv = androidx.room.util.getColumnIndexOrThrow(st, "user_email_social_only_iv")
                    val _cursorIndexOfAgreementCollectingBirthday = androidx.room.util.getColumnIndexOrThrow(st, "user_agreements_collecting_birthday")
                    val _cursorIndexOfAgreementCollectingBirthdayIv = androidx.room.util.getColumnIndexOrThrow(st, "user_agreements_collecting_birthday_iv")
                    val _cursorIndexOfAgreementMarketingEmail = androidx.room.util.getColumnIndexOrThrow(st, "user_agreements_marketing_email")
                    val _cursorIndexOfAgreementMarketingEmailIv = androidx.room.util.getColumnIndexOrThrow(st, "user_agreements_marketing_email_iv")
                    val _cursorIndexOfAgreementTimer = androidx.room.util.getColumnIndexOrThrow(st, "user_agreements_timer")
                    val _cursorIndexOfAgreementTimerIv = androidx.room.util.getColumnIndexOrThrow(st, "user_agreements_timer_iv")
                    val _cursorIndexOfAgreementSubscription = androidx.room.util.getColumnIndexOrThrow(st, "user_agreements_subscription")
                    val _cursorIndexOfAgreementSubscriptionIv = androidx.room.util.getColumnIndexOrThrow(st, "user_agreements_subscription_iv")
                    // Only the first matching row is mapped, and a missing row gives null.
                    if (st.step()) {
                        val _result: UserEntity
                        val _tmpId: Int
                        _tmpId = st.getLong(_cursorIndexOfId).toInt()
                        val _tmpKey: String
                        // Key, locale, gender, userType and agreements subscription are declared
                        // non-null, while the other text fields are declared nullable.
                        _tmpKey = st.getText(_cursorIndexOfKey)
                        val _tmpKeyIv: String
                        _tmpKeyIv = st.getText(_cursorIndexOfKeyIv)
                        val _tmpName: String?
                        _tmpName = st.getText(_cursorIndexOfName)
                        val _tmpNameIv: String?
                        _tmpNameIv = st.getText(_cursorIndexOfNameIv)
                        val _tmpDisplayName: String?
                        _tmpDisplayName = st.getText(_cursorIndexOfDisplayName)
                        val _tmpDisplayNameIv: String?
                        _tmpDisplayNameIv = st.getText(_cursorIndexOfDisplayNameIv)
                        val _tmpAdult: String?
                        _tmpAdult = st.getText(_cursorIndexOfAdult)
                        val _tmpAdultIv: String?
                        _tmpAdultIv = st.getText(_cursorIndexOfAdultIv)
                        val _tmpLocale: String
                        _tmpLocale = st.getText(_cursorIndexOfLocale)
                        val _tmpLocaleIv: String
                        _tmpLocaleIv = st.getText(_cursorIndexOfLocaleIv)
                        val _tmpGender: String
                        _tmpGender = st.getText(_cursorIndexOfGender)
                        val _tmpGenderIv: String
                        _tmpGenderIv = st.getText(_cursorIndexOfGenderIv)
                        val _tmpBirthday: String?
                        _tmpBirthday = st.getText(_cursorIndexOfBirthday)
                        val _tmpBirthdayIv: String?
                        _tmpBirthdayIv = st.getText(_cursorIndexOfBirthdayIv)
                        val _tmpEmailVerified: String?
                        _tmpEmailVerified = st.getText(_cursorIndexOfEmailVerified)
                        val _tmpEmailVerifiedIv: String?
                        _tmpEmailVerifiedIv = st.getText(_cursorIndexOfEmailVerifiedIv)
                        val _tmpNickname: String?
                        _tmpNickname = st.getText(_cursorIndexOfNickname)
                        val _tmpNicknameIv: String?
                        _tmpNicknameIv = st.getText(_cursorIndexOfNicknameIv)
                        val _tmpUserType: String
                        _tmpUserType = st.getText(_cursorIndexOfUserType)
                        val _tmpUserTypeIv: String
                        _tmpUserTypeIv = st.getText(_cursorIndexOfUserTypeIv)
                        val _tmpEmailSocial: String?
                        _tmpEmailSocial = st.getText(_cursorIndexOfEmailSocial)
                        val _tmpEmailSocialIv: String?
                        _tmpEmailSocialIv = st.getText(_cursorIndexOfEmailSocialIv)
                        val _tmpEmailSocialOnly: String?
                        _tmpEmailSocialOnly = st.getText(_cursorIndexOfEmailSocialOnly)
                        val _tmpEmailSocialOnlyIv: String?
                        _tmpEmailSocialOnlyIv = st.getText(_cursorIndexOfEmailSocialOnlyIv)
                        val _tmpAgreementCollectingBirthday: String?
                        _tmpAgreementCollectingBirthday = st.getText(_cursorIndexOfAgreementCollectingBirthday)
                        val _tmpAgreementCollectingBirthdayIv: String?
                        _tmpAgreementCollectingBirthdayIv = st.getText(_cursorIndexOfAgreementCollectingBirthdayIv)
                        val _tmpAgreementMarketingEmail: String?
                        _tmpAgreementMarketingEmail = st.getText(_cursorIndexOfAgreementMarketingEmail)
                        val _tmpAgreementMarketingEmailIv: String?
                        _tmpAgreementMarketingEmailIv = st.getText(_cursorIndexOfAgreementMarketingEmailIv)
                        val _tmpAgreementTimer: String?
                        _tmpAgreementTimer = st.getText(_cursorIndexOfAgreementTimer)
                        val _tmpAgreementTimerIv: String?
                        _tmpAgreementTimerIv = st.getText(_cursorIndexOfAgreementTimerIv)
                        val _tmpAgreementSubscription: String
                        _tmpAgreementSubscription = st.getText(_cursorIndexOfAgreementSubscription)
                        val _tmpAgreementSubscriptionIv: String
                        _tmpAgreementSubscriptionIv = st.getText(_cursorIndexOfAgreementSubscriptionIv)
                        // The arguments are positional, so their order must follow the entity
                        // constructor: each value is followed by its _iv partner, in the same
                        // sequence the columns were read.
                        _result = UserEntity(_tmpId, _tmpKey, _tmpKeyIv, _tmpName, _tmpNameIv,
                            _tmpDisplayName, _tmpDisplayNameIv, _tmpAdult, _tmpAdultIv, _tmpLocale,
                            _tmpLocaleIv, _tmpGender, _tmpGenderIv, _tmpBirthday, _tmpBirthdayIv,
                            _tmpEmailVerified, _tmpEmailVerifiedIv, _tmpNickname, _tmpNicknameIv,
                            _tmpUserType, _tmpUserTypeIv, _tmpEmailSocial, _tmpEmailSocialIv,
                            _tmpEmailSocialOnly, _tmpEmailSocialOnlyIv,
                            _tmpAgreementCollectingBirthday, _tmpAgreementCollectingBirthdayIv,
                            _tmpAgreementMarketingEmail, _tmpAgreementMarketingEmailIv,
                            _tmpAgreementTimer, _tmpAgreementTimerIv, _tmpAgreementSubscription,
                            _tmpAgreementSubscriptionIv)
                        _result
                    } else {
                        null
                    }
                } finally { st.close() }
            }
            // Kind 19 deletes every stored user genre row.
            19 -> {
                val sql = "DELETE FROM UserGenresEntities"
                val st = (connection as androidx.sqlite.SQLiteConnection).prepare(sql)
                try { st.step(); Unit } finally { st.close() }
            }
            // Kind 20 returns all user genre rows, in no specified order. The result may hold any
            // number of rows, including none.
            20 -> {
                val sql = "SELECT * FROM UserGenresEntities"
                val st = (connection as androidx.sqlite.SQLiteConnection).prepare(sql)
                try {
                    val _cursorIndexOfHash = androidx.room.util.getColumnIndexOrThrow(st, "user_genres_hash")
                    val _cursorIndexOfGenres = androidx.room.util.getColumnIndexOrThrow(st, "user_genres")
                    val _cursorIndexOfPreference = androidx.room.util.getColumnIndexOrThrow(st, "user_genres_preference")
                    val _result = mutableListOf<UserGenresEntity>()
                    while (st.step()) {
                        val _item: UserGenresEntity
                        val _tmpHash: Long
                        // The hash is read as a full Long, with no narrowing.
                        _tmpHash = st.getLong(_cursorIndexOfHash)
                        val _tmpGenres: String?
                        _tmpGenres = st.getText(_cursorIndexOfGenres)
                        val _tmpPreference: Boolean
                        val _tmp: Int
                        // The preference flag is an integer column, so any nonzero value reads as
                        // true.
                        _tmp = st.getLong(_cursorIndexOfPreference).toInt()
                        _tmpPreference = _tmp != 0
                        // The constructor takes hash, preference, genres, which differs from the
                        // order the columns were read in.
                        _item = UserGenresEntity(_tmpHash, _tmpPreference, _tmpGenres)
                        _result.add(_item)
                    }
                    _result
                } finally { st.close() }
            }
            // Kind 21 does not touch the database.
            21 -> {
                // Here connection carries a Byte, not a database connection, and the branch
                // returns it as two lowercase hex digits, as XApiCommonArgument.getHMAC formats it.
                val arg = connection as Byte
                // Java's formatter treats a negative Byte as unsigned, so -1 gives "ff" and 10
                // gives "0a". Every byte value therefore yields exactly two characters.
                String.format("%02x", arg)
            }
            // Kind 22 turns a DataResponse of coming-soon items into Comic objects. The input must
            // be a DataResponse, and the unchecked cast does not verify the list's element type
            // until the elements are used.
            22 -> {
                // Maps the coming-soon responses to comics; no data gives an empty list.
                @Suppress("UNCHECKED_CAST")
                val raw = connection as DataResponse<List<HomeComicComingSoonResponse>?>
                // data may be null, and that case is handled by the else branch.
                val input = raw.data
                val list: List<Comic> =
                    if (input != null) {
                        // Elements are mapped one to one and in order, so the output list has the
                        // same size as the response list.
                        input.map { response ->
                            val artists =
                                response.artists?.map { it.toArtist() }
                            // parse supplies six values to the lambda, and those values fill the
                            // artist, publisher and label fields of the Comic built inside it.
                            artists.parse { notPublishersAndLabels, publishers, labels, artistsNames, notPublisherAndLabelNames, publisherAndLabelNames ->
                                Comic(
                                    id = checkNotNull(response.id) { "Comic id could not be null." }.toString(),
                                    alias = checkNotNull(response.alias) { "Comic alias could not be null." },
                                    title = checkNotNull(response.title) { "Comic title could not be null." },
                                    artistsNames = artistsNames,
                                    genre = checkNotNull(response.genres?.firstOrNull()) { "Comic genre was not found." },
                                    badges = response.badges.parseBadges(response.isAdult),
                                    updatedAt = checkNotNull(response.updatedAt) { "Comic update at was not found." },
                                    notPublishersAndLabels = notPublishersAndLabels,
                                    publishers = publishers,
                                    labels = labels,
                                    notPublisherAndLabelNames = notPublisherAndLabelNames,
                                    publisherAndLabelNames = publisherAndLabelNames,
                                    subscription = response.subscription,
                                    notification = response.notification
                                )
                            }
                        }
                    } else {
                        // A null data field yields an empty list, never null, which differs from
                        // kind 23.
                        emptyList()
                    }
                list
            }
            // Kind 23 maps recommended tag responses into Tag objects.
            23 -> {
                // Maps the recommended tags; no data gives null.
                @Suppress("UNCHECKED_CAST")
                val raw = connection as DataResponse<List<RecommendTagResponse>?>
                val input = raw.data
                // The result stays null when data is null, because the safe call skips the map.
                // Callers must therefore handle null as well as an empty list.
                val list: List<Tag>? =
                    input?.map { response ->
                        val name = response.name ?: ""
                        Tag(
                            id = name,
                            adult = response.adult,
                            genreLabel = response.genreId?.toString(),
                            isNew = response.newTag,
                            searchId = response.tagId,
                            tab = response.tab,
                        )
                    }
                // The mapped list keeps the response order, with one Tag for each response
                // element.
                list
            }
            // Kinds 24 through 28 read a CoroutineState. Kind 24 returns its isRunning result, and
            // a non-CoroutineState input throws on the cast.
            24 -> (connection as CoroutineState).isRunning()
            // Kind 25 returns the state's isSuccess result.
            25 -> (connection as CoroutineState).isSuccess()
            // Kind 26 has no cast: it is true for any input that is not a Success, including null
            // and non-state objects.
            26 -> connection !is CoroutineState.Success
            // Kind 27 repeats the isRunning check of kind 24.
            27 -> (connection as CoroutineState).isRunning()
            // Kind 28 repeats the isSuccess check of kind 25. Any kind not listed above reaches
            // the final branch, which returns the input cast to String and throws when the input
            // is not a String.
            28 -> (connection as CoroutineState).isSuccess()
            else -> connection as String
        }
    }
}
