package eventcategory

/** Analytics event categories. */
enum class EventCategory(val value: String) {
    PREFERENCE_SETTING("preference_setting")
}
