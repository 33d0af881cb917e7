package app.events2

/**
 * An event posted to a creative session. [type] names it; the subclass says how a batch treats
 * it (every immediate event is handled, only the last debounced one).
 */
abstract class Event2 {
    abstract val type: String
}
