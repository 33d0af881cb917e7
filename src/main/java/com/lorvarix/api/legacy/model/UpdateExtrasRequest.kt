package com.lorvarix.api.legacy.model

import com.google.gson.annotations.SerializedName

/**
 * Class that represents a request for updating user information and agreements request types.
 *
 * @property birthday a new birth date.
 * @property gender a new gender.
 * @property agreements a map key-ed by agreement type there value if this user agree or not.
 */
class UpdateExtrasRequest private constructor(
        @SerializedName("birthDate") val birthday: String?,
        val gender: String?,
        val agreements: Map<String, Boolean>) {

    companion object {

        /**
         * Creates a new update extras request with nullable birth date and gender.
         * Basically, a new update extras request has only one key for agreements. It's "collectingBirth".
         *
         * @param birthday a new birth date.
         * @param gender a new gender.
         */
        @JvmStatic
        fun newInstance(birthday: String?, gender: String?): UpdateExtrasRequest {
            // The flag is true when a birth date is given, or when gender is "m" or "f". A null
            // gender or GENDER_NONE without a birth date sends false.
            val validBirthday = birthday != null || (gender == User.GENDER_MALE || gender == User.GENDER_FEMALE)
            val agreements = mapOf(User.KEY_AGREED_EXTRA_DATA_COLLECTION to validBirthday)
            return UpdateExtrasRequest(birthday, gender, agreements)
        }

    }

}
