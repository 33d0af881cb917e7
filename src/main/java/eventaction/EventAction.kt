package eventaction

/** Analytics event actions. */
enum class EventAction(val value: String) {
    SUBMIT("submit")
}
