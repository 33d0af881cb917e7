package app.text

import android.graphics.Typeface
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.content.res.ResourcesCompat

/**
 * Applies the font family of [styleRes] to [textView] and keeps the view's current bold/italic
 * style. A style without a font family leaves the typeface as it is.
 */
fun setTypefacePreservingStyle(textView: TextView, @StyleRes styleRes: Int) {
    val attributes = textView.context.obtainStyledAttributes(styleRes, intArrayOf(android.R.attr.fontFamily))
    val fontRes = attributes.getResourceId(0, 0)
    attributes.recycle()
    if (fontRes == 0) return
    val font = ResourcesCompat.getFont(textView.context, fontRes) ?: return
    textView.setTypeface(font, textView.typeface?.style ?: Typeface.NORMAL)
}
