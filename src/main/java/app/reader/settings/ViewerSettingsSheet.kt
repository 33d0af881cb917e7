/*
 * Shows the reader's viewer settings in a non-draggable bottom sheet and keeps its switches and
 * transition choices matched to the reading session. onCreateView looks up each required child
 * view and builds the binding. onViewCreated then sizes the scroll area, reads the launch
 * arguments to decide which sections are visible or enabled, and turns each control's clicks into
 * a flow launched on the view lifecycle. Values come back through the profile flow of viewModel
 * and are passed to SettingsStateBinder, while updateModeSelection redraws the mode switch and the
 * two transition choices. binding is the shared state: onCreateView sets it, onDestroyView clears
 * it, and every other method null-checks it.
 */
package app.reader.settings

import app.common.AppContainer
import app.flow.clicks
import ads.view.LayoutChangeListener
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.flow.launchIn
import app.billing.flow.TransformFlow
import app.binding.ViewerSettingsBinding
import app.comic3.EpisodeViewModel
import app.comic6.EpisodeViewModel as DefaultEpisodeViewModel2
import app.viewer2.EpisodeViewerFragment
import app.viewmodel4.findParentOfClass
import app.genre.detail.ViewModelStoreLambda
import app.pageturn2.PageTurnMode
import app.profile.base.ComicEpisodePreferenceViewModel
import app.settings3.OwnerProvider
import app.shared.SharedUtils
import app.ui.support.repeatOnLifecycleStateFlowStarted
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textview.MaterialTextView
import android.app.Dialog

class ViewerSettingsSheet : InjectableFragment() {
    /**
     * Holds the store owner used by the store, extras and factory lambdas of the viewModel
     * delegate. NONE mode takes no lock, so two threads reaching it first at the same moment could
     * each create it.
     */
    private val ownerLazy = SharedUtils.createLazy(LazyThreadSafetyMode.NONE, OwnerProvider(FragmentStoreLambda(this, 2), 2)) as Lazy<ViewModelStoreOwner>
    /**
     * Resolved on first use against the owner from ownerLazy, so its lifetime follows that owner
     * rather than this sheet when the two differ.
     */
    internal val viewModel by
        createViewModelLazy(
            ComicEpisodePreferenceViewModel::class,
            ViewModelStoreLambda(ownerLazy, 6),
            OwnerExtrasLambda(ownerLazy),
            OwnerFactoryLambda(this, ownerLazy)
        )
    /**
     * Uses the view model store of the enclosing EpisodeViewerFragment, so this sheet and that
     * viewer share one instance. The parent lookup runs on first access, so that access must come
     * after the sheet is attached under that fragment.
     */
    @JvmField
    val episodeViewModel =
        createViewModelLazy(DefaultEpisodeViewModel2::class, { findParentOfClass(EpisodeViewerFragment::class).viewModelStore })
    /**
     * The store and extras come from two FragmentStoreLambda instances on this fragment, cast to
     * the two function types createViewModelLazy expects. The factory comes from
     * FragmentFactoryLambda.
     */
    @JvmField
    val settingsViewModel =
        createViewModelLazy(
            EpisodeViewModel::class,
            FragmentStoreLambda(this, 0) as () -> ViewModelStore,
            FragmentStoreLambda(this, 1) as () -> CreationExtras,
            FragmentFactoryLambda(this)
        )
    /**
     * Set in onCreateView and cleared in onDestroyView. Every use null-checks it, so a call
     * outside the view's lifetime does nothing and touches no detached view.
     */
    var binding: ViewerSettingsBinding? = null
    @JvmField var leftTransition = PageTurnMode.NONE
    /**
     * The transition that updateModeSelection shows as selected when the mode is NONE, so the
     * disabled choices still display a value.
     */
    @JvmField var defaultTransition = PageTurnMode.SLIDE
    /**
     * Second gate for the transition controls: they are enabled only when this is true and the
     * mode is not NONE.
     */
    var enabled = true
    @JvmField var scrollingEnabled = false

    /**
     * Sets the scroll view's height for the window's current shape and returns true only if the
     * height changed. A window wider than it is tall gets a fixed pixel height from a dimension
     * resource, and any other window wraps content. Returns false with no side effects when the
     * binding or its scroll view is missing, or when the height already matches, which avoids a
     * needless layout pass.
     */
    fun adjustHeightForOrientation(): Boolean {
        val b = binding ?: return false
        val scrollView = (b.scrollView ?: return false)
        // Prefers the decor view's measured size because it reflects the real window; for example
        // 2400x1080 gives true. Before the first layout that size is 0, so the configuration's
        // orientation value is compared instead.
        val dead =
            activity?.window?.decorView.let { decor ->
                if (decor != null && decor.width > 0 && decor.height > 0) {
                    decor.width > decor.height
                } else {
                    resources.configuration.orientation == 2
                }
            }
        val resultInt: Int = if (dead) 1 else 0
        // A true result maps to 1 and picks the fixed height; 0 picks WRAP_CONTENT.
        val targetHeightPx =
            if (resultInt != 1) {
                if (resultInt != 0) {
                    throw NoWhenBranchMatchedException()
                }
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                resources.getDimensionPixelSize(2131166470)
            }
        val lp: ViewGroup.LayoutParams = scrollView.layoutParams
        if (lp.height == targetHeightPx) {
            return false
        }
        // Assigning layoutParams back, rather than only changing height, is what makes the scroll
        // view request a new layout.
        lp.height = targetHeightPx
        scrollView.layoutParams = lp
        return true
    }

