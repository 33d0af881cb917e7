/*
 * Shows a dialog in which the user picks templates or genres, with a GenreEditViewModel bound to
 * the inflated layout. onViewCreated launches observers in the view lifecycle scope, sizes the
 * dialog, and builds two tabs whose selection switches the view model's content kind. After that
 * it starts loading. updateButtons reads the view model's current loading, error, selection and
 * content-kind values to set the confirm button's text and enabled state and the footer's
 * visibility. The binding is held from onCreateView until onDestroyView clears it, so every view
 * access goes through a null check.
 */
package app.arcade.attendance


import com.lorvarix.comics.R
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.animation.SpacingItemDecoration2
import app.artist3.getAppLaunchTime
import app.artist3.setBottomOffset
import app.binding.TabContentBinding
import app.flow.clicks
import app.errorflow.ContentKind
import app.errorflow.GenreEditViewModel
import app.errorflow.GenreViewModel
import app.lorvarix.common.ServerProvider
import app.ui.tabs.requestLayoutFix
import app.flow.throttleFirst
import com.google.android.material.tabs.TabLayout
import com.lorvarix.library.core.coroutines.CoroutineState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PurchaseFragment : HiltDialogFragment() {

    @Inject
    lateinit var server: ServerProvider

    /**
     * Declared as the base GenreViewModel type but created as GenreEditViewModel through the
     * fragment's view model store.
     */
    val viewModel: GenreViewModel by viewModels<GenreEditViewModel>()

    /**
     * Non-null only between onCreateView and onDestroyView; outside that window the safe calls
     * make view updates do nothing.
     */
    var binding: TabContentBinding? = null

    /**
     * Sets the content layout height to a fraction of the screen height: 80% in portrait, 90%
     * otherwise. Example: a 2000-pixel-high screen in portrait gives 1600 pixels.
     */
    fun adjustDialogHeight() {
        val contentLayout = binding?.contentLayout ?: return
        val layoutParams = contentLayout.layoutParams as ViewGroup.LayoutParams
        val isPortrait = resources.getBoolean(app.asset.R.bool.mainIsOrientationPortrait)
        val heightRatio = if (isPortrait) 0.8f else 0.9f
        val screenHeight = resources.displayMetrics.heightPixels
        layoutParams.height = (screenHeight * heightRatio).toInt()
        contentLayout.layoutParams = layoutParams
    }

    /**
     * Returns the full string with the first occurrence of the bold string styled bold; the span
     * starts where that string is found and covers exactly its length.
     */
    fun buildBoldSpan(fullTextRes: Int, boldTextRes: Int): SpannableStringBuilder {
        val ssb = SpannableStringBuilder()
        val fullText = getString(fullTextRes)
        ssb.append(fullText)
        val boldText = getString(boldTextRes)
        val start = fullText.indexOf(boldText)
        ssb.setSpan(StyleSpan(Typeface.BOLD), start, start + boldText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ssb
    }

    /**
     * Reapplies the height ratio because orientation and screen height can change with the
     * configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        adjustDialogHeight()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and not attached; the returned root becomes the fragment's view.
        val inflated = TabContentBinding.inflate(inflater, null, false)

        setBottomOffset(R.dimen.paddingStart)

        binding = inflated
        return inflated.apply {
            // With a lifecycle owner set, LiveData bound in the layout updates the views while the
            // view lifecycle is active.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@PurchaseFragment.viewModel
        }.root
    }

    override fun onDestroyView() {
        // The listener is removed before teardown so the tab layout keeps no reference to it once
        // the binding is cleared.
        binding?.tabLayout?.removeOnTabSelectedListener(tabListener)
        super.onDestroyView()
        binding = null
    }

    fun updateButtons() {
        // A missing or non-Boolean loading value counts as not loading.
        val isLoading: Boolean = viewModel.loading().value as? Boolean ?: false

        // Clicks are throttled to the first one in each 1000 ms. Each accepted click runs
        // DismissFragmentCoroutine, collected in the view lifecycle scope so it stops with the
        // view.
        binding?.firstButton?.let { button ->
            button.clicks().throttleFirst(1000L).onEach(DismissFragmentCoroutine(this@PurchaseFragment, null) as suspend (Unit) -> Unit).launchIn(viewLifecycleOwner.lifecycleScope)
        }

        binding?.secondButton?.let { button ->
            val comicCount = (viewModel.selectedTemplates().value as? List<*>)?.size ?: 0
            val loadingState = viewModel.errorFlow().value

            // While loading, the button shows no text; otherwise its label depends on whether the
            // error flow currently holds a Throwable.
            button.text = if (isLoading) "" else when (loadingState) {
                is Throwable -> button.context.getString(R.string.app_name_ATT593)
                else -> button.context.getString(R.string.app_name_ATT629)
            }

            // The minimum number of selected items depends on the content kind.
            button.isEnabled = when (viewModel.contentKind().value) {
                // Example: with 3 items selected, the button is enabled on the Templates tab but
                // disabled on the Genres tab, which needs 5.
                ContentKind.Templates -> comicCount >= 1
                ContentKind.Genres -> comicCount >= 5
                else -> false
            }

            // Same 1000 ms throttle as the first button; accepted clicks run RefreshTabCoroutine.
            button.clicks().throttleFirst(1000L).onEach(RefreshTabCoroutine(this@PurchaseFragment, null) as suspend (Unit) -> Unit).launchIn(viewLifecycleOwner.lifecycleScope)
        }

        // The footer is visible only while loading.
        binding?.footerLayout?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each observer runs in its own coroutine in the view lifecycle scope, so all of them are
        // cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { TabStateObserver(this@PurchaseFragment).observe() }
        viewLifecycleOwner.lifecycleScope.launch { DismissObserver(this@PurchaseFragment).observe() }
        viewLifecycleOwner.lifecycleScope.launch { LoadingObserver(this@PurchaseFragment).observe() }
        viewLifecycleOwner.lifecycleScope.launch { RefreshObserver(this@PurchaseFragment).observe() }
        viewLifecycleOwner.lifecycleScope.launch { GenreListObserver(this@PurchaseFragment).observe() }
        viewLifecycleOwner.lifecycleScope.launch { GenreTextObserver(this@PurchaseFragment).observe() }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects the genre templates with GenreStateCollector for as long as the view
            // lifecycle scope lives.
            viewModel.genreTemplates()
                .collect(GenreStateCollector(this@PurchaseFragment, 5))
        }

        adjustDialogHeight()

        binding?.tabLayout?.apply {
            setBackgroundResource(R.color.white)
            // Existing tabs are cleared so the layout ends with exactly these two tabs, in this
            // order; tab position maps to ContentKind entries by index.
            removeAllTabs()
            addTab(newTab().setText(getString(R.string.app_name_ATT622)))
            addTab(newTab().setText(getString(R.string.app_name_ATT623)))
            requestLayoutFix()
            // Removing before adding keeps the same listener from being registered twice.
            removeOnTabSelectedListener(tabListener)
            addOnTabSelectedListener(tabListener)
        }

        binding?.recyclerView?.addItemDecoration(
            SpacingItemDecoration2(
                resources,
                R.dimen.paddingStart,
                R.dimen.paddingStart,
                R.dimen.paddingStart,
                R.dimen.paddingEnd,
                R.dimen.paddingStart,
                R.dimen.paddingStart
            )
        )

        binding?.errorView?.apply {
            setOnActionClickListener(RetryProvider(this@PurchaseFragment, 1)::invoke)
        }

        // Sets the initial button and footer state from whatever values the view model already
        // holds.
        updateButtons()

        // Runs after the observers are launched, so they are already collecting when loading
        // starts.
        viewModel.load()
    }

    private val tabListener by lazy {
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tab position indexes ContentKind.entries; a null tab uses position 0, and a
                // position past the last entry is ignored. Example: the second tab, position 1,
                // selects the second entry.
                ContentKind.entries.getOrNull(tab?.position ?: 0)?.let { viewModel.setContentType(it) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        }
    }
}
