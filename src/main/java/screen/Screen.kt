package screen

/** A challenge screen as the screen-view tracker logs it. */
class Screen(screenId: String, screenName: String) : app.request.key.Screen(screenId, screenName, null) {
    companion object {
        val ChallengeSuper = Screen("challenge_super", "challenge>super")

        /** A challenge comic's episode list, by the comic's id. */
        fun ChallengeEpisode(contentId: String) = Screen("challenge_episode", "challenge>episode>$contentId")
    }
}
