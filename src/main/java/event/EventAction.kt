package event

/** The action of a challenge click event, as DefaultTracker sends it. */
enum class EventAction(val value: String) {
    CLICK("click"),
    CLICK_TAB("click_tab"),
}
