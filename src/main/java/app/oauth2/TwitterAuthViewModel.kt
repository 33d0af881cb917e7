/*
 * Drives the two network steps of Twitter's OAuth 1.0a sign-in. requestTemporaryToken obtains
 * request-token credentials, and requestTokenCredentials later trades those temporary credentials
 * plus the user's verifier for access credentials. Each call launches a coroutine in
 * viewModelScope, so the work stops when the view model is cleared. Every value the flow emits
 * goes to the caller's callback.
 */
package app.oauth2

import androidx.lifecycle.viewModelScope
import app.login.TwitterLoginCallback
import com.lorvarix.library.data.core.authorize.OAuth1ClientCredentials
import com.lorvarix.library.data.core.authorize.OAuth1TokenCredentials
import com.lorvarix.library.domain.authentication.twitter.AccessTokenForTwitterAuthentication
import com.lorvarix.library.domain.authentication.twitter.RequestTokenForTwitterAuthentication
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

internal class TwitterAuthViewModel(
    private val requestTokenForTwitterAuthentication: RequestTokenForTwitterAuthentication,
    private val accessTokenForTwitterAuthentication: AccessTokenForTwitterAuthentication
) : OAuth1ViewModel() {

    override fun requestTokenCredentials(
        clientCredentials: OAuth1ClientCredentials,
        temporaryCredentials: OAuth1TokenCredentials,
        verifier: String,
        callback: TwitterLoginCallback?
    ) {
        // An upstream failure becomes callback(null), possibly after earlier values were already
        // delivered. An exception thrown by the callback inside collect is not caught here,
        // because catch only sees upstream errors.
        viewModelScope.launch {
            // request twitter access token
            accessTokenForTwitterAuthentication.requestAccessToken(clientCredentials, temporaryCredentials, verifier)
                .catch {
                    // The callback shows its error dialog for a missing token.
                    callback?.invoke(null)
                }
                .collect {
                    callback?.invoke(it)
                }
        }
    }

    override fun requestTemporaryToken(
        clientCredentials: OAuth1ClientCredentials?,
        callback: TwitterLoginCallback?,
    ) {
        viewModelScope.launch {
            // clientCredentials may be null here and is passed through unchanged.
            requestTokenForTwitterAuthentication.requestToken(clientCredentials)
                .catch {
                    // The callback shows its error dialog for a missing token.
                    callback?.invoke(null)
                }
                .collect {
                    callback?.invoke(it)
                }
        }
    }
}
