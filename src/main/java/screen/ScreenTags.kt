package screen

/** The screens of the general and recent challenge lists. */
object ScreenTags {
    /** The general challenge list. */
    val Locale2 = Screen("challenge", "challenge>general")
    val ChallengeRecent = Screen("challenge_recent", "challenge>recent")
}
