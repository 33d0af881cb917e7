/*
 * Shows the coin charge screen: a toolbar, an HTML header with tappable links, and a paged list
 * fed from CoinChargeViewModel through CoinChargeAdapter. The view binding exists only between
 * onCreateView and onDestroyView. Presenter streams drive the list and the handlers built here.
 * CoinChargeFragmentListener serves both the activity result launcher and pull-to-refresh.
 */
package app.coin.charge


import com.lorvarix.comics.R
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.adapter.AdapterListUpdater
import app.request.key.PrimaryScreen
import androidx.databinding.DataBindingUtil
import app.binding.ListScreenBinding2
import app.error.ErrorActionHandler
import androidx.lifecycle.Observer
import app.paging2.FooterPagingAdapter
import app.util.screenNameOf
import androidx.core.text.HtmlCompat
import app.tracking.ScreenTracker
import app.ui.viewmodel.BaseViewModel
import app.ui.viewmodel.CoinChargeViewModel
import app.viewmodel4.getActionBar
import app.viewmodel4.setToolbar
import app.widget.addDivider

/** A LiveData observer that hands each value to [function]. */
private fun observerOf(function: (Any?) -> Any?) = Observer<Any?> { function(it) }

class CoinChargeFragment : HiltCoinFragmentBase() {

    //  Screen tracker context
    private val screenContext = ScreenTracker(PrimaryScreen.COIN_CHARGE_INFO_SETTINGS, screenNameOf(CoinChargeFragment::class))

    //  View binding instance
    @JvmField
    var binding: ListScreenBinding2? = null

    //  Presenter ViewModel instance
    val presenter: BaseViewModel by viewModels<CoinChargeViewModel>()

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment is started.
     */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CoinChargeFragmentListener(this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With the view lifecycle owner set, LiveData-backed expressions in the layout stop
        // updating once the view is destroyed.
        binding = DataBindingUtil.inflate<ListScreenBinding2>(LayoutInflater.from(context), R.layout.coin_charge_info_settings_fragment, container, false).apply {
            setViewModel(presenter)
            lifecycleOwner = viewLifecycleOwner
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        binding?.run {
            this@CoinChargeFragment.setToolbar(toolbar)
            this@CoinChargeFragment.getActionBar()?.apply {
                setDisplayHomeAsUpEnabled(true)
                setTitle(this@CoinChargeFragment.getString(R.string.coin_charge))
            }
        }

        binding?.headerText?.run {
            // Re-parses the layout's header string as HTML; without the link movement method its
            // links would render but ignore taps.
            text = HtmlCompat.fromHtml(text.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            movementMethod = LinkMovementMethod.getInstance()
        }
        // CoinChargeFragmentListener also reads this thumbnail value when an activity result
        // returns.
        presenter.thumbnail.observe(
            viewLifecycleOwner,
            observerOf(UnauthorizedRefreshHandler(this, 0))
        )

        binding?.errorView?.setOnActionClickListener(ErrorActionHandler(this, 9))

        //  Adapter and list setup
        val listAdapter: FooterPagingAdapter<*> = CoinChargeAdapter(viewLifecycleOwner, presenter)
        // Throws an IllegalStateException with this message if the binding is missing.
        requireNotNull(binding) { "View binding is not initialized." }.listView.apply {
            listAdapter.attachRecyclerView(this)
            this.adapter = listAdapter
            addDivider(resources, R.drawable.divider_1dp, 0)
            // With no item animator, list updates are applied without change animations.
            itemAnimator = null
        }
        // Each price emission goes to the adapter through AdapterListUpdater.
        presenter.price.observe(viewLifecycleOwner, observerOf(AdapterListUpdater(listAdapter, 12)))

        presenter.selectedItems.observe(viewLifecycleOwner, observerOf(UnauthorizedRefreshHandler(this, 1)))

        //  Pull-to-refresh listener
        binding?.refreshLayout?.setOnRefreshListener(CoinChargeFragmentListener(this))

        // Clears the presenter's busy state once the view is wired; pull-to-refresh sets it back
        // to true.
        presenter.setBusy(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not keep the destroyed view hierarchy.
        binding = null
    }

    override fun onResume() {
        screenContext.trackScreen()
        super.onResume()
        //  Scroll to top
        requireNotNull(binding) { "View binding is not initialized." }.listView.scrollToPosition(0)
    }
}
