/*
 * Shows coin types as tabs, with a toolbar, pull-to-refresh and an error view, and sends the
 * chosen type to a shop view model. Two lazily created view models back the screen: one holds the
 * coin selection, and the other receives that selection and exposes the balance state, dismiss
 * events and purchase results. onCreateView inflates the binding and hands it the shop view model.
 * onViewCreated then wires the menu, toolbar, tabs, error action and refresh listener, and
 * observes all four streams against the view lifecycle. selectCoinType links the two view models,
 * and the binding exists only between onCreateView and onDestroyView.
 */
package app.coin.ui


import com.lorvarix.comics.R
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.core.view.MenuHost
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.lorvarix.core.design_system_lds.components.error.LdsError
import com.lorvarix.library.data.core.coin.CoinType
import app.binding.TabbedListBinding3
import app.coin.CoinExpirationViewModel
import app.coin.CoinPurchaseViewModel
import app.coin.CoinSelectionViewModel
import app.coin.CoinTypeViewModel
import app.coin.type.CoinTypeResource
import app.collections3.safeOnBackPressed
import app.lorvarix.common.LocaleSettings
import app.genre.detail.ViewModelStoreLambda
import app.menu.ToolbarMenuProvider
import app.home5.ObserverAdapter
import app.livedata.toErrorState
import com.lorvarix.library.core.coroutines.CoroutineState
import app.ui.tabs.requestLayoutFix
import app.ui.tabs.setLocalizedTabText
import app.viewmodel4.getActionBar
import app.viewmodel4.setToolbar

class CoinShopFragment : HiltBaseFragmentCoin() {
    /**
     * Non-null only from onCreateView until onDestroyView, which is why each setup step in
     * onViewCreated reads and null-checks it again.
     */
    public var binding: TabbedListBinding3? = null
        private set
    /**
     * Must be assigned before onViewCreated builds the tabs, because each tab title reads it;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    public lateinit var locale: LocaleSettings
    /**
     * Exposed as a plain field so the companion's selectCoinType can read the selection from it;
     * the view model is created on the first access of value.
     */
    @JvmField val coinViewModel: Lazy<CoinTypeViewModel>
    private val shopViewModel: Lazy<CoinExpirationViewModel>
    val tabList: Lazy<Any?>
    /**
     * Registered inside init because the Activity Result API requires registration before the
     * fragment is created; registering later, for example in onViewCreated, throws.
     */
    val activityLauncher: ActivityResultLauncher<Intent>

