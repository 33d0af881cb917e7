package com.fyber

import app.events2.AdEvent
import app.events2.Event2
import creative.CreativeType
import player.PlayerState
import viewability.Snapshot

/**
 * The viewability state machine of one ad creative (the ad SDK's own is absent; this is the plain
 * form its session reads). [b] is the creative's type, [c] the current state's name (a creative
 * starts LOADED), [d] the transition rules: a rule applies from the state it is named after (the
 * VIDEO_END rule from any state) and moves to its next state when it matches.
 */
class a_2(@JvmField val b: CreativeType) {
    @JvmField
    var c: String = "LOADED"

    @JvmField
    val d: List<Rule> = when (b) {
        CreativeType.IMAGE -> listOf(
            Rule("LOADED", "IMAGE_IMPRESSED") { _, current, _ -> current.isVisible() },
            Rule("LOADED", "OFF_SCREEN") { _, current, _ -> !current.isVisible() },
            Rule("OFF_SCREEN", "IMAGE_IMPRESSED") { _, current, _ -> current.isVisible() },
            Rule("IMAGE_IMPRESSED", "OFF_SCREEN") { _, current, _ -> !current.isVisible() },
        )
        CreativeType.VIDEO -> listOf(
            Rule("VIDEO_END", "VIDEO_END") { _, _, event -> event == AdEvent.VIDEO_END },
            Rule("LOADED", "VIDEO_PLAYING") { _, current, _ -> current.isVisible() && current.videoState == PlayerState.PLAYING },
            Rule("OFF_SCREEN", "VIDEO_PLAYING") { _, current, _ -> current.isVisible() && current.videoState == PlayerState.PLAYING },
            Rule("OFF_SCREEN", "VIDEO_PAUSED") { _, current, _ -> current.isVisible() && current.videoState == PlayerState.PAUSED },
            Rule("VIDEO_PLAYING", "OFF_SCREEN") { _, current, _ -> !current.isVisible() },
            Rule("VIDEO_PLAYING", "VIDEO_PAUSED") { _, current, _ -> current.videoState == PlayerState.PAUSED },
            Rule("VIDEO_PLAYING", "VIDEO_COMPLETED") { _, current, _ -> current.videoState == PlayerState.COMPLETED },
            Rule("VIDEO_PAUSED", "OFF_SCREEN") { _, current, _ -> !current.isVisible() },
            Rule("VIDEO_PAUSED", "VIDEO_PLAYING") { _, current, _ -> current.videoState == PlayerState.PLAYING },
            Rule("VIDEO_COMPLETED", "OFF_SCREEN") { _, current, _ -> !current.isVisible() },
            Rule("VIDEO_COMPLETED", "VIDEO_PLAYING") { _, current, _ -> current.videoState == PlayerState.PLAYING },
        )
    }

    /** One transition: from the state [name] to [nextState] when [test] holds for the event. */
    class Rule(
        private val name: String,
        private val nextState: String,
        private val test: (previous: Snapshot?, current: Snapshot, event: Event2) -> Boolean,
    ) {
        fun name(): String = name

        fun nextState(): String = nextState

        /** [type] is the session's creative type; each machine's rules are built for its own type. */
        fun matches(previous: Snapshot?, current: Snapshot, event: Event2, type: CreativeType): Boolean =
            test(previous, current, event)
    }
}

/** Shown as the ad counts it: attached, in the foreground, not covered, at least half on screen. */
internal fun Snapshot.isVisible(): Boolean =
    attached && inForeground && !occluded && !adBehaviorOccluded && visibleRatio >= 0.5f
