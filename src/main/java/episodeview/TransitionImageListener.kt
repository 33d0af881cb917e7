package episodeview

import android.graphics.drawable.Drawable
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.target.ViewTarget

/**
 * Starts the screen's postponed enter transition once the shared image is shown, or has failed
 * (the transition then runs without it). The screen is the one of the target's view.
 */
class TransitionImageListener : RequestListener<Drawable> {
    private fun start(target: Target<Drawable>?) {
        ((target as? ViewTarget<*, *>)?.view?.context as? FragmentActivity)?.supportStartPostponedEnterTransition()
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        start(target)
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        start(target)
        return false
    }
}
