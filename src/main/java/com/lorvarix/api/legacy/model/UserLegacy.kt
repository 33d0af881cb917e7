/*
 * Holds a user account read by Gson from the legacy API, and converts it to and from an Android
 * Bundle whose values are all strings. asBundle writes each field under a KEY_ constant, and from
 * reads the same keys back, parsing booleans and the id from their text. Several social fields are
 * only checked for presence: parseConnectedService turns the first non-null one into an SNS, and
 * asBundle stores that result in connectedService. The nested social objects, and any agreements
 * other than collectingBirth, do not survive a Bundle round trip.
 */
package com.lorvarix.api.legacy.model

import android.os.Bundle
import com.google.gson.annotations.SerializedName
import com.lorvarix.library.data.core.user.SNS
import com.lorvarix.library.data.core.user.toSNS

data class UserLegacy(@SerializedName("userId") val id: Long = -1,
                      @SerializedName("username") val email: String = "",
                      @SerializedName("displayName") val name: String = "",
                      var adult: Boolean = false,
                      var allowAdult: Boolean = adult,
                      @SerializedName("socialOnly") var isPasswordRegistrationRequired: Boolean = false,
                      var locale: String? = null,
                      var birthDate: String? = null,
                      var gender: String? = null,
                      var emailVerified: Boolean = false,
                      val facebook: Any? = null,
                      val naver: Any? = null,
                      val twitter: Any? = null,
                      val google: Any? = null,
                      val kakao: Any? = null,
                      val line: Any? = null,
                      var agreements: Map<String, Boolean>? = null,
                      var connectedService: SNS? = null,
                      var nickname: String? = null,
                      var userType: String? = null) {
    fun asBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString(KEY_USER_ID, id.toString())
        bundle.putString(KEY_USER_EMAIL, email)
        bundle.putString(KEY_IS_ADULT, adult.toString())
        bundle.putString(KEY_IS_PASSWORD_REGISTRATION_REQUIRED, isPasswordRegistrationRequired.toString())
        bundle.putString(KEY_ALLOW_ADULT_CONTENT, allowAdult.toString())
        bundle.putString(KEY_LOCALE, locale)
        bundle.putString(KEY_BIRTHDATE, birthDate)
        bundle.putString(KEY_GENDER, gender)
        // Only the collectingBirth entry of agreements is written, and a null map or a missing
        // entry is written as "false".
        bundle.putString(KEY_AGREED_EXTRA_DATA_COLLECTION, (agreements?.get(KEY_AGREED_EXTRA_DATA_COLLECTION) ?: false).toString())
        bundle.putString(KEY_EMAIL_VERIFIED, emailVerified.toString())
        bundle.putString(KEY_NICKNAME, nickname)
        bundle.putString(KEY_USER_TYPE, userType)

        // Side effect: the first call saves the derived service on the object, so later calls,
        // equals and copy all see it.
        if (connectedService == null) {
            connectedService = parseConnectedService()
        }

        // When no service is known, the key is left out entirely, and from then reads null for it.
        connectedService?.let {
            bundle.putString(KEY_CONNECTED_SERVICE, it.value)
        }

        return bundle
    }

    /**
     * Checks the fields in a fixed order and returns the first non-null one, so a user with both
     * naver and google set yields SNS.Naver.
     */
    fun parseConnectedService(): SNS? {
        return when {
            facebook != null -> SNS.Facebook
            naver != null -> SNS.Naver
            twitter != null -> SNS.Twitter
            google != null -> SNS.Google
            kakao != null -> SNS.Kakao
            else -> null
        }
    }

    companion object {
        const val REFRESH_TOKEN = "refresh_token"

        const val KEY_USER_ID = "userId"
        const val KEY_USER_EMAIL = "email"
        const val KEY_IS_ADULT = "adult"
        const val KEY_IS_PASSWORD_REGISTRATION_REQUIRED = "passwordRegistrationRequired"
        const val KEY_ALLOW_ADULT_CONTENT = "allowAdultContent"
        const val KEY_LOCALE = "locale"
        const val KEY_BIRTHDATE = "birthDate"
        const val KEY_GENDER = "gender"
        const val KEY_EMAIL_VERIFIED = "emailVerified"
        const val KEY_CONNECTED_SERVICE = "connectedService"
        const val KEY_AGREED_EXTRA_DATA_COLLECTION = "collectingBirth"
        const val KEY_NICKNAME = "nickname"
        const val KEY_USER_TYPE = "userType"

        @JvmStatic
        fun from(bundle: Bundle): UserLegacy {
            // A missing or empty id becomes 0 here, not the constructor default of -1, and
            // non-numeric text makes toLong throw NumberFormatException.
            val id = asLong(bundle.getString(KEY_USER_ID))
            val email = bundle.getString(KEY_USER_EMAIL, "")
            val name = bundle.getString(KEY_USER_EMAIL, "")
            val isAdult = asBoolean(bundle.getString(KEY_IS_ADULT))
            val allowAdultContent = asBoolean(bundle.getString(KEY_ALLOW_ADULT_CONTENT))
            val isPasswordRegistrationRequired = asBoolean(bundle.getString(KEY_IS_PASSWORD_REGISTRATION_REQUIRED))
            val locale = bundle.getString(KEY_LOCALE)
            val birthDate = bundle.getString(KEY_BIRTHDATE)
            val gender = bundle.getString(KEY_GENDER)
            val emailVerified = asBoolean(bundle.getString(KEY_EMAIL_VERIFIED))
            val nickname = bundle.getString(KEY_NICKNAME)
            val userType = bundle.getString(KEY_USER_TYPE)

            val user = UserLegacy(
                id = id,
                email = email,
                name = name,
                adult = isAdult,
                allowAdult = allowAdultContent,
                isPasswordRegistrationRequired = isPasswordRegistrationRequired,
                locale = locale,
                birthDate = birthDate,
                gender = gender,
                emailVerified = emailVerified,
                nickname = nickname,
                userType = userType
            )

            // The agreements map is built only when the stored value is true, so a "false" entry
            // comes back as agreements = null rather than a map holding false; asBundle writes
            // "false" for both cases.
            val agreedToDataCollection = asBoolean(bundle.getString(KEY_AGREED_EXTRA_DATA_COLLECTION))
            if (agreedToDataCollection) {
                val agreements: MutableMap<String, Boolean> = HashMap()
                agreements[KEY_AGREED_EXTRA_DATA_COLLECTION] = agreedToDataCollection
                user.agreements = agreements
            }

            val connectedService = bundle.getString(KEY_CONNECTED_SERVICE)
            // The stored text is passed through toSNS, and an absent key leaves connectedService
            // null.
            user.connectedService = connectedService?.toSNS()

            return user
        }

        /**
         * parseBoolean ignores case, so "TRUE" gives true, while "yes", "1", "" or null all give
         * false.
         */
        private fun asBoolean(boolValue: String?): Boolean = if (boolValue?.isNotEmpty() == true) {
            java.lang.Boolean.parseBoolean(boolValue)
        } else {
            false
        }

        private fun asLong(longValue: String?): Long = if (longValue?.isNotEmpty() == true) {
            longValue.toLong()
        } else {
            0
        }
    }
}
