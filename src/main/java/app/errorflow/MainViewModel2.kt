/*
 * Backs the main screen by implementing the UserViewModel contract, mostly through coroutines in
 * viewModelScope that hand this instance to top-level suspend functions of the package. State
 * reaches the UI through LiveData for the current tab, the loaded user, the adult toggle and a
 * selection, plus a SharedFlow of actions. Methods that keep their coroutine in a Job field cancel
 * the previous run first, so only the latest run per field stays active; the rest may overlap. A
 * few methods answer at once from SharedPreferences flags, the tab choice or a probe for root
 * signs.
 */
package app.errorflow

import android.content.SharedPreferences
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.main.MainActivityAction
import app.auth4.UserSessionViewModel
import app.calendar.DispatchingCallback
import app.lorvarix.common.LocaleSettings
import app.device.DeviceUtils
import app.dispatch.SwitchFunction
import app.home5.ObserverAdapter
import app.main.BottomNavigationItemHolder
import app.main.BottomNavigationTab
import app.main.MainActivityCallback
import app.tab.MainTab
import app.preferences.PreferenceDataSource
import app.util4.postIfChanged
import com.lorvarix.library.data.core.isms.TransferAgreementState
import com.lorvarix.library.data.core.main.ValidateKeys
import com.lorvarix.library.data.core.user.genre.UserGenres
import com.lorvarix.library.data.core.store.Store
import com.lorvarix.library.data.core.update.UpdateStateSnoozeTime
import com.lorvarix.library.domain.banner.GetBanners
import com.lorvarix.library.domain.comic.episode.bookmark.GetComicEpisodeBookmarkSettings
import com.lorvarix.library.domain.comic.episode.bookmark.GetComicEpisodeBookmarkTime
import com.lorvarix.library.domain.comic.episode.bookmark.SetComicEpisodeBookmarkTime
import com.lorvarix.library.domain.comic.library.SetLibraryPreference
import com.lorvarix.library.domain.isms.GetTransferAgreementState
import com.lorvarix.library.domain.main.GetStateMainNavigation
import com.lorvarix.library.domain.main.GetValidate
import com.lorvarix.library.domain.main.SetValidate
import com.lorvarix.library.domain.main.SyncMainNavigation
import com.lorvarix.library.domain.update.GetUpdateStateInformation
import com.lorvarix.library.domain.update.GetUpdateStateSnoozeTime
import com.lorvarix.library.domain.update.SetUpdateStateSnoozeTime
import com.lorvarix.library.domain.user.SetUser
import com.lorvarix.library.domain.user.SyncUserAdultPreference
import com.lorvarix.library.domain.user.balance.SyncUserBalance
import com.lorvarix.library.domain.user.genre.SyncUserGenres
import com.lorvarix.library.domain.user.notification.agreement.GetNotificationAgreement
import com.lorvarix.library.domain.user.notification.agreement.SetNotificationToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import app.artist3.getDeviceUuid
import kotlinx.coroutines.flow.collect
import java.io.InputStream
import java.util.Calendar
import java.util.Scanner
import java.util.TimeZone

