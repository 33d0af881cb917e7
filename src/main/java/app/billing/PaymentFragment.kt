package app.billing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.DetailBinding2
import app.lorvarix.common.LocaleSettings
import app.lorvarix.common.ServerProvider
import id.ViewBinderItem
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.billing.state.PaymentViewModel
import app.billing.state.emitShowCoinProduct
import app.billing.state.emitShowPolicy

class PaymentFragment : BaseBillingFragment() {
    var binding: DetailBinding2? = null
    lateinit var settings: ServerProvider
    lateinit var locale: LocaleSettings

    val eventChannel = ViewBinderItem(20)

    val viewModel: PaymentViewModel by viewModels<PaymentViewModel>()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DetailBinding2.inflate(inflater, container, false).apply {
            // Binding observers follow the view's lifecycle, not the fragment's, so they stop when
            // the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            binding = this
        }.root
    }

    override fun onDestroyView() {
        // The binding is cleared before super so the fragment stops holding the old view hierarchy
        // once its view is destroyed.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels rendering of an older state as soon as a newer one arrives.
            viewModel.getState().collectLatest(CoinPurchaseRenderer(this@PaymentFragment)::render)
        }


        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getEvents().collect(PaymentEventCollector(this@PaymentFragment))
        }

        // The events flow keeps no replay, so the arguments go out once the collector above runs.
        lifecycleScope.launch {
            emitShowCoinProduct(viewModel)
        }

        viewModel.loadPaymentMethods()
    }

    /**
     * The link beside the collecting-agreement row (the renderer's shareIcon): like the link
     * beside the policy row, which opens the terms, it opens a page, the privacy policy.
     */
    suspend fun onPaymentCancelClick(click: Unit) {
        emitShowPolicy(viewModel)
    }

}
