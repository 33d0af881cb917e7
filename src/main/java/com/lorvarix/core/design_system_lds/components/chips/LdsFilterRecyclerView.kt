/*
 * A RecyclerView that installs a horizontal, unreversed LinearLayoutManager at construction, so
 * items sit in one sideways-scrolling row unless a caller sets another layout manager.
 */
package com.lorvarix.core.design_system_lds.components.chips

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LdsFilterRecyclerView constructor(
    context: Context, attrs: AttributeSet?
) : RecyclerView(context, attrs) {
    init {
        // 기본적으로 가로 스크롤 설정
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
    }
}
