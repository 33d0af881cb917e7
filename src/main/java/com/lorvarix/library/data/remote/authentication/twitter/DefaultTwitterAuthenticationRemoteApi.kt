/*
 * Adapts a TwitterAuthenticationRemoteApiSpec to the TwitterAuthenticationRemoteApi interface.
 * Each suspend method passes its two arguments unchanged, in order, to the spec method of the same
 * name and returns that call's String result.
 */
package com.lorvarix.library.data.remote.authentication.twitter

internal class DefaultTwitterAuthenticationRemoteApi(
    private val spec: TwitterAuthenticationRemoteApiSpec
) : TwitterAuthenticationRemoteApi {

    override suspend fun accessToken(
        authorization: String,
        verifier: String
    ): String =
        spec.accessToken(authorization, verifier)

    override suspend fun requestToken(
        authorization: String,
        callback: String
    ): String =
        spec.requestToken(authorization, callback)

    companion object {

        // Builds a new wrapper on every call; no instance is cached.
        fun newInstance(spec: TwitterAuthenticationRemoteApiSpec): DefaultTwitterAuthenticationRemoteApi =
            DefaultTwitterAuthenticationRemoteApi(spec)

    }

}
