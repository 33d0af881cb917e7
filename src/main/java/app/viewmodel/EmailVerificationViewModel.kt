package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth4.UserSessionViewModel
import app.livedata.LiveDataUtils
import app.util4.postIfChanged
import com.lorvarix.library.domain.user.email.SendEmailVerificationCode
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class EmailVerificationViewModel(
    val user: UserSessionViewModel,
    val sendEmailVerificationCode: SendEmailVerificationCode
) : ComicViewModelBase() {

    val email: MutableLiveData<User> = MutableLiveData()
    val sendResultSource: MutableLiveData<ComicEthicsSettingResult> = MutableLiveData()
    val sendResult: LiveData<ComicEthicsSettingResult> = LiveDataUtils.expose(sendResultSource)
    val sendError: MutableLiveData<Throwable> = MutableLiveData()
    /**
     * These overrides give the base class the same LiveData objects as email, sendResult and
     * sendError, so writes through either name reach the same observers.
     */
    override val mutableText: MutableLiveData<User> = email
    override val text: LiveData<ComicEthicsSettingResult> get() = sendResult
    override val mutableState: MutableLiveData<Throwable> = sendError

    override fun refresh() {
        email.postIfChanged(user.getUser())
    }

    override fun requestCode() {
        viewModelScope.launch {
            sendEmailVerificationCode.sendVerificationCode(
                authToken = user.authToken,
                userId = user.userId,
                email = user.getLegacyUser()?.email ?: ""
            ).onStart {
                // Each new request first posts null, clearing an error left by an earlier attempt
                // before the new result arrives.
                sendError.postValue(null)
            }.catch { cause ->
                sendError.postValue(cause)
            }.collect(ResultCollector(this@EmailVerificationViewModel))
        }
    }
}
