package app.showcase

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout
import app.showcase.model.ShowcaseAnimations
import app.showcase.model.ShowcaseProperties
import com.lorvarix.ui.main.MainActivity

/**
 * Stand-in for the showcase library's view (its core is not in the project): an overlay in the
 * properties' colour over the whole activity, with a clear circle around the focus, the custom
 * layout on top, and the enter/exit animations. It closes on a touch when closeOnTouch is set.
 */
@SuppressLint("ViewConstructor")
class ShowcaseView(
    val activity: Activity,
    props: ShowcaseProperties,
    val animations: ShowcaseAnimations,
) : FrameLayout(activity) {

    /** The preferences in which the library kept which spotlights were already shown. */
    class SharedPref(val preferences: SharedPreferences)

    class Presenter(val props: ShowcaseProperties, val sharedPref: SharedPref)

    val presenter = Presenter(props, SharedPref(activity.getSharedPreferences("showcase_prefs", Context.MODE_PRIVATE)))

    private val overlayPaint = Paint().apply { color = props.backgroundColor }
    private val erasePaint = Paint().apply {
        isAntiAlias = true
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private val location = IntArray(2)

    init {
        // CLEAR needs a layer of its own so the hole is cut in this overlay only.
        setLayerType(LAYER_TYPE_HARDWARE, null)
        setWillNotDraw(false)
        isClickable = true
    }

    /** Adds the spotlight over the activity's content, unless the activity is going away. */
    fun show() {
        if (activity.isFinishing || parent != null) return
        val root = activity.window.decorView as ViewGroup
        val props = presenter.props
        if (props.customViewRes != 0) {
            LayoutInflater.from(activity).inflate(props.customViewRes, this, true)
        }
        root.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        animations.enterAnimation?.let { startAnimation(it) }
    }

    /** Runs the exit animation, removes the overlay and tells the dismiss listener. */
    fun dismiss() {
        val exit = animations.exitAnimation
        if (exit == null) {
            removeAndNotify()
            return
        }
        exit.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // Removing a view inside its own animation callback is deferred to the next frame.
                post { removeAndNotify() }
            }
        })
        startAnimation(exit)
    }

    private fun removeAndNotify() {
        (parent as? ViewGroup)?.removeView(this)
        // The app's listener (MultiTypeDelegate 22) holds the activity; a closed spotlight goes on
        // to the fallback, as the skipped one does.
        (presenter.props.dismissListener?.target as? MainActivity)?.showFallback()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && presenter.props.closeOnTouch) {
            dismiss()
        }
        // The overlay takes every touch so the screen under it stays still while it shows.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), overlayPaint)
        val props = presenter.props
        if (props.focusRadius > 0) {
            // The focus is given in window coordinates; this view may not start at the window's
            // top left corner.
            getLocationInWindow(location)
            canvas.drawCircle(
                (props.focusCenterX - location[0]).toFloat(),
                (props.focusCenterY - location[1]).toFloat(),
                props.focusRadius.toFloat(),
                erasePaint,
            )
        }
    }
}
