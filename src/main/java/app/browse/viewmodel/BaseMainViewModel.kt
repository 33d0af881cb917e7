package app.browse.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.errorflow.LiveDataHolder
import app.main.AccountAdultSyncCoroutine
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.genre.Genre
import kotlinx.coroutines.flow.SharedFlow

/**
 * The main screen: loading and navigation state, the free-tab preference and adult-content sync,
 * and the requests that reload or refresh them.
 */
abstract class BaseMainViewModel : ViewModel(), LiveDataHolder {
    abstract fun postFreePreferenceUpdate(genre: Genre)

    abstract fun postFreeOrderUpdate(orderType: String)

    abstract fun reloadContent()

    abstract fun refreshContentInternal(force: Boolean)

    abstract override fun liveData(): LiveData<CoroutineState>

    abstract override fun refresh()

    abstract override fun handleEvent(sync: AccountAdultSyncCoroutine)

    abstract fun fetchFreePreference()

    abstract fun fetchMainNavigation()

    abstract fun getAdultSyncResult(): LiveData<Any?>

    abstract fun getSelectionEvent(): SharedFlow<Unit>

    abstract fun getReloadRequest(): LiveData<Boolean>

    abstract fun getFreePreferenceState(): MediatorLiveData<Triple<String?, String?, Boolean?>>

    abstract fun getMainLoadingState(): LiveData<Boolean>

    abstract fun getNavigationState(): MutableLiveData<Any?>

    abstract fun postSelectionEvent()
}

