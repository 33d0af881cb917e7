/*
 * Sets itself up at construction as a horizontal, non-reversed list with a
 * HorizontalItemDecoration, imported here as GenrePlusBannerItemDecoration.
 */
package com.lorvarix.comics.view.genre.detail.component

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvarix.comics.plus.R

import com.lorvarix.library.core.recyclerview.HorizontalItemDecoration as GenrePlusBannerItemDecoration

class GenrePlusBannerRecyclerView(
    context: Context, attrs: AttributeSet?,
) : RecyclerView(context, attrs) {

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        // The decoration gets dimension resource ids rather than pixel sizes, plus resources to
        // resolve them; margin_12, null and separate outer and inner left and right margins fill
        // its slots.
        addItemDecoration(
            GenrePlusBannerItemDecoration(
                resources,
                R.dimen.margin_12,
                null,
                R.dimen.genre_plus_banner_left_margin,
                R.dimen.genre_plus_banner_right_margin,
                R.dimen.genre_plus_banner_inner_left_margin,
                R.dimen.genre_plus_banner_inner_right_margin
            )
        )
    }
}
