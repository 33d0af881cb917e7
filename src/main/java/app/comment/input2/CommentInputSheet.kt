/*
 * Hosts a bottom-sheet comment composer whose views mirror a comment view model shared with the
 * parent fragment. User actions such as spoiler toggles, send clicks, image-button clicks and
 * typing go to that model or to local handlers. The model's event state comes back through the
 * update methods, which redraw the text, cursor, spoiler selection, counter and post button.
 * Keyboard insets are turned into bottom padding in portrait and an upward shift of the sheet in
 * landscape. When the orientation changes, the layout is re-inflated in place, and the watchers,
 * click collectors and rendered state are rebuilt from the current model state.
 */
package app.comment.input2

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnNextLayout
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.collections3.getStringResource
import app.comic6.EpisodeViewModel
import app.comment.input.CommentPostState
import app.comment.input.OnSpoilerToggled
import app.comment.input.OnTextChanged
import app.lorvarix.common.LocaleSettings
import app.lorvarix.common.ServerProvider
import app.common.AppContainer
import app.ui.support.repeatOnLifecycleStarted
import app.ui.support.repeatOnLifecycleStateFlowStarted
import views.showKeyboard
import app.util4.hideKeyboard
import app.flow.clicks
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import comment.post.BaseViewModel
import comment.post.CommentViewModel
import databinding.CommentInputSheetBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The dialog comes from the base class's onCreateDialog, which is cast to BottomSheetDialog. Views
 * are reached only through the nullable binding, so updates that arrive after the view is gone do
 * nothing.
 */
class CommentInputSheet : HiltFragmentBase() {

    /**
     * Set in onCreateView, replaced during orientation changes and cleared in onDestroyView. Every
     * reader uses safe calls for that reason.
     */
    @JvmField var binding: CommentInputSheetBinding? = null
    @JvmField var inputListener: ServerProvider? = null
    @JvmField var sendCallback: LocaleSettings? = null
    /**
     * Stays null until onViewCreated records the current orientation. Configuration changes that
     * keep the same orientation then skip re-inflation.
     */
    private var lastOrientation: Int? = null
    /**
     * Holds the click collectors for the current views so they can be cancelled when the layout is
     * replaced. They run in the view lifecycle scope, so they also end with the view.
     */
    private val clickJobs = mutableListOf<Job>()
    internal var isSending = false
    /**
     * Raised only while this class calls setText itself, and always reset in a finally block, even
     * if setText or setSelection throws.
     */
    @JvmField var isProgrammaticEdit = false
    /**
     * Scoped to the parent fragment (the viewer, whose child fragment manager shows the sheet).
     * This throws if the sheet is not a child fragment.
     */
    val commentViewModel: CommentViewModel by viewModels<CommentViewModel>(
        ownerProducer = { requireParentFragment() }
    )
    /**
     * Shares the parent fragment's ViewModelStore with no custom factory. Like the comment model
     * above, it throws if the sheet has no parent fragment.
     */
    val episodeViewModel: EpisodeViewModel by createViewModelLazy(
        EpisodeViewModel::class,
        { requireParentFragment().viewModelStore },
        factoryProducer = null
    )

    /**
     * In landscape, only the horizontal cutout insets become padding, and the keyboard overlap
     * moves the sheet up through translationY. In portrait, the overlap becomes bottom padding
     * instead, so the sheet itself is not moved.
     */
    internal fun adjustForInsets(insets: WindowInsetsCompat) {
        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        if (isLandscape) {
            val cutoutInsets = insets.getInsets(WindowInsetsCompat.Type.displayCutout())
            binding?.container?.setPadding(
                cutoutInsets.left, 0, cutoutInsets.right, 0
            )
            dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?.translationY = -computeKeyboardOffset(insets).toFloat()
        } else {
            binding?.container?.setPadding(0, 0, 0, computeKeyboardOffset(insets))
        }
    }

