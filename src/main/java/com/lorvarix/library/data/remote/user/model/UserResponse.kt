/*
 * Maps the server's user response, together with a separate agreements response, into the core
 * User model. convertUser copies the required id and username as given and fills defaults for a
 * missing display name, flags, locale, birth date, nickname and user type. Gender and social are
 * resolved through their enum-style find helpers.
 */
package com.lorvarix.library.data.remote.user.model

import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.data.core.user.UserAgreements
import com.lorvarix.library.data.remote.user.agreement.model.UserAgreementsResponse
import java.util.Locale

data class UserResponse(
    val userId: Long,
    val username: String,
    val displayName: String?,
    val adult: Boolean?,
    val locale: String?,
    val gender: String?,
    val birthDate: String?,
    val birthdate: String?,
    val emailVerified: Boolean?,
    val socialOnly: Boolean?,
    val socials: List<String>?,
    val nickname: String?,
    val userType: String?
) {

    fun convertUser(agreements: UserAgreementsResponse): User {
        // When no display name is sent, the username is shown instead.
        val displayName = this.displayName ?: this.username
        val adult = this.adult ?: false
        // A missing locale falls back to the device's default Locale, mapped through
        // LorvarixLocaleType.
        val locale = this.locale ?: LorvarixLocaleType.find(Locale.getDefault()).languageWithCountry
        val gender = User.Gender.find(this.gender)
        // Both field spellings are accepted. birthDate wins when both are present, and an empty
        // string is used when neither is.
        val birthDate = this.birthDate ?: this.birthdate ?: ""
        val emailVerified = this.emailVerified ?: false
        val socialOnly = this.socialOnly ?: false
        // Only the first listed social is used; a null or empty list passes null to
        // User.Social.find.
        val social = User.Social.find(this.socials?.firstOrNull())

        val userAgreementView = agreements.userAgreementView
        // Missing agreement values default differently: collectingBirth and marketingEmail become
        // false, while timer and subscription become true. A null userAgreementView takes all four
        // defaults.
        val userAgreements = UserAgreements(
            collectingBirth = userAgreementView?.collectingBirth ?: false,
            marketingEmail = userAgreementView?.marketingEmail ?: false,
            timer = userAgreementView?.timer ?: true,
            subscription = userAgreementView?.subscription ?: true,
        )

        // Nickname and user type fall back to empty strings, so User gets non-null values here.
        val nickname = this.nickname ?: ""
        val userType = this.userType ?: ""

        return User(
            id = userId,
            name = this.username,
            displayName = displayName,
            adult = adult,
            locale = locale,
            gender = gender,
            birthDate = birthDate,
            emailVerified = emailVerified,
            socialOnly = socialOnly,
            social = social,
            agreements = userAgreements,
            nickname = nickname,
            userType = userType
        )
    }

}
