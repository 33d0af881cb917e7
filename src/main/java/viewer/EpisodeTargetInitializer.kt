package viewer

import android.app.Activity
import android.content.Intent
import com.lorvarix.novel.ui.presentation.EyagiViewerActivity

/** The viewer's intent for another episode of the loaded novel (the episode is put on by the button pressed). */
class EpisodeTargetInitializer(
    private val activity: Activity,
    private val action: ViewerAction.EpisodeLoaded
) : () -> Intent {
    override fun invoke(): Intent = Intent(activity, EyagiViewerActivity::class.java)
        .putExtra(EyagiViewerActivity.IntentExtraKey.NovelAlias.value, action.novelAlias)
}
