/*
 * Settings screen section that opens the system's per-app notification settings for this package.
 * The binding lives only between onCreateView and onDestroyView. onViewCreated hides the section
 * for non-users. It then collects throttled taps on the information action in the view lifecycle
 * scope, so collection stops when the view is destroyed.
 */
package app.settings.notification

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.SettingsNotificationActionBinding
import auth.AuthViewModel
import auth.AuthTokenProvider
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.util.throttledClicks

class NotificationSettingsFragment : SettingsFragmentBase() {

    private var binding: SettingsNotificationActionBinding? = null

    private val viewModel: AuthViewModel by viewModels<AuthTokenProvider>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = SettingsNotificationActionBinding.inflate(LayoutInflater.from(context), container, false)
        this.binding = binding
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be released while the fragment
        // instance stays alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only signed-in users see this section
        view.isVisible = viewModel.authToken.isUser == true

        // The binding is set in onCreateView, so it is non-null here; the click flow is wired even
        // when the section is hidden.
        val binding = binding ?: return
        binding.settingsNotificationActionContainerInformationAction
                .throttledClicks(300L)
                .onEach {
                    startActivity(
                        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                            .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                    )
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
    }

}
