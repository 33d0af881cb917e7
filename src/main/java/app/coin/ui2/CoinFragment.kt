package app.coin.ui2

import android.content.Intent
import android.icu.text.SimpleDateFormat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.lorvarix.library.data.core.coin.CoinType
import app.R
import app.binding.TabbedListBinding
import app.coin.type.CoinTypeResource
import app.coin.viewmodel.CoinTypeViewModel
import app.coin.viewmodel.CoinUsageViewModel
import app.home5.ObserverAdapter
import app.lorvarix.common.LocaleSettings
import app.menu.ToolbarMenuProvider
import app.widget.addDivider
import app.ui.tabs.requestLayoutFix
import app.ui.tabs.setLocalizedTabText
import app.viewmodel4.getActionBar
import app.viewmodel4.setToolbar
import java.util.Locale

/**
 * Lists coin usage by tab; the coin type comes from the activity-scoped view model, so it is
 * shared with the host activity.
 */
class CoinFragment : InjectableSettingsFragment() {
  var binding: TabbedListBinding? = null

  lateinit var locale: LocaleSettings

  @JvmField val coinViewModel: Lazy<CoinTypeViewModel> = activityViewModels<CoinTypeViewModel>()

  private val viewModel: CoinTypeViewModel by coinViewModel

  val listViewModel: CoinUsageViewModel by viewModels<CoinUsageViewModel>()

  /**
   * Created on first use with the device locale at that moment.
   */
  private val dateFormat: SimpleDateFormat by lazy {
    SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
  }

  /**
   * Registered when the fragment is constructed, as the result API requires. The sign-in result:
   * RESULT_OK reloads the list, any other result leaves the screen (ActivityResultRefresher).
   */
  val resultLauncher: ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultRefresher(this))

  fun selectCoinType(
    type: CoinType? = null,
    notify: Boolean = false
  ) {
    // Without a coin type of its own or a shared one, the screen is left.
    (type ?: viewModel.coinData.value)
        ?.also { listViewModel.setCoinEnabled(it, notify) }
      ?: run {
        activity?.onBackPressedDispatcher?.onBackPressed()
      }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Kept nullable so onDestroyView can drop it and the fragment does not hold a destroyed view.
    binding = TabbedListBinding.inflate(LayoutInflater.from(context), container, false)
      .apply {
        setViewModel(listViewModel)
        lifecycleOwner = viewLifecycleOwner
      }
    return binding!!.getRoot()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // Tied to the view lifecycle and RESUMED, so the help item shows only while resumed and is
    // removed with the view.
    requireActivity()
      .addMenuProvider(
        // No help screen exists in the app; the provider takes the toolbar's home click (back),
        // the screen's own CoinUsageActions kind 1, as the coin shop's RetryOrBackAction does.
        ToolbarMenuProvider(
          onHomeClickCallback = CoinUsageActions(this, 1)::invoke
        ),
        viewLifecycleOwner,
        Lifecycle.State.RESUMED
      )
    binding?.also { binding ->
      setToolbar(binding.toolbar)
      getActionBar()?.also {
        it.setDisplayHomeAsUpEnabled(true)
        it.setTitle(getString(R.string.used_product))
      }
    }
    binding?.apply {
      tabs?.also { tabs ->
        if (tabs.getTabCount() < 1) {
          (CoinTypeResource.allEntries as List<CoinTypeResource>).forEach { usageTab ->
            val tab = setLocalizedTabText(tabs.newTab().setId(usageTab.resource),
              usageTab.resource,
              locale
            )
            tabs.addTab(tab)
          }
          tabs.requestLayoutFix()
          tabs.addOnTabSelectedListener(TabSelectionListener(this@CoinFragment))
        }
      }
      error?.setOnActionClickListener {
        selectCoinType(notify = true)
      }
    }
    // Both the coin type and the state redraw the whole binding.
    listViewModel.coinType.observe(viewLifecycleOwner) {
      binding?.invalidateAll()
    }
    listViewModel.purchaseLiveData.observe(viewLifecycleOwner) {
      binding?.invalidateAll()
    }
    binding?.refresh?.setOnRefreshListener(ActivityResultRefresher(this))
    val listAdapter = CoinUsageAdapter(
      viewLifecycleOwner,
      listViewModel,
      dateFormat
    )
    binding?.recycler?.apply {
      listAdapter.attachRecyclerView(this)
      adapter = listAdapter
      addDivider(resources, R.drawable.border_color_second, 0)
      itemAnimator = null
      listViewModel.usages.observe(viewLifecycleOwner) {
        listAdapter.submitList(it)
      }
    }
    // The merged load/refresh state's error (null otherwise) reaches the handler, which opens
    // sign-in through resultLauncher.
    listViewModel.balanceLiveData.observe(
      viewLifecycleOwner,
      ObserverAdapter(CoinUsageEventHandler(this, 1), 24)
    )
    // The coin type shared with the activity selects its tab and loads its usages.
    viewModel.coinData.observe(viewLifecycleOwner, ObserverAdapter(CoinUsageEventHandler(this, 0), 24))
    // The refresh spinner follows the running refresh request.
    listViewModel.refreshRunning.observe(viewLifecycleOwner, ObserverAdapter(CoinUsageEventHandler(this, 2), 24))
  }
}
