/*
 * Shows a birthday-and-gender row, opens a birthday editor when it is tapped, and reloads user
 * info when the editor returns, when the shared model signals, and once per view creation.
 * onCreateView sets the binding and onDestroyView clears it, so UserBirthdayObserver, which reads
 * that binding and the injected locale, can only update the row between those two calls.
 */
package accountsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.DividerTitleBinding
import app.lorvarix.common.LocaleSettings
import clicks.ClickFlows
import comic.viewmodel.BaseViewModel
import comic.viewmodel.SyncViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import user.state.BaseLiveViewModel
import user.state.UserInfoViewModel

class AccountSettingsFragment : InjectableFragment() {

    /**
     * Non-null only from onCreateView until onDestroyView; the observer returns early while it is
     * null.
     */
    var binding: DividerTitleBinding? = null
    /**
     * Created as SyncViewModel in the activity's store, so other fragments of the same activity
     * get the same instance.
     */
    private val viewModel: BaseViewModel by createViewModelLazy(
        SyncViewModel::class,
        { requireActivity().viewModelStore },
        factoryProducer = null,
    )
    private val userInfoViewModel: BaseLiveViewModel by viewModels<UserInfoViewModel>()

    /**
     * Any result, including a cancelled one, triggers a reload; registration happens at
     * construction, before the fragment starts.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
        userInfoViewModel.refresh()
    }

    @Inject
    lateinit var locale: LocaleSettings

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DividerTitleBinding.inflate(LayoutInflater.from(context), container, false)
        this.binding = binding
        // Ties data binding to the view lifecycle rather than the fragment's, which outlives the
        // view.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userInfoViewModel.uiState.observe(
            viewLifecycleOwner,
            UserBirthdayObserver(this)
        )

        // The flow is collected in the view lifecycle scope, so it is cancelled with the view and
        // rebuilt on the next onViewCreated.
        binding?.let { currentBinding ->
            // Click flow of the birthday action view
            ClickFlows.throttledClicks(
                currentBinding.divider,
                "settingsAccountAddedInfo\u2026onContainerBirthdayAction",
                currentBinding.divider,
                300L,
            ).onEach {
                // If getCurrentUser returns null, the builder receives null for both birthday and
                // gender.
                launcher.launch(
                    BirthdayActivity.Builder(requireContext())
                        .currentBirthday(userInfoViewModel.getCurrentUser()?.birthDate)
                        .currentGender(userInfoViewModel.getCurrentUser()?.gender)
                        .build(),
                )
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }

        viewModel.episodes.observe(viewLifecycleOwner) { refresh: Boolean ->
            if (refresh) {
                userInfoViewModel.refresh()
            }
        }

        // Initial load each time the view is created.
        userInfoViewModel.refresh()
    }
}
