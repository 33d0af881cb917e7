/*
 * Row state for one present: the paged present plus an optional rewarding error and an in-progress
 * flag, both empty by default.
 */
package app.home2

import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.presents.Present

data class PresentModel(val present: Present,
    val rewardingError: CoroutineState.Error? = null,
    val isRewarding: Boolean = false) {

    override fun toString(): String =
        "Model(present=$present, rewardingError=$rewardingError, isRewarding=$isRewarding)"
}
