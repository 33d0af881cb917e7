/*
 * Shows a data-bound progress layout whose background view opens the purchase dialog on throttled
 * clicks, and connects the view model to three state collectors. The binding is set in
 * onCreateView and cleared in onDestroyView, so onViewCreated can rely on it. onViewCreated starts
 * the click flow and the collectors in the view lifecycle scope, so they are cancelled together
 * when the view is destroyed, and then passes the context's getAppLaunchTime() to setUserId.
 */
package app.arcade.attendance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.artist3.getAppLaunchTime
import app.binding.ProgressBindingBase
import app.errorflow.BalanceViewModel
import app.errorflow.UserGenreSyncViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.flow.throttleFirst
import app.flow.clicks

class ComicTabFragment : HiltPlainFragment() {

    /**
     * Nullable because it is valid only between onCreateView and onDestroyView; callers use ?. so
     * a call with no view does nothing.
     */
    var binding: ProgressBindingBase? = null

    /**
     * The delegate creates a UserGenreSyncViewModel scoped to this fragment, but callers see it
     * only as a BalanceViewModel.
     */
    val viewModel: BalanceViewModel by viewModels<UserGenreSyncViewModel>()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setHasOptionsMenu(true)
    }

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                                     savedInstanceState: Bundle?): View? {
        val binding = ProgressBindingBase.inflate(LayoutInflater.from(this.context),container,false)
        this.binding = binding
        binding.lifecycleOwner = this.viewLifecycleOwner
        val view = binding.root
        return view
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throttled clicks on the background view
        this.binding?.background?.let { background ->
            background.clicks().throttleFirst(1000L)
                .onEach { showPurchaseDialog() }
                .launchIn(this.viewLifecycleOwner.lifecycleScope)
        }
        // Each collector gets the fragment itself and runs in its own coroutine, so one suspending
        // does not hold up the others.
        this.viewLifecycleOwner.lifecycleScope.launch { ShareStateCollector(this@ComicTabFragment)() }
        this.viewLifecycleOwner.lifecycleScope.launch { StateCollector(this@ComicTabFragment)() }
        this.viewLifecycleOwner.lifecycleScope.launch { ErrorStateCollector2(this@ComicTabFragment)() }
        this.viewModel.setUserId(this.context.getAppLaunchTime())
    }
}
