/*
 * Account withdrawal settings screen. onCreateView inflates and keeps the binding, onViewCreated
 * sends the information action's clicks through a 300 ms throttle to AccountDeletionLauncher, and
 * onDestroyView drops the binding.
 */
package app.settings.account4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.databinding.ActivitySettingsAccountWithdrawalBinding
import app.flow.clicks
import app.flow.throttleFirst
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SettingsAccountWithdrawalFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: ActivitySettingsAccountWithdrawalBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ActivitySettingsAccountWithdrawalBinding.inflate(LayoutInflater.from(context), container, false).also {
        // Using the view lifecycle lets data-bound observers stop with the view rather than with
        // the fragment.
        it.lifecycleOwner = viewLifecycleOwner; binding = it
    }.root

    override fun onDestroyView() {
        super.onDestroyView(); binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed and set up again for each new view.
        binding?.also {
            // Clicks on the information action are throttled to one per 300 ms
            it.settingsAccountWithdrawalContainerInformationAction
                .clicks()
                .throttleFirst(300L)
                .onEach(AccountDeletionLauncher(this, null) as suspend (Unit) -> Unit)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }
}