    fun hideKeyboard() {
        binding?.views?.editText?.let { it.hideKeyboard() }
    }

    fun updateFormatSelection(spoiler: Boolean) {
        binding?.views?.formatLayout?.isSelected = spoiler
        binding?.views?.imageView?.isSelected = spoiler
        binding?.views?.spoilerText?.isSelected = spoiler
    }

    /**
     * The send button's enabled state always follows hasText. The text colour changes only when
     * the spinner's visibility flips, so repeated identical states leave the colour alone.
     */
    fun updatePostButton(isPostLoading: Boolean, hasText: Boolean) {
        binding?.views?.let {
            it.sendButton.isEnabled = hasText
            if (it.postLoading.isVisible != isPostLoading) {
                it.postLoading.isVisible = isPostLoading
                val textColor = if (isPostLoading) {
                    context?.getColor(2131100956)
                } else {
                    context?.getColor(2131101002)
                }
                if (textColor != null) {
                        it.sendButton.setTextColor(textColor)
                }
            }
        }
    }

    /**
     * Skips setText when the field already holds the text, which keeps the user's cursor and
     * avoids an edit for each state emission. The cursor is clamped to the text, so index 12 on
     * "hello" becomes 5 and -3 becomes 0.
     */
    fun updateText(index: Int, text: String) {
        binding?.views?.hintText?.isVisible = text.isEmpty()
        binding?.views?.editText?.let {
            if (it.text.toString() != text) {
                isProgrammaticEdit = true
                try {
                    it.setText(text)
                    val cursor = index.coerceIn(0, text.length)
                    if (it.selectionEnd != cursor) it.setSelection(cursor)
                } finally {
                    isProgrammaticEdit = false
                }
            }
        }
    }

