/*
 * Assembles header lists for API requests and authenticated web views. createHeaders always
 * includes user agent, platform and version, then adds each optional header only if the given
 * request lacks one with that name. createAuthenticatedHeaders calls it with no request and
 * appends identity headers.
 */
package app.http.headers

import app.lorvarix.common.LocaleSettings
import com.lorvarix.api.common.enums.ContentGrade
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.genre.UserGenres
import okhttp3.Request

internal object RequestHeaders {

    private fun ArrayList<Header>.addIfMissing(header: Header, current: Request?) {
        // A null request counts as having nothing, so the header is always added. OkHttp looks up
        // header names case-insensitively.
        if (current?.header(header.name) == null) add(header)
    }

    fun createHeaders(
        userGenres: UserGenres?,
        localeType: String,
        contentGrade: Int,
        allowAdult: Boolean,
        current: Request?,
    ): ArrayList<Header> {
        // These three are added unconditionally, whatever the request already carries.
        val headers = ArrayList<Header>().apply {
            add(UserAgentHeader.instance)
            add(PlatformHeader.platform)
            add(VersionHeader.version)
        }

        // With null userGenres no genres header is sent at all; a list of two genres is joined as
        // "a,b".
        userGenres?.let {
            headers.addIfMissing(GenresHeader(it.genres.joinToString(separator = ",")), current)
        }
        headers.addIfMissing(LocaleHeader(localeType), current)
        headers.addIfMissing(AdultHeader(contentGrade), current)
        headers.addIfMissing(AllowAdultHeader(allowAdult), current)
        headers.addIfMissing(StoreHeader.store, current)

        return headers
    }

    fun createAuthenticatedHeaders(
        localeSettings: LocaleSettings,
        authToken: AuthToken,
        contentGrade: ContentGrade,
        allowAdult: Boolean,
        userId: Long,
    ): ArrayList<Header> {
        // A null request means every optional header is added, and genres are skipped because
        // userGenres is null.
        val headers = createHeaders(
            null,
            localeSettings.loadLocaleType().languageWithCountry,
            contentGrade.value,
            allowAdult,
            null
        )
        // The token header is added only when a user token exists; the user id, device and
        // headless headers always follow it.
        authToken.userTokenOrNull?.token?.let { token -> headers.add(WebViewAccessTokenHeader(token)) }
        headers.add(UserIdHeader(userId.toString()))
        headers.add(DeviceHeader.instance)
        headers.add(HeadlessHeader.headless)
        return headers
    }
}
