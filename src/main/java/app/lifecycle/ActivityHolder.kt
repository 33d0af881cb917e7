package app.lifecycle

/**
 * What ActivityBroadcaster hands to the registered main activities: the user value (or the
 * source of it) that the sender read when the user changed.
 */
class ActivityHolder(val user: Any?)
