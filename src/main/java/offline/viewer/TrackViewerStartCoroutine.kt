package offline.viewer

import app.logging.ListenerRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import offline.xapi.ViewerStartTracker

suspend fun TrackViewerStartCoroutine(viewer: OfflineViewerViewModel) {
  // Tracking fires only after 10000 ms; cancellation during the wait skips it entirely.
  delay(10000L)
  // Values are captured before the IO launch, so the job sends the state from this moment.
  val contentIdStr = viewer.contentId.toString()
  val contentAlias = viewer.contentAlias
  val episodeIdStr = viewer.episodeId.toString()
  val episodeName = viewer.episodeName
  // The tracker wants the episode's adult flag, genre, artist keys and revised flag, which the
  // view model does not hold; the user's stored download of this episode carries them.
  val download = viewer.userRepository.load(viewer.contentId, viewer.userId).first()
    .firstOrNull { it.episodeId == viewer.episodeId }
  val isAdult = download?.isAdult ?: false
  val genre = download?.genreId.orEmpty()
  val artistKeys = download?.artistKeys.orEmpty()
  val isRevised = download?.isRevised ?: false
  val tracker = viewer.offlineXApiTracker
  val scope = tracker.lifecycleScope
  val trackerSend = tracker.sendBlock
  // Both tracker fields must be set; otherwise only a log line is written.
  if (scope != null && trackerSend != null) {
    scope.launch(Dispatchers.IO) { ViewerStartTracker(trackerSend, contentIdStr, episodeIdStr, isAdult, genre, artistKeys, isRevised, contentAlias, episodeName, tracker).track() }
  } else {
    ListenerRegistry.sentinel.log("[OfflineXApiTrackerImpl][trackOfflineViewerStart] not initialized, skipping")
  }
}
