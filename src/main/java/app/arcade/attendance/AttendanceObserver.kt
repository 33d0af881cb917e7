/*
 * Handles the three view-model values that AttendanceFragment observes, choosing the branch by
 * kind. Kind 0 renders a UserBalance's four counts through the fragment's formatter and attaches
 * debounced click handlers to their containers. Kind 1 stores the attendance-checked flag, and the
 * remaining kind stores canAttend. Both flag branches end in updateAttendanceState with the latest
 * value of the other flag, so the UI follows whichever flag arrived last.
 */
package app.arcade.attendance

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.debounce
import app.flow.clicks
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.user.UserBalance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AttendanceObserver(
    private val fragment: AttendanceFragment,
    private val kind: Int
) : (Any?) -> Unit {
    /**
     * with(fragment) gives unqualified access to the fragment's binding, fields and
     * viewLifecycleOwner.
     */
    override fun invoke(value: Any?): Unit = with(fragment) {
        when (kind) {
            0 -> {
                // A null value is replaced by a default-constructed UserBalance, so the counts
                // still render.
                val balance = value as UserBalance? ?: UserBalance()
                val fmt = formatter
                binding?.coinText?.text = fmt.format(balance.coin)
                // Each kind-0 emission launches one more collector per container in the view
                // lifecycle scope; these end when that view lifecycle is destroyed.
                binding?.coinContainer?.let { v ->
                    v.clicks()
                        .debounce(1000L)
                        .onEach(ShowHelpAction(fragment, null) as suspend (Unit) -> Unit)
                        .launchIn(viewLifecycleOwner.lifecycleScope)
                }
                binding?.coinActionContainer?.let { v ->
                    v.clicks()
                        .debounce(1000L)
                        .onEach(ShowSidebarAction(fragment, null) as suspend (Unit) -> Unit)
                        .launchIn(viewLifecycleOwner.lifecycleScope)
                }
                binding?.bonusCoinText?.text = fmt.format(balance.bonusCoin)
                binding?.bonusCoinContainer?.let { v ->
                    v.clicks()
                        .debounce(1000L)
                        .onEach(ShowNoticeAction(fragment, null) as suspend (Unit) -> Unit)
                        .launchIn(viewLifecycleOwner.lifecycleScope)
                }
                binding?.pointText?.text = fmt.format(balance.point)
                binding?.pointContainer?.let { v ->
                    v.clicks()
                        .debounce(1000L)
                        .onEach(ShowEventAction(fragment, null) as suspend (Unit) -> Unit)
                        .launchIn(viewLifecycleOwner.lifecycleScope)
                }
                binding?.freeRentalPassText?.text = fmt.format(balance.freeRentalPass)
                binding?.freeRentalPassContainer?.let { v ->
                    v.clicks()
                        .debounce(1000L)
                        .onEach(ShowCouponAction(fragment, null) as suspend (Unit) -> Unit)
                        .launchIn(viewLifecycleOwner.lifecycleScope)
                }
            }
            1 -> {
                // A null value makes this non-null cast throw.
                val checked = value as Boolean
                attendanceChecked = checked
                binding?.let { b ->
                    val handled = checked
                    // Checked hides the icon and shows the completed text in one green; unchecked
                    // shows the icon and the check-in text in the other.
                    b.ivAttendanceMove.visibility = if (handled) View.GONE else View.VISIBLE
                    val textRes = if (handled) R.string.all_completed else R.string.attendance_check
                    b.attendanceMoveText.setText(textRes)
                    b.attendanceMoveText.setTextColor(
                        ContextCompat.getColor(
                            b.attendanceMoveText.context,
                            if (handled) R.color.green_50a7a7 else R.color.green_4dffffff
                        )
                    )
                    // updateAttendanceState below writes isEnabled and the icon's visibility again
                    // from both flags, so its result is the one that stays.
                    b.attendanceMoveButton.isEnabled = !handled
                }
                // Reads the value last set by the else branch, or true if that branch has not run
                // yet.
                val canAttendNow = canAttend
                val attended = checked
                updateAttendanceState(canAttendNow, attended)
            }
            else -> {
                val allowed = value as Boolean
                canAttend = allowed
                // If kind 1 has not fired yet, attendanceChecked is null and is passed as false.
                updateAttendanceState(allowed, attendanceChecked ?: false)
            }
        }
    }
}
