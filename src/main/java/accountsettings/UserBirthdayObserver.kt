/*
 * Renders a user's birthday and gender into the fragment's title, falling back to a guide string
 * when neither is known; AccountSettingsFragment attaches it to its user state.
 */
package accountsettings

import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import app.binding.DividerTitleBinding
import app.birthday.BirthdayBinding
import com.lorvarix.library.data.core.user.User

internal class UserBirthdayObserver(
    private val fragment: AccountSettingsFragment,
) : (User?) -> Unit {
    override fun invoke(user: User?) {
        user ?: return

        // The binding is null after onDestroyView, so late emissions are ignored.
        val binding: DividerTitleBinding = fragment.binding ?: return
        val birthdayBinding = BirthdayBinding(fragment.locale)
        // A null Calendar leaves formattedBirthday null, and the date is then skipped.
        val birthday: Calendar? = birthdayBinding.asBirthday(user.birthDate)
        val formattedBirthday = birthday?.let {
            (birthdayBinding.dateFormat as SimpleDateFormat).format(it.time)
        }
        val gender = when (user.gender) {
            User.Gender.Male -> fragment.getString(
                R.string.accountSettingsBirthdayGenderMale,
            )

            User.Gender.Female -> fragment.getString(
                R.string.accountSettingsBirthdayGenderFemale,
            )

            else -> null
        }

        // Joins whatever is present with " / ": both give "date / gender", one gives just that
        // part, and none gives an empty string, which falls back to the guide title.
        binding.title.text = listOfNotNull(
            formattedBirthday,
            gender,
        ).joinToString(
            separator = " / ",
        ).takeUnless { it.isBlank() }
            ?: fragment.getString(
                R.string.accountSettingsBirthdayGuideTitle,
            )
    }
}
