/*
 * Appbar variant showing a looping alert animation, a new badge, a free-coin area and a settings
 * button. The animation starts as soon as the binding is inflated. The badge and free-coin area
 * are shown or hidden through the AppbarItem setters. setListener routes taps on settings, the
 * animation and the free-coin icon to the given AppbarListener. Title, checked state, theme and
 * bind calls have no effect here.
 */
package app.appbar


import com.lorvarix.comics.R
import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.ui.binding.AlarmAppbarBinding
import app.ui3.ThemeMode
import appbar.AppbarItem
import appbar.AppbarListener
import appbar.AppbarState
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.RenderMode
import ui.animation.AnimationEndListener

class AlarmAppbarView(context: Context) : ConstraintLayout(context, null, 0), AppbarItem {

    val binding = AlarmAppbarBinding
        .inflate(LayoutInflater.from(context), this, true)
        .apply {
            // The animation is configured during construction, so the loop plays from the moment
            // the view exists; INFINITE repeat keeps it cycling rather than ending after one pass.
            alarmLottieView.apply {
                setAnimation(R.raw.lottie_alert)
                setUseCompositionFrameRate(true)
                setRenderMode(RenderMode.HARDWARE)
                repeatCount = LottieDrawable.INFINITE
                playAnimation()
                addAnimatorListener(AnimationEndListener(this) {})
            }
        }

    override fun setTitle(title: String) {}

    override fun setChecked(checked: Boolean) {}

    override fun setNewBadgeVisible(visible: Boolean) {
        binding.ivAlarmAppbarNewBadge.isVisible = visible
    }

    override fun setFreeCoinVisible(visible: Boolean) {
        binding.alarmAppbarFreeCoinLayout.isVisible = visible
    }

    /**
     * No toggle exists in this layout, so there is never a rect to report.
     */
    override fun getAdultToggleRect(): Rect? = null

    override fun setBgChange(bg: ThemeMode) {}

    override fun setListener(listener: AppbarListener) {
        with(binding) {

            alarmAppbarSettingImageView.setOnClickListener {
                listener.onSettingClicked()
            }
            alarmLottieView.setOnClickListener {
                listener.onAlarmClicked()
            }
            alarmAppbarFreeCoinImageView.setOnClickListener {
                listener.onFreeCoinClicked()
            }
        }
    }

    override fun bind(state: AppbarState) {}

    companion object {
        const val VIEW_TYPE = 0
    }

}
