package viewer

import android.view.View
import layouts.EyagiViewerBinding

/** Run at the end of hiding (0: the toolbar and navigation leave the layout) or the start of showing (1: they come back). */
class ChromeVisibilityAction(private val binding: EyagiViewerBinding, private val kind: Int) : Runnable {
    override fun run() {
        val visibility = if (kind == 0) View.GONE else View.VISIBLE
        binding.toolbarLayout.visibility = visibility
        binding.navigationGroup.visibility = visibility
    }
}
