package screen

/** The screens that report themselves to the screen-view tracker under these names. */
object ScreenTags {
    /** The general challenge list. */
    val Locale2 = Screen("challenge", "challenge>general")
    val ChallengeRecent = Screen("challenge_recent", "challenge>recent")
    val PreSubscribeEvent = Screen("pre_subscribe_event", "pre_subscribe_event")
    val ExcludedGenresPreference = Screen("excluded_genres_preference", "excluded_genres_preference")

    /** A novel episode in the novel viewer, by the novel's and the episode's alias. */
    fun Novel(novelAlias: String, episodeAlias: String) = Screen("novel_viewer", "novel>viewer>$novelAlias>$episodeAlias")
}
