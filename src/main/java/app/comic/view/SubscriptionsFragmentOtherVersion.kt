package app.comic.view

import androidx.lifecycle.lifecycleScope
import app.collections.ui.RefreshAction
import app.collections.ui.SearchEditorActionListener
import app.flow.clicks
import app.home.FunctionObserverWrapper
import app.ui.dialogs.bindInitializingError
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

// The body of SubscriptionsFragment.onViewCreated from another version, moved here unchanged (after its
// super call): it calls 19 members of a form screen's view model (subscriptions(), selectedCount(), progress(),
// login(), skip(), prepare(), failure(), navigation(), editInput(), errorState(), errorVisible(), filters(),
// fetch(), fetchPreference(), reset(), ...) through ObserverAction/ClickAction, which exist in no version.
// The built onViewCreated wires ComicSubscriptionsViewModel, SubscriptionEventHandler and ComicAdapter instead.
// Left out of the build.
internal fun SubscriptionsFragment.onViewCreatedOtherVersion() {
        // Every observer is bound to viewLifecycleOwner, so it detaches when the view is destroyed
        // and a recreated view does not stack duplicates.
        viewModel.subscriptions().observe(viewLifecycleOwner, FunctionObserverWrapper(ObserverAction(this, 10), 6))
        binding?.errorViewSecondary?.setOnActionClickListener(ActionFunction(this, 4))
        viewModel.selectedCount().observe(viewLifecycleOwner, FunctionObserverWrapper(ObserverAction(this, 3), 6))
        viewModel.progress().observe(viewLifecycleOwner, FunctionObserverWrapper(ObserverAction(this, 4), 6))
        // debounce(1000L) drops taps that arrive within one second of each other. The flow is
        // collected in the view's lifecycleScope, so collection stops with the view.
        binding?.retryButton?.clicks()
            ?.debounce(1000L)
            ?.onEach {
                viewModel.retry()
            }
            ?.launchIn(viewLifecycleOwner.lifecycleScope)
        binding?.loginButton?.clicks()?.debounce(1000L)?.onEach {
            viewModel.login()
        }?.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.editing().observe(viewLifecycleOwner, FunctionObserverWrapper(ObserverAction(this, 9), 6))
        binding?.inputLayout?.setEndIconOnClickListener(ClickAction(this, 1))
        binding?.inputField?.setOnEditorActionListener(SearchEditorActionListener(this, 3))
        viewModel.events().observe(viewLifecycleOwner, FunctionObserverWrapper(ObserverAction(this, 7), 6))
        binding?.signUpButton?.setOnClickListener(ClickAction(this, 0))

        binding?.submitButton?.clicks()
            ?.debounce(1000L)
            ?.onEach { viewModel.submit() }
            ?.launchIn(viewLifecycleOwner.lifecycleScope)
        binding?.skipButton?.clicks()
            ?.debounce(1000L)
            ?.onEach {
                viewModel.skip()
            }
            ?.launchIn(viewLifecycleOwner.lifecycleScope)
        binding?.emptyView?.setOnActionClickListener(ActionFunction(this, 0))
        viewModel.failure().observe(viewLifecycleOwner, FunctionObserverWrapper(ObserverAction(this, 2), 6))
        viewModel.prepare()
        binding?.errorView?.setOnActionClickListener(ActionFunction(this, 1))
        binding?.let {
            it.errorView.bindInitializingError(
                viewLifecycleOwner,
                viewModel.errorState(),
                ActionFunction(this, 2),
                viewModel.errorVisible()
            )
        }
        viewModel.navigation().observe(viewLifecycleOwner, FunctionObserverWrapper(ObserverAction(this, 11), 6))
        viewModel.editInput().observe(viewLifecycleOwner, FunctionObserverWrapper(ObserverAction(this, 1), 6))
        val onRefreshListener = RefreshAction(this, 12)
        binding?.refreshLayout?.setOnRefreshListener(onRefreshListener)
        orderingViewModel.count().observe(viewLifecycleOwner, FunctionObserverWrapper(ObserverAction(this, 5), 6))
        viewModel.filters().observe(viewLifecycleOwner, FunctionObserverWrapper(ObserverAction(this, 6), 6))
        viewModel.progress().observe(viewLifecycleOwner, FunctionObserverWrapper(ObserverAction(this, 0), 6))
        // Loading starts last, after every observer and listener is attached.
        viewModel.fetch(false)
        viewModel.fetchPreference()
}
