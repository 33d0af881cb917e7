/*
 * Lays banners out in one horizontal row, spaced by SpacingItemDecoration: margin_12 vertically
 * and at the vertical ends, no horizontal spacing value, and margin_6 at the horizontal ends in
 * both portrait and landscape.
 */
package com.lorvarix.comics.view.component

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvarix.comics.plus.R
import decoration.SpacingItemDecoration

class BannerRecyclerView(
    context: Context,
    attrs: AttributeSet,
) : RecyclerView(context, attrs) {

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        // Added once in init; RecyclerView stacks decorations, so adding another one elsewhere
        // would add more spacing.
        addItemDecoration(
            SpacingItemDecoration(
                resources,
                verticalSpacing = R.dimen.margin_12,
                horizontalSpacing = null,
                endVerticalSpacingForPortraitMode = R.dimen.margin_12,
                endVerticalSpacingForLandscapeMode = R.dimen.margin_12,
                endHorizontalSpacingForPortraitMode = R.dimen.margin_6,
                endHorizontalSpacingForLandscapeMode = R.dimen.margin_6,
            )
        )
    }
}
