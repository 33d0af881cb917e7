package app.collections.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding.CollectionsListBinding
import app.collections.CollectionsPreferenceViewModel
import app.collections.CollectionsViewModel
import app.collections.CollectionsViewModel2
import com.lorvarix.library.data.core.comic.collections.CollectionsPreference
import app.ui.outcome.BaseBottomSheet
import androidx.lifecycle.Observer
import app.lorvarix.common.LocaleSettings
import app.di.AppComponent
import com.lorvarix.comics.ComicsApplication
import app.request.key.PrimaryScreen
import app.tracking.ScreenTracker
import app.util.screenNameOf

class CollectionsFragment : BaseBottomSheet() {

    /**
     * Scoped to this fragment, while purchaseViewModel is shared with the collections screen
     * that opened this sheet (CollectionsFragment2, which sets its novel mode).
     * Built by the activity's factory, which knows the graph's view models.
     */
    private val episodeViewModel: CollectionsViewModel by viewModels<CollectionsPreferenceViewModel>(factoryProducer = { requireActivity().defaultViewModelProviderFactory })

    @JvmField val purchaseViewModel: Lazy<CollectionsViewModel2> = viewModels<CollectionsViewModel2>({ requireParentFragment() })

    val viewState: CollectionsViewModel get() = episodeViewModel

    private var binding: CollectionsListBinding? = null

    lateinit var locale: LocaleSettings

    /**
     * No Hilt base injects this sheet: the locale comes from the program's graph on attach, as
     * the injected screens get it, before onViewCreated reads it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        locale = ((context.applicationContext as ComicsApplication).component as AppComponent).localeSettings.get() as LocaleSettings
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CollectionsListBinding.inflate(inflater).also {
            this.binding = it
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ScreenTracker(PrimaryScreen.COLLECTIONS, screenNameOf(CollectionsFragment::class)).trackScreen()
        // binding is set in onCreateView, which runs before this, so null means the view was not
        // created there.
        val binding = binding ?: throw IllegalArgumentException("View binding is not initialized.")
        // Reading the lateinit property throws if it was never assigned.
        val locale = locale
        this.locale = locale
        // The stored preference marks its filter and its order in the sheet (showPreference).
        viewState.preferences.observe(viewLifecycleOwner, Observer { value: Any? -> showPreference(value as CollectionsPreference?) })
        // Each row gets the listener index of its own filter or order (the binding's rows: layout2
        // is Hidden, layout3 Novels, layout5 Purchased, layout7 Updated), and the same fragment.
        binding.layout1.setOnClickListener(FilterClickListener(this, 0))
        binding.layout2.setOnClickListener(FilterClickListener(this, 2))
        binding.layout3.setOnClickListener(FilterClickListener(this, 1))
        binding.layout4.setOnClickListener(FilterClickListener(this, 3))
        binding.layout5.setOnClickListener(FilterClickListener(this, 6))
        binding.layout6.setOnClickListener(FilterClickListener(this, 5))
        binding.layout7.setOnClickListener(FilterClickListener(this, 4))
        // Runs after the observer and listeners are attached, so state produced here reaches them.
        // The shared value may be null.
        viewState.setFilterSelected(
            purchaseViewModel.value.novelMode.value as Boolean?
        )
    }

    /**
     * Shows the check mark of the selected filter (rows 1-3: Comics, Invisibles, Novels) and of
     * the selected order (rows 4-7: History, Purchased, Title, Updates), the same rows
     * FilterClickListener sets them from, and hands it to the list's view model (applyPreference), which
     * loads the list in it. A null preference leaves the marks as they are.
     */
    private fun showPreference(preference: CollectionsPreference?) {
        val binding = binding ?: return
        if (preference == null) return
        binding.image1.visibility = if (preference.filter == CollectionsPreference.Filter.Comics) View.VISIBLE else View.INVISIBLE
        binding.image2.visibility = if (preference.filter == CollectionsPreference.Filter.Invisibles) View.VISIBLE else View.INVISIBLE
        binding.image3.visibility = if (preference.filter == CollectionsPreference.Filter.Novels) View.VISIBLE else View.INVISIBLE
        binding.image4.visibility = if (preference.order == CollectionsPreference.Order.History) View.VISIBLE else View.INVISIBLE
        binding.image5.visibility = if (preference.order == CollectionsPreference.Order.Purchased) View.VISIBLE else View.INVISIBLE
        binding.image6.visibility = if (preference.order == CollectionsPreference.Order.Title) View.VISIBLE else View.INVISIBLE
        binding.image7.visibility = if (preference.order == CollectionsPreference.Order.Updates) View.VISIBLE else View.INVISIBLE
        purchaseViewModel.value.applyPreference(preference)
    }
}
