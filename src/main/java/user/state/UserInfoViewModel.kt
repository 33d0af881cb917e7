/*
 * Exposes the current session user as LiveData, refreshed on each onUpdate call by passing the
 * session's getUser result to postUnlessEqual.
 */
package user.state

import androidx.lifecycle.MutableLiveData
import app.auth4.UserSessionViewModel
import com.lorvarix.library.data.core.user.User

class UserInfoViewModel(private val user: UserSessionViewModel) : BaseLiveViewModel() {
    private val info = MutableLiveData<User?>()

    override fun onUpdate() {
        info.postUnlessEqual(user.getUser())
    }

    override fun getUiState() = info
}
