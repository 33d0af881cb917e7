package com.lorvarix.ui.challenge.general.view

import android.app.Activity
import android.content.Intent
import com.lorvarix.api.common.model.challenge.ChallengeContent

/**
 * A tap on a challenge comic: opens its episode list with the comic's id and thumbnail (the
 * extras the episode screen reads).
 */
class ContentClickListener(private val activity: Activity) : (ChallengeContent) -> Unit {
    override fun invoke(content: ChallengeContent) {
        val intent = Intent().setClassName(activity, EPISODE_SCREEN)
            .putExtra("challenge_content_id", content.id)
        content.thumbnail?.url?.let { intent.putExtra("challenge_content_thumbnail", it) }
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }

    companion object {
        /** The episode list (episode/view/ChallengeEpisodeActivity), not yet in the build. */
        const val EPISODE_SCREEN = "com.lorvarix.ui.challenge.episode.view.ChallengeEpisodeActivity"
    }
}
