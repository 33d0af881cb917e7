/*
 * Wraps a Google sign-in continuation as a flow of nullable accounts.
 */
package app.auth4

import androidx.fragment.app.Fragment
import app.flow7.GoogleSignInContinuation
import app.flow7.ViewModelHolder
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun FragmentResultFlow(
    fragment: Fragment,
    result: ViewModelHolder
): Flow<GoogleSignInAccount?> {
    return callbackFlow {
        // A new continuation is built on each collection, because the callbackFlow block reruns
        // every time the flow is collected.
        GoogleSignInContinuation(fragment, result)(this)
    }
}
