package app.auth4

import androidx.fragment.app.Fragment
import app.flow7.GoogleSignInContinuation
import app.flow7.ViewModelHolder
import kotlinx.coroutines.flow.Flow

fun FragmentResultFlow(
    fragment: Fragment,
    result: ViewModelHolder
): Flow<Boolean> {
    // Fragment and holder go straight into GoogleSignInContinuation.
    return Xg.s_2.h(
        GoogleSignInContinuation(fragment, result, null)
    )
}
