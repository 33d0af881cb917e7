/*
 * Dismisses the host's current dialog, if there is one, then clears the reference.
 */
package io.privonor.core.net

internal class DialogDismissAction(private val owner : DialogHost) : () -> Unit {
    override fun invoke() {
        owner.dialog?.dismiss()
        owner.dialog = null
    }
}
