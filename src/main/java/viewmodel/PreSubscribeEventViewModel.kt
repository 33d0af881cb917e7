package viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorvarix.api.common.model.AdultKind
import com.lorvarix.api.common.model.presubscribe.PreSubscription
import com.lorvarix.api.common.service.IPreSubscriptionApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import user.UserViewModel

/**
 * The pre-subscription event's list: fetch asks the server for the user's pre-subscriptions (all
 * of them for a user allowed adult content, the all-ages ones otherwise) and hands them to
 * presentBox; loading and error follow the request.
 */
class PreSubscribeEventViewModel(
    private val api: IPreSubscriptionApi,
    private val userViewModel: UserViewModel
) {
    private val disposables = CompositeDisposable()
    private val loading = MutableLiveData<Boolean>()
    private val error = MutableLiveData<Throwable>()
    private val _presentBox = MutableLiveData<List<PreSubscription>>()
    val presentBox: LiveData<List<PreSubscription>> get() = _presentBox

    fun observeLoading(owner: LifecycleOwner, observer: (Boolean?) -> Unit) = loading.observe(owner, observer)

    fun observeError(owner: LifecycleOwner, observer: (Throwable?) -> Unit) = error.observe(owner, observer)

    fun fetch() {
        val adultKind = if (userViewModel.allowAdult) AdultKind.ALL else AdultKind.KID
        disposables.add(
            api.getPreSubscriptions(adultKind.value)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading.value = true }
                .doFinally { loading.value = false }
                .subscribe({ response -> _presentBox.value = response.data.orEmpty() }, { error.value = it })
        )
    }

    fun release() = disposables.clear()
}
