package app.episodes

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import android.os.Bundle
import android.util.Patterns
import androidx.preference.PreferenceManager
import app.lorvarix.common.LocaleSettings
import locale.Region
import java.util.Locale

/**
 * The account and locale helpers of ComicUtils (e-mail/password rules, the account's stored user
 * data, the activities' localized base context), moved here unchanged so that the sign-in, sign-up
 * and settings screens build without the rest of ComicUtils.
 */
abstract class AccountUtils {
    companion object {
        @JvmStatic
        fun setUserDataIfNotEmpty(manager: AccountManager, account: Account?, key: String, value: String?) {
            // Null and empty values are skipped, so any value already stored under the key is
            // kept.
            if (!value.isNullOrEmpty()) {
                manager.setUserData(account, key, value)
            }
        }

        @JvmStatic
        fun createLocalizedContext(context: Context?): Context? {
            // A null context is returned as null.
            if (context == null) {
                return null
            }
            val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val settings = LocaleSettings(defaultSharedPreferences)
            val region = Region.current()
            // Only the KR and JP regions use the stored locale. Every other region is forced to
            // Locale.KOREA.
            val configuration = if (region == Region.KR || region == Region.JP) {
                settings.updateConfiguration(context, settings.locale)
            } else {
                settings.updateConfiguration(context, Locale.KOREA)
            }
            // Zeroes uiMode, so neither the type bits nor the night bits are set in the returned
            // context.
            configuration.uiMode = 0
            return context.createConfigurationContext(configuration)
        }

        @JvmStatic
        fun isValidEmail(email: String): Boolean {
            // The length is checked first, so the pattern never runs on input longer than 255
            // characters.
            return email.length <= 255 && Patterns.EMAIL_ADDRESS.matcher(email).matches()
        }

        /** A valid password has 8 to 255 characters with at least one letter, one digit and one other character. */
        @JvmStatic
        fun isValidPassword(password: String): Boolean {
            // Both bounds are inclusive. Whitespace counts as the "other" character, so "abcdefg
            // 1" passes.
            if (password.length >= 8 && password.length <= 255) {
                var hasLetter = false
                var hasDigit = false
                var hasSymbol = false
                for (index in 0 until password.length) {
                    val charAt = password[index]
                    if (Character.isLetter(charAt)) {
                        hasLetter = true
                    } else if (Character.isDigit(charAt)) {
                        hasDigit = true
                    } else if (!Character.isLetterOrDigit(charAt)) {
                        hasSymbol = true
                    }
                }
                if (!hasLetter || !hasDigit || !hasSymbol) {
                    return false
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun saveUserData(account: Account?, manager: AccountManager, userData: Bundle, skipAllowAdultContent: Boolean) {
            // Missing or empty fields keep whatever value the account already holds.
            setUserDataIfNotEmpty(manager, account, "userId", userData.getString("userId"))
            setUserDataIfNotEmpty(manager, account, "email", userData.getString("email"))
            setUserDataIfNotEmpty(manager, account, "adult", userData.getString("adult"))
            setUserDataIfNotEmpty(manager, account, "passwordRegistrationRequired", userData.getString("passwordRegistrationRequired"))
            // When the flag is set, the stored allowAdultContent value is left untouched.
            if (!skipAllowAdultContent) {
                setUserDataIfNotEmpty(manager, account, "allowAdultContent", userData.getString("allowAdultContent"))
            }
            setUserDataIfNotEmpty(manager, account, "locale", userData.getString("locale"))
            setUserDataIfNotEmpty(manager, account, "collectingBirth", userData.getString("collectingBirth"))
            setUserDataIfNotEmpty(manager, account, "emailVerified", userData.getString("emailVerified"))
            // These are written even when missing, which clears any stored value.
            manager.setUserData(account, "birthDate", userData.getString("birthDate"))
            manager.setUserData(account, "gender", userData.getString("gender"))
            manager.setUserData(account, "connectedService", userData.getString("connectedService"))
            setUserDataIfNotEmpty(manager, account, "nickname", userData.getString("nickname"))
            setUserDataIfNotEmpty(manager, account, "userType", userData.getString("userType"))
        }
    }
}

/** Extension form of AccountUtils.createLocalizedContext, as the activities call it on their base. */
fun Context?.createLocalizedContext(): Context? = AccountUtils.createLocalizedContext(this)
