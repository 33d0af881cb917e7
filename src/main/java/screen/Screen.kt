package screen

/** A challenge screen as the screen-view tracker logs it. */
class Screen(screenId: String, screenName: String) : app.request.key.Screen(screenId, screenName, null) {
    companion object {
        val ChallengeSuper = Screen("challenge_super", "challenge>super")

        /** A challenge comic's episode list, by the comic's id. */
        fun ChallengeEpisode(contentId: String) = Screen("challenge_episode", "challenge>episode>$contentId")

        /** A challenge episode's viewer, by the comic's and the episode's ids. */
        fun ChallengeViewer(contentId: String, episodeId: String) =
            Screen("challenge_viewer", "challenge>viewer>$contentId>$episodeId")
    }
}