class MainViewModel2(
    val preferences: SharedPreferences,
    val locale: LocaleSettings,
    val store: Store,
    val userState: UserSessionViewModel,
    val setUser: SetUser,
    val syncUserGenres: SyncUserGenres,
    val syncUserAdultPreference: SyncUserAdultPreference,
    val syncUserBalance: SyncUserBalance,
    val getStateMainNavigation: GetStateMainNavigation,
    val syncMainNavigation: SyncMainNavigation,
    val setValidate: SetValidate,
    val getValidate: GetValidate,
    val getTransferAgreementState: GetTransferAgreementState,
    val getNotificationAgreement: GetNotificationAgreement,
    val setNotificationToken: SetNotificationToken,
    val getBanners: GetBanners,
    val setLibraryPreference: SetLibraryPreference,
    val setComicEpisodeBookmarkTime: SetComicEpisodeBookmarkTime,
    val getComicEpisodeBookmarkTime: GetComicEpisodeBookmarkTime,
    val getComicEpisodeBookmarkSettings: GetComicEpisodeBookmarkSettings,
    val getUpdateStateInformation: GetUpdateStateInformation,
    val getUpdateStateSnoozeTime: GetUpdateStateSnoozeTime,
    val setUpdateStateSnoozeTime: SetUpdateStateSnoozeTime,
    val adultToggleFlag: PreferenceDataSource,
    val permissionFlag: PreferenceDataSource,
    val showcaseFlag: PreferenceDataSource
): UserViewModel() {
    /**
     * Coroutines of methods that replace their previous run: checkJob for clearError, noticeJob
     * for refreshUser, syncJob for checkAttendance(), navigationJob for claimAttendance,
     * agreementJob for refreshBalance, bookmarkJob for setDays, validateJob for
     * setLibraryPreference. Each is null until its first launch.
     */
    var checkJob: Job? = null
    var noticeJob: Job? = null
    var syncJob: Job? = null
    var navigationJob: Job? = null
    var agreementJob: Job? = null
    var bookmarkJob: Job? = null
    var validateJob: Job? = null
    val bottomNavigationItem: MutableLiveData<MainTab?> = MutableLiveData()
    val mainNavigation: MutableLiveData<com.lorvarix.library.data.core.main.MainNavigation> = MutableLiveData()
    /**
     * Written only by setIds and read through mergedState; both start as null.
     */
    val selectedId: MutableLiveData<Long?> = MutableLiveData(null)
    val selectedResult: MutableLiveData<Boolean?> = MutableLiveData(null)

    // Merges the user and the selected id first, then that merge with the selected result.
    val mergedState: MediatorLiveData<Boolean> = MediatorLiveData<Any?>().also {
        // LiveData allows setValue only on the main thread, and this runs in the constructor, so
        // the ViewModel must be created there.
        it.value = null
        it.addSource(userState.userLiveData, ObserverAdapter(HomeFragmentComponentQ(it, 0), 16))
        it.addSource(selectedId, ObserverAdapter(HomeFragmentComponentQ(it, 1), 16))
    }.let { userSelection ->
        MediatorLiveData<Boolean>().also {
            // The outer mediator starts at false and the inner at null. A MediatorLiveData listens
            // to its sources only while it is observed, so the chain updates only while
            // getAttendanceFlow has an active observer.
            it.value = false
            it.addSource(userSelection, ObserverAdapter(HomeFragmentComponentQ(it, 2), 16))
            it.addSource(selectedResult, ObserverAdapter(HomeFragmentComponentQ(it, 3), 16))
        }
    }
    val eventSource: MutableLiveData<Any?> = MutableLiveData()
    /**
     * getMutableAttendance hands out this same instance, so callers can write it as well as
     * setFlag.
     */
    val adultToggleState: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * No replay and one spare slot: an emit with a free slot returns without suspending, and a
     * value sent while nobody collects is dropped.
     */
    val actionChannel: MutableSharedFlow<Any> = MutableSharedFlow(extraBufferCapacity = 1)
    val actionFlow: SharedFlow<Any> = actionChannel.asSharedFlow()

    // The two streams GenreStateCollector combines: the bookmark reminder settings and the stored
    // bookmark time.
    fun firstFlow() = getComicEpisodeBookmarkSettings()

    fun secondFlow() = getComicEpisodeBookmarkTime()

    /** Registers the installation id as the push token of the signed-in user; a guest has none. */
    suspend fun publishInstallationId(id: String) {
        if (!userState.authToken.isUser) return
        // collect() discards the values and suspends until registration completes.
        setNotificationToken.setNotificationToken(userState.userId, id, userState.application.getDeviceUuid(), TimeZone.getDefault().id).collect()
    }

    /**
     * Like several other overrides here, this keeps no Job, so repeated calls run side by side
     * until done or until the ViewModel is cleared.
     */
    override fun clearState() {
        viewModelScope.launch { collectPendingAgreement(this@MainViewModel2) }
    }

    override fun setState(callback: MainActivityCallback) {
        viewModelScope.launch { validateUserAndNotify(this@MainViewModel2, callback) }
    }

    override fun clearError() {
        // A run still in progress is kept, so repeated calls never start a second one.
        val job = checkJob
        if (job != null && job.isActive) return
        checkJob?.cancel()
        checkJob = viewModelScope.launch { initFirebaseInstallations(this@MainViewModel2) }
    }

    override fun setError(callback: MainActivityCallback) {
        viewModelScope.launch { checkTransferAgreement(this@MainViewModel2, callback) }
    }

    override fun checkAttendance(callback: (TransferAgreementState) -> Unit) {
        // A failed lookup is reported as Error, the state the caller offers a retry for.
        viewModelScope.launch { checkTransferAgreement(this@MainViewModel2) { callback(it ?: TransferAgreementState.Error) } }
    }

    override fun getCurrentTab(): MutableLiveData<MainTab?> {
        return bottomNavigationItem
    }

    override fun getUserFlow(): LiveData<Any?> {
        return eventSource
    }

    /**
     * postValue is needed because the read runs on an IO thread; posts made before the main thread
     * runs deliver only the last value.
     */
    override fun loadUser() {
        // The account is read off the main thread; a signed-out account publishes null.
        viewModelScope.launch(Dispatchers.IO) { eventSource.postValue(userState.getUser()) }
    }

    override fun updateUserInformation() {
        // fetchUser stores the account's user through SetUser and swallows its errors.
        viewModelScope.launch { userState.fetchUser() }
    }

    override fun userSource(): SharedFlow<Any> {
        return actionFlow
    }

    override fun getMutableAttendance(): MutableLiveData<Boolean> {
        return adultToggleState
    }

    override fun getAttendanceFlow(): LiveData<Boolean> {
        return mergedState
    }

    override fun setLoading(loading: Boolean) {
        if (loading) return
        viewModelScope.launch { emitMappedResult(this@MainViewModel2) }
    }

    override fun checkAttendance() {
        syncJob?.cancel()
        syncJob = viewModelScope.launch { collectBalanceStatus(this@MainViewModel2) }
    }

    override fun claimAttendance() {
        navigationJob?.cancel()
        navigationJob = viewModelScope.launch { collectStateFlow(this@MainViewModel2) }
    }

    override fun setDays(days: Int?) {
        bookmarkJob?.cancel()
        bookmarkJob = viewModelScope.launch { syncMainNavigationTask(this@MainViewModel2, days) }
    }

    override fun refreshBalance() {
        agreementJob?.cancel()
        agreementJob = viewModelScope.launch { delayThenRefresh(this@MainViewModel2) }
    }

    override fun refreshUser() {
        noticeJob?.cancel()
        noticeJob = viewModelScope.launch { collectGenreStatus(this@MainViewModel2) }
    }

    /**
     * The cast is unchecked because of type erasure: callback must accept UserGenres?, or a
     * ClassCastException appears only when it is invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun withUser(id: Long, callback: Function1<*, *>) {
        viewModelScope.launch { collectGenresTask(this@MainViewModel2, id, callback as (UserGenres?) -> Unit) }
    }

    override fun applyUser(callback: MainActivityCallback) {
        // A missing key reads as false.
        val agreed = preferences.getBoolean("agreed_permissions", false)
        callback.invoke(agreed)
    }

    override fun applyBalance(callback: () -> Unit) {
        viewModelScope.launch { GenreStateCollector(this@MainViewModel2, callback).collectStates() }
    }

    override fun syncGenres(bottomNavigationItem: MainTab, reselect: Boolean, callback: DispatchingCallback) {
        val selected = this.bottomNavigationItem
        // Reselecting the tab already shown only reports BottomNavigationTab; any other case posts
        // the tab and reports BottomNavigationItemHolder. With tab A selected, (A, true) gives
        // BottomNavigationTab, while (A, false) or (B, true) post and give the holder.
        when (reselect && bottomNavigationItem == selected.value) {
            true -> callback.invoke(BottomNavigationTab(bottomNavigationItem))
            false -> {
                selected.postValue(bottomNavigationItem)
                callback.invoke(BottomNavigationItemHolder(bottomNavigationItem))
            }
        }
    }

    // Root check: build tags first, then the su binary, then the output of mount.
    override fun applyTemplate(callback: SwitchFunction) {
        val runtime = Runtime.getRuntime()
        // Build.TAGS may be null; == true treats null as no match.
        val check: Pair<String?, String>? = if (Build.TAGS?.contains("test-keys") == true) {
            Pair(null, "build_tags_check")
        } else if (runCatching { Runtime.getRuntime().exec("su") }.onSuccess { it.destroy() }.isSuccess) {
            // exec succeeds only if an su binary starts; its process is destroyed at once, and the
            // failure of a missing binary is caught, moving on to the mount check.
            Pair(null, "su_check")
        } else {
            var stream: InputStream? = null
            try {
                stream = runtime.exec("mount").inputStream
                // The delimiter \A matches only at the start of input, so next() returns the whole
                // output as one token; empty output makes next() throw.
                val output: String? = if (stream != null) Scanner(stream).useDelimiter("\\A").next() else null
                // Splits on newlines and drops trailing empty lines: "a\nb\n\n" gives ["a", "b"].
                val lines = output?.let { Regex("\n").split(it, 0).dropLastWhile { line -> line.isEmpty() } }
                lines?.let { DeviceUtils.findMountEntry(it) }?.let { Pair(it, "permission_check") }
            } catch (e: Throwable) {
                null
            } finally {
                stream?.close()
            }
        }

        // No finding gives (null, null); the tag and su checks pass a null first value with their
        // label, and only the mount check passes a found entry.
        if (check == null) {
            callback.invoke(null, null)
        } else {
            callback.invoke(check.first, check.second)
        }
    }

    override fun applyResult(callback: MainActivityCallback) {
        val showed = preferences.getBoolean("showcase_for_adult_toggle_showed", false)
        // True when the showcase was already shown or the user is an adult; a non-adult gets false
        // once, then true after the flag is stored.
        callback.invoke(showed || userState.isAdult)

        if (!showed) {
            preferences.edit().putBoolean("showcase_for_adult_toggle_showed", true).apply()
        }
    }

    override fun load() {
        // Snooze the update notice for three days.
        val snoozeTime = UpdateStateSnoozeTime(Calendar.getInstance().timeInMillis + 259_200_000L)
        // 259_200_000 ms is 3 × 24 × 60 × 60 × 1000, added to the current time.
        val snooze = setUpdateStateSnoozeTime.setUpdateStateSnoozeTime(snoozeTime)
        // The write runs in viewModelScope without a kept Job, so clearing the ViewModel cancels
        // it if unfinished.
        snooze.launchIn(viewModelScope)
    }

    override fun setFlag(enabled: Boolean) {
        adultToggleState.postIfChanged(enabled)
    }

    override fun setIds(id: Long?, result: Boolean?) {
        // A new id replaces the selection and resets the result, dropping the result passed with
        // it. With id 5 selected, setIds(7, true) selects 7 with a null result; a second setIds(7,
        // true) then sets true.
        when (selectedId.value == id) {
            false -> {
                selectedId.postValue(id as Long)
                selectedResult.postIfChanged(null)
            }
            true -> selectedResult.postIfChanged(result)
        }
    }

    override fun applyStatus(callback: MainActivityCallback) {
        viewModelScope.launch { collectLocaleSettings(this@MainViewModel2, callback) }
    }

    override fun validateKeys(keys: ValidateKeys, callback: MainActivityCallback) {
        viewModelScope.launch { collectKeyValidation(this@MainViewModel2, keys, callback) }
    }

    override fun reset() {
        viewModelScope.launch { collectInstallationId(this@MainViewModel2) }
    }

    override fun applyAll(first: MainActivityAction, second: MainActivityAction, third: MainActivityAction) {
        viewModelScope.launch { collectCombinedStates(this@MainViewModel2, first, second, third) }
    }

    override fun applyProgress(callback: MainActivityCallback) {
        viewModelScope.launch { showFrontBannerOnce(this@MainViewModel2, callback) }
    }

    override fun setLibraryPreference(authority: String) {
        // Runs on the IO dispatcher; only the latest call's save keeps running.
        validateJob?.cancel()
        validateJob = viewModelScope.launch(Dispatchers.IO) { saveLibraryPreference(this@MainViewModel2, authority) }
    }
}
