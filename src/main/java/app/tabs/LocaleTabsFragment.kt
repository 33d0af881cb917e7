package app.tabs

import android.app.Dialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.lorvarix.library.core.LorvarixLocaleType
import app.binding.TabsBinding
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

class LocaleTabsFragment(
    private val callback: (Any?) -> Unit
) : BaseDialogFragment() {
    private val viewModel: PurchaseViewModel by viewModels<TransferAgreementViewModel>()
    private var _binding: TabsBinding? = null
    /**
     * Must be assigned before onViewCreated runs, since the tab labels read it there; an
     * unassigned value throws UninitializedPropertyAccessException.
     */
    lateinit var locale: LocaleSettings

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Has to be requested before the dialog's content is set; it removes the title bar from
        // this dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = TabsBinding.inflate(inflater, container, false)
        _binding = binding
        binding.uiState = viewModel
        // Lets LiveData bound in the layout update the views, and stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        // Runs before the binding is cleared, because the tab layout can no longer be reached once
        // _binding is null.
        _binding?.tabLayout?.removeOnTabSelectedListener(tabListener)
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.tabState().observe(viewLifecycleOwner) { e ->

        }
        _binding?.tabLayout?.let { it ->
            it.addTab(it.newTab().setId(0).setLocalizedTabText(R.string.credit_card, locale))
            // In the KOREA locale both tabs carry the credit_card label; only the ids 0 and 1 tell
            // them apart.
            it.addTab(it.newTab().setId(1).setLocalizedTabText(
                if (locale.loadLocaleType() == LorvarixLocaleType.KOREA) R.string.credit_card else R.string.paypal,
                locale
            ))
            it.requestLayoutFix()
            // Added after the tabs so that adding them dispatches nothing; the explicit selection
            // of tab 0 below then reaches the listener.
            it.addOnTabSelectedListener(tabListener)
            it.selectTab(it.getTabAt(0))
        }

        viewModel.contentState().observe(viewLifecycleOwner) { e ->

        }
        _binding?.termsText?.let {
            it.setLinksClickable(true)
            it.isClickable = true;
            // Without LinkMovementMethod, link spans in the text do not receive taps.
            it.movementMethod = LinkMovementMethod.getInstance()
        }
        // throttleFirst(1000L) keeps the first tap and drops further taps within one second.
        // Collection is cancelled with the view's lifecycle scope.
        _binding?.optionView?.clicks()?.throttleFirst(1000L)?.onEach {

        }?.launchIn(viewLifecycleOwner.lifecycleScope)

        _binding?.policyText?.let {
            it.setLinksClickable(true)
            it.isClickable = true;
            it.movementMethod = LinkMovementMethod.getInstance()
        }
        viewModel.errorState().observe(viewLifecycleOwner) { e ->

        }
        _binding?.errorView?.let {
            it.setOnActionClickListener { 
                
            }
        }
        _binding?.primaryButton?.clicks()?.throttleFirst(1000L)?.onEach {
            
        }?.launchIn(viewLifecycleOwner.lifecycleScope)
        _binding?.secondaryButton?.clicks()?.throttleFirst(1000L)?.onEach {

        }?.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Held as one instance so onDestroyView can remove the same object that was added.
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
