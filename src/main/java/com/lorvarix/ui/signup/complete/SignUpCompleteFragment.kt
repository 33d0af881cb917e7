/*
 * Shows the last sign-up screen. onCreateView inflates the view binding and keeps it, and onResume
 * records the screen view. onViewCreated then sets up the toolbar and the button. If the host is
 * SignUpActivity, it also hides the up arrow and starts observeSignUpResult. Both the toolbar home
 * action and the button finish the host activity.
 */
package com.lorvarix.ui.signup.complete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.lorvarix.ui.signup.SignUpActivity
import app.tracking.ScreenTracker
import common.SignUpCompleteBinding
import app.util2.MathUtils
import app.flow.throttleFirst
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.menu.ToolbarMenuProvider
import app.request.key.SecondaryScreen
import app.fragment.InjectableFragment
import app.flow.clicks

class SignUpCompleteFragment : InjectableFragment() {

    private var binding: SignUpCompleteBinding? = null

    private val screenTracker: ScreenTracker =
        ScreenTracker(SecondaryScreen.SIGN_UP_COMPLETE, MathUtils.nameOf(SignUpCompleteFragment::class))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = SignUpCompleteBinding.inflate(inflater, container, false).also {
        // Kept so that onViewCreated can reach the button; requireNotNull there throws if
        // inflation never set it.
        binding = it
    }.root

    override fun onResume() {
        // Runs before super.onResume on every resume, so coming back to this screen records it
        // again.
        screenTracker.trackScreen()

        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().addMenuProvider(
            ToolbarMenuProvider(onHomeClickCallback = { activity?.finish() }),
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )

        (activity as? SignUpActivity)?.let { activity ->
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
            // Launched in the activity's scope, not the view's, so the observation is tied to the
            // activity's lifetime.
            activity.lifecycleScope.launch {
                activity.observeSignUpResult()
            }
        }

        // throttleFirst(1000L) lets the first click through and drops the others for one second,
        // so a double tap calls finish once.
        requireNotNull(binding) { "View binding is not initialized." }.button.clicks()
            .throttleFirst(1000L)
            .onEach { requireActivity().finish() }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