    /**
     * Colours only the first occurrence of the count's digits in the formatted string. For
     * example, with count 42 found at index s, the span covers s to s+2. If the digits are not
     * found, no span is added.
     */
    fun updateCounter(count: Int) {
        val text = getString(2132017638, count.toString(), "500")
        binding?.views?.counterText?.let {
            it.text = SpannableString(text).apply {
                val startIndex = text.indexOf(count.toString())
                val endIndex = startIndex + count.toString().length
                if (startIndex != -1) {
                    setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(requireContext(), 2131100998)),
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
    }

    /**
     * Reads the insets currently applied to the dialog's decor view. Nothing happens when there is
     * no dialog, window or attached insets.
     */
    fun applyWindowInsets() {
        dialog?.run {
            window?.decorView?.run {
                ViewCompat.getRootWindowInsets(this)?.let { insets ->
                    adjustForInsets(insets)
                }
            }
        }
    }

    // 시트 하단이 키보드 영역과 겹치는 높이
    private fun computeKeyboardOffset(insets: WindowInsetsCompat): Int {
        // Worked example: the parent sits at window y 100 and sheet.bottom is 900, giving 1000.
        // The root is 1200 tall and the keyboard inset is 400, so the visible bottom is 800 and
        // the offset is 200. With no keyboard, 1000 - 1200 is negative, so the result is 0.
        val sheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        // Before the sheet is laid out, its bottom is meaningless, so no offset is applied.
        if (sheet == null || !sheet.isLaidOut || sheet.height == 0) return 0
        // sheet.bottom is relative to its parent, so the parent's window y is added to express it
        // in window coordinates. If the parent is not a View, the raw bottom is used.
        val parentTop = sheet.parent.takeIf { it is View }?.let {
            val location = IntArray(2)
            (it as View).getLocationInWindow(location)
            location[1] + sheet.bottom
        } ?: sheet.bottom
        val rootHeight = sheet.rootView.height
        val offset = parentTop - (rootHeight - insets.getInsets(WindowInsetsCompat.Type.ime()).bottom)
        return if (offset >= 0) offset else 0
    }

    private fun observeLayoutClicks() {
        binding?.views?.formatLayout?.run {
            clicks().onEach {
                commentViewModel.handleAction(OnSpoilerToggled)
            }.launchIn(viewLifecycleOwner.lifecycleScope).also { clickJobs += it }
        }
    }

    /**
     * debounce(1000) emits a click only after a full second without another one, so rapid taps
     * produce a single send. isSending is raised for the whole sendComment call and cleared even
     * if it throws.
     */
    private fun observeSendClicks() {
        binding?.views?.run {
            sendButton.clicks().debounce(1000).onEach {
                if (isSending) return@onEach
                isSending = true
                try {
                    sendComment(this@CommentInputSheet, sendButton)
                } finally {
                    isSending = false
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope).also { clickJobs += it }
        }
    }

    /**
     * A debounced click on the image button closes the sheet.
     */
    private fun observeImageClicks() {
        binding?.imageButton?.run {
            clicks().debounce(1000).onEach {
                dismiss()
            }.launchIn(viewLifecycleOwner.lifecycleScope).also { clickJobs += it }
        }
    }

    /**
     * The stored position is shown one-based: an argument of 0 becomes 1. A missing key also
     * yields 0 and so becomes 1. When the arguments are null, no prefill happens.
     */
    private fun setupInput(resetText: Boolean) {
        val positionIndex = arguments?.getInt(ReaderArgKey.PositionIndex.value)?.plus(1)
        binding?.views?.hintText?.text =
            getStringResource(2132017585, requireContext()) + " " + getStringResource(2132017584, requireContext())
        binding?.views?.editText?.run {
            // Each call attaches a watcher to the current EditText. After re-inflation that is a
            // fresh view, so watchers do not pile up on one field.
            addTextChangedListener(
                InputTextWatcher(this@CommentInputSheet, this)
            )
            // Prefill happens only on first creation. After rotation, resetText is false and the
            // text comes back from the model through updateText.
            if (resetText && positionIndex != null) {
                getString(2132017564, positionIndex).let { text ->
                    isProgrammaticEdit = true
                    try {
                        setText("$text ")
                        setSelection(text.length + 1)
                    } finally {
                        isProgrammaticEdit = false
                    }
                    // Reports the prefilled text and its cursor to the model so its state matches
                    // the field. For a prefix of length 6, the text gets a trailing space and the
                    // cursor goes to 7.
                    commentViewModel.handleAction(OnTextChanged(text + " ", text.length + 1))
                }
            }
        }
    }

    /**
     * Swaps in a freshly inflated layout only when the orientation really changed, then rebuilds
     * everything that was bound to the old views.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (lastOrientation == null || lastOrientation != newConfig.orientation) {
            lastOrientation = newConfig.orientation
            binding?.root?.let { view ->
                val parentGroup = view.parent as? ViewGroup
                parentGroup?.let { parent ->
                    val index = parent.indexOfChild(view)
                    // Clears any landscape shift, because portrait relies on padding and a
                    // leftover translation would misplace the sheet.
                    dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.translationY = 0f
                    // 방향이 바뀌면 새 레이아웃으로 교체
                    val newBinding = CommentInputSheetBinding.inflate(layoutInflater)
                    binding = newBinding
                    val root = newBinding.root
                    // The new root is added at the old root's index before the old one is removed,
                    // so it keeps its position among its siblings.
                    parent.addView(root, index)
                    newBinding.views?.editText?.requestFocus()
                    parent.removeView(view)
                    AppContainer.inject(this@CommentInputSheet, root)
                    setupInput(false)
                    // The old collectors still point at the removed views, so they are cancelled
                    // before new ones start.
                    clickJobs.forEach { it.cancel() }
                    clickJobs.clear()
                    observeLayoutClicks()
                    observeSendClicks()
                    observeImageClicks()
                    // Fills the new views from the current state value at once, instead of waiting
                    // for the collector started in onViewCreated to see another emission.
                    commentViewModel.getEvents().value.let { state ->
                        updateText(state.currentCursorIndex, state.currentText)
                        updateFormatSelection(state.spoiler)
                        updateCounter(state.textFlow.value)
                        updatePostButton(state.postLoading, state.textFlow.value > 0)
                    }
                    // On API 30 and above, insets are applied once the new root has a layout,
                    // because computeKeyboardOffset needs real sizes. Older versions rely on the
                    // adjust-resize mode set in onViewCreated.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (root.isLaidOut && !root.isLayoutRequested) {
                            applyWindowInsets()
                        } else {
                            root.doOnNextLayout {
                                applyWindowInsets()
                            }
                        }
                    }
                    // The keyboard is requested after layout and posted to the field, so it opens
                    // on a view that is attached and focused.
                    if (root.isLaidOut && !root.isLayoutRequested) {
                        binding?.views?.editText?.run { post { showKeyboard(requireActivity()) } }
                    } else {
                        root.doOnNextLayout {
                            binding?.views?.editText?.run { post { showKeyboard(requireActivity()) } }
                        }
                    }
                }
            }
        }
    }

    /**
     * Turns off dragging, so the sheet closes only through code paths such as dismiss. The cast
     * throws if the base dialog is not a BottomSheetDialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).run {
                behavior.isDraggable = false
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return CommentInputSheetBinding.inflate(inflater).apply {
            binding = this
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * On API 30 and above, hides the keyboard and recomputes the insets so the padding or shift
     * matches the closed keyboard.
     */
    override fun onPause() {
        super.onPause()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            hideKeyboard()
            applyWindowInsets()
        }
    }

    /**
     * Order matters here: insets handling and input setup come first, then the click collectors,
     * then the state collectors that render into those views, and finally the keyboard request.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lastOrientation = resources.configuration.orientation
        AppContainer.inject(this, view)
        dialog?.run {
            window?.decorView?.run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    ViewCompat.setWindowInsetsAnimationCallback(
                        this,
                        FragmentInsetsCallback(this@CommentInputSheet)
                    )
                    // The insets are returned unconsumed, so other listeners further along still
                    // receive them.
                    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
                        adjustForInsets(insets)
                        insets
                    }
                } else {
                    @Suppress("DEPRECATION")
                    dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                }
            }
        }
        setupInput(true)
        observeLayoutClicks()
        observeSendClicks()
        observeImageClicks()

        // Each emitted state redraws the text, spoiler selection, counter and post button while
        // the view is at least started.
        viewLifecycleOwner.repeatOnLifecycleStateFlowStarted(commentViewModel.getEvents()) { state ->
            updateText(state.currentCursorIndex, state.currentText)
            updateFormatSelection(state.spoiler)
            updateCounter(state.textFlow.value)
            updatePostButton(state.postLoading, state.textFlow.value > 0)
        }

        viewLifecycleOwner.repeatOnLifecycleStarted(commentViewModel.getState()) { state ->
            if (state == CommentPostState.Success) dismiss()
            // A failed post (or a sign-in request) gets its dialog or toast.
            else (ResultHandlerCoroutine(this, null) as suspend (Any?) -> Unit)(state)
        }

        if (view.isLaidOut && !view.isLayoutRequested) {
            binding?.views?.editText?.run { post { showKeyboard(requireActivity()) } }
        } else view.doOnNextLayout {
            binding?.views?.editText?.run { post { showKeyboard(requireActivity()) } }
        }
    }

    companion object {
        /**
         * Shows a message with a single positive button. onConfirm runs only when that button is
         * pressed.
         */
        @JvmStatic fun showMessageDialog(
            context: Context,
            resId: Int,
            onConfirm: () -> Unit
        ) {
            MaterialAlertDialogBuilder(context).run {
                setMessage(resId)
                setPositiveButton(2132017232) { _, _ -> onConfirm() }
            }.create().show()
        }
    }
}
