/*
 * Suspending calls that send a prebuilt Authorization header and return the server's raw string
 * reply.
 */
package com.lorvarix.library.data.remote.authentication.twitter

interface TwitterAuthenticationRemoteApi {

    suspend fun requestToken(authorization: String,
                             callback: String
    ): String

    suspend fun accessToken(authorization: String,
                            verifier: String
    ): String

}
