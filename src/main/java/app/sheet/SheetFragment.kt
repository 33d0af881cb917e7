/*
 * Shows a dialog fragment whose view model comes from the parent fragment's store and is read as
 * EpisodeViewModel2. When its view is created, it sizes the window to full width, pads the root
 * for the navigation bar, attaches touch and layout listeners to the list, and observes four live
 * streams of the view model. adjustRecyclerScale and applyCutoutMode both depend on orientation.
 * applyCutoutMode runs again on every configuration change and keeps the window's first cutout
 * mode for use outside landscape. Dismissal calls updateBookmark(false) first and then closes the
 * dialog.
 */
package app.sheet

import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.createViewModelLazy
import app.binding.RecyclerBindingBase2
import app.comic.archive.ComicArchive
import app.comic6.EpisodeViewModel
import app.comic6.EpisodeViewModel2
import app.lorvarix.common.ServerProvider
import app.home5.ObserverAdapter
import kotlin.math.roundToInt
import ads.view.LayoutChangeListener

class SheetFragment : HiltFragmentBase() {
    /**
     * Resolved lazily from the parent fragment's ViewModelStore, so the sheet shares the parent's
     * instance; requireParentFragment throws if the sheet has no parent fragment.
     */
    private val viewModel = createViewModelLazy(
        EpisodeViewModel::class,
        { requireParentFragment().viewModelStore },
    )

    /**
     * Null until applyCutoutMode first finds a dialog window, then keeps that window's starting
     * cutout mode for the life of the fragment.
     */
    private var cutoutMode: Int? = null

    /**
     * Assigned in onCreateView, so binding reads null before the view exists.
     */
    private var _inflater: RecyclerBindingBase2? = null
    val binding: RecyclerBindingBase2? get() = _inflater

