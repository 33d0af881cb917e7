/*
 * Broadcasts an ActivityHolder wrapping the current user and then finishes the activity.
 */
package app.signin

import com.lorvarix.ui.signin.SignInActivity
import app.lifecycle.ActivityBroadcaster
import app.lifecycle.ActivityHolder

private suspend fun signInCompleteLambda(activity: SignInActivity) {
    ActivityBroadcaster.broadcast(ActivityHolder(activity.userViewModel.getUser()))
        .also { activity.finish() }
}