    init {
        this.coinViewModel = createViewModelLazy(
            CoinTypeViewModel::class,
            ActivityStoreOrExtrasGetter(this, 0) as () -> ViewModelStore,
            ActivityStoreOrExtrasGetter(this, 1) as () -> CreationExtras,
            ActivityFactoryProviderGetter(this)
        )
        // Calling handler4 is deferred until the shop view model is first requested; NONE skips
        // locking, so the first access must happen on a single thread.
        val handler4 = ActivityStoreOrExtrasGetter(this, 2)
        // The same owner lazy feeds the store, the extras and the factory, so all three resolve
        // against one owner.
        val savedStateHandlesVM: Lazy<ViewModelStoreOwner> =
            lazy(LazyThreadSafetyMode.NONE) { handler4() as ViewModelStoreOwner }
        this.shopViewModel = createViewModelLazy(
            CoinExpirationViewModel::class,
            ViewModelStoreLambda(savedStateHandlesVM, 2),
            FragmentCreationExtrasGetter(savedStateHandlesVM),
            FragmentDefaultFactory(this, savedStateHandlesVM)
        )
        this.tabList = lazy(RetryOrBackAction(this, 0))
        val activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ResultAndRefreshListener(this)
        )
        this.activityLauncher = activityResultLauncher
    }

    /**
     * The lazy caches the instance, so every call returns the same view model; only the cast is
     * repeated.
     */
    public fun getShopViewModel(): CoinPurchaseViewModel {
        return shopViewModel.value as CoinPurchaseViewModel
    }

    /** Reloads the list of [type], or of the selected coin type when null, even if it is unchanged. */
    fun reload(type: CoinType? = null) = selectCoinType(this, type, true)

    public companion object {
        // Falls back to the currently selected coin type; leaves the screen when there is none.
        public fun selectCoinType(fragment: CoinShopFragment, type: CoinType? = null, force: Boolean = false) {
            // An explicit type wins; with null, the current coinItems value is used, so reload()
            // re-sends whatever is selected with force = true.
            val coinType = type
                ?: (fragment.coinViewModel.value as CoinSelectionViewModel).coinItems.value as CoinType?
            if (coinType != null) {
                fragment.getShopViewModel().setCoinSelected(coinType, force)
            } else {
                // When the fragment is detached, activity is null and nothing happens, so no back
                // navigation is attempted.
                val activity: ComponentActivity? = fragment.activity
                val dispatcher = activity?.onBackPressedDispatcher
                if (dispatcher != null) {
                    dispatcher.safeOnBackPressed()
                }
            }
        }
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val layoutInflater = LayoutInflater.from(getContext())
        val inflaterLayout: Int = R.layout.settings_coin_expiration_fragment
        // attachToParent is false because the fragment manager adds the returned root itself;
        // attaching here would add the view twice.
        val binding = DataBindingUtil.inflate<TabbedListBinding3>(
            layoutInflater,
            inflaterLayout,
            container,
            false,
            DataBindingUtil.getDefaultComponent()
        )
        this.binding = binding
        binding.setViewModel(this.getShopViewModel())
        // Using the view lifecycle makes binding expressions stop observing once the view is
        // destroyed, even though the fragment itself lives on.
        binding.setLifecycleOwner(this.getViewLifecycleOwner())
        return binding.getRoot()
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the fragment does not keep the old view tree alive while it has
        // no view.
        this.binding = null
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val hostLeaf = requireActivity() as MenuHost
        val lifecycleState = Lifecycle.State.RESUMED
        // Tied to the view lifecycle at RESUMED, so the menu shows only while resumed and is
        // removed with the view.
        hostLeaf.addMenuProvider(
            ToolbarMenuProvider(onHomeClickCallback = RetryOrBackAction(this, 1)::invoke),
            getViewLifecycleOwner(),
            lifecycleState
        )
        val binding = this.binding
        if (binding != null) {
            val toolbar: MaterialToolbar = binding.toolbar
            this.setToolbar(toolbar)
            // Read after setToolbar; if it is null, the up arrow and title are skipped.
            val actionBar: ActionBar? = this.getActionBar()
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setTitle(getString(R.string.section_coin))
            }
        }
        val binding2 = this.binding
        if (binding2 != null) {
            val tabLayout: TabLayout? = binding2.tabLayout
            // Tabs are added only when the layout has none, so a view that already holds tabs gets
            // no duplicates and no second selection listener. Three CoinTypeResource entries would
            // give three tabs.
            if (tabLayout != null && tabLayout.tabCount < 1) {
                CoinTypeResource.allEntries.map { item ->
                    val title: Int = (item as CoinTypeResource).resource
                    // Each tab's id is set to its title string resource.
                    val newTab = tabLayout.newTab().setId(title)
                    val customizedTab = setLocalizedTabText(newTab, title, this.locale)
                    tabLayout.addTab(customizedTab)
                }
                tabLayout.requestLayoutFix()
                tabLayout.addOnTabSelectedListener(CoinTabSelectionListener(this))
            }
        }
        val binding3 = this.binding
        if (binding3 != null) {
            val errorView: LdsError? = binding3.errorView
            if (errorView != null) {
                errorView.setOnActionClickListener(RetryOrBackAction(this, 2)::invoke)
            }
        }
        // All observers use the view lifecycle owner, so a recreated view gets fresh observers
        // instead of stacking them on old ones.
        // The merged request state is running, an error, success or ready; kind 2 takes only its
        // error (null otherwise), so a running or finished load does not fail its cast.
        val requestState = this.getShopViewModel().balance as LiveData<CoroutineState>
        requestState.toErrorState().observe(
            this.getViewLifecycleOwner(),
            ObserverAdapter(CoinExpirationUiHandler(this, 2), 24)
        )
        this.getShopViewModel().dismissEvent.observe(
            this.getViewLifecycleOwner(),
            ObserverAdapter(CoinExpirationUiHandler(this, 1), 24)
        )
        val binding4 = this.binding
        if (binding4 != null) {
            val refreshLayout: SwipeRefreshLayout? = binding4.refreshLayout
            // The refresh listener is the same class as the activity result callback registered in
            // init, both built with this fragment.
            refreshLayout?.setOnRefreshListener(ResultAndRefreshListener(this))
        }
        this.getShopViewModel().purchaseResult.observe(
            this.getViewLifecycleOwner(),
            ObserverAdapter(CoinExpirationUiHandler(this, 3), 24)
        )
        (coinViewModel.value as CoinSelectionViewModel).coinItems.observe(
            this.getViewLifecycleOwner(),
            ObserverAdapter(CoinExpirationUiHandler(this, 0), 24)
        )
    }
}
