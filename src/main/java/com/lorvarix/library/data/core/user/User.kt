/*
 * Holds a user's profile as an immutable data class, with gender and sign-in provider kept as
 * enums that map short string codes to constants.
 */
package com.lorvarix.library.data.core.user

data class User(
    val id: Long,
    val name: String,
    val displayName: String,
    val adult: Boolean,
    val locale: String,
    val gender: Gender,
    val birthDate: String,
    val emailVerified: Boolean,
    val socialOnly: Boolean,
    val social: Social,
    val agreements: UserAgreements,
    val nickname: String,
    val userType: String
) {
    /**
     * Declared in the body, so it is mutable, left out of equals, hashCode and toString, and reset
     * to adult by copy().
     */
    var allowAdult = adult

    enum class Gender(val value: String) {
        Male("m"),
        Female("f"),
        Unknown("_");

        companion object {
            fun find(value: String?): Gender {
                // Null or any unmatched code gives Unknown; for example "m" gives Male and "x"
                // gives Unknown.
                return value?.let { str -> Gender.values().find { it.value == str } } ?: Unknown
            }
        }
    }

    enum class Social(val value: String) {
        Email("email"),
        Facebook("facebook"),
        Twitter("twitter"),
        Naver("naver"),
        Google("google"),
        Kakao("kakao"),
        Unknown("none");

        companion object {
            fun find(value: String?): Social {
                // The code "none" and any unrecognised or null value both give Unknown.
                return value?.let { str -> Social.values().find { it.value == str } } ?: Unknown
            }
        }
    }
}
