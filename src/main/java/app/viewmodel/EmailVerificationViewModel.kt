package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.auth4.UserSessionViewModel
import app.livedata.LiveDataUtils
import app.util4.postIfChanged
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.domain.user.email.SendEmailVerificationCode
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class EmailVerificationViewModel(
    val user: UserSessionViewModel,
    val sendEmailVerificationCode: SendEmailVerificationCode
) : ComicViewModelBase() {

    val email: MutableLiveData<User?> = MutableLiveData()
    /** The state of the last code request: Start, then Success or Error. */
    val sendResultSource: MutableLiveData<CoroutineState> = MutableLiveData()
    val sendResult: LiveData<CoroutineState> = LiveDataUtils.expose(sendResultSource)
    /** The address the last code went to, as the request's flow gives it; null while a request runs. */
    val sendError: MutableLiveData<String?> = MutableLiveData()
    private val failure: LiveData<CoroutineState.Error?> = sendResult.map { it as? CoroutineState.Error }
    /**
     * These overrides give the base class the LiveData its screen reads: the user (email), the
     * failure of a request (sendResult's errors) and the address a code went to (sendError).
     */
    override fun getMutableText(): MutableLiveData<User?> = email
    override fun getText(): LiveData<CoroutineState.Error?> = failure
    override fun getMutableState(): MutableLiveData<String?> = sendError

    override fun refresh() {
        email.postIfChanged(user.getUser())
    }

    override fun requestCode() {
        viewModelScope.launch {
            sendEmailVerificationCode.sendVerificationCode(
                token = user.authToken,
                userId = user.userId,
                email = user.getLegacyUser()?.email ?: ""
            ).onStart {
                // Each new request first posts null, clearing the address an earlier attempt left,
                // and marks the request started before the new result arrives.
                sendError.postValue(null)
                sendResultSource.postValue(CoroutineState.Start)
            }.catch { cause ->
                sendResultSource.postValue(CoroutineState.Error(cause))
            }.collect(ResultCollector(this@EmailVerificationViewModel))
        }
    }
}
