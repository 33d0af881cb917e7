/*
 * Derives two Boolean LiveData from one CoroutineState holder: showProgress follows isRunning and
 * showContent follows isSuccess. Both are recomputed for each new state.
 */
package app.viewmodel3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import app.auth4.UserSessionViewModel
import app.livedata.LiveDataUtils
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.domain.genre.GetGenres
import com.lorvarix.library.domain.home.GetHomeComicNew

internal class HomeComicNewViewModel(
    userState: UserSessionViewModel,
    private val homeComicNew: GetHomeComicNew,
    private val genres: GetGenres
) : BaseViewModel() {

    private val request = MutableLiveData<Any>()

    private val _state = MutableLiveData<CoroutineState>()

    internal val showProgress: LiveData<Boolean>
    internal val showContent: LiveData<Boolean>

    init {

        LiveDataUtils.initialize(_state)

        // androidx.lifecycle map runs its lambda only while the result has an active observer, so
        // an unobserved flag runs no check.
        showProgress = _state.map {

            it.isRunning()

        }

        showContent = _state.map {

            it.isSuccess()

        }
    }
}
