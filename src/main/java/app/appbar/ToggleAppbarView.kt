/*
 * Appbar variant built around a toggle, with a back button, settings icon, alarm animation,
 * tooltip and new badge. bind resets the layout for an AppbarState: the badge is hidden, the
 * toggle is shown and the checked state is applied. setBgChange retints icons and swaps the alarm
 * animation for the light or dark theme, and setListener forwards taps on each control to the
 * AppbarListener. getAdultToggleRect exposes where the toggle sits on screen.
 */
package app.appbar


import com.lorvarix.comics.R
import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.ui.binding.ToggleAppbarBinding
import app.ui3.ThemeMode
import appbar.AppbarItem
import appbar.AppbarListener
import appbar.AppbarState
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.RenderMode
import com.lorvarix.core.design_system_lds.components.toggle.LdsToggle

class ToggleAppbarView(context: Context) : ConstraintLayout(context, null, 0), AppbarItem {

    val binding = ToggleAppbarBinding
            .inflate(LayoutInflater.from(context), this, true)

    override fun setTitle(title: String) {}

    override fun setChecked(isChecked: Boolean) {
        binding.toggle.setChecked(isChecked)
    }

    override fun setNewBadgeVisible(visible: Boolean) {
        binding.ivMenuAppbarNewBadge.isVisible = visible
    }

    override fun setFreeCoinVisible(visible: Boolean) {
        // Free-coin visibility is expressed through the tooltip in this layout, not a separate
        // coin view.
        binding.tooltip.setVisibility(visible)
    }

    /**
     * Fills a new Rect with the toggle's visible area in global coordinates; if no part of the
     * toggle is visible, getGlobalVisibleRect returns false and the result is null instead of an
     * unfilled rect.
     */
    override fun getAdultToggleRect(): Rect? =
            Rect().run {
                val isShown = binding.toggle.getGlobalVisibleRect(this)

                when (isShown) {
                    true -> this
                    false -> null
                }
            }

    override fun setBgChange(bg: ThemeMode) {
        with(binding) {
            tooltip.setBgChange(bg)
        }
        with(bg) {
            when (this) {
                // Light theme pairs the inverted element tint with the standard alert animation;
                // the dark branch below uses the regular element tint and the dark animation.
                ThemeMode.LIGHT -> {
                    binding.background.imageTintList = ContextCompat.getColorStateList(context, R.color.lds_color_element_inverted)
                    binding.backImageView.imageTintList = ContextCompat.getColorStateList(context, R.color.lds_color_element_inverted)
                    setSearchLottie(R.raw.lottie_alert)
                }
                ThemeMode.DARK -> {
                    binding.background.imageTintList = ContextCompat.getColorStateList(context, R.color.lds_color_element)
                    binding.backImageView.imageTintList = ContextCompat.getColorStateList(context, R.color.lds_color_element)
                    setSearchLottie(R.raw.lottie_alert_dark)
                }
            }
        }
    }

    // Swaps the animation while keeping the current frame
    private fun setSearchLottie(searchLottie: Int) {
        with(binding.alarmLottieView) {
            pauseAnimation()
            // The frame is read after pausing, so it cannot advance between this read and the
            // restore below.
            val tempFrame = frame
            setAnimation(searchLottie)
            setUseCompositionFrameRate(true)
            setRenderMode(RenderMode.HARDWARE)
            repeatCount = LottieDrawable.INFINITE
            frame = tempFrame
            resumeAnimation()
        }
    }

    override fun bind(state: AppbarState) {
        binding.ivMenuAppbarNewBadge.isGone = true
        binding.toggleLayout.isVisible = true
        // bind and setListener both set the tooltip's click listener, so whichever runs later
        // decides whether a tap hides the tooltip or calls onIconClicked.
        binding.tooltip.setOnClickListener { binding.tooltip.setVisibility(false) }
        binding.toggle.isVisible = true
        setChecked(state.isChecked)
    }

    override fun setListener(listener: AppbarListener) {

        with(binding) {

            toggleTooltipSettingImageView.setOnClickListener {
                listener.onSettingClicked()
            }

            alarmLottieView.setOnClickListener {
                listener.onAlarmClicked()
            }
            backImageView.setOnClickListener {
                listener.onBackClicked()
            }
            toggle.setOnClickListener {
                // The state is read from the toggle at tap time and passed on, so the listener
                // gets the toggle's own value rather than the one from the last AppbarState.
                val isChecked = (it as LdsToggle).isChecked

                listener.onToggleClicked(isChecked)
            }
            tooltip.setOnClickListener {
                listener.onIconClicked()
            }
        }
    }

}
