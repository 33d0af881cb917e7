/*
 * Shows the notification settings screen: it inflates a data-bound layout tied to the view model,
 * pushes the system notification permission into that view model on every resume, and wires each
 * row's action view to a coroutine. Three LiveData streams from the view model are observed
 * through NotificationSettingsObserver, each with its own kind number. The click flows and
 * observers are bound to the view lifecycle, so they stop when the view is destroyed. The binding
 * field is non-null only between onCreateView and onDestroyView, so every use of it goes through a
 * null check.
 */
package app.notifications.settings

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.agreement2.AgreementViewModel
import app.agreement2.AgreementViewModel2
import app.binding.NotificationSettingsBinding
import app.lorvarix.common.LocaleSettings
import app.membership.settings.ThunkInvoker
import app.util6.createFlow
import app.viewmodel4.getActionBar
import app.viewmodel4.setToolbar
import com.lorvarix.comics.R
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class NotificationSettingsFragment : BaseSettingsFragment() {

    /**
     * NotificationSettingsObserver reads this to set switches. While it is null, late updates are
     * dropped instead of touching a destroyed view.
     */
    var binding: NotificationSettingsBinding? = null

    @Inject
    lateinit var locale: LocaleSettings

    @Inject
    lateinit var preferences: SharedPreferences

    /**
     * The viewModels delegate creates this lazily, scoped to the fragment, so it survives view
     * recreation while the binding does not.
     */
    val viewModel: AgreementViewModel2 by viewModels<AgreementViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutInflater = LayoutInflater.from(context)

        return NotificationSettingsBinding.inflate(
            layoutInflater,
            container,
            false
        ).also {
            binding = it

            it.setSettingsViewModel(viewModel)

            // Lets the layout's binding expressions observe LiveData only while the view lifecycle
            // is active.
            it.lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The fragment outlives its view, so the reference is cleared to avoid keeping the
        // destroyed view hierarchy alive.
        binding = null
    }

    override fun onResume() {
        super.onResume()

        // The permission is read on every resume, so a change made in the system settings screen
        // is picked up when the user returns. This is skipped if the fragment is detached.
        context?.let { c ->
            NotificationManagerCompat.from(c).areNotificationsEnabled().also {
                viewModel.setNotificationEnabled(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { binding ->
            setToolbar(binding.includeToolbar.defaultToolbar)

            getActionBar()?.let {
                it.setDisplayHomeAsUpEnabled(true)

                it.setTitle(R.string.label_settings_notification)
            }
        }

        val observer = viewModel.agreementsLiveData

        val liveData = viewLifecycleOwner

        // Kind 0 treats each value from agreementsLiveData as a nullable CoroutineState.Error and
        // shows a dialog for non-null ones.
        observer.observe(liveData, Observer(NotificationSettingsObserver(this, 0)))

        // Each row's action view becomes a flow with its own tag and the same 300L argument. The
        // flow is collected in the view lifecycle scope, so collection is cancelled when the view
        // is destroyed.
        binding?.let { binding ->
            createFlow(
                binding.settingsNotificationContainerSystemAction,
                "settingsNotificationContainerSystemAction",
                binding.settingsNotificationContainerSystemAction,
                300L
            )
                .onEach(OpenSystemSettingsCoroutine(this, null) as suspend (Unit) -> Unit)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        val save = viewModel.saveLiveData

        val lifecycleOwner = viewLifecycleOwner

        // Kind 2 falls into the observer's else branch, which sets the three agreement switches
        // from a UserAgreements value.
        save.observe(lifecycleOwner, Observer(NotificationSettingsObserver(this, 2)))

        binding?.let { binding ->
            createFlow(
                binding.settingsNotificationContainerAgreementsTimerAction,
                "settingsNotificationContainerAgreementsTimerAction",
                binding.settingsNotificationContainerAgreementsTimerAction,
                300L
            )
                .onEach(SwitchAllOnCoroutine(this, null) as suspend (Unit) -> Unit)
                .launchIn(viewLifecycleOwner.lifecycleScope)

            createFlow(
                binding.settingsNotificationContainerAgreementsSubscriptionAction,
                "settingsNotificationCont\u2026eementsSubscriptionAction",
                binding.settingsNotificationContainerAgreementsSubscriptionAction,
                300L
            )
                .onEach(SwitchAllOffCoroutine(this, null) as suspend (Unit) -> Unit)
                .launchIn(viewLifecycleOwner.lifecycleScope)

            createFlow(
                binding.settingsNotificationContainerAgreementsMarketingEmailAction,
                "settingsNotificationCont\u2026mentsMarketingEmailAction",
                binding.settingsNotificationContainerAgreementsMarketingEmailAction,
                300L
            )
                .onEach(ResetSettingsCoroutine(this, null) as suspend (Unit) -> Unit)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        // Kind 1 expects a pair of a nullable NotificationState and a NotificationAgreement. It
        // sets the daytime and night switches and may show a dialog.
        viewModel.stateLiveData.observe(viewLifecycleOwner, Observer(NotificationSettingsObserver(this, 1)))

        binding?.let { binding ->
            createFlow(
                binding.settingsNotificationContainerNotificationsDaytimeAction,
                "settingsNotificationCont\u2026otificationsDaytimeAction",
                binding.settingsNotificationContainerNotificationsDaytimeAction,
                300L
            )
                .onEach(SyncSettingsCoroutine(this, null) as suspend (Unit) -> Unit)
                .launchIn(viewLifecycleOwner.lifecycleScope)

            createFlow(
                binding.settingsNotificationContainerNotificationsNightAction,
                "settingsNotificationCont\u2026rNotificationsNightAction",
                binding.settingsNotificationContainerNotificationsNightAction,
                300L
            )
                .onEach(ReloadSettingsCoroutine(this, null) as suspend (Unit) -> Unit)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        // Runs after every observer and click flow is attached, and runs again whenever the view
        // is rebuilt.
        viewModel.submit(ThunkInvoker(this, 18))
    }
}
