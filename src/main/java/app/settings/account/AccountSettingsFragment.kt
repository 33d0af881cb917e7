/*
 * Shows the account part of settings, where each row opens its own screen. onCreateView inflates
 * the binding and keeps it in a nullable field that onDestroyView clears. onViewCreated hides the
 * whole view unless the auth token says the user is a member, then wires each row's clicks,
 * throttled with 300L, into the view lifecycle scope. Those collections are cancelled when the
 * view is destroyed, so no handler runs against a cleared binding.
 */
package app.settings.account

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.artist3.putQueryString
import app.auth2.UserAwareViewModel
import app.coin.ui.ArgumentKeys
import app.coin.ui.CoinExpirationIntents
import app.databinding.SettingsAccountActionBinding
import app.flow.clicks
import app.flow.throttleFirst
import com.lorvarix.comics.view.settings.account.information.SettingsAccountActivity
import com.lorvarix.comics.view.settings.coin.charge.CoinChargeInfoSettingsActivity
import com.lorvarix.comics.view.settings.membership.MembershipSettingsActivity
import com.lorvarix.comics.view.settings.coin.usage.SettingsCoinUsageActivity
import com.lorvarix.library.data.core.coin.CoinType
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AccountSettingsFragment : HiltSettingsFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding?.apply blocks below do
     * nothing while it is null.
     */
    private var binding: SettingsAccountActionBinding? = null

    /**
     * Scoped to this fragment, so it outlives configuration changes along with it.
     */
    private val viewModel: UserAwareViewModel by viewModels<UserAwareViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return SettingsAccountActionBinding.inflate(LayoutInflater.from(context), container, false).apply {
            // Ties data-bound expressions in the layout to the view's lifecycle rather than the
            // fragment's, which can outlive its view.
            lifecycleOwner = viewLifecycleOwner
        }.also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the destroyed view hierarchy from being retained by the
        // fragment.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Visibility is decided once per view creation; a null token counts as not a user, and a
        // later token change is not re-checked here.
        super.onViewCreated(view, savedInstanceState)
        // Member account.
        view.visibility =
            if (viewModel.authToken?.isUser == true) View.VISIBLE
            else View.GONE
        binding?.apply {
            // Clicks are wired even when the view is gone, though a hidden row cannot be tapped.
            settingsAccountActionContainerInformationAction.clicks().throttleFirst(300L)
                .onEach {
                    // getContext is null once the fragment is detached, so a click arriving then
                    // opens nothing.
                    context?.let { context ->
                        startActivity(Intent(context, SettingsAccountActivity::class.java))
                    }
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
        // Coin
        binding?.apply {
            settingsAccountActionContainerCoinChargeInformationAction.clicks().throttleFirst(300L)
                .onEach {
                    context?.let { context ->
                        startActivity(Intent(context, CoinChargeInfoSettingsActivity::class.java))
                    }
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
        binding?.apply {
            settingsAccountActionContainerCoinUsageAction.clicks().throttleFirst(300L)
                .onEach {
                    // Unlike the other rows, this intent carries an argument before it is started.
                    context?.let { context ->
                        val intent = Intent(context, SettingsCoinUsageActivity::class.java)
                        // The usage screen is opened with CoinType.Undefined's value under
                        // ArgumentKeys.CoinType.
                        intent.putQueryString(ArgumentKeys.CoinType, CoinType.Undefined.value)
                        startActivity(intent)
                    }
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
        binding?.apply {
            // The intent comes from CoinExpirationIntents instead of naming an activity class
            // here.
            settingsAccountActionContainerCoinExpirationAction.clicks().throttleFirst(300L)
                .onEach {
                    context?.let { context ->
                        startActivity(CoinExpirationIntents.createIntent(context))
                    }
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
        // Membership
        binding?.apply {
            // Same pattern as the rows above: one collection per row, cancelled with the view
            // lifecycle scope.
            settingsAccountActionContainerMembershipAction.clicks().throttleFirst(300L)
                .onEach {
                    context?.let { context ->
                        startActivity(Intent(context, MembershipSettingsActivity::class.java))
                    }
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

}
