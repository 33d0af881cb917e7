package app.signup.birthday

import android.icu.text.DateFormat
import android.icu.util.Calendar
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.auth.EmailValidationException
import app.auth.SignUpValidationError
import app.birthday.BirthdayBinding
import app.lorvarix.common.LocaleSettings
import app.signup3.EmptyBundle
import base.BaseViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.comics.R
import com.lorvarix.ui.signup.birthday.SignUpBirthdayFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The sign-up birthday step (SignUpBirthdayFragment): holds the date chosen in the picker and the
 * bounds it may take (BirthdayBinding's dates for the locale), opens the picker and the help text,
 * and on submit checks the date, keeps it in the shared sign-up bundle in the server format
 * ("birthday", which the gender step sends) and goes on to the gender step. Nothing happens while
 * the screen is detached.
 */
class SignUpBirthdayViewModel @Inject constructor(localeSettings: LocaleSettings) : BaseViewModel() {

    /** birthdayFormat is the server's "yyyyMMdd" (UTC); displayFormat the locale's field format. */
    class DateFormats(val birthdayFormat: DateFormat, val displayFormat: DateFormat)

    private val birthdayDates = BirthdayBinding(localeSettings)

    val dateFormats = DateFormats(
        birthdayDates.serverFormatLayoutOrArguments as DateFormat,
        birthdayDates.displayFormatImageOrClass as DateFormat
    )

    /** The date confirmed in the picker or restored from the bundle; null until one is chosen. */
    @JvmField
    var selectedDate: Calendar? = null

    @JvmField
    val defaultDate: Calendar = birthdayDates.defaultBirthdayImageOrClassId as Calendar

    @JvmField
    val minDate: Calendar = birthdayDates.minBirthdayImageOrResult as Calendar

    @JvmField
    val maxDate: Calendar = birthdayDates.maxBirthdayFrameOrSource as Calendar

    /** The date the empty field hints at: the one the picker opens on. */
    val initialDate: Calendar
        get() = defaultDate

    fun attach(view: SignUpBirthdayView) = attachView(view)

    fun detach() = detachView()

    fun formatDate(date: Calendar): String = dateFormats.displayFormat.format(date.time)

    @Suppress("UNCHECKED_CAST")
    fun showDatePicker() {
        val fragment = getReferent() as? SignUpBirthdayFragment ?: return
        scope?.launch {
            (ShowDatePickerCoroutine(fragment, null) as suspend (Unit) -> Unit)(Unit)
        }
    }

    /** Why the date of birth is asked, in a dialog over the screen. */
    fun showHelp() {
        val fragment = getReferent() as? Fragment ?: return
        val activity = fragment.activity ?: return
        MaterialAlertDialogBuilder(activity)
            .setMessage(R.string.signup3_birthday_help)
            .setPositiveButton(R.string.common_ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_help -> {
            showHelp()
            true
        }
        else -> false
    }

    /**
     * No date shows BIRTHDAY_EMPTY and a date outside minDate..maxDate BIRTHDAY_INVALID on the
     * screen; a valid one is stored and the gender step opens.
     */
    fun submit() {
        val view = getReferent() as? SignUpBirthdayView ?: return
        val date = selectedDate
        when {
            date == null -> view.showError(EmailValidationException(SignUpValidationError.BIRTHDAY_EMPTY))
            date.before(minDate) || date.after(maxDate) ->
                view.showError(EmailValidationException(SignUpValidationError.BIRTHDAY_INVALID))
            else -> {
                EmptyBundle.empty.putString("birthday", dateFormats.birthdayFormat.format(date.time))
                NavHostFragment.findNavController(view as Fragment)
                    .navigate(R.id.action_sign_up_birthday_dest_to_sign_up_gender_dest)
            }
        }
    }
}
