/*
 * Shows the collections screen: it builds the form view, connects it to a fragment-scoped
 * presenter and a shared library view model, and reacts to purchase and permission callbacks.
 * onCreateView inflates and stores the binding. onViewCreated then wires LiveData observers,
 * debounced click flows and listeners, all bound to the view lifecycle. The nullable binding is
 * the state the callbacks share, so each view access goes through safe calls. Lifecycle hooks call
 * refresh() when the view is torn down and when the screen resumes after a pause, and the purchase
 * callbacks keep the adapter's selected comic id in step with the purchase flow.
 */
package app.collections.ui

import app.viewer2.DialogButtonListener
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import id.ViewBinderItem
import com.lorvarix.comics.view.billing.BillingActivity
import app.comment.createChargeCoinIntent
import com.lorvarix.library.data.core.comic.collections.CollectionsPreference
import com.lorvarix.library.data.core.comic.episodes.purchase.ComicEpisodesPurchase
import app.shared.SharedUtils
import dagger.hilt.android.AndroidEntryPoint
import app.binding.SettingsFormBinding
import app.util6.buildMessageDialog
import app.comic.permission.ComicEpisodePermissionParameter
import app.episodes2.PurchaseFragment
import app.ui.dialogs.bindInitializingError
import app.ui.dialogs.bindSignInError
import app.billing.flow.TransformFlow
import kotlinx.coroutines.flow.launchIn
import header.buildHeaderText
import javax.inject.Inject
import app.library.viewmodel.LibraryViewModel
import app.lorvarix.common.ServerProvider
import app.home5.ObserverAdapter
import app.collections.CollectionsViewModel2
import app.collections.ComicCollectionsViewModel
import app.library.RefreshListener
import app.request.key.PrimaryScreen
import app.viewmodel.ViewModelProducer
import app.tracking.ScreenTracker
import app.util.screenNameOf
import kotlinx.coroutines.flow.debounce
import app.flow.clicks
import androidx.fragment.app.viewModels

@AndroidEntryPoint
class CollectionsFragment2 : HiltBaseFragment(), RefreshListener {

    /**
     * Set by onPause and consumed by onResume, so a refresh happens only on a resume that follows
     * a pause, never on the first resume.
     */
    var reloadOnResume = false

    /**
     * Non-null only between onCreateView and onDestroyView; every access uses safe calls so late
     * callbacks do nothing once the view is gone.
     */
    var binding: SettingsFormBinding? = null

    val tracker = ScreenTracker(PrimaryScreen.COLLECTIONS, screenNameOf(CollectionsFragment2::class))

    val pageHelper = ViewBinderItem(21)

    /**
     * Scoped to this fragment, so it survives configuration changes but not removal of the
     * fragment.
     */
    val presenter: CollectionsViewModel2 by viewModels()

    /**
     * Because no factory producer is passed, the fragment's default view model factory is used.
     */
    val viewModel: LibraryViewModel by createViewModelLazy(
        LibraryViewModel::class, ViewModelProducer(this, 11), factoryProducer = null
    )

    /**
     * Filled by Hilt during attach, so it must not be read before the fragment is attached.
     */
    @Inject
    lateinit var server: ServerProvider

    /**
     * Built once on first access under a lock, so onDestroyView unregisters the same instance that
     * was registered.
     */
    val adapterObserver: RecyclerView.AdapterDataObserver by SharedUtils.newSynchronizedLazy(LazyActionFactory(this, 0) as () -> RecyclerView.AdapterDataObserver)

