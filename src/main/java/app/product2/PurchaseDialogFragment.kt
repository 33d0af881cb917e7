/*
 * Hosts a purchase flow in a dismissible fragment with an empty bound layout. Once the view
 * exists, it collects the billing handler's event and state flows through two
 * BillingEventCollector instances and then calls start() on the handler. userState and store are
 * lateinit and must be set before a PurchaseSuccess event arrives, because the collector reads
 * both at that point.
 */
package app.product2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.auth4.UserSessionViewModel
import app.billing.payment.BillingViewModel
import app.billing.purchase.BaseViewModel
import app.billing.purchase.PurchaseViewModel
import app.binding.EmptyBindingBase
import com.lorvarix.library.data.core.store.Store
import id.ViewBinderItem
import kotlinx.coroutines.launch

class PurchaseDialogFragment : InjectableFragment() {
    lateinit var userState: UserSessionViewModel
    lateinit var store: Store
    val eventTracker = ViewBinderItem(20)
    /**
     * Scoped to the activity's viewModelStore, so the instance is shared with other fragments of
     * that activity and survives this dialog's dismissal.
     */
    val billingViewModel: Lazy<BillingViewModel> = createViewModelLazy(
        BillingViewModel::class,
        { requireActivity().viewModelStore }
    )
    private val AmazonCustomTabsSession = viewModels<PurchaseViewModel>()

    /**
     * Returns the fragment-scoped PurchaseViewModel, which is created lazily on first call, viewed
     * as a BaseViewModel.
     */
    fun getBillingHandler(): BaseViewModel {
        return AmazonCustomTabsSession.value as BaseViewModel
    }
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
			val binding = DataBindingUtil.inflate<EmptyBindingBase>(inflater, 2131558927, container, false)
			binding.setLifecycleOwner(viewLifecycleOwner)
			return binding.root
	}

    override fun onStart() {
		super.onStart()
        try {
            dialog?.window?.setWindowAnimations(0)
        } catch (e: Exception) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both collections are bound to the view lifecycle and are cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            getBillingHandler().eventFlow().collect(BillingEventCollector(this@PurchaseDialogFragment, 0))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            getBillingHandler().stateFlow().collect(BillingEventCollector(this@PurchaseDialogFragment, 1))
        }
        getBillingHandler().start()
    }
}
