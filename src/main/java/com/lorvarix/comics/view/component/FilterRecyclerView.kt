/*
 * Lays filter items out in one horizontal row, spaced by SpacingItemDecoration: margin_8 between
 * items in both directions, margin_12 at the vertical ends and margin_4 at the horizontal ends,
 * the same in portrait and landscape.
 */
package com.lorvarix.comics.view.component

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvarix.comics.plus.R
import decoration.SpacingItemDecoration

class FilterRecyclerView(
    context: Context,
    attrs: AttributeSet,
) : RecyclerView(context, attrs) {

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        // Added once in init; RecyclerView stacks decorations, so adding another one would add
        // more spacing.
        addItemDecoration(
            SpacingItemDecoration(
                resources,
                verticalSpacing = R.dimen.margin_8,
                horizontalSpacing = R.dimen.margin_8,
                endVerticalSpacingForPortraitMode = R.dimen.margin_12,
                endVerticalSpacingForLandscapeMode = R.dimen.margin_12,
                endHorizontalSpacingForPortraitMode = R.dimen.margin_4,
                endHorizontalSpacingForLandscapeMode = R.dimen.margin_4,
            )
        )
    }
}
