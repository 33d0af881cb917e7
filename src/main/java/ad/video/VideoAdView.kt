/*
 * Wraps an ExoPlayer in an inflated PlayerView to play a video ad from a cache-backed source and
 * report to a CreativeSession. The player is prepared paused at construction. VideoPlayerListener
 * pauses it on the first rendered frame, and from then on a pre-draw listener plays or pauses it
 * as the view crosses half visibility. Each state change goes through updateState, which records
 * history and posts STATE_CHANGED. detachPlayback undoes the per-attach hooks, and destroy also
 * releases the player.
 */
package ad.video

import com.lorvarix.comics.R
import ad.cache.VideoKey
import ad.video.CreativeView
import adcontract.VideoStateChangedListener
import config.sizes.ResolutionSets
import ads.config.VideoAdConfig
import app.events2.AdConfig
import app.events2.AdEvent
import app.events2.AdLifecycleListener
import app.events2.CreativeSession
import player.PlayerState
import player.ViewabilityTracker
import ad.visibility.PreDrawDelegate
import ads.view.BaseErrorHandler
import ads.view.NestVideoCreativeView
import android.content.Context
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.PlayerView
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import java.util.LinkedHashSet
import java.util.LinkedList

class VideoAdView(
    nestView: NestVideoCreativeView,
    factory: CacheDataSource.Factory,
    adConfig: AdConfig?,
    val adListener: VideoStateChangedListener?,
    val videoData: VideoAdConfig,
    errorHandler: BaseErrorHandler,
) : CreativeView {
    var playbackJob: Job? = null
    var visibleEnough = false
    var firstFrameRendered = false
    internal var adBehaviorOccluded: Boolean = false
    /**
     * Declared before the listeners below because preDrawListener calls getView() during
     * construction. The view is inflated without being attached to nestView.
     */
    private val playerViewHolder = lazy {
        LayoutInflater.from(nestView.context).inflate(R.layout.player_view_self, nestView, false).findViewById<PlayerView>(R.id.player_view)!!.apply {
            contentDescription = "container_ad_video"
            addOnAttachStateChangeListener(AttachStateListener(this@VideoAdView, this))
        }
    }

    val focusChangeListener = WindowFocusListener(this, 1)

    // Plays or pauses depending on how much of the view is visible
    val preDrawListener = PreDrawDelegate(getView()) {
        // Example: a 100x200 view with a 100x120 visible rect gives 0.6, so playback starts once
        // if auto start allows it. visibleEnough keeps play and pause from repeating on every draw
        // pass.
        if (visibilityRatio() >= 0.5f) {
            if (!visibleEnough) {
                if (shouldAutoStart()) getView().player?.play()
                visibleEnough = true
            }
        } else {
            if (visibleEnough) {
                getView().player?.pause()
                visibleEnough = false
            }
        }

        mediator.postEvent(AdEvent.VISIBILITY_CHANGED)
    }

    fun shouldAutoStart(): Boolean =
        when (videoData.startMode) {
            "MANUAL_START" -> false
            "AUTO_START" -> true
            "AUTO_START_ON_WIFI" -> {
                val connectivityManager = getView().context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // Gives false when there is no active network or no capabilities. Any unknown
                // start mode also gives false.
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
            }
            else -> false
        }

    var state: PlayerState = PlayerState.IDLE

    val stateHistory = LinkedList<PlayerState>()

    // Cache key from the file name without its "-WxH.mp4" suffix, plus a resolution tier
    private val videoKey: VideoKey = videoData.videoUrl().let { url ->
        val match = Regex("(.*)-(\\d+x\\d+)\\.(mp4)$").find(url)
        if (match != null) {
            val name = match.groupValues[1]
            val resolution = match.groupValues[2]
            val tier = when {
                ResolutionSets.HD_RESOLUTIONS.contains(resolution) -> 1
                ResolutionSets.SD_RESOLUTIONS.contains(resolution) -> 2
                ResolutionSets.LD_RESOLUTIONS.contains(resolution) -> 3
                else -> 3
            }
            VideoKey(name, tier)
        } else {
            VideoKey(url, 4)
        }
    }
    val frameSet = LinkedHashSet<Any>()
    val mediator = CreativeSession(videoData, ViewabilityTracker(this), this, adConfig, PlayerHolder(this), AdLifecycleListener { errorHandler(it) })
    /**
     * Must exist before the init block, which registers it on the new player.
     */
    val playerListener = VideoPlayerListener(this)
    val lifecycleObserver = ViewLifecycleObserver(this, 2)

    final override fun getView(): PlayerView = playerViewHolder.value

    init {
        // The second argument to setAudioAttributes has the player handle audio focus only when
        // the ad is not muted.
        getView().player = ExoPlayer.Builder(nestView.context)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(C.USAGE_MEDIA)
                    .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
                    .build(),
                !videoData.muted
            )
            .build()
            .apply {
                // Cached data is looked up by videoKey.key rather than by the URL.
                setMediaSource(ProgressiveMediaSource.Factory(factory).createMediaSource(MediaItem.Builder().setCustomCacheKey(videoKey.key).setUri(videoData.videoUrl()).build()))
                addListener(playerListener)
                setVolume(if (videoData.muted) 0F else 1F)
                // The player is prepared but not playing, so it buffers without starting playback.
                playWhenReady = false
                prepare()
            }
    }

    final override fun destroy() {
        // DESTROY is posted while the session listener and scope are still live. They are torn
        // down only after the player is released.
        mediator.postEvent(AdEvent.DESTROY)
        detachPlayback()
        getView().player?.run { removeListener(playerListener); release() }

        mediator.listener = null
        mediator.scope.cancel()
    }

    fun visibilityRatio(): Float =
        getView().run {
            val area = width * height
            val rect = Rect()
            val visible = getGlobalVisibleRect(rect)
            // Gives the share of the full area that is on screen. A zero-sized or fully hidden
            // view gives 0.
            if (area > 0 && visible) rect.run { (width() * height()).toFloat() / area }
            else 0F
        }

    fun detachPlayback() {
        getView().run {
            player?.removeListener(playerListener)
            viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        }
        // Also stops the progress loop started by VideoPlayerListener.
        playbackJob?.cancel()
        playbackJob = null
    }

    final override fun getAdBehaviorOccluded(): Boolean = adBehaviorOccluded

    final override fun getOccluded(): Boolean = false

    final override fun getLifecycleState(): Lifecycle.State? = findLifecycle()?.currentState

    fun findLifecycle(): Lifecycle? = getView().findViewTreeLifecycleOwner()?.lifecycle

    companion object {
        @JvmStatic
        fun updateState(videoAdView: VideoAdView, state: PlayerState) {
            // PLAYING and PAUSED reach adListener only after the first frame. The automatic pause
            // in onRenderedFirstFrame comes before the flag is set, so it is not reported, but
            // every state is still recorded and posted.
            if (videoAdView.firstFrameRendered) {
                val adListener = videoAdView.adListener
                if (adListener != null) {
                    when (state) {
                        PlayerState.PLAYING -> adListener.onVideoStateChanged(state)
                        PlayerState.PAUSED -> adListener.onVideoStateChanged(state)
                        else -> Unit
                    }
                }
            }
            videoAdView.state = state
            videoAdView.stateHistory.add(state)
            videoAdView.mediator.postEvent(AdEvent.STATE_CHANGED)
        }
    }
}
