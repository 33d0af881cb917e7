package app.events.policy

/**
 * Whether a creative's event (click, impression, playback change) is logged again each time it
 * happens or only once; the creative's log policies map each event name to one of these.
 */
sealed class LogPolicy

/** Every occurrence of the event is logged. */
object LogPolicyEnabled : LogPolicy()

/** The event is logged once. */
object LogPolicyDisabled : LogPolicy()
