/*
 * Turns a user account record, read from JSON under Gson's serialized names, into an Android
 * Bundle whose values are all strings, and back again. asBundle writes each field with String
 * conversion, while from parses those strings back through null-tolerant helpers. The KEY_
 * constants are the shared contract between the two directions, so renaming one breaks round-trips
 * of already stored bundles.
 */
package com.lorvarix.api.legacy.model

import android.os.Bundle
import com.lorvarix.library.data.core.user.SNS
import com.lorvarix.library.data.core.user.toSNS
import com.google.gson.annotations.SerializedName

/**
 * Data class for a user information.
 */
data class User(@SerializedName("userId") val id: Long = -1, // 64-bit
           @SerializedName("username") val email: String = "",
           @SerializedName("displayName") val name: String = "",
           var adult: Boolean = false,
           @SerializedName("socialOnly") var isPasswordRegistrationRequired: Boolean = false, // true if password registration needed
           var locale: String? = null,
           var birthDate: String? = null,
           var gender: String? = null,
           var emailVerified: Boolean = false,
           val facebook: Any? = null,
           val naver: Any? = null,
           val twitter: Any? = null,
           val yahooJapan: Any? = null,
           val google: Any? = null,
           val kakao: Any? = null,
           val line: Any? = null,
           var agreements: Map<String, Boolean>? = null,
           var connectedService: SNS? = null) {

    /**
     * Set from adult only at construction; after that it changes independently. from overrides it
     * only when the bundle holds the key, so a missing key leaves it equal to adult.
     */
    var allowAdult = adult

    /**
     * The first non-null social field wins, checked in this fixed order rather than declaration
     * order, so a user with both google and kakao set resolves to Google.
     */
    private fun parseConnectedService(): SNS? = when {
        null != facebook -> SNS.Facebook
        null != naver -> SNS.Naver
        null != twitter -> SNS.Twitter
        null != google -> SNS.Google
        null != line -> SNS.Line
        null != kakao -> SNS.Kakao
        null != yahooJapan -> SNS.Yahoo
        else -> null
    }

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
        // A missing map or missing key is written as "false", so from always reads a parseable
        // value under this key.
        bundle.putString(KEY_AGREED_EXTRA_DATA_COLLECTION, agreements?.get(KEY_AGREED_EXTRA_DATA_COLLECTION)?.toString()
                ?: "false")
        bundle.putString(KEY_EMAIL_VERIFIED, emailVerified.toString())

        // A connectedService already set takes precedence over the social fields. Otherwise the
        // parsed result is stored back into the field, so calling asBundle mutates this object.
        // When neither yields a service, the key is left out of the bundle.
        connectedService = if (connectedService == null) parseConnectedService() else connectedService
        connectedService?.let {
            bundle.putString(KEY_CONNECTED_SERVICE, it.value)
        }

        return bundle
    }

    companion object {

        const val KEY_USER_ID = "userId"
        const val KEY_USER_EMAIL = "email"
        const val KEY_IS_ADULT = "adult"
        const val KEY_IS_PASSWORD_REGISTRATION_REQUIRED = "passwordRegistrationRequired"
        const val KEY_ALLOW_ADULT_CONTENT = "allowAdultContent"
        const val KEY_LOCALE = "locale"
        const val KEY_BIRTHDATE = "birthDate"
        const val KEY_GENDER = "gender"
        const val KEY_AGREED_EXTRA_DATA_COLLECTION = "collectingBirth"
        const val KEY_EMAIL_VERIFIED = "emailVerified"
        const val KEY_CONNECTED_SERVICE = "connectedService"

        const val GENDER_NONE = "_"
        const val GENDER_MALE = "m"
        const val GENDER_FEMALE = "f"

        /**
         * Null or "" gives false. Any other string is parsed with toBoolean, which is true only
         * for "true" in any letter case, so "1" or "yes" becomes false.
         */
        private fun asBoolean(boolValue: String?) = if (boolValue.isNullOrEmpty()) false else boolValue!!.toBoolean()
        /**
         * Null or "" gives 0L, not the -1 constructor default. A non-numeric string throws
         * NumberFormatException.
         */
        private fun asLong(longValue: String?) = if (longValue.isNullOrEmpty()) 0L else longValue!!.toLong()

        @JvmStatic
        fun from(bundle: Bundle): User {
            val user = User(
                    id = asLong(bundle.getString(KEY_USER_ID)),
                    email = bundle.getString(KEY_USER_EMAIL, ""),
                    name = bundle.getString(KEY_USER_EMAIL, ""),
                    adult = asBoolean(bundle.getString(KEY_IS_ADULT)),
                    isPasswordRegistrationRequired = asBoolean(bundle.getString(KEY_IS_PASSWORD_REGISTRATION_REQUIRED)),
                    locale = bundle.getString(KEY_LOCALE),
                    birthDate = bundle.getString(KEY_BIRTHDATE),
                    gender = bundle.getString(KEY_GENDER),
                    emailVerified = asBoolean(bundle.getString(KEY_EMAIL_VERIFIED)))
            bundle.getString(KEY_ALLOW_ADULT_CONTENT)?.let { user.allowAdult = asBoolean(it) }
            // Only a true value creates the map. False or a missing key leaves agreements null
            // rather than holding a false entry.
            if (asBoolean(bundle.getString(KEY_AGREED_EXTRA_DATA_COLLECTION))) {
                val agreements = HashMap<String, Boolean>()
                agreements.put(KEY_AGREED_EXTRA_DATA_COLLECTION, true)
                user.agreements = agreements
            }

            val connectedService = bundle.getString(KEY_CONNECTED_SERVICE)
            if (connectedService != null) {
                user.connectedService = connectedService.toSNS()
            }

            return user
        }

    }

}
