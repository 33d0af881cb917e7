/*
 * Prepares outgoing requests by building a printable device model string and merging auth and app
 * headers into a copy of the request. applyHeaders returns a builder, so the caller finishes and
 * builds it. The header list comes from RequestHeaders.createHeaders, which skips optional headers
 * the request already has.
 */
package app.http.headers

import android.os.Build
import app.lorvarix.common.LocaleSettings
import com.lorvarix.api.common.enums.ContentGrade
import com.lorvarix.library.data.core.user.genre.UserGenres
import okhttp3.Request

internal object HeaderUtils {

    /**
     * Build.MODEL 에서 출력 가능한 ASCII(0x20..0x7E) 외 문자를 '?' 로 치환.
     */
    fun sanitizeDeviceModel(): String {
        val builder = StringBuilder()
        // Each UTF-16 unit is checked on its own, so a character outside the BMP becomes two '?'.
        // "Pixel 7" passes unchanged.
        Build.MODEL.forEach { c ->
            when (c.code in 0x20..0x7E) {
                true -> builder.append(c)
                false -> builder.append("?")
            }
        }
        return builder.toString()
    }

    fun applyHeaders(
        current: Request,
        authToken: String?,
        genres: UserGenres?,
        localeSettings: LocaleSettings,
        contentGrade: ContentGrade,
        allowAdult: Boolean,
    ): Request.Builder {
        val builder = current.newBuilder()

        // createHeaders always re-adds User-Agent and addHeader appends, so dropping the existing
        // one leaves exactly one.
        builder.removeHeader(UserAgentHeader.instance.name)

        val currentToken = current.header("Authorization")
        // A token already on the request wins. The supplied token is used only when the request
        // has none, and an empty value counts as none.
        if (currentToken.isNullOrEmpty() && !authToken.isNullOrEmpty()) {
            builder.addHeader("Authorization", authToken)
        }

        // Passing current keeps per-request genre, locale, grade, allow-adult and store headers
        // from being added a second time.
        RequestHeaders.createHeaders(
            genres,
            localeSettings.loadLocaleType().languageWithCountry,
            contentGrade.value,
            allowAdult,
            current,
        ).forEach { header ->
            builder.addHeader(header.name, header.value)
        }

        return builder
    }
}
