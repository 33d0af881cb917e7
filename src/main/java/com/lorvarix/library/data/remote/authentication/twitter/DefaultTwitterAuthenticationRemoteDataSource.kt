/*
 * Signs OAuth 1.0a requests with HMAC-SHA1 and exchanges them for request and access tokens
 * through the injected API. Each public method builds an Authorization header with
 * authorization(), emits the API's raw string reply on the IO dispatcher, then parses that
 * form-encoded reply into a token object. The access-token call takes the token credentials and
 * verifier that come after a request-token step.
 */
package com.lorvarix.library.data.remote.authentication.twitter

import app.lorvarix.common.ServerProvider
import com.lorvarix.library.data.core.authorize.OAuth1AccessCredentials
import com.lorvarix.library.data.core.authorize.OAuth1AccessToken
import com.lorvarix.library.data.core.authorize.OAuth1AuthorizationHeader
import com.lorvarix.library.data.core.authorize.OAuth1ClientCredentials
import com.lorvarix.library.data.core.authorize.OAuth1RequestToken
import com.lorvarix.library.data.core.authorize.OAuth1TokenCredentials
import java.net.URLEncoder
import java.security.SecureRandom
import java.util.SortedMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import okio.ByteString

class DefaultTwitterAuthenticationRemoteDataSource private constructor(
    private val api: TwitterAuthenticationRemoteApi
) : TwitterAuthenticationRemoteDataSource {

    private fun authorization(
        method: String,
        url: String,
        client: OAuth1ClientCredentials,
        token: OAuth1TokenCredentials? = null,
        callback: String? = null,
        verifier: String? = null
    ): String {
        // A sorted map keeps parameters in key order, which the signature base string needs. The
        // nonce joins nanoTime with a random long.
        val header = sortedMapOf(
            OAuth1AuthorizationHeader.ConsumerKey.value to client.consumerKey,
            OAuth1AuthorizationHeader.Nonce.value to "${System.nanoTime()}${abs(RANDOM.nextLong())}",
            OAuth1AuthorizationHeader.SignatureMethod.value to "HMAC-SHA1",
            OAuth1AuthorizationHeader.Timestamp.value to "${System.currentTimeMillis() / 1000}",
            OAuth1AuthorizationHeader.Version.value to "1.0",
        )
        token?.token?.let {
            header[OAuth1AuthorizationHeader.Token.value] = it
        }
        // These values are percent-encoded here, and convertForSignature then encodes the whole
        // joined parameter string again.
        callback?.let {
            header["oauth_callback"] = encodeUrl(it)
        }
        verifier?.let {
            header["oauth_verifier"] = encodeUrl(it)
        }

        // With no token secret the key ends in "&", so a consumer secret "abc" gives the key
        // "abc&".
        var secret = "${encodeUrl(client.consumerSecret)}&"
        token?.tokenSecret?.let {
            secret = "$secret${encodeUrl(it)}"
        }

        // Base string: encoded method, encoded URL and encoded parameter string, joined by "&".
        val forSignature = "${encodeUrl(method)}&${encodeUrl(url)}&${convertForSignature(header)}"
        val signature = encodeSignature(forSignature, secret)
        // Base64 output can hold "+", "/" and "=", so it is percent-encoded before it goes into
        // the header.
        header[OAuth1AuthorizationHeader.Signature.value] = encodeUrl(signature)
        return "OAuth ${convertForAuthorization(header)}"
    }

    /**
     * Keys for which find returns null still count toward the signature but are left out of the
     * header.
     */
    private fun convertForAuthorization(map: SortedMap<String, String>) =
        map.filter { OAuth1AuthorizationHeader.find(it.key) != null }
            .map { "${it.key}=\"${it.value}\"" }
            .joinToString(", ")

    /**
     * Pairs are joined as key=value with "&" in sorted key order, then the whole string is encoded
     * once more.
     */
    private fun convertForSignature(map: SortedMap<String, String>) =
        encodeUrl(map.map { "${it.key}=${it.value}" }.joinToString("&"))

    /**
     * Any failure yields an empty signature string rather than an exception.
     */
    private fun encodeSignature(text: String, key: String) = runCatching {
        val algorithm = "HmacSHA1"
        val mac = Mac.getInstance(algorithm)
        val spec = SecretKeySpec(key.toByteArray(), algorithm)
        mac.init(spec)
        val raw = mac.doFinal(text.toByteArray())
        val bytes = ByteString.of(*raw)
        bytes.base64()
    }.getOrElse { "" }

    private fun encodeUrl(text: String) = encodeUrlExceptions(URLEncoder.encode(text, "UTF-8"))

    /**
     * URLEncoder writes spaces as "+", leaves "*" and encodes "~". These swaps turn that into RFC
     * 3986 style, so "a b*~" becomes "a%20b%2A~".
     */
    private fun encodeUrlExceptions(text: String) =
        text.replace("%7E", "~").replace("*", "%2A").replace("+", "%20")

    override fun accessToken(client: OAuth1ClientCredentials, token: OAuth1TokenCredentials, verifier: String):
            Flow<OAuth1AccessToken> = flow {
        val authorization = authorization(
            method = "POST",
            url = "${ServerProvider.twitterApiUrl()}/oauth/access_token",
            client = client,
            token = token,
            verifier = verifier
        )
        // flowOn moves only this emit onto IO. The map below runs in the collector's context.
        emit(api.accessToken(authorization, verifier))
    }.flowOn(Dispatchers.IO).map { response ->
        var accessToken: String? = null
        var accessTokenSecret: String? = null
        var id: Long? = null
        var name: String? = null

        // A pair without "=" for a known key throws on parts[1]. runCatching then ends the loop
        // but keeps fields already set. Missing fields stay null, and a non-numeric user_id gives
        // a null id.
        runCatching {
            response.split("&").forEach { item ->
                val parts = item.split("=")
                when (parts[0]) {
                    "oauth_token" -> accessToken = parts[1]
                    "oauth_token_secret" -> accessTokenSecret = parts[1]
                    "user_id" -> id = parts[1].toLongOrNull()
                    "screen_name" -> name = parts[1]
                }
            }
        }

        OAuth1AccessToken(
            id = id,
            name = name,
            token = OAuth1AccessCredentials(
                token = accessToken,
                tokenSecret = accessTokenSecret
            )
        )
    }

    override fun requestToken(client: OAuth1ClientCredentials, callback: String): Flow<OAuth1RequestToken> =
        flow {
            val authorization = authorization(
                method = "POST",
                url = "${ServerProvider.twitterApiUrl()}/oauth/request_token",
                client = client,
                callback = callback
            )
            emit(api.requestToken(authorization, callback))
        }.flowOn(Dispatchers.IO).map { response ->
            var token: String? = null
            var tokenSecret: String? = null
            // Stays false unless the reply holds "true", in any letter case.
            var callbackConfirmed = false
            runCatching {
                response.split("&").forEach { item ->
                    val parts = item.split("=")
                    when (parts[0]) {
                        "oauth_token" -> token = parts[1]
                        "oauth_token_secret" -> tokenSecret = parts[1]
                        "oauth_callback_confirmed" -> callbackConfirmed = parts[1].toBoolean()
                    }
                }
            }
            OAuth1RequestToken(
                token = OAuth1TokenCredentials(
                    token = token,
                    tokenSecret = tokenSecret
                ),
                confirmed = callbackConfirmed
            )
        }

    companion object {
        /**
         * One SecureRandom serves nonces for every instance.
         */
        private val RANDOM = SecureRandom()

        /**
         * The only way to build an instance, since the constructor is private.
         */
        fun newInstance(api: TwitterAuthenticationRemoteApi): DefaultTwitterAuthenticationRemoteDataSource =
            DefaultTwitterAuthenticationRemoteDataSource(api)
    }

}
