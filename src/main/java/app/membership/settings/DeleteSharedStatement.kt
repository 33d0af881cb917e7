package app.membership.settings

import kotlin.coroutines.Continuation

/**
 * The cancel click of [MembershipRestartDialog]: closes the dialog and leaves the membership as it is.
 */
internal class DeleteSharedStatement(
    private val dialog: MembershipRestartDialog,
    private val continuation: Continuation<*>?
) : suspend (Unit) -> Unit {
    override suspend fun invoke(click: Unit) {
        dialog.dialog?.dismiss()
    }
}
