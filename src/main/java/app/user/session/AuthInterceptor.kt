/*
 * An OkHttp interceptor that sorts each outgoing request by host and path, rewrites its headers
 * and then passes it down the chain. Requests to the API host get the user token, content grade,
 * adult-content flag and config through HeaderUtils, and most of them also get the user's genres,
 * fetched synchronously. Requests to the x-api host get fixed content-type and token-type headers
 * instead. All other requests get the HeaderUtils headers without genres.
 */
package app.user.session

import android.app.Application
import app.lorvarix.common.LocaleSettings
import app.common.AccountStore
import app.http.headers.AuthTokenTypeHeader
import app.http.headers.ContentTypeHeader
import app.http.headers.HeaderUtils
import app.http.headers.UserAgentHeader
import java.io.IOException
import kotlinx.coroutines.runBlocking
import app.lorvarix.common.ServerProvider
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(
    val tokens: AccountStore,
    val config: LocaleSettings,
    val application: Application,
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val url = request.url
        val server = ServerProvider.current()
        // If a configured URL does not parse, the raw string stands in as the host, so matching
        // compares against the whole URL text.
        val apiHost = server.apiUrl().toHttpUrlOrNull()?.host ?: server.apiUrl()
        val xApiHost = server.xApiUrl().toHttpUrlOrNull()?.host ?: server.xApiUrl()
        val host = url.host
        val path = url.pathSegments
        // API matching is a substring test, so any host containing the API host also counts; x-api
        // matching needs an exact host.
        val isApi = host.contains(apiHost)
        val isMsgBk = host == xApiHost
        val isV1 = path.isNotEmpty() && path[0] == "v1"
        // Matches v2/users/{any}/preference-genres; the third segment is not checked.
        val isSetGenres = path.size == 4 &&
                path[0] == "v2" &&
                path[1] == "users" &&
                path[3] == "preference-genres"
        val isExchange = path.getOrNull(0) == "oauth2" && path.getOrNull(1) == "token"
        val token = tokens.getAuthToken()
        // Genres are skipped for v1, genre-setting and token-exchange paths. Otherwise runBlocking
        // holds the OkHttp thread until the fetch ends, and a failed fetch passes null.
        val genres = if (isApi && !isV1 && !isSetGenres && !isExchange)
            runBlocking { UserGenresFetcher(application)() }
        else
            null
        // isApi is tested first, so an API host that is also the x-api host gets the API
        // headers.
        when {
            isApi -> {
                request = HeaderUtils.applyHeaders(
                    request,
                    token.userTokenOrNull?.token,
                    genres,
                    config,
                    tokens.getContentGrade(),
                    tokens.isAdultContentAllowed,
                ).build()
            }

            isMsgBk -> {
                val builder = request.newBuilder()
                // x-api requests carry no user token. User-Agent is removed, and the content-type
                // and token-type headers are added.
                builder.removeHeader(UserAgentHeader.instance.name)
                arrayListOf(ContentTypeHeader.contentType, AuthTokenTypeHeader.authTokenType).forEach {
                    builder.addHeader(it.name, it.value)
                }

                request = builder.build()
            }

            else -> {
                request = HeaderUtils.applyHeaders(
                    request,
                    token.userTokenOrNull?.token,
                    null,
                    config,
                    tokens.getContentGrade(),
                    tokens.isAdultContentAllowed,
                ).build()
            }
        }
        val t1 = System.nanoTime()
        val response = chain.proceed(request)
        val t2 = System.nanoTime()
        return response
    }
}
