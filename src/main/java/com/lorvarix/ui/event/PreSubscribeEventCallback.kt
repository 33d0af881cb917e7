package com.lorvarix.ui.event

import android.content.Intent
import app.artist3.putQueryString
import app.episodes.ComicEpisodesParam
import com.lorvarix.api.common.model.presubscribe.PreSubscription
import com.lorvarix.comics.view.comic.episodes.ComicEpisodesActivity

/**
 * A tapped pre-subscription opens its comic's episode list; the screen reloads the event when it
 * comes back (request code 4097).
 */
class PreSubscribeEventCallback(private val activity: PreSubscribeEventActivity) : (PreSubscription) -> Unit {
    override fun invoke(preSubscription: PreSubscription) {
        val intent = Intent(activity, ComicEpisodesActivity::class.java).apply {
            putQueryString(ComicEpisodesParam.ComicAlias, preSubscription.content.alias)
        }
        @Suppress("DEPRECATION")
        activity.startActivityForResult(intent, 4097)
    }
}
