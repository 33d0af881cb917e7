/*
 * Shows RentalDialog frameless in the fragment's child manager, tagged with the class name.
 */
package app.episodes

import androidx.fragment.app.DialogFragment

class ShowSecondDialog(private val fragment: EpisodeListFragment) {

    fun show() {
        // Uses the same theme and swallows failures the same way as ShowFirstDialog; only the
        // dialog class and tag differ.
        try {
            val dialog = RentalDialog()
            // Dialog theme resource
            dialog.setStyle(DialogFragment.STYLE_NO_FRAME, 2132083359)
            val manager = fragment.childFragmentManager
            val tag = RentalDialog::class.simpleName
            dialog.show(manager, tag)
        } catch (e: Throwable) {
            // ignored
        }
    }
}
