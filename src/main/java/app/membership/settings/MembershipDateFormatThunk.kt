package app.membership.settings

import app.artist3.createDateFormat

/**
 * Lazy date format of the two membership dialogs (kinds 0 and 1 of ThunkInvoker, moved here
 * unchanged). [kind] picks the dialog [target] is cast to.
 */
class MembershipDateFormatThunk(private val target: Any?, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Kinds 0 and 1 back the lazy dateFormat of the two membership dialogs. They
                // differ only in which string resource supplies the pattern.
                val membershipRestartDialog = target as MembershipRestartDialog
                val context = membershipRestartDialog.context
                // The "yyyy.MM.dd" fallback is used only when the dialog has no context. The
                // context, possibly null, is still passed to createDateFormat.
                val pattern = membershipRestartDialog.context?.getString(2132018967) ?: "yyyy.MM.dd"
                createDateFormat(context, pattern)
            }
            1 -> {
                val membershipStopDialog = target as MembershipStopDialog
                val context = membershipStopDialog.context
                val pattern = membershipStopDialog.context?.getString(2132018982) ?: "yyyy.MM.dd"
                createDateFormat(context, pattern)
            }
            else -> Unit
        }
    }
}
