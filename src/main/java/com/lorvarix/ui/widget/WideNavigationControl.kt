/*
 * Builds a viewer navigation bar with a page seek bar, an index label, and previous/next buttons.
 * The seek bar's position is kept in logical page order. For right-to-left content, the bar is
 * mirrored with rotationY and positions are translated as max minus progress. The two button state
 * properties decide whether each button is enabled and which lock flag travels inside the
 * NavigationAction sent to the hosting context. The locale chooses which physical button acts as
 * previous or next. User drags call the view model's seekTo.
 */
package com.lorvarix.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorvarix.api.common.enums.ContentDirection
import com.lorvarix.comics.plus.R
import com.lorvarix.core.viewer.model.ViewerMode
import com.lorvarix.locale.LorvarixLocale
import com.lorvarix.ui.viewer.GrimmActivity
import com.lorvarix.ui.viewer.LorvarixWidgetType
import com.lorvarix.ui.viewer.NavigationAction
import com.lorvarix.ui.viewer.NavigationActionListener
import com.lorvarix.ui.viewer.NavigationDirection
import com.lorvarix.ui.viewer.ViewerControllerViewModel
import f.i.b.f.i0.h
import java.util.Locale
import javax.inject.Inject
import kotlin.properties.Delegates

class WideNavigationControl(context: Context, attrs: AttributeSet?)
    : ConstraintLayout(context, attrs), SeekBar.OnSeekBarChangeListener {

    @Inject lateinit var viewerControllerViewModel: ViewerControllerViewModel
    @Inject lateinit var lorvarixLocale: LorvarixLocale

    private val seekbarWrapper: ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.crl_wide_navigation_sb_wrap) }
    private val newSeekBar: AppCompatSeekBar by lazy { findViewById<AppCompatSeekBar>(R.id.sb_wide_navigation) }
    private val newSeekBarIndexText: AppCompatTextView by lazy { findViewById<AppCompatTextView>(R.id.tv_wide_navigation) }
    private val btnLeft: AppCompatButton by lazy { findViewById<AppCompatButton>(R.id.btn_wide_navigation_control_left) }
    private val btnRight: AppCompatButton by lazy { findViewById<AppCompatButton>(R.id.btn_wide_navigation_control_right) }

    /**
     * The callback only acts on a real change. It flips the bar horizontally, so its visual
     * left-to-right order matches the reading direction.
     */
    private val contentDirectionDelegate = Delegates.observable(ContentDirection.LEFT_TO_RIGHT) { _, prev, next ->
        if (prev != next) {
            val wantRotateY: Float
            wantRotateY = if (next == ContentDirection.RIGHT_TO_LEFT) { 180F }
                          else { 0F }
            newSeekBar.rotationY = wantRotateY
            newSeekBar.postInvalidate()
        }
    }

    var contentDirection: ContentDirection by contentDirectionDelegate

    /**
     * LOCK keeps the button clickable but marks the action as locked. FREE disables the button.
     * UNLOCK enables it without a lock. This callback does not run for the initial LOCK value.
     */
    private val previousButtonStateDelegate = Delegates.observable(LorvarixWidgetType.LOCK) { _, _, newValue ->
        when (newValue) {
            LorvarixWidgetType.LOCK -> {
                previousButton.isEnabled = true
                isPreviousLock = true
            }
            LorvarixWidgetType.FREE -> {
                isPreviousLock = false
                previousButton.isEnabled = false
            }
            LorvarixWidgetType.UNLOCK -> {
                isPreviousLock = false
                previousButton.isEnabled = true
            }
        }
    }

    var previousButtonState: LorvarixWidgetType by previousButtonStateDelegate

    private val nextButtonStateDelegate = Delegates.observable(LorvarixWidgetType.LOCK) { _, _, newValue ->
        when (newValue) {
            LorvarixWidgetType.LOCK -> {
                nextButton.isEnabled = true
                isNextLock = true
            }
            LorvarixWidgetType.FREE -> {
                isNextLock = false
                nextButton.isEnabled = false
            }
            LorvarixWidgetType.UNLOCK -> {
                isNextLock = false
                nextButton.isEnabled = true
            }
        }
    }

    var nextButtonState: LorvarixWidgetType by nextButtonStateDelegate

    /**
     * The vetoable next-lock delegate accepts only assignments that change the value. The
     * previous-lock delegate accepts every assignment.
     */
    private val previousLockDelegate = Delegates.observable(false){ _, _, _ -> }
    private var isPreviousLock: Boolean by previousLockDelegate

    private val nextLockDelegate = Delegates.vetoable(false){ _, prev, next -> prev != next }
    private var isNextLock: Boolean by nextLockDelegate

    init {
        addView(LayoutInflater.from(getContext()).inflate(R.layout.lzc_wide_navigation_control, this, false))
        (context as? GrimmActivity)?.viewerComponent?.inject(this)
        // This assignment equals the delegate's initial value, so the observer does nothing and no
        // rotation is applied.
        contentDirection = ContentDirection.LEFT_TO_RIGHT

        // the language at ordinal 1 puts "next" on the left side
        if (lorvarixLocale.getLanguage().ordinal != 1) {
            btnLeft.text = context.getString(R.string.episode_previous)
            btnRight.text = context.getString(R.string.episode_next)
        } else {
            btnLeft.text = context.getString(R.string.episode_next)
            btnRight.text = context.getString(R.string.episode_previous)
        }
    }

    /**
     * These getters are resolved each time they are read. They map the logical previous/next role
     * to the physical left/right button, matching the labels set in init.
     */
    private val nextButton: AppCompatButton
        get() = if (lorvarixLocale.getLanguage().ordinal != 1) btnRight else btnLeft

    private val previousButton: AppCompatButton
        get() = if (lorvarixLocale.getLanguage().ordinal != 1) btnLeft else btnRight

    /**
     * The default value never passes through the setter, so the wrapper is updated only after mode
     * is first assigned.
     */
    var mode: ViewerMode = ViewerMode.SCROLL
        set(mode) {
            field = mode
            h.j6(seekbarWrapper, ViewerMode.PAGE == field)
        }

    private fun updateSeekBarIndexText() {
        // Shows one-based values. For example, progress 0 with max 9 shows "1/10". Locale.US keeps
        // the digits ASCII.
        newSeekBarIndexText.text = String.format(Locale.US, "%d/%d", newSeekBar.progress + 1, newSeekBar.max + 1)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Listeners are attached on window attach, so they capture the button roles and lock flags
        // at click time. Clicks are ignored unless the context implements
        // NavigationActionListener.
        previousButton.setOnClickListener { (context as? NavigationActionListener)?.onNavigationAction(NavigationAction(NavigationDirection.PREVIOUS, isPreviousLock, false)) }
        nextButton.setOnClickListener { (context as? NavigationActionListener)?.onNavigationAction(NavigationAction(NavigationDirection.NEXT, isNextLock, false)) }
        newSeekBar.setOnSeekBarChangeListener(this@WideNavigationControl)
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if(!fromUser) { return }
        // Raw progress is converted to a logical page index. With max 9, raw progress 2 in
        // right-to-left mode seeks to index 7. setProgress(7) then maps back to raw 2 and
        // refreshes the label.
        val index = when (contentDirection) {
            ContentDirection.RIGHT_TO_LEFT -> newSeekBar.max - progress
            else -> progress
        }
        viewerControllerViewModel.seekTo(index)
        setProgress(index)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}

    /**
     * For a count of 10, max becomes 9. Right-to-left content starts at logical index 9, which is
     * raw progress 0 on the mirrored bar. Other directions start at index 0.
     */
    fun setContentCount(count: Int) {
        newSeekBar.max = count - 1
        val progress = when(contentDirection) {
            ContentDirection.RIGHT_TO_LEFT -> newSeekBar.max
            else -> 0
        }
        setProgress(progress)
        updateSeekBarIndexText()
    }

    /**
     * Accepts a logical page index and stores its raw position, mirrored for right-to-left
     * content. It also refreshes the label.
     */
    fun setProgress(progress: Int) {
        val innerProgress = when (contentDirection) {
            ContentDirection.RIGHT_TO_LEFT -> newSeekBar.max - progress
            else -> progress
        }

        newSeekBar.progress = innerProgress
        updateSeekBarIndexText()
    }
}
