/*
 * Flattens a User into a Bundle of strings keyed by UserProfileField values, so
 * SetUserDataOnSubscribe can write each entry as account user data.
 */
package app.account3

import android.os.Bundle
import com.lorvarix.library.data.core.user.User

fun User.toBundle(): Bundle {
    return Bundle().apply {
        // Non-string fields are stored through toString; for example, a true flag becomes "true".
        // Gender and social store their value property.
        putString(UserProfileField.Id.value, id.toString())
        putString(UserProfileField.Name.value, name)
        putString(UserProfileField.Adult.value, adult.toString())
        putString(UserProfileField.Locale.value, locale)
        putString(UserProfileField.Gender.value, gender.value)
        putString(UserProfileField.BirthDate.value, birthDate)
        putString(UserProfileField.EmailVerified.value, emailVerified.toString())
        putString(UserProfileField.SocialOnly.value, socialOnly.toString())
        putString(UserProfileField.Social.value, social.value)
        // The nested agreements flag is flattened under a key of its own.
        putString(UserProfileField.AgreementCollectingBirth.value, agreements.collectingBirth.toString())
        putString(UserProfileField.AllowAdult.value, allowAdult.toString())
    }
}
