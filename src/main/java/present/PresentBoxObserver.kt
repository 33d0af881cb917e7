package present

import androidx.lifecycle.Observer
import com.lorvarix.novel.ui.presentation.EyagiViewerActivity
import viewer.ViewerAction

/** Hands the novel view model's actions to the viewer screen's dispatcher (the one its page bridge calls). */
class PresentBoxObserver(private val activity: EyagiViewerActivity) : Observer<ViewerAction> {
    override fun onChanged(value: ViewerAction) {
        activity.requireBinding().handler?.dispatcher?.invoke(value)
    }
}