    /**
     * Registered in a field initializer because result launchers must be registered before the
     * fragment is created.
     */
    val billingLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), app.callback.CallbackDispatcher(6)
    )

    override fun getUiState(): Pair<View?, Nothing?> {
        // After onDestroyView the root is null, so callers get a pair of nulls.
        return Pair(binding?.root, null)
    }

    override fun setPurchaseChecked(
        parameter: ComicEpisodePermissionParameter, checked: Boolean
    ) = Unit

    override fun showMessage(@StringRes messageRes: Int) {
        // Skipped while detached, since the dialog builder needs a context.
        context?.let {
            buildMessageDialog(messageRes, it)
                .setPositiveButton(
                    2132017236, DialogButtonListener(0)
                ).create().show()
        }
    }

    override fun resetState() {
        context?.let {
            Toast.makeText(it, 2132017498, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The error code may be null and is passed through unchanged to build the charge-coin intent,
     * whose result returns through the launcher's callback.
     */
    override fun showErrorCode(parameter: ComicEpisodePermissionParameter, code: Int?) {
        context?.run {
            val intent = createChargeCoinIntent(this, code)
            billingLauncher.launch(intent)
        }
    }

    override fun closeDialog() {
        // Clears the selection first, so the list stops marking a comic while the purchase dialog
        // is open.
        binding?.listView?.adapter?.run {
            (this as? ContentAdapter)?.selectedId = null
        }

        // commitAllowingStateLoss lets the dialog be added even after state is saved; any throw
        // from the transaction is swallowed, leaving the screen without the dialog.
        try {
            val transaction = childFragmentManager.beginTransaction()
            val dialogFragment: DialogFragment = PurchaseFragment()
            dialogFragment.setStyle(DialogFragment.STYLE_NO_FRAME, 2132083360)
            transaction.add(dialogFragment, PurchaseFragment::class.java.canonicalName)
            transaction.commitAllowingStateLoss()
        } catch (e: Throwable) {
            // The dialog is simply not shown if the transaction fails.
        }
    }

    override fun onPurchaseStarted(
        parameter: ComicEpisodePermissionParameter,
        purchase: ComicEpisodesPurchase
    ) {
        // Nothing loads when the permission or its comic is null; otherwise the comic id is passed
        // as a string, e.g. id 42 becomes "42".
        parameter.permission?.comic?.run {
            presenter.load(purchase.purchased, id.toString())
        }
    }

    override fun onPurchaseFailed(parameter: ComicEpisodePermissionParameter, error: Throwable) {
        // A failed purchase drops the selection so no item stays marked.
        binding?.listView?.adapter?.run {
            (this as? ContentAdapter)?.selectedId = null
        }
    }

    override fun onPurchaseSuccess(
        parameter: ComicEpisodePermissionParameter,
        purchase: ComicEpisodesPurchase
    ) = Unit

    override fun showPurchaseDialog(payingSearch: ComicEpisodePermissionParameter, isRetry: Boolean) {
        // Only a retry keeps a selection: with isRetry true and comic id 7 the adapter gets "7",
        // and every other case clears it.
        binding?.listView?.adapter?.run {
            (this as? ContentAdapter)?.selectedId = if (isRetry) {
                payingSearch.permission?.comic?.id?.toString()
            } else {
                null
            }
        }
    }

    override fun refresh() {
        // Shared by pause/resume, view teardown and the refresh listener interface, so each of
        // these paths ends in setEnabled(false).
        presenter.setEnabled(false)
    }

    override fun refreshEpisodes() = Unit

    fun updateToolBar(
        sort: Int?, filterAndSort: CollectionsPreference?
    ) {
        // A null preference or a null filter or order passes null for that part of the header
        // text. Each when lists every enum constant with no else branch, so a new constant added
        // to Filter or Order will not compile until it gets a string here.
        binding?.primaryButton?.text = context.buildHeaderText(
            filterAndSort?.filter?.let {
                getString(
                    when (it) {
                        CollectionsPreference.Filter.Comics -> 2132017340
                        CollectionsPreference.Filter.Novels -> 2132017341
                        CollectionsPreference.Filter.Invisibles -> 2132018046
                    },
                )
            }, filterAndSort?.order?.let {
                getString(
                    when (it) {
                        CollectionsPreference.Order.History -> 2132018055
                        CollectionsPreference.Order.Updates -> 2132018057
                        CollectionsPreference.Order.Title -> 2132018056
                        CollectionsPreference.Order.Purchased -> 2132017347
                    },
                )
            }, sort
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflates with a context-based inflater instead of the one passed in, and does not attach
        // to the container, as onCreateView requires.
        val ang = SettingsFormBinding.inflate(LayoutInflater.from(context), container, false)
        binding = ang
        // Setting the view model and lifecycle owner lets the layout's bindings observe the
        // presenter's LiveData only while the view lives.
        ang.viewModel = presenter
        ang.lifecycleOwner = viewLifecycleOwner

        setHasOptionsMenu(true)

        return ang.root
    }

    override fun onDestroyView() {
        binding?.run {
            // Unregisters before the binding is dropped, since afterwards the adapter can no
            // longer be reached.
            listView?.adapter?.unregisterAdapterDataObserver(adapterObserver)
        }

        binding = null
        // Runs after the binding is cleared, so anything refresh reaches no longer sees this view.
        refresh()

        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()

        reloadOnResume = true
    }

    override fun onResume() {
        // The screen is tracked on every resume, before the superclass call.
        tracker.trackScreen()
        super.onResume()

        if (reloadOnResume) {
            reloadOnResume = false

            // Example: pause sets the flag, and the next resume clears it and refreshes once; a
            // second resume without a pause does nothing.
            refresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every observer uses viewLifecycleOwner, so it is removed when the view is destroyed and
        // added again for a new view.
        presenter.count.observe(viewLifecycleOwner, ObserverAdapter(CollectionsEventHandler(this, 7), 20))

        binding?.errorRetryView?.setOnActionClickListener(LazyActionFactory(this, 1) as () -> Unit)

        presenter.searchResults.observe(
            viewLifecycleOwner, ObserverAdapter(CollectionsEventHandler(this, 4), 20)
        )

        presenter.label.observe(viewLifecycleOwner, ObserverAdapter(CollectionsEventHandler(this, 5), 20))

        binding?.primaryButton?.run {
            // debounce(1000L) emits a click only after one second without further clicks, so a
            // burst of taps triggers the action once, one second after the last tap; the flow is
            // cancelled with the view's lifecycle scope.
            TransformFlow(
                clicks().debounce(1000L),
                ShowDialogAction(this@CollectionsFragment2, null),
                5
            ).launchIn(viewLifecycleOwner.lifecycleScope)
        }

        binding?.cancelButton?.run {
            TransformFlow(
                clicks().debounce(1000L),
                HideLoadingAction(this@CollectionsFragment2, null),
                5
            ).launchIn(viewLifecycleOwner.lifecycleScope)
        }

        presenter.filter2.observe(viewLifecycleOwner, ObserverAdapter(CollectionsEventHandler(this, 11), 20))

        binding?.inputLayout?.run {
            setEndIconOnClickListener(RefreshClickListener(this@CollectionsFragment2, 1))
        }

        binding?.inputField?.run {
            setOnEditorActionListener(SearchEditorActionListener(this@CollectionsFragment2, 0))
        }

        presenter.filterStatus.observe(viewLifecycleOwner, ObserverAdapter(CollectionsEventHandler(this, 6), 20))

        binding?.confirmButton?.run {
            setOnClickListener(
                RefreshClickListener(this@CollectionsFragment2, 0)
            )
        }

        binding?.skipButton?.run {
            TransformFlow(
                clicks().debounce(1000L),
                ClearAndHideLoadingAction(this@CollectionsFragment2, null),
                5
            ).launchIn(viewLifecycleOwner.lifecycleScope)
        }

        binding?.nextButton?.run {
            TransformFlow(
                clicks().debounce(1000L),
                PostAndHideLoadingAction(this@CollectionsFragment2, null),
                5
            ).launchIn(viewLifecycleOwner.lifecycleScope)
        }

        binding?.doneButton?.run {
            TransformFlow(
                clicks().debounce(1000L),
                ShowErrorDialogAction(this@CollectionsFragment2, null),
                5
            ).launchIn(viewLifecycleOwner.lifecycleScope)
        }

        binding?.closeButton?.run {
            TransformFlow(
                clicks().debounce(1000L),
                SetLoadingAction(this@CollectionsFragment2, null),
                5
            ).launchIn(viewLifecycleOwner.lifecycleScope)
        }

        binding?.emptyView?.setOnActionClickListener(
            LazyActionFactory(this, 2) as () -> Unit
        )

        presenter.selected.observe(viewLifecycleOwner, ObserverAdapter(CollectionsEventHandler(this, 0), 20))
        presenter.items.observe(
            viewLifecycleOwner,
            ObserverAdapter(CollectionsEventHandler(this, 2), 20)
        )
        // Called after the selected and items observers are attached, so values it sets reach
        // them.
        presenter.dismiss()

        binding?.errorView?.run {
            setOnActionClickListener(
                LazyActionFactory(this@CollectionsFragment2, 3) as () -> Unit
            )
            // Both error bindings read the presenter's refresher and are tied to the view
            // lifecycle.
            bindSignInError(viewLifecycleOwner, presenter.refresher)
            bindInitializingError(
                viewLifecycleOwner,
                presenter.refresher,
                LazyActionFactory(this@CollectionsFragment2, 4) as () -> android.app.Activity?,
                presenter.refreshState
            )
        }

        presenter.notice.observe(viewLifecycleOwner, ObserverAdapter(CollectionsEventHandler(this, 1), 20))

        binding?.refreshLayout?.run {
            // A pull-to-refresh gesture only sets the presenter busy; the observers registered
            // above react to the resulting state.
            setOnRefreshListener { presenter.setBusy(true) }
        }

        viewModel.refreshSignal.observe(viewLifecycleOwner, ObserverAdapter(CollectionsEventHandler(this, 12), 20))

        presenter.loading.observe(viewLifecycleOwner, ObserverAdapter(CollectionsEventHandler(this, 13), 20))

        // presenter.label is observed a second time with another handler, so each label change
        // runs both handlers in registration order.
        presenter.label.observe(viewLifecycleOwner, ObserverAdapter(CollectionsEventHandler(this, 3), 20))

        // Runs last, after every observer and listener is in place.
        presenter.clearState()
    }
}
