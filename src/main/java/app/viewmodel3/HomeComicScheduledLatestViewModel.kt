/*
 * Follows the same pattern on LifecycleViewModel: showProgress and showContent mirror isRunning
 * and isSuccess of the single _state holder, and both are public here.
 */
package app.viewmodel3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import app.auth4.UserSessionViewModel
import app.livedata.LiveDataUtils
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.domain.genre.GetGenres
import com.lorvarix.library.domain.home.GetHomeComicScheduledLatest

internal class HomeComicScheduledLatestViewModel(
    userState: UserSessionViewModel,
    private val scheduledLatest: GetHomeComicScheduledLatest,
    private val genres: GetGenres
) : LifecycleViewModel() {

    private val request = MutableLiveData<Any>()

    private val _state = MutableLiveData<CoroutineState>()

    /**
     * Both are assigned once in init, after LiveDataUtils.initialize has run on _state, so they
     * share one source and change together.
     */
    val showProgress: LiveData<Boolean>
    val showContent: LiveData<Boolean>

    init {

        LiveDataUtils.initialize(_state)

        showProgress = _state.map {

            it.isRunning()

        }

        showContent = _state.map {

            it.isSuccess()

        }

    }


}
