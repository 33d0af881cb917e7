/*
 * Shows WaitForFreeDialog frameless in the fragment's child manager, tagged with the class name.
 */
package app.episodes

import androidx.fragment.app.DialogFragment

class ShowFirstDialog(private val fragment: EpisodeListFragment) {

    fun show() {
        // Any failure to show, such as a show after the state is saved, is swallowed, so the tap
        // simply does nothing.
        try {
            val dialog = WaitForFreeDialog()
            val style = DialogFragment.STYLE_NO_FRAME
            // Dialog theme resource
            val theme = 2132083359
            dialog.setStyle(style, theme)
            val manager = fragment.childFragmentManager
            val tag = WaitForFreeDialog::class.simpleName
            dialog.show(manager, tag)
        } catch (e: Throwable) {
            // ignored
        }
    }
}
