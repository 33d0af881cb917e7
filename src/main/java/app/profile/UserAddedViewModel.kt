/*
 * Runs a profile form for birth date and gender, built on the session user. load posts that user
 * into selectedDate, and the date, display text, gender and adult flags are all mapped from it.
 * Every edit is saved at once through SetUserAddedInformation. A save re-runs load, so the derived
 * values refresh from the session. The state LiveData tracks each save and feeds the loading and
 * error flags. Nothing derived has a value until load has posted a user.
 */
package app.profile

import android.accounts.AccountManager
import android.icu.text.DateFormat
import android.icu.util.Calendar
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.auth4.UserSessionViewModel
import app.birthday.BirthdayBinding
import app.lorvarix.common.LocaleSettings
import app.lorvarix.common.ServerProvider
import app.livedata.setOrPost
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.domain.user.added.SetUserAddedInformation
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class UserAddedViewModel(
    private val user: UserSessionViewModel,
    val account: AccountManager,
    val server: ServerProvider,
    locale: LocaleSettings,
    private val setUserAddedInformation: SetUserAddedInformation
) : ProfileViewModel() {
    private val birthdayBinding = BirthdayBinding(locale)

    /**
     * Starts as Ready. loading is true only while a save is in Start, and error is true only in
     * Error.
     */
    private val state = MutableLiveData<CoroutineState>(CoroutineState.Ready)
    private val loading = state.map { it is CoroutineState.Start }
    private val error = state.map { it is CoroutineState.Error }

    /**
     * Holds the whole session User, and every mapped LiveData below reads from it.
     */
    private val selectedDate = MutableLiveData<User>()
    private val minBirthday = birthdayBinding.minBirthdayImageOrResult as Calendar
    private val maxBirthday = birthdayBinding.maxBirthdayFrameOrSource as Calendar
    private val latestBirthday = birthdayBinding.defaultBirthdayImageOrClassId as Calendar
    // The server's yyyyMMdd (UTC) and the locale's display format.
    private val yearMonthDayFormat = birthdayBinding.serverFormatLayoutOrArguments as DateFormat
    private val displayFormat = birthdayBinding.displayFormatImageOrClass as DateFormat
    /**
     * Parses the stored birthDate with the server format into a Calendar. A user with no birthDate
     * gives null.
     */
    @JvmField val dateLabel = selectedDate.map { user ->
        user.birthDate?.let { yearMonthDayFormat.parse(it) }?.let { parsed ->
            Calendar.getInstance().apply { time = parsed }
        }
    }
    /**
     * Parses the same server string but re-formats it for display, so the form shows the locale's
     * format rather than the raw stored form.
     */
    private val ageLabel = selectedDate.map { user ->
        user.birthDate?.let { yearMonthDayFormat.parse(it) }?.let { parsed ->
            displayFormat.format(parsed)
        }
    }
    @JvmField val selectedGender = selectedDate.map {
        it.gender
    }

    /**
     * Mirrors the user's adult flag, and both setters send it back unchanged.
     */
    @JvmField val isValid = selectedDate.map {
        it.adult
    }

    // Recomputed whenever any of the inputs it depends on changes.
    private val submitEnabled = MediatorLiveData<Boolean>().apply {
        // All three sources compute the same check. isValid only triggers a recompute, and its own
        // value is not part of the check. For example, a date with no gender gives false.
        addSource(isValid) { value = dateLabel.value != null && selectedGender.value != null }
        addSource(dateLabel) { value = dateLabel.value != null && selectedGender.value != null }
        addSource(selectedGender) { value = dateLabel.value != null && selectedGender.value != null }
    }

    override fun load() {
        // Re-reads the user from the session, so every derived LiveData updates after a save. With
        // no signed-in user nothing is posted.
        user.getUser()?.let(selectedDate::setOrPost)
    }

    // The error was acknowledged: the state leaves Error and the form shows the session user again.
    override fun onConfirm() {
        state.value = CoroutineState.Ready
        load()
    }

    // Each edit is already saved by saveUserInfo, so finishing only re-reads the session user.
    override fun onSaved() {
        load()
    }

    /**
     * A null time sends a null date, so the save clears it. The current gender is kept, or Unknown
     * if there is none yet.
     */
    override fun setBirthDate(currentTimeMillis: Long?) {
        saveUserInfo(
            isAdult = isValid.value ?: false,
            yymmdd = currentTimeMillis?.let {
                yearMonthDayFormat.format(Date(currentTimeMillis))
            },
            gender = selectedGender.value ?: User.Gender.Unknown
        )
    }

    /**
     * Re-sends the current date by formatting the Calendar back into server form, so changing
     * gender does not lose it.
     */
    override fun setGender(gender: User.Gender) {
        saveUserInfo(
            isAdult = isValid.value ?: false,
            yymmdd = dateLabel.value?.let {
                yearMonthDayFormat.format(it.time)
            },
            gender = gender
        )
    }

    /**
     * The first catch takes save failures and ends the flow before map, so load and Success are
     * skipped. The second catch takes failures thrown by load.
     */
    fun saveUserInfo(
        isAdult: Boolean,
        yymmdd: String?,
        gender: User.Gender
    ) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so the direct value assignments here are
            // allowed.
            state.value = CoroutineState.Start
            setUserAddedInformation.setUserAddedInformation(
                user.authToken,
                user.userId,
                isAdult,
                yymmdd,
                gender
            ).flowOn(Dispatchers.Main)
                .catch { state.value = CoroutineState.Error(it) }
                .map { load() }
                .catch { state.value = CoroutineState.Error(it) }
                .collect {
                    state.value = CoroutineState.Success
                }
        }
    }

    // Re-emits the current submit state once, only when it is enabled.
    override fun refresh() {
        viewModelScope.launch {
            // This path never posts false; hiding comes from the sources of submitEnabled.
            flow { emit(submitEnabled.value) }
                .filterNotNull()
                .filter { it }
                .collect {
                    // Setting the same true value again makes observers receive it once more.
                    submitEnabled.setOrPost(it)
                }
        }
    }
    override fun getLoadingLiveData(): LiveData<Boolean> = loading
    override fun getVisibilityLiveData(): MediatorLiveData<Boolean> = submitEnabled
    override fun getErrorLiveData(): LiveData<Boolean> = error
    /**
     * The calendar getters expose the binding's bounds: today maps to the default birthday, min to
     * min, and birth date to max.
     */
    override fun getTodayCalendar(): Calendar = latestBirthday
    override fun getMinCalendar(): Calendar = minBirthday
    override fun getBirthDateCalendar(): Calendar = maxBirthday

    /**
     * Gives the display-format string, while getBirthDateLiveData gives the parsed Calendar.
     */
    override fun getDateTextLiveData(): LiveData<String?> = ageLabel
    override fun getGenderLiveData(): LiveData<User.Gender> = selectedGender
    override fun getBirthDateLiveData(): LiveData<Calendar?> = dateLabel
}
