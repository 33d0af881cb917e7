package app.lorvarix.common

import android.content.Context
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import com.lorvarix.comics.R

/**
 * Shows the comment info icon in place of the one character it spans (the "*" before a comment
 * preview's notice), sitting on the text's baseline.
 */
class CommentLinkSpan(context: Context) :
    ImageSpan(context, R.drawable.comment_info, DynamicDrawableSpan.ALIGN_BASELINE)
