package com.lorvarix.ui.challenge.general.view

import android.app.Activity
import com.lorvarix.api.common.model.challenge.ChallengeContent
import com.lorvarix.ui.challenge.episode.view.ChallengeEpisodeActivity

/** A tap on a challenge comic: opens its episode list with the comic's id and thumbnail. */
class ContentClickListener(private val activity: Activity) : (ChallengeContent) -> Unit {
    override fun invoke(content: ChallengeContent) {
        activity.startActivity(ChallengeEpisodeActivity.createIntent(activity, content.id, content.thumbnail?.url))
    }
}
