package drm

import playback.EpisodeLicense

/**
 * Source of the offline license for an episode, as [LicenseRepository] provides it.
 */
interface LicenseSource {
    suspend fun acquireLicense(
        releaseId: String,
        episodeId: Long,
        token: String,
        deviceId: String
    ): EpisodeLicense
}
