package screen

/** The screens that report themselves to analytics, by the name they report. */
enum class ScreenTags(val screenName: String) {
    PreSubscribeEvent("pre_subscribe_event"),
    ExcludedGenresPreference("excluded_genres_preference")
}
