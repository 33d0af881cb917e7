/*
 * Defines the Room table that caches a user's profile as a single row. Every stored value,
 * including flags such as adult or emailVerified, is a String column paired with a matching "_iv"
 * String column. All of these columns default to the empty string. The primary key defaults to ID,
 * so rows built without an explicit id all share key 1.
 */
package com.lorvarix.library.data.cache.user.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The strings given in tableName and in each ColumnInfo make up the stored schema, mixed casing
 * such as "user_nickName" included. Renaming any of them, or adding or removing a field, changes
 * that schema and needs a Room migration for existing databases.
 */
@Entity(tableName = "UserEntities")
data class UserEntity(
    @PrimaryKey
    @ColumnInfo(name = "user_id")
    val id: Int = ID,

    @ColumnInfo(name = "user_key")
    val key: String = "",

    @ColumnInfo(name = "user_key_iv")
    val keyIv: String = "",

    @ColumnInfo(name = "user_name")
    val name: String = "",

    @ColumnInfo(name = "user_name_iv")
    val nameIv: String = "",

    @ColumnInfo(name = "user_display_name")
    val displayName: String = "",

    @ColumnInfo(name = "user_display_name_iv")
    val displayNameIv: String = "",

    @ColumnInfo(name = "user_adult")
    val adult: String = "",

    @ColumnInfo(name = "user_adult_iv")
    val adultIv: String = "",

    @ColumnInfo(name = "user_locale")
    val locale: String = "",

    @ColumnInfo(name = "user_locale_iv")
    val localeIv: String = "",

    @ColumnInfo(name = "user_gender")
    val gender: String = "",

    @ColumnInfo(name = "user_gender_iv")
    val genderIv: String = "",

    @ColumnInfo(name = "user_birthday")
    val birthday: String = "",

    @ColumnInfo(name = "user_birthday_iv")
    val birthdayIv: String = "",

    @ColumnInfo(name = "user_email_verified")
    val emailVerified: String = "",

    @ColumnInfo(name = "user_email_verified_iv")
    val emailVerifiedIv: String = "",

    @ColumnInfo(name = "user_nickName")
    val nickname: String = "",

    @ColumnInfo(name = "user_nickname_iv")
    val nicknameIv: String = "",

    @ColumnInfo(name = "user_userType")
    val userType: String = "",

    @ColumnInfo(name = "user_userType_iv")
    val userTypeIv: String = "",

    @ColumnInfo(name = "user_email_social")
    val social: String = "",

    @ColumnInfo(name = "user_email_social_iv")
    val socialIv: String = "",

    @ColumnInfo(name = "user_email_social_only")
    val socialOnly: String = "",

    @ColumnInfo(name = "user_email_social_only_iv")
    val socialOnlyIv: String = "",

    @ColumnInfo(name = "user_agreements_collecting_birthday")
    val agreementsCollectingBirthday: String = "",

    @ColumnInfo(name = "user_agreements_collecting_birthday_iv")
    val agreementsCollectingBirthdayIv: String = "",

    @ColumnInfo(name = "user_agreements_marketing_email")
    val agreementsMarketingEmail: String = "",

    @ColumnInfo(name = "user_agreements_marketing_email_iv")
    val agreementsMarketingEmailIv: String = "",

    @ColumnInfo(name = "user_agreements_timer")
    val agreementsTimer: String = "",

    @ColumnInfo(name = "user_agreements_timer_iv")
    val agreementsTimerIv: String = "",

    @ColumnInfo(name = "user_agreements_subscription")
    val agreementsSubscription: String = "",

    @ColumnInfo(name = "user_agreements_subscription_iv")
    val agreementsSubscriptionIv: String = ""
) {
    // ID is the default for the primary key. Two entities created without an id, for example
    // UserEntity(name = a) and UserEntity(name = b), both get user_id 1 and so address the same
    // row.
    companion object {
        /**
         * This is a compile-time constant, so the default of 1 is inlined wherever ID is used.
         */
        const val ID = 1
    }
}
