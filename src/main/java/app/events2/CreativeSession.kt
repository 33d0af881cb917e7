package app.events2

import android.graphics.Rect
import androidx.lifecycle.Lifecycle
import androidx.media3.common.Player
import ad.video.PlayerHolder
import ad.video.VideoAdView
import app.reflect.meta.PagingLoadStateListener
import com.fyber.a_2
import creative.CreativeType
import flows.batchEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import player.PlayerState
import player.ViewabilityTracker
import settings.EngineConfig
import viewability.EventContext
import viewability.Snapshot

/**
 * One ad creative's session. The image views pass their Creative (always IMAGE), the video view its VideoAdConfig
 * (VIDEO), both as a [SessionCreative]; the session reads only the type and the creative's id.
 */
class CreativeSession(
    private val creativeType: CreativeType,
    creativeId: Long,
    val creativeInfo: ViewabilityTracker,
    val tracker: VideoAdView?,
    config: AdConfig?,
    playerHolder: PlayerHolder?,
    /**
     * Where failures go; the ad views set it to null on destroy, before the scope is cancelled, so
     * nothing reaches them afterwards.
     */
    var listener: AdLifecycleListener?
) {
    constructor(
        creative: SessionCreative,
        creativeInfo: ViewabilityTracker,
        tracker: VideoAdView?,
        config: AdConfig?,
        playerHolder: PlayerHolder?,
        listener: AdLifecycleListener?
    ) : this(creative.type, creative.creativeId, creativeInfo, tracker, config, playerHolder, listener)

    val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * With DROP_OLDEST, tryEmit never fails: once 32 events are pending, the oldest is discarded.
     */
    val eventFlow = MutableSharedFlow<Event2>(
        extraBufferCapacity = 32,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    // b: creative type, c: current state name, d: transition rules
    val stateMachine = a_2(creativeType)

    var lastState: Snapshot? = null

    val engine = PagingLoadStateListener(
        config = EngineConfig(
            adId = creativeId,
            sdkConfig = config,
            type = creativeType
        ),
        adConfig = config,
        playerHolder = playerHolder,
        listener = AdLifecycleListener { this.listener?.onError(it) }
    )

    suspend fun dispatchDebouncedEvents(events: List<Event2>) {
        // Every ClickHandler in the batch is handled, in order.
        events.filterIsInstance<ClickHandler>().forEach { handleEvent(it) }

        events.findLast { it is DebouncedEvent }?.let { handleEvent(it) }
    }

    suspend fun dispatchImmediateEvents(events: List<Event2>) {
        events.filterIsInstance<ImmediateEvent>().forEach { handleEvent(it) }
    }

    /**
     * Initializers run in declaration order, so this must stay below eventFlow and engine.
     * Otherwise the collector could see them uninitialized.
     */
    init {
        scope.launch {
            eventFlow.batchEvents().collect { events ->
                // NonCancellable lets the event dispatch finish even if this collector's coroutine
                // is cancelled meanwhile.
                withContext(NonCancellable) { dispatchEvents(events) }
            }
        }
    }

    /**
     * How the creative's view stands now: the share of it on screen, whether it is attached, its
     * host at least resumed, covered by the app or by the ad itself, and for a video the player's
     * position, length and state. Read on the main thread.
     */
    fun captureSnapshot(): Snapshot {
        val creativeView = creativeInfo.eventSource
        val view = creativeView.view
        val area = view.width * view.height
        val rect = Rect()
        val ratio = if (area > 0 && view.getGlobalVisibleRect(rect)) (rect.width() * rect.height()).toFloat() / area else 0f
        val player: Player? = tracker?.getView()?.player
        val videoState: PlayerState? = tracker?.state
        return Snapshot(
            visibleRatio = ratio,
            attached = view.isAttachedToWindow,
            inForeground = creativeView.lifecycleState?.isAtLeast(Lifecycle.State.RESUMED) == true,
            occluded = creativeView.occluded,
            adBehaviorOccluded = creativeView.adBehaviorOccluded,
            videoCurrentMs = player?.currentPosition,
            videoDurationMs = player?.duration?.takeIf { it >= 0L },
            videoState = videoState,
        )
    }

    val isActive: Boolean
        get() {
            // An image is active only once impressed. A video is active in every state except
            // LOADED, OFF_SCREEN and VIDEO_END.
            val state = stateMachine.c
            return when (creativeType) {
                CreativeType.IMAGE -> state == "IMAGE_IMPRESSED"
                CreativeType.VIDEO -> state != "LOADED"
                        && state != "OFF_SCREEN"
                        && state != "VIDEO_END"
            }
        }

    fun postEvent(event: Event2) {
        eventFlow.tryEmit(event)
    }

    suspend fun handleEvent(event: Event2) {
        // The snapshot is taken on the main thread. The immediate dispatcher skips redispatch when
        // the caller is already there.
        val newSnap = withContext(Dispatchers.Main.immediate) {
            captureSnapshot()
        }

        // This is null for the first event, so rules see no previous snapshot.
        val oldSnap = lastState

        val rules = stateMachine.d

        for (rule in rules) {
            // A rule applies only from its own state, except VIDEO_END, which applies from any
            // state. The first match wins.
            val canTransition =
                (rule.name() == "VIDEO_END" || rule.name() == stateMachine.c)

            if (canTransition && rule.matches(
                    previous = oldSnap,
                    current = newSnap,
                    event = event,
                    type = stateMachine.b
                )
            ) {
                stateMachine.c = rule.nextState()
                break
            }
        }

        val context = EventContext(
            event = event,
            prevSnapshot = oldSnap,
            currSnapshot = newSnap,
            currState = stateMachine.c
        )
        engine.process(context)
        // This is updated after processing, so a throwing process keeps the older snapshot for the
        // next event.
        lastState = newSnap
    }
}
