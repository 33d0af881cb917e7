package app.membership.settings

import kotlin.coroutines.Continuation

/**
 * The cancel click of [MembershipStopDialog]: closes the dialog and leaves the membership as it is.
 */
internal class ComicEpisodeViewerFragment(
    private val dialog: MembershipStopDialog,
    private val continuation: Continuation<*>?
) : suspend (Unit) -> Unit {
    override suspend fun invoke(click: Unit) {
        dialog.dialog?.dismiss()
    }
}
