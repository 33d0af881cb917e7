package http

import app.http.headers.DeviceHeader
import app.http.headers.Header
import app.http.headers.LocaleHeader
import app.http.headers.UserIdHeader
import app.http.headers.WebViewAccessTokenHeader
import app.lorvarix.common.LocaleSettings
import com.lorvarix.api.common.model.AuthToken

/** The headers of a web viewer's page request, as the API's own requests carry them. */
object HttpHeader {
    /** The locale, the user's token (none for a guest), the user id and the device. */
    fun create(locale: LocaleSettings, token: AuthToken, userId: Long, deviceId: String): List<Header> {
        val headers = ArrayList<Header>()
        headers.add(LocaleHeader(locale.languageWithCountry()))
        token.userToken?.let { headers.add(WebViewAccessTokenHeader(it)) }
        headers.add(UserIdHeader(userId.toString()))
        headers.add(DeviceHeader("X-LZ-Device", deviceId))
        return headers
    }
}
