/*
 * Hosts a screen whose CalendarViewModel is shared with the parent fragment or, when there is
 * none, with the activity. After the view is created, two coroutines tied to the view lifecycle
 * collect UI state and view events, and only then is the view model started. showState maps each
 * screen state to which of the locale, refresh, error, empty and content views are visible. The
 * binding exists from onCreateView to onDestroyView, and every use goes through a safe call, so
 * calls outside that span change nothing.
 */
package app.calendar2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.binding.ContactAdapter
import app.calendar4.CalendarStateHolder
import app.calendar4.CalendarViewModel
import app.calendar4.ScreenState
import app.lorvarix.common.LocaleSettings
import app.lorvarix.common.ServerProvider
import app.util.AppHelpers
import com.lorvarix.library.core.LorvarixLocaleType
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchTagSectionsFragment : CalendarDetailBaseFragment() {

    var binding: ContactAdapter? = null

    @Inject
    lateinit var serverProvider: ServerProvider

    /**
     * Both injected fields are lateinit, so reading them before injection throws
     * UninitializedPropertyAccessException; locale is read on every updateLocaleVisibility call.
     */
    @Inject
    lateinit var locale: LocaleSettings

    var sectionsJob: Job? = null
    var stateJob: Job? = null

    internal val helpers = AppHelpers

    /**
     * A different type from viewModel below: this one always lives in the activity's store, while
     * viewModel follows the parent fragment when there is one.
     */
    val calendarViewModel by activityViewModels<CalendarStateHolder>()

    val viewModelLazy: Lazy<CalendarViewModel>

    init {
        // The parent is looked up on first use rather than in init, because requireParentFragment
        // throws until this fragment is attached as a child.
        // The calendar detail screen places this fragment straight into its activity
        // (ActivityStateCollector): with no parent the activity holds it, the instance its filter
        // sheet (ComicFragment) takes by activityViewModels.
        val ownerLazy = lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { parentFragment ?: requireActivity() }
        // The view model lives in the owner's store. It is shared with the owner and
        // outlives this fragment's view.
        viewModelLazy = createViewModelLazy(
            CalendarViewModel::class,
            { ownerLazy.value.viewModelStore },
            {
                (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            },
            DefaultViewModelFactoryProvider(this, ownerLazy)
        )
    }

    // The title's date format (the device's long date form), made once the fragment has a context
    val lazyContent = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { android.text.format.DateFormat.getLongDateFormat(requireContext()) }

    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, before it reaches CREATED as the Activity Result API requires; results go to
     * ComicListListener built with this fragment.
     */
    val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ComicListListener(this)
    )

    /**
     * The first read creates or fetches the view model and fixes its owner; later reads return the
     * same instance. Reading it before the fragment is attached fails, because with no parent the
     * owner lookup calls requireActivity.
     */
    val viewModel: CalendarViewModel
        get() = viewModelLazy.value

    /**
     * For the US locale type the view is made INVISIBLE rather than GONE, so it keeps its space in
     * the layout; the setting is reloaded on each call.
     */
    fun updateLocaleVisibility() {
        binding?.localeView?.apply {
            val type = locale.loadLocaleType()
            visibility = if (type == LorvarixLocaleType.US) View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * Views are chosen by the state's ordinal, and an ordinal above 9 throws. Example: ordinal 5
     * shows the refresh layout with its spinner running and hides the error, empty and content
     * views. Every other branch sets isRefreshing to false, so moving away from 5 stops the
     * spinner.
     */
    fun showState(state: ScreenState?) {
        when (state?.ordinal) {
            // Null is the only case besides ordinal 2 that hides the locale view without
            // consulting the locale setting.
            null -> {
                binding?.localeView?.visibility = View.INVISIBLE
                binding?.refreshLayout?.visibility = View.INVISIBLE
                binding?.refreshLayout?.isRefreshing = false
                binding?.errorView?.visibility = View.GONE
                binding?.emptyView?.visibility = View.GONE
                binding?.contentView?.visibility = View.GONE
            }
            0, 1 -> {
                updateLocaleVisibility()
                binding?.refreshLayout?.visibility = View.INVISIBLE
                binding?.refreshLayout?.isRefreshing = false
                binding?.errorView?.visibility = View.GONE
                binding?.emptyView?.visibility = View.GONE
                binding?.contentView?.visibility = View.VISIBLE
            }
            // Shows the same empty view as 3 and 4, but hides the locale view whatever the locale
            // type.
            2 -> {
                binding?.localeView?.visibility = View.INVISIBLE
                binding?.refreshLayout?.visibility = View.INVISIBLE
                binding?.refreshLayout?.isRefreshing = false
                binding?.errorView?.visibility = View.GONE
                binding?.emptyView?.visibility = View.VISIBLE
                binding?.contentView?.visibility = View.GONE
            }
            3, 4 -> {
                updateLocaleVisibility()
                binding?.refreshLayout?.visibility = View.INVISIBLE
                binding?.refreshLayout?.isRefreshing = false
                binding?.errorView?.visibility = View.GONE
                binding?.emptyView?.visibility = View.VISIBLE
                binding?.contentView?.visibility = View.GONE
            }
            5 -> {
                updateLocaleVisibility()
                binding?.refreshLayout?.visibility = View.VISIBLE
                binding?.refreshLayout?.isRefreshing = true
                binding?.errorView?.visibility = View.GONE
                binding?.emptyView?.visibility = View.GONE
                binding?.contentView?.visibility = View.GONE
            }
            // Ordinals 6 and 7 both show the refresh layout idle; 6 also shows the empty view,
            // while 7 shows nothing else.
            6 -> {
                updateLocaleVisibility()
                binding?.refreshLayout?.visibility = View.VISIBLE
                binding?.refreshLayout?.isRefreshing = false
                binding?.errorView?.visibility = View.GONE
                binding?.emptyView?.visibility = View.VISIBLE
                binding?.contentView?.visibility = View.GONE
            }
            7 -> {
                updateLocaleVisibility()
                binding?.refreshLayout?.visibility = View.VISIBLE
                binding?.refreshLayout?.isRefreshing = false
                binding?.errorView?.visibility = View.GONE
                binding?.emptyView?.visibility = View.GONE
                binding?.contentView?.visibility = View.GONE
            }
            8 -> {
                updateLocaleVisibility()
                binding?.refreshLayout?.visibility = View.INVISIBLE
                binding?.refreshLayout?.isRefreshing = false
                binding?.errorView?.visibility = View.VISIBLE
                binding?.emptyView?.visibility = View.GONE
                binding?.contentView?.visibility = View.GONE
            }
            // Hides all content views, leaving only the locale view as updateLocaleVisibility sets
            // it.
            9 -> {
                updateLocaleVisibility()
                binding?.refreshLayout?.visibility = View.INVISIBLE
                binding?.refreshLayout?.isRefreshing = false
                binding?.errorView?.visibility = View.GONE
                binding?.emptyView?.visibility = View.GONE
                binding?.contentView?.visibility = View.GONE
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflates with the fragment's context rather than the given inflater, and does not attach
        // to the container, since the returned root is added by the fragment machinery.
        binding = ContactAdapter.inflate(
            LayoutInflater.from(context),
            container,
            false
        ).apply {
            // The binding observes with the view's lifecycle, not the fragment's, so bound data
            // stops updating when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }

        return binding?.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no views after its view is destroyed; later
        // binding calls become no-ops.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both collectors are cancelled with the view lifecycle. They are launched before start()
        // so they are running when loading starts.
        viewLifecycleOwner.lifecycleScope.launch { UiStateCollector(this@SearchTagSectionsFragment).run() }

        // ViewEventBlock itself is the coroutine body, run with this fragment.
        viewLifecycleOwner.lifecycleScope.launch(block = ViewEventBlock(this@SearchTagSectionsFragment))

        // Called on every view creation, so a new view of this fragment calls start() again on the
        // same shared view model.
        viewModel.start()
    }
}
