/*
 * Hosts the home screen. It inflates a view binding and embeds the attendance, comic tab and SNS
 * list child fragments. Each header and action button is wired to a handler through debounced
 * click flows tied to the view lifecycle. The view model's result and error live data reach
 * UserStateBinder through ObserverAdapter, and setup calls load and then reset on the view model.
 * Both activity result launchers call reset again whenever a launched activity returns.
 */
package app.arcade.attendance


import com.lorvarix.comics.R
import app.analytics2.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.artist3.getAppLaunchTime
import app.binding.MainBinding2
import app.livedata.DialogConfig
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.lorvarix.common.LocaleSettings
import app.lorvarix.common.ServerProvider
import app.home5.ObserverAdapter
import kotlinx.coroutines.flow.debounce
import app.util.AppHelpers
import app.flow.clicks
import app.errorflow.MainViewModel

class HomeFragment : HiltFragment() {

    /**
     * Scoped to this fragment.
     */
    val viewModel: MainViewModel by viewModels<MainViewModel>()

    /**
     * Set in onCreateView and cleared in onDestroyView, so view setup reaches it only through safe
     * calls.
     */
    var binding: MainBinding2? = null

    lateinit var locale: LocaleSettings

    lateinit var localeProvider: ServerProvider
    @JvmField internal val sidebarTracker = AppHelpers

    /**
     * This is a property initializer, so registration happens during construction, before the
     * fragment is created, as the activity result API requires.
     */
    @JvmField val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            this.viewModel.reset()
        }

    @JvmField val altResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            this.viewModel.reset()
        }

    fun trackSidebar(path: String) {
        AnalyticsTracker.trackMenuSelect(path, "sidebar")
    }

    /**
     * Passes getAppLaunchTime from the first child ComicTabFragment to its view model as the user
     * id, and only when isAdult is true. If no such child exists, nothing happens. Any throwable
     * raised while doing this is caught and discarded, so the caller never sees a failure.
     */
    fun notifyChildFragments(isAdult: Boolean) {
        try {
            val fragments = childFragmentManager.fragments
                .filterIsInstance<ComicTabFragment>()
                .firstOrNull()
            if (fragments != null && isAdult) {
                fragments.viewModel.setUserId(fragments.context.getAppLaunchTime())
            }
        } catch (e: Throwable) {
            
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with an inflater built from the fragment's context rather than the one passed
        // in. attachToParent is false because the fragment manager adds the returned root itself.
        return MainBinding2.inflate(
            LayoutInflater.from(context),
            container,
            false
        ).also { binding2 ->
            binding = binding2
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view hierarchy from being held past the view's
        // lifetime.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hide the view, then post the deferred action on it.
        binding?.topContainer?.let { topContainer ->
            val handler = DialogConfig(9)
            // INVISIBLE keeps the view's layout space. post queues ViewRevealTask on the view's
            // message queue, so it runs only after onViewCreated has returned.
            topContainer.visibility = View.INVISIBLE
            topContainer.post(ViewRevealTask(topContainer, handler, 1))
        }

        binding?.overlayControls?.let { overlayControls ->
            val handler = DialogConfig(9)
            overlayControls.visibility = View.INVISIBLE
            overlayControls.post(ViewRevealTask(overlayControls, handler, 0))
        }

        // debounce(1000) emits a click only after 1000 ms pass without another one. Taps at 0, 400
        // and 700 ms therefore yield one action at about 1700 ms. The collection ends with the
        // view lifecycle.
        binding?.actionBar?.let { actionBar ->
            actionBar.clicks()
                .debounce(1000)
                .onEach(LoginActionCoroutine(this, null) as suspend (Unit) -> Unit)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        // Each commitNow attaches its child synchronously. The two transactions are caught
        // separately, so a failure attaching the attendance fragment does not stop the comic tab
        // from being attached.
        if (binding != null) {
            try {
                childFragmentManager.beginTransaction().replace(R.id.scrollContent, AttendanceFragment()).commitNow()
            } catch (t: Throwable) {}
            try {
                childFragmentManager.beginTransaction().replace(R.id.bottomSheet, ComicTabFragment()).commitNow()
            } catch (t: Throwable) {}
        }

        binding?.notificationButton?.let { notificationButton ->
            notificationButton.clicks()
                .debounce(1000)
                .onEach(NotificationActionCoroutine(this, null) as suspend (Unit) -> Unit)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        // Observing with viewLifecycleOwner stops updates when the view is destroyed. A recreated
        // view registers a fresh observer.
        viewModel.result.observe(
            viewLifecycleOwner,
            ObserverAdapter(UserStateBinder(this, 1), 10)
        )
        viewModel.load()

        binding?.searchButton?.let { searchButton ->
            searchButton.clicks()
                .debounce(1000)
                .onEach(ActivityActionCoroutine(this, null) as suspend (Unit) -> Unit)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        binding?.nextStepAction?.let { nextStepAction ->
            nextStepAction.clicks()
                .debounce(1000)
                .onEach(FreeCoinActionCoroutine(this, null) as suspend (Unit) -> Unit)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        // The profile button calls the fragment's own showDialog directly instead of going through
        // a handler object.
        binding?.profileButton?.let { profileButton ->
            profileButton.clicks()
                .debounce(1000)
                .onEach { showDialog() }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        binding?.supportButton?.let { supportButton ->
            supportButton.clicks()
                .debounce(1000)
                .onEach(OpenSupportCoroutine(this, null) as suspend (Unit) -> Unit)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        binding?.sidebarButton?.let { sidebarButton ->
            sidebarButton.clicks()
                .debounce(1000)
                .onEach(SettingsOpener(this, null) as suspend (Unit) -> Unit)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        binding?.infoButton?.let { infoButton ->
            infoButton.clicks()
                .debounce(1000)
                .onEach(LogoutHandler(this, null) as suspend (Unit) -> Unit)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        // Unlike the two transactions above, this commit is not inside try/catch, so a failure
        // here propagates out of onViewCreated.
        if (binding != null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.legalLinksCard, SnsListFragment())
                .commitNow()
        }

        viewModel.error.observe(
            viewLifecycleOwner,
            ObserverAdapter(UserStateBinder(this, 0), 10)
        )
        // Runs last, after both observers are registered. The result launchers call the same
        // method when an activity returns.
        viewModel.reset()
    }
}
