/*
 * Dialog fragment, shown without a title bar, whose layout is bound to a
 * TransferAgreementViewModel. onCreateView inflates the binding and hands it the view model.
 * onViewCreated then feeds locale and event data into FragmentCallback, adds two payment tabs, and
 * makes the title and notice texts follow links. It also routes throttled header, submit and retry
 * clicks into consent coroutines. The binding exists only between onCreateView and onDestroyView,
 * and locale must be assigned before the view is created.
 */
package app.tabs

import android.app.Dialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.lorvarix.library.core.LorvarixLocaleType
import app.binding.TabsBinding3
import app.ui.outcome.BaseDialogFragment
import app.lorvarix.common.LocaleSettings
import app.data.PurchaseViewModel
import app.data.TransferAgreementViewModel
import app.flow.throttleFirst
import app.ui.tabs.requestLayoutFix
import app.ui.tabs.setLocalizedTabText
import app.flow.clicks
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.lorvarix.comics.R
import com.lorvarix.library.core.coroutines.CoroutineState

class LocaleTabsFragment(
    val callback: (Any?) -> Unit
) : PrivacyFragmentBase() {
    /**
     * Created lazily through viewModels on first access. It is a TransferAgreementViewModel
     * exposed as a PurchaseViewModel.
     */
    private val viewModel: PurchaseViewModel by viewModels<TransferAgreementViewModel>()
    private var _binding: TabsBinding3? = null
    /**
     * Null before onCreateView and after onDestroyView, so callers must handle a missing view.
     */
    val binding get() = _binding
    val uiState get() = viewModel
    /**
     * Must be set before onViewCreated runs, because reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var locale: LocaleSettings

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<TabsBinding3>(inflater, R.layout.transfer_agreement_dialog_fragment, container, false)
        _binding = binding
        // Passes the view model to the layout's tabItem variable. The lifecycle owner set below
        // lets bound LiveData refresh while the view is alive.
        binding.setTabItem(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        // The listener is removed while the binding can still reach the tab layout; once _binding
        // is null, the layout is no longer reachable from here.
        _binding?.tabLayout?.removeOnTabSelectedListener(tabListener)
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getLocale().observe(viewLifecycleOwner) { e ->
            // The dialog's texts follow the locale (FragmentCallback kind 1).
            FragmentCallback(this, 1)(e)
        }
        _binding?.tabLayout?.let { it ->
            it.addTab(setLocalizedTabText(it.newTab().setId(0), R.string.credit_card, locale))
            it.addTab(setLocalizedTabText(it.newTab().setId(1),
                if (locale.loadLocaleType() == LorvarixLocaleType.KOREA) R.string.credit_card else R.string.paypal,
                locale
            ))
            it.requestLayoutFix()
            it.addOnTabSelectedListener(tabListener)
            // Selecting tab 0 after the listener is attached routes the initial selection through
            // tabListener.
            it.selectTab(it.getTabAt(0))
        }

        viewModel.getAgreementChecked().observe(viewLifecycleOwner) { e ->

        }
        _binding?.titleText?.let {
            it.setLinksClickable(true)
            it.isClickable = true;
            // LinkMovementMethod makes link spans in the text respond to taps.
            it.movementMethod = LinkMovementMethod.getInstance()
        }
        // Header taps are throttled with a 1000 ms window. The flow is collected in the view
        // lifecycle scope, so collection stops when the view is destroyed.
        _binding?.headerContainer?.clicks()?.throttleFirst(1000L)?.onEach {
            ResetConsentCoroutine(this@LocaleTabsFragment, null).invokeSuspend(Unit)
        }?.launchIn(viewLifecycleOwner.lifecycleScope)

        _binding?.noticeText?.let {
            it.setLinksClickable(true)
            it.isClickable = true;
            it.movementMethod = LinkMovementMethod.getInstance()
        }
        viewModel.getTransferFlow().observe(viewLifecycleOwner) { e ->

        }
        // The server's answer to the submitted choice goes back to the caller and closes the dialog.
        viewModel.getEvent().observe(viewLifecycleOwner) { e ->
            FragmentCallback(this, 2)(e)
        }
        _binding?.errorView?.let {
            // The safe calls skip the retry when the error value is null or carries no retry.
            it.setOnActionClickListener { 
                // The failed transfer carries its own retry (the same request again).
                (viewModel.getError().value as CoroutineState.Error?)?.retry?.invoke()
            }
        }
        // Submit and retry clicks use the same 1000 ms throttle. Submit runs
        // EnableConsentCoroutine and retry runs DisableConsentCoroutine, each built with this
        // fragment and null and invoked directly.
        _binding?.submitButton?.clicks()?.throttleFirst(1000L)?.onEach {
            EnableConsentCoroutine(this@LocaleTabsFragment, null).invokeSuspend(Unit)
        }?.launchIn(viewLifecycleOwner.lifecycleScope)
        _binding?.retryButton?.clicks()?.throttleFirst(1000L)?.onEach {
            DisableConsentCoroutine(this@LocaleTabsFragment, null).invokeSuspend(Unit)
        }?.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Attached in onViewCreated and detached in onDestroyView. Its callbacks take no action.
     */
    private val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }
    }
}
