package app.video

import app.logging2.LogLevel2
import app.logging2.Logger2 as Logger
import app.video.tracking.VideoEvent

/**
 * One Runnable type carries several unrelated jobs. taskId picks the branch, and target must be
 * the type that branch casts it to, or run() throws ClassCastException. The tasks no caller builds
 * are in MultiTaskRunnableLibraryRepeats.
 */
class MultiTaskRunnable(
    val target: Any,
    val taskId: Int,
) : Runnable {
    /**
     * level, tag, message and error are ignored. This always builds task 5, which falls to the
     * else branch with the logger as target.
     */
    constructor(
        logger: Logger,
        level: LogLevel2?,
        tag: String?,
        message: String?,
        error: Exception?,
    ) : this(logger, 5)

    override fun run() {
        when (taskId) {
            0 -> {
                val holder = target as VideoViewHolder
                val player = holder.player
                if (player != null) {
                    val videoDuration = player.duration
                    // A non-positive duration, as before the length is known, skips the milestone
                    // checks but not the reschedule below.
                    if (videoDuration > 0) {
                        val position = player.currentPosition
                        // Example: position 15000 ms of a 30000 ms video gives 0.5.
                        val progress = position.toFloat() / videoDuration

                        // The reached flags make each milestone fire once. Only release() clears
                        // them, so unbind() and rebinding do not re-arm them.
                        if (!holder.reached50 && progress >= 0.5f) {
                            holder.reached50 = true
                            holder.trackEvent(VideoEvent.Reached50Percent)
                        }
                        // Completion counts from 95%, e.g. 28500 ms of 30000 ms.
                        if (!holder.reached100 && progress >= 0.95f) {
                            holder.reached100 = true
                            holder.trackEvent(VideoEvent.Reached100Percent)
                        }
                    }
                    // The loop reposts itself every 250 ms only while playing. Once paused it
                    // stops until something posts it again.
                    if (holder.binding.videoPlayer.isPlaying == true) {
                        holder.progressHandler.postDelayed(this, 250)
                    }
                }
            }
            else -> {
                val iterator = (target as Logger).listeners.iterator()
                if (iterator.hasNext()) {
                    // A registered listener is rejected with a ClassCastException.
                    iterator.next()!!.javaClass
                    throw ClassCastException()
                }
            }
        }
    }
}
