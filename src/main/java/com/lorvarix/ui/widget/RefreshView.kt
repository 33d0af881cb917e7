/*
 * Shows a circular, shadowed indicator holding a progress drawable, which the user pulls up from
 * the bottom edge of a CoordinatorLayout to ask for a refresh; Behavior does the tracking. A
 * touch-driven nested scroll in p while INVISIBLE, with the found RecyclerView unable to scroll
 * further down, switches to SETTLING. From then on j returns true and A feeds finger moves to
 * dragTo, which keeps the top between triggerTop and bottomLimit. A release at or above
 * triggerTop, or a fling through m, runs animateRefresh, which sets VISIBLE and later REFRESH,
 * where StateObserver calls onRefresh. k recomputes the limits on each pass and repositions the
 * view for the current state.
 */
package com.lorvarix.ui.widget

import a0.d0.a.d
import a0.i.k.a
import a0.i.r.n
import android.animation.Animator
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.lorvarix.comics.plus.R
import kotlin.math.max
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class RefreshView(context: Context, attributeSet: AttributeSet?) : AppCompatImageView(context, attributeSet, 0) {
	
	class Behavior(context: Context, attributeSet: AttributeSet) : CoordinatorLayout.c<View>(context, attributeSet) {
		
		companion object {
			fun getBehaviorOf(view: View): Behavior? {
				val layoutParams = view.layoutParams
				if (layoutParams is CoordinatorLayout.f) {
					val behavior = layoutParams.a
					return behavior as? Behavior
				}
				
				return null
			}
		}
		
		class StateObserver(val storedValue: State, initial: State, val behavior: Behavior) : ObservableProperty<State>(initial) {
			/**
			 * This runs after every assignment, so onRefresh fires each time REFRESH is set, even
			 * when the state already was REFRESH.
			 */
			override fun afterChange(property: KProperty<*>, oldValue: State, newValue: State) {
				val refreshLister = behavior.onRefresh
				if (null != refreshLister && State.REFRESH == newValue) {
					refreshLister()
				}
			}
		}
		
		enum class State {
			REFRESH,
			VISIBLE,
			INVISIBLE,
			SETTLING
		}
		
		var onRefresh: (() -> Unit)? = null
		
		var bottomMargin: Int = 0
		
		var refreshView: RefreshView? = null
		val stateProperty = StateObserver(State.INVISIBLE, State.INVISIBLE, this)
		var state: State by stateProperty
		
		/**
		 * Worked numbers from k: a parent height of 1000, bottomMargin 100 and a 50-pixel
		 * indicator give bottomLimit 900, hiddenTop 850 and triggerTop 750. Tops grow downward, so
		 * triggerTop is the highest top allowed.
		 */
		var hiddenTop: Int = 0
		var triggerTop: Int = 0
		var bottomLimit: Int = 0
		
		/**
		 * A subtracts the new Y from this value, so moving the finger up by 10 pixels gives dragTo
		 * a dy of 10.
		 */
		var lastTouchY = 0f
		
		var nestedScrollEnabled = true
		
		/**
		 * Only acts while SETTLING, and then consumes every event. An UP with the top at or above
		 * triggerTop starts the refresh animation; any other UP, or a CANCEL, returns to
		 * INVISIBLE.
		 */
		override fun A(parent: CoordinatorLayout, child: View, event: MotionEvent): Boolean {
			val indicator = child as RefreshView
			
			if (State.SETTLING == state) {
				when (event.action) {
					MotionEvent.ACTION_MOVE -> {
						dragTo(indicator, (lastTouchY - event.y).toInt())
						lastTouchY = event.y
					}
					
					MotionEvent.ACTION_CANCEL -> updateState(indicator, State.INVISIBLE)
					
					MotionEvent.ACTION_UP -> {
						if (triggerTop >= indicator.top) {
							animateRefresh(indicator)
						} else if (!(triggerTop >= indicator.top)) {
							updateState(indicator, State.INVISIBLE)
						}
					}
				}
				return true
			} else {
				return false
			}
		}
		
		/**
		 * INVISIBLE stores the Y so that A's first move has a base. REFRESH and INVISIBLE return
		 * false, while VISIBLE and SETTLING return true.
		 */
		override fun j(parent: CoordinatorLayout, child: View, event: MotionEvent): Boolean {
			when (state) {
				State.REFRESH -> {
					lastTouchY = 0f
				}
				
				State.VISIBLE -> {
					lastTouchY = 0f
					return true
				}
				
				State.INVISIBLE -> {
					lastTouchY = event.y
				}
				
				State.SETTLING -> return true
			}
			
			return false
		}
		
		override fun k(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
			val indicator = child as RefreshView
			// This is the top before parent.r runs. SETTLING and VISIBLE use it so that a layout
			// pass during a drag or the animation leaves the indicator where it was.
			val alreadyPin = indicator.top
			
			refreshView = indicator
			
			if (n.n(parent) && !indicator.fitsSystemWindows) {
				indicator.fitsSystemWindows = true
			}
			
			parent.r(indicator, layoutDirection)
			
			bottomLimit = max(0, parent.height - bottomMargin)
			hiddenTop = max(0, bottomLimit - indicator.height)
			triggerTop = max(0, bottomLimit - (indicator.height * 3))
			
			// The max(0, …) clamp means offsets only move the indicator down. INVISIBLE targets
			// bottomLimit, REFRESH targets hiddenTop and the other two target their earlier top. A
			// top already below its target stays put.
			val offset = when (state) {
				State.INVISIBLE -> max(0, bottomLimit - indicator.top)
				State.SETTLING -> max(0, alreadyPin - indicator.top)
				State.REFRESH -> max(0, hiddenTop - indicator.top)
				State.VISIBLE -> max(0, alreadyPin - indicator.top)
			}
			
			indicator.offsetTopAndBottom(offset)
			
			return true
		}
		
		override fun x(parent: CoordinatorLayout, child: View, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
			// 2: vertical scroll axis
			return nestedScrollEnabled && 0 != (axes and 2)
		}
		
		override fun p(parent: CoordinatorLayout, child: View, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
			val indicator = child as RefreshView
			
			// type 0: scroll driven by touch
			if (0 == type && State.INVISIBLE == state) {
				when {
					dy < 0 -> updateState(indicator, State.INVISIBLE)
					
					dy > 0 -> {
						// This is false when no RecyclerView is found under target, so such
						// scrolls reset to INVISIBLE and never start a drag. consumed is left
						// untouched.
						val canNotScrollDown = findRecyclerView(target)?.canScrollVertically(1)?.not() ?: false
						if (canNotScrollDown) {
							updateState(indicator, State.SETTLING)
							dragTo(indicator, dy)
						} else if (!canNotScrollDown) {
							updateState(indicator, State.INVISIBLE)
						}
					}
				}
			}
		}
		
		/**
		 * Depth-first search returning the target itself or the first RecyclerView among its
		 * descendants, in child order.
		 */
		fun findRecyclerView(view: View): RecyclerView? {
			if (view is RecyclerView) {
				return view
			} else if (view is ViewGroup) {
				val cnt = view.childCount
				
				for (i in 0 until cnt) {
					val recyclerView = findRecyclerView(view.getChildAt(i))
					if (null != recyclerView) {
						return recyclerView
					}
				}
			}
			
			return null
		}
		
		/**
		 * Only a SETTLING indicator reacts. A velocityY above 1000 starts the refresh animation
		 * whatever the current top; anything else, including a fast fling the other way, returns
		 * to INVISIBLE.
		 */
		override fun m(coordinatorLayout: CoordinatorLayout, child: View, target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
			val indicator = child as RefreshView
			
			if (State.SETTLING == state) {
				val refresh = velocityY > 1000
				if (refresh) {
					animateRefresh(indicator)
				} else if (!refresh) {
					updateState(indicator, State.INVISIBLE)
				}
				
				return true
			}
			
			return false
		}
		
		/**
		 * The state is assigned first because resetProgress picks the alpha from it. n.J then gets
		 * the distance from the current top to bottomLimit.
		 */
		fun updateState(indicator: RefreshView, state: State) {
			this.state = state
			
			resetProgress(indicator)
			
			n.J(indicator, bottomLimit - indicator.top)
		}
		
		fun animateRefresh(indicator: RefreshView) {
			// The state is VISIBLE rather than REFRESH, so onRefresh waits for the animation's
			// end, and resetProgress gives full alpha.
			state = State.VISIBLE
			
			resetProgress(indicator)
			
			val progress = indicator.progress
			progress.start()
			
			// Moves the indicator from the trigger position up to its resting position.
			ValueAnimator.ofObject(TypeEvaluator<Int> { fraction, _, _ ->
				if (fraction == 1f) {
					// The evaluator ignores the animator's own values and maps the interpolated
					// fraction onto triggerTop..hiddenTop. With 750 and 850, a fraction of 0.5
					// gives 800, and 1 gives exactly hiddenTop. The animation starts at triggerTop
					// whatever the current top is.
					hiddenTop
				} else {
					triggerTop + ((hiddenTop - triggerTop) * fraction).toInt()
				}
			}, 0).apply {
				interpolator = DecelerateInterpolator()
				duration = 100
				
				addUpdateListener {
					val value = (it.animatedValue as? Int)
					if (null != value) {
						n.J(indicator, value - indicator.top)
					}
				}
				
				addListener(object : Animator.AnimatorListener {
					override fun onAnimationRepeat(animation: Animator) {}
					override fun onAnimationEnd(animation: Animator) {
						// Only a finished animation reaches REFRESH and onRefresh; a cancel leaves
						// the state at VISIBLE.
						state = State.REFRESH
					}
					override fun onAnimationCancel(animation: Animator) {}
					override fun onAnimationStart(animation: Animator) {}
				})
				
				start()
			}
		}
		
		fun resetProgress(indicator: RefreshView) {
			// Because 0 is passed as the dragged value, alpha is 1 for REFRESH and VISIBLE, and 0
			// for INVISIBLE and SETTLING.
			indicator.alpha = alphaForState(0f)
			
			indicator.progress.let {
				it.b(false)
				it.d(0f)
				it.c(0f)
				it.f(0f, 0f)
				it.stop()
			}
		}
		
		fun dragTo(indicator: RefreshView, dy: Int) {
			val dragTop = indicator.top - dy
			
			// Alpha rises from 0 at bottomLimit to 1 at hiddenTop, but only while SETTLING. The
			// spinner values below use the same ramp measured up to triggerTop.
			indicator.alpha = alphaForState(progressFor(dragTop, hiddenTop))
			
			indicator.progress.let {
				it.b(true)
				
				val progress = progressFor(dragTop, triggerTop)
				it.d(progress)
				it.c(progress)
				it.f(0f, progress * 0.8f)
			}
			
			// Clamps the top into triggerTop..bottomLimit. With triggerTop 750 and a top of 760, a
			// dy of 30 gives a dragTop of 730 and an offset of -10, landing exactly on 750.
			val offset = when {
				dragTop < triggerTop -> triggerTop - indicator.top
				dragTop > bottomLimit -> bottomLimit - indicator.top
				else -> -dy
			}
			
			n.J(indicator, offset)
		}
		
		/**
		 * Linear from 1 at triggerTop to 0 at bottomLimit. With 750 and 900, a dragTop of 825
		 * gives 1 - (-75 / -150) = 0.5. When the two limits are equal, the inner check returns 0
		 * before any division.
		 */
		fun progressFor(dragTop: Int, triggerTop: Int): Float {
			return when {
				dragTop > triggerTop -> if (dragTop >= bottomLimit) 0f else 1f - (triggerTop.toFloat() - dragTop) / (triggerTop - bottomLimit)
				else -> 1f
			}
		}
		
		fun alphaForState(draggedAlpha: Float): Float {
			return when (state) {
				Behavior.State.REFRESH -> 1f
				Behavior.State.VISIBLE -> 1f
				Behavior.State.INVISIBLE -> 0f
				Behavior.State.SETTLING -> draggedAlpha
			}
		}
		
	}
	
	inner class ShadowOvalShape(val shadowRadius: Int) : OvalShape() {
		
		val shadowPaint = Paint()
		
		init {
			updateShader((rect().width()).toInt())
		}
		
		fun updateShader(circleDiameter: Int) {
			shadowPaint.shader = RadialGradient(
					(circleDiameter / 2).toFloat(),
					(circleDiameter / 2).toFloat(),
					shadowRadius.toFloat(),
					intArrayOf(0x3D000000, Color.TRANSPARENT),
					null,
					Shader.TileMode.CLAMP)
		}
		
		/**
		 * Both circles share the view centre. The paint circle is shadowRadius smaller, which
		 * leaves the shadowPaint circle as a ring around it.
		 */
		override fun draw(canvas: Canvas, paint: Paint) {
			val viewWidth = this@RefreshView.width
			val viewHeight = this@RefreshView.height
			
			canvas.drawCircle(
					(viewWidth / 2).toFloat(),
					(viewHeight / 2).toFloat(),
					(viewWidth / 2).toFloat(),
					shadowPaint)
			canvas.drawCircle(
					(viewWidth / 2).toFloat(),
					(viewHeight / 2).toFloat(),
					(viewWidth / 2 - shadowRadius).toFloat(),
					paint)
		}
		
		override fun onResize(width: Float, height: Float) {
			super.onResize(width, height)
			updateShader(width.toInt())
		}
	}
	
	lateinit var progress: d
	
	init {
		alpha = 0f
		
		val metrics = context.resources.displayMetrics
		// The shadow size in pixels, truncated: 3.5 at density 2 gives 7.
		val shadowRadius = (SHADOW_SIZE * metrics.density).toInt()
		val shadowColor = a.c(context, R.color.lzc_colorBackground)
		
		ShapeDrawable(ShadowOvalShape(shadowRadius)).let { drawable ->
			drawable.setPadding(shadowRadius, shadowRadius, shadowRadius, shadowRadius)
			
			drawable.paint.let { paint ->
				setLayerType(LAYER_TYPE_SOFTWARE, paint)
				paint.color = shadowColor
				paint.setShadowLayer(shadowRadius.toFloat(), (ELEVATION * metrics.density), (1.75f * metrics.density), 0x1E000000)
			}
			
			n.X(this, drawable)
		}
		
		// Spinner drawn in the accent colour only.
		val spinner = d(context)
		val colors = intArrayOf(context.getColor(R.color.lzc_colorAccent))
		spinner.a.i = colors
		spinner.a.a(0)
		spinner.a.a(0)
		spinner.invalidateSelf()
		spinner.g(1)
		progress = spinner
		
		setImageDrawable(spinner)
	}
	
	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		val metrics = context.resources.displayMetrics
		// The incoming specs are ignored. The content is forced to an exact DIAMETER square in
		// density-scaled pixels, and then the shadow band is added on both sides. At density 2
		// that is 80 + 2 * 7, so 94 by 94.
		val mspec = View.MeasureSpec.makeMeasureSpec((DIAMETER * metrics.density).toInt(), View.MeasureSpec.EXACTLY)
		
		super.onMeasure(mspec, mspec)
		
		val shadowRadius = SHADOW_SIZE * metrics.density
		val shadowW = measuredWidth + 2 * shadowRadius.toInt()
		val shadowH = measuredHeight + 2 * shadowRadius.toInt()
		
		setMeasuredDimension(shadowW, shadowH)
	}
	
	companion object {
		
		const val DIAMETER = 40
		const val SHADOW_SIZE = 3.5f
		const val ELEVATION = 0
	}
	
}
