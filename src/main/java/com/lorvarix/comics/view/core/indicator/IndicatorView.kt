/*
 * Draws a row of page dots, highlighting the current page and shrinking dots by their distance
 * from it. onPageScrolled turns scroll callbacks into last and current positions plus a fractional
 * offset, and onDraw maps these to a highlighted column and a horizontal shift. At most seven dots
 * are shown; with more pages the highlight stays in the middle column while the row slides, and
 * one extra dot is drawn during the slide.
 */
package com.lorvarix.comics.view.core.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.lorvarix.comics.plus.R
import kotlin.math.abs
import kotlin.math.min

class IndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet) : View(context, attrs, 0, 0) {
    var size: Int = DEFAULT_STATE
        set(value) {
            field = value
            // For example, size 10 with spacing 28 gives 28 × 6 = 168, the distance from the first
            // dot center to the last. Changing spacing later does not recompute this, and size 0
            // gives a negative width.
            contentWidth = spacing * (min(DISPLAY_MAX_COUNT, value) - 1)
            invalidate()
        }

    private var contentWidth: Float = DEFAULT_STATE.toFloat()

    var spacing = 28f
        set(value) {
            field = value
            invalidate()
        }

    var radius = 8f
        set(value) {
            field = value
            invalidate()
        }

    var radiusForMedium = 6f
        set(value) {
            field = value
            invalidate()
        }

    var radiusForSmall = 4f
        set(value) {
            field = value
            invalidate()
        }

    private val paintForCurrent by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, R.color.background_000_and_background_999)
        }
    }
    var colorForCurrent = ContextCompat.getColor(context, R.color.background_000_and_background_999)
        set(value) {
            field = value
            paintForCurrent.color = field
            invalidate()
        }

    private val paintForDefault by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, R.color.background_000_and_background_999_opacity_20)
        }
    }
    var colorForDefault = ContextCompat.getColor(context, R.color.background_000_and_background_999_opacity_20)
        set(value) {
            field = value
            paintForDefault.color = field
            invalidate()
        }

    private var lastPosition: Int = DEFAULT_STATE
    private var currentPosition: Int = DEFAULT_STATE
    private var scrollOffset: Float = 0.0f

    fun onPageScrolled(positionOffset: Float, position: Int) {
        // A zero offset means the page has settled, so both positions snap to it and the row stops
        // sliding.
        if (positionOffset == 0.0f) {
            lastPosition = position
            currentPosition = position
            scrollOffset = 0.0f
            invalidate()
            return
        }

        // 이전 offset이 없으면 방향을 알 수 없으므로 null
        val isRight = if (scrollOffset == 0.0f) null else scrollOffset < positionOffset
        isRight?.let {
            when (isRight) {
                true -> {
                    lastPosition = position
                    currentPosition = position + 1
                    // Moving past the last page wraps the highlight to the first dot, with -1 as
                    // the previous position.
                    if (currentPosition > size - 1) {
                        lastPosition = -1
                        currentPosition = 0
                    }
                }

                false -> {
                    lastPosition = position + 1
                    currentPosition = position
                }
            }
            invalidate()
        }
        // Stored even when the direction was unknown, so that the next call has a value to compare
        // against.
        scrollOffset = positionOffset
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()
        val translateX = scrollOffset * spacing * -1f
        val startX = (viewWidth - contentWidth) / 2.0f
        val centerY = viewHeight / 2.0f

        val history = lastPosition
        val current = currentPosition

        val maxSize = size
        val isDisplayLimited = maxSize > DISPLAY_MAX_COUNT
        // With more than seven pages, the first three pages and the last three keep fixed columns
        // 0–2 and 4–6, and every other page sits in column 3. For size 10, page 5 maps to column 3
        // and page 8 to column 5.
        var columnPosition = when (isDisplayLimited) {
            true -> if (current in 0..<3) {
                current
            } else if (current == maxSize - 3) {
                4
            } else if (current == maxSize - 2) {
                5
            } else if (current == maxSize - 1) {
                6
            } else {
                3
            }

            false -> current
        }

        val performMove = (columnPosition == 3) && isDisplayLimited
        // The row slides only when the highlight is in the middle column, except on the steps from
        // page 2 to 3 and from size-3 to size-4, where the highlight moves into or out of a fixed
        // column instead.
        val detectStartX = (performMove && (history != 2 || current != 3) && (history != maxSize - 3 || current != maxSize - 4))

        var adaptivePos = 0 // 이동 중 그림의 갯수 차이를 메꾸기 위해 생성한다.
        if (detectStartX && (translateX != 0.0f)) {
            adaptivePos = 1
        }

        var constraints = if (detectStartX && adaptivePos > 0) {
            columnPosition == 3
        } else {
            null
        }

        // 앞으로 이동 중이면 선택된 위치를 한 칸 뒤에 그린다
        if (constraints == true) {
            if (current > history) {
                columnPosition++
            }
        }
        // With size 10, history 4, current 5, offset 0.5 and spacing 28, translateX is -14 and
        // columnPosition becomes 4. Eight dots are drawn shifted 14 to the left, and the fifth one
        // is highlighted.
        val end = min(maxSize, DISPLAY_MAX_COUNT) + adaptivePos

        for (column in 0 until end) {
            val realX = if (detectStartX) {
                startX + translateX + (column * spacing)
            } else {
                startX + (column * spacing)
            }

            val distance = abs(columnPosition - column)
            // Dots within one column of the highlight use radius, dots two columns away use
            // radiusForMedium, and dots farther away use radiusForSmall.
            val radius = when (distance) {
                in 0..1 -> this.radius
                2 -> radiusForMedium
                else -> radiusForSmall
            }
            val paint = if (column == columnPosition) paintForCurrent else paintForDefault

            canvas.drawCircle(realX, centerY, radius, paint)
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
        private const val DISPLAY_MAX_COUNT = 7
    }
}
