/*
 * Shows or hides a free-text input as the radio selection changes, for one of two screens picked
 * by kind. Kind 0 casts the target to AccountDeletionReasonDialogFragment and shows its etc input
 * only while the etc button is checked. Any other kind casts the target to a FormScreenBinding and
 * shows its nameInput only for one fixed button id. A target of the wrong type makes the cast
 * throw.
 */
package app.membership.settings

import android.widget.RadioGroup
import app.binding.FormScreenBinding
import app.util4.setVisibleOrGone

internal class ReasonCheckedChangeListener(private val target: Any, private val kind: Int) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (kind) {
            0 -> {
                val fragment = target as AccountDeletionReasonDialogFragment
                if (fragment.binding?.etcButton?.id == checkedId) {
                    fragment.binding?.etcInput?.setVisibleOrGone(true)
                } else {
                    fragment.binding?.etcInput?.setVisibleOrGone(false)
                }
            }

            else -> {
                val b = target as FormScreenBinding
                // The reason text box is the binding's nameInput (the one SubmitClickListener requires for the last option).
                b.nameInput.setVisibleOrGone(checkedId == 2131361870)
            }
        }
    }
}
