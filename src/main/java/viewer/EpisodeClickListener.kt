package viewer

import android.app.Activity
import android.view.View
import com.lorvarix.novel.ui.presentation.EyagiViewerActivity

/** The previous (0) or next (1) episode button: the viewer opens that episode in place of this one. */
class EpisodeClickListener(
    private val activity: Activity,
    private val action: ViewerAction.EpisodeLoaded,
    private val target: Lazy<android.content.Intent>,
    private val which: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val episode = (if (which == 0) action.previousEpisode else action.nextEpisode) ?: return
        activity.startActivity(
            android.content.Intent(target.value)
                .putExtra(EyagiViewerActivity.IntentExtraKey.EpisodeAlias.value, episode.alias)
        )
        activity.finish()
    }
}
