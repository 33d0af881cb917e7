package app.signup.birthday

import android.icu.util.Calendar
import com.lorvarix.ui.signup.birthday.SignUpBirthdayFragment

/**
 * The birthday picker's confirm action (ShowDatePickerCoroutine, through ClickActionAdapter kind 1):
 * the selection is the picked day in UTC milliseconds; it becomes the view model's selectedDate
 * and the screen shows it. Kind is the only one its caller passes.
 */
class ClickFunction1Alt(
    private val fragment: SignUpBirthdayFragment,
    @Suppress("unused") private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(selection: Any?) {
        val date = Calendar.getInstance().apply { timeInMillis = selection as Long }
        fragment.birthdayViewModel.selectedDate = date
        fragment.showSelectedDate(date)
    }
}
