package app.agreement2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.state.LoadingState
import com.lorvarix.library.data.core.user.NotificationAgreement

/**
 * The user agreements screen: loading state, the agreement items, errors and the notification
 * agreement, and the actions that load, change and save them.
 */
abstract class AgreementsViewModel : ViewModel() {
    abstract val loading: MutableLiveData<LoadingState?>

    abstract val agreements: MutableLiveData<List<AgreementItem>>

    abstract val errors: MutableLiveData<Throwable?>

    abstract val notificationAgreement: LiveData<NotificationAgreement>

    abstract val notificationAgreementLabel: LiveData<Boolean>

    abstract fun refresh()

    abstract fun loadAgreements(state: LoadingState)

    abstract fun setNotificationEnabled(enabled: Boolean)

    abstract fun agreeAll()

    abstract fun disagreeAll()

    abstract fun saveAgreements()

    abstract fun toggleNotification()
}

