package app.collections.ui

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
import app.ui.outcome.BaseBottomSheet as BaseFragment
import app.home.FunctionObserverWrapper
import app.lorvarix.common.LocaleSettings
import app.ui.trackScreenView

class CollectionsFragment : BaseFragment() {

    /**
     * Scoped to this fragment, while purchaseViewModel is shared with the host activity and
     * survives fragment recreation.
     */
    private val episodeViewModel: CollectionsViewModel by viewModels<CollectionsPreferenceViewModel>()

    @JvmField val purchaseViewModel: Lazy<CollectionsViewModel2> = activityViewModels<CollectionsViewModel2>()

    val viewState: CollectionsViewModel get() = episodeViewModel

    private var binding: CollectionsListBinding? = null

    lateinit var locale: LocaleSettings

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CollectionsListBinding.inflate(inflater).also {
            this.binding = it
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackScreenView(view)
        // binding is set in onCreateView, which runs before this, so null means the view was not
        // created there.
        val binding = binding ?: throw IllegalArgumentException("View binding is not initialized.")
        // Reading the lateinit property throws if it was never assigned.
        val locale = locale
        this.locale = locale
        viewState.state().observe(viewLifecycleOwner, FunctionObserverWrapper(binding.navigate(this), 18))
        // Each control gets its own listener index, 0 through 6, and the same fragment.
        binding.layout1.setOnClickListener(FilterClickListener(this, 0))
        binding.layout2.setOnClickListener(FilterClickListener(this, 1))
        binding.layout3.setOnClickListener(FilterClickListener(this, 2))
        binding.layout4.setOnClickListener(FilterClickListener(this, 3))
        binding.layout5.setOnClickListener(FilterClickListener(this, 4))
        binding.layout6.setOnClickListener(FilterClickListener(this, 5))
        binding.layout7.setOnClickListener(FilterClickListener(this, 6))
        // Runs after the observer and listeners are attached, so state produced here reaches them.
        // The shared value may be null.
        viewState.setFilterSelected(
            purchaseViewModel.value.novelMode.value as Boolean?
        )
    }
}
