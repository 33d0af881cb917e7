package app.startup2

import android.app.Application
import app.common.AuthTokenHolder
import app.lorvarix.common.ServerProvider
import app.artist3.getDeviceUuid
import com.lorvarix.comics.ComicsApplication
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.store.Store
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import java.io.IOException
import kotlin.coroutines.EmptyCoroutineContext

class TokenAuthenticator(
    val application: Application,
    val store: Store,
    val repository: ServerProvider,
    private val tokenStorage: AuthTokenHolder
) : Authenticator {

    private val mutex = Mutex()

    override fun authenticate(route: Route?, response: Response): Request? {
        // Skip if not unauthorized
        if (response.code != 401) return null

        val request = response.request
        val pathSegments = request.url.pathSegments
        // Skip in case of authentication request due to infinite loop
        if (pathSegments.getOrNull(0) == "oauth2" && pathSegments.getOrNull(1) == "token") return null

        // Hold the lock so that only one request refreshes the token at a time
        return runBlocking(EmptyCoroutineContext) {
            // runBlocking blocks the OkHttp thread until the lock is released. The mutex lets only
            // one waiting 401 refresh the token at a time.
            mutex.withLock {
                // Retrieve latest authentication info
                val account = tokenStorage.getAuthToken()

                when {
                    // Not a member
                    account.isClient -> null
                    // The header is compared to the bare stored token, the same value set below. A
                    // mismatch means another call refreshed the token while this one waited for
                    // the mutex, so the request is retried with the stored token instead of
                    // refreshing again.
                    account.userTokenOrNull?.token != request.header("Authorization") ->
                        // Got changed access token from previous another coroutine call, update it.
                        account.userTokenOrNull?.let {
                            request.newBuilder()
                                .removeHeader("Authorization")
                                .header("Authorization", it.token)
                                .build()
                        }
                    else -> {
                        // Counts this response plus each earlier response in its priorResponse
                        // chain. A first 401 gives 1; after two retries the chain gives 3, and the
                        // request is given up.
                        var retryCount = 1
                        var prior: Response = response
                        while (prior.priorResponse != null) {
                            retryCount++
                            prior = prior.priorResponse!!
                        }
                        // Already retry request exceed limit
                        if (retryCount >= 3) {
                            null
                        } else {
                            // Try refreshing the token
                            account.userTokenOrNull?.let { refreshAccessToken(request, it.refreshToken) }
                        }
                    }
                }
            }
        }
    }

    private suspend fun refreshAccessToken(request: Request, refreshToken: String): Request? {
        // Without a ComicsApplication no refresh is tried and the 401 is passed through.
        val app = application as? ComicsApplication ?: return null
        var networkFailed = false
        val authToken = app.getDeviceUseCAse
            .getDevice(app.getDeviceUuid())
            .transform(SocialSignInCoroutine(0, app, this, refreshToken))
            .catch { if (it is IOException) networkFailed = true }
            .firstOrNull() as AuthToken?
        // A network failure says nothing about the refresh token, so the user stays signed in.
        if (networkFailed) return null
        val userToken = authToken?.userTokenOrNull
        if (authToken != null && userToken != null) {
            tokenStorage.updateAuthToken(authToken)
            return request.newBuilder()
                .removeHeader("Authorization")
                .header("Authorization", userToken.token)
                .build()
        }
        // Reached when the refresh yields no token or user token; errors other than network
        // failures are swallowed by catch above. The user is signed out, and null lets OkHttp
        // return the 401.
        app.signOut()
        app.onSignedOut()
        return null
    }
}