    /**
     * Redraws the mode switch and both transition choices from mode. NONE unchecks the switch,
     * disables the transition title and choices, and marks defaultTransition as selected. Any
     * other mode checks the switch and marks that mode. For example, CURL with enabled true checks
     * the switch, enables the controls, selects the curl text and deselects the slide text. Views
     * are skipped one by one when the binding is null.
     */
    fun updateModeSelection(mode: PageTurnMode) {
        val b = binding
        val isScrollMode = mode != PageTurnMode.NONE
        b?.modeSwitch?.isChecked = isScrollMode
        val controlsEnabled = enabled && isScrollMode
        b?.transitionTitle?.isEnabled = controlsEnabled
        b?.slideTransitionText?.isEnabled = controlsEnabled
        b?.curlTransitionText?.isEnabled = controlsEnabled
        val transitionMode = if (isScrollMode) mode else defaultTransition
        val isSlide = transitionMode == PageTurnMode.SLIDE
        b?.slideTransitionText?.let { text: android.widget.TextView ->
            text.isSelected = isSlide
            // Each choice gets a selection flag and an accessibility state description taken from
            // one of two string resources, so screen readers announce the same state that is
            // drawn.
            val stateRes = if (isSlide) 2132017226 else 2132017225
            ViewCompat.setStateDescription(text, text.context.getString(stateRes))
        }
        val isCurl = transitionMode == PageTurnMode.CURL
        b?.curlTransitionText?.let { text: android.widget.TextView ->
            text.isSelected = isCurl
            val stateRes = if (isCurl) 2132017226 else 2132017225
            ViewCompat.setStateDescription(text, text.context.getString(stateRes))
        }
    }

