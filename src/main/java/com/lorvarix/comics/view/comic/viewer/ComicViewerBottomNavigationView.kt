/*
 * Bottom bar for the comic viewer, holding previous/next episode buttons and a page seek bar with
 * an "n/total" label. Delegated observable properties keep the views in step: contentDirection
 * mirrors the seek bar for right-to-left content, the two button-state properties enable or
 * disable the buttons and record lock flags, and mode shows the seek bar only in page mode. Which
 * physical button means previous or next depends on whether the current locale type is JAPAN, both
 * for the labels set in init and for the click handlers set in onAttachedToWindow. Page indices
 * are translated between logical order and bar position according to contentDirection, and user
 * choices are reported to listener.
 */
package com.lorvarix.comics.view.comic.viewer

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
import com.lorvarix.library.core.LorvarixLocaleType
import extensions.BundleValues
import extensions.Views
import flag.FlagReceiver
import intents.Extras
import locale.LocaleManager
import mode.ViewerMode
import presenter.EpisodeAction
import presenter.EpisodeState
import java.util.Locale
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ComicViewerBottomNavigationView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs), SeekBar.OnSeekBarChangeListener, FlagReceiver by BundleValues() {
    /**
     * A 180-degree Y rotation flips the seek bar horizontally so its direction matches
     * right-to-left reading. It acts only on a real change, and the bar's stored progress is not
     * re-mapped here.
     */
    private inner class ContentDirectionObserver(value: ContentDirection) :
        ObservableProperty<ContentDirection>(value) {
        override fun afterChange(property: KProperty<*>, oldValue: ContentDirection, newValue: ContentDirection) {
            if (oldValue != newValue) {
                // Mirrors the seek bar for right-to-left content
                newSeekBar.run {
                    rotationY = if (newValue == ContentDirection.RIGHT_TO_LEFT) 180f else 0f
                    postInvalidate()
                }
            }
        }
    }

    /**
     * onStateChanged receives PREVIOUS or NEXT from the button clicks. onProgressSelected receives
     * a logical page index, already translated through contentDirection.
     */
    interface Listener {
        fun onStateChanged(state: EpisodeAction)
        fun onProgressSelected(progress: Int)
    }

    /**
     * Runs on every assignment, even of the same value. LOCK keeps the button clickable but sets
     * the lock flag, and only DISABLE turns the button off.
     */
    private inner class PreviousButtonStateObserver(value: EpisodeState) :
        ObservableProperty<EpisodeState>(value) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: EpisodeState, newValue: EpisodeState
        ) {
            when (newValue) {
                EpisodeState.LOCK -> {
                    isPreviousLock = true
                    previousButton.run {
                        isEnabled = true
                    }
                }
                EpisodeState.ENABLE -> {
                    isPreviousLock = false
                    previousButton.run {
                        isEnabled = true
                    }
                }
                EpisodeState.DISABLE -> {
                    isPreviousLock = false
                    previousButton.run {
                        isEnabled = false
                    }
                }
            }
        }
    }

    private inner class NextButtonStateObserver(value: EpisodeState) :
        ObservableProperty<EpisodeState>(value) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: EpisodeState, newValue: EpisodeState
        ) {
            when (newValue) {
                EpisodeState.LOCK -> {
                    isNextLock = true
                    nextButton.run {
                        isEnabled = true
                    }
                }
                EpisodeState.ENABLE -> {
                    isNextLock = false
                    nextButton.run {
                        isEnabled = true
                    }
                }
                EpisodeState.DISABLE -> {
                    isNextLock = false
                    nextButton.run {
                        isEnabled = false
                    }
                }
            }
        }
    }

    private inner class PreviousLockObserver :
        ObservableProperty<Boolean>(false) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: Boolean, newValue: Boolean
        ) {
        }

    }

    /**
     * beforeChange rejects assignments that would not change the value, so a repeated value is
     * ignored.
     */
    private inner class NextLockObserver :
        ObservableProperty<Boolean>(false) {

        override  fun beforeChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean): Boolean =
            oldValue != newValue
    }

    /**
     * Resolved once at construction. The button getters query its current locale type on every
     * access.
     */
    private val localeManager: LocaleManager = Extras.component(context).localeManager()

    var contentDirection: ContentDirection by ContentDirectionObserver(ContentDirection.LEFT_TO_RIGHT)

    var listener: Listener? = null

    /**
     * Only PAGE shows the seek bar wrapper. The initial SCROLL value bypasses this setter, so
     * visibility stays as the layout defines it until mode is assigned.
     */
    var mode: ViewerMode = ViewerMode.SCROLL
        set(value) {
            field = value

            seekbarWrapper.run {
                Views.makeVisible(this, ViewerMode.PAGE == field)
            }
        }

    /**
     * These are lazy because the layout is only added in init, so the first access must come after
     * addView.
     */
    private val seekbarWrapper: ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.crl_wide_navigation_sb_wrap) }
    private val newSeekBar: AppCompatSeekBar by lazy { findViewById<AppCompatSeekBar>(R.id.sb_wide_navigation) }
    private val newSeekBarIndexText: AppCompatTextView by lazy { findViewById<AppCompatTextView>(R.id.tv_wide_navigation) }
    private val btnLeft: AppCompatButton by lazy { findViewById<AppCompatButton>(R.id.btn_wide_navigation_control_left) }
    private val btnRight: AppCompatButton by lazy { findViewById<AppCompatButton>(R.id.btn_wide_navigation_control_right) }

    private var isPreviousLock: Boolean by PreviousLockObserver()
    private var isNextLock: Boolean by NextLockObserver()

    /**
     * The initial LOCK values do not run afterChange, so both lock flags start false and the
     * buttons keep their layout state until the first assignment.
     */
    var previousButtonState: EpisodeState by PreviousButtonStateObserver(EpisodeState.LOCK)
    var nextButtonState: EpisodeState by NextButtonStateObserver(EpisodeState.LOCK)

    /**
     * For the JAPAN locale type, next is the left button, matching the labels set in init.
     * Otherwise it is the right button.
     */
    private val nextButton: AppCompatButton
        get() = if (localeManager.currentLocaleType() == LorvarixLocaleType.JAPAN) {
            btnLeft
        } else {
            btnRight
        }

    private val previousButton: AppCompatButton
        get() = if (localeManager.currentLocaleType() == LorvarixLocaleType.JAPAN) {
            btnRight
        } else {
            btnLeft
        }

    init {
        // The layout is inflated without attaching and then added, so it becomes this view's only
        // child.
        addView(LayoutInflater.from(context).inflate(R.layout.lzc_wide_navigation_control, this, false))

        // This assigns the same value the delegate already holds, so afterChange sees no change
        // and the bar is not rotated.
        contentDirection = ContentDirection.LEFT_TO_RIGHT
        when(localeManager.currentLocaleType()) {
            LorvarixLocaleType.JAPAN -> {
                btnLeft.text = context.getString(R.string.episode_next)
                btnRight.text = context.getString(R.string.episode_previous)
            }
            else -> {
                btnLeft.text = context.getString(R.string.episode_previous)
                btnRight.text = context.getString(R.string.episode_next)
            }
        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The handlers are bound on each attach using the button mapping for the locale at that
        // moment.
        previousButton.setOnClickListener({
            listener?.run { onStateChanged(EpisodeAction.PREVIOUS) }
        })
        nextButton.setOnClickListener({
            listener?.run { onStateChanged(EpisodeAction.NEXT) }
        })

        newSeekBar.setOnSeekBarChangeListener(this)
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            // Worked example for right-to-left with max 9: a bar position of 2 becomes logical 7.
            // setProgress(7) then writes 9 - 7 = 2 back, so the bar stays put and the label reads
            // "3/10".
            val newProgress = when (contentDirection) {
                ContentDirection.LEFT_TO_RIGHT -> progress
                ContentDirection.RIGHT_TO_LEFT -> newSeekBar.max - progress
            }
            listener?.run { onProgressSelected(newProgress) }
            setProgress(newProgress)
        }
    }

    /**
     * The bar range is 0 to count - 1. For right-to-left with count 10, max becomes 9 and
     * setProgress(9) stores 9 - 9 = 0 on the bar.
     */
    fun setContentCount(count: Int) {
        newSeekBar.max = count - 1
        setProgress(when (contentDirection) {
            ContentDirection.LEFT_TO_RIGHT -> 0
            ContentDirection.RIGHT_TO_LEFT -> newSeekBar.max
        })
        updateIndexText()
    }

    /**
     * Takes a logical index. For right-to-left it is stored mirrored, so with max 9 a progress of
     * 2 becomes 7.
     */
    fun setProgress(progress: Int) {
        newSeekBar.progress = when (contentDirection) {
            ContentDirection.LEFT_TO_RIGHT -> progress
            ContentDirection.RIGHT_TO_LEFT -> newSeekBar.max - progress
        }
        updateIndexText()
    }

    /**
     * Shows the 1-based bar position over the page count. Locale.US keeps the digits ASCII
     * whatever the app locale is.
     */
    fun updateIndexText() {
        newSeekBarIndexText.text = String.format(Locale.US, "%d/%d", newSeekBar.progress + 1, newSeekBar.max + 1)
    }

    /**
     * Required by the listener interface. Only onProgressChanged reacts to the seek bar.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
