package com.lorvarix.core.design_system_lds.components.card.overlay

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import kotlin.math.max

/**
 * Children are placed left to right and wrap to a new row when the next one would cross the right
 * padding, up to maxLine rows.
 */
class BadgeContainerLayout(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {

    var itemHorizontalGap = 0
    var itemVerticalGap = 0
    /**
     * Int.MAX_VALUE leaves the number of rows unlimited.
     */
    var maxLine = Int.MAX_VALUE

    override fun generateDefaultLayoutParams(): LayoutParams {
        return MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    /**
     * This keeps every child on MarginLayoutParams, which the casts in onMeasure and onLayout
     * depend on.
     */
    override fun checkLayoutParams(p: LayoutParams?): Boolean {
        return p is MarginLayoutParams
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxWidth = r - l
        var x = paddingLeft
        var y = paddingTop
        var lineCount = 1
        var maxRowHeight = 0

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue

            val params = child.layoutParams as MarginLayoutParams
            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight

            // 1. 현재 줄에 자식을 배치할 수 있는지 확인
            val occupiedWidth = x + childWidth + params.leftMargin + params.rightMargin
            // Example: width 100, no padding, 40-wide children, gap 8. The second child sits at
            // x=48 and moves x to 96. The third would reach 136, so it wraps.
            if (occupiedWidth + paddingRight > maxWidth) { // 줄바꿈 필요
                lineCount++
                // 2. 최대 줄 수를 초과했는지 확인
                if (lineCount > maxLine) {
                    // Children past maxLine are laid out with zero size so they are not drawn; their
                    // visibility is kept, so a later pass places them again once they fit.
                    child.layout(0, 0, 0, 0)
                    continue
                }

                x = paddingLeft
                // A row's height is its tallest child, including vertical margins.
                y += maxRowHeight + itemVerticalGap
                maxRowHeight = 0
            }

            // 3. 자식 레이아웃 배치
            child.layout(
                x + params.leftMargin,
                y + params.topMargin,
                x + params.leftMargin + childWidth,
                y + params.topMargin + childHeight
            )

            // 4. 다음 항목을 위해 x좌표와 현재 줄의 최대 높이 업데이트
            x += childWidth + params.leftMargin + params.rightMargin + itemHorizontalGap
            maxRowHeight =
                max(maxRowHeight, childHeight + params.topMargin + params.bottomMargin)
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 1. 부모가 전달한 폭 제약(SPEC 포함) 획득
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)

        // width, height 초기화
        var width = 0
        var height = paddingTop
        var currentLineWidth = paddingLeft
        var currentLineMaxHeight = 0
        var lineCount = 1

        // 자식 측정 및 크기 계산
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue

            // 자식 measure
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)

            val params = child.layoutParams as MarginLayoutParams
            val childWidth = child.measuredWidth + params.leftMargin + params.rightMargin
            val childHeight = child.measuredHeight + params.topMargin + params.bottomMargin

            // 다음 자식이 현재 줄에 들어갈 수 있는지 확인
            if (currentLineWidth + childWidth + paddingRight > widthSize &&
                (widthMode != MeasureSpec.UNSPECIFIED)
            ) {
                // Wrapping only happens under an EXACTLY or AT_MOST width; with UNSPECIFIED every
                // child stays on one row. Measuring stops at the first child that would open a row
                // past maxLine.
                lineCount++
                // 2. 최대 줄 수를 초과했는지 확인
                if (lineCount > maxLine) {
                    // 더 이상 자식을 측정하거나 배치하지 않음
                    break
                }
                // 줄바꿈
                height += currentLineMaxHeight + itemVerticalGap
                currentLineWidth = paddingLeft
                currentLineMaxHeight = 0
            }

            currentLineWidth += childWidth + itemHorizontalGap
            currentLineMaxHeight = max(currentLineMaxHeight, childHeight)
            width = max(width, currentLineWidth)
        }

        // This adds the last row, which has no trailing vertical gap, plus the bottom padding.
        height += currentLineMaxHeight + paddingBottom
        // 3. 최종 결과 설정
        val measuredWidth = resolveSize(width, widthMeasureSpec)
        val measuredHeight = resolveSize(height, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, measuredHeight)
    }
}
