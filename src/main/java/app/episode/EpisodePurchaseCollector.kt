/*
 * Handles each emitted Device by logging an episode purchase event through the view model's
 * tracker, together with the device id, the user id and the stored request values.
 */
package app.episode

import app.comic.permission.ComicEpisodePermissionParameter
import app.logging.ListenerRegistry
import com.lorvarix.library.data.core.device.Device
import kotlinx.coroutines.flow.FlowCollector

class EpisodePurchaseCollector(
    private val viewModel: ComicEpisodeViewModel,
    private val isGuest: Boolean,
    private val comicId: String,
    private val episodeId: String,
    private val token: String,
    private val page: Int,
    private val timestamp: Long?,
    private val source: String,
    private val permission: ComicEpisodePermissionParameter?
) : FlowCollector<Device> {
  override suspend fun emit(device: Device) = purchaseEpisode(device)

  suspend fun purchaseEpisode(device: Device) {
    try {
      val tracker = viewModel.eventTracker
      val deviceId = device.id()
      val userId = viewModel.user.userId
      // Both values are read with null-safe calls, so a null permission logs null for each of
      // them.
      val price = permission?.permission?.episode?.id?.toString()
      val currency = permission?.episodeTitle
      // A null timestamp is sent as the text "null", because toString is called on the nullable
      // Long.
      tracker.logPurchase(isGuest, comicId, episodeId, token, deviceId, userId, 1, page, timestamp.toString(), source, "episode", price, currency, null)
    } catch (e: Exception) {
      // Any exception is reported and not rethrown, so emit returns normally.
      ListenerRegistry.sentinel.error("[xapi-lorvarix-front > purchaseXApiUseCase_episode-selection] failed", e)
    }
  }
}