    override fun onDismiss(dialog: DialogInterface) {
        getViewModel().updateBookmark(false)
        super.onDismiss(dialog)
    }
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Orientation may have flipped, so the cutout mode is recomputed, and the root gets
        // another layout change listener on each change.
        applyCutoutMode()
        _inflater?.root?.addOnLayoutChangeListener(
            DelayedLayoutChangeListener(this, 1)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching to the container; setting the lifecycle owner ties the
        // binding's observers to the view lifecycle.
        _inflater = RecyclerBindingBase2.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
        }
        return _inflater!!.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(true)
        applyCutoutMode()
        // Full width, with height wrapping the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        _inflater?.root?.let {
            with(it) {
                // Kind 11 stood in no insets handler: the sheet keeps its content clear of the
                // navigation bar (bottom, or a side in landscape); the insets go on unchanged.
                ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
                    val bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                    // The top padding is left as it was; only the side and bottom navigation bar
                    // insets become padding.
                    v.updatePadding(left = bars.left, right = bars.right, bottom = bars.bottom)
                    insets
                }
            }
        }
        _inflater?.root?.addOnLayoutChangeListener(LayoutChangeListener(this, 1))
        // Runs once here; if the root has no width yet, it re-arms itself through a layout
        // listener and returns.
        adjustRecyclerScale()
        _inflater?.recyclerView?.let {
            val gestureDetector = GestureDetector(it.context, PickGestureListener(this, it))
            it.addOnItemTouchListener(PickTouchInterceptor(gestureDetector))
        }

        // clipToPadding is turned off so items can draw into the list's padding.
        _inflater?.recyclerView?.let { recycler ->
            recycler.clipToPadding = false
            recycler.addOnLayoutChangeListener(CenterLayoutChangeListener(this, recycler))
        }

        // All four observers use the view lifecycle owner, so they stop when the view is
        // destroyed; each handler gets its own index, 0 to 3.
        with(getViewModel()) {
            getAdLive().observe(
                viewLifecycleOwner,
                ObserverAdapter(PickActionHandler(this@SheetFragment, 0), 14)
            )
            getBannerLive().observe(
                viewLifecycleOwner,
                ObserverAdapter(PickActionHandler(this@SheetFragment, 1), 14)
            )
            getUnlockLive().observe(
                viewLifecycleOwner,
                ObserverAdapter(PickActionHandler(this@SheetFragment, 2), 14)
            )
            getPagesLive().observe(
                viewLifecycleOwner,
                ObserverAdapter(PickActionHandler(this@SheetFragment, 3), 14)
            )
        }
    }

    // In compact landscape the list is shrunk and recentered; otherwise its default layout is restored.
    fun adjustRecyclerScale() {
        // Any missing binding or view makes this a no-op.
        val binding = _inflater ?: return
        val recyclerView = binding.recyclerView ?: return
        val root = binding.root ?: return
        if (!isLandscapeCompact()) {
            val lp = recyclerView.layoutParams as? ViewGroup.MarginLayoutParams ?: return
            // Layout params are reassigned only when something differs from the default, which
            // avoids a needless relayout.
            if (recyclerView.scaleX != 1f ||
                lp.width != 0 || lp.topMargin != 0 || lp.bottomMargin != 0) {
                recyclerView.scaleX = 1f
                recyclerView.scaleY = 1f
                recyclerView.translationX = 0f

                (recyclerView.layoutParams as ViewGroup.MarginLayoutParams).let {
                    it.width = 0
                    it.topMargin = 0
                    it.bottomMargin = 0
                    recyclerView.layoutParams = it
                }
            }
            return
        }
        // The root's width is 0 before its first layout, so scaling is postponed until a layout
        // pass supplies it.
        val rootWidth = root.width.takeIf { it > 0 } ?: run {
            root.addOnLayoutChangeListener(DelayedLayoutChangeListener(this,0))
            return
        }

        val scale = 0.6f
        val originalHeight = recyclerView.layoutParams.height
        // Example: height 1000 gives scaledHeight 400, verticalOffset 200, and top and bottom
        // margins of -200 each.
        val scaledHeight = originalHeight * (1f - scale)
        // Negative margins take back the vertical space freed by scaling down
        val verticalOffset = (scaledHeight / 2f).roundToInt()
        recyclerView.scaleX = scale
        recyclerView.scaleY = scale
        // Dividing by the scale keeps the shrunken list as wide as the root. For example, root
        // 1080 gives width 1800, which draws at 1080.
        val targetWidth = (rootWidth / scale).roundToInt()

        (recyclerView.layoutParams as ViewGroup.MarginLayoutParams).let {
            it.width = targetWidth
            it.topMargin = -verticalOffset
            it.bottomMargin = -verticalOffset
            recyclerView.layoutParams = it
        }

        // An unmeasured list is centered later by a listener. Otherwise, for example, root 1080,
        // list 1800 and left 0 give translationX -360.
        if (!recyclerView.isLaidOut || recyclerView.isLayoutRequested) {
            recyclerView.addOnLayoutChangeListener(
                ViewCenterLayoutListener(this, root, recyclerView)
            )
        } else if (isLandscapeCompact()) {
            recyclerView.translationX = (root.width - recyclerView.width) / 2f - recyclerView.left
        }
    }
    fun applyCutoutMode() {
        // Without a dialog window there is nothing to change.
        val window = dialog?.window ?: return

        // The window's original mode is remembered the first time and used outside landscape
        val savedMode = cutoutMode
            ?: window.attributes.layoutInDisplayCutoutMode.also { cutoutMode = it }

        // Landscape always forces NEVER; any other orientation restores the saved mode.
        val targetMode = when (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            true -> WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER
            false -> savedMode
        }

        // Window attributes are reassigned only when the mode actually differs.
        if (window.attributes.layoutInDisplayCutoutMode != targetMode) {
            window.attributes = window.attributes.apply {
                layoutInDisplayCutoutMode = targetMode
            }
        }
    }

    fun setPanelVisible(visible: Boolean?) {
        val binding = _inflater ?: return
        val panel  = binding.constraintLayout ?: return
        // Both null and false hide the panel with GONE.
        panel.visibility = if (visible == true) View.VISIBLE else View.GONE
    }

    val comicArchive = ComicArchive()
    fun isLandscapeCompact(): Boolean {
        val cfg = resources.configuration
        return cfg.orientation == Configuration.ORIENTATION_LANDSCAPE &&
                cfg.screenHeightDp <= 420
    }
    var serverProvider: ServerProvider? = null
    fun getViewModel(): EpisodeViewModel2 {
        // The cast throws if the shared view model is not an EpisodeViewModel2.
        return viewModel.value as EpisodeViewModel2
    }
}
