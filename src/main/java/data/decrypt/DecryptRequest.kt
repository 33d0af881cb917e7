package data.decrypt

import app.imagedata.DecryptEpisodeCoroutine
import app.imagedata.ImageRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import playback.PlaybackResult

/**
 * Ciphertext may be null; observeEpisode then passes the decryptor an empty key.
 */
class DecryptRequest(
    val ciphertext: String?,
    val decryptor: ImageRepository
) {
    /** The pages of the downloaded [episodeId] as its decrypt stream reports them. */
    fun observeEpisode(episodeId: Long): Flow<PlaybackResult> =
        flow<Any?> { DecryptEpisodeCoroutine(decryptor, ciphertext.orEmpty(), episodeId).invoke(this) } as Flow<PlaybackResult>
}
