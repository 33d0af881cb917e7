package layouts

import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.LifecycleOwner
import app.lorvarix.common.LocaleSettings
import bridge.JsBridge
import com.lorvarix.comics.plus.R
import viewer.EyagiViewModel

/**
 * The binding of the novel viewer's layout (eyagi_viewer): its views, and its variables; once the
 * view model and the lifecycle owner are set, the progress bar follows the reading progress.
 */
class EyagiViewerBinding private constructor(val root: View) {
    val viewer: WebView = root.findViewById<WebView>(R.id.viewer)!!
    val toolbarLayout: View = root.findViewById<View>(R.id.toolbar_layout)!!
    val navigationGroup: View = root.findViewById<View>(R.id.navigation_group)!!
    val progressBar: ProgressBar = root.findViewById<ProgressBar>(R.id.progress_bar)!!
    val leftButton: AppCompatButton = root.findViewById<AppCompatButton>(R.id.left_button)!!
    val rightButton: AppCompatButton = root.findViewById<AppCompatButton>(R.id.right_button)!!

    var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field = value
            bindViewModel()
        }
    var locale: LocaleSettings? = null
    var handler: JsBridge? = null
    var viewModel: EyagiViewModel? = null
        set(value) {
            field = value
            bindViewModel()
        }

    private fun bindViewModel() {
        val owner = lifecycleOwner ?: return
        val model = viewModel ?: return
        // The viewer sets the position before the length: a longer page re-applies the position that the old maximum cut off.
        model.maxProgress.observe(owner) {
            progressBar.max = it ?: 0
            progressBar.progress = model.currentProgress.value ?: 0
        }
        model.currentProgress.observe(owner) { progressBar.progress = it ?: 0 }
    }

    companion object {
        fun inflate(inflater: LayoutInflater): EyagiViewerBinding =
            EyagiViewerBinding(inflater.inflate(R.layout.eyagi_viewer, null, false))
    }
}
