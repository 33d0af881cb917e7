package zoom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import com.lorvarix.comics.view.comic.viewer.scroll.ScrollComicViewerView
import kotlin.math.max
import kotlin.math.min

/** A view that zooms its content and can go back to its default scale. */
interface ZoomTarget {
    /** Back to the default scale (animated when [animate]); false when there was nothing to reset. */
    fun resetScale(animate: Boolean): Boolean
}

/**
 * Builds the pinch detector of [view]: a pinch scales the view around its focus point within the
 * view's minimum and maximum scale; one that ends below the default scale springs back.
 */
class ScaleGestureListener(private val view: ScrollComicViewerView) : () -> ScaleGestureDetector {
    override fun invoke() = ScaleGestureDetector(view.context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            view.scaling = true
            return true
        }

        override fun onScale(detector: ScaleGestureDetector): Boolean = with(view) {
            val oldScale = mScaleFactor
            mScaleFactor = max(mMinScaleFactor, min(oldScale * detector.scaleFactor, mMaxScaleFactor))
            mScaleCenterX = detector.focusX
            mScaleCenterY = detector.focusY
            mMaxTranX = mViewWidth - mViewWidth * mScaleFactor
            mMaxTranY = mViewHeight - mViewHeight * mScaleFactor
            // The focus point stays where it is on screen: (t - f) * new / old + f.
            val ratio = mScaleFactor / oldScale
            val translations = clampTranslation(
                (mTranX - mScaleCenterX) * ratio + mScaleCenterX,
                (mTranY - mScaleCenterY) * ratio + mScaleCenterY)
            mTranX = translations[0]
            mTranY = translations[1]
            invalidate()
            true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            view.scaling = false
            if (view.mScaleFactor < view.mDefaultScaleFactor) {
                view.resetScale(true)
            }
        }
    })
}

/**
 * Builds the tap detector of [view]: a double tap zooms in to the middle scale at the tapped point,
 * or, when already zoomed, back to the default scale.
 */
class GestureListener(private val view: ScrollComicViewerView) : () -> GestureDetector {
    override fun invoke() = GestureDetector(view.context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDoubleTap(e: MotionEvent): Boolean = with(view) {
            if (!resetScale(true)) {
                mScaleCenterX = e.x
                mScaleCenterY = e.y
                mMaxTranX = mViewWidth - mViewWidth * mMidScaleFactor
                mMaxTranY = mViewHeight - mViewHeight * mMidScaleFactor
                val diff = mMidScaleFactor - mScaleFactor
                mScaleFactor = mMidScaleFactor
                val translations = clampTranslation(mTranX - diff * e.x, mTranY - diff * e.y)
                mTranX = translations[0]
                mTranY = translations[1]
                invalidate()
            }
            true
        }
    })
}

/** Applies the scale animation's "scale", "tranX" and "tranY" values to [view]. */
class AnimatorUpdateListener(private val view: ScrollComicViewerView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.mScaleFactor = animation.getAnimatedValue("scale") as Float
        view.mTranX = animation.getAnimatedValue("tranX") as Float
        view.mTranY = animation.getAnimatedValue("tranY") as Float
        view.invalidate()
    }
}

/** Gestures are held while the scale animation of [view] runs, and let go when it ends. */
class AnimatorEndListener(private val view: ScrollComicViewerView) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        view.scaling = true
    }

    override fun onAnimationEnd(animation: Animator) {
        view.scaling = false
    }
}
