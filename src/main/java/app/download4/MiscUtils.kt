package app.download4

import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Shape
import app.auth.VerificationError
import app.design.typography.TextStyles
import app.design.typography.TypographyStyles
import app.util4.defaultCornerShapes
import app.theme.ThemeColors
import app.theme.ThemeColorsProvider
import com.lorvarix.comics.R
import java.io.File
import java.security.MessageDigest
import java.util.Locale
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Small helpers shared by the screens, the download code and the error reporting: the Compose
 * theme facade, drawable lookups, checksum and number formatting, and the mapping of server error
 * codes to messages.
 */
object MiscUtils {

    /**
     * The running application, set by ComicsApplication when it is created. Code that runs outside
     * any screen (the error report) takes its context from here; null before the application
     * exists.
     */
    @JvmStatic
    var application: Application? = null

    /**
     * Severity of the error report being built. CrashHandler sets it, with [fallbackLabel], before
     * each report, and the report reads both back.
     */
    @JvmStatic
    lateinit var defaultText: String

    /** Message of the error report being built when the error carries no code. */
    @JvmStatic
    lateinit var fallbackLabel: String

    /** The colors provided to the composition, or the palette's when no theme provides any. */
    @JvmStatic
    @Composable
    fun getThemeColors(): ThemeColors = ThemeColorsProvider.themeColorsLocal.current as ThemeColors

    /** The design system's text styles, built once per composition. */
    @JvmStatic
    @Composable
    fun getThemeTypography(): TypographyStyles = remember { TextStyles.createTypography() }

    /** Corner shapes of the composed screens: a button, a block of content and a card. */
    class ThemeShapes(val buttonShape: Shape, val blockShape: Shape, val cardShape: Shape)

    /** The theme's corner shapes (8, 12 and 16 dp of the corner scale), built once per composition. */
    @JvmStatic
    @Composable
    fun getThemeShapes(): ThemeShapes =
        remember { defaultCornerShapes().let { ThemeShapes(it.large, it.extraLarge, it.extraExtraLarge) } }

    /** The drawable of [resId] in [context], or null when there is no context. */
    @JvmStatic
    fun getDrawableOrNull(resId: Int, context: Context?): Drawable? =
        context?.let { AppCompatResources.getDrawable(it, resId) }

    /** The drawable of [resId] in [context]; null only when there is no context. */
    @JvmStatic
    fun getDrawable(resId: Int, context: Context?): Drawable? = getDrawableOrNull(resId, context)

    /** The amount with its sign always written: "+100", "-100", "+0". */
    @JvmStatic
    fun formatSignedNumber(value: Int): String = String.format(Locale.getDefault(), "%+d", value)

    /**
     * Suspends until the producer's channel closes, then runs [block] (which unregisters what the
     * producer registered).
     */
    @JvmStatic
    suspend fun awaitClose2(scope: ProducerScope<*>, block: () -> Any?) {
        scope.awaitClose { block() }
    }

    /** Whether the SHA-256 of [file], in hex, equals [expectedHash] (case ignored). */
    @JvmStatic
    fun verifySha256Checksum(file: File, expectedHash: String): Boolean {
        val digest = MessageDigest.getInstance("SHA-256")
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        val actual = digest.digest().joinToString("") { "%02x".format(it) }
        return actual.equals(expectedHash, ignoreCase = true)
    }

    /** The message for a verification error code (VerificationError.error) of the account API. */
    @JvmStatic
    fun verificationErrorToStringRes(remoteCode: Int): Int = when (remoteCode) {
        VerificationError.VERIFICATION_INVALID_PARAMETERS.error -> R.string.error_sign_up_verification_invalid_parameters
        VerificationError.VERIFICATION_ALREADY_REGISTERED.error -> R.string.error_sign_up_email_duplicated
        VerificationError.VERIFICATION_NOT_ACCEPTABLE.error -> R.string.errorEmailBlacklisted
        VerificationError.VERIFICATION_INVALID_PASSWORD.error -> R.string.error_verification_invalid_password
        VerificationError.VERIFICATION_CODE_NOT_FOUND.error -> R.string.error_message_email_verification_invalid
        VerificationError.VERIFICATION_CODE_EXPIRED.error -> R.string.error_sign_up_verification_valid_expired
        VerificationError.VERIFICATION_CODE_FAILURE_VERIFY.error -> R.string.error_sign_up_verification_failed
        VerificationError.VERIFICATION_INVALID_EMAIL.error -> R.string.error_verification_invalid_email
        VerificationError.VERIFICATION_FACEBOOK_ALREADY_REGISTERED.error -> R.string.error_verification_facebook_registered
        VerificationError.VERIFICATION_TWITTER_ALREADY_REGISTERED.error -> R.string.error_verification_twitter_registered
        VerificationError.VERIFICATION_NAVER_ALREADY_REGISTERED.error -> R.string.error_verification_naver_registered
        VerificationError.VERIFICATION_GOOGLE_ALREADY_REGISTERED.error -> R.string.error_verification_google_registered
        VerificationError.VERIFICATION_KAKAO_ALREADY_REGISTERED.error -> R.string.error_verification_kakao_registered
        else -> R.string.common_unknown_error
    }

    /** The message for an error code of an HTTP error body (ErrorResponse.error). */
    @JvmStatic
    fun mapErrorCodeToStringRes(code: String?): Int = when (code) {
        "1001" -> R.string.errorEmailBlacklisted
        "1402" -> R.string.error_invalid_client
        "1426" -> R.string.errorEmailNotFound
        "1412", "1432" -> R.string.errorInvalidInput
        else -> R.string.sign_up_http_remote_server_error_message_attr
    }
}
