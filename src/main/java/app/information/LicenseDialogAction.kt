/*
 * Opens DownloadDialogFragment full-screen and without a frame, with DialogConfig(26) as its
 * callback, in the given fragment's child fragment manager.
 */
package app.information

import androidx.fragment.app.DialogFragment
import app.R
import app.livedata.DialogConfig
import app.ui.DownloadDialogFragment

class LicenseDialogAction(
    private val fragment: SettingsInformationFragment) {

    suspend operator fun invoke() {
        try {
            val callback = DialogConfig(26)
            val dialog = DownloadDialogFragment()
            // setStyle is called before show so the style is already set when the dialog is
            // created.
            dialog.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.NoUI_FullScreen)
            dialog.callback = callback
            dialog.show(
                fragment.childFragmentManager,
                DownloadDialogFragment::class.simpleName
            )
        } catch (ignored: Throwable) {
        }
    }
}
