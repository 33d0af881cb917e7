/*
 * Takes a title and a second value and, depending on kind, acts on them. Kind 0 treats the value
 * as a Long and opens the restrictions screen. Any other kind shows an alert dialog with that
 * message and an OK button. Both paths do nothing when the fragment has no context.
 */
package app.home2

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.coroutine.TwoArgFunction
import app.viewer2.DialogButtonListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.comics.R
import app.util4.createRestrictionsIntent

class TitleMessageAction(private val fragment: CoinTypeListFragment, private val kind: Int) : TwoArgFunction {
    override fun invoke(title: Any?, message: Any?): Any? {
        // The title must be a non-null String for every kind; anything else throws
        // ClassCastException before kind is checked.
        title as String
        when (kind) {
            0 -> {
                message as Long
                // The context must be a FragmentContextWrapper here, or the cast inside the call
                // throws.
                fragment.context?.apply {
                    fragment.startActivity(
                        createRestrictionsIntent(
                            this as FragmentContextWrapper,
                            message,
                            title
                        )
                    )
                }
            }

            else -> {
                message as String
                fragment.context?.apply {
                    MaterialAlertDialogBuilder(this)
                        .setTitle(title)
                        .setMessage(message)
                        .setPositiveButton(
                            R.string.common_button_ok,
                            DialogButtonListener(0)
                        )
                        .show()
                }
            }
        }
        // The result is always Unit, whichever branch ran.
        return Unit
    }
}
