/*
 * Hosts the account settings screen: it inflates a data-bound layout, routes LiveData from two
 * view models and clicks on two views to handlers, and owns three activity-result launchers whose
 * outcomes are handled by ResultCallback. Observers and click flows are tied to the view
 * lifecycle, so they end with the view and are attached again on each onViewCreated.
 */
package app.settings.account2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.ConstraintTextBinding
import app.home5.ObserverAdapter
import app.util6.createFlow
import app.viewmodel.ComicViewModelBase
import app.viewmodel.EmailVerificationViewModel
import comic.viewmodel.BaseViewModel
import comic.viewmodel.SyncViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AccountSettingsFragment() : HiltFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; later uses go through ?. so they do
     * nothing while no view exists.
     */
    @JvmField var binding: ConstraintTextBinding? = null

    /**
     * Scoped to the activity's ViewModelStore, so it is shared with other fragments of that
     * activity; a null factoryProducer leaves the fragment's default factory in use.
     */
    val accountViewModel: BaseViewModel by createViewModelLazy(
        SyncViewModel::class,
        { requireActivity().viewModelStore },
        factoryProducer = null
    )

    val emailViewModel: ComicViewModelBase by viewModels<EmailVerificationViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = ConstraintTextBinding.inflate(LayoutInflater.from(context), container, false)
        binding = inflated
        // Lets data-bound expressions observe LiveData only while the view lifecycle is active.
        inflated.setLifecycleOwner(viewLifecycleOwner)
        return inflated.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mutableText gets two observers, this one and a second built with index 0 further down,
        // and both stay registered.
        emailViewModel.mutableText
            .observe(viewLifecycleOwner, ObserverAdapter(AccountSettingsHandler(this@AccountSettingsFragment, 2), 8))
        emailViewModel.text
            .observe(viewLifecycleOwner, ObserverAdapter(AccountSettingsHandler(this@AccountSettingsFragment, 3), 8))
        emailViewModel.mutableState
            .observe(viewLifecycleOwner, ObserverAdapter(AccountSettingsHandler(this@AccountSettingsFragment, 4), 8))

        binding?.let {
            val clickableView = it.divider
            // Click events from divider are collected in the view's lifecycleScope, so collection
            // is cancelled when the view is destroyed.
            createFlow(
                clickableView,
                "settingsAccountEmailContainerInformationAction",
                clickableView,
                300L
            )
                .onEach(ShowAccountOptionsDialog(this, null) as suspend (Unit) -> Unit)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        emailViewModel.mutableText
            .observe(viewLifecycleOwner, ObserverAdapter(AccountSettingsHandler(this, 0), 8))

        binding?.let {
            val clickableView = it.footer
            createFlow(clickableView, "settingsAccountEmailContainerPasswordAction", clickableView, 300L)
                .onEach(NavigatePasswordSettings(this, null) as suspend (Unit) -> Unit)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        accountViewModel.episodes
            .observe(viewLifecycleOwner, ObserverAdapter(AccountSettingsHandler(this, 1), 8))

        // Runs only after every observer above is attached.
        emailViewModel.refresh()
    }

    /**
     * Registered as property initializers so registration happens before the fragment is created,
     * as the Activity Result API requires; the indexes 0, 1 and 2 select the branch in
     * ResultCallback.
     */
    val firstResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ResultCallback(this, 0)
    )

    @JvmField val secondResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ResultCallback(this, 1)
    )

    @JvmField val thirdResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ResultCallback(this, 2)
    )
}
