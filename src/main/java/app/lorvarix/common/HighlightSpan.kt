package app.lorvarix.common

import android.content.Context
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes

/**
 * Shows a badge drawable in place of the badge letters it spans (for example the " u " marker
 * after a title), sitting on the text's baseline.
 */
class HighlightSpan(context: Context, @DrawableRes drawableId: Int) :
    ImageSpan(context, drawableId, DynamicDrawableSpan.ALIGN_BASELINE)
