/*
 * Supplies the body of a playback-state flow: it emits Loading, then forwards every value from a
 * decrypt coroutine built from the request and expiry.
 */
package data.decrypt

import app.flow.FlowAdapter
import app.imagedata.DecryptEpisodeCoroutine
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import playback.PlaybackState

class DecryptFlowCollector(
    private val request: DecryptRequest,
    private val expiryMillis: Long
) {

    suspend operator fun invoke(collector: FlowCollector<PlaybackState>) {
        // Loading goes out before decryption starts, so collectors get a state while the coroutine
        // still runs.
        collector.emit(PlaybackState.Loading)
        val coroutine = DecryptEpisodeCoroutine(request.decryptor, request.ciphertext, expiryMillis)
        collector.emitAll(FlowAdapter(coroutine))
    }
}
