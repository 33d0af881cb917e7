package app.comment

import app.badge2.BadgeType
import android.util.Patterns
import com.google.android.material.textfield.TextInputLayout
import com.lorvarix.comics.R

/**
 * Reads a comic's badge string. The string holds one code per badge (see BadgeType), so a badge
 * is present when its code occurs in it; codes are case-sensitive.
 */
object CommentUtils {

    @JvmStatic
    fun containsBadge(badges: String?, type: BadgeType): Boolean =
        type != BadgeType.NONE && badges?.contains(type.value) == true

    @JvmStatic
    fun matchesBadge(badges: String?, type: BadgeType): Boolean = containsBadge(badges, type)

    /**
     * The badges in the string, in the order of their codes; unknown codes are skipped.
     */
    @JvmStatic
    fun parseBadgeTypes(badges: String?): List<BadgeType> =
        badges.orEmpty().mapNotNull { code ->
            BadgeType.entries.firstOrNull { it != BadgeType.NONE && it.value == code.toString() }
        }

    @JvmStatic
    fun isAdult(badges: String?): Boolean = containsBadge(badges, BadgeType.ADULT)

    @JvmStatic
    fun isAdultBadge(badges: String?): Boolean = isAdult(badges)

    @JvmStatic
    fun hasAdultBadge(badges: String?): Boolean = isAdult(badges)

    @JvmStatic
    fun isFree(badges: String?): Boolean = containsBadge(badges, BadgeType.FREE)

    @JvmStatic
    fun hasFreeBadge(badges: String?): Boolean = isFree(badges)

    /**
     * Monopoly comics are the ones shown with the original badge icon.
     */
    @JvmStatic
    fun isMonopoly(badges: String?): Boolean = containsBadge(badges, BadgeType.MONOPOLY)

    @JvmStatic
    fun hasMonopolyBadge(badges: String?): Boolean = isMonopoly(badges)

    @JvmStatic
    fun isOriginal(badges: String?): Boolean = isMonopoly(badges)

    @JvmStatic
    fun hasOriginalBadge(badges: String?): Boolean = isMonopoly(badges)

    /**
     * Pre-subscribe events are the ones shown with the pre-release badge icon.
     */
    @JvmStatic
    fun isPreSubscribeEvent(badges: String?): Boolean =
        containsBadge(badges, BadgeType.PRE_SUBSCRIBE_EVENT)

    @JvmStatic
    fun hasPreSubscribeBadge(badges: String?): Boolean = isPreSubscribeEvent(badges)

    @JvmStatic
    fun isPreRelease(badges: String?): Boolean = isPreSubscribeEvent(badges)

    @JvmStatic
    fun hasPreReleaseBadge(badges: String?): Boolean = isPreSubscribeEvent(badges)

    /**
     * The e-mail check of the sign-in form (SignInValidationSuspend), beside its password check: clears the
     * layout's error, then marks an empty or malformed address and moves focus to it. A missing layout counts as
     * invalid, as a missing password layout does.
     */
    @JvmStatic
    fun isValid(layout: TextInputLayout?): Boolean {
        layout ?: return false
        layout.error = null
        val email = layout.editText?.text?.toString().orEmpty()
        // The same address rule as ComicUtils.isValidEmail.
        val valid = email.isNotEmpty() && email.length <= 255 && Patterns.EMAIL_ADDRESS.matcher(email).matches()
        if (!valid) {
            layout.error = layout.context.getString(if (email.isEmpty()) R.string.sign_in_email_empty else R.string.auth_email_invalid)
            layout.requestFocus()
        }
        return valid
    }
}