    /**
     * The root is passed to AppContainer.inject again only when the height really changed; an
     * unchanged height skips it.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (adjustHeightForOrientation()) {
            val b = binding
            if (b != null) {
                val root = b.root ?: return
                AppContainer.inject(this, root)
            }
        }
    }

    /**
     * Dragging is turned off, so the sheet cannot be swiped away or resized by a drag. The cast
     * requires the superclass to create a BottomSheetDialog and throws ClassCastException
     * otherwise.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val sheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        sheet.behavior.isDraggable = false
        return sheet
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent, so the root's layout params come from the layout itself and not
        // from container.
        val root = inflater.inflate(2131558547, null, false)
        // Id of the view being looked up, reported if it is missing
        var viewId = 2131362092
        // Each lookup below first stores its id in viewId, so when a lookup returns null the
        // exception names the first missing view. Views later in the chain are then never
        // searched.
        val curlTransitionText = ViewBindings.findChildViewById<MaterialTextView>(root, 2131362092)

        if (curlTransitionText != null) {
            viewId = 2131362093
            val slideTransitionText = ViewBindings.findChildViewById<MaterialTextView>(root, 2131362093)
            if (slideTransitionText != null) {
                // The root must be a ConstraintLayout. The cast runs only after the first two
                // views are found and throws ClassCastException if the layout root is another
                // type.
                val container2 = root as ConstraintLayout
                viewId = 2131363272
                // These containers are only checked for presence; userSection is the only
                // LinearLayout kept in the binding.
                if (ViewBindings.findChildViewById<LinearLayout>(root, 2131363272) != null) {
                    viewId = 2131363273
                    if (ViewBindings.findChildViewById<LinearLayout>(root, 2131363273) != null) {
                        viewId = 2131363274
                        if (ViewBindings.findChildViewById<LinearLayout>(root, 2131363274) != null) {
                            viewId = 2131363275
                            if (ViewBindings.findChildViewById<LinearLayout>(root, 2131363275) != null) {
                                viewId = 2131363276
                                val userSection = ViewBindings.findChildViewById<LinearLayout>(root, 2131363276)
                                if (userSection != null) {
                                    viewId = 2131363277
                                    if (ViewBindings.findChildViewById<LinearLayout>(root, 2131363277) != null) {
                                        viewId = 2131364749
                                        val scrollView =
                                            ViewBindings.findChildViewById<NestedScrollView>(root, 2131364749)
                                        if (scrollView != null) {
                                            viewId = 2131364752
                                            val autoSwitch =
                                                ViewBindings.findChildViewById<SwitchMaterial>(root, 2131364752)
                                            if (autoSwitch != null) {
                                                viewId = 2131364753
                                                val modeSwitch =
                                                    ViewBindings.findChildViewById<SwitchMaterial>(root, 2131364753)
                                                if (modeSwitch != null) {
                                                    viewId = 2131364754
                                                    val userSwitch =
                                                        ViewBindings.findChildViewById<SwitchMaterial>(root, 2131364754)
                                                    if (userSwitch != null) {
                                                        viewId = 2131364755
                                                        val onlyPageViewerSwitch =
                                                            ViewBindings.findChildViewById<SwitchMaterial>(
                                                                root,
                                                                2131364755
                                                            )
                                                        if (onlyPageViewerSwitch != null) {
                                                            viewId = 2131364756
                                                            val scrollModeSwitch =
                                                                ViewBindings.findChildViewById<SwitchMaterial>(
                                                                    root,
                                                                    2131364756
                                                                )
                                                            if (scrollModeSwitch != null) {
                                                                viewId = 2131364949
                                                                val autoText =
                                                                    ViewBindings.findChildViewById<MaterialTextView>(
                                                                        root,
                                                                        2131364949
                                                                    )
                                                                if (autoText != null) {
                                                                    viewId = 2131364950
                                                                    val modeText =
                                                                        ViewBindings.findChildViewById<MaterialTextView>(
                                                                            root,
                                                                            2131364950
                                                                        )
                                                                    if (modeText != null) {
                                                                        viewId = 2131364951
                                                                        val transitionTitle =
                                                                            ViewBindings.findChildViewById<
                                                                                MaterialTextView>(
                                                                                root,
                                                                                2131364951
                                                                            )
                                                                        if (transitionTitle != null) {
                                                                            viewId = 2131364952
                                                                            val userText =
                                                                                ViewBindings.findChildViewById<
                                                                                    MaterialTextView>(
                                                                                    root,
                                                                                    2131364952
                                                                                )
                                                                            if (userText != null) {
                                                                                viewId = 2131364953
                                                                                val commentPreviewText =
                                                                                    ViewBindings.findChildViewById<
                                                                                        MaterialTextView>(
                                                                                        root,
                                                                                        2131364953
                                                                                    )
                                                                                if (commentPreviewText != null) {
                                                                                    viewId = 2131364954
                                                                                    val crossViewerText =
                                                                                        ViewBindings.findChildViewById<
                                                                                            MaterialTextView>(
                                                                                            root,
                                                                                            2131364954
                                                                                        )
                                                                                    if (crossViewerText != null) {
                                                                                        // The binding is stored before the root is returned,
                                                                                        // so onViewCreated can read it.
                                                                                        binding =
                                                                                            ViewerSettingsBinding(
                                                                                                container2,
                                                                                                curlTransitionText,
                                                                                                slideTransitionText,
                                                                                                userSection,
                                                                                                scrollView,
                                                                                                autoSwitch,
                                                                                                modeSwitch,
                                                                                                userSwitch,
                                                                                                onlyPageViewerSwitch,
                                                                                                scrollModeSwitch,
                                                                                                autoText,
                                                                                                modeText,
                                                                                                transitionTitle,
                                                                                                userText,
                                                                                                commentPreviewText,
                                                                                                crossViewerText
                                                                                            )
                                                                                        return container2
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the stored id into its resource
        // name for the message.
        val missingId = root.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $missingId")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the detached views be collected while the fragment itself may
        // live on, for example on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sizes the scroll view for the current window before the first layout pass.
        adjustHeightForOrientation()

        // A listener for later layout changes of the root is added after this initial sizing.
        binding?.root?.addOnLayoutChangeListener(LayoutChangeListener(this, 3))
        AppContainer.inject(this, view)
        // A missing arguments bundle or key reads as false, since only an explicit true passes the
        // == true test.
        val isLoggedIn = arguments?.getBoolean(ViewerSetting.IsUser.value) == true

        binding?.userSection?.visibility = if (isLoggedIn) View.VISIBLE else View.GONE

        // The user switch gets a click handler only when it is visible. Its clicks are wrapped
        // with ViewerUpdateJob and launched in the view lifecycle scope, so collection is
        // cancelled when the view is destroyed.
        if (isLoggedIn) {
            val userSwitch = binding?.userSwitch
            if (userSwitch != null) {
                val userSwitchFlow = userSwitch.let { it.clicks() }
                val startJob = TransformFlow(userSwitchFlow, ViewerUpdateJob(this, null), 5)
                startJob.launchIn(viewLifecycleOwner.lifecycleScope)
            }
        }

        val commentPreviewEnabled =
            arguments?.getBoolean(ViewerSetting.CommentPreviewEnabled.value) == true
        val isOnlyPage =
            arguments?.getBoolean(ViewerSetting.IsOnlyPageViewerMode.value) == true

        // The comment preview controls are active only when preview is on and the viewer is not
        // page-only. For example, preview true with page-only true disables both and leaves the
        // switch unchecked.
        binding?.commentPreviewText?.isEnabled = commentPreviewEnabled && !isOnlyPage

        binding?.onlyPageViewerSwitch?.isEnabled = commentPreviewEnabled && !isOnlyPage
        // The checked state is derived from the same two flags each time the view is created, not
        // read from a stored value.
        binding?.onlyPageViewerSwitch?.isChecked = commentPreviewEnabled && !isOnlyPage

        // The reload handler is attached only in the same case that enables the switch, so a
        // disabled switch has no click flow.
        if (commentPreviewEnabled && !isOnlyPage) {
            val onlyPageViewer = binding?.onlyPageViewerSwitch
            if (onlyPageViewer != null) {
                val reloadFlow = onlyPageViewer.let { it.clicks() }
                val reloadJob = TransformFlow(reloadFlow, ViewerReloadJob(this, null), 5)
                reloadJob.launchIn(viewLifecycleOwner.lifecycleScope)
            }
        }

        val isCrossViewer =
            arguments?.getBoolean(ViewerSetting.IsCrossViewer.value) == true
        val isScrollViewerMode =
            arguments?.getBoolean(ViewerSetting.IsScrollViewerMode.value) == true

        binding?.crossViewerText?.isEnabled = isCrossViewer

        // The switch is checked when the viewer is not in scroll mode and can be toggled only in a
        // cross viewer. Outside a cross viewer it still shows that state.
        binding?.scrollModeSwitch?.isChecked = !isScrollViewerMode
        binding?.scrollModeSwitch?.isEnabled = isCrossViewer
        if (isCrossViewer) {
            val scrollModeSwitch = binding?.scrollModeSwitch
            if (scrollModeSwitch != null) {
                val scrollModeFlow = scrollModeSwitch.let { it.clicks() }
                val scrollModeJob =
                    TransformFlow(scrollModeFlow, ViewerResetJob(this, null), 5)
                scrollModeJob.launchIn(viewLifecycleOwner.lifecycleScope)
            }
        }

        // The mode switch, both transition texts and the auto switch are wired whenever their
        // views exist, with no argument check, each through its own job type.
        val modeSwitch = binding?.modeSwitch
        if (modeSwitch != null) {
            val modeFlow = modeSwitch.let { it.clicks() }
            val modeJob = TransformFlow(modeFlow, ViewerScrollModeJob(this, null), 5)
            modeJob.launchIn(viewLifecycleOwner.lifecycleScope)
        }

        val slideTransitionText = binding?.slideTransitionText
        if (slideTransitionText != null) {
            val slideFlow = slideTransitionText.let { it.clicks() }
            val slideJob = TransformFlow(slideFlow, ViewerSlideTransitionJob(this, null), 5)
            slideJob.launchIn(viewLifecycleOwner.lifecycleScope)
        }

        val curlTransitionText = binding?.curlTransitionText
        if (curlTransitionText != null) {
            val curlFlow = curlTransitionText.let { it.clicks() }
            val curlJob = TransformFlow(curlFlow, ViewerCurlTransitionJob(this, null), 5)
            curlJob.launchIn(viewLifecycleOwner.lifecycleScope)
        }

        val autoSwitch = binding?.autoSwitch
        if (autoSwitch != null) {
            val autoFlow = autoSwitch.let { it.clicks() }
            val autoJob = TransformFlow(autoFlow, ViewerRefreshJob(this, null), 5)
            autoJob.launchIn(viewLifecycleOwner.lifecycleScope)
        }
        // Profile values are collected only while the view lifecycle is at least started, and each
        // one is passed to bind on a SettingsStateBinder made for this sheet.
        viewLifecycleOwner.repeatOnLifecycleStateFlowStarted(
            viewModel.getProfileFlow(),
            SettingsStateBinder(this)::bind
        )

        // Without a ComicAlias argument the method stops here, after all listeners are in place,
        // and no profile update is requested.
        val comicId = arguments?.getString(ViewerSetting.ComicAlias.value) ?: return
        // The profile update receives the same four flags already read above, and each defaults to
        // false when absent.
        viewModel.updateProfile(
            comicId,
            arguments?.getBoolean(ViewerSetting.CommentPreviewEnabled.value) == true,
            arguments?.getBoolean(ViewerSetting.IsOnlyPageViewerMode.value) == true,
            arguments?.getBoolean(ViewerSetting.IsCrossViewer.value) == true,
            arguments?.getBoolean(ViewerSetting.IsUser.value) == true
        )
    }
}
