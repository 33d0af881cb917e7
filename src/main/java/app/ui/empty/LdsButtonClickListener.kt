package app.ui.empty

import android.view.View
import com.lorvarix.core.design_system_lds.components.button.DownloadButton
import com.lorvarix.core.design_system_lds.components.button.LdsButton
import playback.DownloadState

/**
 * The design-system buttons' click listener: kinds 2 (DownloadButton) and 3 (LdsButton) of
 * [ClickListener], taken out so the two buttons build without the screens that hub also serves.
 */
class LdsButtonClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            2 -> {
                val button = target as DownloadButton
                // Queued and downloading both pause. A failed download calls onStop rather than
                // retrying.
                when (button.currentState) {
                    DownloadState.IDLE -> button.listener?.onStart()
                    DownloadState.QUEUED -> button.listener?.onPause()
                    DownloadState.DOWNLOADING -> button.listener?.onPause()
                    DownloadState.PAUSED -> button.listener?.onResume()
                    DownloadState.COMPLETED -> button.listener?.onCompleted()
                    DownloadState.FAILED -> button.listener?.onStop()
                }
            }
            else -> {
                val button = target as LdsButton
                // A click while the button shows loading is dropped and never reaches
                // clickListener.
                if (!button.loading) {
                    button.clickListener?.onClick(view)
                }
            }
        }
    }
}
