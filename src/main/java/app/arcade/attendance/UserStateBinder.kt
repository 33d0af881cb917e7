/*
 * Applies HomeFragment's user and navigation state to its views, and kind chooses which. Kind 0
 * switches between a signed-out layout that shows the login button and a signed-in layout with the
 * name, profile, badge, inbox, status and sign-out views. Any other kind shows or hides the
 * notification marker.
 */
package app.arcade.attendance

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.flow.clicks
import app.flow.throttleFirst
import com.lorvarix.library.data.core.main.MainNavigation
import com.lorvarix.library.data.core.user.User
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class UserStateBinder(
    private val fragment: HomeFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {

    /**
     * Holds the profile click collection for the user shown last. Each signed-in update replaces
     * it, so only one collector from this binder runs at a time.
     */
    private var clickJob: Job? = null

    override fun invoke(
        value: Any?,
    ) {
        when (kind) {
            0 -> {
                // The cast accepts only a User or null, and any other value throws.
                when (val state = value as User?) {
                    null -> {
                        fragment.binding?.loginButton?.visibility = View.VISIBLE
                        fragment.binding?.userMenu?.visibility = View.GONE
                        fragment.binding?.nameView?.text = ""
                        fragment.binding?.profileView?.visibility = View.GONE
                        fragment.binding?.badgeView?.visibility = View.GONE
                        fragment.binding?.inboxView?.visibility = View.GONE

                        fragment.binding?.run {
                            statusView.visibility = View.GONE
                        }
                        fragment.binding?.signOutView?.visibility = View.GONE
                    }
                    else -> {
                        fragment.binding?.loginButton?.visibility = View.GONE
                        fragment.binding?.userMenu?.visibility = View.VISIBLE
                        // A null displayName is shown as an empty name.
                        fragment.binding?.nameView?.text = state.displayName.orEmpty()
                        fragment.binding?.profileView?.visibility = View.VISIBLE
                        fragment.binding?.badgeView?.visibility = View.VISIBLE
                        fragment.binding?.inboxView?.visibility = View.VISIBLE

                        fragment.binding?.run {
                            statusView.visibility = View.VISIBLE
                            // profileView is nullable in the binding, and !! throws if it is
                            // absent. After a click, further clicks within 1000 ms are dropped.
                            // Collection ends with the view lifecycle.
                            clickJob?.cancel()
                            // Each click uses the state captured at this update, which is why the
                            // collection restarts for every new user.
                            clickJob = profileView!!.clicks().throttleFirst(1000L).onEach { fragment.UserObserverContinuation(state) }.launchIn(fragment.viewLifecycleOwner.lifecycleScope)
                        }

                        fragment.binding?.signOutView?.visibility = View.VISIBLE
                    }
                }
            }
            else -> {
                val state = value as? MainNavigation
                // A missing navigation state counts as zero. For example, a notification count of
                // 3 shows the marker, and 0 hides it while INVISIBLE keeps its space.
                fragment.binding?.notificationView?.visibility = when ((state?.notification ?: 0) > 0) {
                    true -> View.VISIBLE
                    false -> View.INVISIBLE
                }
            }
        }
    }
}
