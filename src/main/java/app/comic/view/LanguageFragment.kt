/*
 * Shows a dialog sheet bound to a preference from its view model, and closes itself once a pick
 * replaces that preference. onCreateView inflates the binding and keeps it. onViewCreated then
 * injects dependencies, binds the preference to the layout through an observer, wires five item
 * views to FilterClickListener with indexes 0 to 4, and finally calls viewModel.refresh(). When
 * the observed value changes to another non-null object, the parent fragment refreshes (if it is a
 * RefreshListener) and the sheet dismisses.
 */
package app.comic.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import app.binding.SubscriptionsBinding
import app.browse.OwnerSupplierLambda
import app.lorvarix.common.LocaleSettings
import app.subscriptions.SubscriptionsEditViewModel
import app.subscriptions.SubscriptionsViewModel
import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference
import app.common.AppContainer
import app.billing.ViewModelStoreProducer

class LanguageFragment : BaseHiltDialog() {

    /**
     * The view model's store, creation extras and factory all come from the same owner lazy, which
     * is resolved on first access.
     */
    val viewModel: SubscriptionsViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        OwnerSupplierLambda(OwnerSupplierLambda(this, 17), 18)
    ).let { ownerLazy ->
        createViewModelLazy(
            SubscriptionsEditViewModel::class,
            ViewModelStoreProducer(ownerLazy, 14),
            ViewModelCreationExtras(ownerLazy),
            ViewModelFactoryResolver(this, ownerLazy)
        )
    }
    private val sharedViewModel: SubscriptionsViewModel by createViewModelLazy(
        SubscriptionsViewModel::class,
        { viewModelStore },
        factoryProducer = null
    )

    /**
     * Set in onCreateView; onViewCreated throws if it is still null.
     */
    var binding: SubscriptionsBinding? = null
    /** The preference the sheet shows; one that a pick stores in its place closes the sheet. */
    private var shown: SubscriptionsPreference? = null
    lateinit var locale: LocaleSettings

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = SubscriptionsBinding.inflate(inflater, null, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppContainer.inject(this, view)
        val binding = binding ?: throw IllegalArgumentException("View binding is not initialized.")
        // Reading the injected locale fails fast if it was never set.
        locale
        // Values are compared by identity, so an equal but new preference object still closes the
        // sheet. The first value only records shown: for example, null then A keeps the sheet
        // open, and a later B dismisses it.
        viewModel.preference.observe(viewLifecycleOwner) { binding.setPreference(it as SubscriptionsPreference?)
            // A stored pick closes the sheet; the list (the parent's RefreshListener) reloads in it.
            if (shown != null && it != null && it !== shown) { (parentFragment as? app.library.RefreshListener)?.refresh(); dismiss() }
            shown = it as SubscriptionsPreference? }

        binding.firstItem.setOnClickListener(FilterClickListener(this, 0))
        binding.secondItem.setOnClickListener(FilterClickListener(this, 1))
        binding.thirdItem.setOnClickListener(FilterClickListener(this, 2))
        binding.fifthItem.setOnClickListener(FilterClickListener(this, 3))
        binding.fourthItem.setOnClickListener(FilterClickListener(this, 4))
        viewModel.refresh()
    }
}
