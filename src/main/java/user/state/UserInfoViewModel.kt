package user.state

import androidx.lifecycle.MutableLiveData
import app.auth4.UserSessionViewModel

class UserInfoViewModel(private val user: UserSessionViewModel) : BaseLiveViewModel() {
    private val info = MutableLiveData<UserProfileContent?>()

    /**
     * Rebuilds the profile from the session on every update.
     */
    override fun onUpdate() {
        info.postUnlessEqual(user.buildUser())
    }

    /**
     * The UI observes this same LiveData instance.
     */
    override fun getUiState() = info
}
