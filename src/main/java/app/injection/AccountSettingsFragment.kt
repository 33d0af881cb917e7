/*
 * Builds the account-details settings screen, binding a data-binding layout to a shared
 * ProfileViewModel and wiring its rows to pickers, dialogs and outside pages. The ViewModel comes
 * from a lazy delegate set up in init and is first created when getViewModel is called from
 * onCreateView. onViewCreated registers the LiveData observers and row-click flows, all scoped to
 * the view lifecycle, and then calls load. The birthday picker and gender dialog send the user's
 * choice back into the same ViewModel.
 */
package app.injection

import android.content.ContextWrapper
import android.icu.util.Calendar
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.dispatch.ActionHandler
import app.binding.SettingsRowBinding
import app.lorvarix.common.LocaleSettings
import app.lorvarix.common.ServerProvider
import app.profile.ProfileViewModel
import app.profile.UserAddedViewModel
import app.util.AppHelpers
import app.util6.createFlow
import app.viewmodel4.getActionBar
import app.viewmodel4.setToolbar
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.user.User
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AccountSettingsFragment: HiltFragmentBase() {
    /**
     * Non-null only between onCreateView and onDestroyView, so each use in onViewCreated goes
     * through a null-safe let.
     */
    @JvmField internal var binding: SettingsRowBinding? = null
    /**
     * Not created until first read, so the fragment must be attached to its host before
     * getViewModel is called.
     */
    private val viewModel: Lazy<UserAddedViewModel>

    @Inject
    lateinit var locale: LocaleSettings
    @Inject
    lateinit var server: ServerProvider

    init {
        // The ViewModel store owner is resolved lazily; extras and factory fall back to defaults.
        val factoryProducer: () -> ViewModelStoreOwner = { this }
        val storeProducer = { factoryProducer() }
        // NONE skips locking, which only holds if the ViewModel is first read on the main thread,
        // as Fragment callbacks are.
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE, storeProducer)
        viewModel = createViewModelLazy(UserAddedViewModel::class, { ownerLazy.value.viewModelStore }, {
            val owner = ownerLazy.value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }) {
            // If the owner offers no default factory, the fragment's own default factory is used.
            val owner2 = ownerLazy.value
            (owner2 as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory
        }
    }

    /**
     * Each call reads the same lazy instance, and the cast throws if that instance is not a
     * ProfileViewModel.
     */
    fun getViewModel(): ProfileViewModel {
        return viewModel.value as ProfileViewModel
    }

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): android.view.View {
        val binding = androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(getContext()), R.layout.settings_account_added_information_action_container_fragment, container, false) as SettingsRowBinding
        this.binding = binding
        binding.model = getViewModel()
        // Using the view lifecycle stops the layout's LiveData bindings when the view is
        // destroyed, even though the fragment itself lives on.
        binding.lifecycleOwner = getViewLifecycleOwner()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after the view is gone stops the fragment from holding on to
        // destroyed views.
        this.binding = null
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            setToolbar(it.toolbarBinding.defaultToolbar)
            getActionBar()?.apply {
                setDisplayHomeAsUpEnabled(true)
                setTitle(R.string.menu_account_add)
            }
        }
        // Each observer uses the view lifecycle owner, so re-creating the view does not leave
        // earlier observers behind.
        getViewModel().dateTextLiveData.observe(getViewLifecycleOwner(), androidx.lifecycle.Observer(SettingsUiCallback(this, 3)::invoke))
        binding?.let {
            val millis = createFlow(it.bottomDivider, "settingsAccountAddedInfo\u2026erPrivacyPolicyShowAction", it.bottomDivider, 300L).onEach {
                val ctx = getContext() ?: return@onEach
                // The page is built from the injected server and locale settings, and the cast
                // fails if the context is not a ContextWrapper.
                val intent = with(AppHelpers) { (ctx as ContextWrapper).birthGenderPolicyIntent(server, locale) }
                startActivity(intent)
            }
            // The flow is collected in the view lifecycle scope, so collection is cancelled when
            // the view is destroyed.
            millis.launchIn(getViewLifecycleOwner().lifecycleScope)
        }
        getViewModel().visibilityLiveData.observe(getViewLifecycleOwner(), androidx.lifecycle.Observer(SettingsUiCallback(this, 2)::invoke))
        binding?.let {
            val flow = createFlow(it.separator, "settingsAccountAddedInfo\u2026tainerPrivacyPolicyAction", it.separator, 300L).onEach(FinishAccountAddedCoroutine(this, null) as suspend (Any?) -> Unit)
            flow.launchIn(getViewLifecycleOwner().lifecycleScope)
        }
        getViewModel().genderLiveData.observe(getViewLifecycleOwner(), androidx.lifecycle.Observer(SettingsUiCallback(this, 1)::invoke))
        binding?.let { rowBinding ->
            val millis2 = createFlow(rowBinding.topDivider, "settingsAccountAddedInfo\u2026onContainerBirthdayAction", rowBinding.topDivider, 300L).onEach {
                val vm = getViewModel()
                // The picker opens at the stored birth date, or at today's calendar when none has
                // been set.
                val calendar = (vm.birthDateLiveData.value ?: vm.todayCalendar) as Calendar
                // Selection is limited to the range from minCalendar to birthDateCalendar, and the
                // current date is preselected.
                val builder = com.google.android.material.datepicker.MaterialDatePicker.Builder.datePicker()
                    .setTheme(R.style.Theme_App_DatePicker)
                    .setTitleText(R.string.signup_birth_text)
                    .setCalendarConstraints(com.google.android.material.datepicker.CalendarConstraints.Builder()
                        .setStart(vm.minCalendar.getTimeInMillis())
                        .setEnd(vm.birthDateCalendar.getTimeInMillis())
                        .setOpenAt(calendar.getTimeInMillis())
                        .build())
                    .setSelection(calendar.getTimeInMillis())
                    .build()
                val handler = ActionHandler(12, vm, builder)
                builder.addOnPositiveButtonClickListener(ClickActionAdapter(handler, 0))
                val fm = getChildFragmentManager()
                // The dialog is shown under the binding's simple class name as its fragment tag.
                val title = rowBinding::class.simpleName
                builder.show(fm, title)
            }
            millis2.launchIn(getViewLifecycleOwner().lifecycleScope)
        }
        getViewModel().errorLiveData.observe(getViewLifecycleOwner(), androidx.lifecycle.Observer(SettingsUiCallback(this, 0)::invoke))
        binding?.let {
            val flow2 = createFlow(it.middleDivider, "settingsAccountAddedInfo\u2026tionContainerGenderAction", it.middleDivider, 300L).onEach {
                // A click that arrives after the fragment has left its activity is ignored.
                val activity = getActivity() ?: return@onEach
                val vm = getViewModel()
                val genders = getResources().getStringArray(R.array.gender_list_values)
                val genderValue = vm.genderLiveData.value as User.Gender? ?: User.Gender.Unknown
                // Matches the stored gender's value against the resource values to find the row to
                // preselect, and indexOf yields -1 when it is not found.
                var idx = genders.indexOf(genderValue.value)
                // Fall back to the third entry when the stored value is not listed
                if (idx == -1) idx = 2
                // Choosing a row calls ChoiceClickListener kind 0, which saves the gender and
                // closes the dialog.
                val builder = com.google.android.material.dialog.MaterialAlertDialogBuilder(activity)
                    .setTitle(R.string.profile_gender)
                    .setSingleChoiceItems(R.array.gender_list, idx, ChoiceClickListener(0, vm, activity))
                builder.show()
            }
            flow2.launchIn(getViewLifecycleOwner().lifecycleScope)
        }
        // Called last, so every observer and click flow is already in place when loading starts.
        getViewModel().load()
    }
}
