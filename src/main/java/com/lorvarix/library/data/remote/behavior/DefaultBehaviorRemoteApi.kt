/*
 * Delegates setViewEpisode to the Retrofit-backed BehaviorRemoteApiSpec, passing every argument
 * through in the same order, so the spec's annotations decide how each value is sent.
 */
package com.lorvarix.library.data.remote.behavior

internal class DefaultBehaviorRemoteApi(
    private val spec: BehaviorRemoteApiSpec
) : BehaviorRemoteApi {
    companion object {
    }

    override suspend fun setViewEpisode(
        token: String,
        locale: String,
        contentId: String,
        purchased: Boolean,
        episodeId: String
    ) = spec.setViewEpisode(
        token,
        locale,
        contentId,
        purchased,
        episodeId
    )
}
