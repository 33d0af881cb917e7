/*
 * Implements the user DAO on a RoomDatabase and stores a UserEntity as one row of 33 columns: an
 * Int id plus 32 text columns, each value followed by its matching _iv column. insert binds all 33
 * values through one adapter built in init, and clear deletes every row. Both run through
 * performSuspending on a writable connection inside a transaction. observe reads the first row
 * inside createFlow, which reruns the read whenever UserEntities is invalidated, and drops results
 * equal to the previous one. The column list in createQuery, the bind indices and the names looked
 * up in observe must all change together, or fields land in the wrong columns.
 */
package com.lorvarix.library.data.cache.user

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lorvarix.library.data.cache.user.model.UserEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS"])
internal class UserCacheDataAccessObject_Impl(
    database: RoomDatabase,
) : UserCacheDataAccessObject {

    /**
     * The database that lends connections to insert, observe and clear; it is set once in init and
     * shared by all three.
     */
    private val __db: RoomDatabase

    /**
     * One adapter is reused by every insert, so the insert SQL and its bind order are defined in a
     * single place.
     */
    private val __insertAdapterOfUserEntity: EntityInsertAdapter<UserEntity>

    init {
        __db = database
        __insertAdapterOfUserEntity = object : EntityInsertAdapter<UserEntity>() {

            override fun createQuery(): String {
                // INSERT OR REPLACE turns an insert with an existing user_id into an overwrite of
                // that row instead of a key conflict. The 33 placeholders pair one to one with the
                // 33 listed columns.
                return "INSERT OR REPLACE INTO `UserEntities` (`user_id`,`user_key`,`user_key_iv`,`user_name`,`user_name_iv`,`user_display_name`,`user_display_name_iv`,`user_adult`,`user_adult_iv`,`user_locale`,`user_locale_iv`,`user_gender`,`user_gender_iv`,`user_birthday`,`user_birthday_iv`,`user_email_verified`,`user_email_verified_iv`,`user_nickName`,`user_nickname_iv`,`user_userType`,`user_userType_iv`,`user_email_social`,`user_email_social_iv`,`user_email_social_only`,`user_email_social_only_iv`,`user_agreements_collecting_birthday`,`user_agreements_collecting_birthday_iv`,`user_agreements_marketing_email`,`user_agreements_marketing_email_iv`,`user_agreements_timer`,`user_agreements_timer_iv`,`user_agreements_subscription`,`user_agreements_subscription_iv`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            }

            // Binds in the same order as the column list, with 1-based indices. Shifting one index
            // would write each later value into its neighbour's column.
            override fun bind(statement: SQLiteStatement, entity: UserEntity) {
                // user_id is the only numeric column. It is widened from Int to Long because
                // SQLite binds integers as 64-bit values.
                statement.bindLong(1, entity.id.toLong())
                // From here every value is text, and each field is followed by its _iv partner.
                // Even indices hold a value and odd indices its pair: 2 is key and 3 is keyIv.
                statement.bindText(2, entity.key)
                statement.bindText(3, entity.keyIv)
                statement.bindText(4, entity.name)
                statement.bindText(5, entity.nameIv)
                statement.bindText(6, entity.displayName)
                statement.bindText(7, entity.displayNameIv)
                // adult is bound as text here, unlike the integer preference_adult column of
                // UserAdultPreferenceEntities.
                statement.bindText(8, entity.adult)
                statement.bindText(9, entity.adultIv)
                statement.bindText(10, entity.locale)
                statement.bindText(11, entity.localeIv)
                statement.bindText(12, entity.gender)
                statement.bindText(13, entity.genderIv)
                statement.bindText(14, entity.birthday)
                statement.bindText(15, entity.birthdayIv)
                statement.bindText(16, entity.emailVerified)
                statement.bindText(17, entity.emailVerifiedIv)
                // nickname goes to user_nickName while its partner goes to user_nickname_iv. These
                // spellings must match the ones observe looks up.
                statement.bindText(18, entity.nickname)
                statement.bindText(19, entity.nicknameIv)
                // userType and its partner use the mixed-case column names user_userType and
                // user_userType_iv.
                statement.bindText(20, entity.userType)
                statement.bindText(21, entity.userTypeIv)
                // The field names differ from the column names here: social and socialOnly are
                // written to user_email_social and user_email_social_only.
                statement.bindText(22, entity.social)
                statement.bindText(23, entity.socialIv)
                statement.bindText(24, entity.socialOnly)
                statement.bindText(25, entity.socialOnlyIv)
                // The four agreements pairs fill indices 26 to 33, and 33 is the last placeholder
                // in createQuery.
                statement.bindText(26, entity.agreementsCollectingBirthday)
                statement.bindText(27, entity.agreementsCollectingBirthdayIv)
                statement.bindText(28, entity.agreementsMarketingEmail)
                statement.bindText(29, entity.agreementsMarketingEmailIv)
                statement.bindText(30, entity.agreementsTimer)
                statement.bindText(31, entity.agreementsTimerIv)
                statement.bindText(32, entity.agreementsSubscription)
                statement.bindText(33, entity.agreementsSubscriptionIv)
            }
        }
    }

    /**
     * The adapter runs inside a transaction on a writable connection, and the caller suspends
     * while it waits for that connection.
     */
    override suspend fun insert(entity: UserEntity) {
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfUserEntity.insert(_connection, entity)
        }
    }

    /**
     * false keeps the read outside a transaction, and listing UserEntities makes every insert or
     * clear rerun the block. The final distinctUntilChanged compares results with ==, so a write
     * that leaves the row equal does not reach collectors.
     */
    override fun observe(): Flow<UserEntity?> = createFlow(
        __db, false, arrayOf("UserEntities")
    ) { _connection ->
        val _sql = "select * from UserEntities"
        // The statement is prepared on each run and closed in finally, so every rerun of the flow
        // gets its own statement.
        val _stmt = _connection.prepare(_sql)
        try {
            // All 33 indices are resolved by name before stepping. Lookup by name makes the read
            // independent of column order, and a renamed or missing column throws here, before any
            // row is read.
            val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "user_id")
            val _columnIndexOfKey = getColumnIndexOrThrow(_stmt, "user_key")
            val _columnIndexOfKeyIv = getColumnIndexOrThrow(_stmt, "user_key_iv")
            val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "user_name")
            val _columnIndexOfNameIv = getColumnIndexOrThrow(_stmt, "user_name_iv")
            val _columnIndexOfDisplayName =
                getColumnIndexOrThrow(_stmt, "user_display_name")
            val _columnIndexOfDisplayNameIv =
                getColumnIndexOrThrow(_stmt, "user_display_name_iv")
            // user_adult is read back as text, matching the bindText used for it in the adapter.
            val _columnIndexOfAdult = getColumnIndexOrThrow(_stmt, "user_adult")
            val _columnIndexOfAdultIv = getColumnIndexOrThrow(_stmt, "user_adult_iv")
            val _columnIndexOfLocale = getColumnIndexOrThrow(_stmt, "user_locale")
            val _columnIndexOfLocaleIv = getColumnIndexOrThrow(_stmt, "user_locale_iv")
            val _columnIndexOfGender = getColumnIndexOrThrow(_stmt, "user_gender")
            val _columnIndexOfGenderIv = getColumnIndexOrThrow(_stmt, "user_gender_iv")
            val _columnIndexOfBirthday = getColumnIndexOrThrow(_stmt, "user_birthday")
            val _columnIndexOfBirthdayIv = getColumnIndexOrThrow(_stmt, "user_birthday_iv")
            val _columnIndexOfEmailVerified =
                getColumnIndexOrThrow(_stmt, "user_email_verified")
            val _columnIndexOfEmailVerifiedIv =
                getColumnIndexOrThrow(_stmt, "user_email_verified_iv")
            // Looked up under the same spellings, user_nickName and user_nickname_iv, that the
            // insert column list uses.
            val _columnIndexOfNickname = getColumnIndexOrThrow(_stmt, "user_nickName")
            val _columnIndexOfNicknameIv =
                getColumnIndexOrThrow(_stmt, "user_nickname_iv")
            val _columnIndexOfUserType = getColumnIndexOrThrow(_stmt, "user_userType")
            val _columnIndexOfUserTypeIv =
                getColumnIndexOrThrow(_stmt, "user_userType_iv")
            // The social fields are read from user_email_social and user_email_social_only, not
            // from columns named after the fields.
            val _columnIndexOfSocial = getColumnIndexOrThrow(_stmt, "user_email_social")
            val _columnIndexOfSocialIv =
                getColumnIndexOrThrow(_stmt, "user_email_social_iv")
            val _columnIndexOfSocialOnly =
                getColumnIndexOrThrow(_stmt, "user_email_social_only")
            val _columnIndexOfSocialOnlyIv =
                getColumnIndexOrThrow(_stmt, "user_email_social_only_iv")
            // The agreements lookups use the same eight column names that fill bind indices 26 to
            // 33.
            val _columnIndexOfAgreementsCollectingBirthday =
                getColumnIndexOrThrow(_stmt, "user_agreements_collecting_birthday")
            val _columnIndexOfAgreementsCollectingBirthdayIv =
                getColumnIndexOrThrow(_stmt, "user_agreements_collecting_birthday_iv")
            val _columnIndexOfAgreementsMarketingEmail =
                getColumnIndexOrThrow(_stmt, "user_agreements_marketing_email")
            val _columnIndexOfAgreementsMarketingEmailIv =
                getColumnIndexOrThrow(_stmt, "user_agreements_marketing_email_iv")
            val _columnIndexOfAgreementsTimer =
                getColumnIndexOrThrow(_stmt, "user_agreements_timer")
            val _columnIndexOfAgreementsTimerIv =
                getColumnIndexOrThrow(_stmt, "user_agreements_timer_iv")
            val _columnIndexOfAgreementsSubscription =
                getColumnIndexOrThrow(_stmt, "user_agreements_subscription")
            val _columnIndexOfAgreementsSubscriptionIv =
                getColumnIndexOrThrow(_stmt, "user_agreements_subscription_iv")
            // Holds the single entity this run emits, or null when the table has no row.
            val _result: UserEntity?
            if (_stmt.step()) {
                // Reached only when step found a row. Only that first row is read, so a table
                // holding several rows still yields one entity.
                val _tmpId: Long
                // user_id is read as a Long and narrowed with toInt below. insert widened an Int,
                // so ids written through this DAO come back unchanged: 7 is stored as 7L and read
                // back as 7.
                _tmpId = _stmt.getLong(_columnIndexOfId)
                val _tmpKey: String
                // Every other column is read with getText, which mirrors the bindText calls in the
                // adapter.
                _tmpKey = _stmt.getText(_columnIndexOfKey)
                val _tmpKeyIv: String
                // Each _iv column is read right after its value column, in the same pairing the
                // adapter binds.
                _tmpKeyIv = _stmt.getText(_columnIndexOfKeyIv)
                val _tmpName: String
                _tmpName = _stmt.getText(_columnIndexOfName)
                val _tmpNameIv: String
                _tmpNameIv = _stmt.getText(_columnIndexOfNameIv)
                val _tmpDisplayName: String
                _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
                val _tmpDisplayNameIv: String
                _tmpDisplayNameIv = _stmt.getText(_columnIndexOfDisplayNameIv)
                val _tmpAdult: String
                _tmpAdult = _stmt.getText(_columnIndexOfAdult)
                val _tmpAdultIv: String
                _tmpAdultIv = _stmt.getText(_columnIndexOfAdultIv)
                val _tmpLocale: String
                _tmpLocale = _stmt.getText(_columnIndexOfLocale)
                val _tmpLocaleIv: String
                _tmpLocaleIv = _stmt.getText(_columnIndexOfLocaleIv)
                val _tmpGender: String
                _tmpGender = _stmt.getText(_columnIndexOfGender)
                val _tmpGenderIv: String
                _tmpGenderIv = _stmt.getText(_columnIndexOfGenderIv)
                val _tmpBirthday: String
                _tmpBirthday = _stmt.getText(_columnIndexOfBirthday)
                val _tmpBirthdayIv: String
                _tmpBirthdayIv = _stmt.getText(_columnIndexOfBirthdayIv)
                val _tmpEmailVerified: String
                _tmpEmailVerified = _stmt.getText(_columnIndexOfEmailVerified)
                val _tmpEmailVerifiedIv: String
                _tmpEmailVerifiedIv = _stmt.getText(_columnIndexOfEmailVerifiedIv)
                val _tmpNickname: String
                // The nickname read uses the user_nickName index and its partner uses the
                // user_nickname_iv index, as resolved above.
                _tmpNickname = _stmt.getText(_columnIndexOfNickname)
                val _tmpNicknameIv: String
                _tmpNicknameIv = _stmt.getText(_columnIndexOfNicknameIv)
                val _tmpUserType: String
                _tmpUserType = _stmt.getText(_columnIndexOfUserType)
                val _tmpUserTypeIv: String
                _tmpUserTypeIv = _stmt.getText(_columnIndexOfUserTypeIv)
                val _tmpSocial: String
                // The social temporaries come from the user_email_social columns, matching what
                // insert wrote for these fields.
                _tmpSocial = _stmt.getText(_columnIndexOfSocial)
                val _tmpSocialIv: String
                _tmpSocialIv = _stmt.getText(_columnIndexOfSocialIv)
                val _tmpSocialOnly: String
                _tmpSocialOnly = _stmt.getText(_columnIndexOfSocialOnly)
                val _tmpSocialOnlyIv: String
                _tmpSocialOnlyIv = _stmt.getText(_columnIndexOfSocialOnlyIv)
                val _tmpAgreementsCollectingBirthday: String
                _tmpAgreementsCollectingBirthday =
                    _stmt.getText(_columnIndexOfAgreementsCollectingBirthday)
                val _tmpAgreementsCollectingBirthdayIv: String
                _tmpAgreementsCollectingBirthdayIv =
                    _stmt.getText(_columnIndexOfAgreementsCollectingBirthdayIv)
                val _tmpAgreementsMarketingEmail: String
                _tmpAgreementsMarketingEmail =
                    _stmt.getText(_columnIndexOfAgreementsMarketingEmail)
                val _tmpAgreementsMarketingEmailIv: String
                _tmpAgreementsMarketingEmailIv =
                    _stmt.getText(_columnIndexOfAgreementsMarketingEmailIv)
                val _tmpAgreementsTimer: String
                _tmpAgreementsTimer = _stmt.getText(_columnIndexOfAgreementsTimer)
                val _tmpAgreementsTimerIv: String
                _tmpAgreementsTimerIv = _stmt.getText(_columnIndexOfAgreementsTimerIv)
                val _tmpAgreementsSubscription: String
                _tmpAgreementsSubscription =
                    _stmt.getText(_columnIndexOfAgreementsSubscription)
                val _tmpAgreementsSubscriptionIv: String
                _tmpAgreementsSubscriptionIv =
                    _stmt.getText(_columnIndexOfAgreementsSubscriptionIv)
                // Named arguments tie each temporary to its field, so the mapping does not depend
                // on the order of the constructor's parameters.
                _result = UserEntity(
                    id = _tmpId.toInt(),
                    key = _tmpKey,
                    keyIv = _tmpKeyIv,
                    name = _tmpName,
                    nameIv = _tmpNameIv,
                    displayName = _tmpDisplayName,
                    displayNameIv = _tmpDisplayNameIv,
                    adult = _tmpAdult,
                    adultIv = _tmpAdultIv,
                    locale = _tmpLocale,
                    localeIv = _tmpLocaleIv,
                    gender = _tmpGender,
                    genderIv = _tmpGenderIv,
                    birthday = _tmpBirthday,
                    birthdayIv = _tmpBirthdayIv,
                    emailVerified = _tmpEmailVerified,
                    emailVerifiedIv = _tmpEmailVerifiedIv,
                    nickname = _tmpNickname,
                    nicknameIv = _tmpNicknameIv,
                    userType = _tmpUserType,
                    userTypeIv = _tmpUserTypeIv,
                    social = _tmpSocial,
                    socialIv = _tmpSocialIv,
                    socialOnly = _tmpSocialOnly,
                    socialOnlyIv = _tmpSocialOnlyIv,
                    agreementsCollectingBirthday = _tmpAgreementsCollectingBirthday,
                    agreementsCollectingBirthdayIv = _tmpAgreementsCollectingBirthdayIv,
                    agreementsMarketingEmail = _tmpAgreementsMarketingEmail,
                    agreementsMarketingEmailIv = _tmpAgreementsMarketingEmailIv,
                    agreementsTimer = _tmpAgreementsTimer,
                    agreementsTimerIv = _tmpAgreementsTimerIv,
                    agreementsSubscription = _tmpAgreementsSubscription,
                    agreementsSubscriptionIv = _tmpAgreementsSubscriptionIv,
                )
            } else {
                // An empty table, such as just after clear, emits null instead of throwing.
                _result = null
            }
            // The block's last expression is the value the flow emits for this run.
            _result
        } finally {
            // Closing in finally frees the statement even when a column lookup or a read throws.
            _stmt.close()
        }
    }.distinctUntilChanged { old, new -> old == new }

    /**
     * Deletes every row in one write transaction. Because observe watches UserEntities, its
     * collectors then receive null.
     */
    override suspend fun clear() {
        performSuspending(__db, false, true) { _connection ->
            val _sql = "delete from UserEntities"
            // The statement is prepared and stepped once, and finally closes it even if step
            // throws.
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        // The insert that runs on the connection opened by the insert above.
        @JvmStatic
        public fun insertEntity(impl: UserCacheDataAccessObject_Impl, entity: UserEntity, connection: SQLiteConnection) {
          // Runs the shared adapter on the caller's connection without opening a transaction of
          // its own, so the caller controls when the insert commits.
          impl.__insertAdapterOfUserEntity.insert(connection, entity)
        }

        /**
         * The list is empty because every column is an Int or a String, which bind directly
         * without a type converter.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
