package episode

import android.app.Activity
import android.view.View
import android.widget.Toast
import com.lorvarix.comics.plus.R

/** A tap on a locked episode's button in the novel viewer: it says the episode is locked and stays. */
class LockedEpisodeClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        Toast.makeText(activity, R.string.novel_viewer_episode_locked, Toast.LENGTH_SHORT).show()
    }
}
