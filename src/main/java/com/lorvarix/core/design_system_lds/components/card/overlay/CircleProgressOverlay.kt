/*
 * Draws a full background ring and, over it, a progress arc whose sweep is displayedProgress out
 * of maxProgress, starting at startAngle. In init, styled attributes set the colors, stroke width,
 * start angle, cap style and initial progress. onSizeChanged then fits a square arc box inset by
 * half the stroke, and onDraw paints from that box. setProgress clamps and redraws, and SavedState
 * carries maxProgress and displayedProgress across state restores.
 */
package com.lorvarix.core.design_system_lds.components.card.overlay

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import app.util2.MathUtils
import com.lorvarix.comics.R

/**
 * 시작점과 끝점 모서리를 둥글게 하는 진행도 오버레이.
 */
@SuppressLint("ResourceAsColor")
class CircleProgressOverlay(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, 0) {

    private var progress = 0
    private var maxProgress = 100
    private var displayedProgress = 0
    /**
     * 3dp converted to pixels. It is the default when the attribute is absent, and half of it
     * insets the arc bounds.
     */
    private var strokeWidth = 3f * resources.displayMetrics.density
    /**
     * Canvas angles run clockwise in degrees from the positive x-axis.
     */
    private var startAngle = -90f                 // 기본 12시 방향

    /**
     * The color, width and cap set here are overwritten in init once the styled attributes are
     * read.
     */
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style       = Paint.Style.STROKE
        color       = 2131099760                   // 색상 리소스 ID를 그대로 색으로 사용
        strokeWidth = this@CircleProgressOverlay.strokeWidth
        strokeCap   = Paint.Cap.ROUND          // <<< 시작/끝 둥글게
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style       = Paint.Style.STROKE
        color       = 2131099766
        strokeWidth = this@CircleProgressOverlay.strokeWidth
        strokeCap   = Paint.Cap.ROUND          // <<< 동일
    }

    private val arcBounds = RectF()

    init {
        context.obtainStyledAttributes(
            attrs, R.styleable.CircleProgressOverlay, 0, 0
        ).apply {
            // The initial progress is clamped to 0..100 regardless of maxProgress.
            // displayedProgress starts equal to it so the first draw shows it.
            progress     = MathUtils.clamp(getInt(0,  0), 0, 100)
            displayedProgress = progress
            val bgColor  = getColor(5, context.getColor(2131099760))
            val fgColor  = getColor(1, context.getColor(2131099766))
            strokeWidth  = getDimension(4, strokeWidth)
            startAngle   = getFloat(3, -90f)
            val rounded  = getBoolean(2, true) // <<< XML에서 on/off(선택)
            // The read values are already held in locals, so the paints below are configured after
            // recycling.
            recycle()

            // 페인트 재설정
            backgroundPaint.color = bgColor
            backgroundPaint.strokeWidth = strokeWidth
            progressPaint.color  = fgColor
            progressPaint.strokeWidth = strokeWidth
            // 선택: 둥근 캡 토글
            val cap = if (rounded) Paint.Cap.ROUND else Paint.Cap.BUTT
            backgroundPaint.strokeCap = cap
            progressPaint.strokeCap = cap
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val size = minOf(w, h).toFloat()
        // The stroke is centered on the arc path, so insetting by half its width keeps the whole
        // ring inside the view. Example: w=100, h=60, stroke 6 gives size 60, inset 3 and bounds
        // (23, 3, 77, 57).
        val inset = strokeWidth / 2f

        arcBounds.set(
            (w - size) / 2 + inset,
            (h - size) / 2 + inset,
            (w + size) / 2 - inset,
            (h + size) / 2 - inset
        )
    }

    /**
     * Example: displayedProgress 25 with maxProgress 100 gives a 90-degree sweep, running from -90
     * (top) to 0 (right).
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // ① 배경 링
        canvas.drawArc(arcBounds, 0f, 360f, false, backgroundPaint)

        // ② 진행 링
        val sweepAngle = 360f * displayedProgress / maxProgress
        // At zero progress only the background ring is drawn.
        if (sweepAngle <= 0f) return

        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, progressPaint)
    }

    /** 값을 0..100으로 제한해 바꾸고, 값이 바뀐 경우 invalidate()를 호출합니다. */
    fun setProgress(value: Int) {
        val clamped = MathUtils.clamp(value, 0, 100)
        // Both fields are compared, so a restore that left displayedProgress different from
        // progress still causes a redraw on the next set.
        if (clamped != progress || clamped != displayedProgress) {
            progress = clamped
            displayedProgress = clamped
            invalidate()
        }
    }

    /** 스트로크 두께를 dp 단위로 바꾸고 즉시 반영 */
    fun setStrokeWidthDp(dp: Float) {
        strokeWidth = dp * resources.displayMetrics.density
        backgroundPaint.strokeWidth = strokeWidth
        progressPaint.strokeWidth = strokeWidth
        // The arc inset depends on strokeWidth, and arcBounds is set in onSizeChanged, so a layout
        // pass is requested along with the redraw.
        requestLayout()          // viewport 크기 재계산
        invalidate()
    }

    // ---------- 상태 복원 ------------
    class SavedState : BaseSavedState {
        var maxProgress = 0
        var displayedProgress = 0

        /**
         * This constructor reads only the superclass state. SavedStateCreator then reads the two
         * ints.
         */
        constructor(parcel: Parcel?) : super(parcel)

        constructor(parcelable: Parcelable?) : super(parcelable)

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            // maxProgress is written first, then displayedProgress. SavedStateCreator must read
            // them in this same order.
            out.writeInt(maxProgress)
            out.writeInt(displayedProgress)
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which the Parcelable mechanism looks up
             * by that name.
             */
            @JvmField
            val CREATOR = SavedStateCreator()
        }
    }

    /**
     * progress itself is not stored, so after a restore it keeps its constructed value until
     * setProgress is called.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val savedState = SavedState(superState)
        savedState.maxProgress = maxProgress
        savedState.displayedProgress = displayedProgress
        return savedState
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // A state of another type, including null, goes to the superclass unchanged.
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        // The wrapped superState is unwrapped so View restores its own part.
        super.onRestoreInstanceState(state.superState)
        maxProgress = state.maxProgress
        displayedProgress = state.displayedProgress
        invalidate()
    }
}
